/*
 * Supplies DiffUtil with item-identity and content checks for several list types, chosen by the
 * kind value given at construction. Kind 0 compares BookmarkEntry and kind 3 compares QuizLevel;
 * every other value compares BibleVerse. A kind that does not match the list's element type throws
 * ClassCastException at the casts.
 */
package app.bible.ui;

import app.loaders.BibleVerse;
import app.loaders.BookmarkEntry;
import app.loaders.QuizLevel;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback {
    // Selects which item type this callback compares
    public final int kind;
    
    public DiffCallback(int kind) {
        this.kind = kind;
    }
    
    /**
     * Contents use equals for every kind except 2.
     */
    @Override
    public final boolean areContentsTheSame(Object o1, Object o2) {
        if (kind == 0) {
            return ((BookmarkEntry) o1).equals((BookmarkEntry) o2);
        } else if (kind == 1) {
            return ((BibleVerse) o1).equals((BibleVerse) o2);
        } else if (kind == 2) {
            // For kind 2, verses that share a recordId always count as unchanged, so differences
            // in any other field never trigger a rebind.
            return ((BibleVerse) o1).recordId == ((BibleVerse) o2).recordId;
        } else if (kind == 3) {
            return ((QuizLevel) o1).equals((QuizLevel) o2);
        } else if (kind == 4) {
            return ((BibleVerse) o1).equals((BibleVerse) o2);
        } else {
            return ((BibleVerse) o1).equals((BibleVerse) o2);
        }
    }
    
    /**
     * Identity is recordId for every kind except 3, where QuizLevel items match on their level
     * field with a null-tolerant comparison.
     */
    @Override
    public final boolean areItemsTheSame(Object o1, Object o2) {
        if (kind == 0) {
            return ((BookmarkEntry) o1).recordId == ((BookmarkEntry) o2).recordId;
        } else if (kind == 1) {
            return ((BibleVerse) o1).recordId == ((BibleVerse) o2).recordId;
        } else if (kind == 2) {
            return ((BibleVerse) o1).recordId == ((BibleVerse) o2).recordId;
        } else if (kind == 3) {
            // Intrinsics.areEqual treats two null levels as equal and a null and a non-null level
            // as different.
            return Intrinsics.areEqual(
                ((QuizLevel) o1).level, 
                ((QuizLevel) o2).level
            );
        } else if (kind == 4) {
            return ((BibleVerse) o1).recordId == ((BibleVerse) o2).recordId;
        } else {
            return ((BibleVerse) o1).recordId == ((BibleVerse) o2).recordId;
        }
    }
}
