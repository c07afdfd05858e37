/*
 * Navigation direction that carries a book number and a display name to the chapters destination.
 * The navigation library takes the action to run from getActionId and hands the Bundle from
 * getArguments to the destination. equals and hashCode use both fields, so two directions with the
 * same book and name are interchangeable.
 */
package app.loaders;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionAllBooksToChapters implements NavDirections
{
    public final int bookNumber;
    public final String realName;

    public ActionAllBooksToChapters(int bookNumber, String realName) {
        this.bookNumber = bookNumber;
        this.realName = realName;
    }

    @Override
    public final int getActionId()
    {
        // The fixed action id has to match an action reachable from the current destination, or
        // navigate throws IllegalArgumentException.
        return 2131296312;
    }

    @Override
    public final Bundle getArguments() {
        Bundle outRes = new Bundle();
        // The book number is stored under the key "bookName", so the destination has to read the
        // int with exactly that key.
        outRes.putInt("bookName", this.bookNumber);
        outRes.putString("realName", this.realName);
        return outRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAllBooksToChapters)) {
            return false;
        }
        ActionAllBooksToChapters actionAllBooksToChapters = (ActionAllBooksToChapters) obj;
        int i = actionAllBooksToChapters.bookNumber;
        if (this.bookNumber != i) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realName, actionAllBooksToChapters.realName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash plus bookNumber times 31; for bookNumber 2 and a name hashing to 100
        // this gives 162. A null realName makes this throw a NullPointerException.
        return this.realName.hashCode() + (this.bookNumber * 31);
    }

    @Override
    public final String toString() {
        return "ActionAllBooksFragmentToChaptersFragment(bookName=" + this.bookNumber + ", realName=" + this.realName + ")";
    }
}
