package app.bible.ui;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dao.BibleDao;
import app.dao.QueryCallable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.loaders.ObserverWrapper;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.ChapterViewModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * A class representing an Android X {@link androidx.recyclerview.widget.RecyclerView} adapter that
 * shows the chapters of a book
 */
public final class ChapterAdapter extends RecyclerView.Adapter {
    /**
     * The Android {@link android.content.Context} used by this adapter
     */
    public final Context context;
    /**
     * The number of the book being displayed
     */
    public final int book;
    /**
     * The list of chapters in the book
     */
    public final List chapters;
    /**
     * The {@link ChapterClickListener} that handles the chapters' click events
     */
    public final ChapterClickListener itemClickListener;
    /**
     * The view model that gives access to the verse queries
     */
    public final ChapterViewModel viewModel;
    /**
     * The Android {@link androidx.lifecycle.LifecycleOwner} that the results of the verse queries
     * are observed with
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * The selected items
     */
    public final SparseBooleanArray selectedItems;
    /**
     * Initialize a class instance
     * @param context The Android {@link android.content.Context} used by this instance
     * @param book The number of the book being displayed
     * @param chapters The list of chapters in the book
     * @param itemClickListener An {@link app.bible.ui.ChapterClickListener} that handles the
     * chapters' click events
     * @param viewModel A view model that gives access to the verse queries
     * @param lifecycleOwner An Android {@link androidx.lifecycle.LifecycleOwner} that the results
     * of the verse queries are observed with
     * @param selectedItems The selected items
     */
    public ChapterAdapter(final Context context, final int book, final List chapters,
            final ChapterClickListener itemClickListener, final ChapterViewModel viewModel,
            final LifecycleOwner lifecycleOwner, final SparseBooleanArray selectedItems) {
        Intrinsics.checkNotNullParameter(chapters, "chapters");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        this.context            = context;
        this.book               = book;
        this.chapters           = chapters;
        this.itemClickListener  = itemClickListener;
        this.viewModel          = viewModel;
        this.lifecycleOwner     = lifecycleOwner;
        this.selectedItems      = selectedItems;
    }
    /**
     * {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final int getItemCount() {
        return chapters.size();
    }
    /**
     * {@inheritDoc}
     * @param holder {@inheritDoc}
     * @param position {@inheritDoc}
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast must succeed for every holder, so onCreateViewHolder has to keep returning
        // ChapterPageHolder for all view types.
        final ChapterPageHolder      verseViewHolder      = (ChapterPageHolder) holder;
        Intrinsics.checkNotNullParameter(verseViewHolder, "holder");
        // Each element of chapters is read as a Number, so the list must hold numeric chapter
        // values, and position must stay below getItemCount.
        final int                  chapter              = ((Number) chapters.get(position)).intValue();
        final BibleDao    dao    = viewModel.dao;
        // The SQL text has no space between SELECT and the asterisk; SQLite still tokenizes it, so
        // joining the two string pieces does not break the query.
        final RoomSQLiteQuery      statement            = RoomSQLiteQuery.acquire("SELECT"
                + "*FROM verses WHERE book= ? AND chapter = ?", 2);
        // Parameters are bound by one-based index in the order the placeholders appear: 1 is the
        // book, 2 is the chapter.
        statement.bindLong(1, book);
        statement.bindLong(2, chapter);
        // Kind 0 makes the callable map each row to a BibleVerse from the id, book, chapter,
        // verse, text, niv and title columns.
        final Callable             callable             = new QueryCallable(dao, statement, 0);
        // Only changes to the verses table make the live data run the query again.
        final String[]             observedTables       = new String[] {"verses"};
        // The appDatabase field of this Bible DAO is cast to RoomDatabase, so the view model must hold
        // a DAO whose appDatabase is one.
        final LiveData             versesLiveData       = ((RoomDatabase) dao.appDatabase).getInvalidationTracker()
                .createLiveData(observedTables, callable);
        final ChapterListCallback  versesObserver       = new ChapterListCallback(this, verseViewHolder, chapter);
        final ObserverWrapper      observerWrapper      = new ObserverWrapper(versesObserver, 1);
        // A rebound holder stops observing the chapter it showed before, so it gets only the
        // results of its current position.
        if (verseViewHolder.versesLiveData != null) {
            verseViewHolder.versesLiveData.removeObservers(lifecycleOwner);
        }
        verseViewHolder.versesLiveData = versesLiveData;
        versesLiveData.observe(lifecycleOwner, observerWrapper);
    }
    /**
     * {@inheritDoc}
     * @param parent {@inheritDoc}
     * @param viewType {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The parent must not be null, because its context supplies the inflater.
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // list item layout resource
        final View view = layoutInflater.inflate(2131492933, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChapterPageHolder(view);
    }
}
