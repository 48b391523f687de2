/*
 * Loads an existing task's form templates from the server and builds an editable form from them at
 * runtime. It then posts the edited form back as an order. indata fetches the templates,
 * initcreateview seeds the shared jsonPost object with template metadata, and initChildview
 * inflates one row per template field. Each row's listeners write into that field's entry under
 * jsonPost's "data" object. Pickers, popups, uploads, activity results and a list-selection
 * broadcast update those same entries, finding their views by ids derived from the field's index.
 * The submit buttons check mandatory entries and the agreement box, then send jsonPost to one of
 * two order flows.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FabuRwBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.SelecModdleBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.FabuTupianAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.FujianAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ModleTextSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.DecimalInputFilter;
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
 * 修改任务
 */
public class ModifyRenwuActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Anchor view for the cascading popup: initpopTwo reads its on-screen location and width to
     * place the popup centred above it.
     */
    private View bottonview;
    private CheckBox agreexieyi;
    private LinearLayout lay_zong,lay_needpay,lay_nopay;
    private TextView fan_hui,tijiaohoupai,tijiaopay,fan_hui_back,tijiaofabu;
    /**
     * Templates parsed from the edit response; each carries metadata plus a list of field
     * definitions that drive which rows initChildview inflates.
     */
    private List<FabuRwBean> listmuban=new ArrayList<>();
    /**
     * Offset of 200 matches the radio button ids (200+i), so radiopos-200 is the template index.
     * Nothing in this class changes it, so every read resolves to template 0.
     */
    private int radiopos=200;
    /**
     * Region lists built by initJsonDatas as parallel nested lists: mListProvince[p] is a province
     * name, mListCity[p][c] a city in it, and mListArea[p][c][a] an area in that city.
     */
    ArrayList<String> mListProvince = new ArrayList<String>();
    ArrayList<ArrayList<String>> mListCity = new ArrayList<ArrayList<String>>();
    ArrayList<ArrayList<ArrayList<String>>> mListArea = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * mdiquJson holds the parsed region asset; jsonPost is the request body shared by every input
     * handler and sent by both submit flows. It stays null until initcreateview runs with at least
     * one template.
     */
    private JSONObject mdiquJson,jsonPost;
    private PopupWindow pop_dq;
    /**
     * Read from the person-scoped preferences in onCreateActivity; it is only stored in this
     * class.
     */
    private String task_idy="";
    /**
     * Launches the screen with the task "id" and "mid" extras, which onCreateActivity reads and
     * indata sends to fetch the templates to edit.
     */
    public static void start(Context context, String id, String mid) {
        Intent intent = new Intent(context, ModifyRenwuActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("mid",mid);
        context.startActivity(intent);
    }

    /**
     * Unregisters the list-selection receiver that onCreateActivity registered, so it must stay
     * paired with that registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerReceiver);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_faburenwu;
    }
    /**
     * Order matters: ids are read before indata uses them, and initview binds the panels before
     * the async response builds rows into them. toKen starts fetching the upload token early so
     * uploads have it. initJsonDatas reads mdiquJson, so it must run after initJsonData.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1863));
        EditTextUtils.injectView(getWindow().getDecorView());
        task_idy=SPUtils.getStringPerson(Api.Count.TASK_ID);
        id= getIntent().getStringExtra("id");
        mid= getIntent().getStringExtra("mid");
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("com.fabu.qingdan");
        // Registered as not exported, so only broadcasts sent inside the app with this action
        // reach the receiver that updates the list field.
        ContextCompat.registerReceiver(this, registerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        initview();
        indata();
        toKen();
        initJsonData();
        initJsonDatas();
    }
    /**
     * Binds the fixed views and routes all five buttons to onClick. The agreement box starts
     * checked, so the agreement check in the submit path passes unless the user clears it.
     */
    private void initview(){
        agreexieyi=findViewById(R.id.agreexieyi);
        agreexieyi.setChecked(true);
        bottonview=findViewById(R.id.bottonview);
        lay_zong=findViewById(R.id.lay_zong);
        lay_needpay=findViewById(R.id.lay_needpay);
        lay_nopay=findViewById(R.id.lay_nopay);
        fan_hui=findViewById(R.id.fan_hui);
        tijiaohoupai=findViewById(R.id.tijiaohoupai);
        tijiaopay=findViewById(R.id.tijiaopay);
        fan_hui_back=findViewById(R.id.fan_hui_back);
        tijiaofabu=findViewById(R.id.tijiaofabu);
        fan_hui.setOnClickListener(this);
        tijiaohoupai.setOnClickListener(this);
        tijiaopay.setOnClickListener(this);
        fan_hui_back.setOnClickListener(this);
        tijiaofabu.setOnClickListener(this);
    }
    /**
     * Runs on the UI thread after the edit response arrives. With no templates it builds nothing
     * and jsonPost stays null, which makes both submit checks return early.
     */
    private void initcreateview() throws JSONException {
       if (listmuban.size()>0){
           LayoutInflater inflater=  LayoutInflater.from(this);
           View viewshifa=inflater.inflate(R.layout.erqi_lay_fabu_fuwu,null);
           View viewson=inflater.inflate(R.layout.erqi_lay_fabu_radio,null);
           RadioGroup firstradio=viewson.findViewById(R.id.firstradio);
           HorizontalScrollView  hengxiang=viewshifa.findViewById(R.id.hengxiang);
           RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                   LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
           // Each radio button gets a 30-pixel left margin so the options in the horizontal strip
           // do not touch.
           layoutParams.setMargins(30,0,0,0);
           for (int i = 0; i < listmuban.size(); i++) {
               RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.erqi_lay_radio, null);
               radioButton.setText(listmuban.get(i).getTitle());
               // Ids 200, 201, … line up with the 200 offset stored in radiopos; the first button
               // is checked to match the template the form is built from.
               radioButton.setId(200+i);
               if (i==0)
               radioButton.setChecked(true);
               radioButton.setLayoutParams(layoutParams);
               firstradio.addView(radioButton, i);
           }
           hengxiang.addView(viewson);
           // Seeds the top-level request keys from template 0 plus the task id and the current
           // user id. initChildview later adds the "data" object holding every field's entry.
           jsonPost=new JSONObject();
           jsonPost.put("id",id);
           jsonPost.put("uid", UserUtils.getUserId());
           jsonPost.put("icon",listmuban.get(0).getIcon());
           jsonPost.put("mid",listmuban.get(0).getId());
           jsonPost.put("mtitle",listmuban.get(0).getTitle());
           jsonPost.put("type",listmuban.get(0).getType());
           jsonPost.put("is_pays",listmuban.get(0).getIs_pays());
           jsonPost.put("validity",listmuban.get(0).getValidity());
           // The strip view is passed in so initChildview adds it first and then appends one row
           // per field beneath it.
           initChildview(viewshifa);
           initButton(listmuban.get(0).getIs_pays());
       }
    }
    /**
     * Shows the payment panel only when is_pays is exactly "1". Any other value, including null,
     * shows the no-payment panel.
     */
    private void initButton(String ispay){
        if ("1".equals(ispay)){
            lay_needpay.setVisibility(View.VISIBLE);
            lay_nopay.setVisibility(View.GONE);
        }else {
            lay_needpay.setVisibility(View.GONE);
            lay_nopay.setVisibility(View.VISIBLE);
        }
    }
   /**
    * Indexes of the list, attachment and address fields within the template. Their views get ids
    * offset from these indexes, so later callbacks can find them again.
    */
   private int qingdanId=0;
   private int fujianId=0;
    private int dizhiId=0;
   private String id="",mid="";
   /**
    * Field keys of the picture, attachment, list and address rows, used to reach each row's entry
    * under jsonPost's "data" from callbacks outside initChildview.
    */
   private String picObj="";
   private String fileObj="";
   private String qingdaneObj="";
   private String resultObj="";
   /**
    * fwlxId is the view id of the last service-type text opened in a picker. feiyongid is the
    * index, and therefore the view id, of the money input that a service-type choice fills.
    */
   private int fwlxId=0;
   private int feiyongid=0;
    /**
     * Add-picture button of the picture row; the upload callbacks hide it once three pictures
     * exist.
     */
    private ImageView jia_upImage;
    /**
     * Rebuilds the form: clears the attachment list and the container, re-adds the strip view,
     * then inflates one row per field of the current template. It also builds a JSON entry per
     * field keyed by the field name. Each row's listeners keep a reference to that same entry, so
     * user input lands directly in jsonPost.
     */
    private void initChildview(View view){
        // Clearing listFile first stops attachments from a previous build from appearing again
        // when the content is re-split below.
        listFile.clear();
        lay_zong.removeAllViews();
        lay_zong.addView(view);
        // Uses radiopos-200 as the template index; with radiopos at 200 this is template 0.
        List<FabuRwBean.Data> listchild=listmuban.get(radiopos-200).getData();
        if (listchild.size()>0){
            JSONObject jsonObject=new JSONObject();
            for (int i = 0; i < listchild.size(); i++) {
                final int finalI=i;
                try {
                    FabuRwBean.Data data=listchild.get(i);
                    // Each entry starts with the server's title, type, remarks, content and list
                    // id. Listeners then overwrite "content", and the mandatory check reads it
                    // back.
                    JSONObject objchild=new JSONObject();
                    objchild.put("title",data.getTitle());
                    objchild.put("form_types",data.getForm_types());
                    objchild.put("remarks",data.getStyle().getRemarks());
                    objchild.put("content",data.getContent());
                    objchild.put("listid",data.getListid());
                    // form_types chooses the row kind. "1" and "2" are text inputs, "3" is a
                    // picker, "7" opens the list screen, "5" is attachments, "6" is an address,
                    // "4" is pictures, and "8" or unknown values add no view but still get an
                    // entry.
                    switch (data.getForm_types()){
                        case "1":
                            //输入框
                            if (data.getTitle().equals(UiUtils.getString(R.string.text_1849))){
                                 // The title matching string resource text_1849 gets a different
                                 // input layout and hint from the generic one.
                                 view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_edittext_length,null);
                            }else {
                                 view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_edittext,null);
                            }
                          lay_zong.addView(view);
                          TextView secondxing=view.findViewById(R.id.secondxing);
                          TextView secondtitle=view.findViewById(R.id.secondtitle);
                          EditText second_edit=view.findViewById(R.id.second_edit);
                          TextView textRemerk=view.findViewById(R.id.textRemerk);
                          LinearLayout layRemerk=view.findViewById(R.id.layRemerk);
                          TextView iconMoney=view.findViewById(R.id.iconMoney);
                          // The input's id becomes its field index so other code can find it with
                          // findViewById. The money field's index is saved in feiyongid for that
                          // purpose.
                          second_edit.setId(i);
                          second_edit.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            textRemerk.setHintTextColor(getResources().getColor(R.color.colorCCC));
                          // Remarks are shown only when non-empty and not the literal text "null",
                          // the form the server can send for a missing remark.
                          if (!TextUtils.isEmpty(data.getStyle().getRemarks())&&!"null".equals(data.getStyle().getRemarks()))
                           layRemerk.setVisibility(View.VISIBLE);
                               else {
                             layRemerk.setVisibility(View.GONE);
                          }
                            // data_types "10" marks the money field; its index is remembered so a
                            // service-type choice can write the price into it.
                            if ("10".equals(data.getData_types())){
                                feiyongid=i;
                            }
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxing.setVisibility(View.VISIBLE);
                            }else {
                                secondxing.setVisibility(View.INVISIBLE);
                            }
                            textRemerk.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks()))
                                textRemerk.setVisibility(View.GONE);
                            secondtitle.setText(data.getTitle());
                            if (data.getTitle().equals(UiUtils.getString(R.string.text_1849))){
                                second_edit.setHint(UiUtils.getString(R.string.text_1850));
                            }else {
                                second_edit.setHint(UiUtils.getString(R.string.text_1598)+data.getTitle());
                            }
                            second_edit.setText(data.getContent());
                            // Copies the trimmed text into this field's entry on every edit, so
                            // jsonPost always holds the current value without reading the view at
                            // submit time.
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
                                        objchild.put("content",second_edit.getText().toString().trim());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Money fields accept decimals through DecimalInputFilter(9,2) and
                            // show the currency icon. Every other text field gets TYPE_NULL, so no
                            // keyboard opens and it acts as display text.
                            if ("10".equals(data.getData_types())){
                                second_edit.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);//金额
                                second_edit.setFilters(new InputFilter[]{new DecimalInputFilter(9,2)});
                                iconMoney.setVisibility(View.VISIBLE);
                            }else {
                                second_edit.setInputType(InputType.TYPE_NULL);//显示成textview样式
                                iconMoney.setVisibility(View.GONE);
                            }
                            // The style colour must be a string Color.parseColor accepts, such as
                            // "#333333"; anything else throws IllegalArgumentException, which the
                            // JSONException catch below does not handle.
                            second_edit.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            break;
                        case "2":
                            //说明文本
                            view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_shuoming,null);
                            TextView secondxingFive=view.findViewById(R.id.secondxing);
                            lay_zong.addView(view);
                            TextView secondtitleFive=view.findViewById(R.id.secondtitle);
                            EditText second_editFive=view.findViewById(R.id.second_edit);
                            second_editFive.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            TextView textRemerkFive=view.findViewById(R.id.textRemerk);
                            textRemerkFive.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            LinearLayout.LayoutParams params=(LinearLayout.LayoutParams)second_editFive.getLayoutParams();
                            // Forces the description box to 300 pixels tall, overriding the height
                            // from its layout.
                            params.height=300;
                            second_editFive.setLayoutParams(params);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxingFive.setVisibility(View.VISIBLE);
                            }else {
                                secondxingFive.setVisibility(View.INVISIBLE);
                            }
                            textRemerkFive.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks()))
                                textRemerkFive.setVisibility(View.GONE);
                            secondtitleFive.setText(data.getTitle());
                            second_editFive.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            second_editFive.setHint(UiUtils.getString(R.string.text_1598)+data.getTitle());
                            second_editFive.setText(data.getContent());
                            second_editFive.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        objchild.put("content",second_editFive.getText().toString().trim());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        case "3":
                            //选择类
                            view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_select,null);
                            TextView secondxingThird=view.findViewById(R.id.secondxing);
                            lay_zong.addView(view);
                            TextView secondtitleThird=view.findViewById(R.id.secondtitle);
                            LinearLayout lay_select=view.findViewById(R.id.lay_select);
                            TextView textRemerkThird=view.findViewById(R.id.textRemerk);
                            TextView second_textinfo=view.findViewById(R.id.second_textinfo);
                            second_textinfo.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            second_textinfo.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            textRemerkThird.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            // The display text's id is set to its field index i. initpopTwo's
                            // confirm handler compares that id with the index it was given before
                            // writing the choice.
                            second_textinfo.setId(i);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxingThird.setVisibility(View.VISIBLE);
                            }else {
                                secondxingThird.setVisibility(View.INVISIBLE);
                            }
                            textRemerkThird.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks()))
                                textRemerkThird.setVisibility(View.GONE);
                            secondtitleThird.setText(data.getTitle());
                            second_textinfo.setHint(UiUtils.getString(R.string.text_1722)+data.getTitle());
                            second_textinfo.setText(data.getContent());
                            // Tapping the row opens the picker chosen by the field's alertArrange.
                            // The entry and text view are passed along so the choice is written
                            // back into both.
                            lay_select.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initpopselect(listchild,data,second_textinfo,finalI,objchild,data.getField());

                                }
                            });
                            break;
                        case "7":
                            // The list field's key is kept so the result handler and broadcast
                            // receiver can update its entry's content and listid.
                            qingdaneObj=data.getField();
                           //选择清单
                            view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_select,null);
                            TextView fuwulixingqingdan=view.findViewById(R.id.secondxing);
                            lay_zong.addView(view);
                            TextView fuwuleixingT=view.findViewById(R.id.secondtitle);
                            LinearLayout layfuwu=view.findViewById(R.id.lay_select);
                            TextView textRemerkfuwu=view.findViewById(R.id.textRemerk);
                            TextView fuwuinfo=view.findViewById(R.id.second_textinfo);
                            fuwuinfo.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            fuwuinfo.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            textRemerkfuwu.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            // Display id is index+300; onActivityResult and the receiver look the
                            // view up with qingdanId+300. For a list field at index 4 that id is
                            // 304.
                            fuwuinfo.setId(i+300);
                            qingdanId=i;
                            if ("true".equals(data.getStyle().getIs_mand())){
                                fuwulixingqingdan.setVisibility(View.VISIBLE);
                            }else {
                                fuwulixingqingdan.setVisibility(View.INVISIBLE);
                            }
                            textRemerkfuwu.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks()))
                                textRemerkfuwu.setVisibility(View.GONE);
                            fuwuleixingT.setText(data.getTitle());
                            fuwuinfo.setHint(UiUtils.getString(R.string.text_1722)+data.getTitle());
                            fuwuinfo.setText(data.getContent());
                            layfuwu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sets the shared click state to 100 and also passes it as an
                                    // extra before opening the list screen in modify mode.
                                    UiUtils.itemclickStatus=100;
                                    try {
                                     // Sends the list's current name and id from jsonPost so the
                                     // list screen can show the existing choice. The "data" object
                                     // exists by now because it is added at the end of
                                     // initChildview.
                                     String qingdan_name= jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).optString("content");
                                    String qingdan_id= jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).optString("listid");
                                    Intent select = new Intent(mContext, MyListActivity.class);
                                    select.putExtra("isMineJump",true);
                                    select.putExtra("itemclickStatus",100);
                                    select.putExtra("isModify",true);
                                    select.putExtra("id",qingdan_id);
                                    select.putExtra("name",qingdan_name);
                                    select.putExtra("orderid",id);
                                    select.putExtra("mid",mid);
                                    startActivityForResult(select,103);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


                            break;
                        case "5":
                            //附件上传
                            view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_fujian,null);
                            TextView secondfujianxing=view.findViewById(R.id.secondxing);
                            ImageView addfujian=view.findViewById(R.id.addfujian);
                            RecyclerView rv_qualifications=view.findViewById(R.id.rv_qualifications);
                            // Id index+500 lets uploadFile find this list again with fujianId+500.
                            rv_qualifications.setId(i+500);
                            fujianId=i;
                            lay_zong.addView(view);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondfujianxing.setVisibility(View.VISIBLE);
                            }else {
                                secondfujianxing.setVisibility(View.INVISIBLE);
                            }
                            fileObj=data.getField();
                            TextView textTitleFujian=view.findViewById(R.id.secondtitle);
                            textTitleFujian.setText(data.getTitle());
                            rv_qualifications.setAdapter(adapterFujian);
                            // Existing attachments arrive as one comma-separated string;
                            // "a.pdf,b.doc" becomes two entries in listFile.
                            if (!TextUtils.isEmpty(data.getContent())&&data.getContent()!=null&&!"null".equals(data.getContent())){
                                String[] strsType=data.getContent().split(",");
                                for (int j = 0; j < strsType.length; j++) {
                                    listFile.add(strsType[j]);
                                }
                            }
                            adapterFujian.setList(listFile);
                            // Removing an item rewrites the entry's content from the remaining
                            // names. Starting from "a.pdf,b.doc" and removing position 0 leaves
                            // "b.doc"; removing the last gives "".
                            adapterFujian.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    listFile.remove(position);
                                    adapterFujian.setList(listFile);
                                    try {
                                        jsonPost.getJSONObject("data").getJSONObject(fileObj).put("content",listFile.stream().collect(Collectors.joining(",")));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            if (listFile.size()>0)
                                rv_qualifications.setVisibility(View.VISIBLE);
                            else {
                                rv_qualifications.setVisibility(View.GONE);
                            }

                            // Opens the system file picker; the result arrives in onActivityResult
                            // under OPEN_FILE and is passed to uploadFile.
                            addfujian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openFile();
                                }
                            });
                            break;
                        case "6":
                            // 填写地址
                            resultObj=data.getField();
                           // Address row: its views get ids i, i+100, i+101, i+102 and i+103 so
                           // onActivityResult can refill them after a new address is picked with
                           // dizhiId.
                           view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_address,null);
                            TextView secondHa=view.findViewById(R.id.secondtitle);
                            secondHa.setId(i);
                            TextView secondHaxing=view.findViewById(R.id.secondxing);
                            TextView textHa=view.findViewById(R.id.secondphone);
                            LinearLayout layHadizhi1=view.findViewById(R.id.layDizhi1);
                            LinearLayout layHadizhi2=view.findViewById(R.id.layDizhi2);
                            TextView textRemerkHa=view.findViewById(R.id.textRemerk);
                            textRemerkHa.setHintTextColor(getResources().getColor(R.color.colorCCC));
                            TextView ea_editHa=view.findViewById(R.id.second_textinfo);
                            ea_editHa.setTextColor(Color.parseColor(data.getStyle().getColor()));
                            ea_editHa.setId(i+100);
                            textHa.setId(i+101);
                            layHadizhi1.setId(i+102);
                            layHadizhi2.setId(i+103);
                            layHadizhi1.setVisibility(View.VISIBLE);
                            layHadizhi2.setVisibility(View.GONE);
                            dizhiId=i;
                            LinearLayout lay_Ha=view.findViewById(R.id.lay_select);
                            lay_zong.addView(view);
                            textRemerkHa.setText(data.getStyle().getRemarks());
                            if (TextUtils.isEmpty(data.getStyle().getRemarks()))
                                textRemerkHa.setVisibility(View.GONE);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondHaxing.setVisibility(View.VISIBLE);
                            }else {
                                secondHaxing.setVisibility(View.INVISIBLE);
                            }
                            secondHa.setText(data.getTitle());
                            ea_editHa.setHint(UiUtils.getString(R.string.text_1722)+data.getTitle());
                           String mcontent=data.getContent();
                            // Content is "first,second,third" as written by onActivityResult. The
                            // part before the last two commas goes to the title view, the middle
                            // part to the i+101 view, and the part after the last comma to the
                            // i+100 view. With "n,p,a": title n, i+101 p, i+100 a. At least two
                            // commas are needed, or substring throws.
                            if (!TextUtils.isEmpty(mcontent)&&mcontent!=null&&!"null".equals(mcontent)){
                                layHadizhi1.setVisibility(View.GONE);
                                layHadizhi2.setVisibility(View.VISIBLE);
                                String phone=mcontent.substring(mcontent.lastIndexOf(",")+1,mcontent.length());
                                String address =     mcontent.substring(0,mcontent.lastIndexOf(","));
                                address=address.substring(address.lastIndexOf(",")+1,address.length());
                              String name=  mcontent.substring(0,mcontent.lastIndexOf(","));
                                name=name.substring(0,name.lastIndexOf(","));
                                secondHa.setText(name);
                                textHa.setText(address);
                                ea_editHa.setText(phone);
                            }
                           // selectIntent=1 marks that a request code 2 result belongs to this
                           // row; onActivityResult ignores that result otherwise.
                           lay_Ha.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   selectIntent=1;
                                   Intent select = new Intent(mContext, SelectAddressActivity.class);
                                   select.putExtra("select",true);
                                   startActivityForResult(select, 2);
                               }
                           });
                            break;
                        // Type "8" adds no view; the entry is still stored below so its title and
                        // content are posted unchanged.
                        case "8":
                            break;
                        case "4":
                            //传图片
                            view=LayoutInflater.from(ModifyRenwuActivity.this).inflate(R.layout.erqi_lay_fabu_tupian,null);
                            TextView secondxingPic=view.findViewById(R.id.secondxing);
                            lay_zong.addView(view);
                            TextView secondtitlet=view.findViewById(R.id.secondtitle);
                            RecyclerView tupian_recycle=view.findViewById(R.id.tupian_recycle);
                            // Stored in a field because the upload callbacks, which run outside
                            // this method, toggle the add button.
                            jia_upImage=view.findViewById(R.id.jia_upImage);
                            if ("true".equals(data.getStyle().getIs_mand())){
                                secondxingPic.setVisibility(View.VISIBLE);
                            }else {
                                secondxingPic.setVisibility(View.INVISIBLE);
                            }
                             picObj=data.getField();
                            secondtitlet.setText(data.getTitle());
                            tupian_recycle.setAdapter(adapter);
                            // Existing pictures come as comma-separated keys; each becomes a
                            // QualificationsPic in the shared list.
                            if (!TextUtils.isEmpty(data.getContent())){
                            if (data.getContent()!=null&&!"null".equals(data.getContent())){
                                String[] strsType=data.getContent().split(",");
                                for (int j = 0; j < strsType.length; j++) {
                                    QualificationsPic qualificationsPic=new QualificationsPic();
                                    qualificationsPic.path=strsType[j];
                                    list.add(qualificationsPic);
                                }
                            }}

                            adapter.setList(list);
                            // Three pictures is the cap: the add button is hidden at three or more
                            // and shown below that.
                            if (list.size()>=3){
                                jia_upImage.setVisibility(View.GONE);
                            }else {
                                jia_upImage.setVisibility(View.VISIBLE);
                            }
                            // Tapping an existing picture passes its position, so the upload
                            // callback replaces that item's path instead of appending.
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                    selectPic(position);
                                }
                            });
                            // Position 5 is the append marker: the upload callbacks add a new item
                            // when picPosition is 5 and replace the item at the index otherwise.
                            jia_upImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    selectPic(5);
                                }
                            });
                            objchild.put("content",data.getContent());
                            break;
                        default:
                            break;
                    }
                    // Entries are keyed by field name, so two fields with the same name leave only
                    // the later entry in "data".
                    jsonObject.put(data.getField(),objchild);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            try {
                Log.e("zyLog", "地质数据为啥为空=="+jsonObject);
                // "data" is attached only after every row is built. Listeners that read jsonPost's
                // "data" before this point would throw JSONException.
                jsonPost.put("data",jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * alertArrange picks the picker style: 1 is a single list, 2 a two-level popup, 3 a
     * three-level popup, except region fields (data_types "5") which always use the single dialog.
     * A non-numeric value throws NumberFormatException; other numbers do nothing.
     */
    private void initpopselect(List<FabuRwBean.Data> listdata,FabuRwBean.Data data,TextView second_textinfo,int finalI,JSONObject objchild,String fieldName){
        int statusPop=Integer.parseInt(data.getAlertArrange());
        switch (statusPop){
            case 1:
                //放在一个弹出框
                initpopOne(listdata,data,second_textinfo,finalI,objchild,fieldName);
                break;
            case 2:
                //分布弹出,二级
                initpopTwo(listdata,2,data,second_textinfo,finalI,objchild);
                break;
            case 3:
                //分布弹出，三级
                if (data.getData_types().equals("5")){
                    initpopOne(listdata,data,second_textinfo,finalI,objchild,fieldName);
                }else {
                    initpopTwo(listdata,3,data,second_textinfo,finalI,objchild);
                }
                break;
        }
    }
    /**
     * Builds a one-column picker from the field's "arr" JSON titles, or a region dialog, depending
     * on data_types. Each confirm writes the shown text into the field's entry. Type "6" instead
     * builds its options from the previous field in the same category chain and also fills the
     * money field.
     */
    private void initpopOne(List<FabuRwBean.Data> listdata,FabuRwBean.Data data,TextView second_textinfo,int finalI,JSONObject objchild,String fieldName){
        OptionsPickerView pvOptions=new OptionsPickerView<String>(mContext);
         // For types 12, 11, 4 and 9 the options are the "title" values of the arr objects in
         // order; an empty or unparsable arr gives an empty picker.
         if ("12".equals(data.getData_types())){
             ArrayList<String> listarr = new ArrayList<>();
             if (!TextUtils.isEmpty(data.getArr())){
                 try {
                     JSONArray jsonArray = new JSONArray(data.getArr());
                     for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject object=jsonArray.getJSONObject(i);
                         String title=object.optString("title");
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
                     // options1 indexes the same listarr the picker was built from, so the chosen
                     // title is what gets written to the entry.
                     String itemname = listarr.get(options1);
                     second_textinfo.setText(itemname);
                     try {
                         objchild.put("content", second_textinfo.getText().toString());
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                 }
             });
             pvOptions.show();

        }else if ("11".equals(data.getData_types())){
             //单选
             ArrayList<String> listarr = new ArrayList<>();
             if (!TextUtils.isEmpty(data.getArr())){
              try {
                  JSONArray jsonArray = new JSONArray(data.getArr());
                  for (int i = 0; i < jsonArray.length(); i++) {
                      JSONObject object=jsonArray.getJSONObject(i);
                      String title=object.optString("title");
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
                    String itemname = listarr.get(options1);
                    second_textinfo.setText(itemname);
                    try {
                        objchild.put("content", second_textinfo.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            pvOptions.show();

        }else if ("5".equals(data.getData_types())){
               //地区选择器
             SelectAddressDialog selectAddressDialog = new SelectAddressDialog(this);
             // Region dialog slides from the bottom; its confirmed string becomes the field's
             // content verbatim.
             selectAddressDialog.getWindow().setGravity(Gravity.BOTTOM);
             selectAddressDialog.setOnConfirmListener(new SelectAddressDialog.OnConfirmListener() {
                 @Override
                 public void onConfirm(String str) {
                     second_textinfo.setText(str);
                     try {
                         objchild.put("content", second_textinfo.getText().toString());
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                 }
             });
             selectAddressDialog.show();
         }else if ("4".equals(data.getData_types())){
             //单选
             ArrayList<String> listarr = new ArrayList<>();
             if (!TextUtils.isEmpty(data.getArr())){
                 try {
                     JSONArray jsonArray = new JSONArray(data.getArr());
                     for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject object=jsonArray.getJSONObject(i);
                         String title=object.optString("title");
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
                     String itemname = listarr.get(options1);
                     second_textinfo.setText(itemname);
                     try {
                         objchild.put("content", second_textinfo.getText().toString());
                         // For the "validity" field the chosen title is mapped back to its "value"
                         // and stored at the top level. With arr [{"title":"T1","value":"v1"}],
                         // choosing T1 sets validity "v1".
                         if ("validity".equals(fieldName)){
                                    //有效期
                             try {
                                 JSONArray jsonArrayReturn = new JSONArray(data.getArr());
                                 for (int i = 0; i < jsonArrayReturn.length(); i++) {
                                     JSONObject objectReturn = jsonArrayReturn.getJSONObject(i);
                                     String titleReturn = objectReturn.optString("title");
                                     String valueReturn = objectReturn.optString("value");
                                     if (titleReturn.equals(itemname)){
                                         jsonPost.put("validity",valueReturn);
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
        }else if ("11".equals(data.getData_types())){
             //单选
             ArrayList<String> listarr = new ArrayList<>();
             if (!TextUtils.isEmpty(data.getArr())){
                 try {
                     JSONArray jsonArray = new JSONArray(data.getArr());
                     for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject object=jsonArray.getJSONObject(i);
                         String title=object.optString("title");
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
                     String itemname = listarr.get(options1);
                     second_textinfo.setText(itemname);
                     try {
                         objchild.put("content", second_textinfo.getText().toString());
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                 }
             });
             pvOptions.show();

        }else if ("9".equals(data.getData_types())){
             //单选
             ArrayList<String> listarr = new ArrayList<>();
             if (!TextUtils.isEmpty(data.getArr())){
                 try {
                     JSONArray jsonArray = new JSONArray(data.getArr());
                     for (int i = 0; i < jsonArray.length(); i++) {
                         JSONObject object=jsonArray.getJSONObject(i);
                         String title=object.optString("title");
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
                     String itemname = listarr.get(options1);
                     second_textinfo.setText(itemname);
                     try {
                         objchild.put("content", second_textinfo.getText().toString());
                     } catch (JSONException e) {
                         e.printStackTrace();
                     }
                 }
             });
             pvOptions.show();

        }else if ("6".equals(data.getData_types())){
             //选择服务类型
             fwlxId=second_textinfo.getId();
             // cateType is "group_order". A field "1_2" belongs to group 1 at step 2, and its
             // options come from the sibling at step 1 of the same group.
             String category_type=data.getCateType();
             String stri="";
             String strj="";
             if (!TextUtils.isEmpty(category_type)){
                 stri=category_type.substring(0,category_type.indexOf("_"));
                 strj=category_type.substring(category_type.indexOf("_")+1,category_type.length());
             }
             String selectfeiyongid="";
             // Finds the money field's key; when the options fall back to the title-resolved ids
             // below, each option's price is read from that key.
             for (int i = 0; i <listdata.size() ; i++) {
                 if ("10".equals(listdata.get(i).getData_types())){
                        selectfeiyongid=listdata.get(i).getField();
                 }
             }
             // Only a sibling in the same group whose order is exactly one less is used. For this
             // field at "1_2", "1_1" matches and "1_0" does not.
             for (int i = 0; i < listdata.size(); i++) {
                 FabuRwBean.Data data1=listdata.get(i);
                 String category_type1=data1.getCateType();
                 if (!TextUtils.isEmpty(category_type1)&&!"".equals(category_type1)&&!"0".equals(category_type1)){
                     String stri1=category_type1.substring(0,category_type1.indexOf("_"));
                     String strj1=category_type1.substring(category_type1.indexOf("_")+1,category_type1.length());
                     if (stri.equals(stri1)){
                         if (Integer.parseInt(strj)-Integer.parseInt(strj1)==1){
                             //前一项(第二项或者第一项)
                             String threeType="";
                             String finalType="";
                             String secondcontent= data1.getContent();
                             // The previous field's content is "first second" as written by
                             // initpopTwo; it splits at the first space, so "A B C" gives "A" and
                             // "B C". Content with no space makes substring throw.
                             if (!TextUtils.isEmpty(secondcontent)&&!"null".equals(secondcontent)&&secondcontent!=null){
                                 threeType=secondcontent.substring(0,secondcontent.indexOf(" "));
                                 finalType=secondcontent.substring(secondcontent.indexOf(" ")+1,secondcontent.length());
                             }
                             String selectsecondid="";
                             String selectthireid="";
                             // Resolves the ids of the sibling's chosen first- and second-level
                             // items by matching their titles. Both stay empty if nothing matches.
                             if (!TextUtils.isEmpty(data1.getArr())){
                                 try {
                                     JSONArray jsonArray = new JSONArray(data1.getArr());
                                     for (int j = 0; j < jsonArray.length(); j++) {
                                         JSONObject object=jsonArray.getJSONObject(j);
                                         JSONArray array=object.getJSONArray("arr");
                                         String title=object.optString("title");
                                         String id=object.optString("id");
                                         if (threeType.equals(title)){
                                             //匹配到指定的二级
                                             selectsecondid=id;
                                             for (int k = 0; k <array.length() ; k++) {
                                                 JSONObject objectthree=array.getJSONObject(k);
                                                 //缺少arr时抛出异常并结束查找
                                                 objectthree.getJSONArray("arr");
                                                 String threetitle=objectthree.optString("title");
                                                 String threeid=objectthree.optString("id");
                                                 if (threetitle.equals(finalType)){
                                                     //匹配到指定的三级
                                                     selectthireid=threeid;
                                                     break;
                                                 }
                                             }

                                             break;
                                         }

                                     }
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                 }
                             }
                             //过滤判断第一项的值
                             String precontent="";
                             // If the previous step has no content the user is told to fill it
                             // first and the picker never opens. A missing entry is treated the
                             // same way.
                             try {
                                 precontent=jsonPost.getJSONObject("data").getJSONObject(data1.getField()).getString("content");
                                 if (TextUtils.isEmpty(precontent)||precontent==null){
                                     //前项为空提示用户输入
                                     ToastUtils.showToastNew(UiUtils.getString(R.string.text_1851)+data1.getTitle(), 0);
                                     return;
                                 }

                             } catch (JSONException e) {
                                 e.printStackTrace();
                                 //前项为空提示用户输入
                                 ToastUtils.showToastNew(UiUtils.getString(R.string.text_1851)+data1.getTitle(), 0);
                                 return;
                             }

                             //遍历第二项或者第一项的值
                             ArrayList<String> listarr = new ArrayList<>();
                             // listarr and feiyong are filled in step, so index k of each refers
                             // to the same option and the selected index can read its price.
                             ArrayList<String> feiyong = new ArrayList<>();
                             if (!TextUtils.isEmpty(data1.getArr())){
                                 try {
                                     JSONArray jsonArray = new JSONArray(data1.getArr());
                                     for (int j = 0; j < jsonArray.length(); j++) {
                                         JSONObject object=jsonArray.getJSONObject(j);
                                         JSONArray array=object.getJSONArray("arr");
                                         String title=object.optString("id");
                                         // If initpopTwo stored ids this session, they choose the
                                         // branch and prices come from each option's "price".
                                         // Otherwise the ids resolved from the saved titles are
                                         // used and prices come from the money field's key.
                                         if (!TextUtils.isEmpty(fenlei_id1)&&!TextUtils.isEmpty(fenlei_id2)){
                                             //选择完成了
                                             if (fenlei_id1.equals(title)){
                                                 //匹配到指定的二级
                                                 for (int k = 0; k <array.length() ; k++) {
                                                     JSONObject objectthree=array.getJSONObject(k);
                                                     JSONArray arraythree=objectthree.getJSONArray("arr");
                                                     String threeid=objectthree.optString("id");
                                                     if (fenlei_id2.equals(threeid)){
                                                         //匹配到指定的三级
                                                         for (int l = 0; l <arraythree.length() ; l++) {
                                                             JSONObject objectcp=arraythree.getJSONObject(l);
                                                             String titletwo=objectcp.optString("title");
                                                             String doubleselect=objectcp.optString("price");
                                                             //默认的价格数据
                                                             listarr.add(titletwo);
                                                             feiyong.add(doubleselect);
                                                         }
                                                     }
                                                 }
                                             }
                                         }else {
                                         if (selectsecondid.equals(title)){
                                                 //匹配到指定的二级
                                                 for (int k = 0; k <array.length() ; k++) {
                                                     JSONObject objectthree=array.getJSONObject(k);
                                                     JSONArray arraythree=objectthree.getJSONArray("arr");
                                                     String threeid=objectthree.optString("id");
                                                     if (selectthireid.equals(threeid)){
                                                         //匹配到指定的三级
                                                         for (int l = 0; l <arraythree.length() ; l++) {
                                                             JSONObject objectcp=arraythree.getJSONObject(l);
                                                             String titletwo=objectcp.optString("title");
                                                             String currency=objectcp.optString(selectfeiyongid);
                                                             listarr.add(titletwo);
                                                             feiyong.add(currency);
                                                         }
                                                     }
                                                 }
                                             }
                                         }
                                     }
                                 } catch (JSONException e) {
                                     e.printStackTrace();
                                 }
                             }

                             // Options are registered only when a matching sibling exists;
                             // otherwise the picker below opens with none set.
                             pvOptions.setPicker(listarr);
                             pvOptions.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                                 @Override
                                 public void onOptionsSelect(int options1, int option2, int options3) {
                                     String itemname = listarr.get(options1);
                                     second_textinfo.setText(itemname);
                                     // The money input is found by feiyongid, the index used as
                                     // its view id, and gets the price matching the chosen option.
                                     EditText feitext=findViewById(feiyongid);
                                     feitext.setText(feiyong.get(options1));
                                     try {
                                         objchild.put("content", second_textinfo.getText().toString());
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }
                             });
                         }
                     }
                 }
             }
             // Shown after the loop, including when the previous-step check did not return early.
             pvOptions.show();
        }
    }
    /**
     * Labels and ids of the current popup choice at each level, shared with the confirm handler;
     * initpopTwo sets them to the first items when it opens.
     */
    private String textOne="";
    private String texttwo="";
    private String textthire="";
    private String fenlei_id1="",fenlei_id2="";
    /**
     * Set to 1 by the address row before opening the address screen; onActivityResult handles
     * request 2 only in that state.
     */
    private int selectIntent=0;
    /**
     * Shows a half-screen cascading popup over the shared adapters. Level one comes from the
     * field's arr, level two from the chosen level-one item, and level three from the chosen
     * level-two item when selectnum is 3. Confirm writes "one two" or "one two three" into the
     * field's entry and clears the service-type and money fields that depend on it.
     */
    private void initpopTwo(List<FabuRwBean.Data> listdata,int selectnum,FabuRwBean.Data data,TextView second_textinfo,int finalI,JSONObject objchild){

        // Dims the window while the popup is open; the dismiss listener restores full opacity.
        backgroundAlpha(.5f);
        pop_dq=new PopupWindow(ModifyRenwuActivity.this,null,R.style.Transparent_Dialog);
        View viewthire = LayoutInflater.from(this).inflate(R.layout.erqi_pop_thire_select, null);
        RecyclerView recycler_one=viewthire.findViewById(R.id.recycler_one);
        RecyclerView recycler_two=viewthire.findViewById(R.id.recycler_two);
        RecyclerView recycler_thire=viewthire.findViewById(R.id.recycler_thire);
        TextView pop_quxiao=viewthire.findViewById(R.id.pop_quxiao);
        TextView pop_sure=viewthire.findViewById(R.id.pop_sure);
        recycler_one.setItemAnimator(null);
        recycler_two.setItemAnimator(null);
        recycler_thire.setItemAnimator(null);
        recycler_one.setAdapter(adapter_one);
        recycler_two.setAdapter(adapter_two);
        recycler_thire.setAdapter(adapter_thire);
        pop_dq.setContentView(viewthire);
        // The popup is half the display height; the deprecated getHeight returns the default
        // display's height in pixels.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        pop_dq.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop_dq.setHeight(height/2);
        pop_dq.setFocusable(true);
        pop_dq.setTouchable(true);
        pop_dq.setOutsideTouchable(true);
        int[] location=new int[2];
        bottonview.getLocationOnScreen(location);
        // Reparses level one from this field's arr each time the popup opens, then marks only the
        // first item selected.
        listone=JsonJiexiUtils.childarr(listone,data.getArr());
        for (int i = 0; i < listone.size(); i++) {
            if (i==0){
                listone.get(i).setIsselect(true);
            }else {
                listone.get(i).setIsselect(false);
            }
        }
        // The first item of each level is preselected and its title and id stored, so confirming
        // without touching anything records the first path.
        if (listone.size()>0){
            listone.get(0).setIsselect(true);
            fenlei_id1=listone.get(0).getId();
            textOne=listone.get(0).getTitle();
            listtwo=JsonJiexiUtils.childarr(listtwo,listone.get(0).getArr());
        }
        for (int i = 0; i < listtwo.size(); i++) {
            if (i==0){
                listtwo.get(i).setIsselect(true);
            }else {
                listtwo.get(i).setIsselect(false);
            }
        }
        if (listtwo.size()>0){
            texttwo=listtwo.get(0).getTitle();
            listtwo.get(0).setIsselect(true);
            fenlei_id2=listtwo.get(0).getId();
            // The third level is rebuilt only for three-level popups; in two-level mode listthire
            // keeps whatever it held, and its list is hidden.
            if (selectnum==3)
            listthire=JsonJiexiUtils.childarr(listthire,listtwo.get(0).getArr());
        }
        for (int i = 0; i < listthire.size(); i++) {
            if (i==0){
                listthire.get(i).setIsselect(true);
            }else {
                listthire.get(i).setIsselect(false);
            }
        }
        if (listthire.size()>0){
            if (selectnum==3)
                textthire=listthire.get(0).getTitle();
            listthire.get(0).setIsselect(true);
        }

        adapter_one.setList(listone);
        adapter_two.setList(listtwo);
        adapter_thire.setList(listthire);
        switch (selectnum){
            case 2:
                recycler_thire.setVisibility(View.GONE);
                break;
            case 3:
                recycler_thire.setVisibility(View.VISIBLE);
                break;
        }
        // Choosing a level-one item clears levels two and three, rebuilds level two from that
        // item, and preselects level two's first entry. Level three is not rebuilt here, so
        // textthire stays empty until a level-two item is tapped.
        adapter_one.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                textOne=listone.get(position).getTitle();
                texttwo="";
                textthire="";
                listtwo.clear();
                listthire.clear();
                fenlei_id1=listone.get(position).getId();
                for (int i =0; i <listone.size(); i++) {
                    if (position==i){
                        listone.get(i).setIsselect(true);
                        listtwo=JsonJiexiUtils.childarr(listtwo,listone.get(i).getArr());
                        if (listtwo.size()>0){
                            fenlei_id2=listtwo.get(0).getId();
                            texttwo=listtwo.get(0).getTitle();
                            listtwo.get(0).setIsselect(true);
                        }
                    }else {
                        listone.get(i).setIsselect(false);
                    }
                }
                adapter_one.setList(listone);
                adapter_two.setList(listtwo);
            }
        });
        // Choosing a level-two item rebuilds level three from it; only in three-level mode is its
        // first entry preselected and shown.
        adapter_two.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                texttwo=listtwo.get(position).getTitle();
                textthire="";
                listthire.clear();
                fenlei_id2=listtwo.get(position).getId();
                for (int i =0; i <listtwo.size(); i++) {
                    if (position==i){
                        listtwo.get(i).setIsselect(true);
                        listthire=JsonJiexiUtils.childarr(listthire,listtwo.get(i).getArr());
                        if (selectnum==3){
                        if (listthire.size()>0){
                            textthire=listthire.get(0).getTitle();
                            listthire.get(0).setIsselect(true);
                        }}
                    }else {
                        listtwo.get(i).setIsselect(false);
                    }
                }
                adapter_two.setList(listtwo);
                if (selectnum==3)
                    adapter_thire.setList(listthire);
            }
        });

        // Third-level taps only move the selection mark and label; they do not change the stored
        // ids.
        adapter_thire.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                textthire=listthire.get(position).getTitle();
                for (int i =0; i <listthire.size(); i++) {
                    if (position==i){
                        listthire.get(i).setIsselect(true);
                    }else {
                        listthire.get(i).setIsselect(false);
                    }
                }
                adapter_thire.setList(listthire);
            }
        });


        //取消
        pop_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_dq.dismiss();
            }
        });
        // Writes the labels joined by spaces, such as "A B" or "A B C". That is the format the
        // type-6 branch of initpopOne splits on its first space.
        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Passes only while the text view still carries the id set in initChildview, which
               // is its field index and equals finalI.
               if (second_textinfo.getId()==finalI){
                   if (TextUtils.isEmpty(textthire)){
                       second_textinfo.setText(textOne+" "+texttwo);
                   }else {
                       second_textinfo.setText(textOne+" "+texttwo+" "+textthire);
                   }
                   try {
                       objchild.put("content", second_textinfo.getText().toString());
                       if (TextUtils.isEmpty(textthire)){
                           //选择的是第二级
                           clearFuwuleixing(listdata);
                       }else {
                           //是第三级
                           clearFuwuleixing(listdata);
                       }
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }
                pop_dq.dismiss();
            }
        });
        // measure(0,0) asks for the unspecified size so the popup can be centred over bottonview
        // and raised by its measured height.
        viewthire.measure(0,0);
        pop_dq.showAtLocation(bottonview,Gravity.NO_GRAVITY,location[0]+bottonview.getWidth()/2-viewthire.getMeasuredWidth()/2,location[1]-viewthire.getMeasuredHeight());

        pop_dq.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }
    /**
     * Clears every field in category group "1" whose order is not "0", which are the steps that
     * depend on the head choice. Service-type text and money inputs are emptied on screen and
     * every matched entry's content is set to "". For "1_0", "1_1" and "1_2", only the last two
     * are cleared.
     */
    private void clearFuwuleixing(List<FabuRwBean.Data> listdata){
        //开始遍历
        for (int i = 0; i < listdata.size(); i++) {
            String category_type=listdata.get(i).getCateType();
            // Fields without a category or with "0" are skipped; a category with no underscore
            // makes substring throw.
            if (!TextUtils.isEmpty(category_type)&&!"0".equals(category_type)){
                //开始验证
                String stri=category_type.substring(0,category_type.indexOf("_"));
                String strj=category_type.substring(category_type.indexOf("_")+1,category_type.length());
                if ("1".equals(stri)){
                    //开始找第二项的数据
                    if (!"0".equals(strj)){
                        String types="";
                        types=listdata.get(i).getData_types();
                        // A service-type field is cleared through fwlxId when a picker recorded
                        // it, otherwise through the view whose id is the field's index.
                        if ("6".equals(types)){
                            //服务类型目录
                            if (fwlxId!=0){
                                TextView fuwulixing=findViewById(fwlxId);
                                fuwulixing.setText("");
                            }else {
                                TextView fuwulixing=findViewById(i);
                                fuwulixing.setText("");
                            }
                        }else if ("10".equals(types)){
                            //费用
                            EditText feitext=findViewById(i);
                            feitext.setText("");
                        }
                        // The entry is cleared even for types that have no view cleared above, so
                        // the mandatory check sees them as empty.
                        try {
                            String field=listdata.get(i).getField();
                            jsonPost.getJSONObject("data").getJSONObject(field).put("content","");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        }

    }

    /**
     * Shared between every popup opening: the level lists and their adapters are reused, and each
     * opening rebuilds them.
     */
    List<SelecModdleBean> listone=new ArrayList<>();
    List<SelecModdleBean> listtwo=new ArrayList<>();
    List<SelecModdleBean> listthire=new ArrayList<>();
    /**
     * Picture and attachment adapters are created once and attached to the picture and attachment
     * rows each time initChildview builds them.
     */
    FabuTupianAdapter adapter=new FabuTupianAdapter();
    FujianAdapter adapterFujian=new FujianAdapter(this);
    ModleTextSelectAdapter adapter_one=new ModleTextSelectAdapter(this);
    ModleTextSelectAdapter adapter_two=new ModleTextSelectAdapter(this);
    ModleTextSelectAdapter adapter_thire=new ModleTextSelectAdapter(this);
    /**
     * Reads the region asset fully and parses it into mdiquJson. On any failure the exception is
     * printed and mdiquJson keeps its previous value.
     */
    private void initJsonData() {//解析数据
        AssetManager assetManager = mContext.getAssets();
        String str = "";
        try {
            //获取assets资源下的json文件
            InputStream is = assetManager.open("city2.json");
            // available() is taken as the whole asset size, and a single read call is expected to
            // fill the buffer.
            int size = is.available();
            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Convert the buffer into a string.
            str = new String(buffer, "UTF-8");
            // 获取json中原始的数据
           mdiquJson = new JSONObject(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects {"citylist":[{"name","city":[{"name","area":[...]}]}]}. One province with two cities
     * adds one name to mListProvince, two names to mListCity[p], and two area lists to
     * mListArea[p].
     */
    private void initJsonDatas() {//解析数据
        try {
            JSONArray jsonProvinceArray = mdiquJson.getJSONArray("citylist");
            for (int i = 0; i <jsonProvinceArray.length() ; i++) {
                JSONObject objProvince=jsonProvinceArray.getJSONObject(i);
                String provinceName = objProvince.getString("name");
                ArrayList<String> mCity = new ArrayList<String>();
                ArrayList<ArrayList<String>> mArea = new ArrayList<ArrayList<String>>();
                JSONArray jsonCityArray = objProvince.getJSONArray("city");
                for (int j = 0; j <jsonCityArray.length() ; j++) {
                    JSONObject objCity=jsonCityArray.getJSONObject(j);
                    String cityName = objCity.getString("name");
                    mCity.add(cityName);
                    ArrayList<String> mList = new ArrayList<String>();
                    JSONArray jsonAreaArray = objCity.getJSONArray("area");
                    for (int k = 0; k <jsonAreaArray.length() ; k++) {
                        String strArea=jsonAreaArray.getString(k);
                        mList.add(strArea);
                    }
                    mArea.add(mList);
                }
                mListProvince.add(provinceName);
                mListCity.add(mCity);
                mListArea.add(mArea);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the task id and mid to fetch the editable templates. Status "0" parses them and builds
     * the form; any other status shows the server message and closes the screen.
     */
    private void indata(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("mid", mid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://www.shop-service.example/Api/task/taskEdit";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
            // The HTTP callback runs off the UI thread, so building views is posted back to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject jsonObject = new JSONObject(retBody);
                        String status = jsonObject.optString("status");
                        String msg = jsonObject.optString("msg");
                        String data = jsonObject.optString("data");
                       // The "data" string is handed to JsonJiexiUtils.faburenwu together with the
                       // current list, and the returned list becomes listmuban.
                       if ("0".equals(status)){
                           Gson gson=new Gson();
                           listmuban=JsonJiexiUtils.faburenwu(listmuban,data);
                           initcreateview();
                       } else {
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
            public void onError(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Walks the current template's fields in order and stops at the first mandatory one whose
     * content is empty or "null", naming it in a toast. An entry missing from "data" is only
     * logged and does not block. After that the agreement box must be checked before the order is
     * sent.
     */
    private void checkBitian(){
        if (listmuban.isEmpty()||jsonPost==null)
            return;
        boolean isToast=false;
        // The template is chosen by radiopos, the same index initChildview used, so every field
        // checked has an entry built from it.
        for (int i = 0; i <listmuban.get(radiopos-200).getData().size() ; i++) {
            FabuRwBean.Data data=    listmuban.get(radiopos-200).getData().get(i);
            if ("true".equals(data.getStyle().getIs_mand())){
                try {
                    String field=data.getField();
                    String datastr= jsonPost.getJSONObject("data").getJSONObject(field).optString("content");
                    if (TextUtils.isEmpty(datastr)||datastr==null||datastr.equals("null")){
                        ToastUtils.showToastNew(data.getTitle()+UiUtils.getString(R.string.text_1852), 0);
                        isToast=true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        if (isToast)
            return;
        if (!agreexieyi.isChecked()){
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1853), 0);
            return;
        }
        createRenwu();
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    /**
     * Both back buttons close the screen. The two publish buttons share the same validation and
     * request, and the pay button uses the variant that opens the checkout screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fan_hui:
                finish();
                break;
            case R.id.fan_hui_back:
                finish();
                break;
            case R.id.tijiaofabu:
                //提交并发布
                checkBitian();
                break;
            case R.id.tijiaohoupai:
                //提交并发待派
                checkBitian();
                break;
           //提交并付费
            case R.id.tijiaopay:
                checkBitian2();
                break;
        }
    }
    /**
     * Same mandatory-field and agreement checks as checkBitian; only the request it triggers
     * differs.
     */
    private void checkBitian2(){
        if (listmuban.isEmpty()||jsonPost==null)
            return;
        boolean isToast=false;
        for (int i = 0; i <listmuban.get(radiopos-200).getData().size() ; i++) {
            FabuRwBean.Data data=    listmuban.get(radiopos-200).getData().get(i);
            if ("true".equals(data.getStyle().getIs_mand())){
                try {
                    String field=data.getField();
                    String datastr= jsonPost.getJSONObject("data").getJSONObject(field).optString("content");
                    if (TextUtils.isEmpty(datastr)||datastr==null||datastr.equals("null")){
                        ToastUtils.showToastNew(data.getTitle()+UiUtils.getString(R.string.text_1852), 0);
                        isToast=true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        if (isToast)
            return;
        if (!agreexieyi.isChecked()){
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1853), 0);
            return;
        }
        createRenwu2();
    }
    /**
     * Posts the whole jsonPost as the order. On status "0" it opens the success screen and closes
     * this one; otherwise the server message is shown and the form stays editable.
     */
    private void createRenwu(){
        Log.e("zyLog","修改任务的参数=="+jsonPost);
        try {
            OkHttpClientUtil.createAsycHttpPost("https://www.shop-service.example/Api/task/taskOrder", String.valueOf(jsonPost), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onError(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);

                        }
                    });

                }
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                String status = jsonObject.optString("status");
                                String time = jsonObject.optString("time");
                                String msg = jsonObject.optString("msg");
                                // orderNum, price and orderId are read from "data" but not used on
                                // this path; only the pay path passes them on.
                                if ("0".equals(status)) {
                                    JSONObject datass = jsonObject.optJSONObject("data");
                                    String orderNum = datass.optString("orderNum");
                                    String price = datass.optString("price");
                                    String orderId = datass.optString("orderId");
                                    FabuSuccessActivity.start(ModifyRenwuActivity.this,UiUtils.getString(R.string.text_1146));
                                    finish();
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Sends the same body to the same order endpoint as createRenwu, but on status "0" opens the
     * checkout screen with the order number, price, order id and "1".
     */
    private void createRenwu2(){
        try {
            OkHttpClientUtil.createAsycHttpPost("https://www.shop-service.example/Api/task/taskOrder", String.valueOf(jsonPost), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onError(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);

                        }
                    });

                }
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                String status = jsonObject.optString("status");
                                String time = jsonObject.optString("time");
                                String msg = jsonObject.optString("msg");
                                if ("0".equals(status)) {
                                    JSONObject datass = jsonObject.optJSONObject("data");
                                    String orderNum = datass.optString("orderNum");
                                    String price = datass.optString("price");
                                    String orderId = datass.optString("orderId");
                                    ShouyintaiActivity.start(ModifyRenwuActivity.this,orderNum,price,orderId,"1");
                                    finish();
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha 透明度
     */

    public void backgroundAlpha(float bgAlpha)
    {
        // Alpha scales the whole activity window: 0.5 while the popup is open, 1 when it closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // FLAG_DIM_BEHIND is added on every call and never cleared here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
    /**
     * Offers gallery or camera; after storage and camera permissions are all granted, item 0 opens
     * the gallery and the other item the camera. picPosition is 5 to append or an index to
     * replace.
     */
    private void selectPic(int picPosition) {
        final String[] items = {UiUtils.getString(R.string.text_1855), UiUtils.getString(R.string.text_1856)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(UiUtils.getString(R.string.text_1857)).setItems(items, (dialog, which) -> {
            //申请权限
            PermissionX.init(this)
                    .permissions(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.CAMERA")
                    .request((allGranted, grantedList, deniedList) -> {
                        // If any of the three permissions is denied, nothing opens and a toast is
                        // shown.
                        if (allGranted) {
                            if (which == 0) selectPhone(picPosition);
                            else openCamera(picPosition);
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), Toast.LENGTH_SHORT);
                        }
                    });
        }).setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null).create().show();
    }

    /**
     * photoSource 1 marks the gallery, and picPosition is saved so the upload callback knows which
     * item to change.
     */
    private void selectPhone(int picPosition) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, TAKE_PHOTO);
        photoSource = 1;
        this.picPosition = picPosition;
    }

    /**
     * On Android 6 and later, a missing storage grant triggers a request and returns, so the user
     * must tap again after granting.
     */
    private void openCamera(int picPosition) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int i = 0; i < mPermissionList.length; i++) {
                if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, TAKE_PHOTO);
                    return;
                }
            }
        }
        // The result is read in onActivityResult from the bitmap in the result extras under
        // "data".
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUri);
        startActivityForResult(intent, TAKE_CAMERA);
        photoSource = 2;
        this.picPosition = picPosition;
    }

    /**
     * Accepts any MIME type but only openable items, so the returned URI can be resolved into a
     * file path.
     */
    private void openFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, OPEN_FILE);
    }

    private Uri ImageUri;

    /**
     * picPosition carries the append marker 5 or the index to replace into the upload callbacks;
     * photoSource records 1 for gallery and 2 for camera.
     */
    public int picPosition;
    public int photoSource;

    /**
     * Request codes kept distinct from the address code 2 and list code 103 that onActivityResult
     * also handles.
     */
    public static final int TAKE_CAMERA = 100;
    public static final int TAKE_PHOTO = 101;
    public static final int OPEN_FILE = 102;

    /**
     * Picture entries backing the picture row's adapter; append uploads are dropped once it holds
     * three.
     */
    List<QualificationsPic> list=new ArrayList<>();

    /**
     * Uploads the camera image saved by storeImage, skipping if the file is absent. A successful
     * upload appends or replaces a picture, then rewrites the picture entry's content from all
     * non-empty keys.
     */
    private void uploadImg2QiNiu(int i) {
        File mediaFile = getOutputMediaFile();
        if (mediaFile == null || !mediaFile.exists()) return;
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // Keys follow "yyyyMMddHHmmss_<random UUID>.jpg", so two uploads in the same second still
        // get different keys.
        String fileKey = simpleDateFormat.format(new Date()) + "_" + UUID.randomUUID() + ".jpg";
        String filePath = mediaFile.toString();
        Log.e("zyLog", "图片上穿路径=="+filePath);
        uploadManager.put(filePath, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                if (info.isOK()) {
                    // With 5, a new picture is added only while fewer than three exist, then the
                    // add button follows the new count. Any other value replaces the key of the
                    // item at index i.
                    if (picPosition == 5){
                        QualificationsPic qualificationsPic = new QualificationsPic();
                        qualificationsPic.path = key;
                        if (list.size() < 3) {
                            list.add(qualificationsPic);
                        }
                        if (list.size()<3){
                            jia_upImage.setVisibility(View.VISIBLE);
                        }else {
                            jia_upImage.setVisibility(View.GONE);
                        }
                        adapter.setList(list);
                    } else {
                        QualificationsPic qualificationsPic =adapter.getData().get(i);
                        qualificationsPic.path = key;
                        adapter.notifyItemChanged(i);
                    }
                    // Keys are collected from the adapter's current data, skipping empty paths.
                    // [k1, "", k2] becomes "k1,k2", one key stays as it is, and none gives "".
                    List<String> listUrl = new ArrayList<>();
                  List<QualificationsPic> listPic=adapter.getData();
                  for (int i=0;i<listPic.size();i++){
                      if (!TextUtils.isEmpty(listPic.get(i).path)){
                          listUrl.add(listPic.get(i).path);
                      }
                  }
                    String picPathPost="";
                  if (listUrl.size()==1){
                      picPathPost=listUrl.get(0);

                  } else {
                      picPathPost=listUrl.stream().collect(Collectors.joining(","));
                  }
                    try {
                        jsonPost.getJSONObject("data").getJSONObject(picObj).put("content",picPathPost);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * Same upload and picture-list update as uploadImg2QiNiu, but sends the local path resolved
     * from a gallery pick rather than the saved camera file.
     */
    private void uploadImg2QiNiu2(int i,String localpath) {
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileKey = simpleDateFormat.format(new Date()) + "_" + UUID.randomUUID() + ".jpg";
        String filePath =localpath ;
        uploadManager.put(filePath, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                if (info.isOK()) {
                    if (picPosition == 5){
                        QualificationsPic qualificationsPic = new QualificationsPic();
                        qualificationsPic.path = key;
                        if (list.size() < 3) {
                            list.add(qualificationsPic);
                        }
                        if (list.size()<3){
                            jia_upImage.setVisibility(View.VISIBLE);
                        }else {
                            jia_upImage.setVisibility(View.GONE);
                        }
                        adapter.setList(list);
                    } else {
                        QualificationsPic qualificationsPic =adapter.getData().get(i);
                        qualificationsPic.path = key;
                        adapter.notifyItemChanged(i);
                    }
                    List<String> listUrl = new ArrayList<>();
                    List<QualificationsPic> listPic=adapter.getData();
                    for (int i=0;i<listPic.size();i++){
                        if (!TextUtils.isEmpty(listPic.get(i).path)){
                            listUrl.add(listPic.get(i).path);
                        }
                    }
                    String picPathPost="";
                    if (listUrl.size()==1){
                        picPathPost=listUrl.get(0);

                    } else {
                        picPathPost=listUrl.stream().collect(Collectors.joining(","));
                    }
                    try {
                        Log.e("zyLog", "========"+picPathPost);
                        jsonPost.getJSONObject("data").getJSONObject(picObj).put("content",picPathPost);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * Attachment keys shown in the attachment row and joined with commas into its entry.
     */
    List<String> listFile=new ArrayList<>();
    /**
     * Uploads the picked file using its own name as the key. On success the attachment list is
     * replaced by that single key, so one upload leaves one attachment.
     */
    private void uploadFile(String filePath) {
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        File file = new File(filePath);
        String fileKey=file.getName();
        // Called for its side effect of creating the storage directory; the returned file is not
        // used.
        getOutputMediaFile2(fileKey).toString();
        Log.e("zyLog", "附件上穿路径=="+filePath);
        uploadManager.put(filePath, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                if (info.isOK()) {
                    listFile.clear();
                    listFile.add(key);
                    adapterFujian.setList(listFile);
                    RecyclerView rv_qualifications=findViewById(fujianId+500);
                    if (listFile.size()>0)
                        rv_qualifications.setVisibility(View.VISIBLE);
                    else {
                        rv_qualifications.setVisibility(View.GONE);
                    }
                    String fujianPath="";
                    fujianPath= listFile.stream().collect(Collectors.joining(","));
                    try {
                        jsonPost.getJSONObject("data").getJSONObject(fileObj).put("content",fujianPath);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    //保存bitmap到文件
    private void storeImage(Bitmap bitmap) {
        // Writes the camera bitmap to the fixed avatar.png, so each capture overwrites the
        // previous one before uploadImg2QiNiu sends it.
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            return;
        } catch (IOException e) {
            // On a write failure the partial file is removed so uploadImg2QiNiu finds no file and
            // skips the upload.
            pictureFile.delete();
            return;
        }
    }
    //保存bitmap到指定文件名
    private void storeFile(Bitmap bitmap,String fileName) {
        // Like storeImage but writes to a caller-chosen name in the same directory, and leaves any
        // partial file in place on failure.
        File pictureFile = getOutputMediaFile2(fileName);
        if (pictureFile == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            return;
        } catch (IOException e) {
            return;
        }
    }
    // 从SDCard卡根路径下获取文件
    private File getOutputMediaFile() {
        // Builds the app's files directory under the external storage root and creates it if
        // needed. It returns null only when it cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator + "avatar" + ".png");
    }

    // 从SDCard卡根路径下获取文件
    private File getOutputMediaFile2(String fileName) {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator +fileName);
    }

    private String FILE_PATH="";
    /**
     * Upload token used by every upload; uploads started before toKen's result arrives use the
     * initial empty value.
     */
    private String token="";
    /**
     * Requests an upload token asynchronously. Only onNext stores it, and a failure shows the
     * load-failure toast.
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
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Last address returned by the address screen, kept after its parts are written into the
     * address entry.
     */
    Address address1;
    /**
     * Routes results by request code: 2 is the address, TAKE_PHOTO a gallery image, TAKE_CAMERA a
     * camera bitmap, OPEN_FILE an attachment and 103 a list choice. Each updates both the view and
     * its jsonPost entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form keeps its previous values.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 2) {
            if (data == null) return;
            if (selectIntent == 1) {
                address1 = (Address) data.getSerializableExtra("data");
                try {
                    // Content is stored as "name,phone,address", the order the address row splits
                    // when the form is rebuilt. The views are found through the offsets from
                    // dizhiId: the index for the name, +101 for the phone and +100 for the
                    // address.
                    jsonPost.getJSONObject("data").getJSONObject(resultObj).put("content",address1.name+","+address1.phone+","+address1.address);
                    TextView address_info=findViewById(dizhiId+100);
                    TextView address_name=findViewById(dizhiId);
                    TextView address_phone=findViewById(dizhiId+101);
                    LinearLayout layDizhi1=findViewById(dizhiId+102);
                    LinearLayout layDizhi2=findViewById(dizhiId+103);
                    layDizhi1.setVisibility(View.GONE);
                    layDizhi2.setVisibility(View.VISIBLE);
                    address_info.setText(address1.address);
                    address_name.setText(address1.name);
                    address_phone.setText(address1.phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            return;
        }
        // The gallery URI is turned into a file path by FileInfoUtils and uploaded with the saved
        // picPosition.
        if (requestCode == TAKE_PHOTO) {//相册
            if (data != null) {
                Uri imageUri = data.getData();
                Log.e("zyLog",  "选择图片的名字=="+imageUri.getPath());
                String path=FileInfoUtils.getFileAbsolutePath(this,imageUri);
                uploadImg2QiNiu2(picPosition,path);
            }
        } else if (requestCode == TAKE_CAMERA) {//相机
            // The bitmap is the one in the result extras; it is saved first because
            // uploadImg2QiNiu uploads from the saved file.
            Bundle bundle = data.getExtras();
            Bitmap bitmap = bundle != null ? (Bitmap) bundle.get("data") : null;
            if (bitmap != null) {
                storeImage(bitmap);
                uploadImg2QiNiu(picPosition);
            }
        } else if (requestCode ==OPEN_FILE) {

           // A result with no data is ignored; otherwise the URI is turned into a path and
           // uploaded as the single attachment.
           if (data==null)
                return;

            Uri uri = data.getData();
            String path= FileInfoUtils.getFileAbsolutePath(this,uri);
            Log.e("zyLog","选择的文件的路径=="+path);
            uploadFile(path);
        }else if (requestCode==103){//选择清单
            // The list screen returns "qdId" and "qdName". The name becomes the visible text and
            // content, and the id goes into the entry's "listid".
            String qd_id = data.getStringExtra("qdId");
            String qd_name = data.getStringExtra("qdName");
            Log.e("zyLog","选择清单=="+qd_id+"----"+qd_name);
            TextView fuwuinfo=findViewById(qingdanId+300);
            fuwuinfo.setText(qd_name);
            try {
                jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("content", qd_name);
                jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("listid", qd_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Applies the same list update as request code 103 when the list screen broadcasts a choice
     * instead of returning a result.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String qd_id = intent.getStringExtra("qdId");
            String qd_name = intent.getStringExtra("qdName");
            TextView fuwuinfo=findViewById(qingdanId+300);
            fuwuinfo.setText(qd_name);
            try {
                jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("content", qd_name);
                jsonPost.getJSONObject("data").getJSONObject(qingdaneObj).put("listid", qd_id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

}
