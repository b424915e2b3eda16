// Small stand-in for the material-intro-screen library (agency.tango.materialintroscreen.animations),
// written from its callers: holds the translation a control of the intro follows.
package agency.tango.materialintroscreen.animations;

import android.view.View;

public class ViewTranslationWrapper {

    private final View view;
    private IViewTranslation enterTranslation = new IViewTranslation() {
        @Override
        public void translate(View view, float percentage) {
            view.setAlpha(percentage);
        }
    };

    public ViewTranslationWrapper(View view) {
        this.view = view;
    }

    /**
     * The translation run while the first slide is left: 0 on the first slide, 1 from the second
     * on. By default the view fades in.
     */
    public ViewTranslationWrapper setEnterTranslation(IViewTranslation enterTranslation) {
        this.enterTranslation = enterTranslation;
        return this;
    }

    public void enterTranslate(float percentage) {
        enterTranslation.translate(view, percentage);
    }
}
