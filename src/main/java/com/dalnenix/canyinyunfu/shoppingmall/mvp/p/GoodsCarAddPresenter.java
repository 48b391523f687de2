/*
 * Presenter for adding goods to the cart. It calls the model's goodsCarAddContractModel with the
 * three request strings and an anonymous Observer. A successful response is passed to the view's
 * goodsCarAddContractView, and a failure only shows a toast, so the view is never told about
 * errors.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.p;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsCartAddBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BasePresenter2;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.cntract.GoodsCarDaaContract;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.m.GoodsCarAddModel;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoodsCarAddPresenter extends BasePresenter2<GoodsCarDaaContract.contractView, GoodsCarDaaContract.contractModel>
        implements GoodsCarDaaContract.contractPresenter {
    /**
     * Supplies the GoodsCarAddModel that goodsCarAddContractPresenter reaches through mModel.
     */
    @Override
    protected GoodsCarDaaContract.contractModel createModel() {
        return new GoodsCarAddModel();
    }

    @Override
    public void goodsCarAddContractPresenter(String attrArr, String uid, String goodsId) {
        // onNext hands the result to the view. A failed request shows the network error toast, as
        // CommonCallback does; onComplete is empty and the Disposable is not kept.
        mModel.goodsCarAddContractModel(attrArr, uid, goodsId, new Observer<GoodsCartAddBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GoodsCartAddBean goodsCartAddBean) {
                // mView is used without a null check, so the view must still be attached when the
                // response arrives.
                mView.goodsCarAddContractView(goodsCartAddBean);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166), 2);
            }

            @Override
            public void onComplete() {

            }
        });

    }


}
