package app.bible.ui;

/**
 * What the verse lists hand their clicks to: the reader screen (VersesFragment), which
 * VerseViewHolder reads back for its binding and selections.
 */
public interface ChapterClickListener {
}
