/*
 * Calls the report repository's cache-set operations remotely; these create, list and test for
 * whole caches under an entry path. Each method builds a JAXB request element and sends it with
 * its action URI through a ProxyHelper created for that call. It then either unwraps the reply or
 * converts the fault into an exception. The endpoint URL comes from the service registry during
 * construction and the token client from setStsClient; every call reads both fields, so
 * setStsClient belongs before the first request.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.CacheSetServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.CacheNameListType;
import com.ralnoro.svcs.reportrepository.client.domain.CreateCacheCacheSetServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.ExistsCacheCacheSetServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExistsCacheCacheSetServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ListCachesCacheSetServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class CacheSetServiceInterfaceProxy implements Serializable, CacheSetServiceInterface
{


    private static final long serialVersionUID = 1L;

    /**
     * Fixed at construction from the registry entry named ReportRepositoryService; no setter
     * changes it.
     */
    private String url ;
    /**
     * Null until setStsClient runs; each call hands the current value to its own helper, so a
     * change affects later calls only.
     */
    private SecurityTokenServiceClient stsClient;
    
    /**
     * Contacts the registry once: obtainServices is called before the name lookup, and the
     * resolved URL serves every method of this instance.
     */
    public CacheSetServiceInterfaceProxy(String serviceRegistryUrl)
    {
        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
        srClient.obtainServices();
        this.url = srClient.getServiceURL("ReportRepositoryService");
    }
    

    public void setStsClient(SecurityTokenServiceClient stsClient)
    {
        this.stsClient = stsClient;
    }




    /**
     * Creates a cache; besides the illegal-name, duplicate-name and generic faults it also maps
     * RepositoryLockedException, checked in the order illegal name, locked, duplicate name,
     * generic.
     */
    public void createCache ( String entryPathUrl , String cacheName ) throws RepositoryIllegalNameExceptionHolder, RepositoryLockedExceptionHolder, RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder
    {
                // Action URI sent with the request element; each operation uses its own.
                final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheSetServiceInterface/createCache";
        
        // Create JAXBElement argument
        CreateCacheCacheSetServiceInterfaceRequestType arg = new ObjectFactory().createCreateCacheCacheSetServiceInterfaceRequestType();
        arg.setEntryPathUrl(entryPathUrl);
arg.setCacheName(cacheName);
        
        JAXBElement argDoc = new ObjectFactory().createCreateCacheCacheSetServiceInterfaceRequest(arg);


        // The helper is local to the call, so the fault read below can only come from this
        // request.
        ProxyHelper helper = new ProxyHelper("jaxbMarshaller" , "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(this.stsClient);        
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml" );
        
                
        // Reply ignored; success is decided solely by a null fault.
        helper.call(url, action, argDoc);
        
        if (helper.getFault() == null)
            return ;
        // Each check needs both namespace and local name to match; the fault's value is cast to
        // ExceptionType and attached to the holder before it is thrown. A fault element whose name
        // is outside these four, such as one from a different namespace, skips all checks and
        // reaches the generic throw at the end.
        if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {
            JAXBElement exDoc = (JAXBElement)helper.getFault();
            ExceptionType ex = (ExceptionType)exDoc.getValue();
            RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
            e.setExceptionType(ex);
            throw e ;
        }
        if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
            JAXBElement exDoc = (JAXBElement)helper.getFault();
            ExceptionType ex = (ExceptionType)exDoc.getValue();
            RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
            e.setExceptionType(ex);
            throw e ;
        }
        if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDuplicateNameException"))) {
            JAXBElement exDoc = (JAXBElement)helper.getFault();
            ExceptionType ex = (ExceptionType)exDoc.getValue();
            RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
            e.setExceptionType(ex);
            throw e ;
        }
        if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
            JAXBElement exDoc = (JAXBElement)helper.getFault();
            ExceptionType ex = (ExceptionType)exDoc.getValue();
            RepositoryExceptionHolder e = new RepositoryExceptionHolder();
            e.setExceptionType(ex);
            throw e ;
        }
        // Only the message survives; the new RuntimeException does not keep the original as its
        // cause.
        if (helper.getFault() instanceof RuntimeException)
            throw new RuntimeException( ((RuntimeException)helper.getFault()).getMessage() );
        // Catch-all for any other fault, including JAXBElements with unlisted names; the fault's
        // toString supplies the message.
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }
	
	/**
	 * Returns the raw list of cache names from the CacheNameListType reply; only
	 * RepositoryException is mapped to a checked exception.
	 */
	public List listCaches ( String entryPathUrl ) throws RepositoryExceptionHolder
	{
	            final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheSetServiceInterface/listCaches";
        
        // Create JAXBElement argument
        ListCachesCacheSetServiceInterfaceRequestType arg = new ObjectFactory().createListCachesCacheSetServiceInterfaceRequestType();
        arg.setEntryPathUrl(entryPathUrl);
        
        JAXBElement argDoc = new ObjectFactory().createListCachesCacheSetServiceInterfaceRequest(arg);


        ProxyHelper helper = new ProxyHelper("jaxbMarshaller" , "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(this.stsClient);        
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml" );
        
                
        // Unlike createCache, the reply is kept because the result is read from it.
        Object retDoc = helper.call(url, action, argDoc);
        
		if (helper.getFault() == null) {
            // Return value type(s) is(are) an object
			JAXBElement retDocType = (JAXBElement)retDoc;
			// The reply is cast to a JAXBElement and its value to the list type; a reply of
			// another shape would end in a ClassCastException.
			CacheNameListType retType=(CacheNameListType)retDocType.getValue();
			return retType.getCacheName();
        }
        
        if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
            JAXBElement exDoc = (JAXBElement)helper.getFault();
            ExceptionType ex = (ExceptionType)exDoc.getValue();
            RepositoryExceptionHolder e = new RepositoryExceptionHolder();
            e.setExceptionType(ex);
            throw e ;
        }
        if (helper.getFault() instanceof RuntimeException)
            throw new RuntimeException( ((RuntimeException)helper.getFault()).getMessage() );
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	}
	
	/**
	 * Asks whether a named cache exists under the entry path and returns the boolean flag from the
	 * reply.
	 */
	public boolean existsCache ( String entryPathUrl , String cacheName ) throws RepositoryExceptionHolder
	{
	            final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheSetServiceInterface/existsCache";
        
        // Create JAXBElement argument
        ExistsCacheCacheSetServiceInterfaceRequestType arg = new ObjectFactory().createExistsCacheCacheSetServiceInterfaceRequestType();
        arg.setEntryPathUrl(entryPathUrl);
arg.setCacheName(cacheName);
        
        JAXBElement argDoc = new ObjectFactory().createExistsCacheCacheSetServiceInterfaceRequest(arg);


        ProxyHelper helper = new ProxyHelper("jaxbMarshaller" , "com.ralnoro.svcs.reportrepository.client.domain");
        helper.setSecurityTokenServiceClient(this.stsClient);        
        helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml" );
        
                
        Object retDoc = helper.call(url, action, argDoc);
        
		if (helper.getFault() == null) {
			JAXBElement retDocType = (JAXBElement)retDoc;
			ExistsCacheCacheSetServiceInterfaceResponseType retType=(ExistsCacheCacheSetServiceInterfaceResponseType)retDocType.getValue();
			return retType.isCacheNameExists();
        }
        
        // Only RepositoryException is turned into a checked holder here; any other element-shaped
        // fault falls through to the final generic RuntimeException.
        if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
            JAXBElement exDoc = (JAXBElement)helper.getFault();
            ExceptionType ex = (ExceptionType)exDoc.getValue();
            RepositoryExceptionHolder e = new RepositoryExceptionHolder();
            e.setExceptionType(ex);
            throw e ;
        }
        if (helper.getFault() instanceof RuntimeException)
            throw new RuntimeException( ((RuntimeException)helper.getFault()).getMessage() );
        throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	}

}
