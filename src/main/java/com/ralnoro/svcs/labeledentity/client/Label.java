package com.ralnoro.svcs.labeledentity.client;

import java.io.Serializable;
import java.util.Locale;

/**
 * The text of a labeled entity in one locale. The labeled entity service gives each label it
 * stores an id.
 */
public class Label implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private final Locale locale;
    private final String value;

    public Label(Locale locale, String value) {
        this.locale = locale;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getValue() {
        return value;
    }
}
