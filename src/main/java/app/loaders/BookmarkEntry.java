/*
 * Holds one saved bookmark: record id, book name, chapter, verse number, verse text and a date
 * string. The constructor throws on a null name, verse or date. The class defines no equals or
 * hashCode, so two entries compare by identity even when every field matches.
 */
package app.loaders;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkEntry {
    public final String bookName;
    public final String date;
    public final int recordId;
    public final int chapter;
    public final int verseNumber;
    public final String verse;

    public BookmarkEntry(int recId, String bookName, int chapterNum, int verseNumber, String verseText, String timestamp) {
        Intrinsics.checkNotNullParameter(bookName, "name");
        Intrinsics.checkNotNullParameter(verseText, "verse");
        Intrinsics.checkNotNullParameter(timestamp, "date");
        this.recordId = recId;
        this.bookName = bookName;
        this.chapter = chapterNum;
        this.verseNumber = verseNumber;
        this.verse = verseText;
        this.date = timestamp;
    }
}
