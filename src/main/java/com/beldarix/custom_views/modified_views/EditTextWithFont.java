/*
 * Sets the shared normal typeface in every constructor, so the font applies whether the field is
 * created in code or inflated from XML.
 */
package com.beldarix.custom_views.modified_views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText in the app's normal font, the one TextViewWithFont uses.
 */
public class EditTextWithFont extends AppCompatEditText {

    public EditTextWithFont(Context context) {
        super(context);
        // getNormal is package-private, so this call works only from within this package.
        setTypeface(TextViewWithFont.getNormal(context));
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TextViewWithFont.getNormal(context));
    }

    public EditTextWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TextViewWithFont.getNormal(context));
    }
}
