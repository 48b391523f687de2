/*
 * Presents the first page of a join application as an editable form and hands the entered values
 * to a listener. On creation it requests the current user's info, decrypts it with
 * AesUtils.decrypt2, parses it with Gson and prefills the fields. City comes from an address
 * dialog, and industry and experience come from option pickers. The is_cus flag, toggled by a tap
 * on kehuLay, is shared state that is read when next is tapped. setINextListener must be called
 * before that tap, or the validated values go nowhere.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SelectAddressDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.INext1Listener;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.picker.OptionsPickerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.json.JSONObject;

public class ApplyToJoin1Fragment extends BaseFragment {
    /**
     * Receives the collected form values on next. It stays null until setINextListener is called.
     */
    private INext1Listener mINextListener;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_to_join1;
    }
/**
 * Holds only 0 or 1, flipped by the kehuLay click handler and passed as the last argument to next.
 */
int is_cus=0;
    @Override
    protected void lazyLoad() {

    }
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        EditText name =  (EditText) findViewById(R.id.name);
        EditText number =  (EditText) findViewById(R.id.number);
        TextView city =  (TextView) findViewById(R.id.city);
        TextView industry =  (TextView) findViewById(R.id.industry);
        TextView experience =  (TextView) findViewById(R.id.experience);
        EditText post =  (EditText) findViewById(R.id.post);
        EditText introduction =  (EditText) findViewById(R.id.introduction);
        EditText phone_yuan =  (EditText) findViewById(R.id.phone_yuan);
        EditText phone_xian =  (EditText) findViewById(R.id.phone_xian);

        LinearLayout kehuLay =  (LinearLayout) findViewById(R.id.kehuLay);
        ImageView kehuCheck =  (ImageView) findViewById(R.id.kehuCheck);
        kehuLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the check image to match, so the two never
                // disagree. From 0, a tap sets 1 with dian_xz; a second tap returns to 0 with
                // dian_wxz.
                if(is_cus==0){
                    is_cus=1;
                    kehuCheck.setImageResource(R.drawable.dian_xz);
                }else{
                    is_cus=0;
                    kehuCheck.setImageResource(R.drawable.dian_wxz);
                }
            }
        });



        // The user id string from UserUtils is parsed to an int for the request. The fields are
        // filled only when the Observer receives onNext.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 value) {
                try {
                    // The response payload is encrypted, so it is decrypted before parsing.
                    // Wrapping the text in a JSONObject and then re-serialising it with
                    // String.valueOf means any text that is not a JSON object throws here and is
                    // caught below.
                    String data = AesUtils.decrypt2(value.data);
                    JSONObject jsonObject = new JSONObject(data);

                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    // Every field, including the read-only city, industry and experience
                    // TextViews, is overwritten with the server values. Anything the user typed
                    // before the response arrived is replaced.
                    if (userInfoBean != null) {
                        name.setText(userInfoBean.getData().getName());
                        number.setText(userInfoBean.getData().getIden());
                        city.setText(userInfoBean.getData().getAddress());
                        industry.setText(userInfoBean.getData().getIndustry());
                        experience.setText(userInfoBean.getData().getExperience());
                        post.setText(userInfoBean.getData().getPosition());
                        introduction.setText(userInfoBean.getData().getSynopsis());
                        phone_xian.setText(userInfoBean.getData().getNewphone());
                        phone_yuan.setText(userInfoBean.getData().getOldphone());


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
        // Reads all nine fields at tap time rather than caching them, so edits made after prefill
        // are what get sent.
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nameStr = name.getText().toString();
                String numberStr = number.getText().toString();

                String cityStr = city.getText().toString();
                String industryStr = industry.getText().toString();
                String experienceStr = experience.getText().toString();
                String postStr = post.getText().toString();
                String introductionStr = introduction.getText().toString();
                String phone_yuanStr=phone_yuan.getText().toString();
                String phone_xianStr=phone_xian.getText().toString();
                // Only name, number and city are required, checked in that order. The first empty
                // one shows its toast and returns, so just one message appears per tap. Industry,
                // experience, post, introduction and both phones may be empty strings.
                if(TextUtils.isEmpty(nameStr)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1913), 0);
                    return;
                }
                if(TextUtils.isEmpty(numberStr)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1914), 0);
                    return;
                }
                if(TextUtils.isEmpty(cityStr)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1553), 0);
                    return;
                }
                // Without a listener the tap passes validation silently and nothing happens.
                if(null != mINextListener){
                    // The current phone (newphone) comes before the original one, as they are
                    // prefilled.
                    mINextListener.next(nameStr, phone_xianStr,phone_yuanStr, numberStr, cityStr, industryStr, experienceStr, postStr, introductionStr,is_cus);
                }
            }
        });

        findViewById(R.id.select_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name field is passed to SoftKeyBroadUtils.hide before the dialog opens from
                // the bottom of the window.
                SoftKeyBroadUtils.hide(name);
                SelectAddressDialog dialog = new SelectAddressDialog(getActivity());
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setOnConfirmListener(new SelectAddressDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String address) {
                        // The address string from the dialog replaces the city text, which is what
                        // the city check on next then reads.
                        city.setText(address);
                    }
                });
                dialog.show();
            }
        });

        findViewById(R.id.select_industry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyBroadUtils.hide(name);
                // A new picker and list are built on every tap. The four industry choices are read
                // from string resources each time.
                OptionsPickerView optionsPickerView = new OptionsPickerView<String>(mContext);
                ArrayList<String> list = new ArrayList<>();
                list.add(UiUtils.getString(R.string.text_1896));
                list.add(UiUtils.getString(R.string.text_1897));
                list.add(UiUtils.getString(R.string.text_1898));
                list.add(UiUtils.getString(R.string.text_1225));

                optionsPickerView.setPicker(list);
                optionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 is the index into the list shown by the picker, so choosing
                        // index 2 writes the third string. option2 and options3 are ignored
                        // because the picker has only one column.
                        industry.setText(list.get(options1));
                    }
                });
                optionsPickerView.show();
            }
        });

        findViewById(R.id.select_experience).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyBroadUtils.hide(name);
                // Same pattern as the industry picker, with five experience choices.
                OptionsPickerView optionsPickerView = new OptionsPickerView<String>(mContext);
                ArrayList<String> list = new ArrayList<>();
                list.add(UiUtils.getString(R.string.text_1891));
                list.add(UiUtils.getString(R.string.text_1892));
                list.add(UiUtils.getString(R.string.text_1893));
                list.add(UiUtils.getString(R.string.text_1894));
                list.add(UiUtils.getString(R.string.text_1895));
                optionsPickerView.setPicker(list);
                optionsPickerView.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Chooses by index as in the industry picker. With five entries, options1
                        // runs from 0 to 4.
                        experience.setText(list.get(options1));
                    }
                });
                optionsPickerView.show();
            }
        });
    }

    /**
     * Call this before the user can tap next, since the click handler only checks the field for
     * null at that moment.
     */
    public void setINextListener(INext1Listener mINextListener) {
        this.mINextListener = mINextListener;
    }
}
