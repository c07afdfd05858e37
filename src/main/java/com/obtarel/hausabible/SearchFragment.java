/*
 * Shows search results for a query string passed as an argument, as a single-column list under a
 * banner ad. onCreate keeps the query, and onCreateView inflates the layout and keeps a binding
 * after checking for its ad view and RecyclerView. onViewCreated announces the query in a toast
 * and a debug log, loads the banner, attaches a BibleTypeAdapter and launches VerseSearchLoader
 * with this fragment and the adapter on the lifecycle coroutine scope. onDestroyView clears the
 * binding and view fields, and the ChapterViewModel is created lazily on first use.
 */
package com.obtarel.hausabible;

import androidx.navigation.Navigation;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import report.Reporter;

import kotlin.Lazy;

import app.loaders.VerseSearchLoader;
import app.loaders.ViewModelStoreProvider;

import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.bible.ui.BibleTypeAdapter;
import app.bible.ui.BibleUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import databinding.RecyclerViewBinding;

import viewmodel.ChapterViewModel;


import handlers.BibleClickHandler;

public final class SearchFragment extends Fragment {
    /**
     * Its toString supplies the tag for the debug log in onViewCreated.
     */
    public static final Reporter logTag = new Reporter(11);
    public AdView mAdView;
    public RecyclerViewBinding binding;
    public RecyclerView recyclerView;
    /**
     * Stays null when onCreate received no arguments, which makes onViewCreated throw.
     */
    public String query;
    /**
     * Lazy holder; the view model is only created on the first getViewModel call.
     */
    public final Lazy viewModel$delegate;

    public SearchFragment() {
        Function0 factory = new SwitchingInitializer(this, 6);
        // Same construction as the chapter screen, but with different arguments to the factory and
        // the store providers.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 8), new ViewModelStoreProvider(this, 9), factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Needed for the menu callbacks below to be invoked.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing query into the text "null", so a present bundle
            // always leaves query non-null.
            this.query = String.valueOf(arguments.getString("query"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Called on every view creation, including a return from the back stack.
        BibleUtils.loadInterstitialAd(requireContext);
        View inflate = layoutInflater.inflate(2131492925, viewGroup, false);
        // Every required view must be present in the inflated layout
        int i = 2131296366;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131296366);
        if (adView != null) {
            i = 2131296762;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296762);
            if (recyclerView2 != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new RecyclerViewBinding(root, recyclerView2);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Two IDs are handled: the first navigates when a view exists, the second is consumed with
        // no action, and all others go to the superclass.
        int itemId = menuItem.getItemId();
        if (itemId != 2131296401) {
            if (itemId != 2131296805) {
                return super.onOptionsItemSelected(menuItem);
            }
        } else {
            View view = getView();
            if (view != null) {
                Navigation.findNavController(view).navigate(2131296345, null);
            }
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        String currentQuery = this.query;
        // query is null only when onCreate had no arguments; Kotlin's uninitialized-property
        // exception is thrown then.
        if (currentQuery == null) {
            Intrinsics.throwUninitializedPropertyAccessException("query");
            throw null;
        }
        // Duration 1 is Toast.LENGTH_LONG; the text is joined with no separator, so a query of
        // grace shows "Search results forgrace".
        Toast.makeText(context, "Search results for".concat(currentQuery), 1).show();
        String tag = logTag.toString();
        String str = this.query;
        if (str != null) {
            Log.d(tag, "the selcted serched word is".concat(str));
            // Finds the same banner that onCreateView already required.
            View findViewById = view.findViewById(2131296366);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            AdView adView = (AdView) findViewById;
            this.mAdView = adView;
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            BaseAdView baseAdView = this.mAdView;
            if (baseAdView != null) {
                adView.loadAd(build);
                RecyclerViewBinding recyclerViewBinding = this.binding;
                // Needs the binding set by onCreateView; throws NullPointerException if it is
                // absent.
                Intrinsics.checkNotNull(recyclerViewBinding);
                RecyclerView recyclerView2 = recyclerViewBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                this.recyclerView = recyclerView2;
                requireContext();
                // One column, so each result fills a full row and the grid behaves as a plain
                // vertical list.
                recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 1));
                BibleClickHandler bibleClickHandler = new BibleClickHandler(this, 5);
                // The adapter is given a click handler bound to this fragment.
                BibleTypeAdapter bibleTypeAdapter = new BibleTypeAdapter(bibleClickHandler, 0);
                RecyclerView recyclerView3 = this.recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setAdapter(bibleTypeAdapter);
                    Lifecycle lifecycle = getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    // Launched in the fragment lifecycle's scope, so it is cancelled when the
                    // fragment is destroyed, not just its view; VerseSearchLoader receives this
                    // fragment and the adapter attached above.
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerseSearchLoader(this, bibleTypeAdapter, null));
                    RecyclerView recyclerView4 = this.recyclerView;
                    if (recyclerView4 != null) {
                        // Draws dividers between the stacked result rows.
                        recyclerView4.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("query");
            throw null;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Same menu resource as the chapter screen; onOptionsItemSelected here handles only two of
        // its IDs.
        menuInflater.inflate(2131623936, menu);
        menu.findItem(2131296805);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // The banner goes with the view it belongs to, and the view fields let go of it.
        this.mAdView.destroy();
        this.mAdView = null;
        this.recyclerView = null;
    }

    /** The view model, as the Kotlin loaders read it. */
    public final ChapterViewModel getViewModel() {
        // Kotlin's Lazy creates the view model on the first call and returns that same instance
        // afterwards.
        return (ChapterViewModel) this.viewModel$delegate.getValue();
    }
}
