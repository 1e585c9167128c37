package com.google.android.datatransport.cct;

import unnamed.BackendContext;
import unnamed.EventBackend;

/**
 * Stand-in for Google's CCT backend factory, whose backend sends events to Google's servers: the
 * backend it creates only keeps the context it was created for.
 */
public final class CctBackendFactory {
    public EventBackend create(BackendContext backendContext) {
        return new Backend(backendContext);
    }

    public static final class Backend implements EventBackend {
        public final BackendContext context;

        Backend(BackendContext context) {
            this.context = context;
        }
    }
}
