/*
 * Streams one verses row per chapter of the fragment's chosen book into the adapter.
 * ChaptersLoader is a suspend lambda that forwards its fields to loadChapters and ignores its
 * scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.ChaptersFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadChapters(fragment: ChaptersFragment, adapter: BibleTypeAdapter) {
    val viewModel = fragment.viewModel
    val bookName = fragment.bookName
    val dao = viewModel.dao
    val query = RoomSQLiteQuery.acquire("SELECT* FROM verses WHERE book = ? GROUP BY chapter", 1)
    // Index 1 fills the only ? placeholder; GROUP BY chapter with no ORDER BY leaves the row order
    // to SQLite.
    query.bindLong(1, bookName.toLong())
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 6))
        .collect(ChapterListCollector(adapter, 1))
}

/** Launched by ChaptersFragment: runs [loadChapters]. */
class ChaptersLoader(
    val fragment: ChaptersFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadChapters(fragment, adapter)
}
