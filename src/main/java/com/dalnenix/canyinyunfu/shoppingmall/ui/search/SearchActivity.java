/*
 * Runs the product search screen. A keyword comes from the search button, the keyboard's search
 * key, a history entry or an EventBus event, and doSearch turns it into JieBa word segments.
 * doSearch then sends two async POSTs: one for filter data and one for a page of goods. Both
 * responses are applied on the UI thread, and they switch the screen between the history view, the
 * result list and the no-result view. The fields page, allpage, eventPage, sort and the two search
 * texts are shared across calls and hold the paging and scope state. EventBus delivers events only
 * between onStart and onStop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ScreenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Search;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.SelectGuanjianciAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventJiaGe;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventSearch;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JieBa;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchHistoryLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchResultLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description： 搜索
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    private SearchHistoryLayout mSearchHistoryLayout;
    private SearchResultLayout mSearchResultLayout;
    private EditText mEtInput;
    private TextView mTvSearch;
    /**
     * Next page to request. setName resets it to 1, and so does doSearch when eventPage is 2. It
     * goes up by one after each successful goods response.
     */
    int page = 1;
    /**
     * Total pages from the last goods response. While it is 0 the last-page check in doSearch is
     * skipped.
     */
    int allpage = 0;
    /**
     * Page value of the last EventSearch received. Only the value 2 has an effect: doSearch
     * restarts from page 1.
     */
    int eventPage;
    /**
     * Identity of the last handled EventSearch, so a sticky event delivered again on registration
     * is not searched twice.
     */
    private EventSearch lastEventSearch;
    private RecyclerView recycler_view;
    private SelectGuanjianciAdapter adapterGjc;
    List<String> gjcList = new ArrayList<>();
    /**
     * Set to false when a suggestion is tapped; in this class it is otherwise only written to the
     * log.
     */
    private boolean isShowGjc = true;
    /**
     * Sort mode taken from EventJiaGe and sent with every paged goods request.
     */
    private int sort;
    private LinearLayout robacks;
    private ImageView imageToTop;
    /**
     * Keyword stored by setName; seach() and the EventSearch handler search with it.
     */
    private String name;
    private TextView first_search_text;
    private TextView textAllGoods;
    private ImageView jiantouImage;
    private LinearLayout allGoodsLay;
    /**
     * Comma-joined word segments sent as searchTitle in the paged goods request.
     */
    private String searchText = "";
    /**
     * Keyword of the last search made in all-goods scope. Narrowed searches combine their segments
     * with this base.
     */
    private String firstSearchText = "";
    private boolean isAllGoods = true;//true：全部宝贝  false：本次搜索
    /**
     * Points to the live activity. It is cleared in onDestroy only if it still refers to this
     * instance, so destroying an older instance does not clear a newer one.
     */
    public static SearchActivity instance= null;
    /**
     * Static flag read from the "qunzu" intent extra and passed with the filter data to the result
     * layout.
     */
    public static int comFromQunzu = 0;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        // A new keyword always starts from the first page.
        page = 1;
        this.name = name;
    }

    public static void start(Context context) {
        // No "qunzu" extra is added, so onCreateActivity sets comFromQunzu to 0 for screens opened
        // this way.
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        instance = this;
        // Both search texts are reset on creation, so a new screen starts in all-goods scope with
        // no base keyword.
        searchText = "";
        firstSearchText = "";
        //如果是从群组页面过来搜索要加入清单
        comFromQunzu = getIntent().getIntExtra("qunzu", 0);
        Log.e("zyLog","加入清单走不走这个方法啊搜索界面==="+comFromQunzu);
        initView();
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    private void initView() {
        StatusBarUtils.setMarginStatusBarHeight(findViewById(R.id.ll_top));
        findViewById(R.id.iv_back).setOnClickListener(this);
        recycler_view = findViewById(R.id.recycler_view);
        imageToTop = findViewById(R.id.imageToTop);
        allGoodsLay = findViewById(R.id.allGoodsLay);
        textAllGoods = findViewById(R.id.textAllGoods);
        jiantouImage = findViewById(R.id.jiantouImage);
        first_search_text = findViewById(R.id.first_search_text);
        robacks = findViewById(R.id.robacks);
        imageToTop.setOnClickListener(this);
        allGoodsLay.setOnClickListener(this);
        robacks.setOnClickListener(this);

        View ivInputDelete = findViewById(R.id.iv_input_delete);
        ivInputDelete.setOnClickListener(this);

        mEtInput = findViewById(R.id.et_input);
        mEtInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Clearing the input returns to the history view, hides the delete button and
                // hides the wsj no-result view.
                if (TextUtils.isEmpty(s)) {
                    showSearchHistoryLayout();
                    ivInputDelete.setVisibility(View.INVISIBLE);
                    findViewById(R.id.wsj).setVisibility(View.GONE);
                } else {
                    ivInputDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Returning true consumes every editor action. The search action is routed through
        // tv_search so it gets the same trimming, empty check and history entry. mTvSearch is
        // assigned later in initView, but this lambda only runs on a user action after initView
        // has finished.
        mEtInput.setOnEditorActionListener((v, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 软键盘中的搜索键被点击
                mTvSearch.performClick();//模拟点击
            }
            return true;
        });
        // Posting delays opening the keyboard until the input is attached and laid out.
        mEtInput.post(new Runnable() {
            @Override
            public void run() {
                SoftKeyBroadUtils.show(mEtInput);
            }
        });

        mTvSearch = findViewById(R.id.tv_search);
        mTvSearch.setOnClickListener(this);
        mSearchHistoryLayout = findViewById(R.id.layout_search_history);
        // A history tap fills the input, moves the cursor to the end and simulates a search click,
        // so it takes the same path as a typed search.
        mSearchHistoryLayout.setOnSearchListener(historyContent -> {
            mEtInput.setText(historyContent);
            mEtInput.setSelection(mEtInput.getText().toString().length());//将光标移至文字末尾
            mTvSearch.performClick();//模拟用户点击
        });
        mSearchResultLayout = findViewById(R.id.layout_search_result);
        //监听EditText的变化
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 在文本框内容改变前调用方法
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 在文本框内容改变时调用的方法
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 在文本框内容改变后调用的方法
                Log.e("zyLog", "开始搜索关键词了==" + isShowGjc);
            }
        });
    }
    /**
     * Rebuilds a ten-entry suggestion list from message. Entries 0 to 4 are message plus the
     * literal suffix and index; entries 5 to 9 also get a prefix. A new adapter is created on each
     * call, and the suggestion list replaces the history view.
     */
    private void searchGuanjianci(String message) {
        gjcList.clear();
       for (int i=0;i<10;i++){
           if (i<5){
               gjcList.add(message+"测试数据"+i);
           }else {
               gjcList.add("测试"+message+"测试数据"+i);
           }
       }
        adapterGjc = new SelectGuanjianciAdapter(gjcList, SearchActivity.this, message);
        recycler_view.setAdapter(adapterGjc);
        recycler_view.setVisibility(View.VISIBLE);
        mSearchHistoryLayout.setVisibility(View.GONE);
        // A suggestion tap searches that text directly rather than through tv_search. setText runs
        // after doSearch has started, and the text is not empty, so the watchers keep the delete
        // button visible.
        adapterGjc.setOnClickListener(new SelectGuanjianciAdapter.setOnClickListener() {
            @Override
            public void onClickListener(int position) {
                //点击啦～
                doSearch(gjcList.get(position));
                isShowGjc = false;
                //点击啦～给edittext控件赋值就是相当于按下标新搜索啦
                mEtInput.setText(gjcList.get(position));
                SoftKeyBroadUtils.hide(mEtInput);
                mSearchHistoryLayout.addSearchHistory(gjcList.get(position));
            }
        });
    }

    public void seach() {
        // Searches the stored name; while name is null, doSearch returns without doing anything.
        doSearch(name);
    }

    public void doSearch(String keyword) {
        // A null keyword returns before any view or state changes.
        if (keyword == null) {
            return;
        }
        recycler_view.setVisibility(View.GONE);
        // All-goods scope: the keyword becomes the new base, and searchText is its segments joined
        // by commas. For example, segments red and apple give "red,apple".
        if (isAllGoods) {
            searchText = keyword;
            firstSearchText = keyword;
            searchText = String.join(",", JieBa.jieba(keyword));
        } else {
            robacks.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(firstSearchText)) {
                first_search_text.setText(UiUtils.getString(R.string.text_2135) + UiUtils.getString(R.string.text_2136));
            } else {
                if (firstSearchText.length() > 5) {
                    first_search_text.setText(UiUtils.getString(R.string.text_2135) + "'" + firstSearchText.substring(0, 5) + "..." + "'" + UiUtils.getString(R.string.text_2136));
                } else {
                    first_search_text.setText(UiUtils.getString(R.string.text_2135) + "'" + firstSearchText + "'" + UiUtils.getString(R.string.text_2136));
                }
            }
            // The base segments come first, then the new keyword's segments. Base "red,apple" with
            // keyword "fresh" gives "red,apple,fresh". firstSearchText is not changed here, so
            // repeated narrowing always builds on the same base.
            searchText = String.join(",", JieBa.jieba(firstSearchText)) + "," + String.join(",", JieBa.jieba(keyword));
        }
        // eventPage 2 makes this call fetch page 1 again.
        if (eventPage == 2) {
            page = 1;
        }
        // The filter request uses only the segments of this keyword, not the combined searchText.
        // It is sent before the last-page check, so it goes out even when no goods page is
        // fetched.
        JSONObject json = new JSONObject();
        try {
            json.put("searchTitle", String.join(",", JieBa.jieba(keyword)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/index/screenGoodsNews", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onError(String errorStr) {
                // This dismiss runs on the callback's thread, before switching to the UI thread
                // for the toast.
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }

            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            // Only status 0 is treated as success. The data string is parsed with
                            // Gson and handed to the result layout together with comFromQunzu; a
                            // parse error is only logged.
                            if (status == 0) {
                                ScreenGoods screenGoods = null;
                                String datastr = obj.optString("data");
                                screenGoods = new Gson().fromJson(datastr, ScreenGoods.class);
                                if (screenGoods != null) {
                                    mSearchResultLayout.setScreenGoods(screenGoods,comFromQunzu);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // Stops once page passes the known total. With allpage 3 and page 4 no request is sent;
        // while allpage is 0 nothing is blocked.
        if (page > allpage && allpage != 0) {  //最后一页不在请求数据
            return;
        }
        JSONObject jsons = new JSONObject();
        try {
            jsons.put("searchTitle", searchText);
            jsons.put("sort", sort);
            jsons.put("page", page);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/index/searchGoodsNews", String.valueOf(jsons), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onError(String errorStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // The retry action reruns doSearch with the same keyword and whatever page
                        // is current at that moment.
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doSearch(keyword);
                            }
                        });
                    }
                });
            }

            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            if (status == 0) {
                                Search search = null;
                                String datastr = obj.optString("data");
                                search = new Gson().fromJson(datastr, Search.class);
                                if (search != null) {
                                    // The total is refreshed from every successful response, so
                                    // the last-page check always uses the latest value.
                                    allpage = search.pageAll;
                                    // An empty goods list shows the wsj no-result view and hides
                                    // the result list and the scroll-to-top button.
                                    if (search.goodsList.size() == 0) {
                                        findViewById(R.id.wsj).setVisibility(View.VISIBLE);
                                        mSearchResultLayout.setVisibility(View.GONE);
                                        showHuojian(0);
                                    } else {
                                        findViewById(R.id.wsj).setVisibility(View.GONE);
                                        mSearchResultLayout.setVisibility(View.VISIBLE);
                                        showHuojian(1);
                                    }
                                    //网络请求并显示
                                    showSearchResultLayout(keyword, search, page);
                                    page++;
                                }
                                //search结果请求完毕
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.allGoodsLay:
                // The arrow is rotated while the popup is open; the popup's dismiss listener turns
                // it back to 180.
                jiantouImage.setRotation(0);
                initPopWindow(view);
                break;
            case R.id.imageToTop:
                mSearchResultLayout.pullToTop();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_input_delete:
                // Empty text fires the first watcher, which switches back to the history view.
                mEtInput.setText("");
                showHuojian(0);
                break;
            // Return bar: switches back to all-goods scope and runs a fresh search with the base
            // keyword. If no base keyword is stored, only the scope and label change.
            case R.id.robacks:
                isAllGoods = true;
                textAllGoods.setText(UiUtils.getString(R.string.text_1701));
                robacks.setVisibility(View.GONE);
                searchText = "";
                if (!TextUtils.isEmpty(firstSearchText)) {
                    // setText fires the watchers before setName resets the page for this search.
                    mEtInput.setText(firstSearchText);
                    String keywordss = mEtInput.getText().toString().trim();
                    setName(keywordss);
                    if (TextUtils.isEmpty(keywordss)) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.input_mall_name), 0);
                        return;
                    }
                    SoftKeyBroadUtils.hide(mEtInput);
                    mSearchHistoryLayout.addSearchHistory(keywordss);
                    //根据内容进行搜索
                    doSearch(keywordss);
                }
                break;
            case R.id.tv_search:
                String keywords = mEtInput.getText().toString().trim();
                // setName runs before the empty check, so the page resets to 1 even when only the
                // toast is shown.
                setName(keywords);
                if (TextUtils.isEmpty(keywords)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.input_mall_name), 0);
                    return;
                }
                SoftKeyBroadUtils.hide(mEtInput);
                mSearchHistoryLayout.addSearchHistory(keywords);
                //根据内容进行搜索
                doSearch(keywords);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a dropdown to choose between all-goods and within-this-search scope. Choosing an
     * option only sets isAllGoods and the label; the next search uses the new scope.
     */
    private void initPopWindow(View v) {
        View popcontent = LayoutInflater.from(mContext).inflate(R.layout.pop_allgoods_result, null, false);
        TextView pop_all = (TextView) popcontent.findViewById(R.id.pop_all);
        TextView pop_result = (TextView) popcontent.findViewById(R.id.pop_result);
        // The last argument makes the popup focusable, so a touch outside dismisses it. The
        // transparent background drawable is also set on it.
        final PopupWindow popWindow = new PopupWindow(popcontent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Shown 30 pixels to the left of the anchor's left edge, directly below it.
        popWindow.showAsDropDown(v, -30, 0);
        pop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllGoods = true;
                textAllGoods.setText(UiUtils.getString(R.string.text_1701));
                popWindow.dismiss();
            }
        });
        pop_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isAllGoods = false;
                textAllGoods.setText(UiUtils.getString(R.string.text_2134));
                popWindow.dismiss();
            }
        });
        // The option matching the current scope gets the highlight colour.
        if (isAllGoods) {
            pop_all.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
            pop_result.setTextColor(UiUtils.getColor(R.color.color666));
        } else {
            pop_all.setTextColor(UiUtils.getColor(R.color.color666));
            pop_result.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
        }
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                jiantouImage.setRotation(180);
            }
        });
    }

    /**
     * 显示搜索的历史记录
     */
    private void showSearchHistoryLayout() {
        //默认显示的View
        showContent();
        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the result layout's space in the layout, unlike GONE.
        mSearchResultLayout.setVisibility(View.INVISIBLE);
        showHuojian(0);
    }

    /**
     * 搜索结果
     */
    private void showSearchResultLayout(String keyword, Search search, int page) {
        showContent();
        // Hides the result list and the scroll-to-top button for an empty page and shows them
        // otherwise; unlike doSearch, this does not change the wsj view.
        if (search.goodsList.size() == 0) {
            mSearchResultLayout.setVisibility(View.GONE);
            showHuojian(0);
        } else {
            mSearchResultLayout.setVisibility(View.VISIBLE);
            showHuojian(1);
        }
        mSearchHistoryLayout.setVisibility(View.INVISIBLE);
        // The result layout receives the keyword, the response type, the page just fetched and the
        // current sort mode.
        mSearchResultLayout.setGoodsList(keyword, search, search.type, page, mContext, sort);
    }

    private void showHuojian(int turnNum) {
        // 0 hides the scroll-to-top button; any other value shows it.
        if (turnNum == 0) {
            imageToTop.setVisibility(View.GONE);
        } else {
            imageToTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is a sticky event, so it is delivered again on every register in onStart. An event
     * that was already handled is then ignored. Before any search the name is null and doSearch
     * returns at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventSearch eventBusAdmin) {
        // The comparison is by identity, so a new event object with the same content still starts
        // a search.
        if (eventBusAdmin == lastEventSearch) {
            return;
        }
        lastEventSearch = eventBusAdmin;
        // Stored before doSearch, which reads it to decide whether to restart from page 1.
        eventPage = eventBusAdmin.page;
        Log.i("even_page", String.valueOf(eventBusAdmin.page));
        // Searches the stored name; the event only supplies the page setting.
        doSearch(name);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventJiaGe eventBusAdmin) {
        // Only stores the sort mode; no search starts until doSearch is next called.
        sort = eventBusAdmin.sort;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each registration delivers the sticky events again, which is why the EventSearch handler
        // compares against lastEventSearch.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later instance may already have replaced the static reference, so it is cleared only
        // when it still points here.
        if (instance == this) {
            instance = null;
        }
    }
}
