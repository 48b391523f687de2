/*
 * Runs a screen for browsing approvals, with four tabs in a ViewPager, a slide-in filter panel and
 * a row of chips that show the filters now in force. onCreateActivity clears the shared filter
 * fields, binds the views and calls requestList. requestList posts the admin id to the server,
 * then fills the pending-count badge and the list of approval types on the UI thread. The filter
 * panel holds a pending time choice in timeStatus and a pending type choice in the isSelect flags.
 * Confirming turns these into the public static fields spStime, spetime and code, then sends the
 * "shenpiRefreshData" broadcast and updates the chips.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.pickview.DataPickerViewRiqi;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiLeixingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiPageAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.LeixingBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.listener.OnSimpleCitySelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every click itself through the single onClick switch. Filter state lives partly in
 * instance fields (timeStatus, listLeixing) and partly in static fields that outlive any one
 * instance.
 */
public class ShenpiListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private LinearLayout ll_top;
    /**
     * Tab headers in page order: allShenpi is page 0, shenpizhong is page 1, daichuli is page 2
     * and yichuli is page 3.
     */
    private LinearLayout allShenpi, daichuli, yichuli;
    /**
     * Of the badges, only dcl_num is written in this class; requestList fills it with the server's
     * pending count.
     */
    private TextView allText, all_num, daichuliText,dcl_num, yichuliText, ycl_num;
    private View all_line, dcl_line, ycl_line;
    private ViewPager view_pager;
    private ImageView shaixuan;
    //筛选弹窗
    private LinearLayout layout_popwindow;
    /**
     * This view and the time options, reset and confirm buttons below are looked up only in
     * initpop. They stay null until the filter panel has been opened once, so any code path that
     * touches them must run after that.
     */
    private ImageView image_close_pop;
    private TextView poptime_select1; //全部
    private TextView poptime_select2; //今日
    private TextView poptime_select3; //昨日
    private TextView poptime_select4; //近7天
    private TextView poptime_select5; //近30天
    private TextView poptime_select6; //自定义
    private TextView popreset, popsure; //重置，确认

    private RecyclerView recycler_view_leixing;
    /**
     * Type choices for the filter grid. Index 0 is always a local "all" entry with an empty code,
     * and the server's templates follow it. The adapter is built over this same list object, so
     * any change here needs only a notifyDataSetChanged call.
     */
    private List<LeixingBean> listLeixing = new ArrayList<>();
    /**
     * Null until initpop runs. requestList checks for null, but the reset and chip-close handlers
     * call it directly and rely on the panel having been opened first.
     */
    private ShenpiLeixingAdapter adapterType;

    /**
     * The pending time choice, 1 to 6, matching poptime_select1 to poptime_select6. It is only
     * turned into dates when the confirm button is pressed, so clicking an option alone changes
     * nothing outside the panel.
     */
    private int timeStatus = 1;
    /**
     * The chip row (layShaixuan) is hidden when no filter is active. Its two children show the
     * time chip and the type chip separately.
     */
    private LinearLayout layShaixuan, shaixuan_time, shaixuan_status;//已选时间+状态的布局
    private TextView timeText, statusText;
    private ImageView timeCloseImage, statusCloseImage;


    //审批中布局的所有控件------/start
    private LinearLayout shenpizhong; //审批中布局
    private TextView shenpizhongText; //审批中文字
    private View clz_line;
    private Dialog dateDialog;
    //审批中布局的所有控件------/end
    private User user;
    /**
     * The confirmed filter: start date, end date and type code. An empty string means "no filter"
     * for each. Because the fields are public static, other classes can read them, and their
     * values carry over from one instance of this screen to the next.
     */
    public static String spStime = "", spetime = "", code = "";

    /**
     * Starts this screen from any Context. No extras are passed, because the filter state starts
     * empty in onCreateActivity.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, ShenpiListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = UserUtils.getUser();
        // Clears the static filter left by an earlier visit, so the screen always opens unfiltered
        // and the type list marks "all" as selected.
        spStime = "";
        spetime = "";
        code = "";
        initView();
        // Loads the pending count and the type list at once, before any tab change or filter
        // action.
        requestList();
    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        allShenpi = findViewById(R.id.allShenpi);
        daichuli = findViewById(R.id.daichuli);
        yichuli = findViewById(R.id.yichuli);
        //数字及文字
        allText = findViewById(R.id.allText);
        all_num = findViewById(R.id.all_num);
        daichuliText = findViewById(R.id.daichuliText);
        dcl_num = findViewById(R.id.dcl_num);
        yichuliText = findViewById(R.id.yichuliText);
        ycl_num = findViewById(R.id.ycl_num);
        //红色下划线
        all_line = findViewById(R.id.all_line);
        dcl_line = findViewById(R.id.dcl_line);
        ycl_line = findViewById(R.id.ycl_line);
        view_pager = findViewById(R.id.view_pager);
        //筛选
        shaixuan = (ImageView) findViewById(R.id.shaixuan);
        //审批中
        shenpizhong = findViewById(R.id.shenpizhong);
        shenpizhongText = findViewById(R.id.shenpizhongText);
        clz_line = findViewById(R.id.clz_line);
        //已选的条件
        layShaixuan = findViewById(R.id.layShaixuan);
        shaixuan_time = findViewById(R.id.shaixuan_time);
        shaixuan_status = findViewById(R.id.shaixuan_status);
        timeText = findViewById(R.id.timeText);
        statusText = findViewById(R.id.statusText);
        timeCloseImage = findViewById(R.id.timeCloseImage);
        statusCloseImage = findViewById(R.id.statusCloseImage);
        allShenpi.setOnClickListener(this);
        daichuli.setOnClickListener(this);
        yichuli.setOnClickListener(this);
        ll_top.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        shaixuan.setOnClickListener(this);
        shenpizhong.setOnClickListener(this);
        timeCloseImage.setOnClickListener(this);
        statusCloseImage.setOnClickListener(this);
        //页面滑动
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changePage(position);
                shaixuan.setVisibility(View.VISIBLE);
                requestList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ShenpiPageAdapter shenpiPageAdapter = new ShenpiPageAdapter(getSupportFragmentManager());
        view_pager.setAdapter(shenpiPageAdapter);
        // A limit of 4 on each side covers all four pages, so none of them is destroyed while the
        // user switches between tabs.
        view_pager.setOffscreenPageLimit(4);
        // Page 0 is the "all" tab. changePage is not called here, so the first tab's highlight
        // must already be set by the layout.
        view_pager.setCurrentItem(0);//默认第一页
    }

    /**
     * Posts {"adminId": id} to the approval-status endpoint, showing a loading dialog until either
     * callback closes it. The reply fills the pending badge and rebuilds listLeixing while keeping
     * the current code selected. This runs on create, on every page change and on every restart.
     */
    private void requestList() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adminId", SPUtils.getStringPerson(Api.Count.ADMIN_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks wrap their work in runOnUiThread, because they change views and the
        // dialog and may be called off the main thread.
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/api/approval/personneStatus", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int state = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // A status of 0 means success. Any other value shows the server's msg
                            // as a toast and leaves the badge and the type list as they were.
                            if (state == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                String countPending = data.optString("countPending"); //待处理条数
                                // An empty or "0" count hides the badge with INVISIBLE rather than
                                // GONE, so the tab header keeps its width. The text is still set
                                // in both cases.
                                if (TextUtils.isEmpty(countPending) || "0".equals(countPending)) {
                                    dcl_num.setVisibility(View.INVISIBLE);
                                } else {
                                    dcl_num.setVisibility(View.VISIBLE);
                                }
                                dcl_num.setText(countPending);
                                //类型
                                listLeixing.clear();
                                LeixingBean bean1 = new LeixingBean();
                                bean1.id = "";
                                bean1.addtime = "";
                                bean1.code = "";
                                bean1.title = UiUtils.getString(R.string.text_1410);
                                // "All" is preselected when no type filter is confirmed. This
                                // keeps exactly one entry selected after each reload.
                                bean1.isSelect = TextUtils.isEmpty(code);
                                listLeixing.add(bean1);
                                JSONArray jsonArray = data.optJSONArray("templateList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject objectType = jsonArray.getJSONObject(i);
                                    LeixingBean listBean = new Gson().fromJson(String.valueOf(objectType), LeixingBean.class);
                                    // A template is selected only when a code is confirmed and
                                    // equals its own code. For example, with code "B" and
                                    // templates A, B and C, only B is flagged, and "all" stays
                                    // false.
                                    listBean.isSelect = !TextUtils.isEmpty(code) && code.equals(listBean.code);
                                    listLeixing.add(listBean);
                                }
                                // Before the filter panel has been opened, adapterType is null.
                                // The list is still filled, and the adapter created later in
                                // initpop reads it then.
                                if (adapterType != null) {
                                    adapterType.notifyDataSetChanged();
                                }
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
            public void onError(final String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // A network failure shows a generic load-failure toast and leaves the
                        // badge and the type list unchanged.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });

            }
        });
    }

    /**
     * Highlights the tab at position with the red text color and its underline, and resets the
     * other three. Position 1 is the "in approval" tab, whose header sits second even though its
     * views are declared apart from the others. Positions outside 0 to 3 change nothing.
     */
    private void changePage(int position) {
        switch (position) {
            case 0:
                allText.setTextColor(getResources().getColor(R.color.colorE01D1C));
                shenpizhongText.setTextColor(getResources().getColor(R.color.color333));
                daichuliText.setTextColor(getResources().getColor(R.color.color333));
                yichuliText.setTextColor(getResources().getColor(R.color.color333));
                all_line.setVisibility(View.VISIBLE);
                dcl_line.setVisibility(View.INVISIBLE);
                ycl_line.setVisibility(View.INVISIBLE);
                clz_line.setVisibility(View.INVISIBLE);
                break;
            case 1:
                allText.setTextColor(getResources().getColor(R.color.color333));
                shenpizhongText.setTextColor(getResources().getColor(R.color.colorE01D1C));
                daichuliText.setTextColor(getResources().getColor(R.color.color333));
                yichuliText.setTextColor(getResources().getColor(R.color.color333));
                all_line.setVisibility(View.INVISIBLE);
                clz_line.setVisibility(View.VISIBLE);
                dcl_line.setVisibility(View.INVISIBLE);
                ycl_line.setVisibility(View.INVISIBLE);
                break;
            case 2:
                allText.setTextColor(getResources().getColor(R.color.color333));
                shenpizhongText.setTextColor(getResources().getColor(R.color.color333));
                daichuliText.setTextColor(getResources().getColor(R.color.colorE01D1C));
                yichuliText.setTextColor(getResources().getColor(R.color.color333));
                all_line.setVisibility(View.INVISIBLE);
                clz_line.setVisibility(View.INVISIBLE);
                dcl_line.setVisibility(View.VISIBLE);
                ycl_line.setVisibility(View.INVISIBLE);
                break;
            case 3:
                allText.setTextColor(getResources().getColor(R.color.color333));
                shenpizhongText.setTextColor(getResources().getColor(R.color.color333));
                daichuliText.setTextColor(getResources().getColor(R.color.color333));
                yichuliText.setTextColor(getResources().getColor(R.color.colorE01D1C));
                all_line.setVisibility(View.INVISIBLE);
                clz_line.setVisibility(View.INVISIBLE);
                dcl_line.setVisibility(View.INVISIBLE);
                ycl_line.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Filled only by the confirm branch with the label of the chosen time option, and used in
        // the time chip's text.
        String time = "";
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Touching the panel's own background closes it, the same as the close icon. No
            // pending choice is applied.
            case R.id.layout_popwindow:
                layout_popwindow.setVisibility(View.GONE);
                break;
            case R.id.ll_top:
                // Opens search and passes the index of the tab now shown.
                SearchShenpiActivity.start(this, view_pager.getCurrentItem());
                break;
            case R.id.allShenpi: //全部
                // changePage runs here for an instant highlight. setCurrentItem then fires
                // onPageSelected only when the page really changes, and that repeats the highlight
                // and calls requestList.
                changePage(0);
                view_pager.setCurrentItem(0);
                break;
            case R.id.shenpizhong: //审批中
                changePage(1);
                view_pager.setCurrentItem(1);
                break;
            case R.id.daichuli: //待处理
                changePage(2);
                view_pager.setCurrentItem(2);
                break;
            case R.id.yichuli: //已处理
                changePage(3);
                view_pager.setCurrentItem(3);
                break;
            case R.id.shaixuan: //筛选
                //弹窗
                initpop();
                layout_popwindow.setVisibility(View.VISIBLE);
                break;
            //----------筛选弹窗------------/start
            case R.id.image_close_pop:
                layout_popwindow.setVisibility(View.GONE);
                break;
            case R.id.poptime_select1:
                // Only moves the highlight and stores the pending choice. The date range is worked
                // out later, on confirm.
                initSelect(0, 1);
                timeStatus = 1;
                break;
            case R.id.poptime_select2:
                initSelect(0, 2);
                timeStatus = 2;
                break;
            case R.id.poptime_select3:
                initSelect(0, 3);
                timeStatus = 3;
                break;
            case R.id.poptime_select4:
                initSelect(0, 4);
                timeStatus = 4;
                break;
            case R.id.poptime_select5:
                initSelect(0, 5);
                timeStatus = 5;
                break;
            case R.id.poptime_select6:
                // Opens the date picker. timeStatus becomes 6 only inside the picker's callback,
                // so dismissing the picker keeps the earlier choice.
                selectDate();
                break;
            case R.id.popreset: //重置
                initSelect(0, 1);
                initSelect(1, 1);
                // Puts back the default "custom" label, so a date picked earlier no longer shows
                // on the sixth option.
                poptime_select6.setText(UiUtils.getString(R.string.text_2381));
                // Selects only the "all" entry at index 0, the same as the chip-close handler does
                // for types.
                for (int i = 0; i < listLeixing.size(); i++) {
                    if (i == 0) {
                        listLeixing.get(i).isSelect = true;
                    } else {
                        listLeixing.get(i).isSelect = false;
                    }
                }
                adapterType.notifyDataSetChanged();
                // Reset clears the pending and the static filters right away. It does not close
                // the panel, send the refresh broadcast or update the chips; that happens only
                // when confirm is pressed.
                timeStatus = 1;
                spStime = "";
                spetime = "";
                code = "";
                break;
            case R.id.popsure: //确定
                layout_popwindow.setVisibility(View.GONE);
                String typeCode = "";
                // Copies the code and title of the selected type. Other code keeps a single
                // selection, so one entry matches; if several were flagged, the last would win.
                // Picking "all" sets code to "", which later hides the type chip.
                for (int i = 0; i < listLeixing.size(); i++) {
                    if (listLeixing.get(i).isSelect) {
                        code = listLeixing.get(i).code;
                        typeCode = listLeixing.get(i).title;
                    }
                }
                // Dates are sent as yyyy-MM-dd strings. now starts at today and is moved by each
                // case below, while todayDate keeps today for use as the end of a range.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar now = new GregorianCalendar();
                now.setTime(new Date());
                now.add(Calendar.DATE, 0);
                String todayDate = formatter.format(now.getTime());
                // Turns the pending timeStatus into an inclusive start and end date. Case 1 clears
                // both, which means no time filter, and cases 2 to 6 set both.
                switch (timeStatus) {
                    case 1:
                        spStime = "";
                        spetime = "";
                        time = poptime_select1.getText().toString().trim();
                        break;
                    case 2:
                        now.add(Calendar.DATE, 0);
                        spStime = formatter.format(now.getTime());
                        spetime = todayDate;
                        time = poptime_select2.getText().toString().trim();
                        break;
                    case 3:
                        // Yesterday is used as both start and end, so the range is a single day.
                        now.add(Calendar.DATE, -1);
                        spStime = formatter.format(now.getTime());
                        spetime = spStime;
                        time = poptime_select3.getText().toString().trim();
                        break;
                    case 4:
                        //近7天
                        now.add(Calendar.DATE, -6);
                        spStime = formatter.format(now.getTime());
                        spetime = todayDate;
                        time = poptime_select4.getText().toString().trim();
                        break;
                    case 5:
                        //近30天
                        now.add(Calendar.DATE, -29);
                        spStime = formatter.format(now.getTime());
                        spetime = todayDate;
                        time = poptime_select5.getText().toString().trim();
                        break;
                    case 6:
                        // The custom choice is a single day: the text the picker wrote into
                        // poptime_select6 is used as both start and end.
                        spStime = poptime_select6.getText().toString().trim();
                        spetime = poptime_select6.getText().toString().trim();
                        time = poptime_select6.getText().toString().trim();
                        break;
                }
                Log.e("zyLog", "选择的日期==" + spStime + "-----" + spetime);
                // Other parts of the app are told to reload through this broadcast action. It is
                // sent after the static fields are updated, so any receiver that reads them sees
                // the new filter.
                sendBroadcast(new Intent("shenpiRefreshData"));
                // spetime is empty only for the "all time" choice, so it decides whether the time
                // chip is shown. The whole chip row hides only when neither a time filter nor a
                // type filter is active.
                if (TextUtils.isEmpty(spetime) && TextUtils.isEmpty(code)) {
                    layShaixuan.setVisibility(View.GONE);
                } else {
                    layShaixuan.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(spetime)) {
                        shaixuan_time.setVisibility(View.VISIBLE);
                        // The chip shows the time label followed by the chosen option's visible
                        // text, which for a custom date is the date itself.
                        timeText.setText(UiUtils.getString(R.string.text_2392)+":"+time + " ");
                    } else {
                        shaixuan_time.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(code)) {
                        shaixuan_status.setVisibility(View.VISIBLE);
                        statusText.setText(UiUtils.getString(R.string.text_2393) +":"+ typeCode + " ");
                    } else {
                        shaixuan_status.setVisibility(View.GONE);
                    }
                }
                break;
            //----------已选项----------/start
            case R.id.timeCloseImage:
                // Removing the time chip clears the time filter at once and sends the refresh
                // broadcast. Unlike confirm, it does not hide layShaixuan when the type chip is
                // gone too. initSelect here needs the panel views, which exist because the chip
                // only appears after a confirm from the panel.
                timeStatus = 1;
                initSelect(0, 1);
                spStime = "";
                spetime = "";
                shaixuan_time.setVisibility(View.GONE);
                sendBroadcast(new Intent("shenpiRefreshData"));
                break;
            case R.id.statusCloseImage:
                // Removing the type chip clears code and selects only "all" again, then refreshes.
                // The time filter is left as it is.
                code = "";
                for (int i = 0; i < listLeixing.size(); i++) {
                    if (i == 0) {
                        listLeixing.get(i).isSelect = true;
                    } else {
                        listLeixing.get(i).isSelect = false;
                    }
                }
                shaixuan_status.setVisibility(View.GONE);
                adapterType.notifyDataSetChanged();
                sendBroadcast(new Intent("shenpiRefreshData"));
                break;
            //----------已选项----------/end
            //---------------筛选弹窗------------/end
        }
    }

    //自定义选择时间
    private void selectDate() {
        // Shows a day picker and, on a full year-month-day pick, writes the result to the custom
        // option. Only the three-argument callback does anything; the one- and two-argument ones
        // are left empty.
        final DataPickerViewRiqi dataPickerView = new DataPickerViewRiqi(mContext, false, this);
        dataPickerView.setOnCitySelectListener(new OnSimpleCitySelectListener() {
            @Override
            public void onCitySelect(String s) {

            }

            @Override
            public void onCitySelect(String s1, String s2) {

            }

            @Override
            public void onCitySelect(String s1, String s2, String s3) {
                // When each part ends with a space and its localized unit label, the year and
                // month labels become "-" and the day label is dropped. The result is a
                // hyphen-separated year-month-day string, which confirm copies straight into
                // spStime and spetime.
                String time = s1 + s2 + s3;
                time = time.replace(" " + UiUtils.getString(R.string.timepicker_year), "-");
                time = time.replace(" " + UiUtils.getString(R.string.timepicker_month), "-");
                time = time.replace(" " + UiUtils.getString(R.string.timepicker_day), "");
                poptime_select6.setText(time);
                // Highlights the custom option without resetting its text, because case 6 of
                // initSelect does not rewrite poptime_select6.
                initSelect(0, 6);
                timeStatus = 6;
            }
        });
        dataPickerView.show();
    }

    /**
     * Highlights one time option: num selects option 1 to 6 in red with the red-bordered
     * background, and the others get the grey style. Only type 0 (time) is handled, so any other
     * type does nothing. It needs the views bound by initpop.
     */
    private void initSelect(int type, int num) {
        switch (type) {
            case 0: //时间，
                switch (num) {
                    case 1: //1：全部; 2：今日，3：昨日，4：近7天  5：近30天 6.自定义
                        //-----------文字颜色-------/start
                        poptime_select1.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                        poptime_select2.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select3.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select4.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select5.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select6.setTextColor(UiUtils.getColor(R.color.color666));
                        //-----------文字颜色-------/end
                        poptime_select6.setText(UiUtils.getString(R.string.text_2381)); //自定义
                        //-----------背景-------/start
                        poptime_select1.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_redkuang_fen));
                        poptime_select2.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select3.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select4.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select5.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select6.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        //-----------背景-------/end
                        break;
                    case 2: //今日
                        //-----------文字颜色-------/start
                        poptime_select1.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select2.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                        poptime_select3.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select4.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select5.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select6.setTextColor(UiUtils.getColor(R.color.color666));
                        //-----------文字颜色-------/end
                        poptime_select6.setText(UiUtils.getString(R.string.text_2381)); //自定义
                        //-----------背景-------/start
                        poptime_select1.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select2.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_redkuang_fen));
                        poptime_select3.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select4.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select5.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select6.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        //-----------背景-------/end
                        break;
                    case 3: //昨日
                        //-----------文字颜色-------/start
                        poptime_select1.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select2.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select3.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                        poptime_select4.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select5.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select6.setTextColor(UiUtils.getColor(R.color.color666));
                        //-----------文字颜色-------/end
                        poptime_select6.setText(UiUtils.getString(R.string.text_2381)); //自定义
                        //-----------背景-------/start
                        poptime_select1.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select2.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select3.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_redkuang_fen));
                        poptime_select4.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select5.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select6.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        //-----------背景-------/end
                        break;
                    case 4: //近7天
                        //-----------文字颜色-------/start
                        poptime_select1.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select2.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select3.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select4.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                        poptime_select5.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select6.setTextColor(UiUtils.getColor(R.color.color666));
                        //-----------文字颜色-------/end
                        poptime_select6.setText(UiUtils.getString(R.string.text_2381)); //自定义
                        //-----------背景-------/start
                        poptime_select1.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select2.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select3.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select4.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_redkuang_fen));
                        poptime_select5.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select6.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        //-----------背景-------/end
                        break;
                    case 5: //近30天
                        //-----------文字颜色-------/start
                        poptime_select1.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select2.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select3.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select4.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select5.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                        poptime_select6.setTextColor(UiUtils.getColor(R.color.color666));
                        //-----------文字颜色-------/end
                        poptime_select6.setText(UiUtils.getString(R.string.text_2381)); //自定义
                        //-----------背景-------/start
                        poptime_select1.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select2.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select3.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select4.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select5.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_redkuang_fen));
                        poptime_select6.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        //-----------背景-------/end
                        break;
                    // This case leaves poptime_select6's text alone, because selectDate has just
                    // written the picked date into it.
                    case 6: //自定义
                        //-----------文字颜色-------/start
                        poptime_select1.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select2.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select3.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select4.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select5.setTextColor(UiUtils.getColor(R.color.color666));
                        poptime_select6.setTextColor(UiUtils.getColor(R.color.colorE01D1C));
                        //-----------文字颜色-------/end
                        //-----------背景-------/start
                        poptime_select1.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select2.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select3.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select4.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select5.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_huikuang_bai));
                        poptime_select6.setBackground(UiUtils.getContext().getDrawable(R.drawable.yuan_8dp_redkuang_fen));
                        //-----------背景-------/end
                        break;
                }
                break;
        }
    }

    /**
     * Binds the panel's views, points their clicks at onClick and builds the type grid. It is
     * called from the filter icon each time the panel opens, and that call must come before any
     * code that uses the time options, reset, confirm or adapterType.
     */
    private void initpop() {
        layout_popwindow = (LinearLayout) findViewById(R.id.layout_popwindow);
        image_close_pop = (ImageView) findViewById(R.id.image_close_pop);
        poptime_select1 = (TextView) findViewById(R.id.poptime_select1);
        poptime_select2 = (TextView) findViewById(R.id.poptime_select2);
        poptime_select3 = (TextView) findViewById(R.id.poptime_select3);
        poptime_select4 = (TextView) findViewById(R.id.poptime_select4);
        poptime_select5 = (TextView) findViewById(R.id.poptime_select5);
        poptime_select6 = (TextView) findViewById(R.id.poptime_select6);
        popreset = (TextView) findViewById(R.id.popreset);
        popsure = (TextView) findViewById(R.id.popsure);
        recycler_view_leixing = (RecyclerView) findViewById(R.id.recycler_view_leixing);
        layout_popwindow.setOnClickListener(this);
        image_close_pop.setOnClickListener(this);
        poptime_select1.setOnClickListener(this);
        poptime_select2.setOnClickListener(this);
        poptime_select3.setOnClickListener(this);
        poptime_select4.setOnClickListener(this);
        poptime_select5.setOnClickListener(this);
        poptime_select6.setOnClickListener(this);
        popreset.setOnClickListener(this);
        popsure.setOnClickListener(this);

        //审批类型
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view_leixing.setLayoutManager(gridLayoutManager);
        recycler_view_leixing.setHasFixedSize(true);
        recycler_view_leixing.setNestedScrollingEnabled(false);
        // A new adapter is built over the shared listLeixing, so flags set by requestList or by
        // reset show up at once.
        adapterType = new ShenpiLeixingAdapter(listLeixing);
        recycler_view_leixing.setAdapter(adapterType);
        // Picking a type is single-select: only the tapped position is flagged, and every other
        // entry is cleared. The choice is pending until confirm copies it into code.
        adapterType.getItem(new ShenpiLeixingAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position) {
                Log.e("zyLog", position + "");
                for (int i = 0; i < listLeixing.size(); i++) {
                    if (position == i) {
                        listLeixing.get(i).isSelect = true;
                    } else {
                        listLeixing.get(i).isSelect = false;
                    }
                }
                adapterType.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onRestart() {
        // Fetches the pending count and the types again when the user comes back to this screen,
        // for example from search, while keeping the confirmed type selected.
        super.onRestart();
        requestList();
    }
}
