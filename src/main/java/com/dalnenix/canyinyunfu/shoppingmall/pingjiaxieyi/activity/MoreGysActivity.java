/*
 * Shows a paged supplier list that can be filtered by region, brand and name, with pull-to-refresh
 * and load-more. On creation it reads a bundled address.json asset into a province column, fetches
 * the first page of suppliers and the brand list, and wires the views. Every filter change (a
 * region pick, the brand confirm button, the keyboard search action, a refresh) ends in
 * requestXiangmu. That method builds a JSON POST body from the shared fields sheng/shi/qu, brands
 * and gysname, and then either replaces or appends the supplier adapter's rows. mPage is the
 * shared paging state: it is reset to 1 for a fresh load and incremented after each successful
 * supplier response. The region and brand panels are opened and closed from onClick using the
 * isshow_* flags, and opening one panel first closes the others.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.TextSelectBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.TextSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter.GongyingshangAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter.PinpaiAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.BrandsBean;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.GongyingshangBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更多供应商
 */
public class MoreGysActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipeLayout;
    private ImageView iv_back;
    private LinearLayout nomessage;
    private ImageView clearImg;
    private EditText et_input;
    private String editText = "";
    private LinearLayout diqu_select_lay;
    private LinearLayout pinpai_select_lay;
    private LinearLayout hangye_select_lay;
    private TextView diquText;
    private TextView pinpaiText;
    private TextView hangyeText;
    private ImageView diquImage;
    private ImageView pinpaiImage;
    private ImageView hangyeImage;
    private RecyclerView recycler_view;
    private LinearLayout ll_buxiandq;
    private LinearLayout ll_pinpai;
    private LinearLayout ll_hangye;
    private RecyclerView recycler_sheng;
    private RecyclerView recycler_shi;
    private RecyclerView recycler_qu;
    private View line1;
    private View line2;
    private RecyclerView recycler_pinpai;
    private TextView reset;
    private TextView confirm_button;
    private RecyclerView recycler_hangye;
    /**
     * Adapters for the province, city and district columns. They are created with the activity but
     * attached to their RecyclerViews only when pop_diqu runs.
     */
    TextSelectAdapter adapter_sheng = new TextSelectAdapter(MoreGysActivity.this);
    TextSelectAdapter adapter_shi = new TextSelectAdapter(MoreGysActivity.this);
    TextSelectAdapter adapter_qu = new TextSelectAdapter(MoreGysActivity.this);
    /**
     * Backing lists for the three region columns. Each list starts with a text_1410 entry whose
     * sub is empty, so tapping it ends the drill-down at that level.
     */
    private ArrayList<TextSelectBean> mListSheng = new ArrayList<>();  //省
    private ArrayList<TextSelectBean> mListShi = new ArrayList<>();    //市
    private ArrayList<TextSelectBean> mListQu = new ArrayList<>();     //县/区
    /**
     * Currently picked region names, empty when nothing is picked. requestXiangmu joins the values
     * that are non-empty and not text_1410 into the space-separated area parameter.
     */
    private String sheng = "", shi = "", qu = "";//省/市/县
    /**
     * Root array parsed from address.json. Each element has a name and optionally a sub, which
     * holds the next level's JSON array as text.
     */
    private JSONArray mJsonObj;
    /**
     * Page number sent with the next supplier request. A fresh load sets it to 1, and each
     * successful response moves it one page ahead for load-more.
     */
    private int mPage = 1;
    /**
     * Scratch list that is cleared and refilled from each supplier response before its rows are
     * pushed into adapterGys.
     */
    private List<GongyingshangBean> beanGys = new ArrayList<GongyingshangBean>();
    private GongyingshangAdapter adapterGys;
    private PinpaiAdapter pinpaiAdapter;
    private List<BrandsBean> listBrands = new ArrayList<BrandsBean>();
    /**
     * Comma-separated brand IDs, built only when the brand panel's confirm button is pressed;
     * empty means no brand filter.
     */
    private String brands = "";//所选品牌ID
    /**
     * Search text used by requestXiangmu. It is updated only by the keyboard editor action, not on
     * every keystroke.
     */
    private String gysname = "";//所输入的供应商名称

    /**
     * Convenience launcher that needs only a Context; no extras are put on the intent.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MoreGysActivity.class);
        mContext.startActivity(intent);

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Order matters: initJsonData fills mJsonObj, which initJsonDatas then walks to build the
        // province column.
        initJsonData();
        initJsonDatas();
        // initView must run before the first request, because the response callbacks use
        // adapterGys, nomessage and recycler_view.
        initView();
        requestXiangmu(false);
        requestBrands();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 初始化控件和事件
     */
    private void initView() {
        swipeLayout = findViewById(R.id.swipeLayout);
        iv_back = findViewById(R.id.iv_back);
        nomessage = findViewById(R.id.nomessage);
        clearImg = findViewById(R.id.clearImg);
        et_input = findViewById(R.id.et_input);
        diqu_select_lay = findViewById(R.id.diqu_select_lay);
        pinpai_select_lay = findViewById(R.id.pinpai_select_lay);
        hangye_select_lay = findViewById(R.id.hangye_select_lay);
        diquText = findViewById(R.id.diquText);
        pinpaiText = findViewById(R.id.pinpaiText);
        hangyeText = findViewById(R.id.hangyeText);
        diquImage = findViewById(R.id.diquImage);
        pinpaiImage = findViewById(R.id.pinpaiImage);
        hangyeImage = findViewById(R.id.hangyeImage);
        recycler_view = findViewById(R.id.recycler_view);
        ll_buxiandq = findViewById(R.id.ll_buxiandq);
        ll_pinpai = findViewById(R.id.ll_pinpai);
        ll_hangye = findViewById(R.id.ll_hangye);
        recycler_sheng = findViewById(R.id.recycler_sheng);
        recycler_shi = findViewById(R.id.recycler_shi);
        recycler_qu = findViewById(R.id.recycler_qu);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        recycler_pinpai = findViewById(R.id.recycler_pinpai);
        reset = findViewById(R.id.reset);
        confirm_button = findViewById(R.id.confirm_button);
        recycler_hangye = findViewById(R.id.recycler_hangye);

        // Pull-to-refresh stays enabled and uses the same red as the active filter labels.
        swipeLayout.setEnabled(true); //设置false时，下拉刷新不可用
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once because requestXiangmu shows its own loading
                // dialog; passing false reloads from page 1 with the current filters.
                swipeLayout.setRefreshing(false);
                requestXiangmu(false);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // editText follows the trimmed input only to show or hide the clear icon; the
                // search filter itself comes from gysname.
                editText = et_input.getText().toString().trim();
                if (TextUtils.isEmpty(editText)) {
                    clearImg.setVisibility(View.GONE);
                } else {
                    clearImg.setVisibility(View.VISIBLE);
                }
            }
        });

        clearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field does not reload the list; gysname keeps its old value until
                // the next editor action.
                editText = "";
                et_input.setText(editText);
            }
        });


        adapterGys = new GongyingshangAdapter(MoreGysActivity.this);
        recycler_view.setAdapter(adapterGys);


        // The brand adapter is created here so requestBrands can fill it before the brand panel
        // first attaches it in pop_pinpai.
        pinpaiAdapter = new PinpaiAdapter();
        // Load-more passes true, so mPage is not reset and the response is appended to the
        // existing rows.
        adapterGys.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestXiangmu(true);
            }
        });

        adapterGys.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked child view's id picks the action for the supplier row at this
                // position.
                GongyingshangBean itemGys = adapterGys.getItem(position);
                switch (view.getId()) {
                    case R.id.name_phone:/*打电话*/
                        String phone = itemGys.contact.phone;
                        // ACTION_DIAL only opens the dialer with the number filled in; when the
                        // contact phone is empty, nothing happens.
                        if (TextUtils.isEmpty(phone)) {
                        } else {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            callIntent.setData(data);
                            startActivity(callIntent);
                        }
                        break;
                    case R.id.hewolianxi:/*发消息*/
                        // Opens the chat screen for this supplier, keyed by its id.
                        NewCheatActivity.start(mContext, itemGys.id);
                        break;
                    default:
                        break;
                }

            }
        });

        adapterGys.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GongyingshangBean itemGys = adapterGys.getItem(position);
                // A tap on the row itself opens the supplier detail page with its id and title.
                GongyingshangInfoActivity.start(MoreGysActivity.this, itemGys.id, itemGys.title);
            }
        });

        // These headers and panel containers are all routed to this activity's onClick switch.
        diqu_select_lay.setOnClickListener(this);
        pinpai_select_lay.setOnClickListener(this);
        hangye_select_lay.setOnClickListener(this);
        ll_buxiandq.setOnClickListener(this);
        ll_pinpai.setOnClickListener(this);
        /*实现搜索*/
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //关闭键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean isOpen = imm.isActive();
                if (isOpen) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                gysname = et_input.getText().toString();
                requestXiangmu(false);
                return true;
            }
        });


    }

    /*加载供应商列表*/
    private void requestXiangmu(final boolean isLoadmore) {

        // Fetches one page of suppliers for the current region, brand and name filters. isLoadmore
        // chooses between appending the next page and replacing the list from page 1.
        showLoadingDialog();
        Log.e("zyLog", "选择地区==" + sheng + "==" + shi + "==" + qu);
        // The area string is built outward from the province: the city is looked at only when a
        // province is set, and the district only when a city is set. Example: sheng "P", shi "C",
        // qu equal to text_1410 gives "P C".
        String area;
        if (TextUtils.isEmpty(sheng)) {
            area = "";
        } else {
            if (UiUtils.getString(R.string.text_1410).equals(sheng)) {/*不限地区*/
                area = "";
            } else {
                area = sheng;
            }
            if (TextUtils.isEmpty(shi)) {
            } else {
                if (UiUtils.getString(R.string.text_1410).equals(shi)) {
                } else {
                    area = area + " " + shi;
                }
                if (TextUtils.isEmpty(qu)) {
                } else {
                    if (UiUtils.getString(R.string.text_1410).equals(qu)) {
                    } else {
                        area = area + " " + qu;
                    }
                }
            }
        }
        if (isLoadmore) {
        } else {
            // A fresh load starts again from page 1; load-more keeps the page that the last
            // success moved on to.
            mPage = 1;
        }
        JSONObject jsonObject1 = new JSONObject();
        try {
            // The server receives 10 rows per page, the page number as a string and an empty
            // industry value.
            jsonObject1.put("count", 10);
            jsonObject1.put("page", mPage + "");
            jsonObject1.put("area", area);
            jsonObject1.put("brand", brands);
            jsonObject1.put("title", gysname);
            jsonObject1.put("industry", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/supplierList", jsonObject1.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            public void onSuccessful(String retBody) {
                // The HTTP callback is handed to the UI thread because it updates the dialog,
                // adapter and views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject itemObject = new JSONObject(retBody);
                            int status = itemObject.optInt("status");
                            String msg = itemObject.optString("msg");
                            // A status of 0 means success. Any other status only shows the
                            // server's msg, leaving the list and mPage unchanged.
                            if (status == 0) {
                                beanGys.clear();

                                JSONObject jsonData = itemObject.optJSONObject("data");
                                JSONArray array = jsonData.optJSONArray("list");
                                int pageAll = jsonData.optInt("pageAll");
                                for (int i = 0; i < array.length(); i++) {
                                    String json = array.getJSONObject(i).toString();
                                    GongyingshangBean dataList = new Gson().fromJson(json, GongyingshangBean.class);
                                    if (dataList != null) {
                                        beanGys.add(dataList);
                                    }
                                }
                                // Load-more appends the new rows; a fresh load replaces everything
                                // shown.
                                if (isLoadmore) {
                                    adapterGys.addData(beanGys);
                                } else {
                                    adapterGys.setList(beanGys);
                                }
                                // Example: with pageAll 3, a response for page 1 calls
                                // loadMoreComplete and mPage becomes 2, so the next load-more asks
                                // for page 2. A response for page 3 calls loadMoreEnd, which stops
                                // further load-more.
                                if (mPage >= pageAll) {
                                    adapterGys.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapterGys.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;

                                // The empty-state view depends on the adapter's total row count,
                                // so a load-more that returns nothing keeps the rows already
                                // shown.
                                if (adapterGys.getItemCount() == 0) {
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
            public void onError(String error_msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // On failure, only load-more marks the footer as failed so it can be
                        // retried. mPage was not advanced, so a retry asks for the same page
                        // again.
                        if (isLoadmore) {
                            adapterGys.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /*请求品牌列表*/
    private void requestBrands() {

        // Asks for brands using mPage. When called from onCreateActivity this is still 1, because
        // success callbacks are posted to the UI thread and cannot run before onCreateActivity
        // returns.
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("count", 10);
            jsonObject1.put("page", mPage + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/brandsList", jsonObject1.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject itemObject = new JSONObject(retBody);
                            int status = itemObject.optInt("status");
                            String msg = itemObject.optString("msg");
                            // Parsed brands are added to listBrands, which is then handed to
                            // pinpaiAdapter. The reset and confirm buttons later read the
                            // selection marks from listBrands.
                            if (status == 0) {
                                beanGys.clear();

                                JSONObject jsonData = itemObject.optJSONObject("data");
                                JSONArray array = jsonData.optJSONArray("list");
                                for (int i = 0; i < array.length(); i++) {
                                    String json = array.getJSONObject(i).toString();
                                    BrandsBean dataList = new Gson().fromJson(json, BrandsBean.class);
                                    if (dataList != null) {
                                        listBrands.add(dataList);
                                    }
                                }

                                pinpaiAdapter.setList(listBrands);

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
            public void onError(String error_msg) {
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
     * Open flags for the three filter panels. show_*_lay(false) clears its own flag but
     * show_*_lay(true) does not set it, so onClick sets the flag before opening a panel.
     */
    private boolean isshow_diqu = false;
    private boolean isshow_pinpai = false;
    private boolean isshow_hangye = false;

    /*展开或关闭地区布局*/
    private void show_diqu_lay(boolean showLay) {
        // Opening shows the region panel, turns the label red and switches the arrow icon. Closing
        // reverses these steps and also clears isshow_diqu, so the next header tap opens the panel
        // again.
        if (showLay) {
            ll_buxiandq.setVisibility(View.VISIBLE);
            diquText.setTextColor(getResources().getColor(R.color.colorE01D1C));
            diquImage.setImageResource(R.drawable.eq_jian_shang);
        } else {
            isshow_diqu = false;
            ll_buxiandq.setVisibility(View.GONE);
            diquText.setTextColor(getResources().getColor(R.color.color666));
            diquImage.setImageResource(R.drawable.eq_jian_xia);
        }
    }

    /*展开或关闭品牌布局*/
    private void show_pinpai_lay(boolean showLay) {
        // Same open and close handling as show_diqu_lay, applied to the brand panel and
        // isshow_pinpai.
        if (showLay) {
            ll_pinpai.setVisibility(View.VISIBLE);
            pinpaiText.setTextColor(getResources().getColor(R.color.colorE01D1C));
            pinpaiImage.setImageResource(R.drawable.eq_jian_shang);
        } else {
            isshow_pinpai = false;
            ll_pinpai.setVisibility(View.GONE);
            pinpaiText.setTextColor(getResources().getColor(R.color.color666));
            pinpaiImage.setImageResource(R.drawable.eq_jian_xia);
        }
    }

    /*展开或关闭行业布局*/
    private void show_hangye_lay(boolean showLay) {
        // Same open and close handling, applied to the industry panel and isshow_hangye.
        if (showLay) {
            ll_hangye.setVisibility(View.VISIBLE);
            hangyeText.setTextColor(getResources().getColor(R.color.colorE01D1C));
            hangyeImage.setImageResource(R.drawable.eq_jian_shang);
        } else {
            isshow_hangye = false;
            ll_hangye.setVisibility(View.GONE);
            hangyeText.setTextColor(getResources().getColor(R.color.color666));
            hangyeImage.setImageResource(R.drawable.eq_jian_xia);
        }
    }

    /*地区列表*/
    private void pop_diqu() {
        // Runs on every tap of the region header. It re-attaches the column adapters and replaces
        // their click listeners, and shows the divider after the province column.
        recycler_sheng = findViewById(R.id.recycler_sheng);
        recycler_shi = findViewById(R.id.recycler_shi);
        recycler_qu = findViewById(R.id.recycler_qu);
        line1.setVisibility(View.VISIBLE);
        recycler_sheng.setAdapter(adapter_sheng);
        recycler_shi.setAdapter(adapter_shi);
        recycler_qu.setAdapter(adapter_qu);
        adapter_sheng.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a province clears the city and district. If the province has no sub (a
                // leaf, or the text_1410 entry), the panel closes, the lower columns are emptied
                // and the list reloads. Otherwise the city column is filled from the province's
                // sub and the reload waits for a deeper pick.
                TextSelectBean item = mListSheng.get(position);
                String name = item.getName();
                sheng = name;
                shi = "";
                qu = "";
                if (TextUtils.isEmpty(item.getSub())) {
                    show_diqu_lay(false);
                    // The text_1410 entry means no region limit: the label shows text_1528 and all
                    // three names are cleared, so area is sent empty.
                    if (UiUtils.getString(R.string.text_1410).equals(name)) {
                        diquText.setText(UiUtils.getString(R.string.text_1528));
                        sheng = "";
                        shi = "";
                        qu = "";
                    } else {
                        diquText.setText(name);
                    }
                    mListShi = new ArrayList<>();
                    adapter_shi.setList(mListShi);
                    mListQu = new ArrayList<>();
                    adapter_qu.setList(mListQu);
                    line2.setVisibility(View.GONE);
                    requestXiangmu(false);
                } else {
                    mListShi = initJsonDatas(item.getSub());
                    if (mListShi.size() > 0) {
                        // The second divider is shown only when the city column has entries.
                        line2.setVisibility(View.VISIBLE);
                    } else {
                        line2.setVisibility(View.GONE);
                    }
                    adapter_shi.setList(mListShi);
                    mListQu.clear();
                    adapter_qu.setList(mListQu);
                }
                // The tapped row's selection flips and every other row is unselected. Tapping the
                // same row twice leaves it unselected in the list, even though sheng still holds
                // its name.
                for (int i = 0; i < mListSheng.size(); i++) {
                    if (name.equals(mListSheng.get(i).getName())) {
                        if (mListSheng.get(i).isIsselect()) {//选中之后再次点击
                            mListSheng.get(i).setIsselect(false);
                        } else {//选中
                            mListSheng.get(i).setIsselect(true);
                        }
                    } else {
                        mListSheng.get(i).setIsselect(false);
                    }
                }
                adapter_sheng.notifyDataSetChanged();
            }
        });
        adapter_shi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Picking a city clears the district. A city without a sub closes the panel and
                // reloads; otherwise the district column is filled from its sub.
                TextSelectBean item = mListShi.get(position);
                String name = item.getName();
                shi = name;
                qu = "";
                if (TextUtils.isEmpty(item.getSub())) {
                    show_diqu_lay(false);
                    // Choosing text_1410 at city level shows the province name as the label; shi
                    // keeps the text_1410 value, which requestXiangmu leaves out of area.
                    if (UiUtils.getString(R.string.text_1410).equals(name)) {
                        diquText.setText(sheng);
                        qu = "";
                    } else {
                        diquText.setText(name);
                    }
                    mListQu = new ArrayList<>();
                    adapter_qu.setList(mListQu);
                    requestXiangmu(false);
                } else {
                    mListQu = initJsonDatas(item.getSub());
                    adapter_qu.setList(mListQu);
                }
                for (int i = 0; i < mListShi.size(); i++) {
                    if (name.equals(mListShi.get(i).getName())) {
                        if (mListShi.get(i).isIsselect()) {//选中之后再次点击
                            mListShi.get(i).setIsselect(false);
                        } else {//选中
                            mListShi.get(i).setIsselect(true);
                        }
                    } else {
                        mListShi.get(i).setIsselect(false);
                    }
                }
                adapter_shi.notifyDataSetChanged();
            }
        });
        adapter_qu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A district is always the last level: the panel closes and the list reloads.
                // Choosing text_1410 here labels the filter with the city name.
                TextSelectBean item = mListQu.get(position);
                String name = item.getName();
                qu = name;
                show_diqu_lay(false);
                if (UiUtils.getString(R.string.text_1410).equals(name)) {
                    diquText.setText(shi);
                } else {
                    diquText.setText(name);
                }
                for (int i = 0; i < mListQu.size(); i++) {
                    if (name.equals(mListQu.get(i).getName())) {
                        if (mListQu.get(i).isIsselect()) {//选中之后再次点击
                            mListQu.get(i).setIsselect(false);
                        } else {//选中
                            mListQu.get(i).setIsselect(true);
                        }
                    } else {
                        mListQu.get(i).setIsselect(false);
                    }
                }
                requestXiangmu(false);
            }
        });
    }

    /*品牌列表*/
    private void pop_pinpai() {
        recycler_pinpai = findViewById(R.id.recycler_pinpai);
        recycler_pinpai.setAdapter(pinpaiAdapter);

        pinpaiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap only flips the brand's isSelect mark and redraws. The filter is applied
                // only when confirm is pressed.
                BrandsBean itemPinpai = pinpaiAdapter.getData().get(position);
                itemPinpai.isSelect = !itemPinpai.isSelect;
                pinpaiAdapter.notifyDataSetChanged();
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears every mark and the brands filter but neither reloads nor closes the
                // panel.
                for (int i = 0; i < listBrands.size(); i++) {
                    listBrands.get(i).isSelect = false;
                }
                pinpaiAdapter.setList(listBrands);
                brands = "";
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_pinpai_lay(false);
                // Rebuilds brands from the marked entries of listBrands. Example: marked ids 3 and
                // 7 give ",3,7", and dropping the first character gives "3,7". With nothing
                // marked, brands stays empty and the list loads unfiltered.
                brands = "";
                for (int i = 0; i < listBrands.size(); i++) {
                    BrandsBean instance = listBrands.get(i);
                    if (instance.isSelect) {
                        brands = brands + "," + instance.id;
                    }
                }
                if (TextUtils.isEmpty(brands)) {
                    brands = "";
                } else {
                    brands = brands.substring(1, brands.length());
                }

                requestXiangmu(false);
            }
        });
    }

    /**
     * 初始化JSON数据，默认执行
     */
    private void initJsonData() {
        // Reads the whole asset into one buffer, decodes it as UTF-8 and parses it as a JSON
        // array. Any failure is only printed, leaving mJsonObj unset.
        AssetManager assetManager = mContext.getAssets();
        try {
            InputStream inputStream = assetManager.open("address.json");
            //获取文件的字节数
            int length = inputStream.available();
            //创建byte数组
            byte[] buffer = new byte[length];
            //将文件中的数据写入到字节数组中
            inputStream.read(buffer);
            String result = new String(buffer, "UTF-8");
            mJsonObj = new JSONArray(result);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化JSON数据，解析省列表
     */
    private void initJsonDatas() {
        try {
            // Rebuilds the province column. A text_1410 entry with an empty sub comes first, then
            // one entry per root element. Each element's sub is kept as raw JSON text (empty when
            // absent) and parsed only when that province is tapped.
            mListSheng.clear();
            TextSelectBean item1 = new TextSelectBean();
            item1.setIsselect(false);
            item1.setName(UiUtils.getString(R.string.text_1410));
            item1.setSub("");
            mListSheng.add(item1);

            for (int i = 0; i < mJsonObj.length(); i++) {
                JSONObject object = mJsonObj.getJSONObject(i);
                String name = object.getString("name");
                String sub = "";
                if (object.has("sub")) {
                    sub = object.optString("sub");
                }
                TextSelectBean item = new TextSelectBean();
                item.setIsselect(false);
                item.setName(name);
                item.setSub(sub);
                mListSheng.add(item);
            }
            adapter_sheng.setList(mListSheng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化JSON数据，解析下级地区列表
     */
    private ArrayList<TextSelectBean> initJsonDatas(String arrs) {
        // Builds a lower-level column from a sub string, in the same shape as the province column:
        // the text_1410 entry first, then one entry per element. If parsing fails, the list built
        // so far is returned, which holds at least the text_1410 entry.
        ArrayList<TextSelectBean> list = new ArrayList<>();
        try {
            list.clear();
            TextSelectBean item1 = new TextSelectBean();
            item1.setIsselect(false);
            item1.setName(UiUtils.getString(R.string.text_1410));
            item1.setSub("");
            list.add(item1);

            JSONArray arr = new JSONArray(arrs);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject object = arr.getJSONObject(i);
                String name = object.getString("name");
                String sub = "";
                if (object.has("sub")) {
                    sub = object.optString("sub");
                }
                TextSelectBean item = new TextSelectBean();
                item.setIsselect(false);
                item.setName(name);
                item.setSub(sub);
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        // A header tap first closes the other panels and then toggles its own, so at most one of
        // these panels is open. A tap on the region or brand panel's container closes it without
        // changing any filter.
        switch (view.getId()) {
            case R.id.diqu_select_lay:/*地区*/
                show_hangye_lay(false);
                show_pinpai_lay(false);
                if (isshow_diqu) {
                    isshow_diqu = false;
                    show_diqu_lay(false);
                } else {
                    isshow_diqu = true;
                    show_diqu_lay(true);
                }
                pop_diqu();
                break;
            case R.id.pinpai_select_lay:/*品牌*/
                show_hangye_lay(false);
                show_diqu_lay(false);
                if (isshow_pinpai) {
                    isshow_pinpai = false;
                    show_pinpai_lay(false);
                } else {
                    isshow_pinpai = true;
                    show_pinpai_lay(true);
                }
                pop_pinpai();
                break;
            case R.id.ll_buxiandq:/*不限地区*/
                show_diqu_lay(false);
                break;
            case R.id.ll_pinpai:/*不限品牌*/
                show_pinpai_lay(false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view looked up in initView.
        return R.layout.activity_more_gys;
    }

}
