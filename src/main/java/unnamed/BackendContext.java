package unnamed;

import android.content.Context;

/**
 * The settings and the name that one event backend is created for.
 */
public final class BackendContext {
    public final Context context;
    public final TimeProvider primaryClock;
    public final TimeProvider secondaryClock;
    public final String name;

    /**
     * The same settings as BackendSettings, plus the backend name, such as "cct".
     */
    public BackendContext(Context context, TimeProvider primaryClock, TimeProvider secondaryClock, String name) {
        this.context = context;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
        this.name = name;
    }
}
