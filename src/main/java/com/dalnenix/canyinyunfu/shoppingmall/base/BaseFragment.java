/*
 * Fragment counterpart of BaseActivity. It inflates the subclass layout, finds the optional status
 * layout and toolbar, and calls onCreateFragment once the host activity is created. Visibility
 * hints call lazyLoad, and Retrofit calls added with addCall are cancelled when the view is
 * destroyed, together with the loading dialog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;

import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private CustomToolbar mCustomToolbar;
    /*是否显示*/
    protected boolean isVisible;
    private Set<Call<?>> mCallSet;

    protected StatusLayout mStatusLayout;

    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here for the LoadingDialog, which is built with mContext.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*初始化控件*/
        /*状态布局*/
        mStatusLayout = view.findViewById(R.id.layout_status);
        /*自定义工具条*/
        mCustomToolbar = findViewById(R.id.toolbar_custom);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclass setup runs here, after onViewCreated has looked up the status layout and
        // toolbar.
        onCreateFragment(savedInstanceState);
    }

    /**
     * Returns null when the fragment has no view, before onCreateView or after the view is
     * destroyed.
     */
    protected <T extends View> T findViewById(int id) {
        if (getView() != null) {
            return getView().findViewById(id);
        }
        return null;
    }

    protected abstract int getLayoutId();

    protected abstract void onCreateFragment(Bundle savedInstanceState);

    protected CustomToolbar initToolbar(String title) {
        if (mCustomToolbar != null) {
            mCustomToolbar.setTitle(title);
            mCustomToolbar.setLeftIcon(R.drawable.ic_back);
            mCustomToolbar.setOnLeftClickListener(new CustomToolbar.OnLeftClickListener() {
                @Override
                public void onLeftClick(View view) {
                    /*关闭fragment所在的activity*/
                    getActivity().finish();
                }
            });
        }
        return mCustomToolbar;
    }


    protected void addCall(Call<?> call) {
        if (mCallSet == null) {
            mCallSet = new HashSet<>();
        }
        mCallSet.add(call);
    }

    /**
     * Cancels each tracked request and discards the set; it is called from onDestroyView, so
     * requests live only as long as the view.
     */
    protected void clearCalls() {
        if (mCallSet != null) {
            /*取消网络请求*/
            for (Call<?> call : mCallSet) {
                call.cancel();
            }
        }
        mCallSet = null;
    }

    protected void showLoading() {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.LOADING);
        }
    }

    protected void showError(View.OnClickListener listener) {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.ERROR, listener);
        }
    }

    protected void showEmpty() {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.EMPTY);
        }
    }

    protected void showContent() {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.CONTENT);
        }
    }

    /**
     * 显示加载进度框
     */
    protected void showLoadingDialog() {
        // Lazily built with mContext, so it needs the fragment to be attached first.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    /**
     * 隐藏加载进度框
     */
    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 判断fragment的可见
     *
     * @param isVisibleToUser 是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each change to visible calls lazyLoad again, so it can run several times; for example,
        // switching away and back twice calls it twice.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        /*懒加载*/
        lazyLoad();
    }

    /**
     * 懒加载数据
     */
    protected abstract void lazyLoad();

    /**
     * Empty hook for subclasses to override.
     */
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        /*取消网络请求*/
        clearCalls();
        // Runs before super.onDestroyView, so no request callback or dialog outlives the view.
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
