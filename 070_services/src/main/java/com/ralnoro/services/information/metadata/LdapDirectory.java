package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.ldap.Sasarchivepath;
import com.ralnoro.services.information.metadata.ldap.Sasstoredprocesspath;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A directory backed by either a Sasarchivepath or a Sasstoredprocesspath entry. Methods that read
 * type-specific attributes branch on which one _repositoryObject holds.
 */
public class LdapDirectory extends Folder
implements DirectoryInterface, java.io.Serializable {

    /**
    * Create a new empty, unconnected LdapDirectory. 
    * Using this method creates an LdapDirectory object without 
    * a name or any values for physical locations of the underlying 
    * files.
    */
    public LdapDirectory() throws java.rmi.RemoteException { super(ldapDirectoryClass==null ? ldapDirectoryClass=classForName("com.ralnoro.services.information.metadata.LdapDirectory") : ldapDirectoryClass); }

   /**
	 * Create a new empty, unconnected LdapDirectory. 
	 * Using this method creates an LdapDirectory object without 
	 * a name or any values for physical locations of the underlying 
	 * files.
	 */
	protected LdapDirectory(Class theClass) throws java.rmi.RemoteException {
		super(theClass);
	}
    /**
    * Connect an LdapDirectory to an underlying Sasarchivepath object.
    * This LdapDirectory object will represent the name, permissions, 
    * etc. of the given Sasarchivepath object.
    * @param archivePath an underlying Sasarchivepath object 
    *        for the LdapDirectory.
    */
    protected LdapDirectory(Sasarchivepath archivePath, Class theClass) throws java.rmi.RemoteException { 
		super(archivePath, theClass); 
	}

    /**
    * Connect an LdapDirectory to an underlying Sasstoredprocesspath object.
    * This LdapDirectory object will represent the name, permissions, 
    * etc. of the given Sasstoredprocesspath object.
    * @param storedProcessPath an underlying Sasstoredprocesspath object 
    *        for the LdapDirectory.
    */
    protected LdapDirectory(Sasstoredprocesspath storedProcessPath, Class theClass) throws java.rmi.RemoteException { 
		super(storedProcessPath, theClass); 
	}

    /**
    * Create a new LdapDirectory with the specified underlying repository, 
    * name, and parent.
    * @param repos an LdapRepository.
    * @param name a name for the LdapDirectory object.
    * @param parent another LdapDirectory or LdapFolder object that contains 
    *        the LdapDirectory object.
    * @throws java.rmi.RemoteException
    *         if there is a communication failure.	
    * @throws IllegalArgumentException
    *         if any parameter is null.
    */
    protected LdapDirectory(RepositoryInterface repos, String name, FolderInterface parent
				   , Class theClass) 
    throws java.rmi.RemoteException {
	// The superclass constructor has to run first, so the null check below comes after it.
	super(theClass);
		
        // All three arguments are required, because the dn is built from name and
        // parent.getReposId().
        if (repos == null || name == null || parent == null) {
			throw new IllegalArgumentException();
		}
			
		// determine what type of directory is being constructed
		if (parent.getReposId().toLowerCase().indexOf("sasstoredprocesspaths") > -1) {
			// A parent id that contains "sasstoredprocesspaths" in any case, such as
			// "cn=SASStoredProcessPaths,o=Example", makes this a stored process path.
			Sasstoredprocesspath spPath = new Sasstoredprocesspath();
			// The dn is "<name attribute>=<name>,<parent reposId>", using the name attribute of
			// the chosen entry type.
			String dn = (new StringBuffer()).append( spPath.getNameAttribute() ).append("=").
				   append( name ).append(",").append( 
                    parent.getReposId()
					).toString();
			
			spPath = new Sasstoredprocesspath(repos,dn);
			// The repository object and flag are set before setRepository, the same way in both
			// branches.
			_repositoryObject =  spPath;
			_repositoryFlag = REPOSITORY_LDAP;
			setRepository(repos);
		} else {
			// Any other parent produces an archive path entry.
			Sasarchivepath aPath = new Sasarchivepath();
			String dn = (new StringBuffer()).append( aPath.getNameAttribute() ).append("=").
				   append( name ).append(",").append( 
                    parent.getReposId()
					).toString();
                        
			aPath = new Sasarchivepath(repos,dn);
			_repositoryObject =  aPath;
			_repositoryFlag = REPOSITORY_LDAP;
			setRepository(repos);
		}
    }

    /**
     * The Class object is resolved once through classForName and cached in ldapDirectoryClass.
     * Later constructions reuse it.
     */
    public LdapDirectory(Sasarchivepath archivePath) throws RemoteException { this(archivePath, ldapDirectoryClass==null ? ldapDirectoryClass=classForName("com.ralnoro.services.information.metadata.LdapDirectory") : ldapDirectoryClass); }
    public LdapDirectory(Sasstoredprocesspath storedProcessPath) throws RemoteException { this(storedProcessPath, ldapDirectoryClass==null ? ldapDirectoryClass=classForName("com.ralnoro.services.information.metadata.LdapDirectory") : ldapDirectoryClass); }
    public LdapDirectory(RepositoryInterface repos, String name, FolderInterface parent) throws RemoteException { this(repos, name, parent, ldapDirectoryClass==null ? ldapDirectoryClass=classForName("com.ralnoro.services.information.metadata.LdapDirectory") : ldapDirectoryClass); }

    /**
    * This method returns the type of Metadata object
    * @return "Directory"
    * @throws java.rmi.RemoteException
    *         if there is a communication failure. 
    */
    public String getType() throws java.rmi.RemoteException {
        return (new String("Directory"));
    }
    
    /**
    * Returns the operating system file path of the directory. 
    * This path indicates where the underlying files are located.
    * @return the value of the saspath attribute.
    * @throws java.rmi.RemoteException
    *         if there is a communication failure. 
    */
    public String getFilePath() throws com.ralnoro.services.ServiceException, RemoteException {
		// Anything that is not a Sasarchivepath is treated as a Sasstoredprocesspath. setPath and
		// getServers make the same split.
		if (_repositoryObject instanceof Sasarchivepath) {
        	Sasarchivepath dir = (Sasarchivepath)_repositoryObject; 
        	return dir.getSaspath();
		} else {
			Sasstoredprocesspath dir = 
				(Sasstoredprocesspath)_repositoryObject;
			return dir.getSaspath();
		}
    }
    /**
    * Sets the local path name of the directory.
    * This path indicates where the underlying files are located.
    * @throws java.rmi.RemoteException
    *         if there is a communication failure. 
    */
    public void setPath(String path) throws com.ralnoro.services.ServiceException, RemoteException {
		if (_repositoryObject instanceof Sasarchivepath) {
		   	Sasarchivepath dir = (Sasarchivepath)_repositoryObject;
        	dir.setSaspath(path);
		} else {
			Sasstoredprocesspath dir = 
				(Sasstoredprocesspath)_repositoryObject;
			dir.setSaspath(path);
		}
    }

    /**
    * Always returns false.
    * @throws java.rmi.RemoteException
    */
    public boolean isBasePath() throws java.rmi.RemoteException {
		return false;
	}

    /**
    * Does nothing.
    * @throws java.rmi.RemoteException
    */
    public void setIsBasePath(boolean isBasePath) 
		throws java.rmi.RemoteException { 
	}

    /**
    * Always returns false.
    * @throws java.rmi.RemoteException
    */
    public boolean isDavEnabled() throws java.rmi.RemoteException {
		return false;
	}

    /**
    * Does nothing.
    * @throws java.rmi.RemoteException
    */
    public void setIsDavEnabled(boolean isDavEnabled) 
		throws java.rmi.RemoteException { 
	}

    /**
    * Returns a list of the MetadataInterface objects on the directory. 
    * @return a List of MetadataInterface objects.
    * @throws com.ralnoro.services.ServiceException
    *         if the repository cannot retrieve the list of MetadataInterface 
    *         objects.
    * @throws java.rmi.RemoteException
    */
    public List getFiles() throws com.ralnoro.services.ServiceException,
								  java.rmi.RemoteException {
 		return (getItems());
	}

    /**
    * Adds a MetadataInterface object to the directory.
    * @param file a MetadataInterface object.
    * @throws java.rmi.RemoteException
    *         if there is a communication failure.
    */
    public void addFile( MetadataInterface file ) 
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		addItem(file);
	}

    /**
    * Removes a Metadata file from the directory.
    * @param file another MetadataInterface object.
    * @throws java.rmi.RemoteException
    *         if there is a communication failure.
    */
    public void removeFile( MetadataInterface file ) 
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
		removeItem(file);
	}

    /**
    * Returns the servers of the directory: for an archive path the server 
    * named by its dn plus a logical server per logical name, for a stored 
    * process path the servers found for each logical name.
    * @throws java.rmi.RemoteException
    */
    public List getServers() 
		throws java.rmi.RemoteException, com.ralnoro.services.ServiceException {
		ArrayList results = new ArrayList();
		if (_repositoryObject instanceof Sasarchivepath) {
	        Sasarchivepath dir = (Sasarchivepath)_repositoryObject;
			// The server named by the archive path's dn is added first, and only when the dn is
			// non-empty.
			String serverDn = dir.getSasserverdn();
			if (serverDn != null && serverDn.length() > 0) {
	        	MetadataInterface mis = _repository.fetch( serverDn );
	        	results.add( mis );
			}
			
			List logicals = dir.getSaslogicalnameList();
			Iterator logicalIt = logicals.iterator();
			while (logicalIt.hasNext()) {
				String logical = (String)logicalIt.next();
				// All servers sharing one logical name are grouped into a single
				// LdapLogicalServer. A logical name with no match adds nothing.
				Filter filter = new ServerFilter("saslogicalname", 0, 
					logical);
				List serverResults = _repository.search(filter);
				if (serverResults != null && serverResults.size() > 0) {
					// Every match for a ServerFilter search must be an LdapServer, or the cast
					// fails.
					LdapServer[] serverArray = new LdapServer[serverResults.size()];
					Iterator serverIt = serverResults.iterator();
					int i = 0;
					while (serverIt.hasNext()) {
						serverArray[i++] = (LdapServer)serverIt.next();
					}
					results.add(new LdapLogicalServer(serverArray));
				}
			}
		} else {
			//This implies we have a Sasstoredprocesspath object
			Sasstoredprocesspath dir = 
				(Sasstoredprocesspath)_repositoryObject;
			List logicals = dir.getSaslogicalnameList();
			Iterator logicalIt = logicals.iterator();
			while (logicalIt.hasNext()) {
				String logical = (String)logicalIt.next();
				// For stored process paths, the matches are added one by one rather than grouped
				// into a logical server.
				Filter filter = new ServerFilter("saslogicalname", 0, 
					logical);
				List serverResults = _repository.search(filter);
				results.addAll(serverResults);
			}
		}
	    return results;
	}

    /**
    * Does nothing.
    * @throws java.rmi.RemoteException
    */
    public void addServer( MetadataInterface file ) 
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

    /**
    * Does nothing.
    * @throws java.rmi.RemoteException
    */
    public void removeServer( MetadataInterface file ) 
		throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {
	}

	/**
	 * A fixed serialVersionUID keeps serialized directories readable after recompiling this class.
	 */
	static final long serialVersionUID = -3762428248175880818L;

	/** Loads the named class, turning a missing class into NoClassDefFoundError. */
	static java.lang.Class classForName(java.lang.String className) {
		// The checked ClassNotFoundException is turned into an Error. This lets the lookup sit
		// inside this(...) arguments without the constructors declaring it.
		try { return java.lang.Class.forName(className); } 
		catch (java.lang.ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This starts as null and is filled on the first construction through classForName.
	 */
	static java.lang.Class ldapDirectoryClass;
}
