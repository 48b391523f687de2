/*
 * Shows one saved list, picked by the order id passed to start, as tabs of scenes with one
 * MyListListFragment page each, above a bottom bar with goods count, department count and total
 * price and buttons to send, export by email, save, order, delete and reveal a base price after a
 * code check. onCreateActivity reads the intent extras, binds views and clicks, then calls
 * initrequest to load the scenes and getUserinfo to load the user; the user's idy decides which
 * buttons show and which price dijia writes. Edit mode lives in the static curIsEdit flag and is
 * announced through "list_list" broadcasts that swap the delete and pay buttons, while item ids to
 * delete arrive in "delete_ids" broadcasts and collect in list_deleteId. Receivers and the
 * EventBus subscription are added in onStart and removed in onStop, so broadcasts and events reach
 * this screen only while it is started.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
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
import com.dalnenix.canyinyunfu.shoppingmall.event.EventBian;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.AddChengyuanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.MyListListVpAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：我的清单清单列表
 */

public class MyListListActivity extends BaseActivity {

    private SceneList dataList;
    private WeTabLayout mTabLayout;
    private ViewPager mViewPager;
    private LinearLayout neibuTishiLay;
    private TextView neibu_Text;
    private TextView mGoodsCount;
    private TextView mDepartCount;
    private TextView mShop_price;
    private TextView save;
    private View mPay;
    private View delete;
    /**
     * Id of the list shown, taken from the intent. Several handlers pass it through
     * Integer.parseInt, so a missing or non-numeric extra throws NumberFormatException at that
     * point.
     */
    String orderid;
    /**
     * Updated by onPageSelected. setTabLayout moves the pager back to page 0 but does not reset
     * this value.
     */
    private int selectPosition = 0;
    /**
     * Starts as "0" and is replaced in onCreateActivity by the stored value. The code-check
     * handler compares it to "0" to decide whether the hint row may show.
     */
    private String is_inside = "0";
    private TextView dijiaTextview;
    private LinearLayout laySeeDijia_jiage;
    private LinearLayoutCompat laySeeDijia, llc;
    private LinearLayout laySeeDijia_text;
    /**
     * Stays 0 until getUserinfo succeeds. It chooses which bottom buttons show, and after a code
     * check, whether dijia runs and the price rows open.
     */
    private int idy;

    private LinearLayout layfgx;
    private ImageView iv_info, iv_back;
    TextView fa_song,dao_chu,di_jia;
    /**
     * Ids added and removed by mBroadcastReceiver3. Add does not check for duplicates, so an id
     * reported twice is stored twice and one remove drops only one copy. The list is cleared after
     * a successful delete and when edit mode is turned off.
     */
    private List<String> list_deleteId = new ArrayList<>();
    /**
     * Filled by getUserinfo and handed to SendCodeGialog. It is still null if the code dialog
     * opens before user info arrives.
     */
    private String phone;
    /**
     * Set by getUserinfo. The save button opens ApplyDiscount when this is non-zero and
     * NewCheatActivity when it is 0, which includes the time before user info loads.
     */
    private int uuid;

