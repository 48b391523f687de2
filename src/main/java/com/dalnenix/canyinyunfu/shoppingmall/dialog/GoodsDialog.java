/*
 * Centered, full-width dialog showing a shared product: sharer name, product name, price and a
 * rounded cover image, all filled by setGoodsInfo after construction. Closing dismisses the dialog
 * and replaces the clipboard contents with empty plain text. Confirm only forwards to the
 * listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;

/**
 *
 * 商品弹窗
 */
public class GoodsDialog extends BaseDialog {
    private ImageView goodsImg;
    private TextView fxrName;
    private TextView goodsName;
    private TextView goodsPrice;

    OnConfirmListener mOnConfirmListener;
    Context mContext;

    /**
     * Centered, full-width dialog; the context is kept for the image load in setGoodsInfo.
     */
    public GoodsDialog(Context context) {
        super(context);
        setGravity(Gravity.CENTER)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.fenxiang_goods_dialog);

        mContext = context;
        fxrName = findViewById(R.id.fxrName);
        goodsName = findViewById(R.id.goodsName);
        goodsPrice = findViewById(R.id.goodsPrice);
        goodsImg = findViewById(R.id.goodsImg);
        // 关闭弹窗
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismissing, the clipboard primary clip is overwritten with an empty text
                // clip. Any failure while getting the service or setting the clip is ignored.
                dismiss();
                try {
                    ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText("Label", ""));
                } catch (Exception e) {
                }
            }
        });
        // 确认弹窗
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open, and the listener must be set before this button is
                // tapped.
                mOnConfirmListener.onConfirm();
            }
        });
    }

    /**
     * The views are bound in the constructor, so this can be called any time after construction
     * and may be called again to replace the content.
     */
    public void setGoodsInfo(String _fxrName,String _goodsName,String _goodsPrice, String _goodsImg) {
        fxrName.setText(_fxrName);
        goodsName.setText(_goodsName);
        goodsPrice.setText(_goodsPrice);

        // Center-crops the image and rounds its corners with a radius of 20, as the transform
        // defines it.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        // Loads from a fixed base plus the image path, with one drawable used for both placeholder
        // and error, and lets Glide choose what to disk-cache.
        Glide.with(mContext)
                .load("http://image.mall.example/" + _goodsImg)
                .placeholder(R.drawable.zwt_spxq)
                .error(R.drawable.zwt_spxq)
                .apply(mRequestOptions)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(goodsImg);
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
