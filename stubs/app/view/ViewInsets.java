package view;

/**
 * Stand-in: Material's ViewUtils, which is not a dependency here: only its window-insets callback type.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** Stand-in: Material's ViewUtils.OnApplyWindowInsetsListener, the per-view insets callback. */
    public interface Callback {
    }
}
