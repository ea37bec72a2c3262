package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceBase;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceException;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationEntry;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationException;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationService;
import com.ralnoro.ibiomatics.ofs.core.security.AuthenticationToken;
import com.ralnoro.ibiomatics.ofs.core.security.impl.PrincipalImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.Subject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

/**
 * This class implements an SDD authentication service. Without an
 * authentication token it uses the local username; otherwise it takes the
 * username and password from the token and tries to log in to the SDD
 * with them.
 * 
 * The defaults shown to the user are configured via the init params
 * useridDefault, passwordDefault and savecredsDefault, e.g.:
 * 
 * <init-param>
 *    <param-name>useridDefault</param-name>
 *    <param-value>...</param-value>
 * </init-param>
 */
public class ObjectModelAuthenticationService extends ServiceBase implements AuthenticationService {
    private static Log log = LogFactory.getLog(ObjectModelAuthenticationService.class.getName());
    
    protected static final String SAVECREDS = "savecreds";
    protected static final String PASSWORD = "password";
    protected static final String USERID = "userid";
    
    public void init(ServiceConfig config) throws ServiceException {
        log.info("ObjectModel authentication service initializing");
        super.init(config);
        log.info("ObjectModel authentication service finished initializing");
    }

    /**
     * Authenticates the user and returns the result as a JAAS subject.
     *
     * @throws AuthenticationException
     */
    public Subject authenticate(AuthenticationToken authentToken)
            throws AuthenticationException {

        String userid = null;
        String password = null;
        // With no token, the local username is accepted without any password check. The resulting
        // subject then carries no private credential.
        if(authentToken == null) {
            // Try to authenticate as the local user
            try {
                userid = ObjectModelHandler.getLocalUsername();
            } catch (Exception ex) {
                // Any failure to read the local username is reported only as "No username"; the
                // cause is not attached.
                throw new AuthenticationException("No username");
            }
        }
        else {
            Map authentMap = authentToken.getAuthenticationInfo();
            
            AuthenticationEntry useridEntry =
                (AuthenticationEntry)authentMap.get(USERID);
            if (useridEntry == null){
                throw new AuthenticationException("Userid is null");
            }
            // The entry value is cast to String. A non-String value throws ClassCastException, not
            // AuthenticationException.
            userid = (String)useridEntry.getValue();
    
            // Retrieve the password from the authentication token
            AuthenticationEntry passwordEntry = 
                (AuthenticationEntry)authentMap.get(PASSWORD);
            // A missing password entry is reported with the message "Invalid username".
            if(passwordEntry == null) {
                throw new AuthenticationException("Invalid username");
            }
            password = (String)passwordEntry.getValue();
        
            // See if we can authenticate
            try {
                // The domain config's "provider" init param is passed through to the login. Any
                // login failure becomes an AuthenticationException with the cause kept.
                ObjectModelHandler.authenticate(userid, password, 
                        getDomain().getDomainConfig().getInitParam("provider"));
            } catch (Exception e) {
                throw new AuthenticationException("Can't login to SDD", e);
            }
        }
        
        Subject s = new Subject();
        s.getPrincipals().add(new PrincipalImpl(userid));
        // Only token-based logins store the password. It is stored as bytes in the platform
        // default charset.
        if(password != null)
            s.getPrivateCredentials().add(password.getBytes());
        return s; 
    }
    
    public LinkedHashMap getAuthenticationInfo() {
        // LinkedHashMap keeps the insertion order userid, password, savecreds. The keys match the
        // ones authenticate reads back from the token.
        LinkedHashMap ret = new LinkedHashMap(3);
        ret.put(USERID, new AuthenticationEntry(USERID, "User name:", 
                "T,30", getInitParam("useridDefault")));
        ret.put(PASSWORD, new AuthenticationEntry(PASSWORD, "Password:", 
                "P,30", getInitParam("passwordDefault")));
        ret.put(SAVECREDS, new AuthenticationEntry(SAVECREDS, "Save this information", 
                "X,30", getInitParam("savecredsDefault")));
        
        return ret;
    }
    
    /**
     * Each of these calls builds a new ObjectModelHandler for the given token.
     */
    public String getEmailAddress(DomainToken token) throws Exception {
        return new ObjectModelHandler(token).getEmailAddress();
    }
    
    public List loadUserBatch(DomainToken token, Document xml) throws Exception {
        return new ObjectModelHandler(token).loadUserBatch(xml);
    }
    
    public List loadGroupBatch(DomainToken token, Document xml) throws Exception {
        return new ObjectModelHandler(token).loadGroupBatch(xml);
    }

}
