/*
 * Fills every view field of one ConferencesViewHolder from its row view and later clears them
 * again. The constructor looks each id up under source and casts the result to the field's type,
 * in field declaration order, and unbind reverses this by nulling each field. An instance serves
 * one target, and unbind may run only once because it drops that target first.
 */
package com.beldarix.ui.adapter.view_holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.beldarix.R;

public class ConferencesViewHolder_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until the first unbind; null marks that the bindings were already
	 * cleared.
	 */
	private ConferencesViewHolder target;

	@UiThread
	public ConferencesViewHolder_ViewBinding(ConferencesViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when the id is absent under source
		// or the view found is not of the given class; the quoted field name only appears in that
		// message. A single missing id therefore aborts construction of the whole holder.
		target.adapterConferenceAttendingCode = Utils.findRequiredViewAsType(source, R.id.adapter_conference_attending_code, "field 'adapterConferenceAttendingCode'", LinearLayout.class);
		target.adapterConferenceViewDetails = Utils.findRequiredViewAsType(source, R.id.adapter_conference_view_details, "field 'adapterConferenceViewDetails'", LinearLayout.class);
		target.adapterConferenceSettingsBackground = Utils.findRequiredViewAsType(source, R.id.adapter_conference_settings_background, "field 'adapterConferenceSettingsBackground'", LinearLayout.class);
		target.adapterConferenceImage = Utils.findRequiredViewAsType(source, R.id.adapter_conference_image, "field 'adapterConferenceImage'", ImageView.class);
		target.adapterConferenceFrameImage = Utils.findRequiredViewAsType(source, R.id.adapter_conference_frame_image, "field 'adapterConferenceFrameImage'", FrameLayout.class);
		target.adapterConferenceRecyclerLanguagesImages = Utils.findRequiredViewAsType(source, R.id.adapter_conference_recycler_languages_images, "field 'adapterConferenceRecyclerLanguagesImages'", RecyclerView.class);
		target.adapterConferenceLinearDetails = Utils.findRequiredViewAsType(source, R.id.adapter_conference_linear_details, "field 'adapterConferenceLinearDetails'", RelativeLayout.class);
		target.frameFilesMainLayout = Utils.findRequiredViewAsType(source, R.id.frame_files_main_layout, "field 'frameFilesMainLayout'", FrameLayout.class);
		// SwipeRevealLayout comes from a separate library, so the view under this id must be
		// declared as that class for the cast to pass.
		target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipeRevealLayout, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
		target.cardFilesBackground = Utils.findRequiredViewAsType(source, R.id.card_files_background, "field 'cardFilesBackground'", CardView.class);
		target.textView_to = Utils.findRequiredViewAsType(source, R.id.adapter_conference_txt_to, "field 'textView_to'", TextView.class);
		target.textView_from = Utils.findRequiredViewAsType(source, R.id.adapter_conference_txt_from, "field 'textView_from'", TextView.class);
		target.textView_caption = Utils.findRequiredViewAsType(source, R.id.adapter_conference_txt_caption, "field 'textView_caption'", TextView.class);
		// findRequiredView makes the same missing-id check but does no cast, matching the plain
		// View field.
		target.green_circle = Utils.findRequiredView(source, R.id.adapter_conference_circle_green, "field 'green_circle'");
		target.linear_attend = Utils.findRequiredViewAsType(source, R.id.adapter_conference_linear_attend, "field 'linear_attend'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Kept in a local so the null check and the field clearing act on the same object after
		// this.target is dropped.
		ConferencesViewHolder target = this.target;
		// A second call to unbind ends here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// From here on the holder holds no reference to these row views, and any later use of
		// these fields throws NullPointerException.
		target.adapterConferenceAttendingCode = null;
		target.adapterConferenceViewDetails = null;
		target.adapterConferenceSettingsBackground = null;
		target.adapterConferenceImage = null;
		target.adapterConferenceFrameImage = null;
		target.adapterConferenceRecyclerLanguagesImages = null;
		target.adapterConferenceLinearDetails = null;
		target.frameFilesMainLayout = null;
		target.swipeRevealLayout = null;
		target.cardFilesBackground = null;
		target.textView_to = null;
		target.textView_from = null;
		target.textView_caption = null;
		target.green_circle = null;
		target.linear_attend = null;
	}
}
