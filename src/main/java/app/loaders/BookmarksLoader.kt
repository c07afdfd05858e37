package app.loaders

import app.bible.ui.BibleTypeAdapter
import com.obtarel.hausabible.BookmarkFragment
import app.actionmode.QueryCallable
import db.FlowBuilder
import db.SqlQuery

suspend fun loadBookmarks(fragment: BookmarkFragment, adapter: BibleTypeAdapter) {
    val dao = fragment.viewModel.dao
    // Newest bookmarks come first because rows sort by d descending.
    val query = SqlQuery.create(0, "SELECT*FROM sb_bookmarks ORDER BY d DESC ")
    FlowBuilder.createFlow(dao.database, arrayOf("sb_bookmarks"), QueryCallable(dao, query, 8))
        .collect(ChapterListCollector(adapter, 0))
}
