/*
 * Copies an insertion-ordered map of attribute names to values. It turns that map into a one-line
 * description and compares filters by it, so the description and equality always read the same
 * entries.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.text.Message;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the objects that have the extended attributes, by name and value; a null value keeps
 * any object that has the attribute.
 */
public class ExtendedAttributesFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    private final Map<String, String> _attributes;

    public ExtendedAttributesFilter(Map<String, String> attributes) {
        // A null map becomes an empty one. The copy keeps later changes to the caller's map out of
        // the filter, and LinkedHashMap keeps the caller's order for the description.
        _attributes = attributes == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<String, String>(attributes);
    }

    public Map<String, String> getExtendedAttributes() {
        // Returns a copy, so callers cannot change the filter's map.
        return new LinkedHashMap<String, String>(_attributes);
    }

    @Override
    public String getFilterDescription() {
        if (_attributes.isEmpty())
            return null;
        StringBuilder list = new StringBuilder();
        // Example: {Owner=null, Dept=Sales} gives "Owner, Dept=Sales", where a null value shows as
        // the bare name.
        for (Map.Entry<String, String> attribute : _attributes.entrySet()) {
            if (list.length() > 0)
                list.append(", ");
            list.append(attribute.getKey());
            if (attribute.getValue() != null)
                list.append('=').append(attribute.getValue());
        }
        return Message.format(RB.getResources(), "ExtendedAttributesFilter.FilterDesc.fmt.txt", list.toString());
    }

    @Override
    public boolean equals(Object obj) {
        // Map equality ignores order, so the same pairs in another order make equal filters.
        return obj instanceof ExtendedAttributesFilter && _attributes.equals(((ExtendedAttributesFilter) obj)._attributes);
    }

    @Override
    public int hashCode() {
        return _attributes.hashCode();
    }
}
