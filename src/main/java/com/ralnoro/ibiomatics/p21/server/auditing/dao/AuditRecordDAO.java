/*
 * Declares storage of audit records and searches over them. A search returns a JDOM document
 * rather than a list of objects, and failures are raised as AuditRecordDAOException.
 */
package com.ralnoro.ibiomatics.p21.server.auditing.dao;

import com.ralnoro.ibiomatics.p21.server.auditing.dao.entity.AuditRecord;

import java.util.Date;

import org.jdom.Document;

/**
 * Stores audit records and finds them; results come as AuditTrailRecords documents.
 */
public interface AuditRecordDAO {

    public void create(AuditRecord item) throws AuditRecordDAOException;

    /**
     * Filters by path, entity id, date range and level, and optionally by event types, object
     * types and user ids. The results are split into pages of pagesize, returning page
     * currentpage, and sorted by sort and numericSort.
     */
    public Document find(String path, String entityid, Date startdate, Date enddate, int level,
        String[] eventtypes, String[] objecttypes, String[] userids, int pagesize, int currentpage,
        String sort, int numericSort) throws AuditRecordDAOException;

    /**
     * Finds the records of one path; findByEntityId finds those of one entity id.
     */
    public Document findByPath(String path) throws AuditRecordDAOException;

    public Document findByEntityId(String entityId) throws AuditRecordDAOException;
}
