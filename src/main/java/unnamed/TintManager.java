package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables with a colour filter; one shared instance.
 */
public final class TintManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static TintManager instance;

    public static void initInstance() {
        // This replaces any instance set earlier.
        instance = new TintManager();
    }

    /**
     * A tint list or mode gives a colour filter of the list's colour for the drawable state; with
     * neither, the drawable's filter is cleared.
     */
    public static void tintDrawable(Drawable drawable, TintState tint, int[] drawableState) {
        if (tint.hasTintList || tint.hasTintMode) {
            // With only a list set, the mode defaults to SRC_IN. A mode without a list sets a null
            // filter.
            ColorStateList list = tint.hasTintList ? tint.tintList : null;
            PorterDuff.Mode mode = tint.hasTintMode ? tint.tintMode : DEFAULT_MODE;
            drawable.setColorFilter(list == null || mode == null ? null
                    : new PorterDuffColorFilter(list.getColorForState(drawableState, list.getDefaultColor()), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
