/*
 * Gives typed access to the views of the activity_setting layout: a CustomToolbar, a
 * RoundedImageView, several LinearLayout rows and two TextViews. inflate creates the tree and
 * always finishes in bind. bind resolves all twelve child IDs in a fixed order and either builds
 * the binding through the private constructor or throws, naming the first missing ID. The fields
 * are final and set once, so a different view tree needs a new bind call.
 */
package com.dalnenix.canyinyunfu.shoppingmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

/**
 * A view binding class for the activity_setting.xml layout file.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The outer LinearLayout returned by getRoot. It is not looked up by ID, so it cannot cause the
   * missing-view error, but bind casts it and needs the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout layPersonal;

  @NonNull
  public final LinearLayout layTuijianGuanli;

  @NonNull
  public final LinearLayout layZhanghuSafe;

  @NonNull
  public final LinearLayout modifyLanguage;

  @NonNull
  public final LinearLayout modifyPwd;

  @NonNull
  public final TextView pingjiatext;

  @NonNull
  public final LinearLayout pingjiayufankui;

  /**
   * Typed as the app's CustomToolbar, so the view with ID toolbar_custom must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final CustomToolbar toolbarCustom;

  @NonNull
  public final RoundedImageView touxiang;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final LinearLayout zhzx;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout layPersonal, @NonNull LinearLayout layTuijianGuanli,
      @NonNull LinearLayout layZhanghuSafe, @NonNull LinearLayout modifyLanguage,
      @NonNull LinearLayout modifyPwd, @NonNull TextView pingjiatext,
      @NonNull LinearLayout pingjiayufankui, @NonNull CustomToolbar toolbarCustom,
      @NonNull RoundedImageView touxiang, @NonNull TextView tvLoginOut,
      @NonNull LinearLayout zhzx) {
    this.rootView = rootView;
    this.about = about;
    this.layPersonal = layPersonal;
    this.layTuijianGuanli = layTuijianGuanli;
    this.layZhanghuSafe = layZhanghuSafe;
    this.modifyLanguage = modifyLanguage;
    this.modifyPwd = modifyPwd;
    this.pingjiatext = pingjiatext;
    this.pingjiayufankui = pingjiayufankui;
    this.toolbarCustom = toolbarCustom;
    this.touxiang = touxiang;
    this.tvLoginOut = tvLoginOut;
    this.zhzx = zhzx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached and the root's layout_* attributes
    // are ignored until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind receives the layout's own root; attaching
    // happens afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The order of checks decides which ID is reported. If modify_pwd and zhzx are both missing,
      // the lookups for about through modifyLanguage succeed, the break happens while id is
      // R.id.modify_pwd, the message ends in ":id/modify_pwd", and zhzx is never checked.
      id = R.id.about;
      LinearLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.layPersonal;
      LinearLayout layPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layPersonal == null) {
        break missingId;
      }

      id = R.id.layTuijianGuanli;
      LinearLayout layTuijianGuanli = ViewBindings.findChildViewById(rootView, id);
      if (layTuijianGuanli == null) {
        break missingId;
      }

      id = R.id.layZhanghuSafe;
      LinearLayout layZhanghuSafe = ViewBindings.findChildViewById(rootView, id);
      if (layZhanghuSafe == null) {
        break missingId;
      }

      id = R.id.modifyLanguage;
      LinearLayout modifyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (modifyLanguage == null) {
        break missingId;
      }

      id = R.id.modify_pwd;
      LinearLayout modifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwd == null) {
        break missingId;
      }

      id = R.id.pingjiatext;
      TextView pingjiatext = ViewBindings.findChildViewById(rootView, id);
      if (pingjiatext == null) {
        break missingId;
      }

      id = R.id.pingjiayufankui;
      LinearLayout pingjiayufankui = ViewBindings.findChildViewById(rootView, id);
      if (pingjiayufankui == null) {
        break missingId;
      }

      id = R.id.toolbar_custom;
      CustomToolbar toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }

      id = R.id.touxiang;
      RoundedImageView touxiang = ViewBindings.findChildViewById(rootView, id);
      if (touxiang == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.zhzx;
      LinearLayout zhzx = ViewBindings.findChildViewById(rootView, id);
      if (zhzx == null) {
        break missingId;
      }

      // The constructor receives twelve non-null children plus the root. The cast throws
      // ClassCastException if the root element is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, about, layPersonal,
          layTuijianGuanli, layZhanghuSafe, modifyLanguage, modifyPwd, pingjiatext,
          pingjiayufankui, toolbarCustom, touxiang, tvLoginOut, zhzx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
