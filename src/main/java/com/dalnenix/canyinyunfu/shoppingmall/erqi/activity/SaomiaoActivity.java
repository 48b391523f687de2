/*
 * Runs a barcode scan with the zxing-android-embedded CaptureManager driving a
 * DecoratedBarcodeView. onCreateActivity sets the manager up from the launching intent and starts
 * decoding. Each lifecycle callback, the saved state, the permission results and key presses are
 * then passed on to it, so the camera opens and closes with the activity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SaomiaoActivity extends BaseActivity  {

    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;

    public static void start(Context context) {
        Intent intent = new Intent(context, SaomiaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_saomiao;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);
        capture = new CaptureManager(this, barcodeScannerView);
        // start() passes a plain intent, so the manager uses its default scan options;
        // savedInstanceState lets it restore its own state after recreation.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Decoding starts here, and the manager, not this activity, deals with the decoded result.
        capture.decode();
        initToolbar(UiUtils.getString(R.string.text_1875));
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The manager's camera follows the activity: it resumes here and pauses in onPause.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the scanner view handles are consumed there; all other keys fall through to the
        // activity.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
