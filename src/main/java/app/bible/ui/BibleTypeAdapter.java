/*
 * Shows six kinds of lists through one ListAdapter, the kind fixed when the adapter is built:
 * bookmarked verses, book names, chapter numbers, quiz levels, search results and two-language
 * verses. Each constructor records the kind in viewType and hands ListAdapter the matching
 * DiffCallback. onCreateViewHolder inflates that kind's layout, checks its child views and
 * attaches a DispatchingClickListener that carries the holder and this adapter. onBindViewHolder
 * casts the holder and the item back to that kind's types and fills the views. Text size, typeface
 * and the search query are read from BibleUtils static fields at each bind, so a change reaches a
 * row only when it is rebound.
 */
package app.bible.ui;

import app.callbacks.ClickAction;
import app.databinding.BookBinding;
import app.databinding.TextItemBinding;
import app.functions.Transform;
import app.holders.ViewPair;
import app.holders.ViewTriple;
import app.loaders.BibleVerse;
import app.loaders.BookmarkEntry;
import app.loaders.DispatchingClickListener;
import app.loaders.ItemConsumer;
import app.loaders.QuizLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.obtarel.hausabible.R;

import java.util.Locale;

/**
 * Every branch below is chosen by the viewType field and not by the argument RecyclerView passes,
 * so one instance never mixes row kinds.
 */
public final class BibleTypeAdapter extends ListAdapter {
    /**
     * Holds a value from 0 to 5 and is set only by the constructors; both switch statements send
     * any value outside 0 to 4 to their default branch.
     */
    public final int viewType;
    /**
     * Holds the callback given to the constructor; the no-argument constructor stores
     * ItemConsumer.INSTANCE instead.
     */
    public final Transform clickListener;

    /**
     * There is one diff callback per row kind, numbered like viewType, and each constructor passes
     * the matching one to ListAdapter.
     */
    public static final DiffCallback richVerseDiff = new DiffCallback(0);
    public static final DiffCallback bookDiff = new DiffCallback(1);
    public static final DiffCallback numberedTextDiff = new DiffCallback(2);
    public static final DiffCallback titleDiff = new DiffCallback(3);
    public static final DiffCallback searchResultDiff = new DiffCallback(4);
    public static final DiffCallback defaultDiff = new DiffCallback(5);

    /**
     * Bookmark rows (viewType 0), whose items must be BookmarkEntry objects.
     */
    public BibleTypeAdapter(ClickAction clickAction) {
        super(richVerseDiff);
        this.viewType = 0;
        this.clickListener = clickAction;
    }

    /**
     * Book-name rows (viewType 1), whose items are BibleVerse objects read only for bookNumber.
     */
    public BibleTypeAdapter(Transform transform) {
        super(bookDiff);
        this.viewType = 1;
        this.clickListener = transform;
    }

    /**
     * The byte, char and int parameters of this and the next two constructors are never read;
     * their types only choose the overload, and so the row kind a caller gets (chapter numbers
     * here).
     */
    public BibleTypeAdapter(ClickAction clickAction, byte b) {
        super(numberedTextDiff);
        this.viewType = 2;
        this.clickListener = clickAction;
    }

    /**
     * Quiz-level rows (viewType 3), whose items must be QuizLevel objects.
     */
    public BibleTypeAdapter(ClickAction clickAction, char c) {
        super(titleDiff);
        this.viewType = 3;
        this.clickListener = clickAction;
    }

    /**
     * Search-result rows (viewType 4), whose items are BibleVerse objects and which are coloured
     * against BibleUtils.query.
     */
    public BibleTypeAdapter(ClickAction clickAction, int i) {
        super(searchResultDiff);
        this.viewType = 4;
        this.clickListener = clickAction;
    }

    /**
     * Two-language verse rows (viewType 5), handled by the default branch of both switches.
     */
    public BibleTypeAdapter() {
        super(defaultDiff);
        this.viewType = 5;
        ItemConsumer itemConsumer = ItemConsumer.INSTANCE;
        this.clickListener = itemConsumer;
    }

