/*
 * Forwards repository operations to a remote web service as XML requests and turns each reply into
 * a plain Java result or exception. The constructor asks a service registry for the endpoint
 * address once and keeps it in url. setStsClient supplies the token client that every later call
 * hands to its helper; calls made before it is set pass null. Each method fills a request object
 * from ObjectFactory, wraps it as a JAXBElement and sends it through a fresh ProxyHelper with its
 * own action name, then inspects helper.getFault(). A null fault means success and the response
 * element is unwrapped. A fault element with a recognised name becomes the matching checked holder
 * exception, and any other fault becomes a RuntimeException.
 */
package com.ralnoro.svcs.reportrepository.proxy;

import com.ralnoro.svcs.commons.webservice.client.ProxyHelper;
import com.ralnoro.svcs.commons.webservice.client.SecurityTokenServiceClient;
import com.ralnoro.svcs.commons.webservice.client.ServiceRegistryClient;
import com.ralnoro.svcs.reportrepository.client.RepositoryServiceInterface;
import com.ralnoro.svcs.reportrepository.client.domain.CloseRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EnsurePathRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EnsurePathRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.ExceptionType;
import com.ralnoro.svcs.reportrepository.client.domain.GetDirectoryFromNameRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetDirectoryFromNameRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetDirectoryRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetDirectoryRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetEntryRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetEntryRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetHomeDirectoryRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetHomeDirectoryRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetNameRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetNameRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetRepositoryIdRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetRepositoryIdRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.GetRootDirectoryRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.GetRootDirectoryRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.HasReportRepositoryServiceRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.HasReportRepositoryServiceRepositoryServiceInterfaceResponseType;
import com.ralnoro.svcs.reportrepository.client.domain.ObjectFactory;
import com.ralnoro.svcs.reportrepository.client.domain.RefreshPathUrlRepositoryServiceInterfaceRequestType;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Keeps no state between calls apart from the two fields below, which every method reads. Per-call
 * state, such as the fault of the last exchange, lives in a local helper, so one call's outcome
 * cannot leak into another.
 */
public class RepositoryServiceInterfaceProxy implements Serializable, RepositoryServiceInterface {
  
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value unreadable by this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Endpoint address resolved from the registry in the constructor and never reassigned. Every
     * method posts to it, so a registry entry that changes later is not picked up by an existing
     * instance.
     */
    private String url;
    /**
     * Token client handed to each helper; it stays null until setStsClient is called, and no
     * method checks it before use.
     */
    private SecurityTokenServiceClient stsClient;

    /**
     * Does the registry lookup eagerly, at construction time, rather than on the first remote
     * call; a registry problem therefore shows up when the proxy is built.
     */
    public RepositoryServiceInterfaceProxy(String serviceRegistryUrl){
        ServiceRegistryClient srClient = new ServiceRegistryClient(serviceRegistryUrl);
        // Kept ahead of getServiceURL, because the lookup by name below follows the call that
        // obtains the services.
        srClient.obtainServices();
        // The key "ReportRepositoryService" selects this service's entry. Whatever the registry
        // client returns is stored without checks and used as the target of every call.
        this.url = srClient.getServiceURL("ReportRepositoryService");
    }

    /**
       Pass the security token service client to the proxy
       @param stsClient
    */
    public void setStsClient(SecurityTokenServiceClient stsClient){
        // Replaces any earlier client. Each method reads the field when it configures its helper,
        // so the new client applies from the next call onward, while a call already in progress
        // keeps the one it read.
        this.stsClient = stsClient;
    }
    



