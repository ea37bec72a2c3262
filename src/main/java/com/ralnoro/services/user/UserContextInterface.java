/*
 * Declares the remote view of one signed-in user's state: identities that are added, removed,
 * looked up by domain and authenticated, repositories and their servers, profile, logger, session
 * context, locale, a keyed store of shared resources, and a callback handler for challenges. Every
 * method can throw RemoteException, and lookups that reach servers or repositories can also throw
 * ServiceException.
 */
package com.ralnoro.services.user;

import com.ralnoro.metadata.remote.CredentialResolver;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * What is known of one signed-in user: identities, repositories, profile, logger and session. As a
 * CredentialResolver it answers the metadata layer's requests for the user's login of a domain.
 */
public interface UserContextInterface extends Remote, CredentialResolver {
    void addException(Exception exception) throws RemoteException;
    void addIdentity(UserIdentityInterface identity) throws RemoteException;
    void addRepository(Object repository) throws RemoteException;
    /**
     * Takes an identity and an options Map, and reports success as a boolean instead of declaring
     * a ServiceException.
     */
    boolean authenticate(UserIdentityInterface ident, Map options) throws RemoteException;
    void destroy() throws RemoteException;
    ServerInterface getAuthServer() throws ServiceException, RemoteException;
    RemoteCallbackHandler getChallengeCallbackHandler() throws RemoteException;
    List getIdentities() throws RemoteException;
    /**
     * Unlike getIdentityByDomain, this returns a List, so one domain can yield several identities.
     * It also takes a challenge flag and prompt text, and can throw ServiceException.
     */
    List getIdentitiesByDomain(String domain, boolean issueChallenge, String challengePrompt) throws RemoteException, ServiceException;
    UserIdentityInterface getIdentityByDomain(String domain) throws RemoteException;
    String getKey() throws RemoteException;
    LoggerInterface getLogger() throws RemoteException;
    long getLoginTime() throws RemoteException;
    String getName() throws RemoteException;
    IdentityInterface getPerson() throws RemoteException;
    Set getPrincipals() throws RemoteException;
    ProfileInterface getProfile() throws RemoteException;
    List getRepositories() throws RemoteException;
    /** The servers of the user's repositories, each once. */
    List getServers() throws RemoteException;
    /** The locale that the user's work is done in. */
    void setLocale(Locale locale) throws ServiceException, RemoteException;
    RepositoryInterface getRepository(String name) throws ServiceException, RemoteException;
    /** The user id the authentication server resolved the user to. */
    String getResolvedUserId() throws ServiceException, RemoteException;
    SessionContextInterface getSessionContext() throws RemoteException;
    Object getSharedResource(String key) throws RemoteException;
    String getUniqueId() throws RemoteException;
    boolean isDestroyed() throws RemoteException;
    /**
     * Pairs with getSharedResource, which reads a value back by the same String key. This
     * signature does not fix what the returned Object means.
     */
    Object putSharedResource(String key, Object value) throws RemoteException;
    void removeIdentity(UserIdentityInterface identity) throws RemoteException;
    void removeRepository(Object repository) throws RemoteException;
    /**
     * Pairs with getChallengeCallbackHandler, which returns the handler set here.
     */
    void setChallengeCallbackHandler(RemoteCallbackHandler handler) throws RemoteException;
    void setKey(String key) throws RemoteException;
    /**
     * Declares IllegalStateException, so the call can be refused depending on the context's state.
     */
    void setPerson(IdentityInterface identity) throws RemoteException, IllegalStateException;
    void setSessionContext(SessionContextInterface session) throws RemoteException;
}
