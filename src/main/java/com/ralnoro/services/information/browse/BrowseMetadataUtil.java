package com.ralnoro.services.information.browse;

import com.ralnoro.services.information.publicobject.ResponsibilityDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * @return the names of the keywords of the object, or an empty list when it has none
     */
    public static List<String> getKeywords(BrowseMetadataInterface object) {
        List<String> result = new ArrayList<String>();
        for (Iterator it = getAssociation(object, "Keywords").iterator(); it.hasNext();) {
            String name = ((BrowseMetadataInterface) it.next()).getName();
            if (name != null) {
                result.add(name);
            }
        }
        return result;
    }

    /**
     * @return the extended attributes (Extensions) of the object by name, in the order fetched
     */
    public static Map<String, String> getExtendedAttributes(BrowseMetadataInterface object) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        for (Iterator it = getAssociation(object, "Extensions").iterator(); it.hasNext();) {
            BrowseMetadataInterface extension = (BrowseMetadataInterface) it.next();
            if (extension.getName() != null) {
                String value = getAttribute(extension, "Value");
                result.put(extension.getName(), value == null ? "" : value);
            }
        }
        return result;
    }

    /**
     * @return one entry for each person of each responsible party of the object: the person's
     *         name, display name (the name when it has none) and the party's role
     */
    public static List<ResponsibilityDetails> getResponsibilities(BrowseMetadataInterface object) {
        List<ResponsibilityDetails> result = new ArrayList<ResponsibilityDetails>();
        for (Iterator it = getAssociation(object, "ResponsibleParties").iterator(); it.hasNext();) {
            BrowseMetadataInterface party = (BrowseMetadataInterface) it.next();
            for (Iterator persons = getAssociation(party, "Persons").iterator(); persons.hasNext();) {
                BrowseMetadataInterface person = (BrowseMetadataInterface) persons.next();
                String displayName = getAttribute(person, "DisplayName");
                if (displayName == null || displayName.length() == 0) {
                    displayName = person.getName();
                }
                result.add(new ResponsibilityDetails(person.getName(), displayName, getAttribute(party, "Role")));
            }
        }
        return result;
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
