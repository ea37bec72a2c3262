/*
 * Tests the audit bean through its local home. One bean is created for the whole class, and every
 * test writes to and searches the same audit database, so tests keep their counts apart with
 * separate paths and entity IDs. verbatims collects the readable text of each audit record in a
 * result document.
 */
package com.ralnoro.ibiomatics.p21.server.auditing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.stubs.sdd.SddServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The audit session bean as its callers reach it, through its local home in JNDI, writing to and
 * searching the audit trail's database.
 */
class AuditTest {

    static AuditLocal audit;

    @BeforeAll
    static void startServer() throws Exception {
        SddServer.start("alice");
        // Created once in @BeforeAll, so records written by one test remain visible to the others.
        audit = AuditUtil.getLocalHome(AuditLocalHome.COMP_NAME).create();
    }

    private static List<String> verbatims(Document doc) {
        List<String> ret = new ArrayList<>();
        for (Iterator it = doc.getRootElement().getChildren(AuditConstants.XML_ELEMENT_AUDITRECORD).iterator(); it.hasNext();)
            ret.add(((Element) it.next()).getChildText(AuditConstants.XML_ELEMENT_VERBATIM));
        return ret;
    }

    @Test
    void eventTypesComeFromTheConfiguredBundles() throws Exception {
        Element created = null;
        Element checkedOut = null;
        // Scans all event types for the two of interest. If either is missing, its variable stays
        // null and the assertions below fail.
        for (Iterator it = audit.getEventTypes().getRootElement().getChildren().iterator(); it.hasNext();) {
            Element e = (Element) it.next();
            if ("createdEntity".equals(e.getAttributeValue("type")))
                created = e;
            if ("checkedOutEntity".equals(e.getAttributeValue("type")))
                checkedOut = e;
        }
        assertEquals("Created", created.getAttributeValue("displayname"));
        assertEquals("INFO", created.getAttributeValue("level"));
        assertEquals("OBJECT", created.getAttributeValue("objecttype"));
        assertEquals("DETAIL", checkedOut.getAttributeValue("level"));
        assertEquals("FILE", checkedOut.getAttributeValue("objecttype"));
    }

    @Test
    void recordsAreWrittenAndFoundByPathEntityAndLevel() throws Exception {
        // create returns the verbatim text it recorded, built from the user, the event and the
        // path.
        assertEquals("alice created /audit/a.txt.",
            audit.create("createdEntity", "/audit/a.txt", "alice", "7", "Document", new Object[0]));
        audit.create("checkedOutEntity", "/audit/a.txt", "alice", "7", "Document", new Object[0]);
        // The Object[] carries the event's arguments; for a move it supplies the target path that
        // appears in the verbatim.
        audit.create("movedEntity", "/audit/a.txt", "bob", "7", "Document", new Object[] { "/audit/b.txt" });

        // The path search and the entity-ID search each find all three records.
        assertEquals(3, verbatims(audit.searchByPath("/audit/a.txt")).size());
        assertEquals(3, verbatims(audit.searchByEntityId("7")).size());

        Document info = audit.search("/audit/a.txt", null, null, null, null, null, null, 10, 1, "recordDate", 0);
        assertEquals("2", info.getRootElement().getAttributeValue(AuditConstants.XML_ATTR_TOTALRECORDS));
        // DETAIL level together with the user filter "bob" leaves only the move record.
        Document bob = audit.search("/audit/a.txt", null, null, null, AuditLevel.DETAIL, null, null,
            new String[] { "bob" }, 10, 1, null, 0);
        assertEquals(List.of("bob moved /audit/a.txt to /audit/b.txt."), verbatims(bob));

        // Page size 1, page 2: of the two records with the listed event types, sorted by verbatim,
        // the second one is returned, while totalrecords still counts both.
        Document secondPage = audit.search("/audit/a.txt", null, null, null, AuditLevel.DETAIL,
            new String[] { "createdEntity", "checkedOutEntity" }, null, null, 1, 2, "verbatim", 0);
        assertEquals(List.of("alice created /audit/a.txt."), verbatims(secondPage));
        assertEquals("2", secondPage.getRootElement().getAttributeValue(AuditConstants.XML_ATTR_TOTALRECORDS));
    }

    @Test
    void anUnknownEventTypeIsNotRecorded() throws Exception {
        // The unknown event type is refused with a message that names the failed write, and the
        // search afterwards finds nothing stored for the path.
        AuditingException e = assertThrows(AuditingException.class,
            () -> audit.create("noSuchEvent", "/audit/c.txt", "alice", "8", "Document", new Object[0]));
        assertTrue(e.getMessage().startsWith("Unable to write the audit record"));
        assertEquals(0, verbatims(audit.searchByPath("/audit/c.txt")).size());
    }
}
