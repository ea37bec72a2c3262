package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.ldap.LdapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * The raw attributes of one entry that a repository read (attribute name to value), with the
 * entry's identifier and the repository it came from.
 */
public class RepositoryData extends HashMap {
    private static final long serialVersionUID = 1L;

    private String _reposId;
    private RepositoryInterface _repository;

    public RepositoryData() {
        super();
    }

    public RepositoryData(Map data) {
        super(data);
    }

    public String getReposId() {
        return _reposId;
    }

    public void setReposId(String reposId) {
        _reposId = reposId;
    }

    public RepositoryInterface getRepository() {
        return _repository;
    }

    public void setRepository(RepositoryInterface repository) {
        _repository = repository;
    }

    /**
     * @return the typed directory entry this data describes, chosen by its object classes
     */
    public Object narrow() {
        return LdapFactory.narrow(this);
    }
}
