/*
 * Shows the shared two-option popup layout as a fixed 74 by 50 dp window and tells a registered
 * listener which option was tapped, 0 for the first and 1 for the second, then closes. It sets no
 * text, so each option shows whatever its layout defines.
 */
package com.dalnenix.canyinyunfu.shoppingmall.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;

public class ListSelectPopupWindow2 extends PopupWindow {
    private OnClickItemListener mOnClickItemListener;

    public ListSelectPopupWindow2(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_list_select, null);
        setContentView(contentView);
        setWidth(DimenUtils.dp2px(74));
        setHeight(DimenUtils.dp2px(50));
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initView(contentView);
    }

    private void initView(View contentView) {
        TextView myList = contentView.findViewById(R.id.tv_my_list);
        myList.setOnClickListener(view -> {
            // With no listener set, taps are ignored and the window remains showing.
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(view, 0);
                dismiss();
            }
        });
        TextView clientsList = contentView.findViewById(R.id.tv_clients_list);
        clientsList.setOnClickListener(view -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(view, 1);
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener, and passing null makes both options inert.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }

}
