/*
 * Lists the goods that can be added to one scene list under one first-level label, loaded from the
 * server with the sceneId and depart extras that start() puts in the Intent. Tapping a row, or its
 * replace view, opens MyListReplaceAttrActivity for that goods and then closes this screen. add()
 * sends the chosen attributes for a goods and, on success, broadcasts a refresh and closes the
 * screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsAdd;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.MyListAddGoodsAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class MyListAddGoodsActivity extends BaseActivity {

    String orderId;//订单id
    String sceneId;//清单id
    String depart;//一级标签
    MyListAddGoodsAdapter adapter = new MyListAddGoodsAdapter();

    /**
     * The extra keys written here must match the keys read in onCreateActivity, or the fields stay
     * null.
     */
    public static void start(Context context, String orderId, String depart, String sceneId) {
        Intent intent = new Intent(context, MyListAddGoodsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("depart", depart);
        intent.putExtra("sceneId", sceneId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_list_add_goods;

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        // The extras are read before requestData() runs, because the request sends sceneId and
        // depart.
        orderId = getIntent().getStringExtra("orderId");
        sceneId = getIntent().getStringExtra("sceneId");
        depart = getIntent().getStringExtra("depart");

        initToolbar(UiUtils.getString(R.string.text_1995));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);

        // The request is made after the adapter is attached, so setList in the success callback
        // fills the list already on screen.
        requestData();

        // Only the child view with id replace is handled; clicks on any other child view do
        // nothing.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Goods item = adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.replace:
                    MyListReplaceAttrActivity.start2(mContext, orderId, sceneId, item.goods_id);
                    // finish() runs right after the next screen starts, so going back skips this
                    // list.
                    finish();
                    break;
            }

        });

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Goods item = adapter.getData().get(position);

            MyListReplaceAttrActivity.start2(mContext, orderId, sceneId,item.goods_id);
            finish();
        });

    }

    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("sceneId", sceneId);
        map.put("depart", depart);

        showLoading();
        NetClient.quickCreate().sceneGoodsAdd(map).enqueue(new CommonCallback<SceneGoodsAdd>() {
            @Override
            public void onSuccess(SceneGoodsAdd sceneGoodsAdd) {
                showContent();
                adapter.setList(sceneGoodsAdd.list);
            }

            @Override
            public void onFail() {
                // The error view's retry calls requestData() again, which shows the loading state
                // once more.
                showError(v -> requestData());
            }
        });
    }

    /**
     * Posts order, goods, scene and attribute string together; a failure only hides the dialog and
     * leaves the screen open for another try.
     */
    private void add(String goodsId, String attrArr) {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("goodsId", goodsId);
        map.put("sceneId", sceneId);
        map.put("attrArr", attrArr);
        NetClient.quickCreate().sceneGoodsAttr(map).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                // This action string is what a listening list must register for to reload after an
                // add.
                sendBroadcast(new Intent("refresh_GoodsMyListFragment2"));
                finish();

            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }


}
