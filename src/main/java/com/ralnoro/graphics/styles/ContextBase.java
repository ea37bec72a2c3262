package com.ralnoro.graphics.styles;

/**
 * A named group of style attributes (a fill, a line, a text, ...) of a Style. Each kind of
 * context says which attributes it holds and reads and sets them by name.
 */
public abstract class ContextBase {

    private String name;

    public ContextBase(String name) {
        this.name = name;
    }

    /** The name of the context, as given when it was made. */
    public String getName() {
        return name;
    }

    public abstract int getNumberAttributes();

    public abstract String[] getAttributeNames();

    /** The value of the named attribute, or null when the context has no such attribute. */
    public abstract Object getAttribute(String name);

    /** Sets the named attribute; false when the name or the value's type is not accepted. */
    public abstract boolean setAttribute(String name, Object value);
}
