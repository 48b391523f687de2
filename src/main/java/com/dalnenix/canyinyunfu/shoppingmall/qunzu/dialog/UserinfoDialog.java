/*
 * Displays a centred card describing one user from a UserIndoBean: name, phone, wx handle,
 * synopsis, and an identity badge chosen from idy. The is_repeat flag decides whether que_ding is
 * active. Only when it is "0" is the button styled as enabled, and only then does a click pass
 * uid, phone, username and idy to the listener. The copy icon puts the shown wx text on the system
 * clipboard and reports the outcome with a toast.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.UserIndoBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class UserinfoDialog extends BaseDialog {


    private Context contexts;
    OnConfirmListener mOnConfirmListener;
    private ImageView copy,userShenfen;
    private LinearLayoutCompat tishiLay;
    private TextView userName,phone,weixinnum,tvDesc,que_ding;
    private UserIndoBean beanUserinfo;

    /**
     * beanUserinfo is read immediately during construction, so it must be fully filled before the
     * dialog is created.
     */
    public UserinfoDialog(Context context,UserIndoBean beanUserinfo) {
        super(context);
        this.beanUserinfo=beanUserinfo;
        contexts = context;

        setGravity(Gravity.CENTER)
                .setWidth(-1)
                .takeEffect();
        setContentView(R.layout.userinfo_dialog);
        copy=findViewById(R.id.copy);
        userShenfen=findViewById(R.id.userShenfen);
        tishiLay=findViewById(R.id.tishiLay);
        userName=findViewById(R.id.userName);
        phone=findViewById(R.id.phone);
        weixinnum=findViewById(R.id.weixinnum);
        tvDesc=findViewById(R.id.tvDesc);
        que_ding=findViewById(R.id.que_ding);

        userName.setText(this.beanUserinfo.username);
        phone.setText(this.beanUserinfo.phone);

        // When wx is empty the copy icon is hidden, so the copy handler only runs while weixinnum
        // holds the real wx value rather than the text_1864 placeholder.
        if(TextUtils.isEmpty(this.beanUserinfo.wx)){
            copy.setVisibility(View.GONE);
            weixinnum.setText(UiUtils.getString(R.string.text_1864));
        }else {
            weixinnum.setText(this.beanUserinfo.wx);
            copy.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(this.beanUserinfo.synopsis)){
            tvDesc.setText(UiUtils.getString(R.string.text_1864));
        }else {
            tvDesc.setText(this.beanUserinfo.synopsis);
        }

        // Only "0" to "3" pick a badge; any other value leaves userShenfen with whatever image the
        // layout gives it.
        switch (this.beanUserinfo.idy){
            case "0":
                userShenfen.setImageResource(R.drawable.putong2);
                break;
            case "1":
                userShenfen.setImageResource(R.drawable.jms);
                break;
            case "2":
                userShenfen.setImageResource(R.drawable.fxs);
                break;
            case "3":
                userShenfen.setImageResource(R.drawable.gongyingshang);
                break;
        }

        // Any value other than exactly "0", including null, shows tishiLay and the grey style. The
        // click handler below checks the same condition, so style and behaviour stay in step.
        if("0".equals(this.beanUserinfo.is_repeat)) {
            tishiLay.setVisibility(View.GONE);
            que_ding.setBackground(context.getResources().getDrawable( R.drawable.yuan_18dp_run));
            que_ding.setTextColor(context.getResources().getColor(R.color.white));

        }else {
            tishiLay.setVisibility(View.VISIBLE);
            que_ding.setBackground(context.getResources().getDrawable( R.drawable.yuan_18dp_hui));
            que_ding.setTextColor(context.getResources().getColor(R.color.color999));
        }

        findViewById(R.id.closeImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Toast type 1 follows a successful copy and type 2 a failure, as reported by copyStr.
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (copyStr(weixinnum.getText().toString(),context)){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1594), 1);
                }else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2004), 2);
                }
            }
        });


        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When is_repeat is not "0" the click is ignored and the dialog stays open; the
                // dialog is not dismissed here in either case.
                if ( "0".equals(beanUserinfo.is_repeat) ){
                    mOnConfirmListener.onConfirm(beanUserinfo.uid,beanUserinfo.phone,beanUserinfo.username,beanUserinfo.idy);
                }

            }
        });
    }

    /**
     * Returns false instead of throwing when anything in the clipboard call fails, for example a
     * null manager raising inside the try. The "Label" string is only the clip's description, not
     * its content.
     */
    private boolean copyStr(String str, Context context) {
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", str);
            manager.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }


    public interface OnConfirmListener {

        void onConfirm(String uid,String phone,String username,String idy);

    }


}
