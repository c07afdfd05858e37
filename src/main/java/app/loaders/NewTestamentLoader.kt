/*
 * Streams one verses row per book for book values 40 through 66 into the adapter via
 * ListCollector. NewTestamentLoader is a suspend lambda that forwards its fields to
 * loadNewTestament and ignores its scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.BooksFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadNewTestament(fragment: BooksFragment, adapter: BibleTypeAdapter) {
    val dao = fragment.getViewModel().dao
    // GROUP BY book yields one row per book, its other columns taken from one of that book's rows.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE book BETWEEN 40 AND 66 GROUP BY book", 0)
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, query, 5))
        .collect(ListCollector(adapter, 1))
}

/** Launched by BooksFragment: runs [loadNewTestament]. */
class NewTestamentLoader(
    val fragment: BooksFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadNewTestament(fragment, adapter)
}
