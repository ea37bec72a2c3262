package com.ralnoro.ibiomatics.ofs.core.context;

/**
 * A unit of work of one domain token. Its id is the name of the implementing class, under which
 * DomainToken.getTransaction creates and keeps it.
 */
public interface Transaction {

    public void init(DomainToken token);

    public DomainToken getDomainToken();

    public String getId();

    public void begin();

    public void commit();

    public void rollback();
}
