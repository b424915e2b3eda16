// Small stand-in for the material-intro-screen library (agency.tango.materialintroscreen), written
// from its callers: the base of a slide, a support Fragment whose subclass makes its own view and
// may override its colours and whether the user may go past it.
package agency.tango.materialintroscreen;

import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;

public class SlideFragment extends Fragment {

    /** Colour resource behind the slide. */
    @ColorRes
    public int backgroundColor() {
        return android.R.color.white;
    }

    /** Colour resource of the back and next controls and the page dots. */
    @ColorRes
    public int buttonsColor() {
        return android.R.color.darker_gray;
    }

    public boolean canMoveFurther() {
        return true;
    }

    /** Shown when the user tries to go past a slide whose canMoveFurther is false. */
    public String cantMoveFurtherErrorMessage() {
        return "";
    }
}
