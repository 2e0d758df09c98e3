/*
 * Connects AqiDetailsActivity's Butter Knife fields to views found under a root view, and wires
 * the tv_aqi_info view to onViewClick through a debouncing listener. The single-argument
 * constructor uses the window's decor view as that root. unbind releases every view reference and
 * the click listener, and may be called only once per binding.
 */
package com.welremex.weather.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.welremex.weather.R;

public class AqiDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null here is how a second unbind is detected.
   */
  public AqiDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View infoView;

  @UiThread
  public AqiDetailsActivity_ViewBinding(AqiDetailsActivity target) {
    // The decor view is the root of the whole window, so this must run after setContentView, or
    // the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AqiDetailsActivity_ViewBinding(final AqiDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class. The pollutant rows below use findRequiredView and stay
    // plain Views.
    target.statusBarView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBarView'", LinearLayout.class);
    target.bgGroup = Utils.findRequiredViewAsType(source, R.id.bg_group, "field 'bgGroup'", ViewGroup.class);
    target.tvAqiValue = Utils.findRequiredViewAsType(source, R.id.tv_aqi_value, "field 'tvAqiValue'", TextView.class);
    target.imgAqi = Utils.findRequiredViewAsType(source, R.id.img_aqi, "field 'imgAqi'", ImageView.class);
    target.tvAqi = Utils.findRequiredViewAsType(source, R.id.tv_aqi, "field 'tvAqi'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvAqiTips = Utils.findRequiredViewAsType(source, R.id.tv_aqi_tips, "field 'tvAqiTips'", TextView.class);
    target.itemPm25 = Utils.findRequiredView(source, R.id.item_pm25, "field 'itemPm25'");
    target.itemPm10 = Utils.findRequiredView(source, R.id.item_pm10, "field 'itemPm10'");
    target.itemNo2 = Utils.findRequiredView(source, R.id.item_no2, "field 'itemNo2'");
    target.itemSo2 = Utils.findRequiredView(source, R.id.item_so2, "field 'itemSo2'");
    target.itemCo = Utils.findRequiredView(source, R.id.item_co, "field 'itemCo'");
    target.itemO3 = Utils.findRequiredView(source, R.id.item_o3, "field 'itemO3'");
    target.imgCloud = Utils.findRequiredViewAsType(source, R.id.img_cloud, "field 'imgCloud'", ImageView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'adContainer'", FrameLayout.class);
    // Required lookups throw with the quoted description when the id is missing, so a layout
    // without tv_aqi_info or any field's view fails at binding time rather than later.
    infoView = Utils.findRequiredView(source, R.id.tv_aqi_info, "method 'onViewClick'");
    // DebouncingOnClickListener drops further taps until the main thread has handled the first, so
    // a quick double tap opens AqiInfoActivity once.
    infoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AqiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Released before the field clears, so any later unbind on this binding throws at the check
    // above.
    this.target = null;

    target.statusBarView = null;
    target.bgGroup = null;
    target.tvAqiValue = null;
    target.imgAqi = null;
    target.tvAqi = null;
    target.tvUpdateTime = null;
    target.tvAqiTips = null;
    target.itemPm25 = null;
    target.itemPm10 = null;
    target.itemNo2 = null;
    target.itemSo2 = null;
    target.itemCo = null;
    target.itemO3 = null;
    target.imgCloud = null;
    target.adContainer = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    infoView.setOnClickListener(null);
    infoView = null;
  }
}
