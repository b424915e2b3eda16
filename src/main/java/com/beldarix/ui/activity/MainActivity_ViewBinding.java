/*
 * Connects MainActivity's annotated fields and click handlers to views found in a source view. The
 * constructor looks up each required id, casts the view into the matching activity field, and on
 * the nine clickable views installs a debouncing listener that calls the activity's handler; those
 * views are also kept here so their listeners can be detached later. unbind reverses all of this
 * once: it clears the twelve view fields, removes the nine listeners and drops the activity
 * reference.
 */
package com.beldarix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.rafakob.drawme.DrawMeButton;
import com.rafakob.drawme.DrawMeLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder
{
	/**
	 * Set to null by unbind, which is how a second unbind call is detected.
	 */
	private MainActivity target;
	/**
	 * Each of these holds a clickable view only so that unbind can remove its listener; views that
	 * have no click handler are not kept.
	 */
	private View         iconCountryClick;
	private View         editProfileClick;
	private View         signupClick;
	private View         loginClick;
	private View         aboutClick;
	private View         logoutClick;
	private View         privacyPolicyClick;
	private View         termsOfServiceClick;
	private View         settingsClick;
	
	/**
	 * With no source given, views are searched in the activity window's decor view, that is, the
	 * whole inflated layout.
	 */
	@UiThread
	public MainActivity_ViewBinding(MainActivity target)
	{
		this(target, target.getWindow()
		        .getDecorView());
	}
	
	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, View source)
	{
		this.target = target;
		
		View view;
		// findRequiredView throws an exception that uses this description when the id is missing
		// from the source, so a layout lacking any of these views fails here instead of later on a
		// null field.
		view = Utils.findRequiredView(source, R.id.icon_country, "field 'iconCountry' and method 'onIconCountryClicked'");
		target.iconCountry = Utils.castView(view, R.id.icon_country, "field 'iconCountry'", CircleImageView.class);
		iconCountryClick = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// does not run a fragment swap twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onIconCountryClicked();
			}
		});
		// Views without a click handler are found and cast in one step and are not kept in this
		// object.
		target.sideMenuName = Utils.findRequiredViewAsType(source, R.id.side_menu_name, "field 'sideMenuName'", TextViewWithFontBold.class);
		view = Utils.findRequiredView(source, R.id.btn_edit_profile, "field 'btnEditProfile' and method 'onBtnEditProfileClicked'");
		target.btnEditProfile = Utils.castView(view, R.id.btn_edit_profile, "field 'btnEditProfile'", DrawMeButton.class);
		editProfileClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onBtnEditProfileClicked();
			}
		});
		target.linearLogedIn = Utils.findRequiredViewAsType(source, R.id.linear_loged_in, "field 'linearLogedIn'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_signup, "field 'btnSignup' and method 'onBtnSignupClicked'");
		target.btnSignup = Utils.castView(view, R.id.btn_signup, "field 'btnSignup'", DrawMeButton.class);
		signupClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onBtnSignupClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onBtnLoginClicked'");
		target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", DrawMeButton.class);
		loginClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onBtnLoginClicked();
			}
		});
		target.linearGuest = Utils.findRequiredViewAsType(source, R.id.linear_guest, "field 'linearGuest'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.linear_about, "field 'linearAbout' and method 'onLinearAboutClicked'");
		target.linearAbout = Utils.castView(view, R.id.linear_about, "field 'linearAbout'", DrawMeLinearLayout.class);
		aboutClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onLinearAboutClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_logout, "field 'linearLogout' and method 'onLinearLogoutClicked'");
		target.linearLogout = Utils.castView(view, R.id.linear_logout, "field 'linearLogout'", DrawMeLinearLayout.class);
		logoutClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onLinearLogoutClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_privacy_policy, "field 'linearPrivacePolicy' and method 'onLinearPerivacyPolicyClicked'");
		target.linearPrivacePolicy = Utils.castView(view, R.id.linear_privacy_policy, "field 'linearPrivacePolicy'", DrawMeLinearLayout.class);
		privacyPolicyClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onLinearPerivacyPolicyClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_terms_of_service, "field 'linearTermsOfService' and method 'onLinearTermsOfServiceClicked'");
		target.linearTermsOfService = Utils.castView(view, R.id.linear_terms_of_service, "field 'linearTermsOfService'", DrawMeLinearLayout.class);
		termsOfServiceClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onLinearTermsOfServiceClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.linear_settings, "field 'linear_settings' and method 'onLinearSettingsClicked'");
		target.linear_settings = Utils.castView(view, R.id.linear_settings, "field 'linear_settings'", DrawMeLinearLayout.class);
		settingsClick = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onLinearSettingsClicked();
			}
		});
	}
	
	@Override
	@CallSuper
	public void unbind()
	{
		// Reads target and clears it first, so a second call to unbind throws instead of clearing
		// the fields twice.
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		// Setting the activity's fields to null releases its view references; handlers that touch
		// these fields after this point will see null.
		target.iconCountry = null;
		target.sideMenuName = null;
		target.btnEditProfile = null;
		target.linearLogedIn = null;
		target.btnSignup = null;
		target.btnLogin = null;
		target.linearGuest = null;
		target.linearAbout = null;
		target.linearLogout = null;
		target.linearPrivacePolicy = null;
		target.linearTermsOfService = null;
		target.linear_settings = null;
		
		// Each listener is removed before its view reference is dropped, because the listener
		// captures the activity and would otherwise keep it reachable from the view.
		iconCountryClick.setOnClickListener(null);
		iconCountryClick = null;
		editProfileClick.setOnClickListener(null);
		editProfileClick = null;
		signupClick.setOnClickListener(null);
		signupClick = null;
		loginClick.setOnClickListener(null);
		loginClick = null;
		aboutClick.setOnClickListener(null);
		aboutClick = null;
		logoutClick.setOnClickListener(null);
		logoutClick = null;
		privacyPolicyClick.setOnClickListener(null);
		privacyPolicyClick = null;
		termsOfServiceClick.setOnClickListener(null);
		termsOfServiceClick = null;
		settingsClick.setOnClickListener(null);
		settingsClick = null;
	}
}
