/*
 * Stores audit records and reads them back through the cirrus.hibernate API, returning either
 * plain lists of AuditRecord or JDOM documents built by AuditRecordMarshaller. Every public
 * operation opens its own session from one lazily built, class-wide SessionFactory, runs its
 * queries, commits the JDBC connection directly, and closes the session in a finally block; on
 * failure it rolls back and wraps the cause in AuditRecordDAOException. The filtered, paged find
 * builds its query text at run time, so the clause order in buildQueryStringWithoutSort and the
 * parameter binding order in find must stay in step.
 */
package com.ralnoro.ibiomatics.p21.server.auditing.dao;

import cirrus.hibernate.Datastore;
import cirrus.hibernate.Hibernate;
import cirrus.hibernate.HibernateException;
import cirrus.hibernate.MappingException;
import cirrus.hibernate.Query;
import cirrus.hibernate.ScrollableResults;
import cirrus.hibernate.Session;
import cirrus.hibernate.SessionFactory;

import com.ralnoro.ibiomatics.p21.server.auditing.AuditLevel;
import com.ralnoro.ibiomatics.p21.server.auditing.dao.entity.AuditRecord;
import com.ralnoro.ibiomatics.p21.server.auditing.dao.entity.AuditRecordMarshaller;
import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

/**
 * Data access object (DAO) for domain model
 *
 */
public class AuditRecordDAOHibernate implements AuditRecordDAO
{
    private static Log log = LogFactory.getLog(AuditRecordDAOHibernate.class);

    /**
     * Fixed queries in the old "from x in class Name" syntax, each bound by position; the
     * single-value ones are run through findByString or the date finders.
     */
    private final static String FIND_ALL = "from auditrecord in class " + AuditRecord.class.getName();
    private final static String FIND_BY_ID = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.id = ?";
    private final static String FIND_BY_PATH = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.path = ?";
    private final static String FIND_BY_ENTITYID = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.entityId = ?";
    private final static String FIND_BY_USERID = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.userId = ?";
    private final static String FIND_BY_EVENTTYPE = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.eventType = ?";
    private final static String FIND_BY_ENTITYTYPE = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.entityType = ?";
    private final static String FIND_BY_DATE = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.recordDate = ?";
    private final static String FIND_BY_DATE_RANGE = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.recordDate >= ? and auditrecord.recordDate <= ?";
    /**
     * Seven positional parameters in order: userId, eventType, entityType, entityId, path, start
     * and end timestamp; the string fields are compared with like, so callers may pass patterns
     * such as "%".
     */
    private final static String FIND_BY_ALLFIELDS_ORDERBY_CREATED = "from auditrecord in class " + AuditRecord.class.getName() + " where auditrecord.userId like ? and auditrecord.eventType like ? and auditrecord.entityType like ? and auditrecord.entityId like ? and auditrecord.path like ? and auditrecord.recordDate >= ? and auditrecord.recordDate <= ? order by auditrecord.recordDate";

    /**
     * Constructs a new AuditRecordDAOHibernate object
     */
    public AuditRecordDAOHibernate()
    {
    }

    /**
     * Shared by all instances and built at most once per class loader, on the first getSession
     * call.
     */
    private static SessionFactory sessionFactory = null;
    /**
     * Lock object guarding the one-time construction of sessionFactory.
     */
    private static Object sync = new Object();

    /**
     * Builds the factory on first use by registering AuditRecord as the only mapped class and
     * applying HibernateProperties, then opens a fresh session per call.
     */
    private Session getSession() throws MappingException, SQLException, HibernateException, IOException
    {
      if(sessionFactory == null)
      {
        synchronized(sync)
        {
          // Checked again under the lock so two threads that both saw null before entering do not
          // each build a factory.
          if(sessionFactory == null)
          {
            Datastore ds = Hibernate.createDatastore();
            ds.storeClass(AuditRecord.class);
            sessionFactory = ds.buildSessionFactory(HibernateProperties.getProperties());
          }
        }
      }
      // Each call yields a new session that the caller owns and must pass to close.
      return sessionFactory.openSession();
    }

