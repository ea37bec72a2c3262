package com.ralnoro.ibiomatics.common;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

/**
 * A random globally unique id, written as 32 hex digits in the 8-4-4-4-12 form. The secure form
 * draws its bits from a SecureRandom, the other from a plain Random.
 */
public class RandomGUID {

    private static final Random random = new Random();

    private static final SecureRandom secureRandom = new SecureRandom();

    private final String value;

    public RandomGUID() {
        this(false);
    }

    public RandomGUID(boolean secure) {
        long high = secure ? secureRandom.nextLong() : random.nextLong();
        long low = secure ? secureRandom.nextLong() : random.nextLong();
        value = new UUID(high, low).toString().toUpperCase();
    }

    public String toString() {
        return value;
    }
}
