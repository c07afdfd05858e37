/*
 * Holds one verse row and handles clicks on it. A click toggles the row's position in the
 * adapter's selectedItems and rebinds the row. It then updates the static BibleUtils lists
 * (results, verses, favorites and textBuffer) to match the toggle and shows or hides the
 * fragment's bottom bar. Last, it re-attaches the share, copy, clear and bookmark listeners so
 * they capture the current chapter, buffer and verse.
 */
package app.bible.ui;

import app.databinding.VersesBinding;
import android.text.Html;
import app.loaders.VersesClickListener;
import app.loaders.VerseShareCopyListener;
import app.loaders.DispatchingClickListener;
import app.loaders.BibleVerse;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtarel.hausabible.R;
import com.obtarel.hausabible.VersesFragment;

import java.util.ArrayList;

public final class VerseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final VerseListAdapter adapter;
    public final TextView contentView;
    public final TextView numberView;

    public VerseViewHolder(VerseListAdapter verseListAdapter, View view) {
        super(view);
        this.adapter = verseListAdapter;
        View findViewById = view.findViewById(R.id.verseNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.numberView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.verseView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.contentView = (TextView) findViewById2;
        // The holder registers itself as the click listener, so the whole row is the tap target.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // -1 is RecyclerView.NO_POSITION, which occurs while the row is being removed or laid out;
        // clicks at such times are ignored.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != -1) {
            VerseListAdapter verseListAdapter = this.adapter;
            // An unseen position reads as false. Deleting the key instead of storing false keeps
            // only selected positions in the array.
            if (verseListAdapter.selectedItems.get(adapterPosition, false)) {
                verseListAdapter.selectedItems.delete(adapterPosition);
            } else {
                verseListAdapter.selectedItems.put(adapterPosition, true);
            }
            verseListAdapter.notifyItemChanged(adapterPosition);
            BibleVerse bibleVerse = (BibleVerse) verseListAdapter.verses.get(adapterPosition);
            // Any listener other than a VersesFragment would throw ClassCastException here.
            VersesFragment versesFragment = (VersesFragment) verseListAdapter.itemClickListener;
            versesFragment.getClass();
            Intrinsics.checkNotNullParameter(bibleVerse, "holybible");
            VersesBinding binding = versesFragment.binding;
            Intrinsics.checkNotNull(binding);
            // The bar's visibility is first set from the fragment's checkedPositions; the branches
            // below may then override it according to results.
            binding.bottomLayout.setVisibility(versesFragment.checkedPositions.size() > 0 ? 0 : 8);
            String verseText = Html.fromHtml(bibleVerse.verse).toString();
            String englishText = Html.fromHtml(bibleVerse.english).toString();
            int verseNumber = bibleVerse.verseNumber;
            // Each selected verse is stored as "N. text\n", so verse 16 becomes "16. <plain
            // text>\n"; this exact string is the key used to find and remove it again.
            String entry = verseNumber + ". " + verseText + "\n";
            StringBuilder textBuffer = BibleUtils.textBuffer;
            // The offset is taken before anything changes, so the delete below removes this same
            // entry from the buffer.
            int indexOf = textBuffer.indexOf(entry);
            ArrayList results = BibleUtils.results;
            // Whether this click removes or adds the verse in the shared lists depends on
            // membership in results, not on selectedItems.
            if (results.contains(entry)) {
                results.remove(entry);
                BibleUtils.verses.remove(englishText);
                BibleUtils.favorites.remove(Integer.valueOf(verseNumber));
                if (results.isEmpty()) {
                    VersesBinding binding2 = versesFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    View bottomLayout = binding2.bottomLayout;
                    Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                    bottomLayout.setVisibility(8);
                }
                if (indexOf != -1) {
                    // Removes entry.length() characters starting at the entry's first occurrence.
                    textBuffer.delete(indexOf, entry.length() + indexOf);
                }
            } else {
                results.add(entry);
                BibleUtils.favorites.add(Integer.valueOf(verseNumber));
                BibleUtils.verses.add(englishText);
                // New entries go to the end, so the buffer keeps verses in click order rather than
                // verse order.
                textBuffer.append(entry);
                VersesBinding binding3 = versesFragment.binding;
                Intrinsics.checkNotNull(binding3);
                View bottomLayout2 = binding3.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(bottomLayout2, "bottomLayout");
                bottomLayout2.setVisibility(results.isEmpty() ? 8 : 0);
            }
            VersesBinding binding4 = versesFragment.binding;
            Intrinsics.checkNotNull(binding4);
            int chapter = bibleVerse.chapter;
            // These listeners are replaced on every click so they capture this verse's chapter.
            // Share and copy read the same live textBuffer and differ only in their last argument.
            binding4.shareButton.setOnClickListener(new VerseShareCopyListener(versesFragment, chapter, textBuffer, 0));
            VersesBinding binding5 = versesFragment.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.copyButton.setOnClickListener(new VerseShareCopyListener(versesFragment, chapter, textBuffer, 1));
            VersesBinding binding6 = versesFragment.binding;
            Intrinsics.checkNotNull(binding6);
            binding6.clearButton.setOnClickListener(new VersesClickListener(versesFragment, 3));
            VersesBinding binding7 = versesFragment.binding;
            Intrinsics.checkNotNull(binding7);
            // The bookmark button is bound to the verse clicked last, whether this click selected
            // it or deselected it.
            binding7.bookmarkButton.setOnClickListener(new DispatchingClickListener(0, versesFragment, bibleVerse));
        }
    }
}
