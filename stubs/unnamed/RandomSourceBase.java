package unnamed;

import java.util.concurrent.ThreadLocalRandom;

// Stand-in: kotlin.random.Random (the base of a random source; Default the shared one) under the name the code uses
// (RandomSource2, which hands on to Default), handing on to the real Random.Default. The int is R8's merged-constructor
// marker and carries nothing.
public abstract class RandomSourceBase {
    public static final DefaultSource Default = new DefaultSource();

    public RandomSourceBase(int unused) {
    }

    public abstract long nextLongUpTo(long bound);

    public abstract long nextLongInRange(long origin, long bound);

    /** Random.Default: the platform's generator. */
    public static final class DefaultSource {
        public long nextLongInRange(long origin, long bound) {
            return kotlin.random.Random.Default.nextLong(origin, bound);
        }

        public java.util.Random getRandom() {
            return ThreadLocalRandom.current();
        }
    }
}
