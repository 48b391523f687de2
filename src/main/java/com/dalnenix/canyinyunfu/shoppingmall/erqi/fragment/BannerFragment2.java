/*
 * Shows one carousel page. It loads the image with Glide, and when the entry has a video path it
 * also shows a surface, a play button and a seek bar. The MediaPlayer is created only on the first
 * play tap and prepared asynchronously; isPrepared and playWhenPrepared decide whether onPrepared
 * starts playback. progressRunnable, on a main-looper Handler, polls the position every half
 * second while playing. A broadcast receiver held from onCreateFragment to onDestroyView pauses
 * the video, and so does onPause. Subclasses change the layout, the broadcast action and the image
 * tap through three protected hooks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BigMageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.BannerBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 商品详情轮播的一页（videoviewlay）：显示一张图；这一页带视频时叠加播放键，点播放在 surfaceView 上
 * 播放，进度条和时间跟随播放。点图片打开 BigMageActivity 看大图，停在这一页。
 * 收到 "com.video.zanting" 或页面暂停时暂停视频。
 */
public class BannerFragment2 extends BaseFragment {

    /**
     * Prefix that fullUrl joins to relative paths; paths already starting with "http" skip it.
     */
    private static final String IMAGE_HOST = "http://image.shop.example/";

    protected BannerBean bannerBean;
    private List<BannerBean> listbanner;
    private int position;

    private ImageView imagebig;
    private SurfaceView surfaceView;
    private View controlLl;
    private ImageView playOrPause;
    private SeekBar tvProgess;
    private TextView tvStartTime;
    private TextView tvEndTime;

    private MediaPlayer mPlayer;
    /**
     * Set only in onPrepared and cleared by releasePlayer; each player call that needs a prepared
     * player checks it first.
     */
    private boolean isPrepared = false;
    /** 准备好后是否开始播放：点播放时为真，准备中被暂停时为假 */
    private boolean playWhenPrepared = false;
    /**
     * Uses the main looper so that progressRunnable's view updates run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BannerFragment2() {
    }

    /**
     * 参数放进 arguments，系统重建这一页时用无参构造，再由 arguments 取回
     */
    public BannerFragment2(BannerBean bannerBean, List<BannerBean> listbanner, int position) {
        Bundle args = new Bundle();
        args.putSerializable("bannerBean", bannerBean);
        // The cast requires callers to pass an ArrayList or null; any other List type throws
        // ClassCastException here.
        args.putSerializable("listbanner", (ArrayList<BannerBean>) listbanner);
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videoviewlay;
    }

    /**
     * 暂停视频的广播
     */
    protected String pauseAction() {
        // The returned action is registered in onCreateFragment; ImageBigFragment2 overrides it so
        // the two screens are paused by separate broadcasts.
        return "com.video.zanting";
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so a page built with the no-arg
        // constructor needs arguments before this runs.
        bannerBean = (BannerBean) requireArguments().getSerializable("bannerBean");
        listbanner = (List<BannerBean>) requireArguments().getSerializable("listbanner");
        position = requireArguments().getInt("position");
        imagebig = findViewById(R.id.imagebig);
        surfaceView = findViewById(R.id.surfaceView);
        controlLl = findViewById(R.id.control_ll);
        playOrPause = findViewById(R.id.playOrPause);
        tvProgess = findViewById(R.id.tv_progess);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);

        // The same placeholder is used while loading and on error, so a missing or failed image
        // looks like one that has not loaded yet.
        Glide.with(mContext)
                .load(fullUrl(bannerBean.getImages()))
                .placeholder(R.drawable.zwt_spxq)
                .error(R.drawable.zwt_spxq)
                .into(imagebig);

