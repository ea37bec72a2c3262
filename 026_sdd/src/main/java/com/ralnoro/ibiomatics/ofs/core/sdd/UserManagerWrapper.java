/*
 * Declares the user lookup and bulk user creation calls that both user manager wrappers provide.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import java.util.List;

import org.jdom.Document;

public interface UserManagerWrapper {
    public Document findByUsername(String username) throws Exception;
    public List createUsers(Document propsDoc) throws Exception;
}
