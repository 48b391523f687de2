/*
 * Shows a list of evaluations in which the first row also carries a header built from two joined
 * strings. Each row shows the evaluation's text, a time line and an optional image. Tapping the
 * image opens BigMageActivity with only that image. Rows are built by convert and kept out of the
 * reuse pool.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BigMageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.PingjiaBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PingjiaListAdapter extends BaseQuickAdapter<PingjiaBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ItemClick item;

    /**
     * A new list is made on each bind. Click handlers read this field at tap time, so they refill
     * the list made by the latest bind.
     */
    private List<String> strings;

    public interface ItemClick {
        void OnItemClick();
    }

    public void getItem(ItemClick item) {
        this.item = item;
    }

    public ItemClick2 item2;

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item2) {
        this.item2 = item2;
    }

    public PingjiaListAdapter(Context context) {
        super(R.layout.item_pingjia_pingjia);
        addChildClickViewIds(R.id.uploadImage);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PingjiaBean.Data data) {
        holder.setIsRecyclable(false);
        TextView infotext = holder.findView(R.id.infotext);
        TextView text_top = holder.findView(R.id.text_top);
        TextView timeText = holder.findView(R.id.timeText);
        ImageView uploadImage = holder.findView(R.id.uploadImage);
        LinearLayout layRed = holder.findView(R.id.layRed);
        LinearLayout layoutTop = holder.findView(R.id.layoutTop);

        // The header text joins the two resource strings with "&" between them. It is set on every
        // row but shown only on the first.
        text_top.setText(UiUtils.getString(R.string.ykfsdk_chat_evaluate) + "&" + UiUtils.getString(R.string.text_2293));

        // Adapter position 0 shows both the red marker and the top layout; every other position
        // hides both.
        if (holder.getPosition() == 0) {
            layRed.setVisibility(View.VISIBLE);
            layoutTop.setVisibility(View.VISIBLE);
        } else {
            layRed.setVisibility(View.GONE);
            layoutTop.setVisibility(View.GONE);
        }

        // An empty or null img hides the image view, but the Glide load below still runs for every
        // row.
        if (TextUtils.isEmpty(data.img)) {
            uploadImage.setVisibility(View.GONE);
        } else {
            uploadImage.setVisibility(View.VISIBLE);
        }
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
        Glide.with(mContext).load("http://img.mall.example/" + data.img).apply(bitmapTransform).into(uploadImage);

        infotext.setText(data.content);
        // Puts one space and the text_2328 string after the time.
        timeText.setText(data.addtime + " " + UiUtils.getString(R.string.text_2328));
        strings = new ArrayList<>();
        // Each handler captures its own row's data, so every image opens its own img. The viewer
        // gets a one-entry imagelist, an empty viderlist and position 0.
        uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strings.clear();
                strings.add(data.img);
                Intent intent = new Intent(mContext, BigMageActivity.class);
                intent.putStringArrayListExtra("imagelist", (ArrayList<String>) strings);
                intent.putStringArrayListExtra("viderlist", new ArrayList<>());
                intent.putExtra("position", 0);
                mContext.startActivity(intent);

            }
        });
    }
}
