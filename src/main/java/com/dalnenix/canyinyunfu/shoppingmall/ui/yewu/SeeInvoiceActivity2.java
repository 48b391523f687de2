/*
 * Shows the invoice for one order. onCreateActivity reads the order id extra, and fapiao fetches
 * the invoice record; its callback either fills the title, tax, bank and delivery fields and the
 * three-step progress bar, or shows the add-invoice layout when the reply has no data block. When
 * the record has a log entry, the callback loads the invoice image, formats the issue time and
 * stores the courier fields, so that requestWuliu can fetch the first tracking line and the click
 * handlers can open tracking or the full-size image. Choosing an invoice goes to the editing
 * screen with request code 100; the result stores invoice_id and previews the choice, and
 * commitFapiao then saves that id against the order and reloads through fapiao. The mail action
 * posts the stored image path to a mail endpoint.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.yewu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeInvoiceBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.KuaidiBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.WuliuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.BigMageActivityImage;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

//查看发票
public class SeeInvoiceActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Order id taken from the "id" extra. fapiao parses it with Integer.parseInt, and commitFapiao
     * sends it as-is under orderId, so it must hold a decimal integer string.
     */
    String id = "";
    /**
     * Set only from the "fapiaoId" extra in onActivityResult and empty until then; both the
     * selection screen and commitFapiao receive whatever value it holds at that moment.
     */
    String invoice_id = "";//编辑发票的id
    private TextView itemInfo, itemTime;
    private RelativeLayout imageClick;
    private ShapeLinearLayout faPiaoWuliuLay;
    private LinearLayout fapiaoImageLay;
    private ImageView fapiaoImage;
    private LinearLayoutCompat fpTupianLay;
    private View lineOne, lineTwo, linethire, lineFour;
    private ImageView redGouTijiao, redGouChuli, redGouFinish;
    /**
     * Keeps the latest parsed tracking reply; the screen shows only the first entry of its list.
     */
    private KuaidiBean beans;//物流数据
    /**
     * Subscription of the most recent invoice query, kept so onDestroy can dispose it; each call
     * to fapiao replaces it.
     */
    private Disposable disposable;

    /**
     * Full URL, built by putting a host prefix before the log's image path; the thumbnail load and
     * the large-image screen both use it.
     */
    private String pictures = "";//发票图片
    /**
     * Raw image path as the server returned it, without the prefix; the mail request sends this
     * value, not the full URL.
     */
    private String picturesimg = "";//发票图片路径，发送邮箱时使用

    /**
     * onNext copies these three from the invoice log. All three go to the tracking screen, but
     * only the code and the waybill number are sent in the tracking query, as "com" and "num".
     */
    private String invoice_company = "";//物流公司
    private String invoice_com = "";//物流公司
    private String invoice_waybillno = "";//物流单号

    private TextView tv_moneyCount, tv_shenqingTime, tv_kaipiaoTime;
    private TextView text_updatepaidan, text_selectFapiao, text_commitFapiao;
    private LinearLayout fsyxLay;
    private LinearLayout addFapiaoLay;//没发票时候的添加发票布局

    private ShapeLinearLayout sll1,sll2;
    private LinearLayoutCompat llc11, kpjeLay, sqTimeLay, kpTimeLay;
    private LinearLayoutCompat llc;

    private TextView text,type,name,tv_address,tv_phone,tv_bankname,tv_bankacc,tv_spfs,tv_dzyx,name_dz,phone_dz,address_dz;//发票基本信息
    private LinearLayout select_address;
    private TextView tv_name;//纳税人识别号
    private TextView fapiao_status,status_info;//发票状态


    //这里更具类型显示标题和状态   普通个人的状态和专用两种  0未申请发票 1个人确认发票 2发票已开好 3 已邮寄
    private TextView status_shenqing, status_chuli, status_finish;//顶部公共状态 1 申请 2处理中，3完成 0未开票

    /**
     * Opens this screen for an order. The id goes under "id", the only extra that onCreateActivity
     * reads.
     */
    public static void dingdan(Context context, String id) {
        Intent intent = new Intent(context, SeeInvoiceActivity2.class);
        intent.putExtra("id", id);//订单id
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_invoice3;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1951));
        // Must run before fapiao, because the query callback writes into the views that initview
        // binds.
        initview();

        // No default is applied, so a missing extra reaches Integer.parseInt in fapiao as null.
        id = getIntent().getStringExtra("id");

        // The first load. commitFapiao calls fapiao again to refresh after a successful save.
        fapiao(id);

    }

    @Override
    protected void onDestroy() {
        // Disposing stops the invoice query callback from updating views after the screen is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Binds every view that the callbacks and onClick touch, then registers this activity as the
     * click listener for the five clickable views; onClick picks the action by view id.
     */
    private void initview() {
        fapiao_status = (TextView) findViewById(R.id.fapiao_status);
        status_info= (TextView) findViewById(R.id.status_info);

        imageClick = (RelativeLayout) findViewById(R.id.imageClick);
        kpjeLay = (LinearLayoutCompat) findViewById(R.id.kpjeLay);
        sqTimeLay = (LinearLayoutCompat) findViewById(R.id.sqTimeLay);
        kpTimeLay = (LinearLayoutCompat) findViewById(R.id.kpTimeLay);
        fpTupianLay = (LinearLayoutCompat) findViewById(R.id.fpTupianLay);
        fapiaoImageLay = (LinearLayout) findViewById(R.id.fapiaoImageLay);
        fapiaoImage = (ImageView) findViewById(R.id.fapiaoImage);

        lineOne = findViewById(R.id.lineOne);
        lineTwo = findViewById(R.id.lineTwo);
        linethire = findViewById(R.id.linethire);
        lineFour = findViewById(R.id.lineFour);

        redGouTijiao = (ImageView) findViewById(R.id.redGouTijiao);
        redGouChuli = (ImageView) findViewById(R.id.redGouChuli);
        redGouFinish = (ImageView) findViewById(R.id.redGouFinish);

        status_shenqing = (TextView) findViewById(R.id.status_shenqing);
        status_chuli = (TextView) findViewById(R.id.status_chuli);
        status_finish = (TextView) findViewById(R.id.status_finish);
        faPiaoWuliuLay = (ShapeLinearLayout) findViewById(R.id.faPiaoWuliuLay);
        itemTime = (TextView) findViewById(R.id.itemTime);
        itemInfo = (TextView) findViewById(R.id.itemInfo);
        tv_moneyCount = (TextView) findViewById(R.id.tv_moneyCount);
        tv_shenqingTime = (TextView) findViewById(R.id.tv_shenqingTime);
        tv_kaipiaoTime = (TextView) findViewById(R.id.tv_kaipiaoTime);

        text_updatepaidan = (TextView) findViewById(R.id.text_updatepaidan);
        fsyxLay = (LinearLayout) findViewById(R.id.fsyxLay);
        addFapiaoLay = (LinearLayout) findViewById(R.id.addFapiaoLay);
        text_selectFapiao = (TextView) findViewById(R.id.text_selectFapiao);
        text_commitFapiao = (TextView) findViewById(R.id.text_commitFapiao);
        sll1= (ShapeLinearLayout) findViewById(R.id.sll1);
        sll2= (ShapeLinearLayout)findViewById(R.id.sll2);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);


        text= (TextView) findViewById(R.id.text);
        type= (TextView) findViewById(R.id.type);
        name= (TextView) findViewById(R.id.name);
        tv_name= (TextView) findViewById(R.id.tv_name);
        tv_address= (TextView) findViewById(R.id.tv_address);
        tv_phone= (TextView) findViewById(R.id.tv_phone);
        tv_bankname= (TextView) findViewById(R.id.tv_bankname);
        tv_bankacc= (TextView) findViewById(R.id.tv_bankacc);
        tv_spfs= (TextView) findViewById(R.id.tv_spfs);
        tv_dzyx= (TextView) findViewById(R.id.tv_dzyx);
        name_dz= (TextView) findViewById(R.id.name_dz);
        phone_dz= (TextView) findViewById(R.id.phone_dz);
        address_dz= (TextView) findViewById(R.id.address_dz);
        llc11= (LinearLayoutCompat) findViewById(R.id.llc_11);
        select_address= (LinearLayout) findViewById(R.id.select_address);



        text_updatepaidan.setOnClickListener(this);
        text_selectFapiao.setOnClickListener(this);
        text_commitFapiao.setOnClickListener(this);
        imageClick.setOnClickListener(this);
        faPiaoWuliuLay.setOnClickListener(this);

    }


    /**
     * 发票信息
     */
    public void fapiao(String orderId) {
        // Queries the invoice by the numeric order id; each outcome arrives in the observer
        // methods below.
        OkHttpUtils.getInstance().getSeeInvoiceNew(Integer.parseInt(orderId), new Observer<SeeInvoiceBean>() {
            @Override
            public void onSubscribe(final Disposable d) {
                // Stored for onDestroy.
                disposable = d;
            }

            @Override
            public void onNext(final SeeInvoiceBean bean) {
                // A non-null data block means the order has an invoice; the else branch shows the
                // add-invoice prompt and resets the progress bar to step 0.
                if (bean.getData() != null) {
                    Log.e("zyLog","发票信息接口=="+bean.toString());
                    // Swaps the empty placeholder llc for the two info cards, and shows again the
                    // issue-time and image sections that onActivityResult hides during a preview.
                    sll1.setVisibility(View.VISIBLE);
                    sll2.setVisibility(View.VISIBLE);
                    llc.setVisibility(View.GONE);
                    kpTimeLay.setVisibility(View.VISIBLE);
                    fpTupianLay.setVisibility(View.VISIBLE);
                    SeeInvoiceBean.DataBean data = bean.getData();
                    // Type 1 selects one label; any other value selects the second.
                    if (data.getType()==1){
                        type.setText(UiUtils.getString(R.string.text_1221));
                    }else {
                        type.setText(UiUtils.getString(R.string.text_1222));
                    }
                    // Unit 2 relabels the title field and hides five detail rows; for any other
                    // unit this branch leaves the rows as they were.
                    if (data.getUnit()==2){
                        text.setText(UiUtils.getString(R.string.text_1952));
                        findViewById(R.id.llc1).setVisibility(View.GONE);
                        findViewById(R.id.llc2).setVisibility(View.GONE);
                        findViewById(R.id.llc3).setVisibility(View.GONE);
                        findViewById(R.id.llc5).setVisibility(View.GONE);
                        findViewById(R.id.llc6).setVisibility(View.GONE);
                    }
                    name.setText(data.getTitle());
                    tv_name.setText(data.getNumber());
                    tv_address.setText(data.getAddress());
                    tv_phone.setText(data.getPhone());
                    tv_bankname.setText(data.getBankname());
                    tv_bankacc.setText(data.getBankacc());
                    // State 1 means stateid holds a comma-separated postal contact shown in
                    // select_address; any other state shows stateid as plain text in the llc11
                    // row.
                    if (data.getState()==1){
                        llc11.setVisibility(View.GONE);
                        select_address.setVisibility(View.VISIBLE);
                        tv_spfs.setText(UiUtils.getString(R.string.text_1240));
                        // Example: "A,B,C" gives name A, phone B and address C, while "A,B,C,D"
                        // gives address "CD", because the third and fourth parts are joined with
                        // no separator. Any other part count leaves the three fields unchanged.
                        String[] split = data.getStateid().split(",");
                        if (split.length==3){
                            name_dz.setText(split[0]);
                            phone_dz.setText(split[1]);
                            address_dz.setText(split[2]);
                        }else if (split.length==4){
                            name_dz.setText(split[0]);
                            phone_dz.setText(split[1]);
                            address_dz.setText(split[2]+split[3]);
                        }
                    }else {
                        llc11.setVisibility(View.VISIBLE);
                        select_address.setVisibility(View.GONE);
                        tv_spfs.setText(UiUtils.getString(R.string.text_1239));
                        tv_dzyx.setText(data.getStateid());
                    }
                    //0未申请发票 1个人确认发票 2 发票已经开具 3 已邮寄

                    switch (data.invoice_type) {

                        case "1":
                            setTopStatus(1);
                            fapiao_status.setText(UiUtils.getString(R.string.text_2280));
                            status_info.setText(UiUtils.getString(R.string.text_2282));
                            // The mail section is hidden at steps 1 and 2 and shown only at step
                            // 3.
                            fsyxLay.setVisibility(View.GONE);
                            break;
                        case "2":
                            setTopStatus(2);
                            fapiao_status.setText(UiUtils.getString(R.string.text_2280));
                            // At steps 2 and 3 the detail line depends on the type: type 1 gets
                            // one text and every other type gets another.
                            if (data.getType() == 1) {
                                status_info.setText(UiUtils.getString(R.string.text_2283));
                            } else {
                                status_info.setText(UiUtils.getString(R.string.text_2284));
                            }
                            fsyxLay.setVisibility(View.GONE);
                            break;
                        case "3":
                            setTopStatus(3);
                            fapiao_status.setText(UiUtils.getString(R.string.text_2281));
                            if (data.getType() == 1) {
                                status_info.setText(UiUtils.getString(R.string.text_2283));
                            } else {
                                status_info.setText(UiUtils.getString(R.string.text_2284));
                            }
                            fsyxLay.setVisibility(View.VISIBLE);
                            break;


                    }

                    // invoice_log holds the issue details. Without it, both the tracking card and
                    // the image section are hidden.
                    if (data.invoice_log != null) {

                        //物流轨迹
                        if (TextUtils.isEmpty(data.invoice_log.invoice_waybillno)) {
                            faPiaoWuliuLay.setVisibility(View.GONE);
                        } else {
                            faPiaoWuliuLay.setVisibility(View.VISIBLE);
                        }

                        // Adds the image host in front of the stored path, giving the URL used for
                        // display.
                        pictures = "http://image.mall.example/" + data.invoice_log.invoice_img;

                        picturesimg = data.invoice_log.invoice_img;

                        // Rounded center-crop with radius argument 20; the same drawable serves as
                        // the placeholder while loading and as the image on error.
                        RequestOptions options2 = RequestOptions.bitmapTransform(new
                                CenterCropRoundCornerTransform(20));
                        Glide.with(SeeInvoiceActivity2.this).load(pictures).apply(options2).
                                placeholder(R.drawable.zwt_splibiao).
                                error(R.drawable.zwt_splibiao).into(fapiaoImage);
                        // invoice_time is treated as seconds: appending "000" multiplies it by
                        // 1000 for Date, which takes milliseconds. For example, "86400" becomes
                        // 86400000 and is shown in minute precision.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        tv_kaipiaoTime.setText(simpleDateFormat.format(new Date(Long.parseLong(data.invoice_log.invoice_time
                                + "000"))).toString());

                        invoice_company = data.invoice_log.invoice_company;
                        invoice_com = data.invoice_log.invoice_com;
                        invoice_waybillno = data.invoice_log.invoice_waybillno;

                        // Must come after the three courier fields are stored, because the query
                        // reads them.
                        requestWuliu();

                    } else {
                        faPiaoWuliuLay.setVisibility(View.GONE);
                        fpTupianLay.setVisibility(View.GONE);
                    }


                    // A record exists, so the add-invoice prompt is hidden.
                    addFapiaoLay.setVisibility(View.GONE);

                } else {
                    // No invoice: show the add prompt and the empty placeholder, hide both cards,
                    // and grey the whole progress bar.
                    addFapiaoLay.setVisibility(View.VISIBLE);
                    sll1.setVisibility(View.GONE);
                    sll2.setVisibility(View.GONE);
                    llc.setVisibility(View.VISIBLE);
                    setTopStatus(0);
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failed query only shows a toast; the views keep whatever state they already
                // had.
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 查看物流
     */
    private void requestWuliu() {
        // Any exception while building or posting the query is caught, and nothing else happens;
        // the tracking lines keep their layout text.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("com", invoice_com);
            jsonObject.put("num", invoice_waybillno);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/expressQuery",
                    String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                        @Override
                        public void onSuccessful(final String retBody) {
                            // The reply is handled inside runOnUiThread, because it updates views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(retBody);
                                        int status = jsonObject.optInt("status");
                                        String msg = jsonObject.optString("msg");

                                        // Status 0 means success. Only then is the reply parsed,
                                        // and only the first entry's time and text are shown. A
                                        // non-zero status, a null bean or an empty list each hide
                                        // both lines.
                                        if (status == 0) {
                                            beans = JsonJiexiUtils.wuliuInfo(retBody);
                                            if (beans != null) {
                                                if (beans.getData() != null && !beans.getData().isEmpty()) {
                                                    itemTime.setText(beans.getData().get(0).getTime());
                                                    itemInfo.setText(beans.getData().get(0).getContext());
                                                } else {
                                                    itemTime.setVisibility(View.GONE);//隐藏数据
                                                    itemInfo.setVisibility(View.GONE);//隐藏数据
                                                }
                                            } else {
                                                itemTime.setVisibility(View.GONE);//隐藏数据
                                                itemInfo.setVisibility(View.GONE);//隐藏数据
                                            }
                                        } else {
                                            itemTime.setVisibility(View.GONE);//隐藏数据
                                            itemInfo.setVisibility(View.GONE);//隐藏数据
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A network error only dismisses the loading dialog;
                                    // requestWuliu itself never opens one, and the tracking lines
                                    // stay as they are.
                                    dismissLoadingDialog();
                                }
                            });
                        }
                    });
        } catch (Exception e) {


        }

    }

    //这里更具类型显示标题和状态   普通个人的状态和专用两种  0未申请发票 1个人确认发票 2发票已开好 3 已邮寄
    private void setTopStatus(int i) {
        // i counts the completed steps. 0 greys all three labels and hides every tick; 1 lights
        // the first label and tick; 2 also lights the second and turns lineOne and lineTwo red; 3
        // lights everything. Any other value changes nothing.
        switch (i) {
            case 0:
                status_shenqing.setTextColor(getResources().getColor(R.color.color999));
                status_chuli.setTextColor(getResources().getColor(R.color.color999));
                status_finish.setTextColor(getResources().getColor(R.color.color999));
                redGouTijiao.setVisibility(View.INVISIBLE);
                redGouChuli.setVisibility(View.INVISIBLE);
                redGouFinish.setVisibility(View.INVISIBLE);

                lineOne.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                lineTwo.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                linethire.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                lineFour.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                break;
            case 1:
                status_shenqing.setTextColor(getResources().getColor(R.color.colorE01D1C));
                status_chuli.setTextColor(getResources().getColor(R.color.color999));
                status_finish.setTextColor(getResources().getColor(R.color.color999));
                redGouTijiao.setVisibility(View.VISIBLE);
                redGouChuli.setVisibility(View.INVISIBLE);
                redGouFinish.setVisibility(View.INVISIBLE);

                lineOne.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                lineTwo.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                linethire.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                lineFour.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                break;
            case 2:
                status_shenqing.setTextColor(getResources().getColor(R.color.colorE01D1C));
                status_chuli.setTextColor(getResources().getColor(R.color.colorE01D1C));
                status_finish.setTextColor(getResources().getColor(R.color.color999));
                redGouTijiao.setVisibility(View.VISIBLE);
                redGouChuli.setVisibility(View.VISIBLE);
                redGouFinish.setVisibility(View.INVISIBLE);

                // lineOne and lineTwo turn red from step 2 onward, linethire and lineFour only at
                // step 3.
                lineOne.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));
                lineTwo.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));

                linethire.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                lineFour.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                break;
            case 3:
                status_shenqing.setTextColor(getResources().getColor(R.color.colorE01D1C));
                status_chuli.setTextColor(getResources().getColor(R.color.colorE01D1C));
                status_finish.setTextColor(getResources().getColor(R.color.colorE01D1C));
                redGouTijiao.setVisibility(View.VISIBLE);
                redGouChuli.setVisibility(View.VISIBLE);
                redGouFinish.setVisibility(View.VISIBLE);

                lineOne.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));
                lineTwo.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));

                linethire.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));
                lineFour.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));
                break;

        }

    }

    /**
     * 选择发票信息 后提交
     */
    private void commitFapiao() {
        // Both callbacks below dismiss this dialog.
        showLoadingDialog();

        JSONObject requestData = new JSONObject();
        try {
            // Sends the order id from the intent and the invoice id from the last selection, which
            // is empty if nothing was chosen.
            requestData.put("orderId", id);
            requestData.put("invoice_id", invoice_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/October/orderInvoiceSave",
                String.valueOf(requestData), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    // On success, hide the prompt and reload through fapiao, so
                                    // the server's record replaces the preview built in
                                    // onActivityResult.
                                    if (status == 0) {
                                        ToastUtils.showToastNew(msg,1);
                                        addFapiaoLay.setVisibility(View.GONE);
                                        //成功后，请求发票接口 刷新
                                        fapiao(id);

                                    } else {
                                        ToastUtils.showToastNew(msg,2);
                                        // On failure, the server message is shown and the add
                                        // prompt stays visible.
                                        addFapiaoLay.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }

    /**
     * 发送邮箱
     */
    private void fasongYouxiang(String email) {

        // "link" carries picturesimg, which stays empty until an invoice log has been loaded.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mailbox", email);//发送邮件数据
            jsonObject.put("link", picturesimg);

            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/user/mailersInvoice",

                    String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                        @Override
                        public void onSuccessful(final String retBody) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(retBody);
                                        int status = jsonObject.optInt("status");
                                        String msg = jsonObject.optString("msg");

                                        // The server message is shown either way: toast style 1
                                        // for status 0, style 2 otherwise.
                                        if (status == 0) {
                                            ToastUtils.showToastNew(msg,1);
                                        } else {
                                            ToastUtils.showToastNew(msg,2);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onError(String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // On error, the loading dialog is dismissed and a load-failure
                                    // toast is shown; this method does not open a dialog itself.
                                    dismissLoadingDialog();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                                }
                            });
                        }
                    });
        } catch (Exception e) {


        }
    }


    @Override
    public void onClick(View v) {

        Intent intent;
        // The five ids here match the listeners registered in initview.
        switch (v.getId()) {
            case R.id.text_updatepaidan://发送发票到邮箱
                ExcelDialog dialog = new ExcelDialog(mContext);
                dialog.titleText(UiUtils.getString(R.string.text_2267));
                dialog.show();
                // The typed address is accepted only if it ends with one of the two mail suffixes
                // checked below. result only records which one matched; any non-zero value goes
                // on. Otherwise a toast is shown and the method returns with the dialog still
                // open.
                dialog.setOnConfirmListener(email->{
                    boolean qq = email.endsWith("@qq.com");
                    boolean g163 = email.endsWith("@163.com");
                    int result=0;
                    if (qq)
                        result=1;
                    if (g163)
                        result=2;
                    if (result==0){
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921),0);
                        return;
                    }
                    // The dialog closes right after the request is posted, before any reply
                    // arrives.
                    fasongYouxiang(email);
                    dialog.dismiss();

                });
                break;
            case R.id.text_selectFapiao://选择发票
                //跳到编辑发票页面
                intent = new Intent(this,AddBillingActivity_dingdanFinish.class);
                // Passes the order id and the current invoice_id with xuanzhe set to 1; the chosen
                // invoice comes back to onActivityResult under request code 100.
                intent.putExtra("orderId", id);
                intent.putExtra("id", invoice_id);
               
                intent.putExtra("xuanzhe", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.text_commitFapiao://选择发票完成后提交
                // Saves whatever invoice_id holds now.
                commitFapiao();
                break;

            //点击物流进入物流
            case R.id.faPiaoWuliuLay:
                // The three courier fields stay empty until an invoice log has been loaded.
                WuliuDetailsActivity.start(this, invoice_company, invoice_com, invoice_waybillno);
                break;
            //点击图片查看大图
            case R.id.imageClick:
                // pictures stays empty until an invoice log sets it.
                Intent intentBigImage = new Intent(this, BigMageActivityImage.class);
                intentBigImage.putExtra("urls", pictures);
                startActivity(intentBigImage);
                break;


        }
    }

   
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or other results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 100 is the request code used when text_selectFapiao opens the selection screen.
        if (requestCode == 100) {
            if (null == data) {
                return;
            }
            //获取选择的发票数据
            SeeInvoiceBean.DataBean dataBean = (SeeInvoiceBean.DataBean) data.getSerializableExtra("data");
            // The chosen invoice arrives as a serialized bean under "data", and its id separately
            // under "fapiaoId".
            Log.e("zyLog", "回显数据====="+dataBean);
            // Set before the null check on dataBean, so a result without "data" still changes what
            // commitFapiao sends.
            invoice_id = data.getStringExtra("fapiaoId");
            // Fills the same fields as onNext. Unlike onNext, a unit other than 2 restores the
            // default title label and makes the five rows visible again.
            if (dataBean!=null){
                if (dataBean.getType()==1){
                    type.setText(UiUtils.getString(R.string.text_1221));
                }else {
                    type.setText(UiUtils.getString(R.string.text_1222));
                }
                if (dataBean.getUnit()==2){
                    text.setText(UiUtils.getString(R.string.text_1952));
                    findViewById(R.id.llc1).setVisibility(View.GONE);
                    findViewById(R.id.llc2).setVisibility(View.GONE);
                    findViewById(R.id.llc3).setVisibility(View.GONE);
                    findViewById(R.id.llc5).setVisibility(View.GONE);
                    findViewById(R.id.llc6).setVisibility(View.GONE);

                }else {
                    text.setText(UiUtils.getString(R.string.text_1223));
                    findViewById(R.id.llc1).setVisibility(View.VISIBLE);
                    findViewById(R.id.llc2).setVisibility(View.VISIBLE);
                    findViewById(R.id.llc3).setVisibility(View.VISIBLE);
                    findViewById(R.id.llc5).setVisibility(View.VISIBLE);
                    findViewById(R.id.llc6).setVisibility(View.VISIBLE);
                }
                name.setText(dataBean.getTitle());
                tv_name.setText(dataBean.getNumber());
                tv_address.setText(dataBean.getAddress());
                tv_phone.setText(dataBean.getPhone());
                tv_bankname.setText(dataBean.getBankname());
                tv_bankacc.setText(dataBean.getBankacc());
                if (dataBean.getState()==1){
                    llc11.setVisibility(View.GONE);
                    select_address.setVisibility(View.VISIBLE);
                    tv_spfs.setText(UiUtils.getString(R.string.text_1240));
                    // Same split rule as in onNext: three parts fill name, phone and address, four
                    // parts join the last two, and any other count leaves the fields unchanged.
                    String[] split = dataBean.getStateid().split(",");
                    if (split.length==3){
                        name_dz.setText(split[0]);
                        phone_dz.setText(split[1]);
                        address_dz.setText(split[2]);
                    }else if (split.length==4){
                        name_dz.setText(split[0]);
                        phone_dz.setText(split[1]);
                        address_dz.setText(split[2]+split[3]);
                    }
                }else {
                    llc11.setVisibility(View.VISIBLE);
                    select_address.setVisibility(View.GONE);
                    tv_spfs.setText(UiUtils.getString(R.string.text_1239));
                    tv_dzyx.setText(dataBean.getStateid());
                }
    
    
                // Shows the cards in place of the placeholder and relabels the select button for a
                // second choice.
                sll1.setVisibility(View.VISIBLE);
                sll2.setVisibility(View.VISIBLE);
                llc.setVisibility(View.GONE);
                text_selectFapiao.setText(UiUtils.getString(R.string.text_2278));
    
     
                // The amount, request time, issue time, image, mail and tracking sections are
                // hidden; after a successful commit, fapiao shows them again as the server record
                // allows.
                kpjeLay.setVisibility(View.GONE);
                sqTimeLay.setVisibility(View.GONE);
                kpTimeLay.setVisibility(View.GONE);
                fpTupianLay.setVisibility(View.GONE);
                fsyxLay.setVisibility(View.GONE);
                faPiaoWuliuLay.setVisibility(View.GONE);
    
    
                // The preview shows step 1 with the same status texts as invoice_type "1".
                setTopStatus(1);
                fapiao_status.setText(UiUtils.getString(R.string.text_2280));
                status_info.setText(UiUtils.getString(R.string.text_2282));
               
            }
        }
    }
}
