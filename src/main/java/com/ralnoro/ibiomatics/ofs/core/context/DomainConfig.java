package com.ralnoro.ibiomatics.ofs.core.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The configuration of a domain: its name, its init params (such as "provider") and the
 * configurations of its services, in the order they are created.
 */
public class DomainConfig {

    private final String name;
    private final Map initParams;
    private final List serviceConfigs;

    public DomainConfig(String name, Map initParams, List serviceConfigs) {
        this.name = name;
        this.initParams = (initParams == null) ? new HashMap() : new HashMap(initParams);
        this.serviceConfigs = new ArrayList(serviceConfigs);
    }

    public String getName() {
        return name;
    }

    public String getInitParam(String name) {
        return (String) initParams.get(name);
    }

    public List getServiceConfigs() {
        return serviceConfigs;
    }
}
