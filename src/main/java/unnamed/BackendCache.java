package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

/**
 * Creates each named event backend once and reuses it; access is synchronized on this instance.
 */
public final class BackendCache {
    public final HashMap backends;
    public final BackendRegistry registry;
    public final BackendSettings options;

    public BackendCache(Context context, BackendSettings options) {
        BackendRegistry backendRegistry = new BackendRegistry(22, context);
        this.backends = new HashMap();
        this.registry = backendRegistry;
        this.options = options;
    }

    /**
     * Construction runs inside the lock, so two threads asking for the same name get one shared
     * backend.
     */
    public final EventBackend getBackend(String backendName) {
        EventBackend backendFactory;
        synchronized (this) {
            // containsKey rather than a null check from get, so a stored entry is reused directly.
            if (!backends.containsKey(backendName)) {
                BackendRegistry backendRegistry = registry;
                CctBackendFactory cctBackendFactory = backendRegistry.findFactory(backendName);
                // Unknown names return null and are not cached, so later calls look them up again.
                if (cctBackendFactory == null) {
                    return null;
                }
                BackendSettings options = this.options;
                EventBackend backend = cctBackendFactory.create(new BackendContext(
                            (Context) options.context,
                            (TimeProvider) options.primaryClock,
                            (TimeProvider) options.secondaryClock,
                            backendName));
                backends.put(backendName, backend);
                backendFactory = backend;
            } else {
                backendFactory = (EventBackend) backends.get(backendName);
            }
        }
        return backendFactory;
    }
}
