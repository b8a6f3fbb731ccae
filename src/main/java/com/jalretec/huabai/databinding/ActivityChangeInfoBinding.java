/*
 * Holds the views of the change-info screen: a name edit field, a confirm MaterialButton and the
 * included title bar. Callers either inflate R.layout.activity_change_info through an inflate
 * overload or pass an existing root to bind. Both paths end in bind, which resolves confirm,
 * et_name and toolbar in that order and throws on the first one not present.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityChangeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleViewBinding toolbar;

  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirm,
      @NonNull EditText etName, @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etName = etName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form supplies no parent and does not attach the view, so the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the error path,
    // with id set to the view just searched for.
    missingId: {
      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view becomes a nested binding here, after its null check.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      return new ActivityChangeInfoBinding((LinearLayout) rootView, confirm, etName,
          binding_toolbar);
    }
    // This line is reached only when a lookup failed. The root's resources supply the ID's name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
