/*
 * The base for random generators. Subclasses supply raw ints and top-bit draws, and the range
 * methods here turn those into evenly spread values in a half-open or closed range. The static
 * implementation is chosen once from the platform level, and Default forwards to it.
 */
package util.random;

import kotlin.ranges.IntRange;

import modernrandom.ModernRandom;

import platform.ApiVersion;

public abstract class RandomSource {
    public static final BaseRandom implementation;
    public static final SerializableRandom Default = new SerializableRandom();

    static {
        Integer num = ApiVersion.sdkLevel;
        /* Below level 34 the holder-backed generator is used. */
        implementation = num != null && num.intValue() < 34 ? new PlatformRandom() : new ModernRandom();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    /* Random int in [from, until). */
    public int nextInt(int from, int until) {
        int nextBits;
        int nextInt3;
        if (until <= from) {
            Integer fromValue = Integer.valueOf(from);
            Integer untilValue = Integer.valueOf(until);
            throw new IllegalArgumentException(("Random range is empty: [" + fromValue + ", " + untilValue + ").").toString());
        }
        int range = until - from;
        if (range > 0 || range == Integer.MIN_VALUE) {
            // A power-of-two range takes that many top bits. For example, range 8 gives 31 - 28 =
            // 3 bits, so the draw falls between 0 and 7.
            if (((-range) & range) == range) {
                nextBits = nextBits(31 - Integer.numberOfLeadingZeros(range));
            } else {
                int bits;
                do {
                    // A non-negative 31-bit draw is reduced modulo range. The loop redraws when
                    // the sum overflows, which happens only for draws in the last incomplete
                    // block, so every remainder stays equally likely.
                    bits = nextInt() >>> 1;
                    nextBits = bits % range;
                } while ((range - 1) + (bits - nextBits) < 0);
            }
            return from + nextBits;
        }
        /* The range overflowed int, so draw until a value falls inside it. */
        do {
            nextInt3 = nextInt();
        } while (from > nextInt3 || nextInt3 >= until);
        return nextInt3;
    }

    /* Random int in the closed range. */
    public int nextInt(IntRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        // For the range 1..6 this calls nextInt(1, 7). A range ending at MAX_VALUE is shifted down
        // by one, and the full int range uses a plain nextInt.
        if (range.getLast() < Integer.MAX_VALUE) {
            return nextInt(range.getFirst(), range.getLast() + 1);
        }
        if (range.getFirst() > Integer.MIN_VALUE) {
            return nextInt(range.getFirst() - 1, range.getLast()) + 1;
        }
        return nextInt();
    }
}
