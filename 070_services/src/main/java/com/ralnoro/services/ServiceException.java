package com.ralnoro.services;

import com.ralnoro.util.ChainedException;

import java.io.Serializable;
import java.util.MissingResourceException;

/**
 * The exception of last resort, used for any of the unusual situation cases
 * where another informative service-specific exception cannot be used. This
 * class is also a convenience since it will be used by all of the
 * AbstractService*Interface classes.
 * 
 */
public class ServiceException extends ChainedException implements Serializable {

    /**
     * The serialization version identifier.
     */
    private static final long serialVersionUID = 487946172453068374L;

    /**
     * The default message
     */
    private static String DEFAULT_MESSAGE;

    static {

        DEFAULT_MESSAGE = "";

        try {
            // A missing resource leaves the default message empty instead of failing class
            // initialization. A failed initialization would make every constructor of this class
            // unusable.
            DEFAULT_MESSAGE = RB.getStringResource("ServiceException.defaultMessage.txt"); //$NON-NLS-1$
        } catch (MissingResourceException e) {
            DEFAULT_MESSAGE = "";
        }

    }

    /**
     * Constructs an exception with the default message and without a cause.
     */
    public ServiceException() {

        // The default message is fixed when the class loads.
        this(DEFAULT_MESSAGE);
    }

    /**
     * Constructs an exception with the specified message.
     * 
     * @param msg -
     *            explaining the exception
     */
    public ServiceException(String msg) {

        super(msg);
    }

    /**
     * Constructs an exception with the specified cause; the message is the cause's message.
     * 
     * @param cause -
     *            lower-level exception
     */
    public ServiceException(Throwable cause) {

        this(cause, cause != null ? cause.getLocalizedMessage() : DEFAULT_MESSAGE);
    }

    /**
     * Constructs an exception with the specified cause and message.
     * 
     * @param cause -
     *            lower-level exception
     * @param message -
     *            explaining the exception
     */
    public ServiceException(Throwable cause, String message) {

        super(cause, message);
    }
}
