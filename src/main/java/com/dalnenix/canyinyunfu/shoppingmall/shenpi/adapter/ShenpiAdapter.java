package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiListBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.text.SimpleDateFormat;

/**
 * Approval list rows: a title, a status badge, a template name, key/value content lines and an
 * unread dot.
 */
public class ShenpiAdapter extends BaseQuickAdapter<ShenpiListBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ItemClick item;
    public ItemClick2 item2;

    public ShenpiAdapter(Context mContext) {
        super(R.layout.item_shenpi_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShenpiListBean bean) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TextView view = (TextView) helper.findView(R.id.shenpi_item_shenpiName);
        TextView shenpi_item_shenpiType = (TextView) helper.findView(R.id.shenpi_item_shenpiType);
        TextView rencircle = (TextView) helper.findView(R.id.rencircle);
        TextView nameLiucheng = (TextView) helper.findView(R.id.nameLiucheng);


        view.setText(bean.title);
        // When perinfo is null, the badge, template name and unread dot keep whatever a reused row
        // last showed.
        if (bean.perinfo != null) {
            nameLiucheng.setText(bean.perinfo.templateName);

            // Type -1 hides the badge. Any other value shows it.
            if (-1 == bean.perinfo.type) {
                shenpi_item_shenpiType.setVisibility(View.GONE);
            } else {
                shenpi_item_shenpiType.setVisibility(View.VISIBLE);
            }

            // Types 0 to 3 each set text, background and colour, and 0 and 3 share the yellow
            // style. Any other type keeps the previous badge content.
            if (bean.perinfo.type == 0) {   //黄色
                shenpi_item_shenpiType.setText(UiUtils.getString(R.string.text_2349));
                shenpi_item_shenpiType.setBackground(mContext.getDrawable(R.drawable.yuan_18dp_sp_huang));
                shenpi_item_shenpiType.setTextColor(UiUtils.getColor(R.color.colorfd));
            } else if (1 == bean.perinfo.type) {   //绿色
                shenpi_item_shenpiType.setText(UiUtils.getString(R.string.text_2348));
                shenpi_item_shenpiType.setBackground(mContext.getDrawable(R.drawable.yuan_18dp_sp_lv));
                shenpi_item_shenpiType.setTextColor(UiUtils.getColor(R.color.colorlv));
            } else if (2 == bean.perinfo.type) {  //红色
                shenpi_item_shenpiType.setText(UiUtils.getString(R.string.text_2350));
                shenpi_item_shenpiType.setBackground(mContext.getDrawable(R.drawable.yuan_18dp_sp_fen));
                shenpi_item_shenpiType.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
            } else if (3 == bean.perinfo.type) {   //黄色
                shenpi_item_shenpiType.setText(UiUtils.getString(R.string.text_2351));
                shenpi_item_shenpiType.setBackground(mContext.getDrawable(R.drawable.yuan_18dp_sp_huang));
                shenpi_item_shenpiType.setTextColor(UiUtils.getColor(R.color.colorfd));
            }
        }

        LinearLayoutCompat infoLay = (LinearLayoutCompat) helper.findView(R.id.infoLay);
        // Rows are reused, so old content lines must be removed or they stack up.
        infoLay.removeAllViews();
        // This early return also skips the unread-dot update further down.
        if (null == bean.content) {
            return;
        }
        for (int i = 0; i < bean.content.size(); i++) {
            // Inflated with no parent, so the root's XML layout params are dropped and infoLay
            // supplies defaults.
            View linearLayout = LayoutInflater.from(mContext).inflate(R.layout.item_shenpi_list_item, null);
            TextView title = (TextView) linearLayout.findViewById(R.id.shenpi_list_textone);
            TextView content = (TextView) linearLayout.findViewById(R.id.shenpi_list_text);
            title.setText(bean.content.get(i).title + ": ");
            content.setText(bean.content.get(i).content);
            infoLay.addView(linearLayout);
        }

        if (bean.perinfo != null) {
            // Only "0" shows the dot. Any other value, including null, hides it but keeps its
            // space.
            if ("0".equals(bean.perinfo.is_read)) {
                rencircle.setVisibility(View.VISIBLE);
            } else {
                rencircle.setVisibility(View.INVISIBLE);
            }
        }
    }

    public interface ItemClick {
        void OnItemClick();
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem(ItemClick itemClick) {
        this.item = itemClick;
    }

    public void getItem2(ItemClick2 itemClick2) {
        this.item2 = itemClick2;
    }
}
