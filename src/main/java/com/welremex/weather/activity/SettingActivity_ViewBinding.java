/*
 * Binds the eight settings rows of a SettingActivity to its public fields by id with
 * findRequiredView, which fails when an id is missing from the view tree. The one-argument
 * constructor searches the window's decor view. unbind nulls the target and every row field, and a
 * second call throws IllegalStateException because target is already null.
 */
package com.welremex.weather.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.welremex.weather.R;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.itemPermissionMgr = Utils.findRequiredView(source, R.id.item_permission_mgr, "field 'itemPermissionMgr'");
    target.itemPrivacy = Utils.findRequiredView(source, R.id.item_privacy, "field 'itemPrivacy'");
    target.itemService = Utils.findRequiredView(source, R.id.item_service, "field 'itemService'");
    target.itemShare = Utils.findRequiredView(source, R.id.item_share, "field 'itemShare'");
    target.itemApproval = Utils.findRequiredView(source, R.id.item_approval, "field 'itemApproval'");
    target.itemPushAndWidget = Utils.findRequiredView(source, R.id.item_push_widget, "field 'itemPushAndWidget'");
    target.itemPersonalAd = Utils.findRequiredView(source, R.id.item_personal_ad, "field 'itemPersonalAd'");
    target.itemAboutUs = Utils.findRequiredView(source, R.id.item_about_us, "field 'itemAboutUs'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind sees null and throws instead of clearing
    // twice.
    this.target = null;

    target.itemPermissionMgr = null;
    target.itemPrivacy = null;
    target.itemService = null;
    target.itemShare = null;
    target.itemApproval = null;
    target.itemPushAndWidget = null;
    target.itemPersonalAd = null;
    target.itemAboutUs = null;
  }
}
