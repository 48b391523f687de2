/*
 * Holds one order row: prices, counts, status codes, parent and owner IDs, installment data and a
 * list of ImgBean line items. getStatusStr turns the numeric status into a localized label and
 * reads is_deliver for status 2, so both fields should be filled before calling it. StageBean and
 * ImgBean are Serializable, but Order itself is not, so an Order cannot be written with Java
 * serialization as a whole.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.io.Serializable;
import java.util.List;

public class Order {

    public String deliver_price;

    public String shop_price;
    public long addtime;
    public int status;
    public double price;
    public int num;
    public String id;
    public List<Order.ImgBean> img;
    public String uid;
    public String discount_price;
    public String top_price;
    public int top_uid;  // 上级ID
    public int cus_uid;  // 归属人ID
    public int ment;  // 修改清单权限（0：无，1：有）
    public int is_appdis; // 提额审批

    public String title; // 标题


    public String stages;//是否分期 0不分期   25 12期   14 9期    16 6期 18 3期
    public String complete_json;//退货完成信息 用于要分期的商品处理

    public String sale_price;

    public String freight;//运费
    public int is_comm;//是否能评价  0普通  1. 可以评价
    public String expireTime;//红色显示
    public int type;//商品类型 零售 任务
    public String goodsCount; //商品总量
    public String departCount;//分公司
    public int idys;//是否允许退货
    public int det_type;//订单详情 0关闭 1展示 2管理员
    public int is_exped;//0关闭 1开启订单同步快递100物流接口
    public String ctime;//下单时间
    public String dtime;//发货时间
    public List<StageBean> stage;

    /**
     * Mapping: -1 gives cancelled, 1 gives to_be_paid, 3 gives completed and 4 gives daifahuo.
     * Status 2 gives daifahuo when is_deliver is 0 and to_be_received for any other value, so
     * status 2 with is_deliver 1 gives to_be_received. Any other status, including 0, returns an
     * empty string.
     */
    public String getStatusStr() {
        switch (status) {
            case -1:
                return UiUtils.getString(R.string.cancelled);
            case 1:
                return UiUtils.getString(R.string.to_be_paid);
            case 2:
                return is_deliver == 0
                        ? UiUtils.getString(R.string.daifahuo)
                        : UiUtils.getString(R.string.to_be_received);
            case 3:
                return UiUtils.getString(R.string.completed);
            case 4:
                return UiUtils.getString(R.string.daifahuo);
        }
        return "";
    }

    /**
     * Declared after getStatusStr but read by it for status 2. It defaults to 0, which selects the
     * daifahuo label.
     */
    public int is_deliver;
    public String invoice_id;//发票id

    public static class StageBean implements Serializable {

        public String id;
        public String price;
        public int state; //第几期 state 0 - 完成   1 - 待支付
        public int is_exa; // 审核状态  -1 拒绝 1同意  审核了在走下一期 //  15退货

    }

    public static class ImgBean implements Serializable {

        public String title;
        public String flag_title; // 卖家名字
        public String goodsimg;
        public String depart;
        public int type = 0; // 0-普通商品   1-任务
        /**
         * A double here, while Order.shop_price is a String, so the two values cannot be compared
         * without converting one of them.
         */
        public double shop_price;

        public double getShop_price() {
            return shop_price;
        }

        public void setShop_price(double shop_price) {
            this.shop_price = shop_price;
        }

        public String getDepart() {
            return depart;
        }

        public void setDepart(String depart) {
            this.depart = depart;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFlag_title() {
            return flag_title;
        }

        public void setFlag_title(String flag_title) {
            this.flag_title = flag_title;
        }
    }
}
