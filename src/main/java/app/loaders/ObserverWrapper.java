/*
 * LiveData observer that forwards each new value to a wrapped one-argument callback. Equality and
 * hashing follow only the callback, not the index. Two wrappers around the same callback therefore
 * count as the same observer.
 */
package app.loaders;

import androidx.lifecycle.Observer;

import kotlin.Function;
import app.functions.Transform;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserverWrapper implements Observer
{
    public final int index;
    public final Transform callback;

    public ObserverWrapper(Lambda lambda, int index)
    {
        this.index = index;
        // The lambda has to implement Transform; any other Lambda fails this cast while the
        // wrapper is being built.
        this.callback = (Transform) lambda;
    }
    @Override
    public final void onChanged(Object value) { this.callback.invoke(value); }

    public final Function getCallback() { return this.callback; }
    @Override
    public final boolean equals(Object other)
    {
        if (!(other instanceof Observer) || !(other instanceof ObserverWrapper))
        {
            return false;
        }
        // Only another ObserverWrapper can be equal, and only when its callback equals this one.
        return Intrinsics.areEqual(this.callback, ((ObserverWrapper) other).getCallback());
    }
    @Override
    public final int hashCode() { return this.callback.hashCode(); }
}
