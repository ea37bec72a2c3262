/*
 * A bean holding one audit record. The full constructor sets every field except id, so a record
 * made there has a null id until setId is called. The empty constructor and the setters serve the
 * persistence layer. Take the pattern "{2} created {1}." for createdEntity: with user u1 and path
 * /a/b, the verbatim reads "u1 created /a/b.".
 */
package com.ralnoro.ibiomatics.p21.server.auditing.dao.entity;

import java.util.Date;

/**
 * One record of the audit trail: who did what (the event type) to which entity, when, at which
 * level, and the text that tells it (the verbatim).
 */
public class AuditRecord {

    /**
     * Left null by both constructors; only setId fills it.
     */
    private String id;
    private String userId;
    /**
     * An AuditLevel value, DETAIL (10) or INFO (20). A search at a level finds records at or above
     * it.
     */
    private int level;
    /**
     * An event type key of AuditMessageBundle, such as createdEntity or movedEntity.
     */
    private String eventType;
    private String entityType;
    private String entityId;
    private String path;
    private Date recordDate;
    /**
     * The finished text of the event, built from its pattern.
     */
    private String verbatim;

    /**
     * For the persistence layer, which fills the record through the setters.
     */
    public AuditRecord() {
    }

    /**
     * Takes every field but the id, in the order of the fields.
     */
    public AuditRecord(String userId, int level, String eventType, String entityType, String entityId,
        String path, Date recordDate, String verbatim) {
        this.userId = userId;
        this.level = level;
        this.eventType = eventType;
        this.entityType = entityType;
        this.entityId = entityId;
        this.path = path;
        this.recordDate = recordDate;
        this.verbatim = verbatim;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }

    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }

    public String getEventType() { return eventType; }
    public void setEventType(String eventType) { this.eventType = eventType; }

    public String getEntityType() { return entityType; }
    public void setEntityType(String entityType) { this.entityType = entityType; }

    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    public Date getRecordDate() { return recordDate; }
    public void setRecordDate(Date recordDate) { this.recordDate = recordDate; }

    public String getVerbatim() { return verbatim; }
    public void setVerbatim(String verbatim) { this.verbatim = verbatim; }
}
