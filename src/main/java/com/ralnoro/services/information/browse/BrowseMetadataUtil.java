package com.ralnoro.services.information.browse;

import java.util.Iterator;
import java.util.List;

/**
 * Reads attributes and associations of the light objects a browse returns, by the names the
 * metadata server gives them.
 */
public final class BrowseMetadataUtil {
    /** Role of the responsible party that created an object. */
    public static final String ROLE_CREATED_BY = "Created By";

    /** Role of the responsible party that last modified an object. */
    public static final String ROLE_MODIFIED_BY = "Modified By";

    private BrowseMetadataUtil() {
    }

    /**
     * @return the value of the named attribute, or null when the object has none
     */
    public static String getAttribute(BrowseMetadataInterface object, String name) {
        Object value = object.get(name);
        return value == null ? null : value.toString();
    }

    /**
     * @return the objects of the named association, or an empty list when the object has none
     */
    public static List getAssociation(BrowseMetadataInterface object, String name) {
        Object value = object.get(name);
        return value instanceof List ? (List) value : new java.util.ArrayList();
    }

    /**
     * @return the name of the person responsible as creator of the object, or "" when none is named
     */
    public static String getCreatedBy(BrowseMetadataInterface object) {
        return getResponsiblePerson(object, ROLE_CREATED_BY);
    }

    /**
     * @return the name of the person responsible for the last change of the object, or "" when none
     *         is named
     */
    public static String getModifiedBy(BrowseMetadataInterface object) {
        return getResponsiblePerson(object, ROLE_MODIFIED_BY);
    }

    private static String getResponsiblePerson(BrowseMetadataInterface object, String role) {
        for (Iterator it = getAssociation(object, "ResponsibleParties").iterator(); it.hasNext();) {
            BrowseMetadataInterface party = (BrowseMetadataInterface) it.next();
            if (role.equalsIgnoreCase(getAttribute(party, "Role"))) {
                List persons = getAssociation(party, "Persons");
                // A party with no person is skipped, so a later one with the same role can name it.
                if (!persons.isEmpty()) {
                    String name = ((BrowseMetadataInterface) persons.get(0)).getName();
                    return name == null ? "" : name;
                }
            }
        }
        return "";
    }
}
