/*
 * Keeps the four tab fragments in mFragments. Their indices line up with TAGS and with the cases
 * in createFragment. switchTab is the single path for every tab change: onCreateActivity,
 * bottom-bar clicks, onNewIntent and the static setvp all go through it. It creates a page on
 * first use and adds it under its tag, so a recreated activity finds it again by tag.
 * sMainActivity holds the live instance so setvp can reach it, and onDestroy clears it.
 * mCurrentIndex tracks the visible tab, so the page that loses focus gets a false visibility hint
 * and the new one gets true.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ServiceFragmentNew;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.MallFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.MineFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.WorkFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.bottombar.BottomBarLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面：底部导航下的四个标签页，0 商城、1 消息、2 购物车、3 我的。
 * 页面用 show/hide 切换，并给显示的页 setUserVisibleHint(true)、隐藏的页 false，
 * 各页据此刷新数据或把未登录用户送去登录。int 附加值 "id" 选择打开哪一页，
 * 静态 setvp 供各页切换标签。首页扫一扫的结果也回到这里。连按两次返回键退出。
 */
public class MainActivity extends BaseActivity {

    /**
     * Index order here must match createFragment and the tab numbering used by setvp and the "id"
     * extra.
     */
    private static final String[] TAGS = {"mall", "service", "work", "mine"};

    /**
     * 当前正在运行的主界面，setvp 通过它切换；销毁时清空。
     */
    private static MainActivity sMainActivity;

    private BottomBarLayout mBottomBar;
    private final Fragment[] mFragments = new Fragment[4];
    /**
     * -1 means no tab has been shown yet. In that state switchTab skips the false hint, and
     * onNewIntent falls back to tab 0.
     */
    private int mCurrentIndex = -1;
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the toast.
     */
    private long mExitTime;

    /**
     * 切换到指定标签（0 商城、1 消息、2 购物车、3 我的）。主界面不在时什么也不做。
     */
    public static void setvp(int index) {
        if (sMainActivity != null) {
            sMainActivity.switchTab(index);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Set before any tab is shown, so setvp works as soon as this page exists.
        sMainActivity = this;
        mBottomBar = findViewById(R.id.bottom_bar);
        // 重建时复用 FragmentManager 里已有的页
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            // A tag that was never added gives null, and that page is created on its first
            // switchTab.
            mFragments[i] = fm.findFragmentByTag(TAGS[i]);
        }
        mBottomBar.setOnBottomBarItemClickListener(new BottomBarLayout.OnBottomBarItemClickListener() {
            @Override
            public void onBottomBarItemClick(int position, View v) {
                // 购物车只给登录用户：未登录时去登录，停在原来的标签
                if (position == 2 && !UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                switchTab(position);
            }
        });
        // A missing extra opens the mall tab. An out-of-range value is also forced to 0 by
        // switchTab.
        switchTab(getIntent().getIntExtra("id", 0));
    }

    /**
     * 主界面已在时（退出登录、注销、订单页返回等）按新的 "id" 切换标签。已不在登录状态时（退出登录、注销）
     * 先丢掉为上一位用户建的消息、购物车、我的页，它们下次显示时按未登录重建。
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!UserUtils.isLogin()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Starts at 1, so the mall page is kept. Removed slots are set to null, and switchTab
            // creates fresh pages for them.
            for (int i = 1; i < mFragments.length; i++) {
                if (mFragments[i] != null) {
                    ft.remove(mFragments[i]);
                    mFragments[i] = null;
                }
            }
            ft.commitNowAllowingStateLoss();
        }
        // Without an "id" extra the current tab is kept. For example, on tab 2 after logout that
        // page was just removed, so switchTab builds a new one.
        switchTab(intent.getIntExtra("id", mCurrentIndex < 0 ? 0 : mCurrentIndex));
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 1:
                return ServiceFragmentNew.newInstance();
            case 2:
                return WorkFragment.newInstance();
            case 3:
                return MineFragment.newInstance();
            case 0:
            default:
                return MallFragment.newInstance();
        }
    }

    /**
     * 显示第 index 页并隐藏其他页。页的视图建好后再给可见提示，因为消息页在可见时要找自己的控件。
     */
    private void switchTab(int index) {
        // For example, setvp(7) or an "id" of -3 both land on tab 0.
        if (index < 0 || index >= mFragments.length) {
            index = 0;
        }
        mBottomBar.setSelect(index);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            // Only pages already in the FragmentManager are hidden. Slots that are null or not yet
            // added have nothing to hide.
            if (i != index && mFragments[i] != null && mFragments[i].isAdded()) {
                ft.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index);
        }
        Fragment target = mFragments[index];
        if (target.isAdded()) {
            ft.show(target);
        } else {
            // The tag is what lets onCreateActivity find this page again after recreation.
            ft.add(R.id.fl_container, target, TAGS[index]);
        }
        // The commit runs synchronously, so the isAdded and getView checks below see the page
        // after this change.
        ft.commitNowAllowingStateLoss();

        int last = mCurrentIndex;
        mCurrentIndex = index;
        // The page that was visible gets a false hint only when the tab really changed and that
        // page is still attached.
        if (last >= 0 && last != index && mFragments[last] != null && mFragments[last].isAdded()) {
            mFragments[last].setUserVisibleHint(false);
        }
        if (target.getView() != null) {
            target.setUserVisibleHint(true);
        } else {
            // 启动时页的视图要到 onStart 之后才建好，等它建好再给可见提示
            final Fragment shown = target;
            mBottomBar.post(new Runnable() {
                @Override
                public void run() {
                    // The post runs later, so it first checks that the page is still the current
                    // tab and now has a view. If another switch or finishing happened in between,
                    // no stale true hint is delivered.
                    if (!isFinishing() && mFragments[mCurrentIndex] == shown && shown.getView() != null) {
                        shown.setUserVisibleHint(true);
                    }
                }
            });
        }
    }

