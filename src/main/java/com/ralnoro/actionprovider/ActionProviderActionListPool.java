/*
 * Recycles action lists: getActionList hands out the last returned list or a new one, and
 * returnActionList empties a list and keeps it, both synchronized on the class.
 */
package com.ralnoro.actionprovider;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of emptied action lists that action providers hand out again.
 */
public final class ActionProviderActionListPool {

    private static final int MAX_SIZE = 64;
    private static final List pool = new ArrayList();

    private ActionProviderActionListPool() {
    }

    public static synchronized ActionList getActionList() {
        if (pool.isEmpty()) {
            return new ActionList();
        }
        // Taking from the end avoids shifting the remaining lists.
        return (ActionList) pool.remove(pool.size() - 1);
    }

    public static synchronized void returnActionList(ActionList list) {
        // Null, a list already held, or a 65th list is dropped; one list pooled twice would go to
        // two callers.
        if (list != null && pool.size() < MAX_SIZE && !pool.contains(list)) {
            list.clear();
            pool.add(list);
        }
    }
}
