/*
 * Creates each service of a domain by reflection, from the class name in its configuration and in
 * the order of the configurations. It gives the configuration the domain, initializes the service
 * and keeps it in a list. The getters look a service up by the interface it implements. A lookup
 * scans the list in creation order and returns the first match, so if two configured services
 * implement the same interface, the earlier one wins.
 */
package com.ralnoro.ibiomatics.ofs.core.context;

import com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationService;
import com.ralnoro.ibiomatics.ofs.core.supports.SupportsService;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates the services of a domain from their configurations and hands each out by the service
 * interface it implements.
 */
public class ServiceManager {

    /**
     * Services in the order their configurations were listed; filled only by the constructor.
     */
    private final List services = new ArrayList();

    /**
     * Package-private, so only code in this package builds a manager. A class that cannot be
     * loaded, has no accessible no-argument constructor or is not a Service fails inside the try,
     * because the cast is there too. It surfaces as a ServiceException naming the class. Services
     * created before that point are lost with the failed constructor. An exception thrown by init
     * is not wrapped here.
     */
    ServiceManager(Domain domain, List serviceConfigs) throws ServiceException {
        Iterator iter = serviceConfigs.iterator();
        while (iter.hasNext()) {
            ServiceConfig config = (ServiceConfig) iter.next();
            Service service;
            try {
                service = (Service) Class.forName(config.getClassName()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new ServiceException("Creating service " + config.getClassName(), e);
            }
            // Set before init, so the configuration the service receives already carries the
            // domain.
            config.setDomain(domain);
            service.init(config);
            services.add(service);
        }
    }

    private Service find(Class serviceType) {
        Iterator iter = services.iterator();
        while (iter.hasNext()) {
            Object service = iter.next();
            // isInstance also matches subclasses and implementing classes. If nothing matches,
            // find returns null and so does every getter below.
            if (serviceType.isInstance(service))
                return (Service) service;
        }
        return null;
    }

    public HierarchyService getHierarchyService() {
        return (HierarchyService) find(HierarchyService.class);
    }

    public TypeService getTypeService() {
        return (TypeService) find(TypeService.class);
    }

    public SupportsService getSupportsService() {
        return (SupportsService) find(SupportsService.class);
    }

    public AuthenticationService getAuthenticationService() {
        return (AuthenticationService) find(AuthenticationService.class);
    }
}
