/*
 * Shows one order's list as tabs in a ViewPager, with one MyQingdanListFragment per scene and a
 * footer of counts and prices. The isModify extra picks the mode. In modify mode linshiId first
 * posts orderidOld to get a working id into orderid and then loads; otherwise orderid is simply
 * the id passed in. initrequest fetches the scenes, starts a lock countdown in modify mode, calls
 * dijia for the footer and rebuilds the tabs. Fragments and the activity coordinate through
 * app-local broadcasts ("list_list_qz", "delete_ids_qz", "com.delete.myqingdan.first") and sticky
 * EventBus events, all registered in onStart and released in onStop. Leaving modify mode goes
 * through a dialog that either deletes the working copy or saves it back.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CheckCodeBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MailersBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePriceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePriceBeanData;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ApplyDiscount;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SendCodeGialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.UserListALlDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventBian;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.MyQingdanListVpAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.PublicTextDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.ShiFouDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.MyQingdanListFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds two ids. orderidOld is the id from the intent; orderid is the id that the list, price,
 * delete, mail and download requests use. The two are equal unless modify mode has fetched a
 * working copy. Selection and edit state for the fragments lives here in curIsEdit and
 * list_deleteId.
 */
public class MyQingdanListActivity extends BaseActivity {

    /**
     * Empty until set. onCreateActivity copies orderidOld into it outside modify mode, and
     * linshiId fills it from the response's data.id in modify mode. Several click handlers pass it
     * to Integer.parseInt, so they expect a decimal integer string here.
     */
    String orderid = "";
    private TextView dijiaTextview;
    private ImageView iv_back, iv_info;
    private WeTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Index of the page last selected in the ViewPager, written by onPageSelected in setTabLayout.
     */
    private int selectPosition = 0;
    private TextView mGoodsCount;
    private TextView mDepartCount;
    private TextView mShop_price;
    /**
     * The last SceneList that initrequest loaded successfully.
     */
    private SceneList dataList;
    /**
     * Created by initrequest only in modify mode. Every path that finishes the activity here
     * cancels it first, and initrequest cancels the old one before creating a new one, so reloads
     * do not stack countdowns.
     */
    CountDownTimer timer;
    TextView fa_song, dao_chu;
    private ShapeTextView delete;
    private ShapeTextView mPay;
    private TextView save;
    private Button image_tian_jia;
    TextView di_jia;
    private LinearLayoutCompat llc;
    private LinearLayout layfgx;
    private LinearLayout jiesuoLay;
    /**
     * Id taken from the intent. linshiId sends it as detailedId, deleteLinshiQingdan sends it as
     * usedDetailedId, and the popup's member entry passes it as orderId.
     */
    String orderidOld;
    /**
     * Static, so its value is shared by every instance and outlives one. onCreateActivity resets
     * it to false. The popup toggles it, and EventDelect or EventBian set it back to false.
     */
    public static boolean curIsEdit = false;
    /**
     * Both are filled by getUserinfo and stay 0 until that response arrives. idy decides which
     * low-price rows appear. A non-zero uuid sends the save button to ApplyDiscount instead of
     * NewCheatActivity.
     */
    private int idy, uuid;
    private TextView middletitle;
    private String title;
    /**
     * Sent as "time" in the linshiId request body.
     */
    private String times = "";
    private LinearLayout suodingTimeLay;
    private TextView suodingTime;
    /**
     * Read from SPUtils in onCreateActivity. getUserinfo later writes the preference but not this
     * field, so this field keeps the value that was stored before the activity opened.
     */
    private String is_inside = "0"; // 是否是内部人员
    private LinearLayout neibuTishiLay;
    private TextView neibu_Text;
    /**
     * Ids gathered from "delete_ids_qz" broadcasts. The delete button joins them with commas. The
     * list is cleared whenever edit mode ends.
     */
    private List<String> list_deleteId = new ArrayList<>();
    private boolean isModify = false;
    /**
     * xmId is sent as "id" to the edit and unlock endpoints and is compared with the taskId of
     * type-5 push messages. uniden is sent only by jiechusuoding.
     */
    private String xmId = "", uniden = "";
    /**
     * Passed to SendCodeGialog. It stays null until getUserinfo has returned.
     */
    private String phone;
    private LinearLayoutCompat laySeeDijia;
    private LinearLayout laySeeDijia_text;
    private  LinearLayout laySeeDijia_jiage;

    /**
     * Starts the screen. The isCheatResurl argument is stored under the "isModify" extra, which
     * selects modify mode in onCreateActivity.
     */
    public static void start(Context context, String orderid, String title, String times, boolean isCheatResurl, String xmId, String uniden) {
        Intent intent = new Intent(context, MyQingdanListActivity.class);
        intent.putExtra("orderid", orderid);
        intent.putExtra("title", title);
        intent.putExtra("times", times);
        intent.putExtra("isModify", isCheatResurl);
        intent.putExtra("xmId", xmId);
        intent.putExtra("uniden", uniden);
        context.startActivity(intent);
    }

