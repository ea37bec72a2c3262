package com.ralnoro.ibiomatics.p21.server.messaging.dao;

import org.jdom.Document;

/**
 * Stores the registrations of users for the events of entities, one for each user, method
 * (internal or email), event type and entity path. Results come as a document whose root holds
 * one event-registration element for each, with the attributes id, userid, method, eventtype,
 * entityid and path.
 */
public interface RegistrationDAO {

    public void create(String userid, String method, String[] eventtypes, String entityid, String path)
        throws RegistrationDAOException;

    public void delete(String registrationid) throws RegistrationDAOException;

    public void deleteByPath(String path) throws RegistrationDAOException;

    /**
     * Deletes the registrations of the path and of all paths below it.
     */
    public void deleteByStartPath(String path) throws RegistrationDAOException;

    public Document findByPathAndUserid(String path, String userid) throws RegistrationDAOException;

    public Document findByPathAndEventType(String path, String eventtype) throws RegistrationDAOException;

    /**
     * Replaces the registrations of the user for the path: internal ones for eventtypes, email ones
     * for eventtypesForEmail.
     */
    public void update(String userid, String[] eventtypes, String[] eventtypesForEmail, String entityid, String path)
        throws RegistrationDAOException;

    /**
     * Moves the registrations of the path and of the paths below it to newPath.
     */
    public void update(String path, String newPath) throws RegistrationDAOException;
}
