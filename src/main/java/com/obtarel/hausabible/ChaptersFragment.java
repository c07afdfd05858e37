/*
 * Shows one book's entries in a five-column grid under a banner ad, taking the book number as an
 * int argument. onCreate stores that number in a not-null delegate. onCreateView inflates the
 * layout, checks its required views and keeps a binding. onViewCreated needs that binding: it
 * loads the banner, wires a RecyclerView to a BibleTypeAdapter and launches ChaptersLoader with
 * this fragment and the adapter on the lifecycle coroutine scope. The view fields live from view
 * creation until onDestroyView clears them, and the view model is created lazily on the first
 * getViewModel call.
 */
package com.obtarel.hausabible;

import androidx.navigation.Navigation;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;

import app.loaders.ChaptersLoader;
import app.loaders.ViewModelStoreProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;


import app.bible.ui.BibleTypeAdapter;
import app.bible.ui.BibleUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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

import kotlin.reflect.KProperty;


import handlers.BibleClickHandler;

public final class ChaptersFragment extends Fragment {
    /**
     * Holds the one property reference passed to the bookName delegate on every get and set; the
     * not-null delegate uses it to name the property in its error when it is read before being
     * set.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Argument key whose int value becomes the book number; a missing key reads as 0.
     */
    public static final String bookNameKey;
    public static final String realNameKey;
    // Backing delegate of the bookName property
    public final ReadWriteProperty bookNameState = Delegates.INSTANCE.notNull();
    /**
     * Banner found again in onViewCreated and destroyed in onDestroyView; null outside that span.
     */
    public AdView mAdView;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid while the fragment has
     * a view.
     */
    public RecyclerViewBinding binding;
    public RecyclerView recyclerView;
    /**
     * Lazy holder built in the constructor; the ChapterViewModel itself is only created on the
     * first getValue.
     */
    public final Lazy viewModel$delegate;

    static {
        // The reference describes the int-returning bookName getter, matching the Integer that
        // getBookName unboxes.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(ChaptersFragment.class, "bookName", "getBookName()I", 0);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
        bookNameKey = "bookName";
        realNameKey = "realName";
    }

    public ChaptersFragment() {
        // createViewModelLazy receives the factory and the two store providers and calls them only
        // when the view model is first needed.
        Function0 factory = new SwitchingInitializer(this, 5);
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 6), new ViewModelStoreProvider(this, 7), factory);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this call the menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        // With no arguments the delegate is never set, so any later getBookName throws
        // IllegalStateException.
        if (arguments != null) {
            // getInt yields 0 when the key is absent, so arguments lacking bookName leave the book
            // number at 0 rather than unset.
            this.bookNameState.setValue(this, $$delegatedProperties[0], Integer.valueOf(arguments.getInt(bookNameKey)));
            arguments.getString(realNameKey);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Runs every time the view is created, so a return from the back stack calls it again.
        BibleUtils.loadInterstitialAd(requireContext);
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container.
        View inflate = layoutInflater.inflate(2131492921, viewGroup, false);
        // Every required view must be present in the inflated layout
        int i = 2131296366;
        AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131296366);
        if (adView != null) {
            i = 2131296762;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296762);
            if (recyclerView2 != null) {
                i = 2131296788;
                // The button and edit text are only checked for presence; neither is kept in the
                // binding.
                Button button = (Button) ViewBindings.findChildViewById(inflate, 2131296788);
                if (button != null) {
                    i = 2131296796;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296796);
                    if (editText != null) {
                        // The layout root must be a ConstraintLayout or this cast throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        this.binding = new RecyclerViewBinding(root, recyclerView2);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Three IDs are handled: the first navigates when a view exists, the second is consumed
        // with no action, the third navigates and throws if there is no view, and any other ID
        // goes to the superclass.
        int itemId = menuItem.getItemId();
        if (itemId != 2131296401) {
            if (itemId != 2131296805) {
                if (itemId != 2131296784) {
                    return super.onOptionsItemSelected(menuItem);
                }
                View view = getView();
                // Unlike the first branch, a null view here throws NullPointerException instead of
                // skipping navigation.
                Intrinsics.checkNotNull(view);
                Navigation.findNavController(view).navigate(2131296325, null);
                return true;
            }
        } else {
            View view = getView();
            if (view != null) {
                Navigation.findNavController(view).navigate(2131296324, null);
            }
        }
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // view is the root returned by onCreateView, so this finds the same banner the binding
        // check already required.
        View findViewById = view.findViewById(2131296366);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        AdView adView = (AdView) findViewById;
        this.mAdView = adView;
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        BaseAdView baseAdView = this.mAdView;
        if (baseAdView != null) {
            // A fresh ad request is loaded on each view creation.
            adView.loadAd(build);
            RecyclerViewBinding recyclerViewBinding = this.binding;
            // Relies on onCreateView having run first; a null binding throws NullPointerException
            // here.
            Intrinsics.checkNotNull(recyclerViewBinding);
            RecyclerView recyclerView2 = recyclerViewBinding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            this.recyclerView = recyclerView2;
            requireContext();
            // Five columns fill row by row: with 12 entries the grid has three rows, the last
            // holding two.
            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 5));
            BibleClickHandler bibleClickHandler = new BibleClickHandler(this, 4);
            // The adapter is given a click handler bound to this fragment.
            BibleTypeAdapter bibleTypeAdapter = new BibleTypeAdapter(bibleClickHandler, (byte) 0);
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(bibleTypeAdapter);
                Lifecycle lifecycle = getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // The coroutine runs in the fragment lifecycle's scope, not the view's, so it is
                // cancelled only when the fragment itself is destroyed; ChaptersLoader receives
                // this fragment and the adapter just attached.
                BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChaptersLoader(this, bibleTypeAdapter, null));
                RecyclerViewBinding recyclerViewBinding2 = this.binding;
                Intrinsics.checkNotNull(recyclerViewBinding2);
                RecyclerView recyclerView4 = this.recyclerView;
                if (recyclerView4 != null) {
                    // Adds a divider below items, using the VERTICAL orientation for a vertically
                    // scrolling list.
                    recyclerView4.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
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
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Same menu resource as the search screen, so both handle IDs from one menu.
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

    /** The book number from the arguments, as the Kotlin loader reads it. */
    public final int getBookName() {
        // Reads through the delegate, which throws IllegalStateException if onCreate never set it,
        // then unboxes the stored Integer.
        return ((Number) this.bookNameState.getValue(this, $$delegatedProperties[0])).intValue();
    }
}
