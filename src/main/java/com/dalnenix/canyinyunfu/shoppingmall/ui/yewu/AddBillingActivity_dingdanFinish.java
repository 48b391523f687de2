/*
 * Lets the user fill in, edit or view invoice details: invoice kind (type 1 or 2), company or
 * personal holder (unit 1 or 2), and delivery by email or by a saved mailing address (state 2 or
 * 1). onCreateActivity binds the views, picks a screen mode from the xuanzhe, id and orderId
 * extras, and loads an existing invoice through fapiao(id) or fapiao2(orderId). The toggles write
 * type, unit and state. tijiao reads those fields and the text fields to validate, build params
 * and call invoiceAdd, then returns the result to the caller. Typing a title queries a lookup
 * service whose matches can fill the fields, and EventBus handlers active between onStart and
 * onStop reload the invoice or address.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.yewu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddressBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.InvoiceDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeInvoiceBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.bean.FapiaoAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.FapiaoBean;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenBilling;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.BillingInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.SelectAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票信息
 */
public class AddBillingActivity_dingdanFinish extends BaseActivity {
    /**
     * The four asterisk marks are visible only while a special invoice (type 2) is selected or
     * loaded, and invisible for ordinary ones, so their visibility always follows type.
     */
    private TextView x1; //是发票抬头的*
    private TextView x2; //是纳税人识别号的*
    private TextView x3; //是地址的*
    private TextView x4; //是银行开户行的*

    /**
     * In every pair of toggles on this screen, the selected one gets white text on yuan_20dp and
     * the other gets red text on yuan_20dp_hui.
     */
    private TextView tv_gr; //个人
    private TextView tv_dw; //单位
    /**
     * llc_1 to llc_5 and their lines xian1 to xian5 are shown together for company holders and
     * special invoices, and all ten are set to GONE when the personal toggle is chosen or a
     * personal invoice is loaded.
     */
    private LinearLayoutCompat llc_1; //纳税人识别号
    /**
     * Visible only for xuanzhe 1 or whenever orderId is non-empty; gone for xuanzhe 0 and 5
     * without an orderId.
     */
    private LinearLayoutCompat llc_6; //邮寄地址
    private LinearLayoutCompat llc_2; //注册地址
    private LinearLayoutCompat llc_3; //注册电话
    private LinearLayoutCompat llc_4; //开户银行
    private LinearLayoutCompat llc_5; //银行账号
    /**
     * Shown only while email delivery (state 2) is selected; the address block select_address is
     * shown instead for state 1.
     */
    private LinearLayoutCompat llc_7; //邮箱账号

    /**
     * title is the only field with a TextWatcher, and setting it, even from code, can clear the
     * five fields below, so both loaders set title before the others.
     */
    private EditText title; //发票抬头
    private EditText number; //纳税人识别号
    private EditText address; //注册地址
    private EditText phone; //注册电话
    private EditText bankname; //开户银行
    private EditText bankacc; //银行账号

    /**
     * Suggestion popup that holds recycler_view; it is shown when a lookup returns matches while
     * statustext is 0, and hidden by a tap on it or on an item.
     */
    private LinearLayout yincangLay;
    private RecyclerView recycler_view;
    /**
     * Created with the activity instance, before onCreateActivity runs; it is attached to
     * recycler_view there, and getInfo replaces its list with each lookup result.
     */
    FapiaoAdapter adapter = new FapiaoAdapter(this);

    private View xian1; //纳税人识别号线
    private View xian2; //注册地址线
    private View xian3; //注册电话线
    private View xian4; //开户银行线
    private View xian5; //银行账号线

    /**
     * Visible for xuanzhe 1 and whenever an orderId is present, gone in the other modes and always
     * gone in view mode 4.
     */
    private ImageView gang_duo; //编辑按钮

    private TextView tv1;//普票
    private TextView tv2;//专票
    /**
     * Submit button; its label is chosen in onCreateActivity from the same mode checks as the
     * toolbar title, and a tap runs tijiao.
     */
    private TextView ti_jiao;

    private String mId;
    private boolean mIsMine;
    /**
     * Hidden only in view mode (xuanzhe 4).
     */
    private LinearLayoutCompat llc;
    /**
     * Visible for ordinary invoices (type 1) and gone for special ones (type 2), in both the
     * toggles and the loaders.
     */
    private LinearLayoutCompat llc2;

    /**
     * Screen mode from the launching Intent, 0 if absent. 0, 1 and 5 choose the toolbar when there
     * is no orderId; 1 also sets is_del to 1; 2 loads through fapiao2 and skips the submit
     * request; 4 makes the screen read-only; 0 and 5 send no delivery fields.
     */
    private int xuanzhe;

    /**
     * Rebuilt at the start of each tijiao, filled by tijiao and the three validators, and passed
     * to invoiceAdd.
     */
    private Map<String, Object> params;

    /**
     * Snapshots of the six text fields taken at the start of tijiao; the validators read only
     * these copies, so they must run after the snapshot.
     */
    private String title1; //发票抬头
    private String number1; //纳税人识别号
    private String address1; //注册地址
    private String phone1; //注册电话
    private String bankname1; //开户银行
    private String bankacc1; //银行账号
    private String unit1; //是公司还是个人
    private String type1; //是专票还是普票

    private TextView fa_piao_one; //邮寄发票的1
    private TextView fa_piao_two; //邮寄发票的2

    /**
     * Mailing-address block, shown for state 1. A tap opens SelectAddressActivity for a result
     * unless the screen is in view mode.
     */
    private LinearLayout select_address;
    /**
     * Shows the chosen address. When mail delivery is picked, an empty name_dz is the signal to
     * load the default address through dizhi.
     */
    private TextView name_dz;
    private TextView phone_dz;
    private TextView address_dz;

    /**
     * Id of the shown address, set by dizhi or dz and sent as stateid when state is 1; it stays
     * null until one of them finds an address.
     */
    private String id_dz;
    /**
     * Set to 1 in onCreateActivity, changed by tv1 and tv2, and copied from a loaded invoice by
     * fapiao and fapiao2.
     */
    int type; //1普  2专
    /**
     * tv2 leaves unit unchanged, so a special invoice still carries the last chosen unit in the
     * returned bean, while params omit unit for type 2.
     */
    int unit; //1单位   2个人

