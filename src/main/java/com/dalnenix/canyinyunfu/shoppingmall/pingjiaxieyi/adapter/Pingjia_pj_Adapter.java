/*
 * Binds each evaluation record into a compact row with its content text and an optional image.
 * Tapping the image starts BigMageActivity with a list holding only that record's img. No child
 * click ids are registered, and the two listener slots are only stored.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class Pingjia_pj_Adapter extends BaseQuickAdapter<PingjiaBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ItemClick item;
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

    public Pingjia_pj_Adapter(Context context) {
        super(R.layout.item_pj_pingjia);
        // The context is kept for Glide and for starting the viewer activity.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PingjiaBean.Data data) {
        holder.setIsRecyclable(false);
        TextView nameZizhi = holder.findView(R.id.nameZizhi);
        ImageView uploadImage = holder.findView(R.id.uploadImage);

        nameZizhi.setText(data.content);

        // Visibility follows img: a non-empty value shows the image, and an empty or null value
        // hides it. The load below still runs either way.
        if (!TextUtils.isEmpty(data.img)) {
            uploadImage.setVisibility(View.VISIBLE);
        } else {
            uploadImage.setVisibility(View.GONE);
        }
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
        Glide.with(mContext).load("http://img.mall.example/" + data.img).apply(bitmapTransform).into(uploadImage);

        // Each bind assigns a new list to the shared field. The handler clears whatever list the
        // field holds at tap time and then adds this row's img.
        strings = new ArrayList<>();
        uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strings.clear();
                strings.add(data.img);
                Intent intent = new Intent(mContext, BigMageActivity.class);
                // The cast holds because the field is only ever given an ArrayList.
                intent.putStringArrayListExtra("imagelist", (ArrayList<String>) strings);
                intent.putStringArrayListExtra("viderlist", new ArrayList<>());
                intent.putExtra("position", 0);
                mContext.startActivity(intent);

            }
        });

    }
}
