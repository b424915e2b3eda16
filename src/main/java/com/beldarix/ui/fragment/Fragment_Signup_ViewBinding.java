/*
 * Connects a Fragment_Signup to its inflated layout. The constructor finds each view by id, casts
 * it into the fragment's field and attaches debounced click listeners that call the fragment's
 * handlers. It also copies six integer limits from resources into the fragment. unbind undoes
 * this: it nulls the view fields and removes the listeners, and it may run only once per binding.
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

import org.angmarch.views.NiceSpinner;

public class Fragment_Signup_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a second call.
   */
  private Fragment_Signup target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners even after the
   * fragment's fields are cleared.
   */
  private View viewSignup;

  private View viewCompleteAsGuest;

  private View viewFacebook;

  private View viewTwitter;

  @UiThread
  public Fragment_Signup_ViewBinding(final Fragment_Signup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the error message.
    target.frgEdittextUsername = Utils.findRequiredViewAsType(source, R.id.frg_edittext_username, "field 'frgEdittextUsername'", EditTextWithFont.class);
    target.frgEdittextPassword = Utils.findRequiredViewAsType(source, R.id.frg_edittext_password, "field 'frgEdittextPassword'", EditTextWithFont.class);
    target.frgEdittextEmail = Utils.findRequiredViewAsType(source, R.id.frg_edittext_email, "field 'frgEdittextEmail'", EditTextWithFont.class);
    target.frgEdittextName = Utils.findRequiredViewAsType(source, R.id.frg_edittext_name, "field 'frgEdittextName'", EditTextWithFont.class);
    // Lookup and cast are split so the uncast View can be kept in viewSignup for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.frg_btn_signup, "field 'frgBtnLogin' and method 'onFrgBtnLoginClicked'");
    target.frgBtnLogin = Utils.castView(view, R.id.frg_btn_signup, "field 'frgBtnLogin'", DrawMeButton.class);
    viewSignup = view;
    // The debouncing listener drops a repeat click that arrives before the first is handled, so a
    // double tap does not send two sign-up requests.
    viewSignup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgBtnLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_txt_complete_as_guest, "field 'frgTxtCompleteAsGuest' and method 'onFrgTxtCompleteAsGuestClicked'");
    target.frgTxtCompleteAsGuest = Utils.castView(view, R.id.frg_txt_complete_as_guest, "field 'frgTxtCompleteAsGuest'", TextViewWithFontBold.class);
    viewCompleteAsGuest = view;
    viewCompleteAsGuest.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgTxtCompleteAsGuestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_facebook, "field 'frgBtnFacebook' and method 'onFrgBtnFacebookClicked'");
    target.frgBtnFacebook = Utils.castView(view, R.id.frg_btn_facebook, "field 'frgBtnFacebook'", DrawMeFrameLayout.class);
    viewFacebook = view;
    viewFacebook.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgBtnFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_twitter, "field 'frgBtnTwitter' and method 'onFrgBtnTwitterClicked'");
    target.frgBtnTwitter = Utils.castView(view, R.id.frg_btn_twitter, "field 'frgBtnTwitter'", DrawMeFrameLayout.class);
    viewTwitter = view;
    viewTwitter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrgBtnTwitterClicked();
      }
    });
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);

    // Limits come from the source view's resources, so they follow the configuration the layout
    // was inflated under.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.limit_username_low = res.getInteger(R.integer.limit_username_low);
    target.limit_username_high = res.getInteger(R.integer.limit_username_high);
    target.limit_password_low = res.getInteger(R.integer.limit_password_low);
    target.limit_password_high = res.getInteger(R.integer.limit_password_high);
    target.limit_name_low = res.getInteger(R.integer.limit_name_low);
    target.limit_name_high = res.getInteger(R.integer.limit_name_high);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Signup target = this.target;
    // A second unbind throws instead of failing on null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before the fields, so the binding no longer refers to the fragment even if a
    // later step throws.
    this.target = null;

    target.frgEdittextUsername = null;
    target.frgEdittextPassword = null;
    target.frgEdittextEmail = null;
    target.frgEdittextName = null;
    target.frgBtnLogin = null;
    target.frgTxtCompleteAsGuest = null;
    target.frgBtnFacebook = null;
    target.frgBtnTwitter = null;
    target.niceSpinner = null;

    // Removing each listener breaks the listener's reference to the fragment, so the views no
    // longer hold onto it after unbinding.
    viewSignup.setOnClickListener(null);
    viewSignup = null;
    viewCompleteAsGuest.setOnClickListener(null);
    viewCompleteAsGuest = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewTwitter.setOnClickListener(null);
    viewTwitter = null;
  }
}
