package util.random;

import java.util.Random;

public abstract class BaseRandom extends RandomSource {
    /* Top bitCount bits of a random int; 0 when bitCount is 0. */
    @Override
    public final int nextBits(int bitCount) {
        // The mask (-bitCount) >> 31 is all ones for bitCount from 1 to 32 and zero for 0, because
        // a shift by 32 would leave the value unchanged. For example, with bitCount 3 the int is
        // shifted right by 29 and keeps its top 3 bits.
        return (getRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();
}
