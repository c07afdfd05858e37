/*
 * Streams one verses row per book for book values 1 through 39, ordered by id, into the adapter
 * via ListCollector. OldTestamentLoader is a suspend lambda that forwards its fields to
 * loadOldTestament and ignores its scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.BooksFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadOldTestament(fragment: BooksFragment, adapter: BibleTypeAdapter) {
    val dao = fragment.getViewModel().dao
    val query = RoomSQLiteQuery.acquire("SELECT  * FROM verses WHERE book BETWEEN 1 AND 39 group by book order by id asc", 0)
    // Room emits again on each change to verses, so collect suspends until the coroutine is
    // cancelled.
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 4))
        .collect(ListCollector(adapter, 2))
}

/** Launched by BooksFragment: runs [loadOldTestament]. */
class OldTestamentLoader(
    val fragment: BooksFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadOldTestament(fragment, adapter)
}
