package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * Tells a {@link RepositoryListenerInterface} what happened to a repository connection (for
 * example that it was closed). The event kinds are the codes the repositories pass.
 */
public class RepositoryEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private final RepositoryInterface _repository;
    private final int _event;

    public RepositoryEvent(RepositoryInterface repository, int event) {
        _repository = repository;
        _event = event;
    }

    public RepositoryInterface getRepository() {
        return _repository;
    }

    public int getEvent() {
        return _event;
    }
}
