/*
 * Local EJB view of the audit service, with the same create, event-type and search methods as the
 * remote Audit interface but without RemoteException, for callers in the same container. AuditBean
 * implements every method by delegating either to AuditTrail or to the audit record DAO. Search
 * failures arrive as AuditingException with code at001.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

public interface AuditLocal extends EJBLocalObject {

   public String create(String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException;

   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException;

   public String create(String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException;

   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException;

   public Document getEventTypes() throws AuditingException ;

   /**
    * The argument goes to the DAO's findByEntityId; it is not something create hands back, since
    * create returns the formatted message text.
    */
   public Document searchByEntityId(String id)
      throws AuditingException;

   public Document searchByPath(String path)
      throws AuditingException;

   public Document search(String path, String type_def_name,
                           Date start_date, Date end_date, String[] eventtypes,
                           String[] objecttypes, String[] user_ids,
                           int pagesize, int pagenumber,
                           String orderby, int order)
      throws AuditingException;

   /**
    * The level goes to the DAO as given; the overload without a level uses AuditLevel.INFO.
    */
   public Document search(String path, String type_def_name,
                           Date start_date, Date end_date, int level, 
                           String[] eventtypes,
                           String[] objecttypes, String[] user_ids,
                           int pagesize, int pagenumber,
                           String orderby, int order)
      throws AuditingException;

}
