/*
 * Drives the account screen: it loads the signed-in user's profile, order and task counts and a
 * service-provider name, then shows or hides role-specific widgets and rebuilds the menu list to
 * match. onCreateFragment and initView run first, then requestUserinfo, getJiaoBiao and
 * searchFuwushang run as separate network calls, again on refresh, onStart and setUserVisibleHint.
 * Their callbacks write shared fields (beanValues, idy, task_idy, uuidy, supplier_id,
 * detailedCountSon), which the click handlers later read. Changing the avatar runs in a fixed
 * order: choose a source, pick or capture, system crop, decode and save as a local PNG, upload to
 * Qiniu with a fetched token, then save the returned key to the profile and reload it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.permissionx.guolindev.PermissionX;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MineAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MineMenuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User2;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ApplyFuwushangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ErqiMyrenwyActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyErweimaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyFabuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDating2ActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDatingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.YinDaoJiamengActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.DianpuTuijianActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.MyTuanduiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity.LiulanLogActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity.ShangpinShoucangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.BillingInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.DianPuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.KeHuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.SelectAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.SettingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.ApplyToJoinActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.HeTongmoban;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.MyCommissionActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.ReasonActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.YeWuGuWen;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick method serves every view that initView registers with this. It tells them apart by
 * view id, so a new clickable view needs both a setOnClickListener(this) call and a matching case.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {


    /**
     * MIME wildcard used as the type of the gallery-pick and crop intents, so any image format can
     * be chosen.
     */
    private final static String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Filled in asynchronously by accessid() from the configure response. It stays null until that
     * callback arrives.
     */
    private String accessId;
    private RoundedImageView avatar;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. SELECT_PIC
     * and TAKE_PIC results are each passed on to a crop request under CROP_PIC.
     */
    private static final int CROP_PIC = 520;
    private static final int SELECT_PIC = 521;
    private static final int TAKE_PIC = 522;

    /**
     * select image declare
     */
    private Uri imageUri;
    /**
     * File Uri the camera writes its full-size photo to (see cropFromTake). The TAKE_PIC result
     * then crops this same Uri. imageUri above is the output target of cropFromGallery.
     */
    private Uri imageUri2;

    private TextView user_name;
    private ImageView image_dai_gen_jin, image_yi_gen_jin, image_jia_meng;
    /**
     * Set to true in onCreateFragment just before lazyLoad runs. lazyLoad returns early while it
     * is false.
     */
    private boolean isPrepared;
    private TextView text_name, item_position, num_xiao_xi, text_phone, mTvUsername, name;
    private ImageView image_jms;
    private TextView shoucangNum, lbjuNum;
    private int themeType;

    /**
     * Role code copied from the user-info response, 0 until the first load. Values 0, 1, 2 and 3
     * pick different header layouts in requestUserinfo, different menus through mineMenu, and
     * decide whether show_jmyd may ever show the tip.
     */
    private int idy = 0;
    /**
     * Copied from the user-info response and passed to JsonJiexiUtils.mineMenu when the menu list
     * is rebuilt.
     */
    private int uuidy = 0;
    /**
     * Integer form of the string supplier id in the user info. An empty string sets it to 0. A
     * string that fails to parse leaves the previous value in place, because the catch block is
     * empty. The store-management menu entry passes it on as an extra.
     */
    private int supplier_id = 0;

    /**
     * Static factory for callers that hold the pager or container. It returns a fresh fragment
     * with no arguments.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    private LinearLayout shangpinshoucangLay, liulanjiluLay;
    private ImageView erweima, jf_icon;
    private LinearLayout lay_faburenwu;
    private TextView mTvIntroduce;
    private RelativeLayout rl_jms;
    private RecyclerView mineRecycle;

    private RelativeLayout erqi_renzheng_gcs, erqi_renzheng_fws;
    private LinearLayout erqi_userinfo_lay, erqi_renzheng_lay, erqi_alldingdan, lay_rw_daifukuan, lay_rw_daiyuyue, lay_rw_yiyuyue, lay_rw_yiwancheng, lay_rw_yiquxiao;
    private TextView renzhengname, renzhengtype, goutojiedan, goutofabu, textFabu;
    private LinearLayout lay_jm_tishi, mine_rwdt_lay;
    private ImageView image_close_yd, image_bdzhinan;
    private TextView mine_rwdt, text_to_bd;


    /**
     * A public no-argument constructor lets Android re-create the fragment after a configuration
     * change or process restart.
     */
    public MineFragment() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * accessid() and toKen() start first, so the upload token may be ready by the time the user
     * changes the avatar. initView must run before show_jmyd or requestUserinfo, because both
     * touch swipeLayout and the other views it binds.
     */
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        accessid();
        toKen();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        // Fixed file names in the external storage root. Each capture or gallery crop overwrites
        // the same test.jpg or test2.jpg rather than creating a new file.
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "test.jpg"));
        imageUri2 = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "test2.jpg"));


        isPrepared = true;
        lazyLoad();
        initView();
        // Logged out, only the joining tip is hidden. Logged in, three independent requests start,
        // each updating its own part of the screen in its own callback. The same branch is
        // repeated in the refresh listener, onStart and setUserVisibleHint.
        if (!UserUtils.isLogin()) {
            show_jmyd(false);
        } else {
            requestUserinfo();
            getJiaoBiao();
            searchFuwushang();
        }
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    /**
     * Binds every view field, attaches the shared adapter and registers all click listeners.
     * Network callbacks write into these fields, so this must finish before any request is
     * started.
     */
    private void initView() {

        shangpinshoucangLay = findViewById(R.id.shangpinshoucangLay);
        liulanjiluLay = findViewById(R.id.liulanjiluLay);
        shoucangNum = findViewById(R.id.shoucangNum);
        lbjuNum = findViewById(R.id.lbjuNum);
        textFabu = findViewById(R.id.textFabu);
        erweima = findViewById(R.id.erweima);
        jf_icon = findViewById(R.id.jf_icon);
        lay_faburenwu = findViewById(R.id.lay_faburenwu);

        // The task-order badge views, declared further down next to beanValues. getJiaoBiao
        // updates three of them.
        number_daifukuan = findViewById(R.id.number_daifukuan);
        number_daiyuyue = findViewById(R.id.number_daiyuyue);
        number_yiyuyue = findViewById(R.id.number_yiyuyue);
        number_yiwancheng = findViewById(R.id.number_yiwancheng);
        number_yiquxiao = findViewById(R.id.number_yiquxiao);

        erqi_renzheng_lay = findViewById(R.id.erqi_renzheng_lay);
        erqi_renzheng_fws = findViewById(R.id.erqi_renzheng_fws);
        erqi_renzheng_gcs = findViewById(R.id.erqi_renzheng_gcs);
        erqi_userinfo_lay = findViewById(R.id.erqi_userinfo_lay);
        renzhengname = findViewById(R.id.renzhengname);
        renzhengtype = findViewById(R.id.renzhengtype);
        goutojiedan = findViewById(R.id.goutojiedan);
        goutofabu = findViewById(R.id.goutofabu);
        erqi_alldingdan = findViewById(R.id.erqi_alldingdan);
        lay_rw_daifukuan = findViewById(R.id.lay_rw_daifukuan);
        lay_rw_daiyuyue = findViewById(R.id.lay_rw_daiyuyue);
        lay_rw_yiyuyue = findViewById(R.id.lay_rw_yiyuyue);
        lay_rw_yiwancheng = findViewById(R.id.lay_rw_yiwancheng);
        lay_rw_yiquxiao = findViewById(R.id.lay_rw_yiquxiao);
        text_to_bd = findViewById(R.id.text_to_bd);

        mine_rwdt_lay = findViewById(R.id.mine_rwdt_lay);
        mine_rwdt = findViewById(R.id.mine_rwdt);
        image_close_yd = findViewById(R.id.image_close_yd);
        lay_jm_tishi = findViewById(R.id.lay_jm_tishi);
        image_bdzhinan = findViewById(R.id.image_bdzhinan);


        // The adapter is attached while still empty. requestUserinfo and getJiaoBiao later replace
        // its whole list through setList.
        mineRecycle = findViewById(R.id.mineRecycle);
        mineRecycle.setAdapter(adapter);


        num_dfk = findViewById(R.id.num_dfk);
        daifahuo = findViewById(R.id.daifahuo);
        num_daifahuo = findViewById(R.id.num_daifahuo);
        num_dsh = findViewById(R.id.num_dsh);

        // user_name and mTvUsername both point to the same tv_username view. requestUserinfo
        // writes the username through user_name.
        user_name = findViewById(R.id.tv_username);
        text_name = findViewById(R.id.text_name);
        item_position = findViewById(R.id.item_position);
        num_xiao_xi = findViewById(R.id.num_xiao_xi);
        text_phone = findViewById(R.id.phone);
        image_dai_gen_jin = findViewById(R.id.image_dai_gen_jin);
        image_yi_gen_jin = findViewById(R.id.image_yi_gen_jin);
        image_jia_meng = findViewById(R.id.image_jia_meng);
        image_jms = findViewById(R.id.image_jms);
        kh = findViewById(R.id.kh);
        rl_jms = findViewById(R.id.rl_jms);

        mTvUsername = findViewById(R.id.tv_username);
        name = findViewById(R.id.name);


        // Pull-to-refresh repeats the same login branch as onCreateFragment. The spinner is
        // stopped by setRefreshing(false) inside show_jmyd and at the start of requestUserinfo,
        // not by the refresh completing.
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources((R.color.colorE01D1C));
        swipeLayout.setOnRefreshListener(() -> {
            if (!UserUtils.isLogin()) {
                show_jmyd(false);
            } else {
                requestUserinfo();
                getJiaoBiao();
                searchFuwushang();
            }
        });
        Glide.with(this).load(R.drawable.bdzhinan).into(image_bdzhinan);
        // These views all share this fragment's onClick, which routes each one by its id.
        findViewById(R.id.ll_look_all_order).setOnClickListener(this);
        findViewById(R.id.tv_to_be_paid).setOnClickListener(this);
        findViewById(R.id.tv_to_be_received).setOnClickListener(this);
        findViewById(R.id.tv_completed).setOnClickListener(this);
        findViewById(R.id.tv_cancelled).setOnClickListener(this);
        findViewById(R.id.iv_setting).setOnClickListener(this);
        findViewById(R.id.iv_message).setOnClickListener(this);
        findViewById(R.id.image_jia_meng).setOnClickListener(this);
        findViewById(R.id.image_dai_gen_jin).setOnClickListener(this);
        findViewById(R.id.image_yi_gen_jin).setOnClickListener(this);
        mine_rwdt_lay.setOnClickListener(this);
        mine_rwdt.setOnClickListener(this);
        image_close_yd.setOnClickListener(this);
        image_bdzhinan.setOnClickListener(this);
        text_to_bd.setOnClickListener(this);
        daifahuo.setOnClickListener(this);

        erqi_alldingdan.setOnClickListener(this);
        lay_rw_daifukuan.setOnClickListener(this);
        lay_rw_daiyuyue.setOnClickListener(this);
        lay_rw_yiyuyue.setOnClickListener(this);
        lay_rw_yiwancheng.setOnClickListener(this);
        lay_rw_yiquxiao.setOnClickListener(this);
        erqi_renzheng_fws.setOnClickListener(this);
        erqi_renzheng_gcs.setOnClickListener(this);
        goutojiedan.setOnClickListener(this);
        goutofabu.setOnClickListener(this);
        lay_faburenwu.setOnClickListener(this);
        shangpinshoucangLay.setOnClickListener(this);
        liulanjiluLay.setOnClickListener(this);

        // The avatar opens the image-source dialog. A successful upload also reloads the new image
        // into this view.
        avatar = findViewById(R.id.iv_avatar); // 头像上传和二维码
        // The QR-code button needs a login and a loaded beanValues; before the first user-info
        // response it silently does nothing. It packs profile fields into a JSON object and hands
        // the text to MyErweimaActivity. userId is the uid string copied by requestUserinfo, empty
        // until then.
        erweima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                if (beanValues == null || beanValues.getData() == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("username", beanValues.getData().getUsername());
                    jsonObject.put("userId", userId);
                    jsonObject.put("zhiwei", beanValues.getData().getPosition());
                    jsonObject.put("phone", beanValues.getData().getPhone());
                    jsonObject.put("idy", beanValues.getData().getIdy());
                    jsonObject.put("ewmImage", beanValues.getData().getQrcode());
                    jsonObject.put("touxiang", beanValues.getData().getAvatar());
                    Log.e("zyLog", "头像地址==http://image.mall.example/" + beanValues.getData().getAvatar());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If a put threw, the partly filled object is still sent, with only the keys added
                // before the failure.
                MyErweimaActivity.start(getActivity(), String.valueOf(jsonObject));

            }
        });
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });

        initTiaozhuan();


    }

    int mineState = 1;


    /**
     * One adapter instance is shared by initView, initTiaozhuan, requestUserinfo and getJiaoBiao.
     * Each rebuild swaps its whole list, so the click listener set once in initTiaozhuan stays
     * valid.
     */
    MineAdapter adapter = new MineAdapter(getActivity());

    /**
     * Both start empty and are overwritten on each successful user-info load. userId is read by
     * the QR-code handler.
     */
    private String userName = "";
    private String userId = "";

    /**
     * Menu clicks are routed by MineMenuBean.getPosition(), not by the row index. This way
     * mineMenu can change which entries appear, and in what order, per role without this switch
     * changing. Most cases send a logged-out user to LoginActivity first.
     */
    private void initTiaozhuan() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MineMenuBean item = (MineMenuBean) adapter.getItem(position);
                // A position with no case here (0 or anything above 12) does nothing.
                switch (item.getPosition()) {

                    case 1://地址配置
                    {
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        Intent intent = new Intent(mContext, SelectAddressActivity.class);
                        startActivity(intent);
                    }
                    break;

                    case 2: // 开票资料

                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        Intent billingIntent = new Intent(mContext, BillingInfoActivity.class);
                        startActivity(billingIntent);


                        break;


                    case 3://帮助与反馈
                    {
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        NewCheatActivity.start(mContext);
                    }
                    break;

                    case 4:// 我的客户
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }

                        // data is the DataBean that requestUserinfo stored. An examine value of 0
                        // stops here with the text_2012 toast before any role check.
                        if (data.getExamine() == 0) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2012), 0);
                            return;
                        }

                        // idy 0 or 2 opens the adviser list (YeWuGuWen). idy 1 opens the customer
                        // list on selectpos 1. Any other idy, such as 3, does nothing.
                        if (idy == 2 || idy == 0) { // 普通会员和加盟商主动选择业务顾问
                            YeWuGuWen.start(mContext, "", 1);
                        }
                        else if (idy == 1) {
                            Intent intent = new Intent(mContext, KeHuListActivity.class);
                            intent.putExtra("isMineJump", true);
                            intent.putExtra("selectpos", 1);
                            startActivity(intent);

                        }
                        break;
                    case 5: // 合同模版
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        HeTongmoban.start(mContext);
                        break;


                    case 6: // 我的导购
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        Intent intent = new Intent(mContext, MyListActivity.class);
                        intent.putExtra("isMineJump", true);
                        startActivity(intent);
                        break;

                    case 7: // 我的佣金
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        MyCommissionActivity.start(mContext);
                        break;

                    case 8: // 我的团队
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        Intent team = new Intent(mContext, MyTuanduiActivity.class);
                        startActivity(team);
                        break;

                    case 9://门店管理
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        Intent intent1 = new Intent(mContext, DianPuListActivity.class);
                        intent1.putExtra("isMineJump", true);
                        intent1.putExtra("supplier_id", supplier_id);
                        // Sends both the parsed int supplier_id and the raw supplier_id_new taken
                        // straight from beanValues, so this entry expects user info to have
                        // loaded.
                        intent1.putExtra("supplier_id_new", beanValues.getData().getSupplier_id_new());
                        startActivity(intent1);

                        break;


                    case 10:
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        // Hands control to MainActivity.setvp(1), the same call the message icon
                        // makes in onClick.
                        MainActivity.setvp(1);
                        break;

                    case 11: // 分享推荐
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        // The int uuid is turned into a string by appending an empty string,
                        // because the activity takes it as text beside the uid.
                        DianpuTuijianActivity.start(getActivity(), beanValues.getData().getUid(), beanValues.getData().getUuid() + "");
                        break;


                    case 12: // 我的审批
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        ShenpiListActivity.start(getActivity());
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.shangpinshoucangLay:
                ShangpinShoucangActivity.start(mContext);
                break;

            case R.id.liulanjiluLay:
                LiulanLogActivity.start(mContext);
                break;

            // Each order entry passes the same tab index both as the start argument and as a
            // sticky EventOrder. The mapping is: all orders 0, tv_to_be_paid 1, daifahuo 2,
            // tv_to_be_received 3, tv_completed 4, tv_cancelled 5.
            case R.id.ll_look_all_order:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                OrderListActivity.start(mContext, 0);
                // postSticky keeps the event in EventBus until it is replaced, so the activity
                // gets it even though it registers only after this call returns.
                EventBus.getDefault().postSticky(new EventOrder(0));
                break;
            case R.id.tv_to_be_paid:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                OrderListActivity.start(mContext, 1);
                EventBus.getDefault().postSticky(new EventOrder(1));
                break;
            case R.id.tv_to_be_received:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                OrderListActivity.start(mContext, 3);
                EventBus.getDefault().postSticky(new EventOrder(3));
                break;
            case R.id.tv_completed:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                OrderListActivity.start(mContext, 4);
                EventBus.getDefault().postSticky(new EventOrder(4));
                break;
            case R.id.tv_cancelled:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                OrderListActivity.start(mContext, 5);
                EventBus.getDefault().postSticky(new EventOrder(5));
                break;

            case R.id.daifahuo:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                OrderListActivity.start(mContext, 2);
                EventBus.getDefault().postSticky(new EventOrder(2));
                break;

            case R.id.iv_message:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                MainActivity.setvp(1);
                break;
            case R.id.iv_setting:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // Passes the current avatar path from beanValues, so it expects user info to have
                // loaded.
                SettingActivity.start(mContext, beanValues.getData().getAvatar());
                break;

            case R.id.image_jia_meng:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }

                // uuid is copied from user info and is 0 until that loads. A non-zero value shows
                // the text_2013 toast instead of opening the application form.
                if (uuid != 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2013), 0);
                    return;
                }

                ApplyToJoinActivity.start(mContext);
                break;
            case R.id.image_dai_gen_jin:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2014), 0);
                break;

            case R.id.image_yi_gen_jin:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                Intent intent = new Intent(getActivity(), ReasonActivity.class);
                startActivity(intent);
                break;


            case R.id.erqi_alldingdan:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // Task-order entries use the same scheme as the order list: the tab index goes to
                // ErqiMyrenwyActivity and is also posted as a sticky EventOrder. Here all orders
                // is 0 and cancelled is 4.
                ErqiMyrenwyActivity.start(mContext, 0);
                EventBus.getDefault().postSticky(new EventOrder(0));
                break;
            case R.id.lay_rw_daifukuan:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ErqiMyrenwyActivity.start(mContext, 1);
                EventBus.getDefault().postSticky(new EventOrder(1));
                break;
            case R.id.lay_rw_daiyuyue:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ErqiMyrenwyActivity.start(mContext, 2);
                EventBus.getDefault().postSticky(new EventOrder(2));
                break;
            case R.id.lay_rw_yiyuyue:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ErqiMyrenwyActivity.start(mContext, 2);
                EventBus.getDefault().postSticky(new EventOrder(2));
                break;
            case R.id.lay_rw_yiwancheng:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ErqiMyrenwyActivity.start(mContext, 3);
                EventBus.getDefault().postSticky(new EventOrder(3));
                break;
            case R.id.lay_rw_yiquxiao:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ErqiMyrenwyActivity.start(mContext, 4);
                EventBus.getDefault().postSticky(new EventOrder(4));
                break;
            case R.id.erqi_renzheng_fws:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // ApplyFuwushangActivity gets 1 from the erqi_renzheng_fws entry and 2 from the
                // erqi_renzheng_gcs entry.
                ApplyFuwushangActivity.start(getActivity(), 1);
                break;
            case R.id.erqi_renzheng_gcs:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                ApplyFuwushangActivity.start(getActivity(), 2);
                break;

            case R.id.goutojiedan:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                RenwuDatingActivity.start(mContext);
                break;
            case R.id.goutofabu:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                MyFabuActivity.start(getActivity());
                break;
            case R.id.lay_faburenwu:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                MyFabuActivity.start(getActivity());
                break;
            case R.id.image_close_yd:
                // Hides the tip only until the next show_jmyd(true), which makes it visible again
                // on a later refresh.
                lay_jm_tishi.setVisibility(View.GONE);
                break;

            case R.id.image_bdzhinan:
                YinDaoJiamengActivity.start(mContext);
                break;
            case R.id.text_to_bd:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }

                // 点击绑定业务顾问，跳转列表
                YeWuGuWen.start(mContext, "", 1);
                break;
            case R.id.mine_rwdt_lay:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // task_idy 0 opens RenwuDating2ActivityNew. Every other value, 1 included, opens
                // RenwuDatingActivity. mine_rwdt below applies the same rule.
                if (task_idy == 0) {
                    RenwuDating2ActivityNew.start(mContext);
                } else if (task_idy == 1) {
                    RenwuDatingActivity.start(mContext);
                } else {
                    RenwuDatingActivity.start(mContext);
                }

                break;

            case R.id.mine_rwdt:
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                if (task_idy == 0) {
                    RenwuDating2ActivityNew.start(mContext);
                } else if (task_idy == 1) {
                    RenwuDatingActivity.start(mContext);
                } else {
                    RenwuDatingActivity.start(mContext);
                }

                break;

        }
    }

    private ImageView kh;
    private SharedPreferences spData;
    private String token;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Always stops the refresh spinner first. For idy 1 or 3 the tip and guide image are hidden
     * whatever the argument. For any other idy the argument decides. For example, idy 0 with
     * showjmyd true shows both, while idy 1 with true hides both.
     */
    private void show_jmyd(boolean showjmyd) {
        Log.e("zyLog", "我的界面==idy=" + idy + "show=" + showjmyd);

        swipeLayout.setRefreshing(false);
        if (idy == 1) {
            lay_jm_tishi.setVisibility(View.GONE);
            image_bdzhinan.setVisibility(View.GONE);
        } else if (idy == 3) {
            lay_jm_tishi.setVisibility(View.GONE);
            image_bdzhinan.setVisibility(View.GONE);

        } else {

            if (showjmyd) {
                lay_jm_tishi.setVisibility(View.VISIBLE);
                image_bdzhinan.setVisibility(View.VISIBLE);
            } else {
                lay_jm_tishi.setVisibility(View.GONE);
                image_bdzhinan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks the server for the current user's adviser. Success hides the tip. Failure code 1 shows
     * it, and its text_to_bd link opens the adviser list. Any other failure code shows an error
     * view whose click calls request() again. requestUserinfo calls this only after updating idy,
     * so show_jmyd sees the new role.
     */
    private void request() {
        showLoading();

        NetClient.quickCreate().myAdviser(UserUtils.getUserId())
                .enqueue(new CommonCallback<User2>(false) {
                    @Override
                    public void onSuccess(User2 user) {
                        show_jmyd(false);
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void handleFailCode(int code) {
                        super.handleFailCode(code);
                        if (code == 1) {
                            show_jmyd(true);
                        } else {
                            showError(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    request();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Copied from user info on each load. The join button reads it to decide whether the
     * application form may open.
     */
    private int uuid;
    /**
     * Task role from user info. 0 is the default before load, which picks the certification entry
     * in requestUserinfo and RenwuDating2ActivityNew in onClick.
     */
    private int task_idy = 0;
    private int task_uid = 0;

    /**
     * Posts the cached user's uid and, on status 0, fills the order, task and collection badges.
     * The menu is rebuilt here only if beanValues has already loaded, because idy and the other
     * mineMenu inputs come from it. If user info arrives later, requestUserinfo rebuilds the menu
     * using the detailedCountSon stored here.
     */
    private void getJiaoBiao() {

        User user = UserUtils.getUser();

        try {
            JSONObject object = new JSONObject();
            object.put("uid", user.uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/angleMarkNum", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    // The callback hands parsing and all view updates to the UI thread through
                    // runOnUiThread, since views may only be touched there.
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                // A non-zero status leaves every badge and the menu as they were.
                                if (status == 0) {

                                    JSONObject data = jsonObject.getJSONObject("data");
                                    detailedCountSon = data.optInt("detailedCountSon");
                                    if (beanValues != null)
                                        adapter.setList(JsonJiexiUtils.mineMenu(idy, 0, detailedCountSon, supplier_id, uuidy, task_idy));

                                    int pendCount = data.optInt("pendCount"); // 待付款订单数量
                                    int harvCount = data.optInt("harvCount"); // 待收货订单数量
                                    int shipCount = data.optInt("shipCount"); // 待发货订单数量
                                    int cartNum = data.optInt("cartNum"); // 我的购物车数量
                                    int newsCount = data.optInt("newsCount"); // 未读消息个数
                                    int goodsCollect = data.optInt("goodsCollect"); // 商品收藏的数量
                                    int supplierCollect = data.optInt("supplierCollect"); // 商户收藏的数量

                                    JSONObject taskOrderNum = data.optJSONObject("taskOrderNum");
                                    int paid = taskOrderNum.optInt("paid"); // 待付款的数量
                                    int progress = taskOrderNum.optInt("progress");
                                    int completed = taskOrderNum.optInt("completed");

                                    // The two collection counters always show their number, even
                                    // when it is 0, unlike the badges below.
                                    shoucangNum.setText(goodsCollect + "");
                                    lbjuNum.setText(supplierCollect + "");

                                    num_dfk.setText(pendCount + "");
                                    // Each badge shows its number only when it is non-zero. For
                                    // example, pendCount 3 shows "3" on num_dfk, and 0 hides the
                                    // view.
                                    if (pendCount == 0) {
                                        num_dfk.setVisibility(View.GONE);
                                    } else {
                                        num_dfk.setVisibility(View.VISIBLE);
                                    }


                                    num_daifahuo.setText(shipCount + "");
                                    if (shipCount == 0) {
                                        num_daifahuo.setVisibility(View.GONE);
                                    } else {
                                        num_daifahuo.setVisibility(View.VISIBLE);
                                    }


                                    num_dsh.setText(harvCount + "");
                                    if (harvCount == 0) {
                                        num_dsh.setVisibility(View.GONE);
                                    } else {
                                        num_dsh.setVisibility(View.VISIBLE);
                                    }


                                    // Task badges: paid goes to number_daifukuan, progress to
                                    // number_daiyuyue and completed to number_yiwancheng, each
                                    // hidden at zero.
                                    number_daifukuan.setText(paid + "");
                                    if (paid == 0) {
                                        number_daifukuan.setVisibility(View.GONE);
                                    } else {
                                        number_daifukuan.setVisibility(View.VISIBLE);
                                    }


                                    number_daiyuyue.setText(progress + "");
                                    if (progress == 0) {
                                        number_daiyuyue.setVisibility(View.GONE);
                                    } else {
                                        number_daiyuyue.setVisibility(View.VISIBLE);
                                    }


                                    number_yiwancheng.setText(completed + "");
                                    if (completed == 0) {
                                        number_yiwancheng.setVisibility(View.GONE);
                                    } else {
                                        number_yiwancheng.setVisibility(View.VISIBLE);
                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onError(String error) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads on every start, for example when returning from settings or from the avatar flow, so
     * counts and profile stay current. Nothing is requested while logged out.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (UserUtils.isLogin()) {
            requestUserinfo();
            getJiaoBiao();
            searchFuwushang();
        }
    }


    /**
     * When the fragment becomes visible, a logged-out user is sent to LoginActivity and nothing is
     * requested. Otherwise the same three requests as onStart run before the superclass is told
     * about the change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            requestUserinfo();
            getJiaoBiao();
            searchFuwushang();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Last count received by getJiaoBiao. It stays 0 until that call succeeds, and meanwhile
     * requestUserinfo builds the menu with 0.
     */
    private int detailedCountSon = 0;
    /**
     * Null until the first successful user-info response. Several click handlers read getData()
     * from it, so they depend on that load having finished.
     */
    UserInfoBean beanValues;
    private UserInfoBean.DataBean data;
    private TextView number_daifukuan, number_daiyuyue, number_yiyuyue,
            number_yiwancheng, number_yiquxiao;

    private LinearLayout daifahuo;
    private TextView num_daifahuo, num_dsh, num_dfk;

    /**
     * Stops the spinner as soon as the request is sent, not when it finishes. The response's data
     * field is ciphertext: AesUtils.decrypt2 turns it into JSON text, which is parsed into a
     * JSONObject and then mapped by Gson onto UserInfoBean. Role fields are copied out before
     * request() and the menu rebuild, because both read them.
     */
    private void requestUserinfo() {

        swipeLayout.setRefreshing(false);
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {

                try {
                    String decrypt2 = AesUtils.decrypt2(userInfoBean2.data);
                    Log.e("zyLog", "用户信息数据==" + decrypt2);
                    JSONObject jsonObject = new JSONObject(decrypt2);

                    // Going through JSONObject first means a decrypted string that is not a JSON
                    // object throws JSONException. The catch below then skips every update.
                    beanValues = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    // 防止用户信息接口为空
                    if (beanValues != null) {
                        if (TextUtils.isEmpty(beanValues.getData().getSupplier_id())) {
                            supplier_id = 0;
                        } else {
                            try {
                                supplier_id = Integer.parseInt(beanValues.getData().getSupplier_id());
                            } catch (Exception ex) {
                            }
                        }
                        // 头像为空时不加载，保留默认的图片

                        if (!TextUtils.isEmpty(beanValues.getData().getAvatar())) {
                            //你要显示的图片
                            String s = "http://image.mall.example/" + beanValues.getData().getAvatar();
                            Glide.with(getActivity()).load(s).apply(RequestOptions.circleCropTransform()).error(R.drawable.touxing).into(avatar);
                        }
                        // These copies must be set before request() and mineMenu below, because
                        // show_jmyd and the menu builder both read them.
                        uuidy = beanValues.getData().getUuidy();
                        idy = beanValues.getData().getIdy();
                        task_idy = beanValues.getData().getTask_idy();
                        task_uid = beanValues.getData().getTask_uid();
                        request();
                        // Rebuilds the menu from the new role fields. The 0 argument is fixed, and
                        // detailedCountSon is whatever getJiaoBiao last stored, or 0.
                        adapter.setList(JsonJiexiUtils.mineMenu(idy, 0, detailedCountSon,
                                supplier_id, uuidy, task_idy));

                        adapter.notifyDataSetChanged();
                        data = beanValues.getData();
                        if (TextUtils.isEmpty(beanValues.getData().getUsername())) {
                            name.setText(UiUtils.getString(R.string.app_name));
                        } else {
                            name.setText(beanValues.getData().getUsername());
                        }

                        // Saves the role and identity values in SPUtils for use outside this
                        // fragment. Each value is concatenated with an empty string, so a null
                        // String field is stored as the text "null".
                        SPUtils.setStringPerson(Api.Count.TASK_ID, beanValues.getData().getTask_idy() + "");
                        SPUtils.setStringPerson(Api.Count.TASK_UID, beanValues.getData().getTask_uid() + "");
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, beanValues.getData().getIs_inside() + "");
                        SPUtils.setStringPerson(Api.Count.USERNAME, beanValues.getData().getUsername() + "");
                        SPUtils.setStringPerson(Api.Count.SUPPLIER_ID_NEW, beanValues.getData().getSupplier_id_new() + "");
                        SPUtils.setStringPerson(Api.Count.ADMIN_ID, beanValues.getData().getAdmin_id() + "");


                        userName = beanValues.getData().getUsername();
                        userId = beanValues.getData().getUid();
                        uuid = beanValues.getData().getUuid();

                        idy = beanValues.getData().getIdy();
                        user_name.setText(beanValues.getData().getUsername());
                        int examine = beanValues.getData().getExamine();
                        String name = beanValues.getData().getName();
                        // Line breaks are removed from the name before display. An empty name
                        // leaves text_name unchanged.
                        if (!TextUtils.isEmpty(name)) {
                            String s = name.replace("\n", "");
                            text_name.setText(s);
                        }


                        if (TextUtils.isEmpty(beanValues.getData().getPosition())) {
                            item_position.setVisibility(View.GONE);
                        } else {
                            item_position.setVisibility(View.VISIBLE);
                            item_position.setText(beanValues.getData().getPosition());
                        }
                        text_phone.setText(beanValues.getData().getPhone());
                        // idy 0 shows the join button and customer view, and examine picks one of
                        // the three join-state images. An examine value outside -1, 0 and 2 leaves
                        // the images as they were. idy 2, 1 and 3 show the badge image fxs, jms or
                        // gongyingshang in image_jms; idy 3 also clears text_name. Any other idy
                        // changes none of these views.
                        if (idy == 0) {
                            image_jia_meng.setVisibility(View.VISIBLE);
                            image_jms.setVisibility(View.GONE);
                            kh.setVisibility(View.VISIBLE);
                            rl_jms.setVisibility(View.GONE);

                            if (examine == -1) {
                                // 审核状态 -1 没有申请
                                image_jia_meng.setVisibility(View.VISIBLE);
                                image_dai_gen_jin.setVisibility(View.GONE);
                                image_yi_gen_jin.setVisibility(View.GONE);
                            } else if (examine == 0) {
                                //  0 正在审核
                                image_jia_meng.setVisibility(View.GONE);
                                image_dai_gen_jin.setVisibility(View.VISIBLE);
                                image_yi_gen_jin.setVisibility(View.GONE);
                            } else if (examine == 2) {
                                //  2 审核失败
                                image_jia_meng.setVisibility(View.GONE);
                                image_dai_gen_jin.setVisibility(View.GONE);
                                image_yi_gen_jin.setVisibility(View.VISIBLE);
                            }

                        } else if (idy == 2) {
                            image_jms.setVisibility(View.VISIBLE);
                            image_jms.setImageResource(R.drawable.fxs);
                            image_jia_meng.setVisibility(View.GONE);
                            kh.setVisibility(View.GONE);
                            rl_jms.setVisibility(View.VISIBLE);
                            image_dai_gen_jin.setVisibility(View.GONE);
                            image_yi_gen_jin.setVisibility(View.GONE);

                        } else if (idy == 1) {
                            image_jms.setVisibility(View.VISIBLE);
                            image_jms.setImageResource(R.drawable.jms);
                            image_jia_meng.setVisibility(View.GONE);
                            kh.setVisibility(View.GONE);
                            rl_jms.setVisibility(View.VISIBLE);
                            image_dai_gen_jin.setVisibility(View.GONE);
                            image_yi_gen_jin.setVisibility(View.GONE);
                        } else if (idy == 3) {
                            image_jms.setVisibility(View.VISIBLE);
                            image_jms.setImageResource(R.drawable.gongyingshang);
                            kh.setVisibility(View.GONE);
                            image_yi_gen_jin.setVisibility(View.GONE);
                            text_name.setVisibility(View.VISIBLE);
                            text_name.setText("");
                            rl_jms.setVisibility(View.VISIBLE);
                            image_jia_meng.setVisibility(View.GONE);

                        }

                        // task_idy 0 shows the certification entry. 1 shows the info card in the
                        // F65A colour set with text_1118. Any other value shows the card in the
                        // 388 colour set with text_2015.
                        if (task_idy == 0) {
                            erqi_userinfo_lay.setVisibility(View.GONE);
                            erqi_renzheng_lay.setVisibility(View.VISIBLE);
                        } else if (task_idy == 1) {
                            erqi_userinfo_lay.setVisibility(View.VISIBLE);
                            erqi_renzheng_lay.setVisibility(View.GONE);
                            jf_icon.setBackgroundResource(R.drawable.fwsicon);
                            erqi_userinfo_lay.setBackgroundResource(R.drawable.fwsbgjb);
                            renzhengname.setTextColor(getResources().getColor(R.color.colorF65A));
                            goutofabu.setTextColor(getResources().getColor(R.color.colorF65A));
                            renzhengtype.setText(UiUtils.getString(R.string.text_1118));
                            renzhengtype.setBackground(getResources().getDrawable(R.drawable.yuan_fwsicon_jianbian));
                            goutojiedan.setBackgroundResource(R.drawable.yuan_18dp_f6);
                            goutofabu.setBackgroundResource(R.drawable.yuan_f6_18dp_kuang);
                        } else {
                            erqi_userinfo_lay.setVisibility(View.VISIBLE);
                            erqi_renzheng_lay.setVisibility(View.GONE);
                            jf_icon.setBackgroundResource(R.drawable.gcsicon);
                            erqi_userinfo_lay.setBackgroundResource(R.drawable.jmsbgjb);
                            renzhengname.setTextColor(getResources().getColor(R.color.color388));
                            goutofabu.setTextColor(getResources().getColor(R.color.color388));
                            renzhengtype.setText(UiUtils.getString(R.string.text_2015));
                            renzhengtype.setBackground(getResources().getDrawable(R.drawable.yuan_gcsicon_jianbian));

                            goutojiedan.setBackgroundResource(R.drawable.yuan_18dp_blue);
                            goutofabu.setBackgroundResource(R.drawable.yuan_blue_kuang);
                        }

                        // Checked last, so a logout that happened while the request was in flight
                        // overrides every role branch above and restores the guest layout.
                        if (!UserUtils.isLogin()) {
                            image_jia_meng.setVisibility(View.VISIBLE);
                            image_jms.setVisibility(View.GONE);
                            image_dai_gen_jin.setVisibility(View.GONE);
                            image_yi_gen_jin.setVisibility(View.GONE);
                            kh.setVisibility(View.VISIBLE);
                            rl_jms.setVisibility(View.GONE);

                            return;
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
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
     * Posts the uid and, on status 0, parses the data string again as JSON and puts its corName
     * into renzhengname. Another status shows the server msg as a toast. A missing data field
     * yields an empty string, whose parse throws a JSONException that is caught. The loading
     * dialog is dismissed on both success and error.
     */
    private void searchFuwushang() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", UserUtils.getUserId());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/settledUserInfo", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String data = jsonObject.optString("data");
                                String msg = jsonObject.optString("msg");
                                if (status == 0) {
                                    JSONObject jsonObject1 = new JSONObject(data);
                                    String corName = jsonObject1.optString("corName");
                                    renzhengname.setText(corName);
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
                public void onError(String error) {
                    dismissLoadingDialog();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fetches the configure response once per fragment creation and keeps only its accessId.
     * Errors are ignored, so accessId can remain null.
     */
    private void accessid() {
        OkHttpUtils.getInstance().getConfigure(new Observer<ConfigureBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConfigureBean configureBean) {
                accessId = configureBean.getData().getAccessId();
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
     * Fetches the Qiniu upload token into token. uploadImg2QiNiu also calls it again when token is
     * still empty. A failure only shows the load_fail toast and leaves token as it was.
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
     * Shows a two-item dialog. Whichever item is picked, storage read, storage write and camera
     * permissions are all requested together. Only when all three are granted does item 0 open the
     * gallery and item 1 the camera. Any denial shows the text_1858 toast.
     */
    private void selectPic() {
        final String[] items = new String[]{UiUtils.getString(R.string.text_1855), UiUtils.getString(R.string.text_1856)};
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(UiUtils.getString(R.string.text_1857)).setItems(items, (dialog, which) ->
                PermissionX.init(this).permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (which == 0) {
                            selectPhone();
                        } else {
                            cropFromTake();
                        }
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
                    }
                })
        )
                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                .create()
                .show();

    }


    /**
     * Writes the cropped bitmap as PNG to the fixed avatar.png file, replacing the previous one.
     * The quality argument 100 is ignored for lossless PNG. try-with-resources closes the stream,
     * and on IOException the partial file is deleted so uploadImg2QiNiu does not find it.
     */
    private void storeImage(Bitmap bitmap) {
        File file = getOutputMediaFile();
        if (file == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            file.delete();
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
        }
    }

    /**
     * Builds the same path on every call, so storeImage and uploadImg2QiNiu agree on the file
     * without passing it between them. Returns null only when the directory is missing and mkdirs
     * fails; it does not create the file itself.
     */
    private File getOutputMediaFile() {
        File fileDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName()
                + "/Files");
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = new File(fileDir.getPath() + File.separator + "avatar" + ".png");
        return mediaFile;
    }


    /**
     * Needs an existing avatar file and a token. With an empty token it requests a new one, shows
     * load_fail and stops, so the user must pick the picture again. The upload key is a 14-digit
     * yyyyMMddHHmmss timestamp, an underscore, a random UUID and ".jpg", so two uploads in the
     * same second still get different keys.
     */
    private void uploadImg2QiNiu() {
        File avatarFile = getOutputMediaFile();
        if (avatarFile == null || !avatarFile.exists()) return;
        if (TextUtils.isEmpty(token)) {
            toKen();
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            return;
        }
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String s = dateFormat.format(new Date()) + "_" + UUID.randomUUID() + ".jpg";

        // Arguments are the local file path, the remote key, the token, the completion handler and
        // no extra upload options.
        uploadManager.put(avatarFile.toString(), s, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        dismissLoadingDialog();
                        // On success the remote image is loaded into the avatar at once, then the
                        // key is saved to the profile under the "avatar" title. On failure only a
                        // log line is written, and the loading dialog is dismissed either way.
                        if (info.isOK()) {
                            Log.e("zyLog", "上传头像成功");
                            String str = "http://image.mall.example/" + key;
                            Glide.with(getActivity()).load(str).apply(RequestOptions.circleCropTransform()).into(avatar);
                            okRequest(key, "avatar");
                        } else {
                            Log.e("zyLog", "上传头像失败");
                        }
                    }
                }, null);
    }

    /**
     * Posts one profile field: title names the field and content holds its value. Status 0
     * triggers requestUserinfo so beanValues and the header pick up the change. Any other status
     * only hides the dialog, and a network error shows load_fail on the UI thread.
     */
    private void okRequest(String content, String title) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("title", title);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/userInfoEdit", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                requestUserinfo();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onError(String error) {
                dismissLoadingDialog();
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });

            }
        });
    }


    /**
     * The camera writes the full-size photo to imageUri2 instead of returning a thumbnail, and
     * onActivityResult then crops that file under TAKE_PIC.
     */
    private void cropFromTake() {
        Intent takePhotoIntent = new Intent();
        takePhotoIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri2);
        startActivityForResult(takePhotoIntent, TAKE_PIC);
    }

    /** Where the crop step writes its picture, and CROP_PIC reads it back. */
    private static Uri croppedUri() {
        return Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
    }

    /**
     * Asks the system crop activity for a square 600 by 600 JPEG written to croppedUri(). With
     * return-data false the result comes back as that file, not inside the intent, which is why
     * CROP_PIC reads the file. Both callers pass CROP_PIC as code.
     */
    private void cropImageUri(Uri uri, int code) {
        // 裁剪图片意图
        Intent cutintent = new Intent("com.android.camera.action.CROP");


        cutintent.setDataAndType(uri, IMAGE_UNSPECIFIED);
        cutintent.putExtra("crop", "true");
        cutintent.putExtra("aspectX", 1);
        cutintent.putExtra("aspectY", 1);
        cutintent.putExtra("outputX", 600);
        cutintent.putExtra("outputY", 600);
        cutintent.putExtra("scale", true);
        cutintent.putExtra(MediaStore.EXTRA_OUTPUT, croppedUri());
        cutintent.putExtra("return-data", false);
        cutintent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        cutintent.putExtra("noFaceDetection", false);
        startActivityForResult(cutintent, code);
    }


    private void cropFromGallery() {
        // 裁剪图片意图
        Intent cutintent = new Intent("com.android.camera.action.CROP");
        // setAction replaces the crop action given to the constructor, so this becomes a pick
        // intent carrying crop extras. Its output goes to imageUri, and its result returns under
        // SELECT_PIC.
        cutintent.setAction(Intent.ACTION_PICK);
        cutintent.setType(IMAGE_UNSPECIFIED);
        cutintent.putExtra("crop", "true");
        cutintent.putExtra("aspectX", 1);
        cutintent.putExtra("aspectY", 1);
        cutintent.putExtra("outputX", 600);
        cutintent.putExtra("outputY", 600);
        cutintent.putExtra("scale", true);
        cutintent.putExtra("return-data", false);
        cutintent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        cutintent.putExtra("noFaceDetection", true);
        cutintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cutintent, SELECT_PIC);
    }

    /**
     * A plain gallery pick. The chosen image's Uri comes back in data.getData() under SELECT_PIC
     * and is then cropped.
     */
    private void selectPhone() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        intentFromGallery.setType("image/*"); // 设置文件类型
        startActivityForResult(intentFromGallery, SELECT_PIC);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("zyLog", "拍照返回==" + resultCode);
        // Any result other than RESULT_OK, such as a cancel, is ignored at every step, which ends
        // the avatar flow.
        switch (requestCode) {
            case CROP_PIC:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the crop output file through the content resolver. A stream that
                    // cannot be decoded gives a null bitmap and nothing happens. storeImage must
                    // run before uploadImg2QiNiu, because the upload reads the file storeImage
                    // writes.
                    try (InputStream in = getActivity().getContentResolver().openInputStream(croppedUri())) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);

                        if (bitmap != null) {
                            storeImage(bitmap);

                            uploadImg2QiNiu();

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case SELECT_PIC:
                if (resultCode == Activity.RESULT_OK) {
                    // A missing result intent ends the flow here. Otherwise the picked Uri goes to
                    // the crop step.
                    if (data == null) {
                        return;
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        Log.e("zyLog", "选择图片的名字==" + uri.getPath());
                        cropImageUri(uri, CROP_PIC);
                    }
                }
                break;
            case TAKE_PIC:
                if (resultCode == Activity.RESULT_OK) {
                    // The photo was written to imageUri2 through EXTRA_OUTPUT, so that Uri is
                    // cropped rather than anything in the result intent.
                    cropImageUri(imageUri2, CROP_PIC);
                }
                break;
        }
    }
}
