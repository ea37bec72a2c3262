/*
 * Holds a name value, a flag for searching descriptions too, and an operator, and builds a
 * formatted description from them. A filter made without an operator uses CONTAINS.
 */
package com.ralnoro.services.information.search;

import com.ralnoro.text.Message;

import java.util.Objects;

/**
 * Keeps the objects whose name (and, when asked, description) matches a value by an operator.
 */
public class ObjectNameFilter extends SearchFilter {

    private static final long serialVersionUID = 1L;

    private final String _name;

    private final boolean _includeDescription;

    private final SearchOperator _operator;

    public ObjectNameFilter(String name, boolean includeDescription) {
        this(name, includeDescription, getDefaultOperator());
    }

    public ObjectNameFilter(String name, boolean includeDescription, SearchOperator operator) {
        _name = name;
        _includeDescription = includeDescription;
        // A null operator falls back to the default, so _operator is never null and the
        // description can call toString on it.
        _operator = operator == null ? getDefaultOperator() : operator;
    }

    /** The operator of a name filter made without one. */
    public static SearchOperator getDefaultOperator() {
        return SearchOperator.CONTAINS;
    }

    public String getName() {
        return _name;
    }

    public boolean isIncludingDescription() {
        return _includeDescription;
    }

    public SearchOperator getSearchOperator() {
        return _operator;
    }

    @Override
    public String getFilterDescription() {
        // A null or empty name gives a null description.
        if (_name == null || _name.length() == 0)
            return null;
        // The flag picks between two message keys, and the operator text and the name fill either
        // one.
        return Message.format(RB.getResources(), _includeDescription ? "ObjectNameFilter.FilterDescWithDesc.fmt.txt"
            : "ObjectNameFilter.FilterDesc.fmt.txt", _operator.toString(), _name);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ObjectNameFilter))
            return false;
        ObjectNameFilter filter = (ObjectNameFilter) obj;
        // All three fields must match, and the name is compared null-safely.
        return Objects.equals(_name, filter._name) && _includeDescription == filter._includeDescription
            && _operator == filter._operator;
    }

    @Override
    public int hashCode() {
        // Only the name is hashed, which stays consistent with equals because equal filters have
        // equal names.
        return _name == null ? 0 : _name.hashCode();
    }
}
