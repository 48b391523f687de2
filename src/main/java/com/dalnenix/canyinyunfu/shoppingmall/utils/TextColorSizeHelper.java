/*
 * Builds a CharSequence in which chosen substrings of a text are drawn as labels, each with its
 * own size, color, weight and rounded background. getTextSpan finds each SpanInfo's subText in the
 * content and attaches a LabelSpan over that range. The span then takes over measuring and drawing
 * of those characters. It reserves the label text's width at the label size and centres a box of
 * the label text's height on the surrounding line's text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 给一段文字里的部分文字加圆角底色的标签样式
 */
public class TextColorSizeHelper {

    /**
     * 一个标签：subText 在整段文字里第一次出现的位置显示成标签
     */
    public static class SpanInfo {
        /** 要显示成标签的文字 */
        public String subText;
        /** 标签文字大小（px） */
        public int textSize;
        /** 标签文字颜色 */
        public int textColor;
        /** 标签底色 */
        public int backgroundColor;
        /** 底色圆角（px） */
        public int radius;
        /** 文字是否加粗 */
        public boolean bold;

        public SpanInfo(String subText, int textSize, int textColor, int backgroundColor, int radius, boolean bold) {
            this.subText = subText;
            this.textSize = textSize;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.radius = radius;
            this.bold = bold;
        }
    }

    /**
     * 按 spans 给 content 加标签样式；content 里找不到的 subText 忽略
     */
    public static CharSequence getTextSpan(Context context, String content, List<SpanInfo> spans) {
        // The builder copies content, so indexes found in content are valid span ranges in the
        // builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (SpanInfo info : spans) {
            if (info.subText == null || info.subText.isEmpty()) {
                continue;
            }
            // indexOf finds only the first occurrence, so later repeats of the same subText keep
            // the plain style. Two SpanInfos with the same subText land on the same range.
            int start = content.indexOf(info.subText);
            if (start < 0) {
                continue;
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the label.
            builder.setSpan(new LabelSpan(info), start, start + info.subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * 画圆角底色和标签文字，标签在行内垂直居中
     */
    private static class LabelSpan extends ReplacementSpan {
        private final SpanInfo info;

        LabelSpan(SpanInfo info) {
            this.info = info;
        }

        /**
         * Works on a copy of the line's paint, so changing size, typeface and later color does not
         * alter the paint used for the rest of the line.
         */
        private Paint labelPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(info.textSize);
            p.setTypeface(info.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            return p;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // The width reserved in the line is the label text's width at the label size, rounded
            // to whole pixels. No padding is added, so the background is exactly as wide as the
            // text.
            return Math.round(labelPaint(paint).measureText(text, start, end));
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = labelPaint(paint);
            float width = p.measureText(text, start, end);
            Paint.FontMetrics lineFm = paint.getFontMetrics();
            Paint.FontMetrics labelFm = p.getFontMetrics();
            // 标签高度取标签文字高度，中心对齐到当前行文字的中心
            float lineCenter = y + (lineFm.ascent + lineFm.descent) / 2;
            float labelHeight = labelFm.descent - labelFm.ascent;
            // Example: y 100 with line ascent -40 and descent 10 gives a centre of 85. A label
            // ascent of -20 and descent of 5 give a height of 25, so the box runs from 72.5 to
            // 97.5.
            RectF rect = new RectF(x, lineCenter - labelHeight / 2, x + width, lineCenter + labelHeight / 2);
            // The background is painted first with the same paint and its color is switched
            // afterwards, so the text lies on top.
            p.setColor(info.backgroundColor);
            canvas.drawRoundRect(rect, info.radius, info.radius, p);
            p.setColor(info.textColor);
            // This baseline centres the label text on lineCenter. In the example it is 85 -
            // (-15)/2 = 92.5, which puts the text's ascent at 72.5, the top of the box.
            float baseline = lineCenter - (labelFm.ascent + labelFm.descent) / 2;
            canvas.drawText(text, start, end, x, baseline, p);
        }
    }
}
