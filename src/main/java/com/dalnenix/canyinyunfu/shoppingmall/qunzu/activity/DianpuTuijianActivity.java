/*
 * Shows the recommended suppliers for a user in two ViewPagers built from the same DianpuBean
 * list. start passes uid and uuid, onCreateActivity reads them and calls requestDataXinpin, and
 * that method posts both values and, if the list parses, attaches a top adapter and a main
 * adapter. Each pager mirrors its scroll offset onto the other, and while paging each one
 * broadcasts "refresh_tjsp_toplay" with the drag offset in pixels. An empty list, a non-zero
 * status or a parse failure shows the llc placeholder in place of both pagers.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.MoreGysActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.DianpuTuijianViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.DianpuTuijianViewPagerAdapterTop;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DianpuTuijianActivity extends BaseActivity implements View.OnClickListener {
    ViewPager viewPager;
    /**
     * Second pager, driven by DianpuTuijianViewPagerAdapterTop, which is kept in step with
     * viewPager through mirrored scrolling.
     */
    ViewPager view_pager2;
    private LinearLayout moreGysLay;
    private ImageView iv_back;
    private String uid = "";
    private String uuid = "";
    /**
     * Screen width in pixels, read once from the default display during creation.
     */
    int pingmuWidth = 0;//设备的屏幕宽度
    /**
     * Suppliers from the response; it is filled in by the single request made in onCreateActivity
     * and never cleared.
     */
    private List<DianpuBean> listDianpu = new ArrayList<>();
    /**
     * Placeholder layout that is visible whenever there are no pages to show.
     */
    private LinearLayoutCompat llc;

    @Override
    protected int getLayoutId() {
        return R.layout.qunzu_activity_dianputuijiane;
    }

    /**
     * Both extras are read back in onCreateActivity and sent unchanged as the request body.
     */
    public static void start(Context context,String uid, String uuid) {
        Intent starter = new Intent(context, DianpuTuijianActivity.class);
        starter.putExtra("uid", uid);
        starter.putExtra("uuid", uuid);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        uid = getIntent().getStringExtra("uid");
        uuid = getIntent().getStringExtra("uuid");
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // The display width is read before initView and before the request, so it is available as
        // soon as the screen is created.
        pingmuWidth = wm.getDefaultDisplay().getWidth();
        initView();
        requestDataXinpin();
    }

    private void initView() {
        viewPager = findViewById(R.id.view_pager);
        moreGysLay = findViewById(R.id.moreGysLay);
        view_pager2 = findViewById(R.id.view_pager2);
        llc = findViewById(R.id.llc);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Copies this pager's scroll position to the other pager; View.scrollTo does nothing when
        // the position is unchanged, so the mirrored call does not bounce back forever.
        viewPager.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int scrollY, int i2, int oldScrollY) {
                view_pager2.scrollTo(i, scrollY);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // A zero pixel offset means a page has settled: finishHuadong 0 and juli 0 are
                // sent. Otherwise finishHuadong is 1 and juli is the offset, so dragging 120 px
                // sends 1 and 120.
                if (positionOffsetPixels == 0) {
                    Intent intent = new Intent();
                    intent.setAction("refresh_tjsp_toplay");
                    intent.putExtra("finishHuadong", 0);
                    intent.putExtra("juli", 0);
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("refresh_tjsp_toplay");
                    intent.putExtra("finishHuadong", 1);
                    intent.putExtra("juli", positionOffsetPixels);
                    sendBroadcast(intent);
                }
                Log.e("zyLog", "viewpager滑动的距离====position=" + position + "-----positionOffset=" + positionOffset + "-----positionOffsetPixels=" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Mirror of the listener above, so a scroll started on either pager moves both.
        view_pager2.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, final int scrollY, int i2, int oldScrollY) {
                viewPager.scrollTo(i, scrollY);
            }
        });
        // Sends the same broadcast as viewPager's listener, so receivers get offsets from
        // whichever pager is scrolling.
        view_pager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (positionOffsetPixels == 0) {
                    Intent intent = new Intent();
                    intent.setAction("refresh_tjsp_toplay");
                    intent.putExtra("finishHuadong", 0);
                    intent.putExtra("juli", 0);
                    sendBroadcast(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("refresh_tjsp_toplay");
                    intent.putExtra("finishHuadong", 1);
                    intent.putExtra("juli", positionOffsetPixels);
                    sendBroadcast(intent);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens the full supplier list screen.
        moreGysLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreGysActivity.start(DianpuTuijianActivity.this);
            }
        });
    }


    //请求推荐供应商数据
    private void requestDataXinpin() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries only the uid and uuid extras.
            jsonObject.put("uid", uid);
            jsonObject.put("uuid", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodyJson = String.valueOf(jsonObject);
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/userRecSupplier", bodyJson, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jso = new JSONObject(retBody);
                            int status = jso.optInt("status");
                            if (status == 0) {
                                JSONObject data = jso.optJSONObject("data");
                                JSONArray list = data.optJSONArray("list");
                                // Each list item is converted back to a string and parsed with
                                // Gson into a DianpuBean, then appended to listDianpu.
                                for (int i = 0; i < list.length(); i++) {
                                    String listResult = String.valueOf(list.getJSONObject(i));//json数据的列表数据
                                    DianpuBean dianpuBean = new Gson().fromJson(listResult, DianpuBean.class);//每一条数据的实体类
                                    listDianpu.add(dianpuBean);
                                }
                                if (listDianpu.size() > 0) {
                                    llc.setVisibility(View.GONE);
                                    viewPager.setVisibility(View.VISIBLE);
                                    view_pager2.setVisibility(View.VISIBLE);
                                    // Both adapters get the same list and the activity's fragment
                                    // manager, so their pages line up by index.
                                    DianpuTuijianViewPagerAdapterTop dianpuTuijianViewPagerAdapterTop = new DianpuTuijianViewPagerAdapterTop(getSupportFragmentManager(), listDianpu);
                                    view_pager2.setAdapter(dianpuTuijianViewPagerAdapterTop);
                                    // The offscreen limit is set to the list size so every page
                                    // stays loaded; for example, 3 suppliers give a limit of 3.
                                    view_pager2.setOffscreenPageLimit(listDianpu.size());
                                    view_pager2.setCurrentItem(0);
                                    DianpuTuijianViewPagerAdapter dianpuTuijianViewPagerAdapter = new DianpuTuijianViewPagerAdapter(getSupportFragmentManager(), listDianpu);
                                    viewPager.setAdapter(dianpuTuijianViewPagerAdapter);
                                    viewPager.setOffscreenPageLimit(listDianpu.size());
                                    // Both pagers start on page 0 so they begin aligned.
                                    viewPager.setCurrentItem(0);
                                } else {
                                    llc.setVisibility(View.VISIBLE);
                                    viewPager.setVisibility(View.GONE);
                                    view_pager2.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-zero status hides both pagers without any message.
                                llc.setVisibility(View.VISIBLE);
                                viewPager.setVisibility(View.GONE);
                                view_pager2.setVisibility(View.GONE);
                                //获取数据失败
                            }
                        } catch (JSONException e) {
                            // A parse failure shows the placeholder and a load-failure toast.
                            e.printStackTrace();
                            llc.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.GONE);
                            view_pager2.setVisibility(View.GONE);
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                // A network error only closes the dialog and shows a toast; the visibility of the
                // views is not changed.
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * The listeners in initView are all anonymous, so nothing reaches this interface method and it
     * is left empty.
     */
    @Override
    public void onClick(View view) {

    }
}
