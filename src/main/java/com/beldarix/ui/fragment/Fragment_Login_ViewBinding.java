/*
 * Binds Fragment_Login's annotated views, click handlers and integer limits to a root view, and
 * unbind later undoes the view part. The constructor looks up each required id in the source view,
 * casts it to the field's type, stores it on the fragment and attaches a debouncing click listener
 * that calls the matching handler. Each clickable view is also kept in its own field so unbind can
 * detach its listener. unbind may be called at most once.
 */
package com.beldarix.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.EditTextWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.rafakob.drawme.DrawMeButton;
import com.rafakob.drawme.DrawMeFrameLayout;

public class Fragment_Login_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here means the binding has already been released.
   */
  private Fragment_Login target;

  /**
   * Holds the login button so its listener can be removed in unbind.
   */
  private View view2131296469;

  /**
   * Holds the complete-as-guest text view for unbind.
   */
  private View view2131296496;

  /**
   * Holds the Facebook button view for unbind.
   */
  private View view2131296467;

  /**
   * Holds the Twitter button view for unbind.
   */
  private View view2131296471;

  /**
   * Holds the login-to-signup text view for unbind.
   */
  private View view2131296492;

  /**
   * Holds the forgot-password view, which has no field on the fragment, for unbind.
   */
  private View view2131296491;

  @UiThread
  public Fragment_Login_ViewBinding(final Fragment_Login target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or has
    // another type, so layout mismatches show up at bind time.
    target.frgEdittextUsername = Utils.findRequiredViewAsType(source, R.id.frg_edittext_username, "field 'frgEdittextUsername'", EditTextWithFont.class);
    target.frgEdittextPassword = Utils.findRequiredViewAsType(source, R.id.frg_edittext_password, "field 'frgEdittextPassword'", EditTextWithFont.class);
    view = Utils.findRequiredView(source, R.id.frg_btn_login, "field 'frgBtnLogin' and method 'onFrgBtnLoginClicked'");
    target.frgBtnLogin = Utils.castView(view, R.id.frg_btn_login, "field 'frgBtnLogin'", DrawMeButton.class);
    view2131296469 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap leads to a single onFrgBtnLoginClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_txt_complete_as_guest, "field 'frgTxtCompleteAsGuest' and method 'onFrgTxtCompleteAsGuestClicked'");
    target.frgTxtCompleteAsGuest = Utils.castView(view, R.id.frg_txt_complete_as_guest, "field 'frgTxtCompleteAsGuest'", TextViewWithFontBold.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgTxtCompleteAsGuestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_facebook, "field 'frgBtnFacebook' and method 'onFrgBtnFacebookClicked'");
    target.frgBtnFacebook = Utils.castView(view, R.id.frg_btn_facebook, "field 'frgBtnFacebook'", DrawMeFrameLayout.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgBtnFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_twitter, "field 'frgBtnTwitter' and method 'onFrgBtnTwitterClicked'");
    target.frgBtnTwitter = Utils.castView(view, R.id.frg_btn_twitter, "field 'frgBtnTwitter'", DrawMeFrameLayout.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgBtnTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_login_to_signup, "field 'frgLoginToSignup' and method 'onFrgLoginToSignupClicked'");
    target.frgLoginToSignup = Utils.castView(view, R.id.frg_login_to_signup, "field 'frgLoginToSignup'", TextViewWithFontBold.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgLoginToSignupClicked();
      }
    });
    // Bound only for its click handler; Fragment_Login declares no field for this view.
    view = Utils.findRequiredView(source, R.id.frg_login_forgot_password, "method 'onFrgForgetPasswordClicked'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgForgetPasswordClicked();
      }
    });
    // The integer limits are read from the resources of the source view's context when the binding
    // is created.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.limit_username_low = res.getInteger(R.integer.limit_username_low);
    // The username upper bound comes from limit_email_high, matching the @BindInt on that field.
    target.limit_username_high = res.getInteger(R.integer.limit_email_high);
    target.limit_password_low = res.getInteger(R.integer.limit_password_low);
    target.limit_password_high = res.getInteger(R.integer.limit_password_high);
  }

  /**
   * Throws IllegalStateException on a second call. Only view fields are set to null, and the
   * integer limits stay on the fragment. Each listener is detached before its view reference is
   * dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    Fragment_Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frgEdittextUsername = null;
    target.frgEdittextPassword = null;
    target.frgBtnLogin = null;
    target.frgTxtCompleteAsGuest = null;
    target.frgBtnFacebook = null;
    target.frgBtnTwitter = null;
    target.frgLoginToSignup = null;

    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
  }
}
