package com.ralnoro.ibiomatics.ofs.core.repository;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceManager;
import com.ralnoro.ibiomatics.ofs.core.context.Transaction;

/**
 * Base of the entities of a domain: reaches the domain token and its services through the
 * transaction the entity was made in.
 */
public abstract class EntityBase implements Entity {

    private final Transaction transaction;

    protected EntityBase(Transaction transaction) {
        this.transaction = transaction;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public DomainToken getDomainToken() {
        return transaction.getDomainToken();
    }

    public ServiceManager getServiceManager() {
        return getDomainToken().getDomain().getServiceManager();
    }
}
