/*
 * A stateless front for RandomSource.implementation, held in the static Default field. It
 * overrides the three int calls, so the inherited nextInt(IntRange) still maps the range in the
 * base class and then reaches the implementation through nextInt(from, until).
 */
package util.random;

import java.io.Serializable;

/* Delegates every call to the shared implementation. */
public final class SerializableRandom extends RandomSource implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        RandomSource randomSource = RandomSource.implementation;
        return randomSource.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        RandomSource randomSource = RandomSource.implementation;
        return randomSource.nextInt();
    }

    @Override
    public final int nextInt(int from, int until) {
        RandomSource randomSource = RandomSource.implementation;
        return randomSource.nextInt(from, until);
    }
}
