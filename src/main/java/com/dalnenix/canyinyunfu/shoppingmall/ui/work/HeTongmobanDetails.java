/*
 * Shows one record's HTML text, fetched by contactsDetails for the id passed in the launch intent,
 * and lets the user send it to an email address from the daochu button via getMailersContrace. The
 * id read in onCreateActivity is shared by requestData and the send action. A send answered with
 * status 0 closes this screen; any other status only shows the server's message.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MailersContraceBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HeTongmobanDetails extends BaseActivity {

    TextView text_view;
    /**
     * Launch extra "id"; passed as text to contactsDetails and parsed as an int when sending.
     */
    String id;
    /**
     * The id travels as a String extra under the key "id", which onCreateActivity reads back.
     */
    public static void start(Context c,String id){
        Intent intent=new Intent(c, HeTongmobanDetails.class);
        intent.putExtra("id",id);
        c.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hetongmobandetails;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Read before requestData, which needs it for the request.
        id = getIntent().getStringExtra("id");
        initToolbar(UiUtils.getString(R.string.text_2119));
        text_view=findViewById(R.id.text_view);
        requestData();




        findViewById(R.id.daochu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExcelDialog excelDialog=new ExcelDialog(mContext);
                excelDialog.show();
                excelDialog.setOnConfirmListener(email -> {
                    // Only addresses ending in @qq.com (type 1) or @163.com (type 2) proceed; any
                    // other ending shows text_1921 and leaves the dialog open for another try.
                    int mailType=0;
                    if (email.endsWith("@qq.com")){
                        mailType=1;
                    }else if (email.endsWith("@163.com")){
                        mailType=2;
                    }
                    if (mailType==0){
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921),0);
                        return;
                    }
                    excelDialog.dismiss();
                    showLoadingDialog();
                    Log.i("id",id);
                    // id must parse as a decimal int, or Integer.parseInt throws before the
                    // request is sent.
                    OkHttpUtils.getInstance().getMailersContrace(Integer.parseInt(id),email,mailType, new Observer<MailersContraceBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MailersContraceBean mailersContraceBean) {
                            // Status 0 also finishes the activity; the dismissal and message toast
                            // below run for every status.
                            if (mailersContraceBean.getStatus()==0){
                                dismissLoadingDialog();
                                finish();
                            }
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(mailersContraceBean.getMsg(),0);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request shows the fixed text_2166 message instead of a
                            // server message.
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166), 2);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                });
            }
        });
    }


    /**
     * Shows the loading state and fetches the record for id; failure shows the error state, whose
     * click calls requestData again.
     */
    private void requestData() {
        showLoading();
        NetClient.quickCreate().contactsDetails(id)
                .enqueue(new CommonCallback<HeTongmobanB>() {
                    @Override
                    public void onSuccess(HeTongmobanB bean) {
                        showContent();
                        // Html.fromHtml turns the markup in bean.text into styled spans, so tags
                        // render as formatting instead of literal text.
                        text_view.setText(Html.fromHtml(bean.text));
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
