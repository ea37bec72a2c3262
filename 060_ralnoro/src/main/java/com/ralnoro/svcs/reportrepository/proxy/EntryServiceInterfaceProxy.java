/*
 * Forwards repository entry operations to a remote web service and turns its replies into Java
 * values or checked exceptions. The constructor resolves the service endpoint once through a
 * service registry, and setStsClient supplies the token client that later calls pass on. Each
 * operation builds a request bean through ObjectFactory, wraps it as a JAXB element, and hands it
 * to a fresh ProxyHelper together with an action URI and a security policy resource. It then reads
 * the helper's fault. With no fault, it unwraps the response element and returns one field. A
 * fault named by a declared service exception becomes the matching holder exception, and any other
 * fault becomes a RuntimeException.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.EntryServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.AttributesType;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteContentEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.DeleteEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EntryExistsEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EntryExistsEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.GetAttributeEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetAttributeEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetAttributesEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetContentEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetContentEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetNameEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetNameEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetParentEntryEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetParentEntryEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetSizeOfContentEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetSizeOfContentEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.IsDirectoryEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.IsDirectoryEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.IsEmptyEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.IsEmptyEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RenameToEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.RenameToEntryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIOExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SetAttributeEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.SetAttributesEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.SetContentEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.SetContentWithOptionEntryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.UnsupportedOperationExceptionHolder;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
* It provides methods for accessing to any type of repository entry.
* <p>
* EntryServiceInterface proxy class
*/
public class EntryServiceInterfaceProxy implements Serializable, EntryServiceInterface {
  private static final long serialVersionUID = 1L;

  /**
   * Endpoint of the repository service, set only in the constructor and read by every operation,
   * so a proxy keeps using the URL the registry gave it when it was built. It is not transient, so
   * it is written out when the proxy is serialized.
   */
  private String url;
  /**
   * Token client passed to each ProxyHelper. It stays null until setStsClient is called, so
   * operations invoked before that hand null to the helper. Like url, it is not transient, so
   * serializing the proxy also serializes this reference.
   */
  private SecurityTokenServiceClient stsClient;

  /**
  * Constructs a proxy instance by URL of Service Registry.
  * <p>
  * <i>ServiceRegistryClient</i>: com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient
  *
  * @param serviceRegistryUrl  URL of Service Registry
  */
  public EntryServiceInterfaceProxy(String serviceRegistryUrl) {
    // The registry client is a local variable; only the URL resolved from it is kept after the
    // constructor returns.
    ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
    // Called on the same registry client before getServiceURL, in the order the lookup on the next
    // line depends on.
    srClient.obtainServices();
    // The endpoint is looked up by the fixed name ReportRepositoryService, and every method in
    // this class sends its request to this one URL.
    this.url = srClient.getServiceURL("ReportRepositoryService");
  }

  /**
  * Sets instance of <i>SecurityTokenServiceClient</i> to grant access rights.
  * <p>
  * <i>SecurityTokenServiceClient</i>: com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient
  *
  * @param stsClient  instance of <i>SecurityTokenServiceClient</i>
  */
  public void setStsClient(SecurityTokenServiceClient stsClient) {
    // Each operation reads this field once, when it configures its own helper. A new value
    // therefore affects only the calls that start after this assignment.
    this.stsClient = stsClient;
  }

