package com.ralnoro.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Provides utility methods to duplicate maps and lists, retaining the
 * collection type where it is known. 
 */
public class CloneSupport {

    /**
     * Create a copy of the list using clone where the type is known.
     *
     * @param originalList                     the original list to copy
     * @return                                 the cloned list
     */
    public static List copyList(List originalList) {
        // Null in gives null out for both lists and maps.
        if (originalList == null) {
            return null;
        }
        List newList = null;
        // Clones are shallow: the copy holds the same element objects as the original.
        if (originalList instanceof ArrayList) {
            newList = (List)((ArrayList)originalList).clone();
        } else if (originalList instanceof Vector) {
            newList = (List)((Vector)originalList).clone();
        } else if (originalList instanceof LinkedList) {
            newList = (List)((LinkedList)originalList).clone();
        } else { //unknown, try to keep some ordering
            // Any other list type, including wrapped or unmodifiable lists, becomes an ArrayList
            // with the same iteration order.
            newList = new ArrayList(originalList);
        }
        return newList;
    }

    /**
     * Create a copy of the map using clone where the type is known.
     *
     * @param originalMap                       the original map to copy
     * @return                                  the copied map
     */
    public static Map copyMap(Map originalMap) {
        if (originalMap == null) {
            return null;
        }
        
        Map newMap = null;
        // LinkedHashMap extends HashMap, so it is handled by this branch; clone keeps the runtime
        // class of the map.
        if (originalMap instanceof HashMap) {
            newMap = (Map) ((HashMap) originalMap).clone();
        } else if (originalMap instanceof Hashtable) {
            newMap = (Map)((Hashtable)originalMap).clone();
        } else if (originalMap instanceof TreeMap) {
            newMap = (Map)((TreeMap)originalMap).clone();
        } else if (originalMap instanceof IdentityHashMap) {
            newMap = (Map)((IdentityHashMap)originalMap).clone();
        } else if (originalMap instanceof LinkedHashMap) {
            newMap = (Map)((LinkedHashMap)originalMap).clone();
        } else { //unknown, try to keep some ordering
            // Any other map type becomes a LinkedHashMap that keeps the original iteration order,
            // but not its sorting or concurrency behaviour.
            newMap = new LinkedHashMap(originalMap);
        }
        return newMap;
    }
}
