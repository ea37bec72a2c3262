package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A search filter whose XMLSelect expression is given as written, so that a search can select
 * objects through their associations (for example {@code TextStore[@Name='x']}), with the template
 * of the attributes and associations to fetch.
 */
public class BaseAssociationFilter extends Filter {
    private static final long serialVersionUID = 1L;

    private String _xmlSelect;

    public BaseAssociationFilter() {
        super();
    }

    /**
     * @param xmlSelect the XMLSelect element to search with, or null to build it from the filter
     *            components
     */
    public void setXMLSelect(String xmlSelect) {
        _xmlSelect = xmlSelect;
    }

    /**
     * @return the XMLSelect element given, else the one built from the filter components
     */
    public String getXMLSelectString() {
        return _xmlSelect != null ? _xmlSelect : super.getXMLSelectString();
    }
}
