package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

    /**
     * This public class represents the Profile folder type. It can contain
     * Folders and Items and metadata content
     */
public class DAVProfile extends DAVFolder {

        /**
         * Creates a new <code>Profile</code> instance. 
         *
         * @param reposId
         *  the repository id for the profile
         */
    public DAVProfile(RepositoryInterface repos, String reposId) {
        super(repos, reposId);
        // This replaces the "folder" class set by DAVFolder's constructor. Both constructors fix
        // the object class to "profile".
        _objectClass = "profile";
    }

    /**
     * Creates a new <code>Profile</code> instance. 
     *
     * @param entity - contains all of the information about the profile
     */
    public DAVProfile(RepositoryData entity) {
        super(entity);
        _objectClass = "profile";
    }
}
