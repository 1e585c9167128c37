/*
 * Wraps an Android DisplayCutout so that equality, hashing and the string form all delegate to the
 * wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutHolder {
    public final DisplayCutout cutout;

    public DisplayCutoutHolder(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                // Equality requires the exact same class rather than instanceof, so a subclass
                // never compares equal; a null cutout throws NullPointerException here and in
                // hashCode.
                if (DisplayCutoutHolder.class == obj.getClass()) {
                    return this.cutout.equals(((DisplayCutoutHolder) obj).cutout);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
