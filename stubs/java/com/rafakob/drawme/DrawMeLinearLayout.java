// Small stand-in for the drawme library (com.rafakob.drawme), written from its callers: a plain
// LinearLayout that layouts inflate with android: attributes only.
package com.rafakob.drawme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Ignores the drawme styling attributes, which the library draws this layout's background from.
 */
public class DrawMeLinearLayout extends LinearLayout {

    public DrawMeLinearLayout(Context context) {
        super(context);
    }

    public DrawMeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
