package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The responsible parties that objects can name: the roles a person can hold for an object
 * (with the labels users see) and the users of a metadata server.
 */
public class ResponsibilitiesModel {

    /** The roles of responsible parties, in the order users choose from. */
    private static final String[] ROLES = { "Owner", "Administrator", "Author", "Created By", "Modified By" };

    /** The labels of the roles, in the order of ROLES. */
    private static final String[] LABELS = { "Owner", "Administrator", "Author", "Created by", "Modified by" };

    public static String[] getRoleLabels() {
        return LABELS.clone();
    }

    /** The role that a label names; text that is no role's label is returned as it is. */
    public static String getRoleForLabel(String label) {
        for (int i = 0; i < LABELS.length; i++) {
            if (LABELS[i].equals(label)) {
                return ROLES[i];
            }
        }
        return label;
    }

    /** The label of a role; text that is no role is returned as it is. */
    public static String getLabelForRole(String role) {
        for (int i = 0; i < ROLES.length; i++) {
            if (ROLES[i].equals(role)) {
                return LABELS[i];
            }
        }
        return role;
    }

    /** The names of the persons that the server holds, sorted. */
    public static List<String> getUserNames(ServerInterface server) throws ServiceException, RemoteException {
        Filter filter = new Filter();
        filter.setType("Person");
        List<String> names = new ArrayList<String>();
        for (Iterator it = server.search(filter).iterator(); it.hasNext();) {
            names.add(((MetadataInterface) it.next()).getName());
        }
        Collections.sort(names, String.CASE_INSENSITIVE_ORDER);
        return names;
    }
}
