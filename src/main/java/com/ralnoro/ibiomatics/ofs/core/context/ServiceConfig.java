package com.ralnoro.ibiomatics.ofs.core.context;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of one service of a domain: the class that implements it and its init params.
 */
public class ServiceConfig {

    private final String className;
    private final Map initParams;
    private Domain domain;

    public ServiceConfig(String className, Map initParams) {
        this.className = className;
        this.initParams = (initParams == null) ? new HashMap() : new HashMap(initParams);
    }

    public String getClassName() {
        return className;
    }

    /**
     * Returns the value of the init param, or null when it is not set.
     */
    public String getInitParam(String name) {
        return (String) initParams.get(name);
    }

    /**
     * The domain that the service belongs to; set when the domain creates the service.
     */
    public Domain getDomain() {
        return domain;
    }

    void setDomain(Domain domain) {
        this.domain = domain;
    }
}
