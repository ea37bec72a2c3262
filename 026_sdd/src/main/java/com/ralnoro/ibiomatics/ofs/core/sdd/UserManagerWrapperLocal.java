/*
 * Forwards the two user manager calls straight to a local UserManagerLocal handle created in the
 * constructor, with no login or privileged action around them.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.p21.server.security.UserManagerLocal;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerUtil;

import java.util.List;

import org.jdom.Document;

public class UserManagerWrapperLocal implements UserManagerWrapper {

    private UserManagerLocal um;
    
    public UserManagerWrapperLocal()
    throws Exception {
        this.um = UserManagerUtil.createLocal();
    }

    public List createUsers(Document propsDoc) throws Exception {
        return this.um.createUsers(propsDoc);
    }

    public Document findByUsername(String username) throws Exception {
        return this.um.findByUsername(username);
    }
}
