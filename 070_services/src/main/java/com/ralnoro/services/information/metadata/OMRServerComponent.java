package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * OMRServerComponent; implements class for the ServerComponentInterface interface
 */

public class OMRServerComponent extends OMRServer implements ServerComponentInterface 
{
	/**
	 * Our cached class.
	 */
	static Class serverComponentClass = null;

    /**
     * <code>OMRServerComponent</code> creates a <code>ServerComponent</code> query
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerComponent() throws RemoteException 
    {
        // The class is cached in a static field, and the lookup sits inside the argument because
        // nothing may run before this(...). Two threads racing here both get the same Class object
        // for the same name, so a second lookup only costs time.
        this(serverComponentClass == null ?
        	(serverComponentClass = classForName("com.ralnoro.services.information.metadata.OMRServerComponent")) :
        	serverComponentClass);
    }

    /**
     * <code>OMRServerComponent</code> wraps a Base Foundation <code>ServerComponent</code>
     * in a new <code>OMRServerComponent</code> object
     *
     * @param sc ServerComponent object to be wrapped
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerComponent(ServerComponent sc) throws RemoteException 
    {
        // This uses the same lazy cache. Every public constructor passes OMRServerComponent itself
        // as the class, so a subclass that needs its own class must use the protected
        // constructors.
        this(sc, serverComponentClass == null ?
        	(serverComponentClass = classForName("com.ralnoro.services.information.metadata.OMRServerComponent")) :
        	serverComponentClass);
	}

    /**
     * <code>OMRServerComponent</code> wraps a Base Foundation <code>ServerComponentImpl</code>
     * in a new <code>OMRServerComponent</code> object
     *
     * @param sc ServerComponent server object to convert to native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerComponent(ServerComponentImpl sc) throws RemoteException 
    {
        this(sc, serverComponentClass == null ?
        	(serverComponentClass = classForName("com.ralnoro.services.information.metadata.OMRServerComponent")) :
        	serverComponentClass);
    }

    /**
     * <code>OMRServerComponent</code> wraps a Base Foundation <code>ServerComponentImpl_Stub</code>
     * in a new <code>OMRServerComponent</code> object
     *
     * @param sc ServerComponent remote object to convert into a native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerComponent(ServerComponentImpl_Stub sc) throws RemoteException 
    {
        this(sc, serverComponentClass == null ?
        	(serverComponentClass = classForName("com.ralnoro.services.information.metadata.OMRServerComponent")) :
        	serverComponentClass);
    }

    /**
     * Creates an <code>ServerComponentInterface</code> object under parent with the name
     * <code>name</code>.
     *
     * @param repos OMI repository object to move to
     * @param name ServerComponent name
     * @param parent parent object (folder) to add the metadata object under
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    public OMRServerComponent(RepositoryInterface repos, String name, FolderInterface parent)
		                      throws RemoteException
	{
		this(repos, name, parent, serverComponentClass == null ?
		  	(serverComponentClass = classForName("com.ralnoro.services.information.metadata.OMRServerComponent")) :
		   	serverComponentClass);
	}

    /**
     * <code>OMRServerComponent</code> creates a <code>ServerComponent</code> query
     *
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRServerComponent(Class theClass) throws RemoteException
    {
        super(theClass);
    }

    /**
     * <code>OMRServerComponent</code> wraps a Base Foundation <code>ServerComponent</code>
     * in a new <code>OMRServerComponent</code> object
     *
     * @param sc ServerComponent object to be wrapped
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRServerComponent(ServerComponent sc, Class theClass)
    	                         throws RemoteException
	{
		super(sc, theClass);
	}

    /**
     * <code>OMRServerComponent</code> wraps a Base Foundation <code>ServerComponentImpl</code>
     * in a new <code>OMRServerComponent</code> object
     *
     * @param sc ServerComponent server object to convert into a native object
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRServerComponent(ServerComponentImpl sc, Class theClass)
    	                         throws RemoteException
    {
        super(sc, theClass);
    }

    /**
     * <code>OMRServerComponent</code> wraps a Base Foundation <code>ServerComponentImpl_Stub</code>
     * in a new <code>OMRServerComponent</code> object
     *
     * @param sc ServerComponent remote object to convert into a native object
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRServerComponent(ServerComponentImpl_Stub sc, Class theClass)
		                         throws RemoteException
	{
        super(sc, theClass);
    }

    /**
     * Creates an <code>ServerComponentInterface</code> object under parent with the name
     * <code>name</code>.
     *
     * @param repos OMI repository object to move to
     * @param name ServerComponent name
     * @param parent parent object (folder) to add the metadata object under
     * @param theClass the class of the native object
     *
     * @exception RemoteException generic java class for remote/client problems
     */
    protected OMRServerComponent(RepositoryInterface repos, String name, FolderInterface parent,
		                         Class theClass) throws RemoteException
	{
        // Base construction runs before the arguments are checked. A null repos, name or parent
        // therefore still builds the base part and then fails with IllegalArgumentException.
        super(theClass);
        if((repos != null) && (name != null) && (parent != null))
		{
            // The new object is created in the parent's object store and under the parent's
            // repository ID, not looked up through repos. Repos is only recorded afterwards by
            // setRepository.
            Root root = (Root)parent.getRepositoryEntity();
            MdObjectStore ostore = (MdObjectStore)root.getObjectStore();
            MdFactory factory = ostore.getFactory();
            ServerComponent serv = (ServerComponent)factory.createComplexMetadataObject(ostore,
                null, name, "ServerComponent", root.getRepositoryID());

            // Both fields must be set before setRepository runs. Its override reads
            // _repositoryObject as a Root to fetch the subtree, and with the field unset that
            // fetch would fail and be dropped without notice.
            _repositoryObject   = serv;
            _repositoryFlag     = REPOSITORY_OMR;

            setRepository(repos);
            try
			{
                // A failure to file the object under the parent is ignored. The metadata object
                // still exists in the store even when addItem throws.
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
     * Sets the OMI repository associated with the metadata object
     *
     * @param repos OMI Repository object
     *
     * @exception IllegalStateException if the object is already under a repository
     * @exception RemoteException generic java class for remote/client problems
     */
    public void setRepository(RepositoryInterface repos)
    	                          throws IllegalStateException, RemoteException
	{
        // The base class runs first, so its IllegalStateException for an object already under a
        // repository stops the call before any fetch.
        super.setRepository(repos);
        try 
		{
            // Everything from here on is best effort. Any failure, including a failed cast or an
            // unset _repositoryObject, is caught below, and setRepository still returns normally.
            Root root = (Root)_repositoryObject;
            MdObjectStore ostore = (MdObjectStore)root.getObjectStore();
            MdFactory factory = ostore.getFactory();

            // fetch the server component subtree described by this template; failures are ignored
            String template  = new String(
                "<Templates>\n" +
                "  <ServerComponent>\n" +
                "    <AssociatedMachine/>\n" +
                "    <SourceConnections/>\n" +
                "    <UsedByComponents/>\n" +
                "  </ServerComponent>\n" +
                "  <TCPIPConnection Name=\"\" ApplicationProtocol=\"\"" +
                "        AuthenticationType=\"\" CommunicationProtocol=\"\"" +
                "        Desc=\"\" HostName=\"\" Port=\"\" Service=\"\">\n" +
                "    <Domain/>\n" +
                "  </TCPIPConnection>\n" +
                "  <AuthenticationDomain Name=\"\"/>\n" +
                "  <LogicalServer Name=\"\" ClassIdentifier=\"\" Desc=\"\"" +
                "     InstallationLocation=\"\" IsLicensed=\"\" Major=\"\"" +
                "     Minor=\"\" Platform=\"\" ProductIdentifier=\"\"" +
                "     ProductName=\"\" SoftwareVersion=\"\">\n" +
                "    <InitProcesses/>\n" +
                "  </LogicalServer>\n" +
                "  <Transformation Name=\"\" IsActive=\"\" IsUserDefined=\"\"" +
                "     TransformRole=\"\">\n" +
                "    <TransformSources/>\n" +
                "  </Transformation>\n" +
                "  <Group Name=\"\">\n" +
                "    <Members/>\n" +
                "    <Properties/>\n" +
                "  </Group>\n" +
                "  <Person Name=\"\" Title=\"\" />\n" +
                "  <IdentityGroup Name=\"\" >\n" +
                "    <MemberIdentities/>\n" +
                "  </IdentityGroup>\n" +
                "  <Properties Name=\"\" PropertyName=\"\" DefaultValue=\"\"/>\n" +
                "</Templates>\n");
            // These lists are local and are dropped once the call returns.
            ArrayList fragTree = new ArrayList();
            ArrayList domainList = new ArrayList();
            // OMI flags for the depth query
            int fragAllDepths = 269;
            factory.getOMIUtil().getMetadataAllDepths(root, fragTree, domainList, 
               template, fragAllDepths);
        } 
		catch(Throwable t) 
		{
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
        // A new String is returned on each call, so callers must compare the type with equals, not
        // ==.
        return new String("ServerComponent");
    }
	
    // needed for infrastructure
    // look up class for based on class name
    static Class classForName(String name)
    {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			// The lookup failure becomes an Error so that callers need not declare
			// ClassNotFoundException. Only the message is kept, not the original exception as its
			// cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
}

// EOF OMRServerComponent
