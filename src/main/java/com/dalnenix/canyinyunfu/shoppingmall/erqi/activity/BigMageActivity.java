/*
 * Shows a full-screen pager of images, some paired with videos, that arrive as string lists in the
 * launching intent, and opens it at a given index with a one-based "current/total" counter. Each
 * image URL becomes a BannerBean, and videos attach to the beans by matching index. Each bean is
 * wrapped in an ImageBigFragment2 and handed to the pager adapter. Page changes update the counter
 * and copy the index into a static field on GoodsDetailsActivity. The close button, onStop and
 * onDestroy all send the "com.video.bigzanting" broadcast.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ImageBigViewpagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.BannerBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ImageBigFragment2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;

import java.util.ArrayList;

public class BigMageActivity extends BaseActivity implements View.OnClickListener {

    ViewPager viewpager;
    TextView imagenum;
    private ImageView close;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bigimage_log;
    }

    /**
     * Both lists are replaced by the intent extras in onCreateActivity, so these empty initial
     * lists only exist before that call.
     */
    ArrayList<String> listimage = new ArrayList<>();
    ArrayList<String> listvideo = new ArrayList<>();

    //大图片集合
    ArrayList<BannerBean> listbanner = new ArrayList<>();

    /**
     * Page to open first, taken from the "position" extra and defaulting to 0 when absent.
     */
    private int position = 0;

@Override
public void onDestroy() {
    super.onDestroy();
    //退出时停止视频播放
    sendBroadcast(new Intent("com.video.bigzanting"));
}
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        listimage = getIntent().getStringArrayListExtra("imagelist");
        listvideo = getIntent().getStringArrayListExtra("viderlist");
        position = getIntent().getIntExtra("position", 0);
        // One bean per image, so the image list alone sets the page count.
        for (int i = 0; i < listimage.size(); i++) {
            BannerBean bannerbean = new BannerBean();
            bannerbean.setImages(listimage.get(i));
            listbanner.add(bannerbean);
        }

        // Videos pair with images by index: three images and one video give three beans, and only
        // the first holds a video.
        for (int i = 0; i < listvideo.size(); i++) {
            listbanner.get(i).setVideo(listvideo.get(i));
        }
        initView();
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    private void initView() {
        imagenum = findViewById(R.id.imagenum);
        viewpager = findViewById(R.id.view_pager);
        close = findViewById(R.id.close);
        ArrayList<ImageBigFragment2> listfragment = new ArrayList<>();
        for (int j = 0; j < listimage.size(); j++) {
            BannerBean bannerBean = listbanner.get(j);
            listfragment.add(new ImageBigFragment2(bannerBean));
        }
        // Counter is one-based: opening at position 2 with 5 images shows "3/5".
        imagenum.setText((position + 1) + "/" + listimage.size());
        ImageBigViewpagerAdapter bigviewpageradapter =
                new ImageBigViewpagerAdapter(getSupportFragmentManager(), listfragment);
        viewpager.setAdapter(bigviewpageradapter);
        viewpager.setCurrentItem(position);
        // Keeps one page on each side of the current page alive in the pager.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int viewpagerpos) {
                imagenum.setText((viewpagerpos + 1) + "/" + listimage.size());
                // Writes to a static field on another activity, so the last selected index stays
                // there after this screen closes.
                GoodsDetailsActivity. viewpagerpos= viewpagerpos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent before finish(); the following onStop and onDestroy send the same action
                // again, so a receiver can get it more than once per exit.
                Intent intent = new Intent("com.video.bigzanting");
                sendBroadcast(intent);   //暂停视频
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    //应用在后台自动暂停
    @Override
    protected void onStop() {
        super.onStop();
        Intent intent = new Intent("com.video.bigzanting");
        sendBroadcast(intent);   //暂停视频
    }
}
