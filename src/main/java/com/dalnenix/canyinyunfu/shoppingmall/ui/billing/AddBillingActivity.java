/*
 * Collects, shows and submits invoice details: the invoice kind (type 1 or 2), whether the title
 * is a company or a person (unit 1 or 2), tax and bank fields, and delivery by email or by postal
 * address (state 2 or 1). The launchers put a mode number xuanzhe and record or order ids into the
 * intent. onCreateActivity reads them, binds views, wires click handlers that change type, unit
 * and state together with the matching views, and loads a saved record through fapiao or, in order
 * mode 2, fapiao2. Typing a title calls getInfo for matching companies, and choosing one fills the
 * other fields. tijiao checks the form through geren, danwei or zhuanyong, then either posts
 * params to invoiceAdd or sends a JSON body to getInvoiceSave for an order. Sticky EventBus
 * events, received only between onStart and onStop, reload a record or an address picked
 * elsewhere.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing;

import android.content.Context;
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
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddressBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.InvoiceDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.InvoiceSaveBean;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits mContext, initToolbar, showLoadingDialog, dismissLoadingDialog and the getLayoutId hook
 * from BaseActivity. Nearly all logic hangs on the mutable fields below, which click handlers,
 * network callbacks and tijiao all read and write.
 */
public class AddBillingActivity extends BaseActivity {
    /**
     * Form inputs. tijiao copies their text into title1 to bankacc1 before validating, so the
     * validators see a snapshot taken at submit time.
     */
    private EditText title, number, address, phone, bankname, bankacc;
    private LinearLayout select_address;
    private TextView di_zhi, name_dz, phone_dz, address_dz;
    private LinearLayoutCompat llc_1, llc_2, llc_3, llc_4, llc_5, llc_6, llc_7, llc, llc2;
    private View xian1, xian2, xian3, xian4, xian5;
    private ImageView gang_duo;
    private TextView tv_dw, tv_gr, tv1, tv2, x1, x2, x3, x4;
    private TextView fa_piao_one, fa_piao_two, ti_jiao, dwmc;
    private EditText stateid;
    /**
     * Request body for invoiceAdd. tijiao replaces it with a new map on each submit, so keys left
     * by a failed attempt never reach a later request.
     */
    private Map<String, Object> params;
    /**
     * Id of the postal address on show, set by dizhi (first address in the list) or by dz
     * (matching id). tijiao sends it as stateid when state is 1, and it stays null until one of
     * those callbacks has run.
     */
    private String id_dz;
    /**
     * Screen mode from the intent extra, 0 when absent. Mode 2 is the order flow started by
     * dingdan, 5 is edit (bianji), and 4 makes every control read-only. Mode 1 shows the
     * title-list button and makes tijiao send is_del 1.
     */
    private int xuanzhe;
    private LinearLayout ll_di_zhi;
    /**
     * Record id on show. The sticky even() handler replaces it, while ida below keeps the launch
     * value and is the id tijiao puts into params.
     */
    private String id = "";
    String ida;
    /**
     * Order id for mode 2. fapiao2 and the order save both pass it through Integer.parseInt, so
     * there it must be a decimal integer string.
     */
    private String orderId = "";
    private String title1, number1, address1, phone1, bankname1, bankacc1, type1, unit1, mId;
    /**
     * type 1 or 2 is the invoice kind chosen by tv1 or tv2, unit 1 or 2 is company or person
     * chosen by tv_dw or tv_gr, and state 1 or 2 is postal address or email chosen by fa_piao_two
     * or fa_piao_one. guanbi is a pass flag: tijiao resets it to 0, and only a validator whose
     * required fields are all filled sets it to 1. is_del goes into params and becomes 1 in mode
     * 1.
     */
    int type, is_del = 0, unit, state, guanbi = 0, zhang_zhi = 1, shen_fen = 1;
    Billing billing;
    private RecyclerView recycler_view;
    private boolean mIsMine;
    private LinearLayout yincangLay;
    /**
     * Suggestion list for title lookups. getInfo replaces its data, and the item-click handler
     * reads the chosen row back by position.
     */
    FapiaoAdapter adapter = new FapiaoAdapter(this);
    /**
     * Gate for showing lookup results: getInfo shows the suggestion overlay only while this is 0.
     * It becomes 0 on any title edit or tap, and 1 while a saved record is loaded (mode 2, or a
     * sticky EvenBilling). That keeps results for a title the code filled in itself hidden.
     */
    private int statustext = 0;
    /**
     * Set to 1 while a chosen suggestion is copied into the fields, so the title watcher neither
     * clears the other fields nor starts a new lookup for the text just inserted.
     */
    int fillingSuggestion = 0;
    private int editType = 0;// 为1时输入抬头不再查询

