package com.ralnoro.ibiomatics.p21.server.webdav;

import java.util.Hashtable;
import java.util.Map;

/**
 * Reads the properties of an entity out of the map the WebDAV store gives: keyed by namespace
 * and name joined, each a table of its "namespace", "name" and "value".
 */
public class WebDAVHelper {

    /**
     * Properties the WebDAV server itself keeps (its DAV: live properties).
     */
    private static final String[] SET_BY_WEBDAV = { WebDAVProperties.PROPERTY_DISPLAYNAME,
        WebDAVProperties.PROPERTY_CREATIONDATE, WebDAVProperties.PROPERTY_GETCONTENTLENGTH,
        WebDAVProperties.PROPERTY_GETCONTENTTYPE, WebDAVProperties.PROPERTY_GETCONTENTLANGUAGE,
        WebDAVProperties.PROPERTY_GETLASTMODIFIED, WebDAVProperties.PROPERTY_HREF, WebDAVProperties.PROPERTY_OWNER };

    /**
     * Properties the server sets on the entities itself.
     */
    private static final String[] SET_INTERNALLY = { WebDAVProperties.PROPERTY_ID, WebDAVProperties.PROPERTY_PATH,
        WebDAVProperties.PROPERTY_NAME, WebDAVProperties.PROPERTY_CREATEDBY, WebDAVProperties.PROPERTY_MODIFIEDBY,
        WebDAVProperties.PROPERTY_MODIFIEDDATE, WebDAVProperties.PROPERTY_LASTUPLOADEDBY,
        WebDAVProperties.PROPERTY_LASTUPLOADDATE, WebDAVProperties.PROPERTY_ISCONTAINER,
        WebDAVProperties.PROPERTY_ISVERSIONED, WebDAVProperties.PROPERTY_HASCHILDDOCUMENTS,
        WebDAVProperties.PROPERTY_HASCHILDCONTAINERS, WebDAVProperties.PROPERTY_LOCKED,
        WebDAVProperties.PROPERTY_LOCKEDBY, WebDAVProperties.PROPERTY_CHECKEDOUT,
        WebDAVProperties.PROPERTY_CHECKEDOUTBY, WebDAVProperties.PROPERTY_CHECKEDOUTDATE,
        WebDAVProperties.PROPERTY_VERSION };

    /**
     * The value of the property of the default namespace, or null when the map (if any) has none.
     */
    public static String getProperty(String name, Map props) {
        if (props == null)
            return null;
        Hashtable prop = (Hashtable) props.get(WebDAVProperties.getDefaultNamespace() + name);
        return (prop == null) ? null : (String) prop.get("value");
    }

    /**
     * The type definition name of the entity, or "" when it has none.
     */
    public static String getType(Map props) {
        String type = getProperty(WebDAVProperties.PROPERTY_TYPEDEFNAME, props);
        return (type == null) ? "" : type;
    }

    /**
     * The id of the entity, or "" when it has none.
     */
    public static String getId(Map props) {
        String id = getProperty(WebDAVProperties.PROPERTY_ID, props);
        return (id == null) ? "" : id;
    }

    public static boolean isPropertySetByWebDAV(String name) {
        return contains(SET_BY_WEBDAV, name);
    }

    public static boolean isPropertySetByInternally(String name) {
        return contains(SET_INTERNALLY, name);
    }

    private static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++)
            if (names[i].equals(name))
                return true;
        return false;
    }
}
