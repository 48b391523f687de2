/*
 * Shows the business registration details of one company, identified by the name and id passed in
 * through start. onCreateActivity reads both extras, binds the views and sends them as keyword and
 * id to the supplier info endpoint. On the UI thread the reply is unwrapped in two levels, data
 * and then data inside it. The result is parsed with Gson into a GongshangBean that settext copies
 * field by field into the text views. An empty, unparseable or non-zero-status reply swaps infoLay
 * for the nomessage layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.GongshangBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GongshangInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    /**
     * Both are filled from the launching intent; getStringExtra gives null when an extra is
     * absent, and JSONObject.put then leaves that key out of the request.
     */
    private String names = "";
    private String id = "";
    private LinearLayout infoLay;
    private LinearLayout nomessage;
    /**
     * Last parsed company record, set only after a successful reply whose data is present.
     */
    private GongshangBean bean;
    private TextView gsxx_fddbr,// 法定代表人
            gsxx_zczb,// 注册资本
            gsxx_zcaddress,// 注册地址
            gsxx_zcnumber,// 注册号
            gsxx_zzjgdm,// 组织机构代码
            gsxx_tyshdm,// 统一社会代码
            gsxx_djjg,// 登记机关
            gsxx_jyzt,// 经营状态
            gsxx_yyqx,// 营业期限
            gsxx_qytype,// 企业类型
            gsxx_sshy,// 所属行业
            gsxx_jyfw;// 经营范围

    /**
     * Both arguments travel as string extras under the keys names and id, which onCreateActivity
     * reads back.
     */
    public static void start(Context context, String names, String id) {
        Intent intent = new Intent(context, GongshangInfoActivity.class);
        intent.putExtra("names", names);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        names = getIntent().getStringExtra("names");
        id = getIntent().getStringExtra("id");
        initView();
        // initView must run first so that the callback can fill the text views and toggle the two
        // layouts.
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        infoLay = findViewById(R.id.infoLay);
        nomessage = findViewById(R.id.nomessage);
        iv_back = findViewById(R.id.iv_back);

        gsxx_fddbr = findViewById(R.id.gsxx_fddbr);
        gsxx_zczb = findViewById(R.id.gsxx_zczb);
        gsxx_zcaddress = findViewById(R.id.gsxx_zcaddress);
        gsxx_zcnumber = findViewById(R.id.gsxx_zcnumber);
        gsxx_zzjgdm = findViewById(R.id.gsxx_zzjgdm);
        gsxx_tyshdm = findViewById(R.id.gsxx_tyshdm);
        gsxx_djjg = findViewById(R.id.gsxx_djjg);
        gsxx_jyzt = findViewById(R.id.gsxx_jyzt);
        gsxx_yyqx = findViewById(R.id.gsxx_yyqx);
        gsxx_qytype = findViewById(R.id.gsxx_qytype);
        gsxx_sshy = findViewById(R.id.gsxx_sshy);
        gsxx_jyfw = findViewById(R.id.gsxx_jyfw);

        //点击返回按钮
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void requestData() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyword", names);
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/supplierInfo", jsonObject + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before anything else, so every outcome below, including a JSON
                        // error, closes the loading dialog.
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonobject = new JSONObject(retBody);
                            int status = jsonobject.optInt("status");
                            String msg = jsonobject.optString("msg");
                            if (status == 0) {
                                // data is read twice: once as an object for unwrapping, and once
                                // as raw text so that an absent value or a literal null can be
                                // told apart from real content.
                                JSONObject dataJson = jsonobject.optJSONObject("data");

                                String dataStr = jsonobject.optString("data");
                                Log.e("zyLog", "解析字符串==" + dataStr);
                                // Details are shown only when data is an object and its text is
                                // neither empty nor the word null; for example
                                // {"status":0,"data":null} gives a null dataJson and takes the
                                // else branch with a load-fail toast.
                                if (dataJson != null && !TextUtils.isEmpty(dataStr) && dataStr != null && !"null".equals(dataStr)) {
                                    // The record sits one level deeper, under data.data; optString
                                    // returns it as text whether it is stored as a nested object
                                    // or as a JSON string, and "" when it is missing.
                                    String data = dataJson.optString("data");

                                    Gson gson = new Gson();
                                    // Gson returns null for empty input, which leads to the
                                    // nomessage branch below rather than to settext.
                                    bean = gson.fromJson(data, GongshangBean.class);
                                    if (bean != null) {
                                        nomessage.setVisibility(View.GONE);
                                        infoLay.setVisibility(View.VISIBLE);
                                        settext(bean);
                                    } else {
                                        nomessage.setVisibility(View.VISIBLE);
                                        infoLay.setVisibility(View.GONE);
                                    }

                                } else {
                                    nomessage.setVisibility(View.VISIBLE);
                                    infoLay.setVisibility(View.GONE);
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 0);
                                }
                            } else {
                                // A non-zero status hides the details and shows the server's msg.
                                nomessage.setVisibility(View.VISIBLE);
                                infoLay.setVisibility(View.GONE);
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            nomessage.setVisibility(View.VISIBLE);
                            infoLay.setVisibility(View.GONE);
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network error only closes the dialog and shows a toast; neither
                        // layout's visibility is changed here.
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Copies each bean field into its text view; the term row joins start and end dates with " -
     * ", so an absent date appears as the text null.
     */
    private void settext(GongshangBean bean) {
        gsxx_fddbr.setText(bean.legalPerson);// 法定代表人
        gsxx_zczb.setText(bean.realCapital);// 注册资本
        gsxx_zcaddress.setText(bean.companyAddress);// 注册地址
        gsxx_zcnumber.setText(bean.companyCode);// 注册号
        gsxx_zzjgdm.setText(bean.orgCode);// 组织机构代码
        gsxx_tyshdm.setText(bean.creditNo);// 统一社会代码
        gsxx_djjg.setText(bean.authority);// 登记机关
        gsxx_jyzt.setText(bean.companyStatus);// 经营状态
        gsxx_yyqx.setText(bean.operationStartdate + " - " + bean.operationEnddate);// 营业期限
        gsxx_qytype.setText(bean.companyType);// 企业类型
        gsxx_sshy.setText(bean.industry);// 所属行业
        gsxx_jyfw.setText(bean.businessScope);// 经营范围
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout holding infoLay, nomessage and the gsxx_ text views bound in initView.
        return R.layout.activity_gongshang_info;
    }
}
