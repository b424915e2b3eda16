/*
 * Shows a five-slide intro built from CustomSlide pages, brands the task's entry in the recents
 * screen, fades the back button in, and on completion saves a flag in the default shared
 * preferences. MainActivity reads that flag as "isFirstRunning" and starts this activity only
 * while it is still false, so finishing the intro once stops it from showing again.
 */
package com.beldarix.ui.activity;

import agency.tango.materialintroscreen.MaterialIntroActivity;
import agency.tango.materialintroscreen.animations.IViewTranslation;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.beldarix.R;
import com.beldarix.custom_views.app_intro.CustomSlide;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

public class IntroActivity extends MaterialIntroActivity
{
	CustomSlide firstSlide;
	CustomSharedPrefrences preferences;
	CustomSharedPrefrencesEditor preferencesEditor;
	
	/**
	 * On Lollipop (API 21) and above, gives the recents entry the app name, the launcher icon and
	 * the dark gray color; older versions have no TaskDescription, so nothing is done there.
	 */
	protected void applyTaskDescription()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			final CharSequence label = getResources().getString(R.string.app_name);
			final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
			ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(label.toString(), bitmap,
			        ContextCompat.getColor(getApplicationContext(), R.color.darkgray));
			setTaskDescription(taskDescription);
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Both branches end in the library's default back handling; the first branch only adds a
		// log line saying whether the first slide is visible.
		if (firstSlide != null)
		{
			Log.i(firstSlide.isVisible() ? "isVisible" : "Not Visible", " intro first");
			super.onBackPressed();
		}
		else
			super.onBackPressed();
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		preferences = new CustomSharedPrefrences(new Gson(), PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
		preferencesEditor = new CustomSharedPrefrencesEditor(new Gson(), PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit());
		enableLastSlideAlphaExitTransition(true);
		applyTaskDescription();
		
		// The back button's alpha follows the enter progress directly: at 0 it is invisible, at
		// 0.5 half opaque, and at 1 fully shown.
		getBackButtonTranslationWrapper().setEnterTranslation(new IViewTranslation()
		{
			@Override
			public void translate(View view, @FloatRange(from = 0, to = 1) float percentage)
			{
				view.setAlpha(percentage);
			}
		});
		// Kept in a field so onBackPressed can query it; the order of the addSlide calls sets the
		// slide order, with this one first.
		firstSlide = new CustomSlide().setTitleText(getString(R.string.first_screen_title))
		        .setImage(R.drawable.intro_first_image)
		        .setDescriptionText(getString(R.string.first_screen_description));
		addSlide(firstSlide);
		addSlide(new CustomSlide().setTitleText(getString(R.string.second_screen_title))
		        .setImage(R.drawable.intro_second_image)
		        .setDescriptionText(getString(R.string.second_screen_description)));
		addSlide(new CustomSlide().setTitleText(getString(R.string.third_screen_title))
		        .setImage(R.drawable.intro_third_image)
		        .setDescriptionText(getString(R.string.third_screen_description)));
		addSlide(new CustomSlide().setTitleText(getString(R.string.fourth_screen_title))
		        .setImage(R.drawable.intro_fourth_image)
		        .setDescriptionText(getString(R.string.fourth_screen_description)));
		addSlide(new CustomSlide().setTitleText(getString(R.string.fifth_screen_title))
		        .setImage(R.drawable.intro_fifth_image)
		        .setDescriptionText(getString(R.string.fifth_screen_description)));
	}
	
	@Override
	public void onFinish()
	{
		super.onFinish();
		Log.i("onFinish ", " intro activity");
		// Reached when the user completes the slides; apply writes the flag asynchronously, and
		// MainActivity skips the intro once it reads true.
		preferencesEditor.putBoolean("isFirstRunning", true);
		preferencesEditor.apply();
	}
	
}
