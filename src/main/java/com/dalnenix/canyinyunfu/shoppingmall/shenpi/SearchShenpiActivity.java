/*
 * Searches approval records by keyword and shows the paged results. When the input is empty, a
 * history panel is shown instead of results. A search tap saves the trimmed keyword in text,
 * records it in history, switches to the results panel and requests page one. Load-more requests
 * reuse text and mPage until the next search. Each response is handled on the UI thread: it
 * replaces or appends items, moves mPage forward and switches between the list and the empty view.
 * The int extra position picks which type filter is sent with every request.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi;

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
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.QingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiListBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchShenpiActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recycler_view;//审批数据列表
    private ShenpiAdapter adapter;//审批adapter
    /**
     * Page number for the next request. It is reset to 1 for a fresh search and increased by one
     * after each successful response.
     */
    private int mPage = 1;
    List<QingdanBean> list = new ArrayList<>();
    private SearchHistoryLayoutShenpi mSearchHistoryLayout;
    private EditText et_input;
    private TextView tv_search, allNumber;
    private ImageView iv_back;
    private User user;
    private String name;
    /**
     * Tab index passed through start. requestList maps it to the server's type value.
     */
    private int position = 0;
    private LinearLayout nomessage, searchResult;
    /**
     * Last trimmed keyword. requestList sends this field as title for fresh searches, for load
     * more and for the refresh in onRestart.
     */
    String text = "";

    public String getName() {
        return name;
    }

    /**
     * Resetting mPage here means a new keyword always starts from the first page.
     */
    public void setName(String name) {
        this.name = name;
        mPage = 1;
    }

    /**
     * The position is carried as the int extra "position". onCreateActivity reads it back with 0
     * as the default.
     */
    public static void start(Context context, int position) {
        Intent starter = new Intent(context, SearchShenpiActivity.class);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_shenpi;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = UserUtils.getUser();
        position = getIntent().getIntExtra("position", 0);
        // The adapter must exist before initView, because initView attaches it to the list and
        // registers its load-more listener.
        adapter = new ShenpiAdapter(this);
        initView();
    }

    private void initView() {
        allNumber=findViewById(R.id.allNumber);
        recycler_view = findViewById(R.id.recycler_view);
        nomessage = findViewById(R.id.nomessage);
        searchResult = findViewById(R.id.searchResult);
        iv_back = findViewById(R.id.iv_back);
        mSearchHistoryLayout = findViewById(R.id.layout_search_history);
        et_input = findViewById(R.id.et_input);
        tv_search = findViewById(R.id.tv_search);
        View iv_input_delete = findViewById(R.id.iv_input_delete);
        recycler_view.setAdapter(adapter);
        // The lambda reads text when it runs, so load more always uses the keyword of the last
        // search.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestList(true, position, text));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast relies on requestList filling the adapter only with ShenpiListBean
                // items.
                ShenpiListBean bean = (ShenpiListBean) adapter.getItem(position);
                // When perinfo is missing, a load-failure toast is shown and the detail screen is
                // not opened.
                if (bean.perinfo != null) {
                    ShenpiInfoActivity
                            .start(SearchShenpiActivity.this, bean.perinfo.bind_type, bean.perinfo.type, bean.perinfo.aoid + "",
                                    bean.perinfo.id, bean.perinfo.order_billid, bean.perinfo.supplierId, bean.perinfo.orderId, bean.perinfo.templateName);
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 0);
                }
            }
        });
        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Clearing the input brings the history panel back. The delete icon uses
                // INVISIBLE, so it keeps its space in the layout.
                if (TextUtils.isEmpty(s)) {
                    showSearchHistoryLayout();
                    iv_input_delete.setVisibility(View.INVISIBLE);
                } else {
                    iv_input_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        // The keyword is put in the input and the cursor moved to the end. performClick then runs
        // the same path as tapping search, which trims the text and requests page one. The
        // setName(key) call that follows stores the untrimmed key and resets mPage again.
        mSearchHistoryLayout.setOnSearchListener(key -> {
            //在搜索框中显示搜索历史关键字
            et_input.setText(key);
            //EditText中光标定位到文本最后
            et_input.setSelection(et_input.getText().toString().length());
            //执行搜索事件
            tv_search.performClick();
            setName(key);
        });
        iv_input_delete.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    /**
     * 显示搜索历史
     */
    private void showSearchHistoryLayout() {
        // The history panel is shown and the results are set INVISIBLE, so the results keep their
        // layout space until the next search.
        showContent();
        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        searchResult.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_input_delete:
                et_input.setText("");
                break;
            case R.id.tv_search:
                // Trimming makes whitespace-only input count as empty: it shows a toast and sends
                // no request. setName runs before that check, so mPage is reset even then.
                text = et_input.getText().toString().trim();
                setName(text);
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1765), 0);
                    return;
                }
                SoftKeyBroadUtils.hide(et_input);
                //隐藏搜索历史界面，显示搜索结果
                mSearchHistoryLayout.addSearchHistory(text);
                searchResult.setVisibility(View.VISIBLE);
                // The empty view is hidden until the response decides between it and the list.
                nomessage.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                mSearchHistoryLayout.setVisibility(View.GONE);
                requestList(false, position, text);
                List<String> list = new ArrayList<>();
                list.clear();
                for (int i = 0; i < 10; i++) {
                    list.add("");
                }
                break;
            default:
        }
    }

    private void requestList(boolean isLoadmore, int type, String key) {
        // The loading dialog is shown for fresh searches and for load more alike. Both callbacks
        // dismiss it.
        showLoadingDialog();
        // Only a fresh search restarts at page 1. Load more keeps the mPage left by the previous
        // response.
        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("adminId", SPUtils.getStringPerson(Api.Count.ADMIN_ID));
            param.put("page", mPage + "");
            param.put("title", text + "");
            // Tab index to server type: 0 sends "-1", 1 sends "0", 2 sends "3", 3 sends "1". Any
            // other index leaves type out of the request.
            switch (type) {
                case 0:
                    param.put("type", "-1");
                    break;
                case 1:
                    param.put("type", "0");
                    break;
                case 2:
                    param.put("type", "3");
                    break;
                case 3:
                    param.put("type", "1");
                    break;
                default:
            }
            param.put("code", "");
            param.put("stime", "");
            param.put("etime", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/api/approval/approvalListApp", param.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Results are switched onto the UI thread before the views and the adapter are
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // Status 0 means success. Any other status shows the server message
                            // and, for a load-more call, marks the load-more as failed so it can
                            // be retried.
                            if (0 == status) {
                                JSONObject dataObj = jsonObject.optJSONObject("data");
                                // pageAll is the number of result pages. The total count is shown
                                // between two string resources.
                                int pageAll = dataObj.optInt("pageAll");
                                String total = dataObj.optString("total");
                                allNumber.setText(UiUtils.getString(R.string.text_2249)+total+UiUtils.getString(R.string.text_2250));
                                JSONArray dataArray = dataObj.optJSONArray("array");
                                ShenpiListBean listBean = null;
                                List<ShenpiListBean> list = new ArrayList<>();
                                list.clear();
                                // Each array element is parsed with its own Gson call. Elements
                                // that parse to null are skipped.
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject o = dataArray.getJSONObject(i);
                                    String jsonString = o.toString();
                                    listBean = new Gson().fromJson(jsonString, ShenpiListBean.class);
                                    if (null != listBean) {
                                        list.add(listBean);
                                    }
                                }
                                Log.e("zLog", "搜索请求到的数量==" + list.size() + "=======" + mPage);
                                // Load more appends to the current items, while a fresh search
                                // replaces them.
                                if (isLoadmore) {
                                    adapter.addData(list);
                                } else {
                                    adapter.setList(list);
                                }
                                // Example: after page 3 of 3 arrives, mPage 3 >= pageAll 3 calls
                                // loadMoreEnd and paging stops. After page 2 of 3 arrives,
                                // loadMoreComplete allows one more request. mPage is increased in
                                // both cases.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;
                                // The empty view depends on the adapter's total item count, so an
                                // empty appended page does not hide items that are already loaded.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed. The dialog is already dismissed, but
                            // the load-more state is left as it was.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        // Only a load-more call has a load-more state to mark as failed.
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from ShenpiInfoActivity, reloads page one with
        // the last keyword. If no search has been made yet, text is empty.
        requestList(false, position, text);
    }
}
