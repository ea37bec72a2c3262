package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.impl.ServerContextImpl;
import com.ralnoro.metadata.remote.impl.ServerContextImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
 * OMRServerContext; implements class for the ServerContextInterface interface
 */

public class OMRServerContext extends OMRServer implements ServerContextInterface 
{
	/**
	 * Our cached class.
	 */
	static Class serverContextClass = null;

    /**
     * <code>OMRServerContext</code> creates a <code>ServerContext</code> query
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerContext() throws RemoteException 
    {
        // Nothing may run before super(...), so the static class cache is filled inside the
        // argument. This class has no constructor taking a Class, so the class passed up is always
        // OMRServerContext, also when a subclass is built.
        super(serverContextClass == null ?
        	(serverContextClass = classForName("com.ralnoro.services.information.metadata.OMRServerContext")) :
        	serverContextClass);
    }

    /**
     * <code>OMRServerContext</code> wraps a Base Foundation <code>ServerContext</code>
     * in a new <code>OMRServerContext</code> object
     *
     * @param sc ServerContext object to be wrapped
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerContext(ServerContext sc) throws RemoteException 
    {
        super(sc, serverContextClass == null ?
        	(serverContextClass = classForName("com.ralnoro.services.information.metadata.OMRServerContext")) :
        	serverContextClass);
	}

    /**
     * <code>OMRServerContext</code> wraps a Base Foundation <code>ServerContextImpl</code>
     * in a new <code>OMRServerContext</code> object
     *
     * @param sc ServerContext server object to convert to native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerContext(ServerContextImpl sc) throws RemoteException 
    {
        super(sc, serverContextClass == null ?
        	(serverContextClass = classForName("com.ralnoro.services.information.metadata.OMRServerContext")) :
        	serverContextClass);
	}

    /**
     * <code>OMRServerContext</code> wraps a Base Foundation <code>ServerContextImpl_Stub</code>
     * in a new <code>OMRServerContext</code> object
     *
     * @param sc ServerContext remote object to convert into a native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerContext(ServerContextImpl_Stub sc) throws RemoteException 
    {
        super(sc, serverContextClass == null ?
        	(serverContextClass = classForName("com.ralnoro.services.information.metadata.OMRServerContext")) :
        	serverContextClass);
	}

    /**
     * Creates an <code>ServerContextInterface</code> object under parent with the name
     * <code>name</code>.
     *
     * @param repos OMI repository object to move to
     * @param name ServerContext name
     * @param parent parent object (folder) to add the metadata object under
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerContext(RepositoryInterface repos, String name, FolderInterface parent)
		                      throws RemoteException
	{
        // Base construction runs first and the arguments are checked afterwards. Any null among
        // repos, name and parent ends in IllegalArgumentException.
        super(serverContextClass == null ?
        	(serverContextClass = classForName("com.ralnoro.services.information.metadata.OMRServerContext")) :
        	serverContextClass);
        if((repos != null) && (name != null) && (parent != null))
		{
            // The object store and repository ID come from the parent, so the new ServerContext
            // lives in the parent's repository.
            Root root = (Root)parent.getRepositoryEntity();
            MdObjectStore ostore = (MdObjectStore)root.getObjectStore();
            MdFactory factory = ostore.getFactory();
            ServerContext serv = (ServerContext)factory.createComplexMetadataObject(ostore,
                null, name, "ServerContext", root.getRepositoryID());

            // These are set before setRepository and addItem, so the wrapper already holds the new
            // object when both of them run.
            _repositoryObject   = serv;
            _repositoryFlag     = REPOSITORY_OMR;

            setRepository(repos);
            try
			{
                // A failure here is swallowed. The created object remains in the store even when
                // it is not filed under the parent.
                parent.addItem(this);
            }
			catch(Exception iea)
			{
            }
        } 
		else 
		{
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the metadata type of the object
     *
     * @return the metadata type of the object
     * 
     * @exception RemoteException generic java class for remote/client problems
     */
    public String getType() throws RemoteException 
    {
        // A new instance is returned on each call, so compare the type with equals.
        return new String("ServerContext");
    }
	
    // needed for infrastructure
    // look up class for based on class name
    static Class classForName(String name)
    {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
}

// EOF OMRServerContext
