/*
 * A single-column picker on the shared wheel layout, with the second and third wheels hidden.
 * setPicker keeps the item list and shows each item as text. Confirm reports the first wheel's
 * current index through OnOptionsSelectListener. The list starts empty, so confirming before
 * setPicker, or after an empty or null list, calls nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.databinding.PickerviewOptionsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列选项选择器（pickerview_options 的第一列）：setPicker 给出选项，确认时回调选中项的下标。
 * 没有选项时确认不回调。
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final PickerviewOptionsBinding mBinding;
    private List<T> mOptions1Items = new ArrayList<>();
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        mBinding = PickerviewOptionsBinding.inflate(LayoutInflater.from(context), getContentContainer(), true);
        // The layout holds three wheels; only options1 is used here.
        mBinding.options2.setVisibility(View.GONE);
        mBinding.options3.setVisibility(View.GONE);
    }

    /**
     * Items are shown with toString(); the first one starts selected.
     */
    public void setPicker(List<T> options1Items) {
        // A null list is kept as an empty one, so later isEmpty checks and loops need no null
        // check.
        mOptions1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        List<String> labels = new ArrayList<>();
        for (T item : mOptions1Items) {
            // String.valueOf shows a null item as "null" instead of throwing.
            labels.add(String.valueOf(item));
        }
        mBinding.options1.setItems(labels);
        // The selection resets to the first item for every new list.
        mBinding.options1.setCurrentItem(0);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        mOnOptionsSelectListener = onOptionsSelectListener;
    }

    @Override
    protected void onConfirm() {
        if (mOnOptionsSelectListener != null && !mOptions1Items.isEmpty()) {
            // The index points into the list passed to setPicker, so callers get their item with
            // get(options1).
            mOnOptionsSelectListener.onOptionsSelect(mBinding.options1.getCurrentItem(), 0, 0);
        }
    }

    public interface OnOptionsSelectListener {
        /**
         * @param options1 index of the chosen item; option2 and options3 are 0 (single column)
         */
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
