/*
 * Binds the user-info layout: an ImageView under headimg, invite code and name TextViews, and the
 * included title bar. inflate loads R.layout.activity_user_info and passes its root to bind. bind
 * looks up headimg, invite_code, toolbar and userInfo_name in that order, keeping each ID in id
 * before its lookup, so the first miss is named in the thrown NullPointerException. Only a
 * complete set of views reaches the private constructor.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headimg;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TitleViewBinding toolbar;

  @NonNull
  public final TextView userInfoName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView headimg,
      @NonNull TextView inviteCode, @NonNull TitleViewBinding toolbar,
      @NonNull TextView userInfoName) {
    this.rootView = rootView;
    this.headimg = headimg;
    this.inviteCode = inviteCode;
    this.toolbar = toolbar;
    this.userInfoName = userInfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headimg;
      ImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before userInfo_name is checked, so TitleViewBinding.bind runs even
      // if that later lookup fails.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      id = R.id.userInfo_name;
      TextView userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass.
      return new ActivityUserInfoBinding((LinearLayout) rootView, headimg, inviteCode,
          binding_toolbar, userInfoName);
    }
    // This line is reached only through a break. getResourceName gives the "package:type/entry"
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
