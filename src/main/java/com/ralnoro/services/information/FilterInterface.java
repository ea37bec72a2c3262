package com.ralnoro.services.information;

import java.io.Serializable;

/**
 * A search filter over repository objects.
 */
public interface FilterInterface extends Serializable {
    String getLDAPType();
    String getLdapBase();
    int getLdapScope();
    String getLdapString();
    int getOMRFlags();
    String getOMRRepository();
    String getOMRTemplate();
    String getOMRType();
    String getXMLSelectString();
    void setDAVBase(String base);
    String getDAVBase();
    int getDAVScope();
    String getDAVBasicSearchString();
    String getDAVSQLString();
    void setDAVScope(int scope);
    void setFilterComponent(FilterComponent component);
    void setLdapBase(String base);
    void setLdapScope(int scope);
    void setName(String name);
    void setOMRFlags(int flags);
    void setOMRRepository(String reposid);
    void setOMRTemplate(String template);
    void setType(String type);
    /** A search of the kind ("omi": an XMLSelect) that replaces the one the filter's components make. */
    void setExplicitSearchString(String kind, String search);
}
