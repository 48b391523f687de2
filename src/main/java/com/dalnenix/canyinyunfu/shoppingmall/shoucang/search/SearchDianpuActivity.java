/*
 * Runs a shop search screen. The user types a keyword or taps a history entry; the search-button
 * path then records the keyword in history, swaps the history panel for the results panel and
 * posts a paged query. Results fill a DianpuAdapter that pages with load-more. The field text
 * holds the last submitted keyword and mPage holds the next page to ask for; both are read by the
 * load-more listener and by onRestart. Tapping a result posts its supplier id to a detail endpoint
 * and, on status 0, opens DianpuZhuyeActivity. Network callbacks are posted back with
 * runOnUiThread before any view is touched.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DianpuZhuyeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.DianpuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//搜索店铺
public class SearchDianpuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Next page number to request. It starts at 1, is reset to 1 for each fresh search and goes up
     * by one after every successful list response.
     */
    private int mPage=1;
    private TextView allNumber;
    private EditText et_input;
    private ImageView iv_back;
    private TextView tv_search;
    private RecyclerView recycler_view;


    private DianpuAdapter adapter;
    private LinearLayout nomessage;
    private SearchHistoryLayoutDianpu mSearchHistoryLayout;
    private LinearLayout searchResult;
    private String name;
    private User user;

    public String getName() {
        return name;
    }

    /**
     * Setting a keyword also resets paging, so a new search never continues from an older search's
     * page count.
     */
    public void setName(String name) {
        mPage=1;
        this.name = name;
    }

    /**
     * Launches the screen with no extras, so every search starts from an empty keyword.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchDianpuActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = UserUtils.getUser();
        // The adapter is created before initView because initView attaches it to the recycler and
        // registers its load-more and click listeners.
        adapter = new DianpuAdapter(this);
        initView();
    }

    private void initView() {
        allNumber = findViewById(R.id.allNumber);
        recycler_view = findViewById(R.id.recycler_view);
        nomessage = findViewById(R.id.nomessage);
        searchResult = findViewById(R.id.searchResult);
        iv_back = findViewById(R.id.iv_back);
        mSearchHistoryLayout = findViewById(R.id.layout_search_history);
        et_input = findViewById(R.id.et_input);
        tv_search = findViewById(R.id.tv_search);
        View ivInputDelete = findViewById(R.id.iv_input_delete);

        recycler_view.setAdapter(adapter);
        // Load-more reads the field text rather than the input box, so later pages keep the last
        // submitted keyword even if the box has been edited since.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestList(true,text));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DianpuBean data = (DianpuBean) adapter.getItem(position);
                // A second tap in quick succession is ignored, so one shop is not requested and
                // opened twice.
                if (!FunctionUtils.isFastDoubleClick()) {
                    getGongyingshang(data.supplier_id);
                }
            }
        });


        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Emptying the box switches back to the history panel. INVISIBLE hides the delete
                // icon but keeps its space in the layout.
                if (TextUtils.isEmpty(s)) {
                    showSearchHistoryLayout();
                    ivInputDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivInputDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // performClick runs the search-button branch of onClick at once, so a history entry is
        // trimmed, stored and requested exactly as a typed keyword would be.
        mSearchHistoryLayout.setOnSearchListener(str -> {
            this.et_input.setText(str);
            this.et_input.setSelection(this.et_input.getText().toString().length());
            tv_search.performClick();
            setName(str);

        });
        //搜索
        ivInputDelete.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    /**
     * Posts the supplier id as a JSON body and waits for the shop's detail. On success the raw
     * data string is handed to the shop page unparsed, together with the same id; otherwise the
     * server's message is shown as a toast.
     */
    private void getGongyingshang(String supplier_id) {
        try {
            JSONObject jsonObject = new JSONObject();
            Log.e("zyLog","供应商id=="+supplier_id);
            jsonObject.put("id", supplier_id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/index/supplierDetail", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    SearchDianpuActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject retData = new JSONObject(retBody);
                                int status = retData.optInt("status");
                                String msg = retData.optString("msg");
                                String data = retData.optString("data");
                                // Status 0 marks success. Any other status shows the message that
                                // came back with it.
                                if (status == 0) {
                                    DianpuZhuyeActivity.start(SearchDianpuActivity.this,data,supplier_id);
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
                public void onError(String msg) {
                    dismissLoadingDialog();
                    SearchDianpuActivity.this.runOnUiThread(new Runnable() {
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
     * Shows the history panel while keeping the results panel's space reserved, since it is made
     * INVISIBLE rather than GONE.
     */
    private void showSearchHistoryLayout() {
        showContent();
        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        searchResult.setVisibility(View.INVISIBLE);
    }

    /**
     * Last submitted, trimmed keyword. The search button, the load-more listener and onRestart all
     * read it.
     */
    String text="";
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_input_delete:
                this.et_input.setText("");
                break;
            case R.id.tv_search:
                text = this.et_input.getText().toString().trim();
                setName(text);

                // A keyword that is empty or all spaces only shows a hint toast. The panels and
                // list stay as they are.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1765),0);
                } else {
                    SoftKeyBroadUtils.hide(et_input);
                    // This stores the keyword and moves it to the front of the history list before
                    // the request is sent.
                    mSearchHistoryLayout.addSearchHistory(text);
                    searchResult.setVisibility(View.VISIBLE);
                    nomessage.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                    mSearchHistoryLayout.setVisibility(View.GONE);

                    // A fresh search passes isLoadmore false, so page 1 is requested and the list
                    // is replaced rather than extended.
                    requestList(false,text);

                    List<String> data = new ArrayList<>();
                    data.clear();
                    for (int i = 0; i < 10; i++) {
                        data.add("");
                    }
                }
                break;

        }
    }

    /**
     * Builds the list query from the user id, the keyword held in text and mPage. When isLoadmore
     * is false it starts from page 1. The reply replaces the list or is appended to it, and it
     * decides whether more pages can be loaded. Load-more is marked failed only for load-more
     * calls, so a failed fresh search leaves the current list untouched.
     */
    private void requestList(boolean isLoadmore,String title) {
        showLoadingDialog();
        if (!isLoadmore){
            mPage = 1;
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("title", "" + text);
            jsonObject.put("brandsId", "");    // 品牌Id
            jsonObject.put("page", "" + mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/collect/supplierBrowseList", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                SearchDianpuActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject retData = new JSONObject(retBody);
                            int status = retData.optInt("status");
                            String msg = retData.optString("msg");

                            // On success the reply's data object carries pageAll, total and a
                            // goodsList array of shop entries.
                            if (status == 0) {
                                JSONObject data = retData.optJSONObject("data");
                                int pageAll = data.optInt("pageAll");
                                String total = data.optString("total");
                                allNumber.setText(UiUtils.getString(R.string.text_2249)+total+UiUtils.getString(R.string.text_2250));//共total条
                                JSONArray brandsListJsonArray = data.optJSONArray("goodsList");
                                List<DianpuBean> pageData = new ArrayList<>();

                                pageData.clear();
                                // Each array entry is turned back into a string and read by Gson
                                // into a DianpuBean. Entries that come back null are skipped.
                                for (int i = 0; i < brandsListJsonArray.length(); i++) {
                                    String str = brandsListJsonArray.getJSONObject(i).toString();
                                    DianpuBean shangpinBean = new Gson().fromJson(str, DianpuBean.class);
                                    if (shangpinBean != null) {
                                        pageData.add(shangpinBean);
                                    }
                                }
                                Log.e("zLog","搜索请求到的数量=="+pageData.size()+"======="+mPage);
                                // Load-more appends the new page; a fresh search replaces the
                                // whole list.
                                if (isLoadmore){
                                    adapter.addData(pageData);
                                }else {
                                    adapter.setList(pageData);
                                }
                                // Example with pageAll 3: page 1 and page 2 call loadMoreComplete
                                // and mPage moves on to 2 and then 3; page 3 calls loadMoreEnd,
                                // which stops further loading, and mPage becomes 4.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;
                                // The empty state follows the adapter's total count after the
                                // update, not the size of this page. A later page that comes back
                                // empty therefore still shows the earlier rows.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero status on load-more resets the footer so paging is
                                // not left waiting.
                                if (isLoadmore) adapter.getLoadMoreModule().loadMoreFail();
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                SearchDianpuActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (isLoadmore) adapter.getLoadMoreModule().loadMoreFail();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Returning to this screen, for example from a shop page, reloads page 1 for the last
     * submitted keyword.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestList(false,text);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_dianpu;
    }
}
