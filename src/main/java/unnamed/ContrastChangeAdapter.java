/*
 * Passes each system contrast change to the wrapped view by calling its k method, ignoring the
 * contrast value itself.
 */
package unnamed;

import android.app.UiModeManager;

public final class ContrastChangeAdapter implements UiModeManager.ContrastChangeListener, SystemListener {
    public final io.flutter.view.b view;

    public ContrastChangeAdapter(io.flutter.view.b view) {
        this.view = view;
    }

    @Override
    public final void onContrastChanged(float contrast) {
        view.k();
    }
}
