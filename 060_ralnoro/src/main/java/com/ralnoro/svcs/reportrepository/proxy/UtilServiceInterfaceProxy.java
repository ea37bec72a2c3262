/*
 * Implements the utility interface on the client side, turning pingDAVServer into one remote call
 * to the registry entry ReportRepositoryService, the same one the repository factory proxy uses.
 * The constructor resolves the endpoint once. The method sends dirPathUrl in a JAXB request
 * through a new ProxyHelper and either unwraps the boolean result or maps the fault to a
 * ServiceExceptionHolder or a RuntimeException.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.UtilServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.PingDAVServerUtilServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder;

import java.io.Serializable;

public class UtilServiceInterfaceProxy implements Serializable, UtilServiceInterface {
    
    private static final long serialVersionUID = 1L;
    /**
     * Resolved once in the constructor and shared by every call from this instance.
     */
    private String url;

    public UtilServiceInterfaceProxy(String serviceRegistryUrl) {

        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
        srClient.obtainServices();
        this.url = srClient.getServiceURL("ReportRepositoryService");
    }
    
    /**
     * Unlike the factory proxy, this helper gets no token client and no security policy; only the
     * marshaller name and domain package given to its constructor are set.
     */
    public boolean pingDAVServer(String dirPathUrl) throws com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder {
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/UtilServiceInterface/pingDAVServer";
        
        com.ralnoro.svcs.reportrepository.client.domain.PingDAVServerUtilServiceInterfaceRequestType arg =
            new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createPingDAVServerUtilServiceInterfaceRequestType();
        arg.setDirPathUrl(dirPathUrl);
        javax.xml.bind.JAXBElement argDoc = new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createPingDAVServerUtilServiceInterfaceRequest(arg);
        
        ProxyHelper helper =
            new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
        // The returned document is used only when getFault reports null afterwards.
        Object retDoc = helper.call(url, action, argDoc);

        if (helper.getFault() == null) {
            javax.xml.bind.JAXBElement retDocType = (javax.xml.bind.JAXBElement) retDoc;
            PingDAVServerUtilServiceInterfaceResponseType retType =
                (PingDAVServerUtilServiceInterfaceResponseType) retDocType.getValue();
            return retType.isPingResult();
        } else if (helper.getFault() instanceof javax.xml.bind.JAXBElement && ((javax.xml.bind.JAXBElement) helper.getFault()).getName().equals(new javax.xml.namespace.QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "ServiceException"))) {
            javax.xml.bind.JAXBElement exDoc =
                (javax.xml.bind.JAXBElement) helper.getFault();
            com.ralnoro.svcs.reportrepository.client.domain.ExceptionType ex =
                (ExceptionType) exDoc.getValue();
            com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder e = new
                ServiceExceptionHolder();
            e.setExceptionType(ex);
            throw e;
        } else if (helper.getFault() instanceof RuntimeException) {
            // Only the message survives; the original exception is not kept as the cause.
            throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());
        }
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

}
