/*
 * Connects a ShareActivity to its views. The banner and the page-bar container are cast to their
 * types and stored in its fields. The text-share, image-share and setting views each get a click
 * listener that forwards to onShareFunctionClick. Those three views are kept in fields so that
 * unbind can detach their listeners. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.welremex.weather.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.welremex.weather.R;
import com.youth.banner.Banner;

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  public View view2131297388;

  public View view2131297389;

  public View view2131296804;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // One reused local holds each clickable view before it is stored in its own field.
    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.style_img_view_pager, "field 'viewPager'", Banner.class);
    target.pageBarView = Utils.findRequiredViewAsType(source, R.id.page_bar_view, "field 'pageBarView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_share_text, "method 'onShareFunctionClick'");
    view2131297388 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareFunctionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_img, "method 'onShareFunctionClick'");
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareFunctionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_setting, "method 'onShareFunctionClick'");
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareFunctionClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageBarView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // released activity.
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
