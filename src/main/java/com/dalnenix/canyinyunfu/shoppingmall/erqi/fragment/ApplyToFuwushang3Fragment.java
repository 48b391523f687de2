/*
 * Final step of the three-step application form. It shows agreement text fetched from the server
 * and requires the user to tick a custom toggle before next calls the INext3Listener. The toggle
 * state lives in selectState, which the toggle's click listener flips and the next button checks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext3Listener;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class ApplyToFuwushang3Fragment extends BaseFragment {

    private INext3Listener mINext3Listener;
    private ImageView image_view;
    private ApplyToFuwushangLayout mAtl1;
    private ApplyToFuwushangLayout mAtl2;
    private ApplyToFuwushangLayout mAtl3;

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_fragment_apply_to_fuwushang3;
    }

    /**
     * 1 means not yet agreed and 2 means agreed; it starts at 1, so the toggle must be tapped once
     * before next proceeds.
     */
    int selectState = 1;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        CheckBox cb = findViewById(R.id.cb_user_agreement);
        TextView text_view = findViewById(R.id.text_view);
        image_view = findViewById(R.id.image_view);

        mAtl1 = (ApplyToFuwushangLayout) findViewById(R.id.atl1);
        mAtl2 = (ApplyToFuwushangLayout) findViewById(R.id.atl2);
        mAtl3 = (ApplyToFuwushangLayout) findViewById(R.id.atl3);

        mAtl1.setLogo(UiUtils.getString(R.string.text_1588));
        mAtl2.setLogo(UiUtils.getString(R.string.text_1832));
        mAtl3.setLogo(UiUtils.getString(R.string.text_1833));

        // Only the third header is passed to setSelect; the first two get setnoSelect with their
        // index.
        mAtl1.setnoSelect(1);
        mAtl2.setnoSelect(2);
        mAtl3.setSelect(3);

        // Requests the content for argument "5"; its text is HTML, rendered with Html.fromHtml in
        // grey. On failure the text view keeps whatever text the layout gave it.
        NetClient.quickCreate().contactsDetails("5")
                .enqueue(new CommonCallback<HeTongmobanB>() {
                    @Override
                    public void onSuccess(HeTongmobanB beans) {

                        text_view.setText(Html.fromHtml(beans.text));
                        text_view.setTextColor(text_view.getResources().getColor(R.color.color666));
                    }

                    @Override
                    public void onFail() {
                    }
                });

        findViewById(R.id.llc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("aaaaa", "" + selectState);
                // Each tap swaps the drawable and flips selectState between 1 and 2; the image is
                // the only visible sign of the current choice.
                if (selectState == 1) {
                    // 选中
                    Glide.with(mContext)
                            .load(R.drawable.dian_zx)
                            // 占位的图片。
                            .placeholder(R.drawable.zwt_splibiao)
                            // 失败的图片
                            .error(R.drawable.zwt_splibiao)
                            .into(image_view);
                    selectState = 2;
                } else if (selectState == 2) {
                    // 未选中
                    Glide.with(mContext)
                            .load(R.drawable.dian_wxz)
                            // 占位的图片。
                            .placeholder(R.drawable.zwt_splibiao)
                            // 失败的图片
                            .error(R.drawable.zwt_splibiao)
                            .into(image_view);
                    selectState = 1;
                }
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without agreement a toast is shown and the listener is not called; with
                // agreement but no listener set, the tap does nothing.
                if (selectState == 1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1920), 0);
                    return;
                }
                if (mINext3Listener != null) {
                    mINext3Listener.next();
                }
            }
        });
    }

    public void setINext3Listener(INext3Listener mINext3Listener) {
        this.mINext3Listener = mINext3Listener;
    }

    @Override
    protected void lazyLoad() {

    }
}
