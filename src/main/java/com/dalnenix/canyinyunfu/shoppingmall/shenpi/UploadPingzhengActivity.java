/*
 * Lets the user attach proof images to an approval request and submit them with a note. Images
 * come from the gallery or the camera and are uploaded to Qiniu cloud storage with a token fetched
 * by toKen(). Each successful upload adds the returned key to listImage1, which feeds the
 * RecyclerView adapter and always ends with an empty "add" tile. On confirm, commitRequest posts
 * the request id, the note and the comma-joined keys, then returns the server's result to the
 * caller and finishes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.permissionx.guolindev.PermissionX;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialogBlue;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.UploadPzAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QualificationsPic;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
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
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

//上传凭证
public class UploadPingzhengActivity extends BaseActivity implements View.OnClickListener{

    private ImageView iv_back;

    private RecyclerView recycler_pingzhengOne;
    private EditText beizhuEdit;
    private TextView tv_tjpingzheng;

    /**
     * Shows listImage1; the click listeners set in initView and the upload callbacks edit that
     * list and then hand it back to the adapter.
     */
    private UploadPzAdapter adapter = new UploadPzAdapter(this);
    /**
     * Items before the last hold uploaded storage keys in imageurl; the last item is the add tile
     * with an empty imageurl. After an add or remove, every item's allsize is set to the list
     * size.
     */
    private List<ShenpiBean> listImage1 = new ArrayList<>();

    /**
     * Passed to the camera intent as the requested output location.
     */
    private Uri ImageUri;                                           //图片路径
    private User user;
    /**
     * The approval request id from the launching intent's "id" extra, sent back as "id" when
     * submitting.
     */
    private  String id = "";

    private  int   bind_type = 0;
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Extras are read before initView, and toKen() runs last so the token request is already
        // under way before the user can pick a picture.
        EditTextUtils.injectView(getWindow().getDecorView());
        id = getIntent().getStringExtra("id");                     //申请id
        bind_type = getIntent().getIntExtra("bind_type",0);
        user = UserUtils.getUser();
        initView();
        toKen();
    }

    private  void initView() {
        iv_back       = findViewById(R.id.iv_back);
        recycler_pingzhengOne = findViewById(R.id.recycler_pingzhengOne);
        beizhuEdit = findViewById(R.id.beizhuEdit);
        tv_tjpingzheng    = findViewById(R.id.tv_tjpingzheng);
        iv_back.setOnClickListener(this);
        tv_tjpingzheng.setOnClickListener(this);

        // Seeds the list with only the add tile, so allsize is 1 to match a one-item list.
        ShenpiBean bean = new ShenpiBean();
        bean.allsize = 1;
        bean.imageurl = "";
        listImage1.add(bean);
        adapter.setList(listImage1);

        recycler_pingzhengOne.setAdapter(adapter);
        //添加点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Removes the tapped image and recomputes allsize for the rest. Example: [k1, k2, add]
            // with position 0 becomes [k2, add], and both items get allsize 2.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                listImage1.remove(position);
                for (int i = 0; i < listImage1.size(); i++) {
                    listImage1.get(i).allsize = listImage1.size();
                }
                adapter.setList(listImage1);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Log.e("zyLog","点击了选择图片=="+position+"-----"+(listImage1.size() - 1));
                // Only the trailing add tile opens the picker; tapping an uploaded image does
                // nothing here.
                if (position == listImage1.size() - 1) {                                         //最后一个item
                    selectPic();
                }
            }
        });
    }

    //提交申请
    private  void commitRequest(String words){
        // The loading dialog opened here is closed in every server callback branch before anything
        // else happens.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        try {
            List<String> strings = new ArrayList<>();
            // Drops the trailing "add" tile so only uploaded keys are sent. Every branch below that
            // keeps the screen open appends a fresh tile to restore the list shape.
            listImage1.remove(listImage1.size()-1);
            // Example: [k1, k2, add] becomes [k1, k2] and img is sent as "k1,k2". With only the
            // add tile present, img is an empty string.
            for (int i = 0; i < listImage1.size(); i++) {
                strings.add(listImage1.get(i).imageurl);
            }
            params.put("id", id);                                     //申请id
            params.put("type","1");
            params.put("words", words);                               // 备注内容   和上传凭证内容
            params.put("img", TextUtils.join(",", strings));          //图片链接
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request body is the JSON text of params.
        String content = String.valueOf(params);
        // The HTTP callbacks are switched to the UI thread with runOnUiThread because they touch
        // dialogs, toasts, the list and the activity result.
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/api/approval/personneButt", content, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject object = new JSONObject(retBody);
                            int status = object.optInt("status");                //0 成功
                            String msg = object.optString("msg");                //返回内容
                            // A status of 0 means success. The screen closes only when a "data"
                            // object is also present; otherwise the add tile is restored and the
                            // screen stays open.
                            if (status == 0) {
                                ToastUtils.showToastNew(msg, 1);
                                JSONObject jsonObject = object.optJSONObject("data");
                                if(jsonObject != null){
                                    int  comm_type = jsonObject.optInt("type");     //审批申请类型
                                    int  bind_type =  jsonObject.optInt("bind_type");  //  绑定类型
                                    String  idsid = jsonObject.optString("id");       //   申请id

                                    Intent intent = new Intent();
                                    intent.putExtra("comm_type",comm_type);           //  审批类型
                                    intent.putExtra("bind_type",bind_type);           //   绑定类型
                                    intent.putExtra("idsid",idsid);                   //   申请id
                                    // The caller receives comm_type, bind_type and idsid from the
                                    // server's data object, not the values this screen was started
                                    // with.
                                    setResult(RESULT_OK,intent);
                                    finish();
                                } else {
                                    restoreAddTile();
                                }
                            }else{
                                // A non-zero status shows the server's msg as the error toast
                                // after putting the add tile back.
                                restoreAddTile();
                                ToastUtils.showToastNew(msg,2 );
                            }

                        } catch (JSONException e) {
                            // Unparseable response text restores the add tile but shows no toast.
                            e.printStackTrace();
                            restoreAddTile();
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // 提交失败时恢复末尾的添加图片项
                        restoreAddTile();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    // 恢复末尾的添加图片项
    private void restoreAddTile() {
        // Appends a fresh empty add tile with allsize 1. The allsize values of the other items and
        // the adapter are left unchanged.
        ShenpiBean bean = new ShenpiBean();
        bean.allsize = 1;
        bean.imageurl = "";
        listImage1.add(bean);
    }

    //选择相册拍照
    private void selectPic() {
        // Index 0 of items opens the gallery and index 1 the camera, matching the which check
        // below. If any of the three permissions is denied, a toast is shown and neither source
        // opens.
        String[] items = {UiUtils.getString(R.string.text_1855), UiUtils.getString(R.string.text_1856)};
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext).setTitle(UiUtils.getString(R.string.text_1857)).setItems(items, (dialog1, which) -> PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (which == 0) {
                    selectPhone();
                } else {
                    openCamera();
                }
            } else {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1858), 0);
            }
        })).setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null);

        dialog.create().show();
    }

    //获取本地相册图片
    private void selectPhone() {
        // Request code 101 returns the chosen image's URI to onActivityResult.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, 101);
    }

    //启照相机部分
    private void openCamera() {
        // On API 23 and above, a missing storage-write grant triggers a permission request and
        // returns without opening the camera, so the user has to pick the camera option again.
        if (Build.VERSION.SDK_INT >= 23) {                    //判断是否6.0以上版本
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            for (int i = 0; i < mPermissionList.length; i++) {                // 检查是否声明了权限
                if (checkSelfPermission(mPermissionList[i]) != PackageManager.PERMISSION_GRANTED) { // 检查权限
                    requestPermissions(mPermissionList, 101);
                    return;
                }
            }
        }

        // Request code 100; onActivityResult reads the result from the "data" extra as a Bitmap.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, ImageUri); // 启动相机程序
        startActivityForResult(openCameraIntent, 100);
    }

    /* 七牛图片上传回调 */
    private void uploadImg2QiNiu2(String filePath) {
        // Uploads an image picked from the gallery, identified by its file path.
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        // The key is the 14-digit local time to the second plus a random UUID and ".jpg", so
        // uploads within the same second get distinct keys.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String key = timeStamp + "_" + UUID.randomUUID() + ".jpg";
        // toKen() is asynchronous, so this put uses token as it is right now; a token fetched here
        // only helps later uploads.
        if (TextUtils.isEmpty(token)) toKen();
        // token stays "" until a token request answers.
        uploadManager.put(filePath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                Log.e("zyLog", "图片上穿路径=222=" + key);
                // Only a successful upload changes the list. On failure the loading dialog closes
                // and a failure message is shown.
                if (!info.isOK()) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }
                if (info.isOK()) {
                    QualificationsPic qualificationsPic = new QualificationsPic();
                    qualificationsPic.path = key ;

                    // Replaces the add tile with the new key and then appends a new add tile.
                    // Example: [add] becomes [k1, add], and each item gets allsize 2.
                    listImage1.remove(listImage1.size()-1);

                    ShenpiBean bean = new ShenpiBean();
                    bean.imageurl = key ;
                    listImage1.add(bean);

                    ShenpiBean bean2 = new ShenpiBean();
                    bean2.allsize = 1 ;
                    bean2.imageurl = "";
                    listImage1.add(bean2);

                    for (int i = 0; i < listImage1.size(); i++) {
                        listImage1.get(i).allsize = listImage1.size();
                    }

                    adapter.setList(listImage1);
                    adapter.notifyDataSetChanged();
                }
            }
        }, null);
    }



    /* 七牛图片上传回调 */
    private void uploadImg2QiNiu() {
        // Same flow as uploadImg2QiNiu2, but it uploads the fixed local file that storeImage has
        // just written from the camera bitmap.
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String key = timeStamp + "_" + UUID.randomUUID() + ".jpg";
        if (TextUtils.isEmpty(token)) toKen();
        Log.e("zyLog","图片上穿路径=111="+getOutputMediaFile().toString());
        // The key passed to put is the one the completion handler receives and stores in the list.
        uploadManager.put(getOutputMediaFile().toString(), key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                dismissLoadingDialog();
                if (!info.isOK()) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }
                if (info.isOK()) {
                    QualificationsPic qualificationsPic = new QualificationsPic();
                    qualificationsPic.path = key ;

                    listImage1.remove(listImage1.size()-1);

                    ShenpiBean bean = new ShenpiBean();
                    bean.imageurl = key ;
                    listImage1.add(bean);

                    ShenpiBean bean2 = new ShenpiBean();
                    bean2.allsize = 1 ;
                    bean2.imageurl = "";
                    listImage1.add(bean2);

                    for (int i = 0; i < listImage1.size(); i++) {
                        listImage1.get(i).allsize = listImage1.size();
                    }

                    adapter.setList(listImage1);
                    adapter.notifyDataSetChanged();
                }
            }
        }, null);
    }

    /* 保存图片到本地 */
    private void storeImage(Bitmap bitmap) {
        // If getOutputMediaFile returns null, nothing is written or uploaded.
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) return;
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            // Writes the bitmap as PNG; the quality argument of 100 has no effect on PNG, which is
            // lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The upload starts only after the write succeeds; an IOException is swallowed, so no
            // upload and no message follow.
            uploadImg2QiNiu();
        } catch (IOException e) {
        }
    }

    @Override
    public void onClick(View v) {
        // The back button finishes with RESULT_CANCELED and an empty intent. The submit button
        // asks for confirmation before anything is sent.
        switch (v.getId()) {
            case R.id.iv_back:
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case  R.id.tv_tjpingzheng:

                                                                                       //申请提交     备注内容为   上传凭证内容

                String addVipTixing = beizhuEdit.getText().toString().trim();

                //上传合作凭证
                BindAdviserDialogBlue myibdDialogOne = new BindAdviserDialogBlue(mContext, UiUtils.getString(R.string.text_2389) + "?");
                myibdDialogOne.show();
                myibdDialogOne.setOnConfirmListener(new BindAdviserDialogBlue.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        myibdDialogOne.dismiss();
                        // The note is read again at confirm time, so edits made while the dialog
                        // is open are included.
                        commitRequest(beizhuEdit.getText().toString().trim());
                    }
                });

                break;
        }
    }

    /**
     * 获取返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; within them, request code 101 is the gallery pick
        // and 100 is the camera capture.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 101:
                        // 照片的原始资源地址
                        if (data == null) return;
                        if (data != null) {
                            Uri photoUri = data.getData();
                            Log.e("zyLog","选择图片的名字=="+photoUri.getPath());
                            // The content URI from the picker is turned into a file path, which
                            // the upload needs.
                            String realPathFromUrl = FileInfoUtils.getFileAbsolutePath(this,photoUri);                            //获取真实路径
                            uploadImg2QiNiu2(realPathFromUrl);
                        }
                        break;
                    case 100:
                        // 相机
                        if (data == null || data.getExtras() == null) return;
                        Bundle bundle = data.getExtras();

                        // 获得拍的照片
                        Bitmap bm = (Bitmap) bundle.get("data");
                        if (bm != null) {
                            storeImage(bm);
                        }
                        break;

                    default:
                        break;
                }
                break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    // 返回保存图片的本地文件
    private File getOutputMediaFile() {
        // The folder lives under external storage at Android/data/<package>/Files. If it cannot be
        // created, null is returned and storeImage stops.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getPackageName() + "/Files");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // The file name is fixed, so each camera capture overwrites the previous one before it is
        // uploaded.
        return new File(mediaStorageDir.getPath() + File.separator + "avatar.png");
    }

    /**
     * Shared between toKen(), which fills it, and both upload methods, which read it.
     */
    private String token = "";
    /**
     * Fetches the upload token at screen start, and again before an upload while it is still empty.
     * Errors are ignored and leave token as "".
     */
    public void toKen(){
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(QiNiuTokenBean qiNiuTokenBean) {
                // Only onNext changes token; the subscription, error and completion callbacks do
                // nothing.
                token = qiNiuTokenBean.data.token;
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Must provide the ids looked up in initView: iv_back, recycler_pingzhengOne, beizhuEdit
        // and tv_tjpingzheng.
        return R.layout.activity_shenpi_uploadpz;
    }

}
