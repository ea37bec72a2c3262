package com.ralnoro.actionprovider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A filter with several sets of dynamic attributes; the support builds one action list for each
 * set, ahead of their use (see ActionCache).
 */
public class AreaFilterCache extends ActionSupportFilter {

    private final List dynamicFilterAttributes = new ArrayList();

    public AreaFilterCache(String actionSupportType, String areaType, ActionProviderViewInterface viewer) {
        super(actionSupportType, areaType, viewer);
    }

    /** Adds a set of attributes (name to value) to build a list for. */
    public void add(Map attributes) {
        dynamicFilterAttributes.add(attributes);
    }

    public Map getDynamicFilterAttributes(int index) {
        return (Map) dynamicFilterAttributes.get(index);
    }

    public int size() {
        return dynamicFilterAttributes.size();
    }
}
