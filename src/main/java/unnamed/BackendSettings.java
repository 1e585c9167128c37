package unnamed;

import android.content.Context;

/**
 * What every event backend is created with: the application context and two clocks.
 */
public final class BackendSettings {
    public final Context context;
    public final TimeProvider primaryClock;
    public final TimeProvider secondaryClock;

    /**
     * The same context and clocks as BackendContext, but without a backend name.
     */
    public BackendSettings(Context context, TimeProvider primaryClock, TimeProvider secondaryClock) {
        this.context = context;
        this.primaryClock = primaryClock;
        this.secondaryClock = secondaryClock;
    }
}
