/*
 * Remote EJB view of the audit service, with RemoteException on every method so clients outside
 * the container reach the same operations that AuditBean implements. These operations create audit
 * records, read the configured event types and search stored records. The four create overloads
 * differ only in whether the caller gives the level and the message bundle name. Searches and
 * event types come back as JDOM documents, and create returns the formatted message that was
 * stored.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

import org.jdom.Document;

public interface Audit extends EJBObject {

   /**
    * Without a level, AuditTrail takes the event type's configured default level, or
    * AuditLevel.DETAIL when none is configured.
    */
   public String create(String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException, RemoteException;

   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException, RemoteException;

   public String create(String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException, RemoteException;

   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException, RemoteException;

   public Document getEventTypes() throws AuditingException, RemoteException ;

   public Document searchByEntityId(String entityId)
      throws AuditingException, RemoteException;

   public Document searchByPath(String path)
      throws AuditingException, RemoteException;

   /**
    * This overload searches at AuditLevel.INFO.
    */
   public Document search(String path, String type_def_name,
                           Date start_date, Date end_date, String[] eventtypes,
                           String[] objecttypes, String[] user_ids,
                           int pagesize, int pagenumber,
                           String orderby, int order)
      throws AuditingException, RemoteException;

   public Document search(String path, String type_def_name,
                           Date start_date, Date end_date, int level, 
                           String[] eventtypes,
                           String[] objecttypes, String[] user_ids,
                           int pagesize, int pagenumber,
                           String orderby, int order)
      throws AuditingException, RemoteException;
}
