/*
 * Fragment for the third step of a join application, which shows agreement text fetched from the
 * server as HTML and a custom tick image the user toggles to accept it. The tick state is kept in
 * checkState, which starts as not accepted. Tapping the container switches the image and the
 * state. The "next" button refuses to continue with a toast until the agreement is accepted, and
 * then calls the INext3Listener set by the host.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment;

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
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext3Listener;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class ApplyToJoin3Fragment extends BaseFragment {

    private INext3Listener mINext3Listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_to_join3;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        CheckBox cbUserAgreement = (CheckBox) findViewById(R.id.cb_user_agreement);
        TextView textView = (TextView) findViewById(R.id.text_view);
        image_view = (ImageView) findViewById(R.id.image_view);


        // On failure the text view keeps its layout text, and accepting and continuing still work.
        NetClient.quickCreate().contactsDetails("5").enqueue(new CommonCallback<HeTongmobanB>() {
            @Override
            public void onSuccess(HeTongmobanB response) {
                textView.setText(Html.fromHtml(response.text));
            }

            @Override
            public void onFail() {
            }
        });
        // Accepting is driven by tapping the llc container and swapping the drawable shown in
        // image_view, not by the CheckBox found above.
        findViewById(R.id.llc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("aaaaa", "" + checkState);
                // State 1 (not accepted) switches to 2 and shows dian_zx; state 2 switches back to
                // 1 and shows dian_wxz. Any other value is left unchanged.
                if (checkState == 1) {
                    Glide.with(mContext)
                            .load(R.drawable.dian_zx)
                            .placeholder(R.drawable.zwt_splibiao)
                            .error(R.drawable.zwt_splibiao)
                            .into(image_view);
                    checkState = 2;
                } else if (checkState == 2) {
                    Glide.with(mContext)
                            .load(R.drawable.dian_wxz)
                            .placeholder(R.drawable.zwt_splibiao)
                            .error(R.drawable.zwt_splibiao)
                            .into(image_view);
                    checkState = 1;
                }
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks the step while the agreement is not accepted.
                if (checkState == 1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1920), 0);
                    return;
                }

                if (mINext3Listener != null) {
                    mINext3Listener.next();
                }
            }
        });

    }

    public void setINext3Listener(INext3Listener INext3Listener) {
        mINext3Listener = INext3Listener;
    }

    @Override
    protected void lazyLoad() {

    }

    private ImageView image_view;
    /**
     * 1 means not accepted and 2 means accepted. It starts at 1, so the user must tap once before
     * "next" works.
     */
    int checkState = 1;
}
