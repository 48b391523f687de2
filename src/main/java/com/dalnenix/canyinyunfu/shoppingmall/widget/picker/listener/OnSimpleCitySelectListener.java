/*
 * Base class for picker confirm callbacks: every overload is a no-op, so a subclass overrides only
 * the arity its picker reports.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener;

/**
 * 选择器确认时的回调。一个选择器只调用与它的列数相符的方法（CityPickerView 另外以拼好的
 * 整段文字调用单参数方法），所以这里每个方法都有空实现，只需覆盖用到的那个。
 */
public abstract class OnSimpleCitySelectListener {

    public void onCitySelect(String text) {
    }

    public void onCitySelect(String first, String second) {
    }

    public void onCitySelect(String first, String second, String third) {
    }
}
