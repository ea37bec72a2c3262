package com.ralnoro.ibiomatics.p21.server.messaging;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.jdom.Element;

/**
 * What the notification handlers share: the message they are set up with and the recipients they
 * are given (each user id once), both dropped at tear down; send is each handler's own.
 */
public abstract class AbstractNotificationHandler implements NotificationInterface {

    protected Hashtable message = null;

    protected final List recipients = new ArrayList();

    public void setup(Hashtable message) throws MessagingException {
        this.message = message;
    }

    public void process(String recipients) throws MessagingException {
        String[] users = recipients.split(",");
        for (int i = 0; i < users.length; i++) {
            if (users[i].trim().length() > 0 && !this.recipients.contains(users[i].trim())) {
                this.recipients.add(users[i].trim());
            }
        }
    }

    public void process(Element registration) throws MessagingException {
        process(registration.getAttributeValue("userid"));
    }

    public void tearDown() throws MessagingException {
        recipients.clear();
        message = null;
    }
}
