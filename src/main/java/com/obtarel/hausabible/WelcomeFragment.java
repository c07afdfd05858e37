/*
 * Shows the app's welcome screen: one verse of the day in a single-column list, a banner ad, two
 * buttons, and an options menu for navigation, outside links and a choice between two themes. The
 * lifecycle methods run in a fixed order and share state through fields. onCreate applies the
 * stored theme and turns on the menu, onCreateView builds the binding, onViewCreated reads that
 * binding, and onDestroyView lets go of it. State also lives in three SharedPreferences files
 * ("sharedPrefs" for theme and color, a verse file for the day's verse and text settings, "Ads"
 * for a timestamp) and in static BibleUtils fields that onViewCreated fills before it starts the
 * verse loader.
 */
package com.obtarel.hausabible;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import bindings.ToSearchBinding;

import kotlin.Lazy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.loaders.ClickListener;
import app.loaders.VerseByIdLoader;
import app.loaders.ViewModelStoreProvider;

import kotlin.jvm.internal.Reflection;

import app.factories.SwitchingInitializer;
import kotlin.jvm.functions.Function0;


import app.bible.ui.BibleTypeAdapter;
import app.bible.ui.BibleUtils;

import viewmodel.ChapterViewModel;

import java.time.LocalDate;


import android.app.Activity;
import android.content.res.TypedArray;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds its views only between onCreateView and onDestroyView, so code that reads binding, adView
 * or recyclerView outside that span finds null.
 */
public final class WelcomeFragment extends Fragment {
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle runs afterwards;
     * null again after onDestroyView.
     */
    public ToSearchBinding binding;
    public RecyclerView recyclerView;
    /**
     * Read from the "Theme" key in onCreate; the theme menu items overwrite it with 0 or 5.
     */
    public int themeOption;
    /**
     * Kept so onDestroyView can destroy the banner that onViewCreated loaded.
     */
    public AdView adView;
    /**
     * Same file name as the "sharedPrefs" literal opened in onCreate, onOptionsItemSelected and
     * onViewCreated.
     */
    public final String prefsName = "sharedPrefs";

    /**
     * Holds one of the listed ids itself, not a position in the list; it is used only when
     * onViewCreated finds no verse stored for today.
     */
    public final int randomVerseIndex;
    public final Uri whatsappUri;
    public final Uri websiteUri;
    public final Uri telegramUri;
    public final Uri storeSearchUri;
    public final Uri playStoreUri;
    /**
     * Created on first getValue(), so building the fragment does not touch any view model store.
     */
    public final Lazy viewModel;

