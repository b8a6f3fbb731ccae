/*
 * Binds the fragment_tab5 layout. inflate creates the tree, and bind resolves six children by id
 * into final fields: the RecyclerView, the set_btn ImageView, the Toolbar and three nested
 * bindings for collect, sign_banner and userInfo. The nested binds run during this same lookup,
 * one per child, in between the direct lookups. So a view missing inside an included part raises
 * its error from here too, naming the inner id.
 */
package com.jalretec.huabai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalretec.huabai.R;

/**
 * The constructor is private, so instances come only from bind after every lookup and nested bind
 * has succeeded.
 */
public final class FragmentTab5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeCollectBinding collect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setBtn;

  @NonNull
  public final IncludeSignBannerBinding signBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IncludeAvatarInfoBinding userInfo;

  private FragmentTab5Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeCollectBinding collect, @NonNull RecyclerView recyclerView,
      @NonNull ImageView setBtn, @NonNull IncludeSignBannerBinding signBanner,
      @NonNull Toolbar toolbar, @NonNull IncludeAvatarInfoBinding userInfo) {
    this.rootView = rootView;
    this.collect = collect;
    this.recyclerView = recyclerView;
    this.setBtn = setBtn;
    this.signBanner = signBanner;
    this.toolbar = toolbar;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached separately below so that bind
    // receives the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab5Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The check order decides which id the error reports: collect is checked first and userInfo
      // last.
      id = R.id.collect;
      View collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }
      // IncludeCollectBinding.bind runs its own four lookups inside collect before recyclerView is
      // tried. If like_num is absent there, the exception comes from that method and names
      // like_num, not collect.
      IncludeCollectBinding binding_collect = IncludeCollectBinding.bind(collect);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageView setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.sign_banner;
      View signBanner = ViewBindings.findChildViewById(rootView, id);
      if (signBanner == null) {
        break missingId;
      }
      // This builds the nested binding for the sign_banner child before the toolbar lookup runs.
      IncludeSignBannerBinding binding_signBanner = IncludeSignBannerBinding.bind(signBanner);

      id = R.id.toolbar;
      // findChildViewById returns its generic type unchecked, so a view with this id that is not
      // this Toolbar class throws ClassCastException on assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInfo;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      IncludeAvatarInfoBinding binding_userInfo = IncludeAvatarInfoBinding.bind(userInfo);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentTab5Binding((ConstraintLayout) rootView, binding_collect, recyclerView,
          setBtn, binding_signBanner, toolbar, binding_userInfo);
    }
    // id holds the failing lookup's id, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
