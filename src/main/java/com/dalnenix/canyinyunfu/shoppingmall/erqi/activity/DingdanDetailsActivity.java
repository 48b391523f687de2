/*
 * Displays one task order fetched by its id and offers the actions the signed-in user may take on
 * it. indata posts the id with the stored role, parses the reply into dataBean and picks the role
 * used for buttons. It then rebuilds the screen through addView, settext, hasFujiafei, initstatus
 * and initButton, in that order. Buttons wired once in initOnclick post further requests to
 * dispatch, set or confirm an appointment time, add a surcharge, finish or cancel, and most
 * successful replies call indata again to redraw. A broadcast receiver also reloads, and corName,
 * listShifu and the fjf_ fields are filled by responses and read later by click handlers.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.ShifuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.YuyueStatusBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.FujiansAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ImagesAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.PaidanSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.YuyueStatusAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.pickview.DataPickerView;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.DrawableUtils;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.FujiafeiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DingdanDetailsActivity extends BaseActivity implements View.OnClickListener  {
    /**
     * Latest parsed order detail, replaced on every successful load and null until the first one.
     * The rendering methods and several click handlers (pay bounty, rate, confirm time, view
     * times, change time) dereference it, so they assume a load has already finished.
     */
    private DingdanDetailsBean dataBean;
    /**
     * Rows built by addView go into lay_one, lay_two and lay_thire, which are the task, address
     * and order-info sections; the other layouts are the surcharge, appointment, button and
     * change-time blocks that hasFujiafei toggles.
     */
    private LinearLayout lay_one,lay_two,lay_thire,layFujiafei,layYuyue,layBottonButton,lay_update_yytime;
    /**
     * task_idy is the role read from preferences and sent with requests. task_idy_two is the role
     * used to choose buttons, recomputed on each load: "0" when the signed-in user is the order's
     * uid, otherwise a copy of task_idy.
     */
    String task_idy = "",task_idy_two = "";
    /**
     * Signed-in user's name from preferences, sent as username by the time requests when that user
     * is the one recorded in make_uid.
     */
    String username = "";
    /**
     * Order id from the launch intent, sent as id or orderId in most requests made by this screen.
     */
    String id = "";
    private TextView daojishi,text_rwname,text_feiyong,text_youxiaoqi,text_address,text_rwleixing,fujiafei_price,fjf_title,fjf_status,text_yyqr_status,text_yuyuetime;
    private TextView dingdan_dfk,dingdan_dyuyue,dingdan_yiyuyue,dingdan_finish;
    private ImageView dingdan_dfk_image,dingdan_daiyuyue_image,dingdan_yiyuyue_image,dingdan_finish_image,renwu_status;
    private TextView text_reback,text_canclerenwu,text_payfujiafei,text_zfshangjin,text_finishcount,text_surefinish,text_querenyuyue,text_yuyueshangmen,text_paidan,text_updatepaidan,text_sqfujiafei,text_yuyueshangmen_fws,text_fwpingjia;
    private LinearLayout lay_hong_duan,lay_hong_chang;
    private LinearLayoutCompat lay_yuyuetime;
    private TextView remarks,text_yuyuetime_en;
    private LinearLayout pop_paidan,pop_yuyuetime;
    private ImageView cose_popshifu,yuyueicon,cose_yuyuetime;
    private RecyclerView recycler_paidan,recycler_yuyuetime;
    LinearLayoutCompat meiyoushuju;
    boolean isShowPaidan = false;//负责人派单弹窗
    boolean isShowYuyue = false;//预约时间弹窗
    /**
     * Dispatch candidate adapter, created with the activity itself when the field is initialised.
     * request_shifu fills it, and pop_paidan attaches it to the panel's list and sets its click
     * handling.
     */
    PaidanSelectAdapter adapter_shifu = new PaidanSelectAdapter(this);
    /**
     * Signed-in user id, read once in onCreateActivity. It is compared with the order's uid and
     * make_uid and sent as uid or taskUid.
     */
    private String userid = "";
    /**
     * Reloads the whole order whenever a broadcast matching the filter set in onCreateActivity
     * arrives, so pushed updates redraw the screen while the user stays on it.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            indata();
        }
    };

    /**
     * Plain title text taken from the data JSON and kept so the rating screen can be opened with
     * it. It stays empty when the data has no title entry.
     */
    private String titles = "";
    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_dingdan_details;
    }

    /**
     * Entry point for other screens. The only extra is "id", which onCreateActivity reads back
     * under the same key, so both sides must keep that key in step.
     */
    public static void start(Context context,String s) {
        Intent intent = new Intent(context, DingdanDetailsActivity.class);
        intent.putExtra("id",s);
        context.startActivity(intent);
    }

    /**
     * Surcharge order details copied from the charges JSON in hasFujiafei. Both pay-surcharge
     * handlers hand fjf_order_num, fjf_price and fjf_orderid to the cashier screen, so these stay
     * empty until a load that carries charges has run.
     */
    String fjf_order_num = "";
    String fjf_orderid = "";
    String fjf_uid = "";
    String fjf_titletext = "";
    String fjf_price = "";
    String addtime = "";
    /**
     * Dispatch candidates. paidan looks up the tapped row by adapter position in this list, which
     * lines up because request_shifu gives this same list object to the adapter.
     */
    private List<ShifuBean> listShifu = new ArrayList<>();
    /**
     * Appointment time history parsed by request_yuyueTime, handed to a new YuyueStatusAdapter on
     * every request.
     */
    private List<YuyueStatusBean> listYuyue = new ArrayList<>();
    /**
     * Company name from searchFuwushang. The time-setting and time-confirming requests send it as
     * username when the signed-in user is not make_uid, and it is still empty if those requests
     * run before the lookup replies.
     */
    private String corName = "";

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreateActivity, so the receiver stops calling
        // indata once the activity is destroyed.
        super.onDestroy();
        unregisterReceiver(registerReceiver);
    }
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Role and name are read before the first load because indata sends task_idy and the
        // dispatch preload below depends on it.
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        username = SPUtils.getStringPerson(Api.Count.USERNAME);

        // Registered before the first load, so a push that arrives while the detail is still
        // loading triggers another reload.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.jiguang.message");
        this.registerReceiver(registerReceiver, filter);
        // A missing extra leaves id null, and org.json's put with a null value removes the key, so
        // later request bodies would carry no order id.
        id = getIntent().getStringExtra("id");
        userid = UserUtils.getUserId();
        initToolbar(UiUtils.getString(R.string.text_1837));
        // initView must run before initOnclick and indata, because the listeners and the response
        // callbacks use the bound view fields.
        initView();
        initOnclick();
        indata();
        // Runs alongside the detail load. Its reply only fills corName, which the time requests
        // read later.
        searchFuwushang();
        // Only the stored role "1" preloads the candidate list shown in the dispatch panel.
        if ("1".equals(task_idy)){
            request_shifu();
        }
        EditTextUtils.injectView(getWindow().getDecorView());
    }


    private void initView() {
        text_yuyuetime_en = findViewById(R.id.text_yuyuetime_en);

        pop_yuyuetime = findViewById(R.id.pop_yuyuetime);
        lay_yuyuetime = findViewById(R.id.lay_yuyuetime);
        recycler_yuyuetime = findViewById(R.id.recycler_yuyuetime);
        cose_yuyuetime = findViewById(R.id.cose_yuyuetime);

        recycler_paidan  = findViewById(R.id.recycler_shifu);
        meiyoushuju = findViewById(R.id.meiyoushuju);
        yuyueicon = findViewById(R.id.yuyueicon);
        lay_hong_duan = findViewById(R.id.lay_hong_duan);
        lay_hong_chang = findViewById(R.id.lay_hong_chang);
        remarks = findViewById(R.id.remarks);
        text_reback = findViewById(R.id.text_reback);
        text_canclerenwu = findViewById(R.id.text_canclerenwu);
        text_payfujiafei = findViewById(R.id.text_payfujiafei);
        text_finishcount = findViewById(R.id.text_finishcount);
        text_querenyuyue = findViewById(R.id.text_querenyuyue);
        text_yuyueshangmen = findViewById(R.id.text_yuyueshangmen);
        text_paidan = findViewById(R.id.text_paidan);
        text_updatepaidan = findViewById(R.id.text_updatepaidan);
        text_sqfujiafei = findViewById(R.id.text_sqfujiafei);
        text_yuyueshangmen_fws = findViewById(R.id.text_yuyueshangmen_fws);

        text_zfshangjin = findViewById(R.id.text_zfshangjin);
        text_surefinish = findViewById(R.id.text_surefinish);
        text_fwpingjia = findViewById(R.id.text_fwpingjia);
        pop_paidan =  findViewById(R.id.pop_paidan);
        cose_popshifu = findViewById(R.id.cose_popshifu);

        lay_one = findViewById(R.id.lay_one);
        lay_two = findViewById(R.id.lay_two);
        lay_thire = findViewById(R.id.lay_three);
        layFujiafei = findViewById(R.id.layFujiafei);
        layYuyue = findViewById(R.id.layYuyue);
        layBottonButton = findViewById(R.id.layBottonButton);
        daojishi = findViewById(R.id.daojishi);
        renwu_status = findViewById(R.id.renwu_status);
        text_rwname = findViewById(R.id.text_rwname);
        text_feiyong = findViewById(R.id.text_feiyong);
        text_youxiaoqi = findViewById(R.id.text_youxiaoqi);
        text_address = findViewById(R.id.text_address);
        text_rwleixing = findViewById(R.id.text_rwleixing);
        fujiafei_price = findViewById(R.id.fujiafei_price);
        fjf_title = findViewById(R.id.fjf_title);
        fjf_status = findViewById(R.id.fjf_status);
        text_yyqr_status = findViewById(R.id.text_yyqr_status);
        text_yuyuetime = findViewById(R.id.text_yuyuetime);
        lay_update_yytime = findViewById(R.id.lay_update_yytime);
        dingdan_dfk = findViewById(R.id.dingdan_dfk);
        dingdan_dyuyue = findViewById(R.id.dingdan_dyuyue);
        dingdan_yiyuyue= findViewById(R.id.dingdan_yiyuyue);
        dingdan_finish = findViewById(R.id.dingdan_finish);
        dingdan_dfk_image = findViewById(R.id.dingdan_dfk_image);
        dingdan_daiyuyue_image = findViewById(R.id.dingdan_daiyuyue_image);
        dingdan_yiyuyue_image = findViewById(R.id.dingdan_yiyuyue_image);
        dingdan_finish_image = findViewById(R.id.dingdan_finish_image);

        // The extra English time label is shown only when the saved language is "en". settext
        // likewise drops the localised time prefix for English.
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))){
            text_yuyuetime_en.setVisibility(View.VISIBLE);
        }else {
            text_yuyuetime_en.setVisibility(View.GONE);
        }


    }

    // 按 form_types 为任务信息、地址和订单信息三个区域生成对应的条目视图
    private void addView()
    {
        // Builds rows for the three lists in the detail. Each entry's form_types picks a row
        // layout, and a value missing from a switch adds no row. The same type can mean a
        // different row per section: type 6 is plain text in the task section but an address row
        // with a map button in the address section.
        List<DingdanDetailsBean.DataSon> dataSon = dataBean.getDataSon() ;
        List<DingdanDetailsBean.DataSon> address = dataBean.getAddress() ;
        List<DingdanDetailsBean.DataSon> orderInfo = dataBean.getOrderInfo() ;
        // The containers are cleared first because indata can run many times; without this, every
        // reload would append a second copy of each row.
        lay_one.removeAllViews();
        lay_two.removeAllViews();
        lay_thire.removeAllViews();
        if (dataBean.getDataSon().size() > 0){
            for (int i = 0; i < dataSon.size(); i++) {
                final View view;
                TextView titleText,text_shuoming;
                final DingdanDetailsBean.DataSon bean = dataSon.get(i);
                String form_types = bean.getForm_types();
                final String title = bean.getTitle();
                final String content = bean.getContent();
                String remarks = bean.getRemarks();
                switch (form_types){
                    // Types 1, 2, 3, 6 and 8 in the task section all produce the same
                    // title-and-text row, with content shown untrimmed.
                    case "1":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_one.addView(view);
                        break;
                    case "2":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_one.addView(view);
                        break;
                    case "3":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_one.addView(view);

                        break;
                    // Image row: content is a comma-separated list of paths shown in a horizontal
                    // list, so "a.jpg,b.jpg" becomes two items. Empty, null or the literal "null"
                    // content leaves the list empty and sets no tap handler.
                    case "4":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_image, null);
                        ImagesAdapter adapter = new ImagesAdapter(DingdanDetailsActivity.this);
                        titleText = view.findViewById(R.id.titleText);
                        RecyclerView recycler = view.findViewById(R.id.recycler_detail);
                        titleText.setText(title);
                        recycler.setAdapter(adapter);
                        LinearLayoutManager ms = new LinearLayoutManager(this);
                        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler.setLayoutManager(ms);
                        final List<String> list = new ArrayList<>();
                        if (TextUtils.isEmpty(content) || content == null || "null".equals(content)){
                        }else {
                            String mPic[] = content.split(",");
                            for (String strs : mPic) {
                                list.add(strs);
                            }
                            adapter.setList(list);
                            adapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Opens the full-screen viewer at the tapped index, passing
                                    // every image of this row and an empty video list.
                                    Intent intent = new Intent(DingdanDetailsActivity.this ,BigMageActivity.class);
                                    intent.putStringArrayListExtra("imagelist", (ArrayList<String>) list);
                                    intent.putStringArrayListExtra("viderlist", new ArrayList<String>());
                                    intent.putExtra("position",position);
                                    startActivity(intent);
                                }
                            });
                        }
                        lay_one.addView(view);
                        break;
                    // Attachment row, split on commas like the image row. Unlike the image row,
                    // its tap handler is set even when content is empty.
                    case "5":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_fujian, null);
                        final FujiansAdapter adapter2 = new FujiansAdapter(DingdanDetailsActivity.this);
                        titleText = view.findViewById(R.id.titleText);
                        RecyclerView recycler2 = view.findViewById(R.id.recycler_detail);
                        titleText.setText(title);
                        recycler2.setAdapter(adapter2);
                        final List<String> list2 = new ArrayList<>();
                        if (TextUtils.isEmpty(content) || content == null || "null".equals(content)){

                        }else {
                            String mPic[] = content.split(",");
                            for (String strs : mPic) {
                                list2.add(strs);
                            }
                            adapter2.setList(list2);
                        }
                        // 用在线文档预览打开附件
                        adapter2.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The tapped path is appended to the image host prefix and passed
                                // as the src parameter of an online document viewer page.
                                // ACTION_VIEW then opens that page in whatever app handles web
                                // links.
                                String item = adapter2.getItem(position);
                                Uri uri = Uri.parse("http://view.officeapps.live.com/op/view.aspx?src=http://image.mall.example/"+ item);

                                Intent intent =new Intent(Intent.ACTION_VIEW,uri);
                                startActivity(intent);

                            }
                        });
                        lay_one.addView(view);

                        break;
                    case "6":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_one.addView(view);
                        break;
                    // Checklist row: shows content, and tapping it opens MyListListActivityNew
                    // with the task id, an empty string and the same content.
                    case "7":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_qingdan_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        TextView phoneChakan = view.findViewById(R.id.phoneChakan);
                        ImageView jiantou = view.findViewById(R.id.jiantou);
                        LinearLayout lay_seeQingdan =  view.findViewById(R.id.lay_seeQingdan) ;
                        phoneChakan.setText(UiUtils.getString(R.string.text_1459));
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_seeQingdan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyListListActivityNew.start(DingdanDetailsActivity.this,dataBean.getTask_id(),"",content);
                            }
                        });
                        lay_one.addView(view);
                        break;
                    case "8":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_one.addView(view);
                        break;


                }
            }
        }
        // Address section: rows go to the second container, except type 7, which is added to the
        // order-info container in color73A4. Content is trimmed only for text types 1, 2, 3 and 8.
        if (dataBean.getAddress().size() > 0){
            for (int i = 0; i < address.size(); i++) {

                final View view;
                TextView titleText,text_shuoming;
                final DingdanDetailsBean.DataSon bean = address.get(i);
                String form_types = bean.getForm_types();
                final String title = bean.getTitle();
                final String content = bean.getContent();
                String remarks = bean.getRemarks();
                switch (form_types){
                    case "1":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content.toString().trim());
                        lay_two.addView(view);
                        break;
                    case "2":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content.toString().trim());
                        lay_two.addView(view);
                        break;
                    case "3":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content.toString().trim());
                        lay_two.addView(view);

                        break;
                    case "4":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_image, null);
                        ImagesAdapter adapter = new ImagesAdapter(DingdanDetailsActivity.this);
                        titleText = view.findViewById(R.id.titleText);
                        RecyclerView recycler = view.findViewById(R.id.recycler_detail);
                        titleText.setText(title);
                        recycler.setAdapter(adapter);
                        LinearLayoutManager ms = new LinearLayoutManager(this);
                        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler.setLayoutManager(ms);
                        final List<String> list = new ArrayList<>();
                        // Here, and in the order-info section, image and attachment content is
                        // split without the empty check used in the task section, so an empty
                        // string still yields one empty entry.
                        String mPic[] = content.split(",");
                        for (String strs : mPic) {
                            list.add(strs);
                        }
                        adapter.setList(list);
                        lay_two.addView(view);

                        break;
                    case "5":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_fujian, null);
                        FujiansAdapter adapter2 = new FujiansAdapter(DingdanDetailsActivity.this);
                        titleText = view.findViewById(R.id.titleText);
                        RecyclerView recycler2 = view.findViewById(R.id.recycler_detail);
                        titleText.setText(title);
                        recycler2.setAdapter(adapter2);
                        final List<String> list2 = new ArrayList<>();
                        String mPic2[] = content.split(",");
                        for (String strs : mPic2) {
                            list2.add(strs);
                        }
                        adapter2.setList(list2);
                        lay_two.addView(view);
                        break;
                    // Address row with a locate button. MapActivity receives the address text for
                    // both of its arguments.
                    case "6":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_address, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        LinearLayout layDingwei = view.findViewById(R.id.layDingwei);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        layDingwei.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MapActivity.start(DingdanDetailsActivity.this,content,content);
                            }
                        });
                        lay_two.addView(view);
                        break;
                    case "7":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                        text_shuoming.setText(content);
                        lay_thire.addView(view);
                        break;
                    case "8":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content.toString().trim());
                        lay_two.addView(view);
                        break;

                }
            }
        }
        // Order-info section: most types honour textColor. Value 0 is color333 everywhere. For
        // types 1 and 2, value 1 is colorE01D1C and 2 is color73A4; for types 3, 6, 7 and 8 that
        // mapping is swapped. Any other value keeps the layout's own colour.
        if (dataBean.getOrderInfo().size() > 0){
            for (int i = 0; i < orderInfo.size(); i++) {

                final View view;
                TextView titleText,text_shuoming;
                final DingdanDetailsBean.DataSon bean = orderInfo.get(i);
                String form_types = bean.getForm_types();
                final String title = bean.getTitle();
                final String content = bean.getContent();
                String remarks = bean.getRemarks();
                switch (form_types){
                    case "1":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);

                        int textColor1 = bean.getTextColor();
                        switch (textColor1){
                            case 0:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color333));
                                break;
                            case 1:
                                text_shuoming.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                break;
                            case 2:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                                break;
                        }
                        text_shuoming.setText(content);
                        lay_thire.addView(view);
                        break;
                    case "2":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        int textColor2 = bean.getTextColor();
                        switch (textColor2){
                            case 0:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color333));
                                break;
                            case 1:
                                text_shuoming.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                break;
                            case 2:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                                break;
                        }
                        text_shuoming.setText(content);
                        lay_thire.addView(view);
                        break;
                    case "3":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        int textColor3 = bean.getTextColor();
                        switch (textColor3){
                            case 0:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color333));
                                break;
                            case 1:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                                break;
                            case 2:
                                text_shuoming.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                break;
                        }
                        text_shuoming.setText(content);
                        lay_thire.addView(view);
                        break;
                    case "4":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_image, null);
                        ImagesAdapter adapter = new ImagesAdapter(DingdanDetailsActivity.this);
                        titleText = view.findViewById(R.id.titleText);
                        RecyclerView recycler = view.findViewById(R.id.recycler_detail);
                        titleText.setText(title);
                        recycler.setAdapter(adapter);
                        LinearLayoutManager ms = new LinearLayoutManager(this);
                        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler.setLayoutManager(ms);
                        final List<String> list = new ArrayList<>();
                        String mPic[] = content.split(",");
                        for (String strs : mPic) {
                            list.add(strs);
                        }
                        adapter.setList(list);
                        lay_thire.addView(view);
                        break;
                    case "5":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_fujian, null);
                        FujiansAdapter adapter2 = new FujiansAdapter(DingdanDetailsActivity.this);
                        titleText = view.findViewById(R.id.titleText);
                        RecyclerView recycler2 = view.findViewById(R.id.recycler_detail);
                        titleText.setText(title);
                        recycler2.setAdapter(adapter2);
                        final List<String> list2 = new ArrayList<>();
                        String mPic2[] = content.split(",");
                        for (String strs : mPic2) {
                            list2.add(strs);
                        }
                        adapter2.setList(list2);
                        lay_thire.addView(view);

                        break;
                    case "6":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_address, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        int textColor6 = bean.getTextColor();
                        switch (textColor6){
                            case 0:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color333));
                                break;
                            case 1:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                                break;
                            case 2:
                                text_shuoming.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                break;
                        }
                        lay_thire.addView(view);

                        break;
                    case "7":
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_text, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        titleText.setText(title);
                        int textColor = bean.getTextColor();
                        switch (textColor){
                            case 0:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color333));
                                break;
                            case 1:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                                break;
                            case 2:
                                text_shuoming.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                break;
                        }
                        text_shuoming.setText(content);
                        lay_thire.addView(view);
                        break;
                    case "8":
                        // Phone row: the phone icon and dial handler are added only when content
                        // is non-empty. ACTION_DIAL opens the dialer with the number filled in
                        // rather than placing the call.
                        view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_phone, null);
                        titleText = view.findViewById(R.id.titleText);
                        text_shuoming = view.findViewById(R.id.text_shuoming);
                        LinearLayout layPhone = view.findViewById(R.id.layPhone);
                        ImageView phoneImage = view.findViewById(R.id.phoneImage);
                        int textColor5 = bean.getTextColor();

                        switch (textColor5){
                            case 0:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color333));
                                break;
                            case 1:
                                text_shuoming.setTextColor(getResources().getColor(R.color.color73A4));
                                break;
                            case 2:
                                text_shuoming.setTextColor(getResources().getColor(R.color.colorE01D1C));
                                break;
                        }
                        if (!TextUtils.isEmpty(content)){
                            phoneImage.setVisibility(View.VISIBLE);
                            layPhone.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+content));
                                    startActivity(intent);
                                }
                            });
                        }
                        titleText.setText(title);
                        text_shuoming.setText(content);
                        lay_thire.addView(view);
                        break;
                }
            }
        }



        // A non-blank evaluation other than the literal "null" adds a rating row and hides the
        // rate button; otherwise the button is shown. initButton runs after this and resets the
        // button, so its final visibility is decided there.
        if (dataBean.getEvaluate()!= null && !TextUtils.isEmpty(dataBean.getEvaluate()) && !"null".equals(dataBean.getEvaluate())){
            final View view;
            TextView pingjiaText;
            view = LayoutInflater.from(DingdanDetailsActivity.this).inflate(R.layout.erqi_lay_detail_pingjia, null);
            pingjiaText = view.findViewById(R.id.pingjiaText);
            pingjiaText.setText(dataBean.getEvaluate());
            lay_thire.addView(view);
            text_fwpingjia.setVisibility(View.GONE);
        }else {
            text_fwpingjia.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills the header: status icon, appointment time and the fields of the data JSON. The icon
     * path is relative and is joined to the image host prefix both here and in the title image
     * loader.
     */
    private void settext()
    {
        Glide.with(mContext).load("http://image.mall.example/" + dataBean.getIcon()).into(renwu_status);
        // English shows the bare time; other languages put a localised label and a space in front
        // of it.
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))){
            text_yuyuetime.setText(dataBean.getMaketime());
        }else {
            text_yuyuetime.setText(UiUtils.getString(R.string.text_1511)+" "+ dataBean.getMaketime());
        }

        // data is a JSON string whose keys title, price, validity, location and serviceType each
        // hold an object with a content field, and price also has remarks. A missing key leaves
        // its view as it was.
        if (!TextUtils.isEmpty(dataBean.getData())){
            try {
                JSONObject object = new JSONObject(dataBean.getData());
                if (object.has("title")){
                    JSONObject object1 = object.optJSONObject("title");
                    String title = object1.optString("content");
                    titles = title;

                    // The title is HTML-escaped so characters such as < or & show literally. It is
                    // placed after an img tag whose src is a marker string, which the image getter
                    // below recognises and replaces with the task icon.
                    final String html = "<img src=\u2018strawberry'> <font>" + TextUtils.htmlEncode(title) +"</font>";
                    // Html.fromHtml calls the image getter synchronously, and the getter downloads
                    // the icon, so the whole conversion runs on a background thread. The finished
                    // text is posted back with runOnUiThread because views may only be changed on
                    // the main thread.
                    new Thread(){
                        @Override
                        public void run() {
                            final Html.ImageGetter imageGetter = new Html.ImageGetter() {
                                @Override
                                public Drawable getDrawable(String source) {
                                    Log.d("source", source);
                                    Drawable drawable = null;
                                    if (source.equals("\u2018strawberry'")){
                                        drawable = DrawableUtils
                                                .loadImageFromNetwork("http://image.mall.example/"
                                                        + dataBean.getIcon());
                                        // Fixed bounds of 90 by 50 pixels; the inline image is
                                        // drawn at the drawable's bounds, so without them it would
                                        // take no space.
                                        drawable.setBounds(0, 0, 90, 50);
                                    }
                                    // Any source other than the marker gets null.
                                    return  drawable;
                                }
                            };
                            final CharSequence charSequence = Html.fromHtml(html,imageGetter ,null);
                            //UI线程使用runOnUiThread来更新
                            DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    text_rwname.setText(charSequence);
                                }
                            });
                        }
                    }.start();


                }
                // price.remarks goes into the remarks view beside the formatted amount.
                if (object.has("price")){
                    JSONObject object1 = object.optJSONObject("price");
                    String title = object1.optString("content");
                    String title2 = object1.optString("remarks");
                    // price.content is parsed as a double and formatted with Api.decimalFormat. A
                    // non-numeric value throws NumberFormatException, caught below, and because
                    // validity, location and serviceType are handled after this, they are then
                    // skipped too.
                    text_feiyong.setText(Api.decimalFormat.format(Double.parseDouble(title)));
                    remarks.setText(title2);
                }
                // validity is shown after a localised label and one space.
                if (object.has("validity")){
                    JSONObject object1 = object.optJSONObject("validity");
                    String title = object1.optString("content");
                    text_youxiaoqi.setText(UiUtils.getString(R.string.text_1575)+" "+ title);
                }
                // location and serviceType content are shown exactly as received.
                if (object.has("location")){
                    JSONObject object1 = object.optJSONObject("location");
                    String title = object1.optString("content");
                    text_address.setText(title);
                }

                if (object.has("serviceType")){
                    JSONObject object1 = object.optJSONObject("serviceType");
                    String title = object1.optString("content");
                    text_rwleixing.setText(title);
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    //判断是否有附加费
    private void hasFujiafei()
    {
        // Surcharge block: is_charges "0" hides it. For "1", stored role "0" gets a pay-now action
        // and other roles a status text; "2" sets a different status text. Any value other than
        // "0", including unknown ones, makes the block visible and reads the charges JSON.
        if ("0".equals(dataBean.getIs_charges())){
            layFujiafei.setVisibility(View.GONE);
        }else {
            if ("1".equals(dataBean.getIs_charges())){
                // This checks the stored role task_idy, not the per-order task_idy_two computed in
                // indata.
                if ("0".equals(task_idy)) {
                    fjf_status.setText(UiUtils.getString(R.string.now_pay));
                    fjf_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           // The displayed price only has to be present for the tap to proceed.
                           // The cashier screen receives the raw fjf_price string with type "2",
                           // while the bounty payment passes "1".
                           String price = fujiafei_price.getText().toString().trim();
                            if (!TextUtils.isEmpty(price)) {
                                Double aDouble = Double.valueOf(Double.parseDouble(price));
                                ShouyintaiActivity.start(DingdanDetailsActivity.this,fjf_order_num,fjf_price,fjf_orderid,"2");

                            }
                        }
                    });

                }else {
                    fjf_status.setText(UiUtils.getString(R.string.text_1515));
                }
            }else if ("2".equals(dataBean.getIs_charges())){
                fjf_status.setText(UiUtils.getString(R.string.text_1838));
            }
            layFujiafei.setVisibility(View.VISIBLE);
            // charges is a JSON string with price, title, order_num, orderid, uid and addtime,
            // each copied into a field for the payment handlers. A malformed string is only
            // logged, and the values from an earlier load stay.
            String charges = dataBean.getCharges();
            if (!TextUtils.isEmpty(charges)){
                try {
                    JSONObject object = new JSONObject(charges);
                    String price = object.optString("price");
                    String title = object.optString("title");
                    String order_num = object.optString("order_num");
                    String orderid = object.optString("orderid");
                    String uid = object.optString("uid");
                    addtime = object.optString("addtime");
                    fjf_order_num = order_num;
                    fjf_orderid = orderid;
                    fjf_uid = uid;
                    fjf_titletext = title;
                    fjf_price = price;
                    fujiafei_price.setText(Api.decimalFormat.format(Double.parseDouble((price))));
                    fjf_title.setText(title);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Appointment block for is_make "1" or "2". Each value shows its own icon and the long bar
        // instead of the short one, and hides the change-time row once make_status is "2" or "3".
        // The status text depends on the viewer: the publisher (uid equals userid), the user
        // recorded in make_uid, or, for stored role "1" with is_pits "2", the value of make_idy.
        if ("1".equals(dataBean.getIs_make())){
            yuyueicon.setImageResource(R.drawable.yuyueicon);
            if ("2".equals(dataBean.getMake_status()) || "3".equals(dataBean.getMake_status())){
                lay_update_yytime.setVisibility(View.GONE);
            }
            lay_hong_chang.setVisibility(View.VISIBLE);
            lay_hong_duan.setVisibility(View.GONE);
            layYuyue.setVisibility(View.VISIBLE);
            String make_uid = dataBean.getMake_uid();
           if (dataBean.getUid().equals(userid)){
               if (make_uid.equals(UserUtils.getUserId())){
                   text_yyqr_status.setText(UiUtils.getString(R.string.text_1839));
               }else {
                   text_yyqr_status.setText(UiUtils.getString(R.string.text_1840));
               }
           }else {
               // Example: a viewer who is not the publisher, with stored role "2" and make_uid
               // equal to their own id, gets text_1510, and with any other make_uid gets
               // text_1840. Stored roles other than "1" and "2" leave the text unchanged.
               if ("1".equals(task_idy)){
                   if ("2".equals(dataBean.getIs_pits())){
                       if ("0".equals(dataBean.getMake_idy())){
                           text_yyqr_status.setText(UiUtils.getString(R.string.text_1839));
                       }else {
                           text_yyqr_status.setText(UiUtils.getString(R.string.text_1510));
                       }
                   }else {
                       if (make_uid.equals(UserUtils.getUserId())){
                           text_yyqr_status.setText(UiUtils.getString(R.string.text_1510));
                       }else {
                           text_yyqr_status.setText(UiUtils.getString(R.string.text_1840));
                       }
                   }
               }else if ("2".equals(task_idy)){
                   if (make_uid.equals(UserUtils.getUserId())){
                       text_yyqr_status.setText(UiUtils.getString(R.string.text_1510));
                   }else {
                       text_yyqr_status.setText(UiUtils.getString(R.string.text_1840));
                   }
               }
           }
        }else if ("2".equals(dataBean.getIs_make()))
        {
            // For is_make "2", the publisher sees text_1841 and other viewers text_1842. The
            // exception is stored role "1" with is_pits "2" and make_idy "0", which also sees
            // text_1841.
            yuyueicon.setImageResource(R.drawable.yuyueicon2);
            lay_hong_chang.setVisibility(View.VISIBLE);
            lay_hong_duan.setVisibility(View.GONE);
            layYuyue.setVisibility(View.VISIBLE);
            if ("2".equals(dataBean.getMake_status()) || "3".equals(dataBean.getMake_status())){
                lay_update_yytime.setVisibility(View.GONE);
            }
            String make_uid = dataBean.getMake_uid();
            if (dataBean.getUid().equals(userid)){
                text_yyqr_status.setText(UiUtils.getString(R.string.text_1841));
            }else {
                if ("1".equals(task_idy)){
                    if ("2".equals(dataBean.getIs_pits())){
                        if ("0".equals(dataBean.getMake_idy())){
                            text_yyqr_status.setText(UiUtils.getString(R.string.text_1841));
                        }else {
                            text_yyqr_status.setText(UiUtils.getString(R.string.text_1842));
                        }
                    }else {
                        text_yyqr_status.setText(UiUtils.getString(R.string.text_1842));
                    }
                }else {
                        text_yyqr_status.setText(UiUtils.getString(R.string.text_1842));
                }
            }
        }else {
            // No appointment: the block is hidden and the short bar is shown in place of the long
            // one.
            lay_hong_chang.setVisibility(View.GONE);
            lay_hong_duan.setVisibility(View.VISIBLE);
            layYuyue.setVisibility(View.GONE);
        }
    }
    /**
     * Four-step progress header driven by make_status "0" to "3". Steps up to the current one get
     * white text and later ones colorF2A4; finished steps show rwdetailtopgou, the current step
     * rwdetailtopgou2, and later steps are invisible. For "2", the first two show rwdetailtopgou,
     * the third rwdetailtopgou2 and the fourth is hidden, while "3" marks all four finished. Any
     * other value leaves the header untouched.
     */
    private void initstatus()
    {
        if ("0".equals(dataBean.getMake_status())){
            dingdan_dfk.setTextColor(getResources().getColor(R.color.white));
            dingdan_dyuyue.setTextColor(getResources().getColor(R.color.colorF2A4));
            dingdan_yiyuyue.setTextColor(getResources().getColor(R.color.colorF2A4));
            dingdan_finish.setTextColor(getResources().getColor(R.color.colorF2A4));
            dingdan_dfk_image.setVisibility(View.VISIBLE);
            dingdan_dfk_image.setImageResource(R.drawable.rwdetailtopgou2);
            dingdan_daiyuyue_image.setVisibility(View.INVISIBLE);
            dingdan_yiyuyue_image.setVisibility(View.INVISIBLE);
            dingdan_finish_image.setVisibility(View.INVISIBLE);
        } else if ("1".equals(dataBean.getMake_status())){
            dingdan_dfk.setTextColor(getResources().getColor(R.color.white));
            dingdan_dyuyue.setTextColor(getResources().getColor(R.color.white));
            dingdan_yiyuyue.setTextColor(getResources().getColor(R.color.colorF2A4));
            dingdan_finish.setTextColor(getResources().getColor(R.color.colorF2A4));
            dingdan_dfk_image.setVisibility(View.VISIBLE);
            dingdan_dfk_image.setImageResource(R.drawable.rwdetailtopgou);
            dingdan_daiyuyue_image.setVisibility(View.VISIBLE);
            dingdan_daiyuyue_image.setImageResource(R.drawable.rwdetailtopgou2);
            dingdan_yiyuyue_image.setVisibility(View.INVISIBLE);
            dingdan_finish_image.setVisibility(View.INVISIBLE);

        } else if ("2".equals(dataBean.getMake_status())){

            dingdan_dfk.setTextColor(getResources().getColor(R.color.white));
            dingdan_dyuyue.setTextColor(getResources().getColor(R.color.white));
            dingdan_yiyuyue.setTextColor(getResources().getColor(R.color.white));
            dingdan_finish.setTextColor(getResources().getColor(R.color.colorF2A4));
            dingdan_dfk_image.setVisibility(View.VISIBLE);
            dingdan_dfk_image.setImageResource(R.drawable.rwdetailtopgou);
            dingdan_daiyuyue_image.setVisibility(View.VISIBLE);
            dingdan_daiyuyue_image.setImageResource(R.drawable.rwdetailtopgou);
            dingdan_yiyuyue_image.setVisibility(View.VISIBLE);
            dingdan_yiyuyue_image.setImageResource(R.drawable.rwdetailtopgou2);
            dingdan_finish_image.setVisibility(View.INVISIBLE);

        }else if ("3".equals(dataBean.getMake_status())){

            dingdan_dfk.setTextColor(getResources().getColor(R.color.white));
            dingdan_dyuyue.setTextColor(getResources().getColor(R.color.white));
            dingdan_yiyuyue.setTextColor(getResources().getColor(R.color.white));
            dingdan_finish.setTextColor(getResources().getColor(R.color.white));
            dingdan_dfk_image.setVisibility(View.VISIBLE);
            dingdan_dfk_image.setImageResource(R.drawable.rwdetailtopgou);
            dingdan_daiyuyue_image.setImageResource(R.drawable.rwdetailtopgou);
            dingdan_daiyuyue_image.setVisibility(View.VISIBLE);
            dingdan_yiyuyue_image.setVisibility(View.VISIBLE);
            dingdan_yiyuyue_image.setImageResource(R.drawable.rwdetailtopgou);
            dingdan_finish_image.setVisibility(View.VISIBLE);
            dingdan_finish_image.setImageResource(R.drawable.rwdetailtopgou);

        }



    }

    /**
     * Hides every action button, then shows the set for the per-order role task_idy_two ("0" for
     * the publisher, "1" or "2" otherwise). Status "-1" leaves all buttons hidden, and so does any
     * other role value.
     */
    private void initButton()
    {
        allnosee();
        if (!"-1".equals(dataBean.getStatus())) {

            switch (task_idy_two){
                case "0":
                    //客户
                    showKehuButton();
                    break;
                case "1":
                    showfuwushangButton();
                    break;
                case "2":
                    showshifuButton();
                    break;
            }
        }

    }
    //  任务状态 0 未付款  1 已付款 待预约 2 已预约 3 交易完成
    private void showKehuButton(){
        // At make_status "0" the publisher can cancel the task or pay the bounty.
        if ("0".equals(dataBean.getMake_status())){
            //任务状态 待付款
            text_canclerenwu.setVisibility(View.VISIBLE);
            text_zfshangjin.setVisibility(View.VISIBLE);
        }else if ("1".equals(dataBean.getMake_status())){
            //任务状态 待预约
            if ("1".equals(dataBean.getIs_make())){
                // With a pending proposal (is_make "1"), the user who proposed it (make_uid equal
                // to the signed-in user) gets back and cancel, while the other side gets back and
                // confirm-time.
                if (dataBean.getMake_uid().equals(UserUtils.getUserId())){
                    text_reback.setVisibility(View.VISIBLE);
                    text_canclerenwu.setVisibility(View.VISIBLE);
                }else {
                    //对方发起的预约，需要确认
                    text_reback.setVisibility(View.VISIBLE);
                    text_querenyuyue.setVisibility(View.VISIBLE);
                }
            }else {
                // Without a pending proposal the publisher gets back and cancel, and the set-time
                // button appears only once rec_uid is not "0".
                text_reback.setVisibility(View.VISIBLE);
                text_canclerenwu.setVisibility(View.VISIBLE);
               if ("0".equals(dataBean.getRec_uid())){
                   text_yuyueshangmen.setVisibility(View.GONE);
               }else {
                   text_yuyueshangmen.setVisibility(View.VISIBLE);
               }
            }
        }else if ("2".equals(dataBean.getMake_status())){
            // At make_status "2", an unpaid surcharge (is_charges "1") replaces confirm-finish
            // with pay-surcharge, so the order cannot be confirmed from this screen until the
            // surcharge is paid.
            if ("1".equals(dataBean.getIs_charges())){
                text_reback.setVisibility(View.VISIBLE);
                text_payfujiafei.setVisibility(View.VISIBLE);
                text_surefinish.setVisibility(View.GONE);
            }else {

                text_reback.setVisibility(View.VISIBLE);
                text_surefinish.setVisibility(View.VISIBLE);
            }
        }else {

            // Any other make_status shows the rate button only while no evaluation exists, using
            // the same test as addView.
            if (dataBean.getEvaluate()!= null && !TextUtils.isEmpty(dataBean.getEvaluate()) && !"null".equals(dataBean.getEvaluate())){

                text_fwpingjia.setVisibility(View.GONE);
            }else {
                text_fwpingjia.setVisibility(View.VISIBLE);
            }
        }

    }

    //服务商
    private void showfuwushangButton(){
        // Role "1": at make_status "0", dispatch is offered only when is_pits is "1".
        if ("0".equals(dataBean.getMake_status())){
            if ("1".equals(dataBean.getIs_pits())){
                text_paidan.setVisibility(View.VISIBLE);
            }
        }else if ("1".equals(dataBean.getMake_status())){
            // At make_status "1" with is_pits "2", a pending proposal (is_make "1") shows nothing;
            // without one, back and re-dispatch appear.
            if ("2".equals(dataBean.getIs_pits())){
                if ("1".equals(dataBean.getIs_make())){
                }else {
                    text_reback.setVisibility(View.VISIBLE);
                    text_updatepaidan.setVisibility(View.VISIBLE);
                }
            }else {

                // With any other is_pits, dispatch stays available. A proposal from the other side
                // adds confirm-time, and no proposal adds the provider's own set-time button.
                if ("1".equals(dataBean.getIs_make())){
                    if (dataBean.getMake_uid().equals(UserUtils.getUserId())){
                        text_paidan.setVisibility(View.VISIBLE);
                    }else {
                        text_paidan.setVisibility(View.VISIBLE);
                        text_querenyuyue.setVisibility(View.VISIBLE);
                    }

                }else {
                    text_yuyueshangmen_fws.setVisibility(View.VISIBLE);
                    text_paidan.setVisibility(View.VISIBLE);
                }

            }

        }else if ("2".equals(dataBean.getMake_status())){
            // At make_status "2", a surcharge can be requested only when is_pits is not "2" and no
            // surcharge exists yet (is_charges "0").
            if ("2".equals(dataBean.getIs_pits())){
            }else {
                if ("0".equals(dataBean.getIs_charges())){
                    text_reback.setVisibility(View.VISIBLE);
                    text_sqfujiafei.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Role "2": shows nothing at make_status "0" or any value other than "1" and "2". At "1" it
     * can confirm a time proposed by someone else, or set one when none is pending. At "2" it can
     * request a surcharge while is_charges is "0".
     */
    private void showshifuButton(){
        if ("0".equals(dataBean.getMake_status())){
        }else if ("1".equals(dataBean.getMake_status())){
            if ("1".equals(dataBean.getIs_make())){
                if (dataBean.getMake_uid().equals(UserUtils.getUserId())){
                }else {
                    text_reback.setVisibility(View.VISIBLE);
                    text_querenyuyue.setVisibility(View.VISIBLE);
                }
            }else {
                text_reback.setVisibility(View.VISIBLE);
                text_yuyueshangmen.setVisibility(View.VISIBLE);

            }
        }else if ("2".equals(dataBean.getMake_status())){
            if ("0".equals(dataBean.getIs_charges())){
                text_reback.setVisibility(View.VISIBLE);
                text_sqfujiafei.setVisibility(View.VISIBLE);
            }
        }else {
        }
    }


    /**
     * Resets every action button to gone so each load starts from no buttons. lay_update_yytime is
     * not in this list; hasFujiafei handles it.
     */
    private void allnosee()
    {
        text_reback.setVisibility(View.GONE);
        text_canclerenwu.setVisibility(View.GONE);
        text_payfujiafei.setVisibility(View.GONE);
        text_zfshangjin.setVisibility(View.GONE);
        text_finishcount.setVisibility(View.GONE);
        text_surefinish.setVisibility(View.GONE);
        text_querenyuyue.setVisibility(View.GONE);
        text_yuyueshangmen.setVisibility(View.GONE);
        text_yuyueshangmen_fws.setVisibility(View.GONE);
        text_paidan.setVisibility(View.GONE);
        text_updatepaidan.setVisibility(View.GONE);

        text_fwpingjia.setVisibility(View.GONE);
        text_sqfujiafei.setVisibility(View.GONE);
    }










    /**
     * Loads the order detail: the body carries id and the stored role as taskIdy, and both
     * callbacks switch to the main thread before touching views. A reply that parses to null only
     * dismisses the loading dialog and leaves the previous screen in place.
     */
    private void indata(){
        showLoadingDialog();
        try{
            JSONObject object = new JSONObject();
            object.put("id",id);
            object.put("taskIdy",task_idy);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskOrderDetail", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            dataBean = JsonJiexiUtils.dingdanDetail(retBody);
                            if (dataBean != null){
                                // Publisher check: when the order's uid is the signed-in user, the
                                // role becomes "0" regardless of the stored role, so such a user
                                // gets the publisher's buttons on their own order.
                                if (dataBean.getUid().equals(UserUtils.getUserId())) {
                                    //我是任务发布者
                                    task_idy_two = "0";
                                } else {
                                    task_idy_two = task_idy;
                                }
                                // initButton must stay last, because allnosee resets
                                // text_fwpingjia, which addView also sets; reordering would let
                                // addView's choice override the role-based one.
                                addView();
                                settext();
                                hasFujiafei();
                                initstatus();
                                initButton();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Cancels the order. On status 0 the screen closes; otherwise the server's msg is shown.
     * Status is read with optInt, so a missing or non-numeric status also counts as 0.
     */
    private void quxiaoRenwu()
    {
        showLoadingDialog();
        try{
            JSONObject object = new JSONObject();
            object.put("orderId",id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/cancelTask", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String msg = object.optString("msg");
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1843), 1);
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

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

     /**
      * Attaches the candidate adapter to the panel list and sets its child-click handler each time
      * the panel is toggled; setting it again replaces the earlier handler. Only taps on the
      * text_paidans child dispatch, passing the row position.
      */
     private void pop_paidan(){
        recycler_paidan.setAdapter(adapter_shifu);
        adapter_shifu.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.text_paidans){
                    paidan(position);
                }
            }
        });
    }

    /**
     * Fetches the dispatch candidates for the signed-in user without a loading dialog. The parsed
     * list replaces listShifu and goes to the adapter, and an empty list swaps the list for the
     * no-data view.
     */
    private void request_shifu(){
        try {
            JSONObject object = new JSONObject();
            object.put("uid",userid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/settledWorkList", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listShifu = JsonJiexiUtils.shifuList(retBody);
                            adapter_shifu.setList(listShifu);

                            if (listShifu.size() == 0 ){
                                recycler_paidan.setVisibility(View.GONE);
                                meiyoushuju.setVisibility(View.VISIBLE);
                            }else {
                                recycler_paidan.setVisibility(View.VISIBLE);
                                meiyoushuju.setVisibility(View.GONE);
                            }

                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the appointment-time history for the loaded order, so dataBean must already be set.
     * The time panel opens only when the reply status is 0; otherwise the server message is shown.
     */
    private void request_yuyueTime()
    {
        showLoadingDialog();
        try {
            JSONObject object = new JSONObject();
            object.put("orderId",dataBean.getId());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/makeTimeList", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();

                            try {
                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String msg = object.optString("msg");
                                if (status == 0){
                                    pop_yuyuetime.setVisibility(View.VISIBLE);
                                    String data = object.optString("data");
                                    Type listType = new TypeToken<List<YuyueStatusBean>>(){}.getType();
                                    Gson gson = new Gson();
                                    // data is parsed by Gson into a list of YuyueStatusBean. An
                                    // empty list shows the empty-state layout instead of the list.
                                    listYuyue = gson.fromJson(data, listType);
                                    YuyueStatusAdapter adapter = new YuyueStatusAdapter(DingdanDetailsActivity.this,listYuyue);
                                    recycler_yuyuetime.setAdapter(adapter);
                                    if (listYuyue.size() == 0){
                                        recycler_yuyuetime.setVisibility(View.GONE);
                                        lay_yuyuetime.setVisibility(View.VISIBLE);
                                    }else {
                                        recycler_yuyuetime.setVisibility(View.VISIBLE);
                                        lay_yuyuetime.setVisibility(View.GONE);
                                    }
                                }else {
                                    ToastUtils.showToastNew(msg,2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the order to the candidate at position. The body carries the order id, the
     * signed-in user as taskUid, the candidate's uid as recUid, and the candidate's company name
     * and phone. Success closes the panel and reloads.
     */
    private void paidan(int position)
    {
        try {
          ShifuBean bean = listShifu.get(position);
            JSONObject object = new JSONObject();
            object.put("orderId",id);
            object.put("taskUid",userid);
            object.put("recUid",bean.getUid());
            object.put("corName",bean.getData().getCorName());
            object.put("prPhone",bean.getData().getPrPhone());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/piLeaflets", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                String status = object.optString("status");
                                String msg = object.optString("msg");
                                // Status is compared as a string here; a numeric 0 in the reply
                                // still matches, because optString turns it into "0".
                                if ("0".equals(status)){
                                        ToastUtils.showToastNew(msg,1);
                                        isShowPaidan = false;
                                        pop_paidan.setVisibility(View.GONE);
                                        indata();
                                }else {
                                    ToastUtils.showToastNew(msg,2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirms the time currently shown in the detail (maketime). username is the signed-in user's
     * own name when they are make_uid, otherwise corName. Success closes the dispatch panel and
     * reloads.
     */
    private void sure_yuyuetime()
    {
        showLoadingDialog();
        try {
            JSONObject object = new JSONObject();
            object.put("time",dataBean.getMaketime());
            object.put("uid",userid);
            object.put("orderId",id);
            object.put("task_idy",task_idy);
            if (dataBean.getMake_uid().equals(userid)){
                object.put("username",username);
            }else {
                object.put("username",corName);
            }
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/makeTimeOk", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                String status = object.optString("status");
                                String msg = object.optString("msg");
                                if ("0".equals(status))
                                {
                                    ToastUtils.showToastNew(msg,1);
                                    isShowPaidan = false;
                                    pop_paidan.setVisibility(View.GONE);
                                    indata();
                                }else{
                                    ToastUtils.showToastNew(msg,2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the signed-in user's company name. On status 0, the data string is parsed again as
     * JSON and its corName stored. Any exception while building the request is ignored.
     */
    private void searchFuwushang()
    {
        try {
            JSONObject object = new JSONObject();
            object.put("uid",userid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/settledUserInfo", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String data = object.optString("data");
                                String msg = object.optString("msg");
                                if (status == 0){
                                    JSONObject jsonObject = new JSONObject(data);
                                    String corName = jsonObject.optString("corName");
                                    DingdanDetailsActivity.this.corName = corName;
                                }else {
                                    ToastUtils.showToastNew(msg,2);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Proposes a new appointment time. The body has the same shape as in sure_yuyuetime, with the
     * chosen time in place of maketime, plus is_make copied from the loaded order. The same
     * username rule applies.
     */
    private void set_yuyuetime(String time)
    {
        try {
            JSONObject object = new JSONObject();
            object.put("time",time);
            object.put("uid",userid);
            object.put("orderId",id);
            object.put("task_idy",task_idy);
            if (dataBean.getMake_uid().equals(userid)){
                object.put("username",username);
            }else {
                object.put("username",corName);
            }
            object.put("is_make",dataBean.getIs_make());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/makeTime", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                String status = object.optString("status");
                                String msg = object.optString("msg");
                                if ("0".equals(status)){
                                    ToastUtils.showToastNew(msg,1);
                                    isShowPaidan = false;
                                    pop_paidan.setVisibility(View.GONE);
                                    indata();
                                }else{
                                    ToastUtils.showToastNew(msg,2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the date picker. Only the two-value callback is used: it joins the values with one
     * space, so "A" and "B" are sent as "A B" through set_yuyuetime. The one-value and three-value
     * callbacks do nothing.
     */
    private void selectDate()
    {
        DataPickerView dataPicker = new DataPickerView(mContext , true,this);
        dataPicker.setOnCitySelectListener(new OnSimpleCitySelectListener() {
            @Override
            public void onCitySelect(String prov) {

            }

            @Override
            public void onCitySelect(String prov, String city) {
                String yuyuetime = prov +" "+city;
                set_yuyuetime(yuyuetime);
            }

            @Override
            public void onCitySelect(String prov, String city, String district) {

            }
        });
        dataPicker.show();
    }

    /**
     * Opens the surcharge dialog. On confirm, the title and money entered there are posted with
     * the order id and the signed-in user id.
     */
    public void fujiafeiPop(){
        FujiafeiDialog mergeDialog = new FujiafeiDialog(mContext);
        mergeDialog.show();
        mergeDialog.setOnConfirmListener(new FujiafeiDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String title, String money) {
                showLoadingDialog();
                // The dialog closes before the request starts, so after a failure the user has to
                // open it again from the button.
                mergeDialog.dismiss();
                try{
                    JSONObject object = new JSONObject();
                    object.put("orderId",id);
                    object.put("title",title);
                    object.put("price",money);
                    object.put("uid",userid);
                    OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/addCharges", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                        @Override
                        public void onSuccessful(final String retBody) {
                            DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    try {
                                        JSONObject object = new JSONObject(retBody);
                                        String status = object.optString("status");
                                        String msg = object.optString("msg");
                                        if ("0".equals(status)){
                                            ToastUtils.showToastNew(msg,1);
                                            isShowPaidan = false;
                                            pop_paidan.setVisibility(View.GONE);
                                            indata();
                                        }else{
                                            ToastUtils.showToastNew(msg,2);
                                            // A rejected surcharge still reloads, so the screen
                                            // shows the server's current state next to the error
                                            // message.
                                            indata();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onError(final String s) {
                            DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                }
                            });
                        }
                    });
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Marks the order complete. A status "0" reply shows the server message and reloads, so the
     * header and buttons reflect the new make_status.
     */
    public void sureFinish()
    {
        showLoadingDialog();
        try {
            JSONObject object = new JSONObject();
            object.put("orderId",id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/completeButton", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject object = new JSONObject(retBody);
                                String status = object.optString("status");
                                String msg = object.optString("msg");
                                if ("0".equals(status)){
                                    ToastUtils.showToastNew(msg,1);
                                    indata();
                                }else{
                                    ToastUtils.showToastNew(msg,2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String s) {
                    DingdanDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every action once. The handlers read dataBean and the other fields at tap time, so
     * they act on whatever the latest load stored.
     */
    private void initOnclick()
    {
        cose_popshifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPaidan = false;
                pop_paidan.setVisibility(View.GONE);
            }
        });
        cose_yuyuetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowYuyue = false;
                pop_yuyuetime.setVisibility(View.GONE);
            }
        });
        // Toggles the dispatch panel through isShowPaidan. The close icon and successful requests
        // clear the flag, so the next tap opens the panel again.
        text_paidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_paidan();
                if (!isShowPaidan) {
                    isShowPaidan = true;
                    pop_paidan.setVisibility(View.VISIBLE);
                }else {
                    isShowPaidan = false;
                    pop_paidan.setVisibility(View.GONE);
                }
            }
        });
        // Re-dispatch uses the same panel, adapter and toggle as the first dispatch.
        text_updatepaidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_paidan();
                if (!isShowPaidan) {
                    isShowPaidan = true;
                    pop_paidan.setVisibility(View.VISIBLE);
                }else {
                    isShowPaidan = false;
                    pop_paidan.setVisibility(View.GONE);
                }
            }
        });

        text_sqfujiafei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujiafeiPop();
            }
        });

        text_yuyueshangmen_fws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });
        text_yuyueshangmen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });
        text_fwpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the rating screen with the order id, the icon path and the plain title
                // kept by settext.
                PingjiaActivity.start(DingdanDetailsActivity.this,id,dataBean.getIcon(),titles);
            }
        });
        // The change-time row reuses the picker, which sends the chosen time through
        // set_yuyuetime.
        lay_update_yytime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate();
            }
        });

        text_querenyuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认预约
                sure_yuyuetime();
            }
        });
        // Cancellation asks for confirmation first; only the positive button calls quxiaoRenwu.
        text_canclerenwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消任务
                new AlertDialog.Builder(mContext)
                        .setMessage(UiUtils.getString(R.string.text_1844))
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                quxiaoRenwu();
                            }
                        })
                        .create()    //创建AlertDialog对象
                        .show();
            }
        });
        // Same path as the pay-now status text in hasFujiafei: the cashier screen with the stored
        // surcharge order and type "2".
        text_payfujiafei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               //支付附加费
                String price = fujiafei_price.getText().toString().trim();
                if (!TextUtils.isEmpty(price)) {
                    Double aDouble = Double.valueOf(Double.parseDouble(price));

                    ShouyintaiActivity.start(DingdanDetailsActivity.this,fjf_order_num,fjf_price,fjf_orderid,"2");

                }
            }
        });
        text_zfshangjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays the main bounty with the order's own number, price and id, and cashier type
                // "1".
                ShouyintaiActivity.start(DingdanDetailsActivity.this,dataBean.getOrder_num(),dataBean.getPrice(),dataBean.getId(),"1");
            }
        });
        // Both finish buttons post the same completion request through sureFinish.
        text_finishcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureFinish();
            }
        });
        text_surefinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureFinish();
            }
        });
        text_reback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes the screen; it sends no request.
                finish();
            }
        });
        // Tapping the time shows the history of proposed times.
        text_yuyuetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看预约时间
                request_yuyueTime();
            }
        });
    }


    /**
     * Returning to this screen does not reload by itself. Fresh data comes only from indata calls
     * triggered by actions or by the broadcast receiver.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

}
