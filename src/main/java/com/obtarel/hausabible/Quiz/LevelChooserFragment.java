/*
 * Shows a list of quiz levels in a RecyclerView under a banner ad, and opens the settings screen
 * from its options menu. onCreateView loads an interstitial, inflates the layout and checks that
 * its required children exist before keeping a binding. onViewCreated then loads the banner and
 * gives the list a vertical layout manager and a BibleTypeAdapter whose clicks go to a
 * LevelClickListener. It also launches LevelsLoader to fill that adapter. A lazily created
 * ChapterViewModel is reached through getViewModel, and onDestroyView destroys the banner and
 * drops the view references that onViewCreated set.
 */
package com.obtarel.hausabible.Quiz;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;

import listeners.LevelClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.Intent;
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
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import bindings.ChooserBinding;


import app.bible.ui.BibleTypeAdapter;
import app.bible.ui.BibleUtils;
import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;
import app.loaders.ViewModelStoreProvider;


import viewmodel.ChapterViewModel;

import quiz.LevelsLoader;

public final class LevelChooserFragment extends Fragment {
   public ChooserBinding binding;
   public RecyclerView recyclerView;
   public AdView adView;
   /**
    * Lazy holder for the ChapterViewModel; nothing is created until the first getValue call, so
    * building the fragment does no view-model work.
    */
   public final Lazy viewModel$delegate;

   public LevelChooserFragment() {
      super();
      Function0 ownerProd = new SwitchingInitializer(this, 9);
      // createViewModelLazy is given the view-model class and three producer objects, which the
      // lazy calls when getViewModel first reads it.
      this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 14), new ViewModelStoreProvider(this, 15), ownerProd);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      BibleUtils.loadInterstitialAd(context);
      // Inflating with attachToParent false leaves adding the view to the container to the
      // fragment manager.
      View view = inflater.inflate(2131492922, container, false);
      // id of the first required child view that is missing
      int missingId = 2131296366;
      // Each required child is checked in turn, and missingId is set before each lookup, so when
      // one is absent the exception names exactly that one. The ad view, button and text field are
      // required here even though the binding keeps only the root and the list.
      if ((AdView) ViewBindings.findChildViewById(view, 2131296366) != null) {
         missingId = 2131296762;
         RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131296762);
         if (list != null) {
            missingId = 2131296788;
            if ((Button) ViewBindings.findChildViewById(view, 2131296788) != null) {
               missingId = 2131296796;
               if ((EditText) ViewBindings.findChildViewById(view, 2131296796) != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  this.binding = new ChooserBinding(root, list);
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }
      // Reached only when a lookup above returned null; the id is turned into its resource name
      // for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // onCreateView already required a child with this id, so the lookup finds the banner here.
      View adViewById = view.findViewById(2131296366);
      Intrinsics.checkNotNullExpressionValue(adViewById, "findViewById(...)");
      this.adView = (AdView) adViewById;
      AdRequest request = new AdRequest.Builder().build();
      Intrinsics.checkNotNullExpressionValue(request, "build(...)");
      BaseAdView currentAdView = this.adView;
      // Throws when the field is unset; the throw null after it is not reached.
      if (currentAdView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mAdView");
         throw null;
      }

      currentAdView.loadAd(request);
      ChooserBinding currentBinding = this.binding;
      // The binding was set in onCreateView, which the framework runs before this method, so the
      // check passes for a normal view creation.
      Intrinsics.checkNotNull(currentBinding);
      RecyclerView list = currentBinding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(list, "recyclerView");
      this.recyclerView = list;
      this.requireContext();
      // A LinearLayoutManager with only a context lays the levels out as a vertical list.
      list.setLayoutManager(new LinearLayoutManager(this.requireContext()));
      // The click listener gets this fragment, and the adapter gets the listener as its click
      // handler.
      LevelClickListener listener = new LevelClickListener(this, 7);
      BibleTypeAdapter adapter = new BibleTypeAdapter(listener, '\0');
      RecyclerView currentRecyclerView = this.recyclerView;
      if (currentRecyclerView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      }
      currentRecyclerView.setAdapter(adapter);
      Lifecycle lifecycle = this.getLifecycle();
      Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
      // LevelsLoader runs as a coroutine in the fragment lifecycle's scope, which cancels it when
      // that lifecycle is destroyed, and it is handed the adapter it fills.
      BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LevelsLoader(this, adapter, null));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // The banner goes with the view it belongs to, and the view fields let go of it.
      this.adView.destroy();
      this.adView = null;
      this.recyclerView = null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this opt-in the framework does not call onCreateOptionsMenu for this fragment, so
      // its menu items never appear.
      this.setHasOptionsMenu(true);
   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      inflater.inflate(2131623940, menu);
      menu.findItem(2131296805);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Returning true marks the settings item as handled; any other item goes to the default
      // handling.
      if (item.getItemId() == 2131296346) {
         this.startActivity(new Intent(this.requireActivity(), Settings.class));
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   /** The view model, as the level loader and the level click listener read it. */
   public final ChapterViewModel getViewModel() {
      return (ChapterViewModel) this.viewModel$delegate.getValue();
   }
}
