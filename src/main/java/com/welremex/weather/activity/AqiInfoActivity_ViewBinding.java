/*
 * Connects AqiInfoActivity's six level rows and ad container to views under the given root, with
 * the decor view as root by default, and clears them again on unbind. No click handlers are wired,
 * so unbind only nulls fields.
 */
package com.welremex.weather.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.welremex.weather.R;

public class AqiInfoActivity_ViewBinding implements Unbinder {
  public AqiInfoActivity target;

  @UiThread
  public AqiInfoActivity_ViewBinding(AqiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AqiInfoActivity_ViewBinding(AqiInfoActivity target, View source) {
    this.target = target;

    // The rows stay plain Views because initItem looks up their child TextViews itself; only
    // adContainer is cast to FrameLayout.
    target.itemAqiLv1 = Utils.findRequiredView(source, R.id.item_aqi_lv1, "field 'itemAqiLv1'");
    target.itemAqiLv2 = Utils.findRequiredView(source, R.id.item_aqi_lv2, "field 'itemAqiLv2'");
    target.itemAqiLv3 = Utils.findRequiredView(source, R.id.item_aqi_lv3, "field 'itemAqiLv3'");
    target.itemAqiLv4 = Utils.findRequiredView(source, R.id.item_aqi_lv4, "field 'itemAqiLv4'");
    target.itemAqiLv5 = Utils.findRequiredView(source, R.id.item_aqi_lv5, "field 'itemAqiLv5'");
    target.itemAqiLv6 = Utils.findRequiredView(source, R.id.item_aqi_lv6, "field 'itemAqiLv6'");
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AqiInfoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.itemAqiLv1 = null;
    target.itemAqiLv2 = null;
    target.itemAqiLv3 = null;
    target.itemAqiLv4 = null;
    target.itemAqiLv5 = null;
    target.itemAqiLv6 = null;
    target.adContainer = null;
  }
}
