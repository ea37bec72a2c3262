package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.KeywordImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.LdapRepositoryInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.ldap.Sasstoredprocess;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.storedprocess.StoredProcessServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>A Stored Process metadata object.  This can 
 * be used to create a Stored Process and get it from the 
 * repository.
 * </p>
 */

public class StoredProcess extends Metadata implements StoredProcessInterface, Serializable {
    
    
    static final long serialVersionUID = 1117188391856400359L;
   
    ////////////////////////////////////////
    //cached class objects
    static Class storedProcessServiceInterfaceClass;
    /**
     * Both Class fields are filled lazily on first use through classForName and then reused.
     */
    static Class storedProcessClass;
    
    ////////////////////////////////////////
    //class methods
    public static StoredProcessServiceInterface getStoredProcessService( ) throws ServiceException {
        // Any Throwable other than ServiceException, including a failed cast, leaves the service
        // null. That then ends in the no-service ServiceException below.
        StoredProcessServiceInterface storedProcessService = null;
        try {
            storedProcessService = (StoredProcessServiceInterface)
                DiscoveryService.defaultInstance().findService( 
                    new ServiceTemplate(new Class[] {storedProcessServiceInterfaceClass == null ? (storedProcessServiceInterfaceClass = classForName("com.ralnoro.services.storedprocess.StoredProcessServiceInterface")) : (storedProcessServiceInterfaceClass)}, null) );
         } catch (Throwable t) {
            if (t instanceof ServiceException) throw (ServiceException)t;
            storedProcessService = null;
         }
        if (storedProcessService == null) throw new ServiceException( RB.getStringResource("StoredProcess.noservice.msg.txt"));
        return storedProcessService;
    }
    
    ////////////////////////////////////////
    //instance methods
    public StoredProcess() throws RemoteException {
        // classForName is used because a try block cannot wrap the argument of a super call.
        super(storedProcessClass == null ? (storedProcessClass = classForName("com.ralnoro.services.storedprocess.metadata.StoredProcess")) : storedProcessClass);
    }
    
    /**
     * Construct a stored process version of a pertinent 
     * repository object.
     * @param o - one of <code>ClassifierMap</code> for OMI, <code>Sasstoredprocess</code> 
     *             for LDAP.
     * @exception RemoteException a communication problem occurred.
     */
    public StoredProcess(Object o) throws RemoteException {
        super(o, storedProcessClass == null ? (storedProcessClass = classForName("com.ralnoro.services.storedprocess.metadata.StoredProcess")) : storedProcessClass);
        // The base constructor has already run when this check rejects an unsupported repository
        // object.
        if (!(o instanceof ClassifierMap) && !(o instanceof Sasstoredprocess))
            throw new RuntimeException(Message.format(RB.getResources(), "StoredProcess.badctorobject.msg.txt", 
                                                      o.getClass().getName()));
    }
    
    /**
     * Construct a StoredProcess.
     * @param repos is the repository in which to create the stored process.  Can be a
     * <code>OMIRepositoryInterface</code> or an <code>LdapRepositoryInterface</code>
     * @param name is the name of the stored process to be created
     * @param parent is a folder object
     * @throws IllegalArgumentException if any argument is null or the repository type is not supported.
     * @throws RemoteException if a communication restriction or error was encountered.
     */
    public StoredProcess(RepositoryInterface repos, 
                                      String name,
                                      FolderInterface parent) throws RemoteException {
        this();
        // All three arguments are required. A null in any of them, or an unsupported repository
        // type, throws IllegalArgumentException.
        if (repos != null && name != null && parent != null) {
            if (repos instanceof OMIRepositoryInterface) {
                Root root = (Root)parent.getRepositoryEntity();
                
                MdObjectStore store = (MdObjectStore)root.getObjectStore();
                MdFactory factory = store.getFactory();
                ClassifierMap map = (ClassifierMap)factory.createComplexMetadataObject(store, null, name, "ClassifierMap", root.getRepositoryID());
                _repositoryObject = map;
                // Flag 2 marks an OMI ClassifierMap, and the keyword and service methods switch on
                // it.
                _repositoryFlag = 2;
                setRepository(repos);
                // add the new map to the parent
                try
                {
                    // Any exception from linking into the parent is discarded, so construction
                    // still succeeds with the map created.
                    parent.addItem(this);
                }
                catch(Exception ex)
                {
                }
            } else if (repos instanceof LdapRepositoryInterface) {
                // Build a canonical DN from the name attribute and the parent's DN.
                Sasstoredprocess sp = new Sasstoredprocess();
                
                // Example: name Sales under a parent with DN ou=SP,o=x gives the name attribute,
                // then =Sales,ou=SP,o=x.
                String dn = sp.getNameAttribute() + "=" + name + "," + parent.getReposId(); 
                sp = new Sasstoredprocess(repos, dn);
                _repositoryObject = sp;
                // Flag 1 marks an LDAP Sasstoredprocess.
                _repositoryFlag = 1;
                setRepository(repos);
            } else throw new IllegalArgumentException();
        } else throw new IllegalArgumentException();
    }
    
    ////////////////////////////////////////
    //interface implementations
    public String getType( ) throws RemoteException {
        return new String("StoredProcess");
    }

