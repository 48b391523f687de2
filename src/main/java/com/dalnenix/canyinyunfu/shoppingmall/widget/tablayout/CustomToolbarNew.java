/*
 * Custom title bar that inflates its layout into itself, moves the title area down by the
 * status-bar height, and forwards taps on the left icon and the message area to optional
 * listeners. Setters and listener registration return this, so calls can be chained. Extra views
 * can be pushed into the title container at its end side.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class CustomToolbarNew extends RelativeLayout {

    private TextView mTvTitle;
    private ImageView mIvLeftIcon;
    private LinearLayout messageRead;
    private FrameLayout mTitleContainer;

    public CustomToolbarNew(Context context) {
        super(context);
        initView();
    }

    /**
     * Both constructors run initView, which sets every view field that the setters use.
     */
    public CustomToolbarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this with attachToRoot true makes the inflated views children of this
        // RelativeLayout, which is what lets the findViewById calls below find them.
        inflater.inflate(R.layout.toolbar_custom, this, true);
        mTitleContainer = (FrameLayout) findViewById(R.id.title_container);
        messageRead = (LinearLayout) findViewById(R.id.messageRead);
        // 根据状态栏高度设定上边距
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTitleContainer.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        mTitleContainer.setLayoutParams(layoutParams);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        // 不支持浅色状态栏时，添加statusBar
        if (!StatusBarUtils.supportLightStatusBar()) {
            // This strip is added after inflation with no layout rules, so it sits at the top-left
            // and draws over earlier children. It spans the status-bar height and is filled with
            // R.color.colorCCC.
            View statusBar = new View(getContext());
            statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
            addView(statusBar, LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight());
        }
        mIvLeftIcon = (ImageView) findViewById(R.id.iv_left);
        mIvLeftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener registered after
                // construction still takes effect. If none is set, the tap does nothing.
                if (mOnLeftClickListener != null) {
                    mOnLeftClickListener.onLeftClick(v);
                }
            }
        });
        messageRead.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same late lookup as the left icon. A tap on the message area is reported as a
                // right click.
                if (mOnRightClickListener != null) {
                    mOnRightClickListener.onRightClick(v);
                }
            }
        });
    }

    /**
     * Must not be called before initView has assigned mTvTitle, which both constructors guarantee.
     */
    public CustomToolbarNew setTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public CustomToolbarNew setLeftIcon(int resId) {
        mIvLeftIcon.setImageResource(resId);
        return this;
    }

    public CustomToolbarNew setLeftIconVisibility(int isVisibility) {
        mIvLeftIcon.setVisibility(isVisibility);
        return this;
    }

    public CustomToolbarNew setOnLeftClickListener(OnLeftClickListener mOnLeftClickListener) {
        this.mOnLeftClickListener = mOnLeftClickListener;
        return this;
    }

    public CustomToolbarNew setOnRightClickListener(OnRightClickListener mOnRightClickListener) {
        this.mOnRightClickListener = mOnRightClickListener;
        return this;
    }

    public CustomToolbarNew addMenuLayout(View view) {
        // The view wraps its width, takes the container's full height, and is placed at the end
        // side. Because the container is a FrameLayout, repeated calls overlap at the same gravity
        // instead of lining up.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        mTitleContainer.addView(view, layoutParams);
        return this;
    }

    public CustomToolbarNew setDividerVisibility(int visibility) {
        return this;
    }

    public interface OnLeftClickListener {
        void onLeftClick(View view);
    }

    /**
     * Null until setOnLeftClickListener is called. Passing null again silences the icon.
     */
    private OnLeftClickListener mOnLeftClickListener;

    public interface OnRightClickListener {
        void onRightClick(View view);
    }

    private OnRightClickListener mOnRightClickListener;
}
