/*
 * Runs MainActivity and push broadcasts under Robolectric and checks the order flow. A launch with
 * an order id is expected to send one opened call to the Flutter engine and create the orders
 * channel. A new_order push posts a notification that reopens the order, and an order_answered
 * push removes it. Pushes with missing fields or other types are expected to leave the
 * notifications as they were.
 */
package in.evverix.partner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * Builds and sets up MainActivity; the order id extra is added only when given, so null stands
     * for a plain launch.
     */
    private ActivityController<MainActivity> launch(String orderId) {
        Intent intent = new Intent(app, MainActivity.class);
        if (orderId != null) {
            intent.putExtra("evverix.orderId", orderId);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /**
     * Sends a broadcast with the c2dm receive action, adding each extra only when it is non-null;
     * body goes in only together with a title. Idling the main looper delivers the broadcast
     * before the asserts run.
     */
    private void push(String orderId, String type, String title, String body) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        if (orderId != null) {
            intent.putExtra("orderId", orderId);
        }
        if (type != null) {
            intent.putExtra("type", type);
        }
        if (title != null) {
            intent.putExtra("title", title).putExtra("body", body);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchSendsLaunchOrderAndCreatesOrderChannel() {
        MainActivity withOrder = launch("42").get();
        assertEquals("42", withOrder.orderId);
        // Exactly one call is expected, naming the events channel, the opened method and the order
        // id.
        assertEquals(Collections.singletonList("in.evverix.partner/events opened 42"),
                withOrder.flutterEngine.sentCalls);

        NotificationChannel channel = notifications.getNotificationChannel("orders");
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue(channel.shouldVibrate());
        // Sound and vibration are expected on the channel as well as its high importance.
        assertArrayEquals(new long[]{0, 800, 400, 800, 400, 800}, channel.getVibrationPattern());
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), channel.getSound());

        MainActivity plain = launch(null).get();
        assertNull(plain.orderId);
        assertTrue(plain.flutterEngine.sentCalls.isEmpty());
    }

    @Test
    public void newIntentWithOrderIdSendsOpened() {
        ActivityController<MainActivity> controller = launch(null);
        controller.newIntent(new Intent().putExtra("evverix.orderId", "7"));
        // An intent without the extra must send nothing, so only the call for order 7 is recorded.
        controller.newIntent(new Intent());
        assertEquals(Collections.singletonList("in.evverix.partner/events opened 7"),
                controller.get().flutterEngine.sentCalls);
    }

    @Test
    public void newOrderPushPostsNotificationThatOpensTheOrder() {
        push("9", "new_order", "Order 9", "Two pizzas");
        Notification shown = shadowOf(notifications).getNotification("order:9", 1);
        assertEquals("orders", shown.getChannelId());
        assertEquals("Order 9", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Two pizzas", shown.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent of the content PendingIntent is what a tap would start.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("9", tap.getStringExtra("evverix.orderId"));

        // With no title or body in the push, fixed fallback texts are expected.
        push("10", "new_order", null, null);
        Notification fallback = shadowOf(notifications).getNotification("order:10", 1);
        assertEquals("New order", fallback.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open Green Partner to accept it.", fallback.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void orderAnsweredPushRemovesItsNotification() {
        push("9", "new_order", "Order 9", "Two pizzas");
        push("9", "order_answered", null, null);
        // The tag and id match the posted notification, so answering order 9 is expected to cancel
        // exactly that one.
        assertNull(shadowOf(notifications).getNotification("order:9", 1));
    }

    @Test
    public void incompleteOrOtherPushesChangeNothing() {
        push("9", "new_order", "Order 9", "Two pizzas");
        // A bare broadcast, a push without an order id, one without a type and one of an unknown
        // type must each leave the single order 9 notification untouched.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE"));
        push(null, "new_order", "Order 8", "body");
        push("9", null, null, null);
        push("9", "order_cancelled", null, null);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Order 9", shadowOf(notifications).getNotification("order:9", 1)
                .extras.getString(Notification.EXTRA_TITLE));
    }
}
