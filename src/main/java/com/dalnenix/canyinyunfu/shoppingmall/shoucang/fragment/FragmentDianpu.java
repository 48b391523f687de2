/*
 * Shows a paged list of shop entries for the current user, fetched by POST, and lets the user
 * filter it by a three-level area picker and by brand type and brand, open a shop, or check
 * entries and remove them in one request. onCreateFragment loads the area data, wires every view
 * and listener, then starts the first page request and the brand list request. The filter fields
 * sheng, shi, qu and brandsId are read afresh by requestList on every call, so each filter change
 * calls requestList(false) to restart from page 1. listId holds the checked entry ids and is
 * shared by the item clicks, the select-all controls, the broadcast receiver and the removal
 * dialog. Every network callback moves its work to the UI thread through PictureThreadUtils before
 * it touches views or lists.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.TextSelectBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DianpuZhuyeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.TextSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.LinearDividerDecoration;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity.ShangpinShoucangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.DianpuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.PinpaiDianpuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.DInanpuPinpaiBean;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks: every clickable layout and button is routed to onClick, which branches
 * on the view ID.
 */
public class FragmentDianpu extends BaseFragment implements View.OnClickListener {
    private LinearLayout nomessage, guanliLay, goodsChecksLay,popPinpaiLay,ll_buxiandq,allLay,diquLay,shaixuanLay;
    private CheckBox goodsChecks;
    private TextView reset,confirm_button,cancleShoucang,allText,diquText,shaixuanText;
    private View line1,line2;
    private ImageView diquImage,shaixuanImage;
    private Context mContext;
    private RecyclerView recycler_view,recycler_sheng,recycler_shi,recycler_qu,recycler_view_type,recycler_view_pinpai;
    private DianpuAdapter dianpuAdapter;
    private PinpaiDianpuAdapter adapterType, adapterPinpai;
    /**
     * Lists behind the three area columns; each starts with the text_1410 entry that initJsonDatas
     * always puts first.
     */
    private ArrayList<TextSelectBean> mListSheng = new ArrayList<>();
    private ArrayList<TextSelectBean> mListShi = new ArrayList<>();
    private ArrayList<TextSelectBean> mListQu = new ArrayList<>();
    TextSelectAdapter adapter_sheng;
    TextSelectAdapter adapter_shi;
    TextSelectAdapter adapter_qu;
    /**
     * Parsed top-level array from address.json; it stays null when the asset cannot be read or
     * parsed.
     */
    private JSONArray mJsonObj;
    /**
     * Names picked in the three area columns; an empty value or the text_1410 name adds nothing to
     * the area string that requestList sends.
     */
    private String sheng = "", shi = "", qu = "";
    /**
     * Number of the next page to request: reset to 1 on a refresh and raised by one only after a
     * page has been shown.
     */
    private int mPage = 1;
    /**
     * Mirrors the select-all checkbox, so the goodsChecksLay click knows whether to check or
     * uncheck everything.
     */
    private boolean allSelect = false;
    /**
     * Ids of the checked entries, kept without duplicates on add; joined with commas when the
     * removal is confirmed.
     */
    private List<String> listId = new ArrayList<>();
    /**
     * selectType is the type of the single checked entry in the type list, or empty; brandsId is
     * the comma-joined brand id list sent with each list request.
     */
    private String selectType = "", brandsId = "";

