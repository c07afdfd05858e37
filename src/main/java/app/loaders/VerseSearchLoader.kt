/*
 * Streams every verses row whose text contains the fragment's query string into the adapter
 * through ChapterListCollector. VerseSearchLoader is a suspend lambda that forwards its fields to
 * loadVerseSearch and ignores its scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.SearchFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadVerseSearch(fragment: SearchFragment, adapter: BibleTypeAdapter) {
    val viewModel = fragment.viewModel
    val query = fragment.query
    val dao = viewModel.dao
    // The query is wrapped in % on both sides, so "love" matches "beloved"; any % or _ inside it
    // still acts as a LIKE wildcard.
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM verses WHERE text LIKE '%' || ? || '%'", 1)
    statement.bindString(1, query)
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, statement, 7))
        .collect(ChapterListCollector(adapter, 2))
}

/** Launched by SearchFragment: runs [loadVerseSearch]. */
class VerseSearchLoader(
    val fragment: SearchFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVerseSearch(fragment, adapter)
}
