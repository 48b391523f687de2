/*
 * Shows a bottom sheet that loads the scenes for an order, lets the user pick one, and on confirm
 * sends the order id, the picked scene id and the passed-in sceneIds string in a second request.
 * The first request runs once in the constructor. Its onNext installs the adapter and an
 * item-click callback that writes scene_id, which the confirm button reads later. A confirm press
 * with no scene picked only shows a toast. When the second request returns status 0, the listener
 * given to setOnConfirmListener is called, and the server message is shown in every case.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ChoiceSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneGoodsAttrBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.ChoiceSceneAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 选择场景并添加规格的对话框
 */
public class ChoiceSceneGuigeDialog extends BaseDialog {
    ChoiceSceneAdapter choiceSceneAdapter;
    private RecyclerView recycler_view;
    private TextView que_ding;
    private TextView qu_xiao;
    /**
     * Empty until a list item is clicked; the confirm handler treats an empty value as no choice
     * made.
     */
    private String scene_id = "";
    private final LoadingDialog loadingDialog;
    OnConfirmListener mOnConfirmListener;
    public ChoiceSceneGuigeDialog(Context context, String orderId,String sceneId, String sceneIds) {
        super(context);
        // Places the dialog at the bottom edge at full screen width before the layout is inflated.
        setGravity(Gravity.BOTTOM).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_cart_scene);
        loadingDialog = new LoadingDialog(context);
        ImageView tuiChu = findViewById(R.id.image_tui_chu);
        que_ding = findViewById(R.id.que_ding);
        qu_xiao = findViewById(R.id.qu_xiao);

        tuiChu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        qu_xiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        recycler_view = findViewById(R.id.recycler_view);
        //选择场景接口
        OkHttpUtils.getInstance().getChoiceScene(Integer.parseInt(orderId), new Observer<ChoiceSceneBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ChoiceSceneBean value) {
                // The adapter is created only when the response arrives, so the list stays empty
                // until then and after a failed request.
                choiceSceneAdapter = new ChoiceSceneAdapter(value.getData().getList());
                recycler_view.setAdapter(choiceSceneAdapter);
                choiceSceneAdapter.getItem(new ChoiceSceneAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int pos) {
                        // Looks the id up by position in the same list the adapter was built from,
                        // so a later click replaces the earlier choice.
                        scene_id = value.getData().getList().get(pos).getScene_id();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                Log.e("zyLog", "选择场景请求失败", e);
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });

        que_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(scene_id)) {
                    Log.e("zyLog", "商品添加到清单请求==orderId==" + orderId + "---scene_id=" + scene_id + "---arr=" + sceneIds);
                    // sceneIds is forwarded unchanged from the constructor argument.
                    OkHttpUtils.getInstance().getSceneGoodsGuigeAttr(orderId, scene_id, sceneIds, new Observer<SceneGoodsAttrBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(SceneGoodsAttrBean bean) {
                            // Only status 0 counts as success and calls the listener with the
                            // fixed string "a"; the server message toast follows for any status.
                            if (bean.getStatus() == 0) {
                                mOnConfirmListener.onConfirm("a");
                            }
                            ToastUtils.showToastNew(bean.getMsg(), 0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("zyLog", "商品添加到清单请求失败", e);
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } else {
                    // Shown when confirm is pressed before any scene is chosen, which also covers
                    // the case where the scene list never loaded.
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1806), 0);
                }
            }
        });

    }

    /**
     * The success path of the confirm request calls this listener, so it has to be set before a
     * confirm can succeed.
     */
    public void setOnConfirmListener(OnConfirmListener mOnConfirmListener) {
        this.mOnConfirmListener = mOnConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String msg);
    }
}
