/*
 * Builds a search screen. onCreateView requires an ad view, a list, a search button and a text
 * field, then wraps the last three in a ToSearchBinding or throws an exception naming the missing
 * view. onViewCreated loads a banner ad, keeps the list in its own field, and gives the search
 * button a SearchClickListener built from the binding, this fragment and the root view. onCreate
 * turns on the options menu, and one of its items switches the screen to input by showing the
 * field and button and hiding the list.
 */
package com.obtarel.hausabible;

import androidx.navigation.Navigation;
import bindings.ToSearchBinding;

import app.loaders.SearchClickListener;

import kotlin.jvm.internal.Intrinsics;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class ToSearchFragment extends Fragment {
    public AdView adView;
    public ToSearchBinding binding;
    public RecyclerView recyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492927, container, false);
        // Id of the view that is looked up next; reported if it is missing
        int missingId = 2131296366;
        // The ad view is only checked for presence here; onViewCreated finds it again by the same
        // id.
        if ((AdView) ViewBindings.findChildViewById(view, 2131296366) != null) {
            missingId = 2131296762;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296762);
            if (recyclerView != null) {
                missingId = 2131296788;
                Button searchBut = (Button) ViewBindings.findChildViewById(view, 2131296788);
                if (searchBut != null) {
                    missingId = 2131296796;
                    EditText searchText = (EditText) ViewBindings.findChildViewById(view, 2131296796);
                    if (searchText != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        binding = new ToSearchBinding(layout, recyclerView, searchBut, searchText, 8);
                        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                        return layout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case 2131296401:
                // getView is null when no view exists. In that case navigation is skipped, but the
                // item still counts as handled.
                View currentView = getView();
                if (currentView != null) {
                    Navigation.findNavController(currentView).navigate(2131296348, null);
                }
                return true;
            case 2131296805:
                return true;
            case 2131296784:
                ToSearchBinding binding0 = this.binding;
                Intrinsics.checkNotNull(binding0);
                View searchTextView = (EditText) binding0.searchText;
                Intrinsics.checkNotNullExpressionValue(searchTextView, "searchText");
                // 0 and 8 are View.VISIBLE and View.GONE. The text field and the button appear,
                // and the list is removed from the layout, so the screen switches from results to
                // input.
                searchTextView.setVisibility(0);
                ToSearchBinding binding1 = this.binding;
                Intrinsics.checkNotNull(binding1);
                View recyclerView3 = (RecyclerView) binding1.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                recyclerView3.setVisibility(8);
                ToSearchBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                View searchButton = (Button) binding2.searchBut;
                Intrinsics.checkNotNullExpressionValue(searchButton, "searchBut");
                searchButton.setVisibility(0);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View viewById = view.findViewById(2131296366);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.adView = (AdView) viewById;
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "build(...)");
        BaseAdView adView2 = this.adView;
        if (adView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
            throw null;
        }
        adView2.loadAd(request);
        ToSearchBinding binding0 = this.binding;
        Intrinsics.checkNotNull(binding0);
        RecyclerView recyclerView = (RecyclerView) binding0.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Kept in a field apart from the binding; onDestroyView clears both.
        this.recyclerView = recyclerView;
        ToSearchBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        SearchClickListener searchClickListener = new SearchClickListener(binding1, this, view);
        ((Button) binding1.searchBut).setOnClickListener(searchClickListener);
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // A vertical DividerItemDecoration draws a line between list rows. It is added once each
        // time the view is created.
        list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the options menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("testament");
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates the menu resource into the menu supplied by the host.
        inflater.inflate(2131623936, menu);
        menu.findItem(2131296805);
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding, the banner and the view fields so the old views are not held.
        super.onDestroyView();
        binding = null;
        adView.destroy();
        adView = null;
        recyclerView = null;
    }
}
