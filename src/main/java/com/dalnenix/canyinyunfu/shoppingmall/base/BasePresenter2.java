package com.dalnenix.canyinyunfu.shoppingmall.base;

public abstract class BasePresenter2<V,M> {
    protected V mView;
    protected M mModel;

    /**
     * Every attach builds a new model, and detachView clears both view and model.
     */
    public void attachView(V view) {
        mView = view;
        /*绑定Model*/
        mModel = createModel();
    }

    public void detachView() {
        mView = null;
        mModel = null;
    }

    protected abstract M createModel();
}
