/*
 * A single tab of the bottom bar. It reads an icon, a label and two colors from XML attributes,
 * inflates its own icon and label views, and recolors both when its selected state is set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public class BottomItemLayout extends RelativeLayout {

    private ImageView mIvIcon;
    private TextView mTvLabel;
    private final int mIcon;
    private final String mLabel;
    private final int mSelectColor;
    private final int mUnSelectColor;

    public BottomItemLayout(Context context) {
        this(context, null);
    }

    public BottomItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index 0 to 3 of the BottomItemLayout styleable. A missing icon or
        // color gives 0, and the array is recycled before initView runs.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomItemLayout);
        mIcon = typedArray.getResourceId(0, 0);
        mLabel = typedArray.getString(1);
        mSelectColor = typedArray.getColor(2, 0);
        mUnSelectColor = typedArray.getColor(3, 0);
        typedArray.recycle();
        // Must run after the final fields are set, since it applies mLabel and mIcon to the
        // inflated views.
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_item, this, true);
        mIvIcon = findViewById(R.id.iv_icon);
        mTvLabel = findViewById(R.id.tv_label);
        mTvLabel.setText(mLabel);
        mIvIcon.setImageResource(mIcon);
    }

    /**
     * Only recolors the label text and the icon tint with one of the two colors; super is not
     * called, so the view's own selected state is left as it was.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            mTvLabel.setTextColor(mSelectColor);
            mIvIcon.setColorFilter(mSelectColor);
        } else {
            mTvLabel.setTextColor(mUnSelectColor);
            mIvIcon.setColorFilter(mUnSelectColor);
        }
    }
}
