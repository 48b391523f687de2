/*
 * Runs the first step of a multi-step application form, with its fields switching between two
 * applicant kinds held in status. On creation it binds the views, wires the click and radio
 * listeners, and starts two asynchronous requests. The first request fetches the user's profile,
 * decrypts its payload and prefills the personal fields. The second fetches the proportion strings
 * serPro, masterPro and plaPro, then calls initshenfen to lay out the form for the current kind.
 * Pickers and the address dialog write the user's choice into text views, and onnext checks the
 * required fields for the current kind before passing every value, plus status, to the registered
 * INext1Listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.ApplyToFuwushangLayout;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SelectAddressDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext1Listener;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.OptionsPickerView;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyToFuwushang1Fragment extends BaseFragment {
    /**
     * Input fields that onnext reads; which of them are visible depends on initshenfen.
     */
    private EditText name, number, post, introduction, gongsi_xian, phone_xian, gongsi_name, yingye_zhizhao,lianxiphone;
    private RadioGroup RadioGroup1;
    private RadioButton fuwus, gongchengs;
    private TextView city, industry, experience, number_pingtai, number_yongjin,fuwuneirong,
            jianjietitle;

    private ShapeLinearLayout select_city, select_industry, select_experience;
    private INext1Listener mINextListener;
    private ShapeLinearLayout lay_fuwubili, lay_gongsiname, lay_suoshuhangye, lay_yingyenum, lay_zsname,
            lay_zhengjiannum, lai_xdwname, lay_lianxidianhua;
    private ApplyToFuwushangLayout mAtl1, mAtl2, mAtl3;
    private ShapeTextView next;
    /**
     * Only the value 1 is tested anywhere, so any other value, including the default 0, takes the
     * else branches exactly like 2.
     */
    private int status; // 公司 1   师傅 2
    /**
     * These three start empty and are filled only by a successful SettleInPro response; until then
     * initshenfen shows a bare "%" in the proportion labels.
     */
    String serPro = "";
    String masterPro = "";
    String plaPro = "";

    /**
     * The hosting code picks the starting applicant kind here; initshenfen applies it only once
     * the proportion request returns.
     */
    public ApplyToFuwushang1Fragment(int status) {
        this.status = status;
    }

    /**
     * Leaves status at 0, which initshenfen and onnext treat the same as 2.
     */
    public ApplyToFuwushang1Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_fragment_apply_tofuwushang1;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        initview();
        initonclick();
        initRequest();
    }

    /**
     * Shows a picker of five fixed string resources; the selected index options1 indexes the same
     * list, so picking the third entry writes options1Items.get(2) into experience.
     */
    private void selecthangyejingyan() {
        SoftKeyBroadUtils.hide(name);
        OptionsPickerView optionsPickerView = new OptionsPickerView(mContext);
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add(UiUtils.getString(R.string.text_1891));
        options1Items.add(UiUtils.getString(R.string.text_1892));
        options1Items.add(UiUtils.getString(R.string.text_1893));
        options1Items.add(UiUtils.getString(R.string.text_1894));
        options1Items.add(UiUtils.getString(R.string.text_1895));
        optionsPickerView.setPicker(options1Items);
        optionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> experience.setText(options1Items.get(options1)));
        optionsPickerView.show();

    }

    /**
     * Four fixed entries; the choice goes into industry. This is reached through the
     * lay_suoshuhangye row, which is visible only when status is 1.
     */
    private void selectSuoshuhangye() {
        SoftKeyBroadUtils.hide(name);
        OptionsPickerView optionsPickerView = new OptionsPickerView(mContext);
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add(UiUtils.getString(R.string.text_1896));
        options1Items.add(UiUtils.getString(R.string.text_1897));
        options1Items.add(UiUtils.getString(R.string.text_1898));
        options1Items.add(UiUtils.getString(R.string.text_1225));

        optionsPickerView.setPicker(options1Items);
        optionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> industry.setText(options1Items.get(options1)));
        optionsPickerView.show();

    }

    /**
     * Twelve fixed entries whose choice goes into fuwuneirong; this picker is opened from the
     * select_industry row, not from the industry field.
     */
    private void selectfuwu() {
        SoftKeyBroadUtils.hide(name);
        OptionsPickerView optionsPickerView = new OptionsPickerView(mContext);
        ArrayList<String> options1Items = new ArrayList<>();
        options1Items.add(UiUtils.getString(R.string.text_1899));
        options1Items.add(UiUtils.getString(R.string.text_1900));
        options1Items.add(UiUtils.getString(R.string.text_1901));
        options1Items.add(UiUtils.getString(R.string.text_1902));
        options1Items.add(UiUtils.getString(R.string.text_1903));
        options1Items.add(UiUtils.getString(R.string.text_1904));
        options1Items.add(UiUtils.getString(R.string.text_1905));
        options1Items.add(UiUtils.getString(R.string.text_1906));
        options1Items.add(UiUtils.getString(R.string.text_1907));
        options1Items.add(UiUtils.getString(R.string.text_1908));
        options1Items.add(UiUtils.getString(R.string.text_1909));
        options1Items.add(UiUtils.getString(R.string.text_1910));

        optionsPickerView.setPicker(options1Items);
        optionsPickerView.setOnOptionsSelectListener((options1, option2, options3) -> fuwuneirong.setText(options1Items.get(options1)));
        optionsPickerView.show();

    }

    /**
     * The dialog's confirmed string is shown as-is in city, and onnext sends that text unchanged
     * as the address.
     */
    private void selectcity() {
        SoftKeyBroadUtils.hide(name);
        SelectAddressDialog selectAddressDialog = new SelectAddressDialog(getActivity());
        // Anchors the dialog window to the bottom of the screen.
        selectAddressDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectAddressDialog.setOnConfirmListener(new SelectAddressDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String province_city_countyId) {
                city.setText(province_city_countyId);
            }
        });
        selectAddressDialog.show();
    }

    /**
     * Each row opens its own picker. The radio group switches the applicant kind and re-applies
     * the layout immediately.
     */
    private void initonclick() {
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onnext();
            }
        });
        select_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectcity();
            }
        });
        select_industry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectfuwu();
            }
        });
        select_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selecthangyejingyan();
            }
        });
        RadioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The kind is chosen by matching the checked button's trimmed label against
                // R.string.text_1118: a match gives 1 and anything else gives 2, so renaming that
                // label changes the mapping.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (UiUtils.getString(R.string.text_1118).equals(rb.getText().toString().trim())) {
                    status = 1;
                } else {
                    status = 2;
                }
                // Re-runs the visibility and label setup so the form matches the newly chosen
                // kind.
                initshenfen();
            }
        });
        lay_suoshuhangye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSuoshuhangye();
            }
        });
    }

    /**
     * Both requests are started without waiting on each other, so the profile prefill and the
     * proportion setup can finish in either order.
     */
    private void initRequest() {
        // Integer.parseInt throws NumberFormatException on a non-numeric or null id before any
        // request is made.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {
                try {
                    // The profile arrives as an encrypted string in data. It is decrypted, parsed
                    // into a JSONObject, turned back into text with String.valueOf and mapped by
                    // Gson. Any exception along the way, including a null getData(), lands in the
                    // empty catch and the form stays blank.
                    String myjson = userInfoBean.data;
                    myjson = AesUtils.decrypt2(myjson);
                    JSONObject json = new JSONObject(myjson);
                    Gson gson = new Gson();
                    UserInfoBean bean = gson.fromJson(String.valueOf(json), UserInfoBean.class);

                    // Only the personal fields are prefilled; the company name, licence and
                    // contact phone fields are left for the user.
                    if (bean != null) {
                        name.setText(bean.getData().getName());
                        number.setText(bean.getData().getIden());
                        city.setText(bean.getData().getAddress());
                        industry.setText(bean.getData().getIndustry());
                        experience.setText(bean.getData().getExperience());
                        post.setText(bean.getData().getPosition());
                        introduction.setText(bean.getData().getSynopsis());
                        phone_xian.setText(bean.getData().getNewphone());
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
        //请求接口
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object.
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/task/SettleInPro", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                // The response arrives off the main thread, so all view and field updates are
                // posted to the UI thread.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            // This local status holds the response code and shadows the
                            // applicant-kind field, which stays untouched here.
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // A code of 0 means success. Its data value is read as a string and
                            // parsed again as a nested JSON object.
                            if (status == 0) {
                                JSONObject data = new JSONObject(jsonObject.optString("data"));
                                 serPro = data.optString("serPro");
                                 masterPro = data.optString("masterPro");
                                 plaPro = data.optString("plaPro");
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                            // This runs on both success and a non-zero code, so the layout is
                            // applied even when the proportions stay empty. A JSONException skips
                            // it, and so does the onError path, leaving the layout as the XML
                            // defines it.
                            initshenfen();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // The server's own message is not shown on a transport failure, only a
                        // generic load-failure text.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });

    }

    /**
     * Every field is read whatever the kind, but only three are required for each kind. Status 1
     * needs company name, licence number and city; otherwise name, ID number and city are needed.
     * The first empty one shows its toast and stops. Text is not trimmed, so a field holding only
     * spaces passes.
     */
    private void onnext() {
        String zsname = name.getText().toString();
        String gname = gongsi_name.getText().toString();
        String yeyezhizhao = yingye_zhizhao.getText().toString();
        String namber = number.getText().toString();
        String citys = city.getText().toString();
        String erqineirong = fuwuneirong.getText().toString();
        String industrys = industry.getText().toString();
        String experiences = experience.getText().toString();
        String posts = post.getText().toString();
        String introductions = introduction.getText().toString();
        String zsphone = phone_xian.getText().toString();
        String sphone = gongsi_xian.getText().toString();
        String phone = lianxiphone.getText().toString();
        if (status == 1) {
            if (TextUtils.isEmpty(gname)) {
                //提示
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1911), 0);
                return;
            }
            if (TextUtils.isEmpty(yeyezhizhao)) {
                //提示
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1912), 0);
                return;
            }

            if (TextUtils.isEmpty(citys)) {
                //提示
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1553), 0);
                return;
            }
        } else {
            if (TextUtils.isEmpty(zsname)) {
                //提示
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1913), 0);
                return;
            }
            if (TextUtils.isEmpty(namber)) {
                //提示
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1914), 0);
                return;
            }
            if (TextUtils.isEmpty(citys)) {
                //提示
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1553), 0);
                return;
            }
        }
        // With no listener set, a valid form does nothing when next is pressed.
        if (mINextListener != null) {
            // The thirteen strings and status are passed by position, so any change in order must
            // match the next2 signature in INext1Listener.
            mINextListener.next2(zsname, gname, yeyezhizhao, namber, citys, erqineirong, industrys, experiences, posts, introductions, zsphone, sphone, phone, status);
        }
    }

    /**
     * Binds every view field. Must run before initonclick and initRequest.
     */
    private void initview() {
        name = (EditText) findViewById(R.id.name);
        number = (EditText) findViewById(R.id.number);
        city = (TextView) findViewById(R.id.city);
        industry = (TextView) findViewById(R.id.industry);
        experience = (TextView) findViewById(R.id.experience);
        post = (EditText) findViewById(R.id.post);
        introduction = (EditText) findViewById(R.id.introduction);
        phone_xian = (EditText) findViewById(R.id.phone_xian);

        mAtl1 = findViewById(R.id.atl1);
        mAtl2 = findViewById(R.id.atl2);
        mAtl3 = findViewById(R.id.atl3);

        next = (ShapeTextView) findViewById(R.id.next);
        select_city = (ShapeLinearLayout) findViewById(R.id.select_city);
        select_industry = (ShapeLinearLayout) findViewById(R.id.select_industry);
        select_experience = (ShapeLinearLayout) findViewById(R.id.select_experience);
        RadioGroup1 = (RadioGroup) findViewById(R.id.RadioGroup1);
        fuwus = findViewById(R.id.fuwus);
        gongchengs = findViewById(R.id.gongchengs);
        gongsi_name = findViewById(R.id.gongsi_name);
        lay_fuwubili = findViewById(R.id.lay_fuwubili);
        lay_gongsiname = findViewById(R.id.lay_gongsiname);
        yingye_zhizhao = findViewById(R.id.yingye_zhizhao);
        lay_yingyenum = findViewById(R.id.lay_yingyenum);
        fuwuneirong = findViewById(R.id.fuwuneirong);
        jianjietitle = findViewById(R.id.jianjietitle);
        gongsi_xian = findViewById(R.id.gongsi_xian);
        lay_suoshuhangye = findViewById(R.id.lay_suoshuhangye);
        lay_zsname = findViewById(R.id.lay_zsname);
        lay_zhengjiannum = findViewById(R.id.lay_zhengjiannum);
        lai_xdwname = findViewById(R.id.lai_xdwname);
        number_pingtai = findViewById(R.id.number_pingtai);
        number_yongjin = findViewById(R.id.number_yongjin);
        lay_lianxidianhua=findViewById(R.id.lay_lianxidianhua);
        lianxiphone=findViewById(R.id.lianxiphone);

        // The three step indicators get their labels, and only the first is marked selected, which
        // shows this fragment as step one of three.
        mAtl1.setLogo(UiUtils.getString(R.string.text_1588));
        mAtl2.setLogo(UiUtils.getString(R.string.text_1832));
        mAtl3.setLogo(UiUtils.getString(R.string.text_1833));

        mAtl1.setSelect(1);
        mAtl2.setnoSelect(2);
        mAtl3.setnoSelect(3);


    }

    /**
     * Shows one of two field sets. For status 1 it hides the personal-name, ID-number,
     * service-content, lai_xdwname and contact-phone rows and shows the company, licence, industry
     * and proportion rows. It also shows plaPro and serPro with a percent sign, so plaPro "5"
     * reads "5%".
     */
    private void initshenfen() {
        if (status == 1) {
            // Checking the matching radio button keeps the group in step with status when status
            // was set by the constructor rather than by the user.
            fuwus.setChecked(true);
            lay_zsname.setVisibility(View.GONE);
            lay_zhengjiannum.setVisibility(View.GONE);
            select_industry.setVisibility(View.GONE);
            lai_xdwname.setVisibility(View.GONE);
            lay_lianxidianhua.setVisibility(View.GONE);
            lay_gongsiname.setVisibility(View.VISIBLE);
            lay_yingyenum.setVisibility(View.VISIBLE);
            lay_suoshuhangye.setVisibility(View.VISIBLE);
            lay_fuwubili.setVisibility(View.VISIBLE);
            jianjietitle.setText(UiUtils.getString(R.string.text_1566));
            introduction.setHint(UiUtils.getString(R.string.text_1915));
            number_pingtai.setText(plaPro + "%");
            number_yongjin.setText(serPro + "%");
        } else {
            gongchengs.setChecked(true);
            lay_gongsiname.setVisibility(View.GONE);
            lay_yingyenum.setVisibility(View.GONE);
            lay_suoshuhangye.setVisibility(View.GONE);
            lay_fuwubili.setVisibility(View.GONE);
            lay_zsname.setVisibility(View.VISIBLE);
            lay_zhengjiannum.setVisibility(View.VISIBLE);
            select_industry.setVisibility(View.VISIBLE);
            lai_xdwname.setVisibility(View.VISIBLE);
            // The contact-phone row is hidden in both branches, so lianxiphone is never shown by
            // this method.
            lay_lianxidianhua.setVisibility(View.GONE);
            jianjietitle.setText(UiUtils.getString(R.string.text_1622));
            introduction.setHint(UiUtils.getString(R.string.text_1567));
            // For the other kind only number_pingtai is updated, using masterPro; number_yongjin
            // keeps whatever text it last had.
            number_pingtai.setText(masterPro + "%");
        }
    }

    /**
     * Intentionally empty; all loading happens once in onCreateFragment.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * The host must call this before the user presses next, or onnext stops after validation.
     */
    public void setINextListener(INext1Listener mINextListener) {
        this.mINextListener = mINextListener;
    }
}