  /**
  * Gets the name of entry.
  *
  * @param entryPathUrl  the path URL of entry
  * @return  the name of entry
  */
  public String getName(String entryPathUrl){
    // Action URI for this operation. Every method uses the same prefix followed by its own
    // operation name, and passes the URI to helper.call together with the endpoint and the request
    // element.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/getName";

    // A fresh ObjectFactory builds the request bean. Only the entry path is set, so the request
    // carries that single field.
    GetNameEntryServiceInterfaceRequestType arg = new ObjectFactory().createGetNameEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    // Wrapping the bean in a JAXBElement gives it the request element name. The helper receives
    // this element, not the bare bean.
    JAXBElement argDoc = new ObjectFactory().createGetNameEntryServiceInterfaceRequest(arg);

    // A new helper per call means no fault or response carries over from one operation to the
    // next. The second argument names the domain package that holds the request, response and
    // exception classes imported above.
    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    // Hands over the proxy's current token client, which is null if setStsClient was never called.
    helper.setSecurityTokenServiceClient(this.stsClient);
    // Names a security policy resource by classpath path. Every operation in this class passes the
    // same digest client policy.
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // The returned object is used only when getFault reports null. Every branch below decides from
    // the fault alone.
    Object retDoc = helper.call(this.url, action, argDoc);

    // No fault: the response element is unwrapped to its bean, and the entry name is returned
    // unchanged.
    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      GetNameEntryServiceInterfaceResponseType retType = (GetNameEntryServiceInterfaceResponseType) retDocType.getValue();
      return retType.getEntryName();

    } else if(helper.getFault() instanceof RuntimeException) {
      // getName declares no checked exceptions. A runtime fault is therefore rethrown as a new
      // RuntimeException that carries only the original message, without its type, cause or stack
      // trace.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any other fault ends here, described by its toString text. That includes a JAXBElement
      // fault from the service, since this method maps no service fault to a holder exception.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Gets the parent directory of entry.
  *
  * @param entryPathUrl  the path URL of entry
  * @return  the parent directory of entry
  * @throws RepositoryNotFoundExceptionHolder  if the entry is not found
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public String getParentEntry(String entryPathUrl) throws RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder{
    // Same request sequence as getName. This operation, however, maps three named service faults
    // to the checked holder exceptions it declares.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/getParentEntry";

    GetParentEntryEntryServiceInterfaceRequestType arg = new ObjectFactory().createGetParentEntryEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createGetParentEntryEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      GetParentEntryEntryServiceInterfaceResponseType retType = (GetParentEntryEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the parent directory's path URL exactly as the response bean holds it.
      return retType.getDirPathUrl();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotFoundException"))) {
      // Reached only when the fault is a JAXBElement whose qualified name equals the
      // RepositoryNotFoundException name. QName equality compares both namespace and local part,
      // so the same local name under another namespace falls through to the unknown-fault branch.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      // The element's value must be an ExceptionType; a value of any other class makes this cast
      // throw ClassCastException instead of the holder.
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      // The holder does not wrap a Java cause. It carries the service's ExceptionType, set on the
      // next line, so callers read the fault details from it.
      RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Same unwrapping for the generic repository fault. The branches test different names, so at
      // most one of them matches a given fault, and the order among them does not change the
      // outcome.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault from the service, surfaced to the caller as the checked
      // SecurityExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // A fault object that is a RuntimeException, not a service fault element, is replaced by a
      // new RuntimeException with the same message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Reached by any fault that is neither a RuntimeException nor one of the three named fault
      // elements. The fault's toString text follows the fixed prefix in the message.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Checks if the entry is empty.
  *
  * @param entryPathUrl  the path URL entry
  * @return  whether entry is empty
  * @throws RepositoryExceptionHolder  if a server error occurred
  */
  public boolean isEmpty(String entryPathUrl) throws RepositoryExceptionHolder{
    // isEmpty declares only RepositoryExceptionHolder, so the repository fault name is the only
    // one it maps to a checked exception.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/isEmpty";

    IsEmptyEntryServiceInterfaceRequestType arg = new ObjectFactory().createIsEmptyEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createIsEmptyEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      IsEmptyEntryServiceInterfaceResponseType retType = (IsEmptyEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the boolean from the response bean; the proxy adds no logic of its own.
      return retType.isEmpty();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // A repository fault element becomes RepositoryExceptionHolder. Other named fault elements,
      // such as a security fault, are not matched here and end in the unknown-fault branch.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults lose their original type and keep only their message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Catches every remaining fault, including service fault elements other than the repository
      // fault.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Checks whether entry is a directory.
  *
  * @param entryPathUrl  the path URL of entry
  * @return  whether entry is a directory
  */
  public boolean isDirectory(String entryPathUrl){
    // Like getName, this operation declares no checked exceptions. Each fault it receives ends up
    // as a RuntimeException.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/isDirectory";

    IsDirectoryEntryServiceInterfaceRequestType arg = new ObjectFactory().createIsDirectoryEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createIsDirectoryEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      IsDirectoryEntryServiceInterfaceResponseType retType = (IsDirectoryEntryServiceInterfaceResponseType) retDocType.getValue();
      // The directory flag is read through isIsDirectory on the response bean and returned
      // unchanged.
      return retType.isIsDirectory();

    } else if(helper.getFault() instanceof RuntimeException) {
      // Rewraps a runtime fault by message only, as in every other method.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // A service fault element of any name lands here, because no holder exception is mapped for
      // isDirectory.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Checks whether the entry with name exists.
  *
  * @param entryPathUrl  the path URL of directory
  * @param entryName  name of entry
  * @return  whether the entry with name exists
  * @throws RepositoryIllegalNameExceptionHolder  if name is illegal
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public boolean entryExists(String entryPathUrl, String entryName) throws RepositoryIllegalNameExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder{
    // Action URI for entryExists. Unlike the single-path operations, its request carries a
    // directory path and an entry name.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/entryExists";

    EntryExistsEntryServiceInterfaceRequestType arg = new ObjectFactory().createEntryExistsEntryServiceInterfaceRequestType();
    // The path names the directory to search, not the entry itself. The name set on the next line
    // is checked within that directory.
    arg.setEntryPathUrl(entryPathUrl);
    arg.setEntryName(entryName);

    JAXBElement argDoc = new ObjectFactory().createEntryExistsEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      EntryExistsEntryServiceInterfaceResponseType retType = (EntryExistsEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the existence flag reported by the service. A false result is an answer, not a
      // fault, so it never reaches the exception branches.
      return retType.isEntryExists();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {
      // An illegal entry name becomes RepositoryIllegalNameExceptionHolder, with the service's
      // ExceptionType attached.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault. It is matched by exact qualified name, as are the other named
      // branches.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to the checked SecurityExceptionHolder declared by this method.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Non-service runtime faults are reduced to their message and rethrown unchecked.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any unmatched fault, whether of another type or with another element name, is reported
      // with its toString text.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Gets the size of content.
  *
  * @param entryPathUrl  the path URL of entry
  * @return  the size of content
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws UnsupportedOperationExceptionHolder  if operation is unsupported
  */
  public long getSizeOfContent(String entryPathUrl) throws RepositoryExceptionHolder, UnsupportedOperationExceptionHolder{
    // Action URI for getSizeOfContent. This operation maps a repository fault and an
    // unsupported-operation fault.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/getSizeOfContent";

    GetSizeOfContentEntryServiceInterfaceRequestType arg = new ObjectFactory().createGetSizeOfContentEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createGetSizeOfContentEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      GetSizeOfContentEntryServiceInterfaceResponseType retType = (GetSizeOfContentEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the size the response bean reports, as a long.
      return retType.getSizeOfContent();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Repository fault unwrapped to its ExceptionType and thrown as RepositoryExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "UnsupportedOperationException"))) {
      // The service's unsupported-operation fault becomes UnsupportedOperationExceptionHolder. It
      // is a distinct qualified name, so it never matches the repository branch above.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      UnsupportedOperationExceptionHolder e = new UnsupportedOperationExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults keep only their message when rethrown.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any other fault reaches the caller as an unchecked exception with the fault's text.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Gets the content.
  *
  * @param entryPathUrl  the path URL of entry
  * @return  the content
  * @throws RepositoryIOExceptionHolder  if a IO exception occurred on server
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public byte[] getContent(String entryPathUrl) throws RepositoryIOExceptionHolder, SecurityExceptionHolder{
    // Action URI for getContent, one of the three operations that move raw byte content.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/getContent";

    GetContentEntryServiceInterfaceRequestType arg = new ObjectFactory().createGetContentEntryServiceInterfaceRequestType();
    // Only the entry path is sent; the content comes back in the response.
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createGetContentEntryServiceInterfaceRequest(arg);

    // Content-carrying operations name jaxbAttachmentMarshaller instead of jaxbMarshaller.
    // getContent, setContent and setContentWithOption are the only methods here that do so.
    ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      GetContentEntryServiceInterfaceResponseType retType = (GetContentEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the byte array held by the response bean.
      return retType.getContent();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIOException"))) {
      // An I/O fault from the service becomes RepositoryIOExceptionHolder. getContent maps no
      // generic repository fault, so that name falls to the unknown-fault branch.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryIOExceptionHolder e = new RepositoryIOExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to SecurityExceptionHolder, with the service's ExceptionType
      // attached.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime fault rethrown by message only.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Every other fault, including service fault element names not listed above, ends here.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Sets the content.
  *
  * @param entryPathUrl  the path URL of entry
  * @param content  the content to set
  * @throws RepositoryIOExceptionHolder  if a IO exception occurred on server
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public void setContent(String entryPathUrl, byte[] content) throws RepositoryIOExceptionHolder, SecurityExceptionHolder{
    // Action URI for setContent. It pairs with getContent and uses the same attachment marshaller.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/setContent";

    SetContentEntryServiceInterfaceRequestType arg = new ObjectFactory().createSetContentEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);
    // The caller's byte array is placed in the request bean as given.
    arg.setContent(content);

    JAXBElement argDoc = new ObjectFactory().createSetContentEntryServiceInterfaceRequest(arg);

    // Uses the attachment marshaller because the request carries byte content.
    ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // The operation returns nothing, so the helper's return value is discarded and only the fault
    // is examined.
    helper.call(this.url, action, argDoc);

    // Empty on purpose: a null fault means success, and the method returns normally. The remaining
    // branches run only when a fault was recorded.
    if(helper.getFault() == null) {

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIOException"))) {
      // I/O fault from the service mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryIOExceptionHolder e = new RepositoryIOExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // A runtime fault is rethrown as a new RuntimeException carrying its message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // A fault matching no branch above surfaces with its toString text.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Sets the content with an option for cache deletion.
  *
  * @param entryPathUrl  the path URL of entry
  * @param content  the content to set
  * @param deleteCaches  whether deleting the stale data in caches
  * @throws RepositoryIOExceptionHolder  if a IO exception occurred on server
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public void setContentWithOption(String entryPathUrl, byte[] content, boolean deleteCaches) throws RepositoryIOExceptionHolder, SecurityExceptionHolder{
    // Action URI for setContentWithOption. Its request is the same as setContent's plus the
    // deleteCaches flag.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/setContentWithOption";

    SetContentWithOptionEntryServiceInterfaceRequestType arg = new ObjectFactory().createSetContentWithOptionEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);
    arg.setContent(content);
    // The flag is sent exactly as passed; the proxy itself neither reads it nor acts on it.
    arg.setDeleteCaches(deleteCaches);

    JAXBElement argDoc = new ObjectFactory().createSetContentWithOptionEntryServiceInterfaceRequest(arg);

    // Byte content again, so the attachment marshaller is used, as in setContent.
    ProxyHelper helper = new ProxyHelper("jaxbAttachmentMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // There is no return value to unwrap; success is judged from the fault alone.
    helper.call(this.url, action, argDoc);

    // A null fault means success, and control leaves the method without further work.
    if(helper.getFault() == null) {

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIOException"))) {
      // The same two service faults as setContent are mapped, starting with the I/O fault.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryIOExceptionHolder e = new RepositoryIOExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to SecurityExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults are reduced to their message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any other fault is reported as unknown, with its text.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Renames the entry.
  *
  * @param entryPathUrl  the path URL of entry
  * @param newName  new name of entry
  * @return  the path URL of the renamed entry
  * @throws RepositoryIllegalNameExceptionHolder  if name is illegal
  * @throws RepositoryDuplicateNameExceptionHolder  if duplicate entry name exists
  * @throws RepositoryLockedExceptionHolder  if the entry is locked
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  * @throws IllegalArgumentExceptionHolder  if argument is illegal
  */
  public String renameTo(String entryPathUrl, String newName) throws RepositoryIllegalNameExceptionHolder, RepositoryDuplicateNameExceptionHolder, RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder, IllegalArgumentExceptionHolder{
    // Action URI for renameTo. This operation maps the most named faults of any method here: six
    // service exceptions.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/renameTo";

    RenameToEntryServiceInterfaceRequestType arg = new ObjectFactory().createRenameToEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);
    // Only the new name is sent, not a full path. The service is given the entry's current path
    // and the new name to apply.
    arg.setNewName(newName);

    JAXBElement argDoc = new ObjectFactory().createRenameToEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      RenameToEntryServiceInterfaceResponseType retType = (RenameToEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the path URL taken from the response bean. The proxy does not build it from
      // entryPathUrl and newName.
      return retType.getEntryPathUrl();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryIllegalNameException"))) {
      // Illegal new name, mapped to RepositoryIllegalNameExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryIllegalNameExceptionHolder e = new RepositoryIllegalNameExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryDuplicateNameException"))) {
      // Another entry already has the requested name; this fault is mapped to
      // RepositoryDuplicateNameExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryDuplicateNameExceptionHolder e = new RepositoryDuplicateNameExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
      // Locked entry, mapped to RepositoryLockedExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault. Its exact qualified name keeps it apart from the more specific
      // repository fault names checked above.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to SecurityExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "IllegalArgumentException"))) {
      // The service's illegal-argument fault becomes IllegalArgumentExceptionHolder, a checked
      // holder rather than the java.lang runtime type.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      IllegalArgumentExceptionHolder e = new IllegalArgumentExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults not sent as service fault elements are rethrown by message only.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any fault outside the six names and not a RuntimeException reaches the caller as unknown.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Deletes the entry.
  *
  * @param entryPathUrl  the path URL of entry
  * @throws RepositoryLockedExceptionHolder  if the entry is locked
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public void delete(String entryPathUrl) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder{
    // Action URI for delete. It removes the entry, while deleteContent targets only the entry's
    // content.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/delete";

    DeleteEntryServiceInterfaceRequestType arg = new ObjectFactory().createDeleteEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createDeleteEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // A void operation, so the call's result is ignored.
    helper.call(this.url, action, argDoc);

    // A null fault means the delete succeeded, and the method simply returns.
    if(helper.getFault() == null) {

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
      // Locked entry fault mapped to RepositoryLockedExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault mapped to RepositoryExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to SecurityExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime fault rethrown with only its message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Unmatched faults are reported with their toString text.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Deletes the content of entry.
  *
  * @param entryPathUrl  the path URL of entry
  * @throws RepositoryLockedExceptionHolder  if the entry is locked
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public void deleteContent(String entryPathUrl) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder{
    // Action URI for deleteContent. It maps the same three named faults as delete.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/deleteContent";

    DeleteContentEntryServiceInterfaceRequestType arg = new ObjectFactory().createDeleteContentEntryServiceInterfaceRequestType();
    // Only the entry path is sent; no content or flag accompanies the request.
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createDeleteContentEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // No response value is needed, so only the fault decides the outcome.
    helper.call(this.url, action, argDoc);

    // A null fault means success, and the method returns.
    if(helper.getFault() == null) {

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
      // Locked entry fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime fault rethrown as a new RuntimeException by message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any other fault surfaces as unknown.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Gets all attributes of entry.
  *
  * @param entryPathUrl  the path URL of entry
  * @return  the list of attribute entries of an entry
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public List getAttributes(String entryPathUrl) throws RepositoryExceptionHolder, SecurityExceptionHolder{
    // Action URI for getAttributes, which returns all of an entry's attributes in one call.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/getAttributes";

    GetAttributesEntryServiceInterfaceRequestType arg = new ObjectFactory().createGetAttributesEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);

    JAXBElement argDoc = new ObjectFactory().createGetAttributesEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      // Unlike the other operations, this response element's value is cast directly to
      // AttributesType, the same type setAttributes sends, rather than to a dedicated response
      // type.
      AttributesType retType = (AttributesType) retDocType.getValue();
      // Returns the attribute entry list from AttributesType as a raw List. Callers must cast its
      // elements themselves.
      return retType.getAttributeEntry();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Repository fault mapped to RepositoryExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to SecurityExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults keep only their message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // All other faults are reported as unknown.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Gets the value of attribute.
  *
  * @param entryPathUrl  the path URL of entry
  * @param attrName  name of attribute
  * @return  value of attribute
  * @throws RepositoryNotFoundExceptionHolder  if the attribute is not found
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  */
  public Object getAttribute(String entryPathUrl, String attrName) throws RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder{
    // Action URI for getAttribute. It reads a single attribute by name, where getAttributes
    // returns them all.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/getAttribute";

    GetAttributeEntryServiceInterfaceRequestType arg = new ObjectFactory().createGetAttributeEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);
    // The attribute name travels alongside the entry path in the same request bean.
    arg.setAttrName(attrName);

    JAXBElement argDoc = new ObjectFactory().createGetAttributeEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    Object retDoc = helper.call(this.url, action, argDoc);

    if(helper.getFault() == null) {
      JAXBElement retDocType = (JAXBElement) retDoc;
      GetAttributeEntryServiceInterfaceResponseType retType = (GetAttributeEntryServiceInterfaceResponseType) retDocType.getValue();
      // Returns the attribute value as a plain Object. Its runtime class depends on what the
      // response bean unmarshalled.
      return retType.getAttrValue();

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryNotFoundException"))) {
      // The not-found fault becomes RepositoryNotFoundExceptionHolder. getParentEntry and
      // getAttribute are the only operations here that map this name.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults are rethrown by message only.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any unmatched fault surfaces as unknown.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Sets attributes.
  *
  * @param entryPathUrl  the path URL of entry
  * @param attributes  <i>AttributesType</i> of attributes
  * @throws RepositoryLockedExceptionHolder  if the entry is locked
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  * @throws IllegalArgumentExceptionHolder  if argument is illegal
  */
  public void setAttributes(String entryPathUrl, AttributesType attributes) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder, IllegalArgumentExceptionHolder{
    // Action URI for setAttributes. It sends a whole AttributesType in one request, the
    // counterpart of getAttributes.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/setAttributes";

    SetAttributesEntryServiceInterfaceRequestType arg = new ObjectFactory().createSetAttributesEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);
    // The caller's AttributesType is placed in the request bean unchanged.
    arg.setAttributes(attributes);

    JAXBElement argDoc = new ObjectFactory().createSetAttributesEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // A void operation, so the response object is not read.
    helper.call(this.url, action, argDoc);

    // A null fault means success, and the method returns normally.
    if(helper.getFault() == null) {

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
      // Locked entry fault mapped to RepositoryLockedExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault mapped to RepositoryExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to SecurityExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "IllegalArgumentException"))) {
      // Illegal-argument fault from the service mapped to IllegalArgumentExceptionHolder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      IllegalArgumentExceptionHolder e = new IllegalArgumentExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime faults are reduced to their message.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any other fault ends here as unknown.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

  /**
  * Sets the value of attribute.
  *
  * @param entryPathUrl  the path URL of entry
  * @param attrName  name of attribute
  * @param attrValue  value of attribute
  * @throws RepositoryLockedExceptionHolder  if the entry is locked
  * @throws RepositoryExceptionHolder  if a server error occurred
  * @throws SecurityExceptionHolder  if it has no authorization to access entry
  * @throws IllegalArgumentExceptionHolder  if argument is illegal
  */
  public void setAttribute(String entryPathUrl, String attrName, Object attrValue) throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder, SecurityExceptionHolder, IllegalArgumentExceptionHolder{
    // Action URI for setAttribute, the single-attribute counterpart of setAttributes. It maps the
    // same four named faults.
    String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/EntryServiceInterface/setAttribute";

    SetAttributeEntryServiceInterfaceRequestType arg = new ObjectFactory().createSetAttributeEntryServiceInterfaceRequestType();
    arg.setEntryPathUrl(entryPathUrl);
    arg.setAttrName(attrName);
    // The value is passed as Object into the request bean, matching the Object that getAttribute
    // returns.
    arg.setAttrValue(attrValue);

    JAXBElement argDoc = new ObjectFactory().createSetAttributeEntryServiceInterfaceRequest(arg);

    ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");
    helper.setSecurityTokenServiceClient(this.stsClient);
    helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
    // The call's return value is not used; success is judged from the fault alone.
    helper.call(this.url, action, argDoc);

    // A null fault means the attribute was set, and the method returns.
    if(helper.getFault() == null) {

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryLockedException"))) {
      // Locked entry fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryLockedExceptionHolder e = new RepositoryLockedExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "RepositoryException"))) {
      // Generic repository fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      RepositoryExceptionHolder e = new RepositoryExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "SecurityException"))) {
      // Authorization fault mapped to its checked holder.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      SecurityExceptionHolder e = new SecurityExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof JAXBElement
        && ((JAXBElement) helper.getFault()).getName().equals(new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2", "IllegalArgumentException"))) {
      // Illegal-argument fault mapped to IllegalArgumentExceptionHolder, carrying the service's
      // ExceptionType.
      JAXBElement exDoc = (JAXBElement) helper.getFault();
      ExceptionType ex = (ExceptionType) exDoc.getValue();
      IllegalArgumentExceptionHolder e = new IllegalArgumentExceptionHolder();
      e.setExceptionType(ex);
      throw e;

    } else if(helper.getFault() instanceof RuntimeException) {
      // Runtime fault rethrown with only its message, as in every method of this class.
      throw new RuntimeException(((RuntimeException) helper.getFault()).getMessage());

    } else {
      // Any fault matching none of the branches above is reported with the fixed prefix and its
      // toString text.
      throw new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString());
    }

  }

}
