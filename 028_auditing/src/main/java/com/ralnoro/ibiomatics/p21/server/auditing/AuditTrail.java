/*
 * Loads the audit event-type configuration once into static state and writes single audit records
 * through the record DAO. Each constructor call runs init, which uses double-checked locking to
 * read every configured bundle, split its keys into event types, display names, default levels and
 * object types, and cache an EventTypes document. The create overloads fill in a default level and
 * bundle, format the event type's message pattern with the record details and caller parameters,
 * and store the result. If storing fails, the details go to the error log before an
 * AuditingException is thrown.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

import com.ralnoro.ibiomatics.p21.server.auditing.dao.AuditRecordDAOFactory;
import com.ralnoro.ibiomatics.p21.server.auditing.dao.entity.AuditRecord;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.ralnoro.ibiomatics.utils.PropertyUtils;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.Element;

/* 
 * Builds the in memory xmldoc of audit event types and writes audit records
 */
public class AuditTrail {

   private static Log log = LogFactory.getLog(AuditTrail.class.getName());

   /**
    * MESSAGE_BUNDLE supplies the at000, at002 and at003 error texts; AUDIT_MESSAGE_BUNDLE supplies
    * the per-event message patterns when create gets no bundle name.
    */
   private static String MESSAGE_BUNDLE =
      AuditTrail.class.getPackage().getName() + ".AuditBundle";

   private static String AUDIT_MESSAGE_BUNDLE =
      AuditTrail.class.getPackage().getName() + ".AuditMessageBundle";

   /**
    * Each value in the properties found for this name is used as a resource bundle base name; init
    * reads the AuditConstants copy of the prefix, which has the same value.
    */
   public static String AUDIT_PROPS_CLASSNAME = "sdd-server";
   public static String AUDIT_BUNDLE_NAME_PREFIX = "audit.bundle.name";

   public static String AUDIT_TRAIL_DETAIL = "SDD.AUDIT.DETAIL";
   public static String AUDIT_TRAIL_VERBATIM = "SDD.AUDIT.VERBATIM";

   /**
    * These are the fallbacks written into the event-type document when an event has no configured
    * level or object type; getDefaultLevel reaches the same result through AuditLevel.DETAIL.
    */
   public static String DEFAULT_LEVEL = AuditLevel.toString(AuditLevel.DETAIL);
   public static String DEFAULT_OBJECTTYPE = "OBJECT";

   /**
    * Shared by every instance and filled only in init; the two maps take an event type to the
    * level or object type name assigned to it last across all bundles.
    */
   private static Document eventTypesDoc = null;
   private static Map defaultLevels = new HashMap();
   private static Map defaultTypes = new HashMap();

   private static Object syncObj = new Object();
   private static volatile boolean initialized = false;

