package com.ralnoro.graphics.util.gtk.datatree;

import com.ralnoro.graphics.util.gtk.Variable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a data tree summarizes, kept at its root: the group variables (one per level, from the top)
 * and the response variables (one per value of a response node).
 */
public class DataTreeInfo {
    private final List groupVariables;
    private final List responseVariables;

    public DataTreeInfo() {
        this(null, null);
    }

    public DataTreeInfo(List groupVariables, List responseVariables) {
        this.groupVariables = groupVariables == null ? new ArrayList() : new ArrayList(groupVariables);
        this.responseVariables = responseVariables == null ? new ArrayList() : new ArrayList(responseVariables);
    }

    public DataTreeInfo(DataTreeInfo info) {
        this(info.groupVariables, info.responseVariables);
    }

    public int getGroupVariableCount() {
        return groupVariables.size();
    }

    public Variable getGroupVariableAt(int level) {
        return (Variable) groupVariables.get(level);
    }

    public Variable getResponseVariableAt(int index) {
        return (Variable) responseVariables.get(index);
    }
}