    /**
     * Tolerates null because getSession may throw before the caller's session variable is
     * assigned; any failure on close is printed and rethrown as AuditRecordDAOException.
     */
    private void close(Session session) throws AuditRecordDAOException
    {
      if(log.isDebugEnabled())
          log.debug("Closing hibernate session");
      try
      {
        if(session != null)
          session.close();
      }
      catch(Exception exc)
      {
        FileUtils.printException(exc);
        throw new AuditRecordDAOException(exc);
      }
    }

    /**
     * Rolls back on the raw JDBC connection, matching the way every method commits; null is
     * skipped for the same reason as in close.
     */
    private void rollback(Session session) throws AuditRecordDAOException
    {
      if(log.isDebugEnabled())
          log.debug("Rolling back hibernate commit");
      try
      {
        if(session != null)
          session.connection().rollback();
      }
      catch(Exception exc)
      {
        FileUtils.printException(exc);
        throw new AuditRecordDAOException(exc);
      }
    }

    /**
     * Creates a persistent object containing the item information
     *
     * @param item     item
     * @exception AuditRecordDAOException if operation fails
     */
    public void create(AuditRecord item) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        Session session = null;
        // Rejected before any session is opened, so a null item never touches the database.
        if(item == null)
        {
            if(log.isErrorEnabled())
                log.error("Audit record is null");
            throw new AuditRecordDAOException("Audit record is null");
        }

        try
        {
            session = getSession();
            session.save(item);
            // Flush sends the pending insert to the connection before the commit; committing
            // without it could end the transaction before the row is written.
            session.flush();
            session.connection().commit();
        }
        catch(Exception exc)
        {
            // Undoes the partial work before the cause is printed and wrapped; close still runs in
            // the finally block.
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");
    }

    /**
     * Find records based on query parameters, using the INFO audit level
     *
     */
    public Document find(String path, String entityid, Date startdate, Date enddate, String[] eventtypes, String[] objecttypes, 
        String[] userids, int pagesize, int currentpage, String sort, int numericSort) throws AuditRecordDAOException
    {
        // Delegates with AuditLevel.INFO as the minimum level, so only records at or above that
        // level are returned.
        return find(path, entityid, startdate, enddate, AuditLevel.INFO, eventtypes, objecttypes, userids, pagesize, currentpage, sort, numericSort);
    }

    /**
     * Find records based on query parameters
     *
     */
    public Document find(String path, String entityid, Date startdate, Date enddate, int level, String[] eventtypes, String[] objecttypes, 
        String[] userids, int pagesize, int currentpage, String sort, int numericSort) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug(">>> find");

        Document document = null;
        List entries = new ArrayList();
        Session session = null;

