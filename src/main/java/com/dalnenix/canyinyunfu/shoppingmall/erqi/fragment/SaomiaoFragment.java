package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;

public class SaomiaoFragment extends BaseFragment implements View.OnClickListener {


    Context mContext;
    private CaptureManager capture;
    private DecoratedBarcodeView  barcodeScannerView;
    private Bundle savedInstanceStates;
    String location;

    public SaomiaoFragment() {
    }

    public SaomiaoFragment(Context context, Bundle savedInstanceState) {
        this.savedInstanceStates=savedInstanceState;
        this.mContext = context;
    }
    private boolean isPrepared;
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_saomiao;
    }

    protected void onCreateFragment(Bundle savedInstanceState) {

        isPrepared = true;
        lazyLoad();
        location = getActivity().getIntent().getStringExtra(location);
        initview();
    }
    private void initview() {

        barcodeScannerView= findViewById(R.id.dbv_custom);
        //初始化捕捉
        capture = new CaptureManager(getActivity(), barcodeScannerView);
        //初始化解码
        capture.initializeFromIntent(getActivity().getIntent(), savedInstanceStates);
        //开始解码
        capture.decode();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    @Override
    public void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }

    }

}
