package quiz

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.QueryCallable
import app.bible.ui.BibleTypeAdapter
import app.loaders.ListCollector
import com.obtarel.hausabible.Quiz.LevelChooserFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadLevels(fragment: LevelChooserFragment, adapter: BibleTypeAdapter) {
    val dao = fragment.getViewModel().dao
    // Levels come in the order of their ids, "Rookie" first; each row becomes a QuizLevel.
    val query = RoomSQLiteQuery.acquire("SELECT level FROM quiz_level ORDER BY id", 0)
    // The flow emits again each time quiz_level changes, so collect keeps suspending until the
    // calling coroutine is cancelled.
    CoroutinesRoom.createFlow(dao.database, false, arrayOf("quiz_level"), QueryCallable(dao, query, 9))
        .collect(ListCollector(adapter, 0))
}

/** Launched by LevelChooserFragment: runs [loadLevels]. */
class LevelsLoader(
    val fragment: LevelChooserFragment,
    val adapter: BibleTypeAdapter,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; cancelling the launching job is what ends the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadLevels(fragment, adapter)
}
