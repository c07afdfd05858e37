/*
 * Holds app-wide static state and helper routines: it converts book numbers 1–66 to Hausa or
 * English names and English names back to numbers, loads and shows Google Mobile Ads interstitial
 * and rewarded ads, and plays short sounds when a preference allows it. The class is abstract and
 * every member is static, so the fields act as process-wide state that callers read and write
 * directly. The ad fields link the ad methods: loadInterstitialAd and loadRewardedAd attach
 * full-screen callbacks to whatever ad the fields already hold. showInterstitialAd only shows an
 * interstitial that is already stored in interstitialAd.
 */
package app.bible.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class BibleUtils {
    public static int showOption = 1;
    public static String query = "";
    /**
     * Both fields start at Java's default of 0, and no method in this class sets them.
     */
    public static int textSize, lastVerse;
    public static int typefaceNumber;
    public static Typeface typeface;
    /**
     * showInterstitialAd reads this field, and loadInterstitialAd attaches a callback to it when
     * it is non-null; neither method assigns it.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
    /**
     * The list and buffer references are final, so only their contents can change. The lists are
     * raw ArrayLists and accept elements of any type.
     */
    public static final ArrayList results = new ArrayList();
    public static final ArrayList verses = new ArrayList();
    public static final ArrayList favorites = new ArrayList();
    public static final StringBuilder textBuffer = new StringBuilder();
    /**
     * Numbers 1–65 map to Hausa book names in canonical order. Any other value, including 0,
     * negatives or numbers above 66, falls to the default and returns the 66th book's name.
     */
    public static final String getHausaBookName(int number) {
        switch (number) {
            case 1: return "Farawa";
            case 2: return "Fitowa";
            case 3: return "Firistoci";
            case 4: return "Ƙidaya";
            case 5: return "Maimaitawar Shari'a";
            case 6: return "Joshuwa";
            case 7: return "Mahukunta";
            case 8: return "Rut";
            case 9: return "1 Sama'ila";
            case 10: return "2 Sama'ila";
            case 11: return "1 Sarakuna";
            case 12: return "2 Sarakuna";
            case 13: return "1 Tarihi";
            case 14: return "2 Tarihi";
            case 15: return "Ezra";
            case 16: return "Nehemiya";
            case 17: return "Esta";
            case 18: return "Ayuba";
            case 19: return "Zabura";
            case 20: return "Karin Magana";
            case 21: return "Mai Hadishi";
            case 22: return "Waƙar Waƙoƙi";
            case 23: return "Ishaya";
            case 24: return "Irmiya";
            case 25: return "Makoki na Irmiya";
            case 26: return "Ezekiyel";
            case 27: return "Daniyel";
            case 28: return "Yusha'u";
            case 29: return "Joel";
            case 30: return "Amos";
            case 31: return "Obadiya";
            case 32: return "Yunusa";
            case 33: return "Mika";
            case 34: return "Nahum";
            case 35: return "Habakuk";
            case 36: return "Zafaniya";
            case 37: return "Haggai";
            case 38: return "Zakariya";
            case 39: return "Malakai";
            case 40: return "Matiyu";
            case 41: return "Markus";
            case 42: return "Luka";
            case 43: return "Yahaya";
            case 44: return "Ayyukan Manzanni";
            case 45: return "Romawa";
            case 46: return "1 Korintiyawa";
            case 47: return "2 Korintiyawa";
            case 48: return "Galatiyawa";
            case 49: return "Afisawa";
            case 50: return "Filibiyawa";
            case 51: return "Kolosiyawa";
            case 52: return "1 Tasalonikawa";
            case 53: return "2 Tasalonikawa";
            case 54: return "1 Timoti";
            case 55: return "2 Timoti";
            case 56: return "Titus";
            case 57: return "Filiman";
            case 58: return "Ibraniyawa";
            case 59: return "Yakubu";
            case 60: return "1 Bitrus";
            case 61: return "2 Bitrus";
            case 62: return "1 Yahaya";
            case 63: return "2 Yahaya";
            case 64: return "3 Yahaya";
            case 65: return "Yahuza";
            default: return "Ru’ya ta Yahaya";
        }
    }

    /**
     * Uses the same numbering and fallback as getHausaBookName. Number 19 gives the singular
     * "Psalm", which getBookNumber maps back to 19.
     */
    public static final String getEnglishBookName(int number) {
        switch (number) {
            case 1: return "Genesis";
            case 2: return "Exodus";
            case 3: return "Leviticus";
            case 4: return "Numbers";
            case 5: return "Deuteronomy";
            case 6: return "Joshua";
            case 7: return "Judges";
            case 8: return "Ruth";
            case 9: return "1 Samuel";
            case 10: return "2 Samuel";
            case 11: return "1 Kings";
            case 12: return "2 Kings";
            case 13: return "1 Chronicles";
            case 14: return "2 Chronicles";
            case 15: return "Ezra";
            case 16: return "Nehemiah";
            case 17: return "Esther";
            case 18: return "Job";
            case 19: return "Psalm";
            case 20: return "Proverbs";
            case 21: return "Ecclesiastes";
            case 22: return "Song of Solomon";
            case 23: return "Isaiah";
            case 24: return "Jeremiah";
            case 25: return "Lamentations";
            case 26: return "Ezekiel";
            case 27: return "Daniel";
            case 28: return "Hosea";
            case 29: return "Joel";
            case 30: return "Amos";
            case 31: return "Obadiah";
            case 32: return "Jonah";
            case 33: return "Micah";
            case 34: return "Nahum";
            case 35: return "Habakkuk";
            case 36: return "Zephaniah";
            case 37: return "Haggai";
            case 38: return "Zechariah";
            case 39: return "Malachi";
            case 40: return "Matthew";
            case 41: return "Mark";
            case 42: return "Luke";
            case 43: return "John";
            case 44: return "Acts";
            case 45: return "Romans";
            case 46: return "1 Corinthians";
            case 47: return "2 Corinthians";
            case 48: return "Galatians";
            case 49: return "Ephesians";
            case 50: return "Philippians";
            case 51: return "Colossians";
            case 52: return "1 Thessalonians";
            case 53: return "2 Thessalonians";
            case 54: return "1 Timothy";
            case 55: return "2 Timothy";
            case 56: return "Titus";
            case 57: return "Philemon";
            case 58: return "Hebrews";
            case 59: return "James";
            case 60: return "1 Peter";
            case 61: return "2 Peter";
            case 62: return "1 John";
            case 63: return "2 John";
            case 64: return "3 John";
            case 65: return "Jude";
            default: return "Revelation";
        }
    }

    /**
     * Inverse of the name lookups, matched case-insensitively. Both "psalm" and "psalms" map to
     * 19.
     */
    public static final int getBookNumber(String book) {
        // Mapping book names to numbers
         Map bookNumbers = MapsKt.mapOf(
                 new Pair<>("genesis", 1), new Pair<>("exodus", 2),
                new Pair<>("leviticus", 3), new Pair<>("numbers", 4),
                new Pair<>("deuteronomy", 5), new Pair<>("joshua", 6),
                new Pair<>("judges", 7), new Pair<>("ruth", 8),
                new Pair<>("1 samuel", 9), new Pair<>("2 samuel", 10),
                new Pair<>("1 kings", 11), new Pair<>("2 kings", 12),
                new Pair<>("1 chronicles", 13), new Pair<>("2 chronicles", 14),
                new Pair<>("ezra", 15), new Pair<>("nehemiah", 16),
                new Pair<>("esther", 17), new Pair<>("job", 18),
                new Pair<>("psalm", 19), new Pair<>("psalms", 19),
                new Pair<>("proverbs", 20), new Pair<>("ecclesiastes", 21),
                new Pair<>("song of solomon", 22), new Pair<>("isaiah", 23),
                new Pair<>("jeremiah", 24), new Pair<>("lamentations", 25),
                new Pair<>("ezekiel", 26), new Pair<>("daniel", 27),
                new Pair<>("hosea", 28), new Pair<>("joel", 29),
                new Pair<>("amos", 30), new Pair<>("obadiah", 31),
                new Pair<>("jonah", 32), new Pair<>("micah", 33),
                new Pair<>("nahum", 34), new Pair<>("habakkuk", 35),
                new Pair<>("zephaniah", 36), new Pair<>("haggai", 37),
                new Pair<>("zechariah", 38), new Pair<>("malachi", 39),
                new Pair<>("matthew", 40), new Pair<>("mark", 41),
                new Pair<>("luke", 42), new Pair<>("john", 43),
                new Pair<>("acts", 44), new Pair<>("romans", 45),
                new Pair<>("1 corinthians", 46), new Pair<>("2 corinthians", 47),
                new Pair<>("galatians", 48), new Pair<>("ephesians", 49),
                new Pair<>("philippians", 50), new Pair<>("colossians", 51),
                new Pair<>("1 thessalonians", 52), new Pair<>("2 thessalonians", 53),
                new Pair<>("1 timothy", 54), new Pair<>("2 timothy", 55),
                new Pair<>("titus", 56), new Pair<>("philemon", 57),
                new Pair<>("hebrews", 58), new Pair<>("james", 59),
                new Pair<>("1 peter", 60), new Pair<>("2 peter", 61),
                new Pair<>("1 john", 62), new Pair<>("2 john", 63),
                new Pair<>("3 john", 64), new Pair<>("jude", 65),
                new Pair<>("revelation", 66));

       // Lowercasing with Locale.ROOT makes the match independent of the device locale. A null
       // book throws NullPointerException here, and the map is rebuilt on every call.
       String word = book.toLowerCase(Locale.ROOT);
        // The keys are English names only, lowercase with single spaces, so Hausa names such as
        // "Zabura", or names with extra or surrounding whitespace, find no entry.
        Integer value = (Integer) bookNumbers.get(word);
        // A missing name falls back to 1. For example, "Revelations" yields 1 and not 66, while
        // "REVELATION" lowercases to a key and yields 66.
        int result = value != null ? (int) value : 1;
        return result;
    }

    /**
     * Starts a new interstitial request. The loaded ad is delivered later, asynchronously, to the
     * InterstitialAdListener passed here, not returned by this method.
     */
    public static final void loadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdListener());
        
        // The callback goes only to an ad already stored in interstitialAd when this line runs. If
        // the field is null, no callback is attached by this call.
        InterstitialAd current = interstitialAd;
        if (current != null) {
            current.setFullScreenContentCallback(new FullScreenCallback(0)); // Interstitial
        }
    }

    /**
     * Follows the same steps as loadInterstitialAd, but for rewarded ads, using rewardedAd and its
     * own listener.
     */
    public static final void loadRewardedAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdListener());
        
        RewardedAd current = rewardedAd;
        if (current != null) {
            current.setFullScreenContentCallback(new FullScreenCallback(1)); // Rewarded
        }
    }

    /**
     * Does nothing when no interstitial is held, so callers need not check first. The field is not
     * cleared after showing, so a later call passes the same ad to show again.
     */
    public static final void showInterstitialAd(FragmentActivity activity) {
        InterstitialAd current = interstitialAd;
        if (current != null) {
            current.show(activity);
            Log.d("WelcomeFragment", "interstitil ad showed full screen loaded");
        }
    }

    /**
     * resId is passed to MediaPlayer.create, which plays it from the app's raw resources.
     */
    public static final void playSound(int resId, Context context) {
        // Sound stays on unless the default SharedPreferences store enableSound as false; a
        // missing key counts as enabled.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enableSound", true)) {
            // A new MediaPlayer is created on every call and released when it has played.
            // MediaPlayer.create returns null when the resource cannot be played, which would make
            // the next line throw.
            MediaPlayer mp = MediaPlayer.create(context, resId);
            // Releasing on completion frees the native player. Without this, every call would
            // leave a player allocated.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }
}
