package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this also needs Address and every OrderStage to be serializable; OrderStage
 * implements Serializable. Timestamps are longs, while Order keeps them as text.
 */
public class OrderDetails implements Serializable {

    public String id;
    public String order_num; // 订单号
    public double all_price; // 合计金额
    public double shop_price; // 商品总金额
    public int status; // 状态（-1：取消，1：未支付，2：已支付|待收货，3：已支付|待发货，4：已完成）
    public String complete_json;
    public long ctime; // 下单时间
    public long paytime;
    public double payprice;
    public double freight;
    public double discount_price;
    public double zs_freight;
    public int type; // 订单类型（1：普通订单）

    public long dtime;//发货时间
    public long comtime;//收货时间
    public long cantime;//取消时间

    public Address address;
    public int orderExpress;
    public List<OrderStage> orderStage; //分期订单
    public String stages;//多少期 0为不分期 12 12期 15 9期 15 6期 18 3期
    public String deliver_price;//邮费
    public int is_deliver;//是否可以发货 1可发 0不可

    public String top_price;
    public int top_uid;

    public int is_appdis; // 是否批量开放档位（0：不可以，1：可以）
    public String invoice_id;//发票id
    public String sale_price;

    public int is_idy;
    public String expireTime;//时间
}
