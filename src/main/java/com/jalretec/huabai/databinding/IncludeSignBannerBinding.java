/*
 * Binds the include_sign_banner layout, a LinearLayout root with one TextView, gosign. inflate
 * creates the layout and always passes it through bind, the single place that checks the child
 * exists. bind can also be used alone on a view that was inflated elsewhere.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

public final class IncludeSignBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gosign;

  private IncludeSignBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView gosign) {
    this.rootView = rootView;
    this.gosign = gosign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when attachToParent is true. A null
    // parent combined with true throws.
    View root = inflater.inflate(R.layout.include_sign_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one child to check, so id is always R.id.gosign whenever the block is left
      // by break.
      id = R.id.gosign;
      TextView gosign = ViewBindings.findChildViewById(rootView, id);
      if (gosign == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; another root type throws
      // ClassCastException.
      return new IncludeSignBannerBinding((LinearLayout) rootView, gosign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
