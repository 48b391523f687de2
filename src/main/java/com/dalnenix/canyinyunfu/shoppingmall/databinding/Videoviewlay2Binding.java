/*
 * Binds the videoviewlay2 layout to nine public view fields plus its RelativeLayout root. Callers
 * either inflate the layout through an inflate overload or pass an already inflated tree to bind,
 * and both paths end in bind. bind resolves each ID in turn and creates the instance only when all
 * of them are present. The imagebig field is typed as the app's DoubleScaleImageView, so the
 * layout must declare that class for the imagebig ID.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.jpush.DoubleScaleImageView;

public final class Videoviewlay2Binding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout controlLl;

    @NonNull
    public final DoubleScaleImageView imagebig;

    @NonNull
    public final RelativeLayout intentbig;

    @NonNull
    public final ImageView playOrPause;

    @NonNull
    public final RelativeLayout rootRl;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final SeekBar tvProgess;

    @NonNull
    public final TextView tvStartTime;

    private Videoviewlay2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout controlLl,
            @NonNull DoubleScaleImageView imagebig, @NonNull RelativeLayout intentbig,
            @NonNull ImageView playOrPause, @NonNull RelativeLayout rootRl, @NonNull SurfaceView surfaceView,
            @NonNull TextView tvEndTime, @NonNull SeekBar tvProgess, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.controlLl = controlLl;
        this.imagebig = imagebig;
        this.intentbig = intentbig;
        this.playOrPause = playOrPause;
        this.rootRl = rootRl;
        this.surfaceView = surfaceView;
        this.tvEndTime = tvEndTime;
        this.tvProgess = tvProgess;
        this.tvStartTime = tvStartTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Videoviewlay2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is left unattached and has no
        // parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Videoviewlay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned View is the layout root that bind expects,
        // even when the caller wants it attached.
        View root = inflater.inflate(R.layout.videoviewlay2, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Videoviewlay2Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the first missing view in
        // this order. If both surfaceView and tv_end_time are absent, only surfaceView is
        // reported.
        missingId: {
            id = R.id.control_ll;
            LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
            if (controlLl == null) {
                break missingId;
            }

            id = R.id.imagebig;
            // findChildViewById casts its result to the declared type. An imagebig element of a
            // different class therefore throws ClassCastException here rather than taking the
            // missing-ID path.
            DoubleScaleImageView imagebig = ViewBindings.findChildViewById(rootView, id);
            if (imagebig == null) {
                break missingId;
            }

            id = R.id.intentbig;
            RelativeLayout intentbig = ViewBindings.findChildViewById(rootView, id);
            if (intentbig == null) {
                break missingId;
            }

            id = R.id.playOrPause;
            ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
            if (playOrPause == null) {
                break missingId;
            }

            id = R.id.root_rl;
            RelativeLayout rootRl = ViewBindings.findChildViewById(rootView, id);
            if (rootRl == null) {
                break missingId;
            }

            id = R.id.surfaceView;
            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_progess;
            SeekBar tvProgess = ViewBindings.findChildViewById(rootView, id);
            if (tvProgess == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // Runs only after all nine lookups return non-null. The cast requires the inflated
            // root to be a RelativeLayout.
            return new Videoviewlay2Binding((RelativeLayout) rootView, controlLl, imagebig, intentbig, playOrPause,
                    rootRl, surfaceView, tvEndTime, tvProgess, tvStartTime);
        }
        // The ID is turned into its resource name, for example <package>:id/tv_progess, so the
        // exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
