// Small stand-in for the drawme library (com.rafakob.drawme), written from its callers: a plain
// AppCompatImageButton that layouts inflate with android: attributes only.
package com.rafakob.drawme;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

/**
 * Ignores the drawme styling attributes, which the library draws its image button background from.
 */
public class DrawMeImageButton extends AppCompatImageButton {

    public DrawMeImageButton(Context context) {
        super(context);
    }

    public DrawMeImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMeImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
