/*
 * Binds the layout_toolbar layout, whose root is itself a Toolbar, to typed references for that
 * root and three child views. inflate builds the tree and hands the root to bind. bind checks the
 * children in order and throws for the first one missing.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up, so toolbar and
   * getRoot always return one instance.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView videoWatch;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backArrow,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView videoWatch) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.videoWatch = videoWatch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ID is back_arrow while the field is backArrow, so a missing view is reported
      // under the name back_arrow.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, never the root, so the root is taken
      // by cast instead. A root of another type throws ClassCastException here. id is not updated,
      // since this step cannot report a missing view.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.videoWatch;
      AppCompatTextView videoWatch = ViewBindings.findChildViewById(rootView, id);
      if (videoWatch == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((Toolbar) rootView, backArrow, toolbar, toolbarTitle,
          videoWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
