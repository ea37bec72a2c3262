/*
 * Represents a group as a Spring Security granted authority whose text is "GROUP_" followed by the
 * group name. It can be built from a plain name, from a GrantedAuthoritySid that already carries
 * the prefix, or from a principal of group type. Equality and hashing depend only on the group
 * name, and toString gives the prefixed authority text.
 */
package com.ralnoro.svcs.authorization.client;

import org.springframework.security.acls.domain.GrantedAuthoritySid;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.Assert;

public final class GroupGrantedAuthority extends TypedGrantedAuthority implements GrantedAuthority {

    private static final long serialVersionUID = 1L;
    private static final String _groupAuthorityPrefix = "GROUP_";
    private String _groupName;

    public GroupGrantedAuthority(String groupName) {
        super(_groupAuthorityPrefix + groupName, AuthorityType.GROUP);
        // The prefix is added in the super call before this check, so a null name first becomes
        // "GROUP_null" and is then rejected here with IllegalArgumentException.
        Assert.hasText(groupName, "A granted authority textual representation is required");
        _groupName = groupName;
    }
    

    public GroupGrantedAuthority(GrantedAuthoritySid sid) {
    	super(sid.getGrantedAuthority(), AuthorityType.GROUP);
    	if (!getAuthority().startsWith(_groupAuthorityPrefix)) {
    		throw new IllegalArgumentException("GrantedAuthoritySid does not represent a group");
    	}
    	// Strips the prefix back off, so an authority of "GROUP_admins" yields the group name
    	// "admins".
    	_groupName = authority.substring(_groupAuthorityPrefix.length());
    }
    

    public GroupGrantedAuthority(AuthorizationPrincipal principal) {
    	super(_groupAuthorityPrefix + principal.getName(), AuthorityType.GROUP);
    	AuthorizationPrincipal.PrincipalType type = principal.getType();
    	// The superclass is already built from the principal's name when a non-group principal is
    	// rejected here.
    	if (!AuthorizationPrincipal.PrincipalType.Group.equals(type)) {
    		throw new IllegalArgumentException("AuthorizationPrincipal does not represent a group");
    	}
    	_groupName = principal.getName();
    }
    

    public String getGroupName() {
        return _groupName;
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if ((that == null) || !(that instanceof GroupGrantedAuthority)) {
            return false;
        }
        // Only the name is compared, so instances built through different constructors are equal
        // when their names match.
        return _groupName.equals(((GroupGrantedAuthority) that).getGroupName());
    }

    public int hashCode() {
        // Mixing the class hash with the name hash keeps equal names at equal hashes, matching
        // equals.
        int hc = this.getClass().hashCode();
        hc ^= _groupName.hashCode();
        return hc;
    }

    public String toString() {
        return getAuthority();
    }

}