    /**
     * Opens this screen for a record id with no mode extra. onCreateActivity then falls back to
     * mode 0 and loads the record through fapiao when the id is not empty.
     */
    public void stat(Context context, String id) {
        Intent intent = new Intent(context, AddBillingActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Opens this screen in edit mode 5 for the given record id; fapiao fills the form from that
     * id.
     */
    public void bianji(Context context, String id) {
        Intent intent = new Intent(context, AddBillingActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("xuanzhe", 5);
        context.startActivity(intent);
    }

    /**
     * Opens the order flow, mode 2. onCreateActivity skips the default address and loads the saved
     * invoice for orderId through fapiao2, and tijiao saves through getInvoiceSave instead of
     * invoiceAdd.
     */
    public static void dingdan(Context context, String orderId, String id) {
        Intent intent = new Intent(context, AddBillingActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("id", id);
        intent.putExtra("xuanzhe", 2);
        context.startActivity(intent);
    }


    /**
     * The mode and ids are read before the views are bound so the toolbar setup and loader calls
     * can branch on them. All views are bound before dizhi, fapiao or fapiao2 start, because their
     * callbacks write into those fields.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // A missing extra yields 0, the plain add mode.
        xuanzhe = getIntent().getIntExtra("xuanzhe", 0);
        id = getIntent().getStringExtra("id");
        // Copy kept for tijiao; id itself may later be replaced by even().
        ida = id;
        Log.i("idaaa", id + "");

        orderId = getIntent().getStringExtra("orderId");
        // These starting values match what tv1, tv_dw and fa_piao_one set when clicked: invoice
        // kind 1, company title, delivery by email.
        type = 1;
        unit = 1;
        state = 2;
        title = (EditText) findViewById(R.id.title);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        yincangLay = (LinearLayout) findViewById(R.id.yincangLay);
        recycler_view.setAdapter(adapter);
        number = (EditText) findViewById(R.id.number);
        address = (EditText) findViewById(R.id.address);
        phone = (EditText) findViewById(R.id.phone);
        bankname = (EditText) findViewById(R.id.bankname);
        bankacc = (EditText) findViewById(R.id.bankacc);
        ti_jiao = (TextView) findViewById(R.id.ti_jiao);
        dwmc = (TextView) findViewById(R.id.dwmc);

        xian1 = findViewById(R.id.xian_1);
        xian2 = findViewById(R.id.xian_2);
        xian3 = findViewById(R.id.xian_3);
        xian4 = findViewById(R.id.xian_4);
        xian5 = findViewById(R.id.xian_5);


        gang_duo = (ImageView) findViewById(R.id.gang_duo);
        x1 = (TextView) findViewById(R.id.x1);
        x2 = (TextView) findViewById(R.id.x2);
        x3 = (TextView) findViewById(R.id.x3);
        x4 = (TextView) findViewById(R.id.x4);

        llc_1 = (LinearLayoutCompat) findViewById(R.id.llc_1);
        llc_2 = (LinearLayoutCompat) findViewById(R.id.llc_2);
        llc_3 = (LinearLayoutCompat) findViewById(R.id.llc_3);
        llc_4 = (LinearLayoutCompat) findViewById(R.id.llc_4);
        llc_5 = (LinearLayoutCompat) findViewById(R.id.llc_5);
        llc_6 = (LinearLayoutCompat) findViewById(R.id.llc_6);
        llc_7 = (LinearLayoutCompat) findViewById(R.id.llc_7);
        select_address = (LinearLayout) findViewById(R.id.select_address);

        fa_piao_one = (TextView) findViewById(R.id.fa_piao_one);
        fa_piao_two = (TextView) findViewById(R.id.fa_piao_two);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv_dw = (TextView) findViewById(R.id.tv_dw);
        tv_gr = (TextView) findViewById(R.id.tv_gr);

        llc2 = (LinearLayoutCompat) findViewById(R.id.llc2);

        di_zhi = (TextView) findViewById(R.id.di_zhi);
        ll_di_zhi = (LinearLayout) findViewById(R.id.ll_di_zhi);
        name_dz = (TextView) findViewById(R.id.name_dz);
        phone_dz = (TextView) findViewById(R.id.phone_dz);
        address_dz = (TextView) findViewById(R.id.address_dz);
        stateid = (EditText) findViewById(R.id.stateid);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);

        // Order mode fetches no default address, because fapiao2 rebuilds the address from the
        // saved stateid text instead.
        if (xuanzhe != 2) {
            dizhi();
        }

        // The toolbar text and button label depend first on orderId. Any non-empty orderId gets
        // the order title and shows the title-list button and llc_6, whatever the mode. Without
        // one, modes 0, 1 and 5 each get their own setup, and other modes set no title here.
        if (TextUtils.isEmpty(orderId)) {
            if (xuanzhe == 0) {
                initToolbar(UiUtils.getString(R.string.text_1269));
                ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_submit));
                gang_duo.setVisibility(View.GONE);
                llc_6.setVisibility(View.GONE);
            } else if (xuanzhe == 1) {
                initToolbar(UiUtils.getString(R.string.text_1949));
                ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
                gang_duo.setVisibility(View.VISIBLE);
                llc_6.setVisibility(View.VISIBLE);
            } else if (xuanzhe == 5) {
                //编辑
                initToolbar(UiUtils.getString(R.string.text_1950));
                ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
                gang_duo.setVisibility(View.GONE);
                llc_6.setVisibility(View.GONE);
            }
        } else {
            initToolbar(UiUtils.getString(R.string.text_1951));
            ti_jiao.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
            gang_duo.setVisibility(View.VISIBLE);
            llc_6.setVisibility(View.VISIBLE);
        }
        //电子邮箱
        fa_piao_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each of these toggles does nothing in mode 4, so the read-only view cannot
                // change type, unit or state.
                if (xuanzhe != 4) {
                    fa_piao_one.setTextColor(Color.WHITE);
                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp);
                    fa_piao_two.setTextColor(Color.parseColor("#E01D1C"));
                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp_hui);
                    llc_7.setVisibility(View.VISIBLE);
                    select_address.setVisibility(View.GONE);
                    // state 2 tells tijiao to read the email box and check its suffix.
                    state = 2;
                }
            }
        });
        //首选地址
        fa_piao_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xuanzhe != 4) {
                    fa_piao_two.setTextColor(Color.WHITE);
                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp);
                    fa_piao_one.setTextColor(Color.parseColor("#E01D1C"));
                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp_hui);
                    llc_7.setVisibility(View.GONE);
                    select_address.setVisibility(View.VISIBLE);
                    // The default address is fetched only if none is shown yet, so an address
                    // already restored or picked is not overwritten.
                    if (TextUtils.isEmpty(name_dz.getText())) {
                        dizhi();
                    }
                    // state 1 makes tijiao send the address id id_dz and build the comma-joined
                    // name, phone and address text.
                    state = 1;
                }
            }
        });

        //抬头信息夹
        gang_duo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BillingInfoActivity.class);
                intent.putExtra("xuanzhe", 1);
                startActivity(intent);
            }
        });
        /**
         * 用这个接口方法用于回显 已经保存过的发票信息
         */
        if (xuanzhe == 2) {
            // Loads are programmatic, so statustext 1 keeps the lookup fired by filling the title
            // from popping up suggestions. fapiao2 reads the order's saved invoice.
            statustext = 1;
            fapiao2(orderId);
        } else {
            // fapiao reads a record by id and does nothing for an empty id, which leaves the form
            // at its defaults.
            fapiao(id);
        }
        // Kind 1 shows the company/person toggle llc2, hides x1 to x4 and resets to the company
        // layout with unit 1. Switching back from kind 2 therefore always lands on company.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        //专用发票切换
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xuanzhe != 4) {
                    tv2.setTextColor(Color.WHITE);
                    tv2.setBackgroundResource(R.drawable.yuan_20dp);
                    tv1.setTextColor(Color.parseColor("#E01D1C"));
                    tv1.setBackgroundResource(R.drawable.yuan_20dp_hui);
                    // Kind 2 hides the company/person toggle and leaves unit at its last value.
                    // For kind 2, tijiao sends no unit and uses zhuanyong, which requires all six
                    // fields.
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

        //单位切换
        tv_dw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    // unit 1 sends kind-1 submits to danwei, which requires title and tax number.
                    unit = 1;
                }
            }
        });

