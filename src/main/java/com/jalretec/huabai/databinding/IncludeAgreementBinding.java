/*
 * Binds the include_agreement layout. bind fetches the checkbox and the xieyi and yinsi TextViews
 * from under the LinearLayout root and returns them together in one holder. inflate creates the
 * layout first and passes its root to bind. bind can also be called on a view that is already
 * inflated, as long as its children carry these ids.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

/**
 * The fields are final and filled only by bind through the private constructor, so none of them is
 * ever null.
 */
public final class IncludeAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  private IncludeAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView xieyi, @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate step, so bind gets the
    // layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAgreementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The view with id checkbox must be an AppCompatCheckBox or a subclass; otherwise the
      // assignment throws ClassCastException.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new IncludeAgreementBinding((LinearLayout) rootView, checkbox, xieyi, yinsi);
    }
    // If checkbox and xieyi are found but yinsi is not, id holds R.id.yinsi, and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
