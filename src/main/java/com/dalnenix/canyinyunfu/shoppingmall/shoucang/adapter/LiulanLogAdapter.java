/*
 * Binds browsing-history rows grouped under date headers: a row shows its stime header only when
 * it differs from the previous entry in listAll, along with the title, price, the ziying badge,
 * the off-shelf state and the thumbnail. Taps on three row layouts go to OnItemClickListener, with
 * a code that tells them apart; cart, list and check box taps go through the library's child-click
 * ids. listAll must be set through setAllList and mirror the adapter's data in the same order.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.LiulanLogBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LiulanLogAdapter extends BaseQuickAdapter<LiulanLogBean, BaseViewHolder> implements LoadMoreModule {
    private static final String GOODS_IMG_DOMAIN = "http://image.mall.example/";
    private boolean showCheck = false;//判断显示多选按钮
    private Context mContext;
    /**
     * Must hold the same items, in the same order, as the adapter's data, because header logic
     * indexes it by adapter position.
     */
    List<LiulanLogBean> listAll = new ArrayList<>();

    public LiulanLogAdapter(Context mContext) {
        super(R.layout.item_liulanlog_list);
        this.mContext = mContext;
        // These three ids reach the library's child-click listener instead of OnItemClickListener.
        addChildClickViewIds(R.id.gouwuche, R.id.qingdan, R.id.goodsChecks);
    }

    /**
     * Must be set before any tap on the share, cancel or body layouts, because their click
     * handlers call it with no null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setChecks(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    public void setAllList(List<LiulanLogBean> listAll) {
        this.listAll = listAll;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, LiulanLogBean model) {
        CheckBox goodsCheck = (CheckBox) holder.findView(R.id.goodsChecks);
        RoundedImageView goodsImage = (RoundedImageView) holder.findView(R.id.goodsImage);
        ImageView xiajia = (ImageView) holder.findView(R.id.xiajia);
        ImageView gouwuche = (ImageView) holder.findView(R.id.gouwuche);
        ImageView qingdan = (ImageView) holder.findView(R.id.qingdan);
        TextView timer = (TextView) holder.findView(R.id.text_time);
        TextView ziying = (TextView) holder.findView(R.id.ziying);
        TextView title = (TextView) holder.findView(R.id.tv_name);
        TextView price = (TextView) holder.findView(R.id.tv_price);
        LinearLayout fenxiangLay = (LinearLayout) holder.findView(R.id.fenxiangLay);
        LinearLayout cancleLay = (LinearLayout) holder.findView(R.id.cancleLay);
        LinearLayout itemClickLay = (LinearLayout) holder.findView(R.id.itemClickLay);

        if (model.isCheck) {
            goodsCheck.setChecked(true);//单选按钮
        } else {
            goodsCheck.setChecked(false);//单选按钮
        }
        // is_shelf 0 is the normal state: xiajia is hidden, the title is dark, and the cart and
        // list buttons are shown. Any other value shows xiajia, greys the title and hides both
        // buttons.
        if (model.is_shelf == 0) {
            xiajia.setVisibility(View.GONE);
            title.setTextColor(UiUtils.getColor(R.color.color111));
            gouwuche.setVisibility(View.VISIBLE);
            qingdan.setVisibility(View.VISIBLE);
        } else {
            xiajia.setVisibility(View.VISIBLE);
            title.setTextColor(UiUtils.getColor(R.color.color999));
            gouwuche.setVisibility(View.GONE);
            qingdan.setVisibility(View.GONE);
        }

        if (showCheck) {
            goodsCheck.setVisibility(View.VISIBLE);//单选按钮
        } else {
            goodsCheck.setVisibility(View.GONE);//单选按钮
        }
        timer.setText(model.stime);
        // Compares the literal against the field, so a null is_mark simply hides the badge.
        if ("1".equals(model.is_mark)) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
        // Show the date header only when it differs from the previous item
        int position = holder.getAdapterPosition();
        if (position == 0) {
            timer.setVisibility(View.VISIBLE);
        } else {
            // model.stime must be non-null here, because equals is called on it. listAll must also
            // have at least position entries.
            if (model.stime.equals(listAll.get(position - 1).stime)) {
                timer.setVisibility(View.GONE);
            } else {
                timer.setVisibility(View.VISIBLE);
            }
        }
        title.setText(model.title);
        price.setText(model.goods_price);

        // Each listener captures the position at bind time and passes a fixed code: fenxiangLay
        // sends 50, cancleLay 100 and itemClickLay 150, so one listener can branch on tp.
        fenxiangLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(fenxiangLay, position, 50);
            }
        });
        cancleLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(cancleLay, position, 100);
            }
        });
        itemClickLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(itemClickLay, position, 150);
            }
        });
        // The same drawable is used as placeholder and error image, so a slow or failed load still
        // shows the default picture.
        Glide.with(mContext)
                .load(GOODS_IMG_DOMAIN + model.goodsimg)
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .into(goodsImage);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, int tp);
    }

    /**
     * getItem and getItem2 are setters that store these two callbacks.
     */
    public ItemClick item;
    public ItemClick2 item2;

    public void getItem(ItemClick item) {
        this.item = item;
    }

    public void getItem2(ItemClick2 item2) {
        this.item2 = item2;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public interface ItemClick {
        void OnItemClick();
    }
}
