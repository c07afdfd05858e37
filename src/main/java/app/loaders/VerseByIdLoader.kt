/*
 * Streams the verses rows whose id equals a given number into the adapter through
 * ChapterListCollector. VerseByIdLoader is a suspend lambda that forwards its fragment, chapterId
 * and adapter to loadVerseById and ignores its scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.WelcomeFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadVerseById(
    fragment: WelcomeFragment,
    chapterId: Int,
    adapter: BibleTypeAdapter
) {
    val dao = fragment.getViewModel().dao
    val sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM verses where id=?", 1)
    // chapterId fills the id=? placeholder, so it is compared with the row id column rather than
    // with chapter.
    sqlQuery.bindLong(1, chapterId.toLong())
    val query = CoroutinesRoom.createFlow(dao.database, false, arrayOf("verses"), QueryCallable(dao, sqlQuery, 3))
    query.collect(ChapterListCollector(adapter, 3))
}

/** Launched by WelcomeFragment: runs [loadVerseById]. */
class VerseByIdLoader(
    val fragment: WelcomeFragment,
    val chapterId: Int,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVerseById(fragment, chapterId, adapter)
}