    /**
     * Set to 2 in onCreateActivity; ignored by tijiao for xuanzhe 0 and 5, which send no delivery
     * fields.
     */
    int state; // 1是选择地址 2 是选择邮箱
    /**
     * Email input; its text is sent as stateid when state is 2, and it is made non-focusable in
     * view mode.
     */
    private EditText stateid;

    int zhang_zhi = 1;
    int shen_fen = 1;

    /**
     * di_zhi is the no-address placeholder and ll_di_zhi holds the address details; every branch
     * that shows one hides the other.
     */
    private TextView di_zhi;
    private LinearLayout ll_di_zhi;
    /**
     * Invoice id. It starts as the Intent extra, is replaced by even(), and is used for the fapiao
     * load and for bean.id on submit.
     */
    private String id = "";
    /**
     * A non-empty orderId selects its own toolbar title, shows gang_duo and llc_6, and stops
     * fapiao from restoring the delivery choice; fapiao2 parses it as an int when xuanzhe is 2.
     */
    private String orderId = "";
    /**
     * 0 unless xuanzhe is 1; sent as is_del on every submit.
     */
    int is_del = 0;
    /**
     * Validation flag. tijiao sets it to 0, each validator sets it to 1 only when its required
     * fields are present, and the request is sent only when it is 1.
     */
    int guanbi = 0;

    /**
     * Gates the suggestion popup: lookup results are shown only while it is 0. Loads started by
     * xuanzhe 2 or by even() set it to 1, and tapping title sets it back to 0.
     */
    private int statustext = 0;
    int fillingSuggestion = 0;
    String intentId;
    Billing billing;

    /**
     * Built in tijiao just before the request and read in its success callback, where it is
     * returned to the caller under "data".
     */
    SeeInvoiceBean.DataBean bean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_billing;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Missing extras give xuanzhe 0 and a null id or orderId; a null or empty id makes fapiao
        // skip the load.
        xuanzhe = getIntent().getIntExtra("xuanzhe",0);
        id = getIntent().getStringExtra("id");
        // Keeps the launch id, because even() may later overwrite id.
        intentId = id;
        Log.i("idaaa",""+id);
        orderId = getIntent().getStringExtra("orderId");

        // Defaults are ordinary invoice, company holder and email delivery; they hold until a
        // toggle or a loaded invoice changes them.
        type = 1;
        unit = 1;
        state = 2;

        title = findViewById(R.id.title);
        recycler_view = findViewById(R.id.recycler_view);
        yincangLay = findViewById(R.id.yincangLay);
        recycler_view.setAdapter(adapter);
        number = findViewById(R.id.number);
        address = findViewById(R.id.address);
        phone = findViewById(R.id.phone);
        bankname = findViewById(R.id.bankname);
        bankacc = findViewById(R.id.bankacc);
        ti_jiao = findViewById(R.id.ti_jiao);
        dwmc = findViewById(R.id.dwmc);
        xian1 = findViewById(R.id.xian_1);
        xian2 = findViewById(R.id.xian_2);
        xian3 = findViewById(R.id.xian_3);
        xian4 = findViewById(R.id.xian_4);
        xian5 = findViewById(R.id.xian_5);
        //编辑的控制
        gang_duo = findViewById(R.id.gang_duo);

        x1 = findViewById(R.id.x1);
        x2 = findViewById(R.id.x2);
        x3 = findViewById(R.id.x3);
        x4 = findViewById(R.id.x4);


        llc_1 = findViewById(R.id.llc_1);
        llc_2 = findViewById(R.id.llc_2);
        llc_3 = findViewById(R.id.llc_3);
        llc_4 = findViewById(R.id.llc_4);
        llc_5 = findViewById(R.id.llc_5);
        llc_6 = findViewById(R.id.llc_6);
        llc_7 = findViewById(R.id.llc_7);

        select_address = findViewById(R.id.select_address);

        fa_piao_one = findViewById(R.id.fa_piao_one);
        fa_piao_two = findViewById(R.id.fa_piao_two);

        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv_dw = findViewById(R.id.tv_dw);
        tv_gr = findViewById(R.id.tv_gr);
        llc2 = findViewById(R.id.llc2);

        di_zhi = findViewById(R.id.di_zhi);
        ll_di_zhi = findViewById(R.id.ll_di_zhi);
        name_dz = findViewById(R.id.name_dz);
        phone_dz = findViewById(R.id.phone_dz);
        address_dz = findViewById(R.id.address_dz);

        stateid = findViewById(R.id.stateid);

