/*
 * Lists the verses of one chapter. onCreateViewHolder makes VerseViewHolder rows that hold this
 * adapter, so a click on a row can toggle that position in selectedItems and request a rebind.
 * onBindViewHolder reads that selection for the row background and reads the display mode, text
 * size and typeface from BibleUtils. Bind also builds a styled text in which bracketed passages
 * and the section title are coloured and the brackets themselves are removed.
 */
package app.bible.ui;

import androidx.core.content.ContextCompat;
import kotlin.Pair;
import android.text.Html;
import app.loaders.BibleVerse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.hausabible.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Pattern;

public final class VerseListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List verses;
    /**
     * Must be a VersesFragment, because VerseViewHolder.onClick casts it to one.
     */
    public final ChapterClickListener itemClickListener;
    /**
     * Selection keyed by list position and shared by reference with the caller; a stored true
     * means selected and a missing key means not selected.
     */
    public final SparseBooleanArray selectedItems;

    public VerseListAdapter(Context context, List list, ChapterClickListener chapterClickListener, SparseBooleanArray sparseBooleanArray) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "holybible");
        Intrinsics.checkNotNullParameter(chapterClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(sparseBooleanArray, "selectedItems");
        this.context = context;
        this.verses = list;
        this.itemClickListener = chapterClickListener;
        this.selectedItems = sparseBooleanArray;
    }

    @Override
    public final int getItemCount() {
        return this.verses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VerseViewHolder verseViewHolder = (VerseViewHolder) holder;
        Intrinsics.checkNotNullParameter(verseViewHolder, "holder");
        int fontSize = BibleUtils.showOption;
        final TextView textView = verseViewHolder.numberView;
        // fontSize acts as a display mode: 1 shows only the number view, 2 only the content view,
        // any other value shows both.
        if (fontSize == 1) {
            verseViewHolder.contentView.setVisibility(8);
            textView.setVisibility(0);
        } else if (fontSize != 2) {
            verseViewHolder.contentView.setVisibility(0);
            textView.setVisibility(0);
        } else {
            verseViewHolder.contentView.setVisibility(0);
            textView.setVisibility(8);
        }
        final TextView textView2 = verseViewHolder.contentView;
        textView2.setText(((BibleVerse) this.verses.get(position)).verseNumber + ". " + ((BibleVerse) this.verses.get(position)).english);
        // get returns false for positions never selected. A click calls notifyItemChanged, which
        // rebinds the row so this line and the colour below follow the toggle.
        verseViewHolder.itemView.setSelected(this.selectedItems.get(position));
        View view = verseViewHolder.itemView;
        int color;
        if (view.isSelected()) {
            // Selected rows get a fixed colour; all other rows get the theme's background colour
            // resource.
            color = -7829368;
        } else {
            Context context = this.context;
            color = ContextCompat.getColor(context, R.color.colorBackground);
        }
        view.setBackgroundColor(color);
        float lastChapter = BibleUtils.textSize;
        textView.setTextSize(lastChapter);
        textView.setTypeface(BibleUtils.typeface);
        textView2.setTextSize(lastChapter);
        textView2.setTypeface(BibleUtils.typeface);
        final String title = ((BibleVerse) this.verses.get(position)).title;
        final String verse = ((BibleVerse) this.verses.get(position)).verse;
        int verseNumber = ((BibleVerse) this.verses.get(position)).verseNumber;
        StringBuilder builder;
        // A title shorter than two characters counts as no title. For example, title "" gives "5.
        // <verse>", while title "Psalm" gives "Psalm\n\n5. <verse>".
        if (title.length() < 2) {
            builder = new StringBuilder();
        } else {
            builder = new StringBuilder();
            builder.append(title).append("\n\n");
        }
        // The parsed HTML is appended as an Object, so only its characters end up in the string.
        String text = builder.append(verseNumber).append(". ").append((Object) Html.fromHtml(verse)).toString();
        // Records the [start, end) ranges of bracketed text, measured in the text with brackets removed
        final Stack stack = new Stack();
        // plainIndex counts only non-bracket characters, so each pair's offsets are positions in
        // the bracket-free string. Trace: "1. a [b] c" pushes (5,5) at '[', counts 'b' up to 6,
        // then at ']' replaces the top with (5,6), which is 'b' in "1. a b c". A ']' met with an
        // empty stack is ignored, and a '[' that is never closed leaves a zero-width pair.
        int plainIndex = 0;
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (charAt == '[') {
                stack.push(new Pair(Integer.valueOf(plainIndex), Integer.valueOf(plainIndex)));
            } else if (charAt == ']') {
                if (!stack.isEmpty()) {
                    Pair bookEntry = (Pair) stack.pop();
                    stack.push(new Pair(bookEntry.getFirst(), Integer.valueOf(plainIndex)));
                }
            } else {
                plainIndex++;
            }
        }
        // The character class matches each '[' and each ']', so replaceAll produces exactly the
        // string the offsets were counted in.
        Pattern pattern = Pattern.compile("[\\[\\]]");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String str5 = pattern.matcher(text).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(str5, "replaceAll(...)");
        SpannableString spannableString = new SpannableString(str5);
        Iterator iterator = stack.iterator();
        while (iterator.hasNext()) {
            Pair bookEntry2 = (Pair) iterator.next();
            // Flag 18 makes the span inclusive at both ends.
            spannableString.setSpan(new ForegroundColorSpan(-65536), ((Number) bookEntry2.getFirst()).intValue(), ((Number) bookEntry2.getSecond()).intValue(), 18);
        }
        Locale defaultLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault(...)");
        String lowerText = text.toLowerCase(defaultLocale);
        Intrinsics.checkNotNullExpressionValue(lowerText, "toLowerCase(...)");
        Locale defaultLocale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(defaultLocale2, "getDefault(...)");
        String lowerTitle = title.toLowerCase(defaultLocale2);
        Intrinsics.checkNotNullExpressionValue(lowerTitle, "toLowerCase(...)");
        // The title is found case-insensitively by lowercasing both strings with the default
        // locale; it is coloured for title.length() characters from its first match.
        int titleStart = StringsKt.indexOf(lowerText, lowerTitle, 0, false);
        if (titleStart != -1) {
            spannableString.setSpan(new ForegroundColorSpan(-65536), titleStart, title.length() + titleStart, 18);
        }
        // The coloured text goes to numberView, while contentView keeps the English line set
        // earlier; the display mode above decides which of the two is visible.
        textView.setText(spannableString);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the holder receives this
        // adapter so its click handler can reach the selection and the verses.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_verses, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new VerseViewHolder(this, view);
    }
}
