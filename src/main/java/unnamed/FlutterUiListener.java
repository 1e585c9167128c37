/*
 * Listener contract for a Flutter renderer being attached and its UI appearing or disappearing.
 */
package unnamed;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface FlutterUiListener {
    void attachRenderer(FlutterRenderer renderer);

    void onUiDisplayed();

    void onUiNoLongerDisplayed();
}
