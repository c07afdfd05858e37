package app.model;

/**
 * Holds the sentinel int value for this package (-1: no value).
 */
public abstract class Sentinels
{
    /**
     * Not a compile-time constant, so readers go through this class instead of inlining -1.
     */
    public static final int int_value;

    static {
        // Assigned in the static block, like Defaults.defaultValue, so that reading it initialises
        // this class.
        int_value = -1;
    }
}
