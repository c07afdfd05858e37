/*
 * Fills a chapter page once its verse list arrives. invoke wraps the received list in a
 * VerseListAdapter that shares the host ChapterAdapter's context, click listener and selection
 * array. It then sets the page title to the Hausa book name and the chapter number. Finally it
 * gives the page's nested RecyclerView a vertical LinearLayoutManager and the new adapter.
 */
package app.bible.ui;

import kotlin.Unit;
import app.functions.Transform;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ChapterListCallback extends Lambda implements Transform {

    public final ChapterAdapter host;
    public final ChapterPageHolder holder;
    public final int chapter;

    public ChapterListCallback(ChapterAdapter chapterAdapter, ChapterPageHolder pageHolder, int chapterNumber) {
        super(1);
        this.host = chapterAdapter;
        this.holder = pageHolder;
        this.chapter = chapterNumber;
    }

    /**
     * A null list fails checkNotNull before any view is touched; otherwise the method returns
     * Unit, as a one-argument function must.
     */
    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        ChapterAdapter host = this.host;
        Context context = host.context;
        Intrinsics.checkNotNull(list);
        VerseListAdapter adapter = new VerseListAdapter(context, list, host.itemClickListener, host.selectedItems);
        ChapterPageHolder viewHolder2 = this.holder;
        viewHolder2.titleView.setText(BibleUtils.getHausaBookName(host.book) + " : " + chapter);
        viewHolder2.itemView.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        RecyclerView versesList = viewHolder2.versesList;
        versesList.setLayoutManager(layoutManager);
        versesList.setAdapter(adapter);
        return Unit.INSTANCE;
    }
}
