package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;

/**
 * The <code>ObjectNameFilter</code> class is a concrete implementation of
 * <code>MetadataFilterInterface</code> that is used to filter the result set
 * of a metadata query based on a given name string.
 * <p>
 * The filter looks up objects in metadata whose object name contains the
 * name specified.
 *
 */
@SASScope
public class ObjectNameFilter implements MetadataFilterInterface {
    // The name to filter a result set on.
    private String _name = null;

    // True if the filter should search the description attribute
    // of the import items, otherwise false.
    private boolean _includeDescription = false;

    /**
     * Constructor.
     *
     * @param name The name to filter a result set on.
     * @param includeDescription True if the filter should search the description
     *            attribute of the import items, otherwise false.
     */
    public ObjectNameFilter(String name, boolean includeDescription) {
        _name = name;
        _includeDescription = includeDescription;
    }

    /**
     * Gets the name that is being filtered on.
     *
     * @return The name that is being filtered on.
     */
    public String getName() {
        return _name;
    }

    /**
     * Determines if this filter is searching the description attribute
     * of the items in the result set.
     *
     * @return True if the filter should search the description
     * attribute of the import items, otherwise false.
     */
    public boolean isIncludingDescription() {
        return _includeDescription;
    }

    /**
     * Gets the filter name.
     *
     * @return The filter name.
     */
    public String getFilterType() {
        return RB.getStringResource("ObjectNameFilter.FilterName.txt");
    }

    /**
     * Gets the filter string that is used when filtering by this
     * <code>MetadataFilter</code>.
     *
     * @return The filter string.
     */
    public String getFilterString() {
        // A null or empty name yields an empty filter string.
        if ((_name != null) && (_name.length() > 0)) {
            StringBuffer sb = new StringBuffer();
            // For example, name "Sales" with descriptions included gives "@Name CONTAINS 'Sales'
            // OR @Desc CONTAINS 'Sales'". The name is passed through cleanStringForXML in both
            // places.
            sb.append("@Name CONTAINS '");
            sb.append(XMLUtil.cleanStringForXML(_name));
            sb.append("'");

            if (_includeDescription) {
                sb.append(" OR @Desc CONTAINS '");
                sb.append(XMLUtil.cleanStringForXML(_name));
                sb.append("'");
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Gets the filter description.
     *
     * @return The filter description.
     */
    public String getFilterDescription() {
        // The raw name is used here, which may be null.
        return Message.format(RB.getResources(), "ObjectNameFilter.FilterDesc.fmt.txt", new Object[] {_name});
    }

    /**
     * Checks the equality of this filter by comparing filter values.
     *
     * @param obj The object to compare to.
     *
     * @return True if the filters are using the same filter values,
     *              otherwise false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || !(obj instanceof ObjectNameFilter)) {
            return false;
        } else {
            ObjectNameFilter filter = (ObjectNameFilter) obj;

            // Two filters with null names are only equal when they are the same instance.
            if ((_name != null) && _name.equals(filter.getName()) &&
                    (_includeDescription == filter.isIncludingDescription())) {
                return true;
            } else {
                return false;
            }
        }
    }
}
