/*
 * Implements the repository factory operations on the client side, turning each interface method
 * into one remote call to the report repository service. The constructor resolves the service
 * endpoint once from a service registry and keeps it in url, and setStsClient can add a token
 * client that each later call passes on. Each method builds a JAXB request element through
 * ObjectFactory and sends it through a new ProxyHelper set up with the same security policy
 * resource. It then checks the helper's fault: with no fault the response element is unwrapped,
 * and otherwise the fault becomes a checked holder exception or a RuntimeException.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.RepositoryFactoryServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.GetCacheStatusRepositoryFactoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType;

import java.io.Serializable;

public class RepositoryFactoryServiceInterfaceProxy implements Serializable, RepositoryFactoryServiceInterface {

    private static final long serialVersionUID = 1L;
    /**
     * Set only in the constructor and read by every operation, so all calls from one instance go
     * to the same endpoint.
     */
    private String url;
    /**
     * Null until setStsClient is called; each operation reads it when it runs, so setting it later
     * affects only calls made afterwards.
     */
    private SecurityTokenServiceClient stsClient;

    public RepositoryFactoryServiceInterfaceProxy(String serviceRegistryUrl) {

        // The lookup happens once, here: obtainServices runs before getServiceURL asks for the
        // entry named ReportRepositoryService, and the result is stored without any check.
        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
        srClient.obtainServices();
        this.url = srClient.getServiceURL("ReportRepositoryService");
    }
    
    public void setStsClient(SecurityTokenServiceClient stsClient) {
        this.stsClient = stsClient;
    }
    
    /**
     * Sends an empty request and returns nothing on success. Only two fault shapes are told apart:
     * a RuntimeException fault, and everything else, including a JAXB fault element, which ends in
     * the generic Unknown Exception error.
     */
    public void clearCache() {
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryFactoryServiceInterface/clearCache";
        
        com.ralnoro.svcs.reportrepository.client.domain.ClearCacheRepositoryFactoryServiceInterfaceRequestType arg =
            new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createClearCacheRepositoryFactoryServiceInterfaceRequestType();
        javax.xml.bind.JAXBElement argDoc = new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createClearCacheRepositoryFactoryServiceInterfaceRequest(arg);
        
        // A new helper is built for each call, so getFault below reports only this call's outcome;
        // url and stsClient are the only state shared between calls.
        ProxyHelper helper =
            new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(stsClient);
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
        helper.call(url, action, argDoc);

        // A null fault is the only success signal; the return value of call is not used by this
        // operation.
        if (helper.getFault() == null) {
            return;
        } else if (helper.getFault() instanceof RuntimeException) {
            // Only the message is carried over: the original exception is not attached as the
            // cause, so its type and stack trace are lost.
            throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());
        }
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }
    
    /**
     * Returns the cacheStatus string from the response. Like clearCache, it has no branch for a
     * declared fault element, so such a fault reaches the generic error.
     */
    public String getCacheStatus() {
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryFactoryServiceInterface/getCacheStatus";
        
        com.ralnoro.svcs.reportrepository.client.domain.GetCacheStatusRepositoryFactoryServiceInterfaceRequestType arg =
            new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createGetCacheStatusRepositoryFactoryServiceInterfaceRequestType();
        javax.xml.bind.JAXBElement argDoc = new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createGetCacheStatusRepositoryFactoryServiceInterfaceRequest(arg);
        
        ProxyHelper helper =
            new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(stsClient);
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
        Object retDoc = helper.call(url, action, argDoc);

        if (helper.getFault() == null) {
            // The successful result is cast as a JAXBElement wrapping the response type; any other
            // shape would surface as a ClassCastException here.
            javax.xml.bind.JAXBElement retDocType = (javax.xml.bind.JAXBElement) retDoc;
            GetCacheStatusRepositoryFactoryServiceInterfaceResponseType retType =
                (GetCacheStatusRepositoryFactoryServiceInterfaceResponseType) retDocType.getValue();
            return retType.getCacheStatus();
        } else if (helper.getFault() instanceof RuntimeException) {
            throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());
        }
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }
    
    /**
     * Sends pathUrl in the request and returns the reposName field of the response. A declared
     * RepositoryException fault becomes the checked RepositoryExceptionHolder.
     */
    public String getReportRepository(String pathUrl) throws com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder {
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryFactoryServiceInterface/getReportRepository";
        
        com.ralnoro.svcs.reportrepository.client.domain.GetReportRepositoryRepositoryFactoryServiceInterfaceRequestType arg =
            new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createGetReportRepositoryRepositoryFactoryServiceInterfaceRequestType();
        arg.setPathUrl(pathUrl);
        javax.xml.bind.JAXBElement argDoc = new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createGetReportRepositoryRepositoryFactoryServiceInterfaceRequest(arg);
        
        ProxyHelper helper =
            new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(stsClient);
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
        Object retDoc = helper.call(url, action, argDoc);

        if (helper.getFault() == null) {
            javax.xml.bind.JAXBElement retDocType = (javax.xml.bind.JAXBElement) retDoc;
            GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType retType =
                (GetReportRepositoryRepositoryFactoryServiceInterfaceResponseType) retDocType.getValue();
            return retType.getReposName();
        } else if (helper.getFault() instanceof javax.xml.bind.JAXBElement && ((javax.xml.bind.JAXBElement) helper.getFault()).getName().equals(new javax.xml.namespace.QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
            javax.xml.bind.JAXBElement exDoc =
                (javax.xml.bind.JAXBElement) helper.getFault();
            com.ralnoro.svcs.reportrepository.client.domain.ExceptionType ex =
                (ExceptionType) exDoc.getValue();
            // The server's ExceptionType payload is wrapped in the checked exception this method
            // declares, so callers receive the server's details and not a generic
            // RuntimeException.
            com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder e = new
                com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder();
            e.setExceptionType(ex);
            throw e;
        } else if (helper.getFault() instanceof RuntimeException) {
            throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());
        }
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }
    
    /**
     * Takes no input and returns the reposName list of a ReposNameListType response as a raw List;
     * its fault handling matches getReportRepository branch for branch.
     */
    public java.util.List getReportRepositories() throws com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder {
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryFactoryServiceInterface/getReportRepositories";
        
        com.ralnoro.svcs.reportrepository.client.domain.GetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType arg =
            new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createGetReportRepositoriesRepositoryFactoryServiceInterfaceRequestType();
        javax.xml.bind.JAXBElement argDoc = new com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory().createGetReportRepositoriesRepositoryFactoryServiceInterfaceRequest(arg);
        
        ProxyHelper helper =
            new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(stsClient);
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
        Object retDoc = helper.call(url, action, argDoc);

        if (helper.getFault() == null) {
            javax.xml.bind.JAXBElement retDocType = (javax.xml.bind.JAXBElement) retDoc;
            com.ralnoro.svcs.reportrepository.client.domain.ReposNameListType retType =
                (com.ralnoro.svcs.reportrepository.client.domain.ReposNameListType) retDocType.getValue();
            // The list is whatever getReposName yields, cast to the raw List type the interface
            // method returns.
            return ((java.util.List) retType.getReposName());
        } else if (helper.getFault() instanceof javax.xml.bind.JAXBElement && ((javax.xml.bind.JAXBElement) helper.getFault()).getName().equals(new javax.xml.namespace.QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
            javax.xml.bind.JAXBElement exDoc =
                (javax.xml.bind.JAXBElement) helper.getFault();
            com.ralnoro.svcs.reportrepository.client.domain.ExceptionType ex =
                (com.ralnoro.svcs.reportrepository.client.domain.ExceptionType) exDoc.getValue();
            com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder e = new
                com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder();
            e.setExceptionType(ex);
            throw e;
        } else if (helper.getFault() instanceof RuntimeException) {
            throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());
        }
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

}
