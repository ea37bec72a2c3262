package com.ralnoro.ibiomatics.de.server;

import java.io.Serializable;

/**
 * A function that expressions of the data exploration server may use, as the registry defines it
 * below /system/sas/ibiomatics/DE/common/functions: its name, label, type ("N" numeric or "C"
 * character), parameters and the label of its category.
 */
public class DEFunction implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final String label;

    private final String type;

    private final String parms;

    private final String category;

    public DEFunction(String name, String label, String type, String parms, String category) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.parms = parms;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public String getParms() {
        return parms;
    }

    public String getCategory() {
        return category;
    }

    public String toString() {
        return name + "(" + (parms == null ? "" : parms) + ")";
    }
}
