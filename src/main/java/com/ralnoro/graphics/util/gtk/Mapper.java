package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;

/**
 * Base of the mappers that give each value of their input a value of another kind (a position, a
 * number): label holds the texts of the scale of the mapper. The StringTable below keeps the
 * values of the mappers from strings: a missing input value is passed on as missing, unless
 * replacement is turned on for it, and the scale lists the strings that have a value and, with
 * labelling of missing values, the missing values that are replaced.
 */
public abstract class Mapper {
    /** The texts of the scale of the mapper. */
    public final StringPipe label;
    private String missingValueLabel;

    protected Mapper(StringPipe label) {
        this.label = label;
    }

    /** The text that stands for a missing value on the scale. */
    public void setMissingValueLabel(String missingValueLabel) {
        this.missingValueLabel = missingValueLabel;
    }

    /** The text that stands for a missing value: the one set, or ".". */
    public String getMissingValueLabel() {
        return missingValueLabel != null ? missingValueLabel : ValueMap.getDefaultMissingValueLabel(null);
    }

    /**
     * The values of the strings, in the order they were added, with the replacements of missing
     * values.
     */
    protected static class StringTable {
        final Map values = new LinkedHashMap();
        final Map missingValues = new LinkedHashMap();
        final Set replaced = new HashSet();
        Object uniformMissing;
        boolean labelMissing;
        boolean replaceMissing;
        String missingLabel;

        void add(String key, Object value) {
            values.put(key, value);
        }

        void setMissingReplacement(Object value, MissingValues missingValue) {
            if (missingValue == null) {
                uniformMissing = value;
            } else {
                missingValues.put(missingValue, value);
            }
        }

        /** The value of the string at valueIndex of input. */
        Object lookup(StringPipe input, int valueIndex) throws MissingValueException {
            String s;
            try {
                s = input.getValue(valueIndex);
            } catch (MissingValueException e) {
                MissingValues mv = e.getMissingValue();
                if (replaceMissing && uniformMissing != null) {
                    return uniformMissing;
                }
                if (replaced.contains(mv) && missingValues.containsKey(mv)) {
                    return missingValues.get(mv);
                }
                throw e;
            }
            Object v = values.get(s);
            if (v == null) {
                throw new MissingValueException();
            }
            return v;
        }

        /** The labels and values of the scale: the strings, then the replaced missing values. */
        List entries() {
            List l = new ArrayList();
            for (java.util.Iterator it = values.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                l.add(new Object[] {e.getKey(), e.getValue()});
            }
            if (labelMissing) {
                if (replaceMissing && uniformMissing != null) {
                    l.add(new Object[] {missingLabel != null ? missingLabel : ValueMap.getDefaultMissingValueLabel(null), uniformMissing});
                } else {
                    for (java.util.Iterator it = missingValues.entrySet().iterator(); it.hasNext();) {
                        Map.Entry e = (Map.Entry) it.next();
                        if (replaced.contains(e.getKey())) {
                            l.add(new Object[] {ValueMap.getDefaultMissingValueLabel((MissingValues) e.getKey()), e.getValue()});
                        }
                    }
                }
            }
            return l;
        }

        private Object entry(int i, int part) throws MissingValueException {
            List l = entries();
            if (i < 0 || i >= l.size()) {
                throw new MissingValueException();
            }
            return ((Object[]) l.get(i))[part];
        }

        StringPipe labels() {
            return new StringPipe() {
                public String getValue(int i) throws MissingValueException {
                    return (String) entry(i, 0);
                }
                public void init(AInitAction ia) {
                    ia.setValueCount(entries().size());
                }
                public void reset(AResetAction ra) {
                }
                public Formatter getFormatter() {
                    return null;
                }
            };
        }

        Object value(int i) throws MissingValueException {
            return entry(i, 1);
        }

        int size() {
            return entries().size();
        }
    }
}
