/*
 * Builds an intro slide for the material intro screen library entirely in code: a vertical layout
 * holding an image that takes all leftover height, a bold title and a regular description. The
 * three setters return the slide so calls can be chained. They must be called before the
 * fragment's view is created, because onCreateView reads the fields only at that point. The
 * background and button colours come from the two overridden hooks.
 */
package com.beldarix.custom_views.app_intro;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import agency.tango.materialintroscreen.SlideFragment;

import com.beldarix.R;
import com.beldarix.custom_views.modified_views.TextViewWithFont;
import com.beldarix.custom_views.modified_views.TextViewWithFontBold;

/**
 * An intro slide: an image with a title and a description under it, in the app's fonts.
 */
public class CustomSlide extends SlideFragment {

    private String titleText;
    private String descriptionText;
    /**
     * Drawable resource id, which stays 0 until setImage is called.
     */
    private int image;

    public CustomSlide setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public CustomSlide setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        return this;
    }

    public CustomSlide setImage(int image) {
        this.image = image;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 32 dp in pixels, giving 64 px at density 2.0. The cast drops any fraction, so at density
        // 1.33 the result 42.56 becomes 42.
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(image);
        // A height of 0 with weight 1 makes the image fill whatever height the title and
        // description leave.
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextViewWithFontBold title = new TextViewWithFontBold(getContext());
        title.setText(titleText);
        title.setTextColor(Color.WHITE);
        // Sizes are given in sp, so they follow the user's font scale setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);
        // Half the padding above the title and a quarter below it, which at 64 px padding is 32 px
        // and 16 px.
        title.setPadding(0, padding / 2, 0, padding / 4);
        layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextViewWithFont description = new TextViewWithFont(getContext());
        description.setText(descriptionText);
        description.setTextColor(Color.WHITE);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setGravity(Gravity.CENTER);
        layout.addView(description, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public int backgroundColor() {
        // Returns a colour resource id, not an ARGB colour value.
        return R.color.blue;
    }

    @Override
    public int buttonsColor() {
        return R.color.white;
    }
}
