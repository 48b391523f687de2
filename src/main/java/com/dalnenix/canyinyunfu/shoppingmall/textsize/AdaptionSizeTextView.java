/*
 * Shrinks its text by one pixel per global layout pass while it renders more lines than the text
 * has newline-separated lines. Each resize triggers another layout, so this repeats until wrapping
 * stops or the size reaches 1px.
 */
package com.dalnenix.canyinyunfu.shoppingmall.textsize;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class AdaptionSizeTextView extends AppCompatTextView implements ViewTreeObserver.OnGlobalLayoutListener{

    public AdaptionSizeTextView(Context context) {
        this(context,null);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AdaptionSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the constructor's registration from being added twice.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        // The -1 limit keeps trailing empty pieces, so "a\nb\n" counts as 3 lines and shrinks only
        // when it renders in 4 or more.
        if (getLineCount()>getText().toString().split("\n", -1).length && getTextSize()>1){
            setTextSize(TypedValue.COMPLEX_UNIT_PX,getTextSize()-1);
        }
    }

}
