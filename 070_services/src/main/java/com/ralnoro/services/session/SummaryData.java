package com.ralnoro.services.session;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.user.ProfileInterface;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

/**
 * An instance of this class contains summary data; user profile, user context, and creation time.
 * 
 */
public class SummaryData extends UnicastRemoteObject implements SummaryDataInterface {

    /** The user profile for this session. */
    private ProfileInterface _profile = null;

    /** The user context name, the administrative IUO of this session. */
    private String _userContextName = null;

    /** The list of email addresses. */
    private List _emails = null;

    /** The login time of this session. */
    private long _loginTime;

    /** The unique Id for this session. */
    private String _uniqueId = null;

    /** The session context id for this session. */
    private String _sessionContextId = null;

    /**
     * Create a summary data object with no login time, unique id or session context id.
     * 
     * @param profile The user profile for the user on the other end of this session.
     * @param userName The user name of the empowered (aka not a proxied user).
     * @param addresses The email addresses for this user.
     * @throws RemoteException Thrown if an underlying remote method call throws a remote exception.
     */
    SummaryData(ProfileInterface profile, String userName, List addresses) throws RemoteException {
        // A login time of 0 and null ids mark a summary that carries no session identity.
        this(profile, userName, addresses, 0L, null, null);
    }

    /**
     * Create a summary data object.
     * 
     * @param profile The user profile for the user on the other end of this session.
     * @param userName The user name of the empowered (aka not a proxied user).
     * @param addresses The email addresses for this user.
     * @param loginTime The time the user logged in.
     * @param uniqueId The unique id for this user.
     * @param sessionContextId The session context id for this user.
     * @throws RemoteException Thrown if an underlying remote method call throws a remote exception.
     */
    SummaryData(ProfileInterface profile, String userName, List addresses, long loginTime, String uniqueId, String sessionContextId) throws RemoteException {

        // super must be the first statement, so the Class is loaded and cached inline instead of
        // in a local variable. The first argument caches it, and the second reuses the cached
        // value. Port 0 lets the system choose the port. The object is exported here with the
        // socket factories that SSLRMISocketFactories assigns to this class, and a failed export
        // throws RemoteException.
        super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(summaryDataClass == null ? (summaryDataClass = loadClass("com.ralnoro.services.session.SummaryData")) : summaryDataClass),
                SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(summaryDataClass == null ? (summaryDataClass = loadClass("com.ralnoro.services.session.SummaryData")) : summaryDataClass)); // NON-NLS

        _profile = profile;
        _userContextName = userName;
        // The caller's list reference is stored as given. The getter hands out copies, so later
        // changes by the original caller are still visible here.
        _emails = addresses;

        _loginTime = loginTime;

        _uniqueId = uniqueId;

        _sessionContextId = sessionContextId;
    }

    /**
     * Get the user profile associated with this session.
     * 
     * @return the user profile.
     * @throws RemoteException This exception is thrown by the service to indicate a problem occurred while attempting to invoke this
     *             <code> UnicastRemoteObject </code> method.
     */
    public ProfileInterface getProfile() throws RemoteException {
        return _profile;
    }

    /**
     * Get the user name for the empowered user for this session. This is the (admin) iuo for this session.
     * 
     * @return the user name for this session.
     * @throws RemoteException This exception is thrown by the service to indicate a problem occurred while attempting to invoke this
     *             <code> UnicastRemoteObject </code> method.
     */
    public String getUsername() throws RemoteException {
        return _userContextName;
    }

    /**
     * Get a copy of the list of email address for this session.
     * 
     * @return the list of email address, empty if none were given.
     * @throws RemoteException This exception is thrown by the service to indicate a problem occurred while attempting to invoke this
     *             <code> UnicastRemoteObject </code> method.
     */
    public List getEmailAddresses() throws RemoteException {
        List emailAddresses = null;

        if (_emails != null) {
            // A copy is returned so that callers cannot change the stored list through the result.
            // A null list yields an empty list, never null.
            emailAddresses = new ArrayList(_emails);
        } else {
            emailAddresses = new ArrayList();
        }

        return emailAddresses;
    }

    /**
     * Get the login time of the user's session.
     * 
     * @return the login time.
     * @throws RemoteException This exception is thrown by the service to indicate a problem occurred while attempting to invoke this
     *             <code> UnicastRemoteObject </code> method.
     */
    public long getLoginTime() throws RemoteException {
        // This is 0 when the summary was built with the three-argument constructor.
        return _loginTime;
    }

    /**
     * Get the unique identifier of the session for a user.
     * 
     * @return the unique identifier of the user's session.
     * @throws RemoteException This exception is thrown by the service to indicate a problem occurred while attempting to invoke this
     *             <code> UnicastRemoteObject </code> method.
     */
    public String getUniqueId() throws RemoteException {
        return _uniqueId;
    }

    /**
     * Get the session context id for this session. This id is used to remove this session from the session service.
     * 
     * @return the unique session context id for this session.
     * @throws RemoteException This exception is thrown by the service to indicate a problem occurred while attempting to invoke this
     *             <code> UnicastRemoteObject </code> method.
     */
    public String getSessionContextUniqueId() throws RemoteException {
        return _sessionContextId;
    }

    static Class summaryDataClass;

    /**
     * 
     * Equivalent to the static X.class expressions, but without requiring that class literals of unknown classes be available when compiling.
     * 
     * @param className the name of the class.
     * @return the Class object.
     */
    static Class loadClass(final String className) {
        try {
            // Same conversion as in the other classes. The super call in the constructor needs it
            // to avoid checked exceptions.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