        try
        {
            session = getSession();

            // Kept separate from the sort so the same text can be reused below as the body of the
            // count query, where an order by clause is not wanted.
            String queryStringWithoutSort = buildQueryStringWithoutSort(path, entityid, startdate, enddate, level, eventtypes, objecttypes, userids);
            if(log.isDebugEnabled())
                log.debug("queryString without sort: " + queryStringWithoutSort);
            String queryString = queryStringWithoutSort + buildQueryStringSort(sort, numericSort);
            // The pattern matches the TO_DATE mask 'YYYY-MM-DD HH24.MI.SS' used for Oracle in
            // buildQueryStringWithoutSort, so the formatted string parses back to the same second.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
            String sd = (startdate != null) ? sdf.format(startdate) : null;
            String ed = (enddate != null) ? sdf.format(enddate) : null;
            if(log.isDebugEnabled())
                log.debug("startdate: " + startdate);
            if(log.isDebugEnabled())
                log.debug("enddate: " + enddate);
            if(log.isDebugEnabled())
                log.debug("level: " + level);
            if(log.isDebugEnabled())
                log.debug("queryString: " + queryString);
            Query query = session.createQuery(queryString);

            // Parameters are bound in exactly the order the clauses were appended: path, entityid,
            // start date, end date, level, then each event type, object type and user id; skipping
            // or reordering one shifts every later index.
            int j = 0;
            if(path != null)
              query.setString(j++, path);
            if(entityid != null)
              query.setString(j++, entityid);
            if(startdate != null)
            {
                if(HibernateProperties.isOracle())
                    query.setString(j++, sd);
                else
                    query.setTimestamp(j++, startdate);
            }
            if(enddate != null)
            {
                if(HibernateProperties.isOracle())
                    query.setString(j++, ed);
                else
                    query.setTimestamp(j++, enddate);
            }
            // Bound unconditionally because the level term is the only clause always present in
            // the where part.
            query.setInteger(j++, level);
            if(eventtypes != null)
              for(int i = 0; i < eventtypes.length; i++)
                  query.setString(j++, eventtypes[i]);
            if(objecttypes != null)
              for(int i = 0; i < objecttypes.length; i++)
                  query.setString(j++, objecttypes[i]);
            if(userids != null)
              for(int i = 0; i < userids.length; i++)
                  query.setString(j++, userids[i]);

            // A scrollable cursor lets the method jump to the requested page instead of loading
            // every matching row.
            ScrollableResults results = query.scroll();

            // scroll to the beginning...
            boolean haveRecords = results.first();
            // get the rows associated with the current page
            if(haveRecords)
            {
                // Pages are numbered from 1; for example with pagesize 20 and currentpage 3 the
                // cursor moves 40 rows forward from the first row, landing on the 41st row, and
                // page 1 or lower stays on the first row.
                if(currentpage > 1)
                  // scroll to the beginning of the page
                  haveRecords = results.scroll(pagesize * (currentpage - 1));
                if(haveRecords)
                {
                  // Takes at most pagesize rows, stopping early when next reports the cursor has
                  // run past the last row.
                  for(int i = 0; i < pagesize; i++)
                  {
                      entries.add(results.get(0));
                      haveRecords = results.next();
                      if(!haveRecords)
                        break;
                  }
                }
            }
			
            // Ends the read transaction before the count query is issued on the same session.
            session.connection().commit();

            // create a select count statement to get the total number of records in the query
            query = session.createQuery(new StringBuffer(" select count(*) ").append(queryStringWithoutSort.toString()).toString());

            // The count query has the same where clause, so the parameters are bound again from
            // index 0 in the identical order.
            j = 0;
            if(path != null)
              query.setString(j++, path);
            if(entityid != null)
              query.setString(j++, entityid);
            if(startdate != null)
            {
                if(HibernateProperties.isOracle())
                    query.setString(j++, sd);
                else
                    query.setTimestamp(j++, startdate);
            }
            if(enddate != null)
            {
                if(HibernateProperties.isOracle())
                    query.setString(j++, ed);
                else
                    query.setTimestamp(j++, enddate);
            }
            query.setInteger(j++, level);
            if(eventtypes != null)
              for(int i = 0; i < eventtypes.length; i++)
                  query.setString(j++, eventtypes[i]);
            if(objecttypes != null)
              for(int i = 0; i < objecttypes.length; i++)
                  query.setString(j++, objecttypes[i]);
            if(userids != null)
              for(int i = 0; i < userids.length; i++)
                  query.setString(j++, userids[i]);

            List totalCountList = query.list();
            if(log.isDebugEnabled())
                log.debug("number of records: " + totalCountList.get(0));
            // The count comes back as a one-element list; the code expects that element to be an
            // Integer, and it is the total across all pages, not the size of this page.
            int totalCount = ((Integer)totalCountList.get(0)).intValue();

            session.connection().commit();

            // The marshaller receives both the page of entries and the overall total so the
            // resulting document can describe the whole result set.
            document = new Document(AuditRecordMarshaller.auditRecordsToXML(entries, totalCount));
        }
        catch(Exception exc)
        {
            // Any failure in either query, including a failed cast of the count, lands here; the
            // session is rolled back and closed before the wrapped exception propagates.
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("<<< find");

        return(document);
    }

