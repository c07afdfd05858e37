package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * The lifecycle and view-model coroutine scopes under the name the app's classes call; hands on
 * to lifecycle-runtime's and lifecycle-viewmodel's extensions.
 */
public final class S_2 {
    private S_2() {
    }

    public static CoroutineScope g(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
