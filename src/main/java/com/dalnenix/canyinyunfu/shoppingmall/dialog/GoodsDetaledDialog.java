/*
 * Bottom dialog that submits a prepared item array to a chosen scene. The constructor starts two
 * independent requests. One fills the scene list and records the tapped scene_id. The other
 * decrypts the user info to obtain detailNum. Confirm requires a scene. It then sends the user id,
 * the scene, a name built from a string resource plus detailNum, and the array. On status 0 it
 * closes and opens MyListActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailedBean;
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

import java.util.List;

import org.json.JSONObject;

public class GoodsDetaledDialog extends BaseDialog {
    private final TextView que_ding;
    private final TextView qu_xiao;
    private final RecyclerView recycler_view;
    private CaetSceneAdapter sceneAdapter;
    private List<CartSceneBean.DataBean.ListBean> list;
    /**
     * Empty until a scene row is tapped, and confirm refuses to submit while it is empty.
     */
    private String scene_id = "";
    String s = "";
    /**
     * Stays empty if the user info has not arrived or could not be decoded; the submitted name is
     * then just the resource prefix.
     */
    String detailNum = "";

    @SuppressLint("WrongConstant")
    public GoodsDetaledDialog(@NonNull Context context, String arr) {
        super(context);
        setGravity(Gravity.BOTTOM)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .takeEffect();
        setContentView(R.layout.dialog_cart_scene);

        ImageView tui = findViewById(R.id.image_tui_chu);
        que_ding = findViewById(R.id.que_ding);
        qu_xiao = findViewById(R.id.qu_xiao);
        // 退出弹窗
        tui.setOnClickListener(new View.OnClickListener() {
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

        // The adapter and the click lookup both read the same response list, so positions line up.
        OkHttpUtils.getInstance().getCartScene(new Observer<CartSceneBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CartSceneBean cartSceneBean) {
                list = cartSceneBean.getData().getList();
                sceneAdapter = new CaetSceneAdapter(cartSceneBean.getData().getList());
                recycler_view.setAdapter(sceneAdapter);
                sceneAdapter.getItem(new CaetSceneAdapter.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        scene_id = list.get(position).getScene_id();
                    }
                });
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // The user id string is parsed as an int before the request.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    // The response data is decrypted, reparsed through JSONObject, and then mapped
                    // with Gson. Any exception along the way is swallowed, leaving detailNum as it
                    // was.
                    String resultDecrypt = AesUtils.decrypt2(userInfoBean2.data);
                    JSONObject jsonObjectDeta = new JSONObject(resultDecrypt);
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(jsonObjectDeta), UserInfoBean.class);
                    if (userInfoBean != null) {
                        detailNum = userInfoBean.getData().getDetail_num() + "";
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        que_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(scene_id)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1806), 0);
                } else {
                    // scene_id comes from the server list and is parsed as an int, just like the
                    // user id.
                    OkHttpUtils.getInstance().getGoodsDetailed(Integer.parseInt(UserUtils.getUserId()), Integer.parseInt(scene_id), UiUtils.getString(R.string.text_1807) + detailNum, arr,
                            new Observer<GoodsDetailedBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(GoodsDetailedBean goodsDetailedBean) {
                                    // Status 0 closes the dialog, resets UiUtils.itemclickStatus
                                    // to 0 and opens MyListActivity with isMineJump true. The
                                    // server message is toasted for every status.
                                    if (goodsDetailedBean.getStatus() == 0) {
                                        dismiss();//关闭弹窗
                                        UiUtils.itemclickStatus = 0;
                                        Intent intent = new Intent(context,MyListActivity.class);
                                        intent.putExtra("isMineJump", true);
                                        context.startActivity(intent);
                                    }
                                    ToastUtils.showToastNew(goodsDetailedBean.getMsg(), 0);
                                }

                                @Override
                                public void onError(Throwable e) {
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
