/*
 * Session bean behind the Audit and AuditLocal interfaces; it keeps no audit state of its own.
 * Each create call and getEventTypes builds a new AuditTrail and passes the call through
 * unchanged. The AuditTrail constructor loads the shared event-type configuration into static
 * fields on its first successful run. The three search paths go straight to the DAO from
 * AuditRecordDAOFactory.getDAO(). Any exception they meet is logged and rethrown as an
 * AuditingException with code at001, so callers see one error code for every search failure.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

import com.ralnoro.ibiomatics.p21.server.auditing.dao.AuditRecordDAOFactory;
import com.ralnoro.ibiomatics.utils.I18nUtils;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.util.Date;
import java.util.Locale;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

public class AuditBean implements SessionBean {

      private SessionContext ctx;

   private static Log log = LogFactory.getLog(AuditBean.class.getName());
   /**
    * Resolves to "com.ralnoro.ibiomatics.p21.server.auditing.AuditBundle", which holds the at001 error
    * text.
    */
   private static String MESSAGE_BUNDLE =
      AuditBean.class.getPackage().getName() + ".AuditBundle";

   /**
    * The lifecycle callbacks have nothing to do, because all cached audit data lives in
    * AuditTrail's static fields rather than in the bean.
    */
   public void ejbCreate() {}

   public void ejbRemove() {}

   public void ejbActivate() {}

   public void ejbPassivate() {}

   public void setSessionContext(SessionContext context) {
      ctx = context;
   }

   /**
    * Returns AuditTrail's shared static event-type document, which the constructor has built
    * before this line reads it; an at000 AuditingException from that build propagates to the
    * caller.
    */
   public Document getEventTypes() throws AuditingException {
      return new AuditTrail().getEventTypes();
   }

   /**
    * Once the event types are loaded, a new AuditTrail per call costs only a volatile read; at002
    * and at003 failures from AuditTrail propagate unchanged.
    */
   public String create(String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException {

      return new AuditTrail().create(type, path, userId, id, typeDefName,
                                     params);
   }
   
   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, Object[] params)
      throws AuditingException {

      return new AuditTrail().create(level, type, path, userId, id, 
                                     typeDefName, params);
   }


   public String create(String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException {

      return new AuditTrail().create(type, path, userId, id, typeDefName,
                                     resourceBundle, params);
   }
   
   public String create(int level, String type, String path, String userId,
                        String id, String typeDefName, String resourceBundle,
                        Object[] params)
      throws AuditingException {

      return new AuditTrail().create(level, type, path, userId, id, 
                                     typeDefName, resourceBundle, params);
   }



   public Document searchByEntityId(String entityId)
      throws AuditingException {

      try {

         // Anything the DAO throws, checked or runtime, is caught below, and the original
         // exception is kept as the cause.
         Document results = AuditRecordDAOFactory.getDAO().findByEntityId(entityId);

         return results;

      } catch (Exception e) {

         if(log.isErrorEnabled())
         {
            log.error(e.getMessage(), e);
         }

         // The text comes from AuditBundle for the default locale, with the original message as
         // its one argument; that argument is null if the exception carried no message.
         String exceptionMsg =
            I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
                                     Locale.getDefault(), "at001",
                                     new String[]{e.getMessage()});

         throw new AuditingException("at001", exceptionMsg, e);
      }
   }

   public Document searchByPath(String path)
      throws AuditingException {

      try {

         Document results = AuditRecordDAOFactory.getDAO().findByPath(path);

         return results;

      } catch (Exception e) {

         if(log.isErrorEnabled())
         {
            log.error(e.getMessage(), e);
         }

         String exceptionMsg =
            I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
                                     Locale.getDefault(), "at001",
                                     new String[]{e.getMessage()});

         throw new AuditingException("at001", exceptionMsg, e);
      }
   }

   /**
    * Searches at the INFO level.
    */
   public Document search(String path, String type_def_name,
                           Date start_date, Date end_date, String[] eventtypes,
                           String[] objecttypes, String[] user_ids,
                           int pagesize, int pagenumber,
                           String orderby, int order)
      throws AuditingException {

      return search(path, type_def_name, start_date, end_date,
                    AuditLevel.INFO, eventtypes, objecttypes, user_ids, 
                    pagesize, pagenumber, orderby, order);
   }


   public Document search(String path, String type_def_name,
                           Date start_date, Date end_date, int level, 
                           String[] eventtypes, String[] objecttypes, 
                           String[] user_ids, int pagesize, int pagenumber,
                           String orderby, int order)
      throws AuditingException {

      try {

            // Path, filters, paging and ordering values reach the DAO exactly as given; nothing
            // here checks pagesize, pagenumber or order for range.
            Document results = AuditRecordDAOFactory.getDAO().find(path, type_def_name,
                      start_date, end_date, level, eventtypes, objecttypes, user_ids,
                      pagesize, pagenumber, orderby, order);

            if (log.isDebugEnabled()) {
               XMLUtils.printXMLDoc(results, "AuditBean");
            }

            return results;

         } catch (Exception e) {

         if(log.isErrorEnabled())
         {
            log.error(e.getMessage(), e);
         }

         // This is the same at001 wrapping as the other searches, so the code alone does not tell
         // a failed paged search from a failed path or entity lookup.
         String exceptionMsg =
            I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
               Locale.getDefault(), "at001",
               new String[]{e.getMessage()} );

         throw new AuditingException("at001", exceptionMsg, e);
      }

   }


}
