/*
 * Binds the include_avatar_info layout, whose LinearLayout root is exposed twice, once through
 * getRoot and once as avatarInfo. The inflate overloads inflate the layout and hand the view to
 * bind. bind finds an icon ImageView and two TextViews by id and throws, naming the first id it
 * does not find.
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

public final class IncludeAvatarInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same view as rootView. bind assigns the root itself here, so no child lookup is
   * made for it and it can never be the missing view.
   */
  @NonNull
  public final LinearLayout avatarInfo;

  @NonNull
  public final ImageView iconUser;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView textViewUsername;

  private IncludeAvatarInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout avatarInfo,
      @NonNull ImageView iconUser, @NonNull TextView inviteCode,
      @NonNull TextView textViewUsername) {
    this.rootView = rootView;
    this.avatarInfo = avatarInfo;
    this.iconUser = iconUser;
    this.inviteCode = inviteCode;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvatarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvatarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching and the view is added afterwards. When attaching
    // is asked for, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_avatar_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id. Only the
    // code after the block turns that id into an error.
    missingId: {
      LinearLayout avatarInfo = (LinearLayout) rootView;

      id = R.id.icon_user;
      ImageView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.textView_username;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      return new IncludeAvatarInfoBinding((LinearLayout) rootView, avatarInfo, iconUser, inviteCode,
          textViewUsername);
    }
    // getResourceName returns the full package:type/entry name of the id, so the thrown
    // NullPointerException names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
