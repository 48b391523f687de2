// Stand-in for the XBanner library view: a paging banner (a ViewPager of ImageViews) over the
// models given to setData. The XBannerAdapter set by loadImage fills each page's ImageView, a tap
// on a page goes to the OnItemClickListener, and auto play turns to the next page every 5 s.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.transformers.Transformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener itemClickListener;
    private boolean autoPlaying;
    private int pageChangeDuration = -1;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = models.size();
            if (count > 1) {
                int next = (pager.getCurrentItem() + 1) % count;
                pager.setCurrentItem(next, next != 0);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows these models, one page each; tips (captions) are not drawn. */
    public void setData(List<?> data, List<String> tips) {
        models.clear();
        if (data != null) models.addAll(data);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        this.bannerAdapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The given transformer is ignored in this stub and the pager keeps its plain slide, whereas
     * XBanner applies the chosen page transition.
     */
    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(true, null);
    }

    /** Duration (ms) of one page turn. */
    public void setPageChangeDuration(int duration) {
        if (duration == pageChangeDuration) return;
        pageChangeDuration = duration;
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(pager, new FixedScroller(getContext(), duration));
        } catch (ReflectiveOperationException ignored) {
            // the pager keeps its own timing
        }
    }

    public void startAutoPlay() {
        stopAutoPlay();
        autoPlaying = true;
        postDelayed(nextPage, AUTO_PLAY_INTERVAL);
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        removeCallbacks(nextPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlaying) startAutoPlay();
    }

    private void refresh() {
        pager.getAdapter().notifyDataSetChanged();
        if (pager.getCurrentItem() >= models.size()) pager.setCurrentItem(0, false);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final Object model = models.get(position);
            view.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (bannerAdapter != null) bannerAdapter.loadBanner(XBanner.this, model, view, position);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private static class FixedScroller extends Scroller {
        private final int duration;

        FixedScroller(Context context, int duration) {
            super(context, (Interpolator) null);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
