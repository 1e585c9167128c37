package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view whose background BackgroundTintHelper tints.
 */
public class TintableView extends View {
    public TintableView(Context context) {
        // Nothing is added to View; the class only marks a view that gets tinted.
        super(context);
    }
}
