/*
 * Runs a three-step application form, swapping three fragments into one container and highlighting
 * the matching step header through setMyProgress. Step 1's callback copies its form values and the
 * status into public fields, step 2's callback stores the image values, and step 3's callback
 * sends everything collected to the server in one JSON POST via join. The fields are the only
 * state shared between steps, so the steps must finish in order 1, 2, 3 for join to see filled
 * values. A reply with status 0 closes the activity; any other reply shows the server message.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ApplyToFuwushang1Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ApplyToFuwushang2Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ApplyToFuwushang3Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext1Listener;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext2Listener;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext3Listener;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请入驻
 */

public class ApplyFuwushangActivity extends BaseActivity {


    public String nameman1;
    public String namegongsi1;
    public String yezhizhao1;
    public String name1;
    public String newphone1;
    public String oldphone1;
    public String iden1;
    public String address1;
    public String industry1;
    public String experience1;
    public String position1;
    public String synopsis1;
    public String lxphone1;
    private ApplyToFuwushangLayout mAtl1;
    private ApplyToFuwushangLayout mAtl2;
    private ApplyToFuwushangLayout mAtl3;
    /**
     * Chosen at launch and overwritten by step 1's callback; join's argument layout and the
     * taskIdy sent both depend on it.
     */
    private int status = 1;

    /**
     * The status extra is read back in onCreateActivity, where 1 is used when the extra is
     * missing.
     */
    public static void start(Context context, int status) {
        Intent intent = new Intent(context, ApplyFuwushangActivity.class);
            intent.putExtra("status", status);
        context.startActivity(intent);
    }

    public String qualifications;
    public String handimg;
    public String idenops;
    public String idenoth;

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_apply_to_fuwushang;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The shared selection lists on Api are emptied first so every run of this form starts
        // with none of them filled.
        Api.listSelect1.clear();
        Api.listSelect2.clear();
        Api.listSelect11.clear();
        Api.listSelect22.clear();
        status = getIntent().getIntExtra("status", 1);
        initToolbar(UiUtils.getString(R.string.text_1831));

        mAtl1 = (ApplyToFuwushangLayout) findViewById(R.id.atl1);
        mAtl2 = (ApplyToFuwushangLayout) findViewById(R.id.atl2);
        mAtl3 = (ApplyToFuwushangLayout) findViewById(R.id.atl3);

        mAtl1.setLogo(UiUtils.getString(R.string.text_1588));
        mAtl2.setLogo(UiUtils.getString(R.string.text_1832));
        mAtl3.setLogo(UiUtils.getString(R.string.text_1833));
        // Step 1 is highlighted before its fragment is shown, so the header and the content start
        // in agreement.
        setMyProgress(1);
        // Only the first fragment receives the launch status; the other two are created now and
        // kept by the listeners below until their step comes.
        final ApplyToFuwushang1Fragment applyToJoin1Fragment = new ApplyToFuwushang1Fragment(status);
        final ApplyToFuwushang2Fragment applyToJoin2Fragment = new ApplyToFuwushang2Fragment();
        final ApplyToFuwushang3Fragment applyToJoin3Fragment = new ApplyToFuwushang3Fragment();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // commitAllowingStateLoss commits even if the activity state was already saved, avoiding
        // IllegalStateException, but such a transaction can be lost when the activity is restored.
        fragmentManager.beginTransaction().replace(R.id.container, applyToJoin1Fragment).commitAllowingStateLoss();
        applyToJoin1Fragment.setINextListener(new INext1Listener() {
            @Override
            public void next2(String nameman2, String namegongsi2, String yezhizhao2, String name2, String newphone2, String oldphone2, String iden2, String address2, String industry2, String experience2, String position2, String synopsis2, String lxphone2, int status) {
                nameman1 = nameman2;
                namegongsi1 = namegongsi2;
                yezhizhao1 = yezhizhao2;
                name1 = name2;
                newphone1 = newphone2;
                oldphone1 = oldphone2;
                iden1 = iden2;
                address1 = address2;
                industry1 = industry2;
                experience1 = experience2;
                position1 = position2;
                synopsis1 = synopsis2;
                lxphone1 = lxphone2;
                // The qualified name is required because the parameter named status shadows the
                // field.
                ApplyFuwushangActivity.this.status = status;
                getSupportFragmentManager().beginTransaction().replace(R.id.container, applyToJoin2Fragment).commitAllowingStateLoss();
                setMyProgress(2);
            }

            @Override
            public void next(String cropName, String busLiNo, String prPhone, String idPhoto, String address, String industry, String experience, String serProfile, String handimg, int status) {

            }
        });

