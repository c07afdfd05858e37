package app.loaders;

import androidx.lifecycle.Observer;

import app.core.BaseFunction;
import app.functions.Transform;
import runtime.Checks;
import app.internal.LambdaBase;

/**
 * Adapts a one-argument lambda to a LiveData Observer and forwards each value to it.
 */
public final class ObserverWrapper implements Observer
{
    public final int index;
    public final Transform callback;

    public ObserverWrapper(LambdaBase lambda, int index)
    {
        this.index = index;
        // The lambda must implement Transform, or this cast throws ClassCastException.
        this.callback = (Transform) lambda;
    }
    @Override
    public final void onChanged(Object value) { this.callback.invoke(value); }

    public final BaseFunction getCallback() { return this.callback; }
    @Override
    public final boolean equals(Object other)
    {
        // Equality depends only on the wrapped callback, so two wrappers around the same lambda
        // count as one observer.
        if (!(other instanceof Observer) || !(other instanceof ObserverWrapper))
        {
            return false;
        }
        return Checks.areEqual(this.callback, ((ObserverWrapper) other).getCallback());
    }
    @Override
    public final int hashCode() { return this.callback.hashCode(); }
}
