package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.actionmode.ActionModeWrapper

/** Creates the [ChapterViewModel] over [dao]. */
class ViewModelFactoryImpl(private val dao: ActionModeWrapper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChapterViewModel(dao) as T
}
