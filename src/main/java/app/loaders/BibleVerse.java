/*
 * Immutable value for one verse row: record id, book number, chapter and verse numbers, verse
 * text, English text and title. The constructor rejects null for all three strings, so equals,
 * hashCode and toString can use them without null guards. Two instances are equal only when all
 * seven fields match.
 */
package app.loaders;

import kotlin.jvm.internal.Intrinsics;

public final class BibleVerse {
    public final String title;
    public final int bookNumber;
    public final int recordId;
    public final int chapter;
    public final int verseNumber;
    public final String verse;
    public final String english;

    public BibleVerse(int id, int book, int chapter, int verseNumber, String verseText, String englishText, String title) {
        // Each check throws for a null argument and reports the quoted label, so "verse" names the
        // verseText argument.
        Intrinsics.checkNotNullParameter(verseText, "verse");
        Intrinsics.checkNotNullParameter(englishText, "english");
        Intrinsics.checkNotNullParameter(title, "title");
        this.recordId = id;
        this.bookNumber = book;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.verse = verseText;
        this.english = englishText;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BibleVerse)) {
            return false;
        }
        BibleVerse that = (BibleVerse) other;
        // The int fields are compared first, so a mismatch there returns before any string
        // comparison.
        if (this.recordId != that.recordId) {
            return false;
        }
        if (this.bookNumber != that.bookNumber) {
            return false;
        }
        if (this.chapter != that.chapter) {
            return false;
        }
        if (this.verseNumber != that.verseNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verse, that.verse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.english, that.english)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Before each later field is added, the running value is multiplied by 31, in the order
        // recordId, bookNumber, chapter, verseNumber, verse, english, title. Ids 1,2,3,4 with all
        // string hashes 0 give 947651710, and larger inputs wrap around silently in int overflow.
        return this.title.hashCode() + ((this.english.hashCode() + ((this.verse.hashCode() + (((((((this.recordId * 31) + this.bookNumber) * 31) + this.chapter) * 31) + this.verseNumber) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The output is labelled HolyBible and shows bookNumber as name=, so log lines carry those
        // labels, not the field names.
        return "HolyBible(id=" + this.recordId + ", name=" + this.bookNumber + ", chapter=" + this.chapter + ", verseNumber=" + this.verseNumber + ", verse=" + this.verse + ", english=" + this.english + ", title=" + this.title + ")";
    }
}
