package com.ralnoro.ibiomatics.ofs.core.security;

/**
 * One item of the information a domain asks for at login: its key, the label shown, a format
 * such as "T,30" (kind and width of the field) and its value.
 */
public class AuthenticationEntry {

    private final String name;
    private final String label;
    private final String format;
    private final Object value;

    public AuthenticationEntry(String name, String label, String format, Object value) {
        this.name = name;
        this.label = label;
        this.format = format;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
