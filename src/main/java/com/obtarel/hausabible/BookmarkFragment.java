/*
 * Shows a list that BookmarksLoader fills, following the same steps as the all-books screen. The
 * differences are an interstitial ad requested both when the view is built and again after the
 * banner loads, a toast each time the view is created, and a one-column grid. onViewCreated
 * launches the loader with the adapter it creates, and the loader reaches the shared
 * ChapterViewModel through getViewModel. The binding lives from onCreateView to onDestroyView,
 * while the banner and list fields are set in onViewCreated and cleared in onDestroyView.
 */
package com.obtarel.hausabible;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;

import listeners.ItemSelectionCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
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

import bindings.ListBinding;

import viewmodel.ChapterViewModel;

import app.bible.ui.BibleTypeAdapter;
import app.bible.ui.BibleUtils;
import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;
import app.loaders.BookmarksLoader;
import app.loaders.ViewModelStoreProvider;



public final class BookmarkFragment extends Fragment {
    public AdView adView;
    public ListBinding binding;
    public RecyclerView recyclerView;
    public final Lazy viewModel;

    public BookmarkFragment() {
        Function0 switchingInitializer = new SwitchingInitializer(this, 3);
        // The view model is created on first getValue. The providers with values 2 and 3 fill the
        // store and extras slots, and the SwitchingInitializer with value 3 fills the factory
        // slot.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 2), new ViewModelStoreProvider(this, 3), switchingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The interstitial is requested before the layout is inflated; requireContext throws if
        // the fragment is detached.
        BibleUtils.loadInterstitialAd(requireContext);
        View inflate = layoutInflater.inflate(2131492919, viewGroup, false);
        // viewId tracks the ID looked up last. If the ad view exists but the list does not, this
        // second ID is the one named in the exception below.
        int viewId = 2131296366;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131296366);
        if (adView != null) {
            viewId = 2131296762;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296762);
            if (recyclerView != null) {
                // Only the root and the list go into the binding; the ad view is looked up again
                // by ID in onViewCreated.
                this.binding = new ListBinding((ConstraintLayout) inflate, recyclerView);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                return constraintLayout;
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // The banner goes with the view it belongs to, and the view fields let go of it.
        this.adView.destroy();
        this.adView = null;
        this.recyclerView = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ItemSelectionCallback itemSelectionCallback;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // A duration of 1 is Toast.LENGTH_LONG, and the message appears each time this method
        // runs.
        Toast.makeText(getContext(), "Favourites Screen loaded successfully", 1).show();
        View findViewById = view.findViewById(2131296366);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.adView = (AdView) findViewById;
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        AdView adView = this.adView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            throw null;
        }
        adView.loadAd(build);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // This repeats the interstitial request made in onCreateView, now after the banner load
        // has started.
        BibleUtils.loadInterstitialAd(requireContext);
        ListBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        // The result is discarded: requireContext throws if the fragment is detached, which keeps
        // getContext below from returning null.
        requireContext();
        // A GridLayoutManager with a span count of 1 lays the rows out in a single column, like a
        // vertical linear list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        itemSelectionCallback = new ItemSelectionCallback(this, 2);
        // The adapter is built around a callback that gets this fragment and the value 2.
        BibleTypeAdapter bibleTypeAdapter = new BibleTypeAdapter(itemSelectionCallback);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(bibleTypeAdapter);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The loader is bound to the fragment's lifecycle scope and is cancelled when that
        // lifecycle is destroyed. It gets this fragment, for getViewModel, and the adapter it
        // fills.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarksLoader(this, bibleTypeAdapter, null));
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            // A vertical divider goes between rows once the adapter and the load are in place.
            recyclerView3.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    /** The view model, as the Kotlin loaders read it. */
    public final ChapterViewModel getViewModel() {
        return (ChapterViewModel) this.viewModel.getValue();
    }
}
