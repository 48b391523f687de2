/*
 * Binds one WuliuBean.Data package to each erqi_item_wuliu_sp row. Type "1" rows show the company
 * and the waybill number. Other rows show a pending state, and their kuaidiDanhao text depends on
 * the is_exped value given through setCuifahuo. Each row also gets a new nested
 * ImagesAdapterBiankuang filled from data.getArr(). kuaidiDanhao is registered for child clicks,
 * which the host list handles.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.WuliuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class BaoGuoAdapter extends BaseQuickAdapter<WuliuBean.Data, BaseViewHolder> {
    private Context mContext;
    /**
     * Refers only to the nested adapter made by the latest convert call.
     */
    private ImagesAdapterBiankuang imagesAdapter;
    private int is_exped;

    public BaoGuoAdapter(Context mContext) {
        super(R.layout.erqi_item_wuliu_sp);
        addChildClickViewIds(R.id.kuaidiDanhao);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, WuliuBean.Data data) {
        // Holders are kept out of recycling. This matters because the type "1" branch never sets
        // kuaidiName or kuaidiDanhao back to visible.
        holder.setIsRecyclable(false);
        TextView fhstatus = holder.findView(R.id.fhstatus);
        TextView kuaidiName = holder.findView(R.id.kuaidiName);
        TextView kuaidiDanhao = holder.findView(R.id.kuaidiDanhao);
        TextView shangpinNum = holder.findView(R.id.shangpinNum);
        ImageView tixingimg = holder.findView(R.id.tixingimg);
        RecyclerView recycler_view = holder.findView(R.id.recycler_view);
        if ("1".equals(data.getType())) {
            fhstatus.setText(UiUtils.getString(R.string.text_1583));
            kuaidiName.setText(data.getCompany() + ":");
            kuaidiDanhao.setText(data.getWaybillno());
            tixingimg.setVisibility(View.GONE);
        } else {
            fhstatus.setText(UiUtils.getString(R.string.daifahuo));
            tixingimg.setVisibility(View.VISIBLE);
            kuaidiName.setVisibility(View.GONE);
            // When is_exped is 1, kuaidiDanhao shows one prompt. When it is 0, the reminder image,
            // the company name and the number are all hidden. Any other value, such as 2 after a
            // successful cuifahuo, shows a second text.
            if (is_exped==1){
                kuaidiDanhao.setText(UiUtils.getString(R.string.text_1641));
            }else if (is_exped==0){
                tixingimg.setVisibility(View.GONE);
                kuaidiName.setVisibility(View.GONE);
                kuaidiDanhao.setVisibility(View.GONE);
            }else {
                kuaidiDanhao.setText(UiUtils.getString(R.string.text_1882));
            }
        }
        // air_num appears between two string resources.
        shangpinNum.setText(UiUtils.getString(R.string.text_1672) + data.getAir_num() + UiUtils.getString(R.string.text_1885));
        recycler_view.setAdapter(imagesAdapter = new ImagesAdapterBiankuang(mContext));
        imagesAdapter.setList(data.getArr());
    }

    /**
     * The list is not refreshed here. Rows already on screen change only when they are bound
     * again.
     */
    public void setCuifahuo(int is_exped) {
        this.is_exped = is_exped;
    }
}