    /**
     * Sends reposName and entryPathUrl in a getEntry request and returns the entryPathUrl field of
     * the response. The three declared holders come only from fault elements named
     * RepositoryNotFoundException, RepositoryException or SecurityException in the service
     * namespace; every other fault surfaces as an unchecked RuntimeException.
     */
    public String getEntry( String reposName, String entryPathUrl )
        throws RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, 
            SecurityExceptionHolder{

        
        // Action name for this operation, passed to helper.call with the request. Every method
        // builds its action from the same interface path plus its own operation name, so a typo
        // here sends the request to the wrong operation or none.
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getEntry";
        
    
        // A new ObjectFactory is created for each element; the request type only carries the two
        // parameters as fields.
        GetEntryRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetEntryRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            arg.setEntryPathUrl(entryPathUrl);
            // Wrapping the request type in a JAXBElement supplies the root element name needed to
            // marshal it as a whole XML document.
            JAXBElement argDoc = new ObjectFactory().createGetEntryRepositoryServiceInterfaceRequest(arg);
    
            // A helper is created per call, so the fault read through getFault below belongs to
            // this exchange alone. The two strings select the marshaller and the package whose
            // JAXB classes it binds, which is the package holding the request, response and fault
            // types used here.
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            // Passes null when setStsClient has not been called yet.
            helper.setSecurityTokenServiceClient(this.stsClient);
            // Classpath resource naming the digest security policy applied to the exchange. Every
            // method in this class repeats the same path, so a policy change must be made in each
            // one.
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            // The reply comes back as the return value while failure is reported separately
            // through getFault. The return value is therefore read only after the fault check
            // below has found nothing.
            Object retDoc = helper.call(this.url,action,argDoc);
            
            // Branches are tested in order, and each one calls getFault again instead of holding
            // it in a local. A JAXBElement fault whose name matches none of the checks is not a
            // RuntimeException, so it reaches the final branch and yields "Unknown Exception
            // thrown: " plus its toString. A RuntimeException fault is rethrown as a new
            // RuntimeException carrying only its message, so the original type and stack trace are
            // not kept.
            if( helper.getFault() == null ){
            
            // On success the reply must be a JAXBElement wrapping the response type; any other
            // object makes this cast throw ClassCastException rather than a holder exception.
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetEntryRepositoryServiceInterfaceResponseType retType = (GetEntryRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                return retType.getEntryPathUrl();
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryNotFoundException")) ){
                // Reached only for a JAXBElement fault named RepositoryNotFoundException in the
                // service namespace. QName equality compares the namespace URI and local part and
                // ignores the prefix, so both must match exactly.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    // The fault body is cast to ExceptionType. A matching element with a different
                    // payload would throw ClassCastException here instead of the holder.
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
                    // Attaches the server's ExceptionType so callers can read the remote details
                    // from the holder they catch.
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                // Same mapping for RepositoryException. The order of the three name checks does
                // not change the outcome, because a fault element carries exactly one name.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","SecurityException")) ){
                // SecurityException faults map to SecurityExceptionHolder in the same way, with
                // the server's ExceptionType attached.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    SecurityExceptionHolder e = new SecurityExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Same exchange as getEntry but with dirPathUrl. Returns the dirPathUrl field of the response
     * and maps the same three named faults to their holders.
     */
    public String getDirectory( String reposName, String dirPathUrl )
        throws RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, 
            SecurityExceptionHolder{

        
        // Only this action and the request and response types differ from getEntry; the helper
        // setup and fault handling are identical copies.
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getDirectory";
        
    
        GetDirectoryRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetDirectoryRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            arg.setDirPathUrl(dirPathUrl);
            JAXBElement argDoc = new ObjectFactory().createGetDirectoryRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            // Same call sequence as in getEntry, and the fault checks again start from getFault,
            // with success meaning null.
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetDirectoryRepositoryServiceInterfaceResponseType retType = (GetDirectoryRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // The result is read from the response, not echoed from the argument passed in.
                return retType.getDirPathUrl();
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryNotFoundException")) ){
                // Same three-way mapping as getEntry: RepositoryNotFoundException,
                // RepositoryException and SecurityException, each checked by full qualified name.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","SecurityException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    SecurityExceptionHolder e = new SecurityExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Sends a directory name instead of a path URL and returns the dirPathUrl of the response, so
     * the input is a name and the result is whatever path the service reports for it. Maps the
     * same three named faults as getEntry.
     */
    public String getDirectoryFromName( String reposName, String dirName )
        throws RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder, 
            SecurityExceptionHolder{

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getDirectoryFromName";
        
    
        GetDirectoryFromNameRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetDirectoryFromNameRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            arg.setDirName(dirName);
            // Wrapped as a JAXBElement for the same reason as the other requests: the element name
            // is needed to marshal it as a document.
            JAXBElement argDoc = new ObjectFactory().createGetDirectoryFromNameRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetDirectoryFromNameRepositoryServiceInterfaceResponseType retType = (GetDirectoryFromNameRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // The response field is dirPathUrl, the same name getDirectory returns, even
                // though the request carried dirName.
                return retType.getDirPathUrl();
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryNotFoundException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","SecurityException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    SecurityExceptionHolder e = new SecurityExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Declares only RepositoryExceptionHolder, so only a fault element named RepositoryException
     * becomes a checked exception. A fault element named RepositoryNotFoundException or
     * SecurityException is not a RuntimeException and ends in the "Unknown Exception thrown"
     * branch.
     */
    public String ensurePath( String reposName, String dirPathUrl )
        throws RepositoryExceptionHolder{

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/ensurePath";
        
    
        EnsurePathRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createEnsurePathRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            arg.setDirPathUrl(dirPathUrl);
            // Request carries the repository name and the directory path the service is asked to
            // ensure.
            JAXBElement argDoc = new ObjectFactory().createEnsurePathRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                EnsurePathRepositoryServiceInterfaceResponseType retType = (EnsurePathRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // Callers get the path reported back in the response, not the argument they passed
                // in.
                return retType.getDirPathUrl();
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                // The only checked mapping in this method; its payload handling is the same as in
                // getEntry.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Sends three strings and returns nothing, so success is shown only by the absence of a fault.
     * Only RepositoryException fault elements become checked; other fault elements reach the
     * unknown-exception branch.
     */
    public void refreshPathUrl( String reposName, String pathUrl, String changeType )
        throws RepositoryExceptionHolder{

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/refreshPathUrl";
        
    
        RefreshPathUrlRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createRefreshPathUrlRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            arg.setPathUrl(pathUrl);
            // changeType is sent as a free string; this side checks no allowed values.
            arg.setChangeType(changeType);
            JAXBElement argDoc = new ObjectFactory().createRefreshPathUrlRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            // The return value is discarded, since this operation returns nothing; only the fault
            // recorded by the helper decides the outcome.
            helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            
                return;
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                // A RepositoryException fault element is turned into RepositoryExceptionHolder
                // with the server's ExceptionType attached.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Declares no checked exceptions, so every fault ends as a RuntimeException. A service fault
     * element, even a known name such as RepositoryException, yields the "Unknown Exception
     * thrown" message built from the element's toString.
     */
    public String getName( String reposName )
        {

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getName";
        
    
        GetNameRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetNameRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createGetNameRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            // Only two outcomes follow this check: an unwrapped name on success, or an unchecked
            // exception.
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetNameRepositoryServiceInterfaceResponseType retType = (GetNameRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // Returns the repositoryName field of the response.
                return retType.getRepositoryName();
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Same shape as getName: one parameter, no checked exceptions, and every fault unchecked.
     */
    public String getRepositoryId( String reposName )
        {

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getRepositoryId";
        
    
        GetRepositoryIdRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetRepositoryIdRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createGetRepositoryIdRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetRepositoryIdRepositoryServiceInterfaceResponseType retType = (GetRepositoryIdRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // Returns the repositoryId field of the response.
                return retType.getRepositoryId();
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * One-argument form, sent under the ensureRepositoryContentExists action. Void, so a null
     * fault means success; only RepositoryException fault elements become checked.
     */
    public void ensureRepositoryContentExists( String reposName )
        throws RepositoryExceptionHolder{

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/ensureRepositoryContentExists";
        
    
        EnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createEnsureRepositoryContentExistsRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createEnsureRepositoryContentExistsRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            // Return value ignored; the fault alone tells success from failure.
            helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            
                return;
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Overload with a root folder name. Java picks it by argument count, and it uses its own
     * action and request type, so it runs a different remote operation from the one-argument form.
     */
    public void ensureRepositoryContentExists( String reposName, String rootFolderName )
        throws RepositoryExceptionHolder{

        
        // Besides the request type, this action suffix is what separates the two overloads on the
        // wire; both must stay distinct.
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/ensureRepositoryContentExistsForrootfolder";
        
    
        EnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createEnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            // rootFolderName is passed through unchanged; no check is made on this side.
            arg.setRootFolderName(rootFolderName);
            JAXBElement argDoc = new ObjectFactory().createEnsureRepositoryContentExistsForrootfolderRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            
                return;
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryException")) ){
                // The fault mapping matches the one-argument overload: RepositoryException only.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryExceptionHolder e = new RepositoryExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Declares only RepositoryNotFoundExceptionHolder. Fault elements named RepositoryException or
     * SecurityException are not matched here and become the unknown-exception RuntimeException.
     */
    public String getHomeDirectory( String reposName )
        throws RepositoryNotFoundExceptionHolder{

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getHomeDirectory";
        
    
        GetHomeDirectoryRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetHomeDirectoryRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createGetHomeDirectoryRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetHomeDirectoryRepositoryServiceInterfaceResponseType retType = (GetHomeDirectoryRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // Returns the homeDirectory field of the response.
                return retType.getHomeDirectory();
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryNotFoundException")) ){
                // The only checked mapping in this method, built the same way as in getEntry.
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Mirrors getHomeDirectory, with the same single checked mapping for
     * RepositoryNotFoundException, but sends the getRootDirectory action.
     */
    public String getRootDirectory( String reposName )
        throws RepositoryNotFoundExceptionHolder{

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/getRootDirectory";
        
    
        GetRootDirectoryRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createGetRootDirectoryRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createGetRootDirectoryRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                GetRootDirectoryRepositoryServiceInterfaceResponseType retType = (GetRootDirectoryRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // Returns the rootDirectory field of the response.
                return retType.getRootDirectory();
            }
    
            else if( helper.getFault() instanceof JAXBElement && 
              ((JAXBElement) helper.getFault()).getName().equals( new QName("http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2","RepositoryNotFoundException")) ){
                JAXBElement exDoc = (JAXBElement) helper.getFault();
                    ExceptionType ex = (ExceptionType) exDoc.getValue();
                    RepositoryNotFoundExceptionHolder e = new RepositoryNotFoundExceptionHolder();
                    e.setExceptionType(ex);
                    throw( e );
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Returns a boolean read through isHasReportRepositoryService. No checked exceptions are
     * declared, so a failed call never answers false; it throws a RuntimeException instead.
     */
    public boolean hasReportRepositoryService( String reposName )
        {

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/hasReportRepositoryService";
        
    
        HasReportRepositoryServiceRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createHasReportRepositoryServiceRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createHasReportRepositoryServiceRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            Object retDoc = helper.call(this.url,action,argDoc);
            
            if( helper.getFault() == null ){
            
            JAXBElement retDocType = (JAXBElement) retDoc;
                HasReportRepositoryServiceRepositoryServiceInterfaceResponseType retType = (HasReportRepositoryServiceRepositoryServiceInterfaceResponseType) retDocType.getValue();        
                // The primitive return means the answer is strictly true or false on the success
                // path.
                return retType.isHasReportRepositoryService();
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method

    /**
     * Void and declares no checked exceptions, so every fault, named or not, becomes a
     * RuntimeException. This instance keeps no closed flag, so later calls through the same proxy
     * are still sent.
     */
    public void close( String reposName )
        {

        
        String action = "http://www.ralnoro.com/xml/schema/sas-svcs/reportrepository-9.2/RepositoryServiceInterface/close";
        
    
        CloseRepositoryServiceInterfaceRequestType arg = new ObjectFactory().createCloseRepositoryServiceInterfaceRequestType();
        arg.setReposName(reposName);
            JAXBElement argDoc = new ObjectFactory().createCloseRepositoryServiceInterfaceRequest(arg);
    
            ProxyHelper helper = new ProxyHelper("jaxbMarshaller", "com.ralnoro.svcs.reportrepository.client.domain");  
            helper.setSecurityTokenServiceClient(this.stsClient);
            helper.setSecurityPolicy("com/ralnoro/svcs/commons/webservice/client/security/securityPolicyDigestClient.xml");
            // Return value discarded; the outcome is read from getFault alone.
            helper.call(this.url,action,argDoc);
            
            // The only success test; with no named fault checks in this method, any non-null fault
            // goes straight to the unchecked branches.
            if( helper.getFault() == null ){
            
            
                return;
            }
    
            else if( helper.getFault() instanceof RuntimeException )
                throw( new RuntimeException(((RuntimeException) helper.getFault()).getMessage() ));
            
            else
              throw( new RuntimeException("Unknown Exception thrown: " + helper.getFault().toString()));
    
        }//end method




}// end class RepositoryServiceInterfaceProxy
