package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * Tells a {@link MetadataChangeListener} that an object of a repository has changed.
 */
public class MetadataChangeEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String _url;
    private final String _repositoryId;

    /**
     * @param url the location of the repository that holds the object
     * @param repositoryId the identifier of the object in that repository
     */
    public MetadataChangeEvent(String url, String repositoryId) {
        _url = url;
        _repositoryId = repositoryId;
    }

    public String getUrl() {
        return _url;
    }

    public String getRepositoryId() {
        return _repositoryId;
    }
}
