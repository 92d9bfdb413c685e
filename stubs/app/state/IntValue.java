package state;

/**
 * Stand-in: Material's ViewUtils.RelativePadding (Material is not a dependency here): the padding a view had
 * before insets were applied.
 */
public final class IntValue {
    public int value;

    public IntValue(int value) {
        this.value = value;
    }
}
