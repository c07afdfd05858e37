/*
 * Handles a tapped row from one of two screens, chosen by index at construction. On the chapter
 * grid it navigates to the reader with a bundle holding the book number, the chapter and the Hausa
 * book name. On the search results it shows a dialog whose buttons hand the verse and fragment to
 * the dialog listeners. The fragment must be of the type the index implies, or the cast fails.
 */
package handlers;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.bible.ui.BibleUtils;
import app.callbacks.ClickAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.loaders.BibleVerse;
import app.loaders.DialogCancelListener;
import app.loaders.DialogClickListener;

import com.obtarel.hausabible.ChaptersFragment;
import com.obtarel.hausabible.R;
import com.obtarel.hausabible.SearchFragment;

/**
 * Row clicks of the chapter grid (index 4: opens the reader at that chapter) and of the search
 * results (index 5: offers to add the verse to the favourites).
 */
public final class BibleClickHandler extends Lambda implements ClickAction
{
    public final Fragment fragment;
    public final int index;

    public BibleClickHandler(Fragment fragment, int index)
    {
        // Arity 1: it is invoked with one argument, the clicked row's item, which must be a
        // BibleVerse.
        super(1);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object item)
    {
        BibleVerse bibleVerse = (BibleVerse) item;
        // Only 4 opens the reader; any other index, not just 5, takes the search branch and casts
        // the fragment to SearchFragment.
        if (this.index == 4) {
            ChaptersFragment chaptersFragment = (ChaptersFragment) this.fragment;
            Bundle bundle = new Bundle();
            bundle.putInt("bookName", bibleVerse.bookNumber);
            bundle.putInt("chapter", bibleVerse.chapter);
            bundle.putString("realName", BibleUtils.getHausaBookName(bibleVerse.bookNumber));
            NavHostFragment.findNavController(chaptersFragment).navigate(R.id.action_chaptersFragment_to_versesFragment, bundle);
        } else {
            SearchFragment searchFragment = (SearchFragment) this.fragment;
            AlertDialog.Builder builder = new AlertDialog.Builder(searchFragment.requireContext());
            // The title reads book, then chapter, then verse: chapter 3, verse 16 gives the book
            // name followed by " 3:16".
            builder.setTitle(BibleUtils.getHausaBookName(bibleVerse.bookNumber) + " " + bibleVerse.chapter + ":" + bibleVerse.verseNumber);
            builder.setMessage("Add this verse to your favourites?");
            builder.setPositiveButton("Add to favourites", new DialogClickListener(1, searchFragment, bibleVerse));
            builder.setNegativeButton("Cancel", new DialogCancelListener(searchFragment, 1));
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