        llc = findViewById(R.id.llc);
        // A non-empty orderId takes precedence over xuanzhe for the toolbar, button label and
        // gang_duo/llc_6 visibility. Without an orderId, values other than 0, 1 and 5 leave the
        // toolbar and label as they are.
        if (TextUtils.isEmpty(orderId)) {
            if (xuanzhe == 0) {//电子发票
                initToolbar(UiUtils.getString(R.string.text_1269));
                ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_submit));
                //编辑的控制
                gang_duo.setVisibility(View.GONE);
                llc_6.setVisibility(View.GONE);
            } else if (xuanzhe == 1) {//邮寄发票
                initToolbar(UiUtils.getString(R.string.text_1949));
                ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
                //编辑的控制
                gang_duo.setVisibility(View.VISIBLE);
                llc_6.setVisibility(View.VISIBLE);
            } else if (xuanzhe == 5){
                initToolbar(UiUtils.getString(R.string.text_1950));
                ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
                //编辑的控制
                gang_duo.setVisibility(View.GONE);
                llc_6.setVisibility(View.GONE);
            }
        } else {
            initToolbar(UiUtils.getString(R.string.text_1951));
            ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
            gang_duo.setVisibility(View.VISIBLE);
            llc_6.setVisibility(View.VISIBLE);
        }

        // Email delivery: sets state 2, shows the email row and hides the address block. Like
        // every toggle here, it does nothing in view mode (xuanzhe 4).
        fa_piao_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    fa_piao_one.setTextColor(Color.WHITE);
                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp);

                    fa_piao_two.setTextColor(Color.parseColor("#E01D1C"));
                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc_7.setVisibility(View.VISIBLE);

                    select_address.setVisibility(View.GONE);
                    state = 2;
                }
            }
        });

        // Mail delivery: sets state 1, hides the email row and shows the address block.
        fa_piao_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    fa_piao_two.setTextColor(Color.WHITE);
                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp);

                    fa_piao_one.setTextColor(Color.parseColor("#E01D1C"));
                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc_7.setVisibility(View.GONE);

                    select_address.setVisibility(View.VISIBLE);
                    // The default address is fetched only if no name is shown yet, so an address
                    // already picked or restored by a loader is kept.
                    if (TextUtils.isEmpty(name_dz.getText())) {
                        dizhi();
                    }
                    state = 1;
                }
            }
        });

        //编辑的控制
        gang_duo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with startActivity rather than for a result, so nothing comes back from
                // it to this screen through onActivityResult.
                Intent intent = new Intent(mContext, BillingInfoActivity.class);
                intent.putExtra("xuanzhe",1);
                startActivity(intent);
            }
        });

        // xuanzhe 2 loads by orderId with statustext set to 1, so the lookup fired when the loaded
        // title is set shows no popup. Every other mode loads by invoice id, and fapiao does
        // nothing when that id is empty.
        if (xuanzhe == 2){
            statustext = 1;
            fapiao2(orderId); //订单发票管理那些过来的ID
        } else {
            fapiao(id);
        }

        // Ordinary invoice: besides setting type 1, it resets the holder to company (unit 1) and
        // re-shows the company rows, so choosing ordinary always starts from a company holder.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    tv1.setTextColor(Color.WHITE);
                    tv1.setBackgroundResource(R.drawable.yuan_20dp);

                    tv2.setTextColor(Color.parseColor("#E01D1C"));
                    tv2.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc2.setVisibility(View.VISIBLE);

                    x1.setVisibility(View.INVISIBLE);
                    x2.setVisibility(View.INVISIBLE);
                    x3.setVisibility(View.INVISIBLE);
                    x4.setVisibility(View.INVISIBLE);

                    tv_dw.setTextColor(Color.WHITE);
                    tv_dw.setBackgroundResource(R.drawable.yuan_20dp);

                    tv_gr.setTextColor(Color.parseColor("#E01D1C"));
                    tv_gr.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc_1.setVisibility(View.VISIBLE);
                    llc_2.setVisibility(View.VISIBLE);
                    llc_3.setVisibility(View.VISIBLE);
                    llc_4.setVisibility(View.VISIBLE);
                    llc_5.setVisibility(View.VISIBLE);

                    xian1.setVisibility(View.VISIBLE);
                    xian2.setVisibility(View.VISIBLE);
                    xian3.setVisibility(View.VISIBLE);
                    xian4.setVisibility(View.VISIBLE);
                    xian5.setVisibility(View.VISIBLE);

                    dwmc.setText(UiUtils.getString(R.string.text_1226));

                    unit = 1;
                    type = 1;
                }
            }
        });

        // Special invoice: hides llc2, shows the asterisks and all company rows, and sets type 2
        // without touching unit.
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    tv2.setTextColor(Color.WHITE);
                    tv2.setBackgroundResource(R.drawable.yuan_20dp);

                    tv1.setTextColor(Color.parseColor("#E01D1C"));
                    tv1.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc2.setVisibility(View.GONE);

                    x1.setVisibility(View.VISIBLE);
                    x2.setVisibility(View.VISIBLE);
                    x3.setVisibility(View.VISIBLE);
                    x4.setVisibility(View.VISIBLE);

                    llc_1.setVisibility(View.VISIBLE);
                    llc_2.setVisibility(View.VISIBLE);
                    llc_3.setVisibility(View.VISIBLE);
                    llc_4.setVisibility(View.VISIBLE);
                    llc_5.setVisibility(View.VISIBLE);

                    xian1.setVisibility(View.VISIBLE);
                    xian2.setVisibility(View.VISIBLE);
                    xian3.setVisibility(View.VISIBLE);
                    xian4.setVisibility(View.VISIBLE);
                    xian5.setVisibility(View.VISIBLE);

                    dwmc.setText(UiUtils.getString(R.string.text_1226));

                    type = 2;
                }
            }
        });

        // Company holder: shows the five optional rows and their lines and sets unit 1; type is
        // left as it is.
        tv_dw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    tv_dw.setTextColor(Color.WHITE);
                    tv_dw.setBackgroundResource(R.drawable.yuan_20dp);

                    tv_gr.setTextColor(Color.parseColor("#E01D1C"));
                    tv_gr.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc_1.setVisibility(View.VISIBLE);
                    llc_2.setVisibility(View.VISIBLE);
                    llc_3.setVisibility(View.VISIBLE);
                    llc_4.setVisibility(View.VISIBLE);
                    llc_5.setVisibility(View.VISIBLE);

                    xian1.setVisibility(View.VISIBLE);
                    xian2.setVisibility(View.VISIBLE);
                    xian3.setVisibility(View.VISIBLE);
                    xian4.setVisibility(View.VISIBLE);
                    xian5.setVisibility(View.VISIBLE);

                    dwmc.setText(UiUtils.getString(R.string.text_1226));

                    unit = 1;
                }
            }
        });

        // Personal holder: hides the five rows and their lines, relabels dwmc, and sets unit 2.
        // tijiao still runs zhuanyong whenever type is 2, whatever unit holds.
        tv_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    tv_gr.setTextColor(Color.WHITE);
                    tv_gr.setBackgroundResource(R.drawable.yuan_20dp);

                    tv_dw.setTextColor(Color.parseColor("#E01D1C"));
                    tv_dw.setBackgroundResource(R.drawable.yuan_20dp_hui);

                    llc_1.setVisibility(View.GONE);
                    llc_2.setVisibility(View.GONE);
                    llc_3.setVisibility(View.GONE);
                    llc_4.setVisibility(View.GONE);
                    llc_5.setVisibility(View.GONE);

                    xian1.setVisibility(View.GONE);
                    xian2.setVisibility(View.GONE);
                    xian3.setVisibility(View.GONE);
                    xian4.setVisibility(View.GONE);
                    xian5.setVisibility(View.GONE);

                    dwmc.setText(UiUtils.getString(R.string.text_1952));

                    unit = 2;
                }
            }
        });

        //提交按钮
        ti_jiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao();
            }
        });

        //选择地址的逻辑
        select_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xuanzhe != 4) {
                    Intent intent = new Intent(mContext, SelectAddressActivity.class);
                    intent.putExtra("select", true);
                    // The picked address comes back through onActivityResult with request code 2.
                    startActivityForResult(intent, 2);
                }
            }
        });

        //查看发票
        if (xuanzhe == 4) {
            // View mode: hides the edit button and llc and makes every text field non-focusable,
            // so nothing can be typed; the toggle handlers already return early for xuanzhe 4.
            gang_duo.setVisibility(View.GONE);
            llc.setVisibility(View.GONE);

            title.setFocusable(false);
            title.setFocusableInTouchMode(false);
            number.setFocusable(false);
            number.setFocusableInTouchMode(false);
            address.setFocusable(false);
            address.setFocusableInTouchMode(false);
            phone.setFocusable(false);
            phone.setFocusableInTouchMode(false);
            bankname.setFocusable(false);
            bankname.setFocusableInTouchMode(false);
            bankacc.setFocusable(false);
            bankacc.setFocusableInTouchMode(false);
            stateid.setFocusable(false);
            stateid.setFocusableInTouchMode(false);
        }

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title re-enables the suggestion popup after a load that set
                // statustext to 1.
                statustext = 0;
            }
        });

        // Drives the company lookup: each qualifying change in the title clears the other company
        // fields and sends one query.
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Three conditions must all hold: the text is non-empty, editType is 0 (fapiao2
                // sets 1 after loading a personal invoice), and no suggestion is being copied in.
                // The clearing stops a previous company's number or bank details from staying next
                // to a new title; typing "A" and then "AB" sends two separate queries.
                if (charSequence.length() > 0 && editType == 0 && fillingSuggestion != 1) {
                    number.setText("");
                    address.setText("");
                    phone.setText("");
                    bankname.setText("");
                    bankacc.setText("");
                    fillingSuggestion = 0;
                    if (charSequence.length() <= 0) {
                        yincangLay.setVisibility(View.VISIBLE);
                    } else {
                        getInfo(charSequence);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The popup is hidden before the fields are filled, so the title change below
                // cannot reopen it.
                yincangLay.setVisibility(View.GONE);
                // Position i refers to the adapter's current list, which is the most recent lookup
                // result.
                FapiaoBean.Data mData = adapter.getData().get(i);
                // fillingSuggestion is 1 only while a suggestion is copied into the fields, so the
                // title TextWatcher neither clears them nor starts a new lookup; it returns to 0
                // right after.
                fillingSuggestion = 1;
                title.setText(mData.getUnitName());
                number.setText(mData.getUnitTaxNo());
                address.setText(mData.getUnitAddress());
                phone.setText(mData.getUnitPhone());
                bankname.setText(mData.getBankName());
                bankacc.setText(mData.getBankNo());
                fillingSuggestion = 0;
            }
        });

        yincangLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the popup area itself closes it without filling anything.
                yincangLay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts a JSON body {"name": text} and parses a non-empty response into FapiaoBean. UI work is
     * posted with runOnUiThread because the callback runs outside the view code; an error is only
     * logged and leaves the popup as it was.
     */
    private void getInfo(CharSequence charSequence) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("name", charSequence);

            OkHttpClientUtil.createAsycHttpPostHeader("https://fpiao.market.alicloudapi.com/getInvoiceInfo", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String data) {
                    if (!TextUtils.isEmpty(data)) {
                        // An empty or null response body is dropped here, so the popup keeps
                        // whatever it showed before.
                        final FapiaoBean finalBean = JsonJiexiUtils.fapiao(new FapiaoBean(), data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Log.e("zyLog", "发票json请求结果=" + "111=" + finalBean.getList().size());


                                // statustext is read when the response arrives, not when the query
                                // was sent, so a load that sets it to 1 in the meantime also hides
                                // results of queries already in flight.
                                if (statustext == 0) {
                                    if (finalBean.getList().size() > 0) {
                                        yincangLay.setVisibility(View.VISIBLE);
                                        // setList replaces the whole list, so item clicks always
                                        // map to the latest response.
                                        adapter.setList(finalBean.getList());
                                    } else {
                                        yincangLay.setVisibility(View.GONE);
                                    }

                                }

                            }
                        });

                    }
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("zyLog", "请求发票信息接口报错了");
                        }
                    });

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //提交的方法
    public void tijiao() {
        // xuanzhe never changes after onCreateActivity, so is_del is either 0 on every submit or 1
        // on every submit.
        if (xuanzhe == 1) {
            is_del = 1;
        }
        // 校验通过后才会置为1
        guanbi = 0;
        // A fresh map on every submit keeps keys from an earlier failed attempt, such as bankname,
        // out of this one.
        params = new HashMap<>();
        params.put("is_del", is_del);
        Log.i("idaaaa",intentId+"aaa");
        // intentId is the id from the launching Intent; even() may later replace id, but params
        // still use intentId while the returned bean uses id.
        if (!TextUtils.isEmpty(intentId)) {
            params.put("id", intentId);
        }
        // The snapshot must come before the validator calls below, which read only these copies.
        title1 = title.getText().toString(); //发票抬头
        number1 = number.getText().toString(); //纳税人识别号
        address1 = address.getText().toString(); //注册地址
        phone1 = phone.getText().toString(); //注册电话
        bankname1 = bankname.getText().toString(); //开户银行
        bankacc1 = bankacc.getText().toString(); //银行账号
        params.put("uid", UserUtils.getUserId());
        // Type 1 is routed by unit: 2 goes to geren and 1 to danwei, and only these put unit into
        // params. Type 2 goes to zhuanyong with no unit. Any other unit or type leaves guanbi at
        // 0, so nothing is sent.
        if (this.type == 1) {
            params.put("type", this.type);
            if (this.unit == 2) {
                params.put("unit", this.unit);
                geren();
            } else if (this.unit == 1) {
                params.put("unit", this.unit);
                danwei();
            }
        } else if (this.type == 2) {
            params.put("type", this.type);
            zhuanyong();
        }
        // Becomes bean.stateid; it stays "" for xuanzhe 0 and 5, where no delivery fields are
        // collected.
        String dizhi = "";
        // Modes 0 and 5 send neither state nor stateid; every other mode sends both.
        if (xuanzhe == 0 || xuanzhe == 5) {
        } else {
            Log.i("xuanzhe", "" + xuanzhe);
            params.put("state", state);
            if(state == 1) {//邮寄的逻辑
                // The comma layout matches what fapiao2 splits later: name "N", phone
                // "138-1234-5678" and address "Road 1" give "N,138-1234-5678,Road 1". params carry
                // the address id, while the returned bean carries this text.
                dizhi = name_dz.getText().toString()+","+phone_dz.getText().toString()+","+address_dz.getText().toString();
                params.put("stateid", id_dz); //地址id
            } else if(state == 2) {
                // The email must end with one of two suffixes, compared case-sensitively; any
                // other ending, including an upper-case form of an accepted one, shows a toast and
                // stops before sending. This check runs after the holder validators, whatever
                // their result.
                dizhi = stateid.getText().toString();
                int zhuangtai = 1;
                if(dizhi.endsWith("@qq.com")) //判断邮箱后缀
                {
                    zhuangtai = 1;
                } else if(dizhi.endsWith("@163.com"))
                {
                    zhuangtai = 2;
                } else {
                    zhuangtai = 0;
                }
                if (zhuangtai == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), 0);
                    return;
                }
                params.put("stateid", dizhi); //邮箱账号
            }
        }

        Log.i("xuanzhe",""+xuanzhe);
        // A request is sent only when xuanzhe is not 2; for xuanzhe 2, tijiao only validates and
        // fills params.
        if (xuanzhe != 2) {
            if(guanbi == 0) { //当值是0的时候跳出方法
                return; //校验未通过时不提交
            }
            // The loading dialog is dismissed only in onFail; on success the screen finishes
            // instead.
            showLoadingDialog();
            bean = new SeeInvoiceBean.DataBean();
            // Uses the field id, which even() may have replaced, while params above use intentId.
            bean.id = id;
            bean.uid = UserUtils.getUserId();
            bean.type = type;//专用还是普通
            bean.state = state;//邮寄还是电子
            bean.stateid = dizhi;//邮寄地址或者邮箱

            bean.title = title1;//发票抬头
            bean.number = number1;//纳税人识别号
            bean.address = address1; //地址
            bean.phone = phone1; //电话
            bean.unit = unit; //单位个人
            bean.bankname = bankname1; //开户银行
            bean.bankacc = bankacc1;//银行账号

            // Asynchronous; the callback receives the invoice id as a string and returns it with
            // the bean to the activity that started this screen.
            NetClient.quickCreate().invoiceAdd(params).enqueue(new CommonCallback<String>() {
                @Override
                public void onSuccess(String id) {
                    Log.e("zyLog", "发票id===" + id);
                    Intent intent = new Intent();
                    intent.putExtra("data", bean); //要修改的发票数据
                    intent.putExtra("fapiaoId", id); //要修改的发票id
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFail() {
                    dismissLoadingDialog();
                }
            });
        }
    }

    //专用
    public void zhuanyong() {
        // All six fields are required, checked in screen order. The first empty one shows its
        // toast and returns with guanbi still 0, leaving only the earlier fields in params; guanbi
        // is set only after bankacc passes.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1953), 0);
            return;
        }
        params.put("title",title1);

        if (TextUtils.isEmpty(number1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1229), 0);
            return;
        }
        params.put("number",number1);

        if (TextUtils.isEmpty(address1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1231), 0);
            return;
        }
        params.put("address",address1);

        if (TextUtils.isEmpty(phone1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1233), 0);
            return;
        }
        params.put("phone",phone1);

        if (TextUtils.isEmpty(bankname1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1235), 0);
            return;
        }
        params.put("bankname",bankname1);

        if (TextUtils.isEmpty(bankacc1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1237), 0);
            return;
        }
        params.put("bankacc",bankacc1);
        guanbi = 1;
    }

    //单位
    public void danwei() {
        // Only title and number are required. guanbi is set right after number passes, and the
        // four optional fields are added only when non-empty, so blank ones are left out of
        // params.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1953), 0);
            return;
        }
        params.put("title",title1);

        if (TextUtils.isEmpty(number1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1229), 0);
            return;
        }
        params.put("number",number1);
        guanbi = 1;
        if (!TextUtils.isEmpty(address1)) {
            params.put("address",address1);
        }

        if (!TextUtils.isEmpty(phone1)) {
            params.put("phone",phone1);
        }

        if (!TextUtils.isEmpty(bankname1)) {
            params.put("bankname",bankname1);
        }

        if (!TextUtils.isEmpty(bankacc1)) {
            params.put("bankacc",bankacc1);
        }
    }

    //个人
    public void geren() {
        // Only the title is required; no other holder field is put into params, even if text
        // remains in the hidden rows.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1954), 0);
            return;
        }
        params.put("title",title1);
        guanbi = 1;
    }

    /**
     * Label beside the title; it shows text_1226 for company holders and special invoices and
     * text_1952 for personal ones. It is declared here and bound in onCreateActivity.
     */
    private TextView dwmc;

    //查看发票
    public void fapiao2(String id) {
        // orderId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException on null or non-digit input. This loader never calls
        // showLoadingDialog itself.
        OkHttpUtils.getInstance().getSeeInvoiceNew(Integer.parseInt(id), new Observer<SeeInvoiceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeeInvoiceBean bean) {
                // Only status 0 with non-null data updates the screen; any other response just
                // dismisses the loading dialog.
                if (bean.getStatus() == 0) {
                    if (bean.getData() != null) {
                        SeeInvoiceBean.DataBean dataBean = bean.getData();

                        // Repeats the tv1 visuals but keeps the stored unit instead of resetting
                        // it to 1.
                        if (dataBean.getType() == 1) {
                            Log.i("type",""+dataBean.getType());
                            tv1.setTextColor(Color.WHITE);
                            tv1.setBackgroundResource(R.drawable.yuan_20dp);
                            tv2.setTextColor(Color.parseColor("#E01D1C"));
                            tv2.setBackgroundResource(R.drawable.yuan_20dp_hui);
                            llc2.setVisibility(View.VISIBLE);
                            x1.setVisibility(View.INVISIBLE);
                            x2.setVisibility(View.INVISIBLE);
                            x3.setVisibility(View.INVISIBLE);
                            x4.setVisibility(View.INVISIBLE);
                            type = 1; //普通发票

                            if (dataBean.getUnit() == 1) { //单位
                                // editType 0 keeps the title lookup active for a company holder.
                                editType = 0;
                                tv_dw.setTextColor(Color.WHITE);
                                tv_dw.setBackgroundResource(R.drawable.yuan_20dp);
                                tv_gr.setTextColor(Color.parseColor("#E01D1C"));
                                tv_gr.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                llc_1.setVisibility(View.VISIBLE);
                                llc_2.setVisibility(View.VISIBLE);
                                llc_3.setVisibility(View.VISIBLE);
                                llc_4.setVisibility(View.VISIBLE);
                                llc_5.setVisibility(View.VISIBLE);
                                xian1.setVisibility(View.VISIBLE);
                                xian2.setVisibility(View.VISIBLE);
                                xian3.setVisibility(View.VISIBLE);
                                xian4.setVisibility(View.VISIBLE);
                                xian5.setVisibility(View.VISIBLE);
                                dwmc.setText(UiUtils.getString(R.string.text_1226));
                                unit = 1; //单位
                            } else if (dataBean.getUnit() == 2) { //个人
                                // editType 1 turns off the title lookup while a personal invoice
                                // is shown; no toggle resets it, only another fapiao2 load.
                                editType = 1;
                                tv_gr.setTextColor(Color.WHITE);
                                tv_gr.setBackgroundResource(R.drawable.yuan_20dp);
                                tv_dw.setTextColor(Color.parseColor("#E01D1C"));
                                tv_dw.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                llc_1.setVisibility(View.GONE);
                                llc_2.setVisibility(View.GONE);
                                llc_3.setVisibility(View.GONE);
                                llc_4.setVisibility(View.GONE);
                                llc_5.setVisibility(View.GONE);
                                xian1.setVisibility(View.GONE);
                                xian2.setVisibility(View.GONE);
                                xian3.setVisibility(View.GONE);
                                xian4.setVisibility(View.GONE);
                                xian5.setVisibility(View.GONE);
                                dwmc.setText(UiUtils.getString(R.string.text_1952));
                                unit = 2; //个人
                            }
                        } else if (dataBean.getType() == 2) { //专用发票
                            // Special invoices keep the lookup active like company ones.
                            editType = 0;
                            Log.i("typea",""+dataBean.getType());
                            tv2.setTextColor(Color.WHITE);
                            tv2.setBackgroundResource(R.drawable.yuan_20dp);
                            tv1.setTextColor(Color.parseColor("#E01D1C"));
                            tv1.setBackgroundResource(R.drawable.yuan_20dp_hui);
                            llc2.setVisibility(View.GONE);
                            x1.setVisibility(View.VISIBLE);
                            x2.setVisibility(View.VISIBLE);
                            x3.setVisibility(View.VISIBLE);
                            x4.setVisibility(View.VISIBLE);
                            llc_1.setVisibility(View.VISIBLE);
                            llc_2.setVisibility(View.VISIBLE);
                            llc_3.setVisibility(View.VISIBLE);
                            llc_4.setVisibility(View.VISIBLE);
                            llc_5.setVisibility(View.VISIBLE);
                            xian1.setVisibility(View.VISIBLE);
                            xian2.setVisibility(View.VISIBLE);
                            xian3.setVisibility(View.VISIBLE);
                            xian4.setVisibility(View.VISIBLE);
                            xian5.setVisibility(View.VISIBLE);
                            dwmc.setText(UiUtils.getString(R.string.text_1226));
                            type = 2;
                        }

                        // The state of SeeInvoiceBean is compared as a number here, while fapiao
                        // compares the state of InvoiceDetailsBean as text.
                        if (bean.getData().getState() == 1) { //邮寄地址
                            fa_piao_two.setTextColor(Color.WHITE);
                            fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp);

                            fa_piao_one.setTextColor(Color.parseColor("#E01D1C"));
                            fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp_hui);

                            select_address.setVisibility(View.VISIBLE);

                            llc_7.setVisibility(View.GONE);
                            state = 1;

                            // 格式为 姓名,电话,地址...
                            String[] strArray = dataBean.getStateid().split(",");

                            // String.split drops trailing empty strings, so the array is empty
                            // only when stateid consists only of commas; an empty stateid still
                            // gives one element.
                            if (strArray.length == 0) {
                                ll_di_zhi.setVisibility(View.GONE);
                                di_zhi.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                ll_di_zhi.setVisibility(View.VISIBLE);
                                di_zhi.setVisibility(View.GONE);
                                // The first comma-separated part is taken as the recipient name.
                                name_dz.setText(strArray[0]);
                                // Digits are grouped 3-4-rest after spaces and dashes are removed, e.g.
                                // "138 1234 5678" or "138-1234-5678" becomes "138-1234-5678" and
                                // "12345" becomes "123-45".
                                String phone = strArray[1];
                                phone = phone.replace(" ", "").replace("-", "");
                                String yi = "";
                                String er = "";
                                String san = "";
                                // yi takes up to the first three digits, er the next four, and san
                                // the rest; a dash follows only a complete group, so "12" stays
                                // "12".
                                if (phone.length() >= 3) {
                                    yi = phone.substring(0, 3);
                                } else if (phone.length() < 3) {
                                    yi = phone.substring(0, phone.length());
                                }
                                if (phone.length() >= 7) {
                                    er = phone.substring(3, 7);
                                    san = phone.substring(7, phone.length());
                                } else if (phone.length() > 3 && phone.length() < 7) {
                                    er = phone.substring(3, phone.length());
                                }
                                StringBuilder build = new StringBuilder();
                                if (yi.length() > 0) {
                                    build.append(yi);
                                    if (yi.length() == 3) {
                                        build.append("-");
                                    }
                                }
                                if (er.length() > 0) {
                                    build.append(er);
                                    if (er.length() == 4) {
                                        build.append("-");
                                    }
                                }
                                if (san.length() > 0) {
                                    build.append(san);
                                }
                                phone_dz.setText(build);
                                String address = "";
                                // Everything from index 2 onward is joined without a separator, so
                                // commas inside the address are lost: "N,138,Road 1,Room 2" shows
                                // "Road 1Room 2".
                                for (int i = 0; i < strArray.length; i++) {
                                    if (i == 0 || i == 1) {

                                    } else {
                                        address = address + strArray[i];
                                    }
                                }
                                address_dz.setText(address);
                            }
                        } else if (bean.getData().getState() == 2) { //邮箱
                            // Email delivery: the stored stateid is the email address and is put
                            // back into the email field.
                            Log.i("stateid",bean.getData().getStateid());
                            fa_piao_one.setTextColor(Color.WHITE);
                            fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp);

                            fa_piao_two.setTextColor(Color.parseColor("#E01D1C"));
                            fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp_hui);

                            select_address.setVisibility(View.GONE);

                            llc_7.setVisibility(View.VISIBLE);
                            state = 2;

                            stateid.setText(bean.getData().getStateid()); //邮箱账号
                        }
                        // title is set first because its watcher may clear the other five fields;
                        // setting them afterwards keeps the loaded values. After a personal load,
                        // editType is 1 and the watcher stays idle.
                        title.setText(dataBean.getTitle());
                        number.setText(dataBean.getNumber());
                        address.setText(dataBean.getAddress());
                        phone.setText(dataBean.getPhone());
                        bankname.setText(dataBean.getBankname());
                        bankacc.setText(dataBean.getBankacc());
                        dismissLoadingDialog();
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows the load_fail toast; the fields keep their current
                // values.
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Set only by fapiao2: 1 after loading a personal invoice and 0 for company or special ones.
     * The title watcher runs only while it is 0.
     */
    private int editType = 0;

    /**
     * 查看发票
     */
    public void fapiao(String id) {
        // An empty or null id skips the load entirely; otherwise the id must parse as an int.
        if (!TextUtils.isEmpty(id)) {
            showLoadingDialog();
            OkHttpUtils.getInstance().getInvoiceDetails(Integer.parseInt(id), new Observer<InvoiceDetailsBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(InvoiceDetailsBean bean) {
                    if (bean.getStatus() == 0) {
                        if (bean.getData() != null) {
                            InvoiceDetailsBean.DataBean dataBean = bean.getData();

                            // Same visuals as fapiao2, except that editType is never touched, so
                            // the title lookup stays as it was.
                            if (dataBean.getType() == 1) {
                                Log.i("type",""+dataBean.getType());
                                tv1.setTextColor(Color.WHITE);
                                tv1.setBackgroundResource(R.drawable.yuan_20dp);
                                tv2.setTextColor(Color.parseColor("#E01D1C"));
                                tv2.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                llc2.setVisibility(View.VISIBLE);
                                x1.setVisibility(View.INVISIBLE);
                                x2.setVisibility(View.INVISIBLE);
                                x3.setVisibility(View.INVISIBLE);
                                x4.setVisibility(View.INVISIBLE);
                                type = 1; //普通发票

                                if (dataBean.getUnit() == 1) { //单位
                                    tv_dw.setTextColor(Color.WHITE);
                                    tv_dw.setBackgroundResource(R.drawable.yuan_20dp);
                                    tv_gr.setTextColor(Color.parseColor("#E01D1C"));
                                    tv_gr.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                    llc_1.setVisibility(View.VISIBLE);
                                    llc_2.setVisibility(View.VISIBLE);
                                    llc_3.setVisibility(View.VISIBLE);
                                    llc_4.setVisibility(View.VISIBLE);
                                    llc_5.setVisibility(View.VISIBLE);
                                    xian1.setVisibility(View.VISIBLE);
                                    xian2.setVisibility(View.VISIBLE);
                                    xian3.setVisibility(View.VISIBLE);
                                    xian4.setVisibility(View.VISIBLE);
                                    xian5.setVisibility(View.VISIBLE);
                                    dwmc.setText(UiUtils.getString(R.string.text_1226));
                                    unit = 1; //单位
                                } else if (dataBean.getUnit() == 2) { //个人
                                    tv_gr.setTextColor(Color.WHITE);
                                    tv_gr.setBackgroundResource(R.drawable.yuan_20dp);
                                    tv_dw.setTextColor(Color.parseColor("#E01D1C"));
                                    tv_dw.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                    llc_1.setVisibility(View.GONE);
                                    llc_2.setVisibility(View.GONE);
                                    llc_3.setVisibility(View.GONE);
                                    llc_4.setVisibility(View.GONE);
                                    llc_5.setVisibility(View.GONE);
                                    xian1.setVisibility(View.GONE);
                                    xian2.setVisibility(View.GONE);
                                    xian3.setVisibility(View.GONE);
                                    xian4.setVisibility(View.GONE);
                                    xian5.setVisibility(View.GONE);
                                    dwmc.setText(UiUtils.getString(R.string.text_1952));
                                    unit = 2; //个人
                                }
                            } else if (dataBean.getType() == 2) { //专用发票
                                Log.i("typea",""+dataBean.getType());
                                tv2.setTextColor(Color.WHITE);
                                tv2.setBackgroundResource(R.drawable.yuan_20dp);
                                tv1.setTextColor(Color.parseColor("#E01D1C"));
                                tv1.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                llc2.setVisibility(View.GONE);
                                x1.setVisibility(View.VISIBLE);
                                x2.setVisibility(View.VISIBLE);
                                x3.setVisibility(View.VISIBLE);
                                x4.setVisibility(View.VISIBLE);
                                llc_1.setVisibility(View.VISIBLE);
                                llc_2.setVisibility(View.VISIBLE);
                                llc_3.setVisibility(View.VISIBLE);
                                llc_4.setVisibility(View.VISIBLE);
                                llc_5.setVisibility(View.VISIBLE);
                                xian1.setVisibility(View.VISIBLE);
                                xian2.setVisibility(View.VISIBLE);
                                xian3.setVisibility(View.VISIBLE);
                                xian4.setVisibility(View.VISIBLE);
                                xian5.setVisibility(View.VISIBLE);
                                dwmc.setText(UiUtils.getString(R.string.text_1226));
                                type = 2;
                            }
                            // The delivery choice is restored only without an orderId; with one,
                            // state keeps its current value, which is the default 2 unless a
                            // toggle or an earlier load changed it.
                            if (TextUtils.isEmpty(orderId)) {
                                // The state of InvoiceDetailsBean is compared as text, so "1"
                                // means mail and "2" email.
                                if ("1".equals(bean.getData().getState())) { //邮寄地址
                                    fa_piao_two.setTextColor(Color.WHITE);
                                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp);

                                    fa_piao_one.setTextColor(Color.parseColor("#E01D1C"));
                                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp_hui);

                                    select_address.setVisibility(View.VISIBLE);

                                    llc_7.setVisibility(View.GONE);
                                    state = 1;
                                    // For mail delivery, stateid holds the address id; dz finds it
                                    // among the user's addresses and fills the block.
                                    dz(Integer.parseInt(bean.getData().getStateid()));
                                } else if ("2".equals(bean.getData().getState())) { //邮箱
                                    Log.i("stateid",bean.getData().getStateid());
                                    fa_piao_one.setTextColor(Color.WHITE);
                                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp);

                                    fa_piao_two.setTextColor(Color.parseColor("#E01D1C"));
                                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp_hui);

                                    select_address.setVisibility(View.GONE);

                                    llc_7.setVisibility(View.VISIBLE);
                                    state = 2;

                                    stateid.setText(bean.getData().getStateid()); //邮箱账号
                                }
                            }
                            // Same order as in fapiao2: title first, so that its watcher's
                            // clearing happens before the other fields are filled.
                            title.setText(dataBean.getTitle());
                            number.setText(dataBean.getNumber());
                            address.setText(dataBean.getAddress());
                            phone.setText(dataBean.getPhone());
                            bankname.setText(dataBean.getBankname());
                            bankacc.setText(dataBean.getBankacc());
                            dismissLoadingDialog();
                        }
                    }
                    dismissLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Shows the user's default address, taken as the first entry of the address list; no status
     * check is made before the list is read.
     */
    public void dizhi() {

        // The user id must parse as an int for this request.
        OkHttpUtils.getInstance().getAddress(Integer.parseInt(UserUtils.getUserId()), new Observer<AddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressBean bean) {
                if (bean.getData().getList().size() != 0) {
                    di_zhi.setVisibility(View.GONE);
                    ll_di_zhi.setVisibility(View.VISIBLE);

                    // Only index 0 is used; with several saved addresses, the first one returned
                    // wins.
                    AddressBean.DataBean.ListBean item = bean.getData().getList().get(0);
                    id_dz = item.getId();

                    // The pac text and the street address are joined with no separator.
                    address_dz.setText(item.getPac() + item.getAddress());

                    name_dz.setText(item.getName());

                    // Same grouping as in fapiao2: "138123" becomes "138-123" and "12" stays "12".
                    String phone = item.getPhone();
                    phone = phone.replace(" ","").replace("-","");
                    String yi = "";
                    String er = "";
                    String san = "";
                    if (phone.length() >= 3) {
                        yi = phone.substring(0, 3);
                    } else if (phone.length() < 3) {
                        yi = phone.substring(0, phone.length());
                    }

                    if (phone.length() >= 7) {
                        er = phone.substring(3, 7);
                        san = phone.substring(7, phone.length());
                    } else if (phone.length() > 3 && phone.length() < 7) {
                        er = phone.substring(3, phone.length());
                    }
                    StringBuilder build = new StringBuilder();
                    if (yi.length() > 0) {
                        build.append(yi);
                        if (yi.length() == 3) {
                            build.append("-");
                        }
                    }
                    if (er.length() > 0) {
                        build.append(er);
                        if (er.length() == 4) {
                            build.append("-");
                        }
                    }
                    if (san.length() > 0) {
                        build.append(san);
                    }
                    phone_dz.setText(build);
                } else {
                    // An empty list shows the placeholder, and id_dz keeps its previous value.
                    ll_di_zhi.setVisibility(View.GONE);
                    di_zhi.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Looks up one address by id in the user's address list and fills the address block with it.
     */
    public void dz(int iddz) {
        OkHttpUtils.getInstance().getAddress(Integer.parseInt(UserUtils.getUserId()), new Observer<AddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressBean bean) {
                // Only status 0 is handled; any other status leaves the current address display
                // unchanged.
                if (bean.getStatus() == 0) {
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        // Each list id is parsed as an int and compared with iddz. The loop does
                        // not stop at a match, so with duplicate ids the last one is shown; with
                        // no match, the display and id_dz stay as they were.
                        if (iddz == Integer.parseInt(bean.getData().getList().get(i).getId())) {
                            di_zhi.setVisibility(View.GONE);
                            ll_di_zhi.setVisibility(View.VISIBLE);

                            AddressBean.DataBean.ListBean item = bean.getData().getList().get(i);
                            id_dz = item.getId();

                            address_dz.setText(item.getPac() + item.getAddress());

                            name_dz.setText(item.getName());

                            String phone = item.getPhone();
                            phone = phone.replace(" ","").replace("-","");
                            String yi = "";
                            String er = "";
                            String san = "";
                            if (phone.length() >= 3) {
                                yi = phone.substring(0, 3);
                            } else if (phone.length() < 3) {
                                yi = phone.substring(0, phone.length());
                            }

                            if (phone.length() >= 7) {
                                er = phone.substring(3, 7);
                                san = phone.substring(7, phone.length());
                            } else if (phone.length() > 3 && phone.length() < 7) {
                                er = phone.substring(3, phone.length());
                            }
                            StringBuilder build = new StringBuilder();
                            if (yi.length() > 0) {
                                build.append(yi);
                                if (yi.length() == 3) {
                                    build.append("-");
                                }
                            }
                            if (er.length() > 0) {
                                build.append(er);
                                if (er.length() == 4) {
                                    build.append("-");
                                }
                            }
                            if (san.length() > 0) {
                                build.append(san);
                            }
                            phone_dz.setText(build);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Sticky and main-thread: a sticky EvenBilling posted earlier is delivered as soon as onStart
     * registers, and again on each later onStart while it remains sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenBilling even) {
        // Only id is replaced; intentId keeps the launch id, so the next submit still sends that
        // one in params.
        id = even.getId(); //修改的发票id

        // Set before the reload so that the lookup fired by setting the loaded title shows no
        // popup.
        statustext = 1;
        fapiao(even.getId());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even_dz(EvenGoods even) {
        // Shows the address with this id through dz; also sticky, so it is redelivered on each
        // registration.
        dz(even.id); //修改要用的地址id
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so non-sticky events posted while
        // the screen is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
