/*
 * Creates event backends on demand by name and caches each one, building it from the registry's
 * factory and the stored settings.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendCache {
    public final HashMap backends;
    public final BackendRegistry registry;
    public final BackendSettings options;

    public BackendCache(Context context, BackendSettings options) {
        this.backends = new HashMap();
        this.registry = new BackendRegistry(22, context);
        this.options = options;
    }

    public final EventBackend getBackend(String backendName) {
        EventBackend backend;
        // The check, creation and insert happen under one lock, so concurrent callers asking for
        // the same name get a single instance.
        synchronized (this) {
            if (!backends.containsKey(backendName)) {
                CctBackendFactory cctBackendFactory = registry.findFactory(backendName);
                if (cctBackendFactory == null) {
                    // An unknown name returns null without caching anything, so later calls repeat
                    // the factory lookup.
                    return null;
                }
                backend = cctBackendFactory.create(new BackendContext(
                            options.context,
                            options.primaryClock,
                            options.secondaryClock,
                            backendName));
                backends.put(backendName, backend);
            } else {
                backend = (EventBackend) backends.get(backendName);
            }
        }
        return backend;
    }
}
