/*
 * Lets the user withdraw their balance to a bank card. onCreate loads the balance into data,
 * fetches the card list to preselect the first card, and wires the "all" buttons, the card row and
 * the submit button. onStart fetches the card list again, so a card added in BankListsActivity
 * appears on return. The shared fields data, list, bankCount and cardId are filled by these
 * asynchronous callbacks and read by the click handlers. Submitting first fetches the tax rate,
 * then posts the withdrawal, and on status 0 opens TxcgActivity with the typed amount and
 * finishes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.WithdrawalAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BankListGialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.BankListsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONObject;

public class TiXianActivity extends BaseActivity {


    /**
     * Card picker dialog, created once in onCreate. Each non-empty bank list response replaces its
     * confirm listener.
     */
    private BankListGialog bankListGialog;
    private String tax;
    private SimpleDraweeView sim;
    private TextView yin_heng;
    private EditText edit_text;
    private TextView text_jin_e;
    /**
     * Cards from the latest bank list response. The confirm listeners read the response they
     * captured, not this field.
     */
    private List<BankListBean.DataBean.ListBean> list;
    /**
     * Id of the selected card, sent with the withdrawal. It stays null until a non-empty card list
     * arrives, and submitting while it is empty shows a toast and re-enables the button.
     */
    private String cardId;
    /**
     * Size of the latest card list. While it is 0, including before any response arrives, tapping
     * the card row opens BankListsActivity instead of the dialog.
     */
    int bankCount = 0;
    /**
     * Decrypted user record whose krevenue string is the balance. It is null until getUserInfo
     * succeeds, and every handler that reads it returns early while it is null.
     */
    private UserInfoBean.DataBean data;

    /**
     * Opens this screen from any context. No extras are needed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TiXianActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }


    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1379));
        yin_heng = findViewById(R.id.yin_heng);
        text_jin_e = findViewById(R.id.text_jin_e);
        edit_text = findViewById(R.id.edit_text);
        sim = findViewById(R.id.sim);


        //设置两个小数点的输入过滤
        edit_text.setFilters(new InputFilter[]{lengthFilter});


        // The stored user id is parsed to an int here, so a non-numeric id throws before the
        // request starts.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean) {


                try {
                    // The payload arrives encrypted in data. It is decrypted to JSON text and
                    // mapped with Gson onto UserInfoBean. A failure anywhere in this block is
                    // swallowed, the balance label keeps its layout text, and data is set only if
                    // parsing got that far.
                    JSONObject obj = new JSONObject(com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils.decrypt2(userInfoBean.data));
                    Gson gson = new Gson();
                    UserInfoBean bean = gson.fromJson(String.valueOf(obj), UserInfoBean.class);

                    if (bean != null) {
                        data = bean.getData();

                        double balance = Double.parseDouble(data.getKrevenue());
                        // The same formatter fills the amount field in both "all" handlers, so the
                        // field text matches the shown balance.
                        String decimalFormat = Api.decimalFormat.format(balance);


                        text_jin_e.setText(decimalFormat);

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


        // Puts the whole balance into the amount field, or shows a toast when the balance is zero.
        // quan_bu_en has an identical handler, and only the visible one of the two can be tapped.
        findViewById(R.id.quan_bu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (data == null) {
                    return;
                }
                // An exact comparison works here because strings such as "0" or "0.00" parse to
                // exactly 0.0.
                if (Double.parseDouble(data.getKrevenue()) == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2125), 0);
                } else {
                    double balance = Double.parseDouble(data.getKrevenue());
                    String decimalFormat = Api.decimalFormat.format(balance);
                    edit_text.setText(decimalFormat);
                }
            }
        });

        findViewById(R.id.quan_bu_en).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (data == null) {
                    return;
                }
                if (Double.parseDouble(data.getKrevenue()) == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2125), 0);
                } else {
                    double balance = Double.parseDouble(data.getKrevenue());
                    String decimalFormat = Api.decimalFormat.format(balance);
                    edit_text.setText(decimalFormat);
                }
            }
        });
        // The language only switches which of the two identical "all" buttons is visible. "en"
        // shows quan_bu_en, and any other value, including "zn" or unset, shows quan_bu.
        String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);

        if ("en".equals(language)) {

            findViewById(R.id.quan_bu_en).setVisibility(View.VISIBLE);
            findViewById(R.id.quan_bu).setVisibility(View.GONE);
        } else if ("zn".equals(language)) {
            findViewById(R.id.quan_bu_en).setVisibility(View.GONE);
            findViewById(R.id.quan_bu).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.quan_bu_en).setVisibility(View.GONE);
            findViewById(R.id.quan_bu).setVisibility(View.VISIBLE);
        }

        LinearLayoutCompat linearLayoutCompat = findViewById(R.id.llc);

        // The dialog must exist before a bank list callback sets its confirm listener.
        bankListGialog = new BankListGialog(mContext);
        linearLayoutCompat.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {


                // Until a non-empty list arrives, bankCount is 0, so tapping opens the card
                // management screen.
                if (bankCount != 0) {
                    bankListGialog.show();
                } else {
                    Intent intent = new Intent(TiXianActivity.this, BankListsActivity.class);
                    startActivity(intent);
                }


            }
        });


        // onStart fetches the same list again. Whichever response arrives last decides list,
        // bankCount, cardId and the confirm listener.
        OkHttpUtils.getInstance().getBankList(Integer.parseInt(UserUtils.getUserId()), new Observer<BankListBean>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(BankListBean value) {

                // Status 0 is success. Any other status shows the no-card text and leaves cardId as
                // it was.
                if (value.getStatus() == 0) {
                    list = value.getData().getList();
                    bankCount = list.size();
                    // An empty list shows the no-card text and also leaves cardId as it was.
                    if (list.size() == 0) {

                        yin_heng.setText(UiUtils.getString(R.string.text_1267));
                    } else {

                        // The first card is preselected. cardId is the card id sent with the
                        // withdrawal.
                        cardId = list.get(0).getId();
                        Log.i("id11", cardId);

                        yin_heng.setText(list.get(0).getBank() + "(" + list.get(0).getCards() + ")");
                        // The server's icon path is appended to a fixed image host prefix.
                        sim.setImageURI("http://image.shop.example/" + value.getData().getList().get(0).getIcon());

                        bankListGialog.setOnConfirmListener(new BankListGialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String id) {
                                // id carries the chosen card id. It is compared with each
                                // card id as an int, so both must parse as integers. The matching
                                // entry updates the label and icon and closes the dialog. If
                                // nothing matches, cardId still changes but the label keeps showing
                                // the previous card.
                                cardId = id;
                                Log.i("id11", cardId);
                                for (int i = 0; i < value.getData().getList().size(); i++) {
                                    if (Integer.parseInt(value.getData().getList().get(i).getId()) == Integer.parseInt(id)) {

                                        yin_heng.setText(value.getData().getList().get(i).getBank() + "(" + value.getData().getList().get(i).getCards() + ")");
                                        sim.setImageURI("http://image.shop.example/" + value.getData().getList().get(i).getIcon());
                                        bankListGialog.dismiss();
                                    }
                                }
                            }
                        });
                    }

                } else {
                    yin_heng.setText(UiUtils.getString(R.string.text_1267));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


        findViewById(R.id.ti_xian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // lengthFilter has shaped this text, so it has at most two decimals and a leading
                // "." has become "0.". The text "0." parses to 0 and is caught by the zero check
                // below.
                String price = edit_text.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2126), 0);
                    return;
                }

                if (data == null) {
                    return;
                }
                // Checks run in this order: empty text, balance not loaded, amount above balance,
                // amount zero. Each one returns before the button is disabled.
                if (Double.parseDouble(price) > Double.parseDouble(data.getKrevenue())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2127), 0);
                    return;
                }
                if (Double.parseDouble(price) == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2128), 0);
                    return;
                }


                // Disables the button so it cannot be submitted twice. Every failure path below
                // re-enables it, and success finishes the screen.
                v.setEnabled(false);
                OkHttpUtils.getInstance().getConfigure(new Observer<ConfigureBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConfigureBean configureBean) {
                        // The configured tax is a percentage string. Example: price "100" with tax
                        // "5" gives tax 100 × 0.05 = 5.0 and fees 95.0, which is sent as "95.0"
                        // together with the raw rate "5".
                        double tax = Double.parseDouble(price) * (Double.parseDouble(configureBean.getData().getTax()) * 0.01);

                        double fees = Double.parseDouble(price) - tax;
                        // The card is checked only after the configuration response arrives, so
                        // the configuration request is made even when no card is selected.
                        if (TextUtils.isEmpty(cardId)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2129), 0);
                            v.setEnabled(true);
                            return;
                        } else {
                            // price is sent exactly as typed, not reformatted.
                            OkHttpUtils.getInstance().getWithdrawalAdd(Integer.parseInt(UserUtils.getUserId()), price, configureBean.getData().getTax(), String.valueOf(fees), cardId, new Observer<WithdrawalAddBean>() {

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(WithdrawalAddBean withdrawalAddBean) {
                                    //请求成功
                                    if (withdrawalAddBean.getStatus() == 0) {
                                        Intent intent = new Intent(TiXianActivity.this, TxcgActivity.class);
                                        // TxcgActivity reads this "price" extra and formats it
                                        // itself.
                                        intent.putExtra("price", price);
                                        startActivity(intent);
                                        // Finishing removes this form, so pressing back on the
                                        // success screen does not return to it.
                                        finish();

                                    } else {
                                        v.setEnabled(true);
                                    }
                                    //显示返回的消息
                                    ToastUtils.showToastNew(withdrawalAddBean.getMsg(), 0);


                                }

                                @Override
                                public void onError(Throwable e) {
                                    v.setEnabled(true);
                                }

                                @Override
                                public void onComplete() {

                                }

                            });

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        v.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {

                    }


                });


            }
        });

    }


    /**
     * Runs again whenever the screen returns, so a card added in BankListsActivity shows up here.
     * Unlike the onCreate request, status is not checked. An empty list leaves the previous label
     * and cardId in place.
     */
    @Override
    protected void onStart() {
        super.onStart();

        OkHttpUtils.getInstance().getBankList(Integer.parseInt(UserUtils.getUserId()), new Observer<BankListBean>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(BankListBean value) {

                // Unlike the onCreate request, getData() is read here without checking the status.
                list = value.getData().getList();
                bankCount = list.size();
                if (list.size() != 0) {

                    yin_heng.setText(list.get(0).getBank() + "(" + list.get(0).getCards() + ")");
                    sim.setImageURI("http://image.shop.example/" + value.getData().getList().get(0).getIcon());
                    // The selection resets to the first card each time the screen starts again,
                    // which discards a card chosen earlier in the dialog.
                    cardId = value.getData().getList().get(0).getId();
                    // Replaces any listener set by an earlier response. Like the onCreate
                    // listener, it matches ids against the list of this response.
                    bankListGialog.setOnConfirmListener(new BankListGialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String id) {
                            cardId = id;
                            Log.i("id11", cardId);
                            for (int i = 0; i < value.getData().getList().size(); i++) {
                                if (Integer.parseInt(value.getData().getList().get(i).getId()) == Integer.parseInt(id)) {

                                    yin_heng.setText(value.getData().getList().get(i).getBank() + "(" + value.getData().getList().get(i).getCards() + ")");
                                    sim.setImageURI("http://image.shop.example/" + value.getData().getList().get(i).getIcon());
                                    bankListGialog.dismiss();
                                }
                            }
                        }
                    });

                }


            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }


    /**
     * Limits decimal digits to a configurable count. A leading "." becomes "0.", and once dest has
     * dotLength digits after its first dot, every further insertion returns "" and is dropped,
     * wherever the cursor is. Example with dotLength 2: dest "3.14" refuses any new character.
     * Deletions still go through, because the empty replacement matches their own empty source.
     */
    class MyInputFilter implements InputFilter {

        int dotLength;// 自定义，控制金额输入的小数位数

        public MyInputFilter(int dotLength) {
            this.dotLength = dotLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (dest.length() == 0 && source.equals(".")) { // 对第一位输入小数点 进行操作，第一位自动为 0
                return "0.";
            }
            String[] str = dest.toString().split("\\.");
            if (str.length > 1 && (str[1].length() == dotLength)) { // 小数位数已达到上限

                return "";// 如果小数位数已达到 dotLength，则直接 改为输入空内容
            }
            return null;
        }

    }

    // 输入留同二位小数过滤器
    private final InputFilter lengthFilter = new InputFilter() {
        // Installed on edit_text in onCreate. Returning null keeps the typed text, and returning
        // "" drops it. Unlike MyInputFilter, the two-digit limit applies only when the edit
        // position is after the dot, so with "12.34" a digit can still be inserted before the dot,
        // giving for example "512.34". Deletions pass because their source is already empty.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // 第一位输入小数点时，自动补 0
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }

            String dstStr = dest.toString();
            String[] str = dstStr.split("\\.");
            // 判断如果已经输入了一个小数点
            if (str.length > 1) {
                String decimalStr = str[1];
                // split drops trailing empty strings, so "12." gives one part and decimals can
                // still be typed. "12.34" gives "34", and further input after the dot is refused.
                if (decimalStr.length() == 2 && dstart > dstStr.indexOf('.')) {
                    return "";
                }
            }
            return null;
        }
    };
}
