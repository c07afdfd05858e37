package platform;

import android.os.Build;

/**
 * The SDK level the app runs on.
 */
public final class ApiVersion {
    /**
     * Read once when the class loads, so it stays fixed for the process.
     */
    public static final Integer sdkLevel = Build.VERSION.SDK_INT;

    private ApiVersion() {
    }
}
