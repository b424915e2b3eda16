// Small stand-in for the material-intro-screen library (agency.tango.materialintroscreen.animations),
// written from its callers: how a control follows the slide progress.
package agency.tango.materialintroscreen.animations;

import android.support.annotation.FloatRange;
import android.view.View;

public interface IViewTranslation {
    void translate(View view, @FloatRange(from = 0, to = 1) float percentage);
}