    /** The row's item, for the row click listeners. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Builds a holder for this adapter's single row kind. Every branch inflates with attachToRoot
     * false because RecyclerView attaches rows itself. Each branch then looks up its required
     * children in turn, storing the ID it is about to look up in a local variable first. A missing
     * child therefore makes the NullPointerException name exactly the resource that was absent.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bible_text_layout, parent, false);
                CardView cardView = (CardView) inflate;
                int i = R.id.closeBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.closeBtn);
                if (imageView != null) {
                    i = R.id.verse;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.verse);
                    if (textView != null) {
                        i = R.id.verseDate;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.verseDate);
                        if (textView2 != null) {
                            i = R.id.verseRef;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.verseRef);
                            if (textView3 != null) {
                                // The holder is created first and its public binding field is
                                // filled before the click listener is attached, so the holder is
                                // complete by the time onBindViewHolder reads it.
                                BookViewHolder bookViewHolder = new BookViewHolder(cardView);
                                // closeBtn must be present for the row to be built, but it is not
                                // kept in the binding.
                                BookBinding bookBinding = new BookBinding(cardView, textView, textView2, textView3);
                                bookViewHolder.binding = bookBinding;
                                // Each row kind passes its own code, 2 to 7 across the branches,
                                // to DispatchingClickListener together with the holder and this
                                // adapter.
                                bookViewHolder.itemView.setOnClickListener(new DispatchingClickListener(2, bookViewHolder, this));
                                return bookViewHolder;
                            }
                        }
                    }
                }
                // Reached when any lookup above returns null; i still holds the ID that failed.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layout, parent, false);
                int i2 = R.id.bookCover;
                // bookCover and bookDate must be present but are not kept; only bookTitle and the
                // root go into the binding.
                if (((ImageView) ViewBindings.findChildViewById(inflate2, R.id.bookCover)) != null) {
                    i2 = R.id.bookDate;
                    if (((TextView) ViewBindings.findChildViewById(inflate2, R.id.bookDate)) != null) {
                        i2 = R.id.bookTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, R.id.bookTitle);
                        if (textView4 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) inflate2;
                            BookHolder bookHolder = new BookHolder(relativeLayout);
                            // In this row the binding's text view is the title, paired with the
                            // root layout.
                            TextItemBinding textItemBinding = new TextItemBinding(textView4, relativeLayout);
                            bookHolder.binding = textItemBinding;
                            bookHolder.itemView.setOnClickListener(new DispatchingClickListener(3, bookHolder, this));
                            return bookHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layout_view, parent, false);
                int i3 = R.id.bookSubTitle;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.bookSubTitle);
                if (textView5 != null) {
                    // The second required child is referenced by a numeric resource ID rather than
                    // an R constant; the view found under it becomes chapterNumber.
                    i3 = 2131296703;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, 2131296703);
                    if (textView6 != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate3;
                        // label and chapterNumber are assigned after construction as plain views;
                        // onBindViewHolder casts both back to TextView.
                        ViewPair viewPair = new ViewPair(0);
                        viewPair.label = textView5;
                        viewPair.chapterNumber = textView6;
                        NumberedTextHolder numberedTextHolder = new NumberedTextHolder(linearLayout);
                        numberedTextHolder.binding = viewPair;
                        numberedTextHolder.itemView.setOnClickListener(new DispatchingClickListener(4, numberedTextHolder, this));
                        return numberedTextHolder;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_title_item, parent, false);
                // The root of this layout is itself a TextView, so it is cast once and used as
                // both fields of the binding.
                if (inflate4 == null) {
                    throw new NullPointerException("rootView");
                }
                TitleHolder titleHolder = new TitleHolder((TextView) inflate4);
                TextItemBinding textItemBinding2 = new TextItemBinding((TextView) inflate4, (TextView) inflate4);
                titleHolder.binding = textItemBinding2;
                titleHolder.itemView.setOnClickListener(new DispatchingClickListener(5, titleHolder, this));
                return titleHolder;
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Search results use the same four children (closeBtn, verse, verseDate, verseRef)
                // and the same BookBinding as bookmarks, inflated from a separate layout.
                View inflate5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bible_text_layout_history, parent, false);
                CardView cardView3 = (CardView) inflate5;
                int i4 = R.id.closeBtn;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate5, R.id.closeBtn);
                if (imageView2 != null) {
                    i4 = R.id.verse;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.verse);
                    if (textView8 != null) {
                        i4 = R.id.verseDate;
                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.verseDate);
                        if (textView9 != null) {
                            i4 = R.id.verseRef;
                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate5, R.id.verseRef);
                            if (textView10 != null) {
                                SearchResultHolder searchResultHolder = new SearchResultHolder(cardView3);
                                BookBinding bookBinding2 = new BookBinding(cardView3, textView8, textView9, textView10);
                                searchResultHolder.binding = bookBinding2;
                                searchResultHolder.itemView.setOnClickListener(new DispatchingClickListener(6, searchResultHolder, this));
                                return searchResultHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i4)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Any other viewType, which in practice is 5, needs a header child and a second
                // child under a numeric ID; both are wrapped with the root in a ViewTriple.
                View inflate6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_verse2, parent, false);
                int i5 = R.id.header;
                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.header);
                if (textView11 != null) {
                    i5 = 2131296916;
                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate6, 2131296916);
                    if (textView12 != null) {
                        RelativeLayout relativeLayout3 = (RelativeLayout) inflate6;
                        ViewTriple viewTriple = new ViewTriple(relativeLayout3, textView11, textView12);
                        VerseViewHolder2 verseViewHolder2 = new VerseViewHolder2(relativeLayout3);
                        verseViewHolder2.binding = viewTriple;
                        verseViewHolder2.itemView.setOnClickListener(new DispatchingClickListener(7, verseViewHolder2, this));
                        return verseViewHolder2;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i5)));
        }
    }

    /**
     * Each branch casts the holder and the item to the types used for that row kind; a submitted
     * list of another item type fails with ClassCastException at bind. Holders are recycled across
     * positions, so every field a branch sets is set again on each bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                BookViewHolder viewHolder = (BookViewHolder) holder;
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                Object itemAt = getItem(position);
                Intrinsics.checkNotNullExpressionValue(itemAt, "getItem(...)");
                BookmarkEntry readmark = (BookmarkEntry) itemAt;
                BookBinding bookBinding = viewHolder.binding;
                // The text size chosen in Settings.
                float lastChapter = BibleUtils.textSize;
                TextView textView = bookBinding.verse;
                textView.setTextSize(lastChapter);
                textView.setTypeface(BibleUtils.typeface);
                // The stored verse is HTML and is parsed into styled text before it is shown.
                textView.setText(Html.fromHtml(readmark.verse));
                String date = readmark.date;
                bookBinding.verseDate.setText(date);
                // The reference reads book, chapter and verse; for example bookName "X", chapter 3
                // and verseNumber 16 give "X 3:16".
                bookBinding.verseRef.setText(readmark.bookName + " " + readmark.chapter + ":" + readmark.verseNumber);
                return;
            case 1:
                BookHolder viewHolder2 = (BookHolder) holder;
                Intrinsics.checkNotNullParameter(viewHolder2, "holder");
                Object itemAt2 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(itemAt2, "getItem(...)");
                BibleVerse bibleVerse = (BibleVerse) itemAt2;
                TextItemBinding textItemBinding = viewHolder2.binding;
                float lastChapter2 = BibleUtils.textSize;
                TextView textView2 = textItemBinding.textView;
                textView2.setTextSize(lastChapter2);
                textView2.setTypeface(BibleUtils.typeface);
                // Both names come from the same book number, for example "<Hausa name> | <English
                // name>".
                textView2.setText(BibleUtils.getHausaBookName(bibleVerse.bookNumber) + " | " + BibleUtils.getEnglishBookName(bibleVerse.bookNumber));
                return;
            case 2:
                NumberedTextHolder viewHolder3 = (NumberedTextHolder) holder;
                Intrinsics.checkNotNullParameter(viewHolder3, "holder");
                Object itemAt3 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(itemAt3, "getItem(...)");
                BibleVerse bibleVerse2 = (BibleVerse) itemAt3;
                ViewPair viewPair = viewHolder3.binding;
                ((TextView) viewPair.chapterNumber).setText(bibleVerse2.chapter + ".");
                ((TextView) viewPair.label).setText(R.string.book_);
                return;
            case 3:
                TitleHolder viewHolder4 = (TitleHolder) holder;
                Intrinsics.checkNotNullParameter(viewHolder4, "holder");
                Object itemAt4 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(itemAt4, "getItem(...)");
                // The quiz level's level value is passed to setText.
                viewHolder4.binding.textView.setText(((QuizLevel) itemAt4).level);
                return;
            case 4:
                SearchResultHolder viewHolder5 = (SearchResultHolder) holder;
                Intrinsics.checkNotNullParameter(viewHolder5, "holder");
                Object itemAt5 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(itemAt5, "getItem(...)");
                BibleVerse verse = (BibleVerse) itemAt5;
                BookBinding bookBinding2 = viewHolder5.binding;
                // In this row kind verseDate shows the verse number rather than a date, and
                // verseRef shows book and chapter, as in "<Hausa name> : 3".
                bookBinding2.verseDate.setText(String.valueOf(verse.verseNumber));
                bookBinding2.verseRef.setText(BibleUtils.getHausaBookName(verse.bookNumber) + " : " + verse.chapter);
                // The HTML is reduced to plain text first, so the match offsets below count the
                // same characters that the SpannableString holds.
                String plainText = Html.fromHtml(verse.verse).toString();
                String query = BibleUtils.query;
                SpannableString spannableString = new SpannableString(plainText);
                Locale defaultLocale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
                // Both sides are lowercased with the default locale, which makes the search ignore
                // case; indexOf then finds only the first occurrence.
                String s1 = plainText.toLowerCase(defaultLocale);
                Intrinsics.checkNotNullExpressionValue(s1, "toLowerCase(...)");
                Locale defaultLocale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(defaultLocale2, "getDefault(...)");
                String s2 = query.toLowerCase(defaultLocale2);
                Intrinsics.checkNotNullExpressionValue(s2, "toLowerCase(...)");
                // If the query does not occur in the shown text, matchStart is -1 and nothing is
                // coloured.
                int matchStart = StringsKt.indexOf(s1, s2, 0, false);
                if (matchStart != -1) {
                    // The span starts at matchStart and covers query.length() characters. For
                    // example, the text "and God said" with the query "god" gives matchStart 4 and
                    // a span over [4, 7). Flag 33 makes the span exclusive at both ends.
                    spannableString.setSpan(new ForegroundColorSpan(-65536), matchStart, query.length() + matchStart, 33);
                }
                // BufferType.SPANNABLE keeps the colour span when the text is set.
                bookBinding2.verse.setText(spannableString, TextView.BufferType.SPANNABLE);
                return;
            default:
                VerseViewHolder2 viewHolder6 = (VerseViewHolder2) holder;
                Intrinsics.checkNotNullParameter(viewHolder6, "holder");
                Object itemAt6 = getItem(position);
                Intrinsics.checkNotNullExpressionValue(itemAt6, "getItem(...)");
                BibleVerse bibleVerse3 = (BibleVerse) itemAt6;
                ViewTriple viewTriple = viewHolder6.binding;
                ((TextView) viewTriple.englishText).setTypeface(BibleUtils.typeface);
                TextView textView3 = (TextView) viewTriple.hausaText;
                textView3.setTypeface(BibleUtils.typeface);
                ((TextView) viewTriple.englishText).setText(bibleVerse3.english + "\n" + BibleUtils.getEnglishBookName(bibleVerse3.bookNumber) + " " + bibleVerse3.chapter + ":" + bibleVerse3.verseNumber);
                // Concatenating the parsed HTML with strings keeps only its characters, so any
                // HTML styling is lost on this line.
                textView3.setText(Html.fromHtml(bibleVerse3.verse) + "\n" + BibleUtils.getHausaBookName(bibleVerse3.bookNumber) + " " + bibleVerse3.chapter + ":" + bibleVerse3.verseNumber);
                return;
        }
    }
}
