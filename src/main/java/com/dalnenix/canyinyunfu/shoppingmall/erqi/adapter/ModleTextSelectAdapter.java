/*
 * Binds selectable options (SelecModdleBean) into single text rows, showing each title and
 * coloring it by the item's selected flag. The flag lives in the bean, so a caller that changes
 * the selection must update the beans and refresh the affected rows before the color changes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.SelecModdleBean;

public class ModleTextSelectAdapter extends BaseQuickAdapter<SelecModdleBean, BaseViewHolder> implements LoadMoreModule {
    private Context mcontext;

    public ModleTextSelectAdapter(Context context) {
        super(R.layout.erqi_item_textview);
        mcontext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelecModdleBean item) {
        holder.setIsRecyclable(false);
        TextView popText = holder.findView(R.id.popText);
        String title = item.getTitle();
        popText.setText(title);
        // Selected rows take the colorE01D1C resource and all others take color333, both read
        // through the stored context's resources.
        if (item.isIsselect()) {
            popText.setTextColor(mcontext.getResources().getColor(R.color.colorE01D1C));
        } else {
            popText.setTextColor(mcontext.getResources().getColor(R.color.color333));
        }
    }
}
