package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;
import com.ralnoro.services.information.metadata.dav.DAVPersonalrepository;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * PersonalRepository is a class which represents the repository of personal
 * objects.  The personal objects may be any objects that the user wants to
 * save for their personal use.
 * 
 * @sas-class WebDAV type="PersonalRepository"
 * @exclude
 */

public class PersonalRepository extends Folder implements PersonalRepositoryInterface {

	static final long serialVersionUID = 5617949846206515365L;

	
    /**
     * Application constant : for getApplicationManager()
     */
    public static final int INBOX = 1;
    /**
     * Application constant : for getApplicationManager()
     */
    public static final int DOCUMENTS = 2;
    /**
     * Application constant : for getApplicationManager()
     */
    public static final int RESULTS = 3;

    private static final String INBOX_CLASS = "com.ralnoro.services.information.metadata.MyInbox";
    /**
     *  Short pathname for the Inbox
     */
    public static final String INBOX_PATH = "MyInbox";
    
    private static final String RESULTS_CLASS = "com.ralnoro.services.information.metadata.MyResults";
    /**
     *  Short pathname for the Results folder
     */
    public static final String RESULTS_PATH = "MyResults";
    
    private static final String DOC_CLASS = "com.ralnoro.services.information.metadata.MyDocuments";
    /**
     *  Short pathname for the Documents folder
     */
    public static final String DOC_PATH = "MyDocuments";
    
    
    // Internal DAV folders
    DAVFolder rootFolder = null;
    DAVFolder applFolder = null;

    // Map of application name to manager class name or created Folder
    Map applList = new HashMap();
    
    static Class personalRepositoryClass;

    /**
     * Constructor
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the WebDAV server.
     */
    public PersonalRepository() throws RemoteException
    {
        this(personalRepositoryClass == null ?
              ( personalRepositoryClass =
                classForName("com.ralnoro.services.information.metadata.PersonalRepository"))
              : personalRepositoryClass);
    }


    /**
     * Constructor using an existing DAVPersonalrepository.
     *
     * @param o a DAVPersonalrepository object to use as the _repositoryObject for this
     *          object.
     * @exclude
     */
    public PersonalRepository(DAVPersonalrepository o) throws RemoteException {
        this(o, personalRepositoryClass == null ?
              ( personalRepositoryClass =
                classForName("com.ralnoro.services.information.metadata.PersonalRepository"))
              : personalRepositoryClass);
    }
    /**
     * This is the real constructor for the class.  It is the same as the
     * no-arg version of the constructor, but as you can see, it is protected
     * instead of public, and it takes an additional argument, a Class object
     * for the specific function that is being requested, rather than just the
     * base class.
     *
     * @param theClass a Class object for use when looking for resources.
     * @exclude
     */
    protected PersonalRepository( Class theClass )
        throws RemoteException {
        super( theClass );
    }
    /**
     * protected constructor useful to subclasses because it takes all the
     * internal variables as arguments instead of just the name.
     *
     * @param o the DAVPersonalrepository object to use for internal calls.
     * @exclude
     */
    protected PersonalRepository(DAVPersonalrepository o, Class theClass)
        throws RemoteException
    {
        super(o, theClass);
        // Only this constructor registers the default applications. The Class-only constructor
        // starts with an empty application map.
        loadApplicationList();
    }

    
    /**
     * Gets the Application Manager for a specified application.
     * The application must have been registered and its application
     * manager class must be loadable.
     *
     * @param applname The application identifier
     * @return the Application Manager Folder for the specified application (or null)
     * @throws RemoteException
     */
    public FolderInterface getApplicationManager(String applname) throws ServiceException, RemoteException
    {
        FolderInterface fMgr = null;
        
    	// Only this flag value is handled. Any other value returns null.
    	switch (this._repositoryFlag)
    	{
    	    case REPOSITORY_DAV :
    	    	DAVFolderInterface d = (DAVFolderInterface)this._repositoryObject;
    	    	
	    		// Unregistered names fall through and return null.
	    		if (applList.containsKey(applname)) {
	    			Object o = applList.get(applname);
	    			// A String value is the manager class name from registration. The first call
	    			// resolves it to a folder and caches that folder in the map, so later calls
	    			// return the same folder.
	    			if (o instanceof String) {
		    			String loaderClassName = (String)o;
		    			
		    			DAVFolderInterface resource = null;
		    	    	try {
		    				// get current class loader
		    				ClassLoader cl = this.getClass().getClassLoader();	    				
		    				// get the Manager Loader class
		    				Class loaderClass = cl.loadClass(loaderClassName);
				    		// get the application folder name from the Manager Loader class
		    				Field field = loaderClass.getDeclaredField("applicationExtension");
				    		// The field must be static, since it is read with a null instance. A
				    		// missing, non-static or non-String field ends in the ServiceException
				    		// below.
				    		String ext = (String)field.get(null);
				    		
		    				// see if the folder already exists
			    			fMgr = getSubfolder(ext);
			    			// An existing subfolder with the extension name is reused, so repeated
			    			// first calls in different JVMs do not create duplicates.
			    			if (fMgr==null) {
			    				fMgr = makeSubfolder(ext);		    				
			    			}
		    			} catch (Throwable t) {
		    				// catches all exceptions
		    				throw new ServiceException(t, 
		    						RB.getStringResource("PersonalRepository.loaderr.ex.txt"));
		    			}
		    			
		    			// Replace value in the map with the new Folder object
		    			applList.put(applname, fMgr);
	    			} else {
	    				// A cached folder, held only in this JVM's map.
	    				fMgr = (FolderInterface)o;
	    			}
	    			return fMgr;
	    		}
		}
    	return fMgr;
    }
    
