/*
 * Screen that shows the installed version name and wires four actions: a version check, opening
 * XieYiActivity, clearing the app cache, and opening YongHuXieYiActivity. The version check
 * requests the latest "android" release and compares its version_code with the installed
 * versionCode read from PackageManager. A higher server code opens a non-cancellable update dialog
 * through gx, while an equal or lower code shows a toast. A request error prints the trace and
 * shows a different toast.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AppVersionBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.XieYiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.toupdate.AppUpdateDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.CleanMessageUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AboutActivity extends BaseActivity {

    /**
     * downloadUrl is assigned only when the server reports a newer version code; apkFileName is a
     * fixed name.
     */
    private String downloadUrl, apkFileName="餐饮云服.apk";
    private DownloadManager downloadManager;
    private long mTaskId;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;

    /**
     * The caller should pass an Activity context, since the intent carries no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1151));
        TextView id = findViewById(R.id.current_version);
        // If the package lookup throws, only the stack trace is printed and the label keeps its
        // layout text.
        try {
            id.setText(UiUtils.getString(R.string.text_1152)+getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.version_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OkHttpUtils.getInstance().getAppVersion("android", new Observer<AppVersionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppVersionBean appVersionBean) {
                        // Only status 0 is handled. Other statuses are dropped
                        // with no message to the user.
                        if (appVersionBean.getStatus() == 0) {
                            try {
                                getVersionName();
                                // Example: with an installed versionCode of 12, a server
                                // version_code of 13 opens the dialog, while 12 or lower shows the
                                // text_2068 toast.
                                int versionCode = getVersionCode();
                                Log.e("zyLog", "版本更新的对比===" + versionCode + "===" + appVersionBean.getData().getVersion_code());
                                if (appVersionBean.getData().getVersion_code() > versionCode) {
                                    // downloadUrl keeps the URL, and the dialog gets its own copy
                                    // from dataBean.
                                    downloadUrl = appVersionBean.getData().getDownload();
                                    AppVersionBean.DataBean data = appVersionBean.getData();
                                    gx(data);
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2068),0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166), 0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        findViewById(R.id.text_view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XieYiActivity.class);
                AboutActivity.this.startActivity(intent);
            }
        });

        findViewById(R.id.text_view3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //清理缓存
                // Clearing runs when the button is tapped and gives no feedback from this screen.
                CleanMessageUtil.clearAllCache(getApplicationContext());
            }
        });
        //用户协议
        findViewById(R.id.text_view2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, YongHuXieYiActivity.class);
                AboutActivity.this.startActivity(intent);
            }
        });
    }

    private void gx(AppVersionBean.DataBean dataBean){
        // The dialog is built from the server's version, name, download, describe and force fields
        // plus two string resources; force is passed through unchanged.
        AppUpdateDialog dl = new AppUpdateDialog(this, UiUtils.getString(R.string.text_1154), dataBean.getVersion(),
                dataBean.getName(), dataBean.getDownload(), dataBean.getDescribe(), UiUtils.getString(R.string.text_1155),
                dataBean.getForce());
        // Refusing a forced update closes the app: it can't go on without the update.
        dl.setOnConfirmListener(this::finishAffinity);
        dl.show();
        // Both cancel flags are set after show(). Together they stop back presses and outside taps
        // from closing the dialog.
        dl.setCanceledOnTouchOutside(false);
        dl.setCancelable(false);
    }

    /**
     * 获取当前app版本名称
     */
    private String getVersionName() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }

    //获取当前app版本号
    private int getVersionCode() throws Exception {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        // versionCode is the integer compared against the server's version_code in the update
        // check.
        return packInfo.versionCode;
    }
}
