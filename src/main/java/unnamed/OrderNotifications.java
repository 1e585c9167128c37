package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import in.evverix.partner.MainActivity;
import in.evverix.partner.R;

/**
 * Posts the new-order notification under tag "order:<orderId>" and id 1; tapping it opens
 * MainActivity with that order id.
 */
public final class OrderNotifications {
    public static final String CHANNEL_ID = "orders";

    public static void showNewOrder(Context context, String orderId, String title, String body) {
        // SINGLE_TOP lets a MainActivity already on top receive the order id through onNewIntent
        // instead of a second copy.
        Intent open = new Intent(context, MainActivity.class)
                .putExtra("evverix.orderId", orderId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // One request code per order, so each notification keeps its own order id.
        PendingIntent tap = PendingIntent.getActivity(context, orderId.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Notification channels exist only from Android O on, so older builders get no channel id.
        Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context))
                .setSmallIcon(R.drawable.ic_order)
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(tap)
                .setAutoCancel(true)
                .build();
        // The tag carries the order id and the id is fixed at 1. A later push for the same order
        // replaces its notification, and cancelling it needs this same tag and id.
        context.getSystemService(NotificationManager.class).notify("order:" + orderId, 1, notification);
    }
}
