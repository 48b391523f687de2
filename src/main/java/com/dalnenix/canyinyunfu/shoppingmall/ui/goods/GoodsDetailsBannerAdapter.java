/*
 * Backs a banner whose first page is a video player and whose other pages each show one image.
 * onBindView loads each page's image. It also stores the player views in adapter fields on page 0,
 * or on the first bind of any page. play(), showbutton(), the total-time lookup and the progress
 * ticker all share those fields. Tapping the play button toggles playing and paused through
 * playStatus. Tapping the video toggles the play button's visibility through showbegan.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.goods;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class GoodsDetailsBannerAdapter extends BannerAdapter<String,GoodsDetailsBannerAdapter.BannerViewHolder> {

    Context context;
    List<String> datas;

    public ItemClick item;

    public GoodsDetailsBannerAdapter(Context context, List<String> datas) {
        super(datas);
        this.datas = datas;
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_image_video_layout, parent, false);
        return new BannerViewHolder(view);
    }




    /**
     * True means the play button is shown; each tap on the video flips it, and showbutton applies
     * it.
     */
    private boolean showbegan = true;

    /**
     * These views belong to the video page (page 0) once it is bound. play(), showbutton() and the
     * ticker all act on that page's views.
     */
    private Button play ;
    private TextView textViewCurrentPotition;
    private TextView textViewCurrentPotitionall;
    private SeekBar seekBar;
    private VideoView videoView2;

    /**
     * The no-argument Handler binds to the creating thread's Looper, so the ticker runs on that
     * thread.
     */
    private Handler handler = new Handler();
    /**
     * Reposts itself every 500 ms while playStatus is 1 and the video view is attached; otherwise it
     * stops and resets playStatus. It updates the seek bar and current-time label only while
     * playback runs.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (videoView2.isPlaying()) {
                int currentPosition = videoView2.getCurrentPosition();
                seekBar.setMax(videoView2.getDuration());
                seekBar.setProgress(currentPosition);
                textViewCurrentPotition.setText(time(videoView2.getCurrentPosition()));
            }
            if (playStatus == 1 && videoView2.isAttachedToWindow()) {
                handler.postDelayed(runnable, 500);
            } else {
                playStatus = 0;
            }
        }
    };

    /**
     * 0 means stopped or paused, and 1 means playing with the ticker running. play() switches
     * between them, and the ticker drops back to 0 once the video view leaves the window.
     */
    private int playStatus = 0;

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The holder keeps only the item's root view, so each page's children are looked up on
        // every bind.
        ImageView imageView = holder.imageView.findViewById(R.id.imagebig);
        Glide.with(context)
                .load("http://image.shop.example/"+data)
                .placeholder(R.drawable.zwt_spxq)
                .error(R.drawable.zwt_spxq)
                .into(imageView);

        RelativeLayout videoView2lay = holder.imageView.findViewById(R.id.videoView2lay);

        // The play == null case covers a first bind of a page other than 0, so the fields are set
        // before the listeners below use them. A later bind of page 0 replaces them.
        if (position == 0 || play == null) {
            textViewCurrentPotition = holder.imageView.findViewById(R.id.textViewCurrentPotition);
            textViewCurrentPotitionall = holder.imageView.findViewById(R.id.textViewCurrentPotitionall);
            seekBar = holder.imageView.findViewById(R.id.seekBar);
            videoView2 = holder.imageView.findViewById(R.id.videoView2);
            play = holder.imageView.findViewById(R.id.play);
        }

        if(position==0){
            imageView.setVisibility(View.GONE);
            videoView2lay.setVisibility(View.VISIBLE);

            MediaController mc = new MediaController(context);//挑选一个视频控制
            mc.setMediaPlayer(videoView2);//将视频控制关联视频视图
            // The controller is attached but hidden, so the play button and seek bar are the
            // visible controls.
            mc.setVisibility(View.INVISIBLE);
            Uri uri = Uri.parse("https://poss-videocloud.cns.com.cn/oss/2021/05/08/chinanews/MEIZI_YUNSHI/onair/25AFA3CA2F394DB38420CC0A44483E82.mp4");
            videoView2.setMediaController(mc);//关联视频控制和视频视图
            videoView2.setVideoURI(uri);//加载指定的视频文件
            videoView2.requestFocus();//视频获取焦点

        }else {
            imageView.setVisibility(View.VISIBLE);
            videoView2lay.setVisibility(View.GONE);
        }


        // These listeners go on the stored player views, which may belong to page 0 rather than to
        // the page being bound.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("zyLog", "开始播放了没");
                play();
            }
        });

        videoView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(showbegan){
                    showbegan=false;
                    showbutton();
                }else {
                    showbegan=true;
                    showbutton();
                }


            }
        });


        // Runs for every bound page, not only page 0. It fills the total-time label of the video
        // page.
        getPlayTime("https://poss-videocloud.cns.com.cn/oss/2021/05/08/chinanews/MEIZI_YUNSHI/onair/25AFA3CA2F394DB38420CC0A44483E82.mp4");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the banner position to the listener, which must already be set through
                // getItem.
                item.OnItemClick(position);
            }
        });

    }





    /**
     * Reads the video's duration in milliseconds from its metadata, sending the given headers. It
     * writes the duration as mm:ss through timeParse into the total-time label. Any exception is
     * logged and leaves the label unchanged. The retriever is released in every case.
     */
    private void getPlayTime(String url) {
        MediaMetadataRetriever local_mMediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            if (url != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                //在获取前，设置文件路径
                local_mMediaMetadataRetriever.setDataSource(url, headers);
            }
            //获取视频总长度
            String duration = local_mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            textViewCurrentPotitionall.setText(timeParse(Long.valueOf(duration)));
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
        } finally {
            //释放资源
            try { local_mMediaMetadataRetriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    /**
     * Formats a millisecond offset in UTC, so the device's zone adds no offset. Minutes wrap past
     * 59, so 3,725,000 ms (62 min 5 s) shows as 02:05.
     */
    protected String time(long milliseconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * The first call starts playback and the ticker and sets the seek bar maximum to the current
     * duration. The next call only pauses, and the ticker stops at its next tick.
     */
    protected void play() {

        if (playStatus == 0) {
            playStatus = 1;
            // Removing pending callbacks first keeps two ticker chains from running at once.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 0);
            videoView2.start();
            // The ticker sets the maximum again on every tick while playing, so a duration not yet
            // known here is corrected once playback runs.
            seekBar.setMax(videoView2.getDuration());
        } else {
            playStatus = 0;
            if (videoView2.isPlaying()) {
                videoView2.pause();
            }
        }
    }

    /**
     * Acts only while the video is playing; a paused video is left as it is.
     */
    protected void stop() {
        if (videoView2.isPlaying()) {
            videoView2.stopPlayback();
        }
    }


    /**
     * Applies showbegan to the play button without changing the flag; callers flip it first.
     */
    protected void showbutton() {
        Log.e("zyLog","开始播放了没11111111="+showbegan);

        if(showbegan){
            play.setVisibility(View.VISIBLE);
        }else {
            play.setVisibility(View.GONE);
        }
    }


    /**
     * 转换分钟
     *
     * @param time
     * @return
     */

    public static String timeParse(long time) {
        String minute = "";
        String second = "00";
        // Minutes are padded to at least two digits and the total seconds are rounded, e.g. 125400
        // rounds to 125 s, giving minute 2 and second 5, so "02:05".
        long minute1 = Math.round(time / 1000.0) / 60;
        long second1 = Math.round(time / 1000.0) % 60;
        if (minute1 < 10) {
            minute += 0;
        }
        minute += minute1;

        minute += ":";
        if (second1 < 10) {
            second = "0" + second1;
        } else {
            second = "" + second1;
        }
        minute += second;
        return minute;
    }



    static class BannerViewHolder extends RecyclerView.ViewHolder {
        View imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view;
        }
    }


    /**
     * Registers the page-tap listener, replacing any earlier one.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }



    public interface ItemClick {

        public void OnItemClick(int position);

    }
}
