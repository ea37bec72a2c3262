package com.ralnoro.metadata.util;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.TextStore;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Reads and writes the configurable properties of a metadata object (a software component). As
 * everywhere in the program, they are kept as name=value lines in the stored text of two notes of
 * the object: "Public Configuration Properties" and "Private Configuration Properties".
 */
public final class ConfigurablePropertiesUtil {

    static final String PUBLIC_CONFIGURATION_PROPERTIES = "Public Configuration Properties";
    static final String PRIVATE_CONFIGURATION_PROPERTIES = "Private Configuration Properties";

    private static final String TEMPLATE =
        "<Templates><SoftwareComponent><Notes/></SoftwareComponent><TextStore/></Templates>";

    private ConfigurablePropertiesUtil() {
    }

    /**
     * Adds the public and the private configurable properties of the object to the maps.
     *
     * @param store the store to read the object into
     * @param objectId the id of the object
     */
    public static void getObjectProperties(MdObjectStore store, String objectId,
            Map<String, String> publicProperties, Map<String, String> privateProperties)
            throws MdException, RemoteException {
        Root object = getObject(store, objectId);
        read(getNote(object, PUBLIC_CONFIGURATION_PROPERTIES), publicProperties);
        read(getNote(object, PRIVATE_CONFIGURATION_PROPERTIES), privateProperties);
    }

    /**
     * Replaces the public and the private configurable properties of the object with the maps and
     * writes them to the server.
     *
     * @param store the store to read the object into
     * @param objectId the id of the object
     */
    public static void setObjectProperties(MdObjectStore store, String objectId,
            Map<String, String> publicProperties, Map<String, String> privateProperties)
            throws MdException, RemoteException {
        Root object = getObject(store, objectId);
        write(store, object, PUBLIC_CONFIGURATION_PROPERTIES, publicProperties);
        write(store, object, PRIVATE_CONFIGURATION_PROPERTIES, privateProperties);
        store.updatedMetadataAll();
    }

    private static Root getObject(MdObjectStore store, String objectId) throws MdException, RemoteException {
        return (Root) store.getFactory().getOMIUtil().getMetadataAllDepths(store, "SoftwareComponent",
                objectId, null, null, TEMPLATE, 268);
    }

    private static TextStore getNote(Root object, String name) throws MdException, RemoteException {
        for (Object note : object.getNotes()) {
            if (name.equals(((TextStore) note).getName())) {
                return (TextStore) note;
            }
        }
        return null;
    }

    /** Adds the name=value lines of the note to the map; a line without '=' is a name with an empty value. */
    private static void read(TextStore note, Map<String, String> properties) throws RemoteException {
        if (note == null || note.getStoredText() == null) {
            return;
        }
        for (String line : note.getStoredText().split("\n")) {
            if (line.length() == 0) {
                continue;
            }
            int index = line.indexOf('=');
            if (index < 0) {
                properties.put(line, "");
            } else {
                properties.put(line.substring(0, index), line.substring(index + 1));
            }
        }
    }

    /** Writes the map into the note, creating it if the map holds something; an empty map empties the note. */
    private static void write(MdObjectStore store, Root object, String name, Map<String, String> properties)
            throws MdException, RemoteException {
        TextStore note = getNote(object, name);
        if (note == null) {
            if (properties.isEmpty()) {
                return;
            }
            note = (TextStore) store.getFactory().createComplexMetadataObject(store, name, "TextStore",
                    object.getRepositoryID());
            object.getNotes().add(note);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> property : properties.entrySet()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(property.getKey()).append('=').append(property.getValue());
        }
        note.setStoredText(text.toString());
    }
}
