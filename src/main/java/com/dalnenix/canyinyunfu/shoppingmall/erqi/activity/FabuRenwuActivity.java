/*
 * Builds a task-publishing form at run time from templates fetched from the server, gathers the
 * user's answers into one JSON request, and submits it either as a plain order or as an order that
 * leads on to a checkout screen. onCreateActivity starts two independent network loads, the user's
 * saved addresses and the template list, along with an upload-token fetch and a parse of a bundled
 * region file. Whichever of the address and template loads finishes last fills in the default
 * address. Each template field becomes an inflated row in lay_zong, and that row's listeners write
 * into the field's entry in jsonPost's "data" object, keyed by field name. jsonPost is therefore
 * the state shared by every picker, upload callback, activity result and broadcast. Views built at
 * run time are found again by numeric IDs derived from the field's index, and submission first
 * checks mandatory fields and the agreement checkbox.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FabuRwBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.SelecModdleBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.FabuTupianAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.FujianAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ModleTextSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.DecimalInputFilter;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SelectAddressDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.SelectAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QualificationsPic;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FileInfoUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.OptionsPickerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the five fixed footer and back buttons share one onClick
 * switch. Every row built at run time uses its own anonymous listeners instead.
 */
public class FabuRenwuActivity extends BaseActivity implements View.OnClickListener{
    /**
     * lay_zong receives the template selector as its first child and then one inflated row per
     * template field. lay_needpay and lay_nopay are the two footer variants that initButton
     * switches between.
     */
    private LinearLayout lay_zong,lay_needpay,lay_nopay;
    /**
     * Holds the templates parsed from the model-list response. The template on screen is always
     * the one at index radiopos - 200.
     */
    private List<FabuRwBean> listmuban = new ArrayList<>();
    /**
     * The request body for the current template. It stays null until initcreateview runs, which is
     * why fillDefaultAddress and both check methods test for null before reading it. It is
     * replaced by a new object every time a different template is picked.
     */
    private JSONObject jsonPost;
    /**
     * Holds the ID of the checked template radio button, and those IDs start at 200. The starting
     * value of 200 therefore selects template 0, which matches the button that initcreateview
     * checks first.
     */
    private int radiopos = 200;
    private TextView fan_hui,tijiaohoupai,tijiaopay;
    private ImageView jia_upImage;
    private CheckBox agreexieyi;
    /**
     * The cascading category popup. initpopTwo creates a new window on every call and overwrites
     * this reference.
     */
    private PopupWindow pop_dq;
    /**
     * The region JSON read from assets by initJsonData. initJsonDatas needs it to be filled first.
     */
    private JSONObject mdiquJson;
    /**
     * Three parallel lists built by initJsonDatas. For province index p and city index c,
     * mListCity.get(p).get(c) is the city name and mListArea.get(p).get(c) is that city's list of
     * area names.
     */
    ArrayList<String> mListProvince = new ArrayList<>();
    ArrayList<ArrayList<String>> mListCity = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<>();
    private View bottonview;
    /**
     * Read from SPUtils in onCreateActivity and sent to the server as "taskIdy" when the templates
     * are requested.
     */
    private String task_idy="";
    private TextView fan_hui_back,tijiaofabu;
    /**
     * Set to 1 just before the address picker is launched with request code 2. onActivityResult
     * only applies the returned address when this is 1.
     */
    private int selectIntent = 0;
    /**
     * Field name of the address row (form type "6"), used as the key into jsonPost.data. It stays
     * empty until such a row is built, and fillDefaultAddress returns early while it is empty.
     */
    private String resultObj = "";
    Address address1;
    /**
     * Field-name keys for the picture row, the attachment row and the checklist row. Upload
     * callbacks and activity results use them to find their entry in jsonPost.data.
     */
    private String picObj = "";
    private String fileObj = "";
    private String qingdaneObj = "";
    /**
     * Index of the address row. It is also the base of that row's view IDs: the name view uses
     * this value, the address text uses +100, the phone uses +101, the empty-state layout uses
     * +102 and the filled layout uses +103.
     */
    private int dizhiId = 0;
    private  List<Address> listAddress = new ArrayList<>();
    /**
     * View ID of the text view for the service-type picker (data type "6"), recorded when that
     * picker opens. A value of 0 means it has not opened yet, and clearFuwuleixing then skips
     * clearing it.
     */
    private int fwlxId = 0;

