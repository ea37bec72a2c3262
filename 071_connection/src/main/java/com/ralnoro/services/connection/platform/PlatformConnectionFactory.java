/*
 * Obtains pooled connections for a user context by turning the context's identities into
 * PlatformPasswordCredential logins and passing each to the inherited getConnection(login, wait,
 * logger) until one succeeds. The public overloads resolve the wait and the factory's domain list,
 * then the private overload first redirects logging to the user context's own logger when it can.
 * When useOMRShortcut has been set by configIsInOMR, a single login carrying only the user context
 * is tried. Otherwise three passes run: identities already held per domain, login callbacks for
 * domains still untried, then passwordless trusted identities from other domains through a
 * recursive call. A successful login is recorded in the session cache by addToCacheUtil, and an
 * exhausted search throws a LoginException whose message depends on how many domains were
 * configured and tried.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.net.util.VerySimpleFormatter;
import com.ralnoro.services.connection.Cluster;
import com.ralnoro.services.connection.ConnectionFactory;
import com.ralnoro.services.connection.ConnectionFactoryAdminInterface;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.Credential;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.LoginException;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.PoolingKernel;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.util.LoggerHandler;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The PlatformConnectionFactory is a connection factory which obtains
 * connections for user contexts using the identities those contexts hold.
 */
