package com.dalnenix.canyinyunfu.shoppingmall.mvp.cntract;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;

import io.reactivex.Observer;

/**
 * Groups the view, presenter and model roles. The model hands its GoodsCartAddBean result to the
 * given RxJava Observer.
 */
public interface GoodsCarDaaContract {
    interface contractView {
        void goodsCarDaaContractView(GoodsCartAddBean goodsCartAddBean);
    }

    interface contractPresenter {
        void goodsCarDaaContracttPresenter(String memberId, String goodsAttrIds, String fuid);
    }

    interface contractModel {
        void goodsCarDaaContractModel(String memberId, String goodsAttrIds, String fuid, Observer<GoodsCartAddBean> observer);
    }

}
