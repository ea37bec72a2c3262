/*
 * Session bean that serves registration requests: it lists the events a user may subscribe to and
 * forwards create, find, update and delete calls to the registration DAO, wrapping each failure in
 * a MessagingException. Both event lists start from hard-coded defaults. The first call to either
 * list method runs loadProperties, which can replace both arrays from the server properties file.
 * Replacement maps each registration key's value through the event.code table, so the arrays then
 * hold configured event codes. The DAO wrappers do not trigger loading.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import com.ralnoro.ibiomatics.p21.server.common.types.TypeDefs;
import com.ralnoro.ibiomatics.p21.server.messaging.dao.RegistrationDAOFactory;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

public class RegistrationBean implements SessionBean {

    private SessionContext ctx;

    private static Log log = LogFactory.getLog(RegistrationBean.class);

    private static String MESSAGING_PROPS_CLASSNAME = "sdd-server.properties";

    private static String EVENTCODE_PREFIX = "event.code";

    private static String REGISTRATION_CURRENT_EVENT_PREFIX = //
            "registration.object.current.event";

    private static String REGISTRATION_PARENT_EVENT_PREFIX = //
            "registration.object.parent.event";

    /**
     * Holds every property whose key starts with event.code, stored under the full key; getEvents
     * and getParentEvents resolve their values here, so this table must be filled first.
     */
    private static Hashtable eventCodes = new Hashtable();

    private static Object syncObj = new Object();

    /**
     * Tested before and inside the lock so callers after the first load skip synchronization; the
     * volatile write after loading makes the replaced arrays visible to any thread that then reads
     * the flag as true.
     */
    private static volatile boolean initialized = false;

    /**
     * Defaults kept when the properties file is missing or empty; getEventsForCurrentObject
     * filters the signature and container-only events per type.
     */
    private static String[] events = { "PropUpdated", "Copied", "Deleted", //
            "Archived", "Signed", "Documented", "permissionsReportGenerated" };

    /**
     * The parent defaults add Created, which the current-object list lacks, and they are returned
     * without any filtering.
     */
    private static String[] parentEvents = { "Created", "PropUpdated", //
            "Copied", "Deleted", "Archived", "Signed", "Documented", //
            "permissionsReportGenerated" };

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void setSessionContext(SessionContext context) {
        ctx = context;
    }

    public void ejbCreate() {
    }

    public void ejbRemove() {
    }

    /**
     * Get allowed events from properties file and properly format and return in
     * document.
     */
    public Document getEventsForCurrentObject(String typeDefName) //
            throws MessagingException {
        // Loading must come before the array is read, because loading may replace it.
        loadProperties();
        Element rootElement = new Element("ObjectEvents");
        try {
            // From the defaults, a signable non-container type gets PropUpdated, Copied, Deleted
            // and Signed, and a container that is not signable gets every event except Signed. Any
            // exception, including one from TypeDefs, is wrapped.
            TypeDefs typeDefs = TypeDefs.getInstance();
            for (int i = 0; i < events.length; i++) {
                // if object is not signable then don't return Sign
                if (events[i].equals("Signed")
                        && typeDefs.isSignableType(typeDefName) == false) {
                    continue;
                }
                // if object isn't a container then don't return Archive,
                // Document or permissions report events
                if ((events[i].equals("Archived") || events[i]
                        .equals("Documented")
                        || events[i].equals("permissionsReportGenerated"))
                        && typeDefs.isContainer(typeDefName) == false) {
                    continue;
                } else {
                    Element eventElement = new Element("ObjectEvent");
                    eventElement.setAttribute("EventType", events[i]);
                    rootElement.addContent(eventElement);
                }
            }
        } catch (Exception e) {
            throw new MessagingException(e);
        }
        return new Document(rootElement);
    }

    /**
     * Get the allowed events from parent object and properly format and return
     * in document.
     */
    public Document getEventsForParentObject() //
            throws MessagingException {
        loadProperties();
        Element rootElement = new Element("ParentObjectEvents");
        for (int i = 0; i < parentEvents.length; i++) {
            Element eventElement = new Element("ParentObjectEvent");
            eventElement.setAttribute("EventType", parentEvents[i]);
            rootElement.addContent(eventElement);
        }
        return new Document(rootElement);
    }

    /**
     * Calls the DAO to create the registration record.
     */
    public void create(String userid, String method, String[] eventtypes, //
            String entityid, String path) throws MessagingException {
        // Like the other DAO wrappers below, this one logs any exception with its stack trace,
        // rethrows it as a MessagingException, and does not load the properties file.
        try {
            RegistrationDAOFactory.getDAO().create(userid, method, eventtypes, //
                    entityid, path);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new MessagingException(e);
        }
    }

    /**
     * Calls the DAO to delete the registration record.
     */
    public void delete(String registrationid) throws MessagingException {
        try {
            RegistrationDAOFactory.getDAO().delete(registrationid);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new MessagingException(e);
        }
    }

    /**
     * Calls the DAO to delete the records for a path.
     */
    public void deleteByPath(String path) throws MessagingException {
        try {
            RegistrationDAOFactory.getDAO().deleteByPath(path);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new MessagingException(e);
        }
    }

    /**
     * Calls the DAO to get the record.
     */
    public Document findByPathAndUserid(String entityPath, String userid) //
            throws MessagingException {
        try {
            return RegistrationDAOFactory.getDAO().findByPathAndUserid(
                    entityPath, userid);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new MessagingException(e);
        }
    }

    /**
     * Calls the DAO to retrieve the registration records for an event.
     */
    public Document findByPathAndEventType(String entityPath, String eventCode) //
            throws MessagingException {
        try {
            return RegistrationDAOFactory.getDAO().findByPathAndEventType(
                    entityPath, eventCode);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new MessagingException(e);
        }
    }

    /**
     * Calls the DAO to update the record.
     */
    public void update(String userid, String[] eventtypes,
                       String[] eventtypesForEmail, String entityid, //
            String path) throws MessagingException {
        try {
            RegistrationDAOFactory.getDAO().update(userid, eventtypes, //
                    eventtypesForEmail, entityid, path);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new MessagingException(e);
        }
    }

    private static void loadProperties() throws MessagingException {
        try {
            // Double-checked: the outer test avoids the lock once loading is done, and the inner
            // test stops a thread that waited on the lock from loading a second time.
            if (initialized == false) {
                synchronized (syncObj) {
                    if (initialized == false) {
                        Properties props = FileUtils
                            .loadPropertiesAsStream(MESSAGING_PROPS_CLASSNAME);
                        // Order matters: the event.code table must be complete before the two list
                        // builders resolve values through it. A file with properties but no
                        // registration keys leaves both lists empty, because the builders always
                        // replace the arrays.
                        if (props != null && props.size() > 0) {
                            getEventcodes(props);
                            getEvents(props);
                            getParentEvents(props);
                        }
                        initialized = true;
                    }
                }
            }
        } catch (Exception e) {
            throw new MessagingException(e);
        }
    }

    private static void getEventcodes(Properties props) {
        Enumeration keys = props.propertyNames();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (log.isDebugEnabled()) {
                log.debug("props key: " + key);
            }
            if (key.startsWith(EVENTCODE_PREFIX)) {
                // Stored under the full key, such as event.code.x, and not under the suffix.
                eventCodes.put(key, props.get(key));
                if (log.isDebugEnabled()) {
                    log.debug("props value: " + props.get(key));
                }
            }
        }
    }

    private static void getEvents(Properties props) {
        Enumeration keys = props.propertyNames();
        Vector temp = new Vector();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (log.isDebugEnabled()) {
                log.debug("props key: " + key);
            }
            // The value of each matching key must itself be an event.code key name. The event
            // string is that key's value in eventCodes, and a value that names no such key gives a
            // null entry.
            if (key.startsWith(REGISTRATION_CURRENT_EVENT_PREFIX)) {
                temp.addElement(props.get(key));
                if (log.isDebugEnabled()) {
                    log.debug("props value: " + props.get(key));
                }
            }
        }
        events = new String[temp.size()];
        for (int i = 0; i < temp.size(); i++) {
            // Index temp.size()-i-1 fills the array back to front, so collected values a, b, c
            // give the codes for c, b, a. The collected order is whatever propertyNames yields,
            // which is not the order of lines in the file.
            events[i] = (String) eventCodes.get(temp //
                    .elementAt(temp.size() - i - 1));
            if (log.isDebugEnabled()) {
                log.debug("events: " + events[i]);
            }
        }
    }

    private static void getParentEvents(Properties props) {
        Enumeration keys = props.propertyNames();
        Vector temp = new Vector();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (log.isDebugEnabled()) {
                log.debug("props key: " + key);
            }
            if (key.startsWith(REGISTRATION_PARENT_EVENT_PREFIX)) {
                temp.addElement(props.get(key));
                if (log.isDebugEnabled()) {
                    log.debug("props value: " + props.get(key));
                }
            }
        }
        parentEvents = new String[temp.size()];
        for (int i = 0; i < temp.size(); i++) {
            // Same resolution and reversal as getEvents, applied to the parent-event keys.
            parentEvents[i] = (String) eventCodes.get(temp //
                    .elementAt(temp.size() - i - 1));
            if (log.isDebugEnabled()) {
                log.debug("parent events: " + parentEvents[i]);
            }
        }
    }
}
