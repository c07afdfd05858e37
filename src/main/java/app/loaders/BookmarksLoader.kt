/*
 * Streams every row of sb_bookmarks, sorted by column d in descending order, into the adapter
 * through ChapterListCollector. BookmarksLoader is a suspend lambda that forwards its fields to
 * loadBookmarks and ignores its scope.
 */
package app.loaders

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.BookmarkFragment
import app.dao.QueryCallable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadBookmarks(fragment: BookmarkFragment, adapter: BibleTypeAdapter) {
    val dao = fragment.getViewModel().dao
    val query = RoomSQLiteQuery.acquire("SELECT*FROM sb_bookmarks ORDER BY d DESC ", 0)
    // Watching sb_bookmarks makes Room emit again whenever bookmarks change; collect returns only
    // when the coroutine is cancelled.
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("sb_bookmarks"), QueryCallable(dao, query, 8))
        .collect(ChapterListCollector(adapter, 0))
}

/** Launched by BookmarkFragment: runs [loadBookmarks]. */
class BookmarksLoader(
    val fragment: BookmarkFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBookmarks(fragment, adapter)
}
