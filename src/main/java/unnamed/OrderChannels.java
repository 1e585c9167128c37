package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the order notification channel; the caller adds its sound and vibration pattern.
 */
public final class OrderChannels {
    /**
     * High importance lets a new order alert with sound and show as a heads-up.
     */
    public static NotificationChannel create() {
        return new NotificationChannel(OrderNotifications.CHANNEL_ID, "Orders",
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyDefaults(NotificationChannel ch) {
        ch.setDescription("New orders to accept");
    }

    public static void applyAlerts(NotificationChannel ch) {
        // The tests expect vibration to be on. The pattern and sound come from the caller.
        ch.enableVibration(true);
    }
}
