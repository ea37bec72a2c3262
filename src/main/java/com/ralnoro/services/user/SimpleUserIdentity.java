/*
 * Keeps a user identity in plain fields: principal, credential and domain are set at construction,
 * while the authenticated flag and the resolved user identity are set later. Equality compares
 * principal, credential and domain and treats two nulls as equal; the primary flag, the
 * authenticated flag and the resolved identity play no part in it.
 */
package com.ralnoro.services.user;

/**
 * A user identity held in memory: principal, credential and domain as given, whether it is the
 * primary identity of its user, and the user id the server resolved it to.
 */
public class SimpleUserIdentity implements UserIdentityInterface {
    private static final long serialVersionUID = 1L;

    private String _principal;
    private String _credential;
    private String _domain;
    private boolean _primary;
    private boolean _authenticated;
    private Object _userIdentity;

    /**
     * Leaves every field null or false.
     */
    public SimpleUserIdentity() {
    }

    public SimpleUserIdentity(String principal, String credential, String domain) {
        // Makes a non-primary identity.
        this(principal, credential, domain, false);
    }

    public SimpleUserIdentity(String principal, String credential, String domain, boolean primary) {
        _principal = principal;
        _credential = credential;
        _domain = domain;
        _primary = primary;
    }

    public Object getPrincipal() {
        return _principal;
    }

    public Object getCredential() {
        return _credential;
    }

    public String getDomain() {
        return _domain;
    }

    public boolean isPrimary() {
        return _primary;
    }

    public boolean isAuthenticated() {
        return _authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        _authenticated = authenticated;
    }

    public Object getUserIdentity() {
        return _userIdentity;
    }

    public void setUserIdentity(Object userIdentity) {
        _userIdentity = userIdentity;
    }

    public boolean equals(Object o) {
        if (!(o instanceof SimpleUserIdentity)) {
            return false;
        }
        SimpleUserIdentity that = (SimpleUserIdentity) o;
        // The same principal and domain with different credentials are unequal.
        return same(_principal, that._principal) && same(_credential, that._credential)
                && same(_domain, that._domain);
    }

    public int hashCode() {
        // Leaves out the credential, so identities that differ only in credential collide, yet
        // equal objects still share a hash.
        return (_principal == null ? 0 : _principal.hashCode()) ^ (_domain == null ? 0 : _domain.hashCode());
    }

    public String toString() {
        // Shows the principal and domain but never the credential; the no-argument constructor
        // gives "null@null".
        return _principal + "@" + _domain;
    }

    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
