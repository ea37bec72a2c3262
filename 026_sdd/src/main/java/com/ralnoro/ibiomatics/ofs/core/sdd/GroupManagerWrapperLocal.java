/*
 * Creates groups through a local group manager that is obtained once when the wrapper is
 * constructed. Each XML document is passed straight through, and the manager's list is returned as
 * is.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.p21.server.security.GroupManagerLocal;
import com.ralnoro.ibiomatics.p21.server.security.GroupManagerUtil;

import java.util.List;

import org.jdom.Document;

public class GroupManagerWrapperLocal implements GroupManagerWrapper {
    private GroupManagerLocal gm;
    
    public GroupManagerWrapperLocal() throws Exception {
        gm = GroupManagerUtil.createLocal();
    }
    
    public List createGroups(Document xml) throws Exception {
        return gm.createGroups(xml);
    }
}
