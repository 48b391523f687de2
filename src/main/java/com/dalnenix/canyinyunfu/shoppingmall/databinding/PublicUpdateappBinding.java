/*
 * Binds the public_updateapp layout, a RelativeLayout root, to sixteen typed fields: one
 * ProgressBar, one RecyclerView, two RelativeLayouts, one LinearLayout and eleven TextViews. bind
 * looks up fifteen of them by id in a fixed order, and the remaining one, rlcommon, is the root
 * itself, so a built instance holds the root twice, as rootView and as rlcommon. The first absent
 * view stops the lookups and is named in the thrown NullPointerException.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public final class PublicUpdateappBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView quxiao;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found below the root by its own id, so it is a different view from rlcommon.
     */
    @NonNull
    public final RelativeLayout rlProgress;

    /**
     * Same object as rootView; bind assigns it by casting the root, not by a lookup.
     */
    @NonNull
    public final RelativeLayout rlcommon;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView txtProgess;

    @NonNull
    public final LinearLayout updateLay;

    @NonNull
    public final TextView updatingText;

    /**
     * Arguments follow the field order exactly, with rlcommon, which is rootView, in the fifth
     * position; since most parameters are TextViews, reordering either list would pair views with
     * the wrong fields and still compile.
     */
    private PublicUpdateappBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView quxiao,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlProgress,
            @NonNull RelativeLayout rlcommon, @NonNull TextView textView,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvNo,
            @NonNull TextView tvOk, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvVersion, @NonNull TextView txtProgess,
            @NonNull LinearLayout updateLay, @NonNull TextView updatingText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.quxiao = quxiao;
        this.recyclerView = recyclerView;
        this.rlProgress = rlProgress;
        this.rlcommon = rlcommon;
        this.textView = textView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvOk = tvOk;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.txtProgess = txtProgess;
        this.updateLay = updateLay;
        this.updatingText = updatingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicUpdateappBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicUpdateappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; the optional addView below is what
        // attaches, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.public_updateapp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublicUpdateappBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Fifteen lookups run in field order; for example, if every view up to tv_no exists but
        // tv_ok does not, id holds R.id.tv_ok at the break and tv_time through updating_text are
        // never searched.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.quxiao;
            TextView quxiao = ViewBindings.findChildViewById(rootView, id);
            if (quxiao == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlProgress == null) {
                break missingId;
            }

            // No lookup here: ViewBindings.findChildViewById searches the root's children and
            // below, never the root itself, so the root is taken by casting; if it is not a
            // RelativeLayout this throws a ClassCastException before the remaining lookups run.
            RelativeLayout rlcommon = (RelativeLayout) rootView;

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.txt_progess;
            TextView txtProgess = ViewBindings.findChildViewById(rootView, id);
            if (txtProgess == null) {
                break missingId;
            }

            id = R.id.update_lay;
            LinearLayout updateLay = ViewBindings.findChildViewById(rootView, id);
            if (updateLay == null) {
                break missingId;
            }

            id = R.id.updating_text;
            TextView updatingText = ViewBindings.findChildViewById(rootView, id);
            if (updatingText == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root is cast again here, which
            // cannot fail because the same cast for rlcommon already passed.
            return new PublicUpdateappBinding((RelativeLayout) rootView, progressBar, quxiao,
                    recyclerView, rlProgress, rlcommon, textView, tvCancel, tvContent, tvNo, tvOk,
                    tvTime, tvTitle, tvVersion, txtProgess, updateLay, updatingText);
        }
        // Resolves the failing id to its full resource name for the message, so a missing view is
        // reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
