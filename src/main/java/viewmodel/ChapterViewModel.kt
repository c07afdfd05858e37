package viewmodel

import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.dao.BibleDao
import app.dao.QueryCallable
import app.dao.TransactionCallable
import app.loaders.BookmarkEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import level.LevelState

/** The app's one view model over the DAO, shared by the screens of the activity. */
class ChapterViewModel(@JvmField val dao: BibleDao) : ViewModel() {

    /** The quiz level being played. */
    fun setLevel(level: String) {
        // A static field, so the level outlives this view model and is seen by every screen.
        LevelState.currentLevel = level
    }

    /** Saves a bookmark stamped with [date]. */
    fun saveBookmark(chapter: Int, verseNumber: Int, bookName: String, verse: String, date: String): Job =
        viewModelScope.launch {
            // Runs in a transaction inside viewModelScope, so clearing the view model cancels a
            // save still pending.
            CoroutinesRoom.execute(dao.database, true,
                TransactionCallable(dao, BookmarkEntry(0, bookName, chapter, verseNumber, verse, date), 0))
        }

    fun addFavourite(chapter: Int, verseNumber: Int, bookName: String, verse: String, date: String): Job =
        saveBookmark(chapter, verseNumber, bookName, verse, date)

    /** Deletes a saved bookmark. */
    suspend fun deleteBookmark(entry: BookmarkEntry) {
        CoroutinesRoom.execute(dao.database, true, TransactionCallable(dao, entry, 1))
    }

    /** The chapter numbers of [book], in order. */
    @Suppress("UNCHECKED_CAST")
    fun chapters(book: Int): LiveData<List<Int>> {
        // GROUP BY lists each chapter once, in ascending order; a book with no verses yields an
        // empty list.
        val query = RoomSQLiteQuery.acquire("SELECT chapter FROM verses WHERE book = ? GROUP BY chapter ORDER BY chapter", 1)
        query.bindLong(1, book.toLong())
        // The LiveData re-runs the query when verses changes, and only while it is observed.
        return dao.database.invalidationTracker.createLiveData(
            arrayOf("verses"), false, QueryCallable(dao, query, 2)) as LiveData<List<Int>>
    }
}
