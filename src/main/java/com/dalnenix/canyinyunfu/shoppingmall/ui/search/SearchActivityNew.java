/*
 * Searches products by image: the path passed to start is compressed with Luban, uploaded to Qiniu
 * storage with a freshly fetched upload token, and the uploaded key, prefixed with a fixed host,
 * is posted to the product search endpoint. Control runs onCreateActivity, toKen, lunBanPress,
 * uploadImg2QiNiu, doSearch, and each step starts only from the previous step's callback, so token
 * and uploadName are set before they are read. Every later price, layout, brand, reset or
 * load-more tap reruns doSearch with that same image key plus the shared sort, brandsId and page
 * fields. Each response fills the goods grid or list and may rebuild the brand list shown in the
 * filter panel.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ScreenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SearchAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.SearchNewBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.popup.SearchAttr2Popup;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchAdapterNew;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter.SearchAttrAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SearchActivityNew extends BaseActivity implements View.OnClickListener {


    private TextView reset;
    private RecyclerView rv_attr;
    private TextView confirm_button;
    private LinearLayout ll_attr;
    private ImageView image_top;
    private TextView text_pinpai;
    private ShapeTextView text_quan_bu;
    private ImageView image_botton;
    private ShapeTextView jia_ge;
    private RecyclerView recycler_view;
    private ImageView text_view_h;
    /**
     * Price order sent as "sort": 0 until the price control is first tapped, then 1 or 2, which
     * also decides which arrow is highlighted.
     */
    private int sort = 0;
    /**
     * Next page to request, not the page on screen: doSearch resets it to 1 for a fresh search and
     * increments it after every parsed successful response.
     */
    int page = 1;
    /**
     * Total page count taken from the last response's pageAll and compared with page to decide
     * whether more pages can load.
     */
    int allpage = 0;
    /**
     * 1 shows goods in a single-column list, 2 in a two-column grid; the first adapter is built
     * with 2.
     */
    int layoutMode = 2;
    private SearchAdapterNew mSearchAdapter;
    private ShapeLinearLayout container_two;
    private ImageView imageToTop;
    private LinearLayout ll_top;
    private TextView et_input;
    private SearchAttrAdapter mSearchAttrAdapter;
    /**
     * Selected brand ids joined by commas with a trailing comma, for example "3,5,"; the empty
     * string is the value the "all" and reset actions restore.
     */
    private String brandsId = "";
    private SearchNewBean dataBean;
    /**
     * While true, a search response leaves searchAttrs alone, so brand selections made in the open
     * panel survive a refresh; false lets the next response rebuild the list from brandList.
     */
    private boolean reshowPinpai = false;
    /**
     * Trimmed text of the brand label, captured when the panel is hidden or confirmed.
     */
    private String xuanzename = "";
    /**
     * Backing list for the brand filter panel, refilled by doSearch and emptied by the "all"
     * action.
     */
    private List<SearchAttr> searchAttrs = new ArrayList<>();
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Resets page so the next request starts from the first page for the new name.
     */
    public void setName(String name) {
        page = 1;
        this.name = name;
    }

    /**
     * The image path travels as the "uploadpath" extra, which onCreateActivity reads back.
     */
    public static void start(Context context, String uploadpath) {
        Intent starter = new Intent(context, SearchActivityNew.class);
        starter.putExtra("uploadpath", uploadpath);
        context.startActivity(starter);
    }

    String imagepath = "";

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // May be null when started without the extra; the check below then skips the whole upload
        // and search chain.
        imagepath = getIntent().getStringExtra("uploadpath");
        initView();
        Log.e("zyLog", "传过来的图片地址==" + imagepath);
        // The literal text "null" is also rejected, so a path built by string concatenation from a
        // null value does not start an upload.
        if (imagepath != null && !TextUtils.isEmpty(imagepath) && !"null".equals(imagepath)) {
            // Starts the chain; nothing is searched until the token arrives and the upload
            // succeeds.
            toKen();
        }
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    private void initView() {
        initToolbar(UiUtils.getString(R.string.text_2066));
        reset = (TextView) findViewById(R.id.reset);
        rv_attr = (RecyclerView) findViewById(R.id.rv_attr);
        confirm_button = findViewById(R.id.confirm_button);
        ll_attr = findViewById(R.id.ll_attr);
        image_top = findViewById(R.id.image_top);
        text_pinpai = findViewById(R.id.text_view);
        text_quan_bu = findViewById(R.id.text_quan_bu);
        image_botton = findViewById(R.id.image_botton);
        jia_ge = findViewById(R.id.jia_ge);
        recycler_view = findViewById(R.id.recycler_view);
        text_view_h = findViewById(R.id.text_view_h);
        container_two = findViewById(R.id.container_two);
        imageToTop = findViewById(R.id.imageToTop);
        imageToTop.setOnClickListener(this);
        ll_top = findViewById(R.id.ll_top);
        et_input = findViewById(R.id.et_input);
        // Tapping the top bar or the search box leaves image search for the text search screen.
        ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(SearchActivityNew.this);
            }
        });
        et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(SearchActivityNew.this);
            }
        });
        mSearchAdapter = new SearchAdapterNew(2);
        recycler_view.setAdapter(mSearchAdapter);

        mSearchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging reuses the uploaded image key with isLazyLoad true, so page is not reset
                // and results are appended.
                doSearch("http://image.mall.example/" + uploadName, true);
            }
        });

        // Tapping the dimmed panel area closes it and recolors the two labels: the "all" label
        // turns red when no brand text is set or the label still reads the default "all" string,
        // otherwise the brand label turns red.
        ll_attr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_attr.setVisibility(View.INVISIBLE);
                xuanzename = text_pinpai.getText().toString().trim();
                if (TextUtils.isEmpty(xuanzename) || UiUtils.getString(R.string.text_1193).equals(xuanzename)) {
                    text_quan_bu.setTextColor(getResources().getColor(R.color.colorE01D1C));
                    text_pinpai.setTextColor(getResources().getColor(R.color.color111));
                } else {
                    text_quan_bu.setTextColor(getResources().getColor(R.color.color111));
                    text_pinpai.setTextColor(getResources().getColor(R.color.colorE01D1C));
                }
            }
        });
        container_two.setOnClickListener(this);
        jia_ge.setOnClickListener(this);
        text_quan_bu.setOnClickListener(this);
        text_pinpai.setOnClickListener(this);
        reset.setOnClickListener(this);
        confirm_button.setOnClickListener(this);
        text_quan_bu.setTextColor(getResources().getColor(R.color.colorE01D1C));
        mSearchAttrAdapter = new SearchAttrAdapter();
        rv_attr.setAdapter(mSearchAttrAdapter);
        // Tapping a brand row either opens a second-level popup for its sub-values or simply
        // toggles its selection.
        mSearchAttrAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SearchAttr searchAttr = mSearchAttrAdapter.getData().get(position);
                if (searchAttr.arrs != null && searchAttr.arrs.size() > 0) {
                    SearchAttr2Popup searchAttr2Popup = new SearchAttr2Popup(view.getContext(), searchAttr.arrs);
                    searchAttr2Popup.setOnCListener(new SearchAttr2Popup.OnCListener() {
                        @Override
                        public void onC(List<ScreenGoods.Arr> arrs) {
                            StringBuilder stringBuilder = new StringBuilder();
                            StringBuilder stringBuilder2 = new StringBuilder();
                            // Each chosen value and id is followed by a comma; the substring calls
                            // below drop the final comma.
                            for (ScreenGoods.Arr a : arrs) {
                                stringBuilder.append(a.val).append(",");
                                stringBuilder2.append(a.id).append(",");
                            }
                            // The chosen values are appended to the row itself, for example name
                            // "Size" id "5" with picks A(7) and B(8) becomes "Size A,B" with id
                            // "5,7,8", so confirm then sends the sub-ids together with the row id.
                            searchAttr.name = searchAttr.name + " " + stringBuilder.substring(0, stringBuilder.length() - 1);
                            searchAttr.id = searchAttr.id + "," + stringBuilder2.substring(0, stringBuilder2.length() - 1);
                            searchAttr.isSelect = !searchAttr.isSelect;
                            mSearchAttrAdapter.notifyDataSetChanged();
                            searchAttr2Popup.dismiss();
                        }
                    });
                } else {
                    searchAttr.isSelect = !searchAttr.isSelect;
                    mSearchAttrAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Posts one search request and renders the reply on the UI thread; keyword is the image link
     * and isLazyLoad decides between appending a further page and replacing the list from page 1.
     */
    public void doSearch(String keyword, boolean isLazyLoad) {
        showLoadingDialog();
        if (!isLazyLoad) {
            page = 1;
        }
        try {
            JSONObject map = new JSONObject();
            map.put("type", 2);
            map.put("img", keyword);
            map.put("sort", sort);
            map.put("brandsId", brandsId);
            // Page is sent as a string while sort and type are numbers.
            map.put("page", page + "");
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/productSearch", String.valueOf(map), new OkHttpClientUtil.IOkHttpClientCallBack() {

                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                // Only status "0" counts as success; the "data" field holds the
                                // JSON that Gson maps onto SearchNewBean.
                                JSONObject json = new JSONObject(retBody);
                                String status = json.optString("status");
                                String msg = json.optString("msg");
                                String data = json.optString("data");
                                if ("0".equals(status)) {
                                    dataBean = new Gson().fromJson(data, SearchNewBean.class);
                                    if (dataBean != null) {
                                        allpage = dataBean.pageAll;
                                        if (isLazyLoad) {
                                            mSearchAdapter.addData(dataBean.goodsList);
                                        } else {
                                            mSearchAdapter.setList(dataBean.goodsList);
                                        }
                                        // The empty-result view and the back-to-top button are
                                        // driven by the adapter's total contents, so an appended
                                        // empty page keeps earlier goods visible.
                                        if (mSearchAdapter.getData().size() > 0) {
                                            findViewById(R.id.wsj).setVisibility(View.GONE);
                                            showHuojian(1);
                                        } else {
                                            findViewById(R.id.wsj).setVisibility(View.VISIBLE);
                                            showHuojian(0);
                                        }
                                        // With pageAll 3: the first call sends page 1, 1 < 3 so
                                        // loading continues and page becomes 2; page 2 continues
                                        // likewise; page 3 reaches 3 >= 3, marks the end, and page
                                        // becomes 4.
                                        if (page >= allpage) {
                                            mSearchAdapter.getLoadMoreModule().loadMoreEnd();
                                        } else {
                                            mSearchAdapter.getLoadMoreModule().loadMoreComplete();
                                        }
                                        page++;
                                        // The brand list is rebuilt from the response only when
                                        // the panel was not reopened, and every rebuilt row starts
                                        // unselected.
                                        if (!reshowPinpai) {
                                            searchAttrs.clear();
                                            for (SearchNewBean.BrandList list : dataBean.brandList) {
                                                SearchAttr searchAttr = new SearchAttr();
                                                searchAttr.name = list.name;
                                                searchAttr.id = list.id;
                                                searchAttr.isSelect = false;
                                                searchAttrs.add(searchAttr);
                                            }
                                        }
                                        mSearchAttrAdapter.setList(searchAttrs);
                                    }
                                } else {
                                    // A failed page request is reported to the load-more footer so
                                    // it can offer a retry, while a failed fresh search shows the
                                    // empty view and the server message.
                                    if (isLazyLoad) mSearchAdapter.getLoadMoreModule().loadMoreFail();
                                    findViewById(R.id.wsj).setVisibility(View.VISIBLE);
                                    showHuojian(0);
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (isLazyLoad) mSearchAdapter.getLoadMoreModule().loadMoreFail();
                                // A malformed body only shows the empty view when nothing is
                                // loaded yet, keeping earlier pages on screen.
                                if (mSearchAdapter.getData().size() == 0) {
                                    findViewById(R.id.wsj).setVisibility(View.VISIBLE);
                                    showHuojian(0);
                                }
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isLazyLoad) mSearchAdapter.getLoadMoreModule().loadMoreFail();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //上传图片
    private void uploadImg2QiNiu(String pathPress) {
        Log.e("zyLog", "上传图片地址==" + pathPress);
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        // A millisecond timestamp plus "_Android.png" becomes the storage key; later searches
        // rebuild the image link from this field.
        uploadName = System.currentTimeMillis() + "_Android" + ".png";
        uploadManager.put(pathPress, uploadName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                // Only a successful upload triggers the first fresh search; a failed one leaves
                // the list empty and shows an upload error toast.
                if (info.isOK()) {
                    doSearch("http://image.mall.example/" + uploadName, false);
                } else {
                    Log.e("zyLog", "上传图片错误==" + info.error);
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2067), 2);
                }
            }
        }, null);
    }

    /**
     * Requests an upload token; on arrival it is stored in token before compression starts, since
     * uploadImg2QiNiu reads that field.
     */
    public void toKen() {
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(QiNiuTokenBean qiNiuTokenBean) {
                token = qiNiuTokenBean.data.token;
                lunBanPress(imagepath);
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

    String uploadName = "";
    String token = "";


    private void lunBanPress(String path) {
        // Compressed copies are written to an "easy_check" folder in external storage.
        String target = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "easy_check";
        // ignoreBy(500) tells Luban to leave files of 500 KB or less uncompressed.
        Luban.with(this)
                .load(path)// 传路径
                .ignoreBy(500)
                .setTargetDir(target)//指定输出目录
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        Log.e("zyLog", "onStart:开始鲁班压缩 ");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.e("zyLog", "onSuccess: 鲁班压缩成功 ：" + file.getAbsolutePath());
                        uploadImg2QiNiu(file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("zyLog", "onError: 鲁班压缩出错", e);
                        // If compression fails the original file is uploaded instead, so the
                        // search still runs.
                        uploadImg2QiNiu(path);
                    }
                }).launch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm joins the names and ids of every selected row, each followed by a comma;
            // with no row selected it shows a hint and keeps the panel open.
            case R.id.confirm_button:
                List<SearchAttr> list = mSearchAttrAdapter.getData();
                StringBuilder stringBuilder = new StringBuilder();
                StringBuilder stringBuilder2 = new StringBuilder();
                for (SearchAttr attr : list) {
                    if (attr.isSelect) {
                        stringBuilder.append(attr.name).append(",");
                        stringBuilder2.append(attr.id).append(",");
                    }
                }
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                ll_attr.setVisibility(View.GONE);
                text_pinpai.setText(stringBuilder.toString());
                xuanzename = text_pinpai.getText().toString().trim();
                brandsId = stringBuilder2.toString();
                // A brand change restarts from page 1 with the new brandsId.
                doSearch("http://image.mall.example/" + uploadName, false);
                String name = mSearchAttrAdapter.curName;
                break;
            case R.id.container_two:
                ll_attr.setVisibility(View.GONE);
                if (layoutMode == 2) {
                    layoutMode = 1;
                } else {
                    layoutMode = 2;
                }
                // A fresh adapter is built for the other layout, so the load-more listener has to
                // be registered again and the first page fetched again, as the new adapter starts
                // empty.
                mSearchAdapter = new SearchAdapterNew(layoutMode);
                if (layoutMode == 1) {
                    text_view_h.setImageResource(R.drawable.heng);
                    recycler_view.setLayoutManager(new LinearLayoutManager(this));
                } else if (layoutMode == 2) {
                    text_view_h.setImageResource(R.drawable.shu);
                    recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
                }
                recycler_view.setAdapter(mSearchAdapter);
                mSearchAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        doSearch("http://image.mall.example/" + uploadName, true);
                    }
                });
                doSearch("http://image.mall.example/" + uploadName, false);
                break;
            case R.id.jia_ge:
                ll_attr.setVisibility(View.GONE);
                // From 0 the first tap lands on 1 (low to high). Later taps alternate 2, 1, 2.
                if (sort == 0) {
                    sort = 1;
                    image_top.setImageResource(R.drawable.top_run);
                    image_botton.setImageResource(R.drawable.botton_hui);
                } else if (sort == 2) {
                    sort = 1;
                    image_top.setImageResource(R.drawable.top_run);
                    image_botton.setImageResource(R.drawable.botton_hui);
                } else if (sort == 1) {
                    sort = 2;
                    image_top.setImageResource(R.drawable.top_hui);
                    image_botton.setImageResource(R.drawable.botton_run);
                }
                doSearch("http://image.mall.example/" + uploadName, false);
                break;
            // "All" clears the brand filter and the panel list, and resets reshowPinpai so the
            // following response refills the list from brandList.
            case R.id.text_quan_bu:
                reshowPinpai = false;
                ll_attr.setVisibility(View.GONE);
                brandsId = "";
                text_quan_bu.setTextColor(getResources().getColor(R.color.colorE01D1C));
                text_pinpai.setTextColor(getResources().getColor(R.color.color111));
                searchAttrs.clear();
                text_pinpai.setText(UiUtils.getString(R.string.text_1193));
                doSearch("http://image.mall.example/" + uploadName, false);
                break;
            // Opening the panel sets reshowPinpai so searches run while it is open keep the
            // current selections.
            case R.id.text_view:
                reshowPinpai = true;
                ll_attr.setVisibility(View.VISIBLE);
                text_quan_bu.setTextColor(getResources().getColor(R.color.color111));
                text_pinpai.setTextColor(getResources().getColor(R.color.colorE01D1C));
                break;
            case R.id.imageToTop:
                smoothMoveToPosition(recycler_view, 0);
                showHuojian(1);
                break;
            // Clears only brandsId; row selections and the brand label stay as they are.
            case R.id.reset:
                brandsId = "";
                doSearch("http://image.mall.example/" + uploadName, false);
                break;
        }
    }

    /**
     * Scrolls so that position ends up at the top: a target before or after the visible range uses
     * smoothScrollToPosition, while a visible target is brought up by its child view's top offset.
     */
    public static void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // For the call with position 0: when the list is scrolled past item 0 the first branch
        // runs; when item 0 is still partly on screen the second branch scrolls by its top, which
        // is zero or negative.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition is the target's index among the attached children, checked so
            // getChildAt never returns a missing child.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * 显示接口数据，有货或无货
     *
     * @param position
     */
    private void showSearchResultLayout(String keyword, SearchNewBean data, int position) {
        // Shows the content state, then shows the back-to-top button only when the goods list is
        // non-empty.
        showContent();
        if (data.goodsList.size() == 0) {
            showHuojian(0);
        } else {
            showHuojian(1);
        }
    }

    /**
     * 显示或隐藏回到顶部按钮
     *
     * @param position 0 隐藏，其他显示
     */
    private void showHuojian(int position) {
        if (position == 0) {
            imageToTop.setVisibility(View.GONE);
        } else {
            imageToTop.setVisibility(View.VISIBLE);
        }
    }


    /*
     * 获取布局id
     * @return
     */
    @Override
    protected int getLayoutId() {
        // Supplies the layout that holds every view id initView looks up.
        return R.layout.activity_search_two;
    }
}
