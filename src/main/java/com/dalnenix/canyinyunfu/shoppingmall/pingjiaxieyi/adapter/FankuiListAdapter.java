/*
 * Binds each feedback record into an item_fankui row: its text, its time, an optional image and a
 * status label chosen from the record's is_hide flag. BaseQuickAdapter calls convert once for each
 * row it shows. Tapping a row's image starts BigMageActivity with only that row's image. The two
 * listener slots set through getItem and getItem2 are only stored here.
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
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FankuiListAdapter extends BaseQuickAdapter<PingjiaBean.Data, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ItemClick item;

    /**
     * Each convert call replaces this with a new list. Click handlers read the field when they are
     * tapped, so they fill whichever list the latest bind created.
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

    public FankuiListAdapter(Context context) {
        super(R.layout.item_fankui);
        addChildClickViewIds(R.id.uploadImage);
        // The context is kept for Glide, for resource lookups and for starting the image viewer.
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PingjiaBean.Data data) {
        // Marks the holder as not recyclable, so RecyclerView keeps it rather than reusing it for
        // another record.
        holder.setIsRecyclable(false);
        TextView infotext = holder.findView(R.id.infotext);
        TextView timeText = holder.findView(R.id.timeText);
        TextView status = holder.findView(R.id.status);
        ImageView uploadImage = holder.findView(R.id.uploadImage);

        // An empty or null img hides the image view, but the Glide load below still runs for every
        // record.
        if (TextUtils.isEmpty(data.img)) {
            uploadImage.setVisibility(View.GONE);
        } else {
            uploadImage.setVisibility(View.VISIBLE);
        }
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
        Glide.with(mContext).load("http://img.mall.example/" + data.img).apply(bitmapTransform).into(uploadImage);

        infotext.setText(data.content);
        timeText.setText(data.addtime);

        strings = new ArrayList<>();
        // A View holds only one click listener, so this replaces any listener set earlier on the
        // image. The handler captures this row's data and refills the shared list with just its
        // img. The viewer then gets a one-entry imagelist, an empty viderlist and position 0.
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
        // Status is chosen by comparing is_hide as text: "0" and "1" each get their own label and
        // color. Anything else, null included, falls to the last branch; for example, is_hide "2"
        // shows text_2329 in colorE01D1C.
        if ("0".equals(data.is_hide)) {
            status.setText(UiUtils.getString(R.string.text_1577));
            status.setTextColor(mContext.getResources().getColor(R.color.colorfd));
        } else if ("1".equals(data.is_hide)) {
            status.setText(UiUtils.getString(R.string.text_2328));
            status.setTextColor(mContext.getResources().getColor(R.color.colorlv));
        } else {
            status.setText(UiUtils.getString(R.string.text_2329));
            status.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
        }
    }
}
