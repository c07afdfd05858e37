/*
 * Lists books for one testament, chosen by the "testament" argument read in onCreate.
 * onViewCreated launches NewTestamentLoader when that value equals a string resource, and
 * OldTestamentLoader otherwise. Both loaders fill the same BibleTypeAdapter and reach the shared
 * ChapterViewModel through getViewModel. onCreateView requires the ad view, the list, a button and
 * a text field to be in the layout, but only the list goes into the binding. An options menu
 * either navigates to other destinations or consumes a tap without any action.
 */
package com.obtarel.hausabible;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;

import listeners.ItemSelectionCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.bible.ui.BibleTypeAdapter;
import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;
import app.functions.Transform;
import app.loaders.NewTestamentLoader;
import app.loaders.OldTestamentLoader;
import app.loaders.ViewModelStoreProvider;

import viewmodel.ChapterViewModel;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import bindings.ListBinding;



public final class BooksFragment extends Fragment {
    public AdView adView;
    public ListBinding binding;
    public RecyclerView recyclerView;
    public String testament;
    public final Lazy viewModel;

    public BooksFragment() {
        Function0 switchingInitializer = new SwitchingInitializer(this, 4);
        // The view model is created on first getValue. The providers with values 4 and 5 fill the
        // store and extras slots, and the SwitchingInitializer with value 4 fills the factory
        // slot.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 4), new ViewModelStoreProvider(this, 5), switchingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492920, viewGroup, false);
        // viewId starts as the list's ID and moves to whichever check fails. A missing ad view
        // gives the ad ID, a present ad view with a missing list keeps the list ID, and then a
        // missing button or text field gives that view's ID. With all four present, the root is
        // returned instead.
        int viewId = 2131296762;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296762);
        if (((AdView) ViewBindings.findChildViewById(inflate, 2131296366)) != null) {
            if (recyclerView != null) {
                if (((Button) ViewBindings.findChildViewById(inflate, 2131296788)) != null) {
                    if (((EditText) ViewBindings.findChildViewById(inflate, 2131296796)) != null) {
                        // The button and text field are only checked for presence and are not kept
                        // in the binding.
                        this.binding = new ListBinding((ConstraintLayout) inflate, recyclerView);
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                        return constraintLayout;
                    }
                    viewId = 2131296796;
                } else {
                    viewId = 2131296788;
                }
            }
        } else {
            viewId = 2131296366;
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
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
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
        // The banner request uses default settings and loads into the ad view from the layout.
        adView.loadAd(build);
        ListBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        // The result is discarded: requireContext throws when the fragment is detached, which
        // guards the getContext call below.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemSelectionCallback itemSelectionCallback = new ItemSelectionCallback(this, 3);
        // The adapter is built around a callback that gets this fragment and the value 3, passed
        // as a Transform.
        BibleTypeAdapter bibleTypeAdapter = new BibleTypeAdapter((Transform) itemSelectionCallback);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(bibleTypeAdapter);
        String str = this.testament;
        // testament is set only in onCreate and only when arguments exist, so a fragment created
        // without arguments throws UninitializedPropertyAccessException here.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testament");
            throw null;
        }
        // Only an exact match with the resource string picks the New Testament loader. Any other
        // value, including the text "null" that onCreate stores when the key is absent, falls to
        // the Old Testament loader.
        if (str.equals(getString(2131951862))) {
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // Each loader runs in the fragment's lifecycle scope and is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewTestamentLoader(this, bibleTypeAdapter, null));
        } else {
            Lifecycle lifecycle2 = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");
            BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OldTestamentLoader(this, bibleTypeAdapter, null));
        }
        ListBinding listBinding2 = this.binding;
        Intrinsics.checkNotNull(listBinding2);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            // A vertical divider separates the rows.
            recyclerView3.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This makes the host call onCreateOptionsMenu and send item taps to
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing key into the four-character text "null", so testament
            // is never null once arguments exist.
            this.testament = String.valueOf(arguments.getString("testament"));
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // The menu resource is inflated into the menu the host passes in.
        menuInflater.inflate(2131623936, menu);
        MenuItem findItem = menu.findItem(2131296805);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // Three item IDs are handled, and each returns true to mark the tap consumed. Any other ID
        // goes to the superclass, which returns false by default.
        if (itemId == 2131296401) {
            View view = getView();
            // Without a view, navigation is skipped, but the tap still counts as handled.
            if (view != null) {
                Navigation.findNavController(view).navigate(2131296321, null);
            }
            return true;
        }
        // This item is consumed without any action.
        if (itemId == 2131296805) {
            return true;
        }
        if (itemId == 2131296784) {
            // Here the NavController is found from the fragment itself rather than from its view,
            // so no view check is needed.
            NavHostFragment.findNavController(this).navigate(2131296323, null);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** The view model, as the Kotlin loaders read it. */
    public final ChapterViewModel getViewModel() {
        return (ChapterViewModel) this.viewModel.getValue();
    }
}
