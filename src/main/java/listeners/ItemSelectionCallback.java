/*
 * Routes a tapped row to its screen's action by index. Book rows from either list navigate to that
 * book's chapters, passing its number and Hausa name. Favourite rows raise a delete confirmation
 * whose buttons hand the work to the dialog listeners. The fragment passed in must match the
 * index, since each branch casts it.
 */
package listeners;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AlertDialog;

import app.bible.ui.BibleUtils;
import app.callbacks.ClickAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.loaders.ActionAllBooksToChapters;
import app.loaders.ActionBooksToChapters;
import app.loaders.BibleVerse;
import app.loaders.BookmarkEntry;
import app.loaders.DialogCancelListener;
import app.loaders.DialogClickListener;

import com.obtarel.hausabible.AllBooksFragment;
import com.obtarel.hausabible.BookmarkFragment;
import com.obtarel.hausabible.BooksFragment;

import androidx.fragment.app.Fragment;

/**
 * Row clicks of the book lists and the favourites list; index 1 is an all-books row, 2 a
 * favourite, 3 a testament book row.
 */
public final class ItemSelectionCallback extends Lambda implements ClickAction
{
    public final Fragment fragment;
    public final int index;

    public ItemSelectionCallback(Fragment fragment, int index)
    {
        // Arity 1: it is called with the clicked row's item, a BibleVerse for book rows and a
        // BookmarkEntry for favourites.
        super(1);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object item)
    {
        switch (this.index) {
            case 1: {
                // Opens the chapters of the book, named in Hausa.
                AllBooksFragment allBooksFragment = (AllBooksFragment) this.fragment;
                BibleVerse bibleVerse = (BibleVerse) item;
                // Uses the all-books screen's own navigation action, unlike the testament branch,
                // so each list navigates from its own destination.
                NavHostFragment.findNavController(allBooksFragment).navigate(new ActionAllBooksToChapters(bibleVerse.bookNumber, BibleUtils.getHausaBookName(bibleVerse.bookNumber)));
                break;
            }
            case 2: {
                // Offers to delete the favourite; the buttons do the work.
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.fragment;
                BookmarkEntry bookmarkEntry = (BookmarkEntry) item;
                AlertDialog.Builder builder = new AlertDialog.Builder(bookmarkFragment.requireContext());
                builder.setTitle("Delete");
                builder.setMessage("Delete this verse from your favourites?");
                // Kind 0 on both listeners marks the bookmark case; the search screen's dialog
                // passes 1 instead.
                builder.setPositiveButton("Delete", new DialogClickListener(0, bookmarkFragment, bookmarkEntry));
                builder.setNegativeButton("Cancel", new DialogCancelListener(bookmarkFragment, 0));
                builder.create().show();
                break;
            }
            // Index 3, and any value other than 1 or 2, lands here and casts the fragment to
            // BooksFragment.
            default: {
                BooksFragment booksFragment = (BooksFragment) this.fragment;
                BibleVerse bibleVerse = (BibleVerse) item;
                NavHostFragment.findNavController(booksFragment).navigate(new ActionBooksToChapters(bibleVerse.bookNumber, BibleUtils.getHausaBookName(bibleVerse.bookNumber)));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
