/*
 * Forwards an add-to-cart request, with its attribute string, user id and goods id, to the
 * OkHttpUtils singleton's getGoodsCartAdd, which reports the result or error to the given
 * Observer.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.m;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.cntract.GoodsCarDaaContract;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;

import io.reactivex.Observer;


public class GoodsCarAddModel implements GoodsCarDaaContract.contractModel {
    @Override
    public void goodsCarAddContractModel(String attrArr, String uid, String goodsId, Observer<GoodsCartAddBean> observer) {
        OkHttpUtils.getInstance().getGoodsCartAdd(attrArr,uid,
                goodsId,observer);
    }
}