    /**
     * Produces the from and where part of the filtered query, appending a term only for each
     * non-null argument; for example path "/a", level 2 and eventtypes {"X","Y"} give "... where
     * auditrecord.path = ? and auditrecord.level >= ? and (auditrecord.eventType = ? or
     * auditrecord.eventType = ? ) ".
     */
    public String buildQueryStringWithoutSort(String path, String entityid, Date startdate,
        Date enddate, int level, String[] eventtypes, String[] objecttypes, String[] userids)
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        StringBuffer queryStringBuffer = new StringBuffer();

        queryStringBuffer.append("from auditrecord in class " + AuditRecord.class.getName() + " ");

        // the where clause always holds at least the audit level term
        queryStringBuffer.append("where ");

        // the audit level term is always added; once a term has been
        // written, the following terms are prefixed with "and"
        boolean startand = false;
        // Empty until the first term is written, so the first term has no leading "and" and each
        // later term is joined with "and".
        String and = "";
        if(path != null)
        {
            queryStringBuffer.append("auditrecord.path = ? ");
            startand = true;
            and = "and";
        }
        if(entityid != null)
        {
            queryStringBuffer.append(and + " auditrecord.entityId = ? ");
            if(!startand)
            {
                startand = true;
                and = "and";
            }
        }
        if(startdate != null)
        {
            // For Oracle the date is bound as text and converted with TO_DATE, which is why find
            // formats the dates with a matching SimpleDateFormat; other databases compare against
            // a bound timestamp.
            if(HibernateProperties.isOracle())
              queryStringBuffer.append(and + " auditrecord.recordDate >= TO_DATE(?, 'YYYY-MM-DD HH24.MI.SS') ");
            else
              queryStringBuffer.append(and + " auditrecord.recordDate >= ? ");
            if(!startand)
            {
                startand = true;
                and = "and";
            }
        }
        if(enddate != null)
        {
            if(HibernateProperties.isOracle())
              queryStringBuffer.append(and + " auditrecord.recordDate <= TO_DATE(?, 'YYYY-MM-DD HH24.MI.SS') ");
            else
              queryStringBuffer.append(and + " auditrecord.recordDate <= ? ");
            if(!startand)
            {
                startand = true;
                and = "and";
            }
        }

        // Keeps records whose level is at least the given value, so a higher level argument
        // returns fewer records.
        queryStringBuffer.append(and + " auditrecord.level >= ? ");
        if(!startand)
        {
            startand = true;
            and = "and";
        }

        // add the eventtype clauses
        if(eventtypes != null)
        {
            // A single value becomes a plain equality; several values are wrapped in parentheses
            // and joined with "or" so the group combines correctly with the surrounding "and"
            // terms.
            if(eventtypes.length == 1)
              queryStringBuffer.append(and + " auditrecord.eventType = ? ");
            else
            {
              for(int i = 0; i < eventtypes.length; i++)
                  if(i == 0)
                    queryStringBuffer.append(and + " (auditrecord.eventType = ? ");
                  else
                    queryStringBuffer.append("or auditrecord.eventType = ? ");
              queryStringBuffer.append(") ");
            }
            if(!startand)
            {
                startand = true;
                and = "and";
            }
        }
        // add the objecttype clauses
        if(objecttypes != null)
        {
            // By this point the level term has always been written, so "and" is already set and
            // these later groups need not update startand.
            if(objecttypes.length == 1)
              queryStringBuffer.append(and + " auditrecord.entityType = ? ");
            else
            {
              for(int i = 0; i < objecttypes.length; i++)
                  if(i == 0)
                    queryStringBuffer.append(and + " (auditrecord.entityType = ? ");
                  else
                    queryStringBuffer.append("or auditrecord.entityType = ? ");
              queryStringBuffer.append(") ");
            }
        }
        // add the userid clauses
        if(userids != null)
        {
            if(userids.length == 1)
              queryStringBuffer.append(and + " auditrecord.userId = ? ");
            else
            {
              for(int i = 0; i < userids.length; i++)
                  if(i == 0)
                    queryStringBuffer.append(and + " (auditrecord.userId = ? ");
                  else
                    queryStringBuffer.append("or auditrecord.userId = ? ");
              queryStringBuffer.append(") ");
            }
        }

