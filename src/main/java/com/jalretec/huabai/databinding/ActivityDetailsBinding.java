/*
 * Binds the detail screen's layout. It holds an image, the name, author, category, date, content,
 * length and height texts, a top_cor container and the included title bar. inflate loads
 * R.layout.activity_details and passes the root to bind. bind resolves the ten children one by
 * one, storing each ID in id before looking it up. On the first miss it leaves the block and
 * throws with that ID's resource name, so only a fully resolved layout reaches the private
 * constructor.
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

public final class ActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView height;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView name;

  @NonNull
  public final TitleViewBinding toolbar;

  /**
   * The container found under R.id.top_cor. The field name is that ID in camel case.
   */
  @NonNull
  public final LinearLayout topCor;

  private ActivityDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView category, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView height, @NonNull ImageView image, @NonNull TextView length,
      @NonNull TextView name, @NonNull TitleViewBinding toolbar, @NonNull LinearLayout topCor) {
    this.rootView = rootView;
    this.author = author;
    this.category = category;
    this.content = content;
    this.date = date;
    this.height = height;
    this.image = image;
    this.length = length;
    this.name = name;
    this.toolbar = toolbar;
    this.topCor = topCor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the code breaks at the first null. If date and image were
    // both missing, only date would be reported, because id is left at R.id.date.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped between the toolbar and top_cor lookups, so its binding is built
      // before top_cor is checked.
      TitleViewBinding binding_toolbar = TitleViewBinding.bind(toolbar);

      id = R.id.top_cor;
      LinearLayout topCor = ViewBindings.findChildViewById(rootView, id);
      if (topCor == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The root is cast to LinearLayout only once all ten
      // views exist.
      return new ActivityDetailsBinding((LinearLayout) rootView, author, category, content, date,
          height, image, length, name, binding_toolbar, topCor);
    }
    // Turns the failing numeric ID into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
