package app.loaders

import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.AllBooksFragment
import app.actionmode.QueryCallable
import db.FlowBuilder
import db.SqlQuery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadAllBooks(
    fragment: AllBooksFragment,
    adapter: BibleTypeAdapter
) {
    val dao = fragment.getViewModel().dao
    // Grouping by book yields one row per book number from 1 to 66.
    val query = SqlQuery.create(0, "SELECT  * FROM verses WHERE book BETWEEN 1 AND 66 group by book order by id asc")
    FlowBuilder.createFlow(dao.database, arrayOf("verses"), QueryCallable(dao, query, 1))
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
