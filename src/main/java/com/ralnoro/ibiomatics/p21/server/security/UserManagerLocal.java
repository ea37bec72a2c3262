package com.ralnoro.ibiomatics.p21.server.security;

import java.util.List;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

/**
 * Local view of the user manager session bean: a user's properties as a document with one
 * element each (such as "email"), and creation of the users a document describes.
 */
public interface UserManagerLocal extends EJBLocalObject {

    public Document findByUsername(String username) throws Exception;

    public List createUsers(Document xml) throws Exception;

    /**
     * Whether the user holds the policy (such as "UndoCheckout").
     */
    public boolean hasPolicy(String username, String policy) throws Exception;
}
