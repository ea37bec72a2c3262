package com.ralnoro.ibiomatics.p21.server.auditing.dao;

/**
 * Hands out the DAO of the audit records.
 */
public class AuditRecordDAOFactory {

    private static final AuditRecordDAO dao = new AuditRecordDAOHibernate();

    public static AuditRecordDAO getDAO() {
        return dao;
    }
}
