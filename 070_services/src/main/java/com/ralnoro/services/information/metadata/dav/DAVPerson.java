package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

    /**
     * This public class represents the Person folder type. It can contain
     * Folders and Items and metadata content
     */
public class DAVPerson extends DAVFolder {
    /**
     * Creates a new <code>DAVPerson</code> instance. 
     *
     * @param reposId
     *  the repository root reposId for the person
     */
    public DAVPerson(RepositoryInterface repos, String reposId) {
        super(repos, reposId);
        // This replaces the "folder" class set by DAVFolder's constructor. Both constructors fix
        // the object class to "person".
        _objectClass = "person";
    }

    /**
     * Creates a new <code>DAVPerson</code> instance. 
     *
     * @param entity - contains all of the information about the person
     */
    public DAVPerson(RepositoryData entity) {
        super(entity);
        _objectClass = "person";
    }
       
}
