/*
 * A vertical step marker built from widget_apply_step, with a number in a filled circle above a
 * label. The circle is a single GradientDrawable set as the number's background, so recoloring it
 * in showSelected changes what is drawn. The constructor starts the marker in the gray unreached
 * style. setSelect switches it to the red reached style, and only a call to showSelected(false)
 * switches it back.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 申请流程的一个步骤标志：圆圈里的序号，下面是步骤名称。
 * 未到达的步骤为灰色，setSelect 后变为红色（已到达），之后保持不变。
 */
public class ApplyToJoinLayout extends LinearLayout {

    private final TextView mNumber;
    private final TextView mLabel;
    /**
     * Kept as a field so showSelected can change its color after it has been set as the
     * background.
     */
    private final GradientDrawable mCircle = new GradientDrawable();

    public ApplyToJoinLayout(Context context) {
        this(context, null);
    }

    public ApplyToJoinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.widget_apply_step, this, true);
        mNumber = findViewById(R.id.widget_step_number);
        mLabel = findViewById(R.id.widget_step_label);
        // OVAL draws a circle when the number view is square and an ellipse otherwise.
        mCircle.setShape(GradientDrawable.OVAL);
        mNumber.setBackground(mCircle);
        showSelected(false);
    }

    /**
     * @param number 圆圈里的序号，如 "1"
     * @param text   步骤名称
     */
    public void setLogo(String number, String text) {
        mNumber.setText(number);
        mLabel.setText(text);
    }

    /**
     * Marks this step as reached.
     *
     * @param position the step's index in the flow (0, 1 or 2)
     */
    public void setSelect(int position) {
        showSelected(true);
    }

    protected void setNumber(int number) {
        mNumber.setText(String.valueOf(number));
    }

    protected void setLabel(String text) {
        mLabel.setText(text);
    }

    protected void showSelected(boolean selected) {
        Context context = getContext();
        mCircle.setColor(ContextCompat.getColor(context, selected ? R.color.colorE01D1C : R.color.colorCCC));
        // The number text is white in both states; only the circle and the label color change.
        mNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
        mLabel.setTextColor(ContextCompat.getColor(context, selected ? R.color.colorE01D1C : R.color.color999));
        // The selected state is also set on both text views, so selectors in the layout can react
        // to it.
        mNumber.setSelected(selected);
        mLabel.setSelected(selected);
    }
}
