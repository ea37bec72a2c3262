package com.ralnoro.services.mgmt;

import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.security.AccessController;
import java.util.MissingResourceException;

/**
 * The class encapsulating a service's configuration change notification
 * types and data.
 */

public class ServiceEvent implements
                   java.io.Serializable
{
    /**
     * The fixed serialVersionUID keeps serialized events readable across compatible changes to
     * this class.
     */
    private static final long serialVersionUID = 487646172453068374L;


    /**
     * Constant used as a value for the <code>{@link #_notificationType}</code>
     * in the event a service is being shutdown.
     */
    public static final String TYPE_SERVICE_DESTROYED =
                                   "sas.java.service.destroyed";


    /**
     * Private, null-arg constructor to hide default, do nothing constructor.
     */
    private ServiceEvent()
      { /* null ctor; do nothing */ };


    /**
     * Construct a ServiceEvent using the given notification type (such as
     * one of the <code>TYPE_</code>... constants defined in this class; must
     * not be <code>null</code>), the id of the service publishing the event
     * (must not be <code>null</code>), an optional message description of the
     * event, and the optional user data.
     *
     * @param notificationType the [required] notification type, such as one
     *      of the <code>TYPE_</code>... constants defined in this class
     *
     * @param serviceEntityId the id of the service publishing the event (must
     *      not be <code>null</code>)
     *
     * @param message the (optional) message describing the event
     *
     * @param userData the (optional) user data
     *
     * @exception java.lang.IllegalArgumentException : if <code>notificationType
     *          </code> or <code>serviceEntityId</code> are <code>null</code>
     */
    public ServiceEvent(String notificationType,
                        String serviceEntityId,
                        String message,
                        Serializable userData)
                throws IllegalArgumentException
    {
        // The type is checked before the service id. When both are null, the exception reports the
        // type.
        setNotificationType(notificationType);
        setServiceEntityId(serviceEntityId);
        setMessage(message);
        setUserData(userData);
    }


    /**
     * Returns the notification type of this event.
     *
     * @return the notification type of this event
     */
    public final String getNotificationType()
           { return _notificationType; }


    /**
     * Sets the notification type.
     *
     * @param notificationType the notification type
     *
     * @exception java.lang.IllegalArgumentException : if <code>notificationType
     *          </code> is <code>null</code>
     */
    private final void setNotificationType(String notificationType)
                throws IllegalArgumentException
    {
        if (notificationType != null)
            _notificationType = notificationType;
        else
            throw new IllegalArgumentException(
                        RB.getStringResource(
			 "ServiceEvent.nonNullNotificationTypeRequired.ex.txt"));
    }


    /**
     * Returns the id of the service publishing this event.
     *
     * @return the id of the service publishing this event
     */
    public final String getServiceEntityId()
        { return _serviceEntityId; }


    /**
     * Sets the id of the service publishing this event.
     *
     * @param serviceEntityId the id of the service publishing this event
     *
     * @exception java.lang.IllegalArgumentException : if <code>serviceEntityId
     *          </code> is <code>null</code>
     */
    private final void setServiceEntityId(String serviceEntityId)
                throws IllegalArgumentException
    {
        if (serviceEntityId != null)
            _serviceEntityId = serviceEntityId;
        else
            throw new IllegalArgumentException(
                        RB.getStringResource(
                          "ServiceEvent.nonNullServiceIdRequired.ex.txt"));
    }


    /**
     * Returns this event's message description, or <code>null</code> if none
     * was provided.
     *
     * @return the message description (may be <code>null</code>) of this event
     *
     */
    public final String getMessage()
                  { return _message; }


    /**
     * Sets this event's message.
     *
     * @param message the message description for this event
     */
    private final void setMessage(String message)
                { _message = message; }


    /**
     * Returns this event's user data, or <code>null</code> if none was
     * provided.
     *
     * @return the user data (may be <code>null</code>) of this event
     */
    public final Serializable getUserData()
        { return _userData; }


    /**
     * Sets this event's user data.
     *
     * @param userData the user data for this event
     */
    private final void setUserData(Serializable userData)
        { _userData = userData; }


    /**
     * A nicely formatted toString intended for logging or debugging.
     */
    public final String toString()
    {
        // Null message or user data are still passed to each format call.
        String value = null;

	// The whole text is built in one expression, so a missing resource anywhere discards the
	// partial text.
	try {
	    value =
		(new StringBuffer())
		  .append(
		  Message.format(
		    RB.getResources(),
                    "ServiceEvent.toStringPrefix.fmt.txt",
		    LINE_SEPARATOR))
		  .append(
		  Message.format(
		    RB.getResources(),
                    "ServiceEvent.toStringType.fmt.txt",
		    _notificationType,
                    LINE_SEPARATOR))
		  .append(
		  Message.format(
		    RB.getResources(),
                    "ServiceEvent.toStringId.fmt.txt",
		    _serviceEntityId,
		    LINE_SEPARATOR))
		  .append(
		  Message.format(
		    RB.getResources(),
                    "ServiceEvent.toStringMessage.fmt.txt",
		    _message,
		    LINE_SEPARATOR))
		  .append(
		  Message.format(
		    RB.getResources(),
                    "ServiceEvent.toStringUserData.fmt.txt",
		    _userData,
		    LINE_SEPARATOR))
		  .append(
		        RB.getStringResource(
         "ServiceEvent.toStringSuffix.txt"))
		  .toString();
	}
	catch (MissingResourceException mre) {
	    // When a resource is missing, toString returns an empty string rather than throwing.
	    value = "";
	}

	return value;
    }


    // CLASS ATTRIBUTES AND CONSTANTS ******************************************

    /**
     * Line separator system property.
     */
    private static final String LINE_SEPARATOR = (String) AccessController
                                   .doPrivileged(new GetPropertyAction(
     	 	 	 	           "line.separator"));


    // INSTANCE ATTRIBUTES *****************************************************

    private String _notificationType = null;

    /**
     * The setters are private and called only from the constructor, so these references never
     * change after construction. The user data object itself is not copied.
     */
    private String _serviceEntityId = null;

    private String _message = null;

    private Serializable _userData = null;
}
