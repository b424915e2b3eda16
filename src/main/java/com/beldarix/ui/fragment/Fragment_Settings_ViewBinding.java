/*
 * Binds Fragment_Settings's notifications switch from the inflated layout and clears it again on
 * unbind. The constructor throws if the layout has no such view, and a second unbind throws
 * IllegalStateException.
 */
package com.beldarix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarix.R;

public class Fragment_Settings_ViewBinding implements Unbinder {
  private Fragment_Settings target;

  @UiThread
  public Fragment_Settings_ViewBinding(Fragment_Settings target, View source) {
    this.target = target;

    target.switchNotifications = Utils.findRequiredViewAsType(source, R.id.frg_settings_switch_notifications, "field 'switchNotifications'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Settings target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is released, so that a second unbind is caught by the check above.
    this.target = null;

    target.switchNotifications = null;
  }
}
