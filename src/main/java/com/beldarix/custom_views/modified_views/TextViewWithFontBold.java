/*
 * Applies one lazily loaded bold typeface from the app's assets in each constructor, caching it in
 * a static field so the file is read once per process.
 */
package com.beldarix.custom_views.modified_views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the app's bold font, assets/fonts/bold.ttf.
 */
public class TextViewWithFontBold extends AppCompatTextView {

    /**
     * Null until the first bold view is constructed.
     */
    private static Typeface bold;

    public TextViewWithFontBold(Context context) {
        super(context);
        setTypeface(getBold(context));
    }

    public TextViewWithFontBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getBold(context));
    }

    public TextViewWithFontBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getBold(context));
    }

    /**
     * Private, unlike TextViewWithFont.getNormal, so only this class loads or uses the bold
     * typeface.
     */
    private static Typeface getBold(Context context) {
        if (bold == null) {
            bold = Typeface.createFromAsset(context.getAssets(), "fonts/bold.ttf");
        }
        return bold;
    }
}
