/*
 * Shows the user's collected goods as a paged, filterable list and lets the user share an item,
 * remove it from the collection, or add it to the cart or to a list. onStart builds the adapters
 * once, wires the views, then loads the first page and the category and brand filter options.
 * Tapping a filter changes cateId or brandsId and reloads from page 1. Selection lives in the
 * static listSelectGoods (collection record ids) and in listSelectAttr (specs chosen per goods
 * id), and both are reapplied to every page that arrives. Two broadcasts feed in: one switches
 * manage mode from the host activity's static flags, the other delivers the specs picked for one
 * goods id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.fragment;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangSuccessDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetaledDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.LinearDividerDecoration;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.SlideRecyclerView;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity.ShangpinShoucangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.FenleiAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.PinpaiAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.ShoppingtrolleyAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.AttrIdBean;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.FenleiBean;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.GoodsBean;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog.JiaRuGuigeDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.dialog.SceneGoodsAttrShoucangDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements View.OnClickListener so that a single onClick, dispatching on the view id, serves the
 * bottom bar, the three tabs, the popup backdrops and the brand reset and confirm buttons.
 */
public class FragmentShangpin extends BaseFragment implements View.OnClickListener {
    private LinearLayout guanliLay;
    private LinearLayout goodsChecksLay;
    private CheckBox goodsChecks;
    private TextView confirm_button;
    private TextView jiaruqingdan;
    private TextView cancleShoucang;
    private LinearLayout allLay;
    private LinearLayout fenleiLay;
    private LinearLayout shaixuanLay;
    private TextView allText, fenleiText, shaixuanText;
    private ImageView fenleiImage, shaixuanImage;
    private LinearLayout popFenleiLay;
    private LinearLayout popPinpaiLay;
    private SlideRecyclerView recycler_view;
    private RecyclerView recycler_view_pop;
    private RecyclerView recycler_view_pinpai;
    private LinearLayout nomessage;
    private ShoppingtrolleyAdapter shoppingtrolleyAdapter;
    private FenleiAdapter adapterFenlei;
    private PinpaiAdapter adapterPinpai;
    private TextView reset;
    private Context mContext;
    /**
     * Tracks whether select-all is on. Each select-all path flips it and rebuilds listSelectGoods
     * from the adapter's loaded rows only, not from pages that have not arrived yet.
     */
    private boolean allSelect = false;
    /**
     * Holds collection record ids (GoodsBean.id, not goods_id) that are currently checked. Because
     * the field is static, it is shared by every instance and outlives this one, which is why
     * onCreateFragment clears it. The cancel button joins it with commas to form the ids
     * parameter.
     */
    public static List<String> listSelectGoods = new ArrayList<>();
    /**
     * Holds the label on the category tab. Comparing it with string text_2402 tells whether the
     * tab is in its unselected state.
     */
    private String textFenlei = "";
    /**
     * Holds the next page to request, counting from 1. requestList resets it to 1 for a fresh load
     * and increments it only after a page has been applied, so a load-more asks for mPage as it
     * currently stands.
     */
    private int mPage = 1;
    /**
     * Holds the spec list of the goods last fetched by requestData or requestDataGuige. The add
     * dialogs receive this list with either the first entry or the previously chosen specs marked
     * isSelect.
     */
    List<GoodsAttr> mGoodsAttrList;
    /**
     * Holds the specs chosen through the spec dialog, each tagged with its goodsId.
     * guigeAddQingdanReceiver rebuilds it per goods, and requestList merges it into each page, so
     * choices survive reloads and paging.
     */
    List<AttrIdBean> listSelectAttr = new ArrayList<>();
    protected boolean isCreated = false;
    /**
     * Handles the com.shoucang.refresh broadcast. When the host activity's scType is 0, it shows
     * or hides the bottom manage bar and the adapter's checkboxes according to goodsScStatus. Any
     * other scType leaves this fragment unchanged.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ShangpinShoucangActivity.scType == 0) {//收藏的是商品
                if (!ShangpinShoucangActivity.goodsScStatus) {//管理按钮没有点亮
                    guanliLay.setVisibility(View.GONE);
                    shoppingtrolleyAdapter.setChecks(false);
                } else {
                    guanliLay.setVisibility(View.VISIBLE);
                    shoppingtrolleyAdapter.setChecks(true);
                }
            }
        }
    };
    /**
     * Receives the guigeAddQingdan broadcast, which carries a goods id and a JSON array of attrId
     * and num pairs. It first drops every stored spec for that goods, so a new message replaces
     * earlier choices instead of adding to them. A missing extra ends the handler with nothing
     * changed. A JSON parse failure is only printed, by which point the old entries are already
     * gone.
     */
    private final BroadcastReceiver guigeAddQingdanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            String mGoodsId = intent.getStringExtra("mGoodsId");
            Log.e("zyLog", "选择的规格==" + message);
            Log.e("zyLog", "选择的商品id==" + mGoodsId);
            if (mGoodsId == null || message == null) {
                return;
            }
            // 倒序删除，避免漏删相邻的同一商品规格
            for (int i = listSelectAttr.size() - 1; i >= 0; i--) {
                if (mGoodsId.equals(listSelectAttr.get(i).goodsId)) {
                    listSelectAttr.remove(i);
                }
            }
            // Collects this message's specs in a separate list so that each matching row gets
            // exactly the new set, while listSelectAttr keeps the specs of all goods.
            List<AttrIdBean> attrIdBeanList = new ArrayList<>();
            try {
                // Example: message [{"attrId":"7","num":"2"}] for goods g1 removes the old g1
                // entries, adds the bean (7, 2, g1) to listSelectAttr, and gives every row whose
                // goods_id is g1 the attridList [(7, 2, g1)].
                JSONArray jsonArray = new JSONArray(message);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    String attrId = jsonObj.optString("attrId");
                    String num = jsonObj.optString("num");
                    AttrIdBean attrIdBean = new AttrIdBean();
                    attrIdBean.attrId = attrId;
                    attrIdBean.num = num;
                    attrIdBean.goodsId = mGoodsId;
                    attrIdBeanList.add(attrIdBean);
                    // Whether a duplicate is detected here depends on AttrIdBean's equals method.
                    if (!listSelectAttr.contains(attrIdBean)) {
                        listSelectAttr.add(attrIdBean);
                    }
                }
                // Rows are matched by goods_id, so every collected row of the same goods receives
                // the same list instance.
                for (int j = 0; j < shoppingtrolleyAdapter.getData().size(); j++) {
                    if (mGoodsId.equals(shoppingtrolleyAdapter.getData().get(j).goods_id)) {
                        shoppingtrolleyAdapter.getData().get(j).attridList = attrIdBeanList;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static FragmentShangpin newInstance(int num) {
        Bundle args = new Bundle();
        FragmentShangpin fragment = new FragmentShangpin();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoucang_shangpin;
    }

    /**
     * Clears the static selection left over from an earlier instance, then registers both
     * receivers on the activity as not exported, so only broadcasts from inside this app reach
     * them. Each registration here is matched by an unregister call in onDestroyView.
     */
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        listSelectGoods.clear();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.shoucang.refresh");
        ContextCompat.registerReceiver(getActivity(), registerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("guigeAddQingdan");
        ContextCompat.registerReceiver(getActivity(), guigeAddQingdanReceiver, intentFilter1, ContextCompat.RECEIVER_NOT_EXPORTED);
        isCreated = true;
        // mContext is the host activity. The add dialogs and LoginActivity.start use it.
        mContext = getActivity();
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Runs setup only once. The adapter null check makes every later onStart return early, so
     * views are bound and the first page and filter options are fetched only on the first call.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (shoppingtrolleyAdapter != null) {
            return;
        }
        // The adapters must exist before initView, because initView attaches them to the
        // RecyclerViews and sets their listeners.
        shoppingtrolleyAdapter = new ShoppingtrolleyAdapter(getActivity());
        adapterFenlei = new FenleiAdapter(getActivity());
        adapterPinpai = new PinpaiAdapter();
        initView();
        // setlistdata issues the first page request, and requestFenlei then loads the category and
        // brand options.
        setlistdata();
        requestFenlei();
    }

    private void initView() {
        shaixuanImage = (ImageView) findViewById(R.id.shaixuanImage);
        reset = (TextView) findViewById(R.id.reset);
        confirm_button = (TextView) findViewById(R.id.confirm_button);
        popPinpaiLay = (LinearLayout) findViewById(R.id.popPinpaiLay);
        nomessage = (LinearLayout) findViewById(R.id.nomessage);
        guanliLay = (LinearLayout) findViewById(R.id.guanliLay);
        goodsChecksLay = (LinearLayout) findViewById(R.id.goodsChecksLay);
        goodsChecks = (CheckBox) findViewById(R.id.goodsChecks2);
        jiaruqingdan = (TextView) findViewById(R.id.jiaruqingdan);
        cancleShoucang = (TextView) findViewById(R.id.cancleShoucang);
        allLay = (LinearLayout) findViewById(R.id.allLay);
        fenleiLay = (LinearLayout) findViewById(R.id.fenleiLay);
        shaixuanLay = (LinearLayout) findViewById(R.id.shaixuanLay);
        allText = (TextView) findViewById(R.id.allText);
        fenleiText = (TextView) findViewById(R.id.fenleiText);
        shaixuanText = (TextView) findViewById(R.id.shaixuanText);
        fenleiImage = (ImageView) findViewById(R.id.fenleiImage);
        popFenleiLay = (LinearLayout) findViewById(R.id.popFenleiLay);
        recycler_view = (SlideRecyclerView) findViewById(R.id.recycler_view);
        recycler_view_pop = (RecyclerView) findViewById(R.id.recycler_view_pop);
        recycler_view_pinpai = (RecyclerView) findViewById(R.id.recycler_view_pinpai);
        recycler_view.addItemDecoration(new LinearDividerDecoration(1));
        recycler_view.setAdapter(shoppingtrolleyAdapter);
        // Fires when the list scrolls to its end. requestList(true) keeps mPage and appends the
        // new page, and that response then calls loadMoreEnd or loadMoreComplete to decide whether
        // further pages are offered.
        shoppingtrolleyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            shoppingtrolleyAdapter.getLoadMoreModule().loadMoreEnd();
            shoppingtrolleyAdapter.getLoadMoreModule().loadMoreComplete();
            //加载更多
            requestList(true);
        });
        recycler_view_pop.setAdapter(adapterFenlei);
        recycler_view_pinpai.setAdapter(adapterPinpai);
        // Category choice is single and toggles. Tapping the checked item clears cateId and
        // restores the default label and arrow. Tapping another item makes it the only checked one
        // and sets cateId to its id. In both cases the popup closes and the list reloads from page
        // 1, keeping the current brandsId.
        adapterFenlei.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < listFenlei.size(); i++) {
                    if (i == position) {
                        if (listFenlei.get(i).isCheck) {
                            listFenlei.get(i).isCheck = false;
                            textFenlei = UiUtils.getString(R.string.text_2402);
                            Glide.with(getActivity())
                                    .load(getActivity().getResources().getDrawable(R.drawable.eq_jian_xia))
                                    .into(fenleiImage);
                            cateId = "";
                        } else {
                            listFenlei.get(i).isCheck = true;
                            textFenlei = listFenlei.get(i).title;
                            cateId = listFenlei.get(i).id;
                            Glide.with(getActivity())
                                    .load(getActivity().getResources().getDrawable(R.drawable.eq_jian_xia_red))
                                    .into(fenleiImage);
                        }
                    } else {
                        listFenlei.get(i).isCheck = false;
                    }
                }
                adapterFenlei.notifyDataSetChanged();
                fenleiText.setText(textFenlei);
                // The label equals text_2402 only after the category was cleared, so that string
                // also serves as the marker for no category.
                if (textFenlei.equals(UiUtils.getString(R.string.text_2402))) {
                    fenleiText.setTextColor(UiUtils.getColor(R.color.color333));
                } else {
                    fenleiText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                    allText.setTextColor(UiUtils.getColor(R.color.color333));
                }
                popFenleiLay.setVisibility(View.GONE);
                isOpenFenlei = false;
                fenleiImage.setRotation(0.0f);
                requestList(false);
            }
        });
        goodsChecksLay.setOnClickListener(this);
        jiaruqingdan.setOnClickListener(this);
        cancleShoucang.setOnClickListener(this);
        allLay.setOnClickListener(this);
        fenleiLay.setOnClickListener(this);
        shaixuanLay.setOnClickListener(this);
        popFenleiLay.setOnClickListener(this);
        popPinpaiLay.setOnClickListener(this);
        reset.setOnClickListener(this);
        confirm_button.setOnClickListener(this);
        // Brand choice is multiple. The tapped item flips isSelect, and its id is added to or
        // removed from listPinpaiIds. Nothing reloads here; brandsId is built only when
        // confirm_button is pressed.
        adapterPinpai.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SearchAttr searchAttr = adapterPinpai.getData().get(position);
                for (int i = 0; i < listPinpai.size(); i++) {
                    if (i == position) {
                        if (searchAttr.isSelect) {
                            listPinpai.get(i).isSelect = false;
                            if (listPinpaiIds.contains(listPinpai.get(i).id)) {
                                listPinpaiIds.remove(listPinpai.get(i).id);
                            }
                        } else {
                            listPinpai.get(i).isSelect = true;
                            if (!listPinpaiIds.contains(listPinpai.get(i).id)) {
                                listPinpaiIds.add(listPinpai.get(i).id);
                            }
                        }
                    }
                }
                adapterPinpai.notifyDataSetChanged();
            }
        });
        // Keeps the select-all checkbox, every row's isCheck and listSelectGoods in step. Only
        // rows already loaded are affected. Rows on pages loaded later are checked only if their
        // ids are already in listSelectGoods.
        goodsChecks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (allSelect) {//全选了
                    allSelect = false;
                    goodsChecks.setChecked(false);
                    listSelectGoods.clear();
                } else {//没有全选
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    listSelectGoods.clear();
                    for (int k = 0; k < shoppingtrolleyAdapter.getData().size(); k++) {
                        shoppingtrolleyAdapter.getData().get(k).isCheck = true;
                        listSelectGoods.add(shoppingtrolleyAdapter.getData().get(k).id);
                    }
                }
                // This branch decides the end state regardless of the toggle above. For example,
                // isChecked false leaves allSelect false, every loaded row unchecked and
                // listSelectGoods empty, whatever allSelect was before.
                if (!isChecked) {//设置不选择
                    allSelect = false;
                    goodsChecks.setChecked(false);
                    for (int l = 0; l < listGoods.size(); l++) {
                        listGoods.get(l).isCheck = false;
                    }
                    for (int i = 0; i < shoppingtrolleyAdapter.getData().size(); i++) {
                        shoppingtrolleyAdapter.getData().get(i).isCheck = false;
                    }
                    listSelectGoods.clear();
                } else {//设置全选
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    listSelectGoods.clear();
                    for (int j = 0; j < shoppingtrolleyAdapter.getData().size(); j++) {
                        shoppingtrolleyAdapter.getData().get(j).isCheck = true;
                        listSelectGoods.add(shoppingtrolleyAdapter.getData().get(j).id);
                    }
                }
                shoppingtrolleyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests page 1 and attaches the two adapter callbacks. Each click arrives with a type code
     * from the adapter, and that code selects the action.
     */
    private void setlistdata() {
        requestList(false);
        shoppingtrolleyAdapter.setOnItemClickListener(new ShoppingtrolleyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Type 50 builds a share text from the user id, goods_id and title and shows it in
                // FenxiangDialog. On confirm, the possibly edited text is copied, and a success
                // popup is shown without dimming and dismissed 2000 ms later through
                // successHandler. Type 100 removes this single record from the collection by its
                // id. Type 150 opens the spec dialog only while manage mode is on, passing the
                // row's chosen specs so they appear preselected.
                GoodsBean dataShoucang = shoppingtrolleyAdapter.getItem(position);
                switch (type) {
                    case 50:
                        String textFenxiang = "【 " + UserUtils.getUserId() + " + " + dataShoucang.goods_id + "  " + dataShoucang.title + " 】" + UiUtils.getString(R.string.text_2003);
                        FenxiangDialog diaFx = new FenxiangDialog(getActivity());
                        diaFx.setKouling(textFenxiang);
                        diaFx.show();
                        diaFx.setOnConfirmListener(new FenxiangDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                String textStr = diaFx.getKouling();
                                boolean isCopy = copyStr(textStr);
                                if (isCopy) {
                                    diaFxSuccess = new FenxiangSuccessDialog(getActivity(), UiUtils.getString(R.string.text_1594));
                                    diaFxSuccess.getWindow().setDimAmount(0);
                                    diaFxSuccess.show();
                                    successHandler.sendEmptyMessageDelayed(100, 2000);
                                    diaFx.dismiss();
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2004), 2);
                                    diaFx.dismiss();
                                }
                            }
                        });
                        break;
                    case 100:
                        cancleShoucangGoods(dataShoucang.id);
                        break;
                    case 150:
                        if (ShangpinShoucangActivity.goodsScStatus) {
                            requestDataGuige(dataShoucang.goods_id, dataShoucang.attridList);
                        }
                        break;
                }
                // After any action the adapter is refreshed and any row menu that was slid open is
                // closed.
                shoppingtrolleyAdapter.notifyDataSetChanged();
                recycler_view.closeMenu();
            }
        });
        // Child click types 150 and 200 fetch goods details and then open the add dialog for the
        // list or for the cart. Type 250, outside manage mode, opens goods details, guarded
        // against double taps. In manage mode, type 250 toggles the row's isCheck and its record
        // id in listSelectGoods, which the cancel button later reads.
        shoppingtrolleyAdapter.setOnChildItemClickListener(new ShoppingtrolleyAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                GoodsBean dataShoucang = shoppingtrolleyAdapter.getItem(position);
                switch (type) {
                    case 150:
                        //加入清单
                        requestData(dataShoucang.goods_id, 2);
                        break;
                    case 200:
                        //加入购物车
                        requestData(dataShoucang.goods_id, 1);
                        break;
                    case 250:
                        if (!ShangpinShoucangActivity.goodsScStatus) {
                            if (!FunctionUtils.isFastDoubleClick()) {
                                GoodsDetailsActivity.start(getActivity(), dataShoucang.goods_id, 0);
                            }
                        } else {
                            if (dataShoucang.isCheck) {
                                dataShoucang.isCheck = false;
                                if (listSelectGoods.contains(dataShoucang.id)) {
                                    listSelectGoods.remove(dataShoucang.id);
                                }
                            } else {
                                dataShoucang.isCheck = true;
                                if (!listSelectGoods.contains(dataShoucang.id)) {
                                    listSelectGoods.add(dataShoucang.id);
                                }
                            }
                            shoppingtrolleyAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Holds the success popup from the last share copy in a field so that successHandler can
     * dismiss it.
     */
    FenxiangSuccessDialog diaFxSuccess;
    /**
     * Created without a Looper argument, so it runs on the looper of the thread that creates the
     * fragment. It dismisses diaFxSuccess on any message; the share path posts message 100 with a
     * 2000 ms delay.
     */
    private Handler successHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (diaFxSuccess != null) {
                diaFxSuccess.dismiss();
            }
        }
    };

    /**
     * 复制口令
     *
     * @param content
     */
    private boolean copyStr(String content) {
        // Returns false if obtaining the clipboard service or setting the clip throws. The share
        // flow then shows an error toast instead of the success popup.
        try {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Holds every row loaded so far across pages. It is passed to the adapter through setAllList
     * alongside the adapter's own data.
     */
    private List<GoodsBean> listGoods = new ArrayList<>();

    /**
     * Posts uid, cateId, brandsId, an empty title and the page number as JSON, then parses the
     * reply on the UI thread. A fresh load (isLoadmore false) resets to page 1 and replaces the
     * adapter data; a load-more appends to it. Each page's rows get their checks and chosen specs
     * reapplied before display, then mPage advances and the empty view is toggled.
     */
    private void requestList(boolean isLoadmore) {
        showLoadingDialog();
        String url = "https://www.shop-mall.example/Api/collect/collectGoodsList";
        if (!isLoadmore) {//不是加载更多时需要清空
            mPage = 1;
            listGoods.clear();
        }
        // With neither a category nor brands set, the All tab is highlighted.
        if (TextUtils.isEmpty(cateId) && TextUtils.isEmpty(brandsId)) {
            allText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("cateId", cateId);
            jsonObject.put("brandsId", brandsId);
            jsonObject.put("title", "");
            jsonObject.put("page", "" + mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // reqPage captures the page this request asked for. The UI-thread callback compares it
        // with mPage before applying anything.
        final int reqPage = mPage;
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // The load-more can fire again while its page loads; a page already shown is not added twice.
                        if (reqPage != mPage) {
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            // The code treats status 0 as success. Any other value shows the
                            // server's msg as a toast and leaves the list unchanged.
                            int status = obj.optInt("status");
                            String msg = obj.optString("msg");
                            if (status == 0) {
                                JSONObject objData = obj.optJSONObject("data");
                                int pageAll = objData.optInt("pageAll");
                                int pageSize = objData.optInt("pageSize");
                                int pageIndex = objData.optInt("pageIndex");
                                JSONArray jsonArray = objData.optJSONArray("goodsList");
                                List<GoodsBean> listGoods2 = new ArrayList<>();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    String objContent = jsonArray.getJSONObject(j).toString();
                                    GoodsBean content = new Gson().fromJson(objContent, GoodsBean.class);
                                    if (content != null) {
                                        listGoods2.add(content);
                                    }
                                }
                                Log.e("zyLog", "分页加载更多的数据=111=" + listSelectGoods.size());
                                // Restores state on the fresh rows. A row is checked when its
                                // record id is in listSelectGoods, and stored specs whose goodsId
                                // equals the row's goods_id are appended to its attridList.
                                // Example: listSelectGoods ["12"] plus a stored spec (7, 2, g1)
                                // makes row id 12 checked and gives every g1 row that spec.
                                for (int k = 0; k < listGoods2.size(); k++) {
                                    String id = listGoods2.get(k).id;
                                    for (int m = 0; m < listSelectGoods.size(); m++) {
                                        if (id.equals(listSelectGoods.get(m))) {
                                            listGoods2.get(k).isCheck = true;
                                        }
                                    }
                                    //将选中的规格添加进去
                                    for (int n = 0; n < listSelectAttr.size(); n++) {
                                        AttrIdBean attrIdBean = listSelectAttr.get(n);
                                        if (attrIdBean.goodsId.equals(listGoods2.get(k).goods_id)) {
                                            if (!listGoods2.get(k).attridList.contains(attrIdBean)) {
                                                listGoods2.get(k).attridList.add(attrIdBean);
                                            }
                                        }
                                    }
                                }
                                // A load-more appends to both listGoods and the adapter, while a
                                // fresh load replaces both with this page.
                                if (isLoadmore) {
                                    for (int n = 0; n < listGoods2.size(); n++) {
                                        listGoods.add(listGoods2.get(n));
                                    }
                                    shoppingtrolleyAdapter.setAllList(listGoods);
                                    shoppingtrolleyAdapter.addData(listGoods2);
                                } else {
                                    listGoods.clear();
                                    for (int n = 0; n < listGoods2.size(); n++) {
                                        listGoods.add(listGoods2.get(n));
                                    }
                                    shoppingtrolleyAdapter.setAllList(listGoods);
                                    shoppingtrolleyAdapter.setList(listGoods2);
                                }
                                //判断当前页是否是最后一页
                                int numGoods = shoppingtrolleyAdapter.getData().size();
                                // Example: with pageAll 3, an mPage of 3 ends loading, while an
                                // mPage of 2 lets load-more ask for page 3. mPage is advanced
                                // after this check, so the next request asks for the following
                                // page.
                                if (mPage >= pageAll) {//最后一页
                                    shoppingtrolleyAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {//还有下一页
                                    shoppingtrolleyAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;
                                // Chooses the empty view from the adapter's item count after the
                                // update.
                                if (shoppingtrolleyAdapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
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
            public void onError(final String info) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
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
     * Holds the category options from the screen request. Each item's isCheck marks the single
     * chosen category.
     */
    List<FenleiBean> listFenlei = new ArrayList<>();
    /**
     * Holds the brand options. Their isSelect flags drive the popup's marks.
     */
    List<SearchAttr> listPinpai = new ArrayList<>();
    /**
     * Holds the ids of marked brands in the order they were tapped. On confirm they are joined
     * into brandsId.
     */
    List<String> listPinpaiIds = new ArrayList<>();

    /**
     * Fetches cateList and brandsList for this user and replaces both option lists. Every brand
     * starts unselected, so a reload drops earlier brand marks in the popup.
     */
    private void requestFenlei() {
        listFenlei.clear();
        String url = "https://www.shop-mall.example/Api/collect/goodsScreen";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            String msg = obj.optString("msg");
                            if (status == 0) {
                                JSONObject objData = obj.optJSONObject("data");
                                JSONArray jsonArray = objData.optJSONArray("cateList");
                                JSONArray jsonArray2 = objData.optJSONArray("brandsList");
                                listFenlei.clear();
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    String objContent = jsonArray.getJSONObject(j).toString();
                                    FenleiBean content = new Gson().fromJson(objContent, FenleiBean.class);
                                    if (content != null) {
                                        listFenlei.add(content);
                                    }
                                }
                                listPinpai.clear();
                                for (int n = 0; n < jsonArray2.length(); n++) {
                                    String objContent = jsonArray2.getJSONObject(n).toString();
                                    SearchAttr searchAttr = new Gson().fromJson(objContent, SearchAttr.class);
                                    searchAttr.isSelect = false;
                                    if (searchAttr != null) {
                                        listPinpai.add(searchAttr);
                                    }
                                }
                                adapterFenlei.setList(listFenlei);
                                adapterPinpai.setList(listPinpai);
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
            public void onError(final String info) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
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
     * Tracks which filter popup is open. At most one is open at a time, because opening either one
     * closes the other.
     */
    boolean isOpenFenlei = false;
    boolean isOpenPinpai = false;
    /**
     * Hold the current filters that requestList sends; an empty string means no filter. brandsId
     * is a comma-joined id list, for example ids 3 and 8 give "3,8".
     */
    private String cateId = "", brandsId = "";

    /**
     * 筛选tab选择
     *
     * @param position 0全部，1分类，2筛选
     */
    private void tabselect(int position) {
        // Tab 0 resets everything: labels, icons, both filter ids and the brand marks, then
        // reloads page 1 and refetches the options. Tabs 1 and 2 only toggle their popup; the
        // filters change when an item or the confirm button is tapped.
        switch (position) {
            case 0:
                allText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                fenleiText.setTextColor(UiUtils.getColor(R.color.color333));
                fenleiText.setText(UiUtils.getString(R.string.text_2402));
                Glide.with(getActivity())
                        .load(getActivity().getResources().getDrawable(R.drawable.eq_jian_xia))
                        .into(fenleiImage);
                shaixuanText.setTextColor(UiUtils.getColor(R.color.color333));
                shaixuanText.setText(UiUtils.getString(R.string.filtering));
                Glide.with(getActivity())
                        .load(getActivity().getResources().getDrawable(R.drawable.shaixuanlogo))
                        .into(shaixuanImage);
                cateId = "";
                brandsId = "";
                // cateId and brandsId are already empty when this runs, so the reload is
                // unfiltered even though the brand marks are cleared only after it.
                requestList(false);
                for (int i = 0; i < listPinpai.size(); i++) {
                    listPinpai.get(i).isSelect = false;
                }
                brandsId = "";
                listPinpaiIds.clear();
                adapterPinpai.notifyDataSetChanged();
                // requestFenlei rebuilds listFenlei from the server, which also discards the
                // category check marks.
                requestFenlei();
                break;
            case 1:
                if (isOpenFenlei) {
                    isOpenFenlei = false;
                    popFenleiLay.setVisibility(View.GONE);
                    fenleiImage.setRotation(0.0f);
                } else {
                    isOpenFenlei = true;
                    isOpenPinpai = false;
                    popPinpaiLay.setVisibility(View.GONE);
                    popFenleiLay.setVisibility(View.VISIBLE);
                    // Rotation 180 flips the arrow while the category popup is open, and 0
                    // restores it.
                    fenleiImage.setRotation(180);
                }
                break;
            case 2:
                if (isOpenPinpai) {
                    isOpenPinpai = false;
                    popPinpaiLay.setVisibility(View.GONE);
                } else {
                    isOpenPinpai = true;
                    isOpenFenlei = false;
                    fenleiImage.setRotation(0.0f);
                    popFenleiLay.setVisibility(View.GONE);
                    popPinpaiLay.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Holds a summary of the last fetched goods for the add dialogs. Every requestData or
     * requestDataGuige reply overwrites it.
     */
    private GoodsDetailsBean goodsDetailsBean;

    /**
     * 请求商品详情前期获取商品规格
     *
     * @param mGoodsId
     */
    private void requestDataGuige(String mGoodsId, List<AttrIdBean> attridList) {
        // Fetches goods details, fills goodsDetailsBean and marks specs before JiaRuGuigeDiaLog
        // opens. If the row already has chosen specs, each spec whose attr_id matches is selected
        // and given the chosen num. Otherwise the first spec is preselected. Example: attridList
        // [(7, "2")] selects spec 7 with num 2.
        Log.e("zyLog", "商品id==" + mGoodsId);
        showLoadingDialog();
        Call<Base<GoodsDetails>> request = NetClient.getInstance().createApiService().goodsDetails(mGoodsId);
        request.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails body) {
                dismissLoadingDialog();
                goodsDetailsBean = new GoodsDetailsBean();
                goodsDetailsBean.setAttr_id(mGoodsId);
                goodsDetailsBean.setTitle(body.title);
                goodsDetailsBean.setFlag_title(body.brandsName);
                goodsDetailsBean.setShop_price(body.goods_price);
                if (body.img.size() > 0) {
                    goodsDetailsBean.setImg(body.img.get(0));
                }
                // Of the two setAttr_id calls, this one with body.id runs last, so its value is
                // the one the bean keeps.
                goodsDetailsBean.setAttr_id(body.id);
                mGoodsAttrList = body.goodsAttr;
                //对已选择过的商品规格进行勾选
                if (attridList.size() > 0) {//商品规格选过，需要展示勾选样式
                    for (int i = 0; i < mGoodsAttrList.size(); i++) {
                        String attr_id = mGoodsAttrList.get(i).attr_id;
                        for (int j = 0; j < attridList.size(); j++) {
                            if (attr_id.equals(attridList.get(j).attrId)) {
                                mGoodsAttrList.get(i).isSelect = true;
                                // num is parsed with Integer.parseInt, so it must be an integer
                                // string; anything else throws inside this callback.
                                mGoodsAttrList.get(i).num = Integer.parseInt(attridList.get(j).num);
                            }
                        }
                    }
                } else {
                    if (mGoodsAttrList.size() > 0) {//没有选择过
                        mGoodsAttrList.get(0).isSelect = true;
                    }
                }
                Log.e("zyLog", "商品id==" + mGoodsId + "规格列表==" + mGoodsAttrList.toString());
                addQingdanGuige(body);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
        addCall(request);
    }


    /**
     * @param mGoodsId
     * @param position 1加入购物车 2加入清单
     */
    private void requestData(String mGoodsId, int position) {
        // Runs the same details fetch without prior choices. The first spec is preselected, then
        // position 1 routes to addGouwuche and any other value routes to addQingdan.
        Log.e("zyLog", "商品id==" + mGoodsId);
        showLoadingDialog();
        Call<Base<GoodsDetails>> request = NetClient.getInstance().createApiService().goodsDetails(mGoodsId);
        request.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails body) {
                dismissLoadingDialog();
                goodsDetailsBean = new GoodsDetailsBean();
                goodsDetailsBean.setAttr_id(mGoodsId);
                goodsDetailsBean.setTitle(body.title);
                goodsDetailsBean.setFlag_title(body.brandsName);
                goodsDetailsBean.setShop_price(body.goods_price);
                if (body.img.size() > 0) {
                    goodsDetailsBean.setImg(body.img.get(0));
                }
                goodsDetailsBean.setAttr_id(body.id);
                mGoodsAttrList = body.goodsAttr;
                Log.e("zyLog", "商品id==" + mGoodsId + "规格列表==" + mGoodsAttrList.size() + "--position=" + position);
                if (mGoodsAttrList.size() > 0) {
                    mGoodsAttrList.get(0).isSelect = true;
                }
                if (position == 1) {//加入购物车
                    addGouwuche(body);
                } else {//加入清单
                    addQingdan(body);
                }
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
        addCall(request);
    }

    /**
     * 取消收藏数据
     *
     * @param ids
     */
    private void cancleShoucangGoods(String ids) {
        // ids is either one record id or a comma-joined list. On success the selection is cleared
        // and the list reloads from page 1, so removed rows disappear. A non-zero status only
        // toasts the server's msg.
        showLoadingDialog();
        String url = "https://www.shop-mall.example/Api/collect/delGoodsCollect";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("ids", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            String msg = obj.optString("msg");
                            if (status == 0) {
                                ToastUtils.showToastNew(msg, 1);
                                listSelectGoods.clear();
                                requestList(false);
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
            public void onError(final String info) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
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
     * Holds the mode passed to JiaRuDiaLog: 1 from addGouwuche and 3 from addQingdan. It is set
     * just before diaLog reads it.
     */
    int addMode;

    /**
     * A user who is not logged in goes to LoginActivity instead of the dialog. Otherwise addMode 1
     * is set before diaLog runs. Any is_shelf value other than 0 shows the text_2256 toast.
     */
    private void addGouwuche(GoodsDetails body) {
        if (body.is_shelf == 0) {//上架状态
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
            } else {
                addMode = 1;
                diaLog(body.id);
            }
        } else {//下架状态
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }

    /**
     * Applies the same shelf and login checks as addGouwuche, but sets addMode 3 before opening
     * the dialog.
     */
    private void addQingdan(GoodsDetails body) {
        if (body.is_shelf == 0) {//上架状态
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
            } else {
                addMode = 3;
                diaLog(body.id);
            }
        } else {//下架状态
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }

    /**
     * Applies the same shelf and login checks, then opens JiaRuGuigeDiaLog with goodsDetailsBean
     * and the spec list marked by requestDataGuige.
     */
    private void addQingdanGuige(GoodsDetails body) {
        if (body.is_shelf == 0) {//上架状态
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
            } else {
                new JiaRuGuigeDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, body.id, 0).show();
            }
        } else {//下架状态
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }

    /**
     * addMode 1：加入购物车；3：加入清单
     *
     * @param goodsId
     */
    private void diaLog(String goodsId) {
        // Reads the shared goodsDetailsBean and mGoodsAttrList, so it must run only after a
        // details reply has filled them.
        new JiaRuDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, addMode, goodsId, 0).show();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The select-all row repeats the logic of goodsChecks' own
        // listener.
        switch (v.getId()) {
            // The select-all row toggles allSelect and checks every loaded row. setChecked also
            // notifies goodsChecks' listener when the state changes, and that listener then
            // applies the matching row state.
            case R.id.goodsChecksLay:
                Log.e("zyLog", "有没有点全选呢==" + allSelect);
                if (allSelect) {
                    allSelect = false;
                    goodsChecks.setChecked(false);
                    listSelectGoods.clear();
                } else {
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    listSelectGoods.clear();
                    for (int i = 0; i < shoppingtrolleyAdapter.getData().size(); i++) {
                        shoppingtrolleyAdapter.getData().get(i).isCheck = true;
                        listSelectGoods.add(shoppingtrolleyAdapter.getData().get(i).id);
                    }
                }
                Log.e("zyLog", "分页加载更多的数据=222=" + listSelectGoods.size());
                shoppingtrolleyAdapter.notifyDataSetChanged();
                break;
            // Builds one entry per chosen spec of each checked row. A checked row with no chosen
            // specs yields one entry with the row's attr_id and num "1". Example: row g1 with
            // specs (7, 2) and (9, 1), plus row g2 with none, gives three entries. This path reads
            // isCheck on the adapter's rows, not listSelectGoods.
            case R.id.jiaruqingdan:
                List<AttrIdBean> listAddQingdan = new ArrayList<>();
                for (int i = 0; i < shoppingtrolleyAdapter.getData().size(); i++) {
                    if (shoppingtrolleyAdapter.getData().get(i).isCheck) {
                        if (shoppingtrolleyAdapter.getData().get(i).attridList.size() > 0) {//选了规格
                            for (int j = 0; j < shoppingtrolleyAdapter.getData().get(i).attridList.size(); j++) {
                                String attrId = shoppingtrolleyAdapter.getData().get(i).attridList.get(j).attrId;
                                String num = shoppingtrolleyAdapter.getData().get(i).attridList.get(j).num;
                                listAddQingdan.add(new AttrIdBean(attrId, num,shoppingtrolleyAdapter.getData().get(i).goods_id));
                            }
                        } else {//没有选中规格
                            listAddQingdan.add(new AttrIdBean(shoppingtrolleyAdapter.getData().get(i).attr_id, "1", shoppingtrolleyAdapter.getData().get(i).goods_id));
                        }
                    }
                }
                Log.e("zyLog", "需要加入清单的数据==" + listAddQingdan.toString());
                if (listAddQingdan.size() <= 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), 0);
                } else {
                    addQingdanRequest(listAddQingdan);
                }
                break;
            // Uses listSelectGoods, which can hold ids toggled on any loaded page. After
            // confirmation the ids are joined, for example "12,15", and sent in one request.
            case R.id.cancleShoucang:
                if (listSelectGoods.size() <= 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), 0);
                } else {
                    BindAdviserDialog bindDialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_2420) + "?");
                    bindDialog.show();
                    bindDialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            bindDialog.dismiss();
                            String ids = String.join(",", listSelectGoods);
                            Log.e("zyLog", "需要删除的商品id==" + ids);
                            cancleShoucangGoods(ids);
                        }
                    });
                }
                break;
            case R.id.allLay:
                tabselect(0);
                break;
            case R.id.fenleiLay:
                tabselect(1);
                break;
            case R.id.shaixuanLay:
                tabselect(2);
                break;
            // Tapping the backdrop of either popup closes it without changing the filters.
            case R.id.popFenleiLay:
                popFenleiLay.setVisibility(View.GONE);
                isOpenFenlei = false;
                fenleiImage.setRotation(0.0f);
                break;
            case R.id.popPinpaiLay:
                popPinpaiLay.setVisibility(View.GONE);
                isOpenPinpai = false;
                break;
            // Reset clears the brand marks and brandsId but does not reload, so the list keeps its
            // current results until confirm is pressed.
            case R.id.reset:
                for (int i = 0; i < listPinpai.size(); i++) {
                    listPinpai.get(i).isSelect = false;
                }
                brandsId = "";
                listPinpaiIds.clear();
                adapterPinpai.notifyDataSetChanged();
                break;
            // With no brand marked, the brand filter is cleared, the icon restored and page 1
            // reloaded. Otherwise brandsId becomes the comma-joined listPinpaiIds, the tab turns
            // red and page 1 is reloaded. pinpaiNames collects the names of the marked brands for
            // the log line.
            case R.id.confirm_button:
                List<String> pinpaiNames = new ArrayList<>();
                for (int i = 0; i < listPinpai.size(); i++) {
                    if (listPinpai.get(i).isSelect && listPinpaiIds.contains(listPinpai.get(i).id)) {
                        pinpaiNames.add(listPinpai.get(i).name);
                    }
                }
                Log.e("zyLog", "品牌数据=11=" + listPinpai.toString());
                if (listPinpaiIds.size() <= 0) {
                    popPinpaiLay.setVisibility(View.GONE);
                    isOpenPinpai = false;
                    shaixuanText.setText(UiUtils.getString(R.string.filtering));
                    shaixuanText.setTextColor(UiUtils.getColor(R.color.color333));
                    brandsId = "";
                    Glide.with(getActivity())
                            .load(getActivity().getResources().getDrawable(R.drawable.shaixuanlogo))
                            .into(shaixuanImage);
                    requestList(false);
                } else {
                    allText.setTextColor(UiUtils.getColor(R.color.color333));
                    popPinpaiLay.setVisibility(View.GONE);
                    isOpenPinpai = false;
                    Log.e("zyLog", "品牌数据==" + String.join(",", pinpaiNames));
                    shaixuanText.setText(UiUtils.getString(R.string.filtering));
                    shaixuanText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                    Glide.with(getActivity())
                            .load(getActivity().getResources().getDrawable(R.drawable.shaixuanlogored))
                            .into(shaixuanImage);
                    brandsId = String.join(",", listPinpaiIds);
                    requestList(false);
                }
                break;
        }
    }

    /**
     * 加入清单
     *
     * @param attr
     */
    private void addQingdanRequest(List<AttrIdBean> attr) {
        // Fetches user info for the current uid, decrypts its data with AesUtils.decrypt2 and
        // reads detailedCount. A count of 0 opens GoodsDetaledDialog with entries of attrId and
        // num. Any other count opens SceneGoodsAttrShoucangDialog with goodsId added to each
        // entry. The user id must be a decimal string, or parseInt throws before the request
        // starts.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    JSONObject decryptJo = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    UserInfoBean nextBean = new Gson().fromJson(String.valueOf(decryptJo), UserInfoBean.class);
                    // Any exception raised while decrypting or parsing is caught by the outer
                    // catch, and no dialog is shown.
                    if (nextBean != null) {
                        int detailedCount = nextBean.getData().getDetailedCount();
                        Log.e("zyLog", "判断的detailedCount==" + detailedCount);
                        // 根据detailedCount选择加入清单的弹窗
                        if (detailedCount == 0) {
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < attr.size(); i++) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("attrId", attr.get(i).attrId);
                                    jsonObject.put("num", attr.get(i).num);
                                    jsonArray.put(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            String mApiAttrId = jsonArray.toString();
                            new GoodsDetaledDialog(getActivity(), mApiAttrId).show();
                        } else {
                            JSONArray jsonArray = new JSONArray();
                            for (int i = 0; i < attr.size(); i++) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("attrId", attr.get(i).attrId);
                                    jsonObject.put("num", attr.get(i).num);
                                    jsonObject.put("goodsId", attr.get(i).goodsId);
                                    jsonArray.put(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            String mApiAttrId = jsonArray.toString();
                            new SceneGoodsAttrShoucangDialog(getActivity(), mApiAttrId).show();
                        }
                    }
                } catch (Exception e) {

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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Unregisters both receivers registered in onCreateFragment. Their handlers use guanliLay and
     * the list adapter, so they must stop before those views go away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(registerReceiver);
        getActivity().unregisterReceiver(guigeAddQingdanReceiver);
    }
}
