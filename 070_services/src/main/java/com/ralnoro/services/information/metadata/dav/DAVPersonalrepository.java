package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

    /**
     * This public class represents the Personal Repository folder type.
     */
public class DAVPersonalrepository extends DAVFolder {
    /**
     * Creates a new <code>DavPersonalrepository</code> instance. 
     *
     * @param reposId
     *  the repository id for the personal repository
        */
        public DAVPersonalrepository(RepositoryInterface repos, String reposId) {
                super(repos, reposId);
                // This replaces the "folder" class set by DAVFolder's constructor. Both
                // constructors fix the object class to "personalrepository".
                _objectClass = "personalrepository";
        }

    /**
     * Creates a new <code>DavPersonalrepository</code> instance. 
     *
     * @param entity - contains all of the information about the personalrepository
     */
    public DAVPersonalrepository(RepositoryData entity) {
        super(entity);
        _objectClass = "personalrepository";
    }
}
