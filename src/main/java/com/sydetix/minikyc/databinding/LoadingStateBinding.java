/*
 * Wraps the loading_state layout behind typed fields: a FrameLayout root holding an error text and
 * a progress bar. inflate delegates to bind, which resolves each child by id and throws a
 * NullPointerException naming the first missing one. The private constructor means bind is the
 * only way in.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class LoadingStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingStateBinding(@NonNull FrameLayout rootView, @NonNull TextView errorMsg,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached later, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // loadingView is the root itself, not a child, so it needs no lookup and getRoot() returns
      // the same object. A root that isn't a FrameLayout throws ClassCastException here.
      FrameLayout loadingView = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LoadingStateBinding((FrameLayout) rootView, errorMsg, loadingView, progressBar);
    }
    // getResourceName gives the full package:type/entry form, so for a missing progress bar the
    // message ends in the app package followed by :id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
