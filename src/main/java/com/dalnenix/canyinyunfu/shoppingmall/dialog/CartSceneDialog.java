/*
 * Shows a full-width dialog anchored to the bottom, where the user picks one scene from a server
 * list and submits the ids passed to the constructor against it. The constructor joins those ids
 * into one comma-separated string and then starts two requests. One fills the RecyclerView with
 * scenes and records the scene_id of the item clicked. The other decrypts the user's info to get
 * detailNum. Clicking que_ding sends the scene, detailNum and the joined ids; a status of 0 closes
 * the dialog and opens MyListActivity. Both image_tui_chu and qu_xiao only dismiss.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartDetailedBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.CaetSceneAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 功能描述 购物车选择场景弹窗
 */
public class CartSceneDialog extends BaseDialog {
    private final RecyclerView recycler_view;
    private CaetSceneAdapter sceneAdapter;
    /**
     * Empty until a list item is clicked; the que_ding handler treats this starting empty value as
     * "no scene chosen".
     */
    private String scene_id = "";
    private final TextView que_ding;
    private final TextView qu_xiao;
    /**
     * Kept so the item-click callback can map a clicked position back to its scene bean.
     */
    private List<CartSceneBean.DataBean.ListBean> list;
    /**
     * Filled only when the user-info request delivers and decrypts. It stays empty if que_ding is
     * clicked before then, or if decryption or parsing throws.
     */
    String detailNum = "";
    /**
     * Comma-joined form of the constructor's ids, sent as one string with the confirm request.
     */
    String sceneIds = "";

    public CartSceneDialog(Context context, ArrayList<String> ids) {
        super(context);
        setGravity(Gravity.BOTTOM)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.dialog_cart_scene);
        // Every id except the last gets a trailing comma, so ["3","7","9"] becomes "3,7,9". An
        // empty list leaves sceneIds as "".
        for (int i = 0; i < ids.size(); i++) {
            if (i == ids.size() - 1) {
                sceneIds += ids.get(i);
            } else {
                sceneIds += ids.get(i) + ",";
            }
        }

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
        // The adapter is created only when the response arrives, so the list is blank until then.
        // A failed request leaves it blank and shows nothing.
        OkHttpUtils.getInstance().getCartScene(new Observer<CartSceneBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull CartSceneBean cartSceneBean) {
                list = cartSceneBean.getData().getList();
                sceneAdapter = new CaetSceneAdapter(cartSceneBean.getData().getList());
                recycler_view.setAdapter(sceneAdapter);
                sceneAdapter.getItem(new CaetSceneAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        // Each click overwrites the previous choice, so the last item clicked is
                        // the one submitted.
                        scene_id = list.get(position).getScene_id();
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The user id must parse as an int; otherwise Integer.parseInt throws
        // NumberFormatException out of the constructor.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull UserInfoBean2 homeListAllBean) {
                try {
                    // The data field is decrypted by AesUtils.decrypt2 and parsed as JSON. It is
                    // then turned back into a string for Gson to map onto UserInfoBean.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(homeListAllBean.data));
                    UserInfoBean personal = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (personal != null) {
                        // Appending "" turns the detail number into the string later added to the
                        // text_1807 prefix.
                        detailNum = personal.getData().getDetail_num() + "";
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
        que_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no scene chosen, a text_1806 toast appears and the dialog stays open.
                if (scene_id == "") {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1806), 0);
                } else {
                    // scene_id must parse as an int. The third argument is the text_1807 string
                    // followed by detailNum, which may still be empty.
                    OkHttpUtils.getInstance().getCartDetailed(Integer.parseInt(UserUtils.getUserId()), Integer.parseInt(scene_id), UiUtils.getString(R.string.text_1807) + detailNum, sceneIds, new Observer<CartDetailedBean>() {
                        @Override
                        public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@androidx.annotation.NonNull CartDetailedBean cartDetailedBean) {
                            // Only status 0 closes the dialog and navigates. The server's message
                            // is shown as a toast whatever the status.
                            if (cartDetailedBean.getStatus() == 0) {
                                dismiss();
                                Intent intent = new Intent(context, MyListActivity.class);
                                // Tells MyListActivity it was opened from this flow by setting
                                // isMineJump to true.
                                intent.putExtra("isMineJump", true);
                                context.startActivity(intent);
                            }
                            ToastUtils.showToastNew(cartDetailedBean.getMsg(), 0);

                        }

                        @Override
                        public void onError(@androidx.annotation.NonNull Throwable e) {
                            // A network failure shows the error but keeps the dialog open, so the
                            // user can try again.
                            showError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }

            }
        });
    }
}
