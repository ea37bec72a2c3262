package com.ralnoro.framework.themes.client;

import java.io.Serializable;

/**
 * A theme of the web applications: its name and the label users see.
 */
public class Theme implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String label;

    public Theme(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