    /**
     * Handles "list_list" broadcasts, including the ones this activity sends itself. curEdit true
     * shows the delete button and hides pay; false or a missing extra does the reverse. mPay and
     * delete are bound in initOnclick during onCreate, so they are set before onStart registers
     * this receiver.
     */
    private BroadcastReceiver mBroadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("list_list", intent.getAction())) {
                if (intent.getBooleanExtra("curEdit", false)) {
                    delete.setVisibility(View.VISIBLE);
                    mPay.setVisibility(View.GONE);
                } else {
                    delete.setVisibility(View.GONE);
                    mPay.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    TextView middletitle;
    private String title;

    /**
     * Launches this screen with the list id and title as string extras. A null or empty title
     * falls back to a fixed string in initview.
     */
    public static void start(Context context, String id, String title) {
        Intent intent = new Intent(context, MyListListActivity.class);
        intent.putExtra("orderid", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_list_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        orderid = getIntent().getStringExtra("orderid");
        title = getIntent().getStringExtra("title");
        // Read once here, before getUserinfo refreshes the stored value. getUserinfo later writes
        // the store but not this field, while dijia reads the store directly.
        is_inside = SPUtils.getStringPerson(Api.Count.IS_INSIDE);
        Log.e("zyLog", "是否是内部员工==" + is_inside);
        // initview must run before initOnclick because the listeners attach to the views it binds.
        // Both requests run after that because their callbacks write into those views.
        initview();
        initOnclick();
        initrequest();
        getUserinfo();
    }

    private void initview() {
        iv_info = findViewById(R.id.iv_info);
        middletitle = findViewById(R.id.middletitle);
        iv_back=findViewById(R.id.iv_back);
        mTabLayout = findViewById(R.id.tab_layout);
        // Tabs line up from the start edge and keep their own width instead of stretching to fill
        // the bar.
        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);
        mViewPager = findViewById(R.id.view_pager);
        neibu_Text = findViewById(R.id.neibu_Text);
        neibuTishiLay = findViewById(R.id.neibuTishiLay);
        mGoodsCount = findViewById(R.id.goodsCount);
        mShop_price = findViewById(R.id.shop_price);
        mDepartCount = findViewById(R.id.departCount);
        dijiaTextview = findViewById(R.id.dijiaTextview);

        layfgx = findViewById(R.id.layfgx);
        fa_song= findViewById(R.id.fa_song);
        dao_chu = findViewById(R.id.dao_chu);
        di_jia = findViewById(R.id.di_jia);
        save = findViewById(R.id.save);
        laySeeDijia = findViewById(R.id.laySeeDijia);
        laySeeDijia_text = findViewById(R.id.laySeeDijia_text);
        laySeeDijia_jiage = findViewById(R.id.laySeeDijia_jiage);

        llc = findViewById(R.id.llc);
        // An empty or missing title extra shows the default string resource instead.
        if (!TextUtils.isEmpty(title)) {
            middletitle.setText(title);
        } else {
            middletitle.setText(UiUtils.getString(R.string.text_1866));
        }
    }

    /**
     * Because this flag is static, every instance in the process shares it and it outlives this
     * activity. EventDelect and EventBian set it back to false, and the popup toggles it.
     */
    public static boolean curIsEdit = false;

    private void initOnclick() {
        //发送
        fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new UserListALlDialog(mContext, Integer.parseInt(orderid), 1).show();
            }
        });
        //导出
        dao_chu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExcelDialog excelDialog = new ExcelDialog(mContext);
                excelDialog.show();
                excelDialog.setOnConfirmListener(new ExcelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String email) {
                        // 邮箱类型：1 QQ邮箱，2 163邮箱，0 不支持
                        int type = email.endsWith("@qq.com") ? 1 : email.endsWith("@163.com") ? 2 : 0;
                        // For an unsupported domain the export dialog stays open so the address
                        // can be corrected.
                        if (type == 0) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), 0);
                            return;
                        }
                        // The loading dialog opened here is closed in both onNext and onError, so
                        // neither a success nor a failure leaves it showing.
                        excelDialog.dismiss();
                        showLoadingDialog();
                        OkHttpUtils.getInstance().getMailers(Integer.parseInt(orderid), email, type, 2, "http://www.shop.example/", new Observer<MailersBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MailersBean mailersBean) {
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

        //保存
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A guest is sent to the login screen and nothing else runs.
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                if (uuid!=0) {
                    ApplyDiscount applyDiscount = new ApplyDiscount(mContext,Integer.parseInt(orderid));
                    applyDiscount.show();
                }else {
                    NewCheatActivity.start(MyListListActivity.this);
                }

            }
        });
        mPay = findViewById(R.id.pay);
        //去下单
        mPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen opens with the price text currently shown, which dijia fills
                // in. The default address is requested in parallel and its result is posted as a
                // sticky EvenGoods, so a subscriber that registers later still gets it.
                ConfirmOrderActivity.listPay(mContext, orderid, mShop_price.getText().toString());
                OkHttpUtils.getInstance().getAddrDefault(UserUtils.getUserId(), new Observer<AddrDefaultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddrDefaultBean addrDefaultBean) {
                        // A default address sends its parsed id. No data or a failed request sends
                        // 0.
                        if (addrDefaultBean.getData() != null) {
                            EventBus.getDefault().postSticky(new EvenGoods(Integer.parseInt(addrDefaultBean.getData().getId())));
                        } else {
                            EventBus.getDefault().postSticky(new EvenGoods(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().postSticky(new EvenGoods(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected ids with commas. For example, ["12","15"] becomes "12,15,",
                // and the substring below drops the last comma to give "12,15".
                StringBuilder id = new StringBuilder();
                for (int i = 0; i < list_deleteId.size(); i++) {
                    id.append(list_deleteId.get(i));
                    id.append(",");
                }
                // With nothing selected, the method shows a toast and returns. This also keeps the
                // substring below from being called with an end index of -1.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                Log.e("zyLog", "删除的商品iD==" + id.substring(0, id.length() - 1));
                NetClient.quickCreate().sceneListDel(UserUtils.getUserId(), id.substring(0, id.length() - 1)).enqueue(
                        new CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // After a successful delete: clear the selection, post EventBian
                                // (this activity handles it by leaving edit mode and broadcasting
                                // that), switch the bottom bar back to pay, hide llc and reload
                                // the list.
                                list_deleteId.clear();
                                EventBus.getDefault().postSticky(new EventBian());
                                delete.setVisibility(View.GONE);
                                mPay.setVisibility(View.VISIBLE);
                                llc.setVisibility(View.GONE);
                                initrequest();
                            }

                            @Override
                            public void onFail() {
                                // On failure only the loading dialog is hidden. The selection and
                                // edit mode stay as they were, so the delete can be tried again.
                                dismissLoadingDialog();
                            }
                        }
                );
            }
        });

        // Wrapped with fastClickChecked, so a second tap within 500 ms of the first is ignored.
        fastClickChecked(laySeeDijia_text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Seeded with the phone from user info, which may still be null at this point.
               SendCodeGialog sendCodeGialog = new SendCodeGialog(mContext,phone,UiUtils.getString(R.string.text_1996));
               sendCodeGialog.show();
               sendCodeGialog.setOnConfirmListener(new SendCodeGialog.OnConfirmListener() {
                   @Override
                   public void onConfirm(String phone, String code) {
                       // Uses the phone and code handed back by the dialog, which shadow the phone
                       // field.
                       OkHttpUtils.getInstance().getCheck_Code(phone, code, new Observer<CheckCodeBean>() {
                           @Override
                           public void onSubscribe(Disposable d) {

                           }

                           @Override
                           public void onNext(CheckCodeBean checkCodeBean) {
                               ToastUtils.showToastNew(checkCodeBean.getMsg(),0);
                               // Only status 0 opens the price and closes the dialog. Any other
                               // status shows the server message and leaves the dialog open for
                               // another try.
                               if (checkCodeBean.getStatus()==0){
                                   // dijia runs asynchronously, so the hint check below uses the
                                   // tishiwenzi left by an earlier dijia response, such as the one
                                   // initrequest triggers.
                                   if (idy!=0){
                                       dijia();
                                       laySeeDijia.setVisibility(View.VISIBLE);
                                       laySeeDijia_text.setVisibility(View.GONE);
                                       layfgx.setVisibility(View.VISIBLE);
                                       laySeeDijia_jiage.setVisibility(View.VISIBLE);
                                       if("0".equals(is_inside)){
                                           if(TextUtils.isEmpty(tishiwenzi)){
                                               neibuTishiLay.setVisibility(View.GONE);
                                           }else {
                                               neibuTishiLay.setVisibility(View.VISIBLE);
                                           }
                                       }else {
                                           neibuTishiLay.setVisibility(View.GONE);
                                       }
                                   }else {
                                       // When idy is 0, the price area and llc stay hidden even
                                       // after a valid code.
                                       laySeeDijia.setVisibility(View.GONE);
                                       llc.setVisibility(View.GONE);
                                   }
                                   sendCodeGialog.dismiss();
                               }
                           }

                           @Override
                           public void onError(Throwable e) {
                               // On a network error the dialog stays open.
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

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopWindow(v);
            }
        });
    }

    /**
     * Builds the overflow menu under the info icon. One entry toggles delete mode and the other
     * opens AddChengyuanActivity for this list.
     */
    private void initPopWindow(View v) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_xiangmu_info, null, false);
        TextView popAll = view.findViewById(R.id.pop_all);
        TextView popResult = view.findViewById(R.id.pop_result);
        // The first entry's label reflects the current mode, so it reads as the action that a tap
        // will perform.
        if (!curIsEdit) {
            popAll.setText(UiUtils.getString(R.string.text_1185));
        } else {
            popAll.setText(UiUtils.getString(R.string.ykfsdk_complete));
        }
        popResult.setText(UiUtils.getString(R.string.text_2247));
        // The popup is focusable, and a background drawable is set below even though it is
        // transparent, so a touch outside closes it. The interceptor returns false so touches
        // reach the popup normally.
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop); // 动画效果
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Drops below the anchor, shifted 30 px to the left.
        popWindow.showAsDropDown(v, -30, 0);
        popAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 删除模式
                curIsEdit = !curIsEdit;
                if (curIsEdit) {
                    popAll.setText(UiUtils.getString(R.string.ykfsdk_complete));
                } else {
                    list_deleteId.clear();
                    popAll.setText(UiUtils.getString(R.string.text_1185));
                }
                Intent intent = new Intent("list_list");
                intent.putExtra("curEdit", curIsEdit);
                sendBroadcast(intent);
                popWindow.dismiss();
            }
        });

        popResult.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Passes 1, the list id and 0 as the extras AddChengyuanActivity reads.
                Intent intent = new Intent(MyListListActivity.this, AddChengyuanActivity.class);
                intent.putExtra("addOrfenxiang", 1);
                intent.putExtra("orderId", orderid);
                intent.putExtra("qingdanOrQunzu", 0);
                startActivity(intent);
                popWindow.dismiss();
            }
        });
    }

    private void getUserinfo() {
        // The user id string must parse as an int, or this call throws before the request starts.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {
                try {
                    // The payload arrives encrypted. It is decrypted, checked as JSON, then mapped
                    // with Gson. Any exception here, including a null getData(), is swallowed, so
                    // the screen keeps its current buttons.
                    String data = AesUtils.decrypt2(userInfoBean.data);
                    JSONObject jsonObject = new JSONObject(data);
                    UserInfoBean bean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (bean != null) {
                        //判断是否是内部员工
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, bean.getData().getIs_inside() + "");
                        idy = bean.getData().getIdy();
                        phone = bean.getData().getPhone();
                        uuid = bean.getData().getUuid();
                        // When idy is 0: hide send, show save, hide the price reveal and show
                        // layfgx. When 1: show send and the reveal, hide save. When 2: show all
                        // three. When 3: show send and the reveal and leave save as it is. Any
                        // other value changes nothing.
                        if (idy == 0) {
                            fa_song.setVisibility(View.GONE);
                            save.setVisibility(View.VISIBLE);
                            laySeeDijia.setVisibility(View.GONE);
                            layfgx.setVisibility(View.VISIBLE);
                        } else if (idy == 1) {
                            fa_song.setVisibility(View.VISIBLE);
                            save.setVisibility(View.GONE);
                            laySeeDijia.setVisibility(View.VISIBLE);
                        } else if (idy == 2) {
                            fa_song.setVisibility(View.VISIBLE);
                            save.setVisibility(View.VISIBLE);
                            laySeeDijia.setVisibility(View.VISIBLE);
                        }else if (idy == 3) {
                            fa_song.setVisibility(View.VISIBLE);
                            laySeeDijia.setVisibility(View.VISIBLE);
                        }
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
    }

    /**
     * Requests the totals and base price for this list, then fills the goods count, department
     * count, total price, base price and hint text.
     */
    private void dijia() {
        String supplierId = "0";
        // The stored supplier id is sent only when idy is 3; every other case sends "0".
        if (idy==3) {
            supplierId = SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW);//供应商id
        }

        Log.e("zyLog", "获取的底价的传参==" + Integer.parseInt(orderid) + "---" + SPUtils.getStringPerson(Api.Count.IS_INSIDE) + "----" + SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW));
        OkHttpUtils.getInstance().getScenePrice(Integer.parseInt(orderid), SPUtils.getStringPerson(Api.Count.IS_INSIDE), supplierId, new Observer<ScenePriceBeanData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ScenePriceBeanData scenePriceBeanData) {
                try {
                    // The response is encrypted like the user info response. Only a JSONException
                    // is caught here.
                    String data = AesUtils.decrypt2(scenePriceBeanData.data);
                    JSONObject jsonObject = new JSONObject(data);
                    Log.e("zyLog", "解密出来的数据==" + jsonObject.toString());
                    int status = jsonObject.optInt("status");
                    String msg = jsonObject.optString("msg");
                    // Status 0 fills the views. Any other status only shows the server message.
                    if (status == 0) {
                        ScenePriceBean bean = new Gson().fromJson(jsonObject.toString(), ScenePriceBean.class);

                        if (bean != null) {
                            mGoodsCount.setText(String.format(UiUtils.getString(R.string.text_1183), bean.getData().getGoodsCount()));
                            mDepartCount.setText(String.format(UiUtils.getString(R.string.text_1184), bean.getData().getDepartCount()));
                            // toPlainString prints without an exponent; for example, a value of
                            // 1E+3 shows as 1000.
                            BigDecimal bigDecimal = new BigDecimal(bean.getData().getShop_price());
                            mShop_price.setText(bigDecimal.toPlainString() + "");

                            // This reads idy from UserUtils rather than from the field. For 2 the
                            // sale price shows, for 1 or 3 the deliver price shows, and any other
                            // value leaves the base price text unchanged.
                            int idy = UserUtils.getUser().idy;
                            Log.e("zyLog", "获取的底价的数据==" + idy + "---" + bean.getData().getSale_price() + "---" + bean.getData().getDeliver_price());
                            if (idy == 2) {
                                dijiaTextview.setText(bean.getData().getSale_price() + "");
                            } else if (idy == 1) {
                                dijiaTextview.setText(bean.getData().getDeliver_price() + "");
                            }else if(idy == 3){
                                dijiaTextview.setText(bean.getData().getDeliver_price() + "");
                            }
                            // Kept for the code-check handler, where an empty value keeps the hint
                            // row hidden.
                            tishiwenzi = bean.data.brandsNameHide;
                            neibu_Text.setText(bean.data.brandsNameHide);
                            Log.e("zyLog", "是否显示提示语==" + is_inside + "---" + tishiwenzi);
                        }
                    } else {
                        ToastUtils.showToastNew(msg, 2);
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
     * Loads the list's scenes. An empty result closes the screen, for example after the last item
     * is deleted. Otherwise it refreshes prices through dijia and rebuilds the tabs and pages.
     */
    private void initrequest() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);
        Log.e("zyLog", "清单id==" + orderid);
        NetClient.quickCreate().sceneList(map).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList sceneList) {
                if (sceneList.scene.size() == 0) {
                    MyListListActivity.this.finish();
                    return;
                }

                dijia();
                dataList = sceneList;
                showContent();
                setTabLayout(sceneList);
            }

            @Override
            public void onFail() {
                // The retry listener passed here is empty.
                showError(v -> {

                });
            }
        });
    }

    private ArrayList<MyListListFragment> listFragment = new ArrayList<>();

    /**
     * Rebuilds the tabs and pages from a scene list. It runs on every reload, so existing pages
     * are replaced rather than added to.
     */
    private void setTabLayout(SceneList sceneList) {
        if (sceneList != null) {
            //防止界面重叠
            listFragment.clear();

            if (sceneList.scene != null) {
                List<String> list = new ArrayList<>();

                // Titles and fragments are built from the same list in the same order, so tab i
                // matches page i.
                for (SceneList.Scene scene : sceneList.scene) {
                    list.add(scene.scenetitle);
                }

                for (SceneList.Scene scene : sceneList.scene) {

                    listFragment.add(MyListListFragment.newInstance(orderid, scene.scene_id, scene.arr, title));
                }

                mTabLayout.attachToViewPager(mViewPager, list);
            }
            // Every rebuild returns to the first tab.
            mTabLayout.setCurrentTab(0);
            MyListListVpAdapter adapter = new MyListListVpAdapter(getSupportFragmentManager(), sceneList.scene, orderid, listFragment);
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(0);
            // Keeps every page alive offscreen, so no page is destroyed and recreated when swiping
            // between tabs.
            mViewPager.setOffscreenPageLimit(listFragment.size());

            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    selectPosition = position;
                }
            });

        }
    }

    /**
     * Starts empty, so the hint row stays hidden until a dijia response sets it.
     */
    private String tishiwenzi = "";
    /**
     * Reloads the list when an in-app "com.delete.myqingdan.first" broadcast arrives.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            String sceneId = intent.getStringExtra("sceneId");
            if (action.equals("com.delete.myqingdan.first")) {
                initrequest();
            }
        }
    };

    /**
     * Handles "delete_ids": isadd "1" adds the id, and any other value removes one copy if
     * present.
     */
    private BroadcastReceiver mBroadcastReceiver3 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            //是否选中
            String isAdd = intent.getStringExtra("isadd");
            String id = intent.getStringExtra("id");
            if (action.equals("delete_ids")) {
                if ("1".equals(isAdd)) {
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
     * Because this subscription is sticky, a held EvenGoods, including the one posted when
     * ordering, is delivered again each time onStart registers. Each delivery reloads the list
     * without the loading view and without refreshing prices.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenGoods evenGoods) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderid);

        NetClient.quickCreate().sceneList(map).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList sceneList) {
                if (sceneList.scene.size() == 0) {
                    MyListListActivity.this.finish();
                    return;
                }

                showContent();
                setTabLayout(sceneList);
            }

            @Override
            public void onFail() {
                showError(v -> {

                });
            }
        });
    }

    /**
     * Turns edit mode off and tells the list_list receivers to show pay again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventDelect delect) {
        curIsEdit = false;
        Intent intent = new Intent("list_list");
        intent.putExtra("curEdit", curIsEdit);
        sendBroadcast(intent);
    }

    /**
     * Handles the event posted after a successful delete the same way, turning edit mode off.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventBian bian) {
        curIsEdit = false;
        Intent intent = new Intent("list_list");
        intent.putExtra("curEdit", curIsEdit);
        sendBroadcast(intent);
    }

    /**
     * register and registerReceiver here must stay paired with the calls in onStop. EventBus
     * throws on a second register, and unregisterReceiver throws for a receiver that is not
     * registered.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.delete.myqingdan.first");
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from inside this app are delivered.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter intentFilter2 = new IntentFilter("list_list");
        ContextCompat.registerReceiver(this, mBroadcastReceiver2, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED);

        IntentFilter intentFilter3 = new IntentFilter("delete_ids");
        ContextCompat.registerReceiver(this, mBroadcastReceiver3, intentFilter3, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mBroadcastReceiver2);
        unregisterReceiver(mBroadcastReceiver3);
    }

    /**
     * A sticky EventGoodsMyList re-runs dijia, so the totals and base price are refreshed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventGoodsMyList goods) {
        dijia();
    }

    /**
     * A null view is ignored. Otherwise the listener runs, then the view becomes unclickable for
     * 500 ms, so taps in that window are dropped.
     */
    public static void fastClickChecked(View v, View.OnClickListener l) {
        if (v == null) return;

        v.setOnClickListener(view -> {
            l.onClick(view);

            view.setClickable(false);

            v.postDelayed(() -> view.setClickable(true), 500);
        });
    }
}
