/*
 * Shows the details of one invoice, identified by the id string carried in the launching Intent.
 * dingdan puts that id under the "id" extra, and onCreateActivity looks up all the views before
 * calling fapiao. fapiao parses the id to an int, requests the invoice through the Rx client and
 * fills the views in onNext. The Disposable received in onSubscribe is kept so onDestroy can end
 * the subscription. When the reply has no data or the request fails, the two cards sll1 and sll2
 * are hidden and the llc placeholder is shown.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.yewu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeInvoiceBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeLinearLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 查看发票
 */
public class SeeInvoiceActivity extends BaseActivity{
    private ShapeLinearLayout sll1;
    private ShapeLinearLayout sll2;
    private LinearLayoutCompat llc;

    /**
     * The id is passed through as a string. It is only parsed to an int later, in fapiao.
     */
    public static void dingdan(Context context, String id){
        Intent intent = new Intent(context,SeeInvoiceActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        initToolbar(UiUtils.getString( R.string.text_1951));

        sll1 = findViewById(R.id.sll1);
        sll2 = findViewById(R.id.sll2);
        llc = findViewById(R.id.llc);

        // Every view must be found before fapiao is called, because onNext writes to these fields
        // without checking for null.
        text = findViewById(R.id.text);

        // If the activity is started without an "id" extra this is null, and Integer.parseInt in
        // fapiao then throws NumberFormatException.
        String id = getIntent().getStringExtra("id");

        type = findViewById(R.id.type);
        name = findViewById(R.id.name);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_phone = findViewById(R.id.tv_phone);
        tv_bankname = findViewById(R.id.tv_bankname);
        tv_bankacc = findViewById(R.id.tv_bankacc);
        tv_spfs = findViewById(R.id.tv_spfs);
        tv_dzyx = findViewById(R.id.tv_dzyx);

        name_dz = findViewById(R.id.name_dz);
        phone_dz = findViewById(R.id.phone_dz);
        address_dz = findViewById(R.id.address_dz);
        llc11 = findViewById(R.id.llc_11);
        select_address = findViewById(R.id.select_address);

        fapiao(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_invoice2;
    }

    @Override
    protected void onDestroy() {
        // The field stays null if onSubscribe has not run yet. Disposing ends the subscription, so
        // a late reply is not delivered to views whose activity is being destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private TextView text;
    private TextView type;
    private TextView name;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_phone;
    private TextView tv_bankname;
    private TextView tv_bankacc;
    private TextView tv_spfs;
    private TextView tv_dzyx;

    private TextView name_dz;
    private TextView phone_dz;
    private TextView address_dz;
    private LinearLayoutCompat llc11;
    private LinearLayout select_address;
    /**
     * This is set in onSubscribe and read only in onDestroy.
     */
    private Disposable disposable;

    public void fapiao(String id){
        OkHttpUtils.getInstance().getSeeInvoice(Integer.parseInt(id), new Observer<SeeInvoiceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(SeeInvoiceBean bean) {
                // When data is present, both cards are shown and every field is filled from it.
                // When data is null, only the placeholder is shown.
                if(bean.getData()!=null){
                    sll1.setVisibility(View.VISIBLE);
                    sll2.setVisibility(View.VISIBLE);
                    llc.setVisibility(View.GONE);

                    SeeInvoiceBean.DataBean data = bean.getData();
                    // Only type 1 selects text_1221; any other value, including 0, shows
                    // text_1222.
                    if(data.getType()==1){
                        type.setText(UiUtils.getString( R.string.text_1221));
                    }else {
                        type.setText(UiUtils.getString( R.string.text_1222));
                    }

                    // Unit 2 changes the header text and hides the rows llc1, llc2, llc3, llc5 and
                    // llc6. For any other unit these rows keep the visibility set in the layout.
                    if(data.getUnit()==2){
                        text.setText(UiUtils.getString( R.string.text_1952));
                        findViewById(R.id.llc1).setVisibility(View.GONE);
                        findViewById(R.id.llc2).setVisibility(View.GONE);
                        findViewById(R.id.llc3).setVisibility(View.GONE);
                        findViewById(R.id.llc5).setVisibility(View.GONE);
                        findViewById(R.id.llc6).setVisibility(View.GONE);
                    }

                    name.setText(data.getTitle());
                    tv_name.setText(data.getNumber());
                    tv_address.setText(data.getAddress());
                    tv_phone.setText(data.getPhone());
                    tv_bankname.setText(data.getBankname());
                    tv_bankacc.setText(data.getBankacc());
                    // State 1 shows the select_address block and fills it from stateid. Any other
                    // state shows the llc11 row instead and puts the whole stateid into tv_dzyx as
                    // it is.
                    if(data.getState()==1){
                        llc11.setVisibility(View.GONE);
                        select_address.setVisibility(View.VISIBLE);
                        tv_spfs.setText(UiUtils.getString( R.string.text_1240));

                        // stateid holds "name,phone,address[,detail]"
                        String stateid = data.getStateid();
                        // For example, "A,B,C" gives name A, phone B and address C, while
                        // "A,B,C,D" gives address "CD" with no separator between the parts. Any
                        // other number of parts leaves all three address views unchanged.
                        String[] split = stateid.split(",");
                        if(split.length==3){
                            name_dz.setText(split[0]);
                            phone_dz.setText(split[1]);
                            address_dz.setText(split[2]);
                        }else if(split.length==4){
                            name_dz.setText(split[0]);
                            phone_dz.setText(split[1]);
                            address_dz.setText(split[2]+split[3]);
                        }

                    }else{
                        llc11.setVisibility(View.VISIBLE);
                        select_address.setVisibility(View.GONE);
                        tv_spfs.setText(UiUtils.getString( R.string.text_1239));
                        tv_dzyx.setText(data.getStateid());
                    }
                }else{
                    sll1.setVisibility(View.GONE);
                    sll2.setVisibility(View.GONE);
                    llc.setVisibility(View.VISIBLE);
                }
            }

            // Errors hide both cards, show the llc placeholder and toast the failure.
            @Override
            public void onError(Throwable e) {
                sll1.setVisibility(View.GONE);
                sll2.setVisibility(View.GONE);
                llc.setVisibility(View.VISIBLE);
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
            }

            @Override
            public void onComplete() {

            }
        });

    }

}
