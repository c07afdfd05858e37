/*
 * Zero-argument producer that supplies activity-level view-model pieces to fragments. Even indexes
 * 0 through 16 return the host activity's ViewModelStore, so view models obtained through it are
 * shared by every fragment of that activity. All other indexes return the activity's default
 * CreationExtras. requireActivity throws IllegalStateException when the fragment is detached, so
 * produce works only while an activity is attached.
 */
package app.loaders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import app.functions.Supplier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Supplier {
    public final int index;
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment, int index) {
        // Arity 0 matches Supplier, so Kotlin treats the instance as a no-argument lambda.
        super(0);
        this.index = index;
        this.fragment = fragment;
    }
    @Override
    public final Object produce()
    {
        // Cases come in pairs: each even index gives the store and the next odd index gives the
        // extras, so 4 gives the store and 5 the extras.
        switch (this.index) {
            case 0: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                // Throws with the quoted expression in its message if the activity returned a null
                // store.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1:
                // The extras are returned directly, without the null check the store branches use.
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 3:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 4: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 5:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 6: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 7:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 8: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 9:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 10: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 11:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 12: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 13:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 14: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 15:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 16: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            // Indexes above 16, and any negative index, land here and get the extras, not the
            // store.
            default:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
