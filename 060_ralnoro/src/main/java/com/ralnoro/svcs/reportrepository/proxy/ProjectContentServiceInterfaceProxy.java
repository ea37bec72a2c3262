/*
 * Calls the remote project content operations (get, write, delete, exists and renameTo) and maps
 * each reply back to a Java return value or exception. The service address is resolved once in the
 * constructor, and `setStsClient` supplies the token client. Every method follows the same path:
 * it fills a JAXB request type from the `ObjectFactory`, wraps it in its root element, and sends
 * it through a new `ProxyHelper` with the same security policy. It then checks `getFault()`, in
 * order, for success, for the known fault element names declared in its `throws` clause, for a
 * `RuntimeException`, and finally for anything else. No helper state is shared between calls; only
 * `url` and `stsClient` persist.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.ProjectContentServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.ContentExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ContentFileExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ContentMalformedNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ContentNameNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteProjectContentServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.ExistsProjectContentServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExistsProjectContentServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetProjectContentServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetProjectContentServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RenameToProjectContentServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.WriteProjectContentServiceInterfaceRequestType;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class ProjectContentServiceInterfaceProxy implements Serializable, ProjectContentServiceInterface {

	private static final long serialVersionUID = 1L;
	private String url;
    private SecurityTokenServiceClient stsClient;

    /**
     * Asks the registry for its services and keeps the address listed under
     * `ReportRepositoryService`, so a registry lookup happens once per proxy instance and not once
     * per call.
     */
    public ProjectContentServiceInterfaceProxy(String serviceRegistryUrl) {
        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
        srClient.obtainServices();  
        this.url = srClient.getServiceURL("ReportRepositoryService");
    }
    
    /**
     * The methods read this field each time they create a helper, so calls made after a change
     * pick up the new token client.
     */
    public void setStsClient(SecurityTokenServiceClient stsClient) {
        this.stsClient = stsClient;
    }

	/**
	 * Fetches the stored bytes for one project. The request carries the project path and the
	 * project name. On success the bytes come from the `content` field of the response, and a
	 * named fault is rethrown as its holder exception.
	 */
	public byte[] get (java.lang.String projectPathUrl, java.lang.String projectName) 
		throws ContentNameNotFoundExceptionHolder, 		
			ContentFileExceptionHolder, 		
			ContentExceptionHolder
	{
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/ProjectContentServiceInterface/get";
		GetProjectContentServiceInterfaceRequestType arg = new ObjectFactory().createGetProjectContentServiceInterfaceRequestType();
		arg.setProjectPathUrl(projectPathUrl);
		arg.setProjectName(projectName);
		JAXBElement<GetProjectContentServiceInterfaceRequestType> argDoc = new ObjectFactory().createGetProjectContentServiceInterfaceRequest(arg);
		
		// `get`, `write`, `exists` and `renameTo` all create their helper with
		// `jaxbAttachmentMarshaller`, while `delete` uses `jaxbMarshaller`; the name and the
		// domain package are passed to the helper as given.
		ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		// The returned document is kept because `get` needs the response value; it is used only
		// when the helper reports no fault.
		Object retDoc = helper.call(url, action, argDoc);
		
		if (helper.getFault() == null) {	
			// On success the returned object is taken to be the JAXB element wrapping
			// `GetProjectContentServiceInterfaceResponseType`, and its value supplies the content
			// bytes.
			JAXBElement<GetProjectContentServiceInterfaceResponseType> retDocType = (JAXBElement<GetProjectContentServiceInterfaceResponseType>) retDoc;		
			GetProjectContentServiceInterfaceResponseType retType = retDocType.getValue();
			return retType.getContent();
		   }
		// Known fault elements are tested by full `QName` (namespace plus local name). For
		// example, an element named `ContentFileException` in the repository namespace skips this
		// branch and is turned into a `ContentFileExceptionHolder` by the next one. Each holder is
		// given the `ExceptionType` payload unchanged.
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentNameNotFoundException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentNameNotFoundExceptionHolder e = new ContentNameNotFoundExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentFileException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentFileExceptionHolder e = new ContentFileExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentExceptionHolder e = new ContentExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		
		// Reached only when the fault is non-null and has none of the three known names. A
		// `RuntimeException` fault is replaced by a new `RuntimeException` holding only its
		// message, so the original stack trace and type are not passed on.
		if (helper.getFault() instanceof RuntimeException) {	
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		}
		else {
			// Any other fault object, including a JAXB element with an unexpected name, is
			// reported through its `toString` text after the `Unknown Exception thrown: ` prefix.
			throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
		}
	}
	/**
	 * Sends the given bytes to be stored under the project path and name. The reply carries
	 * nothing, so the `call` result is ignored and only the fault decides between a normal return
	 * and an exception.
	 */
	public void write (java.lang.String projectPathUrl, java.lang.String projectName, byte[] content) 
		throws ContentNameNotFoundExceptionHolder, 		
			ContentFileExceptionHolder, 		
			ContentExceptionHolder
	{
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/ProjectContentServiceInterface/write";
		WriteProjectContentServiceInterfaceRequestType arg = new ObjectFactory().createWriteProjectContentServiceInterfaceRequestType();
		arg.setProjectPathUrl(projectPathUrl);
		arg.setProjectName(projectName);
		arg.setContent(content);
		JAXBElement<WriteProjectContentServiceInterfaceRequestType> argDoc = new ObjectFactory().createWriteProjectContentServiceInterfaceRequest(arg);
		
		ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		helper.call(url, action, argDoc);
		
		// A null fault is the only success signal for this void operation.
		if (helper.getFault() == null) {	
			return ;
		   }
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentNameNotFoundException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentNameNotFoundExceptionHolder e = new ContentNameNotFoundExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentFileException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentFileExceptionHolder e = new ContentFileExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentExceptionHolder e = new ContentExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		
		if (helper.getFault() instanceof RuntimeException) {	
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		}
		else {
			throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
		}
	}
	/**
	 * Removes the named project content. It builds its request from the path and name only, and
	 * maps faults the same way `write` does.
	 */
	public void delete (java.lang.String projectPathUrl, java.lang.String projectName) 
		throws ContentNameNotFoundExceptionHolder, 		
			ContentFileExceptionHolder, 		
			ContentExceptionHolder
	{
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/ProjectContentServiceInterface/delete";
		DeleteProjectContentServiceInterfaceRequestType arg = new ObjectFactory().createDeleteProjectContentServiceInterfaceRequestType();
		arg.setProjectPathUrl(projectPathUrl);
		arg.setProjectName(projectName);
		JAXBElement<DeleteProjectContentServiceInterfaceRequestType> argDoc = new ObjectFactory().createDeleteProjectContentServiceInterfaceRequest(arg);
		
		// Unlike its sibling operations, this call's helper is built with the plain
		// `jaxbMarshaller`.
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		helper.call(url, action, argDoc);
		
		if (helper.getFault() == null) {	
			return ;
		   }
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentNameNotFoundException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentNameNotFoundExceptionHolder e = new ContentNameNotFoundExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentFileException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentFileExceptionHolder e = new ContentFileExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentExceptionHolder e = new ContentExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		
		if (helper.getFault() instanceof RuntimeException) {	
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		}
		else {
			throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
		}
	}
	/**
	 * Asks whether the named project exists and returns the response's `projectExists` flag. Only
	 * a `ContentException` element is mapped to a holder here; any other named fault element goes
	 * to the generic branch.
	 */
	public boolean exists (java.lang.String projectPathUrl, java.lang.String projectName) 
		throws ContentExceptionHolder
	{
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/ProjectContentServiceInterface/exists";
		ExistsProjectContentServiceInterfaceRequestType arg = new ObjectFactory().createExistsProjectContentServiceInterfaceRequestType();
		arg.setProjectPathUrl(projectPathUrl);
		arg.setProjectName(projectName);
		JAXBElement<ExistsProjectContentServiceInterfaceRequestType> argDoc = new ObjectFactory().createExistsProjectContentServiceInterfaceRequest(arg);
		
		ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		Object retDoc = helper.call(url, action, argDoc);
		
		if (helper.getFault() == null) {	
			JAXBElement<ExistsProjectContentServiceInterfaceResponseType> retDocType = (JAXBElement<ExistsProjectContentServiceInterfaceResponseType>) retDoc;		
			ExistsProjectContentServiceInterfaceResponseType retType = retDocType.getValue();
			// The answer comes only from the response flag; a failure never produces `false` and
			// always ends in an exception.
			return retType.isProjectExists();
		   }
		// `ContentException` is the only fault name checked here. A `ContentNameNotFoundException`
		// element, for instance, is not a `RuntimeException`, so it ends in the final branch as
		// `Unknown Exception thrown: ` followed by the element's text.
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentExceptionHolder e = new ContentExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		
		// Same fallback as the other methods: a runtime fault keeps only its message, and any
		// other fault is described by `toString`.
		if (helper.getFault() instanceof RuntimeException) {	
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		}
		else {
			throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
		}
	}
	/**
	 * Renames a project's content to `newName`. The request carries the current path, the current
	 * name and the new name, and the reply body is not read.
	 */
	public void renameTo (java.lang.String projectPathUrl, java.lang.String projectName, java.lang.String newName) 
		throws ContentMalformedNameExceptionHolder, 		
			ContentNameNotFoundExceptionHolder, 		
			ContentExceptionHolder
	{
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/ProjectContentServiceInterface/renameTo";
		RenameToProjectContentServiceInterfaceRequestType arg = new ObjectFactory().createRenameToProjectContentServiceInterfaceRequestType();
		arg.setProjectPathUrl(projectPathUrl);
		arg.setProjectName(projectName);
		arg.setNewName(newName);
		JAXBElement<RenameToProjectContentServiceInterfaceRequestType> argDoc = new ObjectFactory().createRenameToProjectContentServiceInterfaceRequest(arg);
		
		ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		helper.call(url, action, argDoc);
		
		if (helper.getFault() == null) {	
			return ;
		   }
		// Faults are checked in the order malformed-name, name-not-found, then the general content
		// fault. Because each check compares an exact element name, this order decides only which
		// branch runs first, not which exception results.
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentMalformedNameException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentMalformedNameExceptionHolder e = new ContentMalformedNameExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentNameNotFoundException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentNameNotFoundExceptionHolder e = new ContentNameNotFoundExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		if (helper.getFault() instanceof JAXBElement<?> &&
				((JAXBElement<?>)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","ContentException"))) 
		{

			JAXBElement<ExceptionType> exDoc = (JAXBElement<ExceptionType>) helper.getFault();
			ExceptionType ex = exDoc.getValue();
			ContentExceptionHolder e = new ContentExceptionHolder();
                        e.setExceptionType(ex);
			throw e; 
			}
		
		// A fault that matches none of the three names is rethrown as a `RuntimeException`, built
		// from its message or from its `toString` text.
		if (helper.getFault() instanceof RuntimeException) {	
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		}
		else {
			throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
		}
	}
}
