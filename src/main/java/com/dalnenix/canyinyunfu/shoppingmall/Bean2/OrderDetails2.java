/*
 * Holds one order's details: its status, order number, prices, several timestamps, delivery flag,
 * installment count, address and a list of order stages. It implements Serializable, so instances
 * can go through Java serialization as a whole, which also needs Address and OrderStage to be
 * serializable.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderStage;

import java.io.Serializable;
import java.util.List;

public class OrderDetails2 implements Serializable {

  //订单状态
           public int status;
       //订单号
            public   String order_num;
       //实付
            public   double payprice;
       //交易时间
            public   long paytime;
       //原价
            public   double shop_price;
       //优惠了多少钱
            public   double discount_price;
            public   long comtime;
       //是否上门
           public int is_deliver;
           public int type;
       //下单时间
           public long ctime;
       //期数
           public String stages;
         //截止时间
       public String expireTime;
         //地址
         public Address address;
         //订单阶段
         public List<OrderStage> orderStage;
           public long dtime;
           public long cantime;
       /**
        * all_price is stored apart from payprice and shop_price, and nothing here derives one from
        * the others.
        */
       public double all_price;
}
