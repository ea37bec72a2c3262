package com.ralnoro.services.information.search;

import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.util.Comparator;
import java.util.Date;

/**
 * A key that search results and folder contents are sorted by. An array of keys sorts by the
 * first key, then by the next one among objects that the first finds equal, and so on. Sorting
 * can be switched off for the whole program; the comparators then keep the order they are given.
 */
public enum SortOrder {
    // An enum, so that a sort choice can be switched on (the search results configuration does).
    NAME(SortOrder.SORT_BY_NAME),
    TYPE(SortOrder.SORT_BY_TYPE),
    DESCRIPTION(SortOrder.SORT_BY_DESC),
    CREATED_DATE(SortOrder.SORT_BY_CREATEDATE),
    MODIFIED_DATE(SortOrder.SORT_BY_MODIFIEDDATE);

    /** Labels of the sort choices that a user picks from. */
    public static final String SORT_BY_NAME = "Name";
    public static final String SORT_BY_TYPE = "Type";
    public static final String SORT_BY_DESC = "Description";
    public static final String SORT_BY_CREATEDATE = "Date created";
    public static final String SORT_BY_MODIFIEDDATE = "Date modified";

    private static volatile boolean sortingEnabled = true;

    private final String _key;

    SortOrder(String key) {
        _key = key;
    }

    public String toString() {
        return _key;
    }

    /**
     * @return by name, then by type
     */
    public static SortOrder[] getDefaultOrder() {
        return new SortOrder[] { NAME, TYPE };
    }

    /**
     * Switches sorting on or off for the whole program.
     */
    public static void setSortingEnabled(boolean enabled) {
        sortingEnabled = enabled;
    }

    /**
     * @param order the keys to sort by, the first one first
     * @return a comparator of public objects by those keys; with sorting switched off, or with no
     *         keys, it finds all objects equal
     */
    public static Comparator<PublicObjectInterface> getComparator(final SortOrder[] order) {
        return new Comparator<PublicObjectInterface>() {
            public int compare(PublicObjectInterface a, PublicObjectInterface b) {
                if (!sortingEnabled || order == null) {
                    return 0;
                }
                for (int i = 0; i < order.length; i++) {
                    int result = order[i].compare(a, b);
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
        };
    }

    private int compare(PublicObjectInterface a, PublicObjectInterface b) {
        Comparable first = key(a);
        Comparable second = key(b);
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        if (first instanceof String) {
            return ((String) first).compareToIgnoreCase((String) second);
        }
        return first.compareTo(second);
    }

    /** The value of this key for an object, or null when the object cannot tell it. */
    private Comparable key(PublicObjectInterface object) {
        try {
            if (this == NAME) {
                return object.getName();
            }
            if (this == TYPE) {
                TypeDescriptorInterface type = object.getTypeDescriptor();
                return type == null ? null : type.getTypeName();
            }
            if (!(object instanceof MetadataInterface)) {
                return null;
            }
            MetadataInterface metadata = (MetadataInterface) object;
            if (this == DESCRIPTION) {
                return metadata.getDescription();
            }
            return this == CREATED_DATE ? metadata.getCreateDate() : metadata.getModifyDate();
        } catch (Exception ex) {
            // An object that cannot be read is sorted after the others.
            return null;
        }
    }
}
