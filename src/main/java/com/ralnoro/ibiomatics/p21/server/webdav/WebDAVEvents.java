package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.p21.server.auditing.AuditLocal;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditLocalHome;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditUtil;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditingException;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocal;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocalHome;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Raises the events of changes to the entities of the WebDAV store: each is written to the audit
 * trail, and sent as a message (sender, event code, description and path) to the messaging bean,
 * which notifies the users registered for it. The property maps are those the store gives.
 */
public class WebDAVEvents {

    public static void createdEntity(String path, String userId, Map props) throws AuditingException, MessagingException {
        raise("createdEntity", path, userId, WebDAVHelper.getId(props), WebDAVHelper.getType(props), new Object[0]);
    }

    public static void copiedEntity(String sourcePath, String path, String userId, String id, String typeDefName)
            throws AuditingException, MessagingException {
        raise("copiedEntity", path, userId, id, typeDefName, new Object[] { sourcePath });
    }

    public static void movedEntity(String path, String newPath, String userId, String id, String typeDefName)
            throws AuditingException, MessagingException {
        raise("movedEntity", path, userId, id, typeDefName, new Object[] { newPath });
    }

    public static void deletedEntity(String path, String userId, String id, String typeDefName)
            throws AuditingException, MessagingException {
        raise("deletedEntity", path, userId, id, typeDefName, new Object[0]);
    }

    /**
     * Raised when the audited properties of the entity changed.
     */
    public static void updatedEntity(String path, String userId, Map propsBefore, Map propsAfter)
            throws AuditingException, MessagingException {
        updated(path, userId, propsBefore, propsAfter, false);
    }

    public static void updatedEntityProps(String path, String userId, Map propsBefore, Map propsAfter)
            throws AuditingException, MessagingException {
        updated(path, userId, propsBefore, propsAfter, false);
    }

    public static void createdProps(String path, String userId, Map propsBefore, Map propsAfter)
            throws AuditingException, MessagingException {
        updated(path, userId, propsBefore, propsAfter, false);
    }

    /**
     * Raised for new contents of a file, whether or not its properties changed.
     */
    public static void updatedFileEntity(String path, String userId, Map propsBefore, Map propsAfter)
            throws AuditingException, MessagingException {
        updated(path, userId, propsBefore, propsAfter, true);
    }

    public static void updatedFileEntityAndProps(String path, String userId, Map propsBefore, Map propsAfter)
            throws AuditingException, MessagingException {
        updated(path, userId, propsBefore, propsAfter, true);
    }

    public static void checkedInEntity(String path, String userId, Map propsBefore, Map propsAfter)
            throws AuditingException, MessagingException {
        raise("checkedInEntity", path, userId, WebDAVHelper.getId(propsAfter), WebDAVHelper.getType(propsAfter),
            new Object[] { changedProperties(propsBefore, propsAfter) });
    }

    /**
     * Audited only: no message is sent for it.
     */
    public static void checkedOutEntity(String path, String userId, String id, String typeDefName)
            throws AuditingException {
        audit("checkedOutEntity", path, userId, id, typeDefName, new Object[0]);
    }

    /**
     * Audited only: no message is sent for it.
     */
    public static void unCheckedOutEntity(String path, String userId, String id, String typeDefName)
            throws AuditingException {
        audit("unCheckedOutEntity", path, userId, id, typeDefName, new Object[0]);
    }

    /**
     * Audited only: no message is sent for it.
     */
    public static void enabledVersioningOnEntity(String path, String userId, String id, String typeDefName,
            boolean versioned) throws AuditingException {
        audit("enabledVersioningOnEntity", path, userId, id, typeDefName, new Object[] { versioned ? "on" : "off" });
    }

    /**
     * Audited only: no message is sent for it.
     */
    public static void updatedDefaultVersioningOnEntity(String path, String userId, String id, String typeDefName,
            boolean versioned) throws AuditingException {
        audit("updatedDefaultVersioningOnEntity", path, userId, id, typeDefName, new Object[] { versioned ? "on" : "off" });
    }

