package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

/**
 * The navigation controller under the names the app's classes call it by; every call hands on to
 * the real {@link NavController}.
 */
public final class NavContext {
    public final NavController controller;

    public NavContext(NavController controller) {
        this.controller = controller;
    }

    public void l(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public void navigate(int resId, Bundle args) {
        controller.navigate(resId, args);
    }

    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }

    public void navigateTo(NavDirections directions) {
        controller.navigate(directions);
    }
}