    /**
     * Layout that supplies every view id looked up in initview and initOnclick.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qingdan_list;
    }

    /**
     * Reads the extras, wires the views, then starts loading. In modify mode loading begins with
     * linshiId; otherwise it begins directly with initrequest. getUserinfo runs alongside either
     * path, so the user and list responses can come back in any order.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Reset because the static flag may still hold a value from an earlier instance.
        curIsEdit = false;
        EditTextUtils.injectView(getWindow().getDecorView());
        orderidOld = getIntent().getStringExtra("orderid");
        title = getIntent().getStringExtra("title");
        times = getIntent().getStringExtra("times");
        xmId = getIntent().getStringExtra("xmId");
        uniden = getIntent().getStringExtra("uniden");
        isModify = getIntent().getBooleanExtra("isModify", false);
        // Takes the preference value as it stands now; getUserinfo refreshes only the preference,
        // not this field.
        is_inside = SPUtils.getStringPerson(Api.Count.IS_INSIDE);
        Log.e("zyLog", "是否是内部员工==" +is_inside +"---" +isModify+"---" +xmId);
        // initview must run first, because the listeners in initOnclick use the views it finds.
        initview();
        initOnclick();
        // In modify mode orderid stays empty until linshiId's response arrives. dijia and
        // initrequest both return early on an empty orderid, so nothing is loaded before then.
        if (isModify) {
            linshiId();
        } else {
            orderid = orderidOld;
            initrequest();
        }
        getUserinfo();
    }

    /**
     * Finds the views, sets the mode-dependent title, labels and visibility, and makes the add
     * button draggable.
     */
    private void initview() {
        jiesuoLay = findViewById(R.id.jiesuoLay);
        image_tian_jia = findViewById(R.id.image_tian_jia);
        mPay = findViewById(R.id.pay);
        suodingTimeLay = findViewById(R.id.suodingTimeLay);
        suodingTime = findViewById(R.id.suodingTime);
        middletitle = findViewById(R.id.middletitle);
        iv_back = findViewById(R.id.iv_back);
        iv_info = findViewById(R.id.iv_info);
        mTabLayout = (WeTabLayout) findViewById(R.id.tab_layout);
        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        neibu_Text = findViewById(R.id.neibu_Text);
        neibuTishiLay = findViewById(R.id.neibuTishiLay);
        mGoodsCount = findViewById(R.id.goodsCount);
        mShop_price = findViewById(R.id.shop_price);
        mDepartCount = findViewById(R.id.departCount);

        dijiaTextview = findViewById(R.id.dijiaTextview);
        layfgx = findViewById(R.id.layfgx);
        fa_song = findViewById(R.id.fa_song);
        dao_chu = findViewById(R.id.dao_chu);
        di_jia = findViewById(R.id.di_jia);
        save = findViewById(R.id.save);
        laySeeDijia = findViewById(R.id.laySeeDijia);
        laySeeDijia_text = findViewById(R.id.laySeeDijia_text);
        laySeeDijia_jiage = findViewById(R.id.laySeeDijia_jiage);
        llc = findViewById(R.id.llc);
        middletitle.setText(title);
        // Modify mode shows the lock-time row and the add button and gives mPay a different label.
        // The other mode hides both and uses the other label.
        if (isModify) {
            suodingTimeLay.setVisibility(View.VISIBLE);
            mPay.setText(UiUtils.getString(R.string.text_2234));
            image_tian_jia.setVisibility(View.VISIBLE);

        } else {
            suodingTimeLay.setVisibility(View.GONE);
            mPay.setText(UiUtils.getString(R.string.text_2233));
            image_tian_jia.setVisibility(View.GONE);
        }

        /**
         * 添加 跳转到搜索页面  可拖动
         */
        image_tian_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add button can also become visible outside modify mode through initrequest,
                // so taps there are ignored.
                if (!isModify) {
                    return;
                }
                // The touch listener in add_move returns false, so releasing a drag still produces
                // a click. This flag swallows that one click and is cleared so the next tap works.
                if (isDragging) {
                    isDragging = false;
                    return;
                }
                if (TextUtils.isEmpty(orderid)) {
                    return;
                }
                // Hands the working id, the remembered sceneId and the constant 2 to
                // SearchActivity as a sticky event, so the event can still be read after that
                // activity starts. Both ids go through Integer.parseInt. sceneId keeps its default
                // "0" unless initrequest has seen an empty first scene.
                EventBus.getDefault().postSticky(new EventAttr(Integer.parseInt(orderid), Integer
                        .parseInt(sceneId), 2));
                Intent intent = new Intent(MyQingdanListActivity.this, SearchActivity.class);
                intent.putExtra("qunzu", 100);
                startActivity(intent);
            }
        });
        // These bounds are captured once, when the views are set up, and add_move uses them to
        // clamp every drag.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;   //Screen width in pixels
        // The drag area stops 50 pixels above the bottom of the display.
        int screenHeight = displayMetrics.heightPixels - 50;   //Screen height in pixels minus 50
        add_move(image_tian_jia, screenWidth, screenHeight);
    }
    /**
     * Attaches click handling for the send, unlock, export, save, pay, delete, low-price, back and
     * info controls.
     */
    private void initOnclick() {
        fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getUserinfo hides this view and dao_chu as soon as user data arrives.
                new UserListALlDialog(mContext, Integer.parseInt(orderid), 1).show();
            }
        });
        jiesuoLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The unlock request is sent only after the user confirms in the PublicTextDialog.
                PublicTextDialog diaModify = new PublicTextDialog(MyQingdanListActivity.this,
                        UiUtils.getString(R.string.text_2238));
                diaModify.show();
                diaModify.setOnConfirmListener(new PublicTextDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String value) {
                        jiechusuoding();
                    }
                });

            }
        });
        dao_chu.setOnClickListener(new View.OnClickListener() {
            /**
             * 导出邮件
             * @param v
             */
            @Override
            public void onClick(View v) {

                // The dialog stays open when the address is rejected, so the user can correct it.
                ExcelDialog excelDialog = new ExcelDialog(mContext);
                excelDialog.show();
                excelDialog.setOnConfirmListener(new ExcelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String result) {

                        int mailers = 0; //1.qq邮箱，2.163邮箱
                        if (result.endsWith("@qq.com")) {
                            mailers = 1;
                        } else if (result.endsWith("@163.com")) {
                            mailers = 2;
                        }
                        if (mailers == 0) { //邮箱格式错误
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), 0);
                            return;
                        }

                        // The dialog is closed only after the address has passed the check.
                        excelDialog.dismiss();

                        showLoadingDialog();
                        // Sends the working id, the address, its mailbox code, the constant 2 and
                        // a base address to getMailers.
                        OkHttpUtils
                                .getInstance()
                                .getMailers(Integer.parseInt(orderid),
                                        result, mailers, 2, "http://www.mall.example/",
                                        new Observer<MailersBean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(MailersBean mailersBean) {
                                                // Whatever status the server returns, its message is
                                                // shown and the loading dialog closes.
                                                ToastUtils.showToastNew(mailersBean.getMsg(), 0);
                                                dismissLoadingDialog();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                dismissLoadingDialog();
                                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                    }
                });
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                if (uuid != 0) {
                    new ApplyDiscount(mContext, Integer.parseInt(orderid)).show();
                    return;
                }
                NewCheatActivity.start(MyQingdanListActivity.this);
            }
        });
        mPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //下载方案
                if (isModify) {
                    ShiFouDialog diaModify = new ShiFouDialog(MyQingdanListActivity.this,
                            UiUtils.getString(R.string.text_2237));
                    diaModify.show();
                    diaModify.setOnConfirmListener(new ShiFouDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String value) {
                            if ("50".equals(value)) {
                                diaModify.dismiss();
                            } else {
                                jiechusuoding();
                                diaModify.dismiss();
                            }
                        }

                    });
                } else {
                    xiazaiqingdan();// 这个是下载方案。
                }


            }
        });
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected ids, each followed by a comma, and then drops the last
                // character. For ids "12" and "15" the builder holds "12,15," and "12,15" is sent.
                // An empty selection leaves the builder empty, so the toast-and-return runs before
                // substring can see a length of 0.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list_deleteId.size(); i++) {
                    sb.append(list_deleteId.get(i));
                    sb.append(",");
                }
                if (TextUtils.isEmpty(sb)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                Log.e("zyLog", "删除的商品iD==" + sb.substring(0, sb.length() - 1));
                NetClient.quickCreate().qunzusceneListDel(UserUtils.getUserId(),
                        sb.substring(0, sb.length() - 1)).enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // This activity also subscribes to EventBian, so posting it here resets
                        // curIsEdit, clears list_deleteId and broadcasts curEdit=false. After that
                        // the footer is switched back to normal and the list is reloaded.
                        EventBus.getDefault().postSticky(new EventBian());
                        delete.setVisibility(View.GONE);
                        mPay.setVisibility(View.VISIBLE);
                        llc.setVisibility(View.GONE);
                        initrequest();
                    }

                    @Override
                    public void onFail() {
                        // On failure the selection and edit mode are kept, so the user can try
                        // again.
                        dismissLoadingDialog();
                    }
                });
            }
        });
        // Viewing the low price is gated behind an SMS code; fastClickChecked blocks repeat taps
        // for 500 ms.
        fastClickChecked(laySeeDijia_text, v -> {
            SendCodeGialog sendCodeDialog = new SendCodeGialog(mContext, phone, UiUtils.getString(R.string.text_1996));
            sendCodeDialog.show();
            sendCodeDialog.setOnConfirmListener(new SendCodeGialog.OnConfirmListener() {
                @Override
                public void onConfirm(String code, String token) {
                    OkHttpUtils.getInstance()
                            .getCheck_Code(code, token, new Observer<CheckCodeBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(CheckCodeBean checkCodeBean) {
                                    ToastUtils.showToastNew(checkCodeBean.getMsg(), 0);
                                    // Only status 0 closes the dialog. Any other status, or a
                                    // network error, leaves it open for another attempt.
                                    if (checkCodeBean.getStatus() == 0) {
                                        // For a non-zero idy the prices are fetched again and the
                                        // price rows are shown. The hint row shows only when
                                        // is_inside is "0" and tishiwenzi is not empty. dijia
                                        // answers asynchronously, so tishiwenzi here is the value
                                        // from the previous dijia response, not from the call just
                                        // made.
                                        if (idy != 0) {
                                            dijia();
                                            laySeeDijia.setVisibility(View.VISIBLE);
                                            laySeeDijia_text.setVisibility(View.GONE);
                                            layfgx.setVisibility(View.VISIBLE);
                                            laySeeDijia_jiage.setVisibility(View.VISIBLE);
                                            if ("0".equals(is_inside)) { //显示提示语
                                                if (TextUtils.isEmpty(tishiwenzi)) { //如果提示语为空隐藏这块布局
                                                    neibuTishiLay.setVisibility(View.GONE);
                                                } else {
                                                    neibuTishiLay.setVisibility(View.VISIBLE);
                                                }

                                            } else {  //隐藏提示语
                                                neibuTishiLay.setVisibility(View.GONE);
                                            }

                                        } else {
                                            // For idy 0 the price rows stay hidden, and so does
                                            // the llc footer.
                                            laySeeDijia.setVisibility(View.GONE);
                                            llc.setVisibility(View.GONE);
                                        }
                                        sendCodeDialog.dismiss();

                                    }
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

        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same decision as onKeyDown. Outside modify mode the screen closes at once, after
                // stopping the timer.
                if (!isModify) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    finish();
                } else {
                    // In modify mode the choice is made in a dialog: "50" deletes the working
                    // copy, and any other value saves it back. The activity finishes only when
                    // that request returns status 0.
                    ShiFouDialog diaModify = new ShiFouDialog(MyQingdanListActivity.this,
                            UiUtils.getString(R.string.text_2239));
                    diaModify.show();
                    diaModify.setOnConfirmListener(new ShiFouDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String value) {
                            if ("50".equals(value)) {
                                deleteLinshiQingdan();
                            } else {
                                backToSave();
                            }
                            diaModify.dismiss();
                        }
                    });
                }
            }
        });

        iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same member screen opens either way, but in modify mode it is reached
                // through the popup, which passes orderidOld. From here it gets the working id
                // orderid.
                if (isModify) {
                    initPopWindow(iv_info);
                } else {
                    Intent intent = new Intent(MyQingdanListActivity.this,
                            AddChengyuanActivity.class);
                    intent.putExtra("addOrfenxiang", 1);
                    intent.putExtra("orderId", orderid);
                    intent.putExtra("qingdanOrQunzu", 1);
                    startActivity(intent);
                }


            }
        });
    }

    /**
     * 返回到保存方案
     */
    private void backToSave() {
        // Saves the working copy back by posting detailedId=orderid. The callback runs off the UI
        // thread, so all view work is posted with runOnUiThread. Status 0 shows the message, stops
        // the timer and finishes. Any other status shows the message and leaves the screen open. A
        // body that is not JSON is only printed, and the loading dialog is already closed by then.
        showLoadingDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("detailedId", orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/tempDetailed",
                String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    if (status == 0) {
                                        ToastUtils.showToastNew(msg, 1);
                                        if (timer != null) {
                                            timer.cancel();
                                        }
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
                    public void onError(String errorMessage) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Unlocks the list by posting the working id together with xmId and uniden. Responses are
     * handled as in backToSave: status 0 stops the timer and finishes, any other status only shows
     * the server's message.
     */
    private void jiechusuoding() {
        showLoadingDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("detailedId", orderid);
            obj.put("id", xmId);
            obj.put("uniden", uniden);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/unlockDetailed",
                String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    if (status == 0) {
                                        ToastUtils.showToastNew(msg, 1);
                                        if (timer != null) {
                                            timer.cancel();
                                        }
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
                    public void onError(String errorMessage) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Popup for modify mode with two entries. One toggles edit mode; its label reflects curIsEdit
     * when the popup opens. The other opens the member screen.
     */
    private void initPopWindow(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_xiangmu_info, null, false);
        TextView btn_web = popView.findViewById(R.id.pop_all);
        TextView resultText = popView.findViewById(R.id.pop_result);

        if (!curIsEdit) {
            btn_web.setText(UiUtils.getString(R.string.text_1185));
        } else {
            btn_web.setText(UiUtils.getString(R.string.ykfsdk_complete));
        }
        resultText.setText(UiUtils.getString(R.string.text_2247));

        // The final true makes the popup focusable, so it receives touches and the back key while
        // it is shown.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false lets every touch go on to the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Shown under the anchor and shifted 30 pixels to the left.
        popupWindow.showAsDropDown(view, -30, 0);

        btn_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips edit mode and announces it on "list_list_qz". mEditModeBroadcastReceiver
                // receives that and swaps the delete and pay buttons. Leaving edit mode also drops
                // every selected id.
                curIsEdit = !curIsEdit;
                if (curIsEdit) {
                    btn_web.setText(UiUtils.getString(R.string.ykfsdk_complete));
                } else {
                    btn_web.setText(UiUtils.getString(R.string.text_1185));
                    list_deleteId.clear();
                }
                Intent intent = new Intent("list_list_qz");
                intent.putExtra("curEdit", curIsEdit);
                sendBroadcast(intent);
                popupWindow.dismiss();
            }
        });
        resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyQingdanListActivity.this, AddChengyuanActivity.class);
                intent.putExtra("addOrfenxiang", 1);
                intent.putExtra("orderId", orderidOld);
                intent.putExtra("qingdanOrQunzu", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the user, whose payload sits AES-encrypted in data. It is decrypted with
     * AesUtils.decrypt2, parsed as JSON and read into UserInfoBean through Gson. The call stores
     * is_inside in preferences and fills idy, phone and uuid. It also hides fa_song and dao_chu,
     * and sets low-price visibility by idy.
     */
    private void getUserinfo() {
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));

                    UserInfoBean userBean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (userBean != null) {
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, userBean.getData().getIs_inside() + "");
                        idy = userBean.getData().getIdy();
                        phone = userBean.getData().getPhone();
                        uuid = userBean.getData().getUuid();
                        fa_song.setVisibility(View.GONE);
                        dao_chu.setVisibility(View.GONE);
                        // idy 0 hides the low-price block and shows layfgx. 1, 2 and 3 show the
                        // block. Any other value leaves the layout as it is.
                        if (idy == 0) {
                            laySeeDijia.setVisibility(View.GONE);
                            layfgx.setVisibility(View.VISIBLE);
                        } else if (idy == 1) {

                            laySeeDijia.setVisibility(View.VISIBLE);

                        } else if (idy == 2) {

                            laySeeDijia.setVisibility(View.VISIBLE);

                        } else if (idy == 3) {

                            laySeeDijia.setVisibility(View.VISIBLE);


                        }

                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onError(Throwable e) {
                Log.e("zyLog", "获取用户信息异常了==" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 完成时候的下载方案【】
     */
    private void xiazaiqingdan() {
        // Posts detailedId and uids to ask for the list to be downloaded. On status 0 a dialog
        // appears, and confirming it opens MyListActivity with isMineJump set. This activity stays
        // open. Other statuses only show the server message.
        showLoadingDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("detailedId", orderid);
            obj.put("uids", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/detailedDown",
                String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    if (status == 0) {
                                        PublicTextDialog diaModify =
                                                new PublicTextDialog(MyQingdanListActivity.this,
                                                        UiUtils.getString(R.string.text_2235));
                                        diaModify.show();
                                        diaModify.setOnConfirmListener(new PublicTextDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(String value) {
                                                Intent intent = new Intent(mContext, MyListActivity.class);
                                                intent.putExtra("isMineJump", true);
                                                startActivity(intent);
                                                diaModify.dismiss();
                                            }
                                        });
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
                    public void onError(String errorMessage) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }


    /**
     * Deletes the working copy by sending both ids: detailedId is the copy, usedDetailedId the
     * list it was made from. Status 0 stops the timer and finishes; other statuses only show the
     * message.
     */
    private void deleteLinshiQingdan() {
        showLoadingDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("detailedId", orderid);
            obj.put("usedDetailedId", orderidOld);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/detailedDel",
                String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    if (status == 0) {
                                        ToastUtils.showToastNew(msg, 1);
                                        if (timer != null) {
                                            timer.cancel();
                                        }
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
                    public void onError(String errorMessage) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }


    /**
     * Fills the footer with goods count, department count, shop price and the low price for this
     * user. Only idy 3 sends the stored supplier id; everyone else sends "0". It returns early
     * while orderid is empty, for example in modify mode before linshiId has answered.
     */
    private void dijia() {

        String supplierId = "0";
        if (idy == 3) {
            supplierId = SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW);
        }

        if (TextUtils.isEmpty(orderid)) {
            return;
        }
        Log.e("zyLog", "获取的底价的传参=11111=" + orderid + "---" + SPUtils.getStringPerson(Api.Count.IS_INSIDE) + "----" + SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW));
        OkHttpUtils.getInstance().qunzugetScenePrice(Integer.parseInt(orderid),
                SPUtils.getStringPerson(Api.Count.IS_INSIDE),
                supplierId,
                new Observer<ScenePriceBeanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScenePriceBeanData scenePriceBeanData) {
                        Log.e("zyLog", "解密出来的数据==" + scenePriceBeanData.data);

                        try {
                            // The price payload arrives AES-encrypted in data and is decrypted
                            // before its status is checked.
                            JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(scenePriceBeanData.data));
                            Log.e("zyLog", "解密出来的数据==" + jsonObject.toString());

                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                ScenePriceBean scenePriceBean = new Gson()
                                        .fromJson(jsonObject.toString(),
                                                ScenePriceBean.class);
                                if (scenePriceBean != null) {

                                    mGoodsCount.setText(String.format(UiUtils.getString(R.string.text_1183),
                                            scenePriceBean.getData().getGoodsCount()));
                                    mDepartCount.setText(String.format(UiUtils.getString(R.string.text_1184),
                                            scenePriceBean.getData().getDepartCount()));
                                    // Going through BigDecimal and toPlainString keeps the text
                                    // out of exponent form: a value of 1.0E7 is shown as
                                    // "10000000".
                                    BigDecimal b = new BigDecimal(scenePriceBean.getData()
                                            .getShop_price());
                                    mShop_price.setText(b.toPlainString() + "");
                                    // This local idy comes from the stored user and shadows the
                                    // field set by getUserinfo. 2 shows the sale price, 1 and 3
                                    // show the deliver price, and any other value leaves the text
                                    // unchanged.
                                    int idy = UserUtils.getUser().idy;
                                    Log.e("zyLog", "获取的底价的数据==" + idy + "---" + scenePriceBean.getData()
                                            .getSale_price() + "---" + scenePriceBean.getData().getDeliver_price());

                                    if (idy == 2) {
                                        dijiaTextview.setText(scenePriceBean.getData().getSale_price() + "");
                                    } else if (idy == 1) {
                                        dijiaTextview.setText(scenePriceBean.getData().getDeliver_price() + "");

                                    } else if (idy == 3) {
                                        dijiaTextview.setText(scenePriceBean.getData().getDeliver_price() + "");
                                    }

                                    // Kept for the code-verification handler, which shows the hint
                                    // row only when this text is not empty.
                                    tishiwenzi = scenePriceBean.data.brandsNameHide;
                                    neibu_Text.setText(scenePriceBean.data.brandsNameHide);

                                    Log.e("zyLog", "是否显示提示语==" + is_inside + "---" + tishiwenzi);

                                }

                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored, so the footer keeps whatever it showed before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Scene that the add button targets. initrequest sets it from the first scene only when that
     * scene has no goods; otherwise it keeps its previous value or "0".
     */
    private String sceneId = "0";

    /**
     * Modify mode only. Posts the original id, xmId, the time, and the current user's id, name and
     * phone to get a working copy. On status 0 the response's data.id becomes orderid and the list
     * is loaded. Other statuses only show the message, so orderid stays empty and nothing loads.
     */
    private void linshiId() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("detailedId", orderidOld);
            obj.put("id", xmId);
            obj.put("time", times);
            obj.put("edit_uid", UserUtils.getUserId());
            obj.put("edit_username", UserUtils.getUser().username);
            obj.put("edit_phone", UserUtils.getUser().phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/detailedEdit",
                String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    if (status == 0) {
                                        JSONObject ret = jsonObject.optJSONObject("data");
                                        orderid = ret.optString("id");
                                        Log.e("zyLog", "获取到的订单id==" + orderid);

                                        initrequest();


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
                    public void onError(String errorMessage) {
                        MyQingdanListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }

    private String tishiwenzi = "";
    /**
     * Formats only the time of day. If now is 23:59:00 and locktime is 120, the label shows
     * 00:01:00, with no sign that the date changed.
     */
    SimpleDateFormat yearFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * Loads the scenes for orderid. An empty list of scenes closes the screen. Otherwise this
     * method sets the add button and sceneId from the first scene, restarts the lock countdown in
     * modify mode, refreshes prices and rebuilds the tabs.
     */
    private void initrequest() {
        if (TextUtils.isEmpty(orderid)) {
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", orderid);
        Log.e("zyLog", "分类接口数据请求==" + params.toString());
        NetClient.quickCreate().qunzusceneList(params).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList result) {

                // A list with no scenes left closes the screen, for example after its last goods
                // were deleted.
                if (result.scene.size() == 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    finish();
                    return;
                }


                Log.e("zyLog", "获取的清单数据===" + result.scene.toString());
                if (result.scene.size() > 0) {
                    // Only the first scene is checked. If its goods are null or empty, the add
                    // button shows and sceneId takes that scene's id; otherwise the button is
                    // hidden.
                    if (null != result.scene.get(0).arr) {
                        Log.e("zyLog", "获取的清单数据=111==" + result.scene.get(0).arr.size());
                        if (result.scene.get(0).arr.size() < 1) { // 当商品小于个数显示个加号出来
                            image_tian_jia.setVisibility(View.VISIBLE);
                            sceneId = result.scene.get(0).scene_id;

                        } else { // 隐藏加号
                            image_tian_jia.setVisibility(View.GONE);
                        }
                    } else {
                        sceneId = result.scene.get(0).scene_id;
                        image_tian_jia.setVisibility(View.VISIBLE);
                    }
                } else {
                    image_tian_jia.setVisibility(View.GONE);
                }

                // locktime is in seconds and is turned into text and parsed as a long, so it must
                // be numeric. With locktime 300 the lock label shows the time five minutes from
                // now.
                long curTime = Calendar.getInstance().getTimeInMillis() + Long.parseLong(result.locktime + "") * 1000L;
                Date date = new Date(curTime);

                if (isModify) {
                    suodingTime.setText(UiUtils.getString(R.string.text_2231) + " " + yearFormat.format(date));
                    if (timer != null) {
                        timer.cancel();
                    }

                    // Runs for locktime seconds with one-second ticks; each tick does nothing.
                    // When it ends, a dialog that cannot be cancelled appears, and its button
                    // finishes the activity.
                    timer = new CountDownTimer(Long.parseLong(result.locktime + "") * 1000, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            new AlertDialog.Builder(MyQingdanListActivity.this).setCancelable(false)
                                    .setTitle(UiUtils.getString(R.string.text_2246))
                                    .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).create().show();
                        }
                    };

                    timer.start();
                }


                // The footer prices are refreshed on every successful load, before the tabs are
                // rebuilt.
                dijia();
                dataList = result;
                showContent();
                setTabLayout(result);

            }

            @Override
            public void onFail() {
                Log.e("zyLog", "出现网络异常的提示语了");
                // The error view's retry listener does nothing, so a new load needs another
                // trigger, such as a broadcast or a sticky event.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        });

    }

    /**
     * Rebuilds all tabs from scratch. The old fragment list is cleared, and each scene gives one
     * title and one fragment carrying orderid, its scene_id, its goods, the title and the mode.
     * Titles and fragments are built in the same scene order, so tab i matches page i.
     */
    private void setTabLayout(SceneList result) {
        if (result != null) {
            listFragment.clear();
            if (result.scene != null) {
                List<String> scenetitleList = new ArrayList<>();
                for (SceneList.Scene s : result.scene) {
                    scenetitleList.add(s.scenetitle);
                }
                for (SceneList.Scene s : result.scene) {
                    listFragment.add(MyQingdanListFragment.newInstance(orderid, s.scene_id, s.arr, title,
                            isModify));
                }
                mTabLayout.attachToViewPager(mViewPager, scenetitleList);
            }
            mTabLayout.setCurrentTab(0);
            MyQingdanListVpAdapter adapter = new MyQingdanListVpAdapter(getSupportFragmentManager(),
                    result.scene, orderid, listFragment);
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(0);
            // The limit equals the number of pages, so every scene's fragment stays alive while
            // the user swipes between tabs.
            mViewPager.setOffscreenPageLimit(listFragment.size());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    selectPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    private ArrayList<MyQingdanListFragment> listFragment = new ArrayList<>();
    /**
     * Reloads the list and the prices whenever "com.delete.myqingdan.first" arrives.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            if (action.equals("com.delete.myqingdan.first")) {
                initrequest();
                dijia();
            }
        }
    };

    /**
     * Keeps list_deleteId in step with the checkboxes. isadd_qz "1" appends the id without
     * checking for it, and anything else removes one matching entry. Adding "7" twice and removing
     * it once leaves one "7".
     */
    private BroadcastReceiver mDeleteIdsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            String isadd_qz = intent.getStringExtra("isadd_qz");
            String id = intent.getStringExtra("id");

            if (action.equals("delete_ids_qz")) {

                if ("1".equals(isadd_qz)) {
                    list_deleteId.add(id);
                } else {
                    if (list_deleteId.contains(id)) {
                        list_deleteId.remove(id);
                    }
                }
            }
        }
    };

    /**
     * Edit mode swaps the footer buttons: curEdit true shows delete and hides pay, and false does
     * the reverse.
     */
    private final BroadcastReceiver mEditModeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.equals("list_list_qz", action)) {
                boolean isEditMode2 = intent.getBooleanExtra("curEdit", false);
                if (isEditMode2) { // 显示
                    delete.setVisibility(View.VISIBLE);
                    mPay.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.GONE);
                    mPay.setVisibility(View.VISIBLE);
                }

            }
        }
    };

    /**
     * All subscribers here are sticky. Each register in onStart delivers the latest event of each
     * type again, so these handlers run again every time the screen comes back into view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenGoods message) {
        // Goods changed elsewhere, so the whole list is reloaded.
        initrequest();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventDelect delect) {
        curIsEdit = false;
        list_deleteId.clear();
        Intent intent = new Intent("list_list_qz");
        intent.putExtra("curEdit", curIsEdit);
        sendBroadcast(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventBian delect) {
        curIsEdit = false;
        list_deleteId.clear();
        Intent intent = new Intent("list_list_qz");
        intent.putExtra("curEdit", curIsEdit);
        sendBroadcast(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.delete.myqingdan.first");
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter intentFilter2 = new IntentFilter("list_list_qz");
        ContextCompat.registerReceiver(this, mEditModeBroadcastReceiver, intentFilter2,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter intentFilter3 = new IntentFilter("delete_ids_qz");
        ContextCompat.registerReceiver(this, mDeleteIdsBroadcastReceiver, intentFilter3,
                ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("com.jiguang.message");
        ContextCompat.registerReceiver(this, pushReceiver, mIntentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);


    }

    /**
     * Reacts to push messages whose msg extra holds JSON. Type 5 closes the screen only when
     * taskId equals xmId. Type 4 closes it for any task. Both close through a dialog that cannot
     * be cancelled, and the timer is stopped first. Other types, and text that is not JSON, are
     * ignored.
     */
    private final BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("msg");
            Log.e("zyLog", "接受到的推送消息==" + message);
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    int type = jsonObject.optInt("type");
                    String taskId = jsonObject.optString("taskId");

                    if (type == 5) {
                        if (taskId.equals(xmId)) {
                            new AlertDialog.Builder(MyQingdanListActivity.this).setCancelable(false).setTitle(UiUtils.getString(R.string.text_2242)).setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    finish();
                                }
                            }).create().show();
                        }

                    } else if (type == 4) {

                        new AlertDialog.Builder(MyQingdanListActivity.this).setCancelable(false).setTitle(UiUtils.getString(R.string.text_2246)).setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (timer != null) {
                                    timer.cancel();
                                }
                                finish();
                            }
                        }).create().show();

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    };

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mEditModeBroadcastReceiver);
        unregisterReceiver(mDeleteIdsBroadcastReceiver);
        unregisterReceiver(pushReceiver);

    }

    /**
     * Refreshes only the footer prices, not the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventGoodsMyList message) {

        dijia();
    }

    /**
     * 防止双击取消
     *
     * @param view
     * @param onClickListener
     */
    public static void fastClickChecked(View view, View.OnClickListener onClickListener) {
        // Does nothing for a null view. On a tap it runs the listener first, then makes the view
        // unclickable for 500 ms, so a quick second tap is ignored.
        if (null == view) {
            return;
        }
        view.setOnClickListener(v -> {
            onClickListener.onClick(v);
            v.setClickable(false);
            view.postDelayed(() -> view.setClickable(true), 500);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The Back key follows the same branches as the iv_back button. The method returns false
        // for every key, Back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (isModify) {
                ShiFouDialog diaModify = new ShiFouDialog(MyQingdanListActivity.this,
                        UiUtils.getString(R.string.text_2239));
                diaModify.show();
                diaModify.setOnConfirmListener(new ShiFouDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String value) {
                        if ("50".equals(value)) {
                            deleteLinshiQingdan();
                        } else {
                            backToSave();
                        }
                        diaModify.dismiss();
                    }
                });
            } else {
                if (timer != null) {
                    timer.cancel();
                }
                finish();
            }


        }


        return false;
    }


    /**
     * Shared between the touch listener in add_move and the add button's click handler.
     */
    boolean isDragging = false;

    /**
     * Moves the button with the finger by calling layout() directly, clamped to [0, screenWidth]
     * by [0, screenHeight]. On release the button snaps to the nearer side edge. The vertical
     * position is kept, and top and bottom are not clamped on release.
     */
    private void add_move(Button btn_move, int screenWidth, int screenHeight) {
        btn_move.setOnTouchListener(new View.OnTouchListener() {
            private int lastX;
            private int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                
                int ea = event.getAction();
                Log.i("TAG", "Touch:" + ea);
                switch (ea) {
                    // A new touch starts as a tap until a move event arrives.
                    case MotionEvent.ACTION_DOWN:
                        isDragging = false;
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:
                        isDragging = true;
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        // Each edge that crosses a bound is pinned, and the size is kept. For a
                        // 150-pixel-wide button pushed to left -20, left becomes 0 and right 150.
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }

                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        v.layout(left, top, right, bottom);
                        Log.i("", "position" + left + ", " + top + ", " + right + ", " + bottom);
                        // The last position is updated after every move, so dx and dy are always
                        // the change since the previous event.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // snap to the nearer side of the screen
                        dx = (int) event.getRawX() - lastX;
                        dy = (int) event.getRawY() - lastY;
                        left = v.getLeft() + dx;
                        top = v.getTop() + dy;
                        right = v.getRight() + dx;
                        bottom = v.getBottom() + dy;
                        // The snap side is chosen by the left edge against half the screen. With
                        // screenWidth 1080, a 150-pixel button and left 600, 600 is not below 540,
                        // so right becomes 1080 and left 930.
                        if (left < screenWidth / 2) {
                            left = 0;
                            right = left + v.getWidth();
                        } else {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }

                        v.layout(left, top, right, bottom);

                        break;
                }


                // Returning false lets the Button's own click handling run, which is why the click
                // handler checks isDragging.
                return false;
            }
        });
    }

}
