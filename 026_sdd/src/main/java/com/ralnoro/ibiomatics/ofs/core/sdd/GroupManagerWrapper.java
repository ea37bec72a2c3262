/*
 * Declares one operation that builds groups from an XML document.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import java.util.List;

import org.jdom.Document;

public interface GroupManagerWrapper {
    public List createGroups(Document xml) throws Exception;
}