    /**
     * Audited only: no message is sent for it.
     */
    public static void updatedTrashcan(String path, String userId, String id, String typeDefName, String oldTrashcan,
            String newTrashcan, int updated, int depth) throws AuditingException {
        audit("updatedTrashcan", path, userId, id, typeDefName, new Object[] { newTrashcan, oldTrashcan,
            Integer.valueOf(updated) });
    }

    /**
     * A change of the properties: only when an audited one changed, or always for a file's new
     * contents.
     */
    private static void updated(String path, String userId, Map propsBefore, Map propsAfter, boolean contents)
            throws AuditingException, MessagingException {
        String changed = changedProperties(propsBefore, propsAfter);
        if (changed.equals("") && !contents)
            return;
        raise("updatedEntity", path, userId, WebDAVHelper.getId(propsAfter), WebDAVHelper.getType(propsAfter),
            new Object[] { changed });
    }

    /**
     * The names of the audited properties whose values differ between the two maps, parted by
     * commas: those listed under audit.properties.include when that is set, less those under
     * audit.properties.exclude.
     */
    static String changedProperties(Map propsBefore, Map propsAfter) {
        Properties include = WebDAVProperties.getAuditableProperties();
        Properties exclude = WebDAVProperties.getNonAuditableProperties();
        TreeSet keys = new TreeSet();
        if (propsBefore != null)
            keys.addAll(propsBefore.keySet());
        if (propsAfter != null)
            keys.addAll(propsAfter.keySet());
        List names = new ArrayList();
        for (Iterator it = keys.iterator(); it.hasNext();) {
            Object key = it.next();
            Hashtable before = (propsBefore == null) ? null : (Hashtable) propsBefore.get(key);
            Hashtable after = (propsAfter == null) ? null : (Hashtable) propsAfter.get(key);
            Object valueBefore = (before == null) ? null : before.get("value");
            Object valueAfter = (after == null) ? null : after.get("value");
            if (valueBefore == null ? valueAfter == null : valueBefore.equals(valueAfter))
                continue;
            String name = (String) ((after != null) ? after : before).get("name");
            if (include != null && !include.isEmpty() && !listed(include, name))
                continue;
            if (exclude != null && listed(exclude, name))
                continue;
            names.add(name);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < names.size(); i++)
            sb.append(i == 0 ? "" : ",").append(names.get(i));
        return sb.toString();
    }

    /**
     * Whether a property of the list (each value of it a property name, or names parted by
     * commas) names the property.
     */
    private static boolean listed(Properties list, String name) {
        for (Iterator it = list.values().iterator(); it.hasNext();) {
            String[] names = ((String) it.next()).split(",");
            for (int i = 0; i < names.length; i++)
                if (names[i].trim().equals(name))
                    return true;
        }
        return false;
    }

    /**
     * Writes the event to the audit trail; returns its text.
     */
    private static String audit(String type, String path, String userId, String id, String typeDefName, Object[] params)
            throws AuditingException {
        try {
            AuditLocalHome auditHome = AuditUtil.getLocalHome(AuditLocalHome.COMP_NAME);
            AuditLocal audit = auditHome.create();
            return audit.create(type, path, userId, id, typeDefName, params);
        } catch (AuditingException e) {
            throw e;
        } catch (Exception e) {
            throw new AuditingException("at001", "Auditing " + type + " of " + path + ": " + e.getMessage(), e);
        }
    }

    private static void raise(String type, String path, String userId, String id, String typeDefName, Object[] params)
            throws AuditingException, MessagingException {
        String description = audit(type, path, userId, id, typeDefName, params);
        Hashtable message = new Hashtable();
        message.put(MessagingConstants.JMS_SENDER, userId);
        message.put(MessagingConstants.JMS_EVENTCODE, type);
        message.put(MessagingConstants.JMS_DESCRIPTION, (description == null) ? type : description);
        message.put(MessagingConstants.JMS_PATH, path);
        try {
            MessagingLocalHome messagingHome = MessagingUtil.getLocalHome(MessagingLocalHome.COMP_NAME);
            MessagingLocal messaging = messagingHome.create();
            messaging.sendMessage(message);
        } catch (MessagingException e) {
            throw e;
        } catch (Exception e) {
            throw new MessagingException("Sending the " + type + " message of " + path, e);
        }
    }
}
