/*
 * Shows a camera preview and takes one still photo per tap, using the android.hardware.Camera API.
 * The camera is opened in onResume and released in onPause. Whichever step comes second starts the
 * preview: openCamera if the surface is already valid, or surfaceCreated if the camera is already
 * open. A tap calls takePicture, the JPEG bytes are written to a fixed file in app storage, and
 * the path goes to SearchActivityNew.start. setlay stores a width and height and applies them to
 * the preview container once it exists.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.CameraSurfaceView;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照识图页（SaomiaoActivityShangpin 的"拍照"标签）。相机预览画在 surfaceView 上，
 * 点拍照键把照片存成文件后交给 SearchActivityNew 以图搜图。
 * 预览区大小由宿主量好后通过 setlay 传入。
 */
public class PaizhaoFragment extends BaseFragment implements SurfaceHolder.Callback {

    /**
     * Supplied by the host through the constructor; used to find file storage and to start
     * SearchActivityNew.
     */
    private final Activity mActivity;
    private RelativeLayout surfaceViewlay;
    private CameraSurfaceView surfaceView;
    private Camera mCamera;
    /**
     * Zero until setlay is called; applyLay treats zero or a negative value as not set.
     */
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * 拍照进行中时忽略再次点击。
     */
    private boolean isTaking = false;

    public PaizhaoFragment(Activity activity) {
        this.mActivity = activity;
    }

    public PaizhaoFragment() {
        this(null);
    }

    /**
     * 宿主容器量好的宽高。视图还没建好时先记下，建好后再应用。
     */
    public void setlay(int width, int height) {
        mWidth = width;
        mHeight = height;
        applyLay();
    }

    private void applyLay() {
        // Returns early until the view exists and both sizes are positive; onCreateFragment calls
        // applyLay again, so setlay may come before or after view creation.
        if (surfaceViewlay == null || mWidth <= 0 || mHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = surfaceViewlay.getLayoutParams();
        params.width = mWidth;
        params.height = mHeight;
        surfaceViewlay.setLayoutParams(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paizhao;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        surfaceViewlay = findViewById(R.id.surfaceViewlay);
        surfaceView = findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(this);
        applyLay();
        findViewById(R.id.img_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        releaseCamera();
    }

    private void openCamera() {
        // Keeps a single Camera instance, since Camera.open fails on a camera that is already in
        // use.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() returns null on a device with no back-facing camera, and throws
            // RuntimeException when the camera cannot be opened.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e("zyLog", "打开相机失败==" + e.getMessage());
            mCamera = null;
        }
        // Starts the preview only when the surface already exists, as on returning after onPause;
        // on first start surfaceCreated does it instead.
        if (mCamera != null && surfaceView != null && surfaceView.getHolder().getSurface() != null
                && surfaceView.getHolder().getSurface().isValid()) {
            startPreview(surfaceView.getHolder());
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            // A fixed 90-degree rotation, not derived from the device or camera orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Failures are only logged, and mCamera stays set.
            Log.e("zyLog", "相机预览失败==" + e.getMessage());
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // Stops the preview before release. Clearing isTaking lets the next session take
            // photos even if a capture was cut off.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        isTaking = false;
    }

    private void takePhoto() {
        if (mCamera == null) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.screens_camera_unavailable), 2);
            return;
        }
        // The Camera API rejects a second takePicture while one is still in progress, which is why
        // the flag is checked here.
        if (isTaking) {
            return;
        }
        isTaking = true;
        // Only the JPEG callback is supplied; the shutter and raw callbacks are null.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The preview is not restarted here; it comes back through onResume's openCamera
                // when this screen returns.
                isTaking = false;
                String path = savePhoto(data);
                if (path == null) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1878), 0);
                    return;
                }
                SearchActivityNew.start(mActivity, path);
            }
        });
    }

    /**
     * 每次覆盖同一个文件，失败返回 null。
     */
    private String savePhoto(byte[] data) {
        // Null or empty data returns null, and the caller reports that with a toast.
        if (data == null || data.length == 0) {
            return null;
        }
        // Prefers the external app files directory, which can be null when shared storage is
        // unavailable, and falls back to the internal files directory.
        File dir = mActivity.getExternalFilesDir(null);
        if (dir == null) {
            dir = mActivity.getFilesDir();
        }
        File file = new File(dir, "paizhao.jpg");
        // try-with-resources closes the stream on both paths; any IOException returns null.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops only the preview; the camera stays open until onPause, and surfaceCreated restarts
        // the preview on that same camera.
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }
}
