/*
 * Shared names for the audit code: XML element and attribute names for audit documents, and the
 * key prefixes AuditTrail uses to sort the entries of the configured message bundles.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

public class AuditConstants {

   public static String XML_ELEMENT_AUDITRECORDS = "AuditTrailRecords";

   public static String XML_ELEMENT_AUDITRECORD = "AuditRecord";
   public static String XML_ELEMENT_VERBATIM = "Verbatim";

   public static String XML_ATTR_ID = "id";
   public static String XML_ATTR_USERID = "userId";
   public static String XML_ATTR_LEVEL = "level";
   public static String XML_ATTR_OBJECTTYPE = "objecttype";
   public static String XML_ATTR_EVENTTYPE = "eventType";
   public static String XML_ATTR_ENTITYTYPE = "entityType";
   public static String XML_ATTR_ENTITYID = "entityId";
   public static String XML_ATTR_RECORDDATE = "recordDate";
   public static String XML_ATTR_PATH = "path";
   public static String XML_ATTR_NAME = "name";
   public static String XML_ATTR_TOTALRECORDS = "totalRecords";

   /**
    * AuditTrail builds one EventTypes root, with an EventType child for each event carrying type,
    * displayname, level and objecttype attributes.
    */
   public static String XML_ELEMENT_EVENTTYPES = "EventTypes";
   public static String XML_ELEMENT_EVENTTYPE = "EventType";
   public static String XML_ATTR_TYPE = "type";
   public static String XML_ATTR_DISPLAYNAME = "displayname";

   //these access the Audit Resource Bundle
   public static String AUDIT_BUNDLE_NAME_PREFIX = "audit.bundle.name";
   /**
    * Example: audit.event.displayname.EVT_A holds EVT_A's display text, and audit.event.level.X
    * with the value EVT_A,EVT_B gives both events the default level X.
    */
   public static String EVENT_DISPLAYNAME_PREFIX = "audit.event.displayname.";
   public static String EVENT_LEVEL_PREFIX = "audit.event.level.";
   public static String EVENT_TYPE_PREFIX = "audit.event.type.";
}