        // The returned text has no order by clause; find appends one from buildQueryStringSort and
        // also prefixes "select count(*)" to it for the total.
        return(queryStringBuffer.toString());
    }

    /**
     * Returns an order by clause, or an empty string when sort is null or is not a plain property
     * name.
     */
    private String buildQueryStringSort(String sort, int numericSort)
    {
        StringBuffer queryStringBuffer = new StringBuffer();
        // add the sort; only a plain property name is accepted
        if(sort != null && sort.matches("[A-Za-z_][A-Za-z0-9_.]*"))
        {
            // The sort name is concatenated into the query text, so only letters, digits,
            // underscores and dots pass the pattern above; "recordDate desc" fails it and yields
            // no ordering at all.
            queryStringBuffer.append(" order by " + sort);
            // 0 sorts ascending and any other value descending; for example "recordDate" with 1
            // gives " order by recordDate desc, auditlevel asc, verbatim desc".
            if(numericSort == 0)
              queryStringBuffer.append(" asc");
            else
              queryStringBuffer.append(" desc");
            // Fixed secondary keys break ties among rows with equal values in the chosen sort
            // column.
            queryStringBuffer.append(", auditlevel asc, verbatim desc");
        }

        return(queryStringBuffer.toString());
    }

    /**
     * Shared by the single-string finders: runs a query with exactly one positional parameter and
     * returns every matching row, unpaged.
     */
    private List findByString(String queryString, String value) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        Session session = null;
        List list = null;

        try
        {
            session = getSession();
            Query query = session.createQuery(queryString);
            // Each query passed here has exactly one "?" placeholder, so index 0 is the only
            // binding.
            query.setString(0, value);
            list = query.list();
            session.connection().commit();
        }
        catch(Exception exc)
        {
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");

        return(list);
    }

    public Document findByPath(String path) throws AuditRecordDAOException
    {
        List entries = findByString(FIND_BY_PATH, path);
        // With no paging, the list size is passed as the total so the document reports the same
        // count as it contains.
        return(new Document(AuditRecordMarshaller.auditRecordsToXML(entries, entries.size())));
    }

    public Document findByEntityId(String entityId) throws AuditRecordDAOException
    {
        List entries = findByString(FIND_BY_ENTITYID, entityId);
        return(new Document(AuditRecordMarshaller.auditRecordsToXML(entries, entries.size())));
    }

    /**
     * Returns all AuditRecord
     *
     * @return a list of AuditRecord
     * @throws AuditRecordDAOException if operation fails
     */
    public List findAll() throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        List list = null;

        Session session = null;
        try
        {
            session = getSession();
            // Loads every audit record in one list, with no filtering or paging.
            list = session.find(FIND_ALL);
            session.connection().commit();
        }
        catch(Exception exc)
        {
            // Failures here are logged and wrapped without a rollback call, unlike the other
            // finders, though the session is still closed.
            if(log.isErrorEnabled())
                log.error(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");

        return(list);
    }

    /**
     * Find by identifier.
     *
     * @param value identifier
     * @return a List of class instances matching the identifier
     * @throws AuditRecordDAOException if operation fails
     */
    public List findById(String value) throws AuditRecordDAOException
    {
        return(findByString(FIND_BY_ID, value));
    }

    /**
     * Find by user identifier.
     *
     * @param value user identifier
     * @return a List of class instances matching the user identifier
     * @throws AuditRecordDAOException if operation fails
     */
    public List findByUserId(String value) throws AuditRecordDAOException
    {
        return(findByString(FIND_BY_USERID, value));
    }

    public List findByEventType(String value) throws AuditRecordDAOException
    {
        return(findByString(FIND_BY_EVENTTYPE, value));
    }

    public List findByEntityType(String value) throws AuditRecordDAOException
    {
        return(findByString(FIND_BY_ENTITYTYPE, value));
    }

    /**
     * Find by date
     *
     * @param value date identifier
     * @return a List of class instances matching the date
     * @throws AuditRecordDAOException if operation fails
     */
    public List findByDate(Date value) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        List list = null;

        Session session = null;
        try
        {
            session = getSession();
            Query query = session.createQuery(FIND_BY_DATE);
            // Bound with setDate, whereas the range query binds setTimestamp; the equality is
            // against recordDate.
            query.setDate(0, value);
            list = query.list();
            session.connection().commit();
        }
        catch(Exception exc)
        {
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");

        return(list);
    }

    /**
     * Find by date range.
     *
     * @param startDate start of the range
     * @param endDate end of the range
     * @return a List of class instances matching the date range
     * @throws AuditRecordDAOException if operation fails
     */
    public List findByDateRange(Date startDate, Date endDate) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        List list = null;

        Session session = null;
        try
        {
            session = getSession();

            Query query = session.createQuery(FIND_BY_DATE_RANGE);
            // Both bounds are inclusive, so records stamped exactly at either end are returned.
            query.setTimestamp(0, startDate);
            query.setTimestamp(1, endDate);

            list = query.list();
            session.connection().commit();
        }
        catch(Exception exc)
        {
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");

        return(list);
    }

    /**
     * Find all audit records ordered by creation date;
     *
     * @return a List of class instances matching the date range
     * @throws AuditRecordDAOException if operation fails
     */
    public List find(String userId, String eventType, String entityType, String entityId, String path,
        Date startTimestamp, Date endTimestamp, String orderBy) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        List entries = new ArrayList();

        Session session = null;
        try
        {
            session = getSession();

            // Every one of the seven parameters is bound, so each argument takes part in the
            // match.
            Query query = session.createQuery(FIND_BY_ALLFIELDS_ORDERBY_CREATED);

            query.setString(0, userId);
            query.setString(1, eventType);
            query.setString(2, entityType);
            query.setString(3, entityId);
            query.setString(4, path);
            query.setTimestamp(5, startTimestamp);
            query.setTimestamp(6, endTimestamp);

            entries = query.list();
            session.connection().commit();
        }
        catch(Exception exc)
        {
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");

        return(entries);
    }

    /**
     * Find all audit records ordered by creation date, with pagination
     *
     * @return a List of class instances matching the date range
     * @throws AuditRecordDAOException if operation fails
     */
    public List find(String userId, String eventType, String entityType, String entityId, String path,
        Date startTimestamp, Date endTimestamp, String orderBy, int pagesize, int page) throws AuditRecordDAOException
    {
        if(log.isDebugEnabled())
            log.debug("Entering");

        List entries = new ArrayList();

        Session session = null;
        try
        {
            session = getSession();

            Query query = session.createQuery(FIND_BY_ALLFIELDS_ORDERBY_CREATED);

            query.setString(0, userId);
            query.setString(1, eventType);
            query.setString(2, entityType);
            query.setString(3, entityId);
            query.setString(4, path);
            query.setTimestamp(5, startTimestamp);
            query.setTimestamp(6, endTimestamp);

            ScrollableResults results = query.scroll();
            // scroll to the beginning page
            if(page > 1) results.scroll(pagesize * (page - 1));
            // The cursor starts before the first row; after moving pagesize*(page-1) rows, each
            // next lands on the next row of the page, so page 1 with pagesize 10 returns rows 1 to
            // 10. The check on i comes first, so next is not called once the page is full.
            for(int i = 0; i++ < pagesize && results.next(); )
            {
                entries.add((AuditRecord)results.get(0));
            }
            session.connection().commit();
        }
        catch(Exception exc)
        {
            rollback(session);
            FileUtils.printException(exc);
            throw new AuditRecordDAOException(exc);
        }
        finally
        {
            close(session);
        }

        if(log.isDebugEnabled())
            log.debug("Exiting");

        return(entries);
    }
}