        //个人切换
        tv_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    // unit 2 sends kind-1 submits to geren, which needs only the title. The hidden
                    // rows keep whatever text they hold, but geren puts none of it into params.
                    unit = 2;
                }
            }
        });

        //提交信息
        ti_jiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tijiao();
            }
        });

        //首选地址
        select_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (xuanzhe != 4) {
                    Intent intent = new Intent(mContext, SelectAddressActivity.class);
                    intent.putExtra("select", true);
                    startActivityForResult(intent, 2);
                }
            }
        });
        //查看
        if (xuanzhe == 4) {
            // Read-only mode 4 hides the title-list button and llc and makes every text field
            // unfocusable so the keyboard cannot edit it. The click handlers above already ignore
            // taps in this mode.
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
        /**
         * 这里是直接实施监听 抬头信息
         */

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title means the user is typing again, so lookup results may show
                // once more.
                statustext = 0;
            }
        });
        //监听文本框的变化
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs for every change, including setText calls from fapiao and fapiao2.
                // That is why those loaders save statustext before filling the title and restore
                // it afterwards.
                statustext = 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当前文本的长度为0时，不需要查询
                if (s.length() > 0 && editType == 0 && fillingSuggestion != 1) {
                    // A new title invalidates the company details filled for the previous one, so
                    // the dependent fields are blanked before the lookup. Lookups run only for
                    // non-empty text, while editType is 0 (fapiao2 sets 1 for a personal title)
                    // and while no suggestion is being copied in.
                    number.setText("");
                    address.setText("");
                    phone.setText("");
                    bankname.setText("");
                    bankacc.setText("");
                    // Only reached while fillingSuggestion is already 0; this keeps the guard off for
                    // the next keystroke.
                    fillingSuggestion = 0;
                    if (s.length() <= 0) {
                        yincangLay.setVisibility(View.VISIBLE);
                    } else {
                        // Each keystroke starts its own request, and the overlay shows each answer
                        // that arrives while statustext is still 0.
                        getInfo(s);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Copies the chosen suggestion into the form after hiding the overlay. fillingSuggestion
        // is 1 only across these setText calls, so the watcher skips clearing and querying for
        // them.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                yincangLay.setVisibility(View.GONE);
                FapiaoBean.Data data = AddBillingActivity.this.adapter.getData().get(position);
                fillingSuggestion = 1;
                title.setText(data.getUnitName());
                number.setText(data.getUnitTaxNo());
                address.setText(data.getUnitAddress());
                phone.setText(data.getUnitPhone());
                bankname.setText(data.getBankName());
                bankacc.setText(data.getBankNo());
                fillingSuggestion = 0;
            }
        });
        // Tapping the overlay itself hides it.
        yincangLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yincangLay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 根据名称获取数据
     */
    private void getInfo(CharSequence s) {
        // Sends {"name": text} as a JSON POST to the invoice lookup endpoint through
        // OkHttpClientUtil. The parsed list is handed to runOnUiThread before the adapter and
        // overlay are touched. A JSONException while building the body is only printed, and no
        // request is made.
        Gson gson = new Gson();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", s);
            OkHttpClientUtil.createAsycHttpPostHeader("https://fpiao.market.alicloudapi.com/getInvoiceInfo", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String result) {
                    // An empty response body is ignored and leaves the overlay as it was.
                    if (!TextUtils.isEmpty(result)) {
                        FapiaoBean bean = new FapiaoBean();
                        // JsonJiexiUtils.fapiao fills the bean from the raw response text, and its
                        // list feeds the adapter.
                        final FapiaoBean finalBean = JsonJiexiUtils.fapiao(bean, result);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("zyLog", "发票json请求结果=222=" + finalBean.getList().size() + "---------" + statustext);
                                // Results are dropped while statustext is 1, that is, when a
                                // loader rather than the user filled the title. An empty list
                                // hides the overlay instead of showing it empty.
                                if (statustext == 0) {
                                    if (finalBean.getList().size() > 0) {
                                        adapter.setList(finalBean.getList());
                                        yincangLay.setVisibility(View.VISIBLE);
                                    } else {
                                        yincangLay.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(String result) {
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

    //提交信息
    public void tijiao() {
        // Mode 1 marks the record with is_del 1. Every other mode sends the current field value,
        // which is 0 unless set earlier.
        if (xuanzhe == 1) {
            is_del = 1;
        }
        // A fresh map and guanbi 0 on each submit mean only this attempt's validator decides
        // whether the request goes out.
        params = new HashMap<>();
        guanbi = 0;
        params.put("is_del", is_del);
        Log.i("idaaaa", ida + "aaa");
        // The record id is sent only when the screen was opened with one.
        if (!TextUtils.isEmpty(ida)) {
            params.put("id", ida);
        }
        // Snapshot of the inputs, used by the validators and by the order JSON.
        title1 = title.getText().toString();
        number1 = number.getText().toString();
        address1 = address.getText().toString();
        phone1 = phone.getText().toString();
        bankname1 = bankname.getText().toString();
        bankacc1 = bankacc.getText().toString();
        params.put("uid", UserUtils.getUserId());
        // Picks the validator: kind 1 with unit 2 uses geren, kind 1 with unit 1 uses danwei, and
        // kind 2 uses zhuanyong. unit is sent only for kind 1. Any other type value runs no
        // validator, so guanbi stays 0.
        if (type == 1) {
            params.put("type", type);
            if (unit == 2) {
                params.put("unit", unit);
                geren();
            } else if (unit == 1) {
                params.put("unit", unit);
                danwei();
            }
        } else if (type == 2) {
            params.put("type", type);
            zhuanyong();
        }


        // Delivery text for the order JSON. It stays empty in modes 0 and 5, where no delivery
        // choice is collected.
        String state_dz = "";
        if (xuanzhe != 0 && xuanzhe != 5) {
            Log.i("xuanzhe", xuanzhe + "");
            params.put("state", state);
            // Address delivery puts "name,phone,address" into the JSON, the format fapiao2 splits
            // back, while params gets the address id. Example: name A, phone 138-1234-5678 and
            // address X Road give "A,138-1234-5678,X Road".
            if (state == 1) {
                //地址
                state_dz = name_dz.getText().toString() + "," + phone_dz.getText().toString() + "," + address_dz.getText().toString();
                params.put("stateid", id_dz);
            } else if (state == 2) {
                //邮箱
                state_dz = stateid.getText().toString();
                int emailType = 0;
                if (state_dz.endsWith("@qq.com")) {
                    emailType = 1;
                } else if (state_dz.endsWith("@163.com")) {
                    emailType = 2;
                }
                if (emailType == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), Toast.LENGTH_SHORT);
                    return;
                }
                params.put("stateid", state_dz);
            }
        }

        Log.i("xuanzhe", xuanzhe + "");
        // Non-order modes send params to invoiceAdd only when guanbi shows the validator passed. A
        // failing validator has already shown its toast.
        if (xuanzhe != 2) {
            if (guanbi == 0) {
                return;
            }
            showLoadingDialog();
            // On success this shows a toast, posts sticky EvenBilling events in every mode except
            // 0, and closes the screen. On failure only the loading dialog closes, and the form
            // stays open for another try.
            NetClient.quickCreate().invoiceAdd(params).enqueue(new CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1175), Toast.LENGTH_LONG);
                    if (xuanzhe != 0) {
                        if (xuanzhe == 1) {
                            // EventBus keeps only the latest sticky event per type. Subscribers
                            // registered now get both events, the old id first and then result;
                            // subscribers that register later get only result. This activity is
                            // itself registered at this moment and also receives both through
                            // even().
                            EventBus.getDefault().postSticky(new EvenBilling(id));
                        }
                        EventBus.getDefault().postSticky(new EvenBilling(result));
                    }
                    dismissLoadingDialog();
                    finish();
                }

                @Override
                public void onFail() {
                    dismissLoadingDialog();
                }
            });
        }
        // The same form data as JSON, used only by the order save below. It carries unit and every
        // field whatever type and unit are, and its stateid holds the delivery text from state_dz
        // rather than an address id.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("type", type);
            jsonObject.put("unit", unit);
            jsonObject.put("state", state);
            jsonObject.put("stateid", state_dz);
            jsonObject.put("title", title1);
            jsonObject.put("number", number1);
            jsonObject.put("address", address1);
            jsonObject.put("phone", phone1);
            jsonObject.put("bankname", bankname1);
            jsonObject.put("bankacc", bankacc1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Order mode saves against the order id. Success closes the screen, and an error shows the
        // throwable's message.
        if (xuanzhe == 2) {
            String s = jsonObject.toString();
            Log.i("sss", s);
            if (orderId != "") {
                OkHttpUtils.getInstance().getInvoiceSave(Integer.parseInt(orderId), s, new Observer<InvoiceSaveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(InvoiceSaveBean invoiceSaveBean) {
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(e.getMessage(), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }

    //专用发票提交
    public void zhuanyong() {
        // Kind 2 requires all six fields, checked in form order. The first empty one shows its
        // toast and returns with guanbi still 0, so tijiao sends nothing. Keys added before that
        // point stay in params only until the next submit rebuilds it.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1953), Toast.LENGTH_SHORT);
            return;
        }
        params.put("title", title1);
        if (TextUtils.isEmpty(number1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1229), Toast.LENGTH_SHORT);
            return;
        }
        params.put("number", number1);
        if (TextUtils.isEmpty(address1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1231), Toast.LENGTH_SHORT);
            return;
        }
        params.put("address", address1);
        if (TextUtils.isEmpty(phone1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1233), Toast.LENGTH_SHORT);
            return;
        }
        params.put("phone", phone1);
        if (TextUtils.isEmpty(bankname1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1235), Toast.LENGTH_SHORT);
            return;
        }
        params.put("bankname", bankname1);
        if (TextUtils.isEmpty(bankacc1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1237), Toast.LENGTH_SHORT);
            return;
        }
        params.put("bankacc", bankacc1);
        guanbi = 1;
    }

    //单位提交
    public void danwei() {
        // For a company title, title and tax number are required. Address, phone, bank name and
        // account are optional and are added only when non-empty, so a blank optional field is
        // left out rather than sent as an empty string.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1953), Toast.LENGTH_SHORT);
            return;
        }
        params.put("title", title1);
        if (TextUtils.isEmpty(number1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1229), Toast.LENGTH_SHORT);
            return;
        }
        params.put("number", number1);
        guanbi = 1;
        if (!TextUtils.isEmpty(address1)) {
            params.put("address", address1);
        }
        if (!TextUtils.isEmpty(phone1)) {
            params.put("phone", phone1);
        }
        if (!TextUtils.isEmpty(bankname1)) {
            params.put("bankname", bankname1);
        }
        if (!TextUtils.isEmpty(bankacc1)) {
            params.put("bankacc", bankacc1);
        }
    }

    //个人提交
    public void geren() {
        // For a person title, only the title is required and sent.
        if (TextUtils.isEmpty(title1)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1954), Toast.LENGTH_SHORT);
            return;
        }
        params.put("title", title1);
        guanbi = 1;
    }

    /**
     * Loads the invoice already saved for an order (the argument is the order id) and mirrors it
     * into the form: kind and unit toggles, delivery choice and text fields. onCreateActivity
     * calls it only in mode 2.
     */
    public void fapiao2(String id) {
        OkHttpUtils.getInstance().getSeeInvoice(Integer.parseInt(id), new Observer<SeeInvoiceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(SeeInvoiceBean seeInvoiceBean) {
                // Only status 0 with non-null data fills the form; any other answer just closes
                // the loading dialog.
                if (seeInvoiceBean.getStatus() == 0) {
                    if (seeInvoiceBean.getData() != null) {
                        SeeInvoiceBean.DataBean dataBean = seeInvoiceBean.getData();
                        // Applies the same view changes as the tv1, tv_dw and tv_gr handlers,
                        // without a click.
                        if (dataBean.getType() == 1) {
                            Log.i("type", dataBean.getType() + "");
                            tv1.setTextColor(Color.WHITE);
                            tv1.setBackgroundResource(R.drawable.yuan_20dp);
                            tv2.setTextColor(Color.parseColor("#E01D1C"));
                            tv2.setBackgroundResource(R.drawable.yuan_20dp_hui);
                            llc2.setVisibility(View.VISIBLE);
                            x1.setVisibility(View.INVISIBLE);
                            x2.setVisibility(View.INVISIBLE);
                            x3.setVisibility(View.INVISIBLE);
                            x4.setVisibility(View.INVISIBLE);
                            type = 1;
                            if (dataBean.getUnit() == 1) {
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
                                unit = 1;
                            } else if (dataBean.getUnit() == 2) {
                                // editType 1 stops the title watcher from clearing fields and
                                // running lookups while this personal title is shown or edited.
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
                                unit = 2;
                            }
                        } else if (dataBean.getType() == 2) {
                            // editType goes back to 0, so editing a kind-2 title runs lookups
                            // again.
                            editType = 0;
                            Log.i("typea", dataBean.getType() + "");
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


                        // Here state arrives as a number; fapiao compares it as a string.
                        if (seeInvoiceBean.getData().getState() == 1) {
                            fa_piao_two.setTextColor(Color.WHITE);
                            fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp);
                            fa_piao_one.setTextColor(Color.parseColor("#E01D1C"));
                            fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp_hui);
                            select_address.setVisibility(View.VISIBLE);
                            llc_7.setVisibility(View.GONE);
                            state = 1;

                            // 格式: 姓名,电话,地址...
                            String stateid = seeInvoiceBean.getData().getStateid();
                            // stateid follows the "name,phone,address..." text that tijiao writes.
                            // String.split drops trailing empty parts, so the length is 0 only
                            // when the text is nothing but commas; an empty stateid yields one
                            // empty part. Returning here also skips filling the text fields below.
                            String[] split = stateid.split(",");
                            if (split.length == 0) {
                                ll_di_zhi.setVisibility(View.GONE);
                                di_zhi.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                ll_di_zhi.setVisibility(View.VISIBLE);
                                di_zhi.setVisibility(View.GONE);
                                name_dz.setText(split[0]);
                                String col_1 = "";
                                String col_2 = "";
                                String col_3 = "";
                                // split[1] is the phone. Spaces and dashes are stripped, and the
                                // digits are regrouped 3-4-rest. Example: "138-1234-5678" becomes
                                // "13812345678", then "138", "1234" and "5678", shown as
                                // "138-1234-5678".
                                String str = split[1];
                                str = str.replace(" ", "").replace("-", "");
                                if (str.length() >= 3) {
                                    col_1 = str.substring(0, 3);
                                } else if (str.length() < 3) {
                                    col_1 = str.substring(0, str.length());
                                }
                                if (str.length() >= 7) {
                                    col_2 = str.substring(3, 7);
                                    col_3 = str.substring(7, str.length());
                                } else if (str.length() > 3 && str.length() < 7) {
                                    col_2 = str.substring(3, str.length());
                                }

                                StringBuilder stringBuilder = new StringBuilder();
                                if (col_1.length() > 0) {
                                    stringBuilder.append(col_1);
                                    // A dash follows each full group. "12345" shows as "123-45",
                                    // "123" as "123-", "1234567" as "123-4567-" and "12" as "12".
                                    if (col_1.length() == 3) {
                                        stringBuilder.append("-");
                                    }
                                }
                                if (col_2.length() > 0) {
                                    stringBuilder.append(col_2);
                                    if (col_2.length() == 4) {
                                        stringBuilder.append("-");
                                    }
                                }
                                if (col_3.length() > 0) {
                                    stringBuilder.append(col_3);
                                }
                                phone_dz.setText(stringBuilder);
                                String address = "";
                                // Parts from index 2 on are joined with no separator, so an
                                // address that contained commas loses them. Example: "A,138,X
                                // Road,No. 5" shows "X RoadNo. 5".
                                for (int i = 0; i < split.length; i++) {
                                    if (i == 0 || i == 1) {

                                    } else {
                                        address += split[i];
                                    }
                                }
                                address_dz.setText(address);

                            }

                        } else if (seeInvoiceBean.getData().getState() == 2) {
                            Log.i("stateid", seeInvoiceBean.getData().getStateid());
                            fa_piao_one.setTextColor(Color.WHITE);
                            fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp);
                            fa_piao_two.setTextColor(Color.parseColor("#E01D1C"));
                            fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp_hui);
                            select_address.setVisibility(View.GONE);
                            llc_7.setVisibility(View.VISIBLE);
                            state = 2;
                            stateid.setText(seeInvoiceBean.getData().getStateid());
                        }
                        // Setting the title fires the watcher, whose beforeTextChanged forces
                        // statustext to 0; saving and restoring it keeps lookup results hidden for
                        // this programmatic fill. The title is set before the other fields because
                        // onTextChanged may blank number, address, phone and bank fields, which
                        // the following steps then refill.
                        int keepStatus = statustext;
                        title.setText(dataBean.getTitle());
                        statustext = keepStatus;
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
                // A failed load shows the load_fail toast and leaves the form at its defaults.
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //发票详情
    public void fapiao(String id) {
        // Mirrors a saved record into the form the way fapiao2 does, but leaves editType
        // unchanged. An empty id does nothing, not even the loading dialog.
        if (!TextUtils.isEmpty(id)) {
            showLoadingDialog();
            OkHttpUtils.getInstance().getInvoiceDetails(Integer.parseInt(id), new Observer<InvoiceDetailsBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(InvoiceDetailsBean invoiceDetailsBean) {
                    // Only status 0 with non-null data fills the form; anything else just closes
                    // the loading dialog.
                    if (invoiceDetailsBean.getStatus() == 0) {
                        if (invoiceDetailsBean.getData() != null) {
                            InvoiceDetailsBean.DataBean dataBean = invoiceDetailsBean.getData();
                            if (dataBean.getType() == 1) {
                                Log.i("type", dataBean.getType() + "");
                                tv1.setTextColor(Color.WHITE);
                                tv1.setBackgroundResource(R.drawable.yuan_20dp);
                                tv2.setTextColor(Color.parseColor("#E01D1C"));
                                tv2.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                llc2.setVisibility(View.VISIBLE);
                                x1.setVisibility(View.INVISIBLE);
                                x2.setVisibility(View.INVISIBLE);
                                x3.setVisibility(View.INVISIBLE);
                                x4.setVisibility(View.INVISIBLE);
                                type = 1;
                                if (dataBean.getUnit() == 1) {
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
                                } else if (dataBean.getUnit() == 2) {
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
                            } else if (dataBean.getType() == 2) {
                                Log.i("typea", dataBean.getType() + "");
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
                            // Delivery is restored only outside the order flow. Here state comes
                            // as a string, and for "1" the stored stateid is an address id that dz
                            // looks up in the user's address list.
                            if (TextUtils.isEmpty(orderId)) {
                                if ("1".equals(invoiceDetailsBean.getData().getState())) {
                                    fa_piao_two.setTextColor(Color.WHITE);
                                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp);
                                    fa_piao_one.setTextColor(Color.parseColor("#E01D1C"));
                                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                    select_address.setVisibility(View.VISIBLE);
                                    llc_7.setVisibility(View.GONE);
                                    state = 1;
                                    // stateid must parse as an integer here.
                                    dz(Integer.parseInt(invoiceDetailsBean.getData().getStateid()));
                                } else if ("2".equals(invoiceDetailsBean.getData().getState())) {
                                    Log.i("stateid", invoiceDetailsBean.getData().getStateid());
                                    fa_piao_one.setTextColor(Color.WHITE);
                                    fa_piao_one.setBackgroundResource(R.drawable.yuan_20dp);
                                    fa_piao_two.setTextColor(Color.parseColor("#E01D1C"));
                                    fa_piao_two.setBackgroundResource(R.drawable.yuan_20dp_hui);
                                    select_address.setVisibility(View.GONE);
                                    llc_7.setVisibility(View.VISIBLE);
                                    state = 2;
                                    stateid.setText(invoiceDetailsBean.getData().getStateid());
                                }
                            }
                            // As in fapiao2, statustext survives the title fill, and the remaining
                            // fields are set after the title because the watcher may clear them.
                            int keepStatus = statustext;
                            title.setText(dataBean.getTitle());
                            statustext = keepStatus;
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
                    // A failed load only closes the loading dialog.
                    dismissLoadingDialog();
                }

                @Override
                public void onComplete() {

                }
            });
        }


    }

    //获取默认地址
    public void dizhi() {
        // Fetches the user's address list, with the user id parsed as an int, and shows the first
        // entry as the default address, storing its id in id_dz. An empty list swaps the address
        // card for the di_zhi placeholder. onError is empty, so a failed fetch leaves the card as
        // it was.
        OkHttpUtils.getInstance().getAddress(Integer.parseInt(UserUtils.getUserId()), new Observer<AddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressBean addressBean) {
                // Unlike dz, this does not check getStatus; data and list are used directly.
                if (addressBean.getData().getList().size() != 0) {
                    di_zhi.setVisibility(View.GONE);
                    ll_di_zhi.setVisibility(View.VISIBLE);
                    // Index 0 is taken as the default address.
                    AddressBean.DataBean.ListBean listBean = addressBean.getData().getList().get(0);
                    id_dz = listBean.getId();
                    address_dz.setText(listBean.getPac() + listBean.getAddress());
                    name_dz.setText(listBean.getName());
                    String col_1 = "";
                    String col_2 = "";
                    String col_3 = "";
                    // Same 3-4-rest phone grouping as in fapiao2: "138 1234 5678" becomes
                    // "13812345678" and shows as "138-1234-5678".
                    String str = listBean.getPhone();
                    str = str.replace(" ", "").replace("-", "");
                    if (str.length() >= 3) {
                        col_1 = str.substring(0, 3);
                    } else if (str.length() < 3) {
                        col_1 = str.substring(0, str.length());
                    }
                    if (str.length() >= 7) {
                        col_2 = str.substring(3, 7);
                        col_3 = str.substring(7, str.length());
                    } else if (str.length() > 3 && str.length() < 7) {
                        col_2 = str.substring(3, str.length());
                    }

                    StringBuilder stringBuilder = new StringBuilder();
                    if (col_1.length() > 0) {
                        stringBuilder.append(col_1);
                        if (col_1.length() == 3) {
                            stringBuilder.append("-");
                        }
                    }
                    if (col_2.length() > 0) {
                        stringBuilder.append(col_2);
                        if (col_2.length() == 4) {
                            stringBuilder.append("-");
                        }
                    }
                    if (col_3.length() > 0) {
                        stringBuilder.append(col_3);
                    }
                    phone_dz.setText(stringBuilder);

                } else {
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

    //判断地址是否存在
    public void dz(int id1) {
        // Finds the address whose id equals id1 in the user's address list and shows it. If no
        // entry matches, or status is not 0, the card keeps what it showed.
        OkHttpUtils.getInstance().getAddress(Integer.parseInt(UserUtils.getUserId()), new Observer<AddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean.getStatus() == 0) {
                    for (int i = 0; i < addressBean.getData().getList().size(); i++) {
                        // Ids are compared as integers, so "007" matches 7. Every matching entry
                        // is applied in turn, so with duplicate ids the last one wins.
                        if (id1 == Integer.parseInt(addressBean.getData().getList().get(i).getId())) {
                            di_zhi.setVisibility(View.GONE);
                            ll_di_zhi.setVisibility(View.VISIBLE);
                            AddressBean.DataBean.ListBean listBean = addressBean.getData().getList().get(i);
                            id_dz = listBean.getId();
                            address_dz.setText(listBean.getPac() + listBean.getAddress());
                            name_dz.setText(listBean.getName());
                            String col_1 = "";
                            String col_2 = "";
                            String col_3 = "";
                            String str = listBean.getPhone();
                            str = str.replace(" ", "").replace("-", "");
                            if (str.length() >= 3) {
                                col_1 = str.substring(0, 3);
                            } else if (str.length() < 3) {
                                col_1 = str.substring(0, str.length());
                            }
                            if (str.length() >= 7) {
                                col_2 = str.substring(3, 7);
                                col_3 = str.substring(7, str.length());
                            } else if (str.length() > 3 && str.length() < 7) {
                                col_2 = str.substring(3, str.length());
                            }

                            StringBuilder stringBuilder = new StringBuilder();
                            if (col_1.length() > 0) {
                                stringBuilder.append(col_1);
                                if (col_1.length() == 3) {
                                    stringBuilder.append("-");
                                }
                            }
                            if (col_2.length() > 0) {
                                stringBuilder.append(col_2);
                                if (col_2.length() == 4) {
                                    stringBuilder.append("-");
                                }
                            }
                            if (col_3.length() > 0) {
                                stringBuilder.append(col_3);
                            }
                            phone_dz.setText(stringBuilder);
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
     * Sticky delivery means an EvenBilling posted before this activity registered is handed over
     * in onStart. The new id replaces id (not ida), statustext 1 hides lookup results for the
     * reloaded title, and fapiao refills the form.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenBilling evenBilling) {
        id = evenBilling.getId();
        statustext = 1;
        fapiao(evenBilling.getId());
    }

    /**
     * An EvenGoods id is treated as an address id and shown through dz.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even_dz(EvenGoods evenGoods) {
        dz(evenGoods.id);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart replays the latest sticky EvenBilling and EvenGoods each time the
        // screen starts, so each return can reload from them. Unregistering in onStop stops
        // delivery while the screen is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_billing;
    }
}