    /**
     * Stores the position in the arguments bundle; this class never reads it back.
     */
    public static FragmentDianpu newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        FragmentDianpu fragment = new FragmentDianpu();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        mContext=getActivity();
        isCreated = true;
        dianpuAdapter = new DianpuAdapter(getActivity());
        adapter_sheng = new TextSelectAdapter(getActivity());
        adapter_shi = new TextSelectAdapter(getActivity());
        adapter_qu = new TextSelectAdapter(getActivity());
        adapterPinpai = new PinpaiDianpuAdapter();
        adapterType = new PinpaiDianpuAdapter();
        // initJsonData fills mJsonObj, which initJsonDatas then walks to build the first area
        // column.
        initJsonData();
        initJsonDatas();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("com.shoucang.refresh");
        // Registered here and unregistered in onDestroyView; the receiver switches the check-box
        // mode on and off.
        getActivity().registerReceiver(registerReceiver, intentFilter2);
        initView();
        // The list and the brand filter data are requested at the same time and finish
        // independently.
        requestList(false);
        requestFenlei();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoucang_dianpu;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Looks up every view, attaches the adapters and installs all item, child and checkbox
     * listeners; it runs once, from onCreateFragment.
     */
    private void initView() {
        shaixuanImage = findViewById(R.id.shaixuanImage);
        popPinpaiLay=findViewById(R.id.popPinpaiLay);
        recycler_view_type=findViewById(R.id.recycler_view_type);
        recycler_view_pinpai=findViewById(R.id.recycler_view_pinpai);
        reset=findViewById(R.id.reset);
        confirm_button=findViewById(R.id.confirm_button);
        nomessage = findViewById(R.id.nomessage);
        recycler_sheng = findViewById(R.id.recycler_sheng);
        recycler_shi = findViewById(R.id.recycler_shi);
        recycler_qu = findViewById(R.id.recycler_qu);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        guanliLay = findViewById(R.id.guanliLay);
        goodsChecksLay = findViewById(R.id.goodsChecksLay);
        goodsChecks = findViewById(R.id.goodsChecks);
        cancleShoucang = findViewById(R.id.cancleShoucang);
        allLay=findViewById(R.id.allLay);
        diquLay=findViewById(R.id.diquLay);
        shaixuanLay=findViewById(R.id.shaixuanLay);
        allText=findViewById(R.id.allText);
        diquText=findViewById(R.id.diquText);
        shaixuanText=findViewById(R.id.shaixuanText);
        diquImage=findViewById(R.id.diquImage);
        ll_buxiandq=findViewById(R.id.ll_buxiandq);
        recycler_view = findViewById(R.id.recycler_view);
        // The argument 1 is passed to the divider decoration used between list rows.
        recycler_view.addItemDecoration(new LinearDividerDecoration(1));
        recycler_view.setAdapter(dianpuAdapter);
        // Reaching the list end asks for page mPage; requestList later sets the module to end or
        // complete from the page count the server returns.
        dianpuAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            dianpuAdapter.getLoadMoreModule().loadMoreEnd();
            dianpuAdapter.getLoadMoreModule().loadMoreComplete();
            requestList(true);
        });
        recycler_view_type.setAdapter(adapterType);
        recycler_view_pinpai.setAdapter(adapterPinpai);
        // All of these go to onClick, which tells them apart by view ID.
        reset.setOnClickListener(this);
        confirm_button.setOnClickListener(this);
        goodsChecksLay.setOnClickListener(this);
        cancleShoucang.setOnClickListener(this);
        allLay.setOnClickListener(this);
        diquLay.setOnClickListener(this);
        shaixuanLay.setOnClickListener(this);
        popPinpaiLay.setOnClickListener(this);
        ll_buxiandq.setOnClickListener(this);
        // While ShangpinShoucangActivity.shopScStatus is true a row tap toggles that entry's
        // check; otherwise it opens the shop through getGongyingshang.
        dianpuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DianpuBean dianpuBean = dianpuAdapter.getItem(position);
                if (ShangpinShoucangActivity.shopScStatus) {
                    Log.e("zyLog", "是否添加店铺id==" + dianpuBean.id + "-----" + dianpuBean.isCheck);
                    // Example: tapping a checked entry with id "7" unchecks it and drops "7" from
                    // listId; tapping it again checks it and appends "7" once.
                    if (dianpuBean.isCheck) {
                        dianpuAdapter.getData().get(position).isCheck = false;
                        for (int i = 0; i < listId.size(); i++) {
                            if (listId.get(i).equals(dianpuBean.id)) {
                                listId.remove(i);
                            }
                        }
                    } else {
                        dianpuAdapter.getData().get(position).isCheck = true;
                        if (!listId.contains(dianpuBean.id)) {
                            listId.add(dianpuBean.id);
                        }
                    }
                    // A full redraw so the row's checkbox shows the new isCheck value.
                    adapter.notifyDataSetChanged();
                } else {
                    // Drops a second tap that comes too soon, so one tap sends one detail request.
                    if (!FunctionUtils.isFastDoubleClick()) {
                        getGongyingshang(dianpuBean.supplier_id);
                    }
                }
            }
        });
        // Child clicks only react to the row's goodsChecks box and toggle the entry exactly as a
        // row tap does in check mode, whatever shopScStatus is.
        dianpuAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DianpuBean dianpuBean = dianpuAdapter.getItem(position);
                if (view.getId() == R.id.goodsChecks) {
                    if (dianpuBean.isCheck) {
                        dianpuAdapter.getData().get(position).isCheck = false;
                        for (int i = 0; i < listId.size(); i++) {
                            if (listId.get(i).equals(dianpuBean.id)) {
                                listId.remove(i);
                            }
                        }
                    } else {
                        dianpuAdapter.getData().get(position).isCheck = true;
                        if (!listId.contains(dianpuBean.id)) {
                            listId.add(dianpuBean.id);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Select-all box: unchecking clears isCheck on every entry in listGoods and in the adapter
        // and empties listId; checking marks them all and adds each listGoods id to listId.
        goodsChecks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    allSelect = false;
                    // Setting the same value again does not fire this listener again, since a
                    // CompoundButton only notifies on a real change.
                    goodsChecks.setChecked(false);
                    for (int i = 0; i < listGoods.size(); i++) {
                        listGoods.get(i).isCheck = false;
                    }
                    listId.clear();
                    for (int i = 0; i < dianpuAdapter.getData().size(); i++) {
                        dianpuAdapter.getData().get(i).isCheck = false;
                    }
                    dianpuAdapter.notifyDataSetChanged();
                } else {
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    for (int i = 0; i < listGoods.size(); i++) {
                        listGoods.get(i).isCheck = true;
                        if (!listId.contains(listGoods.get(i).id)) {
                            listId.add(listGoods.get(i).id);
                        }
                    }
                    for (int i = 0; i < dianpuAdapter.getData().size(); i++) {
                        dianpuAdapter.getData().get(i).isCheck = true;
                    }
                    dianpuAdapter.notifyDataSetChanged();
                }
            }
        });

        // Type column: with a single entry a tap does nothing, since requestFenlei already checked
        // it; with more, it works like radio buttons that can also be cleared.
        adapterType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DInanpuPinpaiBean inanpuPinpaiBean = adapterType.getItem(position);
                // The loop flips the tapped entry and clears all others, so at most one type is
                // checked afterwards.
                if (listType.size() != 1) {
                    boolean anyChecked = false;
                    for (int i = 0; i < listType.size(); i++) {
                        if (inanpuPinpaiBean.id.equals(listType.get(i).id)) {
                            if (listType.get(i).isCheck) {
                                listType.get(i).isCheck = false;
                            } else {
                                listType.get(i).isCheck = true;
                            }
                        } else {
                            listType.get(i).isCheck = false;
                        }
                    }
                    adapterType.notifyDataSetChanged();

                    // selectType takes the type of the checked entry, or becomes empty when the
                    // tap cleared the only check.
                    for (int i = 0; i < listType.size(); i++) {
                        if (listType.get(i).isCheck) {
                            selectType = listType.get(i).type;
                            anyChecked = true;
                        }
                    }
                    if (!anyChecked) {
                        selectType = "";
                    }
                    // The brand column is rebuilt from listPinpaiAll each time. Example: types "2"
                    // and "1"; tapping type "2" leaves only brands whose type is "2", tapping it
                    // again brings all brands back.
                    listPinpai.clear();
                    if (anyChecked) {
                        for (int i = 0; i < listPinpaiAll.size(); i++) {
                            if (selectType.equals(listPinpaiAll.get(i).type)) {
                                listPinpai.add(listPinpaiAll.get(i));
                            }
                        }
                        adapterPinpai.setList(listPinpai);
                    } else {
                        for (int i = 0; i < listPinpaiAll.size(); i++) {
                            listPinpai.add(listPinpaiAll.get(i));
                        }
                        adapterPinpai.setList(listPinpai);
                    }
                }
            }
        });

        // Brand taps toggle isCheck on the brand with the same id; several brands may be checked,
        // and nothing is sent until the confirm button.
        adapterPinpai.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DInanpuPinpaiBean inanpuPinpaiBean = adapterPinpai.getItem(position);
                for (int i = 0; i < listPinpai.size(); i++) {
                    if (inanpuPinpaiBean.id.equals(listPinpai.get(i).id)) {
                        if (inanpuPinpaiBean.isCheck) {
                            listPinpai.get(i).isCheck = false;
                        } else {
                            listPinpai.get(i).isCheck = true;
                        }
                    }
                }
                adapterPinpai.notifyDataSetChanged();
            }
        });

    }

    /**
     * 获取供应商信息
     */
    private void getGongyingshang(String supplier_id) {
        try {
            JSONObject obj = new JSONObject();
            Log.e("zyLog", "供应商id==" + supplier_id);
            obj.put("id", supplier_id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/index/supplierDetail", String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    // The HTTP callback is not on the UI thread, so starting the activity and
                    // showing toasts are posted there.
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int code = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                String data = jsonObject.optString("data");
                                // Status 0 is the success code in every request of this class.
                                if (code == 0) {
                                    DianpuZhuyeActivity.start(getActivity(), data, supplier_id);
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
                public void onError(String retBody) {
                    dismissLoadingDialog();
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
            //ignore
        }
    }


    /**
     * 店铺列表
     */
    private List<DianpuBean> listGoods = new ArrayList<>();

    /**
     * Builds one request from the current filter fields; with isLoadmore false it first resets
     * mPage to 1 and empties listGoods so the list starts over.
     */
    private void requestList(boolean isLoadmore) {
        showLoadingDialog();
        if (!isLoadmore) {
            mPage = 1;
            listGoods.clear();
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", UserUtils.getUserId());
            // The title search field is always sent empty from here.
            obj.put("title", "");
            obj.put("brandsId", brandsId);
            String area = "";
            // Joins the picked area names with spaces, skipping empty ones and the text_1410
            // entry. Example: sheng "A", shi "B", qu "" gives "A B"; the trim drops the leading
            // space of the first join.
            for (String name : new String[]{sheng, shi, qu}) {
                if (!TextUtils.isEmpty(name) && !UiUtils.getString(R.string.text_1410).equals(name)) {
                    area = (area + " " + name).trim();
                }
            }
            obj.put("area", area);
            // The page number is sent as a string.
            obj.put("page", mPage + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keeps the page number this request was built for, for the check in the callback.
        final int reqPage = mPage;
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/collect/supplierBrowseList", String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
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
                            JSONObject jsonObject = new JSONObject(retBody);
                            int code = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                JSONObject jsonObj = jsonObject.optJSONObject("data");
                                int pageAll = jsonObj.optInt("pageAll");
                                int pageSize = jsonObj.optInt("pageSize");
                                int pageIndex = jsonObj.optInt("pageIndex");
                                // Each element is turned back into text and parsed by Gson into a
                                // DianpuBean; null results are skipped.
                                JSONArray jsonArray = jsonObj.optJSONArray("goodsList");
                                List<DianpuBean> list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject o = jsonArray.getJSONObject(i);
                                    String string = o.toString();
                                    DianpuBean dianpuBean = new Gson().fromJson(string, DianpuBean.class);
                                    if (dianpuBean != null) {
                                        list.add(dianpuBean);
                                    }
                                }
                                Log.e("zyLog", "刷新还是下拉==" + isLoadmore);
                                // Load-more appends the new entries to listGoods and the adapter;
                                // a refresh replaces both. setAllList always gets the whole
                                // accumulated list.
                                if (isLoadmore) {
                                    for (int i = 0; i < list.size(); i++) {
                                        listGoods.add(list.get(i));
                                    }
                                    dianpuAdapter.setAllList(listGoods);
                                    dianpuAdapter.addData(list);
                                } else {
                                    listGoods.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        listGoods.add(list.get(i));
                                    }
                                    Log.e("zyLog", "请求下来几条数据==" + list.size());
                                    dianpuAdapter.setAllList(listGoods);
                                    dianpuAdapter.setList(list);
                                }
                                int itemSize = dianpuAdapter.getData().size();
                                // Example: with pageAll 3, pages 1 and 2 leave load-more open and
                                // page 3 ends it.
                                if (mPage >= pageAll) {
                                    dianpuAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    dianpuAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // Advanced only here, after a successful page, so a failed request
                                // asks for the same page next time.
                                mPage++;
                                // Shows the empty view instead of the list when the adapter holds
                                // no rows.
                                if (dianpuAdapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // New rows arrive unchecked, so the select-all state is cleared
                                // after every page.
                                allSelect = false;
                                goodsChecks.setChecked(false);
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
            public void onError(String retBody) {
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
     * 店铺收藏支持多选操作--取消收藏
     */
    private void cancelShoucangDianpu(String ids) {
        showLoadingDialog();
        JSONObject obj = new JSONObject();
        try {
            obj.put("ids", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/collect/delSupplierBrowse", String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int code = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                ToastUtils.showToastNew(msg, 1);
                                // A full refresh rather than a local removal, so the list shows
                                // what the server now holds.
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
            public void onError(String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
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
     * 筛选-分类标题数据
     */
    private void requestFenlei() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("uid", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/collect/supplierBrandsList", String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int code = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // Cleared before the status check, so a non-zero status leaves the
                            // brand lists empty.
                            listPinpai.clear();
                            listPinpaiAll.clear();
                            if (code == 0) {
                                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                JSONArray jsonArray = jsonObject1.optJSONArray("brandsList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject o = jsonArray.getJSONObject(i);
                                    String string = o.toString();
                                    DInanpuPinpaiBean dInanpuPinpaiBean = new Gson().fromJson(string, DInanpuPinpaiBean.class);
                                    if (dInanpuPinpaiBean != null) {
                                        listPinpaiAll.add(dInanpuPinpaiBean);
                                        listPinpai.add(dInanpuPinpaiBean);
                                    }
                                }
                                // hasType becomes true when any two neighbouring brands differ in
                                // type. Example: types "1", "1", "2": at index 1 the next type is
                                // "2", so it is true; one brand alone gives false.
                                boolean hasType = false;
                                if (listPinpai.size() > 0) {
                                    if (listPinpai.size() == 1) {
                                        hasType = false;
                                    } else {
                                        for (int i = 0; i < listPinpai.size(); i++) {
                                            // The last brand is compared with the one before it;
                                            // the size check above means index i - 1 always exists
                                            // here.
                                            if (i == listPinpai.size() - 1) {
                                                if (!listPinpai.get(i).type.equals(listPinpai.get(i - 1).type)) {
                                                    hasType = true;
                                                }
                                            } else {
                                                if (!listPinpai.get(i).type.equals(listPinpai.get(i + 1).type)) {
                                                    hasType = true;
                                                }
                                            }
                                        }
                                    }
                                    listType.clear();
                                    // Both types present: two fixed entries are shown, type "2"
                                    // with text_2307 and type "1" with text_2415, neither checked.
                                    if (hasType) {
                                        DInanpuPinpaiBean inanpuPinpaiBean = new DInanpuPinpaiBean();
                                        DInanpuPinpaiBean inanpuPinpaiBean1 = new DInanpuPinpaiBean();
                                        inanpuPinpaiBean.id = "0";
                                        inanpuPinpaiBean.name = UiUtils.getString(R.string.text_2307);
                                        inanpuPinpaiBean.type = "2";
                                        inanpuPinpaiBean1.id = "1";
                                        inanpuPinpaiBean1.name = UiUtils.getString(R.string.text_2415);
                                        inanpuPinpaiBean1.type = "1";
                                        listType.add(inanpuPinpaiBean);
                                        listType.add(inanpuPinpaiBean1);
                                    } else {
                                        // One type only: a single entry for it is shown already
                                        // checked, and the type click handler ignores taps while
                                        // the column has one entry.
                                        DInanpuPinpaiBean inanpuPinpaiBean = new DInanpuPinpaiBean();
                                        inanpuPinpaiBean.id = "0";
                                        if ("2".equals(listPinpai.get(0).type)) {
                                            inanpuPinpaiBean.name = UiUtils.getString(R.string.text_2307);
                                        } else {
                                            inanpuPinpaiBean.name = UiUtils.getString(R.string.text_2415);
                                        }
                                        inanpuPinpaiBean.type = listPinpai.get(0).type;
                                        inanpuPinpaiBean.isCheck = true;
                                        listType.add(inanpuPinpaiBean);
                                    }
                                }
                                // Both columns are replaced even when the brand list came back
                                // empty.
                                adapterType.setList(listType);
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
            public void onError(String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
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
     * Runs each time the area panel opens: it attaches the three adapters again and installs fresh
     * click listeners, which replace the previous ones.
     */
    private void pop_diqu() {
        recycler_sheng = findViewById(R.id.recycler_sheng);
        recycler_shi = findViewById(R.id.recycler_shi);
        recycler_qu = findViewById(R.id.recycler_qu);
        line1.setVisibility(View.VISIBLE);
        recycler_sheng.setAdapter(adapter_sheng);
        recycler_shi.setAdapter(adapter_shi);
        recycler_qu.setAdapter(adapter_qu);
        // First-column tap: an entry without sub data ends the choice, closes the panel and
        // reloads; an entry with sub data fills the second column from it and empties the third.
        adapter_sheng.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextSelectBean textSelectBean = mListSheng.get(position);
                String sheng_name = textSelectBean.getName();
                // Set before the branch, so later taps in the second column still see this name in
                // the area string.
                sheng = sheng_name;
                if (TextUtils.isEmpty(textSelectBean.getSub())) {
                    // Picking the text_1410 entry clears all three names, so no area is sent, and
                    // the label shows text_1528.
                    if (UiUtils.getString(R.string.text_1410).equals(sheng_name)) {
                        diquText.setText(UiUtils.getString(R.string.text_1528));
                        sheng="";
                        shi="";
                        qu="";
                    } else {
                        diquText.setText(sheng_name);
                    }
                    // New list objects are assigned so the second and third columns start empty.
                    mListShi = new ArrayList<>();
                    adapter_shi.setList(mListShi);
                    mListQu = new ArrayList<>();
                    adapter_qu.setList(mListQu);
                    line2.setVisibility(View.GONE);
                    ll_buxiandq.setVisibility(View.GONE);
                    isOpenDiqu = false;
                    requestList(false);
                } else {
                    // The sub text is parsed into a new column with the text_1410 entry first;
                    // line2 only shows when that column has entries.
                    mListShi = initJsonDatas(textSelectBean.getSub());
                    if (mListShi.size() > 0) {
                        line2.setVisibility(View.VISIBLE);
                    } else {
                        line2.setVisibility(View.GONE);
                    }
                    adapter_shi.setList(mListShi);
                    mListQu.clear();
                    adapter_qu.setList(mListQu);
                }
                // Entries are matched by name: the tapped one flips its highlight, every other one
                // is cleared.
                for (int i = 0; i < mListSheng.size(); i++) {
                    if (sheng_name.equals(mListSheng.get(i).getName())) {
                        if (mListSheng.get(i).isIsselect()) {
                            mListSheng.get(i).setIsselect(false);
                        } else {
                            mListSheng.get(i).setIsselect(true);
                        }
                    } else {
                        mListSheng.get(i).setIsselect(false);
                    }
                }
                adapter_sheng.notifyDataSetChanged();
            }
        });
        // Second-column tap works like the first: no sub data ends the choice and reloads,
        // otherwise the third column is filled.
        adapter_shi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TextSelectBean textSelectBean = mListShi.get(position);
                String shi_name = textSelectBean.getName();
                shi = shi_name;
                if (TextUtils.isEmpty(textSelectBean.getSub())) {
                    // Choosing the text_1410 entry keeps the first-column name on the label and
                    // clears qu; shi still holds the text_1410 name, which requestList leaves out
                    // of the area.
                    if (UiUtils.getString(R.string.text_1410).equals(shi_name)) {
                        diquText.setText(sheng);
                        qu="";
                    } else {
                        diquText.setText(shi_name);
                    }
                    mListQu = new ArrayList<>();
                    adapter_qu.setList(mListQu);
                    ll_buxiandq.setVisibility(View.GONE);
                    isOpenDiqu = false;
                    requestList(false);
                } else {
                    mListQu = initJsonDatas(textSelectBean.getSub());
                    adapter_qu.setList(mListQu);
                }
                for (int i = 0; i < mListShi.size(); i++) {
                    if (shi_name.equals(mListShi.get(i).getName())) {
                        if (mListShi.get(i).isIsselect()) {
                            mListShi.get(i).setIsselect(false);
                        } else {
                            mListShi.get(i).setIsselect(true);
                        }
                    } else {
                        mListShi.get(i).setIsselect(false);
                    }
                }
                adapter_shi.notifyDataSetChanged();
            }
        });
        // Any third-column tap ends the choice, closes the panel and reloads; the text_1410 entry
        // shows the second-column name instead.
        adapter_qu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String qu_name = mListQu.get(position).getName();
                qu = qu_name;
                if (UiUtils.getString(R.string.text_1410).equals(qu_name)) {
                    diquText.setText(shi);
                } else {
                    diquText.setText(qu_name);
                }
                for (int i = 0; i < mListQu.size(); i++) {
                    if (qu_name.equals(mListQu.get(i).getName())) {
                        if (mListQu.get(i).isIsselect()) {
                            mListQu.get(i).setIsselect(false);
                        } else {
                            mListQu.get(i).setIsselect(true);
                        }
                    } else {
                        mListQu.get(i).setIsselect(false);
                    }
                }
                ll_buxiandq.setVisibility(View.GONE);
                isOpenDiqu = false;
                requestList(false);
            }
        });
    }

    /**
     * Open state of the area and filter panels; opening either one closes the other.
     */
    boolean isOpenDiqu = false, isOpenShaixuan = false;

    /**
     * Tab 0 resets every filter and label and reloads both the list and the brand data; tab 1
     * toggles the area panel; tab 2 toggles the brand filter panel.
     */
    private void tabselect(int position) {
        switch (position) {
            case 0:
                allText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                diquText.setTextColor(UiUtils.getColor(R.color.color333));
                // The area label goes back to its default text from text_2402.
                diquText.setText(UiUtils.getString(R.string.text_2402));
                shaixuanText.setTextColor(UiUtils.getColor(R.color.color333));
                Glide.with(getActivity()).load(R.drawable.shaixuanlogo).into(shaixuanImage);
                shaixuanText.setText(UiUtils.getString(R.string.filtering));
                isOpenDiqu = false;
                ll_buxiandq.setVisibility(View.GONE);
                isOpenShaixuan = false;
                popPinpaiLay.setVisibility(View.GONE);
                selectType = "";
                brandsId = "";
                sheng = "";
                shi = "";
                qu = "";
                requestList(false);
                requestFenlei();
                break;
            case 1:
                if (isOpenDiqu) {
                    isOpenDiqu = false;
                    ll_buxiandq.setVisibility(View.GONE);
                    diquImage.setRotation(0);
                } else {
                    isOpenShaixuan = false;
                    popPinpaiLay.setVisibility(View.GONE);
                    isOpenDiqu = true;
                    ll_buxiandq.setVisibility(View.VISIBLE);
                    // The arrow is turned 180 degrees while the area panel is open and back to 0
                    // when tab 1 closes it.
                    diquImage.setRotation(180);
                    // The area columns and their listeners are set up each time the panel opens.
                    pop_diqu();
                }
                break;
            case 2:
                if (isOpenShaixuan) {
                    isOpenShaixuan = false;
                    popPinpaiLay.setVisibility(View.GONE);
                } else {
                    isOpenShaixuan = true;
                    popPinpaiLay.setVisibility(View.VISIBLE);
                    isOpenDiqu = false;
                    ll_buxiandq.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * listPinpaiAll keeps every brand from the last load; listPinpai holds those shown now,
     * filtered by selectType; listType backs the type column; listPinpaiIds is rebuilt on each
     * confirm.
     */
    List<DInanpuPinpaiBean> listPinpaiAll = new ArrayList<>();
    List<DInanpuPinpaiBean> listPinpai = new ArrayList<>();
    List<DInanpuPinpaiBean> listType = new ArrayList<>();
    List<String> listPinpaiIds=new ArrayList<>();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allLay://全部
                tabselect(0);
                break;
            case R.id.diquLay://地区
                tabselect(1);
                break;
            case R.id.shaixuanLay://筛选
            // The filter panel only opens when the list has at least one row; otherwise the
            // text_2418 message is shown.
            if(dianpuAdapter.getData().size() <= 0){
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2418), 0);
                return;
            }
                tabselect(2);
                break;
            // A tap on the area panel's backdrop closes it without changing any filter.
            case R.id.ll_buxiandq:
                ll_buxiandq.setVisibility(View.GONE);
                isOpenDiqu = false;
                break;
            // Same for the filter panel's backdrop.
            case R.id.popPinpaiLay:
                popPinpaiLay.setVisibility(View.GONE);
                isOpenShaixuan = false;
                break;
            // Clears the type and brand choice and shows every brand again, but the list is not
            // reloaded until confirm is pressed.
            case R.id.reset://重置
                selectType = "";
                brandsId = "";
                for (int i = 0; i < listType.size(); i++) {
                    listType.get(i).isCheck = false;
                }
                adapterType.notifyDataSetChanged();
                listPinpai.clear();
                for (int i = 0; i < listPinpaiAll.size(); i++) {
                    listPinpaiAll.get(i).isCheck = false;
                    listPinpai.add(listPinpaiAll.get(i));
                }
                adapterPinpai.setList(listPinpai);
                break;
            // Collects the checked brands from the brands now shown and turns the filter tab red
            // when a type or a brand is chosen.
            case R.id.confirm_button://确认
                listPinpaiIds.clear();
                for (int i = 0; i < listPinpai.size(); i++) {
                    if (listPinpai.get(i).isCheck) {
                        if (!listPinpaiIds.contains(listPinpai.get(i).id)) {
                            listPinpaiIds.add(listPinpai.get(i).id);
                        }
                    }
                }
                if(TextUtils.isEmpty(selectType) && listPinpaiIds.size() <= 0){
                    allText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                    shaixuanText.setTextColor(UiUtils.getColor(R.color.color333));
                    Glide.with(getActivity()).load(R.drawable.shaixuanlogo).into(shaixuanImage);
                }else{
                    allText.setTextColor(UiUtils.getColor(R.color.color333));
                    shaixuanText.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                    Glide.with(getActivity()).load(R.drawable.shaixuanlogored).into(shaixuanImage);
                }
                // With no brand checked, every brand now shown is sent. Example: type "2" chosen
                // with brands "5" and "8" of that type, none checked, gives brandsId "5,8"; with
                // no type chosen it gives every brand id.
                if (listPinpaiIds.size() <= 0) {
                    for (int i = 0; i < listPinpai.size(); i++) {
                        if (!listPinpaiIds.contains(listPinpai.get(i).id)) {
                            listPinpaiIds.add(listPinpai.get(i).id);
                        }
                    }
                }
                // Joined with commas; the panel closes and the list restarts from page 1 with the
                // new filter.
                brandsId = String.join(",", listPinpaiIds);
                popPinpaiLay.setVisibility(View.GONE);
                isOpenShaixuan = false;
                requestList(false);
                break;
            // Same effect as the select-all box: setChecked here also fires that box's listener,
            // which applies the same state, so the result does not change.
            case R.id.goodsChecksLay:
                if (allSelect) {
                    allSelect = false;
                    goodsChecks.setChecked(false);
                    for (int i = 0; i < listGoods.size(); i++) {
                        listGoods.get(i).isCheck = false;
                    }
                    listId.clear();
                    for (int i = 0; i < dianpuAdapter.getData().size(); i++) {
                        dianpuAdapter.getData().get(i).isCheck = false;
                    }
                    dianpuAdapter.notifyDataSetChanged();
                } else {
                    allSelect = true;
                    goodsChecks.setChecked(true);
                    for (int i = 0; i < listGoods.size(); i++) {
                        listGoods.get(i).isCheck = true;
                        if (!listId.contains(listGoods.get(i).id)) {
                            listId.add(listGoods.get(i).id);
                        }
                    }
                    for (int i = 0; i < dianpuAdapter.getData().size(); i++) {
                        dianpuAdapter.getData().get(i).isCheck = true;
                    }
                    dianpuAdapter.notifyDataSetChanged();
                }
                break;
            // Asks for confirmation only when at least one entry is checked; otherwise a text_2412
            // message is shown.
            case R.id.cancleShoucang:
                if (listId.size() > 0) {
                    BindAdviserDialog bindAdviserDialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_2420) + "?");
                    bindAdviserDialog.show();
                    bindAdviserDialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            bindAdviserDialog.dismiss();
                            // The ids are joined when the user confirms, so checks changed while
                            // the dialog was open are included.
                            String ids = String.join(",", listId);
                            cancelShoucangDianpu(ids);
                        }
                    });
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2412) + "!", 0);
                }
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * On the "com.shoucang.refresh" broadcast, and only when ShangpinShoucangActivity.scType is 1,
     * turns the row check boxes and the bottom bar on or off to match shopScStatus.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ShangpinShoucangActivity.scType == 1) {
                // Leaving check mode also drops every check and the select-all state, so an old
                // choice cannot be removed later.
                if (!ShangpinShoucangActivity.shopScStatus) {
                    guanliLay.setVisibility(View.GONE);
                    dianpuAdapter.setChecks(false);
                    listId.clear();
                    allSelect = false;
                    goodsChecks.setChecked(false);
                } else {
                    guanliLay.setVisibility(View.VISIBLE);
                    dianpuAdapter.setChecks(true);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerReceiver call in onCreateFragment.
        getActivity().unregisterReceiver(registerReceiver);
    }


    //地区数据相关
    protected boolean isCreated = false;
    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and parses
     * it as a JSON array; any failure is only logged.
     */
    private void initJsonData() {
        AssetManager assetManager = mContext.getAssets();
        try {
            InputStream is = assetManager.open("address.json");//json文件
            int len = is.available();
            //创建byte数组
            byte[] buffer = new byte[len];
            //将json数据变为字节数据读入到字节数组中
            is.read(buffer);
            String result = new String(buffer, "UTF-8");
            mJsonObj = new JSONArray(result);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds the first area column: the text_1410 entry first, then one entry per array element
     * with its name, and its "sub" value kept as raw JSON text, or empty when absent.
     */
    private void initJsonDatas() {
        try {
            mListSheng.clear();
            TextSelectBean textSelectBean = new TextSelectBean();
            textSelectBean.setIsselect(false);
            textSelectBean.setName(UiUtils.getString(R.string.text_1410));
            textSelectBean.setSub("");
            mListSheng.add(textSelectBean);
            for (int i = 0; i < mJsonObj.length(); i++) {
                JSONObject jsonP = mJsonObj.getJSONObject(i);
                String name = jsonP.getString("name");
                String sub = "";
                // An empty sub marks an entry with no next column, which is what the click
                // handlers in pop_diqu test for.
                if (jsonP.has("sub"))
                    sub = jsonP.optString("sub");
                TextSelectBean textSelectBean2 = new TextSelectBean();
                textSelectBean2.setIsselect(false);
                textSelectBean2.setName(name);
                textSelectBean2.setSub(sub);
                mListSheng.add(textSelectBean2);
            }
            adapter_sheng.setList(mListSheng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape for a deeper column, parsed from the sub text of the tapped entry; on a parse
     * error it returns what was built so far, at least the text_1410 entry.
     */
    private ArrayList<TextSelectBean> initJsonDatas(String mCities) {
        ArrayList<TextSelectBean> mList = new ArrayList<>();
        mList.clear();
        try {
            TextSelectBean textSelectBean = new TextSelectBean();
            textSelectBean.setIsselect(false);
            textSelectBean.setName(UiUtils.getString(R.string.text_1410));
            textSelectBean.setSub("");
            mList.add(textSelectBean);
            JSONArray mJsonObjNew = new JSONArray(mCities);
            for (int i = 0; i < mJsonObjNew.length(); i++) {
                JSONObject jsonP = mJsonObjNew.getJSONObject(i);
                String name = jsonP.getString("name");
                String sub = "";
                if (jsonP.has("sub"))
                    sub = jsonP.optString("sub");
                TextSelectBean textSelectBean2 = new TextSelectBean();
                textSelectBean2.setIsselect(false);
                textSelectBean2.setName(name);
                textSelectBean2.setSub(sub);
                mList.add(textSelectBean2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mList;
    }

    @Override
    protected void lazyLoad() {

    }
}
