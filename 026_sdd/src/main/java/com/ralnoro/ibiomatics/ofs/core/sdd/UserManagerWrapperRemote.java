/*
 * Forwards the two user manager calls to a remote UserManager handle. It logs in before and out
 * after each call through runPrivilegedAction, as ObjectModelWrapperRemote does for the object
 * model.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.p21.server.security.UserManager;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerUtil;

import java.security.PrivilegedExceptionAction;
import java.util.List;

import org.jdom.Document;

public class UserManagerWrapperRemote 
extends RemoteWrapper
implements UserManagerWrapper {

    /**
     * Set by the constructor's privileged action from the name ejb/p21/UserManager, so it is
     * created under a login.
     */
    private UserManager um;

    public UserManagerWrapperRemote(DomainToken domainToken)
    throws Exception {
        super(domainToken);

        // Creating UserManager as a privileged action
        runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    um = UserManagerUtil.create("ejb/p21/UserManager");
                    return null;
                }
            });
    }
    
    public List createUsers(final Document propsDoc) throws Exception {
        // Cast to a raw List; a null from um passes through unchanged.
        return (List)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return um.createUsers(propsDoc);
                }
            });
    }

    public Document findByUsername(final String username) throws Exception {
        return (Document)runPrivilegedAction(
            new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception {
                    return um.findByUsername(username);
                }
            });
    }
}
