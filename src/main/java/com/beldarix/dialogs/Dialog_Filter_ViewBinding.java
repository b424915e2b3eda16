/*
 * Wires a Dialog_Filter to its views: the constructor finds each required view in source, casts it
 * into the target's fields, and attaches debounced click listeners that call the target's three
 * handlers. unbind() clears every field and detaches those listeners, and may run only once.
 */
package com.beldarix.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.EditTextWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.rafakob.drawme.DrawMeButton;

public class Dialog_Filter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected and rejected with
   * IllegalStateException.
   */
  private Dialog_Filter target;

  private View view2131296345;

  private View view2131296485;

  private View view2131296351;

  @UiThread
  public Dialog_Filter_ViewBinding(Dialog_Filter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout missing any of these ids fails at bind time.
    target.linearClose = Utils.findRequiredViewAsType(source, R.id.linear_close, "field 'linearClose'", LinearLayout.class);
    target.frgEdittextCompanyname = Utils.findRequiredViewAsType(source, R.id.frg_edittext_companyname, "field 'frgEdittextCompanyname'", EditTextWithFont.class);
    target.frgEdittextDescription = Utils.findRequiredViewAsType(source, R.id.frg_edittext_conferencedescription, "field 'frgEdittextDescription'", EditTextWithFont.class);
    // Looked up as a plain view first so the same reference can fill the cast field, take the
    // click listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.frg_edittext_date, "field 'frgEdittextDate' and method 'onFrgEdittextDateClicked'");
    target.frgEdittextDate = Utils.castView(view, R.id.frg_edittext_date, "field 'frgEdittextDate'", TextViewWithFont.class);
    view2131296485 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgEdittextDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", DrawMeButton.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_qr_code, "field 'btnScanQrCode' and method 'onBtnScanQrCodeClicked'");
    target.btnScanQrCode = Utils.castView(view, R.id.btn_scan_qr_code, "field 'btnScanQrCode'", DrawMeButton.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnScanQrCodeClicked();
      }
    });
    target.customCenterDialogView = Utils.findRequiredViewAsType(source, R.id.custom_centerDialog_View, "field 'customCenterDialogView'", ScrollView.class);
    target.customCenterDialogMainLinear = Utils.findRequiredViewAsType(source, R.id.custom_centerDialog_MainLinear, "field 'customCenterDialogMainLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Filter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind throws instead of repeating the work.
    this.target = null;

    target.linearClose = null;
    target.frgEdittextCompanyname = null;
    target.frgEdittextDescription = null;
    target.frgEdittextDate = null;
    target.btnConfirm = null;
    target.btnScanQrCode = null;
    target.customCenterDialogView = null;
    target.customCenterDialogMainLinear = null;

    // Listeners are removed so the views no longer reach the target through the anonymous classes.
    view2131296485.setOnClickListener(null);
    view2131296485 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
