package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A filter of the physical tables (metadata type PhysicalTable) of a repository.
 */
public class PhysicalTableFilter extends Filter {

    private static final long serialVersionUID = 1L;

    public PhysicalTableFilter() {
        super();
        setType("PhysicalTable");
    }

    public PhysicalTableFilter(String key, int relation, String value) {
        super(key, relation, value);
        setType("PhysicalTable");
    }

    public String getOMRType() {
        return "PhysicalTable";
    }
}