   private void init() throws AuditingException {

      // Once loading has succeeded, the unlocked check lets each later construction return after
      // one volatile read; the second check, inside the lock, stops a thread that waited on
      // syncObj from rebuilding what another thread just built.
      if (!initialized) {
         synchronized(syncObj) {
            if (!initialized) {

               Properties props = PropertyUtils.getProperties(AUDIT_PROPS_CLASSNAME, 
                  AuditConstants.AUDIT_BUNDLE_NAME_PREFIX);
               Element root = new Element(AuditConstants.XML_ELEMENT_EVENTTYPES);
               Document xmlDoc = new Document(root);

               // Only the values are used here; Properties enumerates in no defined order, so the
               // bundle order, and with it which bundle first claims a duplicate event type, is
               // not fixed.
               Enumeration enu = props.propertyNames();
               Vector bundles = new Vector();
               while (enu.hasMoreElements()) {
                  String key = (String)enu.nextElement();
                  bundles.addElement(props.get(key));
               }

               // eventTypes gathers event keys across all bundles in discovery order;
               // eventHashtable maps each event type to its display text, which starts out as the
               // key itself.
               Vector eventTypes = new Vector();
               Vector thisBundleEventTypes = new Vector();
               Vector thisBundleDisplayKeys = new Vector();
               Hashtable eventHashtable = new Hashtable();

               ResourceBundle resourceBundle = null;
               Enumeration msgKeys = null;
               String bundle = "";
               String msgKey = "";
               String disNameKey = "";
               String displayName = "";

               String levels = null;
               String level = null;
               String types = null;
               String type = null;
               StringTokenizer toker = null;
               String token = null;

               try {

                  //iterate through the configured bundles
                  for (int i=0; i < bundles.size(); i++) {

                     bundle = (String)bundles.elementAt(i);
                     if (log.isDebugEnabled()) {
                        log.debug("bundle: " + bundle);
                     }

                     // A missing bundle throws MissingResourceException, which the catch below
                     // turns into at000 for the whole load.
                     resourceBundle = ResourceBundle.getBundle(bundle,
                                                         Locale.getDefault());
                     msgKeys = resourceBundle.getKeys();
                     thisBundleEventTypes = new Vector();
                     thisBundleDisplayKeys = new Vector();

                     //iterate through msgs in this bundle
                     while (msgKeys.hasMoreElements()) {

                        msgKey = (String)msgKeys.nextElement();
                        if (log.isDebugEnabled()) {
                           log.debug("msgKey: " + msgKey);
                        }


                        // A key with none of the three prefixes is an event type, and the first
                        // bundle to define it keeps it; a later duplicate only logs a warning.
                        // Level and type keys can never be in eventTypes, so only event keys reach
                        // the warning.
                        if (eventTypes.contains(msgKey) && 
                            !msgKey.startsWith(
                              AuditConstants.EVENT_DISPLAYNAME_PREFIX)) {
           
  
                              //event types already defined in another
                              //bundle are not added again; a warning
                              //is logged instead
                           log.warn("The eventtype " + msgKey +
                                    " has been defined in other bundle."); 
                        } 
                        else if (!eventTypes.contains(msgKey) && 
                                 !msgKey.startsWith(
                                    AuditConstants.EVENT_DISPLAYNAME_PREFIX) &&
                                 !msgKey.startsWith(
                                    AuditConstants.EVENT_LEVEL_PREFIX) &&
                                 !msgKey.startsWith(
                                    AuditConstants.EVENT_TYPE_PREFIX)) {

                           eventTypes.addElement(msgKey);
                           thisBundleEventTypes.addElement(msgKey);
                           eventHashtable.put(msgKey, msgKey);
                        }

                        if (msgKey.startsWith(
                              AuditConstants.EVENT_DISPLAYNAME_PREFIX)) {

                           thisBundleDisplayKeys.addElement(msgKey);
                        }

                        if (msgKey.startsWith(
                              AuditConstants.EVENT_LEVEL_PREFIX)) {

                           // The level name is the text after the last dot of the key, and the
                           // value is a comma list of events: audit.event.level.X = EVT_A,EVT_B
                           // maps both events to X. Tokens are not trimmed, so EVT_A, EVT_B would
                           // map ' EVT_B' with its leading space, and a later key naming the same
                           // event overwrites it.
                           levels = resourceBundle.getString(msgKey);
                           level = msgKey.substring(msgKey.lastIndexOf('.')+1);
                           toker = new StringTokenizer(levels, ",");
                           token = null;
                           while (toker.hasMoreTokens()) {
                              token = toker.nextToken();
                              log.debug("Setting default level for " +
                                        token + " -> " + level);

                              defaultLevels.put(token, level);
                           }
                        }

                        if (msgKey.startsWith(
                              AuditConstants.EVENT_TYPE_PREFIX)) {

                           // Same parsing as for levels, filling defaultTypes: audit.event.type.Y
                           // = EVT_A gives EVT_A the object type Y.
                           types = resourceBundle.getString(msgKey);
                           type = msgKey.substring(msgKey.lastIndexOf('.')+1);
                           toker = new StringTokenizer(types, ",");
                           token = null;
                           while (toker.hasMoreTokens()) {
                              token = toker.nextToken();
                              log.debug("Setting default type for " +
                                        token + " -> " + type);
                              defaultTypes.put(token, type);
                           }
                        }

                     }

                     //loop back through this bundle to pair eventnames to
                     //display names
                     for (int j=0; j < thisBundleEventTypes.size(); j++) {

                        msgKey = (String)thisBundleEventTypes.elementAt(j);
                        // Display names are looked up only in the bundle that first defined the
                        // event, so a display-name key in another bundle is ignored and the event
                        // keeps its own key as display text.
                        disNameKey = AuditConstants.EVENT_DISPLAYNAME_PREFIX +
                                     msgKey;

                        if (thisBundleDisplayKeys.contains(disNameKey)) {

                           displayName = resourceBundle.getString(disNameKey);

                           //put pair in Hashtable
                           if (displayName != null) {
                              eventHashtable.put(msgKey, displayName);
                           }
                        }
                     }

                  }

               } catch(Exception e) {

                  // After any failure, initialized stays false and eventTypesDoc stays unset, so
                  // the next construction retries the whole load; entries already placed in the
                  // static maps remain.
                  if(log.isErrorEnabled())
                  {
                     log.error("failed to get event types: " + e);
                  }
                  String exceptionMsg =
                     I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
                        Locale.getDefault(), "at000", new String[]{e.getMessage()});

                  throw new AuditingException("at000", exceptionMsg, e);
               }

               Element eventTypeElement = null;

               //loop through eventtype Vector and add to xmldoc
               for (int i=0; i < eventTypes.size(); i++) {

                  eventTypeElement = 
                     new Element(AuditConstants.XML_ELEMENT_EVENTTYPE);

                  msgKey = (String)eventTypes.elementAt(i);
                  eventTypeElement.setAttribute(AuditConstants.XML_ATTR_TYPE, 
                                                msgKey);;

                  eventTypeElement.setAttribute(
                     AuditConstants.XML_ATTR_DISPLAYNAME, 
                     (String)eventHashtable.get(msgKey)); 

                  // An event with no level, or an empty one, gets DETAIL; the name then passes
                  // through AuditLevel.getLevel and AuditLevel.toString, so the attribute holds
                  // AuditLevel's own string for that level.
                  level = (String)defaultLevels.get(msgKey);
                  if((level == null) || level.equals("")) {
                     level = DEFAULT_LEVEL;
                  }
                  level = AuditLevel.toString(AuditLevel.getLevel(level));

                  eventTypeElement.setAttribute(AuditConstants.XML_ATTR_LEVEL, 
                     level); 

                  type = (String)defaultTypes.get(msgKey);
                  if((type == null) || type.equals("")) {
                     type = DEFAULT_OBJECTTYPE;
                  }

                  eventTypeElement.setAttribute(
                     AuditConstants.XML_ATTR_OBJECTTYPE, type); 

                  root.addContent(eventTypeElement);
               }

               // The document is published before the volatile flag is set; with the two lines
               // swapped, an unlocked reader could see initialized true and a null document.
               eventTypesDoc = xmlDoc;
               initialized = true;
               XMLUtils.printXMLDoc(xmlDoc, "Audit Events");
            }
         }
      }
   }

   public AuditTrail() throws AuditingException {
      init();
   }

   /**
    * Returns the shared cached document itself, the same instance to every caller, which is set
    * once any constructor has returned normally.
    */
   public Document getEventTypes() {
      return eventTypesDoc;
   }

   public Map getDefaultLevels() {
      return defaultLevels;
   }

   /**
    * Reads the same map as the event-type document, but falls back to AuditLevel.DETAIL for an
    * unlisted type; the stored name is turned into an int by AuditLevel.getLevel.
    */
   public int getDefaultLevel(String eventType) { 
      if(defaultLevels.containsKey(eventType)) {
         return AuditLevel.getLevel((String)defaultLevels.get(eventType));
      } else {
         return AuditLevel.DETAIL;
      }
   }


   /**
    * Overloads without a level take getDefaultLevel(type); those without a bundle pass null, which
    * the full overload replaces with AuditMessageBundle.
    */
   public String create(String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException {

      return create(getDefaultLevel(type), type, path, userId, 
         id, typeDefName, params);
   }

   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException {

      return create(level, type, path, userId, id, typeDefName, null, params);
   }

   public String create(String type, String path, String userId,
                        String id, 
                        String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException {

      return create(getDefaultLevel(type), type, path, userId, id, 
         typeDefName, resourceBundle, params);
   }

   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException {
                        
      // The bundle is loaded for the default locale; if it is missing, create fails with at002
      // before anything is written, and the details are not copied to the system log.
      ResourceBundle bundle = null;
      String verbatim = null;
      if(resourceBundle == null) {
         resourceBundle = AUDIT_MESSAGE_BUNDLE;
      }
      try {
         bundle = ResourceBundle.getBundle(resourceBundle);
      } catch(MissingResourceException e) {
         if(log.isErrorEnabled()) {
            log.error("Cannot find resource bundle: " + e.toString());
         }
         String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
                                           Locale.getDefault(), "at002",
                                           new String[]{resourceBundle});
         throw new AuditingException("at002", exceptionMsg, e);
      }

      // Null user and entity ids become empty strings, both in the message arguments and in the
      // stored record; path and typeDefName are not given defaults.
      if (userId == null)
      {
         userId = "";
      }
      if (id == null)
      {
         id = "";
      }
      String recordDate = XMLUtils.convertToString(new Date());

      try {

         MessageFormat formatter = new MessageFormat("");
         // The event type is the key of the message pattern, so a type missing from the bundle
         // throws MissingResourceException here and ends as at003.
         formatter.applyPattern(bundle.getString(type));
         // Pattern arguments: {0} type, {1} path, {2} userId, {3} id, {4} bundle name, {5} date
         // text, then the params from {6}; two params give an 8-element array with the params at 6
         // and 7. typeDefName is not passed to the pattern.
         Object[] msgResourceArgs = new Object[params.length + 6];
         msgResourceArgs[0] = type;
         msgResourceArgs[1] = path;
         msgResourceArgs[2] = userId;
         msgResourceArgs[3] = id;
         msgResourceArgs[4] = resourceBundle;
         msgResourceArgs[5] = recordDate;
         //postfix the audit param values to the msg resource args
         int numArgs = params.length;
         int mraIndex = 6;
         for (int raIndex=0; raIndex<numArgs; raIndex++) {
            msgResourceArgs[mraIndex++] = params[raIndex];
         }

         verbatim = formatter.format(msgResourceArgs);


         // The stored record gets its own new Date, taken separately from the recordDate text that
         // was passed to the pattern.
         AuditRecord auditRecord = new AuditRecord(userId, level, type, 
            typeDefName, id, path, new Date(), verbatim);
         AuditRecordDAOFactory.getDAO().create(auditRecord);


      } catch (Exception e) {

         //write the record to the system log
         writeAuditRecToSystemLog(type, path, userId, id, typeDefName, params);

         // Formatting and DAO failures are handled alike: the details are logged first so the
         // record is not lost, then wrapped as at003 with the exception's toString as the
         // argument.
         if(log.isErrorEnabled()) {
            log.error(e.toString());
         }

         String exceptionMsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
                                           Locale.getDefault(), "at003",
                                           new String[]{e.toString()});

         throw new AuditingException("at003", exceptionMsg, e);
      }
      return verbatim;
   }


   //handle case of audit failure, so audit params are not lost
   private void writeAuditRecToSystemLog(String action, String path,
                                         String userId, String id, 
                                         String typeDefName, Object[] auditParams)
   {

      // The block lists the raw create arguments rather than the formatted message, so it can
      // still be written when the pattern could not be found or formatted.
      String auditErrorMsg ="\n"+
              "**********************************************" + "\n" +
              "**         SDD AUDITING EXCEPTION           **" + "\n" +
              "\n" +
              "SAS Drug Development was unable to log"       + "\n" +
              "a change to the audit trail.  Logging the"    + "\n" +
              "details here so that it may be added later"   + "\n" +
              "once the problem has been resolved."          + "\n" +
              "\n" +
              "Action:      " + action                       + "\n" +
              "Path:        " + path                         + "\n" +
              "UserId:      " + userId                       + "\n" +
              "Id:          " + id                           + "\n" +
              "TypeDefName: " + typeDefName                  + "\n" +
              "Parameters: " + "\n";

      Object param = null;
      for( int i = 0; i < auditParams.length; i++ ) {

         param = auditParams[i];
         if (param == null) {
            auditErrorMsg += "  null\n";
            continue;
         }
         auditErrorMsg += "  " + param.getClass().getName() + " = " +
                          param.toString()                  + "\n";

      }

      auditErrorMsg +=
              "**                                          **" + "\n" +
              "**********************************************" + "\n";

      log.error(auditErrorMsg);
   }
}
