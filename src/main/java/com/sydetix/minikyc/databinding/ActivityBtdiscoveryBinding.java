/*
 * Wraps the activity_btdiscovery layout, exposing its root RelativeLayout and three child views as
 * typed fields. Both inflate methods end in bind, which looks up each child in order and builds an
 * instance only when all of them are found.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class ActivityBtdiscoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView actDiscoveryLv;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final LinearLayout lay12;

  private ActivityBtdiscoveryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView actDiscoveryLv, @NonNull RelativeLayout lay1,
      @NonNull LinearLayout lay12) {
    this.rootView = rootView;
    this.actDiscoveryLv = actDiscoveryLv;
    this.lay1 = lay1;
    this.lay12 = lay12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtdiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller must attach it, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtdiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_btdiscovery, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtdiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actDiscovery_lv;
      ListView actDiscoveryLv = ViewBindings.findChildViewById(rootView, id);
      if (actDiscoveryLv == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay12;
      LinearLayout lay12 = ViewBindings.findChildViewById(rootView, id);
      if (lay12 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityBtdiscoveryBinding((RelativeLayout) rootView, actDiscoveryLv, lay1, lay12);
    }
    // id still holds the lookup that failed. With actDiscovery_lv present but lay1 absent, the
    // message names "com.sydetix.minikyc:id/lay1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
