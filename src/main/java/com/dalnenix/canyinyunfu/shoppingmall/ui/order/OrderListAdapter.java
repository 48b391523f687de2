/*
 * Binds each Order to one row of an order list, built on BaseQuickAdapter with load-more support.
 * convert fills the price, freight, status and expiry texts, picks a corner badge by comparing
 * item.idys with the idy value set through idy(int), shows up to four stage rows for type 2
 * orders, and chooses which action buttons appear from the order status, the current user's idy
 * and the saved language. Each row hosts a nested RecyclerView fed by a new OrderListAdapterTwo
 * holding that order's images. Taps on that list, on the header or on the goods items all open
 * OrderDetailsActivity with the same arguments.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Order;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONObject;

public class OrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> implements LoadMoreModule {
    /**
     * Role value set through idy(int) and read on every bind. A badge is hidden when it equals
     * item.idys, and it also takes part in hiding tvRight for status 3. It stays 0 until idy(int)
     * is called.
     */
    int idy;
    /**
     * Context passed on to each OrderListAdapterTwo and to OrderDetailsActivity.start from the
     * click handlers.
     */
    Context mContext;

    public OrderListAdapter(Context context) {
        super(R.layout.item_order_list);
        this.mContext = context;
        // Registers these action views so that taps on them reach the listener set through
        // BaseQuickAdapter's child click support, and not the row click.
        addChildClickViewIds(R.id.tv_left, R.id.tv_middle_no, R.id.tv_setyh_no, R.id.tv_right,
                R.id.tv_set_yunfei);
    }

    /**
     * Both fields are replaced on every convert call, so after a scroll they refer to the most
     * recently bound row and not to any particular order.
     */
    private RecyclerView recycler_view;
    private OrderListAdapterTwo orderListAdapterTwo;

    /**
     * RecyclerView recycles holders, so most checks below set visibility, text and images on both
     * branches. Otherwise a previous order's state would stay on screen. Every field read here
     * comes from the bound Order, plus the current user and the saved language.
     */
    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Total is shop_price + freight, both parsed from strings; an empty freight counts as 0. A
        // null shop_price throws NullPointerException and non-numeric text throws
        // NumberFormatException. Example: "12.5" and "3" give 15.5, then formatted by Api.decimalFormat.
        String freight = TextUtils.isEmpty(item.freight) ? "0" : item.freight;
        // Type 1 shows text_1284 as the pay mode and any other type shows text_1285. tv_num
        // formats item.num into text_2044, and departCount is shown followed by text_1964.
        helper.setText(R.id.tv_status, item.getStatusStr())
                .setText(R.id.tv_pay_mode, UiUtils.getString(item.type == 1?R.string.text_1284:R.string.text_1285))
                .setText(R.id.tv_num, String.format(UiUtils.getString(R.string.text_2044), item.num))
                .setText(R.id.num, item.departCount + UiUtils.getString(R.string.text_1964))
                .setText(R.id.tv_price, Api.decimalFormat.format(Double.parseDouble(item.shop_price) + Double.parseDouble(freight)));
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvMiddleNo = helper.getView(R.id.tv_middle_no);
        TextView tvMiddleYes = helper.getView(R.id.tv_middle_yes);
        TextView tvSetyhNo = helper.getView(R.id.tv_setyh_no);
        TextView tvSetyhYes = helper.getView(R.id.tv_setyh_yes);
        TextView tvHanyunfeiEn = helper.getView(R.id.tv_hanyunfei_en);
        // Calling toString() on expireTime throws NullPointerException when it is null, which
        // stops the whole bind.
        tvTime.setText((item.expireTime).toString().trim());
        View linear_layout=helper.getView(R.id.linear_layout);
        View llc1=helper.getView(R.id.llc1);
        View llc2=helper.getView(R.id.llc2);
        View llc3=helper.getView(R.id.llc3);
        View llc4=helper.getView(R.id.llc4);
        TextView tvHanyunfei=helper.getView(R.id.tv_hanyunfei);
        TextView text1=helper.getView(R.id.text1);
        TextView text2=helper.getView(R.id.text2);
        TextView text3=helper.getView(R.id.text3);
        TextView text4=helper.getView(R.id.text4);
        TextView text1_one=helper.getView(R.id.text1_one);
        TextView text2_one=helper.getView(R.id.text2_one);
        TextView text3_one=helper.getView(R.id.text3_one);
        TextView text4_one=helper.getView(R.id.text4_one);
        TextView text1_two=helper.getView(R.id.text1_two);
        TextView text2_two=helper.getView(R.id.text2_two);
        TextView text3_two=helper.getView(R.id.text3_two);
        TextView text4_two=helper.getView(R.id.text4_two);
        LinearLayout ll_kehu=helper.getView(R.id.ll_ke_hu);
        TextView textview=helper.getView(R.id.text_view);
        TextView tv_set_yunfei=helper.getView(R.id.tv_set_yunfei);
        TextView tv_price_yunfei=helper.getView(R.id.tv_price_yunfei);
        TextView finish_status=helper.getView(R.id.finish_status);
        ImageView dingdan_type=helper.getView(R.id.dingdan_type);
        TextView name=helper.getView(R.id.name);
        TextView name2=helper.getView(R.id.title);
        // Only user.idy is read from the user, and that happens at the button checks. A null
        // result from UserUtils.getUser() therefore throws when those checks run.
        User user = UserUtils.getUser();

        // The Chinese and English freight labels get identical text here. The language block
        // further down makes only one of them visible.
        tvHanyunfei.setText("("+UiUtils.getString(R.string.text_2173)+"¥:"+Api.decimalFormat.format(Double.parseDouble(freight))+")");
        tvHanyunfeiEn.setText("("+UiUtils.getString(R.string.text_2173)+"¥:"+Api.decimalFormat.format(Double.parseDouble(freight))+")");

        // Unlike the total, this label shows the raw freight string without Api.decimalFormat. An
        // empty or null freight shows "0.00", and for example "3" is shown as "3".
        if (TextUtils.isEmpty(item.freight)){
            tv_price_yunfei.setText("0.00");
        }else {
            tv_price_yunfei.setText(item.freight);
        }
        // Only det_type 1 shows the order title with the text_2045 caption. Every other value
        // hides both views.
        if (item.det_type == 1) {
        		name.setVisibility ( View.VISIBLE );
        		name2.setVisibility ( View.VISIBLE );
            name.setText(item.title);
            name2.setText ( UiUtils.getString(R.string.text_2045) );
        }else {
            		name.setVisibility ( View.GONE );
            		name2.setVisibility ( View.GONE );
        }
        // The badge is made visible first so that a GONE state left by a recycled row is cleared.
        // It is then hidden when idys equals the adapter's idy. Example: with idy 0 and idys 2 the
        // fxs badge shows, and with idy 1 and idys 1 the badge is hidden.
        dingdan_type.setVisibility(View.VISIBLE);
        if (idy == item.idys) {
            dingdan_type.setVisibility(View.GONE);
        } else if (item.idys ==0){
            dingdan_type.setImageResource(R.drawable.kh_jiaobiao);
        } else if (item.idys ==1){
            dingdan_type.setImageResource(R.drawable.jms_jiaobiao);
        } else if (item.idys ==2){
            dingdan_type.setImageResource(R.drawable.fxs_jiaobiao);
        }else if (item.idys ==3){
            dingdan_type.setImageResource(R.drawable.gys_jiaobiao);
        }

        // Type 2 orders start with all four stage rows hidden. Each stage then reveals the row
        // matching its state (1 to 4) and fills in its price. Example: stage A has state 1 and
        // is_exa 2, and stage B has state 2 and is_exa 1. Row 1 shows the completed text in the
        // grey style and row 2 shows the to_be_paid text in the highlight style, while rows 3 and
        // 4 stay hidden.
        if (item.type==2){
            llc1.setVisibility(View.GONE);
            llc2.setVisibility(View.GONE);
            llc3.setVisibility(View.GONE);
            llc4.setVisibility(View.GONE);
            for (int i = 0; i < item.stage.size(); i++) {
                Order.StageBean stageBean = item.stage.get(i);
                int state = item.stage.get(i).state;
                switch (state){
                    case 1:
                        // is_exa 1 gives the to_be_paid text and the highlight color, and is_exa 2
                        // gives the completed text and the grey color. Any other value leaves this
                        // row's colors and label as the previous binding set them.
                        if (stageBean.is_exa==1){
                            text1.setTextColor(Color.parseColor("#E01D1C"));
                            text1_one.setTextColor(Color.parseColor("#E01D1C"));
                            text1_two.setTextColor(Color.parseColor("#E01D1C"));
                            text1_two.setText(UiUtils.getString(R.string.to_be_paid));
                            helper.setTextColor(R.id.num_price1, Color.parseColor("#E01D1C"));
                        }else if (stageBean.is_exa==2){
                            text1.setTextColor(Color.parseColor("#808080"));
                            text1_one.setTextColor(Color.parseColor("#808080"));
                            text1_two.setTextColor(Color.parseColor("#808080"));
                            text1_two.setText(UiUtils.getString(R.string.completed));
                            helper.setTextColor(R.id.num_price1, Color.parseColor("#808080"));
                        }
                        llc1.setVisibility(View.VISIBLE);
                        helper.setText(R.id.num_price1,item.stage.get(i).price);
                        break;
                    case 2:
                        if (stageBean.is_exa==1){
                            text2.setTextColor(Color.parseColor("#E01D1C"));
                            text2_one.setTextColor(Color.parseColor("#E01D1C"));
                            text2_two.setTextColor(Color.parseColor("#E01D1C"));
                            text2_two.setText(UiUtils.getString(R.string.to_be_paid));
                            helper.setTextColor(
                                    R.id.num_price2, Color.parseColor("#E01D1C"));
                        }else if (stageBean.is_exa==2){
                            text2.setTextColor(Color.parseColor("#808080"));
                            text2_one.setTextColor(Color.parseColor("#808080"));
                            text2_two.setTextColor(Color.parseColor("#808080"));
                            text2_two.setText(UiUtils.getString(R.string.completed));
                            helper.setTextColor(R.id.num_price2, Color.parseColor("#808080"));
                        }
                        llc2.setVisibility(View.VISIBLE);
                        helper.setText(R.id.num_price2,
                                item.stage.get(i).price);
                        break;
                    case 3:
                        if (stageBean.is_exa==1){
                            text3.setTextColor(Color.parseColor("#E01D1C"));
                            text3_one.setTextColor(Color.parseColor("#E01D1C"));
                            text3_two.setTextColor(Color.parseColor("#E01D1C"));
                            text3_two.setText(UiUtils.getString(R.string.to_be_paid));
                            helper.setTextColor(R.id.num_price3, Color.parseColor("#E01D1C"));
                        }else if (stageBean.is_exa==2){
                            text3.setTextColor(Color.parseColor("#808080"));
                            text3_one.setTextColor(Color.parseColor("#808080"));
                            text3_two.setTextColor(Color.parseColor("#808080"));
                            text3_two.setText(UiUtils.getString(R.string.completed));
                            helper.setTextColor(R.id.num_price3, Color.parseColor("#808080"));
                        }
                        llc3.setVisibility(View.VISIBLE);
                        helper.setText(R.id.num_price3,
                                item.stage.get(i).price);
                        break;
                    case 4:
                        if (stageBean.is_exa==1){
                            text4.setTextColor(Color.parseColor("#E01D1C"));
                            text4_one.setTextColor(Color.parseColor("#E01D1C"));
                            text4_two.setTextColor(Color.parseColor("#E01D1C"));
                            text4_two.setText(UiUtils.getString(R.string.to_be_paid));
                            helper.setTextColor(R.id.num_price4, Color.parseColor("#E01D1C"));
                        }else if (stageBean.is_exa==2){
                            text4.setTextColor(Color.parseColor("#808080"));
                            text4_one.setTextColor(Color.parseColor("#808080"));
                            text4_two.setTextColor(Color.parseColor("#808080"));
                            text4_two.setText(UiUtils.getString(R.string.completed));
                            helper.setTextColor(R.id.num_price4, Color.parseColor("#808080"));
                        }
                        llc4.setVisibility(View.VISIBLE);
                        helper.setText(R.id.num_price4,
                                item.stage.get(i).price);
                        break;
                        // A stage whose state is outside 1 to 4 hides all four rows, including
                        // rows revealed by earlier stages in the same loop.
                        default:
                            llc1.setVisibility(View.GONE);
                            llc2.setVisibility(View.GONE);
                            llc3.setVisibility(View.GONE);
                            llc4.setVisibility(View.GONE);
                            break;

                }

            }
        }else {
            // Orders of any type other than 2 show no stage rows.
            llc1.setVisibility(View.GONE);
            llc2.setVisibility(View.GONE);
            llc3.setVisibility(View.GONE);
            llc4.setVisibility(View.GONE);
        }

        // get(0) throws IndexOutOfBoundsException when the stage list is empty, and it runs for
        // every order type, not just type 2.
        Order.StageBean stageBean = item.stage.get(0);
        // The goods count row is shown only for two or more images. The child adapter also
        // switches layout at exactly one image.
        if (item.img.size()<=1){
            linear_layout.setVisibility(View.GONE);
        }else {
            linear_layout.setVisibility(View.VISIBLE);
        }


        // The child adapter is created per bind with this order's image list. Its layout choice is
        // fixed by the list size at the time its holders are created.
        recycler_view = helper.getView(R.id.recycler_view);
        orderListAdapterTwo = new OrderListAdapterTwo(item.img, mContext, item);
        recycler_view.setAdapter(orderListAdapterTwo);
        // Integer.parseInt(item.uid) throws NumberFormatException if uid is not numeric text.
        // top_price is passed as a string.
        recycler_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.start(mContext, item.id, item.status, item.det_type, Integer.parseInt(item.uid),
                        item.top_price + "", item.is_comm, item.is_exped);
            }
        });
        RelativeLayout textTiaozhuan = helper.getView(R.id.textTiaozhuan);
        textTiaozhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.start(mContext, item.id, item.status, item.det_type, Integer.parseInt(item.uid),
                        item.top_price + "", item.is_comm, item.is_exped);
            }
        });
        TextView tvLeft = helper.getView(R.id.tv_left);
        TextView tvRight = helper.getView(R.id.tv_right);
        // Both buttons start hidden on every bind. Only the status switch in the else branch below
        // can reveal them again.
        tvLeft.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        // For an order with a nonzero top_uid viewed by a user with idy 1, the status and time
        // labels are hidden in both languages. Only the setyh pair can appear, and the middle pair
        // is hidden.
        if (item.top_uid != 0 && user.idy == 1) {
            helper.getView(R.id.tv_status).setVisibility(View.GONE);
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
            helper.getView(R.id.tv_status2).setVisibility(View.GONE);
            helper.getView(R.id.tv_time2).setVisibility(View.GONE);
            if (item.is_appdis == 1) {

                // Status is matched by comparing the localized text from getStatusStr with the
                // cancelled string, not by comparing the numeric status.
                if (UiUtils.getString(R.string.cancelled).equals(item.getStatusStr())) {
                    tvSetyhNo.setVisibility(View.GONE);
                    tvSetyhYes.setVisibility(View.GONE);
                } else if (!(Double.parseDouble(item.top_price) > 0)) {
                    tvSetyhNo.setVisibility(View.VISIBLE);
                    tvSetyhYes.setVisibility(View.GONE);
                } else {
                    tvSetyhNo.setVisibility(View.GONE);
                    tvSetyhYes.setVisibility(View.VISIBLE);
                }
            } else {
                tvSetyhNo.setVisibility(View.GONE);
                tvSetyhYes.setVisibility(View.GONE);
            }
            tvMiddleNo.setVisibility(View.GONE);
            tvMiddleYes.setVisibility(View.GONE);
        } else {

            // The first matching condition wins. Only a user with idy 2 can see a middle button,
            // and cancelled orders show none. Completed orders show none when is_comm is 1, and
            // otherwise is_appdis picks yes or no. Any other status hides both for idys 1 or
            // top_uid 0, and otherwise lets is_appdis pick. Example: user idy 2, status pending,
            // idys 0, top_uid 5 and is_appdis 0 show tv_middle_no.
            if (user.idy != 2) {
                tvMiddleNo.setVisibility(View.GONE);
                tvMiddleYes.setVisibility(View.GONE);
            } else if (UiUtils.getString(R.string.cancelled).equals(item.getStatusStr())) {
                tvMiddleNo.setVisibility(View.GONE);
                tvMiddleYes.setVisibility(View.GONE);
            } else if (UiUtils.getString(R.string.completed).equals(item.getStatusStr())) {
                if (item.is_comm == 1) {
                    tvMiddleNo.setVisibility(View.GONE);
                    tvMiddleYes.setVisibility(View.GONE);
                } else if (item.is_appdis == 1) {
                    tvMiddleNo.setVisibility(View.GONE);
                    tvMiddleYes.setVisibility(View.VISIBLE);
                } else {
                    tvMiddleNo.setVisibility(View.VISIBLE);
                    tvMiddleYes.setVisibility(View.GONE);
                }
            } else if (item.idys == 1 && user.idy == 2) {  //平台营销门店未完成隐藏配送和自提
                tvMiddleNo.setVisibility(View.GONE);
                tvMiddleYes.setVisibility(View.GONE);
            } else if (user.idy == 2 && item.top_uid == 0) {
                tvMiddleNo.setVisibility(View.GONE);
                tvMiddleYes.setVisibility(View.GONE);
            } else if (item.is_appdis == 1) {
                tvMiddleNo.setVisibility(View.GONE);
                tvMiddleYes.setVisibility(View.VISIBLE);
            } else {
                tvMiddleNo.setVisibility(View.VISIBLE);
                tvMiddleYes.setVisibility(View.GONE);
            }

            LinearLayout englishLay = helper.getView(R.id.englishLay);
            TextView tvStatus2 = helper.getView(R.id.tv_status2);
            tvStatus2.setText(item.getStatusStr());
            TextView tvTime2 = helper.getView(R.id.tv_time2);
            tvTime2.setText((item.expireTime).toString().trim());

            // The value saved under Api.Count.LANGUAGE picks the layout. "en" shows the English
            // block and freight label and hides tv_status and tv_time. "zn" and any other value,
            // including none, show the Chinese status and freight label.
            String lang=SPUtils.getStringPerson(Api.Count.LANGUAGE);
            // Only status 1 or 2 shows an expiry time. Status 2 can hide it again below when
            // is_deliver is 0.
            if (item.status==1||item.status==2){
                tvTime.setVisibility(View.VISIBLE);
            }else{
                tvTime.setVisibility(View.GONE);
            }
            if ("en".equals(lang)){
                englishLay.setVisibility(View.VISIBLE);
                if (item.status==1||item.status==2){
                    tvTime2.setVisibility(View.VISIBLE);
                }else{
                    tvTime2.setVisibility(View.GONE);
                }
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                helper.getView(R.id.tv_time).setVisibility(View.GONE);
                tvHanyunfeiEn.setVisibility(View.VISIBLE);
                tvHanyunfei.setVisibility(View.GONE);
            }else if("zn".equals(lang)){
                englishLay.setVisibility(View.GONE);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                tvHanyunfeiEn.setVisibility(View.GONE);
                tvHanyunfei.setVisibility(View.VISIBLE);
             }else{
                englishLay.setVisibility(View.GONE);
                tvHanyunfeiEn.setVisibility(View.GONE);
                tvHanyunfei.setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }
            // Status -1 shows both buttons, with text_2049 on the left and text_2048 on the right.
            // Status 1 shows a cancel and a pay button whose texts depend on the type. Status 2
            // shows only the right button for type 2, and status 3 depends on type. Any other
            // status leaves both buttons hidden.
            switch (item.status) {
                case -1:
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText(UiUtils.getString(R.string.text_2048));
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText(UiUtils.getString(R.string.text_2049));
                    break;
                case 1:
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText(item.type == 1 ? UiUtils.getString(R.string.cancel_order) : UiUtils.getString(R.string.text_1652));
                    tvRight.setText(UiUtils.getString(item.type == 1 ? R.string.now_pay : R.string.text_2046));
                    break;
                case 2:
                    if(item.type == 1){
                        if (item.is_deliver ==0){
                            tvTime.setVisibility(View.GONE);
                            tvTime2.setVisibility(View.GONE);
                        }
                    }else if (item.type == 2){
                        tvRight.setVisibility(View.VISIBLE);
                        // The loop overwrites the right button text for every stage, so only the
                        // last stage's is_exa decides it. Example: is_exa values 2 then 1 give
                        // text_2046, and 1 then 2 give text_2047.
                        for (int i = 0; i < item.stage.size(); i++) {
                            int is_exa = item.stage.get(i).is_exa;
                            if (is_exa != 2) {
                                tvRight.setText(UiUtils.getString(R.string.text_2046));
                            }else {
                                tvRight.setText(UiUtils.getString(R.string.text_2047));
                            }
                        }
                        tvTime.setText(item.expireTime);
                        if (item.is_deliver ==0){
                            tvTime.setVisibility(View.GONE);
                            tvTime2.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 3:
                    if (item.type == 2) {
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setVisibility(View.VISIBLE);
                        tvLeft.setText(UiUtils.getString(R.string.text_1652));
                        tvRight.setText(UiUtils.getString(R.string.text_2047));
                    } else {
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setText(UiUtils.getString(R.string.text_1652));
                        // For status 3 orders that are not type 2, the single right button is
                        // hidden when the order has no cus_uid and the adapter's idy is 0.
                        if (item.cus_uid == 0&&idy == 0) {
                            tvRight.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
        if (item.status == 1) {
        	    tv_set_yunfei.setVisibility(View.GONE);
        }else{
        	    tv_set_yunfei.setVisibility(View.GONE);
        }
        // freight above 0 picks text_2171, and zero, negative or empty picks text_2169.
        if (Double.parseDouble(freight)>0){
            tv_set_yunfei.setText(UiUtils.getString(R.string.text_2171));
        }else {
            tv_set_yunfei.setText(UiUtils.getString(R.string.text_2169));
        }
        // finish_status is shown only when complete_json parses as a JSON object with a non-empty
        // "finishStr". optString returns an empty string when the key is absent. A parse failure
        // is caught and leaves finish_status as it was.
        String complete_json = item.complete_json;
        if (TextUtils.isEmpty(complete_json)) {
            finish_status.setVisibility(View.GONE);
        } else {


            try {
                JSONObject jsonObject = new JSONObject(complete_json);
                String finishStr = jsonObject.optString("finishStr");
                if (TextUtils.isEmpty(finishStr)) {
                    finish_status.setVisibility(View.GONE);
                }else {
                    finish_status.setVisibility(View.VISIBLE);
                    finish_status.setText(finishStr);
                }
            } catch (Exception e) {

            }
        }

    }


    /**
     * Pads values 0 to 9 with a leading zero and returns any other value as plain digits. Example:
     * 7 gives "07", 12 gives "12", and -3 gives "-3".
     */
    public static String timeFormat(int val) {
        String retStr;
        if (val >= 0 && val < 10) {
            retStr = "0" + Integer.toString(val);
        } else {
            retStr = "" + val;
        }
        return retStr;
    }
    /**
     * Returns "00:00" for zero or negative input. Otherwise it splits the seconds into hours and
     * minutes, each padded by timeFormat, and joins them with the text_2050 and text_2051 strings.
     * Leftover seconds are not shown. Example: 3725 gives 1 hour with 125 left, then 2 minutes, so
     * "01", text_2050, "02", text_2051. Input of 59 gives "00" and "00", and 360000 gives 100
     * hours, shown as three digits.
     */
    public static String secToTime(int time) {
        int hour = 0;
        int minute = 0;
        if (time <= 0) {
            return "00:00";
        }
        if (time >= 3600) {
            hour = time / 3600;
            time = time % 3600;
        }
        if (time >= 60) {
            minute = time / 60;
            int second = time % 60;
        }
        return timeFormat(hour) + UiUtils.getString(R.string.text_2050) + timeFormat(minute) + UiUtils.getString(R.string.text_2051);

    }
    /**
     * Sets the value convert compares against. Rows already on screen keep their badges until they
     * are bound again.
     */
    public void idy(int idy) {
        this.idy = idy;
    }

}
