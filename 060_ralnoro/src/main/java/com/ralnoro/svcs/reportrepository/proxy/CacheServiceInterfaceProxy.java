/*
 * Calls the report repository's cache operations remotely. Each public method packs its arguments
 * into a JAXB request element and sends it through a ProxyHelper built for that call, to the
 * service URL resolved once in the constructor. It then turns either the reply or the returned
 * fault into a Java result or exception. The only shared state is url and stsClient, set by the
 * constructor and setStsClient and read by every call, so setStsClient should run before the calls
 * if the helper is to receive a token client. Faults are mapped by element name to the checked
 * holder exceptions each method declares, and anything else becomes a RuntimeException.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.CacheServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.CacheItemNameListType;
import com.ralnoro.svcs.reportrepository.client.domain.CreateCacheItemCacheServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteCacheServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.ExistsCacheItemCacheServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExistsCacheItemCacheServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ListCacheItemsCacheServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

public class CacheServiceInterfaceProxy implements Serializable, CacheServiceInterface {

	private static final long serialVersionUID = 1L;

	/**
	 * Endpoint resolved from the service registry in the constructor; nothing here changes it
	 * afterwards, so a moved service needs a new proxy instance.
	 */
	private String url;
	/**
	 * Passed unchanged into every ProxyHelper; it stays null until setStsClient is called.
	 */
	private SecurityTokenServiceClient stsClient;

	/**
	 * Does the registry lookup eagerly: obtainServices runs before getServiceURL, and the URL
	 * stored under the name ReportRepositoryService serves all later calls, so the registry is
	 * contacted once per proxy rather than once per request.
	 */
	public CacheServiceInterfaceProxy(String serviceRegistryUrl) {
		ServiceRegistryClient srClient = new ServiceRegistryClient(
				serviceRegistryUrl);
		srClient.obtainServices();
		this.url = srClient.getServiceURL("ReportRepositoryService");
	}

	public void setStsClient(SecurityTokenServiceClient stsClient) {
		this.stsClient = stsClient;
	}

	/**
	 * Sends the createCacheItem action with the three names and returns normally on success;
	 * faults are checked in the order illegal name, duplicate name, generic repository error,
	 * before the runtime fallbacks.
	 */
	public void createCacheItem(String entryPathUrl, String cacheName,
			String cacheItemName)
			throws RepositoryIllegalNameExceptionHolder,
			RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder {
		// Action URI passed to helper.call alongside the request element; each operation uses its
		// own.
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheServiceInterface/createCacheItem";

		// Create JAXBElement argument
		CreateCacheItemCacheServiceInterfaceRequestType arg 
			= new ObjectFactory().createCreateCacheItemCacheServiceInterfaceRequestType();
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);

		// Wraps the request type in its root element so the marshaller set up for the domain
		// package can write it.
		JAXBElement argDoc = new ObjectFactory().createCreateCacheItemCacheServiceInterfaceRequest(arg);

		// A new helper per call, so the fault read through getFault belongs to this request only.
		ProxyHelper helper = new ProxyHelper("jaxbMarshaller",
				"com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(this.stsClient);
		helper
				.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");

		// The return value is ignored here; only getFault decides success, and a null fault means
		// the item was created.
		helper.call(url, action, argDoc);

		if (helper.getFault() == null) {
			return;
		}

		// The QName must match both namespace and local name; the fault's value is cast to
		// ExceptionType and carried on the holder exception. Example: a JAXBElement named
		// RepositoryLockedException matches none of the three checks here and is not a
		// RuntimeException, so it ends at the final generic throw.
		if (helper.getFault() instanceof JAXBElement
				&& ((JAXBElement) helper.getFault()).getName().equals(
						new QName(
								"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
								"RepositoryIllegalNameException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType) exDoc.getValue();
			RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		}
		if (helper.getFault() instanceof JAXBElement
				&& ((JAXBElement) helper.getFault()).getName().equals(
						new QName(
								"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
								"RepositoryDuplicateNameException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType) exDoc.getValue();
			RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		}
		if (helper.getFault() instanceof JAXBElement
				&& ((JAXBElement) helper.getFault()).getName().equals(
						new QName(
								"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
								"RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType) exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		}
		// Rethrown as a new RuntimeException holding only the original message, so the original
		// type and stack trace are not carried over.
		if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException) helper.getFault())
					.getMessage());
		}
		// Reached for any other fault object, including JAXBElements with an unrecognised name;
		// the text is built from the fault's toString.
		throw new RuntimeException("Unknown Exception thrown: "
				+ helper.getFault().toString());
	}

	/**
	 * Same request flow as createCacheItem, but only the RepositoryException fault is mapped to a
	 * checked exception; a success reply is unwrapped to its boolean flag.
	 */
	public boolean existsCacheItem(String entryPathUrl, String cacheName,
			String cacheItemName) throws RepositoryExceptionHolder {
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheServiceInterface/existsCacheItem";

		// Create JAXBElement argument
		ExistsCacheItemCacheServiceInterfaceRequestType arg 
			= new ObjectFactory().createExistsCacheItemCacheServiceInterfaceRequestType();
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);
		arg.setCacheItemName(cacheItemName);

		JAXBElement argDoc = new ObjectFactory().createExistsCacheItemCacheServiceInterfaceRequest(arg);

		ProxyHelper helper = new ProxyHelper("jaxbMarshaller",
				"com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(this.stsClient);
		helper
				.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");

		Object retDoc = helper.call(url, action, argDoc);

		if (helper.getFault() == null) {
			// On success the reply is cast to a JAXBElement wrapping the exists response; a reply
			// of another shape would end in a ClassCastException here.
			JAXBElement retDocType = (JAXBElement) retDoc;
			ExistsCacheItemCacheServiceInterfaceResponseType retType=(ExistsCacheItemCacheServiceInterfaceResponseType)retDocType.getValue();
			return retType.isCacheItemExists();
		}

		if (helper.getFault() instanceof JAXBElement
				&& ((JAXBElement) helper.getFault()).getName().equals(
						new QName(
								"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
								"RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType) exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		}
		if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException) helper.getFault())
					.getMessage());
		}
		throw new RuntimeException("Unknown Exception thrown: "
				+ helper.getFault().toString());
	}

	/**
	 * Returns the raw List taken from the CacheItemNameListType reply; only RepositoryException is
	 * mapped to a checked exception.
	 */
	public List listCacheItems(String entryPathUrl, String cacheName)
			throws RepositoryExceptionHolder {
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheServiceInterface/listCacheItems";

		// Create JAXBElement argument
		ListCacheItemsCacheServiceInterfaceRequestType arg 
			= new ObjectFactory().createListCacheItemsCacheServiceInterfaceRequestType();
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);

		JAXBElement argDoc = new ObjectFactory().createListCacheItemsCacheServiceInterfaceRequest(arg);

		ProxyHelper helper = new ProxyHelper("jaxbMarshaller",
				"com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(this.stsClient);
		helper
				.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");

		Object retDoc = helper.call(url, action, argDoc);

		if (helper.getFault() == null) {
			// Return value type(s) is(are) an object
			JAXBElement retDocType = (JAXBElement) retDoc;
			CacheItemNameListType retType=(CacheItemNameListType)retDocType.getValue();
			return retType.getCacheItemName();
		}

		if (helper.getFault() instanceof JAXBElement
				&& ((JAXBElement) helper.getFault()).getName().equals(
						new QName(
								"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
								"RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType) exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		}
		if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException) helper.getFault())
					.getMessage());
		}
		throw new RuntimeException("Unknown Exception thrown: "
				+ helper.getFault().toString());
	}

	/**
	 * Deletes a cache identified by entry path and cache name; like createCacheItem it discards
	 * the reply, treats a null fault as success and maps only RepositoryException to a checked
	 * exception.
	 */
	public void delete(String entryPathUrl, String cacheName)
			throws RepositoryExceptionHolder {
		final String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/CacheServiceInterface/delete";

		// Create JAXBElement argument
		DeleteCacheServiceInterfaceRequestType arg 
			= new ObjectFactory().createDeleteCacheServiceInterfaceRequestType();
		arg.setEntryPathUrl(entryPathUrl);
		arg.setCacheName(cacheName);

		JAXBElement argDoc = new ObjectFactory().createDeleteCacheServiceInterfaceRequest(arg);

		ProxyHelper helper = new ProxyHelper("jaxbMarshaller",
				"com.ralnoro.svcs.reportrepository.client.domain");
		helper.setSecurityTokenServiceClient(this.stsClient);
		helper
				.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");

		helper.call(url, action, argDoc);

		if (helper.getFault() == null) {
			return;
		}

		if (helper.getFault() instanceof JAXBElement
				&& ((JAXBElement) helper.getFault()).getName().equals(
						new QName(
								"http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2",
								"RepositoryException"))) {
			JAXBElement exDoc = (JAXBElement) helper.getFault();
			ExceptionType ex = (ExceptionType) exDoc.getValue();
			RepositoryExceptionHolder e = new RepositoryExceptionHolder();
			e.setExceptionType(ex);
			throw e;
		}
		if (helper.getFault() instanceof RuntimeException) {
			throw new RuntimeException(((RuntimeException) helper.getFault())
					.getMessage());
		}
		throw new RuntimeException("Unknown Exception thrown: "
				+ helper.getFault().toString());
	}

}
