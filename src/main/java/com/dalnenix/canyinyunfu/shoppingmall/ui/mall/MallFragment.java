/*
 * Shows the mall screen, a tab strip bound to a ViewPager of category pages loaded from the
 * server, with search, message, scan and back-to-top buttons. onCreateFragment reads a stored flag
 * that decides whether the rules banner is shown, wires the views, then requests mall data, and
 * the request runs again each time the fragment is unhidden. On each resume the clipboard is
 * checked for a share code; a match fetches the goods details, then the sharer's user info, and
 * shows a dialog that can open the goods page. The dialog's confirm, dismiss and cancel listeners
 * each empty the clipboard. A broadcast receiver, registered from onStart to onStop, toggles the
 * back-to-top button.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mall;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.SaomiaoActivityShangpin;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.ZizhiguizeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.adapter.MallViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.category.AllCategoryLayoutTwo;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabSelectedListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 商城
 */

public class MallFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Banner flag: "0" means the rules banner has not been closed. It is replaced in
     * onCreateFragment by the stored value, and tapping the close image stores "1".
     */
    String shou_zizhi = "0";
    private ViewPager mViewPager;
    private AllCategoryLayoutTwo mAllCategoryLayout;
    private List<String> titles;

    /**
     * Set true in onCreateFragment just before lazyLoad; lazyLoad only checks it and returns.
     */
    private boolean isPrepared;

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    private WeTabLayout mTabLayout;
    private LinearLayout zizhiguizeLay;
    private ImageView zizhiguize;
    private ImageView imageToTop;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        isPrepared = true;
        // Must be read before initView, which picks the banner's visibility from this value.
        this.shou_zizhi = SPUtils.getStringPerson(Api.Count.ZIZHIGUIGE);
        lazyLoad();
        initView();
        requestData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting to the decor view runs the clipboard check in a later pass of the UI thread,
        // after onResume has returned.
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                //获取剪切板的内容
                getPasteString();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Both paths end here; the method has no effect beyond this guard.
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    private void initView() {
        View status_bar = findViewById(R.id.status_bar);
        status_bar.setBackground(getActivity().getResources().getDrawable(R.drawable.fang_red_jianbian));
        StatusBarUtils.setViewStatusBarHeight(status_bar);
        // Replaces the gradient set above with a solid grey when light status bar mode is
        // unsupported.
        if (!StatusBarUtils.supportLightStatusBar()) {
            status_bar.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }
        findViewById(R.id.ll_search).setOnClickListener(this);
        findViewById(R.id.iv_cart).setOnClickListener(this);
        findViewById(R.id.saomiao).setOnClickListener(this);

        zizhiguizeLay = findViewById(R.id.zizhiguizeLay);
        zizhiguize = findViewById(R.id.zizhiguize);

        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setSelectedTabTextColor(getActivity().getResources().getColor(R.color.white));
        mTabLayout.setDefaultTabTextColor(getActivity().getResources().getColor(R.color.white));

        mTabLayout.setIndicatorHeight(0);
        imageToTop = (ImageView) findViewById(R.id.imageToTop);

        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mAllCategoryLayout = (AllCategoryLayoutTwo) findViewById(R.id.layout_all_category);
        // The panel's index matches the tab index because setTabLayout builds titles in the same
        // order as mall.cate.
        mAllCategoryLayout.setOnClickItemListener((v, index) -> {
            mTabLayout.setCurrentTab(index);
        });
        findViewById(R.id.iv_all_category).setOnClickListener(this);
        findViewById(R.id.zizhiguizejump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZizhiguizeActivity.start(getActivity());
            }
        });
        imageToTop.setOnClickListener(this);
        zizhiguize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zizhiguizeLay.setVisibility(View.GONE);
                SPUtils.setStringPerson(Api.Count.ZIZHIGUIGE, "1");
            }
        });
        // Only the exact string "0" shows the banner; null or any other stored value hides it.
        if ("0".equals(shou_zizhi)) {
            zizhiguizeLay.setVisibility(View.VISIBLE);
        } else {
            zizhiguizeLay.setVisibility(View.GONE);
        }
    }

    /**
     * Shows loading, then on success shows content and builds the tabs; on failure the error
     * view's retry calls this method again. The call is handed to the base class through addCall.
     */
    private void requestData() {
        showLoading();
        Call<Base<Mall>> call = NetClient.getInstance().createApiService().mall();
        call.enqueue(new CommonCallback<Mall>() {
            @Override
            public void onSuccess(Mall mall) {
                showContent();
                setTabLayout(mall);
            }

            @Override
            public void onFail() {
                showError(v -> requestData());
            }
        });
        addCall(call);
    }

    private ArrayList<String> mArray;

    /**
     * titles is recreated on each load, so when mall or mall.cate is null it stays empty and the
     * all-category button does nothing. The offscreen limit equals the category count; with 6
     * categories up to 6 pages on each side of the current one are kept. Both tab listener methods
     * are empty.
     */
    private void setTabLayout(Mall mall) {
        titles = new ArrayList<>();
        if (mall != null) {
            MallViewPagerAdapter adapter = new MallViewPagerAdapter(getChildFragmentManager(), mall);
            mViewPager.setAdapter(adapter);
            if (mall.cate != null) {
                mViewPager.setOffscreenPageLimit(mall.cate.size());
                for (Mall.Cate cate : mall.cate) {
                    titles.add(cate.title);
                }
                mTabLayout.attachToViewPager(mViewPager, titles);
            }
        }
        mTabLayout.setTabSelectedListener(new WeTabSelectedListener() {
            @Override
            public void onPreTabSelected(View view, int position) {

            }

            @Override
            public void onTabSelected(View view, int position) {
            }
        });
    }

    /**
     * Example: for "【 123 + 456  x", "【 " is at 0 so userStart is 2 and " +" is at 5, giving
     * "123"; "+ " is at 6 so goodsStart is 8 and the double space is at 11, giving "456". Each
     * indexOf finds the first occurrence, so a double space before the goods id makes goodsEnd
     * smaller than goodsStart and the method returns.
     */
    private void getPasteString() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cdText = clipboard.getPrimaryClip();
        //剪切板内容不为空的时候执行业务逻辑
        if (cdText != null && cdText.getItemCount() > 0) {
            CharSequence text = cdText.getItemAt(0).getText();
            if (text != null) {
                String clipText = text.toString();
                // 口令格式："【 用户id +" 与 "+ 商品id  "
                if (!TextUtils.isEmpty(text.toString()) && clipText.contains("【 ") && clipText.contains(" +") && clipText.contains("+ ")
                        && clipText.contains("  ")) {
                    // Adding 2 skips the two-character marker itself.
                    int userStart = clipText.indexOf("【 ") + 2;
                    int userEnd = clipText.indexOf(" +");
                    int goodsStart = clipText.indexOf("+ ") + 2;
                    int goodsEnd = clipText.indexOf("  ");
                    // Guards substring against a negative length; equal indexes still pass and
                    // give an empty id, which requestUserinfo later rejects.
                    if (userEnd < userStart || goodsEnd < goodsStart) {
                        return;
                    }
                    String userId = clipText.substring(userStart, userEnd);
                    String goodsId = clipText.substring(goodsStart, goodsEnd);
                    Log.e("zyLog", "获取的剪切板数据=" + userId + "-----------" + goodsId);
                    // A value of 100 in GoodsDetailsActivity.showSopDia consumes one check: it is
                    // reset to 0 and no request is made this time, so the next resume parses the
                    // clipboard again.
                    if (GoodsDetailsActivity.showSopDia == 100) {
                        GoodsDetailsActivity.showSopDia = 0;
                    } else {
                        requestDataGoods(goodsId, userId);
                    }
                }
            }
        }
    }

    /**
     * Loads the goods first so the dialog has its title, price and image, then passes them on to
     * requestUserinfo; on failure the error view's retry repeats both steps.
     */
    private void requestDataGoods(String mGoodsId, String userid) {
        showLoading();
        Call<Base<GoodsDetails>> call = NetClient.getInstance().createApiService().goodsDetails(mGoodsId);
        call.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails data) {
                showContent();
                requestUserinfo(userid, data);
            }

            @Override
            public void onFail() {
                showError(v -> requestDataGoods(mGoodsId, userid));
            }
        });
    }

    /**
     * 查询用户信息
     */
    private void requestUserinfo(String s, GoodsDetails data) {
        // A non-numeric or empty user id ends the flow silently, after the goods details have
        // already loaded.
        int uid;
        try {
            uid = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return;
        }
        OkHttpUtils.getInstance().getUserInfo(uid, new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {
                try {
                    // The response field is decrypted with AesUtils.decrypt2, parsed as JSON, then
                    // turned back into a string for Gson. Any exception here, including a null
                    // getData(), is swallowed and no dialog appears.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean.data));
                    UserInfoBean mDate = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (mDate != null) {
                        // The sharer's fields are written to the person store before the dialog
                        // shows; the "" + prefix stores a null value as the text "null".
                        SPUtils.setStringPerson(Api.Count.TASK_ID, "" + mDate.getData().getTask_idy());
                        SPUtils.setStringPerson(Api.Count.TASK_UID, "" + mDate.getData().getTask_uid());
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, "" + mDate.getData().getIs_inside());
                        SPUtils.setStringPerson(Api.Count.USERNAME, "" + mDate.getData().getUsername());
                        SPUtils.setStringPerson(Api.Count.SUPPLIER_ID_NEW, "" + mDate.getData().getSupplier_id_new());
                        GoodsDialog dialog = new GoodsDialog(getActivity());
                        // Shows the sharer's username beside the goods title, price and image.
                        dialog.setGoodsInfo(mDate.getData().getUsername(), data.title, data.goods_price, data.goodsimg);
                        dialog.show();
                        dialog.setOnConfirmListener(new GoodsDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Opens the goods page, empties the clipboard so the code is not
                                // matched on the next resume, then dismisses; the dismiss listener
                                // below empties it once more.
                                GoodsDetailsActivity.start(getActivity(), data.id, 0);
                                try {
                                    ClipboardManager clipboard =
                                            (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    // With empty text the next getPasteString stops at the
                                    // TextUtils.isEmpty check.
                                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", ""));
                                } catch (Exception e) {
                                }
                                dialog.dismiss();
                            }
                        });
                        // These listeners are attached after show() but still run when the dialog
                        // later closes, so back-press and outside-touch closes also empty the
                        // clipboard.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                ClipboardManager clipboard =
                                        (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setPrimaryClip(ClipData.newPlainText("Label", ""));
                            }
                        });
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                ClipboardManager clipboard =
                                        (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                clipboard.setPrimaryClip(ClipData.newPlainText("Label", ""));
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_all_category:
                // titles is null or empty until mall data has loaded, so the panel cannot open
                // before then.
                if (titles != null && !titles.isEmpty()) {
                    mAllCategoryLayout.show(titles.get(mViewPager.getCurrentItem()), titles);
                }
                break;
            case R.id.ll_search:
                // A sticky post stays held by EventBus, so SearchActivity receives it even if it
                // subscribes after this line.
                EventBus.getDefault().postSticky(new EventAttr(0, 0, 1));
                SearchActivity.start(mContext);
                break;
            case R.id.iv_cart:
                startActivity(new Intent(getActivity(), XiaoXiActivity.class));
                break;
            case R.id.saomiao:
                // Without the storage write permission it requests Api.permissionsREAD and
                // returns; the user must tap scan again after granting.
                if (Api.lacksPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(getActivity(), Api.permissionsREAD, 0);
                    return;
                }
                // Built with the activity, so the scan result is delivered to the activity's
                // onActivityResult, not to this fragment.
                new IntentIntegrator(getActivity()).setCaptureActivity(SaomiaoActivityShangpin.class) // 设置自定义的扫码activity
                        .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE) // 扫码的类型,可选：一维码，二维码，一/二维码
                        .setPrompt(UiUtils.getString(R.string.text_1174)) // 设置提示语
                        .setCameraId(0) // 选择摄像头,可使用前置或者后置
                        .setBeepEnabled(true) // 是否开启声音,扫完码之后会"哔"的一声
                        .setBarcodeImageEnabled(false) // 扫完码之后生成二维码的图片
                        .initiateScan();
                break;
            case R.id.imageToTop:
                // Sends a "scroll_to_top" broadcast for receivers elsewhere; this fragment's
                // receiver only listens for "shouye_showhj".
                Intent mainPage = new Intent();
                mainPage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainPage.setAction("scroll_to_top");
                getActivity().sendBroadcast(mainPage);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册广播接收
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("shouye_showhj");
        getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        //解注册广播
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Every reveal reloads the mall data, replacing the adapter and tab titles.
        if (!hidden) {
            requestData();
        }
    }

    /**
     * 控制回到顶部按钮显示的广播监听
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            // An extra of "0" shows the back-to-top button; any other value, or no extra, hides
            // it.
            String stringExtra = intent.getStringExtra("showhj");
            if (action.equals("shouye_showhj")) {
                if ("0".equals(stringExtra)) {
                    imageToTop.setVisibility(View.VISIBLE);
                } else {
                    imageToTop.setVisibility(View.GONE);
                }
            }
        }
    };
}
