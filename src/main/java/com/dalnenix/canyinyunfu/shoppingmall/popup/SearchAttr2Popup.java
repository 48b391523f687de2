/*
 * Lets the user tick any number of attribute values in a half-screen-wide popup and confirm them.
 * The constructor fills a list adapter with the given items. Tapping a row flips that item's
 * isSelect flag in place and redraws, and the adapter's row binding reads the flag to choose the
 * checkbox icon and text colour. The confirm button counts the ticked items: it shows a toast when
 * none are ticked and otherwise calls the registered listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ScreenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAttr2Popup extends PopupWindow {



    OnCListener mOnCListener;

    public SearchAttr2Popup(Context context, List<ScreenGoods.Arr> list) {
        super(context);
        // Width is half the display's pixel width, read from the app context, so it follows the
        // device rather than a fixed dp value.
        setWidth(UiUtils.getContext().getResources().getDisplayMetrics().widthPixels / 2);
        setHeight(DimenUtils.dp2px(171));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_search_attr2, null);
        setContentView(view);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        Adapter adapter = new Adapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
                // The flag lives on the item object itself, so a toggle survives redraws and is
                // seen by anything else holding the same objects.
                adapter.getData().get(position).isSelect = !adapter.getData().get(position).isSelect;
                // A full refresh rebinds every row, so the toggled row's icon and colour update.
                adapter.notifyDataSetChanged();
            }
        });
        view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ScreenGoods.Arr> selected = new ArrayList<>();
                for (ScreenGoods.Arr bean : adapter.getData()) {
                    if (bean.isSelect) {
                        selected.add(bean);
                    }
                }
                // With zero ticked items the listener is not called, and the user only sees the
                // toast.
                if (selected.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                } else {
                    if (mOnCListener != null) {
                        mOnCListener.onC(list);
                    }
                }

            }
        });
    }

    public void setOnCListener(OnCListener listener) {
        mOnCListener = listener;
    }


    public interface OnCListener {
        void onC(List<ScreenGoods.Arr> list);
    }

    /**
     * Static nested class, so it holds no reference to the popup. Each row binds the item's val to
     * the text view and its flag to both the icon and the text colour.
     */
    static class Adapter extends BaseQuickAdapter<ScreenGoods.Arr, BaseViewHolder> {

        public Adapter() {
            super(R.layout.item_search_attr2, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScreenGoods.Arr item) {
            helper.setText(R.id.tv, item.val)
                    .setImageResource(R.id.iv, item.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor)
                    .setTextColor(R.id.tv, item.isSelect ? UiUtils.getColor(R.color.colorAccent) : UiUtils.getColor(R.color.color111));
        }
    }
}
