/*
 * Lets the user pick one of two categories, enter text, an optional phone number and one optional
 * image, and submit them, with the first three entries of the list shown as a preview.
 * onCreateActivity starts fetching an upload token, wires the controls to the shared onClick
 * dispatcher and loads the preview through allPingjia. Choosing an image runs through the system
 * picker and onActivityResult into uploadImg2QiNiu, which stores the returned key in headpicPath.
 * commitPingjia then sends that key with the chosen type and text, and reloads the preview on
 * success. The token, the selected category and the image key are fields shared across these
 * steps.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.QiNiuTokenBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter.Pingjia_pj_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.PingjiaBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FileInfoUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingPingjiaActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back, uploadImage, deleteImageImg;
    private TextView sureAdd, pingtaiTypeOne, pingtaiTypeTwo, goodsTypeOne, goodsTypeTwo, myfankui, allYijian, middletitle, text_top;
    private LinearLayout pingtaiType, goodsType, pingjiaLay;
    private EditText fankuiInfo, phonenumber;
    private Pingjia_pj_Adapter adapter;

    /**
     * Request code that ties the picker result in onActivityResult back to the upload step.
     */
    public static final int TAKE_PHOTO = 101;
    private User user;
    /**
     * Key of the uploaded image, empty when none is attached; it is sent as img on submit and
     * reset to empty by the delete button.
     */
    String headpicPath = "";
    private PingjiaBean beanPingjia;//评价数据
    private RecyclerView recycler_view;
    /**
     * Selected category: empty until one is chosen, then "0" or "1"; submit refuses to send while
     * it is empty.
     */
    private String pingjiaType = "";
    /**
     * Upload token, filled in asynchronously by toKen and passed to each image upload.
     */
    private String token = "";

    /**
     * Opens the screen without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingPingjiaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pingjia;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = UserUtils.getUser();
        adapter = new Pingjia_pj_Adapter(this);
        toKen();
        // initView needs the adapter created above, and allPingjia needs pingjiaLay found by
        // initView, so these calls run in this order.
        initView();
        allPingjia();
    }

    private void initView() {
        fankuiInfo = findViewById(R.id.fankuiInfo);
        pingjiaLay = findViewById(R.id.pingjiaLay);
        myfankui = findViewById(R.id.myfankui);
        allYijian = findViewById(R.id.allYijian);
        sureAdd = findViewById(R.id.sureAdd);
        pingtaiType = findViewById(R.id.pingtaiType);
        goodsType = findViewById(R.id.goodsType);
        pingtaiTypeOne = findViewById(R.id.pingtaiTypeOne);
        pingtaiTypeTwo = findViewById(R.id.pingtaiTypeTwo);
        goodsTypeOne = findViewById(R.id.goodsTypeOne);
        goodsTypeTwo = findViewById(R.id.goodsTypeTwo);
        iv_back = findViewById(R.id.iv_back);
        uploadImage = findViewById(R.id.uploadImage);
        middletitle = findViewById(R.id.middletitle);
        phonenumber = findViewById(R.id.phonenumber);
        deleteImageImg = findViewById(R.id.deleteImageImg);
        text_top = findViewById(R.id.text_top);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);
        // These controls share this activity's onClick, which dispatches on the view id.
        iv_back.setOnClickListener(this);
        deleteImageImg.setOnClickListener(this);
        uploadImage.setOnClickListener(this);
        pingtaiType.setOnClickListener(this);
        goodsType.setOnClickListener(this);
        sureAdd.setOnClickListener(this);
        allYijian.setOnClickListener(this);
        myfankui.setOnClickListener(this);
        // The title is two string resources joined with '&', shown in both title views.
        text_top.setText(UiUtils.getString(R.string.ykfsdk_chat_evaluate) + "&" + UiUtils.getString(R.string.text_2293));
        middletitle.setText(UiUtils.getString(R.string.ykfsdk_chat_evaluate) + "&" + UiUtils.getString(R.string.text_2293));
        // The phone hint puts the second resource in parentheses after the first.
        phonenumber.setHint(UiUtils.getString(R.string.text_1759) + "(" + UiUtils.getString(R.string.text_1601) + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.deleteImageImg:
                deleteImageImg.setVisibility(View.GONE);
                // Clearing the key makes the next submit send an empty img; the placeholder
                // drawable is reloaded with the same 10-radius corners used for uploaded previews.
                headpicPath = "";
                RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
                Glide.with(SettingPingjiaActivity.this).load(R.drawable.newuploadimg).apply(options).into(uploadImage);
                break;
            case R.id.uploadImage:
                // Opens the system image picker; its result comes back to onActivityResult under
                // TAKE_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, TAKE_PHOTO);
                break;
            case R.id.pingtaiType:
                // The category is kept as a string for validation and also passed to setleixing to
                // restyle both cards.
                pingjiaType = "0";
                setleixing(0);
                break;
            case R.id.goodsType:
                pingjiaType = "1";
                setleixing(1);
                break;
            case R.id.sureAdd:
                String fankuiStr = fankuiInfo.getText().toString().trim();
                String phoneStr = phonenumber.getText().toString().trim();
                // Checks run in order: category first, then non-empty trimmed text; the phone is
                // optional and may be sent as an empty string.
                if (TextUtils.isEmpty(pingjiaType)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2308), 0);
                    return;
                }
                if (TextUtils.isEmpty(fankuiStr)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2309), 0);
                    return;
                }
                // The value sent is one higher than the selection: category "0" goes out as type
                // "1", category "1" as type "2".
                if ("0".equals(pingjiaType)) {
                    commitPingjia("1", fankuiStr, phoneStr);
                } else if ("1".equals(pingjiaType)) {
                    commitPingjia("2", fankuiStr, phoneStr);
                }
                break;
            case R.id.allYijian:
                // Opens the full paged list screen.
                PingjiaListActivity.start(SettingPingjiaActivity.this);
                break;
            case R.id.myfankui:
                FankuiListActivity.start(SettingPingjiaActivity.this);
                break;
            default:
                break;
        }
    }

    /**
     * Posts one submission as JSON with uid, the image key (empty when no image), type, content
     * and phone. On status 0 the server msg is shown as a success toast and the preview is
     * reloaded so it reflects the server's current list; otherwise msg is shown as an error.
     */
    private void commitPingjia(String type, String fankuiStr, String phoneStr) {
        showLoadingDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("uid", UserUtils.getUser().uid);
            object.put("img", headpicPath);
            object.put("type", type);
            object.put("content", fankuiStr);
            object.put("phone", phoneStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/userFeedAdd", object + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {//请求成功！
                                ToastUtils.showToastNew(msg, 1);
                                allPingjia();
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is only logged; the dialog was already
                            // dismissed at the top of run, so the screen is not left blocked.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Fetches page 1 with count 3 for the preview, using the same list request that the list
     * screen pages through; errors and non-zero status only show a toast and leave the preview
     * unchanged.
     */
    private void allPingjia() {
        showLoadingDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("page", 1);
            object.put("count", 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/userFeedAllList", object + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {//请求成功！
                                JSONObject data = jsonObject.optJSONObject("data");
                                Gson gson = new Gson();

                                beanPingjia = gson.fromJson(data.toString(), PingjiaBean.class);

                                if (beanPingjia != null) {
                                    // A non-empty result fills the adapter and ends load-more at
                                    // once, so the preview never pages further; paging is left to
                                    // the list screen opened from allYijian. An empty list hides
                                    // the whole preview section.
                                    if (beanPingjia.list.size() > 0) {
                                        pingjiaLay.setVisibility(View.VISIBLE);
                                        adapter.setList(beanPingjia.list);
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        pingjiaLay.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Restyles the two category cards so the chosen one gets the red-bordered background and red
     * text on both lines, while the other gets the grey background with color333 and color999
     * text; any other value changes nothing.
     */
    private void setleixing(int type) {
        switch (type) {
            case 0:
                pingtaiType.setBackground(getResources().getDrawable(R.drawable.yuan_8dp_fen_redside));
                goodsType.setBackground(getResources().getDrawable(R.drawable.yuan_8dp_hui_f7));
                pingtaiTypeOne.setTextColor(getResources().getColor(R.color.colorE01D1C));
                pingtaiTypeTwo.setTextColor(getResources().getColor(R.color.colorE01D1C));
                goodsTypeOne.setTextColor(getResources().getColor(R.color.color333));
                goodsTypeTwo.setTextColor(getResources().getColor(R.color.color999));
                break;
            case 1:
                pingtaiType.setBackground(getResources().getDrawable(R.drawable.yuan_8dp_hui_f7));
                goodsType.setBackground(getResources().getDrawable(R.drawable.yuan_8dp_fen_redside));
                pingtaiTypeOne.setTextColor(getResources().getColor(R.color.color333));
                pingtaiTypeTwo.setTextColor(getResources().getColor(R.color.color999));
                goodsTypeOne.setTextColor(getResources().getColor(R.color.colorE01D1C));
                goodsTypeTwo.setTextColor(getResources().getColor(R.color.colorE01D1C));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * Only a successful result that carries data is handled; for TAKE_PHOTO the picked Uri is
     * turned into a file path and uploaded straight away, so the preview image changes only after
     * the upload succeeds.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case TAKE_PHOTO://获取相册图片
                    if (data == null) {
                        return;
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        Log.e("zyLog", "选择图片的名字==" + uri.getPath());
                        // FileInfoUtils resolves the picked Uri to an absolute path, because the
                        // upload call below is given a file path string.
                        String filePath = FileInfoUtils.getFileAbsolutePath(SettingPingjiaActivity.this, uri);
                        uploadImg2QiNiu(filePath);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file under a new key made of the current time as yyyyMMddHHmmss, an underscore,
     * a random UUID and .jpg, so two uploads in the same second still get different keys.
     */
    private void uploadImg2QiNiu(String filePath) {
        showLoadingDialog();
        UploadManager uploadManager = new UploadManager();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String time = sdf.format(curDate) + "_" + UUID.randomUUID() + ".jpg";

        uploadManager.put(filePath, time, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        dismissLoadingDialog();
                        // The dialog is dismissed before the result is checked, so both outcomes
                        // release it. On success the returned key is kept for submit and the
                        // preview loads from the image host with that key appended; on failure the
                        // earlier image and key stay as they were.
                        if (info.isOK()) {
                            deleteImageImg.setVisibility(View.VISIBLE);
                            headpicPath = key;
                            RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(10));
                            Glide.with(SettingPingjiaActivity.this).load("http://image.mall.example/" + key).apply(options).into(uploadImage);
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                }, null);
    }

    /**
     * Requests an upload token through the shared OkHttpUtils instance and stores data.token when
     * an item arrives; the other callbacks do nothing, so the token keeps its previous value if no
     * item comes.
     */
    public void toKen() {
        OkHttpUtils.getInstance().getQiNiuToken(new Observer<QiNiuTokenBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QiNiuTokenBean qiniuTokenBean) {
                token = qiniuTokenBean.data.token;
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
