package com.ralnoro.ibiomatics.p21.server.auditing;

import java.util.ListResourceBundle;

/**
 * Error messages of the audit services; {0} is the cause, or the name of the missing bundle.
 */
public class AuditBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    private Object[][] contents = {
        { "at000", "Unable to load the audit event types: {0}" },
        { "at001", "Unable to search the audit trail: {0}" },
        { "at002", "Cannot find the audit message bundle: {0}" },
        { "at003", "Unable to write the audit record: {0}" }
    };
}
