package unnamed;

import android.util.Log;

/**
 * Runs before the notification channels are created.
 */
public final class NotificationSetup {
    /**
     * This only logs; nothing here creates or changes a channel.
     */
    public static void prepare() {
        Log.d("Notifications", "creating the order notification channel");
    }
}
