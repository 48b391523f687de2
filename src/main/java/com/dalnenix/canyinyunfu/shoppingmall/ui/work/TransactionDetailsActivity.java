/*
 * Shows the details of one transaction. It reads the id extra passed by start, fetches the record,
 * fills the title and three amount labels, and lists the stages through TransactionDetailsAdapter
 * together with the order type. The withdraw button opens TiXianActivity and closes this screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.TransactionDetailsAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TransactionDetailsActivity extends BaseActivity {

    private TransactionDetailsAdapter transactionDetailsAdapter;
    private RecyclerView recycler_view;
    private TextView price1;
    private String id;
    private TextView price2;
    private TextView price3;
    private TextView title_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_details;
    }

    /**
     * Callers must pass an id string that parses as an int. onCreate converts it with
     * Integer.parseInt, so a missing or non-numeric id throws before any request is sent.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, TransactionDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2120));

        title_name = findViewById(R.id.title_name);
        price1 = findViewById(R.id.price1);
        price2 = findViewById(R.id.price2);
        price3 = findViewById(R.id.price3);
        id = getIntent().getStringExtra("id");
        recycler_view = findViewById(R.id.recycler_view);

        OkHttpUtils.getInstance().getTransactionDetails(Integer.parseInt(id), new Observer<TransactionDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(TransactionDetailsBean value) {

                value.getData().getStage();
                title_name.setText(value.getData().getTitle());

                // The amounts are shown as the server's strings, without the decimal formatting
                // used on the withdrawal screens.
                price1.setText(value.getData().getDealprice());
                price2.setText(value.getData().getCollection());
                price3.setText(value.getData().getCommission());
                // A new adapter is built for each response, carrying the stage list and the order
                // type together.
                transactionDetailsAdapter = new TransactionDetailsAdapter(value.getData().getStage(), value.getData().getOrderType());
                recycler_view.setAdapter(transactionDetailsAdapter);
            }

            @Override
            public void onError(Throwable e) {
                // A failed load leaves the labels and the list as laid out, and only logs the
                // error and shows a toast.
                Log.e("TransactionDetails", "getTransactionDetails failed", e);
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });


        findViewById(R.id.ti_xian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish removes this screen, so pressing back on the withdrawal screen does not
                // return to these details.
                TiXianActivity.start(mContext);
                finish();
            }
        });
    }


}
