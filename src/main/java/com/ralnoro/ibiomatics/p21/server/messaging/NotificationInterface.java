package com.ralnoro.ibiomatics.p21.server.messaging;

/**
 * A handler that delivers the notices of one message in one way (such as internal messages or
 * email). It is set up with the message, given the recipients, then sends and is torn down.
 */
public interface NotificationInterface {

    /**
     * Takes the fields of the message, keyed by the JMS_ names of MessagingConstants.
     */
    public void setup(java.util.Hashtable message) throws MessagingException;

    /**
     * Adds the recipients, user ids separated by commas.
     */
    public void process(String recipients) throws MessagingException;

    /**
     * Adds the user of a registration, an event-registration element with a userid attribute.
     */
    public void process(org.jdom.Element registration) throws MessagingException;

    public void send() throws MessagingException;

    public void tearDown() throws MessagingException;
}
