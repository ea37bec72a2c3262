/*
 * Rejects every registered service whose type is not SOAP, so only SOAP services pass.
 */
package com.ralnoro.svcs.registry.client;

import java.io.Serializable;

public class SOAPServiceFilter implements ServiceFilterInterface, Serializable {
    private static final long serialVersionUID = 1;

    public boolean isFiltered(RegisteredService service) {
        return service.getServiceType() != ServiceType.SOAP;
    }
}
