/*
 * Builds a three-wheel picker for year, month and day, with the year wheel running from YEARS
 * years ago through the current year. The constructor selects today. The item-selected listeners
 * on the year and month wheels rebuild the day wheel through updateDays, so it matches the chosen
 * month's length. Each item is a formatted number plus a unit string from resources, and onConfirm
 * passes the three selected item strings to the listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.pickview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.databinding.PickerviewOptions2Binding;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.BasePickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年月日选择器（pickerview_options2 的三列）：近 10 年到今年，默认今天；日数随年、月变化。
 * 每项为“数字 + 空格 + 单位”，如 "2024 年"、"05 月"、"01 日"（单位取 timepicker_year /
 * timepicker_month / timepicker_day），确认时调用 onCitySelect(年, 月, 日)。
 */
public class DataPickerViewRiqi extends BasePickerView {

    /**
     * Years before the current one, so the wheel holds YEARS + 1 entries; e.g. in 2024 it runs
     * 2014 to 2024.
     */
    private static final int YEARS = 10;

    private final PickerviewOptions2Binding mBinding;
    private final int mFirstYear;
    private OnSimpleCitySelectListener mOnCitySelectListener;

    /**
     * @param cyclic   whether the wheels loop
     * @param activity the screen the dialog belongs to
     */
    public DataPickerViewRiqi(Context context, boolean cyclic, Activity activity) {
        super(activity);
        mBinding = PickerviewOptions2Binding.inflate(LayoutInflater.from(context), getContentContainer(), true);
        mBinding.options1.setCyclic(cyclic);
        mBinding.options2.setCyclic(cyclic);
        mBinding.options3.setCyclic(cyclic);

        Calendar today = Calendar.getInstance();
        int thisYear = today.get(Calendar.YEAR);
        // Year wheel index i stands for mFirstYear + i, and updateDays relies on this mapping.
        mFirstYear = thisYear - YEARS;
        List<String> years = new ArrayList<>();
        for (int y = mFirstYear; y <= thisYear; y++) {
            years.add(item(y, R.string.timepicker_year, "%d"));
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(item(m, R.string.timepicker_month, "%02d"));
        }
        mBinding.options1.setItems(years);
        mBinding.options2.setItems(months);
        mBinding.options1.setCurrentItem(thisYear - mFirstYear);
        // Calendar.MONTH is zero-based and matches the month wheel index, with January at 0.
        mBinding.options2.setCurrentItem(today.get(Calendar.MONTH));
        // The day wheel must be filled for today's year and month before its index can be set.
        updateDays();
        // Day 1 sits at index 0.
        mBinding.options3.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
        // A new year matters for February in leap years, and a new month changes the length
        // between 28 and 31 days.
        mBinding.options1.setOnItemSelectedListener(index -> updateDays());
        mBinding.options2.setOnItemSelectedListener(index -> updateDays());
    }

    public void setOnCitySelectListener(OnSimpleCitySelectListener onCitySelectListener) {
        mOnCitySelectListener = onCitySelectListener;
    }

    @Override
    protected void onConfirm() {
        if (mOnCitySelectListener != null) {
            // Passes the displayed strings, units included, read from each wheel's own items.
            mOnCitySelectListener.onCitySelect(
                    mBinding.options1.getItems().get(mBinding.options1.getCurrentItem()),
                    mBinding.options2.getItems().get(mBinding.options2.getCurrentItem()),
                    mBinding.options3.getItems().get(mBinding.options3.getCurrentItem()));
        }
    }

    /**
     * Fills the day wheel for the selected year and month; a day past the month's end moves to
     * its last day.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear drops the time of day and other fields, so only the year, month and day set next
        // count.
        calendar.clear();
        // Day 1 avoids rollover, because setting the 31st on a 30-day month would move into the
        // next month before the maximum is read.
        calendar.set(mFirstYear + mBinding.options1.getCurrentItem(), mBinding.options2.getCurrentItem(), 1);
        // E.g. in 2024, year index 10 and month index 1 give February 2024, which has 29 days.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> items = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            items.add(item(d, R.string.timepicker_day, "%02d"));
        }
        mBinding.options3.setItems(items);
    }

    private String item(int value, int unitRes, String numberFormat) {
        // E.g. value 5 with "%02d" gives "05", a space and then the unit string; Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, numberFormat, value) + " " + mContext.getString(unitRes);
    }
}
