/*
 * Holds one flag, true when the device runs API 27 or later.
 */
package unnamed;

import android.os.Build;

public interface SdkFlags {

    public static final boolean SDK_AT_LEAST_27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
