// Stand-in for a tooltip library whose name is not known, so no registry can serve it:
// a shown (or about-to-be-shown) tooltip popup.
package tooltip;

import android.view.View;
import android.widget.PopupWindow;

public final class Tooltip {

    public static final Companion Companion = new Companion();

    private final PopupWindow popup;
    private final String text;
    private boolean dismissed;

    Tooltip(PopupWindow popup, String text) {
        this.popup = popup;
        this.text = text;
    }

    /** Hides the tooltip; one still waiting for its anchor to attach will not appear. */
    public void dismiss() {
        dismissed = true;
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public String getText() {
        return text;
    }

    boolean isDismissed() {
        return dismissed;
    }

    public static final class Companion {

        private Companion() {
        }

        public TooltipBuilder on(View anchor) {
            return new TooltipBuilder(anchor);
        }
    }
}
