package com.ralnoro.ibiomatics.p21.server.messaging;

import java.util.ListResourceBundle;

/**
 * The message texts of the messaging classes, by key; {0} and {1} are filled in order from the
 * argument array.
 */
public class MessagingBundle extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    private Object[][] contents = {
        { "WebDAVConnectionError", "Cannot connect to the WebDAV store: {0}" },
        { "WebDAVGetReadability", "Cannot tell whether {0} may be read: {1}" },
    };
}
