/*
 * Applies one lazily loaded typeface from the app's assets in each constructor. The typeface is
 * cached in a static field, so the file is read once per process and every instance shares the
 * same object.
 */
package com.beldarix.custom_views.modified_views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the app's normal font, assets/fonts/normal.ttf.
 */
public class TextViewWithFont extends AppCompatTextView {

    /**
     * Null until the first view of this class or of EditTextWithFont is constructed.
     */
    private static Typeface normal;

    public TextViewWithFont(Context context) {
        super(context);
        setTypeface(getNormal(context));
    }

    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getNormal(context));
    }

    public TextViewWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getNormal(context));
    }

    /**
     * Loaded once and shared with EditTextWithFont.
     */
    static Typeface getNormal(Context context) {
        // Any context works for the load, since only its assets are used.
        if (normal == null) {
            normal = Typeface.createFromAsset(context.getAssets(), "fonts/normal.ttf");
        }
        return normal;
    }
}
