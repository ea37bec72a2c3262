/*
 * Local interface of the registration bean, for callers in the same container. It has the same
 * methods as the remote Registration but no RemoteException. Apart from getEventsForCurrentObject
 * and getEventsForParentObject, each method has the name and parameter types of one in
 * RegistrationDAO.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

/**
 * Local view of the registration session bean.
 */
public interface RegistrationLocal extends EJBLocalObject {

    public Document getEventsForCurrentObject(String typeDefName) throws MessagingException;

    public Document getEventsForParentObject() throws MessagingException;

    public void create(String userid, String method, String[] eventtypes, String entityid, String path)
        throws MessagingException;

    public void delete(String registrationid) throws MessagingException;

    public void deleteByPath(String path) throws MessagingException;

    public Document findByPathAndUserid(String entityPath, String userid) throws MessagingException;

    public Document findByPathAndEventType(String entityPath, String eventCode) throws MessagingException;

    public void update(String userid, String[] eventtypes, String[] eventtypesForEmail, String entityid, String path)
        throws MessagingException;
}
