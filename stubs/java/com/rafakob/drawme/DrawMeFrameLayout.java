// Small stand-in for the drawme library (com.rafakob.drawme), written from its callers: a plain
// FrameLayout that layouts inflate with android: attributes only.
package com.rafakob.drawme;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Ignores the drawme styling attributes, which the library draws this layout's background from.
 */
public class DrawMeFrameLayout extends FrameLayout {

    public DrawMeFrameLayout(Context context) {
        super(context);
    }

    public DrawMeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
