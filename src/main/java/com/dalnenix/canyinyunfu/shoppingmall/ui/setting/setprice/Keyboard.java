/*
 * Numeric keypad view built from a three-column GridView over the KEYS array. The adapter draws
 * one TextView per entry and disables the blank one. A tap on a non-blank cell passes its grid
 * position and text to the registered OnClickKeyboardListener, which PasswordOneActivity uses to
 * feed PayEditText.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.databinding.ViewKeyboardBinding;

/**
 * 数字密码键盘：view_keyboard 里的 GridView，三列共12个键。
 * 键位为 1-9、空、0、删除（KEY_DELETE）；空键不可点击。
 * 点击一个键时回调 OnClickKeyboardListener，传入键的位置和键上的文字。
 */
public class Keyboard extends LinearLayout {

    /**
     * 删除键上的文字，收到它时应删除一位。
     */
    public static final String KEY_DELETE = "<<";

    /**
     * Grid position equals array index: with three columns, positions 0 to 8 are the 1 to 9 rows,
     * 9 is the blank bottom-left cell, 10 is "0" and 11 is the delete key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};

    private OnClickKeyboardListener mOnClickKeyboardListener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this makes the inflated layout a child of the Keyboard, so the binding's
        // grid lives inside it.
        ViewKeyboardBinding binding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        GridView gridView = binding.gvKeyboard;
        gridView.setNumColumns(3);
        gridView.setAdapter(new KeyAdapter());
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener, taps are dropped; the blank check repeats isEnabled so position 9
            // never reaches the listener.
            if (mOnClickKeyboardListener != null && !KEYS[position].isEmpty()) {
                mOnClickKeyboardListener.onKeyClick(position, KEYS[position]);
            }
        });
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener onClickKeyboardListener) {
        mOnClickKeyboardListener = onClickKeyboardListener;
    }

    /**
     * position is the KEYS index and value is its text; the delete key arrives as KEY_DELETE.
     */
    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    private class KeyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false for the blank cell stops GridView from treating it as clickable.
            return !KEYS[position].isEmpty();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view can be cast safely because this method only ever creates TextViews.
            TextView key = (TextView) convertView;
            if (key == null) {
                key = new TextView(parent.getContext());
                // Converts 54 dp to pixels for this display, e.g. 162 px at a density of 3.
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54,
                        getResources().getDisplayMetrics());
                key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                key.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color333));
            }
            // Set on every bind because a recycled view may still show another key's text.
            key.setText(KEYS[position]);
            // 空键和删除键用浅灰底，数字键白底
            boolean plain = KEYS[position].isEmpty() || KEY_DELETE.equals(KEYS[position]);
            key.setBackgroundColor(ContextCompat.getColor(parent.getContext(),
                    plain ? R.color.colorF5F5 : R.color.white));
            return key;
        }
    }
}
