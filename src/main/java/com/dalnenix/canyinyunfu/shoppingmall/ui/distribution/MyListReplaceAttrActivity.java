/*
 * Lets the user pick attribute options for one goods item and submits the choice. The call goes to
 * attrEditCon for an existing entry id, or to sceneGoodsAttr for an order scene. start passes an
 * id, and start2 passes orderId and sceneId; whichever one supplied the extras decides the branch
 * taken in confirm. requestData loads the options for goodsId into the adapter, and taps on select
 * toggle rows. A successful submit broadcasts "refresh_GoodsMyListFragment2" and closes the
 * screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.AttrEdit;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.MyListReplaceAttrAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyListReplaceAttrActivity extends BaseActivity {

    MyListReplaceAttrAdapter adapter=new MyListReplaceAttrAdapter();
    String goodsId,orderId,sceneId;
    String id;
    /**
     * Only goodsId and id are set, so confirm takes the attrEditCon branch.
     */
    public static void start(Context context,String id, String goodsId) {
        Intent starter = new Intent(context, MyListReplaceAttrActivity.class);
        starter.putExtra("goodsId", goodsId);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
    /**
     * id is left null, so confirm sends orderId, goodsId, sceneId and attrArr to sceneGoodsAttr.
     */
    public static void start2(Context context,String orderId,String sceneId, String goodsId) {
        Intent starter = new Intent(context, MyListReplaceAttrActivity.class);
        starter.putExtra("goodsId", goodsId);
        starter.putExtra("orderId", orderId);
        starter.putExtra("sceneId", sceneId);

        context.startActivity(starter);
    }
    TextView count;
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        goodsId=getIntent().getStringExtra("goodsId");
        orderId=getIntent().getStringExtra("orderId");
        sceneId=getIntent().getStringExtra("sceneId");
        id=getIntent().getStringExtra("id");
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1742));
        count = findViewById(R.id.count);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int i) {
               Goods goods= adapter.getData().get(i);
               // Only the select child toggles the row; a tap on any other child just redraws.
               if (view.getId()==R.id.select){
                   goods.isSelect=!goods.isSelect;
               }
               adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        requestData();
    }

    /**
     * Builds attrArr as a JSON array holding one object keyed "attrid" with attr_id for each
     * selected row, in list order. For example, two ticked rows give a two-element array.
     */
    private void confirm() {
        String attrArr=null;
        try {
            JSONArray jsonArray=new JSONArray();
            int pos=0;
            for (Goods s:adapter.getData()){
                if (s.isSelect){
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("attrid",s.attr_id);
                    jsonArray.put(pos,jsonObject);
                    pos++;
                }
            }
            attrArr=jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // attrArr is empty if building the JSON threw. With nothing selected it is "[]",
        // which is rejected here as well.
        if (TextUtils.isEmpty(attrArr) || "[]".equals(attrArr)){
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722),0);
            return;
        }
        showLoadingDialog();
        // A non-empty id selects the edit path; otherwise the order/scene path runs. On either
        // path, a failure only closes the loading dialog and keeps the selection for another try.
        if (!TextUtils.isEmpty(id)){
            NetClient.quickCreate().attrEditCon(id,attrArr).enqueue(new CommonCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    success();
                }

                @Override
                public void onFail() {
                    dismissLoadingDialog();
                }
            });
        }else {
            Map<String, Object> request = new HashMap<>();
            request.put("orderId",orderId);
            request.put("goodsId",goodsId);
            request.put("sceneId",sceneId);
            request.put("attrArr",attrArr);
            NetClient.quickCreate().sceneGoodsAttr(request).enqueue(new CommonCallback<String>() {
                @Override
                public void onSuccess(String bean) {
                    success();
                }

                @Override
                public void onFail() {
                    dismissLoadingDialog();
                }
            });
        }

    }
    /**
     * Shared success path for both submit calls. The broadcast is sent before finish.
     */
    private void success(){
        dismissLoadingDialog();
        sendBroadcast(new Intent("refresh_GoodsMyListFragment2"));
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_list_replace_attr;
    }

    private void requestData() {
        showLoading();
        NetClient.quickCreate().attrEdit(UserUtils.getUserId(),goodsId).enqueue(new CommonCallback<AttrEdit>() {
            @Override
            public void onSuccess(AttrEdit bean) {
                showContent();
                // A null list leaves the adapter and count unchanged. Otherwise, count shows the
                // number of options through the text_1972 format.
                if (bean.list!=null){
                    adapter.setList(bean.list);
                    count.setText(String.format(UiUtils.getString(R.string.text_1972),bean.list.size()));
                }
            }

            @Override
            public void onFail() {
                // The retry simply reruns the same options request.
                showError(v->requestData());
            }
        });

    }
}
