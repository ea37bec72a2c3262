/*
 * Client-side proxy for the directory operations of a report repository web service. Each method
 * copies its arguments into a JAXB request element, sends it through a new ProxyHelper to the
 * endpoint URL looked up in a service registry when the proxy was built, and then unpacks either
 * the response value or a fault. The constructor sets url once, and setStsClient supplies the
 * security token client that every later call hands to its helper. A fault that is a JAXB element
 * whose qualified name matches one of the method's declared exceptions is rethrown as the matching
 * checked holder carrying the ExceptionType payload. A runtime fault is rethrown as a new
 * RuntimeException with the same message, and any other fault becomes a RuntimeException built
 * from the fault's text.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.DirectoryServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.CreateDirectoryDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.CreateDirectoryDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.CreateEntryDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.CreateEntryDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteWithNoFilterDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EntryExistsDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EntryExistsDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.GetDirectoryDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetDirectoryDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetEntryDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetEntryDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetNameDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetNameDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.IsDirectoryDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.IsDirectoryDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.MoveToDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RenameToDirectoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.RenameToDirectoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryCreateExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDeleteExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotDirectoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Implements DirectoryServiceInterface by forwarding every operation to the remote service. The
 * only per-instance state is the endpoint URL and the token client, and each call builds its own
 * ProxyHelper, so calls share no helper state with one another.
 */
public class DirectoryServiceInterfaceProxy implements Serializable, DirectoryServiceInterface {
	private static final long serialVersionUID = 1L;
	/**
	 * Endpoint that every operation posts to. It is assigned only in the constructor, from the
	 * registry entry named ReportRepositoryService, and is never changed afterwards.
	 */
	private String url;
	/**
	 * Token client passed to each call's helper. It stays null until setStsClient runs, and each
	 * method reads the current value at call time.
	 */
	private SecurityTokenServiceClient stsClient;

	/**
	 * Creates a {@code DirectoryServiceInterface}.
	 * 
	 * @param serviceRegistryUrl URL to the service registry
	 */
	public DirectoryServiceInterfaceProxy(String serviceRegistryUrl) {
		// The registry client is local to the constructor and discarded once the URL is read, so
		// the registry is consulted once per proxy instance, not once per call.
		ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
		// obtainServices is called before getServiceURL, and the lookup on the next line depends
		// on this order being kept.
		srClient.obtainServices();
		// The registry key is fixed, so every instance points at whatever endpoint the registry
		// lists under that name at construction time.
		url = srClient.getServiceURL("ReportRepositoryService");		
	}

	/**
	 * @param stsClient the stsClient to set
	 */
	public void setStsClient(SecurityTokenServiceClient stsClient) {
		// Affects only calls made after this point, because each operation reads the field when it
		// builds its helper; calls made earlier sent a null token client.
		this.stsClient = stsClient;
	}

