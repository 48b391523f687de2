/*
 * Second step of a three-step application form. It collects up to three qualification images in a
 * list plus three single images, uploads each chosen image to Qiniu, keeps the returned object key
 * and passes all keys to an INext2Listener. On creation it fetches an upload token and the user's
 * saved data, whose keys prefill the views. A tap opens a source dialog, then a permission
 * request, then the album or camera. The type, position and pickMode fields carry the target
 * across to onActivityResult, which sends the image to one of the two upload methods.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext2Listener;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QualificationsPic;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.QualificationsAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FileInfoUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class ApplyToFuwushang2Fragment extends BaseFragment {

    /**
     * Receives the comma-joined qualification keys and the three single-image keys when next is
     * tapped; while it is null, a tap on next does nothing, not even the validation toasts.
     */
    private INext2Listener mINextListener;

    // 请求码：TAKE_CAMERA 用于从相册选图和拍照，TAKE_PHOTO 用于申请存储权限。
    public static final int TAKE_CAMERA = 100;
    public static final int TAKE_PHOTO = 101;
    /**
     * Each of iv1, iv2 and iv3 keeps its uploaded object key as the tag under R.id.myImage; the
     * next button reads those tags, so an image shown without a tag does not count as filled.
     */
    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ApplyToFuwushangLayout mAtl1;
    private ApplyToFuwushangLayout mAtl2;
    private ApplyToFuwushangLayout mAtl3;
    /**
     * Holds three QualificationsPic slots once onCreateFragment has run; a slot's path is its
     * uploaded key, or empty while the slot is unfilled.
     */
    QualificationsAdapter adapter = new QualificationsAdapter();

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        /*
         * 获取七牛云上传的token
         */
        toKen();
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mINextListener != null) {
                    // Only non-empty slot paths are collected, so gaps between filled slots are
                    // dropped from the joined string.
                    List<String> paths = new ArrayList<>();
                    for (QualificationsPic data : adapter.getData()) {
                        if (!TextUtils.isEmpty(data.path)) {
                            paths.add(data.path);
                        }
                    }

                    if (paths.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1916), 0);
                        return;
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String path:paths){
                        stringBuilder.append(path) .append(",");
                    }

                    // Drops the trailing comma: paths a and b build "a,b," and become "a,b". The
                    // size check above keeps the builder non-empty, so the substring end is never
                    // negative.
                    String string = stringBuilder.substring(0, stringBuilder.length() - 1);

                    // Checks run in a fixed order (qualifications, then iv1, iv2, iv3), and only
                    // the first missing item gets its toast.
                    String thumbPath = (String) iv1.getTag(R.id.myImage);
                    if (TextUtils.isEmpty(thumbPath)) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1917), 0);
                        return;
                    }
                    String picsPath = (String) iv2.getTag(R.id.myImage);
                    if (TextUtils.isEmpty(picsPath)) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1918), 0);
                        return;
                    }
                    String companyPath = (String) iv3.getTag(R.id.myImage);
                    if (TextUtils.isEmpty(companyPath)) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1919), 0);
                        return;
                    }
                    mINextListener.next(string, thumbPath, picsPath, companyPath);
                }
            }
        });

        // The next listener above reads these fields only when clicked, by which time they are
        // assigned.
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);

        mAtl1 = (ApplyToFuwushangLayout) findViewById(R.id.atl1);
        mAtl2 = (ApplyToFuwushangLayout) findViewById(R.id.atl2);
        mAtl3 = (ApplyToFuwushangLayout) findViewById(R.id.atl3);

        mAtl1.setLogo(UiUtils.getString(R.string.text_1588));
        mAtl2.setLogo(UiUtils.getString(R.string.text_1832));
        mAtl3.setLogo(UiUtils.getString(R.string.text_1833));

        // Only the second header is passed to setSelect; the first and third get setnoSelect with
        // their own index.
        mAtl1.setnoSelect(1);
        mAtl2.setSelect(2);
        mAtl3.setnoSelect(3);

        // 获取之前的数据并展示
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 value) {
                try {
                    // The response data is decrypted with AesUtils.decrypt2 and parsed as JSON
                    // before Gson maps it; any exception in this block is caught and ignored,
                    // leaving the views as they were.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(value.data));
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (null != userInfoBean) {
                        // Saved keys go into the tags first, so the next button accepts earlier
                        // uploads without a new one; an empty key shows a sample drawable while
                        // the tag stays empty.
                        iv1.setTag(R.id.myImage,userInfoBean.getData().getHandimg());
                        iv2.setTag(R.id.myImage,userInfoBean.getData().getIdenops());
                        iv3.setTag(R.id.myImage,userInfoBean.getData().getIdenoth());

                        if (TextUtils.isEmpty(userInfoBean.getData().getHandimg())) {
                            Glide.with(mContext)
                                    .load(R.drawable.sczj_bj)
                                    .centerCrop()
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao)
                                    .into(iv1);

                        } else {
                            // A stored key is loaded by appending it to the same fixed URL prefix
                            // used after uploads.
                            Glide.with(mContext)
                                    .load("https://cdn.example/" + userInfoBean.getData().getHandimg())
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao)
                                    .centerCrop()
                                    .into(iv1);
                        }

                        if (TextUtils.isEmpty(userInfoBean.getData().getIdenops())) {
                            Glide.with(mContext)
                                    .load(R.drawable.sfzzm)
                                    .centerCrop()
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao)
                                    .into(iv2);

                        } else {
                            Glide.with(mContext)
                                    .load("https://cdn.example/" + userInfoBean.getData().getIdenops())
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao)
                                    .centerCrop()
                                    .into(iv2);
                        }

                        if (TextUtils.isEmpty(userInfoBean.getData().getIdenoth())) {
                            Glide.with(mContext)
                                    .load(R.drawable.sfzfm)
                                    .centerCrop()
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao)
                                    .into(iv3);

                        } else {
                            Glide.with(mContext)
                                    .load("https://cdn.example/" + userInfoBean.getData().getIdenoth())
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao)
                                    .centerCrop()
                                    .into(iv3);
                        }

                        // Copies saved qualification keys into the adapter slots in order; the
                        // break after index 2 caps this at three entries, the number of slots
                        // created below.
                        List<String> qualifications = userInfoBean.getData().getQualifications();
                        if(qualifications.size()!=0) {
                            for (int i = 0; i < qualifications.size(); i++) {
                                if (adapter.getData().get(i) != null) {
                                    adapter.getData().get(i).path = qualifications.get(i);
                                    adapter.notifyItemChanged(i);
                                }

                                if (i >= 2) {
                                    break;
                                }
                            }
                        }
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

        // Types 0, 1 and 2 target iv1, iv2 and iv3 with position -1; type 3 with a list position
        // targets a qualification slot.
        findViewById(R.id.iv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(0);
            }
        });


        findViewById(R.id.iv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(1);
            }
        });

        findViewById(R.id.iv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(2);
            }
        });

        RecyclerView mRvQualifications = findViewById(R.id.rv_qualifications);
        mRvQualifications.setAdapter(adapter);
        List<QualificationsPic> datas = new ArrayList<>();
        // Three empty slots give the qualification list its fixed length of three.
        for (int i=0;i<3;i++){
            datas.add(new QualificationsPic());
        }
        adapter.setList(datas);
        // The tapped index is passed on so the upload callback can write the key into that slot.
        adapter.setOnItemClickListener((adapter, view, position) -> selectPic(3,position));
    }

    public void setINextListener(INext2Listener mINextListener) {
        this.mINextListener = mINextListener;
    }

    private void selectPic(int type) {
        selectPic(type,-1);
    }

    /**
     * Offers album or camera; whichever is picked, storage and camera permissions are all
     * requested, and the action runs only if every one is granted, otherwise a toast is shown.
     */
    private void selectPic(int type, int position) {
        String[] items = new String[]{UiUtils.getString(R.string.text_1855), UiUtils.getString(R.string.text_1856)};
        new AlertDialog.Builder(mContext).setTitle(UiUtils.getString(R.string.text_1857))
                .setItems(items, (dialog, which) -> {
                    PermissionX.init(ApplyToFuwushang2Fragment.this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    // which 0 is the first dialog item, the album; any other index
                                    // opens the camera.
                                    if (which == 0) {
                                        // 打开相册
                                        selectPhone(type, position);
                                    } else {
                                        // 打开摄像头
                                        openCamera(type, position);
                                    }
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
                                }
                            });
                }).setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null).create().show();
    }


    /**
     * type, position and pickMode remember the pending pick; onActivityResult reads them to choose
     * the upload method and the view or slot that receives the key.
     */
    public int type;
    public int pickMode;// 这是获取图片的模式。1是从相册获取，2是拍照模式
    public int position;// 资质图片的位置

    /**
     * 从相册获取图片
     */
    private void selectPhone(int type, int position) {
        // ACTION_PICK with an image MIME type lets the user choose an existing picture, returned
        // as a Uri in the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, TAKE_CAMERA);
        this.type = type;
        this.position = position;
        pickMode = 1;
    }

    private Uri ImageUri;

    /**
     * 打开摄像头
     */
    private void openCamera(int type, int position) {
        // On API 23 and later, a missing WRITE_EXTERNAL_STORAGE grant triggers a request with
        // TAKE_PHOTO and returns at once, so no camera opens and type, position and pickMode keep
        // their previous values.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (String str : mPermissionList) {
                int havePermissions = getActivity().checkSelfPermission(str);
                if (havePermissions != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, TAKE_PHOTO);
                    return;
                }
            }
        }
        // 拍照时需要给一个存储的变量
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUri);
        // The camera result is read in onActivityResult as the thumbnail Bitmap stored under the
        // "data" extra.
        startActivityForResult(intent, TAKE_CAMERA);
        this.type = type;
        pickMode = 2;
        this.position = position;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any pickMode other than 1, including 0 before any pick, goes to the camera branch.
        super.onActivityResult(requestCode, resultCode, data);
        // Only pickMode decides which branch runs. requestCode and resultCode are not checked, and a
        // cancelled pick returns null data.
        if (pickMode == 1) {
            if (data != null) {
                // 表示是从相册获取图片回来的
                Uri uri = data.getData();
                String path = uri.getPath();
                Log.e("zyLog", "选择图片的名字==" + path);
                // FileInfoUtils turns the Uri into a file path, which the Qiniu uploader reads
                // directly; uri.getPath above is only logged.
                String picPath = FileInfoUtils.getFileAbsolutePath(getActivity(), uri);
                // 开始上传图片。。
                uploadImg2QiNiu2(type, position, picPath);
            }
        } else {
            // 取消拍照时没有返回数据
            if (data == null || data.getExtras() == null) {
                return;
            }
            // 获得图片
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            // The thumbnail is first written to the fixed avatar.png file and uploadImg2QiNiu then
            // reads that same file back, so these two calls must stay in this order.
            if (bitmap != null) {
                // 保存图片到指定路径下
                storeImage(bitmap);
                // 开始上传图片。。
                uploadImg2QiNiu(type, position);
            }
        }
    }

    /**
     * 将图片保存到指定路径下面
     *
     * @param bitmap
     */
    private void storeImage(Bitmap bitmap) {
        // getOutputMediaFile returns the same path on every call, so each capture overwrites the
        // previous one.
        File file = getOutputMediaFile();
        if (file == null) {
            return;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            Log.e("zyLog", "storeImage failed", e);
            // Deleting a partly written file makes uploadImg2QiNiu's existence check return early
            // instead of uploading a broken image.
            file.delete();
        }
    }

    /**
     * 上传图片到七牛云
     */
    private void uploadImg2QiNiu(int type, int position) {
        // Unlike uploadImg2QiNiu2, camera uploads show no loading dialog.
        UploadManager uploadManager = new UploadManager();
        // The key is 14 timestamp digits, a random UUID and ".jpg", so uploads within the same
        // second get distinct keys.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String str2 = sdf.format(new java.util.Date()) + "_" + UUID.randomUUID() + ".jpg";
        File file = getOutputMediaFile();
        if (file == null || !file.exists()) {
            Log.e("zyLog", "no stored image to upload");
            return;
        }
        // token is whatever toKen() last stored; it stays null until the token response arrives.
        uploadManager.put(file.toString(), str2, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // On failure nothing changes, so the previous tag or slot path remains in place.
                if (info.isOK()) {

                    // type 0 maps to iv1, 1 to iv2, and any other value except 3 to iv3; type 3
                    // writes the key into the qualification slot at position.
                    if (type!=3){
                        ImageView view;
                        if (type==0){
                            view = iv1;
                        }else if (type==1){
                            view = iv2;
                        }else {
                            view = iv3;
                        }

                        // The tag stores only the returned key, not the full URL; the next button
                        // passes these keys on as they are.
                        view.setTag(R.id.myImage, key);
                        // 显示在view上面。
                        Glide.with(mContext)
                                .load("https://cdn.example/" + key)
                                // 占位的图片。
                                .placeholder(R.drawable.zwt_splibiao)
                                // 失败的图片
                                .error(R.drawable.zwt_splibiao)
                                .centerCrop()
                                .into(view);
                    }else {
                        adapter.getData().get(position).path = key;
                        adapter.notifyItemChanged(position);
                    }


                }
            }
        }, null);
    }

    /**
     * 上传图片到七牛云
     */
    private void uploadImg2QiNiu2(int type, int position, String path) {
        // The dialog is dismissed in complete before the isOK check, so it closes after a failed
        // upload as well as a successful one.
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String str2 = sdf.format(new java.util.Date()) + "_" + UUID.randomUUID() + ".jpg";

        // Uploads straight from the album file path; unlike the camera branch, no local copy is
        // written first.
        uploadManager.put(path, str2, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                dismissLoadingDialog();
                if (info.isOK()) {

                    if (type!=3){
                        ImageView view;
                        if (type==0){
                            view = iv1;
                        }else if (type==1){
                            view = iv2;
                        }else {
                            view = iv3;
                        }

                        view.setTag(R.id.myImage, key);
                        // 显示在view上面。
                        Glide.with(mContext)
                                .load("https://cdn.example/" + key)
                                // 占位的图片。
                                .placeholder(R.drawable.zwt_splibiao)
                                // 失败的图片
                                .error(R.drawable.zwt_splibiao)
                                .centerCrop()
                                .into(view);
                    }else {
                        adapter.getData().get(position).path = key;
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }, null);
    }

    /**
     * 创建存储路径
     *
     * @return
     */
    private File getOutputMediaFile() {
        // Builds Android/data/<package>/Files under external storage; null is returned only when
        // that directory is missing and cannot be created.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/Files");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator + "avatar" + ".png");
    }


    private String token;
    private String FILE_PATH = "";

    /**
     * Called once from onCreateFragment; errors are ignored, so a failed request leaves token
     * unset for every later upload.
     */
    public void toKen() {
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(QiNiuTokenBean value) {
                token = value.data.token;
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
    protected int getLayoutId() {
        return R.layout.fragment_apply_tofuwushang2;
    }


    @Override
    protected void lazyLoad() {

    }
}