    /**
     * Every new instance picks its candidate again, so the value differs between instances;
     * onViewCreated keeps the day's verse steady by storing the first pick of each day.
     */
    public WelcomeFragment() {
        // Candidate verse ids; one is picked at random and kept for the day
        List list = CollectionsKt.toMutableList(ArraysKt.asList(new Integer[]{28069, 27970, 28249, 18419, 18120, 17708, 17723, 18540, 17673, 29443, 29447, 29396, 30565, 30608,
                30588, 30549, 17820, 18678, 30625, 17760, 28080, 28015, 30375, 18462, 18465, 5735, 14101, 14240, 14298, 14356, 16076,
                14397, 5861, 22692, 30545, 19647, 15701, 30629, 26393, 26703, 26046, 26321, 26690, 30611, 26055, 30639, 26713, 30602,
                30622, 30615, 30596, 30639, 30602, 26684, 26682, 26665, 30550, 26124, 26153, 26143, 26157, 26510, 16459, 26057,
                28092, 26675, 23789, 26760, 26713, 27991, 24148, 28317, 26137}));
        // Shuffling and then taking the first element gives each list entry the same chance; an id
        // listed twice is twice as likely.
        Collections.shuffle(list);
        this.randomVerseIndex = ((Number) CollectionsKt.first(list)).intValue();
        // The link URIs are parsed once per instance and turned into ACTION_VIEW intents inside
        // onOptionsItemSelected.
        Uri uriWhatsApp = Uri.parse("https://wa.me/+15555550100");
        this.whatsappUri = uriWhatsApp;
        Uri uriWebsite = Uri.parse("https://site.example");
        this.websiteUri = uriWebsite;
        Uri uriTelegram = Uri.parse("https://t.me/+InviteCode");
        this.telegramUri = uriTelegram;
        Uri uriStore = Uri.parse("https://play.google.com/store/search?q=pub:Sample Developer&c=apps");
        this.storeSearchUri = uriStore;
        Uri uriPlay = Uri.parse("https://play.google.com/store/apps/details?id=com.example.hausabible");
        this.playStoreUri = uriPlay;
        // The two providers and the initializer are passed to createViewModelLazy, and getValue()
        // returns the same instance after the first call.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChapterViewModel.class), new ViewModelStoreProvider(this, 12), new ViewModelStoreProvider(this, 13),
                (Function0) new SwitchingInitializer(this, 8));
    }

    /**
     * Requests the rewarded and interstitial ads with the context each time the view is built,
     * then inflates the layout and checks each child it needs in turn.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context requireContext = requireContext();
        BibleUtils.loadRewardedAd(requireContext);
        Context ctx = requireContext();
        BibleUtils.loadInterstitialAd(ctx);
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);

        // i always holds the id being checked, so if a child is missing the loop of checks stops
        // with i naming that first missing view.
        int i = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            i = R.id.bgImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bgImage);
            if (imageView != null) {
                i = R.id.btn_rate_us;
                Button btn1 = (Button) ViewBindings.findChildViewById(view, R.id.btn_rate_us);
                if (btn1 != null) {
                    i = R.id.btn_start;
                    android.widget.Button btn2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_start);
                    if (btn2 != null) {
                        i = R.id.recyclerView;
                        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                        if (recycler != null) {
                            i = R.id.welcomeText;
                            TextView tvWelcome = (TextView) ViewBindings.findChildViewById(view, R.id.welcomeText);
                            if (tvWelcome != null) {
                                // Only the two buttons and the list go into the binding; the ad
                                // view, background image and welcome text are checked only for
                                // presence.
                                this.binding = new ToSearchBinding((ConstraintLayout) view, btn1, btn2, recycler, 9);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form; for example, a layout with no
        // recyclerView leaves i at R.id.recyclerView, and the message names that id.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The intents are built on every call, whichever item was chosen. Each handled branch returns
     * true so the host does not handle the item again, and unknown ids go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intentTelegram = new Intent("android.intent.action.VIEW", telegramUri);
        Intent intentWhatsapp = new Intent("android.intent.action.VIEW", whatsappUri);
        Intent storeSearchIntent = new Intent("android.intent.action.VIEW", storeSearchUri);
        Intent playIntent = new Intent("android.intent.action.VIEW", playStoreUri);

        int id = item.getItemId();
        boolean handled;

        // This item and the next do the same thing: they set the shared level to "Rookie" before
        // going to the chapter screen, so that screen reads the new level.
        if (id == R.id.acura_sa_altana) {
            ((ChapterViewModel) this.viewModel.getValue()).setLevel("Rookie");
            NavHostFragment.findNavController(WelcomeFragment.this).navigate(R.id.action_to_chapter, null);
            handled = true;
        } else if (id == R.id.bella_malaika_wa_bwana) {
            ((ChapterViewModel) viewModel.getValue()).setLevel("Rookie");
            NavHostFragment.findNavController(WelcomeFragment.this).navigate(R.id.action_to_chapter, null);
            handled = true;
        } else if (id == R.id.negetivi_english) {
            // The navigation branches skip the navigate call when the view is gone, and the link
            // branches skip startActivity when the fragment has no context; either way the item
            // counts as handled.
            View v2 = getView();
            if (v2 != null) {
                Navigation.findNavController(v2).navigate(R.id.action_to_english, null);
            }
            handled = true;
        } else if (id == R.id.ndinme_ekowo_kanu_2) {
            Context c2 = getContext();
            if (c2 != null) {
                c2.startActivity(intentTelegram);
            }
            handled = true;
        } else if (id == R.id.njuotimo) {
            Intent websiteIntent = new Intent("android.intent.action.VIEW", websiteUri);
            Context ctx = getContext();

            if (ctx != null) ctx.startActivity(websiteIntent);
            handled = true;
        } else if (id == R.id.sound_by_numbers) {
            View v3 = getView();
            if (v3 != null) {
                Navigation.findNavController(v3).navigate(R.id.action_to_piano, null);
            }
            handled = true;
        } else if (id == R.id.rev_bible_share) {
            Context ctx = getContext();
            if (ctx != null) {
                ctx.startActivity(playIntent);
            }
            handled = true;
        } else if (id == R.id.lovely_me) {
            View v4 = getView();
            if (v4 != null) {
                Navigation.findNavController(v4).navigate(R.id.action_to_first, null);
            }
            handled = true;
        } else if (id == R.id.loud_back_b) {
            View v5 = getView();
            if (v5 != null) {
                Navigation.findNavController(v5).navigate(R.id.action_to_first, null);
            }
            handled = true;
        } else if (id == R.id.daily_gospel_networld) {
            // Finishing the host activity and starting a new one of the same class rebuilds the
            // screen, so the new instance's onCreate applies the theme stored below.
            Activity act = getActivity();
            act.finish();
            act.startActivity(new Intent(act, act.getClass()));
            // themeOption changes here, but the stored "Theme" key is what decides the theme after
            // the restart.
            themeOption = 0;
            InterstitialAd interstitialAd = BibleUtils.interstitialAd;
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // restarted activity already reads Theme 0, which applyTheme maps to the dark style.
            SharedPreferences prefs = requireActivity().getSharedPreferences("sharedPrefs", 0);
            prefs.edit()
                    .putInt("color", R.color.background_smart)
                    .putInt("Theme", 0)
                    .apply();

            handled = true;

        } else if (id == R.id.blood_line) {
            Activity act2 = getActivity();
            act2.finish();
            act2.startActivity(new Intent(act2, act2.getClass()));
            themeOption = 5;
            InterstitialAd interstitialAd = BibleUtils.interstitialAd;
            SharedPreferences prefs2 =
                    requireActivity().getSharedPreferences("sharedPrefs", 0);
            // Theme 1 maps to the light style in applyTheme; the color value is the same one the
            // other theme item writes.
            prefs2.edit().putInt("Theme", 1).putInt("color", R.color.background_smart).apply();
            handled = true;
        } else {
            // Ids not listed above, such as the home and system items, take the default Fragment
            // handling.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Reads the binding made by onCreateView, so it must not run before that method.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every time the view is built, the current time in milliseconds is stored under
        // "checkDate" in the "Ads" file.
        SharedPreferences adsPrefs = requireActivity().getSharedPreferences("Ads", 0);
        adsPrefs.edit().putLong("checkDate", System.currentTimeMillis()).apply();
        SharedPreferences prefs = requireActivity().getSharedPreferences("sharedPrefs", 0);
        prefs.getInt("color", R.color.background_text_blue);
        InterstitialAd interstitialAd = BibleUtils.interstitialAd;

        // The banner is found by id on the inflated view and loaded with a default request;
        // keeping it in the field lets onDestroyView destroy it.
        View inflaterView = view.findViewById(R.id.adView);
        adView = (AdView) inflaterView;
        AdRequest adRequest = new AdRequest.Builder().build();

        BaseAdView baseAdView = adView;
        baseAdView.loadAd(adRequest);
        // This verse file also holds the text settings read below.
        SharedPreferences verseSP = requireActivity()
                .getSharedPreferences("com.example.siswatibible", 0);
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so comparing the two strings is the
        // same as comparing calendar days; the empty default never equals a date, so the first run
        // takes the else branch.
        String storedDay = verseSP.getString("day", "");
        String today = LocalDate.now().toString();
        int verseNumber;

        // On the first view of a new day this instance's random id is saved and used. Any later
        // view that day, even from a fresh instance with a different random id, reads back the
        // saved verseNo.
        if (Objects.equals(storedDay, today)) {
            verseNumber = verseSP.getInt("verseNo", 0);
        } else {
            verseSP.edit().putString("day", today).apply();
            verseNumber = randomVerseIndex;
            verseSP.edit().putInt("verseNo", verseNumber).apply();
        }
        // The defaults (3 for the option, 22 for the text size, 14 for the font) apply until other
        // code stores these keys; the values go into static BibleUtils fields before the verse
        // loader starts.
        BibleUtils.showOption = verseSP.getInt("showOption", 3);
        BibleUtils.textSize = verseSP.getInt("textSize", 22);

        Typeface typeface;

        // 14 is also the default, so a fresh install gets Typeface.DEFAULT.
        int styleId = verseSP.getInt("typefaceno", 14);
        BibleUtils.typefaceNumber = styleId;

        // Numbers 1 to 12 load a font file from the app assets and 14 to 18 pick a system
        // typeface; 13 and any number outside 1 to 18 fall to the default branch.
        switch (styleId) {
            case 1:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/ACaslonPro-Semibold.otf");
                break;
            case 2:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/CarterOne-Regular.ttf");
                break;
            case 3:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/EBGaramond-Bold.ttf");
                break;
            case 4:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/GenBkBasI.ttf");
                break;
            case 5:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/GentiumBasic-Bold.ttf");
                break;
            case 6:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/NunitoSans-ExtraBold.ttf");
                break;
            case 7:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/NunitoSans-SemiBold.ttf");
                break;
            case 8:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/OpenSans-ExtraBold.ttf");
                break;
            case 9:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/OpenSans-SemiBold.ttf");
                break;
            case 10:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/Roboto-Medium.ttf");
                break;
            case 11:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/sanfranciscodisplay-light-webfont.ttf");
                break;
            case 12:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/sanfranciscodisplay-medium-webfont.ttf");
                break;
            case 14:
                typeface = Typeface.DEFAULT;
                break;
            case 15:
                typeface = Typeface.DEFAULT_BOLD;
                break;
            case 16:
                typeface = Typeface.MONOSPACE;
                break;
            case 17:
                typeface = Typeface.SANS_SERIF;
                break;
            case 18:
                typeface = Typeface.SERIF;
                break;
            // For example, a stored 13 or 0 ends up here and loads the italic Source Sans asset.
            default:
                typeface = Typeface.createFromAsset(
                        requireContext().getAssets(),
                        "fonts/SourceSansPro-Italic.ttf");
                break;
        }
        // Stored in a static field shared through BibleUtils instead of being passed to the
        // adapter.
        BibleUtils.typeface = typeface;

        ToSearchBinding viewBinding = this.binding;
        RecyclerView recycler = (RecyclerView) viewBinding.recyclerView;
        this.recyclerView = recycler;
        Context ctx = requireContext();
        // A span count of 1 makes the grid a plain one-column list.
        recycler.setLayoutManager(new GridLayoutManager(ctx, 1));

        BibleTypeAdapter adapter = new BibleTypeAdapter();
        RecyclerView rv = this.recyclerView;
        rv.setAdapter(adapter);
        Lifecycle lifecycle = getLifecycle();
        // The coroutine runs in the lifecycle's scope, so it is cancelled when the fragment is
        // destroyed; the loader is given this fragment, the chosen verse id and the adapter it
        // fills.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerseByIdLoader(WelcomeFragment.this, verseNumber, adapter, null));
        ToSearchBinding binding = WelcomeFragment.this.binding;
        // Throws at once if the binding is gone, before either listener is attached.
        Objects.requireNonNull(binding);

        // Both buttons use the same listener class; the integer passed with the fragment picks the
        // behaviour of each.
        ClickListener startlistener = new ClickListener(WelcomeFragment.this, 0);
        ((Button) binding.firstButton).setOnClickListener(startlistener);

        ClickListener ratelistener = new ClickListener(WelcomeFragment.this, 1);
        ((Button) binding.secondButton).setOnClickListener(ratelistener);

    }

    /**
     * Applies a stored theme choice (0 or 1) or a theme style resource to the activity, and the
     * theme's window background to its already built window.
     */
    private static void applyTheme(Activity activity, int theme) {
        if (theme == 0) {
            activity.setTheme(R.style.Theme_HausaBible_Dark);
        } else if (theme == 1) {
            activity.setTheme(R.style.Theme_HausaBible_Light);
        } else {
            activity.setTheme(theme);
        }
        // Reads windowBackground from the theme just set on the activity, so the call must come
        // after setTheme.
        TypedArray window = activity.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        activity.getWindow().setBackgroundDrawable(window.getDrawable(0));
        // The drawable is read before the TypedArray is recycled, since a recycled array must not
        // be used.
        window.recycle();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the activity's theme is set when the rest of the fragment
        // is created.
        SharedPreferences sharedPreferences =
                requireActivity().getSharedPreferences("sharedPrefs", 0);
        if (Integer.valueOf(sharedPreferences.getInt("Theme", 1)).equals("")) {
            applyTheme(getActivity(), R.style.Theme_HausaBible);
        } else {
            FragmentActivity host = getActivity();
            SharedPreferences sharedPreferences2 =
                    requireActivity().getSharedPreferences("sharedPrefs", 0);
            // The "Theme" key defaults to 1, so with nothing stored the light style is used.
            applyTheme(host, sharedPreferences2.getInt("Theme", 1));
        }
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true);
        SharedPreferences sharedPreferences3 =
                requireActivity().getSharedPreferences("sharedPrefs", 0);
        // The current field value, 0 on a new instance, is the fallback when "Theme" is missing.
        themeOption = sharedPreferences3.getInt("Theme", themeOption);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the items from menu_main that onOptionsItemSelected handles by id.
        inflater.inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.bella_malaika_wa_bwana);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so these fields are cleared to stop them holding a
        // destroyed view tree.
        this.binding = null;
        // The banner goes with the view it belongs to, and the view fields let go of it.
        this.adView.destroy();
        this.adView = null;
        this.recyclerView = null;
    }

    /** The view model, as the Kotlin loaders read it. */
    public final ChapterViewModel getViewModel() {
        // The first call creates the view model through the lazy built in the constructor, and
        // later calls return that same instance.
        return (ChapterViewModel) this.viewModel.getValue();
    }
}
