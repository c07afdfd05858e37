package app.viewmodel

import app.loaders.BookmarkEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import viewmodel.ChapterViewModel

/** Deletes a bookmark; launched by the bookmark screen's delete dialog. */
class DeleteBookmarkBlock(
    val viewModel: ChapterViewModel,
    val entry: BookmarkEntry,
    val c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as viewModel.deleteBookmark does, with entry passed as given.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteBookmark(entry)
    }
}
