/*
 * Shows a paged list of users of one kind for the current user, with the kind chosen from the
 * fragment title and sent as `idy`. Pull-to-refresh requests page 1 and replaces the rows, while
 * the adapter's load-more requests the next page and appends it. Both paths go through requestList
 * and share `mPage`, which moves forward only after a successful response. The group header and
 * count from the shared layout are hidden here.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamFragmentKehu extends BaseFragment {
    private String title;
    /**
     * `mPage` is the page the next request will fetch. `postIdy` is sent as "idy" and starts at 2.
     */
    private int mPage = 1, postIdy = 2;
    private RecyclerView recycler_view;
    KehuAdapter adapter;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Read once in onCreateFragment, because requestList reads user.uid when it builds each
     * request.
     */
    User user;
    private LinearLayout qunzuLay, nomessage;
    private TextView textAlluser;
    public static TeamFragmentKehu newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        TeamFragmentKehu fragment = new TeamFragmentKehu();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        user = UserUtils.getUser();
        adapter = new KehuAdapter(getActivity());
        initView();

        // The title decides `postIdy` before the first request goes out. A title matching neither
        // string keeps the default of 2.
        if (UiUtils.getString(R.string.fenxiaoshang).equals(title)) {
            postIdy = 2;
        } else if (UiUtils.getString(R.string.text_1386).equals(title)) {
            postIdy = 0;
        }
        try {
            requestList(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initView() {

        qunzuLay = (LinearLayout) findViewById(R.id.qunzuLay);
        textAlluser = (TextView) findViewById(R.id.textAlluser);
        // The layout is shared with the team member screen, so its group header and count are
        // hidden here.
        qunzuLay.setVisibility(View.GONE);
        textAlluser.setVisibility(View.GONE);
        nomessage = (LinearLayout) findViewById(R.id.nomessage);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);
        // Reaching the end of the list asks for the page held in `mPage`, and the response appends
        // to the current rows.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            try {
                requestList(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        // 设置颜色
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    requestList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A refresh resets to page 1, while load-more keeps the current `mPage`. The swipe spinner is
     * cleared before the request is sent, and uid, idy and page are posted.
     */
    public void requestList(Boolean isLoadmore) throws JSONException {
        if (!isLoadmore) {
            mPage = 1;
        }
        swipeLayout.setRefreshing(false);
        JSONObject map = new JSONObject();
        map.put("uid", user.uid);
        map.put("idy", postIdy);
        map.put("page", mPage);

        String url = "https://www.shop.example/Api/user/userListALlIdy";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(map), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // The body is parsed on the callback thread, and only the adapter and view updates
                // are posted to the UI thread.
                KehuBean finalBean = JsonJiexiUtils.myFuwu(new KehuBean(), retBody);
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A load-more appends the new page, and any other request replaces the
                        // rows.
                        if (isLoadmore) {
                            adapter.addData(finalBean.getData().getUserList());
                        } else {
                            adapter.setList(finalBean.getData().getUserList());
                        }
                        // The check runs before mPage advances, so loading the last page ends
                        // load-more: with pageAll 3, page 3 gives loadMoreEnd.
                        if (mPage >= finalBean.getData().getPageAll()) {//总页数不大于当前页
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Because the page advances only after a response, a failed load-more asks
                        // for the same page again. For example, after page 1 loads, `mPage` is 2.
                        mPage++;
                        // Visibility follows the adapter's total rows, so an empty later page does
                        // not hide rows that were already loaded.
                        if (adapter.getData().size() > 0) {
                            nomessage.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        } else {
                            recycler_view.setVisibility(View.GONE);
                            nomessage.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            // On error the current list stays as it is, a load-more is marked failed so it can be
            // asked for again, and a load-failure toast is shown.
            @Override
            public void onError(String errorMsg) {
                dismissLoadingDialog();
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
