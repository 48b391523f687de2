/*
 * Lets the user attach up to two images as payment proof for one stage and submit them. Tapping
 * iv1 fills slot 0 and tapping iv2 fills slot 1. Each tap opens a single-image gallery picker, and
 * the chosen file is uploaded at once through uploadFind. The returned image key is stored in keys
 * at that slot and shown in the cell. The upload button joins the non-empty keys with commas and
 * sends them through seeVoucher with the user id and the numeric stage id, closing the page on
 * success; keys is the state shared between the upload callbacks and submit.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.Upload_CourseBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.GlideEngine;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传分期付款凭证。id 是待审核的那一期，state 是第几期（1 定金、2 发货款、3 尾款、4 质保金），
 * 只用于显示标题。iv1、iv2 两个格子各选一张图，选完即上传（uploadCourseAdd），
 * 点"上传"把图片 key 用逗号连起来提交 orderVoucher，成功后关闭。
 */
public class UploadVoucherActivity extends BaseActivity {

    /**
     * Stage record id passed in by start; submit parses it as an int, so it must hold a decimal
     * integer string.
     */
    private String id;
    private SimpleDraweeView iv1;
    private SimpleDraweeView iv2;
    /**
     * 两个格子已上传的图片 key，未上传为 null
     */
    private final String[] keys = new String[2];

    /**
     * Entry point; id is sent to the server on submit, while state only picks the title text.
     */
    public static void start(Context context, String id, int state) {
        Intent intent = new Intent(context, UploadVoucherActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_voucher;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2046));
        id = getIntent().getStringExtra("id");
        // A missing state extra gives 0, which stageName maps to an empty prefix, so the title is
        // just the voucher string.
        int state = getIntent().getIntExtra("state", 0);
        TextView textPingZhang = findViewById(R.id.text_ping_zhang);
        textPingZhang.setText(stageName(state) + UiUtils.getString(R.string.screens_voucher));
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(0);
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic(1);
            }
        });
        findViewById(R.id.upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Maps stages 1 to 4 to their string resources, e.g. state 2 gives screens_stage_2; any other
     * value gives "".
     */
    private String stageName(int state) {
        switch (state) {
            case 1:
                return UiUtils.getString(R.string.screens_stage_1);
            case 2:
                return UiUtils.getString(R.string.screens_stage_2);
            case 3:
                return UiUtils.getString(R.string.screens_stage_3);
            case 4:
                return UiUtils.getString(R.string.screens_stage_4);
            default:
                return "";
        }
    }

    /**
     * index is both the slot in keys and the cell to refresh; maxSelectNum(1) means at most one
     * image comes back.
     */
    private void selectPic(final int index) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Guards against an empty result so get(0) never throws.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        upload(index, result.get(0).getPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 上传成功后记下 key 并显示在对应格子里
     */
    private void upload(final int index, String path) {
        // The part is always labeled image/jpeg and named "android/<current millis>.jpg", whatever
        // format the picked file has.
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "android/" + System.currentTimeMillis() + ".jpg", requestBody);
        showLoadingDialog();
        NetClient.quickCreate().uploadFind(part).enqueue(new CommonCallback<Upload_CourseBean>() {
            @Override
            public void onSuccess(Upload_CourseBean bean) {
                dismissLoadingDialog();
                // A null bean or empty key leaves the slot and cell unchanged, so an earlier
                // upload for that slot stays in effect.
                if (bean == null || TextUtils.isEmpty(bean.image)) {
                    return;
                }
                // Picking again for the same slot overwrites the key; the latest successful upload
                // wins.
                keys[index] = bean.image;
                (index == 0 ? iv1 : iv2).setImageURI(ImageLoad.IMAGE_HOST + bean.image);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Trace: keys {null, "b"} gives "b"; {"a", "b"} gives "a,b"; both null shows the empty-voucher
     * toast and sends nothing.
     */
    private void submit() {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                // The comma goes only between keys, so the string never starts or ends with one.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(key);
            }
        }
        if (sb.length() == 0) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.screens_voucher_empty), 0);
            return;
        }
        int stageId;
        // If id is not an integer, submit returns here with no toast and no request.
        try {
            stageId = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return;
        }
        showLoadingDialog();
        // The page finishes only on success; on failure the dialog closes and keys stay filled so
        // the user can retry.
        NetClient.quickCreate().seeVoucher(UserUtils.getUserId(), stageId, sb.toString()).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.screens_voucher_done), 1);
                finish();
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }
}
