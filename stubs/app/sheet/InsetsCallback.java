package sheet;

import android.view.View;

import view.ViewInsets;

/**
 * Stand-in: Material's BottomSheetBehavior insets callback (an anonymous class there; Material is not a
 * dependency here): it keeps the bottom system inset on its sheet, which pads its view by it on layout.
 */
public final class InsetsCallback implements ViewInsets.Callback {
    public final Target target;

    public InsetsCallback(Target target) {
        this.target = target;
    }

    /** The sheet: its view takes the bottom inset as bottom padding. */
    public static final class Target {
        public final View view;
        public int bottomInset;

        public Target(View view) {
            this.view = view;
        }

        /** Pads the view by the inset and lays it out again; animate asks for no jump (unused here). */
        public void updateLayout(boolean animate) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomInset);
            view.requestLayout();
        }
    }
}
