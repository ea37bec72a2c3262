/*
 * Forwards cache-item operations to a remote service as SOAP-style request documents and turns the
 * replies back into Java values or exceptions. The operations cover an item's byte content, its
 * size, its attributes, deletion, and locking or unlocking. The constructor looks up the service
 * endpoint once through a service registry client and keeps it in url. Each operation then builds
 * a request through ObjectFactory, wraps it in a JAXBElement, and passes it with its own action
 * string to a new ProxyHelper set up with the shared stsClient and a fixed security policy
 * resource. After the call, a null fault means success, a recognised fault element becomes an
 * exception holder, and any other fault becomes a RuntimeException.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.CacheItemServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.AttributesType;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.GetAttributeCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetAttributeCacheItemServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetAttributesCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetContentCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetContentCacheItemServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetSizeOfContentsCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetSizeOfContentsCacheItemServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.LockCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIOExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SetAttributeCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.SetAttributesCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.SetContentCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.UnlockCacheItemServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.UnsupportedOperationExceptionHolder;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Can be used wherever CacheItemServiceInterface is expected. Its serialized state is url and
 * stsClient. Deserialization does not run the constructor, so a restored proxy keeps the endpoint
 * found at construction and does not query the registry again.
 */
public class CacheItemServiceInterfaceProxy implements Serializable, CacheItemServiceInterface {

	/**
	 * Fixed stream version id; changing it makes proxies serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Endpoint used by all ten operations. It is assigned only in the constructor, so pointing the
	 * proxy at a different endpoint means building a new instance.
	 */
	private String url;

	/**
	 * Passed to every ProxyHelper this class creates, and null until setStsClient runs. Each
	 * operation reads the field when it starts, so replacing it affects only calls begun
	 * afterwards.
	 */
	private SecurityTokenServiceClient stsClient;
		
	/**
	 * Stores the argument without a null check. Passing null clears the client, and later calls
	 * hand null to ProxyHelper.
	 */
	public void setStsClient(SecurityTokenServiceClient stsClient) {
		this.stsClient = stsClient;
	}
	
