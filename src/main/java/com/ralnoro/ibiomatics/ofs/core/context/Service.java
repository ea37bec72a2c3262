package com.ralnoro.ibiomatics.ofs.core.context;

/**
 * A service of a domain: created by the domain's ServiceManager from its ServiceConfig and
 * initialized once with it.
 */
public interface Service {

    public void init(ServiceConfig config) throws ServiceException;

    public ServiceConfig getServiceConfig();
}
