/*
 * Shows the current user's card: name, job title, masked phone, role badge, avatar and QR-code
 * image. It can also save a screenshot to the gallery and scan QR codes to bind another user.
 * start passes a JSON string as the "datas" extra, and onCreateActivity parses it to fill the
 * views. The scan button opens a ZXing capture screen, and onActivityResult takes the id part of
 * matching scans and posts it through bangding. On success bangding shows a dialog that
 * successHandler closes two seconds later. Both buttons first request storage permission when it
 * is lacking.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangSuccessDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MyErweimaActivity extends BaseActivity implements View.OnClickListener {
    private TextView username;
    private ImageView userquanxian;
    private TextView userzhiwei;
    private TextView userphone;
    private ImageView image_erweima;
    private LinearLayout saveXiangce;
    private LinearLayout saoyisao;
    private ImageView headerimg;
    /**
     * Raw JSON profile string from the launching intent; the fields below are filled from it in
     * onCreateActivity.
     */
    String datas = "";
    String name = "";
    String userId = "";
    String zhiwei = "";
    String phone = "";
    String ewmImage = "";
    int task_idy = 0;
    String task_idy2 = "";
    String touxiang = "";
    /**
     * Role code from the profile; values 0 to 3 each select a badge drawable.
     */
    int idy = 0;
    FenxiangSuccessDialog diaFxSuccess;

    /**
     * Launches this screen with the profile JSON as the "datas" extra, the only input
     * onCreateActivity reads it from.
     */
    public static void start(Context context, String datas) {
        Intent intent = new Intent(context, MyErweimaActivity.class);
        intent.putExtra("datas", datas);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_erweima;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Views are looked up first because the parsing below writes straight into them.
        initview();
        EditTextUtils.injectView(getWindow().getDecorView());
        datas = getIntent().getStringExtra("datas");
        task_idy2 = SPUtils.getStringPerson(Api.Count.TASK_ID);

        try {
            // optString and optInt return an empty string or 0 for absent keys, so a missing idy
            // shows the role-0 badge.
            JSONObject jsonObject = new JSONObject(datas);
            name = jsonObject.optString("username");
            userId = jsonObject.optString("userId");
            zhiwei = jsonObject.optString("zhiwei");
            phone = jsonObject.optString("phone");
            idy = jsonObject.optInt("idy");
            task_idy = jsonObject.optInt("task_idy");
            ewmImage = jsonObject.optString("ewmImage");

            touxiang = jsonObject.optString("touxiang");
            username.setText(name);
            // The avatar loads only when a path is present, cropped to a circle, with a fallback
            // drawable on error.
            if (!TextUtils.isEmpty(touxiang)) {
                Log.e("zyLog", "二维码地址==" + "http://image.mall.example/" + touxiang);
                Glide.with(this).load("http://image.mall.example/" + touxiang).apply(RequestOptions.circleCropTransform()).error(R.drawable.fxricon).into(headerimg);
            }

            // An empty job title shows a placeholder string instead.
            if (TextUtils.isEmpty(zhiwei)) {
                userzhiwei.setText(UiUtils.getString(R.string.text_1864));
            } else {
                userzhiwei.setText(zhiwei);
            }
            // Numbers of four or fewer characters show the placeholder; otherwise indexes 3 and 4
            // become stars, so "12345678901" shows as "123**678901".
            if (TextUtils.isEmpty(phone) || phone.length() <= 4) {
                userphone.setText(UiUtils.getString(R.string.text_1864));
            } else {
                // 隐藏手机号第4、5位
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < phone.length(); i++) {
                    char c = phone.charAt(i);
                    if (i >= 3 && i <= 4) {
                        sb.append('*');
                    } else {
                        sb.append(c);
                    }
                }
                userphone.setText(sb.toString());
            }
            // Role codes outside 0 to 3 leave the layout's default badge image.
            switch (idy) {
                case 0:
                    userquanxian.setImageDrawable(getResources().getDrawable(R.drawable.putong2));
                    break;
                case 1:
                    userquanxian.setImageDrawable(getResources().getDrawable(R.drawable.jms2));
                    break;
                case 2:
                    userquanxian.setImageDrawable(getResources().getDrawable(R.drawable.fxs2));
                    break;
                case 3:
                    userquanxian.setImageDrawable(getResources().getDrawable(R.drawable.gys2));
                    break;
            }

            // The QR image is requested even if ewmImage is empty, and the same drawable covers
            // both loading and failure.
            Glide.with(this).load("http://image.mall.example/" + ewmImage).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(image_erweima);

        } catch (JSONException e) {
            // A parse error stops filling partway, so views set before the failing step keep their
            // values.
            e.printStackTrace();
        }
    }

    private void initview() {
        initToolbar(UiUtils.getString(R.string.text_1173));
        username = findViewById(R.id.username);
        userquanxian = findViewById(R.id.userquanxian);
        userzhiwei = findViewById(R.id.userzhiwei);
        userphone = findViewById(R.id.userphone);
        image_erweima = findViewById(R.id.image_erweima);
        saveXiangce = findViewById(R.id.saveXiangce);
        saoyisao = findViewById(R.id.saoyisao);
        headerimg = findViewById(R.id.headerimg);
        saveXiangce.setOnClickListener(this);
        saoyisao.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.saoyisao:
                // Scanning is also gated on the storage permission; when it is missing the tap
                // only requests permissions, with request code 0.
                if (Api.lacksPermission(MyErweimaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(MyErweimaActivity.this, Api.permissionsREAD, 0);
                } else {
                    saomiao();
                }
                break;
            case R.id.saveXiangce:
                //申请 存储权限
                if (Api.lacksPermission(MyErweimaActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, Api.permissionsREAD, 0);
                } else {
                    // Captures the visible screen below the status bar and saves it as
                    // erweima.jpg; the toast reports the save result.
                    if (saveBitmap(screenShot(MyErweimaActivity.this), "erweima.jpg")) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1175), 1);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2131), 2);
                    }
                }
                break;
        }

    }

    private void saomiao() {
        // Scans QR codes only, on camera 0 with a beep and no saved barcode image; the result
        // comes back through onActivityResult.
        new IntentIntegrator(this).setCaptureActivity(SaomiaoActivity.class).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).setPrompt(UiUtils.getString(R.string.text_1174)).setCameraId(0).setBeepEnabled(true).setBarcodeImageEnabled(false).initiateScan();
    }

    /**
     * 保存到本地相册
     **/
    public boolean saveBitmap(Bitmap bm, String picName) {
        // Two specific Build.BRAND values save into DCIM/Camera, and every other brand saves into
        // the DCIM root.
        String path;
        if (android.os.Build.BRAND.equals("xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else if (android.os.Build.BRAND.equals("Huawei")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picName;
        }
        File f = new File(path);
        // Removes an earlier file of the same name so each save replaces the last one.
        if (f.exists()) {
            f.delete();
        }
        Log.e("文件位置", "" + path);
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                // Compresses as JPEG at quality 90; only when that succeeds is the file flushed,
                // closed and added to the media store under picName, otherwise false is returned.
                if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                    out.close();
                    MediaStore.Images.Media.insertImage(this.getContentResolver(), f.getAbsolutePath(), picName, null);
                    return true;
                }
                return false;
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 获取指定Activity的截屏（不含状态栏）
    public static Bitmap screenShot(Activity activity) {
        // The decor view includes the status bar area, which is cropped off below.
        View view = activity.getWindow().getDecorView();

        // 开启绘图缓存
        view.setDrawingCacheEnabled(true);

        // 强制创建绘图缓存
        view.buildDrawingCache();

        // 获取绘图缓存
        Bitmap bitmap = view.getDrawingCache();

        // 获取状态栏的高度
        int statusBarHeight = getStatusBarHeight(activity);

        // Worked example: a 1080x2340 display with a 72 px status bar gives a 1080x2268 bitmap
        // starting at y = 72.
        Bitmap result = Bitmap.createBitmap(bitmap, 0, //
                statusBarHeight, //
                (int) getDeviceDisplaySize(activity)[0], //
                (int) getDeviceDisplaySize(activity)[1] - statusBarHeight);

        // 释放
        view.destroyDrawingCache();

        // The cropped bitmap is returned after the view's drawing cache has been released.
        return result;
    }

    /**
     * 获取设备的显示大小<br/>
     * 数组的第一个值为宽度（width），第二个值为高度（height）
     *
     * @param context 用于获取设备显示所需的一些变量
     * @return 长度为2的Float数组，数组的第一个值为宽度（width），第二个值为高度（height）
     */
    public static float[] getDeviceDisplaySize(Context context) {
        // Both values are pixel counts from the current display metrics, stored as floats.
        float[] sizeArray = new float[2];
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        sizeArray[0] = displayMetrics.widthPixels;
        sizeArray[1] = displayMetrics.heightPixels;
        return sizeArray;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; if it is not found, the id
        // is 0 and the height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 判断Bitmap对象是否为空。
     *
     * @param src 源Bitmap对象
     * @return 如果为空返回true，否则返回false。
     */
    public static boolean isEmptyBitmap(Bitmap src) {
        // True for a null bitmap or one with zero width or height.
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that are not from the scanner, and those
        // are passed on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // 处理扫描结果
            if (result.getContents() == null) {
                // Null contents means no code was read, for example when the scan is cancelled,
                // and the user gets a toast.
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1176), 2);
            } else {
                // ScanResult 为 获取到的字符串
                String ScanResult = result.getContents();
                if (ScanResult != null) {
                    // Only scans containing a fixed link prefix are handled; other codes are
                    // ignored without feedback.
                    if (ScanResult.indexOf("https://url.cn/FT8lQnly") != -1) {
                        int idIndex = ScanResult.indexOf("id=");
                        if (idIndex != -1) {
                            // Keeps everything from "id=" to the end, key included, so
                            // "...?id=42&x=1" yields "id=42&x=1".
                            String id = ScanResult.substring(idIndex, ScanResult.length());

                            bangding(id);
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    // 扫码绑定用户
    private void bangding(String id) {
        // Posts the current user's id and the scanned value as uid and uuid to bind the two users.
        try {
            showLoadingDialog();
            JSONObject json = new JSONObject();
            json.put("uid", UserUtils.getUserId());
            json.put("uuid", id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/scanBindUser", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String response) {

                    MyErweimaActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int status = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                // Status 0 shows an undimmed success dialog and schedules its
                                // dismissal; any other status shows the server's msg text.
                                if (status == 0) {
                                    diaFxSuccess = new FenxiangSuccessDialog(MyErweimaActivity.this, UiUtils.getString(R.string.text_1177));
                                    diaFxSuccess.getWindow().setDimAmount(0f);
                                    diaFxSuccess.show();

                                    // The handler ignores the message code and closes the dialog
                                    // after 2000 ms.
                                    successHandler.sendEmptyMessageDelayed(100, 2000);
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // An unparsable response is reported with the generic load-failure
                                // toast.
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        }
                    });

                }

                @Override
                public void onError(String error) {
                    MyErweimaActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A network error closes the loading dialog and shows the generic
                            // failure toast.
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

    // 延时关闭绑定成功弹窗
    private Handler successHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (diaFxSuccess != null) {
                diaFxSuccess.dismiss();
            }
        }
    };
}
