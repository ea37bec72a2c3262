package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A class used to retrieve metadata objects where the metadata object is authored by
 * a given name
 */
public class AuthorFilter
    extends Filter
{
    private static final long serialVersionUID = -5415005179981825769L;

    /**
     * Create an empty Filter.
     */
    public AuthorFilter() {
	// Do nothing
    }

    public AuthorFilter(String key, int relation, String value) {
	super(key, relation, value);
    }

    /**
     * Return a String containing an XMLSelect element that matches
     * objects whose author has this filter's name. The name is normalized.
     */
    public String getXMLSelectString() {
	// The returned select string is not used here. Only the name drives the output below.
	component2Select(_component);
        String name = getName();
	StringBuffer buffer = new StringBuffer();
	
	// With no name the result is the empty string.
	if (name != null) {
	    buffer.append("<XMLSelect Search=\"*[ResponsibleParties/ResponsibleParty[@Role='Author']/Persons/Person[@Name=" + 
			  quoteSearchValue(name) + "]]\" />");
	}
	
	// Only non-null names produce the select, so callers can test the result for emptiness.
	return buffer.toString();
    }

    /**
     * Return the LDAP string for a filter consisting of this object and
     * any components.
     */
    public String getLdapString() {
	String result = super.getLdapString();

	return result;
    }
}
