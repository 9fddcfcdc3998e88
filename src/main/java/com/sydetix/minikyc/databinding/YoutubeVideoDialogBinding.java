/*
 * Binds the youtube_video_dialog layout to typed public fields: a RelativeLayout root with image
 * views, frames, a LinearLayout and a plain view. Both inflate overloads build the tree and pass
 * it to bind, which checks eight child ids one after another. It either returns a holder with all
 * nine fields set or throws, naming the first id not found. The private constructor keeps bind as
 * the only entry, so every field of a returned instance is non-null.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class YoutubeVideoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; it is taken from rootView, not looked up by id.
   */
  @NonNull
  public final RelativeLayout bottomSheetaob;

  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final FrameLayout opesidty;

  @NonNull
  public final LinearLayout statusfilterLL;

  @NonNull
  public final FrameLayout tubnailFrame;

  @NonNull
  public final FrameLayout videoViewLL;

  /**
   * Typed as a plain View, so any widget carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView youtubeThumbnail;

  private YoutubeVideoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheetaob, @NonNull ImageView btnYoutubePlayer,
      @NonNull ImageView cross, @NonNull FrameLayout opesidty,
      @NonNull LinearLayout statusfilterLL, @NonNull FrameLayout tubnailFrame,
      @NonNull FrameLayout videoViewLL, @NonNull View view, @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.bottomSheetaob = bottomSheetaob;
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.cross = cross;
    this.opesidty = opesidty;
    this.statusfilterLL = statusfilterLL;
    this.tubnailFrame = tubnailFrame;
    this.videoViewLL = videoViewLL;
    this.view = view;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers passing true must supply
    // a container.
    View root = inflater.inflate(R.layout.youtube_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup, so it is cast before the id checks. A root that is not a
      // RelativeLayout throws ClassCastException here, before any missing-view check.
      RelativeLayout bottomSheetaob = (RelativeLayout) rootView;

      // Checks run in this order, so if cross and view were both missing the message would name
      // cross, the earlier one.
      id = R.id.btnYoutube_player;
      ImageView btnYoutubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubePlayer == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.opesidty;
      FrameLayout opesidty = ViewBindings.findChildViewById(rootView, id);
      if (opesidty == null) {
        break missingId;
      }

      id = R.id.statusfilterLL;
      LinearLayout statusfilterLL = ViewBindings.findChildViewById(rootView, id);
      if (statusfilterLL == null) {
        break missingId;
      }

      id = R.id.tubnailFrame;
      FrameLayout tubnailFrame = ViewBindings.findChildViewById(rootView, id);
      if (tubnailFrame == null) {
        break missingId;
      }

      id = R.id.videoViewLL;
      FrameLayout videoViewLL = ViewBindings.findChildViewById(rootView, id);
      if (videoViewLL == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      return new YoutubeVideoDialogBinding((RelativeLayout) rootView, bottomSheetaob,
          btnYoutubePlayer, cross, opesidty, statusfilterLL, tubnailFrame, videoViewLL, view,
          youtubeThumbnail);
    }
    // id holds the last value assigned before the break, e.g. R.id.view when the first six lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
