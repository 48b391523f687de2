/*
 * Shows a bottom dialog that loads the scenes for one video order, lets the user pick one, and
 * adds the lists string to that scene. The dialog_cart_scene layout is reused, and the list is
 * filled when getChoiceScene answers. Each item click stores that item's scene_id. Clicking
 * que_ding sends lists, the order id and the chosen scene. A status of 0 reports to the listener,
 * which must be set before then because it is called without a null check. The dialog closes on
 * any outcome of the submit.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartDetailedAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ChoiceSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.ChoiceSceneAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 功能描述 选择场景弹窗
 */
public class ChoiceSceneDialog extends BaseDialog {

    private final RecyclerView recycler_view;

    private ChoiceSceneAdapter choiceSceneAdapter;
    /**
     * Null until an item is clicked; TextUtils.isEmpty treats null and "" alike as "no scene
     * chosen".
     */
    private String scene_id;
    private final TextView que_ding;
    private final TextView qu_xiao;

    public ChoiceSceneDialog(Context context, int video_order_id,String lists) {
        super(context);
        setGravity(Gravity.BOTTOM)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.dialog_cart_scene);

        ImageView mTuiChu = findViewById(R.id.image_tui_chu);
        que_ding = findViewById(R.id.que_ding);
        qu_xiao = findViewById(R.id.qu_xiao);
        mTuiChu.setOnClickListener(new View.OnClickListener() {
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
        // If loading fails, the error is shown but the dialog stays open with an empty list.
        OkHttpUtils.getInstance().getChoiceScene(video_order_id,new Observer<ChoiceSceneBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ChoiceSceneBean choiceSceneBean) {
                choiceSceneAdapter = new ChoiceSceneAdapter(choiceSceneBean.getData().getList());
                recycler_view.setAdapter(choiceSceneAdapter);
                choiceSceneAdapter.getItem(new ChoiceSceneAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        // Reads from the response bean captured by this callback, so positions
                        // refer to the list the adapter was built from.
                        scene_id = choiceSceneBean.getData().getList().get(position).getScene_id();
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showError(e);
            }

            @Override
            public void onComplete() {

            }
        });
        que_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(scene_id)){
                    // scene_id must parse as an int, or Integer.parseInt throws inside the click
                    // handler.
                    OkHttpUtils.getInstance().getCartDetailedAdd(lists,video_order_id, Integer.parseInt(scene_id), new Observer<CartDetailedAddBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull CartDetailedAddBean cartDetailedAddBean) {
                            // Closes on any response, successful or not; onError also closes,
                            // showing the error in a toast.
                            dismiss();
                            if(cartDetailedAddBean.getStatus()==0){
                                // The fixed string "a" is the only message ever passed; callers
                                // can only learn that the add succeeded.
                                mOnConfirmListener.onConfirm("a");
                            }
                            ToastUtils.showToastNew(cartDetailedAddBean.getMsg(),0);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            dismiss();
                            showError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }else {
                    // Reached when no item has been clicked; a text_1806 toast appears and the
                    // dialog stays open.
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1806),0);
                }
            }
        });
    }
    /**
     * Set through setOnConfirmListener; it is called only when the add request returns status 0.
     */
    ChoiceSceneDialog.OnConfirmListener mOnConfirmListener;

    public void setOnConfirmListener(ChoiceSceneDialog.OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    //声明onConfirm接口，交给当前操作的Activity/Fragment去编写实现逻辑
    public interface OnConfirmListener{
        /**
         * Receives "a" after a status-0 response.
         */
        void onConfirm(String message);
    }
}
