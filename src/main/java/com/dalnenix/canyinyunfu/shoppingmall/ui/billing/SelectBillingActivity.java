/*
 * Lists the user's saved billing entries from the network and switches between an empty message
 * and the list. Adding goes through a type dialog into AddBillingActivity under request code 101,
 * and the list reloads afterwards. When opened with the "isSelect" extra set, tapping a row
 * returns that Billing to the caller and closes the screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SelectBillingTypeDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter.SelectBillingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class SelectBillingActivity extends BaseActivity {
    /**
     * Built with false, so rows hide their check icon here; picking is governed by the activity's
     * own isSelect flag instead.
     */
    SelectBillingAdapter mAdapter = new SelectBillingAdapter(false);

    TextView mEmpty;
    LinearLayout mListContainer;

    /**
     * Read from the "isSelect" extra; it defaults to false, and then row taps do nothing.
     */
    boolean isSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_billing;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        isSelect = getIntent().getBooleanExtra("isSelect", false);

        initToolbar(UiUtils.getString(R.string.text_1956));
        EditTextUtils.injectView(getWindow().getDecorView());

        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The intent is built up front and only launched after a type is chosen in the dialog; the
        // chosen type rides along as the "type" extra.
        findViewById(R.id.add).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AddBillingActivity.class);

            SelectBillingTypeDialog dialog = new SelectBillingTypeDialog(v.getContext());
            dialog.show();
            dialog.setOnSelectTypeListener(type -> {
                dialog.dismiss();
                intent.putExtra("type", type);
                // Code 101 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 101);
            });
        });

        mEmpty = findViewById(R.id.tv_empty);
        mListContainer = findViewById(R.id.list_container);

        RecyclerView recycler = findViewById(R.id.recycler_view);
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns the tapped Billing as an extra, which compiles only because Billing is
                // Serializable or Parcelable; the caller receives it with RESULT_OK.
                if (isSelect){
                    Billing billing = mAdapter.getData().get(position);

                    Intent intent = new Intent();
                    intent.putExtra("data", billing);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        requestData(true);
    }

    private void requestData(boolean showLoading) {
        if (showLoading) showLoading();
        NetClient.quickCreate().invoice(UserUtils.getUserId(), "0").enqueue(new CommonCallback<ListBean<Billing>>() {
            @Override
            public void onSuccess(ListBean<Billing> data) {
                showContent();
                // A null response, a null list or an empty list all show the empty message instead
                // of the list.
                if (data == null || data.list == null || data.list.size() <= 0) {
                    mEmpty.setVisibility(View.VISIBLE);
                    mListContainer.setVisibility(View.GONE);
                } else {
                    mEmpty.setVisibility(View.GONE);
                    mListContainer.setVisibility(View.VISIBLE);

                    mAdapter.setList(data.list);
                }
            }

            @Override
            public void onFail() {
                // Retry repeats the request with the same showLoading choice as the failed call.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData(showLoading);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list as it is.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 101) {
            // Reloads without calling showLoading, so the added entry appears once the response
            // arrives.
            requestData(false);
        }
    }
}
