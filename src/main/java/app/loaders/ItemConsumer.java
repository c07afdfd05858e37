/*
 * Singleton one-argument Kotlin lambda that accepts a BibleVerse and returns Unit without doing
 * anything else. A non-BibleVerse argument fails the cast with ClassCastException, and a null
 * argument fails the null check.
 */
package app.loaders;

import kotlin.Unit;
import app.functions.Transform;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemConsumer extends Lambda implements Transform
{
    public static final ItemConsumer INSTANCE = new ItemConsumer(1);

    public ItemConsumer(int arity)
    {
        super(arity);
    }

    @Override
    public final Object invoke(Object bibleVerse)
    {
        Intrinsics.checkNotNullParameter((BibleVerse) bibleVerse, "it");
        return Unit.INSTANCE;
    }
}
