/*
 * Product scan screen that switches a container between a QR scanning fragment and a photo
 * fragment. The status field records the mode, and it decides the label colours and the request
 * code the gallery button uses. A picked image under code 300 is decoded as a QR code off the main
 * thread. If the text matches the expected form, the part from "id=" onward is posted to the
 * server by bangding. A picked image under code 400 is passed by path to SearchActivityNew.
 * Storage permission is requested on create, and any denial closes the screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.PaizhaoFragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.SaomiaoFragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.QRCodeDecoder;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FileInfoUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SaomiaoActivityShangpin extends BaseActivity {
    private FrameLayout fragment_container;
    private SaomiaoFragment saomiaoFm;
    private PaizhaoFragment paizhaoFm;
    private TextView saoyisao;
    private TextView paizhao;
    private ImageView xiangce;
    private int  status=0;//0扫一扫，1拍照
    /**
     * Filled in by the posted runnable in initview after layout; both stay 0 until then.
     */
    int width=0;
    int height=0;
    public static void start(Context context) {
        Intent intent = new Intent(context, SaomiaoActivityShangpin.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saomiao_new;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1876));
        EditTextUtils.injectView(getWindow().getDecorView());
        // Both fragments are built once, and every switch replaces the container with one of these
        // same two instances.
        saomiaoFm = new SaomiaoFragment(this,savedInstanceState);
        paizhaoFm = new PaizhaoFragment(this);
        initview();
        // The check is for write access, but the request asks for the Api.permissionsREAD set
        // under code 0, which onRequestPermissionsResult looks for.
        if (Api.lacksPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            ActivityCompat.requestPermissions(this, Api.permissionsREAD, 0);
        }
    }

    private void initview() {
        fragment_container = (FrameLayout) findViewById(R.id.fragment_container);
        // post runs after the container's first layout pass, so the measured size is real; read
        // directly in onCreate it would be 0. The photo fragment gets this size through setlay.
        fragment_container.post(new Runnable() {
            @Override
            public void run() {
                width = fragment_container.getMeasuredWidth();
                height = fragment_container.getMeasuredHeight();
                Log.e("zyLog","拍照的界面是多大=="+width+"---"+height);
                paizhaoFm.setlay(width,height);
            }
        });
        saoyisao = (TextView) findViewById(R.id.saoyisao);
        paizhao = (TextView) findViewById(R.id.paizhao);
        xiangce = (ImageView) findViewById(R.id.xiangce);
        //切换fragment
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,saomiaoFm).commitAllowingStateLoss();
        saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = 0;
                qiehuan();
            }
        });
        paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status =1;
                qiehuan();
            }
        });
        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the same picker; only the request code differs, and that
                // sends the result to QR decoding (300) or to image search (400) in
                // onActivityResult.
                if (status==0) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 300);
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 400);
                }
            }
        });
    }

    //切换fragment
    private void qiehuan() {
        if (status==0) {
            saoyisao.setTextColor(getResources().getColor(R.color.white));
            paizhao.setTextColor(getResources().getColor(R.color.white_64));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,saomiaoFm).commitAllowingStateLoss();
        } else {
            saoyisao.setTextColor(getResources().getColor(R.color.white_64));
            paizhao.setTextColor(getResources().getColor(R.color.white));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,paizhaoFm).commitAllowingStateLoss();
        }
    }


    /**
     * Writes the bitmap as PNG to the single file from getOutputMediaFile, so each call overwrites
     * the last. PNG is lossless, so the quality value of 100 has no effect. If the folder cannot
     * be made, nothing is written, and an IOException ends the write without notice.
     */
    private void storeImage(Bitmap image) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
        }
    }
    private File getOutputMediaFile() {
        //外部存储：sd/Android/data/<application package>/Files/目录
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + mContext.getPackageName()
                + "/Files");
        // 创建目录
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        // The file name is fixed, so each call returns the same file.
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + "avatar.png");
        return mediaFile;
    }

    /**
     * 解析图库中的图片
     */
    private void parsePhoto(final String path) {
        // The QR decoding runs in doInBackground off the main thread, and onPostExecute handles
        // the text on the main thread. doInBackground reads the captured path rather than its
        // params.
        new AsyncTask<String, Integer, String>(){
            @Override
            protected String doInBackground(String... params) {
                return QRCodeDecoder.syncDecodeQRCode(path);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                Log.e("zyLog","识别出来的数据=="+s);
                // The text must be non-null and contain both the fixed marker string and "id=".
                // The substring starts at "id=" and keeps it, so text ending "...?id=42" sends
                // "id=42" as the uuid.
                if (s!=null&&s.indexOf("https://url.cn/FT8lQnly")!=-1&&s.indexOf("id=")!=-1) {
                    int index = s.indexOf("id=");
                    s= s.substring(index,s.length());
                    bangding(s);
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1877),2);
                }
            }
        }.execute(path);
    }
    /**
     * Posts uid and uuid as JSON. Callbacks arrive off the UI thread, hence runOnUiThread. Status
     * 0 means bound and closes the screen. Any other status shows the server's msg, and an
     * unparsable reply the load-failed message.
     */
    private void bangding(String uuid) {
        try {
            // Both network callbacks dismiss this dialog on the main thread.
            showLoadingDialog();
            JSONObject js=new JSONObject();
            js.put("uid",UserUtils.getUserId());
            js.put("uuid",uuid);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/scanBindUser",String.valueOf(js)
                    , new OkHttpClientUtil.IOkHttpClientCallBack() {
                        @Override
                        public void onSuccessful(final String retBody) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoadingDialog();
                                    try {
                                        JSONObject json = new JSONObject(retBody);
                                        // optInt gives 0 when the status field is missing, so a
                                        // reply without one counts as bound.
                                        int status=json.optInt("status");
                                        String msg=json.optString("msg");
                                        if (status==0) {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1177),1);
                                            finish();
                                        } else {
                                            ToastUtils.showToastNew(msg,2);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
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
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                                }
                            });
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300) {
            // data is null when the picker is cancelled, and nothing happens then.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String s = FileInfoUtils.getFileAbsolutePath(this, uri);
            // A path that cannot be resolved, whether null, empty or the literal "null", shows a
            // toast instead of being decoded.
            if (s == null || TextUtils.isEmpty(s) || "null".equals(s)) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1878),0);
            } else {
                parsePhoto(s);
            }
        } else if (requestCode == 400) {
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String s = FileInfoUtils.getFileAbsolutePath(this, uri);
            Log.e("zyLog","图片识别的选择路径=="+s);
            if (s == null || TextUtils.isEmpty(s) || "null".equals(s)) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1878),0);
            } else {
                // Code 400 skips decoding and hands the image path to the search screen.
                SearchActivityNew.start(this,s);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in onCreateActivity. Any denied entry finishes the
        // screen. If the arrays are empty, as when the request is interrupted, the loop does not
        // run and the screen stays.
        if (requestCode == 0) {
            for (int i=0; i<permissions.length; i++) {
                int result = grantResults[i];
                if (result == PackageManager.PERMISSION_DENIED) {
                    finish();
                }
            }
        }
    }
}
