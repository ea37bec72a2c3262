package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.impl.TextStoreImpl;
import com.ralnoro.metadata.remote.impl.TextStoreImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;

/**
 * @sas-class OMA type="TextStore"
 */
public class OMRTextStore extends Metadata implements TextStoreInterface
{
    /**
     * Cached Class object for this type, filled in lazily by the public constructors. No lock is
     * held, so two threads may both look it up, but Class.forName returns the same Class object
     * each time.
     */
    static Class omrTextStoreClass;

    /**
     * @exclude
     * Constructor
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the metadata server.
     */
    public OMRTextStore() throws RemoteException
    {
        // Public constructors pass this class's own Class to the protected ones. Subclasses call
        // the protected ones directly with their own Class instead.
        this( omrTextStoreClass == null ?
              ( omrTextStoreClass =
                classForName("com.ralnoro.services.information.metadata.OMRTextStore"))
              : omrTextStoreClass );
    }
    /**
     * @exclude
     * Constructor
     *
     * @param TextStore handle to the corresponding remote object
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the metadata server.
     */
    public OMRTextStore(TextStore TextStore) throws RemoteException
    {
        this(TextStore, omrTextStoreClass == null ?
              ( omrTextStoreClass =
                classForName("com.ralnoro.services.information.metadata.OMRTextStore"))
              : omrTextStoreClass);
    }

    /**
     * @exclude
     * Constructor
     *
     * @param TextStoreImpl handle to the corresponding remote object
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the metadata server.
     */
    public OMRTextStore(TextStoreImpl TextStoreImpl) throws RemoteException
    {
        this(TextStoreImpl, omrTextStoreClass == null ?
              ( omrTextStoreClass =
                classForName("com.ralnoro.services.information.metadata.OMRTextStore"))
              : omrTextStoreClass);
    }
    /**
     * @exclude
     * Constructor
     *
     * @param textStoreStub handle to the corresponding remote object
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the metadata server.
     */
    public OMRTextStore(TextStoreImpl_Stub textStoreStub) throws RemoteException
    {
        this(textStoreStub, omrTextStoreClass == null ?
              ( omrTextStoreClass =
                classForName("com.ralnoro.services.information.metadata.OMRTextStore"))
              : omrTextStoreClass);
    }

    /**
     * @exclude
     * Constructor
     *
     * @param repos the repository in which the object resides
     * @param name the name to associate with the OM
     * @param parent the parent folder the new object is added to (may be null)
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the metadata server.
     */
    public OMRTextStore(RepositoryInterface repos, String name, FolderInterface parent)
        throws RemoteException
    {
	// Same lazy Class lookup as the other public constructors, then creation on the server.
	this(repos, name, parent,
	     omrTextStoreClass == null ?
	     ( omrTextStoreClass =
	       classForName("com.ralnoro.services.information.metadata.OMRTextStore"))
	     : omrTextStoreClass);
    }

    /**
     * @exclude
     * Constructor
     *
     * @throws java.rmi.RemoteException if there is an error communicating with
     *         the metadata server.
     */
    protected OMRTextStore(Class theClass) throws RemoteException
    {
        super(theClass);
    }
    /**
     * @exclude
     */
    protected OMRTextStore(TextStore textstore, Class theClass) throws RemoteException
    {
        super(textstore, theClass);
    }

    /**
     * @exclude
     */
    protected OMRTextStore(TextStoreImpl textstore, Class theClass) throws RemoteException
    {
        super(textstore, theClass);
    }

    /**
     * @exclude
     */
    protected OMRTextStore(TextStoreImpl_Stub textstore, Class theClass) throws RemoteException
    {
	super(textstore, theClass);
    }

    /**
     * @exclude
     * Constructor
     */
    protected OMRTextStore(RepositoryInterface repos, String name, FolderInterface parent,
			   Class theClass) throws RemoteException
    {
	super(theClass);

	// Rejected before any server call. Only parent may be null.
	if (repos==null || name==null)
	    throw new IllegalArgumentException();

	// This cast is outside the try, so a repository that is not an OMIRepositoryInterface throws
	// ClassCastException to the caller instead of being logged.
	OMIRepositoryInterface omirepository = (OMIRepositoryInterface)repos;
        try {
            // Any failure from here on is caught below, logged, and passed to the caller as a
            // RemoteException.
            TextStore text = (TextStore)
                omirepository.createMetadata(name, "TextStore");
            _repositoryObject = text;
            // Set only after createMetadata has returned. If creation throws, the flag keeps the
            // value the superclass constructor left.
            _repositoryFlag = REPOSITORY_OMR;
            setRepository(repos);
	    
	    // Add the new TextStore to the parent folder
	    if (parent != null) {
		// A failure to add to the parent folder is ignored. The TextStore already exists in the
		// repository at this point even if it is not in the folder.
		try { parent.addItem(this); }
		catch (Exception ex) {}
	    }
        }
        catch (Exception e)
        {
            // Logged only when level 30000 is enabled for this class. The accessor methods below
            // log unconditionally.
            if ( isLoggingEnabled( 30000,
                                   "com.ralnoro.services.information.metadata.OMRTextStore" ) )
                logMessage
                    ( 30000,
                      RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                      "com.ralnoro.services.information.metadata.OMRTextStore", e );
            if ( e instanceof RemoteException )
                throw ( RemoteException ) e;
            throw new RemoteException( RB.getStringResource( "Metadata.accessexcept.msg.txt" ), e );
        }
    }


