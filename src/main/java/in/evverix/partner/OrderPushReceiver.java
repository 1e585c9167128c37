package in.evverix.partner;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import unnamed.OrderNotifications;

/**
 * Handles order pushes: shows a notification for a new order and removes the
 * order's notification once the order has been answered.
 */
public final class OrderPushReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Pushes without extras, orderId or type are ignored silently.
        final BaseBundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        final String orderId = extras.getString("orderId");
        if (orderId == null) {
            return;
        }
        final String type = extras.getString("type");
        if (type == null) {
            return;
        }
        // Types other than these two are ignored.
        switch (type) {
            case "order_answered":
                // The order has been answered; remove its notification.
                context.getSystemService(NotificationManager.class)
                        .cancel("order:" + orderId, 1);
                break;
            case "new_order":
                final String title = extras.getString("title");
                final String body = extras.getString("body");
                // Missing title or body falls back to fixed text, so a new-order push never shows
                // blank.
                OrderNotifications.showNewOrder(context, orderId,
                        title == null ? "New order" : title,
                        body == null ? "Open Green Partner to accept it." : body);
                break;
        }
    }
}
