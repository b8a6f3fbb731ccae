/*
 * Binds the settings layout: a RecyclerView, a logout MaterialButton and the included title bar.
 * Instances come only from bind, called directly or after inflate has inflated
 * R.layout.activity_setting. bind checks logout, recyclerView and toolbar in that order and wraps
 * the toolbar view in a TitleViewBinding. If any child is missing, it throws a
 * NullPointerException with the resource name of the first missing ID.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton logout;

  /**
   * Found under R.id.recyclerView. That ID is spelled differently from the recycle ID the other
   * list layouts use.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleViewBinding toolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton logout,
      @NonNull RecyclerView recyclerView, @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.logout = logout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id at the failed lookup, and the code after the block reports
    // it.
    missingId: {
      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      // The root is cast to LinearLayout only after all three children have been found.
      return new ActivitySettingBinding((LinearLayout) rootView, logout, recyclerView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
