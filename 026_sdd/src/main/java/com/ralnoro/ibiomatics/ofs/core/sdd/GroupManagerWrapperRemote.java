/*
 * Creates groups through a remote group manager. Both the manager lookup and every createGroups
 * call are wrapped in an action and handed to the superclass's runPrivilegedAction, and that
 * superclass is built from the domain token. The constructor does the lookup, so createGroups
 * relies on it having finished; if the lookup throws, construction fails and no wrapper exists.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.p21.server.security.GroupManager;
import com.ralnoro.ibiomatics.p21.server.security.GroupManagerUtil;

import java.security.PrivilegedExceptionAction;
import java.util.List;

import org.jdom.Document;

public class GroupManagerWrapperRemote extends RemoteWrapper implements GroupManagerWrapper {
    private GroupManager gm = null;
    
    public GroupManagerWrapperRemote(DomainToken domainToken) throws Exception {
        super(domainToken);

        runPrivilegedAction(
                new PrivilegedExceptionAction(){
                    public Object run() throws Exception {
                        gm = GroupManagerUtil.create("ejb/p21/GroupManager");
                        return null;
                    }
                });
    }
    
    /**
     * xml is final so that the anonymous action can capture it.
     */
    public List createGroups(final Document xml) throws Exception {
        return (List)runPrivilegedAction(
                new PrivilegedExceptionAction(){
                    public Object run() throws Exception {
                        return gm.createGroups(xml);
                    }
                });
    }
}