    /**
     * @sas-method
     * @return a String containing the text.
     *
     * @throws com.ralnoro.services.ServiceException if there is an error on the server,
     *         communicating with the server, or parsing the result.
     * @throws java.rmi.RemoteException if a Java RMI exception occurs.
     */
    public String getText() throws ServiceException,RemoteException{

        try{
            // If _repositoryObject is null or not a TextStore, the resulting runtime exception is
            // caught below and wrapped like any server error.
            TextStore text = (TextStore) _repositoryObject;
            return text.getStoredText();
        }catch(Throwable t){
            logMessage( 30000,
                          RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                          "com.ralnoro.services.information.metadata.OMRTextStore", t );
            // A ServiceException is rethrown unchanged so it is not wrapped twice. Everything
            // else, including RemoteException and Errors, becomes the cause of a new
            // ServiceException.
            if( t instanceof ServiceException)
                throw (ServiceException)t;
            else{
                 ServiceException svcex =
                    new ServiceException( t,
                                       RB.getStringResource
                                       ("Metadata.accessexcept.msg.txt"));
                throw svcex;
            }

        }
    }
    /**
     * @sas-method
     * @param text The text String to be written to the TextStore object.
     * @throws com.ralnoro.services.ServiceException if there is an error on the server,
     *         communicating with the server, or parsing the result.
     * @throws java.rmi.RemoteException if a Java RMI exception occurs.
     */
    public void setText(String text) throws ServiceException, RemoteException{
        try{
            TextStore ts = (TextStore) _repositoryObject;
            // Same handling as getText: any Throwable is logged and surfaces as a
            // ServiceException.
            ts.setStoredText(text);
        }catch(Throwable t){
            logMessage( 30000,
                          RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                          "com.ralnoro.services.information.metadata.OMRTextStore" , t);
            if ( t instanceof ServiceException )
                throw ( ServiceException ) t;
            else
            {
                 ServiceException svcex =
                    new ServiceException( t,
                                       RB.getStringResource
                                       ("Metadata.accessexcept.msg.txt"));
                throw svcex;
            }
        }
    }

    /**
     * @sas-method
     * @return a String with the role for the text.
     *
     * @throws com.ralnoro.services.ServiceException if there is an error on the server,
     *         communicating with the server, or parsing the result.
     * @throws java.rmi.RemoteException if a Java RMI exception occurs.
     */
    public String getTextRole() throws ServiceException,RemoteException{

        try{
           TextStore text = (TextStore) _repositoryObject;
            return text.getTextRole();
        }catch(Throwable t){
            logMessage( 30000,
                          RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                          "com.ralnoro.services.information.metadata.OMRTextStore", t );
            if( t instanceof ServiceException)
                throw (ServiceException)t;
            else{
                 ServiceException svcex =
                    new ServiceException( t,
                                       RB.getStringResource
                                       ("Metadata.accessexcept.msg.txt"));
                throw svcex;
            }

        }
    }
    /**
     * @sas-method
     * @param role String containing the role being assigned to this TextStore.
     * @throws com.ralnoro.services.ServiceException if there is an error on the server,
     *         communicating with the server, or parsing the result.
     * @throws java.rmi.RemoteException if a Java RMI exception occurs.
     */
    public void setTextRole(String role) throws ServiceException, RemoteException{
        try{
            TextStore ts = (TextStore) _repositoryObject;
            // Same cast and wrapping rules as getText.
            ts.setTextRole(role);
        }catch(Throwable t){
            logMessage( 30000,
                          RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                          "com.ralnoro.services.information.metadata.OMRTextStore", t );
            if ( t instanceof ServiceException )
                throw ( ServiceException ) t;
            else
            {
                 ServiceException svcex =
                    new ServiceException( t,
                                       RB.getStringResource
                                       ("Metadata.accessexcept.msg.txt"));
                throw svcex;
            }
        }
    }
        /**
     * @sas-method
     * @return String containing the MIME type for the text.
     *
     * @throws com.ralnoro.services.ServiceException if there is an error on the server,
     *         communicating with the server, or parsing the result.
     * @throws java.rmi.RemoteException if a Java RMI exception occurs.
     *
     */
    public String getTextType() throws ServiceException,RemoteException{

        try{
           TextStore text = (TextStore) _repositoryObject;
            return text.getTextType();
        }catch(Throwable t){
            logMessage( 30000,
                          RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                          "com.ralnoro.services.information.metadata.OMRTextStore", t );
            if( t instanceof ServiceException)
                throw (ServiceException)t;
            else{
                 ServiceException svcex =
                    new ServiceException( t,
                                       RB.getStringResource
                                       ("Metadata.accessexcept.msg.txt"));
                throw svcex;
            }

        }
    }
    /**
     * @sas-method
     * @param type String containing the MIME type for the text.
     * @throws com.ralnoro.services.ServiceException if there is an error on the server,
     *         communicating with the server, or parsing the result.
     * @throws java.rmi.RemoteException if a Java RMI exception occurs.
     */
    public void setTextType(String type) throws ServiceException, RemoteException{
        try{
            TextStore ts = (TextStore) _repositoryObject;
            // Same cast and wrapping rules as getText.
            ts.setTextType(type);
        }catch(Throwable t){
            logMessage( 30000,
                          RB.getStringResource( "Metadata.accessexcept.msg.txt" ),
                          "com.ralnoro.services.information.metadata.OMRTextStore" , t);
            if ( t instanceof ServiceException )
                throw ( ServiceException ) t;
            else
            {
                 ServiceException svcex =
                    new ServiceException( t,
                                       RB.getStringResource
                                       ("Metadata.accessexcept.msg.txt"));
                throw svcex;
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error. This lets the lookup sit
     * inside the this(...) argument expressions of the constructors.
     */
    static Class classForName(String className){
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
