package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

/**
 * One pick hit: the select entry that was hit (element and value index), the names above it (the
 * path through the network) and the raw hit record, from which the element reports a detail.
 */
public abstract class ASelectResult {
    private Object rawDetail;
    private int entryStart;
    private SelectEntry selectEntry;
    private Vector path = new Vector();

    protected void setRawDetail(Object rawDetail, int entryStart) {
        this.rawDetail = rawDetail;
        this.entryStart = entryStart;
    }

    protected void setSelectEntry(SelectEntry entry) {
        selectEntry = entry;
    }

    protected void setPath(Vector path) {
        this.path = path;
    }

    public SelectEntry getSelectEntry() {
        return selectEntry;
    }

    public Element getElement() {
        return selectEntry == null ? null : selectEntry.getElement();
    }

    public int getValueIndex() {
        return selectEntry == null ? -1 : selectEntry.getValueIndex();
    }

    public Vector getPath() {
        return path;
    }

    /** The detail the element reports for this hit, or null. */
    public SelectDetail getDetail() {
        Element e = getElement();
        return e == null ? null : e.getSelectDetail(rawDetail, entryStart);
    }
}