    /**
     * Gets the Application Manager for a specified application.
     * The application must have been registered and its application
     * manager class must be loadable.
     *
     * @param applId The application identifier
     * @return the Application Manager Folder for the specified application (or null)
     * @throws RemoteException
     */
    public FolderInterface getApplicationManager(int applId) throws ServiceException, RemoteException
    {
    	String applname = "";
    	
    	switch (this._repositoryFlag)
    	{
    	    case REPOSITORY_DAV :
    	    	
    	    	// Ids other than INBOX, DOCUMENTS and RESULTS leave the switch and return null. A
    	    	// lookup succeeds only when each applicationExtension equals a key registered in
    	    	// loadApplicationList.
    	    	switch(applId)
    	    	{
    	    		case INBOX :
    	    			applname = MyInbox.applicationExtension;
    	    			return getApplicationManager(applname);
    	    			
    	    		case DOCUMENTS :
    	    			applname = MyDocuments.applicationExtension;
    	    			return getApplicationManager(applname);
    
    	    		case RESULTS :
    	    			applname = MyResults.applicationExtension;
    	    			return getApplicationManager(applname);
    	    	}
		}
    	return null;
    }
    
    /**
     * Register an application Manager Folder for the name specified.  The name can be anything
     * that the application uses to identify itself also the path name in
     * the Personal Folders.
     *
     * @param applname The application identifier
     * @param FolderManagerClassName The Fully qualified name of the FolderManager Class.
     * @return always true.
     */
    public boolean registerApplication(String applname, String FolderManagerClassName) throws RemoteException
    {
    	// A second registration of the same name is ignored, even with a different class name, and
    	// the result is still true.
    	if (!applList.containsKey(applname)) {
        	// Add to the map to track active applications
			// At first the value is the loader class.  getApplicationManager()
			// replaces this with the created Folder object (local to the JVM).
    		applList.put(applname, FolderManagerClassName);

    		// Set Persistent List
    		saveApplicationList();
    	}

    	return true;
    }
    
    /**
     * Gets a list of registered applications for this user.
     *
     * @return a List object containing the listed applications
     * @throws RemoteException
     */
    public List getSupportedApplications() throws RemoteException
    {
    	// A copy of the keys, so callers cannot change the registrations through it.
    	return new ArrayList(applList.keySet());
    }
    
    /* Internal Methods */
    
    private void saveApplicationList()  throws RemoteException
    {
    	// check Application Folders have been initialized
    	if (applFolder == null) {
    		// Until applFolder is set, registrations stay only in memory.
    		return;
    	}
    	
    	try {
    		// Save each item in the map
    		Iterator appls = applList.entrySet().iterator();
    		while (appls.hasNext()) {
    			Map.Entry me = (Map.Entry)appls.next();
    			// If item already exists, delete it.
        		DAVItemInterface applItem = (DAVItemInterface)applFolder.getItem((String)me.getKey());
        		// Each entry is deleted and recreated rather than updated in place. Every save
        		// rewrites all entries, not only the new one.
        		if (applItem!=null) {
        			applItem.delete();
        		}
    			applItem = applFolder.createItem((String)me.getKey(), "applitem");
    			applItem.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}FolderManagerClass", me.getValue());
    			applItem.update();
    		}
		} catch (ServiceException e) {
			// A ServiceException stops the remaining entries from being saved and is only printed.
			// A RemoteException still propagates.
			e.printStackTrace();
		}
    }
    
    private void loadApplicationList() throws RemoteException
    {
    	registerApplication("MyInbox", INBOX_CLASS);
    	registerApplication("MyDocuments", DOC_CLASS);
    	registerApplication("MyResults", RESULTS_CLASS);
    }
    
    /**
     * Gets the unique string that defines the type of this object.
     *
     * @return the type that identifies this object
     * @throws RemoteException
     */
    public String getType() throws java.rmi.RemoteException
    {
        return new String("PersonalRepository");
    }

    /**
     * Same unchecked lookup as in OMRTextStore, usable inside constructor argument expressions.
     */
    static Class classForName(String className){
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
