/*
 * Reads one Journal element into fields through mapAttributes. The base constructor calls
 * mapAttributes when it is given an element, and setup or getDetails call it again for a new
 * element. The getters only return those fields, and debugDump logs them on one line. A missing
 * number reads as 0 and a missing date as null.
 */
package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.services.ServiceException;

import java.util.Date;

import org.w3c.dom.Element;

/**
 * The journal of a backup, from a Journal element of a backup manifest: the file of metadata
 * updates (Pathname) with its entries (FirstEntryNumber to LastEntryNumber) and the historical
 * data kept in it for rolling a recovery forward.
 */
public class JournalImpl extends ImplFromXMLElement {

    private String path;

    private long historicalDataSize;

    private long historicalOverflow;

    private long firstEntryNumber;

    private long lastEntryNumber;

    private Date modifiedDateTime;

    /**
     * mapAttributes runs inside the super call, before this class's field initializers would run.
     * The fields must therefore stay without initializers, or those initializers would overwrite
     * the mapped values.
     */
    public JournalImpl(Element domElement, ImplFromXMLElement container) {
        super(domElement, container);
    }

    @Override
    public String getStaticObjectType() {
        return "Journal";
    }

    @Override
    protected void mapAttributes() {
        path = getAttribute("Pathname");
        name = getAttribute("Name");
        // Without a Name, the last path segment after either kind of separator becomes the name.
        // For example, C:\jrnl\a.dat gives a.dat. A path with no separator gives max(-1,-1)+1 = 0,
        // so the whole path is used.
        if (name == null && path != null)
            name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        historicalDataSize = getLong("HistoricalDataSize");
        historicalOverflow = getLong("HistoricalOverflow");
        firstEntryNumber = getLong("FirstEntryNumber");
        lastEntryNumber = getLong("LastEntryNumber");
        String modified = getAttribute("Modified");
        // This is null when the attribute is absent, and also when parseISO8601DateTime cannot
        // read the value, which it logs.
        modifiedDateTime = modified == null ? null : parseISO8601DateTime(modified, "Modified");
    }

    /** A whole-number attribute; 0 when it is not there or not a number. */
    private long getLong(String attributeName) {
        String value = getAttribute(attributeName);
        if (value == null || value.length() == 0)
            return 0L;
        try {
            // Parsing as a double accepts values like 1E3 (giving 1000) or 2.9. longValue then
            // truncates toward zero, so 2.9 gives 2, and values beyond the long range clamp to
            // Long.MAX_VALUE or Long.MIN_VALUE.
            return Double.valueOf(value).longValue();
        } catch (NumberFormatException e) {
            logDebug("Journal " + path + " has a " + attributeName + " that is no number: " + value);
            return 0L;
        }
    }

    public String getPath() {
        return path;
    }

    public long getHistoricalDataSize() {
        return historicalDataSize;
    }

    public long getHistoricalOverflow() {
        return historicalOverflow;
    }

    public long getFirstEntryNumber() {
        return firstEntryNumber;
    }

    public long getLastEntryNumber() {
        return lastEntryNumber;
    }

    public Date getModifiedDateTime() {
        return modifiedDateTime;
    }

    @Override
    public void debugDump() throws ServiceException {
        debugDump(" Path=" + path + " historicalDataSize=" + historicalDataSize + " historicalOverflow="
                + historicalOverflow + " entries=" + firstEntryNumber + "-" + lastEntryNumber + " modified="
                + modifiedDateTime);
    }
}
