/*
 * Lists distribution templates from the server and, when one is tapped, opens
 * SelectDistributionActivity with that template's tem_title and tem_id. onCreateActivity attaches
 * the adapter, starts requestData and registers the click listener. requestData runs the template
 * call and, on failure, shows an error whose click calls it again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Template;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Template2;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.SelectTemplateAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SelectTemplateActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectTemplateActivity.class);
        context.startActivity(intent);
    }
    /**
     * Kept for the activity's whole life; each successful load replaces its rows via setList.
     */
    SelectTemplateAdapter mSelectTemplateAdapter = new SelectTemplateAdapter();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_template;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2000));
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setAdapter(mSelectTemplateAdapter);
        requestData();
        mSelectTemplateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped row from the adapter's current data, which is the last list set by
            // requestData.
            Template item = mSelectTemplateAdapter.getData().get(position);
            // The title becomes the next screen's toolbar text, and the id selects which scenes
            // that screen requests.
            SelectDistributionActivity.start(view.getContext(), item.tem_title, item.tem_id);
        });
    }

    private void requestData() {
        showLoading();
        // Unlike the customer and scene_goods requests, the template call takes no user id; the
        // templates come back wrapped in Template2.list.
        NetClient.quickCreate().template().enqueue(new CommonCallback<Template2>() {
            @Override
            public void onSuccess(Template2 template2) {
                showContent();
                mSelectTemplateAdapter.setList(template2.list);
            }

            @Override
            public void onFail() {
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }
}
