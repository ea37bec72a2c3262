package com.ralnoro.actionprovider;

import java.util.ArrayList;
import java.util.List;

/**
 * The action lists built ahead for each set of dynamic filter attributes of an AreaFilterCache,
 * in the same order.
 */
public class ActionCache {

    private final List lists = new ArrayList();

    public void add(ActionList list) {
        lists.add(list);
    }

    public ActionList get(int index) {
        return (ActionList) lists.get(index);
    }

    public int size() {
        return lists.size();
    }
}
