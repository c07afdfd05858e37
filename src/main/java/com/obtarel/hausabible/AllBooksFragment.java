/*
 * Shows a list that AllBooksLoader fills. onCreateView inflates the layout and keeps a
 * ListBinding. onViewCreated then loads the banner ad, wires the RecyclerView to a
 * BibleTypeAdapter built around an ItemSelectionCallback, and launches the loader with that
 * adapter. The loader reads the shared ChapterViewModel through getViewModel, and the lazy field
 * creates that view model on first use. onViewCreated depends on onCreateView having set the
 * binding first, and onDestroyView clears the binding and the view fields again.
 */
package com.obtarel.hausabible;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import viewmodel.ChapterViewModel;

import kotlin.Lazy;

import listeners.ItemSelectionCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bible.ui.BibleTypeAdapter;
import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;
import app.functions.Transform;
import app.loaders.AllBooksLoader;
import app.loaders.ViewModelStoreProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import bindings.ListBinding;



public final class AllBooksFragment extends Fragment {
    public AdView adView;
    public ListBinding binding;
    public RecyclerView recyclerView;
    public final Lazy viewModel;

    public AllBooksFragment() {
        Function0 switchingInitializer = new SwitchingInitializer(this, 1);
        // Nothing is built here: createViewModelLazy creates the view model on the first getValue
        // call. The two ViewModelStoreProvider instances fill the store and extras producer slots,
        // and the SwitchingInitializer fills the factory slot.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 0), new ViewModelStoreProvider(this, 1), switchingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492918, viewGroup, false);
        // viewId always holds the ID looked up last, so a failed lookup reports the right resource
        // name below. For example, if the ad view is present but the list is absent, this second
        // ID is the one named in the exception.
        int viewId = 2131296366;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131296366);
        if (adView != null) {
            viewId = 2131296763;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296763);
            if (recyclerView != null) {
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
        View findViewById = view.findViewById(2131296366);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.adView = (AdView) findViewById;
        // The banner request uses default settings and is loaded into the ad view found in the
        // inflated layout.
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        AdView adView = this.adView;
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            throw null;
        }
        adView.loadAd(build);
        ListBinding listBinding = this.binding;
        // The binding set in onCreateView must still be present here, or checkNotNull throws.
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView1");
        this.recyclerView = recyclerView;
        // The result is discarded: requireContext throws if the fragment is not attached, which
        // keeps the getContext call below from returning null.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemSelectionCallback = new ItemSelectionCallback(this, 1);
        // The adapter is built around the callback, which gets this fragment and the value 1 and
        // is passed as a Transform.
        BibleTypeAdapter bibleTypeAdapter = new BibleTypeAdapter((Transform) itemSelectionCallback);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView1");
            throw null;
        }
        recyclerView2.setAdapter(bibleTypeAdapter);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // The loader runs in the fragment's lifecycle coroutine scope, so it is cancelled when
        // that lifecycle is destroyed. It receives this fragment, which it uses to reach
        // getViewModel, and the adapter it fills.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllBooksLoader(this, bibleTypeAdapter, null));
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            // A vertical divider is drawn between rows; it is added after the adapter is attached.
            recyclerView3.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView1");
            throw null;
        }
    }

    /** The view model, as the Kotlin loaders read it. */
    public final ChapterViewModel getViewModel() {
        return (ChapterViewModel) this.viewModel.getValue();
    }
}