public class PlatformConnectionFactory
    extends ConnectionFactory
    implements PlatformConnectionFactoryInterface {
    /**
     * Session attribute name under which each session's PlatformUserCacheUtil is stored and looked
     * up by addToCacheUtil.
     */
    private static final String cacheKey = "com.ralnoro.services.connection.platform.cacheKey";
    private static final String clusterClassName = Cluster.class.getName();
    private static final String clusterMethName = "getConnection";
    /**
     * Shared log filter installed on the logger only for the duration of each connection attempt,
     * so expected failures reported by Cluster.getConnection do not surface as severe errors.
     */
    private static Filter filter =
        new Filter() {
            public boolean isLoggable(LogRecord logRecord) {
                Level recLevel = logRecord.getLevel();
                String recClassName = logRecord.getSourceClassName();
                String recMethName = logRecord.getSourceMethodName();
                // All three must match to drop a record: for example a WARNING record from
                // Cluster.getConnection, or a SEVERE one from another method, is still logged.
                if (Level.SEVERE.equals(recLevel) &&
                    clusterClassName.equals(recClassName) &&
                    clusterMethName.equals(recMethName)) {
                    return false;
                } else {
                    return true;
                }
            }
        };

    /**
     * False until configIsInOMR finds a PoolingKernel; when true the private getConnection skips
     * the identity walk entirely.
     */
    private boolean useOMRShortcut;

    /**
     * Returns a connection for the user context specified without waiting.
     * The user's identities in the factory's domains are tried first, then
     * the login callbacks of the domains not yet tried, then the user's
     * trusted identities in other domains.
     *
     * @param userContext the user context the connection is obtained for
     * @return the connection to be used
     * @throws com.ralnoro.services.connection.ConnectionFactoryException if there is a failure attempting to
     *         get a connection to the underlying Kernel
     */
    public ConnectionInterface getConnection(UserContextInterface userContext)
        throws ConnectionFactoryException {
        // A wait of 0 asks for a connection without waiting for one to become available.
        return getConnection(userContext, 0);
    }

    /**
     * Returns a connection for the user context specified.
     * The user's identities in the factory's domains are tried first, then
     * the login callbacks of the domains not yet tried, then the user's
     * trusted identities in other domains.
     *
     * @param userContext the user context the connection is obtained for
     * @param wait the number of milliseconds to wait for a connection to become available
     * @return the connection to be used
     * @throws com.ralnoro.services.connection.ConnectionFactoryException if there is a failure attempting to
     *         get a connection to the underlying Kernel
     */
    public ConnectionInterface getConnection(UserContextInterface userContext,
                                             long wait) throws ConnectionFactoryException {
        // The full configured domain list is used here; the trusted-identity pass calls the
        // private overload again with a one-element list instead.
        List cxfDomainList = getDomains();
        return getConnection(userContext, wait, cxfDomainList);
    }

    /**
     * Tries each candidate login in turn against the domains in cxfDomainList; LoginException from
     * single attempts is absorbed so the next candidate can be tried, while other
     * ConnectionFactoryException failures propagate at once.
     */
    private ConnectionInterface getConnection(UserContextInterface userContext,
                                              long wait,
                                              List cxfDomainList) throws ConnectionFactoryException {
        // Without a user context there are no identities to try, so the connection is requested
        // with the wait alone.
        if (userContext == null) {
            return getConnection(wait);
        }

        // Used only in log and exception messages.
        String name = "UNKNOWN";
        LoggerInterface bipLogger = null;
        // If getName throws, getLogger is never reached, so bipLogger stays null and the factory
        // logger is kept.
        try {
            name = userContext.getName();
            bipLogger = userContext.getLogger();
        } catch (RemoteException re) {
            // keep the default name
        }

        ConnectionFactoryAdminInterface admin = getAdminInterface();
        Logger logger = admin.getLogger();
        // Redirection needs both a user-context logger and a LoggerHandler on the factory logger;
        // the first LoggerHandler found supplies the logging context.
        if (bipLogger != null) {
            // find the logging context of the factory logger's handler
            String loggingContext = null;
            Handler[] handlerArray = logger.getHandlers();
            for (int i = 0;i < handlerArray.length; i++) {
                Handler h = handlerArray[i];
                if (h instanceof LoggerHandler) {
                    loggingContext = ((LoggerHandler)h).getLoggingContext();
                    break;
                }
            }
            if (loggingContext != null) {
                // log to the user context's logger instead of the factory logger
                VerySimpleFormatter formatter = new VerySimpleFormatter(false);
                Handler handler = new LoggerHandler(bipLogger, formatter, loggingContext);
                // A fresh anonymous logger per call keeps the added handler and the temporary
                // filters away from the factory's shared logger, and disabling parent handlers
                // stops records from also reaching the root handlers.
                logger = Logger.getAnonymousLogger();
                logger.setLevel(Level.ALL);
                logger.addHandler(handler);
                logger.setUseParentHandlers(false);
            }
        }

        ConnectionInterface connection;

        // Single attempt: a LoginException is not caught here, so it reaches the caller unchanged;
        // cxfDomainList must hold at least one domain for get(0).
        if (useOMRShortcut == true) {
            // use the first domain of the factory; the credential
            // carries the user context but no user name or password
            String spoofDomain = (String)cxfDomainList.get(0);

            // User name, password and identity are null; the credential carries the user context
            // and the whole domain list instead.
            PasswordCredential login =
                new PlatformPasswordCredential(null, null,
                                               spoofDomain, userContext,
                                               null, cxfDomainList);

            // suppress Cluster's severe getConnection records during this attempt
            Filter tempFilter = logger.getFilter();
            try {
                logger.setFilter(filter);
                connection = getConnection(login, wait, logger);
                // Reached only when getConnection returned, so only working logins are cached.
                addToCacheUtil(userContext, login);
            } finally {
                logger.setFilter(tempFilter);
            }
            return connection;
        }

        // walk the configured domain list; for each domain walk the
        // userContext's identities in that domain and attempt to get a
        // connection. If that fails, try the login callbacks of the domains
        // without identities, and finally the user's trusted identities
        // in the remaining domains.

        int cxfDomainListSize = cxfDomainList.size();
        // Domains for which at least one identity was obtained, whether or not it worked; later
        // passes skip them and the final message reports them.
        Set triedDomainSet = new HashSet(cxfDomainListSize);
        // Most recent failure, chained as the cause of the final LoginException when any domain
        // was tried.
        Exception lastException = null;

        // try the available identities for each domain in the domain list
        Iterator cxfDomainIterator = cxfDomainList.iterator();
        while (cxfDomainIterator.hasNext()) {
            String cxfDomain = (String)cxfDomainIterator.next();
            // The false flag asks only for identities the user context already holds, without
            // running a login callback.
            PrivilegedExceptionAction action =
                new IdentityGetterAction(userContext, cxfDomain, false);
            List identityList = null;
            try {
                // Any checked exception thrown by run arrives wrapped in PrivilegedActionException
                // and is unwrapped to be logged and remembered.
                identityList = (List)AccessController.doPrivileged(action);
            } catch (PrivilegedActionException pae) {
                Exception e = pae.getException();
                lastException = e;
                StringBuffer buf = new StringBuffer("Unable to obtain identity for user ");
                buf.append(name).append(" in domain ").append(cxfDomain).append(":");
                logger.log(Level.INFO, buf.toString(), e);
            }
            // A failed lookup or an empty list leaves the domain untried, which lets the callback
            // pass below attempt it.
            if (identityList == null || identityList.size() <= 0) {
                continue;
            }
            // Marked before any attempt, so a domain whose identities all fail is still skipped by
            // the callback and trust passes.
            triedDomainSet.add(cxfDomain);
            Iterator identityItor = identityList.iterator();
            while (identityItor.hasNext()) {
                UserIdentityInterface identity = (UserIdentityInterface)identityItor.next();
                String userName = (String)identity.getPrincipal();
                String password = (String)identity.getCredential();
                PasswordCredential login =
                    new PlatformPasswordCredential(userName, password,
                                                   cxfDomain, userContext,
                                                   identity, cxfDomainList);

                // suppress Cluster's severe getConnection records during this attempt
                Filter tempFilter = logger.getFilter();
                try {
                    logger.setFilter(filter);
                    // A LoginException moves on to the next identity; any other
                    // ConnectionFactoryException ends the whole search.
                    connection = getConnection(login, wait, logger);
                    addToCacheUtil(userContext, login);
                    return connection;
                } catch (LoginException le) {
                    // log the failure and try the user's next identity
                    lastException = le;
                    StringBuffer buf = new StringBuffer("Attempt to authorize identity ");
                    buf.append(userName).append(" for user ").append(name).append(" in domain ");
                    buf.append(cxfDomain).append(" failed. The following traceback is for information only. ");
                    buf.append("The user may have another identity which may be valid for this factory.");
                    logger.log(Level.INFO, buf.toString(), le);
                    // Identities rejected as invalid are removed from the user context so they are
                    // not offered again; a RemoteException during removal is ignored and the loop
                    // continues.
                    if (le instanceof InvalidCredentialsException) {
                        try {
                            userContext.removeIdentity(identity);
                        } catch (RemoteException re) { // ignored
                        }
                    }
                } finally {
                    logger.setFilter(tempFilter);
                }
            }
        }

        // try the callbacks in each domain
        cxfDomainIterator = cxfDomainList.iterator();
        // Second pass: only domains that yielded no identities in the first pass are tried.
        while (cxfDomainIterator.hasNext()) {
            String cxfDomain = (String)cxfDomainIterator.next();
            if (triedDomainSet.contains(cxfDomain)) {
                continue;
            }
            PrivilegedExceptionAction action =
                new IdentityGetterAction(userContext, cxfDomain, true);
            List identityList = null;
            try {
                identityList = (List)AccessController.doPrivileged(action);
            } catch (PrivilegedActionException pae) {
                Exception e = pae.getException();
                lastException = e;
                StringBuffer buf = new StringBuffer("Unable to obtain identity for user ");
                buf.append(name).append(" by executing login callback in domain ").append(cxfDomain).append(":");
                logger.log(Level.INFO, buf.toString(), e);
            }
            if (identityList == null || identityList.size() <= 0) {
                continue;
            }
            triedDomainSet.add(cxfDomain);
            Iterator identityItor = identityList.iterator();
            while (identityItor.hasNext()) {
                UserIdentityInterface identity = (UserIdentityInterface)identityItor.next();
                String userName = (String)identity.getPrincipal();
                String password = (String)identity.getCredential();
                PasswordCredential login =
                    new PlatformPasswordCredential(userName, password,
                                                   cxfDomain, userContext,
                                                   identity, cxfDomainList);

                // suppress Cluster's severe getConnection records during this attempt
                Filter tempFilter = logger.getFilter();
                try {
                    logger.setFilter(filter);
                    connection = getConnection(login, wait, logger);
                    addToCacheUtil(userContext, login);
                    return connection;
                } catch (LoginException le) {
                    // log the failure and try the user's next identity
                    lastException = le;
                    StringBuffer buf = new StringBuffer("Attempt to authorize identity ");
                    buf.append(userName).append(" for user ").append(name).append(" in domain ");
                    buf.append(cxfDomain).append(" failed. The following traceback is for information only. ");
                    buf.append("The user may have another identity which may be valid for this factory.");
                    logger.log(Level.INFO, buf.toString(), le);
                    if (le instanceof InvalidCredentialsException) {
                        try {
                            userContext.removeIdentity(identity);
                        } catch (RemoteException re) { // ignored
                        }
                    }
                } finally {
                    logger.setFilter(tempFilter);
                }
            }
        }

        // look for trust logins
        PrivilegedExceptionAction action = new IdentityGetterAction(userContext, null, false);

        List identityList = null;
        try {
            identityList = (List)AccessController.doPrivileged(action);
        } catch (PrivilegedActionException pae) {
            Exception e = pae.getException();
            lastException = e;
            StringBuffer buf = new StringBuffer("Unable to obtain identities for user ");
            buf.append(name).append( " while searching for trusted login domain");
            buf.append(":");
            logger.log(Level.INFO, buf.toString(), e);
        }
        if (identityList != null && identityList.size() > 0) {
            Iterator identityItor = identityList.iterator();
            while (identityItor.hasNext()) {
                UserIdentityInterface identity = (UserIdentityInterface)identityItor.next();
                String trustDomain = identity.getDomain();
                // Identities in domains already tried, and identities not yet authenticated, are
                // skipped.
                if (triedDomainSet.contains(trustDomain) || identity.isAuthenticated() == false) {
                    continue;
                }
                String userName = (String)identity.getPrincipal();
                String password = (String)identity.getCredential();
                // Only passwordless identities lead to an attempt; an authenticated identity that
                // has a password is passed over in this pass.
                if (password == null || password.length() == 0) { // trusted identities carry no password
                    // try again with just this identity's domain
                    List trustDomainList = new ArrayList(1);
                    trustDomainList.add(trustDomain);
                    try {
                        // Restarts the whole search limited to the identity's domain, with its own
                        // tried-domain set; a LoginException from it continues with the next
                        // trusted identity.
                        connection = getConnection(userContext, wait, trustDomainList);
                        return connection;
                    } catch (LoginException le) {
                        // try the next trusted identity
                    }
                }
            }
        }

        // no identity succeeded; report the domains that were tried
        int triedDomainSetSize = triedDomainSet.size();
        // Message choice: with one configured domain the message names that domain; with zero
        // tried domains no cause is chained, since no identity was attempted.
        if (cxfDomainListSize == 1) {
            String cxfDomain = (String)cxfDomainList.get(0);
            // These patterns receive only the domain, while the branch below also passes the user
            // name.
            if ("unknown".equals(name)) {
                if (triedDomainSetSize == 0) {
                    String messageIndex = "cxp.000.ex.msg";
                    String messagePattern = RB.getStringResource(messageIndex);
                    String message = Message.format(messagePattern, messageIndex, cxfDomain);
                    throw new LoginException(message);
                } else {
                    String messageIndex = "cxp.001.ex.msg";
                    String messagePattern = RB.getStringResource(messageIndex);
                    String message = Message.format(messagePattern, messageIndex, cxfDomain);
                    throw new LoginException(message, lastException);
                }
            } else {
                if (triedDomainSetSize == 0) {
                    String messageIndex = "cxp.002.ex.msg";
                    String messagePattern = RB.getStringResource(messageIndex);
                    String message = Message.format(messagePattern, messageIndex, cxfDomain, name);
                    throw new LoginException(message);
                } else {
                    String messageIndex = "cxp.003.ex.msg";
                    String messagePattern = RB.getStringResource(messageIndex);
                    String message = Message.format(messagePattern, messageIndex, cxfDomain, name);
                    throw new LoginException(message, lastException);
                }
            }
        } else {
            // construct a list of domain names for the factory domain list
            StringBuffer cxfDomainStrBuf = new StringBuffer(60);
            cxfDomainIterator = cxfDomainList.iterator();
            while (cxfDomainIterator.hasNext()) {
                String cxfDomain = (String)cxfDomainIterator.next();
                cxfDomainStrBuf.append(cxfDomain).append(',');
            }
            int cxfDomainStrL = cxfDomainStrBuf.length();
            cxfDomainStrBuf.setCharAt(cxfDomainStrL - 1, '>');
            String cxfDomainStr = cxfDomainStrBuf.toString();

            if (triedDomainSetSize == 0) {
                String messageIndex = "cxp.004.ex.msg";
                String messagePattern = RB.getStringResource(messageIndex);
                String message = Message.format(messagePattern, messageIndex, cxfDomainStr, name);
                throw new LoginException(message);
            } else if (triedDomainSetSize == 1) {
                // With exactly one tried domain, that domain is named on its own; for example
                // configured A, B, C and tried {B} yields cxp.005 with B, the name and "A,B,C>".
                String cxfDomain = (String)triedDomainSet.toArray()[0];
                String messageIndex = "cxp.005.ex.msg";
                String messagePattern = RB.getStringResource(messageIndex);
                String message = Message.format(messagePattern, messageIndex, cxfDomain, name, cxfDomainStr);
                throw new LoginException(message, lastException);
            } else {
                // construct a list of domain names for the tried domain set
                StringBuffer triedDomainStrBuf = new StringBuffer(60);
                // HashSet iteration order is unspecified, so tried domains may appear in a
                // different order from the configured list.
                Iterator triedDomainIterator = triedDomainSet.iterator();
                while (triedDomainIterator.hasNext()) {
                    String triedDomain = (String)triedDomainIterator.next();
                    triedDomainStrBuf.append(triedDomain).append(',');
                }
                int triedDomainStrL = triedDomainStrBuf.length();
                triedDomainStrBuf.setCharAt(triedDomainStrL - 1, '>');
                String triedDomainStr = triedDomainStrBuf.toString();

                String messageIndex = "cxp.006.ex.msg";
                String messagePattern = RB.getStringResource(messageIndex);
                String message = Message.format(messagePattern, messageIndex, cxfDomainStr, name, triedDomainStr);
                throw new LoginException(message, lastException);
            }
        }
    }

    /**
     * Enables the shortcut only when the kernel is a PoolingKernel; otherwise the flag keeps its
     * current value.
     */
    protected void configIsInOMR() {
        if (getKernel() instanceof PoolingKernel) {
            useOMRShortcut = true;
        }
    }

    /**
     * Wraps the identity lookup so it can run through AccessController.doPrivileged; a null domain
     * means all identities, otherwise the domain and callback flag select them.
     */
    private class IdentityGetterAction
        implements PrivilegedExceptionAction {
        private UserContextInterface userContext;
        private String domain;
        private boolean callback;

        protected IdentityGetterAction(UserContextInterface userContext, String domain, boolean callback) {
            this.userContext = userContext;
            this.domain = domain;
            this.callback = callback;
        }

        public Object run()
            throws Exception {
            if (domain != null) {
                // The callback flag decides whether a login callback may run; the third argument
                // is always null here.
                return userContext.getIdentitiesByDomain(domain, callback, null);
            } else {
                return userContext.getIdentities();
            }
        }
    }

    /**
     * Records a successful login in the session's PlatformUserCacheUtil; with no session nothing
     * is recorded, and when the session cannot be locked or reached the login is removed from the
     * kernel's cache instead.
     */
    private void addToCacheUtil(UserContextInterface userContext, Credential login) {
        ConnectionFactoryKernel kernel =
            getKernel();
        try {
            SessionContextInterface sessionContext =
                userContext.getSessionContext();
            if (sessionContext == null) {
                return;
            }
            Object sessionLock = null;
            try {
                // The lock is named after this class; an IllegalStateException is treated as an
                // unusable session, so the login is removed rather than added.
                sessionLock = sessionContext.lock(getClass().getName());
            } catch(IllegalStateException ise) {
                PlatformUserCacheUtil.remove(kernel, login);
                return;
            }
            try {
                PlatformUserCacheUtil util = null;
                // create the session's cache only once
                synchronized (sessionContext) {
                    util =
                        (PlatformUserCacheUtil)sessionContext.getAttribute(cacheKey);
                    if (util == null) {
                        util = new PlatformUserCacheUtil();
                        sessionContext.setAttribute(cacheKey, util);
                    }
                }
                // Added while the session lock is held but outside the monitor, so other sessions'
                // caches are not blocked.
                util.add(kernel, login);
            } finally {
                // Released in finally, so the session lock is freed even if add throws.
                sessionContext.unlock(sessionLock);
            }
        } catch(RemoteException re) {
            // Any RemoteException from the session context, including during unlock, falls back to
            // removing the login.
            PlatformUserCacheUtil.remove(kernel, login);
        }
    }
}
