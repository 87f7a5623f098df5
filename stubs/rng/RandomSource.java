// Stands in for Kotlin's kotlin.random.Random.Default.
package rng;

import kotlin.random.Random;

public final class RandomSource {
    public static final Randomizer randomizer = new Randomizer();

    public static final class Randomizer {
        /** A random index in [0, size). */
        public int nextIndex(int size) {
            return Random.Default.nextInt(size);
        }
    }
}
