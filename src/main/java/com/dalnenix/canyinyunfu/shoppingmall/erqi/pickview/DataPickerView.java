/*
 * Builds a two-wheel picker for a date and a whole hour inside the base picker's content
 * container. The first wheel lists DAYS consecutive dates from today, and the second lists the 24
 * whole hours. Both lists are filled once in the constructor and kept in fields, so onConfirm can
 * turn the wheels' current indices back into the strings it passes to the listener. The layout's
 * third wheel is hidden.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.pickview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.databinding.PickerviewOptions2Binding;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.BasePickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 预约时间选择器（pickerview_options2 的前两列）：日期为今天起的 30 天（yyyy-MM-dd），
 * 时间为整点（HH:00），默认今天、当前整点。确认时调用 onCitySelect(日期, 时间)。
 */
public class DataPickerView extends BasePickerView {

    /**
     * Number of dates offered, with today as the first.
     */
    private static final int DAYS = 30;

    private final PickerviewOptions2Binding mBinding;
    private final List<String> mDates = new ArrayList<>();
    private final List<String> mHours = new ArrayList<>();
    private OnSimpleCitySelectListener mOnCitySelectListener;

    /**
     * @param cyclic   whether the wheels loop
     * @param activity the screen the dialog belongs to
     */
    public DataPickerView(Context context, boolean cyclic, Activity activity) {
        super(activity);
        mBinding = PickerviewOptions2Binding.inflate(LayoutInflater.from(context), getContentContainer(), true);
        // The shared layout has three wheels; only two are used here.
        mBinding.options3.setVisibility(View.GONE);

        Calendar calendar = Calendar.getInstance();
        // Read before the loop below starts moving the calendar forward.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Locale.US keeps ASCII digits whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int i = 0; i < DAYS; i++) {
            mDates.add(format.format(calendar.getTime()));
            // Adding a day rolls over month and year ends, e.g. 31 Jan becomes 1 Feb.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        for (int h = 0; h < 24; h++) {
            mHours.add(String.format(Locale.US, "%02d:00", h));
        }
        mBinding.options1.setCyclic(cyclic);
        mBinding.options2.setCyclic(cyclic);
        mBinding.options1.setItems(mDates);
        mBinding.options2.setItems(mHours);
        // HOUR_OF_DAY runs 0 to 23 and equals the index in mHours; e.g. at 14:37 "14:00" is
        // selected.
        mBinding.options2.setCurrentItem(hour);
    }

    public void setOnCitySelectListener(OnSimpleCitySelectListener onCitySelectListener) {
        mOnCitySelectListener = onCitySelectListener;
    }

    @Override
    protected void onConfirm() {
        if (mOnCitySelectListener != null) {
            // Wheel indices index straight into mDates and mHours, so those lists must match what
            // the wheels were given.
            mOnCitySelectListener.onCitySelect(mDates.get(mBinding.options1.getCurrentItem()),
                    mHours.get(mBinding.options2.getCurrentItem()));
        }
    }
}
