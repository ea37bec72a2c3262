/*
 * Dispatches workflow messages to notification handlers chosen by delivery method. perform picks
 * the route: a message that carries its own recipient list goes through processUnRegisteredEvent
 * and processMessage. Any other message goes through processRegisteredEvent, which reads the
 * stored registrations for the path and event, keeps only users who can read the entity, and feeds
 * each registration to one handler per method. Handler classes come from a static method-to-class
 * table that init may replace once from the server properties. Each handler is driven through
 * setup, process, send and tearDown in that order.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import com.ralnoro.ibiomatics.p21.server.messaging.dao.RegistrationDAOException;
import com.ralnoro.ibiomatics.p21.server.messaging.dao.RegistrationDAOFactory;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowAction;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVException;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVLocal;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVUtil;
import com.ralnoro.ibiomatics.utils.FileUtils;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Handles email and internal notifications, both for events users have
 * registered for and for messages that name their recipients directly.
 */
public class NotifierAction implements WorkflowAction {

    private static Log log = LogFactory.getLog(NotifierAction.class.getName());

    // names of the classes that actually handle the messages
    private static Hashtable classNames = new Hashtable();

    static {
        // Default entries for the two known methods; when init loads a table from the properties
        // file, that table replaces this one entirely.
        classNames.put(MessagingConstants.NOTIFICATION_INTERNAL,
                "com.ralnoro.ibiomatics.p21.server.messaging.SDDMessageHandler");
        classNames.put(MessagingConstants.NOTIFICATION_EMAIL,
                "com.ralnoro.ibiomatics.p21.server.messaging.MailHandler");
    }

    // resource bundle to use for internationalized messages
    protected static String MESSAGE_BUNDLE = NotifierAction.class.getPackage() //
            .getName()
            + ".MessagingBundle";

    /**
     * Lock for init; with the volatile flag it lets perform skip the lock once loading has
     * finished, while the table is still loaded at most once.
     */
    private static Object syncObj = new Object();

    private static volatile boolean initialized = false;

    /**
     * Resource name handed to FileUtils.loadPropertiesAsStream; RegistrationBean reads the same
     * file for its event lists.
     */
    static private String MESSAGING_PROPS_CLASSNAME = "sdd-server.properties";

    public static String EVENTCODE_PREFIX = "event.code";

    /**
     * Handler keys are this prefix, one separator character and a method name, so a key
     * event.handler.class.email configures the handler for method email.
     */
    public static String CLASSNAME_PREFIX = "event.handler.class";

    /*
     * properly initializes the structure with the appropriate classnames
     *
     * @throws com.ralnoro.ibiomatics.p21.server.messaging.MessagingException
     */
    private static void init() throws MessagingException {
        // Any failure, including one raised while loading the file, is wrapped in a
        // MessagingException, and initialized stays false so the next perform tries again.
        try {
            synchronized (syncObj) {
                if (initialized == false) {
                    Properties props = FileUtils
                            .loadPropertiesAsStream(MESSAGING_PROPS_CLASSNAME);
                    // A file that holds handler keys replaces the whole default table. A missing
                    // or empty file, or one without handler keys, keeps the defaults.
                    if (props != null && props.size() > 0) {
                        Hashtable loaded = getClassnames(props);
                        if (loaded.size() > 0) {
                            classNames = loaded;
                        }
                    }
                    // Set even when no file or no handler keys were found, so later calls do not
                    // look for the file again.
                    initialized = true;
                }
            }
        } catch (Exception e) {
            throw new MessagingException("Failed to initialized", e);
        }
    }

