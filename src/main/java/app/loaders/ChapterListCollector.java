/*
 * Flow collector that passes each emitted list to a list adapter for display. Whatever the index,
 * emit casts the adapter to BibleTypeAdapter and calls submitList. The target given at
 * construction therefore has to be a BibleTypeAdapter, or every emission throws
 * ClassCastException.
 */
package app.loaders;

import androidx.recyclerview.widget.ListAdapter;

import app.bible.ui.BibleTypeAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ChapterListCollector implements FlowCollector
{
    public final int index;
    public final ListAdapter target;

    public ChapterListCollector(ListAdapter target, int index)
    {
        this.index = index;
        this.target = target;
    }
    @Override
    public final Object emit(Object value, Continuation continuation)
    {
        int idx = index;
        // Each emitted value is cast to List; an emission of any other type fails at this cast.
        List books = (List) value;

        // Every branch, including default, submits the same list the same way, so the index does
        // not change what emit does.
        switch (idx)
        {
            case 0:
                ((BibleTypeAdapter)this.target).submitList(books);
                // Returning Unit finishes emit at once, without suspending the collecting
                // coroutine.
                return Unit.INSTANCE;
            case 1:
                ((BibleTypeAdapter)this.target).submitList(books);
                return Unit.INSTANCE;
            case 2:
                ((BibleTypeAdapter)this.target).submitList(books);
                return Unit.INSTANCE;
            case 3:
                ((BibleTypeAdapter)this.target).submitList(books);
                return Unit.INSTANCE;
            default:
                ((BibleTypeAdapter)this.target).submitList(books);
                return Unit.INSTANCE;
        }
    }
}
