/*
 * Runs the app's main screen: a timed splash animation, then a first fragment chosen by the stored
 * login flag, the one-time intro, a toolbar and a left drawer side menu. State is shared through
 * the inherited sharedPreferences and editor: "isFirstLoginDone" picks Login or Home and the guest
 * or logged-in drawer section, and "isFirstRunning" decides whether IntroActivity is started.
 * initToolbar must fill the toolbar and drawer fields before bindListeners, onBackPressed or
 * updateSideMenu use them. Side-menu rows and buttons all swap fragments through Fragment_Helper.
 */
package com.beldarix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.ViewAnimator;
import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseFragment;
import com.beldarix.custom_views.modified_views.FrameLayout_Loading;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;
import com.beldarix.dialogs.Dialog_Filter;
import com.beldarix.dialogs.Dialog_attend;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.statics.Fragment_Helper;
import com.beldarix.statics.StaticsNames;
import com.beldarix.ui.fragment.Fragment_DummyWebViewPages;
import com.beldarix.ui.fragment.Fragment_EditProfile;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Settings;
import com.beldarix.ui.fragment.Fragment_Signup;
import com.rafakob.drawme.DrawMeButton;
import com.rafakob.drawme.DrawMeLinearLayout;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends BaseActivity
{
	/**
	 * Static, so it outlives this activity: set to 3600 when Home is the first fragment and reset
	 * to 0 in onDestroy, so a later instance starts from zero.
	 */
	public static int                     RecyclerFirstLoad = 0;
	@BindView(R.id.btn_edit_profile)
	DrawMeButton                          btnEditProfile;
	@BindView(R.id.btn_login)
	DrawMeButton                          btnLogin;
	@BindView(R.id.btn_signup)
	DrawMeButton                          btnSignup;
	protected FrameLayout                 toolbarBack;
	protected TextView                    toolbarLeftText;
	protected FrameLayout                 toolbarFilter;
	protected FrameLayout                 toolbarSmallLogo;
	protected FrameLayout                 toolbarMenu;
	protected View                        toolbarContainer;
	protected DrawerLayout                drawerLayout;
	@BindView(R.id.icon_country)
	CircleImageView                       iconCountry;
	@BindView(R.id.linear_about)
	DrawMeLinearLayout                    linearAbout;
	@BindView(R.id.linear_guest)
	LinearLayout                          linearGuest;
	@BindView(R.id.linear_loged_in)
	LinearLayout                          linearLogedIn;
	@BindView(R.id.linear_logout)
	DrawMeLinearLayout                    linearLogout;
	@BindView(R.id.linear_privacy_policy)
	DrawMeLinearLayout                    linearPrivacePolicy;
	@BindView(R.id.linear_terms_of_service)
	DrawMeLinearLayout                    linearTermsOfService;
	@BindView(R.id.linear_settings)
	DrawMeLinearLayout                 linear_settings;
	@BindView(R.id.side_menu_name)
	TextViewWithFontBold                  sideMenuName;
	
	/**
	 * Without the login flag, Login is added with needLogin true and a null delay; with it, Home
	 * is added with a delay of 3500, and RecyclerFirstLoad is set before that fragment is created.
	 */
	private void initializeFragment()
	{
		boolean loginDone = sharedPreferences.getBoolean("isFirstLoginDone", false);
		boolean needLogin = false;
		BaseFragment fragment = null;
		Integer delay = null;
		if (!loginDone)
		{
			fragment = new Fragment_Login();
			needLogin = true;
		}
		else
		{
			RecyclerFirstLoad = 3600;
			fragment = new Fragment_Home();
			delay = 3500;
		}
		Fragment_Helper.FragmentAddWithBundle(fragment, this, "Animation_FADE", needLogin, delay);
	}
	
	/**
	 * Schedules the splash as separate Handler posts, each timed from this call: at 100 ms the
	 * logo fades and zooms in and the first fragment is added, at 1000 ms the wave indicator
	 * appears, at 2300 ms both scale, at 3000 ms the wave hides, the splash layout fades and the
	 * intro may start, and at 4900 ms all splash views become GONE. Each delay moves only its own
	 * step, so changing one can put the steps out of order.
	 */
	private void showSplash()
	{
		final AVLoadingIndicatorView splashWave = findViewById(R.id.progress_bar_splash_wave);
		final ImageView splashLogo = findViewById(R.id.image_splash_logo);
		final FrameLayout splashLayout = findViewById(R.id.splash_ui);
		// Hides the toolbar container during the splash; nothing in this class makes it visible
		// again.
		findViewById(R.id.tToolbar).setVisibility(View.GONE);
		Handler logoDelay = new Handler();
		logoDelay.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Posted runnables still fire if the activity finishes or is destroyed first, as on
				// a rotation. This check stops them from animating views or adding fragments to a
				// finishing or destroyed activity.
				if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
				{
					splashLogo.setVisibility(View.VISIBLE);
					ViewAnimator.animate(splashLogo)
					        .fadeIn()
					        .duration(1000)
					        .accelerate()
					        .start();
					ViewAnimator.animate(splashLogo)
					        .zoomIn()
					        .duration(1600)
					        .accelerate()
					        .start();
					// The first fragment is added at this early step, about 4.8 seconds before the
					// splash views are removed.
					MainActivity.this.initializeFragment();
				}
			}
		}, 100);
		Handler waveDelay = new Handler();
		waveDelay.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
				{
					splashWave.setVisibility(View.VISIBLE);
					splashWave.smoothToShow();
					ViewAnimator.animate(splashWave)
					        .fadeIn()
					        .duration(1200)
					        .accelerate()
					        .start();
				}
			}
		}, 1000);
		Handler scaleDelay = new Handler();
		scaleDelay.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
				{
					// Scale passes through 1.0, 1.4 and 0.0, so the logo swells by 40 percent and
					// then shrinks to nothing over 1250 ms; the wave swells to 2.5 times its size
					// over 1400 ms.
					ViewAnimator.animate(splashLogo)
					        .scale(1.0f, 1.4f, 0.0f)
					        .duration(1250)
					        .start();
					ViewAnimator.animate(splashWave)
					        .scale(1.0f, 2.5f, 0.0f)
					        .duration(1400)
					        .start();
				}
			}
		}, 2300);
		Handler hideDelay = new Handler();
		hideDelay.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
				{
					splashWave.smoothToHide();
					// This 1000 ms fade ends at about 4000 ms, before the 4900 ms step takes the
					// views out of the layout.
					ViewAnimator.animate(splashLayout)
					        .fadeOut()
					        .duration(1000)
					        .start();
				}
			}
		}, 3000);
		Handler introDelay = new Handler();
		introDelay.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// The intro starts as the splash begins to fade, and only while IntroActivity has
				// not yet stored isFirstRunning as true.
				if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed() && !sharedPreferences.getBoolean("isFirstRunning", false))
				{
					Intent intent = new Intent(MainActivity.this, IntroActivity.class);
					MainActivity.this.startActivity(intent);
				}
			}
		}, 3000);
		Handler disable = new Handler();
		disable.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (!MainActivity.this.isFinishing() && !MainActivity.this.isDestroyed())
				{
					Log.i("fok", "fok");
					// Set to GONE rather than left faded out, because a view at zero alpha still
					// takes up layout space and still receives touches over the fragment.
					if (splashLogo.getVisibility() != View.GONE) splashLogo.setVisibility(View.GONE);
					if (splashLayout.getVisibility() != View.GONE) splashLayout.setVisibility(View.GONE);
					if (splashWave.getVisibility() != View.GONE) splashWave.setVisibility(View.GONE);
				}
			}
		}, 4900);
	}
	
	@Override
	protected void initToolbar()
	{
		// Also stores the toolbar buttons and the drawer layout in fields that bindListeners,
		// onBackPressed and updateSideMenu use without null checks.
		Toolbar toolbar = findViewById(R.id.toolbar_activity_main);
		setSupportActionBar(toolbar);
		Log.i("Toolbar ", "set");
		findViewById(R.id.tToolbar).setVisibility(View.GONE);
		toolbarBack = findViewById(R.id.toolbar_back);
		toolbarLeftText = findViewById(R.id.toolbar_txt_left);
		toolbarFilter = findViewById(R.id.toolbar_filter);
		toolbarSmallLogo = findViewById(R.id.toolbar_small_logo);
		toolbarMenu = findViewById(R.id.toolbar_menu);
		toolbarContainer = findViewById(R.id.tToolbar);
		drawerLayout = findViewById(R.id.drawer_layout);
	}
	
	@Override
	protected void initContent(Bundle savedInstanceState, Intent intent)
	{
		super.initContent(savedInstanceState, intent);
		// Hands the loading overlay its progress view, then starts the splash, which in turn adds
		// the first fragment.
		FrameLayout_Loading fLoading = findViewById(R.id.activity_progressView);
		fLoading.setAnimationView(findViewById(R.id.activity_progressView_progress));
		showSplash();
	}
	
	@Override
	protected int getLayoutResId()
	{
		return R.layout.activity_main;
	}
	
	/**
	 * Wires the toolbar's back, filter and menu buttons, then refreshes the side menu so that its
	 * guest or logged-in section and the drawer lock match the stored login state.
	 */
	@Override
	protected void bindListeners()
	{
		Log.i("Toolbar ", "Clicks");
		toolbarBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				onBackPressed();
			}
		});
		toolbarFilter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Dialog_Filter dialog = new Dialog_Filter(true);
				dialog.ShowDialog();
			}
		});
		toolbarMenu.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				drawerLayout.openDrawer(Gravity.LEFT);
			}
		});
		updateSideMenu();
	}
	
	/**
	 * Request code 69 passes the "QR" extra to Dialog_attend only when the result is OK, so a
	 * cancelled scan is ignored. Every other request code is forwarded to both mCallbackManager
	 * and mLoginButton.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("requestCode ", "" + requestCode);
		// result of the QR scanner
		if (requestCode == 69)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				String result = data.getStringExtra("QR");
				Log.i("QR: ", result);
				Dialog_attend.onDialogResult(result);
			}
		}
		else
		{
			mCallbackManager.onActivityResult(requestCode, resultCode, data);
			mLoginButton.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Back first closes an open drawer. When the back stack holds exactly one entry and Login or
	 * Home is visible, the activity finishes instead of popping that last fragment; in all other
	 * cases the default handling pops the stack.
	 */
	@Override
	public void onBackPressed()
	{
		if (drawerLayout.isDrawerOpen(Gravity.LEFT))
		{
			drawerLayout.closeDrawer(Gravity.LEFT);
		}
		else if ((getSupportFragmentManager().getBackStackEntryCount() == 1 && Fragment_Helper.isFragmentVisible(MainActivity.this,
		                                                                                                         Fragment_Login.class.getName()))
		        || (getSupportFragmentManager().getBackStackEntryCount() == 1 && Fragment_Helper.isFragmentVisible(MainActivity.this,
		                                                                                                           Fragment_Home.class.getName())))
		{
			finish();
		}
		else
		{
			Log.i("Normal Back", " onBackPressed");
			super.onBackPressed();
		}
	}
	
	@OnClick(R.id.btn_edit_profile)
	public void onBtnEditProfileClicked()
	{
		Fragment_Helper.FragmentReplace(new Fragment_EditProfile(), MainActivity.this, "Animation_Swipe_to_left", true, false);
	}
	
	@OnClick(R.id.btn_login)
	public void onBtnLoginClicked()
	{
		Fragment_Helper.FragmentReplace(new Fragment_Login(), MainActivity.this, "Animation_Swipe_to_left", true, false);
	}
	
	@OnClick(R.id.btn_signup)
	public void onBtnSignupClicked()
	{
		Fragment_Helper.FragmentReplace(new Fragment_Signup(), MainActivity.this, "Animation_Swipe_to_left", true, false);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Binds the @BindView fields and @OnClick handlers after super.onCreate, once the layout's
		// views can be found.
		ButterKnife.bind(this);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		RecyclerFirstLoad = 0;
	}
	
	@OnClick(R.id.icon_country)
	public void onIconCountryClicked()
	{
	}
	
	@OnClick(R.id.linear_about)
	public void onLinearAboutClicked()
	{
		Fragment_Helper.FragmentReplaceWithBundle(new Fragment_DummyWebViewPages(), MainActivity.this,
		                                          "Animation_Swipe_to_left", true, StaticsNames.About_id);
	}
	
	/**
	 * The FCM token is read before clear wipes it, then written back under both keys, so logging
	 * out keeps the token while dropping the other stored values and setting the login flag to
	 * false. The back stack is emptied before Login replaces the content, so Login is left as the
	 * only screen.
	 */
	@OnClick(R.id.linear_logout)
	public void onLinearLogoutClicked()
	{
		String token = sharedPreferences.getString("FCMToken_STORE", "");
		editor.clear();
		editor.apply();
		editor.putString("FCMToken", token);
		editor.putString("FCMToken_STORE", token);
		editor.putBoolean("isFirstLoginDone", false);
		editor.apply();
		Fragment_Helper.deleteAllFragmentsFromStack(MainActivity.this);
		Fragment_Helper.FragmentReplace(new Fragment_Login(), MainActivity.this, "Animation_Swipe_to_left", false, false);
	}
	
	@OnClick(R.id.linear_privacy_policy)
	public void onLinearPerivacyPolicyClicked()
	{
		Fragment_Helper.FragmentReplaceWithBundle(new Fragment_DummyWebViewPages(), MainActivity.this,
		                                          "Animation_Swipe_to_left", true, StaticsNames.PrivacyPolicy_id);
	}
	
	@OnClick(R.id.linear_settings)
	public void onLinearSettingsClicked()
	{
		Fragment_Helper.FragmentReplaceWithBundle(new Fragment_Settings(), MainActivity.this,
                "Animation_Swipe_to_left", true, StaticsNames.About_id);
	}
	
	@OnClick(R.id.linear_terms_of_service)
	public void onLinearTermsOfServiceClicked()
	{
		Fragment_Helper.FragmentReplaceWithBundle(new Fragment_DummyWebViewPages(), MainActivity.this,
		                                          "Animation_Swipe_to_left", true, StaticsNames.TermsOfService_id);
	}
	
	/**
	 * When logged in, shows the profile section with the image and full name taken from the
	 * AutorizationResponse stored under its class name, with person_icon as the placeholder until
	 * the image loads; otherwise shows only the guest section. The drawer is unlocked only while
	 * Home is visible and is locked closed on every other screen, so it cannot be swiped open
	 * there.
	 */
	public void updateSideMenu()
	{
		
		if (sharedPreferences.getBoolean("isFirstLoginDone", false))
		{
			linearLogedIn.setVisibility(View.VISIBLE);
			linearGuest.setVisibility(View.GONE);
			AutorizationResponse enhancedProfile = sharedPreferences.getObject(AutorizationResponse.class.getName(),
			                                                                   AutorizationResponse.class);
			Glide.with(this)
			        .load(enhancedProfile.getImage())
			        .centerCrop()
			        .dontAnimate()
			        .placeholder(R.drawable.person_icon)
			        .into(iconCountry);
			Log.i("autorizat() ", enhancedProfile.getFullName());
			sideMenuName.setText(enhancedProfile.getFullName());
		}
		else
		{
			linearLogedIn.setVisibility(View.GONE);
			linearGuest.setVisibility(View.VISIBLE);
		}
		if (Fragment_Helper.isFragmentVisible(MainActivity.this, Fragment_Home.class.getName()))
		{
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}
		else
		{
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
	}
}