    /*
     * Collects the handler class names configured under CLASSNAME_PREFIX,
     * keyed by the part of the property name that follows the prefix.
     *
     * @return notification method mapped to handler class name
     *
     * @param props properties
     */
    private static Hashtable getClassnames(Properties props) {
        Enumeration keys = props.propertyNames();
        Hashtable ht = new Hashtable();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (log.isDebugEnabled()) {
                log.debug("props key: " + key);
            }
            // The substring skips the prefix plus one separator character: event.handler.class is
            // 19 characters, so for event.handler.class.email it starts at index 20 and yields
            // email.
            if (key.startsWith(CLASSNAME_PREFIX)) {
                String hashKey = key.substring(CLASSNAME_PREFIX.length() + 1,
                        key.length());
                String value = (String) (props.get(key));
                ht.put(hashKey, value);
                if (log.isDebugEnabled()) {
                    log.debug("hashkey and value: " + hashKey + " and " //
                            + value);
                }
            }
        }
        return ht;
    }

    /**
     * Dispatches a received message: messages that name their recipients are
     * handled directly, all others go to the registered users.
     * 
     * @param parameters
     *            Contains all data needed for message perform.
     */
    public void perform(Hashtable parameters) throws MessagingException {
        log.debug(">>> perform(" + parameters + "}");
        // Only whether a recipients entry exists decides the route; its value is not looked at
        // here.
        Object listeners = parameters.get(MessagingConstants.JMS_RECIPIENTS);
        // The handler table must be loaded before either route, because both look up class names
        // in it.
        if (!initialized) {
            init();
        }
        if (listeners != null) {
            processUnRegisteredEvent(parameters);
        } else {
            processRegisteredEvent(parameters);
        }
        log.debug("<<< perform");
    }

    /**
     * Handles a message that names its recipients directly.
     */
    public void processUnRegisteredEvent(Hashtable msgHash)
            throws MessagingException {
        if (log.isDebugEnabled()) {
            log.debug(">>> processedUnRegisteredEvent ");
        }
        String destType = (String) (msgHash.get(MessagingConstants.JMS_METHOD));
        // A method value made of the internal and email names joined by & runs both handlers, each
        // with its own instance; any other value is used as a single table key.
        if (destType.equals(MessagingConstants.NOTIFICATION_INTERNAL + "&" //
                + MessagingConstants.NOTIFICATION_EMAIL)) {
            processMessage(MessagingConstants.NOTIFICATION_INTERNAL, msgHash);
            processMessage(MessagingConstants.NOTIFICATION_EMAIL, msgHash);
        } else {
            processMessage(destType, msgHash);
        }
    }

    /**
     * Actually construct and create messages and send to the appropriate method
     * 
     * @param destType
     *            Destination Type
     * @param msgHash
     *            Contains all data needed for message perform.
     */
    public void processMessage(String destType, Hashtable msgHash)
            throws MessagingException {
        if (log.isDebugEnabled()) {
            log.debug(">>> processMessage ");
        }
        // The recipient string is passed to the handler's process method as is; parsing it is left
        // to the handler.
        String listeners = (String) (msgHash
                .get(MessagingConstants.JMS_RECIPIENTS));
        NotificationInterface newInstance = null;
        String className = null;
        // A method with no table entry leaves className null, so Class.forName throws and the
        // caller gets the MessagingException below; handler classes need a public no-argument
        // constructor for newInstance.
        try {
            className = (String) (classNames.get(destType));
            newInstance = (NotificationInterface) Class.forName(className) //
                    .newInstance();
        } catch (Exception e) {
            if (log.isErrorEnabled()) {
                log.error("Can not get instance of the class: " + className //
                        + " with destType " + destType + " " + e);
            }
            throw new MessagingException("Failed to create new handler " +
                    "instance");
        }
        // Exceptions from any of these steps reach the caller directly, and the later steps are
        // not run.
        newInstance.setup(msgHash);
        newInstance.process(listeners);
        newInstance.send();
        newInstance.tearDown();
    }

    /**
     * Notifies the users registered for the event on the entity path.
     */
    public void processRegisteredEvent(Hashtable msgHash)
            throws MessagingException {
        if (log.isDebugEnabled()) {
            log.debug(">>> ");
        }
        String entityPath = (String) (msgHash.get(MessagingConstants.JMS_PATH));
        String eventCode = (String) (msgHash
                .get(MessagingConstants.JMS_EVENTCODE));
        String destination = (String) (msgHash
                .get(MessagingConstants.JMS_DESTINATION));
        Document xmlDoc = null;
        try {
            String event;
            // registrations for property updates are stored as "Updated"
            if (eventCode.equals("PropUpdated")) {
                event = "Updated";
            } else {
                event = eventCode;
            }
            // The DAO returns one XML document whose root holds event-registration elements, each
            // read below for its method and userid attributes.
            xmlDoc = RegistrationDAOFactory.getDAO().findByPathAndEventType(
                    entityPath, event);
            XMLUtils.printXMLDoc(xmlDoc, "registration doc.");
        } catch (RegistrationDAOException e) {
            if (log.isErrorEnabled()) {
                log.error("failed to get xml registration document", e);
            }
            throw new MessagingException();
        }
        NotificationInterface newInstance = null;
        Element root = xmlDoc.getRootElement();
        List children = root.getChildren("event-registration");
        Iterator iter = children.iterator();
        /* Hashtable of the currently loaded message handler instances. */
        Hashtable classInstance = new Hashtable();
        while (iter.hasNext()) {
            Object next = iter.next();
            if (next instanceof Element) {
                Element nextElement = (Element) next;
                String destType = nextElement.getAttributeValue("method");
                String userId = nextElement.getAttributeValue("userid");

                // Every registration gets its own WebDAV permission check: users who cannot read
                // the entity are skipped without notice, and a failed check stops the whole
                // dispatch.
                boolean userHasReadAccess = userCanRead(entityPath, userId);
                if (!userHasReadAccess) {
                    continue;
                } else {
                    // Handlers are shared per method. The first registration for a method creates
                    // the instance and sets it up, and later ones only add to it through
                    // process(Element). With three email users and one internal user, two
                    // instances are created and the email handler's process runs three times.
                    newInstance = (NotificationInterface) classInstance
                            .get(destType);
                    if (newInstance == null) {
                        try {
                            String className = (String) (classNames
                                    .get(destType));
                            newInstance = (NotificationInterface) Class
                                    .forName(className).newInstance();
                        } catch (Exception e) {
                            if (log.isErrorEnabled()) {
                                log.error(e);
                            }
                            throw new MessagingException(
                                    "Failed to create new handler instance");
                        }
                        newInstance.setup(msgHash);
                        classInstance.put(destType, newInstance);
                    }
                    newInstance.process(nextElement);
                }
            }
        }
        // Sending waits until every registration has been gathered, so each handler sends once per
        // message; Hashtable enumeration fixes no order between methods.
        Enumeration instances = classInstance.elements();
        while (instances.hasMoreElements()) {
            NotificationInterface instance = (NotificationInterface) (instances
                    .nextElement());
            instance.send();
            instance.tearDown();
        }
        // Registration cleanup runs after notification, so the lookup above still saw the
        // registrations as they stood before the delete or move. A move passes the old path and
        // the destination to the DAO's update.
        if (eventCode.equals("Deleted")) {
            try {
                RegistrationDAOFactory.getDAO().deleteByStartPath(entityPath);
            } catch (Exception e) {
                if (log.isErrorEnabled()) {
                    log.error(e.getMessage(), e);
                }
                throw new MessagingException("Failed to delete registration " +
                        "record");
            }
        }
        if (eventCode.equals("Moved")) {
            try {
                RegistrationDAOFactory.getDAO().update(entityPath, //
                        destination);
                if (log.isDebugEnabled()) {
                    log.debug("entityPath: " + entityPath);
                }
                if (log.isDebugEnabled()) {
                    log.debug("destination: " + destination);
                }
            } catch (Exception e) {
                if (log.isErrorEnabled()) {
                    log.error(e.getMessage(), e);
                }
                throw new MessagingException("Failed to update registration " +
                        "record");
            }
        }
    }

    /**
     * Creates a new WebDAV local bean for each check and asks it whether username may read
     * entityPath. Both kinds of failure become a MessagingException with localized text from
     * MESSAGE_BUNDLE. A failed bean creation uses key WebDAVConnectionError with the cause
     * message. A failed readability query uses WebDAVGetReadability with the path and the cause
     * message.
     */
    private boolean userCanRead(String entityPath, String username) //
            throws MessagingException {
        WebDAVLocal wdLocal = null;
        boolean userHasReadAccess;
        try {
            wdLocal = WebDAVUtil.getLocalHome().create();
        } catch (Exception e) {
            String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, //
                    "WebDAVConnectionError", new Object[] { e.getMessage() });
            throw new MessagingException("WebDAVConnectionError",
                    exceptionMsg, e);
        }
        try {
            userHasReadAccess = wdLocal.isReadable(entityPath, username);
            if (log.isDebugEnabled()) {
                log.debug("userHasReadAccess = " + userHasReadAccess);
            }
        } catch (WebDAVException e) {
            String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE, //
                    "WebDAVGetReadability", //
                    new Object[] { entityPath, e.getMessage() });
            throw new MessagingException(exceptionMsg, e);
        }
        return userHasReadAccess;
    }

}
