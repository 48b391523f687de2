/*
 * Shows the entries returned by sceneUid for the uid passed at launch, under the title passed with
 * it, and opens CustomerQingDanList with a tapped entry's orderid and is_det. The request is sent
 * once from onCreateActivity; a failure changes nothing, so the empty view stays and there is no
 * retry.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.QingDanAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class QingDan extends BaseActivity {
    QingDanAdapter adapter = new QingDanAdapter();
    /**
     * Launch extra "uid", passed unchanged to sceneUid.
     */
    String uid;

    /**
     * Both values travel as String extras keyed "title" and "uid", which onCreateActivity reads
     * back.
     */
    public static void start(Context c, String title,String uid) {
        Intent intent = new Intent(c, QingDan.class);
        intent.putExtra("title", title);
        intent.putExtra("uid", uid);
        c.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qingdan;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        String title = getIntent().getStringExtra("title");
        initToolbar(title);
        uid=getIntent().getStringExtra("uid");
        RecyclerView mListView = findViewById(R.id.recycler_view);
        mListView.setAdapter(adapter);
        // Set before the request, so it shows until data arrives and whenever the result holds no
        // entries.
        adapter.setEmptyView(UiUtils.getEmptyView(mListView.getContext()));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The lambda parameter named adapter shadows the field, so the field is reached
                // through QingDan.this.
                MyList myList = QingDan.this.adapter.getData().get(position);
                CustomerQingDanList.start(mContext,myList.orderid,myList.is_det);
            }
        });
        // 客户的清单
        NetClient.quickCreate().sceneUid(uid, 1).enqueue(new CommonCallback<ListBean<MyList>>() {
            @Override
            public void onSuccess(ListBean<MyList> res) {
                // setList replaces whatever the adapter held.
                adapter.setList(res.list);
            }

            @Override
            public void onFail() {
            }
        });

    }
}
