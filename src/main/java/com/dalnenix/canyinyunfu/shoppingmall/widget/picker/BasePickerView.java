/*
 * Base class for bottom pickers. The constructor builds a title-less Dialog from
 * widget_picker_dialog and wires its cancel and confirm buttons. Subclasses fill
 * getContentContainer with their wheels and implement onConfirm. show opens the dialog; confirm
 * closes it and then calls onConfirm, while cancel only closes it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 底部弹出的选择器外框（widget_picker_dialog）：取消、确定两个按钮和放滚轮的内容区。
 * 点“确定”关闭弹框后调用 onConfirm，点“取消”或弹框外只关闭。
 */
public abstract class BasePickerView {

    protected final Context mContext;
    private final Dialog mDialog;
    private final ViewGroup mContentContainer;

    protected BasePickerView(Context context) {
        mContext = context;
        mDialog = new Dialog(context);
        // Must be called before setContentView, because requesting window features afterwards
        // throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent because setContentView makes the dialog window its container.
        View root = LayoutInflater.from(context).inflate(R.layout.widget_picker_dialog, null);
        mContentContainer = root.findViewById(R.id.widget_picker_content);
        root.findViewById(R.id.widget_picker_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.widget_picker_confirm).setOnClickListener(v -> {
            dismiss();
            // Runs after dismiss, so subclass callbacks run with the dialog already closed.
            onConfirm();
        });
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the layout's own background visible.
            // Bottom gravity and full width place the dialog along the bottom edge of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The area under the buttons that holds the wheels.
     */
    protected ViewGroup getContentContainer() {
        return mContentContainer;
    }

    public void show() {
        mDialog.show();
    }

    private void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Called after the dialog closed through the confirm button.
     */
    protected abstract void onConfirm();
}