	/**
	 * Looks up the endpoint eagerly. Any exception from the registry client propagates out of the
	 * constructor instead of appearing on the first operation.
	 */
	public CacheItemServiceInterfaceProxy(String serviceRegistryUrl) {
		// The registry client is a local variable dropped once the lookup finishes; only the
		// resulting URL string is kept.
		ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);		
		srClient.obtainServices(); // get the list of service's URLs when constructed		
		// Runs after obtainServices on the same client so the lookup can use the services that
		// call gathered. The entry name is a constant, so only the registry URL argument varies
		// between instances.
		url = srClient.getServiceURL("ReportRepositoryService");
	}

	/**
	 * Returns the item's bytes from the response's content field. Only RepositoryIOException and
	 * SecurityException fault elements map to checked holders here; everything else ends as a
	 * RuntimeException.
	 */
	public byte[] getContent(String entryPathUrl, String cacheName, String cacheItemName) throws RepositoryIOExceptionHolder, SecurityExceptionHolder {
		// Every method passes its own action string, whose last path segment is that operation's
		// name; the rest of the string is identical across methods.
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/getContent";
		// ObjectFactory is instantiated twice per call, once for the request body and once for the
		// wrapping element. Neither instance is kept, so calls share no factory state.
		GetContentCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createGetContentCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		// The factory's create...Request method pairs the body with its XML element name in a
		// JAXBElement, which is what the helper receives as the message document.
		JAXBElement argDoc = new ObjectFactory().createGetContentCacheItemServiceInterfaceRequest(arg);
		// getContent and setContent, the two methods that move byte arrays, pass a different
		// marshaller name from the other eight operations. The second argument names the package
		// holding the domain classes imported above.
		ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		// The helper is built and configured from scratch on every call. The current stsClient and
		// the same policy resource path are applied before call.
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		
		// Outcomes are read from getFault() after call returns rather than from an exception
		// thrown by call. The return value is only used when the fault is null.
		Object retDoc =  helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			// On success the reply must be a JAXBElement whose value is the getContent response
			// type; any other shape makes these casts throw ClassCastException.
			JAXBElement retDocType = (JAXBElement)retDoc;
			GetContentCacheItemServiceInterfaceResponseType retType = (GetContentCacheItemServiceInterfaceResponseType)retDocType.getValue();
			return retType.getContent();
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIOException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			// The element's value is cast to ExceptionType and stored in a new holder, so the
			// caller receives the service's structured exception data rather than a message
			// string.
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryIOExceptionHolder e = new RepositoryIOExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Uploads the given bytes for the item named by the three identifiers. It maps the same two
	 * fault names as getContent.
	 */
	public void setContent(String entryPathUrl, String cacheName, String cacheItemName, byte[] content) throws RepositoryIOExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/setContent";
		SetContentCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createSetContentCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		// The array is placed on the request as given; this method makes no length or null check
		// before the call.
		arg.setContent(content);
		JAXBElement argDoc = new ObjectFactory().createSetContentCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		// The reply document is ignored because the operation returns nothing; only the fault
		// decides between returning and throwing.
		helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			return;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIOException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryIOExceptionHolder e = new RepositoryIOExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Returns the size field of the response as a long. The declared faults are
	 * RepositoryException and UnsupportedOperationException but not SecurityException, so a
	 * SecurityException element here falls through to the final "Unknown Exception thrown" branch.
	 */
	public long getSizeOfContents(String entryPathUrl, String cacheName, String cacheItemName) throws RepositoryExceptionHolder, UnsupportedOperationExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/getSizeOfContents";
		GetSizeOfContentsCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createGetSizeOfContentsCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		JAXBElement argDoc = new ObjectFactory().createGetSizeOfContentsCacheItemServiceInterfaceRequest(arg);
		// Uses the plain marshaller name even though it addresses the same item as getContent;
		// only a number comes back.
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		Object retDoc =  helper.call(url, action, argDoc);
		
		if (helper.getFault() == null) {
			JAXBElement retDocType = (JAXBElement)retDoc;
			// The cast target is the size response type; a reply of another type throws
			// ClassCastException before the value is read.
			GetSizeOfContentsCacheItemServiceInterfaceResponseType retType = (GetSizeOfContentsCacheItemServiceInterfaceResponseType)retDocType.getValue();
			return retType.getSizeOfContent();
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "UnsupportedOperationException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			UnsupportedOperationExceptionHolder e = new UnsupportedOperationExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Removes the item and returns normally only when the helper reports no fault. It recognises
	 * three fault names: locked, general repository and security.
	 */
	public void delete(String entryPathUrl, String cacheName, String cacheItemName) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/delete";
		DeleteCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createDeleteCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		JAXBElement argDoc = new ObjectFactory().createDeleteCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		// As with the other void operations, the helper's return value is dropped and the fault
		// alone decides the outcome.
		helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			return;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Fetches one named attribute of the item and returns its value typed only as Object. The
	 * caller must cast it to whatever runtime type the reply unmarshalled to.
	 */
	public Object getAttribute(String entryPathUrl, String cacheName, String cacheItemName, String attrName) throws RepositoryLockedExceptionHolder, RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/getAttribute";
		GetAttributeCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createGetAttributeCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		// attrName is the only field beyond the three item identifiers; its value is sent as
		// given.
		arg.setAttrName(attrName);
		JAXBElement argDoc = new ObjectFactory().createGetAttributeCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		Object retDoc =  helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			JAXBElement retDocType = (JAXBElement)retDoc;
			GetAttributeCacheItemServiceInterfaceResponseType retType = (GetAttributeCacheItemServiceInterfaceResponseType)retDocType.getValue();
			// The attribute value comes straight from the response, with no conversion or null
			// substitution.
			return retType.getAttrValue();
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotFoundException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Returns all attribute entries of the item as a raw List. It shares its four fault mappings
	 * with getAttribute.
	 */
	public List getAttributes(String entryPathUrl, String cacheName, String cacheItemName) throws RepositoryLockedExceptionHolder, RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/getAttributes";
		GetAttributesCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createGetAttributesCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		JAXBElement argDoc = new ObjectFactory().createGetAttributesCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		Object retDoc =  helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			JAXBElement retDocType = (JAXBElement)retDoc;
			// Unlike the other value-returning methods, the reply's value is cast to
			// AttributesType itself rather than to a dedicated response type. The entry list is
			// read from it.
			AttributesType retType = (AttributesType)retDocType.getValue();
			// The list returned is whatever AttributesType.getAttributeEntry() yields; this method
			// does not copy it.
			return retType.getAttributeEntry();
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotFoundException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Writes a single named attribute and returns nothing. It maps the locked, repository and
	 * security fault names.
	 */
	public void setAttribute(String entryPathUrl, String cacheName, String cacheItemName, String attrName, Object attrValue) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/setAttribute";
		SetAttributeCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createSetAttributeCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		arg.setAttrName(attrName);
		// attrValue is put on the request with no conversion, so whether it can be sent depends on
		// the marshaller accepting its runtime type.
		arg.setAttrValue(attrValue);
		JAXBElement argDoc = new ObjectFactory().createSetAttributeCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			return;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Sends a whole AttributesType in one request, the same type whose entry list getAttributes
	 * returns.
	 */
	public void setAttributes(String entryPathUrl, String cacheName, String cacheItemName, AttributesType attributes) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/setAttributes";
		SetAttributesCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createSetAttributesCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		// The attributes object is attached to the request as passed.
		arg.setAttributes(attributes);
		JAXBElement argDoc = new ObjectFactory().createSetAttributesCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			return;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Asks the service to lock the item. The proxy records nothing about held locks, so pairing
	 * lock with a later unlock is the caller's responsibility.
	 */
	public void lock(String entryPathUrl, String cacheName, String cacheItemName) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/lock";
		LockCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createLockCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		JAXBElement argDoc = new ObjectFactory().createLockCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		// A RepositoryLockedException fault is thrown as RepositoryLockedExceptionHolder carrying
		// the service's ExceptionType.
		helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			return;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

	/**
	 * Releases a lock on the item. It uses the same request fields and the same three fault
	 * mappings as lock, and keeps no client-side record of which items are locked.
	 */
	public void unlock(String entryPathUrl, String cacheName, String cacheItemName) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder {
		String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheItemServiceInterface/unlock";
		UnlockCacheItemServiceInterfaceRequestType arg = new ObjectFactory().createUnlockCacheItemServiceInterfaceRequestType(); 
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);
		JAXBElement argDoc = new ObjectFactory().createUnlockCacheItemServiceInterfaceRequest(arg);
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller","com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(stsClient);
		helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
		// Success is again signalled only by a null fault; a fault name not listed below ends in
		// the final generic branch.
		helper.call(url, action, argDoc);
		if (helper.getFault() == null) {
			return;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof JAXBElement && ((JAXBElement)helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType)exDoc.getValue();
			SecurityExceptionHolder e = new SecurityExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		} else if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException)helper.getFault()).getMessage());
		} else {
			// Builds the message from the fault's toString, so the text a caller sees depends on
			// that object's own toString.
			throw new RuntimeException("Unknown Exception thrown: "+helper.getFault().toString());
		}
	}

}
