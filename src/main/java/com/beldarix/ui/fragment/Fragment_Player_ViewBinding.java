/*
 * Connects Fragment_Player's views to its fields and its pause button to onBtnPauseClicked once
 * the layout exists, and unbind later drops every one of those references. The constructor must
 * run before the fragment touches txtConferenceTitle, txtTranslatorName or btnPause, and unbind
 * may run only once for each binding.
 */
package com.beldarix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.rafakob.drawme.DrawMeImageButton;

public class Fragment_Player_ViewBinding implements Unbinder {
  private Fragment_Player target;

  /**
   * Keeps the pause button so unbind can detach its click listener after btnPause on the target
   * has been set to null.
   */
  private View view2131296312;

  @UiThread
  public Fragment_Player_ViewBinding(final Fragment_Player target, View source) {
    this.target = target;

    View view;
    target.txtConferenceTitle = Utils.findRequiredViewAsType(source, R.id.frg_player_txt_conference_title, "field 'txtConferenceTitle'", TextViewWithFontBold.class);
    target.txtTranslatorName = Utils.findRequiredViewAsType(source, R.id.frg_player_txt_translator_name, "field 'txtTranslatorName'", TextViewWithFont.class);
    // Looked up once and used both for the btnPause field and for the listener. If the view is
    // missing, ButterKnife throws here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_pause, "field 'btnPause' and method 'onBtnPauseClicked'");
    target.btnPause = Utils.castView(view, R.id.btn_pause, "field 'btnPause'", DrawMeImageButton.class);
    view2131296312 = view;
    // The debouncing listener passes only the first of the clicks that arrive before the main
    // thread runs again on to onBtnPauseClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPauseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Player target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtConferenceTitle = null;
    target.txtTranslatorName = null;
    target.btnPause = null;

    view2131296312.setOnClickListener(null);
    view2131296312 = null;
  }
}
