/*
 * Navigation direction from the welcome screen to the books destination that carries a single
 * testament string. getArguments puts it in a Bundle under "testament", and equality and hashing
 * depend only on that string.
 */
package app.loaders;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionWelcomeToBooks implements NavDirections
{
    public final String testament;

    public ActionWelcomeToBooks(String testament) {
        this.testament = testament;
    }

    @Override
    public final int getActionId()
    {
        return 2131296360;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        // The destination has to read the value under the key "testament"; a null testament is
        // stored as null.
        bundle.putString("testament", this.testament);
        return bundle;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionWelcomeToBooks)) {
            return false;
        }
        ActionWelcomeToBooks that = (ActionWelcomeToBooks) other;
        if (!Intrinsics.areEqual(this.testament, that.testament)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is just the string's hash; a null testament throws a NullPointerException here,
        // although equals accepts null.
        return this.testament.hashCode();
    }

    @Override
    public final String toString()
    {
        return "ActionWelcomeFragmentToBooksFragment(testament=" + this.testament + ")";
    }
}
