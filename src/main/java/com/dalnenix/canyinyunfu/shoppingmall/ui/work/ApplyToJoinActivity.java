/*
 * Runs a three-step application form in which each step is a fragment swapped into R.id.container.
 * Each step's listener stores its values in this activity's fields before moving on. Step one
 * supplies personal and work details and step two supplies four more strings. Step three only
 * triggers join(), which sends everything in one salesperson request. setMyProgress updates the
 * step markers as each step opens, and on success a review dialog appears that ends the activity
 * however it is closed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.WorkExamineDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.ApplyToJoin1Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.ApplyToJoin2Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment.ApplyToJoin3Fragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.ApplyToJoinLayout;

/**
 * 申请加入
 */
public class ApplyToJoinActivity extends BaseActivity {
    /**
     * Holds one marker layout per step, each labelled with its number and title in
     * onCreateActivity.
     */
    private ApplyToJoinLayout mAtl1, mAtl2, mAtl3;
    /**
     * Filled by the step listeners and read only by join(). Any step that has not run leaves its
     * fields null.
     */
    public String name;
    public String newphone;
    public String oldphone;
    public String iden;
    public String address;
    public String industry;
    public String experience;
    public String position;
    public String synopsis;
    public String qualifications;
    public String handimg;
    public String idenops;
    public String idenoth;
    /**
     * Stays 0 unless step one passes another value.
     */
    int is_cuss = 0;


    public static void start(Context activity) {
        Intent intent = new Intent(activity, ApplyToJoinActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2098));
        // Clears the same shared Api selection lists that AddKaActivity clears, so no earlier
        // selection carries into this form.
        Api.listSelect1.clear();
        Api.listSelect2.clear();
        Api.listSelect11.clear();
        Api.listSelect22.clear();
        mAtl1 = findViewById(R.id.atl1);
        mAtl2 = findViewById(R.id.atl2);
        mAtl3 = findViewById(R.id.atl3);
        mAtl1.setLogo("1", UiUtils.getString(R.string.text_1588));
        mAtl2.setLogo("2", UiUtils.getString(R.string.text_1832));
        mAtl3.setLogo("3", UiUtils.getString(R.string.text_1833));
        setMyProgress(1);
        // All three fragments are created before the first swap, so their listeners can be
        // attached up front and each step can hand over to the next instance.
        ApplyToJoin1Fragment applyToJoin1Fragment = new ApplyToJoin1Fragment();
        ApplyToJoin2Fragment applyToJoin2Fragment = new ApplyToJoin2Fragment();
        ApplyToJoin3Fragment applyToJoin3Fragment = new ApplyToJoin3Fragment();
        // commitAllowingStateLoss lets the swap go through even after the activity's state has
        // been saved. The cost is that such a swap may not be restored if the system recreates the
        // activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, applyToJoin1Fragment)
                .commitAllowingStateLoss();
        applyToJoin1Fragment.setINextListener(new INext1Listener() {
            @Override
            public void next(String name, String newphone, String yh, String sfz, String address, String hy, String jn, String jd, String ys, int is_cuss) {
                ApplyToJoinActivity.this.name = name;
                ApplyToJoinActivity.this.newphone = newphone;
                oldphone = yh;
                iden = sfz;
                ApplyToJoinActivity.this.address = address;
                industry = hy;
                experience = jn;
                position = jd;
                synopsis = ys;
                ApplyToJoinActivity.this.is_cuss = is_cuss;
                getSupportFragmentManager().beginTransaction().replace(R.id.container, applyToJoin2Fragment)
                        .commitAllowingStateLoss();
                setMyProgress(2);
            }

            @Override
            public void next2(String nameman2, String namegongsi2, String yezhizhao2, String name2, String newphone2, String oldphone2, String iden2, String address2, String industry2, String experience2, String position2, String synopsis2, String lxphone2, int status) {

            }
        });
        applyToJoin2Fragment.setINextListener(new INext2Listener() {
            @Override
            public void next(String zs, String sz, String sfz1, String sfz2) {
                qualifications = zs;
                handimg = sz;
                idenops = sfz1;
                idenoth = sfz2;
                getSupportFragmentManager().beginTransaction().replace(R.id.container, applyToJoin3Fragment)
                        .commitAllowingStateLoss();
                setMyProgress(3);
            }
        });

        applyToJoin3Fragment.setINext3Listener(new INext3Listener() {
            @Override
            public void next() {
                join();
            }
        });
    }

    private void join() {
        showLoadingDialog();
        // Sends the user id together with every stored field, in the order the salesperson call
        // takes them.
        NetClient.quickCreate().salesperson(UserUtils.getUserId(), name, newphone, oldphone, iden, address,
                industry, experience, position, synopsis, qualifications, handimg, idenops, idenoth,is_cuss)
                .enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String t) {
                        dismissLoadingDialog();
                        WorkExamineDialog examineDialog = new WorkExamineDialog(mContext);
                        examineDialog.show();
                        // Both dismissing the dialog and confirming it end the activity.
                        examineDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        });
                        examineDialog.setOnConfirmListener(new WorkExamineDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        // On failure only the loading dialog closes, and the user stays on step
                        // three.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Each step marks only its own layout with index i - 1; step 2, for example, calls
     * setSelect(1) on mAtl2. Earlier markers are not reset, and values outside 1 to 3 change
     * nothing.
     */
    private void setMyProgress(int i) {
        if (i == 1) {
            mAtl1.setSelect(0);
        } else if (i == 2) {
            mAtl2.setSelect(1);
        } else if (i == 3) {
            mAtl3.setSelect(2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_to_join;
    }
}
