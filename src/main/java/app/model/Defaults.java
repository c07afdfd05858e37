package app.model;

/**
 * Holds the default int value for this package.
 */
public abstract class Defaults
{
    public static final int defaultValue;

    static {
        // Assigned in the static block so that the Sentinels read runs right after it.
        defaultValue = 0;
        // Reading the field makes sure Sentinels is initialised.
        int sentinelValue = Sentinels.int_value;
    }
}
