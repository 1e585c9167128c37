/*
 * Drives SmsConsentManager's receivers under Robolectric with hand-built SMS_RETRIEVED broadcasts
 * and checks what reaches the result callback. The code receiver is expected to pass the SMS text
 * once and clear itself. The consent receiver is expected to start the consent intent for a
 * result. Each failing status or missing extra should give a Result.Failure with a fixed message,
 * and a last test checks that a close broadcast finishes the web view activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import io.flutter.plugins.urllauncher.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SmsConsentTest {
    private static final String SMS_RETRIEVED = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SmsConsentManager manager = new SmsConsentManager(activity);
    private final List<Object> results = new ArrayList<>();

    /**
     * Builds a retriever broadcast. A null status or extra leaves that extra out, and the extra's
     * type picks the String or the Intent overload.
     */
    private static Intent retrieved(Integer status, String extraKey, Object extra) {
        Intent intent = new Intent(SMS_RETRIEVED);
        if (status != null) {
            intent.putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(status));
        }
        if (extra instanceof String) {
            intent.putExtra(extraKey, (String) extra);
        } else if (extra != null) {
            intent.putExtra(extraKey, (Intent) extra);
        }
        return intent;
    }

    private void send(Intent intent) {
        activity.getApplicationContext().sendBroadcast(intent);
        // Idling the main looper runs the receivers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers the receiver of the given type, sends the broadcast and returns the failure text. */
    private String failure(int type, Intent intent) {
        results.clear();
        if (type == 1) {
            manager.listenForCode(results::add);
        } else {
            manager.listenForConsent(results::add);
        }
        send(intent);
        assertEquals(1, results.size());
        // Each callback value is a kotlin Result, and a failure holds its exception in
        // Result.Failure.
        Object value = ((Result) results.get(0)).value;
        return ((Result.Failure) value).exception.getMessage();
    }

    @Test
    public void retrievedSmsReachesCallbackOnce() {
        manager.listenForCode(results::add);
        send(retrieved(0, "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code 1234"));
        // The first result is expected to clear smsReceiver, and this second broadcast must add no
        // further result.
        send(retrieved(0, "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "again"));
        assertEquals(1, results.size());
        assertEquals("Your code 1234", ((Result) results.get(0)).value);
        assertNull(manager.smsReceiver);
    }

    @Test
    public void retrieverFailures() {
        String signature = ", check if SMS contains correct app signature";
        // Status 15 is expected to read as a timeout, and other codes are quoted in the message. A
        // missing status and a missing SMS each have their own message.
        assertEquals("SMS Retriever API timed out" + signature, failure(1, retrieved(15, null, null)));
        assertEquals("SMS Retriever API failed with status code: 13" + signature, failure(1, retrieved(13, null, null)));
        assertEquals("SMS Retriever API failed with no status code" + signature, failure(1, retrieved(null, null, null)));
        assertEquals("Retrieved SMS is null" + signature, failure(1, retrieved(0, null, null)));
    }

    @Test
    public void consentStartsConsentIntentForResult() {
        manager.activity = activity;
        manager.listenForConsent(results::add);
        Intent consent = new Intent("consent screen");
        send(retrieved(0, "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", consent));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("consent screen", started.intent.getAction());
        // 11101 is the request code under which the consent result is expected to come back.
        assertEquals(11101, started.requestCode);
        assertNull(manager.consentReceiver);
        // Starting the consent screen gives no callback result yet, and the receiver is expected
        // to be cleared.
        assertTrue(results.isEmpty());
    }

    @Test
    public void consentFailures() {
        String cannotStart = "ConsentBroadcastReceiver error: Can't start consent intent. consentIntent or mActivity is null";
        manager.activity = activity;
        // A success status without a consent intent, and later an intent with no activity, both
        // give the can't-start message.
        assertEquals(cannotStart, failure(0, retrieved(0, null, null)));
        assertEquals("ConsentBroadcastReceiver Timeout", failure(0, retrieved(15, null, null)));
        assertEquals("ConsentBroadcastReceiver failed with status code: 8", failure(0, retrieved(8, null, null)));
        assertEquals("ConsentBroadcastReceiver failed with no status code", failure(0, retrieved(null, null, null)));
        manager.activity = null;
        assertEquals(cannotStart, failure(0, retrieved(0,
                "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", new Intent("consent screen"))));
    }

    @Test
    public void closeActionFinishesWebView() {
        ActivityController<WebViewActivity> webView = Robolectric.buildActivity(WebViewActivity.class).setup();
        // Any other action must leave the web view running; only the close action finishes it.
        send(new Intent("other action"));
        assertFalse(webView.get().isFinishing());
        send(new Intent("close action"));
        assertTrue(webView.get().isFinishing());
    }
}
