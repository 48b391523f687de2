/*
 * Lets the user pick goods from a distribution template's scene groups and submit them as an
 * order. The template title and id arrive as intent extras from start, and the id drives the scene
 * request. On success, one adapter lists the groups in rv_two, while a second adapter, rebuilt on
 * each group tap, lists the current group's items in rv. Reset clears only the current group's
 * items, whereas confirm collects selected items across every group into a JSON array for
 * scene_goods and then opens GoodsMyListActivity with the returned order id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneD;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SelectDistributionSuccess;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.SelectDistributionAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.SelectDistributionAdapter3;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.SelectDistributionAdapter4;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectDistributionActivity extends BaseActivity {

    private SelectDistributionAdapter4 adapter4;
    private SelectDistributionAdapter2 adapter2;
    private SelectDistributionAdapter3 adapter3;
    String title;
    String id;
    private RecyclerView rv2;
    private RecyclerView rv;
    int selectedIndex = 0;

    SceneD myLis = new SceneD();
    private LinearLayoutCompat all1;
    private ImageView all;

    /**
     * Both extras are read back in onCreateActivity; SelectTemplateActivity passes a template's
     * tem_title and tem_id here.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, SelectDistributionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_distribution;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        // The toolbar text is the text_1999 format string filled with the template title.
        initToolbar(String.format(UiUtils.getString(R.string.text_1999), title));
        rv2 = findViewById(R.id.rv_two);
        rv = findViewById(R.id.rv);
        requestData();
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    /**
     * Loads the scenes for id and, on success, builds both lists and attaches the reset and
     * confirm handlers. On failure, the error view's click calls this method again, which creates
     * a fresh callback whose group index starts back at 0.
     */
    private void requestData() {
        all1 = findViewById(R.id.all1);
        all = findViewById(R.id.all);
        showLoading();
        NetClient.quickCreate().scene(id).enqueue(new CommonCallback<SceneD>() {
            // Index of the group whose items are shown in rv. It starts at 0 and is changed only
            // by group taps, and the reset and confirm handlers created in onSuccess read it, so
            // reset acts on the last tapped group.
            private int groupPosition;

            @Override
            public void onSuccess(SceneD data) {
                showContent();
                // With no groups, the method returns right after showContent, so neither list gets
                // an adapter and the reset and confirm buttons get no click handlers.
                if (data.list.size()==0){
                    return;
                }
                // Passing null removes the item animator, so rows are redrawn without change
                // animations when an adapter is notified.
                rv2.setItemAnimator(null);
                // Flags the first group (groupPosition is 0 here) before adapter3 is built, so the
                // group adapter receives that flag already set.
                data.list.get(groupPosition).isSele =true;
                adapter3 = new SelectDistributionAdapter3(data.list);
                rv2.setAdapter(adapter3);
                RecyclerView recyclerView = findViewById(R.id.rv);
                recyclerView.setItemAnimator(null);
                // The item adapter is given the group's own arr list, not a copy made here, so
                // reset's changes and confirm's reads work on the same objects the adapter shows.
                adapter4 = new SelectDistributionAdapter4(mContext, data.list.get(groupPosition).arr);
                List<SceneD.Arr> arr = data.list.get(groupPosition).arr;
                recyclerView.setAdapter(adapter4);
                adapter3.getItem(new SelectDistributionAdapter3.ItemClick() {
                    @Override
                    public void OnItemClick(int position) {
                        // A new adapter4 is built for the tapped group instead of reusing the old
                        // one. Items of the previous group keep their isSelect, num and num2
                        // values in data.list, so switching groups does not drop earlier
                        // selections.
                        groupPosition = position;
                        recyclerView.setItemAnimator(null);
                        adapter4 = new SelectDistributionAdapter4(mContext, data.list.get(position).arr);
                        recyclerView.setAdapter(adapter4);
                        adapter4.notifyDataSetChanged();
                    }
                });
                // Each item of the group at groupPosition is deselected and both quantities return
                // to 1. The group's isSele flag is cleared and the all image shows unchecked,
                // while items in other groups keep their state.
                findViewById(R.id.reset).setOnClickListener(view -> {
                    List<SceneD.Arr> arrs = data.list.get(groupPosition).arr;
                    for (int i = 0; i < arrs.size(); i++) {
                        arrs.get(i).isSelect = false;
                        arrs.get(i).num2 = 1;
                        arrs.get(i).num = 1;
                    }
                    data.list.get(groupPosition).isSele = false;
                    all.setImageResource(R.drawable.ic_check_box_nor);
                    adapter4.notifyDataSetChanged();
                });
                findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is checked only at submit time; a logged-out user is sent to
                        // LoginActivity and nothing is posted.
                        if (!UserUtils.isLogin()) {
                            LoginActivity.start(mContext);
                            return;
                        }
                        String params = null;
                        try {
                            JSONArray array = new JSONArray();
                            int i = 0;
                            // Every group is scanned, not just the one shown, so selections made
                            // under other groups are submitted too, and groups with a null arr are
                            // skipped. For example, two selected items in group 0 and one in group
                            // 2 give a three-element array at indices 0, 1 and 2.
                            for (SceneD.MyLis mylis : data.list) {
                                if (mylis.arr == null) {
                                    continue;
                                }
                                for (SceneD.Arr arr1 : mylis.arr) {
                                    if (arr1.isSelect) {
                                        JSONObject object = new JSONObject();
                                        object.put("sceneid", arr1.scene_id);
                                        // unitOne carries num and unitTwo carries num2, the two
                                        // quantities that reset puts back to 1.
                                        object.put("unitOne", arr1.num);
                                        object.put("unitTwo", arr1.num2);
                                        array.put(i, object);
                                        i++;
                                    }
                                }
                            }
                            // params stays null when nothing is selected, and also when any
                            // exception interrupts the loop, since it is assigned only after the
                            // whole array is built. Either case ends in the text_1722 toast below.
                            if (array.length() > 0) {
                                params = array.toString();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!TextUtils.isEmpty(params)) {
                            Log.i("params", "" + params);
                            showLoadingDialog();
                            // The JSON array is sent as a string together with the user's id; the
                            // loading dialog shown just before is dismissed on both success and
                            // failure.
                            NetClient.quickCreate().scene_goods(UserUtils.getUserId(), params).enqueue(new CommonCallback<SelectDistributionSuccess>() {
                                @Override
                                public void onSuccess(SelectDistributionSuccess data) {
                                    dismissLoadingDialog();
                                    // The orderid from the response is handed to
                                    // GoodsMyListActivity.
                                    GoodsMyListActivity.start(mContext, data.orderid);
                                }

                                @Override
                                public void onFail() {
                                    // Failure only dismisses the dialog, leaving every selection
                                    // as it was for another try.
                                    dismissLoadingDialog();
                                }
                            });
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                        }
                    }
                });

            }

            @Override
            public void onFail() {
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }

}
