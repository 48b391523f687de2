/*
 * Settings screen that opens sub-screens, logs out, switches the app language and replaces the
 * user's avatar. On creation it fetches an upload token for the Qiniu storage SDK, then loads the
 * user's profile and draws its decrypted avatar key into the round image. Tapping the avatar
 * offers gallery or camera and requests storage and camera permissions. The result goes through
 * onActivityResult, where camera shots are cropped first; the bitmap is then written to a fixed
 * avatar.png, uploaded under a new key, and that key is posted to the profile-edit endpoint.
 * Changing language restarts the app's entry screen in a fresh task.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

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
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.QIDongActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.SettingPingjiaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.PublicTextDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice.ZhanghuSafeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.LocaleUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.MultiLanguageUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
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
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 设置中心
 * */
public class SettingActivity extends BaseActivity {

    private LinearLayout modifyLanguage;
    /**
     * Filled from the "tximg" extra in initView.
     */
    private String tximg = "";
    /**
     * Last profile parsed by requestUserinfo; null until its first response has been parsed.
     */
    UserInfoBean beanValues;
    //打开相机
    private static final int TAKE_PIC = 522;
    //手机相册
    private static final int SELECT_PIC = 521;
    /**
     * Request code for the crop screen started after a camera shot; its result is read back from
     * imageUri2.
     */
    private static final int CROP_PIC = 520;
    private Uri imageUri, imageUri2;
    private RoundedImageView touxiang;
    /**
     * Upload token from toKen; stays null until that request succeeds, and uploadImg2QiNiu passes
     * whatever it holds at upload time.
     */
    private String token;
    private TextView pingjiatext;

