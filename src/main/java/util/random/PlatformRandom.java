/*
 * Supplies BaseRandom with the Random held in a RandomHolder, and throws a NullPointerException if
 * the holder yields null.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class PlatformRandom extends BaseRandom {
    public final RandomHolder randomHolder = new RandomHolder();

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
