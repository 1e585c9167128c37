/*
 * Robolectric tests check four behaviors. A backend cache builds the "cct" backend once and stores
 * nothing for unknown names. A background tint helper picks among competing tints in a set order.
 * A contrast change is passed on to the accessibility view. Display cutout holders compare, hash
 * and print by the cutout they wrap.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.DisplayCutout;

import com.google.android.datatransport.cct.CctBackendFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewAndBackendTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cctBackendIsCreatedOnceAndUnknownNamesAreNotCached() {
        // The two empty anonymous clocks are distinct objects, so assertSame can tell which one
        // went into each clock slot of the context.
        TimeProvider wall = new TimeProvider() {
        };
        TimeProvider uptime = new TimeProvider() {
        };
        BackendCache cache = new BackendCache(app, new BackendSettings(app, wall, uptime));
        EventBackend backend = cache.getBackend("cct");
        assertSame(backend, cache.getBackend("cct"));
        // The cast shows that "cct" resolves to the CctBackendFactory backend; its context must
        // carry the application, wall as primary clock, uptime as secondary, and the name.
        BackendContext context = ((CctBackendFactory.Backend) backend).context;
        assertSame(app, context.context);
        assertSame(wall, context.primaryClock);
        assertSame(uptime, context.secondaryClock);
        assertEquals("cct", context.name);
        // An unknown name yields null, and the next assertion shows that no entry, not even a null
        // one, is left in the backends map.
        assertNull(cache.getBackend("other"));
        assertFalse(cache.backends.containsKey("other"));
    }

    @Test
    public void backgroundTintFollowsItsPrecedence() {
        TintableView view = new TintableView(app);
        view.setBackground(new ColorDrawable(Color.WHITE));
        BackgroundTintHelper helper = new BackgroundTintHelper(view);
        helper.setBackgroundTintList(ColorStateList.valueOf(Color.BLUE));
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), view.getBackground().getColorFilter());

        // With an internal tint state that has a tint list, that list overrides the helper's own:
        // blue is set but green with SRC_IN is applied.
        helper.internalTint = new TintState();
        helper.internalTint.tintList = ColorStateList.valueOf(Color.GREEN);
        helper.internalTint.hasTintList = true;
        helper.setBackgroundTintList(ColorStateList.valueOf(Color.BLUE));
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN), view.getBackground().getColorFilter());

        // The view's own tint list and mode rank above both, giving red with MULTIPLY.
        view.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
        view.setBackgroundTintMode(PorterDuff.Mode.MULTIPLY);
        helper.setBackgroundTintList(ColorStateList.valueOf(Color.BLUE));
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY), view.getBackground().getColorFilter());

        // Passing null clears the helper's tint, and the filter falls back to the internal green
        // with SRC_IN rather than the view's red.
        helper.setBackgroundTintList(null);
        assertNull(helper.backgroundTint);
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN), view.getBackground().getColorFilter());
    }

    @Test
    public void contrastChangeTellsAccessibilityView() {
        io.flutter.view.b accessibility = new io.flutter.view.b();
        // A single contrast change must trigger exactly one k() call.
        new ContrastChangeAdapter(accessibility).onContrastChanged(0.5f);
        assertEquals(1, accessibility.timesSent);
    }

    @Test
    public void cutoutHoldersCompareByCutout() {
        DisplayCutoutHolder top = new DisplayCutoutHolder(new DisplayCutout(Insets.of(0, 50, 0, 0), null, new Rect(40, 0, 60, 50), null, null));
        DisplayCutoutHolder same = new DisplayCutoutHolder(new DisplayCutout(Insets.of(0, 50, 0, 0), null, new Rect(40, 0, 60, 50), null, null));
        // This cutout sits at the bottom rather than the top, so it must not equal top.
        DisplayCutoutHolder other = new DisplayCutoutHolder(new DisplayCutout(Insets.of(0, 0, 0, 30), null, null, null, new Rect(40, 70, 60, 100)));
        assertEquals(top, same);
        assertEquals(top.hashCode(), same.hashCode());
        assertNotEquals(top, other);
        assertEquals("DisplayCutoutCompat{" + top.cutout + "}", top.toString());
    }
}
