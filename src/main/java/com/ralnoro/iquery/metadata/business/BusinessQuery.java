package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;

import java.util.List;

/**
 * A query of a business model.
 */
public interface BusinessQuery
{
    BusinessModel getBusinessModel();

    /** The DataItem elements of the query's result. */
    List getResultItems();

    /** The result items in the given role. */
    List getResultItems(Role role);

    Role getResultItemRole(DataItem item) throws MetadataException;

    /** Whether the query can be run. */
    boolean isValid();

    String getID();

    void setID(String id);

    /** Whether the query has the property, such as returning distinct values only. */
    boolean getQueryProperty(BusinessQueryProperty property);
}
