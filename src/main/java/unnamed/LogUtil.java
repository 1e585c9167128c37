/*
 * Logs an exception at error level under the given tag.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void logIgnoredException(String message, Exception exception, String tag) {
        Log.e(tag, message, exception);
    }
}
