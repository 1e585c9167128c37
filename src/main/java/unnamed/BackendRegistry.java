package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/**
 * Finds the factory for an event backend by name; the CCT factory serves "cct".
 */
public final class BackendRegistry {
    public final int type;
    public final Context context;
    /**
     * One factory instance is created per registry and returned on every lookup.
     */
    public final CctBackendFactory cctFactory = new CctBackendFactory();

    public BackendRegistry(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    /**
     * Only "cct" has a factory. Any other name, null included, gives null, so callers must check.
     */
    public final CctBackendFactory findFactory(String name) {
        return "cct".equals(name) ? cctFactory : null;
    }
}
