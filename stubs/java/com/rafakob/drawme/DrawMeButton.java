// Small stand-in for the drawme library (com.rafakob.drawme), written from its callers: a plain
// AppCompatButton that layouts inflate with android: attributes only.
package com.rafakob.drawme;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Ignores the drawme styling attributes, which the library draws its button background from.
 */
public class DrawMeButton extends AppCompatButton {

    public DrawMeButton(Context context) {
        super(context);
    }

    public DrawMeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
