/*
 * Fragment page that shows yindaojm1 scaled to screen width. It also holds scaleImage, the static
 * helper that the YinDao fragments call. Its top area calls the host YinDaoJiamengActivity's
 * setpos with 1, bottomfinish starts YeWuGuWen and finishes the host, and llc takes clicks without
 * acting on them. scaleImage decodes a drawable, resizes it to the screen width and applies it as
 * the view's background on the next pre-draw pass.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.YinDaoJiamengActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.YeWuGuWen;

public class YinDaoJiamengshangFragmentOne extends BaseFragment {

    private LinearLayout top;
    private LinearLayout bottomfinish;
    private LinearLayout llc;
    private boolean isPrepared;


    @Override
    protected void onCreateFragment(Bundle inState) {
        isPrepared = true;
        lazyLoad();

        ImageView viewById = (ImageView) findViewById(R.id.image_view);
        scaleImage(getActivity(), viewById, R.drawable.yindaojm1);
        llc = (LinearLayout) findViewById(R.id.llc);
        top = (LinearLayout) findViewById(R.id.top);
        bottomfinish = (LinearLayout) findViewById(R.id.bottomfinish);

        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Calls the host's setpos with 1; the Two page passes 2 from its own top area.
               YinDaoJiamengActivity.instance.setpos(1);
            }
        });
        bottomfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YeWuGuWen.start(mContext, "", 1);
                // Same exit as the Fore page: start YeWuGuWen first, then finish the host through
                // its static instance.
                YinDaoJiamengActivity.instance.finish();
            }
        });
        // The empty listener makes llc clickable, so taps there stop at it.
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //全屏
    public static void scaleImage(Activity activity, View view, int drawableId) {

        // The screen size comes in pixels from the default display; only its width, screenSize.x,
        // is used below.
        Point screenSize = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(screenSize);

        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), drawableId);

        // decodeResource returns null when the resource is not a decodable bitmap, such as a
        // vector or XML drawable. In that case nothing is scheduled and the view keeps its current
        // background.
        if (bitmap == null) {
            return;
        }

        // Scale to the screen width, keeping the aspect ratio
        int h = Math.round(bitmap.getHeight() * screenSize.x * 1.0F / bitmap.getWidth());
        // Worked example: a 750×1334 bitmap on a 1080-pixel-wide screen gives h = round(1334 ×
        // 1080 / 750) = round(1920.96) = 1921. Multiplying by 1.0F before the division keeps the
        // fraction instead of truncating it. The final false turns off bilinear filtering when
        // resizing.
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, screenSize.x, h, false);

        // Scaling happens right away, but the background is applied later, once the view has been
        // measured and is about to draw.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The first pre-draw pass sets the background and removes the listener (a new background
        // asks for another draw); it always lets the draw proceed.
        viewTreeObserver.addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // If the bitmap was recycled before the draw, nothing is set and the
                        // listener stays registered for the next pass.
                        if (scaledBitmap.isRecycled()) {
                            return true;
                        }
                        int finalHeight = view.getMeasuredHeight();
                        int startY = (scaledBitmap.getHeight() - finalHeight) / 2;

                        // Resources.getSystem() supplies the drawable's density; as a background,
                        // the drawable is stretched to fill the view's bounds whatever the scaled
                        // height is.
                        view.setBackgroundDrawable(new BitmapDrawable(Resources.getSystem(), scaledBitmap));
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });

    }


    @Override
    protected void lazyLoad() {

        if (!isPrepared || !isVisible) {
        } else {
        }
    }


    @Override
    protected int getLayoutId() {
        // Shares the fragment_yin_dao_one layout with YinDaoFragmentOne.
        return R.layout.fragment_yin_dao_one;
    }

}
