/*
 * Binds the views of Fragment_ConferencesDetails from its inflated root. Each required id is
 * looked up, cast and written into the fragment's field. The seven clickable views also get a
 * debouncing listener that forwards to the matching handler, and are kept here so unbind can
 * detach those listeners. unbind then clears every field it set, and it may run only once.
 */
package com.beldarix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.rafakob.drawme.DrawMeFrameLayout;

public class Fragment_ConferencesDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Fragment_ConferencesDetails target;

  /**
   * This and the other view fields exist only so unbind can remove the click listeners; the
   * fragment's own fields are cleared separately.
   */
  private View linearConferencesImagesView;

  private View linearConferencesLanguagesView;

  private View textContactEmailView;

  private View textContactPhoneView;

  private View frgBtnFacebookView;

  private View frgBtnTwitterView;

  private View frgBtnInstagramView;

  /**
   * A missing id or a view of the wrong type makes the Utils lookups throw, with the quoted field
   * and method description in the message, so the layout and the fragment's fields must match.
   */
  @UiThread
  public Fragment_ConferencesDetails_ViewBinding(final Fragment_ConferencesDetails target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, kept here, then
    // given its listener.
    View view;
    target.txtConferenceInformation = Utils.findRequiredViewAsType(source, R.id.txt_conference_information, "field 'txtConferenceInformation'", TextViewWithFont.class);
    view = Utils.findRequiredView(source, R.id.linear_conferences_images, "field 'linearConferencesImages' and method 'onLinearConferencesImagesClicked'");
    target.linearConferencesImages = Utils.castView(view, R.id.linear_conferences_images, "field 'linearConferencesImages'", LinearLayout.class);
    linearConferencesImagesView = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearConferencesImagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_conferences_languages_images, "field 'linearConferencesLanguages' and method 'onLinearConferencesLanguagesImagesClicked'");
    target.linearConferencesLanguages = Utils.castView(view, R.id.linear_conferences_languages_images, "field 'linearConferencesLanguages'", LinearLayout.class);
    linearConferencesLanguagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearConferencesLanguagesImagesClicked();
      }
    });
    // Views without a click handler are fetched and cast in one step and are not kept here.
    target.cardFilesBackground = Utils.findRequiredViewAsType(source, R.id.card_files_background, "field 'cardFilesBackground'", CardView.class);
    target.txtAgendOfConferneceInformation = Utils.findRequiredViewAsType(source, R.id.txt_agend_of_confernece_information, "field 'txtAgendOfConferneceInformation'", TextViewWithFont.class);
    view = Utils.findRequiredView(source, R.id.text_contact_email, "field 'textContactEmail' and method 'onTextContactEmailClicked'");
    target.textContactEmail = Utils.castView(view, R.id.text_contact_email, "field 'textContactEmail'", TextViewWithFont.class);
    textContactEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextContactEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_contact_phone, "field 'textContactPhone' and method 'onTextContactPhoneClicked'");
    target.textContactPhone = Utils.castView(view, R.id.text_contact_phone, "field 'textContactPhone'", TextViewWithFont.class);
    textContactPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextContactPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_facebook, "field 'frgBtnFacebook' and method 'onFrgBtnFacebookClicked'");
    target.frgBtnFacebook = Utils.castView(view, R.id.frg_btn_facebook, "field 'frgBtnFacebook'", DrawMeFrameLayout.class);
    frgBtnFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrgBtnFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_twitter, "field 'frgBtnTwitter' and method 'onFrgBtnTwitterClicked'");
    target.frgBtnTwitter = Utils.castView(view, R.id.frg_btn_twitter, "field 'frgBtnTwitter'", DrawMeFrameLayout.class);
    frgBtnTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrgBtnTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frg_btn_instagram, "field 'frgBtnInstagram' and method 'onFrgBtnInstagramClicked'");
    target.frgBtnInstagram = Utils.castView(view, R.id.frg_btn_instagram, "field 'frgBtnInstagram'", DrawMeFrameLayout.class);
    frgBtnInstagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFrgBtnInstagramClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_ConferencesDetails target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after they are unbound.
    target.txtConferenceInformation = null;
    target.linearConferencesImages = null;
    target.linearConferencesLanguages = null;
    target.cardFilesBackground = null;
    target.txtAgendOfConferneceInformation = null;
    target.textContactEmail = null;
    target.textContactPhone = null;
    target.frgBtnFacebook = null;
    target.frgBtnTwitter = null;
    target.frgBtnInstagram = null;

    // Removing each listener drops the view's reference to the fragment through the anonymous
    // callback before the field is cleared.
    linearConferencesImagesView.setOnClickListener(null);
    linearConferencesImagesView = null;
    linearConferencesLanguagesView.setOnClickListener(null);
    linearConferencesLanguagesView = null;
    textContactEmailView.setOnClickListener(null);
    textContactEmailView = null;
    textContactPhoneView.setOnClickListener(null);
    textContactPhoneView = null;
    frgBtnFacebookView.setOnClickListener(null);
    frgBtnFacebookView = null;
    frgBtnTwitterView.setOnClickListener(null);
    frgBtnTwitterView = null;
    frgBtnInstagramView.setOnClickListener(null);
    frgBtnInstagramView = null;
  }
}
