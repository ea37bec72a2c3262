package com.ralnoro.ibiomatics.p21.server.security;

import java.util.List;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

/**
 * Local view of the group manager session bean: creates the groups a document describes and
 * returns their names.
 */
public interface GroupManagerLocal extends EJBLocalObject {

    public List createGroups(Document xml) throws Exception;
}
