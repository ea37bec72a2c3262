package com.ralnoro.ibiomatics.p21.server.messaging;

/**
 * Keys of the fields of a message and the names of the ways a message is delivered.
 */
public class MessagingConstants {

    public static final String JMS_SENDER = "sender";
    public static final String JMS_EVENTCODE = "eventCode";
    public static final String JMS_DESCRIPTION = "description";
    public static final String JMS_PATH = "path";
    public static final String JMS_METHOD = "method";
    public static final String JMS_RECIPIENTS = "recipients";
    public static final String JMS_DESTINATION = "destination";

    /**
     * Keys of the parameters of a workflow event whose values are paths.
     */
    public static final String JMS_STARTING_FOLDER = "startingFolder";
    public static final String JMS_SAVE_AS_LOCAL = "saveAsLoc";
    public static final String JMS_SELECTED_ITEM = "selectedItem";

    /**
     * Appended to the description of a message that is also sent a second time, without
     * recipients, for the event's registered listeners.
     */
    public static final String JMS_MESSAGE_DUPLICATE = "A copy of this message was also sent to the users registered for this event.";

    public static final String NOTIFICATION_INTERNAL = "internal";
    public static final String NOTIFICATION_EMAIL = "email";
}
