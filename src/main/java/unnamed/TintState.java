package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A tint list and mode, each with a flag telling whether it is set.
 */
public final class TintState {
    public ColorStateList tintList;
    /**
     * TintManager reads each field only when its flag is true.
     */
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
}
