package com.ralnoro.ibiomatics.ofs.core.context;

/**
 * Base of the domain services: keeps the configuration given to init.
 */
public class ServiceBase implements Service {

    private ServiceConfig serviceConfig;

    public void init(ServiceConfig config) throws ServiceException {
        this.serviceConfig = config;
    }

    public ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public String getInitParam(String name) {
        return serviceConfig.getInitParam(name);
    }

    public Domain getDomain() {
        return serviceConfig.getDomain();
    }
}
