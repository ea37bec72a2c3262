package com.ralnoro.services.connection.platform;

import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;

import java.util.List;

/**
 * <code>PlatformPasswordCredential</code> is a class containing password
 * credential information used to obtain a connection from an instance of
 * <code>PlatformConnectionFactory</code>.  Instances of this class should be
 * created by the factory when the application
 * developer does not specify the required values directly.
 */
public class PlatformPasswordCredential extends PasswordCredential {
    //
    // Data members/variables
    //
    private UserContextInterface userContext;
    private UserIdentityInterface userIdentity;
    private List factoryDomainList;
    private static final long serialVersionUID = -3690557272142340570L;

    //
    // *** Constructors ***
    //
    protected PlatformPasswordCredential(String userName, String password,
            String domain, UserContextInterface userContext,
            UserIdentityInterface userIdentity, List factoryDomainList)   {
        super(userName, password, domain);
        this.userContext = userContext;
        this.userIdentity = userIdentity;
        // The list reference is stored as given, so later changes to it also change equals and
        // hashCode.
        this.factoryDomainList = factoryDomainList;
    }

    //
    // *** Instance methods ***
    //

    /**
     * The user context for this credential
     * @return the <code>UserContextInterface</code> object for this
     * credential
     */
    public UserContextInterface getUserContext() {
        return userContext;
    }

    /**
     * The user identity for this credential
     * @return the <code>UserIdentityInterface</code> object for this
     * credential
     */
    public UserIdentityInterface getUserIdentity() {
        return userIdentity;
    }

    /**
     * The factory domain list for this credential
     * @return the <code>List</code> object for this
     * credential
     */
    public List getFactoryDomainList() {
        return factoryDomainList;
    }

    /*
     * overrides Credential.equals
     */
    public boolean equals(Object that) {
        if(!super.equals(that))   {
            return(false);
        }
        // This cast depends on super.equals returning false for objects that are not
        // PlatformPasswordCredential.
        PlatformPasswordCredential thatPPC = (PlatformPasswordCredential)that;
        UserContextInterface thatUserContext = thatPPC.getUserContext();
        // This comparison is null-safe: two nulls count as equal, and one null against a value
        // does not.
        if(userContext == null ? thatUserContext != null : !userContext.equals(thatUserContext))   {
            return false;
        }
        UserIdentityInterface thatUserIdentity = thatPPC.getUserIdentity();
        if(userIdentity == null ? thatUserIdentity != null : !userIdentity.equals(thatUserIdentity))   {
            return false;
        }
        List thatDomainList = thatPPC.getFactoryDomainList();
        if(factoryDomainList == null ? thatDomainList != null : !factoryDomainList.equals(thatDomainList))   {
            return(false);
        }
        return(true);
    }


    /*
     * overrides Credential.hashCode
     */
    public int hashCode() {
        // Only non-null fields are XORed in, so a null field adds nothing to the hash. Equal
        // credentials have equal fields and therefore equal hashes.
        int hc = super.hashCode();
        if(userContext != null)   {
            hc ^= userContext.hashCode();
        }
        if(userIdentity != null)   {
            hc ^= userIdentity.hashCode();
        }
        if(factoryDomainList != null)   {
            hc ^= factoryDomainList.hashCode();
        }
        return(hc);
    }


}
