/*
 * Holds typed references to the two text views of the list_view_item_devices layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * either builds the holder or throws, naming the first id it could not find. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.sydetix.minikyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydetix.minikyc.R;

public final class ListViewItemDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceItemBleMac;

  @NonNull
  public final TextView deviceItemBleName;

  private ListViewItemDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceItemBleMac, @NonNull TextView deviceItemBleName) {
    this.rootView = rootView;
    this.deviceItemBleMac = deviceItemBleMac;
    this.deviceItemBleName = deviceItemBleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewItemDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. Attaching happens afterwards through addView, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.list_view_item_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewItemDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so if both text views are absent the exception names
      // device_item_ble_mac.
      id = R.id.device_item_ble_mac;
      TextView deviceItemBleMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemBleMac == null) {
        break missingId;
      }

      id = R.id.device_item_ble_name;
      TextView deviceItemBleName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemBleName == null) {
        break missingId;
      }

      return new ListViewItemDevicesBinding((LinearLayout) rootView, deviceItemBleMac,
          deviceItemBleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
