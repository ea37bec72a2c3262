package com.ralnoro.actionprovider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pool of emptied maps that action supports use for attribute values while they build actions.
 */
public final class ActionProviderMapPool {

    private static final int MAX_SIZE = 64;
    private static final List pool = new ArrayList();

    private ActionProviderMapPool() {
    }

    public static synchronized Map getMap() {
        if (pool.isEmpty()) {
            return new HashMap();
        }
        return (Map) pool.remove(pool.size() - 1);
    }

    /** Empties the map and keeps it for a later getMap; null is ignored. */
    public static synchronized void returnMap(Map map) {
        if (map != null && pool.size() < MAX_SIZE) {
            for (int i = 0; i < pool.size(); i++) {
                if (pool.get(i) == map) {
                    return;
                }
            }
            map.clear();
            pool.add(map);
        }
    }
}