        applyToJoin2Fragment.setINextListener(new INext2Listener() {
            @Override
            public void next(String qualifications, String handimg, String idenops, String idenoth) {
                ApplyFuwushangActivity.this.qualifications = qualifications;
                ApplyFuwushangActivity.this.handimg = handimg;
                ApplyFuwushangActivity.this.idenops = idenops;
                ApplyFuwushangActivity.this.idenoth = idenoth;
                getSupportFragmentManager().beginTransaction().replace(R.id.container, applyToJoin3Fragment).commitAllowingStateLoss();
                setMyProgress(3);
            }
        });
        applyToJoin3Fragment.setINext3Listener(new INext3Listener() {
            @Override
            public void next() {
                // Reads the field status as set by step 1. Status 1 passes namegongsi1, yezhizhao1
                // and iden1 as the first, second and fourth arguments; any other status passes
                // nameman1, name1 and oldphone1 there, and the remaining arguments are the same in
                // both branches.
                if (status == 1) {
                    // The two identity images are joined with a comma into one value; string
                    // concatenation turns a null part into the text null.
                    join(namegongsi1, yezhizhao1, newphone1, iden1, address1, industry1, position1, experience1, qualifications, idenops + "," + idenoth, handimg, status, synopsis1);
                } else {
                    join(nameman1, name1, newphone1, oldphone1, address1, industry1, position1, experience1, qualifications, idenops + "," + idenoth, handimg, status, synopsis1);
                }
            }
        });
        EditTextUtils.injectView(getWindow().getDecorView());
    }


    /**
     * Parameters are sent to keys of the same name in the order declared, so a caller must match
     * this exact positional layout.
     */
    private void join(String corName, String busLiNo, String address, String industry, String experience, String position, String prPhone, String serProfile, String qualifications, String idPhoto, String handimg, int taskIdy, String prTitle) {
        // The loading dialog is dismissed in both network callbacks, covering success and failure.
        showLoadingDialog();
        try {
            JSONObject object = new JSONObject();
            object.put("corName", corName);
            object.put("busLiNo", busLiNo);
            object.put("address", address);
            object.put("industry", industry);
            object.put("experience", experience);
            object.put("position", position);
            object.put("prPhone", prPhone);
            object.put("prTitle", prTitle);
            object.put("serProfile", serProfile);
            object.put("qualifications", qualifications);
            object.put("idPhoto", idPhoto);
            object.put("handimg", handimg);
            // The current user's id is added here rather than taken from the form.
            object.put("uid", UserUtils.getUserId());
            object.put("taskIdy", taskIdy);
            // The JSON object is turned into its string body by concatenation with an empty
            // string.
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/task/settled", object + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    // Callback work is posted with runOnUiThread so the dialog, toasts and finish
                    // run on the main thread whatever thread delivers the result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                // Status 0 means success: a success toast is shown and the
                                // activity closes; any other status shows the msg returned by the
                                // server.
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1834), 1);
                                    finish();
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
                public void onError(String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // Network failure shows a generic load-failure toast, and the user
                            // stays on step 3 so they can try again.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Exactly one header is highlighted for index 1, 2 or 3; any other index leaves all three as
     * they were.
     */
    private void setMyProgress(int index) {
        if (index == 1) {
            mAtl1.setSelect(1);
            mAtl2.setnoSelect(2);
            mAtl3.setnoSelect(3);
        } else if (index == 2) {
            mAtl1.setnoSelect(1);
            mAtl2.setSelect(2);
            mAtl3.setnoSelect(3);
        } else if (index == 3) {
            mAtl1.setnoSelect(1);
            mAtl2.setnoSelect(2);
            mAtl3.setSelect(3);
        }
    }

}
