/*
 * Connects the fragment_tab3 layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up the banner, the left and right LinearLayouts and the included
 * toolbar by id, then stores them in one holder whose fields never change. Callers keep the
 * returned object and use getRoot as the content view.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found all four children.
 */
public final class FragmentTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TitleViewBinding toolbar;

  private FragmentTab3Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout left, @NonNull LinearLayout right,
      @NonNull TitleViewBinding toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.left = left;
    this.right = right;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so bind
    // gets the layout's own root rather than the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so if both banner and left are absent, the error
      // names banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and passed to TitleViewBinding.bind, which
      // builds the nested binding for that part of the layout.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTab3Binding((LinearLayout) rootView, banner, left, right,
          binding_toolbar);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
