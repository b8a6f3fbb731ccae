/*
 * Binds the include_collect layout: two action LinearLayouts and two count TextViews.
 * FragmentTab5Binding.bind passes its collect child to bind here, so these lookups run inside that
 * parent's binding, and a failure here ends the parent's bind as well. inflate is the standalone
 * path: it creates the layout and then calls bind on its root.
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

/**
 * All fields are final and set only through bind, after all four lookups have succeeded.
 */
public final class IncludeCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectAction;

  @NonNull
  public final LinearLayout likeAction;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView lookNum;

  private IncludeCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectAction, @NonNull LinearLayout likeAction,
      @NonNull TextView likeNum, @NonNull TextView lookNum) {
    this.rootView = rootView;
    this.collectAction = collectAction;
    this.likeAction = likeAction;
    this.likeNum = likeNum;
    this.lookNum = lookNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate step, so bind always gets
    // the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCollectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in the order collect_action, like_action, like_num, look_num, and the
      // first one that is absent is the one the error names.
      id = R.id.collect_action;
      LinearLayout collectAction = ViewBindings.findChildViewById(rootView, id);
      if (collectAction == null) {
        break missingId;
      }

      id = R.id.like_action;
      LinearLayout likeAction = ViewBindings.findChildViewById(rootView, id);
      if (likeAction == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.look_num;
      TextView lookNum = ViewBindings.findChildViewById(rootView, id);
      if (lookNum == null) {
        break missingId;
      }

      // The cast requires the view handed in, including the collect child from a parent layout, to
      // be a LinearLayout.
      return new IncludeCollectBinding((LinearLayout) rootView, collectAction, likeAction, likeNum,
          lookNum);
    }
    // id holds the failing lookup's id, so if look_num is missing, the message names look_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
