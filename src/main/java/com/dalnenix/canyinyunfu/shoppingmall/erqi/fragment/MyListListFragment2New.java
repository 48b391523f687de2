/*
 * Shows one scene's goods list with paging. The user can select and delete items, change an item's
 * quantity, mail the list out, open a user list dialog, start payment, and toggle the price rows
 * after a code check. onCreateFragment wires the views and listeners. requestData loads pages of
 * goods with their totals into the adapter, while dijia reloads only the totals from an encrypted
 * response. A user-info request fills idy, phone and uuid, which later decide what the save button
 * and the code check do. The "list_list" broadcast switches edit mode through isOpen, and EventBus
 * delivers events only between onStart and onStop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AttrEditConBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CheckCodeBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MailersBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePriceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ApplyDiscount;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SendCodeGialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.UserListALlDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.MyListListAdapterNew;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventBian;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyListListFragment2New extends BaseFragment {
    /**
     * The adapter is built with this fragment, and every list operation (paging, selection,
     * removal, edit flags) goes through its data list.
     */
    MyListListAdapterNew adapter = new MyListListAdapterNew(this);
    /**
     * Sent as the "depart" field of each goods-list request.
     */
    public String curDepart;
    TextView fa_song;
    TextView dao_chu;
    /**
     * Scene id string; it is parsed with Integer.parseInt for the user list dialog, the mail
     * export and the discount dialog, so it must hold a plain integer or those clicks throw.
     */
    List<GoodsAttr> mGoodsAttrList;
    private SharedPreferences spData;
    String id;
    String sceneId;
    /**
     * Only checked for being non-empty to decide whether the first page loads in onCreateFragment.
     */
    ArrayList<Mall.Arr> list;
    private RecyclerView recyclerView;
    private String title;
    private TextView mGoodsCount;
    private TextView mShop_price;
    private TextView mDepartCount;
    private String accessId;
    private Button tianjia;
    private LinearLayoutCompat laySeeDijia;
    private LinearLayout laySeeDijia_text;
    private LinearLayout laySeeDijia_jiage;
    private LinearLayout layfgx;
    private LinearLayoutCompat llc;
    private TextView dijiaTextview;
    private String userName = "";
    private String userId = "";
    private View mSave;
    private View mPay;
    private View delete;
    private GoodsAttr mGoodsAttr1 = new GoodsAttr();
    private GoodsDetailsBean goodsDetailsBean = new GoodsDetailsBean();
    private GoodsDetails goodsDetails;
    private int themeType;
    private TextView sale_price;
    /**
     * Next page number to request: requestData sends it and increments it after each successful
     * page, and it is reset to 1 before a full reload.
     */
    private int mPage = 1;

    /**
     * Packs the constructor data into the arguments Bundle so it survives recreation. The four
     * string values are stored with putSerializable, yet onCreateFragment reads them back with
     * getString, which works because the stored objects are Strings.
     */
    public static MyListListFragment2New newInstance(String id, String sceneId, ArrayList<Mall.Arr> data, String curDepart,String title) {
        Bundle bundle = new Bundle();
        MyListListFragment2New fragment = new MyListListFragment2New();
        bundle.putSerializable("data", data);
        bundle.putSerializable("id", id);
        bundle.putSerializable("sceneId", sceneId);
        bundle.putSerializable("title", title);
        bundle.putString("curDepart", curDepart);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads the arguments first, because the click handlers and requests below use id, sceneId and
     * curDepart. It then finds the views, hides the bottom layout and two buttons, and starts the
     * config and user-info requests. Finally it attaches listeners for export, selection, quantity
     * edit, delete, pay, save and the code check, and registers the "list_list" receiver that
     * onDestroyView unregisters.
     */
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Fires the config request first; its result only fills accessId and does not block the
        // rest of setup.
        accessid();
        DisplayMetrics dm = getResources().getDisplayMetrics();

        int screenWidth = dm.widthPixels;

        int screenHeight = dm.heightPixels;
        // With no arguments, id and the other strings stay null, and list stays null, so no
        // initial load happens below.
        if (getArguments() != null) {
            list = (ArrayList<Mall.Arr>) getArguments().getSerializable("data");
            id = getArguments().getString("id");
            sceneId = getArguments().getString("sceneId");
            title = getArguments().getString("title");
            curDepart = getArguments().getString("curDepart");
        }
        layfgx=findViewById(R.id.layfgx);
        dijiaTextview=findViewById(R.id.dijiaTextview);
        laySeeDijia = findViewById(R.id.laySeeDijia);
        laySeeDijia_text = findViewById(R.id.laySeeDijia_text);
        laySeeDijia_jiage = findViewById(R.id.laySeeDijia_jiage);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // Load-more calls requestData(true), which keeps mPage, so the page after the last loaded
        // one is appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            requestData(true);
        });
        // 自动加载
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Auto load-more is on, but it will not trigger while the first page does not fill the
        // screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mGoodsCount = findViewById(R.id.goodsCount);
        mShop_price = findViewById(R.id.shop_price);
        mDepartCount = findViewById(R.id.departCount);
        sale_price = findViewById(R.id.sale_price);
        LinearLayoutCompat bottonLay = findViewById(R.id.bottonLay);
        View bottomKong = findViewById(R.id.bottomKong);
        bottonLay.setVisibility(View.GONE);
        bottomKong.setVisibility(View.VISIBLE);
        tianjia = findViewById(R.id.image_tian_jia);
        tianjia.setVisibility(View.GONE);//添加到任务的按钮隐藏起来
        llc = findViewById(R.id.llc);
        fa_song = findViewById(R.id.fa_song);
        dao_chu = findViewById(R.id.dao_chu);
        save = findViewById(R.id.save);
        di_jia = findViewById(R.id.di_jia);
        di_jia.setVisibility(View.GONE);

        // UserUtils.getUserId() must parse as an int or this line throws during setup. The
        // response carries an AES-encrypted data string that is decrypted and parsed into
        // UserInfoBean.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {
                try {
                    //获取encryptedData
                    String encryptedData = userInfoBean.data;
                    //解密
                    String decryptedData2 = AesUtils.decrypt2(encryptedData);
                    JSONObject jsonObject = new JSONObject(decryptedData2);
                    UserInfoBean userInfoBean1 = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    // idy, phone and uuid stay at their defaults (0, null, 0) until this arrives,
                    // so a save click before then takes the uuid == 0 branch.
                    if (userInfoBean1 != null) {
                        idy = userInfoBean1.getData().getIdy();
                        phone = userInfoBean1.getData().getPhone();
                        uuid = userInfoBean1.getData().getUuid();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }

            }

            @Override
            public void onError(Throwable e) {


            }

            @Override
            public void onComplete() {

            }
        });

        fa_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final argument 1 and the parsed scene id are passed straight to the dialog.
                UserListALlDialog userListALlDialog = new UserListALlDialog(mContext, Integer.parseInt(id), 1);
                userListALlDialog.show();
            }
        });
        dao_chu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExcelDialog excelDialog = new ExcelDialog(mContext);
                excelDialog.show();
                excelDialog.setOnConfirmListener(new ExcelDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String email) {
                        // The mail type comes from the address suffix: one of the two accepted
                        // domains gives 1, the other gives 2. For example, an address ending in a
                        // third domain leaves 0, so a toast is shown and the dialog stays open for
                        // another entry.
                        int mailType = 0;
                        if (email.endsWith("@qq.com")) {
                            mailType = 1;
                        } else if (email.endsWith("@163.com")) {
                            mailType = 2;
                        }
                        if (mailType == 0) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), 0);
                            return;
                        } else {
                            excelDialog.dismiss();
                            // The loading dialog is shown only once the address is accepted, and
                            // both onNext and onError below dismiss it.
                            showLoadingDialog();
                        }
                        // Sends the scene id, the address, the derived mail type and a fixed 2
                        // together with a base address string; the server's message is toasted as
                        // is.
                        OkHttpUtils.getInstance().getMailers(Integer.parseInt(id), email, mailType, 2, "http://api.example/", new Observer<MailersBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MailersBean mailersBean) {
                                ToastUtils.showToastNew(mailersBean.getMsg(),0);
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
        // Tapping a row flips its isSelect flag; the delete handler later collects the flagged
        // rows.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Goods goodsa = (Goods) adapter.getData().get(position);
               goodsa.isSelect = !goodsa.isSelect;
               adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // goodsDetailsBean is a single shared instance, so each child click overwrites it
                // with the tapped item's id, names, price and image before any dialog opens.
                Goods goodsa = (Goods) adapter.getData().get(position);
                Log.i("goodsaaa",goodsa.id.toString());
                goodsDetailsBean.setAttr_id(goodsa.id);
                goodsDetailsBean.setTitle(goodsa.name);
                goodsDetailsBean.setFlag_title(goodsa.name1);
                goodsDetailsBean.setShop_price(goodsa.goods_price);
                goodsDetailsBean.setImg(goodsa.img);
                // Only the flag_title child view is handled; clicks on other registered child
                // views just refill goodsDetailsBean.
                switch (view.getId()) {
                    case R.id.flag_title:

                        // Opens the details dialog in mode 5 with the goods id, flag title and
                        // current quantity; on confirm, the chosen quantity is sent for this
                        // item's id.
                        goodsDetails = new GoodsDetails(mContext, goodsDetailsBean, 5, goodsa.goods_id, goodsa.flag_title,goodsa.num);
                        goodsDetails.show();
                        goodsDetails.setOnConfirmListener(new GoodsDetails.OnConfirmListener() {
                            @Override
                            public void onConfirm(String num) {
                                OkHttpUtils.getInstance().getAttrEditCon(goodsa.id, num, new Observer<AttrEditConBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(AttrEditConBean attrAdapterBean) {
                                        ToastUtils.showToastNew(attrAdapterBean.getMsg(), 0);
                                        // Status 0 means the edit was accepted: the dialog closes,
                                        // and mPage is reset to 1 so requestData replaces the list
                                        // instead of appending a page.
                                        if (attrAdapterBean.getStatus() == 0) {
                                            goodsDetails.dismiss();
                                            mPage = 1;
                                            requestData(true);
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
                        break;

                }
            }
        });

        // The initial load runs with mPage still 1, so it fills the list rather than appending.
        if (list != null && list.size() > 0) {
            requestData(true);
        }
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login. Otherwise a non-zero uuid from the user-info
                // response opens the discount dialog for this scene, and zero opens
                // NewCheatActivity.
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    if (uuid != 0) {
                        ApplyDiscount applyDiscount = new ApplyDiscount(mContext, Integer.parseInt(id));
                        applyDiscount.show();
                    } else {
                        NewCheatActivity.start(getActivity());
                    }
                }
            }
        });
        mPay = findViewById(R.id.pay);
        mPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen starts at once with the displayed total text. The
                // default-address lookup runs after it, and its result reaches that screen as a
                // sticky EvenGoods event.
                ConfirmOrderActivity.listPay(mContext, id, mShop_price.getText().toString());
                OkHttpUtils.getInstance().getAddrDefault(UserUtils.getUserId(), new Observer<AddrDefaultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddrDefaultBean addrDefaultBean) {
                        // The address id string must parse as an int. A missing address and a
                        // failed request both post EvenGoods(0), so a subscriber always gets an
                        // event.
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
                // Builds "id1,id2," from the selected rows; the trailing comma is cut off by the
                // substring in the request below.
                StringBuilder deleteIds = new StringBuilder();
                //收集选中项的id
                for (Goods goods : adapter.getData()) {
                    if (goods.isSelect == true) {
                        deleteIds.append(goods.id).append(",");
                    }
                }
                //判断是否全部删除
                for (Goods goods : adapter.getData()) {
                    // isAllDelete ends true only if no row is unselected: the first unselected row
                    // sets it false and stops the loop. For example, with three rows selected,
                    // selected, unselected, it ends false.
                    if (!goods.isSelect) {
                        isAllDelete = false;
                        break;

                    } else {
                        isAllDelete = true;
                    }
                }
                //没有选择就提示选择项不能为空
                if (TextUtils.isEmpty(deleteIds)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                // The delete request runs only when at least one row is selected, because the
                // empty-id check returns first.
                NetClient.quickCreate()
                        .sceneListDel(UserUtils.getUserId(), deleteIds.substring(0, deleteIds.length() - 1))
                        .enqueue(new CommonCallback<String>() {
                            @Override
                            public void onSuccess(@Nullable String data) {
                                // Only when every row was deleted is the "com.delete.myqingdan"
                                // broadcast sent, carrying sceneId.
                                if (isAllDelete) {
                                    Intent mIntent = new Intent();
                                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mIntent.setAction("com.delete.myqingdan");
                                    mIntent.putExtra("sceneId", sceneId);
                                    mContext.sendBroadcast(mIntent);
                                }
                                // After the server confirms, the bottom bar goes back to pay mode
                                // and the price area is shown before the rows are removed.
                                EventBus.getDefault().postSticky(new EventBian());
                                delete.setVisibility(View.GONE);
                                mPay.setVisibility(View.VISIBLE);
                                llc.setVisibility(View.GONE);
                                laySeeDijia.setVisibility(View.VISIBLE);
                                // Selected rows are first copied to a separate list and removed in
                                // a second loop, because removing from adapter.getData() while
                                // iterating it with a for-each would throw
                                // ConcurrentModificationException.
                                List<Goods> goodsList = new ArrayList<>();
                                for (int index = 0; index < adapter.getData().size(); index++) {
                                    Goods goodsa = adapter.getData().get(index);
                                    if (goodsa.isSelect) {
                                        goodsList.add(goodsa);
                                    }
                                }
                                for (int index = 0; index < goodsList.size(); index++) {
                                    Goods goodsa = goodsList.get(index);
                                    adapter.getData().remove(goodsa);
                                }
                                // One full refresh after all removals; dijia then reloads the
                                // totals, since the local sums are not recomputed.
                                adapter.notifyDataSetChanged();
                                dijia();
                            }

                            @Override
                            public void onFail() {
                                dismissLoadingDialog();
                            }
                        });

            }
        });
        //注册广播
        IntentFilter intentFilter = new IntentFilter("list_list");
        // Registered on the host activity, so this registration must stay paired with the
        // unregister in onDestroyView or the receiver stays attached to the activity.
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);

        // The code check opens a dialog with the phone from the user-info response. The typed code
        // and name are verified by the server, and the dialog stays open until the check returns
        // status 0.
        fastClickChecked(laySeeDijia_text, view -> {
            SendCodeGialog sendCodeGialog = new SendCodeGialog(mContext, phone, "");
            sendCodeGialog.show();
            sendCodeGialog.setOnConfirmListener(new SendCodeGialog.OnConfirmListener() {
                @Override
                public void onConfirm(String code, String name) {
                    OkHttpUtils.getInstance().getCheck_Code(code, name, new Observer<CheckCodeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CheckCodeBean codeBean) {
                            ToastUtils.showToastNew(codeBean.getMsg(), 0);
                            if (codeBean.getStatus() == 0) {
                                // On success, a non-zero idy shows the price row and divider and
                                // hides the prompt; zero hides the whole laySeeDijia block and llc
                                // instead.
                                if (idy != 0) {
                                    laySeeDijia.setVisibility(View.VISIBLE);
                                    laySeeDijia_text.setVisibility(View.GONE);
                                    layfgx.setVisibility(View.VISIBLE);
                                    laySeeDijia_jiage.setVisibility(View.VISIBLE);
                                } else {
                                    laySeeDijia.setVisibility(View.GONE);
                                    llc.setVisibility(View.GONE);
                                }
                                sendCodeGialog.dismiss();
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
        // Callback from the adapter: it collapses llc, shows the price area and refreshes the
        // totals through dijia.
        adapter.getItem(new MyListListAdapterNew.ItemClick() {
            @Override
            public void OnItemClick() {
                llc.setVisibility(View.GONE);
                laySeeDijia.setVisibility(View.VISIBLE);
                dijia();
            }
        });


    }

    // 防止快速点击
    public static void fastClickChecked(View view, View.OnClickListener listener) {
        // Attaches a click listener that runs the given listener, then makes the view unclickable
        // for 500 ms. A null view gets no listener.
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            listener.onClick(v);
            // The listener runs before clickability is turned off, so a dialog it opens is already
            // showing while repeat taps are blocked.
            v.setClickable(false);
            view.postDelayed(() -> view.setClickable(true), 500);
        });
    }


    /**
     * Unregisters the receiver registered in onCreateFragment; calling this without that
     * registration would throw IllegalArgumentException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //销毁广播
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_list_list2;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Reloads from page 1 without showing the loading view.
     */
    public void request() {
        requestData(false);
    }
    /**
     * isRefresh false resets mPage to 1 with no loading view; true keeps mPage and shows the
     * loading view. Both the success and error callbacks switch back to the content view. For
     * example, setUserVisibleHint loads page 1 and mPage becomes 2, then a load-more call with
     * true requests page 2, appends it, and leaves mPage at 3.
     */
    public void requestData(boolean isRefresh) {
        if(!isRefresh){
            mPage = 1;
        }else {

            showLoading();
        }

        // Any exception while building the body or starting the request is swallowed, so nothing
        // loads and no message appears.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            jsonObject.put("depart", curDepart);
            jsonObject.put("sceneId", sceneId);
            jsonObject.put("page", mPage);
            // The request sends the id, depart, sceneId and page fields. The callback arrives off
            // the main thread, so each branch posts its view work to the UI thread.
            OkHttpClientUtil.createAsycHttpPost("https://api.example/Api/task/sceneGoodsLists", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showContent();
                            try {
                                JSONObject jsonObject1 = new JSONObject(retBody);
                                // A non-zero status shows the server's msg and leaves the list,
                                // the totals and mPage untouched.
                                int status = jsonObject1.optInt("status");
                                String msg = jsonObject1.optString("msg");
                                if (status == 0) {
                                    String data = jsonObject1.optString("data");
                                    SceneGoodsLists sceneGoodsLists = new Gson().fromJson(data, SceneGoodsLists.class);
                                    if (sceneGoodsLists != null) {
                                        // Each new item gets the current isOpen value, so rows
                                        // loaded after the edit-mode broadcast match the rows
                                        // already shown.
                                        for (int i = 0; i < sceneGoodsLists.goodsList.size(); i++) {
                                            sceneGoodsLists.goodsList.get(i).isOpen = isOpen;
                                        }

                                        // An empty page posts a sticky EventDelect. This includes
                                        // an empty later page, not only an empty scene.
                                        if (sceneGoodsLists.goodsList.size() == 0) {
                                            EventBus.getDefault().postSticky(new EventDelect());
                                        }
                                        mGoodsCount.setText(String.format(UiUtils.getString(R.string.text_1183), sceneGoodsLists.goodsCount));
                                        mDepartCount.setText(String.format(UiUtils.getString(R.string.text_1184), sceneGoodsLists.departCount));

                                        mShop_price.setText(Api.decimalFormat.format(sceneGoodsLists.shop_price));
                                        shop_price=sceneGoodsLists.shop_price;
                                        // Which second price is shown depends on the stored user's
                                        // idy: 2 shows sale_price, 1 shows deliver_price, and any
                                        // other value leaves dijiaTextview unchanged.
                                        switch (UserUtils.getUser().idy) {
                                            case 2:
                                                dijiaTextview.setText(Api.decimalFormat.format(sceneGoodsLists.sale_price));//zhcg
                                                break;
                                            case 1:
                                                dijiaTextview.setText(Api.decimalFormat.format(sceneGoodsLists.deliver_price));//dls
                                                break;
                                        }

                                        // Page 1 replaces the adapter data and later pages append
                                        // to it.
                                        if (mPage == 1 ) {
                                            adapter.setList(sceneGoodsLists.goodsList);
                                        } else {
                                            adapter.addData(sceneGoodsLists.goodsList);
                                        }

                                        // loadMoreEnd stops further load-more calls once isOver()
                                        // is true; otherwise loadMoreComplete allows the next
                                        // page.
                                        if (!sceneGoodsLists.isOver()) {
                                            adapter.getLoadMoreModule().loadMoreComplete();
                                        } else {
                                            adapter.getLoadMoreModule().loadMoreEnd();
                                        }
                                        // Incremented only after a page with status 0 and a
                                        // non-null body, so a failed or rejected page is requested
                                        // again next time.
                                        mPage++;


                                    }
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
                public void onError(String errorMsg) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showContent();
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Becoming visible always reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestData(false);
        }
    }

    /**
     * A sticky subscriber, so on register in onStart it also receives the last EventGoodsMyList
     * already posted, and it refreshes the totals on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventGoodsMyList eventDelect) {
        dijia();

    }

    /**
     * Registering in onStart and unregistering in onStop means events posted while the fragment is
     * stopped are missed, except sticky ones, which are replayed on the next register.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads a theme number from private preferences: 0 and 1 each select a theme, and any other
     * value leaves the context's theme as it is.
     */
    private void kefu() {
        spData = mContext.getSharedPreferences("7moor_sp", Context.MODE_PRIVATE);
        themeType = spData.getInt("system_SYSTHEME", 0);
        if (themeType == 0) {
            mContext.setTheme(R.style.ykfsdk_KFSdkAppTheme);
        } else if (themeType == 1) {
            mContext.setTheme(R.style.ykfsdk_KFSdkAppTheme1);
        }
    }

    /**
     * Forces the en-US locale on the resources, choosing the configuration calls by SDK level: a
     * LocaleList on N and above, setLocale from JELLY_BEAN_MR1, and the locale field before that.
     */
    private void initLanguage() {
        // 语言
        Locale myLocale = new Locale("en", "US");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            conf.setLocale(myLocale);
            conf.setLocales(new LocaleList(myLocale));
            mContext.createConfigurationContext(conf);
            res.updateConfiguration(conf, dm);
        } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(myLocale);
            res.updateConfiguration(conf, dm);
        } else {
            conf.locale = myLocale;
            res.updateConfiguration(conf, dm);

        }
    }

    /**
     * Fills accessId from the configure response; errors are ignored and leave it null.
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

    // 刷新清单的价格统计
    private void dijia() {
        // Posts only the scene id and refreshes the counts, the total and the role-based price.
        // Unlike requestData, it never touches the list or mPage.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            OkHttpClientUtil.createAsycHttpPost("https://api.example/Api/task/scenePriceRes", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject1 = new JSONObject(retBody);
                                // The response's data field is AES-encrypted, and status and msg
                                // are read from the decrypted JSON, not from the outer body.
                                String encryptedData = jsonObject1.optString("data");
                                //解密
                                String decryptedData = AesUtils.decrypt2(encryptedData);
                                JSONObject jsonObject2 = new JSONObject(decryptedData);
                                Log.e("zyLog","解密出来的数据=="+jsonObject2.toString());
                                int status = jsonObject2.optInt("status");
                                String msg = jsonObject2.optString("msg");
                                if (status == 0) {
                                    ScenePriceBean scenePriceBean = new Gson().fromJson(String.valueOf(jsonObject2), ScenePriceBean.class);
                                    if (scenePriceBean != null) {
                                        mGoodsCount.setText(String.format(UiUtils.getString(R.string.text_1183), scenePriceBean.getData().getGoodsCount()));
                                        mDepartCount.setText(String.format(UiUtils.getString(R.string.text_1184), scenePriceBean.getData().getDepartCount()));
                                        // Totals here are written with plain string concatenation,
                                        // while requestData formats them with Api.decimalFormat.
                                        mShop_price.setText(scenePriceBean.getData().getShop_price() + "");//shop_price
                                        switch (UserUtils.getUser().idy) {
                                            case 2:
                                                dijiaTextview.setText(scenePriceBean.getData().getSale_price() + "");//zhcg
                                                break;
                                            case 1:
                                                dijiaTextview.setText(scenePriceBean.getData().getDeliver_price() + "");//dls
                                                break;
                                        }
                                    }
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                // Network failure dismisses any loading dialog and shows the load-failure toast;
                // the totals stay as they were.
                @Override
                public void onError(String errorMsg) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Current edit mode, set by the "list_list" broadcast and copied onto each page that
     * requestData loads.
     */
    boolean isOpen;
    boolean isDragging = false;
    private String phone;
    /**
     * Set from the user-info response; decides, after a successful code check, whether the price
     * rows are revealed or the whole block is hidden.
     */
    private int idy;
    /**
     * Set from the user-info response; a non-zero value sends save clicks to the discount dialog.
     */
    private int uuid;
    /**
     * Recomputed on each delete click and read in the delete success callback to decide on the
     * "com.delete.myqingdan" broadcast.
     */
    boolean isAllDelete = false;

    /**
     * Handles "list_list": the boolean extra "curEdit" (default false) swaps the delete and pay
     * buttons and sets isOpen on every loaded row and on the fragment.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            String action = intent.getAction();
            // The filter already matches only this action, so this check is repeated here as a
            // guard.
            if (TextUtils.equals("list_list", action)) {
                boolean isEdit = intent.getBooleanExtra("curEdit", false);
                if (!isEdit) {
                    delete.setVisibility(View.GONE);
                    mPay.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.VISIBLE);
                    mPay.setVisibility(View.GONE);
                }
                // isOpen is assigned inside the loop, so with no rows loaded the field keeps its
                // old value; requestData would then tag new rows with that old value.
                List<Goods> childGoods = adapter.getData();
                for (Goods Bean : childGoods) {
                    Bean.isOpen = isEdit;
                    isOpen = isEdit;
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
    TextView di_jia;
    private TextView save;
    /**
     * Last list total from requestData, stored as a number alongside the formatted text in
     * mShop_price.
     */
    private double shop_price;//原价



}
