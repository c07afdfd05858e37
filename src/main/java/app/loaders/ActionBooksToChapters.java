/*
 * Navigation direction from the books screen to the chapters destination, carrying a book number
 * and a display name. It has the same argument keys and equality rules as the all-books variant
 * and differs only in the fixed action id. Both fields go into the Bundle that the destination
 * receives.
 */
package app.loaders;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionBooksToChapters implements NavDirections
{
    public final int bookNumber;
    public final String realName;

    public ActionBooksToChapters(int bookNumber, String realName)
    {
        this.bookNumber = bookNumber;
        this.realName = realName;
    }

    @Override
    public final int getActionId()
    {
        // Fixed action id; navigate rejects it with IllegalArgumentException if the current
        // destination cannot resolve it.
        return 2131296322;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        // "bookName" holds the int book number, and "realName" holds the display string.
        bundle.putInt("bookName", this.bookNumber);
        bundle.putString("realName", this.realName);
        return bundle;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionBooksToChapters)) {
            return false;
        }
        ActionBooksToChapters that = (ActionBooksToChapters) other;
        if (this.bookNumber != that.bookNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realName, that.realName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // For bookNumber 3 and a name hashing to 10 the result is 10 + 93 = 103; a null realName
        // throws here.
        return this.realName.hashCode() + this.bookNumber * 31;
    }

    @Override
    public final String toString()
    {
        return "ActionBooksFragmentToChaptersFragment(bookName=" + this.bookNumber + ", realName=" + this.realName + ")";
    }
}
