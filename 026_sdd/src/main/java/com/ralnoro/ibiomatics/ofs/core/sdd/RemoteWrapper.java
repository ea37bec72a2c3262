/*
 * Base for the remote wrappers. It reads a user name, password and provider once at construction.
 * Around each action passed to runPrivilegedAction, it logs in to a new SecurityContext with those
 * values and logs out afterwards.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationEntry;
import com.ralnoro.ibiomatics.security.SecurityContext;

import java.security.PrivilegedExceptionAction;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RemoteWrapper {
    private static Log log = LogFactory.getLog(RemoteWrapper.class.getName());

    private static final String PROVIDER = "provider";
    
    private DomainToken domainToken;
    /**
     * Protected so subclasses can read it; stays null when no cached userid entry exists.
     */
    protected String username;
    private String password;
    private String provider;
    
    /**
     * The credential map and both of its entries are optional. A missing map or entry leaves the
     * field null, and that null is still handed to SecurityContext at login.
     */
    public RemoteWrapper(DomainToken domainToken) {
        this.domainToken = domainToken;
        // Getting cached credentials
        Map authInfo = (Map) domainToken.getAttribute("com.ralnoro.ibiomatics.ofs.context.cachedCredentials");
        if (null != authInfo) {
            AuthenticationEntry userEntry = (AuthenticationEntry)authInfo.get("userid");
            if (userEntry != null) {
                this.username = (String)userEntry.getValue();
            }
            AuthenticationEntry passwordEntry = (AuthenticationEntry)authInfo.get("password");
            if (passwordEntry != null) {
                this.password = (String)passwordEntry.getValue();
            }
        }
        
        // Get the provider if it is stored.
        this.provider = domainToken.getDomain().getDomainConfig().getInitParam(PROVIDER);
    }

    /**
     * Logout from current security context
     * 
     * @param ctx Security context
     */
    protected void logout(SecurityContext ctx) {
        if (log.isDebugEnabled()) log.debug(">>logout");
        // Failures are logged and swallowed. Because this runs from runPrivilegedAction's finally
        // block, a logout error therefore does not replace the action's result or its exception.
        try {
            ctx.logout();
        } catch (Exception e) {
            log.error("Logging out", e);
        }
        if (log.isDebugEnabled()) log.debug("<<logout");
    }
    
    /**
     * Login to the security context
     * 
     * @return authenticated <code>SecurityContext</code> object
     * @throws Exception if the login fails
     */
    protected SecurityContext login() throws Exception {
        if (log.isDebugEnabled()) log.debug(">>login");
        SecurityContext ret = new SecurityContext(this.username, this.password, this.provider);
        try {
            ret.login();
        } catch (Exception e) {
            log.error("Logging in", e);
            // The original exception is kept as the cause, and the message names the user.
            throw new Exception("Logging in with: "+this.username, e);
        }
        if (log.isDebugEnabled()) log.debug("<<login");
        return ret;
    }
    
    public String getUsername()
    throws Exception {
        return this.username;
    }
    
    protected Object runPrivilegedAction(PrivilegedExceptionAction action) 
    throws Exception {
        // login sits before the try, so if it throws no logout is attempted. Once logged in, the
        // finally block logs out whether the action returns or throws.
        SecurityContext ctx = login();
        try {
            return ctx.run(action);
        } 
        finally {
            logout(ctx);
        }
    }
}
