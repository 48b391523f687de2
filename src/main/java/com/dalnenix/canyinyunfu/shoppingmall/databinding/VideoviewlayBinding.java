/*
 * Binds the videoviewlay layout to nine public view fields plus its RelativeLayout root. Both
 * inflate overloads produce the view tree and pass it to bind, which is also public for trees
 * inflated elsewhere. bind resolves the IDs one by one and calls the private constructor only when
 * every view exists. Any absent ID ends in an exception naming that ID.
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

public final class VideoviewlayBinding implements ViewBinding {
    /**
     * Private and handed out by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout controlLl;

    @NonNull
    public final ImageView imagebig;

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

    private VideoviewlayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout controlLl,
            @NonNull ImageView imagebig, @NonNull RelativeLayout intentbig, @NonNull ImageView playOrPause,
            @NonNull RelativeLayout rootRl, @NonNull SurfaceView surfaceView, @NonNull TextView tvEndTime,
            @NonNull SeekBar tvProgess, @NonNull TextView tvStartTime) {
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
    public static VideoviewlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent, so no parent LayoutParams are applied
        // to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoviewlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false in every case, so the result is the layout root itself
        // and the parent only contributes LayoutParams.
        View root = inflater.inflate(R.layout.videoviewlay, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so a true attachToParent with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoviewlayBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labelled block, and id still holds the ID that was
        // just searched. Lookups run in the written order, so only the first absent view is
        // reported.
        missingId: {
            id = R.id.control_ll;
            LinearLayout controlLl = ViewBindings.findChildViewById(rootView, id);
            if (controlLl == null) {
                break missingId;
            }

            id = R.id.imagebig;
            // Declared as ImageView, so any ImageView subclass placed under imagebig in the layout
            // is accepted.
            ImageView imagebig = ViewBindings.findChildViewById(rootView, id);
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

            // Only reached when all nine views were found. The cast fails with ClassCastException
            // if the layout root is not a RelativeLayout.
            return new VideoviewlayBinding((RelativeLayout) rootView, controlLl, imagebig, intentbig, playOrPause,
                    rootRl, surfaceView, tvEndTime, tvProgess, tvStartTime);
        }
        // Converts the int ID into a package:id/entry name. For example, a missing control_ll
        // produces "Missing required view with ID: <package>:id/control_ll".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