    /**
     * Index, and therefore view ID, of the last single-line numeric field built by initChildview.
     * The service-type picker writes the chosen option's fee into the EditText with this ID.
     */
    private int feiyongid;
    /**
     * Convenience launcher. It needs no extras because the form reads everything it needs from
     * SPUtils and the server.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FabuRenwuActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onDestroy() {
        // Unregisters the checklist receiver that onCreateActivity registered. Register and
        // unregister must stay paired across these two lifecycle methods.
        super.onDestroy();
        unregisterReceiver(registerReceiver);
    }
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The order of the steps matters. Views are looked up before any network callback can
        // touch them, and initJsonData must fill mdiquJson before initJsonDatas reads it. The
        // address request, the template request and the token request all return asynchronously,
        // in no fixed order.
        initToolbar(UiUtils.getString(R.string.text_1848));
        // Starts from empty shared selection lists held statically on Api, so selections left
        // there from an earlier screen are not carried into this form.
        Api.listSelect1.clear();
        Api.listSelect2.clear();
        Api.listSelect11.clear();
        Api.listSelect22.clear();
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        // Listens for the "com.fabu.qingdan" broadcast, whose qdId and qdName extras update the
        // checklist row exactly as request code 103 does in onActivityResult.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fabu.qingdan");
        registerReceiver(registerReceiver, intentFilter);
        initview();
        // Address loading runs alongside template loading. Either one may finish first, which is
        // why the default address is applied both while building the address row and in
        // fillDefaultAddress.
        requestAddressData();
        indata();
        toKen();
        initJsonData();
        initJsonDatas();
        EditTextUtils.injectView(getWindow().getDecorView());
    }
    /**
     * Binds the fixed footer and back views that exist in the activity layout. These views are
     * used by initButton, the popup anchor and onClick.
     */
    private void initview(){
        agreexieyi = (CheckBox)findViewById(R.id.agreexieyi);
        bottonview = findViewById(R.id.bottonview);
        lay_zong = (LinearLayout)findViewById(R.id.lay_zong);
        lay_needpay = (LinearLayout)findViewById(R.id.lay_needpay);
        lay_nopay = (LinearLayout)findViewById(R.id.lay_nopay);
        fan_hui = (TextView)findViewById(R.id.fan_hui);
        tijiaohoupai = (TextView)findViewById(R.id.tijiaohoupai);
        tijiaopay = (TextView)findViewById(R.id.tijiaopay);
        fan_hui_back = (TextView)findViewById(R.id.fan_hui_back);
        tijiaofabu = (TextView)findViewById(R.id.tijiaofabu);

        fan_hui.setOnClickListener(this);
        tijiaohoupai.setOnClickListener(this);
        tijiaopay.setOnClickListener(this);
        fan_hui_back.setOnClickListener(this);
        tijiaofabu.setOnClickListener(this);

    }
    /**
     * Appends every saved address returned for the current user to listAddress and then tries to
     * apply the default one. On failure, showError receives a retry action that simply calls this
     * method again.
     */
    private void requestAddressData() {
        NetClient.getInstance().createApiService().address(UserUtils.getUserId()).enqueue(new CommonCallback<Address2>() {
            @Override
            public void onSuccess(Address2 address2) {
                listAddress.addAll(address2.list);
                // Covers the case where the form was built before the addresses arrived. In the
                // opposite order, the address row fills itself while it is being inflated.
                fillDefaultAddress();
            }

            @Override
            public void onFail() {
                showError(v -> requestAddressData());
            }
        });
    }
    /**
     * Copies the first address whose is_set is "1" into the address row and into its jsonPost
     * entry. It does nothing when the form or the address row does not exist yet.
     */
    private void fillDefaultAddress() {
        // jsonPost is null before any template is built, and resultObj is empty until an
        // address-type row has been created, so in both cases there is nothing to fill yet.
        if (jsonPost == null || TextUtils.isEmpty(resultObj)) {
            return;
        }
        for (int j = 0; j < listAddress.size(); j++) {
            Address address = listAddress.get(j);
            // Only the first address marked is_set "1" is used. The method returns right after
            // handling it, whether or not the JSON write succeeded.
            if ("1".equals(address.is_set)) {
                try {
                    JSONObject objchild = jsonPost.getJSONObject("data").getJSONObject(resultObj);
                    // Existing content is kept, so an address the user already picked, or one
                    // filled while the row was being built, is not overwritten.
                    if (!TextUtils.isEmpty(objchild.optString("content"))) {
                        return;
                    }
                    // The stored value is name, phone, then pac followed directly by address, with
                    // no separator between those last two. For example, name "A", phone "123", pac
                    // "P" and address "Road 1" become "A,123,PRoad 1". The rows below swap the
                    // empty layout for the filled one, using the IDs derived from dizhiId.
                    objchild.put("content",address.name+","+address.phone+","+address.pac+address.address);
                    ((LinearLayout)findViewById(102+dizhiId)).setVisibility(View.GONE);
                    ((LinearLayout)findViewById(103+dizhiId)).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(dizhiId)).setText(address.name);
                    ((TextView)findViewById(101+dizhiId)).setText(address.phone);
                    ((TextView)findViewById(100+dizhiId)).setText(address.pac+address.address);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
    /**
     * Builds the horizontal template selector and the first template's form, then rebuilds the
     * form whenever another template is checked. It does nothing when no templates were returned.
     * The JSONException thrown by the header puts reaches indata's catch.
     */
    private void initcreateview() throws JSONException {
        if (listmuban.size()>0){
            // viewmuban is the header row holding the scroll view. initChildview clears lay_zong
            // and re-adds this same view on every rebuild, so it stays at the top.
            View viewmuban = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_fuwu, null);
            View radiomuban = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_radio, null);
            RadioGroup firstradio = (RadioGroup)radiomuban.findViewById(R.id.firstradio);
            HorizontalScrollView hengxiang = (HorizontalScrollView)viewmuban.findViewById(R.id.hengxiang);

            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            // One LayoutParams object with a 30-pixel left margin is applied to every radio button
            // in the group.
            layoutParams.setMargins(30, 0, 0, 0);
            for (int i = 0; i < listmuban.size(); i++) {
                RadioButton rBtn = (RadioButton) LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_radio, null);
                rBtn.setText(listmuban.get(i).getTitle());
                // Button IDs are 200 plus the template index. For example, the third template gets
                // ID 202, and 202 - 200 maps the checked ID back to index 2.
                rBtn.setId(200+i);
                // The first button is checked before the change listener is attached, so the
                // listener does not fire for it. The initial form is built explicitly below
                // instead.
                if (i == 0) {
                    rBtn.setChecked(true);
                }
                rBtn.setLayoutParams(layoutParams);
                firstradio.addView(rBtn,i);
            }
            hengxiang.addView(radiomuban);
            // Header fields come from template 0. The per-field "data" object is attached later by
            // initChildview.
            jsonPost = new JSONObject();
            jsonPost.put("id","");
            jsonPost.put("uid",UserUtils.getUserId());
            jsonPost.put("icon",listmuban.get(0).getIcon());
            jsonPost.put("mid",listmuban.get(0).getId());
            jsonPost.put("mtitle",listmuban.get(0).getTitle());
            jsonPost.put("type",listmuban.get(0).getType());
            jsonPost.put("is_pays",listmuban.get(0).getIs_pays());
            initChildview(viewmuban);
            initButton(listmuban.get(0).getIs_pays());
            // Switching template discards everything entered so far. A fresh jsonPost is created,
            // including dropping any "validity" value, and every row is rebuilt from the newly
            // selected template.
            firstradio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The lookup goes through the activity because the radio group is already
                    // attached inside lay_zong. The checked button's ID then becomes radiopos.
                    RadioButton rb = (RadioButton) findViewById(checkedId);
                    radiopos = rb.getId();
                    jsonPost = new JSONObject();
                    try {
                        jsonPost.put("id","");
                        jsonPost.put("uid",UserUtils.getUserId());
                        jsonPost.put("icon",listmuban.get(radiopos-200).getIcon());
                        jsonPost.put("mid",listmuban.get(radiopos-200).getId());
                        jsonPost.put("mtitle",listmuban.get(radiopos-200).getTitle());
                        jsonPost.put("type",listmuban.get(radiopos-200).getType());
                        jsonPost.put("is_pays",listmuban.get(radiopos-200).getIs_pays());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The same header view is passed back in. initChildview removes it with all
                    // the other rows and re-adds it first.
                    initChildview(viewmuban);
                    initButton(listmuban.get(radiopos-200).getIs_pays());
                }
            });
        }
    }
    /**
     * An is_pays value of "1" shows the prepay footer and hides the other one. Any other value,
     * including null, shows the no-prepay footer.
     */
    private void initButton(String is_pays) {
        if ("1".equals(is_pays)){//需要预付款
                lay_needpay.setVisibility(View.VISIBLE);
                lay_nopay.setVisibility(View.GONE);
        }else {//不需要预付款
            lay_needpay.setVisibility(View.GONE);
            lay_nopay.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Indexes of the checklist row and the attachment row. Their view IDs are these values plus
     * 300 and plus 500, and result handlers and upload callbacks use those IDs to find the rows
     * again.
     */
    private int qingdanId = 0;
    private int fujianId = 0;
    /**
     * Rebuilds every form row for the template at radiopos - 200 and creates a fresh "data"
     * object. In that object, each field name maps to {title, form_types, remarks, content}, with
     * content starting empty. Each form type inflates its own layout and wires listeners that
     * write back into that field's entry. The finished object is attached to jsonPost only after
     * the loop, so jsonPost.data does not exist while rows are being built.
     */
    private void initChildview(View view){
        // Pictures and attachments belong to the form being replaced, so both lists are emptied
        // before the new rows bind the shared adapters.
        listFile.clear();
        list.clear();
        lay_zong.removeAllViews();
        lay_zong.addView(view);
        List<FabuRwBean.Data> list1 = listmuban.get(radiopos-200).getData();

        if (list1.size()>0){
            // When the template has no fields, nothing is attached, and jsonPost keeps only its
            // header with no "data" key.
            JSONObject objperent = new JSONObject();
            for (int i = 0; i < list1.size(); i++) {
                try {
                    FabuRwBean.Data data = list1.get(i);
                    JSONObject objchild = new JSONObject();
                    objchild.put("title",data.getTitle());
                    objchild.put("form_types",data.getForm_types());
                    objchild.put("remarks",data.getStyle().getRemarks());
                    objchild.put("content","");
                    // form_types selects the row kind: "1" is a single-line input, "2" is a
                    // multi-line note, "3" is a picker, "4" is pictures, "5" is an attachment, "6"
                    // is an address, "7" is a checklist and "8" has no view. Any unlisted value
                    // builds no row, but the field still gets a data entry below.
                    switch (data.getForm_types()){
                        case "1":
                            // Fields whose title equals the string resource text_1849 use the
                            // alternative single-line layout and a fixed hint. All other
                            // single-line fields take the general branch.
                            if (data.getTitle().equals(UiUtils.getString(R.string.text_1849))){
                                View view1 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_edittext_length, null);
                                lay_zong.addView(view1);
                                TextView secondxing = view1.findViewById(R.id.secondxing);
                                TextView secondtitle = view1.findViewById(R.id.secondtitle);
                                EditText second_edit = view1.findViewById(R.id.second_edit);
                                TextView textRemerk = view1.findViewById(R.id.textRemerk);
                                LinearLayout layRemerk = view1.findViewById(R.id.layRemerk);
                                TextView iconMoney = view1.findViewById(R.id.iconMoney);
                                // The EditText's ID is set to the field index so that the
                                // service-type picker (through feiyongid) and clearFuwuleixing (by
                                // index) can find it later with findViewById.
                                second_edit.setId(i);
                                second_edit.setHintTextColor(getResources().getColor(R.color.colorCCC));
                                textRemerk.setHintTextColor(getResources().getColor(R.color.colorCCC));
                                // An input type of "1" marks a numeric field. If several fields
                                // are numeric, the last one's index is kept.
                                if ("1".equals(data.getStyle().getInputType())){
                                    feiyongid = i;
                                }
                                // An is_mand of "true" shows the required marker. Otherwise
                                // INVISIBLE hides the marker but keeps its space, so titles stay
                                // aligned across rows.
                                if ("true".equals(data.getStyle().getIs_mand())){
                                    secondxing.setVisibility(View.VISIBLE);
                                }else {
                                    secondxing.setVisibility(View.INVISIBLE);
                                }
                                textRemerk.setText(data.getStyle().getRemarks());
                                // The remark block is hidden both for an empty remark and for the
                                // literal text "null".
                                if (!TextUtils.isEmpty(data.getStyle().getRemarks()) && !"null".equals(data.getStyle().getRemarks())){
                                    layRemerk.setVisibility(View.VISIBLE);
                                }else {
                                    layRemerk.setVisibility(View.GONE);
                                }
                                secondtitle.setText(data.getTitle());
                                second_edit.setHint(UiUtils.getString(R.string.text_1850));
                                // The watcher stores the trimmed text after every edit, so the
                                // data entry mirrors the box without any extra read at submit
                                // time.
                                JSONObject finalObjchild3 = objchild;
                                second_edit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        try {
                                            finalObjchild3.put("content",second_edit.getText().toString().trim());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Numeric fields accept digits and a decimal point, pass through a
                                // DecimalInputFilter built with 9 and 2, and show the currency
                                // icon.
                                if ("1".equals(data.getStyle().getInputType())) {//数字
                                    second_edit.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
                                    second_edit.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
                                    iconMoney.setVisibility(View.VISIBLE);
                                } else {
                                    iconMoney.setVisibility(View.GONE);
                                }
                                // The style color must be a string that Color.parseColor accepts,
                                // for example "#333333". Otherwise parseColor throws
                                // IllegalArgumentException, which the JSONException catch around
                                // this row does not handle.
                                second_edit.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            } else{
                                // The general single-line row behaves the same as the branch
                                // above, except that its hint is the prompt string followed by the
                                // field title.
                                View view1 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_edittext, null);
                                lay_zong.addView(view1);
                                TextView secondxing = view1.findViewById(R.id.secondxing);
                                TextView secondtitle = view1.findViewById(R.id.secondtitle);
                                EditText second_edit = view1.findViewById(R.id.second_edit);
                                second_edit.setId(i);
                                second_edit.setHintTextColor(getResources().getColor(R.color.colorCCC));
                                TextView textRemerk = view1.findViewById(R.id.textRemerk);
                                LinearLayout layRemerk = view1.findViewById(R.id.layRemerk);
                                TextView iconMoney = view1.findViewById(R.id.iconMoney);
                                textRemerk.setHintTextColor(getResources().getColor(R.color.colorCCC));
                                if ("1".equals(data.getStyle().getInputType())){
                                    feiyongid = i;
                                }
                                if ("true".equals(data.getStyle().getIs_mand())){
                                    secondxing.setVisibility(View.VISIBLE);
                                }else {
                                    secondxing.setVisibility(View.INVISIBLE);
                                }
                                textRemerk.setText(data.getStyle().getRemarks());
                                if (!TextUtils.isEmpty(data.getStyle().getRemarks()) && !"null".equals(data.getStyle().getRemarks())){
                                    layRemerk.setVisibility(View.VISIBLE);
                                }else {
                                    layRemerk.setVisibility(View.GONE);
                                }
                                secondtitle.setText(data.getTitle());
                                second_edit.setHint(UiUtils.getString(R.string.text_1598)+data.getTitle());
                                JSONObject finalObjchild1 = objchild;
                                second_edit.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        try {
                                            finalObjchild1.put("content",second_edit.getText().toString().trim());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                if ("1".equals(data.getStyle().getInputType())) {//数字
                                    second_edit.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
                                    second_edit.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2)});
                                    iconMoney.setVisibility(View.VISIBLE);
                                } else {
                                    iconMoney.setVisibility(View.GONE);
                                }
                                second_edit.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            }

                            break;
                        // The multi-line note row has no numeric mode, and unlike the single-line
                        // rows its remark is hidden only when empty, not when it is the literal
                        // "null".
                        case "2"://说明
                            View view2 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_shuoming, null);
                            TextView secondxing = view2.findViewById(R.id.secondxing);
                            lay_zong.addView(view2);
                            TextView secondtitle = view2.findViewById(R.id.secondtitle);
                            EditText second_edit = view2.findViewById(R.id.second_edit);
                            second_edit.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            TextView textRemerk = view2.findViewById(R.id.textRemerk);
                            textRemerk.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) second_edit.getLayoutParams();
                            // The note box is fixed at 300 pixels high through its existing
                            // LinearLayout params.
                            params.height = 300;
                            second_edit.setLayoutParams(params);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing.setVisibility(View.VISIBLE);
                            }else {
                                secondxing.setVisibility(View.INVISIBLE);
                            }
                            textRemerk.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks())){
                                textRemerk.setVisibility(View.GONE);
                            }
                            secondtitle.setText(data.getTitle());
                            second_edit.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            second_edit.setHint(UiUtils.getString(R.string.text_1598)+data.getTitle());
                            JSONObject finalObjchild2 = objchild;
                            second_edit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        finalObjchild2.put("content",second_edit.getText().toString().trim());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        // Picker row. Tapping it opens whichever picker initpopselect chooses, and
                        // the chosen text is written into this field's entry.
                        case "3":
                            View view3 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_select, null);
                            TextView secondxing3 = view3.findViewById(R.id.secondxing);
                            lay_zong.addView(view3);
                            TextView secondtitle3 = view3.findViewById(R.id.secondtitle);
                            LinearLayout lay_select = view3.findViewById(R.id.lay_select);
                            TextView textRemerk3 = view3.findViewById(R.id.textRemerk);
                            TextView second_textinfo = view3.findViewById(R.id.second_textinfo);
                            second_textinfo.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            second_textinfo.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            textRemerk3.setHintTextColor(getResources().getColor(R.color.colorCCC));

                            int finalI3 = i;
                            // The display view's ID is set to the field index. The cascading
                            // popup's confirm button checks this ID before writing, and the
                            // service-type picker records it in fwlxId.
                            second_textinfo.setId(finalI3);

                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing3.setVisibility(View.VISIBLE);
                            }else {
                                secondxing3.setVisibility(View.INVISIBLE);
                            }
                            textRemerk3.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks())){
                                textRemerk3.setVisibility(View.GONE);
                            }
                            secondtitle3.setText(data.getTitle());
                            second_textinfo.setHint(UiUtils.getString(R.string.text_1722)+data.getTitle());
                            // The whole field list is passed along so that the service-type picker
                            // can find its prerequisite field and its fee field.
                            List<FabuRwBean.Data> finalList2 = list1;
                            lay_select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initpopselect(finalList2,data,second_textinfo,finalI3,objchild,data.getField());
                                }
                            });
                            break;
                        // Picture row. It shares the single FabuTupianAdapter and its list, which
                        // was emptied at the start of this rebuild.
                        case "4"://图片
                            View view4 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_tupian, null);
                            TextView secondxing4 = view4.findViewById(R.id.secondxing);
                            lay_zong.addView(view4);
                            TextView secondtitle4 = view4.findViewById(R.id.secondtitle);
                            RecyclerView tupian_recycle = view4.findViewById(R.id.tupian_recycle);
                            // jia_upImage points to this row's add button. The upload callbacks
                            // hide it once three pictures are held and show it again below three.
                            jia_upImage = view4.findViewById(R.id.jia_upImage);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing4.setVisibility(View.VISIBLE);
                            }else {
                                secondxing4.setVisibility(View.INVISIBLE);
                            }
                            // Upload callbacks write the comma-joined picture keys into the entry
                            // stored under this field name.
                            picObj = data.getField();

                            secondtitle4.setText(data.getTitle());
                            tupian_recycle.setAdapter(adapter);
                            adapter.setList(list);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    // Tapping an existing picture passes its position, so the new
                                    // upload replaces that picture. The add button passes 5, which
                                    // the upload callbacks treat as "append".
                                    selectPic(position);
                                }
                            });
                            jia_upImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectPic(5);
                                }
                            });
                            try {
                                objchild.put("content","");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Attachment row. Uploads go through uploadFile, which finds this row's
                        // list again by the ID index plus 500.
                        case "5"://附件
                            View view5 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_fujian, null);
                            TextView secondtitle5 = view5.findViewById(R.id.secondtitle);
                            TextView secondxing5 = view5.findViewById(R.id.secondxing);
                            ImageView addfujian = view5.findViewById(R.id.addfujian);
                            RecyclerView rv_qualifications = view5.findViewById(R.id.rv_qualifications);
                            // The ID is the index plus 500. For example, an attachment field at
                            // index 2 gets ID 502, which is the ID uploadFile looks up.
                            rv_qualifications.setId(i+500);
                            fujianId = i;
                            lay_zong.addView(view5);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing5.setVisibility(View.VISIBLE);
                            }else {
                                secondxing5.setVisibility(View.INVISIBLE);
                            }
                            fileObj = data.getField();
                            secondtitle5.setText(data.getTitle());
                            rv_qualifications.setAdapter(adapterFujian);
                            // The close button on an item removes it from listFile and rebinds the
                            // adapter.
                            adapterFujian.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    listFile.remove(position);
                                    adapterFujian.setList(listFile);
                                }
                            });
                            // listFile was emptied at the top of this method, so the attachment
                            // list starts hidden here.
                            if (listFile.size()>0){
                                rv_qualifications.setVisibility(View.VISIBLE);
                            }else {
                                rv_qualifications.setVisibility(View.GONE);
                            }
                            addfujian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openFile();
                                }
                            });
                            break;
                        // Address row. resultObj and dizhiId record which field and which view IDs
                        // the address picker and fillDefaultAddress will update.
                        case "6"://地址缺省
                            resultObj = data.getField();
                            View view6 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_address, null);
                            TextView secondxing2 = view6.findViewById(R.id.secondxing);
                            TextView secondtitle2 = view6.findViewById(R.id.secondtitle);
                            TextView textRemerk2 = view6.findViewById(R.id.textRemerk);
                            TextView second_textinfo2 = view6.findViewById(R.id.second_textinfo);
                            TextView secondtitle2e = view6.findViewById(R.id.secondtitle);
                            TextView secondphone = view6.findViewById(R.id.secondphone);
                            LinearLayout layDizhi1 = view6.findViewById(R.id.layDizhi1);
                            LinearLayout layDizhi2 = view6.findViewById(R.id.layDizhi2);
                            LinearLayout lay_select2 = view6.findViewById(R.id.lay_select);
                            int finalI6 = i;

                            textRemerk2.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            second_textinfo2.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            // IDs are derived from the index. For an address field at index 3, the
                            // name view gets 3, the address text 103, the phone 104, the empty
                            // layout 105 and the filled layout 106.
                            second_textinfo2.setId(100+finalI6);
                            secondtitle2e.setId(finalI6);
                            secondphone.setId(101+finalI6);
                            layDizhi1.setId(102+finalI6);
                            layDizhi2.setId(103+finalI6);
                            layDizhi1.setVisibility(View.VISIBLE);
                            layDizhi2.setVisibility(View.GONE);
                            dizhiId = finalI6;
                            lay_select2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // selectIntent is set before launching so that the result for
                                    // request code 2 is recognised as an address pick.
                                    selectIntent = 1;
                                    Intent intent1 = new Intent(mContext, SelectAddressActivity.class);
                                    intent1.putExtra("select",true);
                                    startActivityForResult(intent1, 2);

                                }
                            });
                            lay_zong.addView(view6);
                            textRemerk2.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks())){
                                textRemerk2.setVisibility(View.GONE);
                            }
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing2.setVisibility(View.VISIBLE);
                            }else {
                                secondxing2.setVisibility(View.INVISIBLE);
                            }
                            secondtitle2.setText(data.getTitle());
                            second_textinfo2.setHint(UiUtils.getString(R.string.text_1722)+data.getTitle());

                            // If addresses have already loaded, the default one is shown
                            // immediately. When more than one address has is_set "1", each match
                            // overwrites the previous one, so the last match wins.
                            try{
                                if (listAddress.size()!=0){
                                    boolean isXuanzhe = false;
                                    for (int j = 0; j < listAddress.size(); j++) {
                                        Address address = listAddress.get(j);
                                        if ("1".equals(address.is_set)){
                                            objchild.put("content",address.name+","+address.phone+","+address.pac+address.address);
                                            layDizhi1.setVisibility(View.GONE);
                                            layDizhi2.setVisibility(View.VISIBLE);
                                            secondtitle2e.setText(address.name);
                                            secondphone.setText(address.phone);
                                            second_textinfo2.setText(address.pac+address.address);
                                            isXuanzhe = true;
                                        }
                                    }
                                    // With no default address, content stays empty and the
                                    // empty-state layout remains visible.
                                    if (!isXuanzhe){
                                        objchild.put("content","");
                                        layDizhi1.setVisibility(View.VISIBLE);
                                        layDizhi2.setVisibility(View.GONE);
                                    }else {
                                        layDizhi1.setVisibility(View.GONE);
                                        layDizhi2.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    layDizhi1.setVisibility(View.VISIBLE);
                                    layDizhi2.setVisibility(View.GONE);
                                    objchild.put("content","");
                                }
                            }catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                            break;
                        // Checklist row. Picking opens the list screen with request code 103, and
                        // the result, or the "com.fabu.qingdan" broadcast, fills content and
                        // listid.
                        case "7"://清单
                            qingdaneObj = data.getField();
                            View view7 = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_select, null);
                            TextView secondxing7 = view7.findViewById(R.id.secondxing);
                            lay_zong.addView(view7);
                            TextView secondtitle7 = view7.findViewById(R.id.secondtitle);
                            LinearLayout lay_select7 = view7.findViewById(R.id.lay_select);
                            TextView textRemerk7 = view7.findViewById(R.id.textRemerk);
                            TextView second_textinfo7 = view7.findViewById(R.id.second_textinfo);
                            second_textinfo7.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            second_textinfo7.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            textRemerk7.setHintTextColor(getResources().getColor(R.color.colorCCC));

                            // The display view's ID is the index plus 300. For example, index 5
                            // gives 305, which is the ID the result handler and the receiver look
                            // up.
                            second_textinfo7.setId(i+300);
                            qingdanId = i;
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing7.setVisibility(View.VISIBLE);
                            }else {
                                secondxing7.setVisibility(View.INVISIBLE);
                            }
                            textRemerk7.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks())){
                                textRemerk7.setVisibility(View.GONE);
                            }
                            secondtitle7.setText(data.getTitle());
                            second_textinfo7.setHint(UiUtils.getString(R.string.text_1722)+data.getTitle());
                            lay_select7.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The current content and listid are passed on. optString
                                    // returns an empty string for either one until a checklist has
                                    // been chosen.
                                    UiUtils.itemclickStatus = 100;
                                    try {
                                        String name = jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).optString("content");
                                        String id = jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).optString("listid");
                                        Intent intent4 = new Intent(FabuRenwuActivity.this.mContext, MyListActivity.class);
                                        intent4.putExtra("isMineJump",true);
                                        intent4.putExtra("itemclickStatus",100);
                                        intent4.putExtra("isModify",false);
                                        intent4.putExtra("id",id);
                                        intent4.putExtra("name",name);
                                        startActivityForResult(intent4,103);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        // Type "8" builds no view, yet it still receives a data entry with empty
                        // content through the put below.
                        case "8":
                            break;
                    }
                    // Entries are keyed by field name. If two fields share a name, the later
                    // field's entry replaces the earlier one.
                    objperent.put(data.getField(),objchild);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                // From this point jsonPost.data exists, so listeners, upload callbacks and
                // activity results can reach each field's entry.
                jsonPost.put("data",objperent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Chooses the picker style from alertArrange. A value of 1 gives a single list. A value of 2
     * gives the two-level popup. A value of 3 gives the three-level popup, except that data type
     * "5" uses the address dialog. Any other number opens nothing, and a value that is not an
     * integer throws NumberFormatException.
     */
    private void initpopselect(List<FabuRwBean.Data> finalList, FabuRwBean.Data data, TextView second_textinfo10, int i, JSONObject finalObjchild, String fieldName) {
        int alertArrange = Integer.parseInt(data.getAlertArrange());
        switch (alertArrange){
            case 1:
                initpopOne(finalList,data,second_textinfo10,i,finalObjchild,fieldName);
                break;
            case 2:
                initpopTwo(finalList,2, data, second_textinfo10, i, finalObjchild);
                break;
            case 3:
                if (data.getData_types().equals("5")){
                    initpopOne(finalList,data,second_textinfo10,i,finalObjchild,fieldName);
                }else {
                    initpopTwo(finalList,3, data, second_textinfo10, i, finalObjchild);
                }

                break;
        }
    }
    /**
     * Opens a one-level chooser chosen by data_types. Types "12", "11", "4" and "9" list the
     * titles from the field's arr JSON, and type "5" opens the address dialog. Type "6" builds the
     * service-type list from another field's category tree. Each selection writes the shown text
     * into the field's entry.
     */
    private void initpopOne(List<FabuRwBean.Data> finalList, FabuRwBean.Data data, TextView second_textinfo10, int i, JSONObject finalObjchild, String fieldName) {
        OptionsPickerView pvOptions = new OptionsPickerView<String>(mContext);
        // For type "12", arr is a JSON array of objects with a "title". An empty or unparsable arr
        // leaves the picker with an empty list.
        if ("12".equals(data.getData_types())){
            ArrayList<String> listarr = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getArr())){
                JSONArray jsonArrayChild = null;
                try {
                    jsonArrayChild = new JSONArray(data.getArr());
                    for (int j = 0; j < jsonArrayChild.length(); j++) {
                        JSONObject jsonObject = jsonArrayChild.getJSONObject(j);
                        String title = jsonObject.optString("title");
                        listarr.add(title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            pvOptions.setPicker(listarr);
            pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    String sex = listarr.get(options1);
                    second_textinfo10.setText(sex);
                    try {
                        finalObjchild.put("content",second_textinfo10.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            pvOptions.show();
        }else if ("11".equals(data.getData_types())){

            ArrayList<String> listarr = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getArr())){
                JSONArray jsonArrayChild = null;
                try {
                    jsonArrayChild = new JSONArray(data.getArr());
                    for (int j = 0; j < jsonArrayChild.length(); j++) {
                        JSONObject jsonObject = jsonArrayChild.getJSONObject(j);
                        String title = jsonObject.optString("title");
                        listarr.add(title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            pvOptions.setPicker(listarr);
            pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3) {
                    String sex = listarr.get(options1);
                    second_textinfo10.setText(sex);
                    try {
                        finalObjchild.put("content",second_textinfo10.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            pvOptions.show();

        }else if("5".equals(data.getData_types())){//地址
            // The address dialog is pinned to the bottom of the screen, and its confirmed text
            // becomes the field's content as is.
            SelectAddressDialog dialog = new SelectAddressDialog(FabuRenwuActivity.this);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setOnConfirmListener(new SelectAddressDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String address1) {
                    second_textinfo10.setText(address1);
                    try {
                        finalObjchild.put("content",second_textinfo10.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        } else if ("4".equals(data.getData_types())){//择项
                ArrayList<String> listarr = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getArr())){
                    JSONArray jsonArrayChild = null;
                    try {
                        jsonArrayChild = new JSONArray(data.getArr());
                        for (int j = 0; j < jsonArrayChild.length(); j++) {
                            JSONObject jsonObject = jsonArrayChild.getJSONObject(j);
                            String title = jsonObject.optString("title");
                            listarr.add(title);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                pvOptions.setPicker(listarr);
                pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        String sex = listarr.get(options1);
                        second_textinfo10.setText(sex);
                        try {
                            finalObjchild.put("content",second_textinfo10.getText().toString());
                            // For example, with arr
                            // [{"title":"A","value":"7"},{"title":"B","value":"30"}], picking "B"
                            // stores "B" as content and sets jsonPost.validity to "30".
                            if ("validity".equals(fieldName)){
                                JSONArray jsonArrayChild = null;
                                try {
                                    jsonArrayChild = new JSONArray(data.getArr());
                                    for (int j = 0; j < jsonArrayChild.length(); j++) {
                                        JSONObject jsonObject = jsonArrayChild.getJSONObject(j);
                                        String title = jsonObject.optString("title");
                                        String value = jsonObject.optString("value");
                                        if (title.equals(sex)){
                                            jsonPost.put("validity",value);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                pvOptions.show();
            } else if ("11".equals(data.getData_types())){//择项
                ArrayList<String> listarr = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getArr())){
                    JSONArray jsonArrayChild = null;
                    try {
                        jsonArrayChild = new JSONArray(data.getArr());
                        for (int j = 0; j < jsonArrayChild.length(); j++) {
                            JSONObject jsonObject = jsonArrayChild.getJSONObject(j);
                            String title = jsonObject.optString("title");
                            listarr.add(title);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                pvOptions.setPicker(listarr);
                pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        String sex = listarr.get(options1);
                        second_textinfo10.setText(sex);
                        try {
                            finalObjchild.put("content",second_textinfo10.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                pvOptions.show();
            } else if ("9".equals(data.getData_types())){
                ArrayList<String> listarr = new ArrayList<>();
                if (!TextUtils.isEmpty(data.getArr())){
                    JSONArray jsonArrayChild = null;
                    try {
                        jsonArrayChild = new JSONArray(data.getArr());
                        for (int j = 0; j < jsonArrayChild.length(); j++) {
                            JSONObject jsonObject = jsonArrayChild.getJSONObject(j);
                            String title = jsonObject.optString("title");
                            listarr.add(title);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                pvOptions.setPicker(listarr);
                pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        String sex = listarr.get(options1);
                        second_textinfo10.setText(sex);
                        try {
                            finalObjchild.put("content",second_textinfo10.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                pvOptions.show();
            }else if ("6".equals(data.getData_types())){//服务类型
            fwlxId = second_textinfo10.getId();
            String cateType = data.getCateType();
            String cate = "";
            String belong = "";
            String feiyong = "";
            if (!TextUtils.isEmpty(cateType)) {
                // cateType must contain an underscore. For example, "1_2" splits into cate "1" and
                // belong "2". A non-empty value without an underscore makes substring throw.
                cate = cateType.substring(0, cateType.indexOf("_"));
                belong = cateType.substring(cateType.indexOf("_") + 1, cateType.length());
            }
            // The field with data type "10" supplies the fee key. Its field name is read from each
            // option, and if several such fields exist, the last one's name is used.
            for (int j = 0; j < finalList.size(); j++) {
                if ("10".equals(finalList.get(j).getData_types())){
                    feiyong = finalList.get(j).getField();
                }
            }
            for (int j = 0; j < finalList.size(); j++) {
                FabuRwBean.Data loopdata = finalList.get(j);
                String cateType1 = loopdata.getCateType();
                // Fields with an empty cateType or a cateType of "0" take no part in the
                // dependency search.
                if (!TextUtils.isEmpty(cateType1) && !"".equals(cateType1) && !"0".equals(cateType1)) {
                    String cate1 = cateType1.substring(0, cateType1.indexOf("_"));
                    String belong1 = cateType1.substring(cateType1.indexOf("_") + 1, cateType1.length());
                    if (cate.equals(cate1)){
                        // The prerequisite is the field in the same category whose belong is
                        // exactly one lower. For example, this field "1_2" depends on "1_1", while
                        // "1_0" and "2_1" are ignored.
                        if (Integer.parseInt(belong)-Integer.parseInt(belong1) == 1){
                            try {
                                // If the prerequisite is still empty, the user is told which field
                                // to fill first and no picker is shown.
                                String content = jsonPost.getJSONObject("data").getJSONObject(loopdata.getField()).getString("content");
                                if (TextUtils.isEmpty(content) || content==null){
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1851)+loopdata.getTitle(),0);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1851)+loopdata.getTitle(),0);
                                return;
                            }
                            ArrayList<String> listarr = new ArrayList<>();
                            ArrayList<String> listarrfeiyong = new ArrayList<>();
                            // The prerequisite's arr is a three-level tree of {id, arr} nodes.
                            // Only the branch whose ids equal fenlei_id1 and fenlei_id2 from the
                            // cascading popup is read, and its leaves supply the titles and fees.
                            if (!TextUtils.isEmpty(loopdata.getArr())){
                                JSONArray jsonArrayChild = null;
                                try {
                                    jsonArrayChild = new JSONArray(loopdata.getArr());
                                    for (int k = 0; k < jsonArrayChild.length(); k++) {
                                        JSONObject jsonObject = jsonArrayChild.getJSONObject(k);
                                        JSONArray jsonArray = jsonObject.getJSONArray("arr");
                                        String one = jsonObject.optString("id");//一级id
                                        if (fenlei_id1.equals(one)){
                                            for (int l = 0; l < jsonArray.length(); l++) {
                                                JSONObject jsonObject1 = jsonArray.getJSONObject(l);
                                                JSONArray jsonArray1 = jsonObject1.getJSONArray("arr");
                                                String two = jsonObject1.optString("id");
                                                if (fenlei_id2.equals(two)){
                                                    for (int m = 0; m < jsonArray1.length(); m++) {
                                                        JSONObject jsonObject2 = jsonArray1.getJSONObject(m);
                                                        String title = jsonObject2.optString("title");
                                                        // optString returns an empty string when a leaf has
                                                        // no key named after the fee field, so fees stay
                                                        // index-aligned with the titles.
                                                        String feiyongq = jsonObject2.optString(feiyong);
                                                        listarr.add(title);
                                                        listarrfeiyong.add(feiyongq);
                                                    }
                                                }
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            pvOptions.setPicker(listarr);
                            pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3) {
                                    String sex = listarr.get(options1);
                                    second_textinfo10.setText(sex);
                                    // The selected option's fee is written into the numeric
                                    // EditText at feiyongid. That EditText's own watcher then
                                    // stores the fee in its own data entry.
                                    EditText viewId = (EditText)findViewById(feiyongid);
                                    viewId.setText(listarrfeiyong.get(options1));
                                    try {
                                        finalObjchild.put("content",second_textinfo10.getText().toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
            }
            // The picker is shown after the scan whether or not a prerequisite field matched.
            pvOptions.show();
        }
    }
    /**
     * Shows a two- or three-level category popup centered above bottonview. numb is 2 or 3. Each
     * level's first item starts selected. Tapping an item reloads the levels below it, and
     * confirming writes "one two" or "one two three" into the field. The selected ids stay in
     * fenlei_id1 and fenlei_id2 for the service-type picker.
     */
    private void initpopTwo(List<FabuRwBean.Data> finalList, int numb, FabuRwBean.Data data, TextView second_textinfo10, int i, JSONObject finalObjchild) {
        // The window is dimmed to half alpha while the popup is open, and the dismiss listener
        // restores it to full.
        backgroundAlpha(0.5f);
        pop_dq = new PopupWindow(FabuRenwuActivity.this, null, R.style.Transparent_Dialog);
        View viewdq = LayoutInflater.from(FabuRenwuActivity.this).inflate(R.layout.erqi_pop_thire_select, null);
        RecyclerView recyclerview_one = viewdq.findViewById(R.id.recycler_one);
        RecyclerView recycler_two = viewdq.findViewById(R.id.recycler_two);
        RecyclerView recycler_thire = viewdq.findViewById(R.id.recycler_thire);
        TextView pop_quxiao = viewdq.findViewById(R.id.pop_quxiao);
        TextView pop_sure = viewdq.findViewById(R.id.pop_sure);

        recyclerview_one.setItemAnimator(null);
        recycler_two.setItemAnimator(null);
        recycler_thire.setItemAnimator(null);
        recyclerview_one.setAdapter(adapter_one);
        recycler_two.setAdapter(adapter_two);
        recycler_thire.setAdapter(adapter_thire);
        pop_dq.setContentView(viewdq);
        pop_dq.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup spans the full width and half the display height.
        pop_dq.setHeight(getWindowManager().getDefaultDisplay().getHeight()/2);
        // With focusable and outside-touchable set, a tap outside or the back key dismisses the
        // popup, which also runs the alpha restore.
        pop_dq.setFocusable(true);
        pop_dq.setTouchable(true);
        pop_dq.setOutsideTouchable(true);
        // bottonview's screen position anchors the popup. It is read before showing so the x and y
        // offsets can be computed.
        final int[] location = new int[2];
        bottonview.getLocationOnScreen(location);
        // Level one is parsed from this field's arr through JsonJiexiUtils.childarr into the
        // shared listone.
        listone = JsonJiexiUtils.childarr(listone, data.getArr());
        for (int j = 0; j < listone.size(); j++) {
            if (j==0){
                listone.get(j).setIsselect(true);
            }else {
                listone.get(j).setIsselect(false);
            }
        }
        // Starting on the first level-one entry sets fenlei_id1 and textOne and loads its children
        // as level two.
        if (listone.size()>0) {
            listone.get(0).setIsselect(true);
            fenlei_id1 = listone.get(0).getId();
            textOne = listone.get(0).getTitle();
            listtwo = JsonJiexiUtils.childarr(listtwo, listone.get(0).getArr());
        }
        for (int j = 0; j < listtwo.size(); j++) {
            if (j == 0) {
                listtwo.get(j).setIsselect(true);
            } else {
                listtwo.get(j).setIsselect(false);
            }
        }
        // The first level-two entry supplies texttwo and fenlei_id2. Level three is loaded only
        // when numb is 3.
        if (listtwo.size()>0) {
            texttwo = listtwo.get(0).getTitle();
            listtwo.get(0).setIsselect(true);
            fenlei_id2 = listtwo.get(0).getId();
            if (numb == 3){
                listthire = JsonJiexiUtils.childarr(listthire, listtwo.get(0).getArr());
            }
        }
        for (int j = 0; j < listthire.size(); j++) {
            if (j == 0) {
                listthire.get(j).setIsselect(true);
            } else {
                listthire.get(j).setIsselect(false);
            }
        }
        // textthire is assigned here only for three levels. When it is empty at confirm time, the
        // result has two parts.
        if (listthire.size()>0){
            if (numb == 3){
                textthire = listthire.get(0).getTitle();
            }
            listthire.get(0).setIsselect(true);
        }
        adapter_one.setList(listone);
        adapter_two.setList(listtwo);
        if (numb == 3){
            adapter_thire.setList(listthire);
        }
        // For two levels the third list is hidden. For three it is shown.
        switch (numb){
            case 2:
                recycler_thire.setVisibility(View.GONE);
                break;
            case 3:
                recycler_thire.setVisibility(View.VISIBLE);
                break;
        }
        // Choosing a level-one item clears the lower selections and texts, then loads that item's
        // children and preselects the first of them.
        adapter_one.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                textOne = listone.get(position).getTitle();
                texttwo = "";
                textthire = "";
                listtwo.clear();
                listthire.clear();
                fenlei_id1 = listone.get(position).getId();
                for (int j = 0; j < listone.size(); j++) {
                    if (position == j){
                        listone.get(j).setIsselect(true);
                        listtwo = JsonJiexiUtils.childarr(listtwo, listone.get(j).getArr());
                        if (listtwo.size() > 0){
                            fenlei_id2 = listtwo.get(0).getId();
                            texttwo = listtwo.get(0).getTitle();
                            listtwo.get(0).setIsselect(true);
                        }
                    }else {
                        listone.get(j).setIsselect(false);
                    }
                }
                adapter_one.setList(listone);
                adapter_two.setList(listtwo);
            }
        });
        // Choosing a level-two item resets level three. With three levels it preselects the first
        // level-three entry.
        adapter_two.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                texttwo = listtwo.get(position).getTitle();
                textthire = "";
                listthire.clear();
                fenlei_id2 = listtwo.get(position).getId();
                for (int j = 0; j < listtwo.size(); j++) {
                    if (position == j){
                        listtwo.get(j).setIsselect(true);
                        listthire = JsonJiexiUtils.childarr(listthire, listtwo.get(j).getArr());
                        if (numb == 3 && listthire.size()>0){
                            textthire = listthire.get(0).getTitle();
                            listthire.get(0).setIsselect(true);
                        }
                    }else {
                        listtwo.get(j).setIsselect(false);
                    }
                }
                adapter_two.setList(listtwo);
                if (numb == 3){
                    adapter_thire.setList(listthire);
                }
            }
        });
        // Choosing a level-three item only moves the highlight and textthire.
        adapter_thire.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                textthire = listthire.get(position).getTitle();
                for (int j = 0; j < listthire.size(); j++) {
                    if (position == j){
                        listthire.get(j).setIsselect(true);
                    }else {
                        listthire.get(j).setIsselect(false);
                    }
                }
                adapter_thire.setList(listthire);
            }
        });
        pop_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_dq.dismiss();
            }
        });
        // Confirming joins the current texts with spaces, stores the result as content and clears
        // the fields that depend on the category.
        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The display view still carries the field index given to it when the row was
                // built, so this check matches the view this popup was opened for.
                if (second_textinfo10.getId() == i){
                    if (TextUtils.isEmpty(textthire)){
                        // For example, textOne "Cleaning" and texttwo "Home" with an empty
                        // textthire show "Cleaning Home". Adding "Daily" gives "Cleaning Home
                        // Daily".
                        second_textinfo10.setText(textOne + " " + texttwo);
                    }else {
                        second_textinfo10.setText(textOne + " " + texttwo + " " + textthire);
                    }
                    try {
                        // The dependent service-type and fee fields are cleared so they cannot
                        // keep values chosen under the previous category.
                        finalObjchild.put("content",second_textinfo10.getText().toString());
                        if (TextUtils.isEmpty(textthire)){
                            clearFuwuleixing(finalList);
                        }else {
                            clearFuwuleixing(finalList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                pop_dq.dismiss();
            }
        });
        // Measuring with unspecified specs gives the popup's own size before it is shown. The
        // offsets then center it horizontally on bottonview and place its bottom edge at
        // bottonview's top.
        viewdq.measure(0, 0);
        //第一个参数 整个popupwindow依赖的view
        pop_dq.showAtLocation(bottonview, Gravity.NO_GRAVITY, location[0] + bottonview.getWidth()/2 - viewdq.getMeasuredWidth()/2, location[1] - viewdq.getMeasuredHeight());
        pop_dq.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

//    1、清除服务类型。2、清除服务费用
    private void clearFuwuleixing(List<FabuRwBean.Data> listQingchu){
        // Clears each field whose cateType is "1_x" with x other than "0". For example, "1_1" and
        // "1_2" are cleared, while "1_0", "2_1", "0" and empty values are kept. Type "6" also
        // empties the service-type view, type "10" empties the EditText whose ID is its index, and
        // every matching field's content is set to "".
        for (int i = 0; i < listQingchu.size(); i++) {
            String cateType = listQingchu.get(i).getCateType();
            if (TextUtils.isEmpty(cateType) || "0".equals(cateType))
                continue;
            String site = cateType.substring(0, cateType.indexOf("_"));
            String branchType = cateType.substring(cateType.indexOf("_") + 1, cateType.length());
            if ("1".equals(site) && !"0".equals(branchType)){
                String data_types = listQingchu.get(i).getData_types();
                if ("6".equals(data_types)){
                    // fwlxId is 0 until the service-type picker has opened, so there is no view to
                    // clear before then.
                    if (fwlxId!=0){
                        TextView fwlx = (TextView)findViewById(fwlxId);
                        fwlx.setText("");
                    }
                }else if("10".equals(data_types)){
                    // Fee fields are found by their index, since single-line EditTexts get the
                    // field index as their view ID.
                    EditText viewId = (EditText)findViewById(i);
                    viewId.setText("");
                }
                try {
                    jsonPost.getJSONObject("data").getJSONObject(listQingchu.get(i).getField()).put("content","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Reads the bundled city2.json from assets in one read sized by available(), decodes it as
     * UTF-8 and parses it into mdiquJson. Any failure is only printed, leaving mdiquJson null.
     */
    private void initJsonData() {//解析数据
        //读取assets目录下的城市json文件
        AssetManager assets = mContext.getAssets();

        try {
            InputStream is = assets.open("city2.json");//从assets目录下读取
            int len = is.available();
            byte[] buffer = new byte[len];
            is.read(buffer);
            String result = new String(buffer, "UTF-8");
            mdiquJson = new JSONObject(result);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Walks citylist[] {name, city[] {name, area[] of strings}} and appends to the three parallel
     * lists. Province p's cities and areas land at index p of mListCity and mListArea.
     */
    private void initJsonDatas() {
        Log.e("zyLog","省数据=2="+mdiquJson.toString());
        try {
            JSONArray jsonArrayProvince = mdiquJson.getJSONArray("citylist");
            for (int i = 0;i < jsonArrayProvince.length(); i++) {
                JSONObject jsonObject = jsonArrayProvince.getJSONObject(i);
                String provinceName = jsonObject.getString("name");
                ArrayList<String> mListCityChild = new ArrayList<>();
                ArrayList<ArrayList<String>> mListAreaChild = new ArrayList<>();
                JSONArray jsonArrayCity = jsonObject.getJSONArray("city");
                for (int j = 0; j < jsonArrayCity.length(); j++) {
                    JSONObject jsonObjectCity = jsonArrayCity.getJSONObject(j);
                    mListCityChild.add(jsonObjectCity.getString("name"));
                    ArrayList<String> mListAreaChildCity = new ArrayList<>();
                    JSONArray jsonArrayArea = jsonObjectCity.getJSONArray("area");
                    for (int k = 0; k < jsonArrayArea.length(); k++) {
                        mListAreaChildCity.add(jsonArrayArea.getString(k));
                    }
                    mListAreaChild.add(mListAreaChildCity);
                }
                mListProvince.add(provinceName);
                mListCity.add(mListCityChild);
                mListArea.add(mListAreaChild);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("zyLog","省数据=1="+e.getMessage());
        }
    }
    /**
     * Requests the template list for task_idy. On status "0" it parses the templates and builds
     * the form. Any other status shows the server message and closes the screen.
     */
    private void indata(){
        // This local jsonPost shadows the field. Only this small body holding taskIdy is sent, and
        // the form request is untouched.
        JSONObject jsonPost = new JSONObject();
        try {
            jsonPost.put("taskIdy",task_idy);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/modelList", String.valueOf(jsonPost), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                // The callback is handed to the UI thread before the JSON is parsed, because
                // building the form creates and attaches views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(retBody);
                            String msg = obj.optString("msg");
                            String status = obj.optString("status");
                            String data = obj.optString("data");
                            if ("0".equals(status)){
                                Gson gson = new Gson();
                                listmuban = JsonJiexiUtils.faburenwu(listmuban,data);
                                // initcreateview may throw JSONException while writing the header,
                                // and the catch below only prints it.
                                initcreateview();
                            }else {
                                ToastUtils.showToastNew(msg, 2);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String string) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network error closes any loading dialog and shows the load-failure
                        // toast. The screen stays open without a form.
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });
    }

    /**
     * Validates the current template and then submits through createRenwu. A missing template or
     * request shows the load-failure toast.
     */
    private void checkBitian(){
        if (listmuban.size() == 0 || jsonPost == null){
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),0);
            return;
        }
        boolean isToast = false;
        // Fields are checked in template order, and only the first missing mandatory field is
        // reported.
        for (int i = 0; i < listmuban.get(radiopos-200).getData().size(); i++) {
            FabuRwBean.Data data = listmuban.get(radiopos - 200).getData().get(i);
            if ("true".equals(data.getStyle().getIs_mand())){
                try {
                    String content = jsonPost.getJSONObject("data").getJSONObject(data.getField()).optString("content");
                    // optString gives an empty string when content is absent. The literal text
                    // "null" is also treated as not filled.
                    if (TextUtils.isEmpty(content) || content==null||content.equals("null")){
                        isToast = true;
                        ToastUtils.showToastNew(data.getTitle()+UiUtils.getString(R.string.text_1852),0);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (isToast){
            return;
        }
        // Even with every mandatory field filled, the agreement checkbox must be ticked before
        // anything is sent.
        if (!agreexieyi.isChecked()){
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1853),0);
            return;
        }
        createRenwu();
    }
    /**
     * Runs the same mandatory-field and agreement checks as checkBitian, but submits through
     * createRenwu2, which leads to checkout.
     */
    private void checkBitian2(){
        if (listmuban.size() == 0 || jsonPost == null){
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),0);
            return;
        }
        boolean isToast = false;
        for (int i = 0; i < listmuban.get(radiopos-200).getData().size(); i++) {
            FabuRwBean.Data data = listmuban.get(radiopos - 200).getData().get(i);
            if ("true".equals(data.getStyle().getIs_mand())){
                try {
                    String content = jsonPost.getJSONObject("data").getJSONObject(data.getField()).optString("content");
                    if (TextUtils.isEmpty(content) || content==null||content.equals("null")){
                        isToast = true;
                        ToastUtils.showToastNew(data.getTitle()+UiUtils.getString(R.string.text_1852),0);
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (isToast){
            return;
        }
        if (!agreexieyi.isChecked()){
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1853),0);
            return;
        }
        createRenwu2();
    }
    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    public void onClick(View v) {
        // The two back views close the screen. Both non-pay submit buttons use the plain path, and
        // the pay button uses the checkout path.
        switch (v.getId()){
            case R.id.fan_hui:
                finish();
                break;
            case R.id.fan_hui_back:
                finish();
                break;
            case R.id.tijiaofabu:
                checkBitian();
                break;
            case R.id.tijiaohoupai:
                checkBitian();
                break;
            case R.id.tijiaopay:
                checkBitian2();
                break;
        }
    }
    /**
     * Posts the whole jsonPost, header and data, as the order. On status "0" it opens the success
     * screen and finishes. Otherwise it shows the server's msg.
     */
    private void createRenwu(){
        try {
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskOrder", String.valueOf(jsonPost), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    FabuRenwuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The response is handled on the UI thread, where any loading dialog
                            // is closed before the result is read.
                            dismissLoadingDialog();
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(retBody);
                                String returnCode = obj.optString("status");
                                String time = obj.optString("time");
                                String returnMessage = obj.optString("msg");
                                if ("0".equals(returnCode)){
                                    // optJSONObject returns null when "data" is missing or is not
                                    // an object, and the order fields are read from it.
                                    JSONObject jsonObject = obj.optJSONObject("data");
                                    String order_num = jsonObject.optString("orderNum"); // 订单编号
                                    String total = jsonObject.optString("price"); // 金额
                                    String orderId = jsonObject.optString("orderId"); // 订单id
                                    FabuSuccessActivity.start(FabuRenwuActivity.this,UiUtils.getString(R.string.text_1854));
                                    finish();
                                }else {
                                    ToastUtils.showToastNew(returnMessage, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String string) {
                    FabuRenwuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });
        }catch (Exception e){

        }

    }

    /**
     * Sends the same body as createRenwu, but on success it opens the checkout screen with the
     * returned order number, price and order id, passing "1" as the last argument.
     */
    private void createRenwu2(){
        try {
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskOrder", String.valueOf(jsonPost), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    FabuRenwuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            JSONObject obj = null;
                            try {
                                obj = new JSONObject(retBody);
                                String returnCode = obj.optString("status");
                                String time = obj.optString("time");
                                String returnMessage = obj.optString("msg");
                                if ("0".equals(returnCode)){
                                    JSONObject jsonObject = obj.optJSONObject("data");
                                    String order_num = jsonObject.optString("orderNum"); // 订单编号
                                    String total = jsonObject.optString("price"); // 金额
                                    String orderId = jsonObject.optString("orderId"); // 订单id
                                    ShouyintaiActivity.start(FabuRenwuActivity.this,order_num,total,orderId,"1");
                                    finish();
                                }else {
                                    ToastUtils.showToastNew(returnMessage, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String string) {
                    FabuRenwuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });
        }catch (Exception e){

        }

    }
    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the whole activity window's alpha, which goes from 0.0 to 1.0. The cascading popup
        // uses 0.5 while open and 1 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    /**
     * These request codes must stay distinct from 2 (the address pick) and 103 (the checklist
     * pick), because onActivityResult switches on all of them together.
     */
    public static final int TAKE_CAMERA = 100; //启动相机标识
    public static final int TAKE_PHOTO = 101; //启动相册标识
    public static final int OPEN_FILE = 102; //打开文件标识
    /**
     * Set to 1 for the gallery and 2 for the camera when an image source is launched.
     */
    public int photoSource;   //判断用户按下拍照键的意图是拍照还是相册图片选择
    private Uri ImageUri;
    /**
     * The picture slot that the next upload targets. A value of 5 means append a new picture, and
     * any other value is the position to replace.
     */
    public int picPosition;
    /**
     * Offers gallery or camera, asks PermissionX for the storage and camera permissions, and then
     * launches the chosen source for the given slot. Denying any permission shows a toast and
     * launches nothing.
     */
    private void selectPic(int location) {
        String[] items = new String[] { UiUtils.getString(R.string.text_1855),UiUtils.getString(R.string.text_1856) };
        //创建弹出对话框
        new AlertDialog.Builder(FabuRenwuActivity.this.mContext)
                .setTitle(UiUtils.getString(R.string.text_1857))
                .setItems(items, (DialogInterface dialog, int which) ->
                    PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    // The first item (which is 0) opens the gallery, and every
                                    // other choice opens the camera.
                                    if(which == 0){  //选择的是相册
                                        selectPhone(location);
                                    } else {  //否则就选择拍照
                                        openCamera(location);
                                    }
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
                                }
                            }))
                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                .create()
                .show();
    }

    /**
     * Opens the system image picker. Its result arrives as TAKE_PHOTO, and picPosition tells the
     * upload which slot to fill.
     */
    private void selectPhone(int location) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent,TAKE_PHOTO);
        photoSource = 1;
        picPosition = location;
    }

    /**
     * Launches the camera with request code TAKE_CAMERA. The result handler reads the returned
     * thumbnail bitmap, saves it to a file and uploads it.
     */
    private void openCamera(int location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { String[] permissions = new String[1];
            permissions[0] = (Manifest.permission.WRITE_EXTERNAL_STORAGE);
            for (int i = 0; i < permissions.length; i++) {
                // If write-storage permission is missing on API 23 and above, it is requested with
                // code TAKE_PHOTO and nothing is launched. The user has to pick the camera again
                // after granting.
                if (FabuRenwuActivity.this.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, TAKE_PHOTO);
                    return;
                }
            }
        }

        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        it.putExtra(MediaStore.EXTRA_OUTPUT,ImageUri);
        startActivityForResult(it,TAKE_CAMERA);
        photoSource = 2;
        picPosition = location;
    }

    private static boolean hasPermissions(Context context, String... permissions) { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
    }
        return true;
    }
    /**
     * Lets the user pick any openable file type. The result arrives as OPEN_FILE and is uploaded
     * through uploadFile.
     */
    private void openFile() {
        Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT); //打开所有类型文件
        intent1.addCategory(Intent.CATEGORY_OPENABLE);
        intent1.setType("*/*");
        startActivityForResult(intent1,OPEN_FILE);
    }

    //七牛上传图片
    FabuTupianAdapter adapter = new FabuTupianAdapter();
    /**
     * Uploads the saved camera image using the current token. On success it appends the picture
     * (when picPosition is 5) or replaces the one at location, then rewrites the picture field's
     * content from every non-empty key in the adapter.
     */
    private void uploadImg2QiNiu(int location) {
        showLoadingDialog();
        final UploadManager uploadManager = new UploadManager();
        // The storage key is a 14-digit yyyyMMddHHmmss timestamp, an underscore, a random UUID and
        // ".jpg", so repeated uploads get distinct keys.
        String json = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + UUID.randomUUID() + ".jpg";
        Log.e("zyLog","图片上穿路径=="+getOutputMediaFile().toString());
        // The file uploaded is the fixed avatar.png that storeImage has just written. Each camera
        // capture overwrites that same file.
        uploadManager.put(getOutputMediaFile().toString(), json, token, new UpCompletionHandler()
        {
            @Override public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                // A failed upload only closes the loading dialog, leaving the list and the content
                // unchanged.
                if (info.isOK()) {
                    if (picPosition == 5){
                        QualificationsPic pic = new QualificationsPic();
                        pic.path = (key);
                        // At most three pictures are kept. With three already held, a further
                        // append is dropped and the add button stays hidden.
                        if (list.size()<3){
                            list.add(pic);
                        }
                        if (list.size()<3){
                            jia_upImage.setVisibility(View.VISIBLE);
                        }else {
                            jia_upImage.setVisibility(View.GONE);
                        }
                        adapter.setList(list);
                    }else {
                        // Replacing keeps the slot's position and changes only its key, and just
                        // that row is redrawn.
                        adapter.getData().get(location).path = (key);
                        adapter.notifyItemChanged(location);
                    }
                    String imageStr = "";
                    List<String> imgList = new ArrayList<>();
                    // Keys are joined with commas. For example, ["k1","k2"] gives "k1,k2", a
                    // single key stays as is, and no keys gives an empty string.
                    List<QualificationsPic> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        QualificationsPic pic = data.get(i);
                        if (!TextUtils.isEmpty(pic.path))
                            imgList.add(pic.path);
                    }
                    if (imgList.size() == 1) {
                        imageStr = imgList.get(0);
                    }else {
                        imageStr = imgList.stream().collect(Collectors.joining(","));
                    }
                    try {
                        Log.e("zyLog","========"+imageStr);
                        // Because the whole list is rejoined each time, content reflects every
                        // picture currently shown, not just the latest upload.
                        jsonPost.getJSONObject("data").getJSONObject(picObj).put("content",imageStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, null);
    }
    //七牛上传图片
    private void uploadImg2QiNiu2(int location,String json) {
        // Same flow as uploadImg2QiNiu, but the second parameter holds the local path of a gallery
        // image rather than the fixed camera file.
        showLoadingDialog();
        final UploadManager uploadManager = new UploadManager();

        String json1 = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + UUID.randomUUID() + ".jpg";
        uploadManager.put(json, json1, token, new UpCompletionHandler()
        {
            @Override public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                if (info.isOK()) {
                    if (picPosition == 5){
                        QualificationsPic pic = new QualificationsPic();
                        pic.path = (key);
                        if (list.size()<3){
                            list.add(pic);
                        }
                        if (list.size()<3){
                            jia_upImage.setVisibility(View.VISIBLE);
                        }else {
                            jia_upImage.setVisibility(View.GONE);
                        }
                        adapter.setList(list);
                    }else {
                        adapter.getData().get(location).path = (key);
                        adapter.notifyItemChanged(location);
                    }
                    String imageStr = "";
                    List<String> imgList = new ArrayList<>();
                    List<QualificationsPic> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        QualificationsPic pic = data.get(i);
                        if (!TextUtils.isEmpty(pic.path))
                            imgList.add(pic.path);
                    }
                    if (imgList.size() == 1) {
                        imageStr = imgList.get(0);
                    }else {
                        imageStr = imgList.stream().collect(Collectors.joining(","));
                    }
                    try {
                        Log.e("zyLog","========"+imageStr);
                        jsonPost.getJSONObject("data").getJSONObject(picObj).put("content",imageStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, null);
    }
    /**
     * Keys of uploaded attachments. initChildview empties it on every rebuild, and uploadFile
     * keeps at most one key in it.
     */
    List<String> listFile = new ArrayList<>();
    FujianAdapter adapterFujian = new FujianAdapter(this);
    /**
     * Uploads a picked file under its own file name. On success that key replaces the attachment
     * list, the list at ID fujianId + 500 is shown, and the attachment field's content is set.
     */
    private void uploadFile(String filePath) {
        Log.e("zyLog","附件上穿路径=="+filePath);
        showLoadingDialog();
        final UploadManager uploadManager = new UploadManager();
        File file = new File(filePath);
        String fileName = file.getName();
        // The storage key is the bare file name, so two files with the same name are stored under
        // the same key.
        uploadManager.put(filePath, fileName, token, new UpCompletionHandler()
        {
            @Override public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                Log.e("zyLog","====111===="+info.error);
                if (info.isOK()) {
                    // The list is emptied before adding, so a new attachment replaces the previous
                    // one instead of joining it.
                    listFile.clear();
                    listFile.add(key);
                    adapterFujian.setList(listFile);
                    RecyclerView childview = (RecyclerView)findViewById(fujianId+500);
                    if (listFile.size()>0){
                        childview.setVisibility(View.VISIBLE);
                    }else {
                        childview.setVisibility(View.GONE);
                    }
                    String imageStr = "";
                    // Joining a one-element list gives just that key, with no comma.
                    imageStr = listFile.stream().collect(Collectors.joining(","));
                    try {
                        Log.e("zyLog","========"+fileObj);
                        jsonPost.getJSONObject("data").getJSONObject(fileObj).put("content",imageStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, null);
    }
    /**
     * Pictures shown by the shared picture adapter. Upload callbacks append to it and
     * initChildview empties it.
     */
    List<QualificationsPic> list = new ArrayList<>();
    private String FILE_PATH = "";
    /**
     * Upload token. It starts empty and toKen fills it, and every upload method reads whatever
     * value it holds at the moment the upload starts.
     */
    private String token = "";
    /**
     * Fetches the upload token once per screen. onNext stores it, and onError only shows the
     * load-failure toast on the UI thread.
     */
    public void toKen() {
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiNiuTokenBean qiNiuTokenBean) {
                token = qiNiuTokenBean.data.token;

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Address picker result. It applies only when selectIntent marks an address pick, and
            // it overwrites content with name,phone,pacaddress and switches the row to the filled
            // layout.
            case 2:
                if (null == data)
                    return;
                switch (selectIntent) {
                    case 1:
                        // The chosen address arrives as a Serializable under "data". The row's
                        // views are found again through the dizhiId offsets.
                        address1 = (Address) data.getSerializableExtra("data");
                        try {
                            jsonPost.getJSONObject("data").getJSONObject(resultObj).put("content",address1.name+","+address1.phone+","+address1.pac+address1.address);
                            TextView second_textinfo2 = (TextView)findViewById(100+dizhiId);
                            TextView secondtitle2e = (TextView)findViewById(dizhiId);
                            TextView secondphone = (TextView)findViewById(101+dizhiId);
                            LinearLayout layDizhi1 = (LinearLayout)findViewById(102+dizhiId);
                            LinearLayout layDizhi2 = (LinearLayout)findViewById(103+dizhiId);
                            layDizhi1.setVisibility(View.GONE);
                            layDizhi2.setVisibility(View.VISIBLE);
                            second_textinfo2.setText(address1.pac+address1.address);
                            secondtitle2e.setText(address1.name);
                            secondphone.setText(address1.phone);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    default:
                        break;
                }
                break;
            // Gallery result. The content URI is resolved to a file path, which is uploaded into
            // the slot stored in picPosition.
            case TAKE_PHOTO:
                if (null == data)
                    return;
                if (data != null) {
                    Uri uri = data.getData();
                    Log.e("zyLog", "选择图片的名字==" + uri.getPath());
                    String fileAbsolutePath = FileInfoUtils.getFileAbsolutePath(this, uri);
                    uploadImg2QiNiu2(picPosition,fileAbsolutePath);
                }
                break;
            // Camera result. The small bitmap returned under the "data" extra is saved and
            // uploaded. When no bitmap is returned, nothing is uploaded.
            case TAKE_CAMERA:
                Bundle extras = data.getExtras();
                Bitmap imageBitmap = extras != null ? (Bitmap) extras.get("data") : null;
                if (imageBitmap != null) {
                    storeImage(imageBitmap);
                }
                break;
            // File result. A null, empty or literal "null" path shows a toast instead of
            // uploading.
            case OPEN_FILE:
                if (null == data)
                    return;
                String path = FileInfoUtils.getFileAbsolutePath(this, data.getData());
                if (path!=null && !TextUtils.isEmpty(path) && !"null".equals(path)){
                    uploadFile(path);
                }else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1859),0);
                }
                break;
            // Checklist result. The chosen name is shown in the view with ID qingdanId + 300 and
            // stored as content, and the id is stored as listid.
            case 103://清单
                if (null == data) return;
                String qdId = data.getStringExtra("qdId");
                String qdName = data.getStringExtra("qdName");
                Log.e("zyLog","选择清单=="+qdId+"----"+qdName);
                ((TextView)findViewById(qingdanId + 300)).setText(qdName);
                try {
                    jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("content", qdName);
                    jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("listid", qdId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
    /**
     * Writes the bitmap to avatar.png and then uploads it into the slot stored in picPosition. If
     * the folder cannot be created, or the write fails, nothing is uploaded and no message is
     * shown.
     */
    private void storeImage(Bitmap bitmap) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
            fos.flush();
            fos.close();
            uploadImg2QiNiu(picPosition);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }
    private void storeFile(Bitmap bitmap,String name) {
        File pictureFile = getOutputMediaFile2(name);
        if (pictureFile == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG,100,fos);
            fos.flush();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }
    /**
     * Returns the fixed avatar.png inside the app's folder under external storage, creating the
     * folder when needed. It returns null only if that folder cannot be created.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory() + "/Android/data/"
                        + mContext.getPackageName() + "/Files");
        // Create the storage directory if it does not exist

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator
                + "avatar.png");
    }
    private File getOutputMediaFile2(String name) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/Files");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator
                + name);
    }
    // 实现点击输入框之外的区域，隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard is hidden if the focused view is an EditText and the
        // touch falls outside it. The event is then passed on unchanged either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Compares the touch with the focused EditText's bounds in window coordinates. For example,
     * for a box at left 40 and top 300 that is 600 wide and 100 high, a touch at (100, 350)
     * returns false and one at (100, 450) returns true. Edges count as outside because the
     * comparisons are strict.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token means no focused window is available, so there is nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected int getLayoutId() {
        // BaseActivity inflates this layout, which supplies the footer views, lay_zong and
        // bottonview used throughout.
        return R.layout.erqi_activity_faburenwu;
    }

    /**
     * One adapter for each popup level. They are created once and reused by every initpopTwo call.
     */
    ModleTextSelectAdapter adapter_one = new ModleTextSelectAdapter(this);
    ModleTextSelectAdapter adapter_two = new ModleTextSelectAdapter(this);
    ModleTextSelectAdapter adapter_thire = new ModleTextSelectAdapter(this);
    /**
     * Shared lists for the three popup levels. They are filled through JsonJiexiUtils.childarr and
     * rebuilt when a higher level changes.
     */
    List<SelecModdleBean> listone = new ArrayList<>();
    List<SelecModdleBean> listtwo = new ArrayList<>();
    List<SelecModdleBean> listthire = new ArrayList<>();
    /**
     * Titles of the current selection at each popup level, joined with spaces when the popup is
     * confirmed.
     */
    private String textOne = "";
    private String texttwo = "";
    private String textthire = "";
    /**
     * Ids of the current level-one and level-two popup selections. The service-type picker matches
     * them against its prerequisite field's tree.
     */
    private String fenlei_id1 = "";
    private String fenlei_id2 = "";
    /**
     * Handles "com.fabu.qingdan" broadcasts exactly like request code 103. It writes qdName to the
     * checklist view and stores content and listid, so a checklist chosen elsewhere can fill this
     * form.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives null. org.json removes a key when it is put with a null value,
            // so content would then read back as empty.
            String qdId = intent.getStringExtra("qdId");
            String qdName = intent.getStringExtra("qdName");

            ((TextView)findViewById(qingdanId + 300)).setText(qdName);
            try {
                jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("content", qdName);
                jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("listid", qdId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };
}
