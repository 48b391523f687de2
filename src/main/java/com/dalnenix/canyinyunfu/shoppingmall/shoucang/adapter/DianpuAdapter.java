/*
 * Binds shop-collection rows: a check box, the shop name, the goods count, the logo, and a strip
 * of up to four goods thumbnails. Image paths in the bean are relative, and each is joined to
 * GOODS_IMG_DOMAIN before Glide loads it. setChecks shows or hides the check box on every row at
 * once, and the checked state comes from each model's isCheck. Taps on the check box reach the
 * library's child-click listener because its id is registered in the constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DianpuAdapter extends BaseQuickAdapter<DianpuBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Joined to each path by plain string concatenation, so a path such as "a.jpg" becomes this
     * prefix followed directly by "a.jpg", with no separator handling.
     */
    private static final String GOODS_IMG_DOMAIN = "http://image.mall.example/";
    private boolean showCheck = false;//判断显示多选按钮
    private Context mContext;
    /**
     * setAllList replaces this field with the caller's list reference and then rebinds.
     */
    List<DianpuBean> listAll = new ArrayList<>();

    public DianpuAdapter(Context mContext) {
        super(R.layout.item_shoucang_dianpu);
        this.mContext = mContext;
        // Registers the check box as a child-click view, so taps on it go to the library's
        // child-click listener rather than the row click.
        addChildClickViewIds(R.id.goodsChecks);
    }

    /**
     * Calls notifyDataSetChanged so every bound row picks up the new check box visibility.
     */
    public void setChecks(boolean showCheck) {
        this.showCheck = showCheck;
        notifyDataSetChanged();
    }

    public void setAllList(List<DianpuBean> listAll) {
        this.listAll = listAll;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DianpuBean model) {
        CheckBox goodsCheck = (CheckBox) holder.findView(R.id.goodsChecks);
        ImageView goodsImage = (ImageView) holder.findView(R.id.goodsImage);
        TextView dianpuName = (TextView) holder.findView(R.id.dianpuName);
        TextView goodsNum = (TextView) holder.findView(R.id.goodsNum);
        LinearLayout goodsImageLay = (LinearLayout) holder.findView(R.id.goodsImageLay);
        LinearLayout goodsImgLay1 = (LinearLayout) holder.findView(R.id.goodsImgLay1);
        LinearLayout goodsImgLay2 = (LinearLayout) holder.findView(R.id.goodsImgLay2);
        LinearLayout goodsImgLay3 = (LinearLayout) holder.findView(R.id.goodsImgLay3);
        LinearLayout goodsImgLay4 = (LinearLayout) holder.findView(R.id.goodsImgLay4);
        RoundedImageView goodsImage1 = (RoundedImageView) holder.findView(R.id.goodsImage1);
        RoundedImageView goodsImage2 = (RoundedImageView) holder.findView(R.id.goodsImage2);
        RoundedImageView goodsImage3 = (RoundedImageView) holder.findView(R.id.goodsImage3);
        RoundedImageView goodsImage4 = (RoundedImageView) holder.findView(R.id.goodsImage4);

        // The checked state is set in both branches because a recycled holder still carries the
        // previous row's state.
        if (model.isCheck) {
            goodsCheck.setChecked(true);//单选按钮
        } else {
            goodsCheck.setChecked(false);//单选按钮
        }
        if (showCheck) {
            goodsCheck.setVisibility(View.VISIBLE);//单选按钮
        } else {
            goodsCheck.setVisibility(View.GONE);//单选按钮
        }

        dianpuName.setText(model.title);
        goodsNum.setText(model.goodsCount);
        // A null or empty logo clears the image view, so a reused row does not keep the previous
        // shop's logo.
        if (!TextUtils.isEmpty(model.logo)) {
            Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.logo).into(goodsImage);
        } else {
            Glide.with(mContext).clear(goodsImage);
        }
        // A null or empty goods list hides the whole thumbnail strip.
        if (model.goodsList == null || model.goodsList.size() == 0) {
            goodsImageLay.setVisibility(View.GONE);
        } else {
            goodsImageLay.setVisibility(View.VISIBLE);
            // Each size shows that many slots and hides the rest; for example, size 3 shows slots
            // 1 to 3 with images 0 to 2 and hides slot 4.
            if (model.goodsList.size() == 1) {
                goodsImgLay1.setVisibility(View.VISIBLE);
                goodsImgLay2.setVisibility(View.GONE);
                goodsImgLay3.setVisibility(View.GONE);
                goodsImgLay4.setVisibility(View.GONE);

                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(0)).into(goodsImage1);
            } else if (model.goodsList.size() == 2) {
                goodsImgLay1.setVisibility(View.VISIBLE);
                goodsImgLay2.setVisibility(View.VISIBLE);
                goodsImgLay3.setVisibility(View.GONE);
                goodsImgLay4.setVisibility(View.GONE);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(0)).into(goodsImage1);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(1)).into(goodsImage2);
            } else if (model.goodsList.size() == 3) {
                goodsImgLay1.setVisibility(View.VISIBLE);
                goodsImgLay2.setVisibility(View.VISIBLE);
                goodsImgLay3.setVisibility(View.VISIBLE);
                goodsImgLay4.setVisibility(View.GONE);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(0)).into(goodsImage1);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(1)).into(goodsImage2);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(2)).into(goodsImage3);
            } else if (model.goodsList.size() == 4) {
                goodsImgLay1.setVisibility(View.VISIBLE);
                goodsImgLay2.setVisibility(View.VISIBLE);
                goodsImgLay3.setVisibility(View.VISIBLE);
                goodsImgLay4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(0)).into(goodsImage1);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(1)).into(goodsImage2);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(2)).into(goodsImage3);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(3)).into(goodsImage4);
            } else {
                goodsImgLay1.setVisibility(View.VISIBLE);
                goodsImgLay2.setVisibility(View.VISIBLE);
                goodsImgLay3.setVisibility(View.VISIBLE);
                goodsImgLay4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(0)).into(goodsImage1);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(1)).into(goodsImage2);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(2)).into(goodsImage3);
                Glide.with(mContext).load(GOODS_IMG_DOMAIN + model.goodsList.get(3)).into(goodsImage4);
            }
        }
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
