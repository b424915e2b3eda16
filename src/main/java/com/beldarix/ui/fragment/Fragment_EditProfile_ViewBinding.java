/*
 * Binds the views of an edit-profile layout to Fragment_EditProfile's fields, hooks the cancel,
 * confirm and play buttons to the fragment's click methods, and copies six integer limits from
 * resources into the fragment. The constructor does all of this in one pass, so every id has to be
 * present in source with the expected view type. unbind later reverses the field and listener
 * work. The three view fields and the target reference are the only state shared between the two.
 */
package com.beldarix.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.EditTextWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.rafakob.drawme.DrawMeButton;
import com.rafakob.drawme.DrawMeImageButton;

import org.angmarch.views.NiceSpinner;

public class Fragment_EditProfile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind relies on null here to detect a second call.
   */
  private Fragment_EditProfile target;

  /**
   * Kept so unbind can remove the cancel button's listener. The field is nulled there.
   */
  private View view2131296302;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view2131296303;

  /**
   * Kept so unbind can remove the play button's listener.
   */
  private View view2131296308;

  @UiThread
  public Fragment_EditProfile_ViewBinding(final Fragment_EditProfile target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type. A
    // layout change therefore fails here, at bind time, rather than as a null field later.
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    target.linearButtonQrcode = Utils.findRequiredViewAsType(source, R.id.linear_button_qrcode, "field 'linearButtonQrcode'", LinearLayout.class);
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onBtnCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", DrawMeButton.class);
    view2131296302 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap reaches onBtnCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", DrawMeButton.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
    target.frgEditprofileUsernameHint = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_username_hint, "field 'frgEditprofileUsernameHint'", TextViewWithFontBold.class);
    target.frgEditprofilePasswordHint = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_password_hint, "field 'frgEditprofilePasswordHint'", TextViewWithFontBold.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onBtnPlayClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", DrawMeImageButton.class);
    view2131296308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPlayClicked();
      }
    });
    target.frgEditprofilePhone = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_phone, "field 'frgEditprofilePhone'", EditTextWithFont.class);
    target.frgEditprofileUsername = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_username, "field 'frgEditprofileUsername'", EditTextWithFont.class);
    target.frgEditprofileFullname = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_fullname, "field 'frgEditprofileFullname'", EditTextWithFont.class);
    target.frgEditprofileEmail = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_email, "field 'frgEditprofileEmail'", EditTextWithFont.class);
    target.frgEditprofilePassword = Utils.findRequiredViewAsType(source, R.id.frg_editprofile_password, "field 'frgEditprofilePassword'", EditTextWithFont.class);
    target.frgEditPersonalImage = Utils.findRequiredViewAsType(source, R.id.frg_edit_personal_image, "field 'frgEditPersonalImage'", ImageView.class);
    target.fragmentEditprofileScroll = Utils.findRequiredViewAsType(source, R.id.fragment_editprofile_scroll, "field 'fragmentEditprofileScroll'", ScrollView.class);

    // The limits are read through the source view's context, so that context's resource
    // configuration picks the values. They are plain ints, and unbind leaves them in place.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.limit_name_high = res.getInteger(R.integer.limit_name_high);
    target.limit_name_low = res.getInteger(R.integer.limit_name_low);
    target.limit_password_high = res.getInteger(R.integer.limit_password_high);
    target.limit_password_low = res.getInteger(R.integer.limit_password_low);
    target.limit_username_high = res.getInteger(R.integer.limit_username_high);
    target.limit_username_low = res.getInteger(R.integer.limit_username_low);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_EditProfile target = this.target;
    // A second unbind throws instead of passing silently, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding drops its hold on the fragment. The steps below work through
    // the local copy.
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself lives on.
    target.niceSpinner = null;
    target.linearButtonQrcode = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.frgEditprofileUsernameHint = null;
    target.frgEditprofilePasswordHint = null;
    target.btnPlay = null;
    target.frgEditprofilePhone = null;
    target.frgEditprofileUsername = null;
    target.frgEditprofileFullname = null;
    target.frgEditprofileEmail = null;
    target.frgEditprofilePassword = null;
    target.frgEditPersonalImage = null;
    target.fragmentEditprofileScroll = null;

    // Each anonymous listener holds the fragment. Detaching them stops a view that is still
    // referenced from keeping the fragment reachable.
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296308.setOnClickListener(null);
    view2131296308 = null;
  }
}
