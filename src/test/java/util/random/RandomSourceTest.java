/*
 * Checks the RandomSource implementations. The first test checks that the default implementation
 * is ModernRandom and that both implementations keep draws inside half-open ranges. The second
 * checks that PlatformRandom rejects an empty range with a fixed message.
 */
package util.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import modernrandom.ModernRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RandomSourceTest {

    @Test
    public void drawsStayInsideTheirRange() {
        // Under SDK 35 the default implementation is ModernRandom.
        assertTrue(RandomSource.implementation instanceof ModernRandom);
        for (RandomSource random : new RandomSource[] {new PlatformRandom(), new ModernRandom()}) {
            Set<Integer> seen = new HashSet<>();
            for (int i = 0; i < 500; i++) {
                int value = random.nextInt(3, 10);
                // A range whose width, 8, is a power of two.
                int powerOfTwo = random.nextInt(-4, 4);
                // The widest range tried; the upper bound is exclusive, so MAX_VALUE is never
                // drawn, and MIN_VALUE lies below the lower bound.
                int wide = random.nextInt(Integer.MIN_VALUE + 1, Integer.MAX_VALUE);
                assertTrue(value >= 3 && value < 10);
                assertTrue(powerOfTwo >= -4 && powerOfTwo < 4);
                assertTrue(wide != Integer.MIN_VALUE && wide != Integer.MAX_VALUE);
                seen.add(value);
            }
            // In 500 draws from [3, 10) each of the seven values 3 to 9 turns up.
            assertEquals(7, seen.size());
        }
    }

    @Test
    public void emptyRangeIsRejected() {
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> new PlatformRandom().nextInt(5, 5));
        assertEquals("Random range is empty: [5, 5).", error.getMessage());
    }
}