	/**
	 * Asks the service to create an entry named entryName in the directory at dirPathUrl and
	 * returns the entryPathUrl field of the response. Seven fault names map to checked holders
	 * here, the most of any method along with renameTo and createDirectory.
	 */
	public String createEntry(String dirPathUrl, String entryName) throws RepositoryIllegalNameExceptionHolder, RepositoryNotDirectoryExceptionHolder, RepositoryLockedExceptionHolder, RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder, IllegalArgumentExceptionHolder {
		// SOAP action URI that names this operation. Every method uses the same base path and ends
		// it with its own operation name, so a copy-and-paste slip here would route the request to
		// the wrong operation.
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/createEntry";

		//Setup the Domain Object
	    CreateEntryDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createCreateEntryDirectoryServiceInterfaceRequestType();
	    // Both arguments are copied onto the request object as given; no checking or normalising
	    // happens on the client side.
	    arg.setDirPathUrl(dirPathUrl);
	    arg.setEntryName(entryName);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createCreateEntryDirectoryServiceInterfaceRequest(arg);

	    // A new helper per call, given the marshaller name and the package the request and
	    // response domain types here are imported from. Every method uses these same two strings.
	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    // Hands over whatever stsClient holds right now, which is null if setStsClient has not
	    // been called yet.
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    // Classpath-style resource path for the digest client security policy. Every operation in
	    // this class uses the same policy file.
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    // Failure is not signalled by an exception from call; the helper records a fault that is
	    // read through getFault below, which is why every branch queries the helper again after
	    // this line.
	    Object retDoc = helper.call(url, action, argDoc);
	    // A null fault is the only success path. On success the returned document is trusted to be
	    // the response element for this operation.
	    if (helper.getFault() == null) {
	    	// The cast assumes the helper returned a JAXBElement. Any other object would raise
	    	// ClassCastException here rather than one of the declared holders.
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    CreateEntryDirectoryServiceInterfaceResponseType retType =  
		    	(CreateEntryDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // Returns the path URL the service reports for the new entry, which the caller can use
		    // in later calls such as getEntry or renameTo.
		    return retType.getEntryPathUrl();
	    } else {
	    	// Fault names are tested in a fixed order and the first match throws. For example, a
	    	// fault element named RepositoryLockedException fails the IllegalName and NotDirectory
	    	// tests and is rethrown by the third block. The namespace must match exactly as well
	    	// as the local name.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {

		    	// The fault element's value is cast to ExceptionType and stored on the holder, so
		    	// callers can read the server's details from the thrown holder rather than from a
		    	// message string.
		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Raised by the service when dirPathUrl does not name a directory; otherwise handled
	    	// exactly like the block above.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotDirectoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryNotDirectoryExceptionHolder e = new RepositoryNotDirectoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Locked faults map to RepositoryLockedExceptionHolder; the payload handling is
	    	// identical to the other blocks.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Duplicate-name faults, raised for example when entryName already exists in the
	    	// directory, map to their own holder before the general RepositoryException test runs.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDuplicateNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// The general RepositoryException name is checked after the more specific repository
	    	// names, but each test compares names exactly, so the order decides only which test
	    	// runs first, not which one matches.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// IllegalArgumentException is the last named fault for this operation. Fault elements
	    	// with any other name skip every block and reach the generic throws below.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "IllegalArgumentException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    IllegalArgumentExceptionHolder e = new IllegalArgumentExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// A runtime fault is rethrown as a new RuntimeException that keeps only the message
	    	// text; the original exception's class, stack trace and cause are not carried over.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	// Catch-all for faults that matched nothing above, including JAXB fault elements with
	    	// names this method does not list, such as RepositoryNotFoundException, which only
	    	// getEntry, getDirectory and their peers map. The text comes from the fault's
	    	// toString.
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Looks up an existing entry by name inside dirPathUrl and returns its entryPathUrl. Four
	 * fault names are mapped, and a not-found fault has its own holder here, unlike createEntry.
	 */
	public String getEntry(String dirPathUrl, String entryName) throws RepositoryIllegalNameExceptionHolder, RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/getEntry";

		//Setup the Domain Object
	    GetEntryDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createGetEntryDirectoryServiceInterfaceRequestType();
	    // Same argument pair as createEntry, but sent as a get request, so nothing is created on
	    // the service side.
	    arg.setDirPathUrl(dirPathUrl);
	    arg.setEntryName(entryName);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createGetEntryDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    // As in every operation, the return value is meaningful only when getFault is null
	    // afterwards.
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    GetEntryDirectoryServiceInterfaceResponseType retType =  
		    	(GetEntryDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // Returns the resolved path URL of the named entry as the response reports it.
		    return retType.getEntryPathUrl();
	    } else {
	    	// A malformed entry name yields RepositoryIllegalNameExceptionHolder before the
	    	// not-found test is reached.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Raised when the entry does not exist; callers that only need a yes or no can use
	    	// entryExists, which declares no not-found holder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotFoundException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository failure for this lookup, wrapped with its ExceptionType payload
	    	// like the other holders.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Security faults map to SecurityExceptionHolder. Anything still unmatched after this
	    	// block falls through to the runtime handling below.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Same runtime handling as every other method: a new RuntimeException carrying only
	    	// the message.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Resolves a subdirectory named dirName under dirPathUrl and returns the dirPathUrl field of
	 * the response, not an entry path.
	 */
	public String getDirectory(String dirPathUrl, String dirName) throws RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/getDirectory";

		//Setup the Domain Object
	    GetDirectoryDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createGetDirectoryDirectoryServiceInterfaceRequestType();
	    arg.setDirPathUrl(dirPathUrl);
	    // The second argument is set as dirName here, unlike entryName in the entry operations,
	    // because the request type differs.
	    arg.setDirName(dirName);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createGetDirectoryDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    GetDirectoryDirectoryServiceInterfaceResponseType retType =  
		    	(GetDirectoryDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // Reads the directory path from the response. For a missing subdirectory the service
		    // is expected to send a not-found fault instead of a response.
		    return retType.getDirPathUrl();
	    } else {
	    	// Only three fault names are mapped for this operation, so an illegal-name fault would
	    	// reach the generic RuntimeException at the end.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotFoundException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository faults come after the not-found test; both compare names exactly,
	    	// so at most one of them can match.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Last named mapping for getDirectory; no IllegalArgument or Locked holders are
	    	// declared here.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// A runtime fault loses its original type here, as in the other operations.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Returns the entryName field that the service reports for the path. This method declares no
	 * checked holders, so every fault reaches the caller as an unchecked RuntimeException.
	 */
	public String getName(String dirPathUrl) {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/getName";

		//Setup the Domain Object
	    GetNameDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createGetNameDirectoryServiceInterfaceRequestType();
	    // Only the path is sent; the service derives the name from it.
	    arg.setDirPathUrl(dirPathUrl);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createGetNameDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    GetNameDirectoryServiceInterfaceResponseType retType =  
		    	(GetNameDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // Note the response field is entryName even though the argument is a directory path
		    // URL.
		    return retType.getEntryName();
	    } else {
	    	// With no named mappings, a JAXB fault element of any name, for example
	    	// SecurityException, skips this test and becomes the generic RuntimeException below.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	// The message embeds the fault's toString, so its content depends on the fault object
	    	// the helper produced.
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Asks whether entryName exists inside dirPathUrl and returns the boolean from the response. A
	 * missing entry is reported as false rather than as a not-found fault.
	 */
	public boolean entryExists(String dirPathUrl, String entryName) throws RepositoryIllegalNameExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/entryExists";

		//Setup the Domain Object
	    EntryExistsDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createEntryExistsDirectoryServiceInterfaceRequestType();
	    arg.setDirPathUrl(dirPathUrl);
	    // Same argument pair as getEntry, so the two can be used together: check existence first,
	    // then fetch the path.
	    arg.setEntryName(entryName);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createEntryExistsDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    EntryExistsDirectoryServiceInterfaceResponseType retType =  
		    	(EntryExistsDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // The result is read with isEntryExists from the response type; no further processing
		    // is done on it.
		    return retType.isEntryExists();
	    } else {
	    	// Fault checks stop at three names here. A locked or not-found fault, if the service
	    	// sent one, would end as the generic RuntimeException.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Repository-level failures during the existence check become
	    	// RepositoryExceptionHolder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Security faults map as in the other operations; the block order matters only for
	    	// readability, since the names are distinct.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Unmatched runtime faults keep their message but not their class.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Reports whether the path names a directory. Like getName, it declares no checked holders, so
	 * every fault surfaces as RuntimeException.
	 */
	public boolean isDirectory(String dirPathUrl) {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/isDirectory";

		//Setup the Domain Object
	    IsDirectoryDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createIsDirectoryDirectoryServiceInterfaceRequestType();
	    // Only the path is sent to the service.
	    arg.setDirPathUrl(dirPathUrl);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createIsDirectoryDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    IsDirectoryDirectoryServiceInterfaceResponseType retType =  
		    	(IsDirectoryDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // The response accessor carries a doubled prefix, isIsDirectory, and returns the flag
		    // unchanged.
		    return retType.isIsDirectory();
	    } else {
	    	// Any JAXB fault element bypasses this test because it is not a RuntimeException, and
	    	// ends at the generic throw below.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Renames the item at dirPathUrl to newName and returns the path URL from the response. Since
	 * the name is part of the path, callers should switch to the returned path for later calls.
	 */
	public String renameTo(String dirPathUrl, String newName) throws RepositoryIllegalNameExceptionHolder, RepositoryDuplicateNameExceptionHolder, RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder, IllegalArgumentExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/renameTo";

		//Setup the Domain Object
	    RenameToDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createRenameToDirectoryServiceInterfaceRequestType();
	    arg.setDirPathUrl(dirPathUrl);
	    // newName is a bare name sent alongside the old path; moving to another directory is done
	    // by moveTo instead.
	    arg.setNewName(newName);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createRenameToDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    RenameToDirectoryServiceInterfaceResponseType retType =  
		    	(RenameToDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // The returned dirPathUrl is the post-rename location as reported by the service.
		    return retType.getDirPathUrl();
	    } else {
	    	// Six fault names are mapped in the same style; the first is the illegal-name check
	    	// for newName.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// A name clash in the target directory maps to the duplicate-name holder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDuplicateNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Locked items cannot be renamed; the service signals this with this fault name.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository faults for the rename are wrapped the same way as in other
	    	// operations.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Security faults map to SecurityExceptionHolder with the server payload attached.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// IllegalArgument is the last named mapping for renameTo, as in createEntry and
	    	// createDirectory.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "IllegalArgumentException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    IllegalArgumentExceptionHolder e = new IllegalArgumentExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Fallback for runtime faults, keeping only the message.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	// Every other fault, including JAXB elements with unmapped names, ends here.
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Moves the item at dirPathUrl into the directory at moveToDirPathUrl. Nothing is returned, so
	 * a caller that needs the new path must build or look it up separately.
	 */
	public void moveTo(String dirPathUrl, String moveToDirPathUrl) throws RepositoryIllegalNameExceptionHolder, RepositoryDuplicateNameExceptionHolder, RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/moveTo";

		//Setup the Domain Object
	    MoveToDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createMoveToDirectoryServiceInterfaceRequestType();
	    arg.setDirPathUrl(dirPathUrl);
	    // The destination is a full directory path URL, unlike renameTo, which takes only a name.
	    arg.setMoveToDirPathUrl(moveToDirPathUrl);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createMoveToDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    // The call's return value is discarded; for void operations only the fault state is
	    // inspected.
	    helper.call(url, action, argDoc);
	    // Returning with no fault is the only success signal this method gives.
	    if (helper.getFault() == null) {
		    return;
	    } else {
	    	// Five fault names are mapped here; IllegalArgument is not among them, so such a fault
	    	// would end as the generic RuntimeException.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// A clash with an existing name in the destination directory maps to the
	    	// duplicate-name holder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDuplicateNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Locked faults map to RepositoryLockedExceptionHolder before the general repository
	    	// test.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository failure during the move.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Security faults carry their ExceptionType payload on the holder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Same runtime rethrow as the other operations.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Deletes the item at dirPathUrl. Nothing is returned, and success is known only because no
	 * fault was recorded.
	 */
	public void delete(String dirPathUrl) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/delete";

		//Setup the Domain Object
	    DeleteDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createDeleteDirectoryServiceInterfaceRequestType();
	    // The request carries only the path of the item to delete.
	    arg.setDirPathUrl(dirPathUrl);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createDeleteDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    // The return value is not used; only getFault decides the outcome.
	    helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
		    return;
	    } else {
	    	// Three fault names are mapped, starting with the locked case.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository failure for the delete.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Security faults map to the security holder; with deleteWithNoFilter, by contrast, no
	    	// security fault name is mapped at all.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Unmatched runtime faults are rethrown with only their message.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Sends a separate delete operation, deleteWithNoFilter, for the same path. Only
	 * RepositoryDelete and Repository fault names are mapped, so security or locked faults arrive
	 * as RuntimeException.
	 */
	public void deleteWithNoFilter(String dirPathUrl) throws RepositoryDeleteExceptionHolder, RepositoryExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/deleteWithNoFilter";

		//Setup the Domain Object
	    DeleteWithNoFilterDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createDeleteWithNoFilterDirectoryServiceInterfaceRequestType();
	    // The request shape matches delete: a single dirPathUrl.
	    arg.setDirPathUrl(dirPathUrl);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createDeleteWithNoFilterDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    // As with the other void operations, the helper's return value is ignored.
	    helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
		    return;
	    } else {
	    	// RepositoryDeleteException is mapped only in this method; plain delete has no holder
	    	// for it.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDeleteException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryDeleteExceptionHolder e = new RepositoryDeleteExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository faults are the second and last named mapping here.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Runtime faults are rethrown with only their message, as elsewhere.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	// For example, a fault element named SecurityException in this method skips both named
	    	// tests and is reported here with the fault's toString.
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}

	/**
	 * Creates a subdirectory named dirName under dirPathUrl and returns the new directory's path
	 * URL. It maps seven fault names, one of which, RepositoryCreateException, appears only in
	 * this method.
	 */
	public String createDirectory(String dirPathUrl, String dirName) throws RepositoryCreateExceptionHolder, RepositoryIllegalNameExceptionHolder, RepositoryLockedExceptionHolder, RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder, IllegalArgumentExceptionHolder {
		String action =
	    	"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/DirectoryServiceInterface/createDirectory";

		//Setup the Domain Object
	    CreateDirectoryDirectoryServiceInterfaceRequestType arg = 
	    	new ObjectFactory().createCreateDirectoryDirectoryServiceInterfaceRequestType();
	    arg.setDirPathUrl(dirPathUrl);
	    // The new directory's name is sent as dirName, matching getDirectory's request shape, so
	    // the same pair of values can later be used to look the directory up.
	    arg.setDirName(dirName);
	    
	    //Setup the wrapper for the Domain Object
	    JAXBElement argDoc =
	    	new ObjectFactory().createCreateDirectoryDirectoryServiceInterfaceRequest(arg);

	    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
	    helper.setSecurityTokenServiceClient(this.stsClient);
	    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
	    Object retDoc = helper.call(url, action, argDoc);
	    if (helper.getFault() == null) {
	    	JAXBElement retDocType = (JAXBElement) retDoc; 
		    CreateDirectoryDirectoryServiceInterfaceResponseType retType =  
		    	(CreateDirectoryDirectoryServiceInterfaceResponseType) retDocType.getValue();
		    // Returns the new directory's path URL from the response.
		    return retType.getDirPathUrl();
	    } else {
	    	// The create-specific fault is tested first; after that the order follows the throws
	    	// clause.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryCreateException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryCreateExceptionHolder e = new RepositoryCreateExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// An invalid dirName maps to the illegal-name holder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// A locked parent directory is reported with this fault name.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// An existing item with the same name in dirPathUrl maps to the duplicate-name holder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDuplicateNameException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// General repository failure, tested after the specific repository cases.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Security faults for directory creation map to SecurityExceptionHolder.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    SecurityExceptionHolder e = new SecurityExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}	    	
	    	// Last named mapping, for IllegalArgument faults; JAXB faults with any other name fall
	    	// through.
	    	if (helper.getFault() instanceof JAXBElement &&
	    			((JAXBElement) helper.getFault()).getName().equals(
	    					new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "IllegalArgumentException"))) {

		    	JAXBElement exDoc = (JAXBElement) helper.getFault();
			    ExceptionType ex = (ExceptionType) exDoc.getValue();
			    IllegalArgumentExceptionHolder e = new IllegalArgumentExceptionHolder();
			    e.setExceptionType(ex);
			    throw e;
	    	}
	    	// Runtime faults lose their original class and keep their message.
	    	if (helper.getFault() instanceof RuntimeException) {
	    			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
	    	}
	    	// Final fallback: any remaining fault is reported with its toString text.
	    	throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
	    }
	}


    
}
