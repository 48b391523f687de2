/*
 * A form that adds one follow-up entry, made of text and optional images, for the customer passed
 * as the uid extra. The adapter's list starts with one placeholder bean of type 1, added by
 * addLastAdd. Tapping an item whose getItemType() is 1 opens a one-image gallery picker, uploads
 * the chosen file, and inserts the returned URL as a type-0 bean at the tapped position. submit
 * joins the type-0 URLs with commas, posts them with the text through followDetail, and on success
 * returns RESULT_OK carrying the text to the caller.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.Upload_CourseBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.UnFollowedDetailsAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.UnFollowedDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.GlideEngine;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UnFollowedDetailsActivity2 extends BaseActivity {

    private final UnFollowedDetailsAdapter2 mUnFollowedDetailsAdapter2 = new UnFollowedDetailsAdapter2();
    /**
     * Read once in onCreateActivity and sent unchanged with submit.
     */
    private String mUid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_un_followed_details2;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2095));
        mUid = getIntent().getStringExtra("uid");
        final EditText et = findViewById(R.id.et);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so the caller receives no RESULT_OK and does not
                // reload.
                finish();
            }
        });

        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString();
                // Only the text is required; a submit with no images sends an empty image string.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2096), 0);
                    return;
                }
                submit(s);
            }
        });

        RecyclerView rvPic = findViewById(R.id.picRv);
        rvPic.setAdapter(mUnFollowedDetailsAdapter2);
        // Called after setAdapter and before any image exists, so the list starts as the single
        // placeholder.
        addLastAdd();

        mUnFollowedDetailsAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // data is the adapter's own backing list, captured here and changed later inside
                // the upload callback.
                final List<UnFollowedDetailsBean> data = mUnFollowedDetailsAdapter2.getData();
                UnFollowedDetailsBean unFollowedDetailsBean = data.get(position);
                if (unFollowedDetailsBean.getItemType() == 1) {
                    PictureSelector.create(UnFollowedDetailsActivity2.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Only the first selected item is read; maxSelectNum(1) limits
                                    // the picker to one choice.
                                    String realPath = result.get(0).getPath();
                                    File file = new File(realPath);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                                    // Whatever the file's real format, it is sent under form field
                                    // "image" as image/jpeg, with a name built from "android/",
                                    // the current millisecond time and ".jpg".
                                    MultipartBody.Part multipart = MultipartBody.Part.createFormData("image", "android/" + System.currentTimeMillis() + ".jpg", requestBody);
                                    showLoadingDialog();
                                    NetClient.quickCreate().uploadFind(multipart).enqueue(new CommonCallback<Upload_CourseBean>() {
                                        @Override
                                        public void onSuccess(Upload_CourseBean upload_courseBean) {
                                            dismissLoadingDialog();
                                            UnFollowedDetailsBean bean = new UnFollowedDetailsBean();
                                            bean.type = 0;
                                            bean.url = upload_courseBean.image;
                                            // Inserting at the tapped position puts the new image
                                            // before the placeholder and moves the placeholder one
                                            // slot later. Example: [add] tapped at 0 becomes
                                            // [img1, add]; tapping at 1 then gives [img1, img2,
                                            // add]. notifyDataSetChanged redraws the list because
                                            // it was changed directly, not through adapter calls.
                                            data.add(position, bean);
                                            mUnFollowedDetailsAdapter2.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onFail() {
                                            dismissLoadingDialog();
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });
    }

    /**
     * Collects the URL of each type-0 bean, so the placeholder is skipped. Example: URLs a and b
     * build "a,b,", and the trailing comma is cut to give "a,b"; with no images the string stays
     * empty.
     */
    private void submit(final String text) {
        StringBuilder sb = new StringBuilder();
        List<UnFollowedDetailsBean> data = mUnFollowedDetailsAdapter2.getData();
        for (UnFollowedDetailsBean datum : data) {
            if (datum.type == 0) {
                sb.append(datum.url);
                sb.append(",");
            }
        }
        String imgUrl = "";
        if (sb.length() > 0) {
            imgUrl = sb.substring(0, sb.length() - 1);
        }
        showLoadingDialog();
        NetClient.quickCreate().followDetail(mUid, text, imgUrl).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2006), 1);
                Intent intent = new Intent();
                // The result Intent must be non-null, because the caller reloads only when data is
                // present; the text extra rides along with it.
                intent.putExtra("text", text);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Appends the placeholder bean of type 1 straight to the adapter's backing list.
     */
    private void addLastAdd() {
        List<UnFollowedDetailsBean> data = mUnFollowedDetailsAdapter2.getData();
        UnFollowedDetailsBean bean = new UnFollowedDetailsBean();
        bean.type = 1;
        data.add(bean);
    }
}
