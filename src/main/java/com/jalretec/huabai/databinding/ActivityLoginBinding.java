/*
 * Binds the login layout: username and password edit fields, a login MaterialButton, and two
 * included layouts, the agreement block and the title bar. Each included layout is held as its own
 * nested binding. Both inflate overloads inflate R.layout.activity_login and call bind. bind finds
 * every child by ID in order and wraps each include as soon as it is found. It builds the binding
 * only when nothing is missing; otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included agreement layout, not its root view.
   */
  @NonNull
  public final IncludeAgreementBinding agreement;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TitleViewBinding toolbar;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeAgreementBinding agreement, @NonNull EditText etPwd,
      @NonNull EditText etUsername, @NonNull MaterialButton login,
      @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.login = login;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding wraps the layout's root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the first child that was not
    // found.
    missingId: {
      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // IncludeAgreementBinding.bind runs only once the agreement view is known to be non-null,
      // and before the edit fields are checked.
      IncludeAgreementBinding binding_agreement = IncludeAgreementBinding.bind(agreement);

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, binding_agreement, etPwd, etUsername,
          login, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
