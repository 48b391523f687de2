/*
 * Gives an AppCompatTextView a background built from XML attributes: the two-argument constructor
 * reads a uniform radius, four corner radii, a fill color, a stroke color and a stroke width, then
 * setBackgroundDrawable assembles a GradientDrawable from them and sets it as the background. The
 * one-argument constructor supplies null attrs, so all defaults apply.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        this(context,null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray=context.obtainStyledAttributes(attrs,R.styleable.ShapeTextView);
        // Indices address the styleable array by position. Corner attributes left unset inherit
        // this uniform radius.
        float mCornerRadius =mTypedArray.getDimension(0,0);
        /**
         * >0设定的圆角 <=0自定义圆角
         */
        float mTopLeftRadius=mTypedArray.getDimension(2,mCornerRadius);
        float mTopRightRadius=mTypedArray.getDimension(1,mCornerRadius);
        float mBottomRightRadius=mTypedArray.getDimension(4,mCornerRadius);
        float mBottomLeftRadius=mTypedArray.getDimension(3,mCornerRadius);

        int mSolidColor=mTypedArray.getColor(5,0);
        int mLineColor=mTypedArray.getColor(6,0);
        float mLineWidth=mTypedArray.getDimension(7,0);

        mTypedArray.recycle();
        // Each corner contributes an equal x and y radius, in the order top-left, top-right,
        // bottom-right, bottom-left. For example, only top-right at 3px yields [0,0,3,3,0,0,0,0].
        // Casting the width to int drops any fraction.
        setBackgroundDrawable(mCornerRadius,new float[]{
                mTopLeftRadius,mTopLeftRadius,
                mTopRightRadius,mTopRightRadius,
                mBottomRightRadius,mBottomRightRadius,
                mBottomLeftRadius,mBottomLeftRadius
        },mSolidColor, (int) mLineWidth,mLineColor);
    }

    public void setBackgroundDrawable(float mCornerRadius,float[] mCornerRadiusArray, int mSolidColor,int mLineWidth, int mLineColor) {
        GradientDrawable mGradientDrawable=new GradientDrawable();
        mGradientDrawable.setColor(mSolidColor);
        mGradientDrawable.setStroke(mLineWidth,mLineColor);
        // The uniform radius is applied only when it is above zero. Otherwise the eight-value
        // array shapes each corner.
        if(mCornerRadius>0.0F){
            mGradientDrawable.setCornerRadius(mCornerRadius);
        }else{
            mGradientDrawable.setCornerRadii(mCornerRadiusArray);
        }

        setBackground(mGradientDrawable);
    }

}
