package unnamed;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Activity that hosts the Flutter UI. onCreate creates the engine and hands it to
 * configureFlutterEngine, which subclasses override to set up their channels.
 */
public abstract class BaseActivity extends Activity {
    public FlutterEngine flutterEngine;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first. The engine is then built with this activity as its context.
        super.onCreate(savedInstanceState);
        // The engine is stored before configureFlutterEngine runs, so overrides may also read
        // flutterEngine.
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    public abstract void configureFlutterEngine(FlutterEngine engine);
}
