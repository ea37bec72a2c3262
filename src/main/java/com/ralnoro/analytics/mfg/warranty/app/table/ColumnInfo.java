package com.ralnoro.analytics.mfg.warranty.app.table;

/**
 * A column of a table viewer: its id (zero-based, stable), its index among the viewer's columns in
 * the order they were created, its label, the name of the property it shows and whether it is
 * shown.
 */
public class ColumnInfo {

    private final int _id;
    private final int _index;
    private final String _label;
    private final String _nameProperty;
    private final boolean _visible;

    public ColumnInfo(int id, int index, String label, String nameProperty, boolean visible) {
        _id = id;
        _index = index;
        _label = label;
        _nameProperty = nameProperty;
        _visible = visible;
    }

    public int getId() {
        return _id;
    }

    public int getIndex() {
        return _index;
    }

    public String getLabel() {
        return _label;
    }

    public String getNameProperty() {
        return _nameProperty;
    }

    public boolean isVisible() {
        return _visible;
    }
}