    /**
     * 首页扫一扫（MallFragment 以本页为结果接收方发起）的结果：带绑定标记的二维码去绑定用户，
     * 其他内容提示无法识别，取消扫码时提示。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result means this request code is not a scan, so the result goes to the normal
        // handling.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        String scanResult = result.getContents();
        // Null contents mean the scan was cancelled.
        if (scanResult == null) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1176), 2);
        } else if (scanResult.contains("https://url.cn/FT8lQnly") && scanResult.contains("id=")) {
            // Without a login the scanned value is dropped and the user is sent to log in, so a
            // rescan is needed afterwards.
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            // The value is taken from the first "id=" to the end, including "id=" itself. For
            // example, "…?id=42" gives "id=42".
            bangding(scanResult.substring(scanResult.indexOf("id=")));
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1877), 2);
        }
    }

    /**
     * 扫码绑定用户，与扫一扫页从相册识别后的绑定相同。
     */
    private void bangding(String uuid) {
        try {
            showLoadingDialog();
            JSONObject js = new JSONObject();
            js.put("uid", UserUtils.getUserId());
            js.put("uuid", uuid);
            // The user id and the scanned value are posted as one JSON body.
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/scanBindUser", String.valueOf(js),
                    new OkHttpClientUtil.IOkHttpClientCallBack() {
                        @Override
                        public void onSuccessful(final String retBody) {
                            // The result is handed back to the UI thread before the loading dialog
                            // and toasts are touched, and the error path does the same.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    try {
                                        JSONObject json = new JSONObject(retBody);
                                        // Status 0 counts as bound. Any other status shows the
                                        // server's msg, and a body that cannot be parsed shows the
                                        // generic failure toast.
                                        if (json.optInt("status") == 0) {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1177), 1);
                                        } else {
                                            ToastUtils.showToastNew(json.optString("msg"), 2);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                }
                            });
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 两秒内连按两次返回键退出，第一次只提示。
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, presses at t and t+1500 ms exit. A second press at t+2500 ms only shows
            // the toast again and restarts the two-second window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.screens_press_again_exit), 0);
                mExitTime = System.currentTimeMillis();
            } else {
                // 退出程序：连同任务里主界面下面的页面一起关闭
                finishAffinity();
            }
            // The back key is consumed in both branches, so the default back handling never
            // finishes just this page.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this instance, so an older instance
        // being destroyed does not wipe out a newer main page.
        if (sMainActivity == this) {
            sMainActivity = null;
        }
        super.onDestroy();
    }
}
