/*
 * Binds PhotoWithDelFragment's views through ButterKnife. The constructor finds the three views in
 * the inflated layout, stores them in the fragment's fields and sends add-button clicks to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package com.pelsafen.witelectric.ui.fragment.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelsafen.witelectric.R;
import com.pelsafen.witelectric.widget.ListviewForScrollView;

public class PhotoWithDelFragment_ViewBinding implements Unbinder {
  private PhotoWithDelFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the fragment's field has been
   * cleared.
   */
  private View ivTakePhotoView;

  @UiThread
  public PhotoWithDelFragment_ViewBinding(final PhotoWithDelFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and puts the description string in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'ivTakePhoto' and method 'onViewClicked'");
    target.ivTakePhoto = Utils.castView(view, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
    ivTakePhotoView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvPhoto = Utils.findRequiredViewAsType(source, R.id.lv_photo, "field 'lvPhoto'", ListviewForScrollView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoWithDelFragment target = this.target;
    // Because target is set to null on the first unbind, a second call throws instead of unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTakePhoto = null;
    target.lvPhoto = null;
    target.llPhoto = null;

    ivTakePhotoView.setOnClickListener(null);
    ivTakePhotoView = null;
  }
}
