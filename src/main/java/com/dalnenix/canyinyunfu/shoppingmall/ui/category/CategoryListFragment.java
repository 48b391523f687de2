/*
 * Shows the goods of one subcategory as a paged two-column grid. newInstance stores the
 * subcategory in the arguments; initView reads it back and loads page 1. The adapter's load-more
 * hook fetches later pages through the same requestData, which advances mPage only when a page
 * comes back non-empty. Tapping an item opens goods details. The fragment also listens through its
 * activity for the to-top broadcast from CategoryActivity and scrolls the grid to position 0. The
 * receiver is registered once in onStart and unregistered in onDestroy.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.category;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Category;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;

public class CategoryListFragment extends BaseFragment {

    /**
     * Arguments key for the serialized CateList, so Category.CateList must be Serializable for
     * putSerializable to accept it.
     */
    public static final String ARGUMENTS_ID = "id";

    /**
     * Source of the pid and id sent with every request; it is set only when arguments exist.
     */
    private Category.CateList mCateList;

    /**
     * The next page to request, starting at 1; requestData increments it after each non-empty
     * page, so the first load-more asks for page 2.
     */
    private int mPage = 1;
    private RecyclerView recyclerView;

    GoodsListAdapter2 mGoodsListAdapter;
    private LinearLayoutCompat llc;
    /**
     * Stops the same receiver from being registered again when onStart runs a second time, for
     * example after the app returns from the background.
     */
    private boolean mReceiverRegistered;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_list;
    }

    public static CategoryListFragment newInstance(Category.CateList cateList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENTS_ID, cateList);

        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Empty; loading starts in initView instead, so each page sends its request as soon as the
     * pager creates its view.
     */
    @Override
    protected void lazyLoad() {}

    private void initView() {
        recyclerView = findViewById(R.id.recycler_view);
        llc = findViewById(R.id.llc);
        mGoodsListAdapter = new GoodsListAdapter2(getActivity());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(mGoodsListAdapter);

        // Without arguments, mCateList stays null and no first load runs.
        if (getArguments() != null) {
            mCateList = (Category.CateList) getArguments().getSerializable(ARGUMENTS_ID);
            showLoading();
            requestData(false);
        }

        // Load-more fires when the end of the list is reached and reuses mPage, so it always
        // continues after the last page that succeeded.
        mGoodsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(true));
        mGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Looks the item up by position in the adapter's current data, which holds every
                // page appended so far.
                Goods goods = mGoodsListAdapter.getData().get(position);

                GoodsDetailsActivity.start(getActivity(), goods.id, 0);
            }
        });
    }

    private void requestData(boolean isLoadMore) {
        // Sends this subcategory's pid and id with the current page; the first call sends page 1.
        NetClient.quickCreate().searchCate(mCateList.pid,mCateList.id, mPage)
                .enqueue(new CommonCallback<Category>() {
                    @Override
                    public void onSuccess(Category result) {
                        // On a null result neither the content view nor the load-more state
                        // changes.
                        if (result == null) {
                            return;
                        }
                        showContent();
                        // An empty first page shows the llc empty view in place of the list; an
                        // empty load-more ends load-more. It returns before mPage is advanced.
                        if (result.goodsList.size()==0){
                            if (isLoadMore) {
                                mGoodsListAdapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            llc.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            return;
                        }
                        // Advanced only after a non-empty page, so a failed or empty request
                        // leaves the same page to be asked for again.
                        mPage++;
                        // The first load replaces the list with setList; load-more appends with
                        // addData.
                        if (isLoadMore) {
                            mGoodsListAdapter.addData(result.goodsList);
                        } else {
                            mGoodsListAdapter.setList(result.goodsList);
                        }

                        // isOver stops further load-more; otherwise loadMoreComplete re-arms it
                        // for the next page.
                        if (result.isOver()) {
                            mGoodsListAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            mGoodsListAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failed load-more shows the adapter's retry footer. A failed first load
                        // swaps in an error view whose click asks again for page 1, because mPage
                        // has not advanced yet.
                        if (isLoadMore) {
                            mGoodsListAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            showError(v -> {
                                requestData(false);
                            });
                        }
                    }
                });
    }
    /**
     * Scrolls smoothly toward position and, when the target is already on screen, brings it to the
     * top edge. Example: with items 4 to 9 laid out and position 0, 0 < 4, so
     * smoothScrollToPosition runs. With position 6, movePosition is 2, and the list scrolls by the
     * top offset of the third child.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // Keeps getChildAt within the children that are currently laid out.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在lastItem 之后，则调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());

            // Only the to-top action leads to scrolling to the first item.
            if (intent.getAction().equals("com.pinpai.huojian")) {

               smoothMoveToPosition(recyclerView,0);
            }


        }
    };


    @Override
    public void onStart() {
        // 注册广播
        super.onStart();
        // A new filter is built on each onStart, but it is only used the first time the receiver
        // is registered.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.pinpai.huojian"); // 只有持有相同的action的接受者才能接收此广播
        if (!mReceiverRegistered) {
            // Registered on the host activity rather than on the fragment, so unregistering must
            // go through the same activity.
            getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
            mReceiverRegistered = true;
        }

    }

    @Override
    public void onDestroy() {
        // 反注册广播
        super.onDestroy();
        // Removes the receiver from the activity it was registered on in onStart.
        getActivity().unregisterReceiver(mBroadcastReceiver);


    }
}
