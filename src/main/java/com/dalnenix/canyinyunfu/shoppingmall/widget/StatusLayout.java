/*
 * A frame that shows one inflated status page for loading, error or empty, or hides it to show
 * content. The page is brought to the front after inflation and on each non-content state, so it
 * covers any children declared in XML. setStatus records the state, resets the page's click
 * handling, and updates the progress bar and text. For CONTENT it hides the page and sets the
 * frame's own visibility by whether other children exist.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 页面状态布局：加载中、加载失败（点击重试）、暂无数据、显示内容。
 * 状态页盖在同级内容之上；CONTENT 时收起状态页。若布局里在它内部放了内容子View，
 * 它自身保持可见，只隐藏状态页；否则整个布局 GONE，不挡住下面的内容。
 * 初始为 CONTENT。
 */
public class StatusLayout extends FrameLayout {

    public enum Status {
        LOADING, ERROR, EMPTY, CONTENT
    }

    private final View mStatusView;
    private final ProgressBar mProgress;
    private final TextView mText;
    /**
     * The last state set; onFinishInflate reapplies it once the XML children are present.
     */
    private Status mStatus;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStatusView = LayoutInflater.from(context).inflate(R.layout.widget_status_layout, this, false);
        mProgress = mStatusView.findViewById(R.id.widget_status_progress);
        mText = mStatusView.findViewById(R.id.widget_status_text);
        // Added in the constructor, before any XML child, so it starts at index 0.
        addView(mStatusView);
        setStatus(Status.CONTENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML are added after the status page; keep the status page on top.
        mStatusView.bringToFront();
        // Reapplied because getChildCount has changed. A CONTENT layout hidden in the constructor
        // becomes visible here if it now holds content children.
        setStatus(mStatus);
    }

    public void setStatus(Status status) {
        setStatus(status, null);
    }

    /**
     * @param listener only used for ERROR: a tap on the error page calls it (retry).
     */
    public void setStatus(Status status, OnClickListener listener) {
        mStatus = status;
        // Drops a retry listener left by an earlier ERROR, so only the ERROR state reacts to taps.
        mStatusView.setOnClickListener(null);
        // A clickable page consumes touches, so the content beneath it cannot be tapped while the
        // page is shown.
        mStatusView.setClickable(true);
        switch (status) {
            case LOADING:
                mProgress.setVisibility(VISIBLE);
                mText.setText(R.string.widget_status_loading);
                break;
            case ERROR:
                mProgress.setVisibility(GONE);
                mText.setText(R.string.widget_status_error);
                mStatusView.setOnClickListener(listener);
                break;
            case EMPTY:
                mProgress.setVisibility(GONE);
                mText.setText(R.string.widget_status_empty);
                break;
            case CONTENT:
            default:
                mStatusView.setVisibility(GONE);
                // More than one child means there is content besides the status page. With only
                // the page, the count is 1 and the whole frame goes GONE.
                setVisibility(getChildCount() > 1 ? VISIBLE : GONE);
                return;
        }
        mStatusView.setVisibility(VISIBLE);
        mStatusView.bringToFront();
        setVisibility(VISIBLE);
    }
}
