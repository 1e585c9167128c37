/*
 * Keeps the tint settings for a view's background and reapplies them to its background drawable
 * through the shared TintManager. setBackgroundTintList stores or clears the tint and then calls
 * applyBackgroundTint, which picks one tint source by priority.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class BackgroundTintHelper {

    public final TintableView view;
    public final TintManager tintManager;

    public TintState viewTintInfo;
    public TintState internalTint;
    public TintState backgroundTint;

    public int resId = -1;

    public BackgroundTintHelper(TintableView view) {
        this.view = view;
        // Locking on the class lets only one thread create the shared TintManager instance.
        synchronized (TintManager.class) {
            if (TintManager.instance == null) {
                TintManager.initInstance();
            }
            tintManager = TintManager.instance;
        }
    }

    /**
     * Order of precedence: the view's own tint list or mode, but only when a background tint has
     * been set; then internalTint; then backgroundTint. With no background drawable nothing
     * happens.
     */
    public final void applyBackgroundTint() {
        Drawable background = view.getBackground();
        if (background != null) {
            if (backgroundTint != null) {
                if (viewTintInfo == null) {
                    viewTintInfo = new TintState();
                }
                // viewTintInfo is a reused scratch object, so it is cleared before each read of
                // the view's current tint.
                viewTintInfo.tintList = null;
                viewTintInfo.hasTintList = false;
                viewTintInfo.tintMode = null;
                viewTintInfo.hasTintMode = false;
                ColorStateList backgroundTintList = view.getBackgroundTintList();
                if (backgroundTintList != null) {
                    viewTintInfo.hasTintList = true;
                    viewTintInfo.tintList = backgroundTintList;
                }
                PorterDuff.Mode backgroundTintMode = view.getBackgroundTintMode();
                if (backgroundTintMode != null) {
                    viewTintInfo.hasTintMode = true;
                    viewTintInfo.tintMode = backgroundTintMode;
                }
                if (viewTintInfo.hasTintList || viewTintInfo.hasTintMode) {
                    TintManager.tintDrawable(background, viewTintInfo, view.getDrawableState());
                    return;
                }
            }
            if (internalTint != null) {
                TintManager.tintDrawable(background, internalTint, view.getDrawableState());
                return;
            }
            if (backgroundTint != null) {
                TintManager.tintDrawable(background, backgroundTint, view.getDrawableState());
            }
        }
    }

    /**
     * Null clears the tint so the next apply falls back to internalTint alone; otherwise the
     * existing state object is reused and only its tint list fields change.
     */
    public final void setBackgroundTintList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (backgroundTint == null) {
                backgroundTint = new TintState();
            }
            backgroundTint.tintList = colorStateList;
            backgroundTint.hasTintList = true;
        } else {
            backgroundTint = null;
        }
        applyBackgroundTint();
    }
}