    /**
     * Built while the activity is constructed, so it posts to that thread's Looper; message 100,
     * queued by jPushMessageReceiver, repeats the alias call with sequence 100.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                JPushInterface.setAlias(SettingActivity.this, 100, "cyyf");
            }
        }
    };

    //设置别名返回错误码6002时，一分钟后重试
    private JPushMessageReceiver jPushMessageReceiver = new JPushMessageReceiver() {
        @Override
        public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
            super.onAliasOperatorResult(context, jPushMessage);
            // 60000 ms is one minute, and what = 100 is the code mHandler matches; every other
            // code, success included, is only logged.
            if (jPushMessage.getErrorCode() == 6002) {
                Message message = Message.obtain();
                message.what = 100;
                mHandler.sendMessageDelayed(message, 60000L);
            } else {
                Log.e("onAliasOperatorResult: ", "" + jPushMessage.getErrorCode());
            }
        }
    };

    /**
     * The image string travels as the "tximg" extra that initView reads.
     */
    public static void start(Context context, String image) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("tximg", image);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1140));

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "test.jpg"));
        imageUri2 = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "test2.jpg"));
        // The token request goes first so it has the most time to finish before any avatar upload;
        // requestUserinfo runs after initView because its callback draws into touxiang, which
        // initView looks up.
        toKen();
        initView();
        requestUserinfo();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Wires each row to its action; apart from language, logout and the avatar, every row just
     * starts another activity.
     */
    private void initView() {
        UserUtils.getUser();
        tximg = getIntent().getStringExtra("tximg");
        modifyLanguage = (LinearLayout) findViewById(R.id.modifyLanguage);
        pingjiatext = (TextView) findViewById(R.id.pingjiatext);
        touxiang = (RoundedImageView) findViewById(R.id.touxiang);
        pingjiatext.setText(UiUtils.getString(R.string.ykfsdk_chat_evaluate) + "&" + UiUtils
                .getString(R.string.text_2293));
        findViewById(R.id.pingjiayufankui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingPingjiaActivity.start(mContext);
            }
        });
        findViewById(R.id.modify_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPwdActivity.start(mContext);
            }
        });
        findViewById(R.id.layPersonal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalActivity.start(mContext);
            }
        });
        findViewById(R.id.layTuijianGuanli).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TuijianGuanliActivity.start(mContext);
            }
        });
        findViewById(R.id.layZhanghuSafe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhanghuSafeActivity.start(mContext);
            }
        });
        findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.start(mContext);
            }
        });
        findViewById(R.id.tv_login_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the login first, then resets the push alias to the shared "cyyf" value,
                // then opens MainActivity with id 0 and finishes this screen so it is removed from
                // the back stack.
                UserUtils.loginOut();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1150), 0);
                setAlias();
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("id", 0);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.zhzx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AccountCancellationActivity.class);
                startActivity(intent);
            }
        });
        modifyLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button leads to alert(1), which picks English; the positive button
                // leads to alert(2), which picks Simplified Chinese.
                new AlertDialog.Builder(SettingActivity.this).setTitle(UiUtils.getString(R.string
                        .text_2143))
                        .setNegativeButton(UiUtils.getString(R.string.text_2144), new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                alert(1);
                            }
                        }).setPositiveButton(UiUtils.getString(R.string.text_2145), new DialogInterface
                        .OnClickListener
                        () {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        alert(2);
                    }
                }).create().show();
            }
        });
        touxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });
    }

    /**
     * Acts only when the dialog is confirmed, and the typed input is ignored. state 1 selects
     * English and any other value Simplified Chinese. The locale is applied and saved, then
     * QIDongActivity starts with NEW_TASK and CLEAR_TASK, which drops every activity in the task
     * so each screen is recreated under the new language.
     */
    public void alert(int state) {
        PublicTextDialog dialog = new PublicTextDialog(this, UiUtils.getString(R.string.text_2286));
        dialog.show();
        dialog.setOnConfirmListener(new PublicTextDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String input) {
                if (state == 1) {
                    MultiLanguageUtils.setAppLanguage(mContext, Locale.ENGLISH);
                    MultiLanguageUtils.saveLanguageSetting(Locale.ENGLISH);
                    Intent mintent = new Intent(App.getContext(), QIDongActivity.class);
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mintent);
                } else {
                    MultiLanguageUtils.setAppLanguage(mContext, Locale.SIMPLIFIED_CHINESE);
                    MultiLanguageUtils.saveLanguageSetting(Locale.SIMPLIFIED_CHINESE);

                    Intent mintent = new Intent(App.getContext(), QIDongActivity.class);
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mintent);

                }
            }
        });
    }

    //设置极光别名
    private void setAlias() {
        // Sequence number 100 matches the retry sent from mHandler.
        JPushInterface.setAlias(this, 100, "cyyf");
    }

    /**
     * Both arguments empty clears the stored language and country; otherwise a locale is built
     * from them and applied to this activity and to the application context, for example ("en",
     * "") gives English with no country. Either way the entry screen restarts in a cleared task.
     */
    private void changeLanguage(String language, String country) {
        if (TextUtils.isEmpty(language) && TextUtils.isEmpty(country)) {
            SPUtils.setStringPerson(Api.Count.LANGUAGE, "");
            SPUtils.setStringPerson(Api.Count.LOCALE_COUNTRY, "");
        } else {
            Locale locale = new Locale(language, country);
            LocaleUtils.changeAppLanguage(this, locale, true, language, country);
            LocaleUtils.changeAppLanguage(App.getContext(), locale, true, language, country);
        }

        //刷新
        Intent intent = new Intent(App.getContext(), QIDongActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Fetches the upload token asynchronously and stores it in onNext. On error a failure toast is
     * shown and token keeps its old value, null if no fetch has succeeded yet.
     */
    public void toKen() {
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiNiuTokenBean qiNiuImgBean) {
                token = qiNiuImgBean.data.token;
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

    /**
     * Item 0 opens the gallery and item 1 the camera. All three permissions are requested for
     * either choice; if any is denied a toast is shown and nothing opens.
     */
    private void selectPic() {
        String[] items = {UiUtils.getString(R.string.text_1855), UiUtils.getString(R.string.text_1856)};
        new androidx.appcompat.app.AlertDialog.Builder(mContext).setTitle(UiUtils.getString(R.string.text_1857)).setItems(items, (dialog, which) -> {
            PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            ).request((allGranted, grantedList, deniedList) -> {
                if (allGranted) {
                    if (which == 0) {
                        cropFromGallery();
                    } else {
                        cropFromTake();
                    }
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
                }
            });
        }).setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null).create().show();
    }

    /**
     * Writes the bitmap as PNG to avatar.png, replacing the earlier file; quality 100 has no
     * effect for PNG. Nothing is reported when the folder can't be made; a failed write deletes
     * the file and shows a toast, so no stale file is uploaded.
     */
    private void storeImage(Bitmap image) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            pictureFile.delete();
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
        }
    }

    /**
     * Returns the fixed path Android/data/<package>/Files/avatar.png under external storage,
     * creating the folder when it is missing, or null when mkdirs fails. storeImage and
     * uploadImg2QiNiu each call it and so see the same file, and every new pick overwrites the
     * last one.
     */
    private File getOutputMediaFile() {

        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + mContext.getPackageName()
                + "/Files");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "avatar.png");
        return mediaFile;
    }

    /**
     * The key is the local time to the second plus a random UUID and ".jpg", so uploads within
     * the same second get distinct keys.
     */
    private void uploadImg2QiNiu() {
        File mediaFile = getOutputMediaFile();
        // No file means storeImage returned early or deleted it after a failed write, so nothing
        // is uploaded and no loading dialog appears.
        if (mediaFile == null || !mediaFile.exists()) {
            return;
        }
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        Date dd = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = simpleDateFormat.format(dd) + "_" + UUID.randomUUID() + ".jpg";

        // Uploads the local file under the new key with the token from toKen; the last argument,
        // the upload options, is null. The loading dialog is closed on both outcomes, and a
        // failure is only logged.
        uploadManager.put(mediaFile.toString(), fileName, token, new UpCompletionHandler() {
                                  @Override
                                  public void complete(String key, ResponseInfo info, JSONObject response) {
                                      dismissLoadingDialog();
                                      if (info.isOK()) {
                                          Log.e("zyLog", "拍照返回==11111111==" + key);
                                          // The public URL is the image host plus the key; the
                                          // avatar is drawn here, before okRequest stores the key
                                          // on the profile, so the view changes even if that save
                                          // later fails.
                                          String imgUrl = "http://image.shop.example/" + key;
                                          Glide.with(SettingActivity.this).load(imgUrl)
                                                  .apply(RequestOptions.circleCropTransform()).into(touxiang);
                                          okRequest(key, "avatar");
                                      } else {
                                          Log.e("zyLog", "拍照返回==11111111");
                                      }
                                  }
                              }
                , null);
    }

    /**
     * Posts {uid, title, content} as JSON to the profile-edit endpoint; from the upload, title is
     * "avatar" and content the upload key. A JSONException while building leaves only the fields
     * added so far. The loading dialog closes on success and on error, and the error path also
     * shows a failure toast.
     */
    private void okRequest(String content, String title) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("title", title);
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/userInfoEdit", String.valueOf
                (jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            // A body that isn't JSON prints the exception and nothing else
                            // happens.
                            JSONObject objectOrder = new JSONObject(retBody);
                            objectOrder.optInt("status");
                            objectOrder.optString("msg");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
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

    /**
     * 从相机获取
     */
    private void cropFromTake() {
        // The camera writes the full image to imageUri2 and returns with TAKE_PIC, which
        // onActivityResult sends on to the crop step.
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //拍照结果保存到指定Uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri2);
        startActivityForResult(intent, TAKE_PIC);
    }

    /********* 图片裁剪部分 **********/
    private void cropImageUri(Uri uri, int pic) {
        // 1. 启动系统的裁剪页面
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Input and output are the same Uri, so the crop overwrites its source; with a 1:1 aspect
        // and 600 by 600 output the result is a square 600-pixel image. With return-data false no
        // bitmap comes back in the result Intent, so the caller reads the file from the Uri.
        intent.setDataAndType(uri, "image/*");
        // 2. 指定裁剪的参数
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);//图片x比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 600);//结果图片宽度
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);

        // 3. 指定图片输出路径(如果不指定，则data=>bitmap)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);//true:不返回uri，false：返回uri
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);//人脸识别
        startActivityForResult(intent, pic);
    }

    private void cropFromGallery() {
        Intent intent = new Intent();
        // SELECT_PIC decodes the Uri in the returned data, or imageUri when none is returned.
        intent.setAction(Intent.ACTION_PICK);
        //图片的数据类型
        intent.setType("image/*");
        //设置裁剪
        intent.putExtra("crop", "true");
        //设置长宽比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪后的图片大小
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        intent.putExtra("scale", true);
        //保存裁剪完后的图片到指定的Uri，如果不传值则会直接把图片以Bitmap形式返回，
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("return-data", false);
        //图片的输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        // The crop extras ride on the pick request itself, with no separate crop step as on the
        // camera path; the result arrives under SELECT_PIC.
        startActivityForResult(intent, SELECT_PIC);
    }

    //处理从gallery或camera返回数据
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        Log.e("zyLog", "拍照返回==" + resultCode + "----"+reqCode);
        // Camera path: TAKE_PIC, then crop, then CROP_PIC decodes imageUri2. Gallery path:
        // SELECT_PIC decodes the picked Uri, or imageUri. Cancelled results and other codes do nothing.
        switch (reqCode) {
            //裁剪后回调
            case CROP_PIC:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = null;
                    // try-with-resources closes the stream. A null bitmap (content not decodable)
                    // skips both store and upload, and an IOException is only printed.
                    try (InputStream is = getContentResolver().openInputStream(imageUri2)) {
                        bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap != null) {
                            storeImage(bitmap);
                            uploadImg2QiNiu();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case SELECT_PIC:
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = null;
                    try (InputStream is = getContentResolver().openInputStream(
                            data != null && data.getData() != null ? data.getData() : imageUri)) {
                        bitmap = BitmapFactory.decodeStream(is);
                        if (bitmap != null) {
                            storeImage(bitmap);
                            uploadImg2QiNiu();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case TAKE_PIC:
                if (resultCode == RESULT_OK) {
                    //裁剪图片
                    cropImageUri(imageUri2, CROP_PIC);
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the profile and avatar every time the user comes back to this screen from
        // another activity.
        requestUserinfo();
    }

    //获取用户信息
    private void requestUserinfo() {
        showLoadingDialog();
        // parseInt throws NumberFormatException when the stored user id isn't a decimal integer,
        // before any request is sent.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 stringHttpResult) {
                // The loading dialog is dismissed in onNext, onError and onComplete, so it closes
                // whichever way the call ends.
                dismissLoadingDialog();
                try {
                    Log.e("zyLog", "用户信息数据==" + AesUtils.decrypt2(stringHttpResult.data));
                    // The data field is decrypted into JSON text and mapped onto UserInfoBean with
                    // Gson; decryption runs twice, once for the log line. An empty avatar key
                    // leaves the current image in place; otherwise the key is appended to the
                    // image host, and a failed load shows the touxing drawable.
                    JSONObject object = new JSONObject(AesUtils.decrypt2(stringHttpResult.data));
                    beanValues = new Gson().fromJson(String.valueOf(object), UserInfoBean.class);
                    if (!TextUtils.isEmpty(beanValues.getData().getAvatar())) {
                        Glide.with(SettingActivity.this).load("http://image.shop.example/" + beanValues.getData().getAvatar())
                                .apply(RequestOptions.circleCropTransform())
                                .error(R.drawable.touxing).into(touxiang);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();

            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        });
    }

}
