/*
 * Places a result package in the MyResults folder of a personal repository, addressed by WebDAV
 * URLs. determineResultsLocation must run first. It fetches the folder, takes its URL, and picks a
 * relative path, then records folder URL plus path as the result location. For a new instance it
 * probes candidate names until the server answers 404; when overwriting it reuses the collection
 * hint. getSmartObject later reads the package back through the folder and path that this step
 * stored. The WebDAV probes use credentials resolved from the personal repository's user context
 * and domain.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

public class WebDAVPackagePRResultHints extends ResultHints {   

    static final long serialVersionUID = 5449483917663245494L;

    /**
     * Collection hint relative to MyResults: it prefixes each generated leaf name for a new
     * instance and is the whole relative path when overwriting.
     */
    private String _collectionInPR;
    /**
     * Set only by determineResultsLocation; for a new instance it has its leading slashes
     * stripped, for example "/reports/out" becomes "reports/out".
     */
    private String _relativePathToResultInstance;
    private PersonalRepositoryInterface _personalRepository;
    /**
     * Null until determineResultsLocation runs, so getSmartObject depends on that call having
     * happened first.
     */
    private FolderInterface _myResults;

    WebDAVPackagePRResultHints() {  }
 
    public void setCollectionInPR(String collectionInPR) { 
      _collectionInPR = collectionInPR;
    }
  
    public String getCollectionInPR() { 
      return _collectionInPR;
    }

    @Override
    void validate() throws InternalUseException {
      // Only overwrites need the hint, because a new instance gets a generated name instead.
      if (!isNewInstanceCreated()) {
        if (_collectionInPR == null || _collectionInPR.length() == 0) {
          /* we won't accept unnamed (by collection hint) results when overwriting */
          throw new InternalUseException(
            RB.getStringResource("WPCOMRH.noColl.ex.txt"));
        }
      }
    }
   
    void setPersonalRepository(PersonalRepositoryInterface personalRepository) { 
      _personalRepository = personalRepository;
    }

    /*
     * look up the result package in the MyResults area of the PR
     */
    @Override
    PackageInterface getSmartObject() throws ServiceException, RemoteException { 
      // Refreshed before the lookup so that the folder's current contents are searched.
      _myResults.refresh();
      PackageInterface pi = (PackageInterface)_myResults.getItem(
                                                  _relativePathToResultInstance);
      // A missing package is reported as an inconsistency, since determineResultsLocation already
      // fixed this path.
      if (pi == null) {
        String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt",
                              "\""+_relativePathToResultInstance + 
                              "\" should have been found in the MyResults area of the PR");
        throw new ServiceException(msg);
      }
      return pi;
    }

    @Override
    void determineResultsLocation(final String suggestedName, 
                                  final LoggerInterface logger) 
      throws ServiceException, RemoteException { 
  
      // locate the MyResults folder of the personal repository
      _myResults = _personalRepository.getApplicationManager(3);
  
      final String URLofPR =
        DAVRepository.getUrlFromEntityKey(_myResults.getEntityKey());
      
      if (isNewInstanceCreated()) {
        // find name for new instance
        UniqueNameGenerator.Callback callback = 
          new UniqueNameGenerator.Callback() {
            // Called once per candidate leaf name. It joins URLofPR, the collection (if any) and
            // the leaf, then opens a DAVResource on that URL. A 404 status means the name is free
            // and the relative path is returned. Any other status returns null, which marks the
            // name as taken.
            public Object isUnique(String leafName) throws Exception {
              // Credentials are resolved again for every candidate; their fields stay null when no
              // identity is found.
              Credentials credentials = getCredentials(logger);
                
              final String userName = credentials._userName;
              final String password = credentials._password;
    
              String relativePath = (_collectionInPR == null) ? leafName
                                    : URLUtil.concat(_collectionInPR, leafName);
              String nameToTry = URLUtil.concat(URLofPR, relativePath);
              DAVResource r = new DAVResource(nameToTry, userName, password, 
                                              null);
              int statusCode = r.getStatusCode();
              // The resource is closed before its status is judged, so every probe releases it
              // whichever way it goes.
              r.close();
                  
              if (statusCode == 404) {
                relativePath = URLUtil.stripLeadingSlashes(relativePath);
                return relativePath;
              }
              else 
                return null;
            }
            public String metadataTypeForErrorMessage() {
              return RB.getStringResource("UNG.pkgTyp.txt.notrans");
            }
            public String repositoryForErrorMessage() {
              return URLUtil.concat(URLofPR, _collectionInPR);
            }
          };
        
        // UniqueNameGenerator.find drives the callback with candidates derived from suggestedName,
        // and the String it returns becomes the relative path.
        try {
          // try names until one is not used in our URL
          _relativePathToResultInstance = (String)UniqueNameGenerator.find( 
                                          suggestedName, 10000, true, callback, 
                                          logger); 
        }
        catch (ServiceException se) {throw se;}
        catch (RemoteException re) {throw re;}
        catch (Exception e) {
          // Service and remote exceptions keep their types; any other failure from the callback is
          // wrapped with a no-unique-name message.
          throw new ServiceException(e, RB.getStringResource("COM.noUniq.ex.txt"));
        }
      }
      else {
        // When overwriting, the collection hint itself names the existing instance; validate
        // requires it to be non-empty.
        _relativePathToResultInstance = _collectionInPR;
      }
        
      // build the result URL and record it as the result location
      String resultURL = URLUtil.concat(URLofPR, _relativePathToResultInstance);
      // The message is formatted only when a logger exists and debug output is enabled.
      if (logger != null && logger.isDebugEnabled()) {
        String msg = com.ralnoro.text.Message.format(RB.getResources(),
                   "WPCOMRH.resltLoc.fmt.txt", resultURL);
        logger.debug(msg);
      }
      setResultLocation(resultURL);
    }

    /**
     * Returns a Credentials whose fields stay null when the repository has no user context or no
     * identity for its domain; otherwise the principal and credential become the user name and
     * password.
     */
    Credentials getCredentials(LoggerInterface logger) 
      throws RemoteException {
      
      Credentials credentials = new Credentials();
      
      RepositoryInterface ri = _personalRepository.getRepository();
      UserContextInterface uc = ri.getUserContext();
          
      if (uc != null) {  
        credentials._userIdentity = 
              GetIdentityByDomainAction.getIdentity(uc, ri.getDomain(), logger);
        if (credentials._userIdentity != null) {
          credentials._userName = (String)credentials._userIdentity.getPrincipal(); 
          credentials._password = (String)credentials._userIdentity.getCredential();
        }
      }
  
      return credentials;
    }
}
