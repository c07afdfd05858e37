/*
 * Returns a new ChapterViewModel over the held DAO for any requested class, because create ignores
 * modelClass.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dao.BibleDao

/** Creates the [ChapterViewModel] over [dao]. */
class ViewModelFactoryImpl(private val dao: BibleDao) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChapterViewModel(dao) as T
}
