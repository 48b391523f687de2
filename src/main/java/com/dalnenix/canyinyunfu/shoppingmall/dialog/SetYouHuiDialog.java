/*
 * Lets the user apply a discount to an order, capped by the service-fee amount still available.
 * The constructor shows the order total and that cap. A TextWatcher keeps the entry to at most two
 * decimals and at most the cap, and turns "." into "0." and a zero followed by a digit into "0".
 * Confirm sends the entry through OkHttpUtils.getSetYouhui and shows the server's message. On
 * status 0 it posts a sticky EventOrder with 7 and the amount, and the dialog closes after any
 * response.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ApplyDisCountBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SetYouHuiDialog extends BaseDialog {

    private final TextView price_heji;
    private final TextView price_ktkfw;
    /**
     * Upper limit for the entry, parsed once from ktkfw in the constructor.
     */
    double ktkfw_text = 0.00;//可用服务费金额
    private final EditText edittext_price;
    private final ImageView image_clear;

    public SetYouHuiDialog(final Context context, final int orderId, int topUid, int uid, final String price, String ktkfw) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        setContentView(R.layout.dialog_setyouhui);
        price_heji = findViewById(R.id.price_heji);
        price_ktkfw = findViewById(R.id.price_ktkfw);
        edittext_price = findViewById(R.id.edittext_price);
        image_clear = findViewById(R.id.image_clear);

        // price and ktkfw must both parse as doubles, or the constructor throws; the total is
        // formatted by Api.decimalFormat while ktkfw is shown as given.
        price_heji.setText(UiUtils.getString(R.string.text_1808) + Api.decimalFormat.format(Double.parseDouble(price)));
        price_ktkfw.setText(UiUtils.getString(R.string.text_1809) + ktkfw);
        ktkfw_text = Double.parseDouble(ktkfw);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is sent as typed, with no empty check, so a blank entry still
                // reaches the server.
                OkHttpUtils.getInstance().getSetYouhui(orderId, topUid, uid, edittext_price.getText().toString().trim(), new Observer<ApplyDisCountBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ApplyDisCountBean applyDisCountBean) {
                        // The server message is shown for every status, success or not.
                        ToastUtils.showToastNew(applyDisCountBean.getMsg(), 0);
                        if (applyDisCountBean.getStatus() == 0) {
                            dismiss();
                            // The amount is read again from the field here; an empty or
                            // non-numeric entry makes parseDouble throw.
                            EventBus.getDefault().postSticky(new EventOrder(7,Double.parseDouble(edittext_price.getText().toString().trim())));
                        }
                        // The dialog closes after any response, so a rejected discount must be
                        // entered again in a new dialog.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error the dialog stays open.
                        showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        // 编辑框输入监听
        edittext_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field has text.
                if (s.length() > 0) {
                    image_clear.setVisibility(View.VISIBLE);
                } else {
                    image_clear.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    // a lone "." is not a number yet; it is turned into "0." below
                    double value;
                    try {
                        // Text that does not parse, such as "-", counts as 0 and so passes the cap
                        // check.
                        value = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                    // An entry above the cap is replaced by the cap's double text; with a cap of
                    // 50.0, typing 60 gives "50.0". setText fires this watcher again with the new
                    // text.
                    if (value > ktkfw_text) {
                        edittext_price.setText(ktkfw_text + "");
                    }
                    if (s.toString().contains(".")) {
                        // Counts the digits after the point. For "12.345" that is 6 - 1 - 2 = 3,
                        // which is more than 2, so the text is cut at index 2 + 3 = 5 to "12.34"
                        // and the cursor goes to the end.
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 3);
                            edittext_price.setText(s);
                            edittext_price.setSelection(edittext_price.getText().length());
                        }
                    }
                    // A lone "." becomes "0." and the cursor is placed after the point, at index
                    // 2.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        edittext_price.setText(s);
                        edittext_price.setSelection(2);
                    }

                    // A leading zero followed by anything but a point is cut back to "0", so "05"
                    // becomes "0" while "0.5" is kept.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            edittext_price.setText(s.subSequence(0, 1));
                            edittext_price.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text also fires the watcher, which hides the icon as well.
        image_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edittext_price.setText("");
                image_clear.setVisibility(View.GONE);
            }
        });
    }



}
