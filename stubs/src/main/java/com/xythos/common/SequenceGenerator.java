/*
 * Stand-in for the Xythos storage server (served by no registry): named sequences of numbers, each giving the next number on each call.
 */
package com.xythos.common;

import java.util.HashMap;
import java.util.Map;

public class SequenceGenerator {

    private static final Map<String, Long> sequences = new HashMap<>();

    public static synchronized long getNextval(String sequence) {
        long next = sequences.getOrDefault(sequence, 0L) + 1;
        sequences.put(sequence, next);
        return next;
    }
}
