/*
 * Calls the remote report repository operation that deletes transient data for one entry path, and
 * turns its answer into a normal return or a Java exception. The constructor looks up the service
 * address once, `setStsClient` supplies the token client, and `deleteTransientData` builds a JAXB
 * request, sends it through a fresh `ProxyHelper` and inspects the helper's fault. A null fault
 * means success. A fault element named `RepositoryException` or `ServiceException` becomes the
 * matching holder exception. Any other fault becomes a `RuntimeException`.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.ImportedEntryServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteTransientDataImportedEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ImportedEntryServiceInterfaceProxy implements Serializable, ImportedEntryServiceInterface {

	private static final long serialVersionUID = 1L;
	private String url;
    private SecurityTokenServiceClient stsClient;

    /**
     * The endpoint is resolved from the service registry under the name `ReportRepositoryService`
     * once, here, and kept in `url`, so every later call goes to that same address.
     */
    public ImportedEntryServiceInterfaceProxy(String serviceRegistryUrl) {
        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
        srClient.obtainServices();  
        this.url = srClient.getServiceURL("ReportRepositoryService");
    }
    
    /**
     * Each call reads this field when it builds its helper, so setting it before the first call,
     * or changing it later, decides which token client the next request uses.
     */
    public void setStsClient(SecurityTokenServiceClient stsClient) {
        this.stsClient = stsClient;
    }

	public void deleteTransientData (java.lang.String entryPathUrl) 
		throws RepositoryExceptionHolder, 		
			ServiceExceptionHolder
	{
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/ImportedEntryServiceInterface/deleteTransientData";
		DeleteTransientDataImportedEntryServiceInterfaceRequestType arg = new ObjectFactory().createDeleteTransientDataImportedEntryServiceInterfaceRequestType();
		arg.setEntryPathUrl(entryPathUrl);
		JAXBElement<DeleteTransientDataImportedEntryServiceInterfaceRequestType> argDoc = new ObjectFactory().createDeleteTransientDataImportedEntryServiceInterfaceRequest(arg);
		
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		helper.call(url, action, argDoc);
		
		// The fault is read from the same helper that made the call; a null fault is treated as
		// success, and because of that early return the fault is non-null in every branch below.
		if (helper.getFault() == null) {	
			return ;
		   }
		// A fault matches only if both the namespace and the local name of the element's `QName`
		// are equal, so an element named `RepositoryException` in another namespace falls through
		// to the generic handling.
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ServiceException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ServiceExceptionHolder e = new ServiceExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		
		// Faults that match no known element name end here: a `RuntimeException` is rethrown as a
		// new one that carries over only its message, and anything else is wrapped with its
		// `toString` text.
		if (helper.getFault() instanceof RuntimeException) {	
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		}
		else {
			throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
		}
	}
}
