/*
 * Lets the user search a collected-goods list by a keyword they type or pick from the search
 * history, and shows the server's paged results. The keyword and page number go as a JSON body to
 * the server, and the parsed items fill a load-more RecyclerView. Tapping an item's child views
 * fetches that goods' details through Retrofit and, after shelf and login checks, opens
 * JiaRuDiaLog with actionType 1 or 3. Shared fields tie the steps together: text drives every list
 * request, mPage tracks the next page, and goodsDetailsBean plus mGoodsAttrList are filled by
 * requestData before the dialog reads them.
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.LinearDividerDecoration;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.adapter.ShoppingtrolleyAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean.GoodsBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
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

import retrofit2.Call;

public class SearchShangpinActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Rebuilt in requestData's success callback and handed to the dialog, so it always reflects
     * the most recently fetched goods only.
     */
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Attribute list of the last fetched goods; its first entry is marked selected before the
     * dialog opens.
     */
    List<GoodsAttr> mGoodsAttrList;
    /**
     * Passed to JiaRuDiaLog: addGouwuche sets it to 1 and addQingdan sets it to 3 just before
     * diaLog runs.
     */
    int actionType;
    private EditText et_input;
    private SearchHistoryLayoutDianpu mSearchHistoryLayout;
    private LinearLayout searchResult;
    private ImageView iv_back;
    private TextView tv_search, allNumber;
    private RecyclerView recycler_view;
    private LinearLayout nomessage;
    private ShoppingtrolleyAdapter adapter;
    /**
     * Next page to request: set back to 1 for a fresh search and raised by one after each
     * successful response, so a load-more asks for the page after the last one shown.
     */
    private int mPage = 1;
    private String name;
    /**
     * Trimmed keyword from the last search-button press; requestList sends this field as the
     * title, so load-more and onRestart repeat the same query.
     */
    String text = "";
    private User user;


    public String getName() {
        return name;
    }

    /**
     * Storing a new keyword also rewinds paging to the first page.
     */
    public void setName(String name) {
        mPage = 1;
        this.name = name;
    }

    /**
     * Opens the screen with no extras; all search input comes from the user on this screen.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchShangpinActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_shangpin;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The adapter must exist before initView, which attaches it to the RecyclerView and
        // registers its load-more and child-click listeners.
        EditTextUtils.injectView(this.getWindow().getDecorView());
        user = UserUtils.getUser();
        adapter = new ShoppingtrolleyAdapter(this);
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
        recycler_view.addItemDecoration(new LinearDividerDecoration(1));
        // Load-more continues the current keyword; passing true keeps mPage and appends results
        // instead of replacing them.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestList(true, text);
        });
        adapter.setOnChildItemClickListener(new ShoppingtrolleyAdapter.OnChildItemClickListener() {

            @Override
            public void onItemClick(View view, int position, int type) {
                GoodsBean goodsBean = adapter.getItem(position);
                // Child clicks carry a type code: 150 fetches details and ends in addQingdan, 200
                // fetches details and ends in addGouwuche, 250 opens the goods detail screen;
                // other codes do nothing.
                switch (type) {
                    case 150:
                        requestData(goodsBean.goods_id, 2);
                        break;
                    case 200:
                        //加入购物车
                        requestData(goodsBean.goods_id, 1);
                        break;
                    case 250:
                        // Guards against opening the detail screen twice when a second tap follows
                        // the first too quickly.
                        if (!FunctionUtils.isFastDoubleClick()) {
                            GoodsDetailsActivity.start(SearchShangpinActivity.this, goodsBean.goods_id, 0);
                        }
                        break;
                }
            }
        });
        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Clearing the field switches back to the history view; INVISIBLE hides the delete
                // icon while keeping its space in the layout.
                if (TextUtils.isEmpty(s)) {
                    showSearchHistoryLayout();
                    ivInputDelete.setVisibility(View.INVISIBLE);
                } else {
                    ivInputDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Picking a history entry fills the field, moves the cursor to the end and runs the same
        // path as the search button.
        mSearchHistoryLayout.setOnSearchListener(keyword -> {
            et_input.setText(keyword);
            et_input.setSelection(et_input.getText().toString().length());
            tv_search.performClick();
            setName(keyword);

        });

        ivInputDelete.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);

    }

    /**
     * Fetches goods details, copies title, brand, price, first image and id into goodsDetailsBean,
     * then routes action 1 to addGouwuche and any other value to addQingdan.
     */
    private void requestData(String mGoodsId, int action) {
        Log.e("zyLog", "商品id==" + mGoodsId);
        showLoadingDialog();
        Call<Base<GoodsDetails>> call = NetClient.getInstance().createApiService()
                .goodsDetails(mGoodsId);
        call.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails serverBean) {
                dismissLoadingDialog();
                goodsDetailsBean = new GoodsDetailsBean();
                goodsDetailsBean.setAttr_id(mGoodsId);
                goodsDetailsBean.setTitle(serverBean.title);
                goodsDetailsBean.setFlag_title(serverBean.brandsName);
                goodsDetailsBean.setShop_price(serverBean.goods_price);
                // Only the first image is used; an empty image list leaves the bean's image unset.
                if (serverBean.img.size() > 0) {
                    goodsDetailsBean.setImg(serverBean.img.get(0));
                }
                goodsDetailsBean.setAttr_id(serverBean.id);
                mGoodsAttrList = serverBean.goodsAttr;
                Log.e("zyLog", "商品id==" + mGoodsId + "规格列表==" + mGoodsAttrList.size() + "--position=" + action);

                // Preselecting the first attribute gives the dialog a default choice; with no
                // attributes nothing is selected.
                if (mGoodsAttrList.size() > 0) {
                    mGoodsAttrList.get(0).isSelect = true;
                }
                if (action == 1) {
                    addGouwuche(serverBean);
                } else {
                    addQingdan(serverBean);
                }
            }

            @Override
            public void onFail() {
                // On failure only the loading dialog is closed; no message is shown and no dialog
                // opens.
                dismissLoadingDialog();
            }
        });
        addCall(call);

    }

    /**
     * Only is_shelf 0 proceeds; any other value shows a toast. Guests are sent to login and no
     * dialog opens.
     */
    private void addGouwuche(GoodsDetails bean) {
        if (bean.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            actionType = 1;
            diaLog(bean.id);
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same shelf and login checks as addGouwuche, but opens the dialog with actionType 3.
     */
    private void addQingdan(GoodsDetails serverBean) {
        if (serverBean.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            actionType = 3;
            diaLog(serverBean.id);
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), Toast.LENGTH_SHORT);
        }


    }

    /**
     * Reads the shared goodsDetailsBean, mGoodsAttrList and actionType, so it must run after
     * requestData's success callback has filled them.
     */
    private void diaLog(String mGoodsId) {
        new JiaRuDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, actionType, mGoodsId, 0).show();
    }

    private void showSearchHistoryLayout() {
        showContent();
        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        // The result area is hidden while the history list is shown, so only one of the two is
        // visible.
        searchResult.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_input_delete:
                et_input.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // The keyword is trimmed, so input made only of spaces counts as empty and only
                // shows a toast.
                text = et_input.getText().toString().trim();
                setName(text);


                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1765), Toast.LENGTH_SHORT);
                    return;
                }
                // For a valid keyword: hide the keyboard, record it in history, swap the history
                // view for the result area, then load page 1.
                SoftKeyBroadUtils.hide(et_input);
                mSearchHistoryLayout.addSearchHistory(text);

                searchResult.setVisibility(View.VISIBLE);
                nomessage.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                mSearchHistoryLayout.setVisibility(View.GONE);
                requestList(false, text);

                List<String> data = new ArrayList<>();
                data.clear();
                for (int i = 0; i < 10; i++) {
                    data.add("");
                }

                break;
        }
    }

    private void requestList(boolean isLoadMore, String name) {
        // Posts uid, title, empty category and brand ids and the page as a JSON body; each
        // callback runs its work through runOnUiThread before touching views or the adapter.
        showLoadingDialog();
        // A fresh search restarts at page 1; load-more keeps the current mPage.
        if (!isLoadMore) {
            mPage = 1;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("uid", UserUtils.getUserId());
            json.put("title", "" + text);
            json.put("cateId", "");
            json.put("brandsId", "");
            json.put("page", "" + mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/collect/collectGoodsList", String.valueOf(json),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String content) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();

                                try {
                                    JSONObject jsonObject = new JSONObject(content);
                                    int status = jsonObject.optInt("status");
                                    String msg = jsonObject.optString("msg");
                                    // Status 0 is the only success case; other values show the
                                    // server's msg and mark a pending load-more as failed.
                                    if (status == 0) {
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        // pageAll is the number of pages: with pageAll 3, after
                                        // page 3 mPage is 3 >= 3 so loadMoreEnd stops further
                                        // requests, while after page 2 loadMoreComplete allows
                                        // another.
                                        int pageSize = data.optInt("pageAll");
                                        String total = data.optString("total");
                                        // Shows the server's total count between two string
                                        // resources.
                                        allNumber.setText(UiUtils.getString(R.string.text_2249) + total + UiUtils.getString(R.string.text_2250));
                                        JSONArray jsonArray = data.optJSONArray("goodsList");
                                        List<GoodsBean> data1 = new ArrayList<GoodsBean>();
                                        data1.clear();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            String json = jsonArray.getJSONObject(i).toString();
                                            // Each entry is parsed on its own with Gson; entries
                                            // that parse to null are skipped.
                                            GoodsBean mGoodsBean = new Gson().fromJson(json, GoodsBean.class);
                                            if (mGoodsBean != null) {
                                                data1.add(mGoodsBean);
                                            }

                                        }
                                        Log.e("zLog", "搜索请求到的数量==" + data1.size()+"======="+mPage);
                                        // Load-more appends to the current items; a fresh search
                                        // replaces them.
                                        if (isLoadMore) {
                                            adapter.addData(data1);
                                        } else {
                                            adapter.setList(data1);
                                        }
                                        if (mPage >= pageSize) {
                                            adapter.getLoadMoreModule().loadMoreEnd();
                                        } else {
                                            adapter.getLoadMoreModule().loadMoreComplete();
                                        }
                                        // Raised only after a successful response, so a failed
                                        // page is requested again on the next load-more.
                                        mPage++;


                                        // The empty view depends on the adapter's item count after
                                        // the update, so a load-more page with no items keeps the
                                        // earlier items visible.
                                        if (adapter.getItemCount() == 0) {
                                            nomessage.setVisibility(View.VISIBLE);
                                            recycler_view.setVisibility(View.GONE);
                                        } else {
                                            nomessage.setVisibility(View.GONE);
                                            recycler_view.setVisibility(View.VISIBLE);
                                        }


                                    } else {
                                        if (isLoadMore) adapter.getLoadMoreModule().loadMoreFail();
                                        ToastUtils.showToastNew(msg, 2);
                                    }
                                } catch (JSONException e) {
                                    // Parse errors are only printed; the loading dialog has
                                    // already been closed above.
                                    e.printStackTrace();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                if (isLoadMore) adapter.getLoadMoreModule().loadMoreFail();
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);

                            }
                        });
                    }
                });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the screen reloads page 1 for the last searched keyword and replaces the
        // list, even when text is still empty.
        requestList(false, text);
    }
}
