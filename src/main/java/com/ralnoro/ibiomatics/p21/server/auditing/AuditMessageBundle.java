package com.ralnoro.ibiomatics.p21.server.auditing;

import java.util.ListResourceBundle;

/**
 * The audit event types of the repository's entities: the verbatim pattern of each, keyed by
 * the event type, its display name, and the levels and object types of the events. In a pattern
 * {0} is the event type, {1} the path, {2} the user, {3} the entity id, {4} this bundle's name,
 * {5} the record date, and {6} on the parameters of the event.
 */
public class AuditMessageBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    private Object[][] contents = {
        { "createdEntity", "{2} created {1}." },
        { "copiedEntity", "{2} copied {6} to {1}." },
        { "movedEntity", "{2} moved {1} to {6}." },
        { "deletedEntity", "{2} deleted {1}." },
        { "updatedEntity", "{2} changed the properties of {1}." },
        { "checkedOutEntity", "{2} checked out {1}." },
        { "unCheckedOutEntity", "{2} undid the check out of {1}." },
        { "checkedInEntity", "{2} checked in {1}." },
        { "enabledVersioningOnEntity", "{2} turned versioning of {1} {6}." },
        { "updatedDefaultVersioningOnEntity", "{2} turned the default versioning of {1} {6}." },
        { "updatedTrashcan", "{2} set the trashcan of {1} to {6}." },
        { "audit.event.displayname.createdEntity", "Created" },
        { "audit.event.displayname.copiedEntity", "Copied" },
        { "audit.event.displayname.movedEntity", "Moved" },
        { "audit.event.displayname.deletedEntity", "Deleted" },
        { "audit.event.displayname.updatedEntity", "Properties changed" },
        { "audit.event.displayname.checkedOutEntity", "Checked out" },
        { "audit.event.displayname.unCheckedOutEntity", "Check out undone" },
        { "audit.event.displayname.checkedInEntity", "Checked in" },
        { "audit.event.displayname.enabledVersioningOnEntity", "Versioning" },
        { "audit.event.displayname.updatedDefaultVersioningOnEntity", "Default versioning" },
        { "audit.event.displayname.updatedTrashcan", "Trashcan set" },
        { "audit.event.level.INFO", "createdEntity,copiedEntity,movedEntity,deletedEntity,updatedEntity,updatedTrashcan" },
        { "audit.event.level.DETAIL", "checkedOutEntity,unCheckedOutEntity,checkedInEntity,enabledVersioningOnEntity,updatedDefaultVersioningOnEntity" },
        { "audit.event.type.FILE", "checkedOutEntity,unCheckedOutEntity,checkedInEntity,enabledVersioningOnEntity" }
    };
}
