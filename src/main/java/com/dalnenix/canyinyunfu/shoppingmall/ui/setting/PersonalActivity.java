/*
 * Shows the signed-in user's profile and lets the user replace the avatar. On creation it binds
 * the views, requests an upload token and fetches the profile, whose AES-decrypted JSON fills the
 * name, WeChat, phone and email rows and loads the avatar; coming back to the screen fetches the
 * profile again. Tapping the avatar asks for storage and camera permissions, then starts either a
 * gallery pick or a camera capture followed by a crop, and the request codes route each result
 * through onActivityResult. The chosen image is decoded, written to one fixed PNG file and
 * uploaded under a timestamped random key with the stored token, and that key is posted to the
 * server as the avatar field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalActivity extends BaseActivity {
    private LinearLayout touxiangLay;
    private RoundedImageView touxiang;
    private LinearLayout layNoWecheat;
    private LinearLayout layNoEmail;
    private TextView textUsername;
    private TextView textWecheatnum;
    private TextView textPhonenumber;
    private TextView textEmail;
    /**
     * Last decoded profile; it is replaced on each successful fetch and keeps its previous value
     * when decryption or parsing fails.
     */
    UserInfoBean beanValues;

    /**
     * Starts this screen with no extras, so all data comes from the server fetch in
     * onCreateActivity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PersonalActivity.class);
        context.startActivity(starter);
    }

    /**
     * The request codes are distinct so that onActivityResult can tell which launched activity
     * returned; a TAKE_PIC result leads on to a CROP_PIC request.
     */
    private static final int TAKE_PIC = 522;
    private static final int SELECT_PIC = 521;
    private static final int CROP_PIC = 520;
    /**
     * Set asynchronously by toKen() and read by the upload at the moment it starts, so it is null
     * until the token response has arrived.
     */
    private String token;
    /**
     * Output target for the gallery pick, used when the picker writes its result to a file instead
     * of returning a Uri.
     */
    private Uri imageUri;
    /**
     * Camera output, which is then both the input and the output of the crop step.
     */
    private Uri imageUri2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1135));
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //SDK版本>=7.0时检测文件URI暴露
            builder.detectFileUriExposure();
        }
        // Fixed file names on shared storage, so each new capture or pick overwrites the previous
        // image.
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "test.jpg"));
        imageUri2 = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "test2.jpg"));
        // Views must be bound before requestUserinfo(), because its response handler writes
        // straight into them.
        initView();
        toKen();
        requestUserinfo();
    }

    //获取用户信息
    private void requestUserinfo() {
        showLoadingDialog();
        // The stored user id must be a numeric string; parseInt throws before any request is sent
        // if it is not.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {
                dismissLoadingDialog();
                try {
                    Log.e("zyLog", "用户信息数据==" + AesUtils.decrypt2(userInfoBean.data));
                    // The response's data field is encrypted; decrypt2 yields JSON text, which is
                    // parsed here and then serialized again for Gson.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean.data));
                    beanValues = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (beanValues != null) {
                        textUsername.setText(beanValues.getData().getUsername());
                        textWecheatnum.setText(beanValues.getData().getWx());
                        textPhonenumber.setText(beanValues.getData().getPhone());
                        textEmail.setText(beanValues.getData().getMailbox());
                        // The avatar field holds only an upload key, so it is appended to the
                        // image host; the error drawable is shown when the load fails or the key
                        // is empty.
                        Glide.with(PersonalActivity.this).load("http://image.mall.example/" + beanValues.getData().getAvatar()).apply(RequestOptions.circleCropTransform()).error(R.drawable.touxing).into(touxiang);

                        // A null or empty WeChat id hides the text and shows the placeholder row;
                        // email gets the same treatment below, while name and phone have no
                        // placeholder.
                        if (TextUtils.isEmpty(beanValues.getData().getWx()))  {
                            textWecheatnum.setVisibility(View.GONE);
                            layNoWecheat.setVisibility(View.VISIBLE);
                        } else {
                            textWecheatnum.setVisibility(View.VISIBLE);
                            layNoWecheat.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(beanValues.getData().getMailbox()))  {
                            textEmail.setVisibility(View.GONE);
                            layNoEmail.setVisibility(View.VISIBLE);
                        } else {
                            textEmail.setVisibility(View.VISIBLE);
                            layNoEmail.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is closed on error as well as on completion so it is never left open
                // after a failed request.
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

    private void initView() {
        UserUtils.getUser();
        touxiangLay = (LinearLayout) findViewById(R.id.touxiangLay);
        touxiang = (RoundedImageView) findViewById(R.id.touxiang);
        layNoWecheat = (LinearLayout) findViewById(R.id.layNoWecheat);
        layNoEmail = (LinearLayout) findViewById(R.id.layNoEmail);

        textUsername = (TextView) findViewById(R.id.textUsername);
        textWecheatnum = (TextView) findViewById(R.id.textWecheatnum);
        textPhonenumber = (TextView) findViewById(R.id.textPhonenumber);
        textEmail = (TextView) findViewById(R.id.textEmail);
        findViewById(R.id.layUsername).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number tells ModifyPersonalActivity which field to edit (1 name, 2 WeChat, 3
                // email), and the current text is passed as its starting value.
                ModifyPersonalActivity.start(PersonalActivity.this, 1, textUsername.getText().toString());
            }
        });
        findViewById(R.id.layWecheatNumber).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPersonalActivity.start(PersonalActivity.this, 2, textWecheatnum.getText().toString());
            }
        });
        findViewById(R.id.layModifypass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPwdActivity.start(mContext);
            }
        });

        findViewById(R.id.layEmailAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPersonalActivity.start(PersonalActivity.this, 3, textEmail.getText().toString());
            }
        });
        touxiangLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetching again here makes edits saved in the modify screens appear when the user
        // returns.
        requestUserinfo();
    }

    public void toKen() {
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiNiuTokenBean baseDynamicsBeanDynamicsListBean) {
                // Only the token string is kept; if this request fails, token keeps its earlier
                // value.
                token = baseDynamicsBeanDynamicsListBean.data.token;
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void selectPic() {
        final String[] items = {
                UiUtils.getString(R.string.text_1855),
                UiUtils.getString(R.string.text_1856),
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(UiUtils.getString(R.string.text_1857));
        // The index follows the order of items: 0 is the gallery, 1 is the camera.
        builder.setItems(items, (dialog, i) -> {
            // All three permissions are requested whatever the choice, and the image flow starts
            // only if every one is granted.
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            switch (i) {
                                case 0:
                                    cropFromGallery();
                                    break;
                                case 1:
                                    cropFromTake();
                                    break;
                            }
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
                        }
                    });
        });
        builder.setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null);
        builder.create().show();
    }

    private void storeImage(Bitmap imageData) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) return;
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality argument has no effect; each call overwrites
            // avatar.png.
            imageData.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            // Removing the partial file makes the exists() check in uploadImg2QiNiu() skip the
            // upload that follows.
            pictureFile.delete();
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
        }

    }

    private File getOutputMediaFile() {
        // Returns null only when the directory is missing and cannot be created; the fixed name
        // lets storeImage() and uploadImg2QiNiu() share the file without passing it.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/Files");
        if (!mediaStorageDir.exists()) if (!mediaStorageDir.mkdirs()) return null;
        File mediaFile;
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "avatar.png");
        return mediaFile;
    }

    private void uploadImg2QiNiu() {
        File avatarFile = getOutputMediaFile();
        if (avatarFile == null || !avatarFile.exists()) return;
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        // The key is a 14-digit local timestamp, an underscore, a random UUID and ".jpg", so each
        // upload gets a new key and never replaces an older image.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String currentTime = format.format(new Date());
        String imageName = currentTime + "_" + UUID.randomUUID() + ".jpg";
        // Uploads the local file under imageName with the token fetched at creation; the last
        // argument passes no extra upload options.
        uploadManager.put(avatarFile.toString(), imageName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                // On success the new avatar is shown right away from the image host, and the key
                // is then saved to the profile.
                if (info.isOK()) {
                    Log.e("zyLog", "拍照返回==11111111==" + key);
                    String p1 = "http://image.mall.example/" + key;
                    Glide.with(PersonalActivity.this).load(p1).apply(RequestOptions.circleCropTransform()).into(touxiang);
                    okRequest(key, "avatar");
                } else {
                    Log.e("zyLog", "拍照返回==11111111");
                }
            }
        }, null);
    }

    private void okRequest(String key, String type) {
        showLoadingDialog();
        // The body names the profile field in "title" and gives its new value in "content", here
        // the upload key for "avatar".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("title", type);
            jsonObject.put("content", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callbacks can arrive off the main thread, which is why the UI work inside them is
        // posted with runOnUiThread.
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/userInfoEdit", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            jsonObject.optInt("status");
                            jsonObject.optString("msg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });

    }

    private void cropFromTake() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full image to imageUri2 instead of returning a
        // small thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri2);
        startActivityForResult(intent, TAKE_PIC);
    }

    private void cropImageUri(Uri uri, int code) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Asks for a square 1:1 crop scaled to 600 by 600 pixels.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);
        // Writes the crop over its own input, so the CROP_PIC handler reads the result back from
        // the same Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // With return-data false the cropped image comes back through the file, not as a bitmap in
        // the result Intent, whose size is limited.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        startActivityForResult(intent, code);
    }

    private void cropFromGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);    //设置Action
        intent.setType("image/*");
        // The same crop extras are added to the pick Intent; a picker that honours them writes the
        // cropped image to imageUri.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        startActivityForResult(intent, SELECT_PIC);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("zyLog", "拍照返回==" + resultCode + "----" + requestCode);
        switch (requestCode) {
            case TAKE_PIC:
                if (resultCode == RESULT_OK) {
                    // A successful capture goes straight on to cropping the same file; a cancelled
                    // capture ends the flow here.
                    cropImageUri(imageUri2, CROP_PIC);
                }
                break;
            case SELECT_PIC:
                if (resultCode == RESULT_OK) {
                    // Prefers the Uri the picker returned and falls back to imageUri when the
                    // picker only wrote the crop output to that file.
                    Uri picked = data != null && data.getData() != null ? data.getData() : imageUri;
                    try (InputStream is = getContentResolver().openInputStream(picked)) {
                        //将uri转换成bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // decodeStream returns null for data it cannot decode, and in that case
                        // nothing is stored or uploaded.
                        if (bitmap != null) {
                            // The order matters: the upload reads the file that storeImage() has
                            // just written.
                            storeImage(bitmap);
                            uploadImg2QiNiu();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            case CROP_PIC:
                if (resultCode == RESULT_OK) {
                    // The crop activity wrote its result over imageUri2, the same file the camera
                    // filled.
                    try (InputStream is = getContentResolver().openInputStream(imageUri2)) {
                        //将uri转换成bitmap
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap != null) {
                            storeImage(bitmap);
                            uploadImg2QiNiu();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

}
