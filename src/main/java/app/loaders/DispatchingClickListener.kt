/*
 * Handles taps for several screens through one View.OnClickListener whose type code picks the
 * action. holder and adapter are stored as Any and cast in each branch, so the pair given at
 * construction must match the type: 0 expects a VersesFragment and a BibleVerse, 1 a ScoreFragment
 * and a FragmentScoreBinding, and 2 to 7 a specific view holder class with a BibleTypeAdapter. A
 * mismatched pair throws ClassCastException on the tap; a type outside 0 to 7 does nothing.
 */
package app.loaders

import app.bible.ui.BibleTypeAdapter
import app.bible.ui.BookHolder
import app.bible.ui.BookViewHolder
import app.bible.ui.NumberedTextHolder
import app.bible.ui.SearchResultHolder
import app.bible.ui.TitleHolder
import app.bible.ui.VerseViewHolder2
import android.view.View
import android.widget.Toast
import databinding.FragmentScoreBinding
import app.quiz.ui.DialogCancelListener as DialogCallback
import com.obtarel.hausabible.Quiz.ScoreFragment
import com.obtarel.hausabible.R
import com.obtarel.hausabible.VersesFragment
import java.time.LocalDateTime
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

class DispatchingClickListener(
    val type:Int,
    val holder:Any,
    val adapter:Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A row tapped while its holder is unbound or being removed has adapter position -1 and
        // no item to hand on.
        if (holder is RecyclerView.ViewHolder && holder.adapterPosition == -1) return
        // For types 0 and 1 the holder is a fragment, not a RecyclerView.ViewHolder, so the
        // position check above never stops them.
        when(type) {
            0 -> {
                // Add verse to bookmark
                val fragment = holder as VersesFragment
                val verse = adapter as BibleVerse
                // Stores the verse's chapter, number and text under the fragment's realName,
                // stamped with LocalDateTime.now() in its ISO-8601 text form.
                fragment.viewModel.saveBookmark(
                    verse.chapter,
                    verse.verseNumber,
                    fragment.realName,
                    verse.verse,
                    LocalDateTime.now().toString()
                )
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.bookmark_save_success_message,
                    Toast.LENGTH_SHORT
                ).show()
                // Clears the fragment's selection once the bookmark is saved and announced.
                fragment.resetState()
            }
            1 ->{
                val fragment = holder as ScoreFragment
                val adapter = adapter as FragmentScoreBinding
                val b = AlertDialog.Builder(fragment.requireContext())
                b.setTitle(fragment.getText(R.string.reset) as String)
                b.setMessage(R.string.dialog_reset_message)
                b.setPositiveButton(R.string.btn_reset, DialogClickListener(2,adapter,fragment))
                b.setNegativeButton(R.string.btn_cancel, DialogCallback(0))
                val d = b.create()
                // Non-cancelable, so back or an outside tap won't dismiss it; only the reset or
                // cancel button closes the dialog.
                d.setCancelable(false)
                d.show()
            }
            // Types 2 to 7 differ only in the holder class they cast to: each looks up the item at
            // the holder's current adapter position and passes it to the adapter's clickListener.
            2 -> {
                val holder = holder as BookViewHolder
                val adapter = adapter as BibleTypeAdapter
                val ds = adapter.getItem(holder.adapterPosition)
                adapter.clickListener.invoke(ds)
            }
            3 -> {
                val holder = holder as BookHolder
                val adapter = adapter as BibleTypeAdapter
                val ds = adapter.getItem(holder.adapterPosition)
                adapter.clickListener.invoke(ds)
            }
            4 -> {
                val holder = holder as NumberedTextHolder
                val adapter = adapter as BibleTypeAdapter
                val ds = adapter.getItem(holder.adapterPosition)
                adapter.clickListener.invoke(ds)
            }
            5 -> {
                val holder = holder as TitleHolder
                val adapter = adapter as BibleTypeAdapter
                val ds = adapter.getItem(holder.adapterPosition)
                adapter.clickListener.invoke(ds)
            }
            6 -> {
                val holder = holder as SearchResultHolder
                val adapter = adapter as BibleTypeAdapter
                val ds = adapter.getItem(holder.adapterPosition)
                adapter.clickListener.invoke(ds)
            }
            7 -> {
                val holder = holder as VerseViewHolder2
                val adapter = adapter as BibleTypeAdapter
                val ds = adapter.getItem(holder.adapterPosition)
                adapter.clickListener.invoke(ds)
            }
        }
    }

}
