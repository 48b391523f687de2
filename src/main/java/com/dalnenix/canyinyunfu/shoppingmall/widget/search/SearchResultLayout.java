/*
 * Shows search results with a filter bar, an attribute panel and paged loading, and either fetches
 * the results itself or hands each search off through EventBus. setScreenGoods builds the filter
 * conditions: a brand entry first, then one for each attribute group. Opening a condition fills
 * the panel llAttr with its options. Confirm and reset write the chosen names and ids back onto
 * that condition and then run search again. The field shousuo picks the path: 1 posts a sticky
 * EventSearch for some other receiver, and 2 posts JSON to the server from here. Pages arrive
 * through setGoodsList or through the request callback; both advance page and set the adapter's
 * load-more state. searchSeq discards replies to requests that a newer one has replaced.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ScreenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Search;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchCondition;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventSearch;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.popup.SearchAttr2Popup;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.LoadMoreWrapper;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchAttrAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchConditionAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultLayout extends FrameLayout {


    private SearchActivity searchActivity;
    private SearchConditionAdapter mSearchConditionAdapter;
    private SearchAttrAdapter mSearchAttrAdapter;


    private SearchAdapter mSearchAdapter;
    private LinearLayout llAttr;


    public SearchResultLayout(Context context) {
        this(context, null);
    }

    public SearchResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    /**
     * Sent as "sort" in each request. It is set by setGoodsList and by the sort choice in the
     * condition bar.
     */
    int sort;
    /**
     * Sent as "searchTitle". It is set only through setGoodsList.
     */
    String text;
    /**
     * Every new filter, sort or layout resets this to 1, so the next reply replaces the list
     * instead of adding to it.
     */
    int page = 1;//页数
    /**
     * 1 hands the search off through EventBus; 2 makes the request here. Confirming an attribute
     * choice switches it to 2.
     */
    int shousuo = 1;//记录点击搜索跳转的是哪一个
    /**
     * Passed as the second argument of the EventSearch that search posts while shousuo is 1. A
     * layout switch sets it to 2, and search sets it back to 1 after one post, so only the next
     * post carries it.
     */
    int huan = 1;

    private LinearLayoutManager mlayoutManager;
    private LoadMoreWrapper loadMoreWrapper;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_search_result, this, true);

        searchActivity = new SearchActivity();

        // 1. 初始化搜索条件的RecyclerView
        RecyclerView rvCondition = (RecyclerView) findViewById(R.id.rv_condition);
        mSearchConditionAdapter = new SearchConditionAdapter();
        rvCondition.setAdapter(mSearchConditionAdapter);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Starts with argument 2, the value that the layout switch handler pairs with a two-column
        // grid.
        mSearchAdapter = new SearchAdapter(2);
        recyclerView.setAdapter(mSearchAdapter);
        //注册监听Load More
        mSearchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Enables load more again before fetching the next page, which is page after the
                // last successful load.
                mSearchAdapter.getLoadMoreModule().setEnableLoadMore(true);
                search();

            }
        });
        //自动加载更多
        mSearchAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当数据没有占满整个屏幕的时候，不触发加载更多
        mSearchAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mlayoutManager = new LinearLayoutManager(getContext());
        mSearchAdapter.getLoadMoreModule().setOnLoadMoreListener(this::search);
        recyclerView.setEnabled(mlayoutManager.findFirstCompletelyVisibleItemPosition() == 0);


        //属性
        llAttr = (LinearLayout) findViewById(R.id.ll_attr);
        View filtering_container = findViewById(R.id.filtering_container);
        // The attribute panel starts hidden. INVISIBLE keeps its space in the layout, unlike the
        // GONE used by the condition handlers.
        llAttr.setVisibility(INVISIBLE);
        llAttr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the panel background closes it and tells the condition adapter to drop
                // its open state.
                llAttr.setVisibility(INVISIBLE);
                mSearchConditionAdapter.dismiss();
            }
        });

        mSearchAttrAdapter = new SearchAttrAdapter();
        mSearchAttrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The option that was tapped.
                SearchAttr searchAttr = mSearchAttrAdapter.getData().get(position);

                // Options that carry sub-values open a second popup to choose them; plain options
                // only toggle.
                if (searchAttr.arrs != null && searchAttr.arrs.size() > 0) {
                    SearchAttr2Popup popup = new SearchAttr2Popup(view.getContext(), searchAttr.arrs);
                    // The popup drops below the filter container, moved right by half the display
                    // width.
                    popup.showAsDropDown(filtering_container, UiUtils.getContext().getResources().getDisplayMetrics().widthPixels / 2, 0);
                    popup.setOnCListener(new SearchAttr2Popup.OnCListener() {
                        @Override
                        public void onC(List<ScreenGoods.Arr> selectSecondData) {
                            // sb1 gathers the chosen values and sb2 their ids, each followed by a
                            // comma; the trailing comma is cut off below.
                            StringBuilder sb1 = new StringBuilder();
                            StringBuilder sb2 = new StringBuilder();
                            for (ScreenGoods.Arr arr : selectSecondData) {
                                sb1.append(arr.val);
                                sb1.append(",");
                                sb2.append(arr.id);
                                sb2.append(",");
                            }
                            // The first pick stores the option's original name and id, keyed by
                            // object identity. Later picks build from that base instead of
                            // stacking on an earlier result. Example: base name "Color" with id
                            // "7", values "Red" and "Blue" with ids 3 and 4, give name "Color
                            // Red,Blue" and id "7,3,4".
                            if (!baseAttrs.containsKey(searchAttr)) {
                                baseAttrs.put(searchAttr, new String[]{searchAttr.name, searchAttr.id});
                            }
                            String[] base = baseAttrs.get(searchAttr);
                            searchAttr.name = base[0] + " " + sb1.substring(0, sb1.length() - 1);
                            searchAttr.id = base[1] + "," + sb2.substring(0, sb2.length() - 1);
                            // Confirming the popup flips the selection, so confirming again on a
                            // selected option unselects it but keeps the rebuilt name.
                            searchAttr.isSelect = !searchAttr.isSelect;
                            mSearchAttrAdapter.notifyDataSetChanged();
                            popup.dismiss();
                        }
                    });
                } else {
                    searchAttr.isSelect = !searchAttr.isSelect;
                    mSearchAttrAdapter.notifyDataSetChanged();
                }
            }
        });


        RecyclerView rv = findViewById(R.id.rv_attr);
        rv.setAdapter(mSearchAttrAdapter);


        findViewById(R.id.confirm_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm gathers the names and ids of every selected option in the open panel.
                List<SearchAttr> searchAttrList = mSearchAttrAdapter.getData();

                StringBuilder sb1 = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                for (SearchAttr attr : searchAttrList) {
                    if (attr.isSelect) {
                        sb1.append(attr.name);
                        sb1.append(",");
                        sb2.append(attr.id);
                        sb2.append(",");
                    }
                }

                // With nothing selected it shows a toast and leaves the condition and the results
                // as they are.
                if (TextUtils.isEmpty(sb1.toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                // curName is the condition whose panel is open; it is matched against each
                // condition's text.
                String curName = mSearchAttrAdapter.curName;
                List<SearchCondition> dataList = mSearchConditionAdapter.getData();
                for (SearchCondition condition : dataList) {
                    if (TextUtils.equals(curName, condition.text)) {
                        // Drops the trailing comma. Example: selected "A" and "B" with ids 1 and 2
                        // give selectText "A,B" and ids "1,2".
                        condition.selectText = sb1.substring(0, sb1.length() - 1);
                        condition.ids = sb2.substring(0, sb2.length() - 1);
                        mSearchConditionAdapter.notifyDataSetChanged();
                        llAttr.setVisibility(INVISIBLE);

                        // Switches to searching here and starts again from page 1, so the new
                        // results replace the old ones.
                        page = 1;
                        shousuo = 2;
                        break;
                    }
                }
                // Runs even when no condition matched curName, and then uses the current page and
                // shousuo.
                search();
            }
        });
        // Reset empties the open condition's selection, closes it, and posts a sticky
        // EventSearch(0, 2) before searching again from page 1.
        findViewById(R.id.reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String curName = mSearchAttrAdapter.curName;
                List<SearchCondition> dataList = mSearchConditionAdapter.getData();
                for (SearchCondition condition : dataList) {
                    if (TextUtils.equals(curName, condition.text)) {
                        condition.selectText = "";
                        condition.ids = "";
                        condition.isShow = false;
                        EventBus.getDefault().postSticky(new EventSearch(0, 2));
                        llAttr.setVisibility(INVISIBLE);
                        break;
                    }
                }
                page = 1;
                search();
            }
        });

        // Layout switch: each choice builds a new results adapter for that position. The load-more
        // settings and listener are set on the new adapter, because it has its own load-more
        // module. Position 1 uses a single column and position 2 a two-column grid.
        mSearchConditionAdapter.getItem(new SearchConditionAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position) {
                llAttr.setVisibility(View.GONE);
                mSearchAdapter = new SearchAdapter(position);
                mSearchAdapter.setcomFromQunzu(comFromQunzu);
                mSearchAdapter.getLoadMoreModule().setAutoLoadMore(true);
                mSearchAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                if (position == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // Marks the next handed-off search as following a layout switch; search resets
                    // this after posting.
                    huan = 2;
                } else if (position == 2) {
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    huan = 2;
                }
                // The load-more listener has to be registered after the adapter is replaced, or
                // scrolling to the end would not fetch more.
                recyclerView.setAdapter(mSearchAdapter);
                mSearchAdapter.getLoadMoreModule().setOnLoadMoreListener(SearchResultLayout.this::search);
                page = 1;
                search();
            }
        });

        // Sort choice. With shousuo 1 the position is posted for the outside searcher. With 2 it
        // becomes sort and the first page is fetched again here.
        mSearchConditionAdapter.getItem(new SearchConditionAdapter.ItemClick2() {
            @Override
            public void OnItemClick(int position) {
                llAttr.setVisibility(View.GONE);
                //按监听的不同条件双向传到展示的类型
                if (shousuo == 1) {
                    EventBus.getDefault().postSticky(new EventSearch(position, 2));
                    mSearchAdapter.notifyDataSetChanged();
                } else if (shousuo == 2) {
                    sort = position;
                    page = 1;
                    search();
                    mSearchAdapter.notifyDataSetChanged();
                }

            }
        });

        // This click only closes the attribute panel.
        mSearchConditionAdapter.getItem(new SearchConditionAdapter.ItemClick3() {
            @Override
            public void OnItemClick() {
                llAttr.setVisibility(View.GONE);
            }
        });

    }

    private RecyclerView recyclerView;

    /**
     * Brings the first result to the top of the list.
     */
    public void pullToTop() {
        smoothMoveToPosition(recyclerView,0);
    }

    /**
     * comFromQunzu is stored so that adapters created later by the layout switch get the same
     * value.
     */
    public void setScreenGoods(ScreenGoods screenGoods, int comFromQunzu) {
        this.comFromQunzu = comFromQunzu;
        mSearchAdapter.setcomFromQunzu(comFromQunzu);
        List<SearchCondition> list = new ArrayList<>();

        {
            // The brand condition is always first; one condition per attribute group follows it.
            SearchCondition brandCondition = new SearchCondition();
            brandCondition.text = UiUtils.getString(R.string.text_1193);
            list.add(brandCondition);
        }

        if (screenGoods.attrArr != null && screenGoods.attrArr.size() > 0) {
            for (ScreenGoods.AttrArr attrArr : screenGoods.attrArr) {
                SearchCondition searchCondition = new SearchCondition();
                searchCondition.text = attrArr.attrTitle;
                list.add(searchCondition);
            }
        }

        mSearchConditionAdapter.setNewData(list);


        // Runs when a condition is opened. It builds that condition's options, marks those that
        // selectText already lists, and shows the panel only if there is at least one option.
        mSearchConditionAdapter.setOnShowSelectAttrListener((searchCondition, selectText) -> {
            List<SearchAttr> searchAttrList = new ArrayList<>();

            if (TextUtils.equals(searchCondition, UiUtils.getString(R.string.text_1193))) {
                // Brand options have no sub-values, so only an exact entry in selectText marks
                // them.
                for (ScreenGoods.BrandsList brands : screenGoods.brandsList) {
                    SearchAttr searchAttr = new SearchAttr();
                    searchAttr.name = brands.name;
                    searchAttr.id = brands.id;
                    // An option counts as selected when selectText lists its name as one of its
                    // comma-separated entries, alone or followed by picked values.
                    searchAttr.isSelect = isPicked(selectText, brands.name, false);
                    searchAttrList.add(searchAttr);
                }
            } else {
                for (ScreenGoods.AttrArr attrArr : screenGoods.attrArr) {
                    if (TextUtils.equals(attrArr.attrTitle, searchCondition)) {
                        for (ScreenGoods.Attrson attrson : attrArr.attrson) {
                            SearchAttr searchAttr = new SearchAttr();
                            searchAttr.name = attrson.val;
                            searchAttr.arrs = attrson.arr;
                            searchAttr.id = attrson.id;
                            // withValues is true only for options with sub-values. Their saved
                            // entries look like "name value", so a prefix match on the name also
                            // marks them.
                            searchAttr.isSelect = isPicked(selectText, attrson.val, attrson.arr != null && attrson.arr.size() > 0);
                            searchAttrList.add(searchAttr);
                        }
                    }
                }
            }

            // Stores which condition is open, for confirm and reset to find it.
            mSearchAttrAdapter.setCurName(searchCondition);
            mSearchAttrAdapter.setList(searchAttrList);
            // With no options it shows a toast and posts a sticky EventSearch(2, 2), and the panel
            // stays hidden.
            if (mSearchAttrAdapter.getData().size() <= 0) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2137), 0);
                EventBus.getDefault().postSticky(new EventSearch( 2,2));
                mSearchAdapter.notifyDataSetChanged();
            } else {
                llAttr.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Takes a page fetched elsewhere. sort and text are stored before the null check, so a null
     * text still updates sort but leaves the list untouched.
     */
    public void setGoodsList(String text, Search search, String url, int page, Context context, int sort) {
        this.sort = sort;
        this.text = text;
        if (text == null) {
            return;
        }
        // Page 1 replaces the list; any other page adds to it.
        if (page == 1) {
            mSearchAdapter.setList(search.goodsList);
        } else {
            mSearchAdapter.addData(search.goodsList);


        }
        // This layout's own load-more asks for the page after the one just shown.
        this.page = page + 1;


        // isOver decides whether load more ends for good or stays ready for the next page.
        if (!search.isOver()) {
            mSearchAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mSearchAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }


    private int allpage = 0;
    /**
     * Incremented for each request made here. Replies compare their own number against it to
     * detect a newer request.
     */
    private int searchSeq;
    private int comFromQunzu;
    /**
     * IdentityHashMap compares keys with ==, so each option object keeps its own original name and
     * id no matter how SearchAttr defines equals.
     */
    private final Map<SearchAttr, String[]> baseAttrs = new IdentityHashMap<>();


    /**
     * Either posts a sticky EventSearch and lets another receiver do the search (shousuo 1), or
     * builds the request, sends it and applies the reply here (shousuo 2). Any other value does
     * nothing.
     */
    public void search() {
        if (shousuo == 1) {
            EventBus.getDefault().postSticky(new EventSearch(0, huan));
            huan = 1;
        } else if (shousuo == 2) {
            LoadingDialog loadingDialog = new LoadingDialog(getContext());
            // The sequence number and page are captured when the request is sent, so the reply is
            // applied to the page it asked for even if page changes meanwhile.
            final int reqSeq = ++searchSeq;
            final int reqPage = page;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("searchTitle", text);
                jsonObject.put("sort", sort);
                jsonObject.put("page", page);
                List<SearchCondition> dataList = mSearchConditionAdapter.getData();
                // Only the brand condition's ids are added, as brands_id, sent as an empty string
                // when none were chosen; the loop stops at the brand entry.
                for (SearchCondition condition : dataList) {
                    if (TextUtils.equals(condition.text, UiUtils.getString(R.string.text_1193))) {
                        if (condition.ids == null) {
                            jsonObject.put("brands_id", "");
                        } else {
                            jsonObject.put("brands_id", condition.ids);
                        }
                        Log.i("params", "" +   condition.ids);

                        break;
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The callback may run off the main thread; both outcomes switch to the UI thread
            // before they touch the adapter.
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/index/searchGoodsNews", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Discards replies to replaced requests. Example: request 3 is sent,
                            // then request 4; when reply 3 arrives searchSeq is 4, so it is
                            // ignored.
                            if (reqSeq != searchSeq) {
                                return;
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                // Status 0 means success; the "data" member is parsed with Gson
                                // into a Search.
                                if (status == 0) {
                                    String jsonArray = jsonObject.optString("data");
                                    Search search = new Gson().fromJson(jsonArray, Search.class);

                                    if (search == null) {
                                        return;
                                    }
                                    allpage = search.pageAll;

                                    // The captured page decides between replacing and adding, not
                                    // the current field.
                                    if (reqPage == 1) {
                                        mSearchAdapter.setList(search.goodsList);
                                    } else {
                                        mSearchAdapter.addData(search.goodsList);
                                    }


                                    if (!search.isOver()) {
                                        mSearchAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        mSearchAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                    // page moves on only after a successful reply, so a failed
                                    // load asks for the same page again.
                                    page = reqPage + 1;

                                } else {
                                    // A non-zero status marks load more as failed, so the user can
                                    // retry.
                                    mSearchAdapter.getLoadMoreModule().loadMoreFail();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mSearchAdapter.getLoadMoreModule().loadMoreFail();
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                            }
                        }
                    });
                }

                @Override
                public void onError(String errorMsg) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A network error marks load more as failed and shows the load-failure
                            // toast.
                            mSearchAdapter.getLoadMoreModule().loadMoreFail();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });

        }
    }

    /**
     * Checks whether selectText lists name as one of its comma-separated entries. If withValues is
     * set, an entry that starts with name followed by a space also counts. Example: selectText
     * "Color Red,Blue,Size" with name "Color" and withValues true matches through the entry "Color
     * Red". An empty selectText or a null name gives false.
     */
    private static boolean isPicked(String selectText, String name, boolean withValues) {
        if (TextUtils.isEmpty(selectText) || name == null) {
            return false;
        }
        for (String part : selectText.split(",")) {
            if (part.equals(name) || (withValues && part.startsWith(name + " "))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the layout positions of the first and last attached children to tell whether the
     * target is above, inside or below what is shown. smoothScrollToPosition only brings an item
     * into view, so a target already on screen is instead scrolled by its child's top offset to
     * align it to the top. Example: first shown position 5 and target 7 give child index 2, and
     * the list scrolls by that child's top.
     */
    public static void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() -1));
//然后区分情况
        if (position < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.smoothScrollToPosition(position);
        }
    }


}