        View.OnClickListener toBig = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClick();
            }
        };
        // Both the image and the intentbig view route to onImageClick, which subclasses may
        // override.
        imagebig.setOnClickListener(toBig);
        findViewById(R.id.intentbig).setOnClickListener(toBig);

        // isEmpty treats null and "" alike, so either one means no video.
        if (TextUtils.isEmpty(bannerBean.getVideo())) {
            // 没有视频：只显示图片
            surfaceView.setVisibility(View.GONE);
            controlLl.setVisibility(View.GONE);
            playOrPause.setVisibility(View.GONE);
        } else {
            surfaceView.setVisibility(View.VISIBLE);
            controlLl.setVisibility(View.VISIBLE);
            playOrPause.setVisibility(View.VISIBLE);
            playOrPause.setImageResource(android.R.drawable.ic_media_play);
            playOrPause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playOrPause();
                }
            });
            tvProgess.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser filters out the setProgress calls from progressRunnable, so only
                    // drags seek, and nothing happens before preparation. Progress is in
                    // milliseconds because onPrepared sets the max to the duration.
                    if (fromUser && mPlayer != null && isPrepared) {
                        mPlayer.seekTo(progress);
                        tvStartTime.setText(time(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(pauseAction());
        // Registered on the activity, so onDestroyView must unregister this same receiver object.
        requireActivity().registerReceiver(pauseReceiver, filter);
    }

    /**
     * 点图片：打开大图浏览，带上全部图片和视频，停在这一页。
     */
    protected void onImageClick() {
        // images gets one entry per banner, but videos skips banners without a video, so the
        // indexes need not line up. For example, three banners with a video only on the second
        // give three images and one video.
        ArrayList<String> images = new ArrayList<>();
        ArrayList<String> videos = new ArrayList<>();
        if (listbanner != null) {
            for (BannerBean bean : listbanner) {
                images.add(bean.getImages());
                if (!TextUtils.isEmpty(bean.getVideo())) {
                    videos.add(bean.getVideo());
                }
            }
        }
        // Pauses this page's video before the new screen opens. The position goes both into a
        // static field of GoodsDetailsActivity and into the intent.
        pause();
        GoodsDetailsActivity.viewpagerpos = position;
        Intent intent = new Intent(mContext, BigMageActivity.class);
        intent.putStringArrayListExtra("imagelist", images);
        intent.putStringArrayListExtra("viderlist", videos);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Null maps to "", paths starting with "http" pass through, and anything else is prefixed; for
     * "a/b.jpg" the result is IMAGE_HOST + "a/b.jpg".
     */
    protected static String fullUrl(String path) {
        if (path == null) {
            return "";
        }
        return path.startsWith("http") ? path : IMAGE_HOST + path;
    }

    /**
     * Handles three cases. A prepared player toggles between start and pause. A player that is
     * still preparing only gets playWhenPrepared set. With no player yet, one is created, its
     * listeners are wired and it is prepared asynchronously.
     */
    private void playOrPause() {
        if (mPlayer != null && isPrepared) {
            if (mPlayer.isPlaying()) {
                pause();
            } else {
                start();
            }
            return;
        }
        // Set before the player is created so that onPrepared starts playback; a pause arriving in
        // between clears it again.
        playWhenPrepared = true;
        if (mPlayer != null) {
            return; // 正在准备，准备好后播放
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(fullUrl(bannerBean.getVideo()));
            SurfaceHolder holder = surfaceView.getHolder();
            mPlayer.setDisplay(holder);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepared = true;
                    // The duration in milliseconds becomes the seek bar max, so progress and
                    // player position share one unit.
                    tvProgess.setMax(mp.getDuration());
                    tvEndTime.setText(time(mp.getDuration()));
                    if (playWhenPrepared) {
                        start();
                    }
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the icon, the cover image and the progress loop; the player stays
                    // prepared, so the next tap goes straight to start.
                    playOrPause.setImageResource(android.R.drawable.ic_media_play);
                    imagebig.setVisibility(View.VISIBLE);
                    mHandler.removeCallbacks(progressRunnable);
                }
            });
            mPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("zyLog", "视频播放失败==" + e.getMessage());
            releasePlayer();
        }
    }

    private void start() {
        // Ignores calls made without a prepared player.
        if (mPlayer == null || !isPrepared) {
            return;
        }
        mPlayer.start();
        // INVISIBLE rather than GONE keeps the image's space in the layout while it is hidden.
        imagebig.setVisibility(View.INVISIBLE);
        playOrPause.setImageResource(android.R.drawable.ic_media_pause);
        // Removing before posting keeps a single progress loop even when start runs twice.
        mHandler.removeCallbacks(progressRunnable);
        mHandler.post(progressRunnable);
    }

    private void pause() {
        // Cleared first so that a pause during preparation stops onPrepared from starting
        // playback.
        playWhenPrepared = false;
        if (mPlayer != null && isPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        // playOrPause is null until onCreateFragment has found the views.
        if (playOrPause != null) {
            playOrPause.setImageResource(android.R.drawable.ic_media_play);
        }
        mHandler.removeCallbacks(progressRunnable);
    }

    private void releasePlayer() {
        // Stops progress updates first, so progressRunnable never polls a released player.
        mHandler.removeCallbacks(progressRunnable);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        isPrepared = false;
    }

    /**
     * 播放中每 500 毫秒刷新一次进度
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself once playback stops or the player is released; start posts
            // it again.
            if (mPlayer != null && isPrepared && mPlayer.isPlaying()) {
                int current = mPlayer.getCurrentPosition();
                tvProgess.setProgress(current);
                tvStartTime.setText(time(current));
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * 毫秒格式化为 mm:ss，例如 75000 为 01:15。
     */
    private static String time(long millis) {
        // Integer division drops the sub-second part, and minutes are not capped: 3723000 ms gives
        // 62:03.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private final BroadcastReceiver pauseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pause();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the fragment leaves the foreground; the player is kept until onDestroyView.
        pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in onCreateFragment; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(pauseReceiver);
        releasePlayer();
    }

    @Override
    protected void lazyLoad() {

    }
}
