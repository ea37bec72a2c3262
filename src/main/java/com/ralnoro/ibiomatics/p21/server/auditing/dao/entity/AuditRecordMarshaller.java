/*
 * Builds a JDOM tree from a list of audit records. auditRecordsToXML makes the root, writes on it
 * the total count it is given, and appends one child per record built by auditRecordToXML. That
 * method copies each field of the record to an attribute through setAttribute and puts the
 * verbatim text in a child element. Null fields are left out, so readers must treat every record
 * attribute as optional.
 */
package com.ralnoro.ibiomatics.p21.server.auditing.dao.entity;

import com.ralnoro.ibiomatics.p21.server.auditing.AuditConstants;
import com.ralnoro.ibiomatics.p21.server.auditing.AuditLevel;
import com.ralnoro.ibiomatics.utils.XMLUtils;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

/**
 * Writes audit records as XML.
 */
public class AuditRecordMarshaller {

    /**
     * An AuditTrailRecords element holding one AuditRecord element per record, in list order,
     * with the total number of matching records as an attribute.
     */
    public static Element auditRecordsToXML(List records, int totalRecords) {
        Element root = new Element(AuditConstants.XML_ELEMENT_AUDITRECORDS);
        // The total is written as given and may differ from the list size; for example, 3 records
        // out of 120 matches give totalRecords="120" with three children.
        root.setAttribute(AuditConstants.XML_ATTR_TOTALRECORDS, String.valueOf(totalRecords));
        Iterator iter = records.iterator();
        while (iter.hasNext())
            root.addContent(auditRecordToXML((AuditRecord) iter.next()));
        return root;
    }

    private static Element auditRecordToXML(AuditRecord record) {
        Element element = new Element(AuditConstants.XML_ELEMENT_AUDITRECORD);
        setAttribute(element, AuditConstants.XML_ATTR_ID, record.getId());
        setAttribute(element, AuditConstants.XML_ATTR_USERID, record.getUserId());
        // Whatever AuditLevel.toString returns goes through setAttribute, so a null level name
        // leaves the attribute out.
        setAttribute(element, AuditConstants.XML_ATTR_LEVEL, AuditLevel.toString(record.getLevel()));
        setAttribute(element, AuditConstants.XML_ATTR_EVENTTYPE, record.getEventType());
        setAttribute(element, AuditConstants.XML_ATTR_ENTITYTYPE, record.getEntityType());
        setAttribute(element, AuditConstants.XML_ATTR_ENTITYID, record.getEntityId());
        setAttribute(element, AuditConstants.XML_ATTR_PATH, record.getPath());
        // The date is converted only when present, so a null date never reaches the converter.
        if (record.getRecordDate() != null)
            setAttribute(element, AuditConstants.XML_ATTR_RECORDDATE, XMLUtils.convertToString(record.getRecordDate()));
        // The verbatim element is added even when the text is null, so every AuditRecord element
        // has exactly one verbatim child, possibly empty.
        Element verbatim = new Element(AuditConstants.XML_ELEMENT_VERBATIM);
        if (record.getVerbatim() != null)
            verbatim.setText(record.getVerbatim());
        element.addContent(verbatim);
        return element;
    }

    /**
     * A null value skips the attribute instead of writing one.
     */
    private static void setAttribute(Element element, String name, String value) {
        if (value != null)
            element.setAttribute(name, value);
    }
}
