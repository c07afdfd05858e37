package viewmodel

import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import app.actionmode.ActionModeWrapper
import app.actionmode.QueryCallable
import app.actionmode.TransactionCallable
import app.loaders.BookmarkEntry
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import level.LevelState

/** The app's one view model over the DAO, shared by the screens of the activity. */
class ChapterViewModel(@JvmField val actionMode: ActionModeWrapper) : ViewModel() {

    val dao: ActionModeWrapper
        get() = actionMode

    /** The quiz level being played. */
    fun setLevel(level: String) {
        LevelState.currentLevel = level
    }

    /** Saves a bookmark stamped with [date]. */
    fun saveBookmark(chapter: Int, verseNumber: Int, bookName: String, verse: String, date: String): Job =
        viewModelScope.launch {
            CoroutinesRoom.execute(actionMode.database, true,
                TransactionCallable(actionMode, BookmarkEntry(0, bookName, chapter, verseNumber, verse, date), 0))
        }

    fun addFavourite(chapter: Int, verseNumber: Int, bookName: String, verse: String, date: String): Job =
        saveBookmark(chapter, verseNumber, bookName, verse, date)

    /** Deletes a saved bookmark. */
    suspend fun deleteBookmark(entry: BookmarkEntry) {
        CoroutinesRoom.execute(actionMode.database, true, TransactionCallable(actionMode, entry, 1))
    }

    /** The chapter numbers of [book], in order. */
    @Suppress("UNCHECKED_CAST")
    fun chapters(book: Int): LiveData<List<Int>> {
        val query = RoomSQLiteQuery.acquire("SELECT chapter FROM verses WHERE book = ? GROUP BY chapter ORDER BY chapter", 1)
        query.bindLong(1, book.toLong())
        return actionMode.database.invalidationTracker.createLiveData(
            arrayOf("verses"), false, QueryCallable(actionMode, query, 2)) as LiveData<List<Int>>
    }
}
