package com.ralnoro.actionprovider;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the actions made of each action type, so that their ids are unique within one list.
 */
public class ActionTypeCounter {

    private final Map counts = new HashMap();

    /** Returns 1 for the first action of a type (null counts as a type), then 2, 3, ... */
    public int getNextCount(String actionType) {
        Integer n = (Integer) counts.get(actionType);
        int next = (n == null) ? 1 : n.intValue() + 1;
        counts.put(actionType, Integer.valueOf(next));
        return next;
    }

    public void clear() {
        counts.clear();
    }
}
