/*
 * Connects a Dialog_attend to its layout view: the constructor looks up each view by id, casts it
 * into the dialog's fields and wires the close, confirm and scan views to the dialog's click
 * handlers. The three clickable views are kept so unbind can detach their listeners, and unbind
 * clears the dialog's view fields so the views are no longer held through it.
 */
package com.beldarix.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.rafakob.drawme.DrawMeButton;

import org.angmarch.views.NiceSpinner;

public class Dialog_attend_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Dialog_attend target;

  private View linearCloseView;

  private View btnConfirmView;

  private View btnScanQrCodeView;

  @UiThread
  public Dialog_attend_ViewBinding(final Dialog_attend target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from source, so every id
    // here has to exist in the dialog layout.
    view = Utils.findRequiredView(source, R.id.linear_close, "field 'linearClose' and method 'onLinearCloseClicked'");
    target.linearClose = Utils.castView(view, R.id.linear_close, "field 'linearClose'", LinearLayout.class);
    linearCloseView = view;
    // DebouncingOnClickListener drops quick repeated taps, so a fast double tap on a button calls
    // its handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLinearCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", DrawMeButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_qr_code, "field 'btnScanQrCode' and method 'onBtnScanQrCodeClicked'");
    target.btnScanQrCode = Utils.castView(view, R.id.btn_scan_qr_code, "field 'btnScanQrCode'", DrawMeButton.class);
    btnScanQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnScanQrCodeClicked();
      }
    });
    // Views without click handlers need no stored reference; they are only cast into their fields.
    target.customCenterDialogView = Utils.findRequiredViewAsType(source, R.id.custom_centerDialog_View, "field 'customCenterDialogView'", ScrollView.class);
    target.customCenterDialogMainLinear = Utils.findRequiredViewAsType(source, R.id.custom_centerDialog_MainLinear, "field 'customCenterDialogMainLinear'", LinearLayout.class);
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    target.txt_please_fill_the_digit = Utils.findRequiredViewAsType(source, R.id.txt_please_fill_the_digit, "field 'txt_please_fill_the_digit'", TextView.class);
    target.linearLayout_conference_code = Utils.findRequiredViewAsType(source, R.id.linear_conference_code, "field 'linearLayout_conference_code'", LinearLayout.class);
    target.linear_button_qrcode = Utils.findRequiredViewAsType(source, R.id.linear_button_qrcode, "field 'linear_button_qrcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_attend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearClose = null;
    target.btnConfirm = null;
    target.btnScanQrCode = null;
    target.customCenterDialogView = null;
    target.customCenterDialogMainLinear = null;
    target.niceSpinner = null;
    target.txt_please_fill_the_digit = null;
    target.linearLayout_conference_code = null;
    target.linear_button_qrcode = null;

    // Listeners are removed through the stored views, because the matching target fields were
    // already nulled above.
    linearCloseView.setOnClickListener(null);
    linearCloseView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnScanQrCodeView.setOnClickListener(null);
    btnScanQrCodeView = null;
  }
}
