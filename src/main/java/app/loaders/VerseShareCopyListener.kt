/*
 * Builds a reference plus text for the verses selected in BibleUtils.favorites and either shares
 * it or copies it to the clipboard. type 0 sends an ACTION_SEND text intent; any other type writes
 * a plain-text clip and shows a toast. Both paths warn and stop when nothing is selected, and
 * otherwise call the fragment's resetState afterwards. verseN is read at click time, so text
 * appended to it after construction is included.
 */
package app.loaders

import app.bible.ui.BibleUtils
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.obtarel.hausabible.R
import com.obtarel.hausabible.VersesFragment
import androidx.core.content.ContextCompat

class VerseShareCopyListener(
    val fragment: VersesFragment,
    val chapter: Int,
    val verseN: StringBuilder,
    val type:Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {
            0 -> {
                val bookName = fragment.realName
                val copiedVerses = BibleUtils.favorites
                if (copiedVerses.isEmpty()) Toast.makeText(
                    fragment.requireContext(),
                    "No verses selected to share", Toast.LENGTH_SHORT
                ).show()
                else {
                    val message = verseN.toString()
                    // Only the first and last selected numbers are used: favorites [5] gives "5",
                    // while [3, 4, 7] gives "3-7".
                    val intervalData = when {
                        copiedVerses.size == 1 -> copiedVerses.first().toString()
                        else -> "${copiedVerses.first()}-${copiedVerses.last()}"
                    }
                    Intent(Intent.ACTION_SEND).apply {
                        // Inside apply this type is the Intent's MIME type, not the listener's
                        // type field.
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name))
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "$bookName : $chapter :$intervalData\n $message"
                        )
                    }.let {
                        // Starts the share only when some installed activity accepts the intent;
                        // the selection is reset either way.
                        if (fragment.activity?.packageManager?.resolveActivity(it, 0) != null) {
                            ///app was found to enable share
                            fragment.startActivity(it)
                        }
                        //reset selections
                        fragment.resetState()
                    }
                }
            }
            else -> {
                val bookName = fragment.realName
                val copiedVerses = BibleUtils.favorites
                if (copiedVerses.isEmpty()) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "No verses selected to copy", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val message = verseN.toString()
                    val intervalData = when {
                        copiedVerses.size == 1 -> copiedVerses.first().toString()
                        else -> "${copiedVerses.first()}-${copiedVerses.last()}"
                    }
                    // Copies verses to clipboard
                    (fragment.context?.let {
                        ContextCompat.getSystemService(it, ClipboardManager::class.java)
                    } as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "label",
                            "$bookName : $chapter : $intervalData\n $message"
                        )
                    )
                    // The copied text differs from the shared text only by a space after the
                    // second colon, e.g. "Name : 3 : 5" against "Name : 3 :5".
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.verse_copy_message_group,
                        Toast.LENGTH_SHORT
                    ).show()
                    //reset selections
                    fragment.resetState()
                }
            }
        }
    }

}
