/*
 * Fragment for the second step of a join application, where the user supplies one image for each
 * of three slots (iv1, iv2, iv3) and up to three qualification images shown in a RecyclerView. On
 * creation it requests an upload token and the user's saved info, and the saved info fills in
 * images already on record. Tapping a slot opens a gallery-or-camera choice behind a permission
 * request. The chosen picture comes back through onActivityResult, is uploaded to Qiniu storage,
 * and the returned key is stored on the slot. The "next" button collects these keys and passes
 * them to the INext2Listener set by the host.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.Upload_CourseTwoBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Slot images keep their storage key as a view tag under R.id.myImage, and qualification images
 * keep it in QualificationsPic.path; "next" reads the keys back from those two places.
 */
public class ApplyToJoin2Fragment extends BaseFragment {

    /**
     * Request code shared by both the gallery and the camera intents.
     */
    public static final int TAKE_CAMERA = 100;
    private INext2Listener mINextListener;

    /**
     * Holds exactly three QualificationsPic entries once onCreateFragment has run; upload
     * callbacks and the user-info callback index into this list directly.
     */
    QualificationsAdapter adapter = new QualificationsAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_to_join2;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // The token request starts first so that the token field is likely to be filled before the
        // user picks an image, because uploadImg2QiNiu reads that field.
        toKen();
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mINextListener != null) {
                    // Only qualification entries that have a non-empty path are passed on, so
                    // slots the user never filled are dropped instead of producing empty items.
                    List<String> list = new ArrayList<>();
                    for (QualificationsPic data : adapter.getData()) {
                        if (!TextUtils.isEmpty(data.path)) {
                            list.add(data.path);
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    for (String s : list) {
                        sb.append(s).append(",");
                    }
                    // Joins the paths with commas and removes the final comma. For example, paths
                    // "a", "" and "b" give the string "a,b,", which becomes "a,b". An empty
                    // builder gives "".
                    String licenceImgs = sb.length() > 1 ? sb.substring(0, sb.length() - 1) : "";
                    // A tag is null when the slot was never filled by the user-info response or by
                    // an upload, so the listener can receive null here.
                    String wu = (String) iv1.getTag(R.id.myImage);
                    String zheng = (String) iv2.getTag(R.id.myImage);
                    String fan = (String) iv3.getTag(R.id.myImage);
                    mINextListener.next(licenceImgs, wu, zheng, fan);
                }
            }
        });
        // These fields must be assigned before the user-info callback and the upload callbacks
        // run, because both read them.
        iv1 = (ImageView) findViewById(R.id.iv1);
        iv2 = (ImageView) findViewById(R.id.iv2);
        iv3 = (ImageView) findViewById(R.id.iv3);
        // Loads the user's saved application data so that images already on record are shown and
        // their keys are used again if the user does not replace them.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 value) {
                try {
                    // The response payload is encrypted, so it is decrypted and then re-parsed
                    // into a UserInfoBean through its JSON string.
                    JSONObject decrypt = new JSONObject(AesUtils.decrypt2(value.data));
                    UserInfoBean bean = new Gson().fromJson(decrypt + "", UserInfoBean.class);

                    if (bean != null) {

                        // The tags are set from the raw keys before any image is loaded, even when
                        // a key is empty, so "next" sends exactly what is on record.
                        iv1.setTag(R.id.myImage, bean.getData().getHandimg());
                        iv2.setTag(R.id.myImage, bean.getData().getIdenops());
                        iv3.setTag(R.id.myImage, bean.getData().getIdenoth());

                        // An empty key shows a slot-specific sample drawable. Otherwise the key is
                        // appended to the image host base URL.
                        if (TextUtils.isEmpty(bean.getData().getHandimg())) {
                            Glide.with(mContext)
                                    .load(R.drawable.sczj_bj)
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao).centerCrop()
                                    .into(iv1);
                        } else {
                            Glide.with(mContext)
                                    .load("http://image.example/" + bean.getData().getHandimg())
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao).centerCrop()
                                    .into(iv1);
                        }

                        if (TextUtils.isEmpty(bean.getData().getIdenops())) {
                            Glide.with(mContext)
                                    .load(R.drawable.sfzzm)
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao).centerCrop()
                                    .into(iv2);
                        } else {
                            Glide.with(mContext)
                                    .load("http://image.example/" + bean.getData().getIdenops())
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao).centerCrop()
                                    .into(iv2);
                        }

                        if (TextUtils.isEmpty(bean.getData().getIdenoth())) {
                            Glide.with(mContext)
                                    .load(R.drawable.sfzfm)
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao).centerCrop()
                                    .into(iv3);
                        } else {
                            Glide.with(mContext)
                                    .load("http://image.example/" + bean.getData().getIdenoth())
                                    .placeholder(R.drawable.zwt_splibiao)
                                    .error(R.drawable.zwt_splibiao).centerCrop()
                                    .into(iv3);
                        }

                        // Copies saved qualification keys into the three adapter entries in order.
                        // The loop breaks after index 2, so a list of five keys fills entries 0, 1
                        // and 2 and ignores the rest. An empty list leaves all entries untouched.
                        List<String> licence_imgs = bean.getData().getQualifications();
                        if (licence_imgs.size() != 0) {
                            for (int i = 0; i < licence_imgs.size(); i++) {

                                if (adapter.getData().get(i) != null) {
                                    adapter.getData().get(i).path = licence_imgs.get(i);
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
        findViewById(R.id.iv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0, 1 and 2 name the three fixed slots. Type 3 (used below) names a
                // qualification entry and needs a position.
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

        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_qualifications);
        rv.setAdapter(adapter);
        List<QualificationsPic> list = new ArrayList<>();
        // Three empty entries give three blank qualification tiles for the user to fill.
        for (int i = 0; i < 3; i++) {
            QualificationsPic pic = new QualificationsPic();
            list.add(pic);
        }
        adapter.setList(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only qualification items pass a real position. The single-argument selectPic passes
            // -1, which is never used because that branch checks for type 3.
            selectPic(3, position);
        });

    }

    /**
     * Must be called by the host before the user taps "next"; otherwise the click does nothing.
     */
    public void setINextListener(INext2Listener INextListener) {
        mINextListener = INextListener;
    }

    @Override
    protected void lazyLoad() {

    }

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    /**
     * Qiniu upload token filled asynchronously by toKen; it stays null until that response
     * arrives.
     */
    private String token;

    private void selectPic(int type) {
        selectPic(type, -1);
    }

    /**
     * Shows a two-item chooser. The item at index 0 starts the gallery pick and any other index
     * starts the camera. Storage and camera permissions are requested each time an item is chosen,
     * and if any permission is refused the user sees a toast and no picker opens.
     */
    private void selectPic(int type, int position) {
        String[] items = new String[]{
                UiUtils.getString(R.string.text_1855)
                , UiUtils.getString(R.string.text_1856)
        };

        AlertDialog builder = new AlertDialog.Builder(mContext)
                .setTitle(UiUtils.getString(R.string.text_1857))
                .setItems(items, (dialog, which) -> {
                    PermissionX.init(ApplyToJoin2Fragment.this)
                            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE
                                    , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    , Manifest.permission.CAMERA)
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    if (which == 0) {
                                        selectPhone(type, position);
                                    } else {
                                        openCamera(type, position);
                                    }
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
                                }
                            });
                })
                .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                .create();
        builder.show();


    }

    /**
     * The result comes back in onActivityResult, so slot and source are kept in fields first.
     * pickMode 1 means gallery and 2 means camera. Both requests use TAKE_CAMERA, so only pickMode
     * tells them apart.
     */
    private void selectPhone(int type, int position) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, TAKE_CAMERA);
        this.type = type;
        this.position = position;
        pickMode = 1;
    }

    private Uri ImageUri;
    public static final int TAKE_PHOTO = 101;

    /**
     * Asks the camera app to take a photo. The result is read from the thumbnail Bitmap in the
     * returned extras, not from a file.
     */
    private void openCamera(int type, int position) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUri);
        startActivityForResult(intent, TAKE_CAMERA);
        this.type = type;
        this.position = position;
        pickMode = 2;
    }

    /**
     * Slot type and adapter position saved by selectPhone/openCamera, because onActivityResult
     * gets only the request code and intent.
     */
    public int type;
    public int position;
    /**
     * Any value other than 1 takes the camera branch in onActivityResult, including the initial 0.
     */
    public int pickMode;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked, and only a null Intent stops processing.
        if (pickMode == 1) {
            if (data != null) {
                try {
                    Uri uri = data.getData();
                    try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(in, null, opts);
                    }
                    // Turns the content Uri into a filesystem path because the uploader's put call
                    // here takes a path string.
                    String path = FileInfoUtils.getFileAbsolutePath(getActivity(), uri);
                    uploadImg2QiNiu(type, position, path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (data == null) {
                return;
            }

            Bundle extras = data.getExtras();
            // The camera returns a small Bitmap under the "data" extra. If there is none, nothing
            // is stored or uploaded.
            Bitmap bit = extras != null ? (Bitmap) extras.get("data") : null;
            if (bit != null) {
                storeImage(bit);
            }
        }
    }

    /**
     * Writes the bitmap as a PNG to the fixed file from getOutputMediaFile and then uploads it
     * from that path. Each capture overwrites the previous file. If the directory cannot be
     * created or the write fails, the capture is dropped silently.
     */
    private void storeImage(Bitmap bit) {
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            return;
        }

        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bit.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            String path = getOutputMediaFile().toString();
            uploadImg2QiNiu(type, position, path);
        } catch (IOException e) {

        }
    }

    /**
     * Object key is the current time to the second plus a random UUID and ".jpg", so uploads
     * within the same second get distinct keys. On success the key, not a full URL,
     * is stored where the slot keeps its image.
     */
    private void uploadImg2QiNiu(int type, int position, String path) {
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        String key = sdf.format(new Date()) + "_" + UUID.randomUUID() + ".jpg";
        Log.e("zyLog", "上传的图片地址==" + path);
        showLoadingDialog();
        uploadManager.put(path, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // The loading dialog is dismissed whatever the result. On failure nothing
                        // else changes, so the slot keeps its previous image and key.
                        dismissLoadingDialog();
                        if (info.isOK()) {
                            ImageView img;
                            // The same mapping as the click handlers: 0, 1 and 2 go to iv1, iv2
                            // and iv3, and 3 writes the key into the adapter entry at the saved
                            // position.
                            if (type != 3) {
                                if (type == 0) {
                                    img = iv1;
                                } else if (type == 1) {
                                    img = iv2;
                                } else {
                                    img = iv3;
                                }
                                img.setTag(R.id.myImage, key);
                                Glide.with(mContext)
                                        .load("http://image.example/" + key)
                                        .placeholder(R.drawable.zwt_splibiao)
                                        .error(R.drawable.zwt_splibiao).centerCrop()
                                        .into(img);
                            } else {
                                adapter.getData().get(position).path = key;
                                adapter.notifyItemChanged(position);
                            }
                        }
                    }
                }, null);
    }

    /**
     * Returns the same file, avatar.png, in a Files directory under the app's folder on external
     * storage, and creates the directory if it does not exist. Returns null only when creating the
     * directory fails.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory()
                + "/Android/data/"
                + mContext.getPackageName()
                + "/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        return new File(mediaStorageDir.getPath() + File.separator + "avatar.png");
    }


    /**
     * Fetches the upload token used by uploadImg2QiNiu. On success only the token field is
     * updated. On error a failure toast is shown and the token stays as it was.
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
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void updateFile(Bitmap bit, int type, int position) {
        showLoadingDialog();
        File file = getFile(bit);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                "android/" + System.currentTimeMillis() + ".jpg",
                requestBody);
        Log.i("body", body.toString());
        OkHttpUtils.getInstance().getUpload_Course(body, new Observer<Upload_CourseTwoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(final Upload_CourseTwoBean value) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2059), 1);

                dismissLoadingDialog();
                ImageView img;
                if (type != 3) {
                    if (type == 0) {
                        img = iv1;
                    } else if (type == 1) {
                        img = iv2;
                    } else {
                        img = iv3;
                    }
                    img.setTag(R.id.myImage, value.getData().getImage());
                    value.getData().getImage();
                    Glide.with(mContext)
                            .load("http://image.example/" + value.getData().getImage())
                            .placeholder(R.drawable.zwt_splibiao)
                            .error(R.drawable.zwt_splibiao).centerCrop()
                            .into(img);
                } else {
                    adapter.getData().get(position).path = value.getData().getImage();
                    adapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();

                Log.i("Throwable", e.toString());
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2097), 2);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 把Bitmap压缩为JPEG并写入临时文件
     */
    public File getFile(Bitmap bit) {
        if (bit == null) {
            return null;
        }
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 50, outstr);
        File file = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream input = new ByteArrayInputStream(outstr.toByteArray());
            byte[] buffer = new byte[100 * 1024];
            int n = 0;
            while (-1 != (n = input.read(buffer))) {
                fos.write(buffer, 0, n);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