    public List getKeywords() throws RemoteException {
        // Returns a fresh list, so changes to it do not reach the repository. Use addKeyword and
        // removeKeyword for that.
        switch (_repositoryFlag) {
        case 1: {
            Sasstoredprocess lsproc = (Sasstoredprocess)_repositoryObject;
            return new ArrayList(lsproc.getSaskeywordList());
        }
        case 2: {
            Root cmeta = (Root)_repositoryObject;
            ArrayList list = new ArrayList( );
            
            try {
                AssociationList v = cmeta.getKeywords();
                
                Iterator e = v.iterator();
                while (e.hasNext()) {
                    Keyword k = (Keyword)e.next();
                    // Only keyword names are returned, not the Keyword objects.
                    list.add(k.getName());
                }
                return list;
            } catch (Exception ex) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                                "com.ralnoro.services.storedprocess.metadata.StoredProcess", ex);
                }
            }
        }
        // A failed OMI read is logged and then falls through to here, so it returns null just like
        // an unknown flag.
        default:
            return null;
        }
    }
    
    public void addKeyword(String keyword) throws RemoteException {
        // On OMI, failures are logged and not thrown. An unknown flag does nothing.
        switch (_repositoryFlag) {
        
        case 1: {
            Sasstoredprocess lsub = (Sasstoredprocess)_repositoryObject;
            lsub.addSaskeyword(keyword);
            break;
        }
        
        case 2: {
            Root sub = (Root)_repositoryObject;
        
            try {
                AssociationList al = sub.getKeywords();
                // A new Keyword carrying only the name is added to the association list.
                KeywordImpl k = new KeywordImpl();
                k.setName(keyword);
                al.add(k);
                break;
            } catch (Exception ex) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                                "com.ralnoro.services.storedprocess.metadata.StoredProcess", ex);
                }
            }
        }
        }
        
    }
    
    public void removeKeyword(String keyword) throws RemoteException {
        // Like addKeyword, an OMI failure here is only logged.
        switch (_repositoryFlag) {
        
        case 1: {
            Sasstoredprocess lsub = (Sasstoredprocess)_repositoryObject;
            lsub.removeSaskeyword(keyword);
            break;
        }
        
        case 2: {
            
            Root sub = (Root)_repositoryObject;
        
            try {
                AssociationList al = sub.getKeywords();
                KeywordImpl k = new KeywordImpl();
                k.setName(keyword);
                al.remove(k);
                break;
            } catch (Exception ex) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                                "com.ralnoro.services.storedprocess.metadata.StoredProcess", ex);
                }
            }
        }
        }
        
    }
    
    public com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext) throws ServiceException, RemoteException {
        // Service objects can only be made for OMI-backed stored processes. Every other flag
        // returns null.
        switch (_repositoryFlag) {
        case 2:   
			try
			{
				StoredProcessServiceInterface spService = getStoredProcessService();
				try
				{
					// Any failure while creating the service object is wrapped in a
					// ServiceException with the cause kept.
					return spService.newStoredProcess(sessionContext, this);
				}
				catch(Exception e)
				{
					throw new ServiceException(e, RB.getStringResource("StoredProcess.createerror.msg.txt"));
				}
			}
			catch(ClassCastException cce)
			{
				throw new ServiceException(RB.getStringResource("StoredProcess.needremote.msg.txt"));
            }
        default:     return null;
        }
    }
    
    /**
     * Check the name conforms to a valid OMR name.
     *
     * @param name a String value
     * @exception RemoteException if a communication restriction or error was encountered.
     * @throws IllegalArgumentException if the argument does not conform to the 
     *                                  naming rules of OMR.  This
     *                                  exception will only be thrown for OMR, 
     *                                  not LDAP.
     */
    public void setName(String name) throws RemoteException {
        // Names must be OMR legal if the repo is OMR.
        if ((_repositoryFlag == 2) && !(Names.validateOMRObjectName(name, true)))
            throw new IllegalArgumentException(RB.getStringResource("StoredProcess.invalidName.msg.txt"));
        
        super.setName(name);
    }

    /**
     * Map this stored process's metadata object name to the filesystem of the
     * specified host type.
     * 
     * @return the name of the stored process mapped to filesystem rules.
     * @param hostOS is the host operating system code
     * @param prefix is the prefix passed to the name mapping
     * @param suffix is the suffix passed to the name mapping
     * @throws RemoteException if a communication restriction or error was encountered.
     * @throws IllegalArgumentException if the name can't be mapped.
     */
    public String mapNameToFilesystem(int hostOS, 
                                      String prefix, 
                                      String suffix) 
      throws RemoteException, IllegalArgumentException {
      
      // Uses the current metadata name, so a later rename changes the result.
      return Names.mapNameToFilesystem(this.getName(), hostOS, prefix, suffix);
    }
    
    /**
     * Map the path URL of this stored process to the filesystem of the
     * specified host type.
     * 
     * @return the path URL of the stored process mapped to filesystem rules.
     * @param hostOS is the host operating system code
     * @param prefix is the prefix passed to the name mapping
     * @param suffix is the suffix passed to the name mapping
     * @throws ServiceException if there is an underlying service problem.
     * @throws RemoteException if a communication restriction or error was encountered.
     * @throws IllegalArgumentException if the URL can't be mapped.
     */
    public String mapUrlToFilesystem(int hostOS, String prefix, 
                                     String suffix) 
      throws ServiceException, RemoteException, IllegalArgumentException {
      
      return Names.mapUrlToFilesystem(this.getPathUrl().toString(), 
                                      hostOS, prefix, suffix);
    }

    /**
     * @param className is the name of the class to load.
     * @exception NoClassDefFoundError when the class can't be found.
     */
    static Class classForName(String className) {
        // Turns the checked ClassNotFoundException into an Error so that this call can be used
        // inline in field and super-call expressions.
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
