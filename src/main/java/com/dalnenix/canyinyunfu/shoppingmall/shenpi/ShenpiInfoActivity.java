/*
 * Shows the detail screen of one approval item: a header, two field sections, a timeline of
 * approver steps with proof images, and a bottom action bar whose buttons depend on the state the
 * server reports. On create it reads identifiers from the intent and registers a push-broadcast
 * receiver; refreshidRequest then fetches comm_type, bind_type and id, and its success path runs
 * refreshView, requestList (detail fields) and requestshenpi (approver steps). Approve, reject,
 * finish, submit and recall each post to the server and then rerun that same refresh chain.
 * comm_type, bind_type and id can be replaced by a refresh, a recall or the upload screen's
 * result, while aoid stays fixed and keys the detail, step and push requests.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialogBlue;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialogBlue;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.TextInputOneDialogBlue;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BigMageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.PingzhengImageAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiLeixingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.MemberBean;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick method handles all six views wired in initView, switching on the view id.
 */
public class ShenpiInfoActivity extends BaseActivity implements View.OnClickListener{

    private ImageView iv_back;
    /**
     * Status image in the header; addViews loads it from the img of each group-0 entry.
     */
    private ImageView shenpistatus;
    /**
     * Holds the rows built from group 1 of the detail data; addViews clears and rebuilds it on
     * every refresh.
     */
    private LinearLayoutCompat layout_one;
    /**
     * Holds the rows built from group 2 of the detail data, rebuilt together with layout_one.
     */
    private LinearLayoutCompat layout_two;
    /**
     * Holds one inflated row per approver step; addLiuchengView clears and refills it.
     */
    private LinearLayoutCompat layout_thire;
    private TextView tv_bohui;
    private TextView tv_tongyi;
    private TextView tv_surefinish;
    private TextView tv_tjpingzheng;
    private User user;
    /**
     * Detail data as groups of entries, in response order: addViews reads index 0 for the header,
     * 1 for layout_one and 2 for layout_two.
     */
    private List<List<ShenpiInfoBean>> listShenpiInfo=new ArrayList<>();
    /**
     * Approver steps from the personnel list request, in server order; the last entry is drawn
     * without connector lines.
     */
    private List<MemberBean> listMember=new ArrayList<>();
    /**
     * State code that picks which bottom buttons refreshView shows; starts from the intent and is
     * then replaced by server responses or the upload screen's result.
     */
    int bind_type=0;
    /**
     * Only the value 3 shows the bottom bar at all; any other value hides it whatever bind_type
     * is.
     */
    int comm_type=0;
    /**
     * Key for the detail, step-list and push-match requests; it is set once from the intent and
     * never reassigned.
     */
    String aoid="";
    /**
     * Key for the state lookup and for approve/reject submissions; refreshidRequest,
     * chexiaoRequest and onActivityResult overwrite it with the id the server or upload screen
     * returns.
     */
    String id="";
    /**
     * Passed on to the purchase-list screen from the view link in each field row.
     */
    String order_billid="";
    /**
     * supplierId and orderid are sent only by the export request in daochuRequest.
     */
    String supplierId="";
    String orderid="";
    /**
     * Container for the header title rows built from group 0.
     */
    private LinearLayoutCompat layTitle;
    /**
     * Bottom action bar; refreshView toggles it together with its five buttons.
     */
    private LinearLayoutCompat bottonLay;
    private TextView tv_tijiaoshenqing;
    private TextView middletitle;
    /**
     * Shown as the screen title.
     */
    String templateName="";
    /**
     * @param context
     * @param bind_type  状态
     * @param comm_type  性质判断能不能点击
     * @param aoid
     * @param id2
     * @param order_billid
     * @param supplierId
     * @param orderid
     * @param templateName
     */
    public static void start(Context context,int bind_type,int comm_type,String aoid,String id2,String order_billid,String supplierId,String orderid,String templateName){
        // comm_type is stored under the extra key "type", and onCreateActivity reads it back from
        // that key, so both sides must change together.
        Intent intent=new Intent(context,ShenpiInfoActivity.class);
        intent.putExtra("bind_type", bind_type);
        intent.putExtra("type", comm_type);
        intent.putExtra("aoid", aoid);
        intent.putExtra("id", id2);
        intent.putExtra("order_billid", order_billid);
        intent.putExtra("supplierId", supplierId);
        intent.putExtra("orderid", orderid);
        intent.putExtra("templateName", templateName);
        context.startActivity(intent);
    }
    /**
     * Order matters: the receiver is registered before any request, and initView must find the
     * views before refreshView and the network callbacks touch them.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        bind_type=getIntent().getIntExtra("bind_type",0);
        comm_type=getIntent().getIntExtra("type",0);
        id=getIntent().getStringExtra("id");//可操作审批时的审批id
        aoid=getIntent().getStringExtra("aoid");//查看更新状态用的aoid
        order_billid=getIntent().getStringExtra("order_billid");
        supplierId=getIntent().getStringExtra("supplierId");
        orderid=getIntent().getStringExtra("orderid");
        templateName=getIntent().getStringExtra("templateName");
        user= UserUtils.getUser();
        // Listens for the push broadcast; onReceive refreshes only when the message's aoid matches
        // this screen's.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jiguang.message");
        // From API 33 a receiver registered at runtime must declare whether other apps may send to
        // it; this one is marked not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(registerReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(registerReceiver,filter);
        }
        Log.e("zyLog","传进来的orderid=22222="+orderid);
        // initView already calls refreshView with the intent's values, so the bar shows at once;
        // refreshidRequest then replaces them with the server's current state.
        initView();
        refreshidRequest();
    }

    /**
     * Binds the views, sets the title and routes all six clickable views to onClick before the
     * first refreshView.
     */
    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        shenpistatus = (ImageView) findViewById(R.id.shenpistatus);
        layout_one = (LinearLayoutCompat)findViewById(R.id.layout_one);
        layout_two = (LinearLayoutCompat)findViewById(R.id.layout_two);
        layout_thire = (LinearLayoutCompat)findViewById(R.id.layout_thire);
        tv_bohui = (TextView) findViewById(R.id.tv_bohui);
        tv_tongyi = (TextView) findViewById(R.id.tv_tongyi);
        tv_surefinish = (TextView) findViewById(R.id.tv_surefinish);
        tv_tjpingzheng = (TextView) findViewById(R.id.tv_tjpingzheng);
        layTitle = (LinearLayoutCompat) findViewById(R.id.layTitle);
        bottonLay = (LinearLayoutCompat) findViewById(R.id.bottonLay);
        tv_tijiaoshenqing = (TextView) findViewById(R.id.tv_tijiaoshenqing);
        middletitle = (TextView) findViewById(R.id.middletitle);
        middletitle.setText(templateName);
        iv_back.setOnClickListener(this);
        tv_bohui.setOnClickListener(this);
        tv_tongyi.setOnClickListener(this);
        tv_surefinish.setOnClickListener(this);
        tv_tjpingzheng.setOnClickListener(this);
        tv_tijiaoshenqing.setOnClickListener(this);
        // First pass uses the comm_type and bind_type passed in the intent, before any server
        // response arrives.
        refreshView();
    }

    /**
     * Sets the bar and button visibility from comm_type and bind_type; it is called again after
     * every state change, so each case sets every button it uses explicitly.
     */
    private void refreshView() {
        // Any comm_type other than 3 leaves the whole bar hidden.
        if(comm_type==3){

            // For example bind_type 1 shows approve and reject; bind_type 8 shows only the finish
            // button.
            switch (bind_type){
                case 0://待发起
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.VISIBLE);
                    break;
                case 1://待审批
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.VISIBLE);
                    tv_bohui.setVisibility(View.VISIBLE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                // Shows the same approve and reject pair as case 1.
                case 2://已退回
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.VISIBLE);
                    tv_bohui.setVisibility(View.VISIBLE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                case 3://审批完成
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.VISIBLE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                case 4://已完成：有凭证
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.VISIBLE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                case 5://撤销
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.VISIBLE);
                    break;
                case 6://同意
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.VISIBLE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                // Shows only the proof-upload button, keeping whatever label it currently has.
                case 7:
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.VISIBLE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                // The only case that shows the finish button, which also submits commitRequest(1,
                // "").
                case 8:
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.VISIBLE);
                    tv_tjpingzheng.setVisibility(View.GONE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    break;
                // Cases 9 to 12 show the proof-upload button and replace its label with a string
                // resource; other cases do not set the label back.
                case 9://待支付：
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.VISIBLE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    tv_tjpingzheng.setText(UiUtils.getString(R.string.text_1888));
                    break;
                case 10://已支付：
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.VISIBLE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    tv_tjpingzheng.setText(UiUtils.getString(R.string.text_1888));
                    break;
                case 11://代付款：重新提交
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.VISIBLE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    tv_tjpingzheng.setText(UiUtils.getString(R.string.text_1888));
                    break;
                case 12://已支付：
                    bottonLay.setVisibility(View.VISIBLE);
                    tv_tongyi.setVisibility(View.GONE);
                    tv_bohui.setVisibility(View.GONE);
                    tv_surefinish.setVisibility(View.GONE);
                    tv_tjpingzheng.setVisibility(View.VISIBLE);
                    tv_tijiaoshenqing.setVisibility(View.GONE);
                    tv_tjpingzheng.setText(UiUtils.getString(R.string.text_1888));
                    break;
                // An unknown bind_type hides the bar even when comm_type is 3.
                default:
                    bottonLay.setVisibility(View.GONE);
                    break;
            }
        }else {
            // Hides only the bar container; the buttons keep their last visibility and reappear
            // with it when comm_type later becomes 3.
            bottonLay.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the detail fields for aoid with the stored admin id, parses them into listShenpiInfo
     * and rebuilds the three field containers through addViews.
     */
    private void requestList(){
        // The callback below dismisses this dialog on every path that returns, both success and
        // error.
        showLoadingDialog();
        JSONObject object=new JSONObject();
        try {
            object.put("id",aoid);
            object.put("adminId", SPUtils.getStringPerson(Api.Count.ADMIN_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback may run off the main thread, so each branch posts its work with
        // runOnUiThread before touching views or the lists.
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/approvalDetailed", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if(status==0){
                                // Cleared before parsing so that a repeated refresh replaces the
                                // groups instead of appending to them.
                                listShenpiInfo.clear();
                                //data为多维数组，则解析多维数组
                                JSONArray dataArray=jsonObject.optJSONArray("data");
                                // data is expected to be an array of arrays. For example
                                // [[a,b],[c],[d,e]] gives three groups of sizes 2, 1 and 2, and
                                // each inner object becomes one ShenpiInfoBean.
                                for(int i=0;i<dataArray.length();i++){
                                    JSONArray dataItemArray=dataArray.optJSONArray(i);
                                    List listItem=new ArrayList();
                                    for(int j=0;j<dataItemArray.length();j++){
                                        JSONObject dataItemobject=dataItemArray.getJSONObject(j);
                                        ShenpiInfoBean bean=new Gson().fromJson(String.valueOf(dataItemobject),ShenpiInfoBean.class);
                                        listItem.add(bean) ;
                                    }
                                    listShenpiInfo.add(listItem);
                                }
                                // addViews indexes groups 0, 1 and 2 directly, so a response with
                                // fewer than three groups fails there rather than here.
                                if(listShenpiInfo!=null&&listShenpiInfo.size()>0){
                                    addViews();
                                }

                            }else{
                                // A non-zero status shows the server's message and leaves the
                                // previous views on screen.
                                ToastUtils.showToastNew(msg,2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });

    }
    /**
     * Fetches the approver steps for aoid and draws them with addLiuchengView; unlike the other
     * requests it shows no loading dialog.
     */
    private void requestshenpi(){
        JSONObject object=new JSONObject();
        try {
            object.put("id",aoid);//aoid
            object.put("adminId", SPUtils.getStringPerson(Api.Count.ADMIN_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/Approval/personnelList", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {

            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Cleared before the status check, so a failed response empties the
                            // list while the rows from the last success stay drawn.
                            listMember.clear();
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if(status==0){
                                JSONArray dataArray=jsonObject.optJSONArray("data");
                                for(int i=0;i<dataArray.length();i++){
                                    JSONObject itemObject=dataArray.getJSONObject(i);
                                    MemberBean bean=new Gson().fromJson(String.valueOf(itemObject),MemberBean.class);
                                    listMember.add(bean);
                                }
                                // An empty step list skips the redraw, which leaves the previous
                                // rows in layout_thire.
                                if(listMember!=null&&listMember.size()>0){
                                    addLiuchengView();
                                }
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
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });
    }
    /**
     * Builds one timeline row per step: name, time, role, comment, status icon, a recall link when
     * allowed, and a proof-image grid with its own adapter and expand state.
     */
    private void addLiuchengView() {
        layout_thire.removeAllViews();
        // Index of the last step; with three steps it is 2, so only the row for i == 2 loses its
        // connector lines.
        int size=listMember.size()-1;
        for(int i=0;i<listMember.size();i++){
            MemberBean bean=listMember.get(i);
            // A new adapter for each row, because each row keeps its own image list and expand
            // flag in the click closure below.
            PingzhengImageAdapter2 adapter=new PingzhengImageAdapter2(this);
            // Inflated without a parent, so the row gets default layout params when added to
            // layout_thire.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shenpi_liucheng_item, null);
            TextView usernameXing = (TextView) view.findViewById(R.id.usernameXing);
            TextView userName = (TextView) view.findViewById(R.id.username);
            TextView tvTimes = (TextView) view.findViewById(R.id.times);
            TextView tvShengfen=(TextView)view.findViewById(R.id.shenfen);
            ImageView spStatus = (ImageView) view.findViewById(R.id.spStatus);
            View bottomLine = view.findViewById(R.id.bottomLine);
            View bottomLinetwo = view.findViewById(R.id.bottomLinetwo);
            LinearLayout chexiao = (LinearLayout) view.findViewById(R.id.chexiao);
            LinearLayout pingzhengLay=(LinearLayout)view.findViewById(R.id.pingzhengLay);
            RecyclerView recyclerView= (RecyclerView) view.findViewById(R.id.recycler_pingzhengOne);
            TextView tvPzinfo=(TextView)view.findViewById(R.id.pingzheng_info);
            usernameXing.setText(bean.surname);
            userName.setText(bean.username);
            tvTimes.setText(bean.otime);
            tvShengfen.setText(bean.role);
            tvPzinfo.setText(bean.words);
            // Icon holds a relative path that is appended to the image host.
            Glide.with(this).load("http://image.mall.example/"+bean.Icon).into(spStatus);
            if(i==size){
                bottomLine.setVisibility(View.GONE);
                bottomLinetwo.setVisibility(View.GONE);
            }else{
                bottomLine.setVisibility(View.VISIBLE);
                bottomLinetwo.setVisibility(View.VISIBLE);
            }
            // The recall link shows for any non-zero is_recall.
            if(bean.is_recall==0){
                chexiao.setVisibility(View.GONE);
            }else{
                chexiao.setVisibility(View.VISIBLE);
            }
            layout_thire.addView(view);
            // Recall asks for confirmation, then sends this step's own id (bean.id), not the
            // activity's id, to chexiaoRequest.
            chexiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    BindAdviserDialogBlue cdialog = new BindAdviserDialogBlue(mContext,UiUtils.getString(R.string.text_2391)+"?");
                    cdialog.show();
                    cdialog.setOnConfirmListener(new BindAdviserDialogBlue.OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                            cdialog.dismiss();
                            chexiaoRequest(bean.id);
                        }
                    });

                }
            });
            // The proof block is hidden only when the step has neither images nor comment text;
            // bean.img must not be null here.
            if(bean.img.size()==0&&TextUtils.isEmpty(bean.words)){
                pingzhengLay.setVisibility(View.GONE);
            }else{
                pingzhengLay.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(bean.words)){
                tvPzinfo.setVisibility(View.GONE);
            }else{
                tvPzinfo.setVisibility(View.VISIBLE);
            }
            // Display list for the grid, separate from bean.img. With 6 images it holds the first
            // 3 plus an empty placeholder (4 items); with 4 or fewer it holds them all.
            List finalListimg=new ArrayList<>();
            // Kept in a one-element array so the click handler can flip it; false means the grid
            // starts collapsed.
            final boolean[] stepOpen={false};
            if(bean.img.size()>0){
                // More than four images collapse to three plus an empty placeholder, which the
                // adapter receives along with the real image count.
                if(bean.img.size()>4){
                    for(int j=0;j<3;j++){
                        finalListimg.add(bean.img.get(j));
                    }
                    finalListimg.add("");
                }else if(bean.img.size()==4){
                    finalListimg.addAll(bean.img);
                }else{
                    finalListimg.addAll(bean.img);
                }
            }
            // The adapter gets the display list, the current expand flag and the full image count,
            // and can use these to draw the placeholder tile.
            adapter.setNewData(finalListimg,stepOpen[0],bean.img.size());
            recyclerView.setAdapter(adapter);
            // Taps either open the full-size viewer or, on the placeholder, toggle between the
            // collapsed and expanded grid.
            adapter.getItem(new ShenpiLeixingAdapter.ItemClick() {
                @Override
                public void OnItemClick(int position) {
                    // With fewer than four tiles there is no placeholder, so every tap opens the
                    // viewer at the tapped index.
                    if(finalListimg.size()<4){
                        Intent intent = new Intent(ShenpiInfoActivity.this, BigMageActivity.class);
                        // The cast needs bean.img to be a real ArrayList, which holds when Gson
                        // builds the List field.
                        intent.putStringArrayListExtra("imagelist", (ArrayList<String>) bean.img);
                        intent.putStringArrayListExtra("viderlist", new ArrayList<String>());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }else{

                        // Only the last tile, and only when more than four images exist, is the
                        // placeholder; the list is cleared and rebuilt in place because the
                        // adapter and the closure share this instance.
                        if(bean.img.size()>4&&position==finalListimg.size()-1){
                            // 最后一项用于展开/收起凭证图片
                            finalListimg.clear();
                            Log.e("zyLog","凭证列表的数据=222222="+stepOpen[0]);
                            // Collapsing: since this branch needs more than four images, it
                            // restores the first three images plus the placeholder.
                            if(stepOpen[0]){
                                stepOpen[0]=false;
                                if(bean.img.size()>0){
                                    if(bean.img.size()>4){
                                        for(int j=0;j<3;j++){
                                            finalListimg.add(bean.img.get(j));
                                        }
                                        finalListimg.add("");
                                    }else if(bean.img.size()==4){
                                        finalListimg.addAll(bean.img);
                                    }else{
                                        finalListimg.addAll(bean.img);
                                        finalListimg.add("");
                                    }
                                }
                            }else{
                                // Expanding: with 6 images the list becomes all 6 plus the
                                // placeholder (7 tiles), so the placeholder moves to index 6 and
                                // is still the last position tested above.
                                stepOpen[0]=true;
                                if(bean.img.size()>0){
                                    if(bean.img.size()==4){
                                        finalListimg.addAll(bean.img);
                                    }else{
                                        finalListimg.addAll(bean.img);
                                        finalListimg.add("");
                                    }
                                }
                            }
                            // Hands the same list instance back with the new flag so the adapter
                            // redraws the grid.
                            adapter.setNewData(finalListimg,stepOpen[0],bean.img.size());
                        }else{
                            // Image tiles keep bean.img's order in both states, so the tapped
                            // position is also the index into the full list given to the viewer.
                            Intent intent = new Intent(ShenpiInfoActivity.this, BigMageActivity.class);
                            intent.putStringArrayListExtra("imagelist", (ArrayList<String>) bean.img);
                            intent.putStringArrayListExtra("viderlist", new ArrayList<String>());
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }

                    }
                }
            });
        }
    }

    /**
     * Rebuilds the header and both field sections from listShenpiInfo, adding one inflated row per
     * entry; it needs at least three groups to be present.
     */
    private void addViews() {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        layTitle.removeAllViews();
        layout_one.removeAllViews();
        layout_two.removeAllViews();

        // Group 0 becomes header titles that use the top title view, with the normal field layout
        // hidden.
        for(int i=0;i<listShenpiInfo.get(0).size();i++){
            // Every entry targets the same status image view, so the last entry of group 0 is the
            // one left showing.
            Glide.with(this).load("http://image.mall.example/"+listShenpiInfo.get(0).get(i).img).into(shenpistatus);
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shenpi_infolay, null);
            TextView title = (TextView) view.findViewById(R.id.shenpi_infolay_title_top);
            LinearLayout laynomal=(LinearLayout)view.findViewById(R.id.laynomal);
            title.setVisibility(View.VISIBLE);
            laynomal.setVisibility(View.GONE);
            title.setText(listShenpiInfo.get(0).get(i).title);
            // titleColor must be a string Color.parseColor accepts, such as "#333333"; anything
            // else throws IllegalArgumentException and stops the rebuild.
            title.setTextColor(Color.parseColor(listShenpiInfo.get(0).get(i).titleColor));
            // setTextSize(float) reads the value in scaled pixels, so a fontSize of 14 displays as
            // 14sp.
            title.setTextSize(listShenpiInfo.get(0).get(i).fontSize);
            layTitle.addView(view);
        }
        // Group 1 rows show a title and content, each with its own colour and a shared font size,
        // and feed layout_one.
        for(int i=0;i<listShenpiInfo.get(1).size();i++){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shenpi_infolay, null);
            TextView title = (TextView) view.findViewById(R.id.shenpi_infolay_title);
            TextView name = (TextView) view.findViewById(R.id.shenpi_infolay_name);
            LinearLayout seedaochu = (LinearLayout) view.findViewById(R.id.seedaochu);//采购单
            LinearLayout chakanLay=(LinearLayout)view.findViewById(R.id.chakanLay);
            LinearLayout daochuLay=(LinearLayout)view.findViewById(R.id.daochuLay);
            title.setText(listShenpiInfo.get(1).get(i).title);
            title.setTextColor(Color.parseColor(listShenpiInfo.get(1).get(i).titleColor));
            title.setTextSize(listShenpiInfo.get(1).get(i).fontSize);
            name.setText(listShenpiInfo.get(1).get(i).content);
            name.setTextColor(Color.parseColor(listShenpiInfo.get(1).get(i).contentColor));
            name.setTextSize(listShenpiInfo.get(1).get(i).fontSize);
            // Only entries whose type is the string "1" show the view/export block; any other
            // value, or a missing one, hides it.
            if("1".equals(listShenpiInfo.get(1).get(i).type)){
                seedaochu.setVisibility(View.VISIBLE);
            }else{
                seedaochu.setVisibility(View.GONE);
            }
            // Opens the purchase-list screen with the order_billid from the intent.
            chakanLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShenpiQingdanActivity.start(ShenpiInfoActivity.this,order_billid);
                }
            });
            // Export asks for a mail address in this container's dialog; an accepted address goes
            // to daochuRequest.
            daochuLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExcelDialogBlue dialog=new ExcelDialogBlue(mContext);
                    dialog.show();
                    dialog.setOnConfirmListener(new ExcelDialogBlue.OnConfirmListener() {
                        @Override
                        public void onConfirm(String  result) {
                            int shezhi=0;
                            if(result.endsWith("@qq.com")){
                                shezhi=1;
                            }else if(result.endsWith("@163.com")){
                                shezhi=2;
                            }
                            if(shezhi==0){
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921),0);
                                return ;
                            }

                            // The dialog closes only after the address passes the suffix check.
                            dialog.dismiss();
                            daochuRequest(result);
                        }
                    });
                }
            });
            layout_one.addView(view);
        }

        // Group 2 repeats the group-1 row building for layout_two, but its export uses ExcelDialog
        // instead of ExcelDialogBlue.
        for(int i=0;i<listShenpiInfo.get(2).size();i++){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shenpi_infolay, null);
            TextView title = (TextView) view.findViewById(R.id.shenpi_infolay_title);
            TextView name = (TextView) view.findViewById(R.id.shenpi_infolay_name);
            LinearLayout seedaochu = (LinearLayout) view.findViewById(R.id.seedaochu);//采购单
            LinearLayout chakanLay=(LinearLayout)view.findViewById(R.id.chakanLay);
            LinearLayout daochuLay=(LinearLayout)view.findViewById(R.id.daochuLay);
            title.setText(listShenpiInfo.get(2).get(i).title);
            title.setTextColor(Color.parseColor(listShenpiInfo.get(2).get(i).titleColor));
            title.setTextSize(listShenpiInfo.get(2).get(i).fontSize);
            name.setText(listShenpiInfo.get(2).get(i).content);
            name.setTextColor(Color.parseColor(listShenpiInfo.get(2).get(i).contentColor));
            name.setTextSize(listShenpiInfo.get(2).get(i).fontSize);
            if("1".equals(listShenpiInfo.get(2).get(i).type)){
                seedaochu.setVisibility(View.VISIBLE);
            }else{
                seedaochu.setVisibility(View.GONE);
            }
            chakanLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShenpiQingdanActivity.start(ShenpiInfoActivity.this,order_billid);
                }
            });
            daochuLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same suffix check and export call as the group-1 dialog.
                    ExcelDialog dialog=new ExcelDialog(mContext);
                    dialog.show();
                    dialog.setOnConfirmListener(new ExcelDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String result) {
                            int shezhi=0;
                            if(result.endsWith("@qq.com")){
                                shezhi=1;
                            }else if(result.endsWith("@163.com")){
                                shezhi=2;
                            }
                            if(shezhi==0){
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921),0);
                                return ;
                            }

                            dialog.dismiss();
                            daochuRequest(result);
                        }
                    });
                }
            });
            layout_two.addView(view);
        }
    }

    /**
     * Each action button opens a confirmation or input dialog, and only its confirm callback sends
     * a request; back simply finishes the screen.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Rejection needs a non-empty reason; an empty one shows a warning and keeps the
            // dialog open.
            case R.id.tv_bohui://审批驳回
                TextInputOneDialogBlue cdialog = new TextInputOneDialogBlue(mContext, UiUtils.getString(R.string.text_2385));
                cdialog.show();
                cdialog.setOnConfirmListener(new TextInputOneDialogBlue.OnConfirmListener() {
                    @Override
                    public void onConfirm(String result) {

                        if (TextUtils.isEmpty(result)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1598)+UiUtils.getString(R.string.text_2385),0);
                            return ;
                        }
                        // Type 2 sends a rejection with the reason as its words; the dialog closes
                        // after the request has started.
                        commitRequest(2,result);
                        cdialog.dismiss();
                    }
                });
                break;
            // Approve sends type 1 with empty words.
            case R.id.tv_tongyi://待审批同意
                BindAdviserDialogBlue dialog = new BindAdviserDialogBlue(mContext,UiUtils.getString(R.string.text_2386)+"?");
                dialog.show();
                dialog.setOnConfirmListener(new BindAdviserDialogBlue.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        dialog.dismiss();
                        commitRequest(1,"");
                    }
                });
                break;
            // Sends the same request as approve: type 1 with empty words, for the item id.
            case R.id.tv_surefinish://完成
                BindAdviserDialogBlue finishDialog = new BindAdviserDialogBlue(mContext,UiUtils.getString(R.string.text_2387)+"?");
                finishDialog.show();
                finishDialog.setOnConfirmListener(new BindAdviserDialogBlue.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finishDialog.dismiss();
                        commitRequest(1,"");
                    }
                });
                break;
            // Submitting the application also sends type 1 with empty words; the server decides
            // the meaning from the item's current state.
            case R.id.tv_tijiaoshenqing:
                BindAdviserDialogBlue submDialog = new BindAdviserDialogBlue(mContext,UiUtils.getString(R.string.text_2388)+"?");
                submDialog.show();
                submDialog.setOnConfirmListener(new BindAdviserDialogBlue.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        submDialog.dismiss();
                        commitRequest(1,"");
                    }
                });
                break;
            // The upload screen gets the current id and bind_type; request code 100 is what
            // onActivityResult matches on.
            case R.id.tv_tjpingzheng:
                Intent intent=new Intent(this,UploadPingzhengActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("bind_type",bind_type);
                startActivityForResult(intent,100);
                break;
        }
    }
    /**
     * Takes the new state from the upload screen, then redraws the bar and reloads the detail and
     * step lists without another state lookup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled upload or any other request code leaves the state unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            comm_type=data.getIntExtra("comm_type",0);
            bind_type=data.getIntExtra("bind_type",0);
            // The new id comes back under the extra key "idsid", not "id".
            id=data.getStringExtra("idsid");
            refreshView();
            requestList();
            requestshenpi();
        }
    }
    /**
     * Posts an approval action for the current id (type 1 passes, 2 rejects); on success
     * refreshidRequest reloads state so the bar matches the new step.
     */
    private void commitRequest(int type,String info){
        showLoadingDialog();
        JSONObject object=new JSONObject();
        try {
            object.put("id",id);
            object.put("type",type);//(1通过2驳回)
            object.put("words",info);
            // No images are sent with this action; proofs go through the upload screen.
            object.put("img","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/personneButt", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if(status==0){
                                ToastUtils.showToastNew(msg,1);
                                //刷新当前状态，各个状态展示不同内容
                                refreshidRequest();
                            }else{
                                //异常
                                ToastUtils.showToastNew(msg,2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });
    }
    /**
     * Recalls one approver step by that step's id; on success the response's data carries the new
     * comm_type, bind_type and id, which are applied directly.
     */
    private void chexiaoRequest(String rid){
        showLoadingDialog();
        JSONObject object=new JSONObject();
        try {
            object.put("id",rid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/personneCancel", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if(status==0){
                                ToastUtils.showToastNew(msg,1);
                                //刷新当前状态，各个状态展示不同内容
                                JSONObject dataObject=jsonObject.optJSONObject("data");
                                comm_type=dataObject.optInt("type");
                                bind_type=dataObject.optInt("bind_type");
                                id=dataObject.optString("id");
                                refreshView();
                                requestList();
                                requestshenpi();
                            }else{
                                //异常
                                ToastUtils.showToastNew(msg,2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });
    }
    /**
     * Asks the server to mail an export of the order to the given address; the only result is a
     * toast.
     */
    private void daochuRequest(String info){
        showLoadingDialog();
        JSONObject object=new JSONObject();
        try {
            Log.e("zyLog","传进来的orderid=111111="+orderid);
            object.put("mailbox",info);
            object.put("orderId",orderid);
            // The export type is fixed at 1, and orderId and supplierId come from the launching
            // intent.
            object.put("type",1);
            object.put("supplierId",supplierId);
            // The site root is sent as doName with each export request.
            object.put("doName", "http://www.mall.example/");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/mailers", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if(status==0){
                                ToastUtils.showToastNew(msg,1);

                            }else{
                                //异常
                                ToastUtils.showToastNew(msg,2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });
    }

    /**
     * Looks up the current state of the item by id; success stores comm_type, bind_type and id and
     * triggers the redraw plus both list requests.
     */
    private void refreshidRequest(){
        showLoadingDialog();
        JSONObject object=new JSONObject();
        try {
            // Uses id, so it depends on the intent having supplied one or on an earlier response
            // having set it.
            object.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/bindTypeInfo", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if(status==0){
                                // The response's data must be an object, because its fields are
                                // read without a null check.
                                JSONObject dataObject=jsonObject.optJSONObject("data");
                                comm_type=dataObject.optInt("type");
                                bind_type=dataObject.optInt("bind_type");
                                id=dataObject.optString("id");
                                // The bar is redrawn before the two list requests run; they load
                                // on their own and each rebuilds its own views.
                                refreshView();
                                requestList();
                                requestshenpi();
                            }else{
                                //异常
                                ToastUtils.showToastNew(msg,2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                    }
                });
            }
        });
    }

    /**
     * Layout resource for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_info;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Unregisters the receiver registered in onCreateActivity so the broadcast can no longer reach
     * this finished screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册广播
        unregisterReceiver(registerReceiver);

    }
    /**
     * Handles the push broadcast: the "msg" extra is a JSON string, and a refresh runs only when
     * its aoid equals this screen's aoid.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing or empty message is ignored; a body that is not JSON is only printed.
            String message = intent.getStringExtra("msg");
            Log.e("zyLog","接受到的推送消息=="+message);
            if(!TextUtils.isEmpty(message)){
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String aoid2=jsonObject.optString("aoid");
                    Log.e("zyLog","收到推送刷新数=="+aoid+"-----"+aoid2);
                    // Only pushes about the item on screen cause a refresh; they go through
                    // refreshidRequest so the state is re-read first.
                    if(aoid.equals(aoid2)){//相等刷新aoid
                        refreshidRequest();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
