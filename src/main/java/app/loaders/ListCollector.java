/*
 * Flow collector that passes every emitted list to a BibleTypeAdapter, which replaces what the
 * adapter shows. The index has no effect on what happens: each branch calls submitList and returns
 * Unit without suspending.
 */
package app.loaders;

import app.bible.ui.BibleTypeAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ListCollector implements FlowCollector
{
    public final int index;
    public final BibleTypeAdapter target;

    public ListCollector(BibleTypeAdapter target, int index)
    {
        this.index = index;
        this.target = target;
    }
    @Override
    public final Object emit(Object value, Continuation continuation)
    {
        int idx = index;
        // An emission that is not a List fails with ClassCastException at this cast.
        List books = (List) value;

        switch (idx)
        {
            case 0:
                this.target.submitList(books);
                return Unit.INSTANCE;
            case 1:
                this.target.submitList(books);
                return Unit.INSTANCE;
            default:
                this.target.submitList(books);
                return Unit.INSTANCE;
        }
    }
}
