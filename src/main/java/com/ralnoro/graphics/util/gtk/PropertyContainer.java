package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

/**
 * Something that owns properties. init initializes the properties that are initialized by their
 * container and takes the value count of the container from them (-1 when they are all constant);
 * reset resets all of them.
 */
public abstract class PropertyContainer {
    private final Vector properties = new Vector();
    private int valueCount = -1;

    void addProperty(Property p) {
        properties.addElement(p);
    }

    public void init(AInitAction initAction) {
        initAction.pushValueCount();
        initProperties(initAction);
        setValueCount(initAction.getValueCount());
        initAction.popValueCount();
        initAction.setValueCount(valueCount);
    }

    /** Initializes the properties that their container initializes. */
    protected void initProperties(AInitAction initAction) {
        for (int i = 0; i < properties.size(); i++) {
            Property p = (Property) properties.elementAt(i);
            if (p.isInitByContainer())
                p.init(initAction);
        }
    }

    public void reset(AResetAction resetAction) {
        for (int i = 0; i < properties.size(); i++)
            ((Property) properties.elementAt(i)).reset(resetAction);
    }

    /** Containers that are pipes have no formatter of their own. */
    public Formatter getFormatter() {
        return null;
    }

    /** The number of values found by the last init, or -1 if all the properties are constant. */
    public int getValueCount() {
        return valueCount;
    }

    protected void setValueCount(int valueCount) {
        this.valueCount = valueCount;
    }
}
