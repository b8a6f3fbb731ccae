/*
 * Binds the viewcell_page layout: an author TextView, an icon ImageView and two SVerticalTextView
 * children, content and tvTitle, under a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves the four ids in order and wraps them in one holder. It throws with
 * the first missing id, so a partly matching layout never yields a binding.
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
import com.jalretec.huabai.ui.view.SVerticalTextView;

/**
 * The fields are final, set only through the private constructor once every lookup has succeeded.
 */
public final class ViewcellPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final SVerticalTextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SVerticalTextView tvTitle;

  private ViewcellPageBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull SVerticalTextView content, @NonNull ImageView icon,
      @NonNull SVerticalTextView tvTitle) {
    this.rootView = rootView;
    this.author = author;
    this.content = content;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewcellPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewcellPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached separately so that bind gets the
    // layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.viewcell_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewcellPageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.content;
      // The view with id content must be an SVerticalTextView or a subclass, or the unchecked
      // result throws ClassCastException on assignment; the same holds for tvTitle.
      SVerticalTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The order author, content, icon, tvTitle decides which id is reported when more than one
      // is missing.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SVerticalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ViewcellPageBinding((LinearLayout) rootView, author, content, icon, tvTitle);
    }
    // id holds the failing lookup's id; if only tvTitle is absent, the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
