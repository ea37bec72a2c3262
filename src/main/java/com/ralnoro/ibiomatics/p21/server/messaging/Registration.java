/*
 * Remote interface of the registration bean. Apart from the two getEvents methods, each method has
 * the name and parameter types of one in RegistrationDAO, with RemoteException added for calls
 * across the network. The finders return JDOM documents.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.jdom.Document;

/**
 * Remote view of the registration session bean: the registrations of users for the events of
 * entities.
 */
public interface Registration extends EJBObject {

    public Document getEventsForCurrentObject(String typeDefName) throws MessagingException, RemoteException;

    public Document getEventsForParentObject() throws MessagingException, RemoteException;

    public void create(String userid, String method, String[] eventtypes, String entityid, String path)
        throws MessagingException, RemoteException;

    public void delete(String registrationid) throws MessagingException, RemoteException;

    public void deleteByPath(String path) throws MessagingException, RemoteException;

    public Document findByPathAndUserid(String entityPath, String userid) throws MessagingException, RemoteException;

    public Document findByPathAndEventType(String entityPath, String eventCode) throws MessagingException, RemoteException;

    /**
     * Unlike create, which takes one delivery method, update takes internal and email event types
     * as two arrays.
     */
    public void update(String userid, String[] eventtypes, String[] eventtypesForEmail, String entityid, String path)
        throws MessagingException, RemoteException;
}
