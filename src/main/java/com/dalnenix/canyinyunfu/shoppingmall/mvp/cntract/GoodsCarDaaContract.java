/*
 * Ties together view, presenter and model for the goods-cart add request: the presenter takes
 * attrArr, uid and goodsId, and the view receives the resulting GoodsCartAddBean.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.cntract;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;

import io.reactivex.Observer;

public interface GoodsCarDaaContract {
    interface contractView {
        void goodsCarAddContractView(GoodsCartAddBean goodsCartAddBean);
    }

    interface contractPresenter {
        void goodsCarAddContractPresenter(String attrArr, String uid, String goodsId);
    }

    interface contractModel {
        /**
         * The model answers asynchronously through the RxJava Observer rather than by a return
         * value.
         */
        void goodsCarAddContractModel(String attrArr, String uid, String goodsId, Observer<GoodsCartAddBean> observer);
    }

}
