package com.obtarel.hausabible;

import kotlin.Lazy;

import listeners.ItemSelectionCallback;

import runtime.Checks;
import runtime.KClasses;

import app.bible.ui.BibleTypeAdapter;
import app.factories.SwitchingInitializer;
import app.functions.Transform;
import app.loaders.NewTestamentLoader;
import app.loaders.OldTestamentLoader;
import app.loaders.ViewModelStoreProvider;

import viewmodel.ChapterViewModel;

import android.os.Bundle;
import android.support.v4.media.session.a_2;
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
import androidx.lifecycle.S_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;
import androidx.work.A_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import bindings.ListBinding;

import coroutines.CoroutineLauncher;

import viewmodels.FragmentViewModels;

public final class BooksFragment extends Fragment {
    public AdView adView;
    public ListBinding binding;
    public RecyclerView recyclerView;
    public String testament;
    public final Lazy viewModel;

    public BooksFragment() {
        SwitchingInitializer switchingInitializer = new SwitchingInitializer(this, 4);
        this.viewModel = FragmentViewModels.createViewModelLazy(this, KClasses.classOf(ChapterViewModel.class), new ViewModelStoreProvider(this, 4), new ViewModelStoreProvider(this, 5), switchingInitializer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492920, viewGroup, false);
        int viewId = 2131296762;
        RecyclerView recyclerView = (RecyclerView) A_2.i(2131296762, inflate);
        // The view checks run in this order: ad, list, button, then text field. A missing list
        // leaves viewId at the list ID.
        if (((AdView) A_2.i(2131296366, inflate)) != null) {
            if (recyclerView != null) {
                if (((Button) A_2.i(2131296788, inflate)) != null) {
                    if (((EditText) A_2.i(2131296796, inflate)) != null) {
                        this.binding = new ListBinding((ConstraintLayout) inflate, recyclerView);
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        Checks.checkResultNotNull(constraintLayout, "getRoot(...)");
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
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(2131296366);
        Checks.checkResultNotNull(findViewById, "findViewById(...)");
        this.adView = (AdView) findViewById;
        AdRequest build = new AdRequest.Builder().build();
        Checks.checkResultNotNull(build, "build(...)");
        AdView adView = this.adView;
        if (adView == null) {
            Checks.throwUninitialized("mAdView");
            throw null;
        }
        adView.loadAd(build);
        ListBinding listBinding = this.binding;
        Checks.checkNotNull(listBinding);
        RecyclerView recyclerView = listBinding.recyclerView;
        Checks.checkResultNotNull(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemSelectionCallback itemSelectionCallback = new ItemSelectionCallback(this, 3);
        BibleTypeAdapter bibleTypeAdapter = new BibleTypeAdapter((Transform) itemSelectionCallback);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(bibleTypeAdapter);
        // The testament is set in onCreate only when arguments exist; without them, this throws as
        // uninitialized.
        String str = this.testament;
        if (str == null) {
            Checks.throwUninitialized("testament");
            throw null;
        }
        // Only an exact match with the string resource loads the New Testament; any other value,
        // including "null", loads the Old Testament.
        if (str.equals(getString(2131951862))) {
            Lifecycle lifecycle = getLifecycle();
            Checks.checkResultNotNull(lifecycle, "<get-lifecycle>(...)");
            CoroutineLauncher.launch(S_2.g(lifecycle), null, new NewTestamentLoader(this, bibleTypeAdapter, null), 3);
        } else {
            Lifecycle lifecycle2 = getLifecycle();
            Checks.checkResultNotNull(lifecycle2, "<get-lifecycle>(...)");
            CoroutineLauncher.launch(S_2.g(lifecycle2), null, new OldTestamentLoader(this, bibleTypeAdapter, null), 3);
        }
        ListBinding listBinding2 = this.binding;
        Checks.checkNotNull(listBinding2);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.addItemDecoration(new v_2(getContext()));
        } else {
            Checks.throwUninitialized("recyclerView");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing key into the text "null" rather than null.
            this.testament = String.valueOf(arguments.getString("testament"));
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Checks.checkParameterNotNull(menu, "menu");
        Checks.checkParameterNotNull(menuInflater, "inflater");
        menuInflater.inflate(2131623936, menu);
        // The found item is never used.
        MenuItem findItem = menu.findItem(2131296805);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == 2131296401) {
            View view = getView();
            if (view != null) {
                // View-based navigation needs an attached view; without one, the item is still
                // reported as handled.
                a_2.i(view).l(2131296321, null);
            }
            return true;
        }
        // This item is consumed with no action.
        if (itemId == 2131296805) {
            return true;
        }
        if (itemId == 2131296784) {
            A_2.j(this).l(2131296323, null);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /** The view model, as the Kotlin loaders read it. */
    public final ChapterViewModel getViewModel() {
        return (ChapterViewModel) this.viewModel.getValue();
    }
}
