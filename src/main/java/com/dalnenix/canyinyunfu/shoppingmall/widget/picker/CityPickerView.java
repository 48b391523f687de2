/*
 * A three-wheel picker for province, city and area, fed from a JSON array in assets. The
 * constructor reads the array, fills the province wheel and installs listeners. Moving the
 * province wheel refills cities and areas, moving the city wheel refills areas, and each refill
 * selects the first item. Wheel indexes always match JSON array indexes, so the first two wheels'
 * current items locate the next level's sub array. On confirm the names go to the listener twice,
 * separately and joined. If the file cannot be read, the picker is empty and confirm does nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.picker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;

import com.dalnenix.canyinyunfu.shoppingmall.databinding.PickerviewOptionsBinding;
import com.dalnenix.canyinyunfu.shoppingmall.net.JsonUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.widget.wheelview.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级联动选择器，数据来自 assets/address.json：省的数组，每项 {"name", "sub"}，
 * sub 为下一级的同样结构，区一级没有 sub（与 RenwuDatingActivity 等处读取的是同一个文件）。
 * 滚动省、市时下一级随之更新。确认时以省、市、区名称调用 onCitySelect(省, 市, 区)，
 * 再以三者连在一起的文字调用 onCitySelect(文字)；没有下级的一列给出空字符串。
 */
public class CityPickerView extends BasePickerView {

    private static final String ADDRESS_FILE = "address.json";

    private final PickerviewOptionsBinding mBinding;
    private final JSONArray mProvinces;
    private OnSimpleCitySelectListener mOnCitySelectListener;

    /**
     * @param cyclic whether the three wheels loop
     */
    public CityPickerView(Context context, boolean cyclic) {
        super(context);
        // Read before the wheels are filled. A missing or malformed file gives an empty array
        // instead of an exception.
        mProvinces = readAddress(context);
        mBinding = PickerviewOptionsBinding.inflate(LayoutInflater.from(context), getContentContainer(), true);
        mBinding.options1.setCyclic(cyclic);
        mBinding.options2.setCyclic(cyclic);
        mBinding.options3.setCyclic(cyclic);
        mBinding.options1.setItems(names(mProvinces));
        mBinding.options1.setOnItemSelectedListener(index -> updateCities());
        mBinding.options2.setOnItemSelectedListener(index -> updateAreas());
        // Fills the city and area wheels for the first province, which starts selected.
        updateCities();
    }

    public void setOnCitySelectListener(OnSimpleCitySelectListener onCitySelectListener) {
        mOnCitySelectListener = onCitySelectListener;
    }

    @Override
    protected void onConfirm() {
        // Skipped when there is no listener or no data, since the province wheel is then empty.
        if (mOnCitySelectListener == null || mProvinces.length() == 0) {
            return;
        }
        String province = selected(mBinding.options1);
        String city = selected(mBinding.options2);
        String area = selected(mBinding.options3);
        mOnCitySelectListener.onCitySelect(province, city, area);
        // The joined form has no separator; for example, "A", "B" and "" give "AB".
        mOnCitySelectListener.onCitySelect(province + city + area);
    }

    private void updateCities() {
        JSONArray cities = sub(mProvinces, mBinding.options1.getCurrentItem());
        mBinding.options2.setItems(names(cities));
        mBinding.options2.setCurrentItem(0);
        // Areas are rebuilt here because the city wheel was just reset to index 0.
        updateAreas();
    }

    private void updateAreas() {
        // Cities are looked up again from the province wheel, so this also works when only the
        // city wheel moved.
        JSONArray cities = sub(mProvinces, mBinding.options1.getCurrentItem());
        JSONArray areas = sub(cities, mBinding.options2.getCurrentItem());
        mBinding.options3.setItems(names(areas));
        mBinding.options3.setCurrentItem(0);
    }

    private static String selected(WheelView wheel) {
        List<String> items = wheel.getItems();
        // A column with no items, such as areas for a city without sub, yields "".
        return items.isEmpty() ? "" : items.get(wheel.getCurrentItem());
    }

    /**
     * The "sub" array of the entry at index, or an empty array when there is none.
     */
    private static JSONArray sub(JSONArray array, int index) {
        // optJSONObject returns null for an out-of-range index or a non-object value, and that
        // case becomes an empty array here.
        JSONObject entry = array.optJSONObject(index);
        if (entry == null) {
            return new JSONArray();
        }
        JSONArray sub = entry.optJSONArray("sub");
        return sub == null ? new JSONArray() : sub;
    }

    private static List<String> names(JSONArray array) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            // One name per entry, so wheel indexes stay the indexes of the JSON array.
            names.add(entry == null ? "" : entry.optString("name"));
        }
        return names;
    }

    private static JSONArray readAddress(Context context) {
        try (InputStream in = context.getAssets().open(ADDRESS_FILE)) {
            // The whole text returned by JsonUtils.getString must be a JSON array at the top
            // level.
            return new JSONArray(JsonUtils.getString(in));
        } catch (IOException | JSONException e) {
            Log.e("CityPickerView", "cannot read " + ADDRESS_FILE, e);
            return new JSONArray();
        }
    }
}
