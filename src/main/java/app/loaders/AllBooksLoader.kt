/*
 * Loads one verses row per book, for book values 1 through 66 ordered by id, into the adapter.
 * AllBooksLoader is a suspend lambda that forwards its fields to loadAllBooks and ignores its
 * scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.AllBooksFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAllBooks(
    fragment: AllBooksFragment,
    adapter: BibleTypeAdapter
) {
    val dao = fragment.getViewModel().dao
    val query = RoomSQLiteQuery.acquire("SELECT  * FROM verses WHERE book BETWEEN 1 AND 66 group by book order by id asc", 0)
    // Room runs the query again and emits whenever the verses table changes, so collect keeps
    // suspending until the calling coroutine is cancelled.
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 1))
        .collect(ListCollector(adapter, 0))
}

/** Launched by AllBooksFragment: runs [loadAllBooks]. */
class AllBooksLoader(
    val fragment: AllBooksFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAllBooks(fragment, adapter)
}
