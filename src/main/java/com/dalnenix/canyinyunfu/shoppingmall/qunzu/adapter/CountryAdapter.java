/*
 * Renders CountryBean rows with a name, an uppercased pinyin index label and a check mark on the
 * selected entry. The label is shown on the first row and wherever a row's pinyin differs from the
 * row before it. That comparison reads the separate list given to setListCountry, not the
 * adapter's own data, so both must be in the same order.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.CountryBean;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used only for the index-label comparison. It starts empty; then only row 0 explicitly sets
     * the label, and other rows keep the visibility they were inflated with.
     */
    private List<CountryBean> list = new ArrayList<>();
    public ItemClick item;
    public ItemClick2 item2;
    private Context mContext;

    public void setListCountry(List<CountryBean> list) {
        this.list = list;
    }


    public CountryAdapter(Context context) {
        super(R.layout.item_textview_line);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean item) {
        // Rows are not recycled, so each holder is bound once and no visibility needs resetting.
        helper.setIsRecyclable(false);
        View textLine = helper.findView(R.id.textLine);
        TextView popText = helper.findView(R.id.popText);
        ImageView duigouimage = helper.findView(R.id.duigouimage);
        TextView indexTextName = helper.findView(R.id.popTextPinyin);
        textLine.setVisibility(View.GONE);

        popText.setText(item.name);
        // The index shows the pinyin in upper case, so "b" displays as "B".
        indexTextName.setText(item.pinyin.toUpperCase());
        // A selected entry shows the check mark and colours its name colorE01D1C; otherwise the
        // mark is GONE and the name is color333.
        if (item.isSelect) {
            duigouimage.setVisibility(View.VISIBLE);
            popText.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
        } else {
            duigouimage.setVisibility(View.GONE);
            popText.setTextColor(mContext.getResources().getColor(R.color.color333));
        }

        int position = helper.getPosition();
        // Example with pinyins A, A, B: row 0 shows its label, row 1 hides it because it matches
        // row 0, and row 2 shows it. INVISIBLE keeps the label's space so the names stay aligned.
        if (position==0){
            indexTextName.setVisibility(View.VISIBLE);
        }else if (list.size()>0){
            if (list.get(position-1).pinyin.equals(list.get(position).pinyin)){
                indexTextName.setVisibility(View.INVISIBLE);
            }else {
                indexTextName.setVisibility(View.VISIBLE);
            }
        }

    }

    public interface ItemClick {
        void OnItemClick();
    }

    /**
     * Stores the callback in the public field item; getItem2 does the same for item2.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem2(ItemClick2 item) {
        this.item2 = item;
    }

}
