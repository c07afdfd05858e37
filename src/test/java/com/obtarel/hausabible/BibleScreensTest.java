/*
 * Robolectric tests that start MainActivity over the shipped database and drive its screens
 * through navigation, menus and clicks: the verse of the day, book and chapter lists, the paged
 * reader, verse actions, search, favourites, settings, menus and themes. After each UI action the
 * helpers idle the main looper. Lists are read only once RunningApp.waitFor sees the expected row
 * count and at least one laid-out child, because rows arrive asynchronously from Room. Static
 * state in BibleUtils is cleared before each test and the database is closed after it. Bookmarks
 * are counted with raw SQL on sb_bookmarks rather than through the UI.
 */
package com.obtarel.hausabible;

import static android.os.Looper.getMainLooper;
import static com.obtarel.hausabible.RunningApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bible.ui.BibleUtils;
import level.LevelState;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The Bible screens, driven from MainActivity over the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class BibleScreensTest {
    /**
     * restartShows replaces this when a theme change restarts the activity, so the helpers keep
     * reading the current one.
     */
    private MainActivity activity;

    @Before
    public void clearShared() {
        // BibleUtils holds static lists and a buffer that outlive any activity. Without this, one
        // test's results, verses, favourites or text would carry into the next.
        BibleUtils.results.clear();
        BibleUtils.verses.clear();
        BibleUtils.favorites.clear();
        BibleUtils.textBuffer.setLength(0);
    }

    @After
    public void closeDatabase() {
        RunningApp.closeDatabase();
    }

    private void start() {
        // setup() runs the activity through create, start, resume and visible, so its first
        // fragment exists once this returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private NavController nav() {
        return RunningApp.nav(activity);
    }

    private Fragment screen() {
        return RunningApp.screen(activity);
    }

    private void go(int destination, Bundle args) {
        // Navigation commits its fragment transaction on the main looper; idling runs it, so
        // screen() then returns the new destination.
        nav().navigate(destination, args);
        shadowOf(getMainLooper()).idle();
    }

    private boolean menu(int id) {
        // Calls the current fragment's handler directly with a fake item instead of opening a
        // menu; the result tells whether that fragment handled the id.
        boolean handled = screen().onOptionsItemSelected(new RoboMenuItem(id));
        shadowOf(getMainLooper()).idle();
        return handled;
    }

    private void click(View view) {
        // performClick returns false when the view has no click listener, so the assert also
        // proves that one is set.
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    private RecyclerView list(int count) throws InterruptedException {
        return list(R.id.recyclerView, count);
    }

    private RecyclerView list(int id, int count) throws InterruptedException {
        RecyclerView list = screen().requireView().findViewById(id);
        // Both checks are needed. The item count proves the data arrived, and a child count above
        // zero proves layout ran, so row() can find view holders.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Only positions already laid out have a holder; any other position throws a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * These are the three arguments the chapter and verse screens read: book number, chapter and
     * the book's display name.
     */
    private static Bundle book(int book, int chapter, String name) {
        Bundle args = new Bundle();
        args.putInt("bookName", book);
        args.putInt("chapter", chapter);
        args.putString("realName", name);
        return args;
    }

    private void dialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private int bookmarks() {
        // A direct query, so saves and deletes can be checked without the UI; try-with-resources
        // closes the cursor.
        try (Cursor c = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT * FROM sb_bookmarks")) {
            return c.getCount();
        }
    }

    private static SharedPreferences settings() {
        // The preferences file the app loads its stored settings from; tests write it before
        // start() so the activity reads those values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE);
    }

    /** The reader at a chapter, with its first verse rows laid out. */
    private ViewPager2 reader(int book, int chapter, String name, int page) throws InterruptedException {
        // The chapter grid is opened first, so the reader sits above it in the back stack as it
        // would when reached from the UI.
        go(R.id.chaptersFragment, book(book, chapter, name));
        go(R.id.versesFragment, book(book, chapter, name));
        ViewPager2 pager = activity.findViewById(R.id.bible_pager);
        // The page index is the chapter minus one: chapter 3 waits for page 2. The wait also needs
        // that page's verse list to have laid-out rows.
        waitFor("chapter page", () -> pager.getAdapter() != null && pager.getCurrentItem() == page
                && verses(pager) != null && verses(pager).getChildCount() > 0);
        return pager;
    }

    private static RecyclerView verses(ViewPager2 pager) {
        // ViewPager2's first child is its inner RecyclerView. Each page is a view holder whose
        // item view holds the verse list, and the method gives null while the current page is not
        // yet bound.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : page.itemView.findViewById(R.id.versesList);
    }

    @Test
    public void verseOfTheDayIsKeptForTheDayAndStoredSettingsAreLoaded() throws Exception {
        // Today's date stored under "day" makes the app keep the stored verse number for the day,
        // so the verse shown must be the one stored. The other three values should reach
        // BibleUtils unchanged.
        settings().edit().putString("day", LocalDate.now().toString()).putInt("verseNo", 28069)
                .putInt("showOption", 2).putInt("textSize", 30).putInt("typefaceno", 16).commit();
        start();
        RecyclerView verse = list(1);
        assertEquals("That as sin hath reigned unto death, even so might grace reign through righteousness"
                + " unto eternal life by Jesus Christ our Lord.\nRomans 5:21", text(row(verse, 0), R.id.verseEnglish));
        assertTrue(text(row(verse, 0), R.id.header).endsWith("\nRomawa 5:21"));
        assertEquals(2, BibleUtils.showOption);
        assertEquals(30, BibleUtils.textSize);
        assertEquals(16, BibleUtils.typefaceNumber);
        // Typeface number 16 maps to the monospace face; the settings test relies on the same
        // mapping.
        assertSame(Typeface.MONOSPACE, BibleUtils.typeface);
    }

    @Test
    public void testamentButtonsOpenTheBookListsAndABookItsChapters() throws Exception {
        // Makes the interstitial ad's next load succeed, so an ad is ready once start() returns.
        com.google.android.gms.ads.interstitial.InterstitialAd.deliverNextLoad = true;
        start();
        assertNotNull(BibleUtils.interstitialAd);
        click(activity.findViewById(R.id.btn_rate_us));
        // The click shows the ad before the book list opens and then drops the reference.
        assertEquals(null, BibleUtils.interstitialAd); // shown before the list, then dropped
        assertEquals(R.id.booksFragment, nav().getCurrentDestination().getId());
        // This button opens the 27-book list, and btn_start below opens the 39-book list.
        RecyclerView books = list(27);
        assertEquals("Matiyu | Matthew", text(row(books, 0), R.id.bookTitle));
        nav().popBackStack();
        shadowOf(getMainLooper()).idle();
        click(activity.findViewById(R.id.btn_start));
        books = list(39);
        assertEquals("Farawa | Genesis", text(row(books, 0), R.id.bookTitle));
        // Row 1 is the second book, so the chapter screen gets book number 2: numbering starts at
        // 1 for row 0.
        click(row(books, 1));
        assertEquals(R.id.chaptersFragment, nav().getCurrentDestination().getId());
        assertEquals(2, ((ChaptersFragment) screen()).getBookName());
        assertEquals("Fitowa", screen().requireArguments().getString("realName"));
    }

    @Test
    public void allBooksListOpensABooksChapters() throws Exception {
        start();
        // This menu item opens the full 66-book list, which lives in recyclerView1 rather than
        // recyclerView.
        assertTrue(menu(R.id.lovely_me));
        RecyclerView books = list(R.id.recyclerView1, 66);
        assertEquals("Farawa | Genesis", text(row(books, 0), R.id.bookTitle));
        click(row(books, 0));
        assertEquals(R.id.chaptersFragment, nav().getCurrentDestination().getId());
        assertEquals(1, ((ChaptersFragment) screen()).getBookName());
    }

    @Test
    public void chapterGridOpensTheReaderAtTheChosenChapter() throws Exception {
        start();
        // Chapter 0 is passed because the grid needs only the book.
        go(R.id.chaptersFragment, book(43, 0, "Yahaya"));
        RecyclerView chapters = list(10);
        assertEquals(5, ((androidx.recyclerview.widget.GridLayoutManager) chapters.getLayoutManager()).getSpanCount());
        // The label and the chapter passed on both come from the bound row: position 3 shows "6."
        // and opens chapter 6.
        assertEquals("6.", text(row(chapters, 3), R.id.chapterNumber));
        click(row(chapters, 3));
        assertEquals(R.id.versesFragment, nav().getCurrentDestination().getId());
        Bundle args = screen().requireArguments();
        assertEquals(43, args.getInt("bookName"));
        assertEquals(6, args.getInt("chapter"));
        assertEquals("Yahaya", args.getString("realName"));
    }

    @Test
    public void readerPagesTheChaptersInTheChosenModeFontAndSize() throws Exception {
        // showOption 1 is the Hausa-only mode, as the settings test shows when it sets it again;
        // typeface number 15 gives the bold default face.
        settings().edit().putInt("showOption", 1).putInt("textSize", 30).putInt("typefaceno", 15).commit();
        start();
        ViewPager2 pager = reader(1, 3, "Farawa", 2);
        // Book 1 has three chapters in this database, so the pager holds three pages and chapter 3
        // is page 2.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals("Farawa :3 ▼", ((TextView) activity.findViewById(R.id.chaptersText)).getText().toString());
        View verse = verses(pager).getChildAt(0);
        TextView hausa = verse.findViewById(R.id.verseNumber);
        assertEquals(View.GONE, verse.findViewById(R.id.verseView).getVisibility());
        assertTrue(hausa.getText().toString().startsWith("Faɗuwar Mutum\n\n1. Maciji kuwa"));
        assertFalse(hausa.getText().toString().contains("["));
        // The Hausa text starts with the section title, shows no brackets and carries two coloured
        // spans.
        assertEquals(2, ((Spanned) hausa.getText()).getSpans(0, hausa.length(), ForegroundColorSpan.class).length);
        assertSame(Typeface.DEFAULT_BOLD, hausa.getTypeface());
        // Text size is stored in sp, so the pixel size is 30 times scaledDensity.
        assertEquals(30 * activity.getResources().getDisplayMetrics().scaledDensity, hausa.getTextSize(), 0.01);
        assertNotNull(((VersesFragment) screen()).tts);
        // The left arrow moves to the previous page at once, but the heading updates later, hence
        // the wait.
        click(activity.findViewById(R.id.keyboardArrowLeft));
        assertEquals(1, pager.getCurrentItem());
        waitFor("heading", () -> "Farawa :2 ▼".equals(((TextView) activity.findViewById(R.id.chaptersText)).getText().toString()));
        click(activity.findViewById(R.id.keyboardArrowRight));
        assertEquals(2, pager.getCurrentItem());
        click(activity.findViewById(R.id.chaptersText));
        assertEquals(R.id.chaptersFragment, nav().getCurrentDestination().getId());

        // a second trip through ten chapters and back rebinds the pages: each drops its earlier
        // chapter's observer, so their number stays as the first trip left it
        ViewPager2 john = reader(43, 1, "Yahaya", 0);
        // Each chapter page bound in the reader adds a LiveData observer to this view lifecycle,
        // so its count shows whether rebound pages drop their old observers.
        LifecycleRegistry pages = (LifecycleRegistry) screen().getViewLifecycleOwner().getLifecycle();
        int observers = 0;
        // observers is read at the start of each trip, so after the loop it holds the count left
        // by the first trip, which the assert compares with the count after the second.
        for (int trip = 0; trip < 2; trip++) {
            observers = pages.getObserverCount();
            for (int i = 0; i < 18; i++) {
                // Nine steps right, then nine left, cover pages 0 to 9 and return to 0, which is
                // ten chapters per trip.
                click(activity.findViewById(i < 9 ? R.id.keyboardArrowRight : R.id.keyboardArrowLeft));
                waitFor("page", () -> verses(john) != null && verses(john).getChildCount() > 0);
            }
        }
        assertEquals(observers, pages.getObserverCount());
    }

    @Test
    public void selectedVersesAreSharedCopiedReadAloudAndBookmarked() throws Exception {
        start();
        ViewPager2 pager = reader(43, 3, "Yahaya", 2);
        View bar = activity.findViewById(R.id.bottomLayout);
        assertEquals(View.GONE, bar.getVisibility());
        // Registers a handler for plain-text sends so the share intent resolves to an activity
        // that Robolectric records.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), new ResolveInfo());
        // Tapping a verse selects it and shows the bar; sharing clears the selection and hides the
        // bar, so each action below selects again first.
        click(verses(pager).getChildAt(0));
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(activity.findViewById(R.id.shareButton));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Yahaya : 3 :1\n 1. Akwai wani mutum"));
        assertEquals(View.GONE, bar.getVisibility());

        click(verses(pager).getChildAt(0));
        click(activity.findViewById(R.id.copyButton));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Yahaya : 3 : 1\n"));
        assertEquals("Verses copied", ShadowToast.getTextOfLatestToast());

        click(verses(pager).getChildAt(0));
        // The read-aloud action; the spoken text is the English form of the selected verse.
        click(activity.findViewById(R.id.clearButton));
        ShadowTextToSpeech tts = shadowOf(((VersesFragment) screen()).tts);
        assertTrue(tts.getLastSpokenText().startsWith("There was a man of the Pharisees"));
        // No reselect is needed here, because reading aloud keeps the selection. Bookmarking
        // clears it, as the later share shows.
        click(activity.findViewById(R.id.bookmarkButton));
        assertEquals("Saved to favourites", ShadowToast.getTextOfLatestToast());
        // The save runs in a coroutine, so the row count is polled instead of read once.
        waitFor("bookmark row", () -> bookmarks() == 1);

        click(activity.findViewById(R.id.shareButton));
        assertEquals("No verses selected to share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchChecksTheTextListsHitsAndAddsAFavourite() throws Exception {
        start();
        go(R.id.searchFragment, null);
        click(activity.findViewById(R.id.searchBut));
        // An empty query is refused with a toast and navigation stays on the search screen.
        assertEquals("You must write a text to get results", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.searchText)).setText(" duniya ");
        // A query padded with spaces still finds hits.
        click(activity.findViewById(R.id.searchBut));
        assertEquals(R.id.searchResultsFragment, nav().getCurrentDestination().getId());
        RecyclerView hits = screen().requireView().findViewById(R.id.recyclerView);
        waitFor("hits", () -> hits.getAdapter().getItemCount() > 0 && hits.getChildCount() > 0);
        TextView verse = row(hits, 0).findViewById(R.id.verse);
        String shown = verse.getText().toString().toLowerCase();
        ForegroundColorSpan[] marks = ((Spanned) verse.getText()).getSpans(0, verse.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        // The single mark starts where the lowercased text first contains the query, so the
        // highlight position does not depend on letter case.
        assertEquals(shown.indexOf("duniya"), ((Spanned) verse.getText()).getSpanStart(marks[0]));
        click(row(hits, 0));
        // Cancel only shows a toast; the bookmark count is checked only after the positive button.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        click(row(hits, 0));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        waitFor("favourite saved", () -> bookmarks() == 1);

        // "_" matches any letter in the search, so the hit's text lacks the typed query: nothing is coloured
        nav().popBackStack();
        shadowOf(getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.searchText)).setText("Allah_ya");
        click(activity.findViewById(R.id.searchBut));
        RecyclerView wildcard = screen().requireView().findViewById(R.id.recyclerView);
        waitFor("hits", () -> wildcard.getAdapter().getItemCount() > 0 && wildcard.getChildCount() > 0);
        TextView hit = row(wildcard, 0).findViewById(R.id.verse);
        assertTrue(hit.getText().toString().contains("Allah ya"));
        assertEquals(0, ((Spanned) hit.getText()).getSpans(0, hit.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void favouritesListNewestFirstAndDeleteOrCancel() throws Exception {
        start();
        go(R.id.versesFragment, book(1, 1, "Farawa"));
        VersesFragment reader = (VersesFragment) screen();
        // Bookmarks are saved straight through the view model with set dates, so their order in
        // the list can be predicted.
        reader.getViewModel().saveBookmark(1, 1, "Farawa", "A farkon farko", "2024-01-01T10:00");
        reader.getViewModel().saveBookmark(3, 16, "Yahaya", "Gama Allah", "2024-02-01T10:00");
        waitFor("two saved", () -> bookmarks() == 2);
        go(R.id.favoritesFragment, null);
        RecyclerView saved = list(2);
        // Newest first: the later-dated bookmark is in row 0 and the earlier one in row 1.
        assertEquals("Yahaya 3:16", text(row(saved, 0), R.id.verseRef));
        assertEquals("2024-01-01T10:00", text(row(saved, 1), R.id.verseDate));
        click(row(saved, 0));
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Cancled", ShadowToast.getTextOfLatestToast());
        // Cancel leaves both rows in the table.
        assertEquals(2, bookmarks());
        click(row(saved, 0));
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        // After confirming, the list shrinks to one row, and the remaining row is the earlier
        // bookmark.
        list(1);
        assertEquals("Farawa 1:1", text(row(saved, 0), R.id.verseRef));
    }

    @Test
    public void settingsAreStoredAndSeenByTheLists() throws Exception {
        start();
        assertTrue(menu(R.id.negetivi_english));
        assertEquals(R.id.settingsFragment, nav().getCurrentDestination().getId());
        ((SeekBar) activity.findViewById(R.id.textSizeSeekBar)).setProgress(28);
        assertEquals("30", ((TextView) activity.findViewById(R.id.textSizeValue)).getText().toString());
        click(activity.findViewById(R.id.radioButton16));
        click(activity.findViewById(R.id.showOptionText));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Show: English only", ((TextView) activity.findViewById(R.id.showOptionText)).getText().toString());
        assertEquals(30, settings().getInt("textSize", 0));
        assertEquals(16, settings().getInt("typefaceno", 0));
        assertEquals(2, settings().getInt("showOption", 0));

        go(R.id.versesFragment, book(1, 1, "Farawa"));
        ViewPager2 pager = activity.findViewById(R.id.bible_pager);
        waitFor("verses", () -> verses(pager) != null && verses(pager).getChildCount() > 0);
        View verse = verses(pager).getChildAt(0);
        TextView english = verse.findViewById(R.id.verseView);
        assertEquals(View.GONE, verse.findViewById(R.id.verseNumber).getVisibility());
        assertSame(Typeface.MONOSPACE, english.getTypeface());
        assertEquals(30 * activity.getResources().getDisplayMetrics().scaledDensity, english.getTextSize(), 0.01);

        // the same rows bound again in Hausa-only mode show the Hausa view again
        BibleUtils.showOption = 1;
        // Rebinding the same rows makes the adapter read the static showOption again without
        // reloading any data.
        verses(pager).getAdapter().notifyDataSetChanged();
        shadowOf(getMainLooper()).idle();
        verse = verses(pager).getChildAt(0);
        assertEquals(View.VISIBLE, verse.findViewById(R.id.verseNumber).getVisibility());
        assertEquals(View.GONE, verse.findViewById(R.id.verseView).getVisibility());
    }

    @Test
    public void menusOpenScreensLinksAndThemes() throws Exception {
        start();
        // Opening the level chooser leaves "Rookie", the first level row, as the current level.
        assertTrue(menu(R.id.bella_malaika_wa_bwana));
        assertEquals(R.id.levelChooserFragment, nav().getCurrentDestination().getId());
        assertEquals("Rookie", LevelState.currentLevel);
        nav().popBackStack();
        shadowOf(getMainLooper()).idle();
        // This item opens an external link with ACTION_VIEW.
        assertTrue(menu(R.id.ndinme_ekowo_kanu_2));
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("t.me", link.getData().getHost());
        // Picking this theme stores 0 under "Theme" and finishes the activity so that it restarts
        // with the new theme.
        assertTrue(menu(R.id.daily_gospel_networld));
        assertTrue(activity.isFinishing());
        assertEquals(0, activity.getSharedPreferences("sharedPrefs", 0).getInt("Theme", 1));
        // Dark theme: a dark window background and light book-title text. The light theme chosen
        // next reverses both.
        restartShows(0xFF303030, 0xB3FFFFFF);
        nav().popBackStack();
        shadowOf(getMainLooper()).idle();
        assertTrue(menu(R.id.blood_line));
        restartShows(0xFFFAFAFA, 0x8A000000);

        // The book list's menu offers favourites and search; the reader's menu below offers chat,
        // search, favourites and about.
        go(R.id.booksFragment, null);
        assertTrue(menu(R.id.favourites));
        assertEquals(R.id.favoritesFragment, nav().getCurrentDestination().getId());
        go(R.id.booksFragment, null);
        assertTrue(menu(R.id.search));
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());

        go(R.id.versesFragment, book(1, 1, "Farawa"));
        assertTrue(menu(R.id.chats_id));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(menu(R.id.search_id));
        assertEquals(R.id.searchFragment, nav().getCurrentDestination().getId());
        go(R.id.versesFragment, book(1, 1, "Farawa"));
        assertTrue(menu(R.id.favorites_id));
        assertEquals(R.id.favoritesFragment, nav().getCurrentDestination().getId());
    }

    /** The activity restarted after a theme choice: its window background and a book row's text colour. */
    private void restartShows(int background, int text) throws InterruptedException {
        // The restart intent must target MainActivity; a new activity is then built from it and
        // replaces the field.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(background, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        click(activity.findViewById(R.id.btn_start));
        // The book-title colour is read from the first row of the 39-book list opened after the
        // restart.
        assertEquals(text, ((TextView) row(list(39), 0).findViewById(R.id.bookTitle)).getCurrentTextColor());
    }

    @Test
    public void aboutScreenFromTheReadersMenu() throws Exception {
        start();
        go(R.id.versesFragment, book(1, 1, "Farawa"));
        // The about screen is reached from the reader's menu.
        assertTrue(menu(R.id.about_id));
        assertEquals(R.id.aboutFragment, nav().getCurrentDestination().getId());
    }
}
