/*
 * Names a newly generated list by reusing the merge dialog's layout, empty-name check and buttons,
 * and changes only the title text and the confirm action. The request sends the orderId given to
 * the constructor together with the typed title. A failed request only shows a generic
 * load-failure toast and leaves the dialog open.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneTitleEditBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 生成清单弹窗：给生成的清单（orderId）起名（输入和检查同 MergeDialog），提交 sceneTitleEdit。
 * 成功后关闭并打开"我的清单"，服务器的提示语总是弹出。
 */
public class CreateListDialog extends MergeDialog {

    public CreateListDialog(final Context context, final int orderId) {
        // Passing null for the ids is harmless, because the listener set below never reads the ids
        // it receives.
        super(context, null);
        TextView popTitle = findViewById(R.id.popTitle);
        popTitle.setText(UiUtils.getString(R.string.screens_create_list_title));
        setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(String title, String ids) {
                OkHttpUtils.getInstance().getSceneTitleEdit(orderId, title, new Observer<SceneTitleEditBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SceneTitleEditBean bean) {
                        // On status 0 the dialog closes first, and then MyListActivity opens with
                        // isMineJump set to true; the toast below runs for every status.
                        if (bean.getStatus() == 0) {
                            dismiss();
                            Intent intent = new Intent(context, MyListActivity.class);
                            intent.putExtra("isMineJump", true);
                            context.startActivity(intent);
                        }
                        ToastUtils.showToastNew(bean.getMsg(), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
    }
}
