/*
 * Shows an app update prompt with a title, version, time, a comma-separated change list in a
 * RecyclerView, and buttons to dismiss, confirm through a callback, or download. Tapping the
 * download button checks the storage permission, switches the layout to a progress view and hands
 * the URL to AppUpdateUtils.downLoadApk. Progress comes back as "STATUS_RUNNING" broadcasts, which
 * the dialog's receiver turns into bar and percentage updates. The receiver is registered in the
 * constructor and in onStart, and unregistered in onStop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.toupdate;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class AppUpdateDialog extends BaseDialog {
    public static final String TAG = "AppUpdateDialog";
    private final RecyclerView recycler_view;
    private TextView tv_ok;
    private Activity mActivity;

    private String title , versionname , time ,
            content , button1Text , button2Text ;
    OnConfirmListener mOnConfirmListener;

    private RelativeLayout mRl_progress;
    private ProgressBar mProgressBar;
    private TextView mTxt_progess;
    private LinearLayout update_lay;
    private TextView updating_text;
    /**
     * Null while no receiver is registered; onStart and onStop use this to avoid registering twice
     * or unregistering a receiver that isn't registered.
     */
    private BroadcastReceiver broadcastReceiver;

    public AppUpdateDialog(final Activity activity, String title, String versionname, String time,
                           final String content, String button1Text, String button2Text, String needupdate) {
        super(activity);
        setContentView(R.layout.public_updateapp);

        this.mActivity = activity;
        this.title = title;
        this.versionname = versionname;
        this.time = time;
        this.content = content;
        this.button1Text = button1Text;
        this.button2Text = button2Text;

        TextView tv_title, tv_version, tv_time,
                tv_content;
        TextView quxiao, text_view;

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_ok = (TextView) findViewById(R.id.tv_ok);

        quxiao = (TextView) findViewById(R.id.quxiao);
        text_view = (TextView) findViewById(R.id.text_view);
        updating_text = (TextView) findViewById(R.id.updating_text);
        update_lay = (LinearLayout) findViewById(R.id.update_lay);
        mRl_progress = findViewById(R.id.rl_progress);
        mProgressBar = findViewById(R.id.progressBar);
        mTxt_progess = findViewById(R.id.txt_progess);
        final TextView tv_no = findViewById(R.id.tv_no);
        recycler_view = findViewById(R.id.recycler_view);
        tv_title.setText(title);
        tv_version.setText(versionname);
        tv_time.setText(time);
        tv_content.setText(content);
        tv_ok.setText(UiUtils.getString(R.string.text_1155));

        initBroadcastListener();

        // Each comma-separated piece becomes a row, e.g. "Fix login,Faster search" gives two rows;
        // the full string also goes into text_view.
        String[] split = button1Text.split(",");
        text_view.setText(button1Text);
        Log.i("button1Text", button1Text + "");

        recycler_view.setAdapter(new AppUpdateAdapter(split));
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // needupdate must be an integer string; "1" hides the dismiss button and shows quxiao
        // instead, whose tap goes to the confirm listener.
        if (Integer.parseInt(needupdate) == 1) {
            tv_no.setVisibility(View.GONE);
            quxiao.setVisibility(View.VISIBLE);
        }

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnConfirmListener must have been called before quxiao can be tapped, since
                // the listener is used without a null check.
                mOnConfirmListener.onConfirm();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the write permission the tap only requests it and returns; the user must
                // tap again after granting to start the download.
                if (Api.lacksPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(activity, Api.permissionsREAD, 0);
                    return;
                }

                tv_ok.setText(UiUtils.getString(R.string.text_1778));
                updating_text.setVisibility(View.VISIBLE);
                update_lay.setVisibility(View.GONE);
                tv_no.setVisibility(View.GONE);
                mRl_progress.setVisibility(View.VISIBLE);
                if (content == null) {
                    return;
                }

                // content is used as the path appended to a fixed base URL, not only as display
                // text.
                AppUpdateUtils.downLoadApk(activity, "https://update.example/" + content);
            }
        });

    }

    /**
     * Receives the progress that AppUpdateUtils.DownloadChangeObserver broadcasts as a
     * whole-number percent string in the "progress" extra.
     */
    private void initBroadcastListener() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("STATUS_RUNNING");

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("STATUS_RUNNING")) {
                    String progress = intent.getStringExtra("progress");
                    Log.e("下载进度==", progress);
                    mRl_progress.setVisibility(View.VISIBLE);
                    // E.g. progress "42" sets the bar to 42 and the label to "42%"; the string
                    // must parse as an integer.
                    mProgressBar.setProgress(Integer.parseInt(progress));
                    mTxt_progess.setText(progress + "%");
                    // At 100 the progress area is hidden and reset to 0 and the button layout
                    // returns; any other value keeps the downloading layout shown.
                    if (Integer.parseInt(progress) == 100) {
                        tv_ok.setText("立即更新");
                        mRl_progress.setVisibility(View.GONE);
                        mProgressBar.setProgress(0);
                        updating_text.setVisibility(View.GONE);
                        update_lay.setVisibility(View.VISIBLE);

                    }else{
                        tv_ok.setText("立即更新");
                        mRl_progress.setVisibility(View.VISIBLE);
                        updating_text.setVisibility(View.VISIBLE);
                        update_lay.setVisibility(View.GONE);

                    }
                }
            }
        };
        // Registered on the activity, so it must be unregistered through mActivity, which onStop
        // does.
        mActivity.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The constructor already registered one, so this only re-registers after an onStop.
        if (broadcastReceiver == null) {
            initBroadcastListener();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (broadcastReceiver != null) {
            mActivity.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
