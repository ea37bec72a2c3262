package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scale of a StringToNumericMapper: the distinct strings of its string pipes, in the order they
 * first occur, placed at startValue, startValue + strideValue, and so on. Missing values take a
 * place of their own only while labelMissingValues is on.
 */
public class StringToNumericMap {
    private final List pipes = new ArrayList();
    double startValue = 0;
    double strideValue = 1;
    boolean labelMissingValues;
    String missingValueLabel;
    GTKFormat format;
    private List keys;
    private Map indexOf;

    /** Adds pipe to the pipes whose strings make the scale. */
    public void addStringPipe(StringPipe pipe) {
        if (pipe != null && !pipes.contains(pipe)) {
            pipes.add(pipe);
            keys = null;
        }
    }

    /** Collects the distinct strings of the pipes again. */
    void build() {
        List k = new ArrayList();
        Map idx = new HashMap();
        for (int p = 0; p < pipes.size(); p++) {
            StringPipe pipe = (StringPipe) pipes.get(p);
            AInitAction ia = new AInitAction();
            pipe.init(ia);
            int n = ia.getValueCount();
            for (int i = 0; i < n; i++) {
                Object key;
                try {
                    key = pipe.getValue(i);
                } catch (MissingValueException e) {
                    if (!labelMissingValues) {
                        continue;
                    }
                    key = e.getMissingValue();
                }
                if (key != null && !idx.containsKey(key)) {
                    idx.put(key, Integer.valueOf(k.size()));
                    k.add(key);
                }
            }
        }
        keys = k;
        indexOf = idx;
    }

    private void ensureBuilt() {
        if (keys == null) {
            build();
        }
    }

    /** The number of places of the scale. */
    public int getUniqueValueCount() {
        build();
        return keys.size();
    }

    /** The place of key (a String or a MissingValues), or -1. */
    int indexOf(Object key) {
        ensureBuilt();
        Integer i = (Integer) indexOf.get(key);
        return i == null ? -1 : i.intValue();
    }

    /** The text of place i. */
    String label(int i) throws MissingValueException {
        ensureBuilt();
        if (i < 0 || i >= keys.size()) {
            throw new MissingValueException();
        }
        Object key = keys.get(i);
        if (key instanceof MissingValues) {
            return missingValueLabel != null ? missingValueLabel : ValueMap.getDefaultMissingValueLabel((MissingValues) key);
        }
        return (String) key;
    }

    int size() {
        ensureBuilt();
        return keys.size();
    }

    double position(double place) {
        return startValue + strideValue * place;
    }
}
