/*
 * Drives an order-confirmation screen that can be opened four ways. Each static launcher puts one
 * identifying extra into the Intent, together with a price: cart items, an attribute string s1, an
 * order id, or an id under "orderIdaa". onCreateActivity then starts the matching loader (lists,
 * lists2, lists3 or lists4), whose callback fills the goods list and copies the price into
 * tv_price, real_price and text_jin_e. Later choices are held in fields: the address id and dz
 * come from a sticky EvenGoods event, the invoice from a sticky EvenBilling event, type and stage
 * from the payment and split controls, jine1 from the code-checked discount dialog, and
 * yunfei_jine from SetYunfeiDialog. The pay button validates the split, serializes it to JSON and
 * sends a request for the launch extra present, opening ConfirmOrderActivity2 with buySuccess when
 * the response status is 0.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddressBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartPayBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CheckCodeBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.InvoiceDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MentBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePayBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.StageArrBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Billing;
import com.dalnenix.canyinyunfu.shoppingmall.bean.BuySuccess;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Discount;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsCart;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.DiscountPriceGialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SendCodeGialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SetYunfeiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenBilling;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.SelectAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.AddBillingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.CalcUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterMinMax;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the address, invoice, payment-mode, split and discount
 * controls registered in onCreateActivity all share the single onClick switch; the pay button and
 * the setyunfei button use their own anonymous listeners instead.
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ll_xie_gai is shown when user info reports idy 1, 2 or 3; ll_yh and ll_je become visible
     * when a discount is confirmed; ll_one to ll_four are the split rows and are only assigned
     * inside onClick.
     */
    private LinearLayout ll_xie_gai, ll_yh, ll_je, ll_two, ll_three, ll_four, ll_di_zhi;
    private ConfirmOrderAdapter confirmOrderAdapter;
    /**
     * num and num2 show the count fields of the loaded order; text_you_hui shows the confirmed
     * discount; setyunfei is both the button that opens SetYunfeiDialog and the label for the
     * entered amount; name_dz shows the name of the matched address.
     */
    private TextView num, num2, text_you_hui, xiu_gai,text_view1,setyunfei,name_dz;
    private LinearLayout linear_layout,ll_one;
    private RecyclerView recycler_view;
    /**
     * Cart entries from the "data" extra; non-null only for a launch through shopping, and then
     * read once by lists() to build the id string.
     */
    ArrayList<GoodsCart.GoodsList> lists;
    /**
     * list holds the comma-joined cart ids built by lists(); once filled it makes the pay button
     * use the cart endpoint. num_price keeps the price reported by the cart preview response.
     */
    private String list = "",num_price;
    boolean one = true, two = false;
    TextView logistics, phone, address, billing, real_price;
    private TextView yunfei;
    /**
     * Sent as "type" and passed to ConfirmOrderActivity2: 1 after ll_zf_one or a confirmed
     * discount, 2 after ll_zf_two. While it is 1 the pay button treats the percentage sum as 100
     * whatever the fields hold.
     */
    int type = 1;
    /**
     * Number of split parts sent as "stages": 0 means one entry for the whole of real_price, 1 to
     * 4 are chosen through ll_zf_two and text_view1 to text_view4. It decides how many
     * StageArrBean entries pay builds and which remainder rule initBaifenbi applies.
     */
    private int stage = 0;
    /**
     * tv_price is the base that split amounts are computed from; the loaders set it to the launch
     * price and a confirmed discount overwrites it with the discounted total.
     */
    TextView tv_price, discount;
    ArrayList<GoodsAttr> goodsList;
    /**
     * Attribute string from nowPay; when non-empty, lists2 loads a preview for it and the pay
     * button sends it as "attrArr" to the buy-now endpoint.
     */
    private String s1;
    /**
     * Goods total as loaded; only the loaders write it, so both the discount dialog and the
     * setyunfei handler start from the undiscounted figure.
     */
    private TextView text_jin_e;
    /**
     * text_view_one to text_view_four hold each part's whole-number percentage and text_price_one
     * to text_price_four its amount; pay parses the percentages with Integer.parseInt and copies
     * the amounts as text into the stage array.
     */
    private TextView text_view2, text_view3, text_view4, text_view_one, text_view_two
            , text_view_three, text_view_four, text_price_one, text_price_two, text_price_three, text_price_four;
    /**
     * Selection marks for the two payment options, swapped between the xuanzhong and weixuanzhong
     * drawables.
     */
    private ImageView image_zf_two, image_zf_one;
    /**
     * Container of the split controls; hidden by ll_zf_one and by a confirmed discount, and shown
     * by ll_zf_two only when idy is 1 or 2.
     */
    private LinearLayoutCompat llc;
    TextView tv_play_mode;
    /**
     * di_zhi is shown when the user has no saved address, ll_di_zhi when at least one exists.
     */
    private TextView di_zhi;
    /**
     * Set from the address picker result; address1 and billing1 only feed display text, while the
     * ids that pay submits come from id and data.
     */
    Address address1;
    Billing billing1;
    /**
     * Read from the decrypted user info and 0 until that response arrives or if parsing fails. It
     * decides whether ll_xie_gai shows, whether llc appears for ll_zf_two, and which price the
     * discount dialog receives.
     */
    private int idy;
    private String orderid1;
    private ShapeTextView shouText;
    /**
     * Cleared and rebuilt on each pay tap that passes the percentage check, so entries from an
     * earlier attempt are not resent.
     */
    ArrayList<StageArrBean> list_stage = new ArrayList<>();
    /**
     * Collects the part amounts chosen on pay and the order fields from a successful response,
     * then goes to ConfirmOrderActivity2. The same instance is reused across taps, so amount
     * fields set by an earlier attempt with a different part count stay set.
     */
    BuySuccess buySuccess = new BuySuccess();
    /**
     * orderid comes from listPay and routes pay to getScenePay; price comes from every launcher
     * and seeds tv_price, real_price and text_jin_e in the loader callbacks.
     */
    String orderid, price;
    /**
     * Becomes 1 once a sticky EvenGoods id matches one of the user's addresses; pay refuses to
     * submit while it is anything else, and the address picker result alone does not change it.
     */
    int dz = 0;
    /**
     * phone1 prefills SendCodeGialog; deliver_price and sale_price come from the loaded order and
     * one of them is offered to the discount dialog depending on idy.
     */
    private String phone1 = "",deliver_price="",sale_price="";
    /**
     * Discount amount confirmed in DiscountPriceGialog, kept as text, with empty meaning none; it
     * is sent as "discount_price" and subtracted by the setyunfei handler.
     */
    private String jine1 = "";
    /**
     * id is the address id sent as "address_id" and stays "0" until an EvenGoods match; orderId
     * comes from scenePay and routes pay to getScenePayURL_Two.
     */
    String id = "0",orderId;
    /**
     * Amount entered in SetYunfeiDialog, 0 until then; the cart, order and buy-now requests send
     * it under "freight", and it is passed to ConfirmOrderActivity2.
     */
    private double yunfei_jine = 0;
    /**
     * Label beside setyunfei whose text switches from text_2172 to text_2173 once an amount has
     * been entered.
     */
    private TextView yunfei_status;

    /**
     * Opens the screen for a direct purchase: the "s1" extra makes onCreateActivity call lists2,
     * and pay then goes to getBuyNow.
     */
    public static void nowPay(Context context, String s, String price) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("s1", s);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for cart items; the list travels as a Serializable extra, so its elements
     * must be serializable. onCreateActivity hands it to lists(), and pay goes to getCartPay with
     * the joined ids.
     */
    public static void shopping(Context context, ArrayList<GoodsCart.GoodsList> lists, String price) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("data", lists);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an existing order id under "orderid"; lists3 loads its preview and pay
     * goes to getScenePay.
     */
    public static void listPay(Context context, String orderId, String price) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with an id under "orderIdaa"; lists4 loads it through getOrderFindURL, and
     * pay goes to getScenePayURL_Two, whose request map has no "freight" entry.
     */
    public static void scenePay(Context context, String orderId, String price) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("orderIdaa", orderId);
        intent.putExtra("price", price);
        context.startActivity(intent);
    }

    /**
     * Supplies the layout whose view ids the rest of this class looks up with findViewById.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    /**
     * Binds views and listeners, requests user info, and starts the loader chosen by the launch
     * extras. The loaders are started before price is read from the Intent and before tv_price,
     * real_price and text_jin_e are found, so their callbacks depend on arriving after this method
     * has returned.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(this.getWindow().getDecorView());

        yunfei_status = findViewById(R.id.yunfei_status);

        ll_je = findViewById(R.id.ll_je);
        shouText = findViewById(R.id.shouText);

        ll_yh = findViewById(R.id.ll_yh);
        ll_xie_gai = findViewById(R.id.ll_xie_gai);
        text_jin_e = findViewById(R.id.text_jin_e);
        text_you_hui = findViewById(R.id.text_you_hui);
        yunfei = findViewById(R.id.yunfei);
        setyunfei = findViewById(R.id.setyunfei);
        // "en" hides shouText; "zn" and any other or missing value show it.
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            shouText.setVisibility(View.GONE);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            shouText.setVisibility(View.VISIBLE);
        } else {
            shouText.setVisibility(View.VISIBLE);
        }

        // Integer.parseInt needs the stored user id to be a plain integer string; a
        // NumberFormatException here happens outside the try in onNext and is not caught by it.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    // The response's data field is decrypted with AesUtils.decrypt2, parsed as a
                    // JSONObject, then mapped by Gson; any exception in these steps lands in the
                    // empty catch, leaving idy at 0 and phone1 empty.
                    JSONObject obj = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    Gson gson = new Gson();
                    UserInfoBean bean = gson.fromJson(String.valueOf(obj), UserInfoBean.class);
                    if (bean == null) {
                        return;
                    }
                    idy = bean.getData().getIdy();
                    phone1 = bean.getData().getPhone();
                    // idy 1, 2 or 3 reveal ll_xie_gai, the entry point to the code check and
                    // discount dialog; yunfei is made visible in both branches.
                    if (idy == 1 || idy == 2 || idy == 3) {
                        ll_xie_gai.setVisibility(View.VISIBLE);
                        yunfei.setVisibility(View.VISIBLE);
                    } else {
                        ll_xie_gai.setVisibility(View.GONE);
                        yunfei.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Each launch extra is tested on its own and each launcher sets one of them, so the one
        // matching loader runs. price is read only after the loaders start, and only their
        // callbacks use it.
        lists = (ArrayList<GoodsCart.GoodsList>) getIntent().getSerializableExtra("data");
        if (lists != null) {
            Log.e("Lx_log","onCreateActivity_shopping: "+lists.size());
            lists();
        }
        s1 = (String) getIntent().getSerializableExtra("s1");
        if (!TextUtils.isEmpty(s1)) {
            Log.e("Lx_log","onCreateActivity_now: "+s1);

            lists2();
        }
        orderid = getIntent().getStringExtra("orderid");
        if (!TextUtils.isEmpty(orderid)) {
            lists3();
        }
        orderId = getIntent().getStringExtra("orderIdaa");
        if (!TextUtils.isEmpty(orderId)) {
            lists4();
        }
        price = getIntent().getStringExtra("price");
        initToolbar(UiUtils.getString(R.string.text_1957));
        // select_address, select_billing, both payment options, the split buttons and rows, and
        // xiu_gai all route to onClick.
        findViewById(R.id.select_address).setOnClickListener(this);
        findViewById(R.id.select_billing).setOnClickListener(this);
        address = findViewById(R.id.address);
        billing = findViewById(R.id.billing);
        logistics = findViewById(R.id.logistics);
        name_dz = findViewById(R.id.name_dz);
        phone = findViewById(R.id.phone);
        findViewById(R.id.ll_zf_one).setOnClickListener(this);
        findViewById(R.id.ll_zf_two).setOnClickListener(this);
        image_zf_one = findViewById(R.id.image_zf_one);
        image_zf_two = findViewById(R.id.image_zf_two);
        llc = findViewById(R.id.llc);
        recycler_view = findViewById(R.id.recycler_view);
        num = findViewById(R.id.num);
        num2 = findViewById(R.id.num2);
        linear_layout = findViewById(R.id.linear_layout);
        findViewById(R.id.text_view1).setOnClickListener(this);
        findViewById(R.id.text_view2).setOnClickListener(this);
        findViewById(R.id.text_view3).setOnClickListener(this);
        findViewById(R.id.text_view4).setOnClickListener(this);
        findViewById(R.id.ll_one).setOnClickListener(this);
        findViewById(R.id.ll_two).setOnClickListener(this);
        findViewById(R.id.ll_three).setOnClickListener(this);
        findViewById(R.id.ll_four).setOnClickListener(this);
        text_price_one = findViewById(R.id.text_price_one);
        text_price_two = findViewById(R.id.text_price_two);
        text_price_three = findViewById(R.id.text_price_three);
        text_price_four = findViewById(R.id.text_price_four);
        findViewById(R.id.xiu_gai).setOnClickListener(this);
        text_view_one = findViewById(R.id.text_view_one);
        text_view_two = findViewById(R.id.text_view_two);
        text_view_three = findViewById(R.id.text_view_three);
        text_view_four = findViewById(R.id.text_view_four);
        // Pay handler. It requires a matched address (dz == 1), then a split totalling 100 unless
        // type is 1, then a non-zero percentage for every active part, and finally sends the
        // request for the launch extra present.
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dz == 1) {
                    // All four percentage fields are parsed even when their rows are hidden, so
                    // each must hold an integer. For example, a two-part split of 30 and 70 with
                    // the other two at 0 sums to 100 and passes, while 30 and 60 sums to 90 and
                    // shows text_1961.
                    int percentSum = Integer.parseInt(text_view_one.getText().toString()) + Integer.parseInt(text_view_two.getText().toString()) +
                            Integer.parseInt(text_view_three.getText().toString()) + Integer.parseInt(text_view_four.getText().toString());
                    // Single payment bypasses the sum check, though the four parses above must
                    // still succeed.
                    if (type == 1) {
                        percentSum = 100;
                    }
                    if (percentSum == 100) {
                        list_stage.clear();

                        String text_one = text_view_one.getText().toString();
                        String text_two = text_view_two.getText().toString();
                        String text_three = text_view_three.getText().toString();
                        String text_four = text_view_four.getText().toString();
                        String text_one_price = text_price_one.getText().toString();
                        String text_two_price = text_price_two.getText().toString();
                        String text_three_price = text_price_three.getText().toString();
                        String text_four_price = text_price_four.getText().toString();
                        StageArrBean stage;
                        // With no split the array has one entry of "100" carrying real_price, so
                        // the submitted amount includes any discount and setyunfei amount already
                        // applied there.
                        if (ConfirmOrderActivity.this.stage == 0) {
                            stage = new StageArrBean();
                            stage.setTage("100");
                            stage.setPrice(real_price.getText().toString());
                            list_stage.add(stage);
                        }
                        // A one-part split needs a percentage above 0; its amount is recorded in
                        // buySuccess.phone_one and buySuccess.type becomes 1.
                        if (ConfirmOrderActivity.this.stage == 1) {
                            if (Integer.parseInt(text_one) <= 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1958) + "0%", 0);
                                return;
                            }
                            stage = new StageArrBean();
                            stage.setTage(text_one);
                            stage.setPrice(text_one_price);
                            list_stage.add(stage);
                            buySuccess.phone_one = text_one_price;
                            buySuccess.type = 1;
                        }
                        // Two parts must both be above 0; their amounts go to buySuccess.phone_two
                        // and phone_three and type becomes 2.
                        if (ConfirmOrderActivity.this.stage == 2) {
                            if (Integer.parseInt(text_one) <= 0 || Integer.parseInt(text_two) <= 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1958) + "0%", 0);
                                return;
                            }
                            stage = new StageArrBean();
                            stage.setTage(text_one);
                            stage.setPrice(text_one_price);
                            list_stage.add(stage);
                            stage = new StageArrBean();
                            stage.setTage(text_two);
                            stage.setPrice(text_two_price);
                            list_stage.add(stage);
                            buySuccess.phone_two = text_one_price;
                            buySuccess.phone_three = text_two_price;
                            buySuccess.type = 2;
                        } else if (ConfirmOrderActivity.this.stage == 3) {
                            if (Integer.parseInt(text_one) <= 0 || Integer.parseInt(text_two) <= 0 || Integer.parseInt(text_three) <= 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1958) + "0%", 0);
                                return;
                            }
                            stage = new StageArrBean();
                            stage.setTage(text_one);
                            stage.setPrice(text_one_price);
                            list_stage.add(stage);
                            stage = new StageArrBean();
                            stage.setTage(text_two);
                            stage.setPrice(text_two_price);
                            list_stage.add(stage);
                            stage = new StageArrBean();
                            stage.setTage(text_three);
                            stage.setPrice(text_three_price);
                            list_stage.add(stage);
                            buySuccess.phone_one = text_one_price;
                            buySuccess.phone_two = text_two_price;
                            buySuccess.phone_three = text_three_price;
                            buySuccess.type = 3;
                        } else if (ConfirmOrderActivity.this.stage == 4) {
                            if (Integer.parseInt(text_one) <= 0 || Integer.parseInt(text_two) <= 0 || Integer.parseInt(text_three) <= 0 || Integer.parseInt(text_four) <= 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1958) + "0%", 0);
                                return;
                            }
                            stage = new StageArrBean();
                            stage.setTage(text_one);
                            // Only this first amount goes through Double and back to text, so
                            // "50.00" is sent as "50.0" while the other parts keep their displayed
                            // text.
                            stage.setPrice("" + Double.parseDouble(text_one_price));
                            list_stage.add(stage);
                            stage = new StageArrBean();
                            stage.setTage(text_two);
                            stage.setPrice(text_two_price);
                            list_stage.add(stage);
                            stage = new StageArrBean();
                            stage.setTage(text_three);
                            stage.setPrice(text_three_price);
                            list_stage.add(stage);
                            //第四期期数
                            stage = new StageArrBean();
                            stage.setTage(text_four);
                            stage.setPrice(text_four_price);
                            list_stage.add(stage);
                            buySuccess.phone_one = text_one_price;
                            buySuccess.phone_two = text_two_price;
                            buySuccess.phone_three = text_three_price;
                            buySuccess.phone_fore = text_four_price;
                            buySuccess.type = 4;
                        }
                        list_stage.toString();

                        // Each part becomes an object with string fields tage and price. For
                        // example, 30% of 200 entered through initBaifenbi gives the element
                        // {"tage":"30","price":"60.00"}.
                        JSONArray jsonArray1 = new JSONArray();
                        for (int i = 0; i < list_stage.size(); i++) {
                            JSONObject jsonObject1 = new JSONObject();
                            try {
                                jsonObject1.put("tage", list_stage.get(i).getTage());
                                jsonObject1.put("price", list_stage.get(i).getPrice());
                                jsonArray1.put(jsonObject1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        String s2 = jsonArray1.toString();
                        Log.i("s2", s2.toString());
                        UserUtils.getUserId();
                        // invoice_id defaults to "0" and takes the id of data once
                        // even(EvenBilling) has stored an invoice.
                        String invoiceId = "0";
                        if (data != null) {
                            invoiceId = data.getId();
                        }
                        // discountId is sent only when discount1 exists and its id is non-empty.
                        String discountId = "";
                        double discountPrice = 0;
                        if (discount1 != null) {
                            discountId = discount1.id;
                            discountPrice = discount1.price;
                        }
                        // The cart and order routes exclude each other, while the buy-now and
                        // "orderIdaa" routes are tested separately below; because each launcher
                        // sets exactly one extra, a single request goes out.
                        if (list != "") {
                            // Cart request: it identifies the goods by the joined cart ids and the
                            // buyer by uid, with "delive" fixed at 1; the optional discount keys
                            // are added only when they have values.
                            Map<String, Object> map = new HashMap<>();
                            map.put("uid", UserUtils.getUserId());
                            map.put("delive", 1);
                            map.put("address_id", id);
                            map.put("type", type);
                            map.put("cartId", list);
                            map.put("invoice_id", invoiceId);
                            map.put("stages", ConfirmOrderActivity.this.stage);
                            map.put("stageArr", s2);
                            if (!TextUtils.isEmpty(discountId)) {
                                map.put("discountId", discountId);
                            }

                            if (!TextUtils.isEmpty(jine1)) {
                                map.put("discount_price", jine1);
                            }
                            map.put("freight", yunfei_jine);


                            showLoadingDialog();
                            Log.i("map", map.toString());

                            OkHttpUtils.getInstance().getCartPay(map, new Observer<CartPayBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CartPayBean cartPayBean) {
                                    // Status 0 copies the server's add time, price, order number
                                    // and id into buySuccess; Double.parseDouble needs the
                                    // returned price to be numeric text.
                                    if (cartPayBean.getStatus() == 0) {
                                        buySuccess.addtime = cartPayBean.getData().getAddtime();
                                        buySuccess.price = Double.parseDouble(cartPayBean.getData().getPrice());
                                        buySuccess.order_num = String.valueOf(cartPayBean.getData().getOrder_num());
                                        buySuccess.id = String.valueOf(cartPayBean.getData().getId());
                                        dismissLoadingDialog();

                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1959), 1);
                                        // Posting an empty sticky EvenBilling replaces the last
                                        // one EventBus kept. A screen that registers later then
                                        // receives an event that even(EvenBilling) ignores, rather
                                        // than the invoice chosen for this order.
                                        EventBus.getDefault().postSticky(new EvenBilling(""));
                                        // ConfirmOrderActivity2 receives type, the filled
                                        // buySuccess and the setyunfei amount, and this screen
                                        // then finishes.
                                        ConfirmOrderActivity2.start(mContext, type, buySuccess,yunfei_jine);
                                        finish();
                                    } else {
                                        dismissLoadingDialog();
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1960), 2);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        } else if (!TextUtils.isEmpty(orderid)) {
                            // Order request: the existing order id takes the place of uid and cart
                            // ids; the other entries match the cart request.
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderid);
                            map.put("delive", 1);
                            map.put("address_id", id);
                            map.put("invoice_id", invoiceId);
                            map.put("type", type);
                            map.put("stages", ConfirmOrderActivity.this.stage);
                            map.put("stageArr", s2);
                            Log.i("type", String.valueOf(type));
                            if (!TextUtils.isEmpty(discountId)) {
                                map.put("discountId", discountId);
                            }
                            if (!TextUtils.isEmpty(jine1)) {
                                map.put("discount_price", jine1);
                            }
                            map.put("freight", yunfei_jine);

                            showLoadingDialog();
                            // getScenePay answers with the same CartPayBean shape as the cart
                            // endpoint, so the success handling below is the same.
                            OkHttpUtils.getInstance().getScenePay(map, new Observer<CartPayBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CartPayBean cartPayBean) {
                                    if (cartPayBean.getStatus() == 0) {
                                        buySuccess.addtime = cartPayBean.getData().getAddtime();
                                        buySuccess.price = Double.parseDouble(cartPayBean.getData().getPrice());
                                        buySuccess.order_num = String.valueOf(cartPayBean.getData().getOrder_num());
                                        buySuccess.id = String.valueOf(cartPayBean.getData().getId());
                                        dismissLoadingDialog();

                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1959), 1);
                                        EventBus.getDefault().postSticky(new EvenBilling(""));
                                        ConfirmOrderActivity2.start(mContext, type, buySuccess,yunfei_jine);
                                        finish();
                                    } else {
                                        dismissLoadingDialog();
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1960), 2);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1960), 2);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }

                        // Buy-now request: the attribute string from nowPay is sent as "attrArr"
                        // in place of cart ids.
                        if (!TextUtils.isEmpty(s1)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("uid", UserUtils.getUserId());
                            map.put("delive", 1);
                            map.put("address_id", id);
                            map.put("type", type);
                            map.put("attrArr", s1);
                            map.put("invoice_id", invoiceId);
                            map.put("stages", ConfirmOrderActivity.this.stage);
                            map.put("stageArr", s2);
                            if (!TextUtils.isEmpty(discountId)) {
                                map.put("discountId", discountId);
                            }
                            if (!TextUtils.isEmpty(jine1)) {
                                map.put("discount_price", jine1);
                            }
                            map.put("freight", yunfei_jine);

                            showLoadingDialog();
                            Log.i("map", map.toString());
                            Log.e("zyLog", "提交订单的立即购买==" + map.toString());
                            OkHttpUtils.getInstance().getBuyNow(map, new Observer<CartPayBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CartPayBean cartPayBean) {
                                    if (cartPayBean.getStatus() == 0) {
                                        finish();
                                        Log.e("zyLog", "提交订单的结果==" + cartPayBean.getData().toString());
                                        buySuccess.addtime = cartPayBean.getData().getAddtime();
                                        buySuccess.price = Double.parseDouble(cartPayBean.getData().getPrice());
                                        buySuccess.order_num = String.valueOf(cartPayBean.getData().getOrder_num());
                                        buySuccess.id = String.valueOf(cartPayBean.getData().getId());
                                        dismissLoadingDialog();

                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1959), 1);
                                        EventBus.getDefault().postSticky(new EvenBilling(""));
                                        ConfirmOrderActivity2.start(mContext, type, buySuccess,yunfei_jine);
                                        finish();
                                    } else {
                                        dismissLoadingDialog();
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1960), 2);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoadingDialog();
                                }
                            });

                        }
                        // Request for the "orderIdaa" launch: it has the same fields as the order
                        // request except "freight", and the answer is a ScenePayBean.
                        if (!TextUtils.isEmpty(orderId)) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("orderId", orderId);
                            map.put("delive", 1);
                            map.put("address_id", id);

                            map.put("invoice_id", invoiceId);
                            map.put("type", type);
                            map.put("stages", ConfirmOrderActivity.this.stage);
                            map.put("stageArr", s2);
                            Log.i("type", String.valueOf(type));
                            if (!TextUtils.isEmpty(discountId)) {
                                map.put("discountId", discountId);
                            }
                            if (!TextUtils.isEmpty(jine1)) {
                                map.put("discount_price", jine1);
                            }
                            showLoadingDialog();
                            OkHttpUtils.getInstance().getScenePayURL_Two(map, new Observer<ScenePayBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(ScenePayBean scenePayBean) {
                                    if (scenePayBean.getStatus() == 0) {
                                        buySuccess.addtime = scenePayBean.getData().getAddtime();
                                        buySuccess.price = Double.parseDouble(scenePayBean.getData().getPrice());
                                        buySuccess.order_num = String.valueOf(scenePayBean.getData().getOrder_num());
                                        buySuccess.id = String.valueOf(scenePayBean.getData().getId());
                                        dismissLoadingDialog();

                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1959), 1);
                                        EventBus.getDefault().postSticky(new EvenBilling(""));
                                        ConfirmOrderActivity2.start(mContext, type, buySuccess,yunfei_jine);
                                        finish();
                                    } else {
                                        dismissLoadingDialog();
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1960), 2);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    dismissLoadingDialog();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1960), 2);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                        }
                    } else {
                        // Reached when a split is active and its percentages do not total 100.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1961), 0);
                    }

                } else if (dz != 1) {
                    // Reached when no address has been matched from an EvenGoods event.
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1962), 0);
                }
            }
        });
        discount = findViewById(R.id.discount);
        tv_price = findViewById(R.id.tv_price);
        real_price = findViewById(R.id.real_price);
        di_zhi = findViewById(R.id.di_zhi);
        ll_di_zhi = findViewById(R.id.ll_di_zhi);

        // Initial status before any amount is entered through setyunfei.
        yunfei_status.setText("("+UiUtils.getString(R.string.text_2172)+")");

        // Opens SetYunfeiDialog; its confirm listener recomputes real_price and stores the amount
        // for the submit requests.
        setyunfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog hands back the entered amount as text through OnConfirmListener.
                SetYunfeiDialog set_yunfeidia = new SetYunfeiDialog(mContext, UiUtils.getString(R.string.text_2169));
                set_yunfeidia.show();
                set_yunfeidia.setOnConfirmListener(new SetYunfeiDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String jine) {

                        if (jine != "") {
                            yunfei_status.setText("("+UiUtils.getString(R.string.text_2173)+")");
                            // Freight is added to the goods total in text_jin_e less any confirmed
                            // discount, neither of which this handler changes. Entering freight
                            // again therefore replaces the earlier amount instead of adding to it.
                            // For example, with a total of 200.00, entering 15 and then 20 leaves
                            // real_price at 220.00.
                            double fzj =
                                    Double.parseDouble(text_jin_e.getText().toString()) - (TextUtils.isEmpty(jine1) ? 0 : Double.parseDouble(jine1)) + Double.parseDouble(jine);
                            // Stored as a double for the request maps and ConfirmOrderActivity2;
                            // parseDouble needs the dialog to return numeric text.
                            yunfei_jine=Double.parseDouble(jine);
                            String zjf = Api.decimalFormat.format(fzj);
                            real_price.setText(String.valueOf(zjf));
                            setyunfei.setText("￥"+Api.decimalFormat.format(yunfei_jine));
                            set_yunfeidia.dismiss();
                        }
                    }
                });


            }
        });




    }

    /**
     * Central handler for the payment, split, address, invoice and discount controls. tv_price is
     * parsed before the switch, so every one of these clicks needs it to hold a number, which the
     * loader callbacks provide by setting it to the launch price.
     */
    @Override
    public void onClick(View view) {
        // The split buttons and rows are looked up again on each click; their fields are first
        // assigned here, and only code reached from onClick uses them.
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);
        text_view3 = findViewById(R.id.text_view3);
        text_view4 = findViewById(R.id.text_view4);
        ll_one = findViewById(R.id.ll_one);
        ll_two = findViewById(R.id.ll_two);
        ll_three = findViewById(R.id.ll_three);
        ll_four = findViewById(R.id.ll_four);
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumFractionDigits(2);
        double v4 = Double.parseDouble(tv_price.getText().toString());
        switch (view.getId()) {
            // In a one-part split the single row is fixed at 100%, so tapping it does nothing;
            // with more parts it opens the percentage dialog for part 1.
            case R.id.ll_one:
                if(stage==1){
                    return;
                }
                initBaifenbi(view,1);
                break;
            // Starts the address picker with request code 2, and onActivityResult handles its
            // result.
            case R.id.select_address:
                Intent intent_address = new Intent(mContext, SelectAddressActivity.class);
                intent_address.putExtra("select", true);
                startActivityForResult(intent_address, 2);
                break;
            // Started without a request code, so nothing returns through onActivityResult; this
            // screen learns of an invoice only through even(EvenBilling).
            case R.id.select_billing:
                Intent intent_billing = new Intent(mContext, AddBillingActivity.class);
                intent_billing.putExtra("xuanzhe", 1);
                startActivity(intent_billing);
                break;
            // Single payment hides the split controls and resets type to 1 and stage to 0, so pay
            // submits one 100% entry of real_price; the split fields keep whatever text they had.
            case R.id.ll_zf_one:
                image_zf_one.setImageResource(R.drawable.xuanzhong);
                image_zf_two.setImageResource(R.drawable.weixuanzhong);
                llc.setVisibility(View.GONE);
                type = 1;
                stage = 0;
                break;
            // Split payment starts as one part of 100% at the full tv_price, with text_view1
            // highlighted. type and stage change for every idy, but llc becomes visible only for
            // idy 1 or 2.
            case R.id.ll_zf_two:
                image_zf_two.setImageResource(R.drawable.xuanzhong);
                image_zf_one.setImageResource(R.drawable.weixuanzhong);
                Log.i("idy", String.valueOf(idy));
                if (idy == 1 || idy == 2) {
                    llc.setVisibility(View.VISIBLE);
                    ll_one.setVisibility(View.VISIBLE);
                    ll_two.setVisibility(View.GONE);
                    ll_three.setVisibility(View.GONE);
                    ll_four.setVisibility(View.GONE);
                }

                text_view1.setTextColor(Color.parseColor("#E01D1C"));
                text_view1.setBackgroundResource(R.drawable.yuan_5dp_run);

                text_view2.setTextColor(Color.parseColor("#000000"));
                text_view2.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view3.setTextColor(Color.parseColor("#000000"));
                text_view3.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view4.setTextColor(Color.parseColor("#000000"));
                text_view4.setBackgroundResource(R.drawable.yuan_5dp_hui);
                type = 2;
                stage = 1;
                text_view_one.setText("100");
                text_price_one.setText("" + Api.decimalFormat.format(v4));

                break;
            // Back to one part: part one gets 100% and the whole tv_price, and the other rows are
            // zeroed and hidden.
            case R.id.text_view1:
                text_view_one.setText("100");
                text_view_two.setText("0");
                text_view_three.setText("0");
                text_view_four.setText("0");
                text_price_one.setText("" + Api.decimalFormat.format(v4));
                text_price_two.setText("0");
                text_price_three.setText("0");
                text_price_four.setText("0");
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.GONE);
                ll_three.setVisibility(View.GONE);
                ll_four.setVisibility(View.GONE);

                text_view1.setTextColor(Color.parseColor("#E01D1C"));
                text_view1.setBackgroundResource(R.drawable.yuan_5dp_run);

                text_view2.setTextColor(Color.parseColor("#000000"));
                text_view2.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view3.setTextColor(Color.parseColor("#000000"));
                text_view3.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view4.setTextColor(Color.parseColor("#000000"));
                text_view4.setTextColor(Color.parseColor("#000000"));
                text_view4.setBackgroundResource(R.drawable.yuan_5dp_hui);

                stage = 1;
                break;
            // Rows 2 to 4 open the percentage dialog for their part without the guard that row 1
            // has.
            case R.id.ll_two:
                initBaifenbi(view, 2);
                break;
            case R.id.ll_three:
                initBaifenbi(view, 3);
                break;
            case R.id.ll_four:
                initBaifenbi(view, 4);
                break;
            // Two parts: every field is zeroed so percentages are entered afresh, and pay rejects
            // the split until both parts are non-zero and sum to 100.
            case R.id.text_view2:
                text_view_one.setText("0");
                text_view_two.setText("0");
                text_view_three.setText("0");
                text_view_four.setText("0");
                text_price_one.setText("0");
                text_price_two.setText("0");
                text_price_three.setText("0");
                text_price_four.setText("0");
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.GONE);
                ll_four.setVisibility(View.GONE);

                text_view1.setTextColor(Color.parseColor("#000000"));
                text_view1.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view2.setTextColor(Color.parseColor("#E01D1C"));
                text_view2.setBackgroundResource(R.drawable.yuan_5dp_run);
                text_view3.setTextColor(Color.parseColor("#000000"));
                text_view3.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view4.setTextColor(Color.parseColor("#000000"));
                text_view4.setBackgroundResource(R.drawable.yuan_5dp_hui);

                stage = 2;
                break;
            // Three parts: the same reset, with rows 1 to 3 visible.
            case R.id.text_view3:
                text_view_one.setText("0");
                text_view_two.setText("0");
                text_view_three.setText("0");
                text_view_four.setText("0");
                text_price_one.setText("0");
                text_price_two.setText("0");
                text_price_three.setText("0");
                text_price_four.setText("0");
                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                ll_four.setVisibility(View.GONE);
                text_view1.setTextColor(Color.parseColor("#000000"));
                text_view1.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view2.setTextColor(Color.parseColor("#000000"));
                text_view2.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view3.setTextColor(Color.parseColor("#E01D1C"));
                text_view3.setBackgroundResource(R.drawable.yuan_5dp_run);
                text_view4.setTextColor(Color.parseColor("#000000"));
                text_view4.setBackgroundResource(R.drawable.yuan_5dp_hui);

                stage = 3;
                break;
            // Four parts: the same reset, with all four rows visible.
            case R.id.text_view4:
                text_view_one.setText("0");
                text_view_two.setText("0");
                text_view_three.setText("0");
                text_view_four.setText("0");
                text_price_one.setText("0");
                text_price_two.setText("0");
                text_price_three.setText("0");
                text_price_four.setText("0");

                ll_one.setVisibility(View.VISIBLE);
                ll_two.setVisibility(View.VISIBLE);
                ll_three.setVisibility(View.VISIBLE);
                ll_four.setVisibility(View.VISIBLE);

                text_view1.setTextColor(Color.parseColor("#000000"));
                text_view1.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view2.setTextColor(Color.parseColor("#000000"));
                text_view2.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view3.setTextColor(Color.parseColor("#000000"));
                text_view3.setBackgroundResource(R.drawable.yuan_5dp_hui);
                text_view4.setTextColor(Color.parseColor("#E01D1C"));
                text_view4.setBackgroundResource(R.drawable.yuan_5dp_run);
                stage = 4;
                break;
            // Discount path: a code entered in SendCodeGialog for phone1 is checked with
            // getCheck_Code, and only status 0 opens DiscountPriceGialog.
            case R.id.xiu_gai:
                SendCodeGialog sendCodeDialog = new SendCodeGialog(mContext, phone1, "");
                sendCodeDialog.show();
                sendCodeDialog.setOnConfirmListener(new SendCodeGialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String code, String phone1) {
                        OkHttpUtils.getInstance().getCheck_Code(code, phone1, new Observer<CheckCodeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(CheckCodeBean checkCodeBean) {
                                if (checkCodeBean.getStatus() == 0) {
                                    String idy_price = "";
                                    Log.i("idy_price", String.valueOf(sale_price));
                                    sendCodeDialog.dismiss();

                                    // The price offered to the discount dialog is sale_price for
                                    // idy 2 and deliver_price for idy 1 or 3; any other idy passes
                                    // an empty string.
                                    if (idy == 2) {
                                        idy_price = "" + sale_price;
                                    } else if (idy == 1||idy==3) {
                                        idy_price = "" + deliver_price;
                                    }

                                    // The dialog starts from text_jin_e, the undiscounted total,
                                    // so a second confirmed discount replaces the first rather
                                    // than stacking on it.
                                    String s = text_jin_e.getText().toString();

                                    Log.i("sss", idy_price + "   " + s);

                                    DiscountPriceGialog discountPriceGialog = new DiscountPriceGialog(mContext, s, idy_price);
                                    discountPriceGialog.show();
                                    discountPriceGialog.setOnConfirmListener(new DiscountPriceGialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String money) {

                                            if (money != "") {
                                                // A confirmed discount reveals the discount rows and
                                                // forces single payment, because tv_price is about
                                                // to change and any split amounts on screen were
                                                // computed from the old figure.
                                                ll_je.setVisibility(View.VISIBLE);
                                                ll_yh.setVisibility(View.VISIBLE);
                                                String yf = Api.decimalFormat.format(Double.parseDouble(money));
                                                text_you_hui.setText(yf);

                                                image_zf_one.setImageResource(R.drawable.xuanzhong);
                                                image_zf_two.setImageResource(R.drawable.weixuanzhong);
                                                llc.setVisibility(View.GONE);
                                                type = 1;
                                                stage = 0;
                                                Log.e("zyLog", "设置金额==商品总额==" + s + "优惠金额==" + money+ "运费==" + yunfei_jine);

                                                // For example, a goods total of 500.00, a discount
                                                // of 50 and freight of 10 give 460.00. tv_price is
                                                // overwritten too, so later stage splits start from
                                                // a figure that already contains the freight current
                                                // at this moment.
                                                double fzj =
                                                        Double.parseDouble(s) - Double.parseDouble(money) + Double.parseDouble(yunfei_jine + "");
                                                String zjf = Api.decimalFormat.format(fzj);
                                                tv_price.setText(String.valueOf(zjf));
                                                real_price.setText(String.valueOf(zjf));
                                                discountPriceGialog.dismiss();
                                                // Kept after the totals are updated; the setyunfei
                                                // handler and every submit request read it.
                                                jine1 = money;
                                            }
                                        }
                                    });
                                }
                                // The server's message is shown whether or not the code was
                                // accepted.
                                ToastUtils.showToastNew(checkCodeBean.getMsg(), 0);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });


                    }
                });

                break;

        }

    }

    /**
     * Shows a numeric dialog for one part's percentage (position 1 to 4) and turns the entry into
     * an amount of tv_price. For splits of 2 to 4 parts, it also fills the single remaining empty
     * part with the leftover percentage and amount. v1 is read when the dialog opens, so a change
     * to tv_price while the dialog is open is not seen.
     */
    private void initBaifenbi(View view, int position) {
        double v1 = Double.parseDouble(tv_price.getText().toString());

        EditText editText = new EditText(view.getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // InputFilterMinMax(1, 100) limits what can be typed; an empty entry is rejected on
        // confirm with text_1804.
        editText.setFilters(new InputFilter[]{new InputFilterMinMax(1, 100)});
        new AlertDialog.Builder(view.getContext())
                .setTitle(UiUtils.getString(R.string.text_1963))
                .setView(editText)
                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1804), 0);
                            return;
                        }
                        // For example, entering 30 on a tv_price of 200 gives d of about 0.3.
                        // format12 then formats the product with Api.decimalFormat, and s formats
                        // CalcUtils.multiply with "%.2f" in Locale.US, giving "60.00". Locale.US
                        // keeps a dot as the decimal separator, so later parseDouble calls can
                        // read the value back.
                        double d = Integer.parseInt(text) * 0.01;

                        double v = v1 * d;
                        String format12 = Api.decimalFormat.format(v);
                        dialog.dismiss();
                        Double multiply = CalcUtils.multiply(v1, d);
                        Log.e("zyLog", "分期计算=0=" + multiply.toString().trim());
                        String s = String.format(Locale.US, "%.2f", multiply);

                        // The entered part is written first, so the reads below see it together
                        // with the values from earlier entries.
                        if (position == 1) {
                            text_price_one.setText(s);
                            text_view_one.setText(text);
                        } else if (position == 2) {
                            text_price_two.setText(s);
                            text_view_two.setText(text);
                        } else if (position == 3) {
                            text_price_three.setText(s);
                            text_view_three.setText(text);
                        } else {
                            text_price_four.setText(s);
                            text_view_four.setText(text);
                        }
                        String text_two = text_view_two.getText().toString();
                        String text_one = text_view_one.getText().toString();
                        String text_three = text_view_three.getText().toString();
                        String text_four = text_view_four.getText().toString();
                        String text_one_price = text_price_one.getText().toString();
                        String text_two_price = text_price_two.getText().toString();
                        String text_three_price = text_price_three.getText().toString();
                        String text_four_price = text_price_four.getText().toString();

                        int t_one = Integer.parseInt(text_one);
                        int t_two = Integer.parseInt(text_two);
                        int t_three = Integer.parseInt(text_three);
                        int t_four = Integer.parseInt(text_four);
                        // Two-part example on 200: entering 30 for part 1 while part 2 is 0 sets
                        // part 1 to 30 and 60.00, and fills part 2 with 70 and 200 − 60 = 140.
                        // Entering 40 for part 2 afterwards does not equal 100 − 30, so part 2
                        // becomes 80.00 and pay rejects the 70% total. Splits of 0 or 1 parts get
                        // no remainder handling.
                        if (stage == 2) {
                            if (t_one == 0 && t_two != 0) {
                                int i5 = 100 - t_two;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=1=" + String.format("%.2f", multiply1));
                                text_view_one.setText(String.valueOf(i5));
                                text_price_one.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_two_price)));
                            } else if (t_one != 0 && t_two == 0) {
                                int i5 = 100 - t_one;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=1=" + String.format("%.2f", multiply1));
                                text_view_two.setText(String.valueOf(i5));
                                text_price_two.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price)));
                            } else if (t_one != 0 && t_two != 0) {
                                // When both parts are set, the edited part takes v1 minus the
                                // other amount if its percentage completes 100, so the two amounts
                                // add up to v1 despite each being rounded; otherwise it takes its
                                // own computed amount.
                                if (position == 1) {
                                    if (t_one == 100 - t_two) {
                                        text_price_one.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_two_price)));
                                        text_view_one.setText(String.valueOf(t_one));
                                    } else {
                                        text_price_one.setText("" + format12);
                                        text_view_one.setText(String.valueOf(t_one));
                                    }
                                } else if (position == 2) {
                                    if (t_two == 100 - t_one) {
                                        text_price_two.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price)));
                                        text_view_two.setText(String.valueOf(t_two));
                                    } else {
                                        text_price_two.setText("" + s);
                                        text_view_two.setText(String.valueOf(t_two));
                                    }
                                }
                            }
                        } else if (stage == 3) {
                            if (t_one == 0 && t_two != 0 && t_three != 0) {
                                int i5 = 100 - t_two - t_three;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=2=" + String.format("%.2f", multiply1));
                                text_price_one.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_two_price) - Double.parseDouble(text_three_price)));
                                text_view_one.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two == 0 && t_three != 0) {
                                int i5 = 100 - t_one - t_three;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=3=" + String.format("%.2f", multiply1));
                                text_price_two.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_three_price)));
                                text_view_two.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two != 0 && t_three == 0) {
                                int i5 = 100 - t_one - t_two;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=3=" + String.format("%.2f", multiply1));
                                text_price_three.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_two_price)));
                                text_view_three.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two != 0 && t_three != 0) {
                                if (position == 1) {
                                    if (t_one == 100 - t_two - t_three) {
                                        text_price_one.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_two_price) - Double.parseDouble(text_three_price)));
                                        text_view_one.setText(String.valueOf(t_one));
                                    } else {
                                        text_price_one.setText("" + format12);
                                        text_view_one.setText(String.valueOf(t_one));
                                    }
                                } else if (position == 2) {
                                    if (t_two == 100 - t_one - t_three) {
                                        text_price_two.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_three_price)));
                                        text_view_two.setText(String.valueOf(t_two));
                                    } else {
                                        text_price_two.setText("" + s);
                                        text_view_two.setText(String.valueOf(t_two));
                                    }
                                } else if (position == 3) {
                                    if (t_three == 100 - t_two - t_one) {
                                        text_price_three.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_two_price)));
                                        text_view_three.setText(String.valueOf(t_three));
                                    } else {
                                        text_price_three.setText("" + s);
                                        text_view_three.setText(String.valueOf(t_three));
                                    }
                                }
                            }
                        } else if (stage == 4) {
                            if (t_one == 0 && t_two != 0 && t_three != 0 && t_four != 0) {
                                int i5 = 100 - t_two - t_four - t_three;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=4=" + String.format("%.2f", multiply1));
                                text_price_one.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_three_price) - Double.parseDouble(text_two_price) - Double.parseDouble(text_four_price)));
                                text_view_one.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two == 0 && t_three != 0 && t_four != 0) {
                                int i5 = 100 - t_one - t_four - t_three;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=4=" + String.format("%.2f", multiply1));
                                text_price_two.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_three_price) - Double.parseDouble(text_four_price)));
                                text_view_two.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two != 0 && t_three == 0 && t_four != 0) {
                                int i5 = 100 - t_one - t_two - t_four;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=5=" + String.format("%.2f", multiply1));
                                text_price_three.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_two_price) - Double.parseDouble(text_four_price)));
                                text_view_three.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two != 0 && t_three != 0 && t_four == 0) {
                                int i5 = 100 - t_one - t_two - t_three;
                                Double multiply1 = CalcUtils.multiply(v1, i5 * 0.01);
                                Log.e("zyLog", "分期计算=6=" + String.format("%.2f", multiply1));
                                text_price_four.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_two_price) - Double.parseDouble(text_three_price)));
                                text_view_four.setText(String.valueOf(i5));
                            } else if (t_one != 0 && t_two != 0 && t_three != 0 && t_four != 0) {
                                if (position == 1) {
                                    if (t_one == 100 - t_four - t_two - t_three) {
                                        text_price_one.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_four_price) - Double.parseDouble(text_two_price) - Double.parseDouble(text_three_price)));
                                        text_view_one.setText(String.valueOf(t_one));
                                    } else {
                                        text_price_one.setText("" + format12);
                                        text_view_one.setText(String.valueOf(t_one));
                                    }
                                } else if (position == 2) {
                                    if (t_two == 100 - t_four - t_one - t_three) {
                                        text_price_two.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_four_price) - Double.parseDouble(text_three_price)));
                                        text_view_two.setText(String.valueOf(t_two));
                                    } else {
                                        text_price_two.setText("" + s);
                                        text_view_two.setText(String.valueOf(t_two));
                                    }
                                } else if (position == 3) {
                                    if (t_three == 100 - t_four - t_two - t_one) {
                                        text_price_three.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_two_price) - Double.parseDouble(text_four_price)));
                                        text_view_three.setText(String.valueOf(t_three));
                                    } else {
                                        text_price_three.setText("" + s);
                                        text_view_three.setText(String.valueOf(t_three));
                                    }
                                } else if (position == 4) {
                                    if (t_four == 100 - t_three - t_two - t_one) {
                                        text_price_four.setText("" + Api.decimalFormat.format(v1 - Double.parseDouble(text_one_price) - Double.parseDouble(text_two_price) - Double.parseDouble(text_three_price)));
                                        text_view_four.setText(String.valueOf(t_four));
                                    } else {
                                        text_price_four.setText("" + s);
                                        text_view_four.setText(String.valueOf(t_four));
                                    }
                                }
                            }
                        }
                    }
                })
                .create()
                .show();
        // Runs after show(), once the dialog has added the EditText to its layout, and gives it
        // 15dp side margins; the cast needs those params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams rlp = (ViewGroup.MarginLayoutParams) editText.getLayoutParams();
        rlp.leftMargin = DimenUtils.dp2px(15.0F);
        rlp.rightMargin = DimenUtils.dp2px(15.0F);
        editText.setLayoutParams(rlp);
    }

    /**
     * The address picker started from select_address uses request code 2. That branch shows the
     * returned address and contact but leaves id and dz unchanged, since only even(EvenGoods) sets
     * them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                String value = data.getStringExtra("text");
                logistics.setText(value);
            } else if (requestCode == 2) {
                address1 = (Address) data.getSerializableExtra("data");
                address.setText(address1.pac + address1.address);
                phone.setText(address1.name + "  " + address1.phone);
            } else if (requestCode == 3) {
                billing1 = (Billing) data.getSerializableExtra("data");
                billing.setText(billing1.title + "  " + billing1.getTypeStr());
            }
        }
    }

    /**
     * Joins the cart ids with commas, appending to list; for example, ids 12, 15 and 20 give
     * "12,15,20". It then loads the order preview for them with getCartMent, and an empty cart
     * list leaves list empty but still makes the request.
     */
    public void lists() {
        for (int i = 0; i < lists.size(); i++) {
            if (i == lists.size() - 1) {
                list += lists.get(i).id;
            } else {
                list += lists.get(i).id + ",";
            }
        }
        Log.i("list", list);
        Log.e("zyLog", list);
        OkHttpUtils.getInstance().getCartMent(list, new Observer<MentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MentBean mentBean) {

                // linear_layout is hidden when exactly one item comes back and shown otherwise.
                if (mentBean.getData().getList().size() == 1) {
                    linear_layout.setVisibility(View.GONE);
                } else {
                    linear_layout.setVisibility(View.VISIBLE);
                }
                num_price=mentBean.getData().getPrice();
                confirmOrderAdapter = new ConfirmOrderAdapter(mentBean.getData().getList());
                recycler_view.setAdapter(confirmOrderAdapter);
                num.setText(mentBean.getData().getDepart() + UiUtils.getString(R.string.text_1964));
                num2.setText(mentBean.getData().getNum() + UiUtils.getString(R.string.text_1802));

                // All three price views take the launch price rather than the response price kept
                // in num_price, so the screen shows the amount the caller passed.
                tv_price.setText(price);
                real_price.setText(price);
                text_jin_e.setText(price);

                // These two values become the price offered to DiscountPriceGialog, chosen by idy.
                deliver_price = mentBean.getData().getData().getDeliver_price();
                sale_price = mentBean.getData().getData().getSale_price();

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
     * Loads the preview for a direct purchase from the attribute string with getBuyNowFind and
     * fills the same views as lists(), but does not record num_price.
     */
    public void lists2() {

        OkHttpUtils.getInstance().getBuyNowFind(s1, new Observer<MentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MentBean mentBean) {
                if (mentBean.getData().getList().size() == 1) {
                    linear_layout.setVisibility(View.GONE);
                } else {
                    linear_layout.setVisibility(View.VISIBLE);
                }
                mentBean.getData().getList();
                confirmOrderAdapter = new ConfirmOrderAdapter(mentBean.getData().getList());
                recycler_view.setAdapter(confirmOrderAdapter);
                num.setText(mentBean.getData().getDepart() + UiUtils.getString(R.string.text_1964));
                num2.setText(mentBean.getData().getNum() + UiUtils.getString(R.string.text_1802));

                tv_price.setText(price);
                real_price.setText(price);
                text_jin_e.setText(price);

                deliver_price = mentBean.getData().getData().getDeliver_price();
                sale_price = mentBean.getData().getData().getSale_price();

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
     * Loads the preview of an existing order by orderid with getDetailedFind and fills the same
     * views as lists2.
     */
    public void lists3() {
        OkHttpUtils.getInstance().getDetailedFind(orderid, new Observer<MentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MentBean mentBean) {
                if (mentBean.getData().getList().size() == 1) {
                    linear_layout.setVisibility(View.GONE);
                } else {
                    linear_layout.setVisibility(View.VISIBLE);
                }
                mentBean.getData().getList();
                confirmOrderAdapter = new ConfirmOrderAdapter(mentBean.getData().getList());
                recycler_view.setAdapter(confirmOrderAdapter);
                num.setText(mentBean.getData().getDepart() + UiUtils.getString(R.string.text_1964));

                num2.setText(mentBean.getData().getNum() + UiUtils.getString(R.string.text_1802));

                tv_price.setText(price);
                real_price.setText(price);
                text_jin_e.setText(price);

                deliver_price = mentBean.getData().getData().getDeliver_price();
                sale_price = mentBean.getData().getData().getSale_price();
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
     * Loads the preview for the "orderIdaa" id with getOrderFindURL and fills the same views as
     * lists2.
     */
    public void lists4() {
        OkHttpUtils.getInstance().getOrderFindURL(orderId, new Observer<MentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MentBean mentBean) {
                if (mentBean.getData().getList().size() == 1) {
                    linear_layout.setVisibility(View.GONE);
                } else {
                    linear_layout.setVisibility(View.VISIBLE);
                }
                mentBean.getData().getList();
                confirmOrderAdapter = new ConfirmOrderAdapter(mentBean.getData().getList());
                recycler_view.setAdapter(confirmOrderAdapter);
                num.setText(mentBean.getData().getDepart() + UiUtils.getString(R.string.text_1964));
                num2.setText(mentBean.getData().getNum() + UiUtils.getString(R.string.text_1802));
                tv_price.setText(price);
                real_price.setText(price);
                text_jin_e.setText(price);
                deliver_price = mentBean.getData().getData().getDeliver_price();
                sale_price = mentBean.getData().getData().getSale_price();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    //优惠券
    Discount discount1;

    /**
     * Receives an address id as a sticky event on the main thread and fetches the user's
     * addresses. If one has that id, it becomes the order address: dz becomes 1, id is stored, and
     * the name, address and formatted phone are shown. With no match, dz and id keep their
     * previous values.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenGoods even) {


        OkHttpUtils.getInstance().getAddress(Integer.parseInt(UserUtils.getUserId()), new Observer<AddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressBean addressBean) {
                // With no saved address at all, the di_zhi prompt replaces the address block.
                if (addressBean.getData().getList().size() == 0) {
                    di_zhi.setVisibility(View.VISIBLE);
                    ll_di_zhi.setVisibility(View.GONE);
                } else {
                    di_zhi.setVisibility(View.GONE);
                    ll_di_zhi.setVisibility(View.VISIBLE);
                    for (int i = 0; i < addressBean.getData().getList().size(); i++) {
                        // Address ids arrive as strings and are parsed so they can be compared
                        // with the event's numeric id.
                        if (even.id == Integer.parseInt(addressBean.getData().getList().get(i).getId())) {
                            dz = 1;
                            di_zhi.setVisibility(View.GONE);
                            ll_di_zhi.setVisibility(View.VISIBLE);
                            AddressBean.DataBean.ListBean listBean = addressBean.getData().getList().get(i);
                            id = listBean.getId();
                            address.setText(listBean.getPac() + listBean.getAddress());
                            name_dz.setText(listBean.getName());

                            // Strips spaces and dashes, then groups the phone as 3-4-rest. For
                            // example, "13812345678" becomes "138-1234-5678" and "12345" becomes
                            // "123-45". A 7-digit number keeps a trailing dash: "1234567" becomes
                            // "123-4567-".
                            String replace = listBean.getPhone().replace(" ", "").replace("-", "");

                            // Format the phone number as 3-4-rest
                            String str1 = "";
                            if (replace.length() >= 3) {
                                str1 = replace.substring(0, 3);
                            } else if (replace.length() < 3) {
                                str1 = replace.substring(0, replace.length());
                            }
                            String str2 = "";
                            String str3 = "";
                            if (replace.length() >= 7) {
                                str2 = replace.substring(3, 7);
                                str3 = replace.substring(7, replace.length());
                            } else if (replace.length() > 3 && replace.length() < 7) {
                                str2 = replace.substring(3, replace.length());
                            }
                            StringBuilder stringBuilder = new StringBuilder();
                            if (str1.length() > 0) {
                                stringBuilder.append(str1);
                                // A dash follows a group only when that group is full, so a
                                // two-digit number such as "12" is shown unchanged.
                                if (str1.length() == 3) {
                                    stringBuilder.append("-");
                                }
                            }
                            if (str2.length() > 0) {
                                stringBuilder.append(str2);
                                if (str2.length() == 4) {
                                    stringBuilder.append("-");
                                }
                            }
                            if (str3.length() > 0) {
                                stringBuilder.append(str3);
                            }

                            phone.setText(stringBuilder);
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
     * Loads the invoice whose id arrives in a sticky event; an empty id, as posted after a
     * successful order, stops here. A response with an empty title is ignored; otherwise data is
     * stored for invoice_id and the title is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenBilling even) {
        Log.i("idaaa", even.getId());
        if (TextUtils.isEmpty(even.getId())) {
            return;
        }

        // Integer.parseInt needs the event id to be a plain integer string.
        OkHttpUtils.getInstance().getInvoiceDetails(Integer.parseInt(even.getId()), new Observer<InvoiceDetailsBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InvoiceDetailsBean invoiceDetailsBean) {

                if (TextUtils.isEmpty(invoiceDetailsBean.getData().getTitle())) {
                    return;
                }

                data = invoiceDetailsBean.getData();
                billing.setText(invoiceDetailsBean.getData().getTitle());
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
     * Null until even(EvenBilling) stores an invoice; until then pay sends invoice_id "0".
     */
    private InvoiceDetailsBean.DataBean data;

    /**
     * Registering here makes EventBus deliver the latest sticky EvenGoods and EvenBilling events
     * straight away, so values posted while this screen was stopped take effect when it comes
     * back.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with onStart; while stopped, this screen receives no events, and only sticky ones
     * reach it after the next start.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
