package unnamed;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Named method channel to the Flutter side; each call goes out through the engine.
 */
public final class PlatformChannel {
    public final FlutterEngine engine;
    public final String name;

    public PlatformChannel(FlutterEngine engine, String name) {
        this.engine = engine;
        this.name = name;
    }

    /**
     * Every call goes out under this channel's name, and the reply reaches callback.
     */
    public final void invoke(String method, Object arguments, ResultCallback callback) {
        engine.send(name, method, arguments, callback);
    }
}
