package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.information.metadata.KeywordFilter;

/**
 * Filter for stored processes: on a metadata server they are ClassifierMaps, in LDAP
 * sasStoredProcess entries.
 */
public class StoredProcessFilter extends KeywordFilter {

    private static final long serialVersionUID = 1L;

    public StoredProcessFilter(String key, int relation, String value) {
        super(key, relation, value);
        setType("StoredProcess");
    }

    public String getOMRType() {
        return "ClassifierMap";
    }

    public String getLDAPType() {
        return "sasStoredProcess";
    }
}
