package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * Signals that an item already exists.  An Exception has a String expalnation and an  optional Throwable.
 *
 */
public class ItemAlreadyExistsException extends ServiceException implements Serializable
{
    /**
     * Kept fixed so that serialized instances stay readable while the set of fields is unchanged.
     */
    static final long serialVersionUID = -7939482299026431540L;

    /**
     * constructor
     * @param message  A message used to describe the exception.
     */
    public ItemAlreadyExistsException(String message)
    {
        super(message);
    }

    /**
     * constructor
     * @param throwable  an optional Throwable that caused this exception.
     * @param message  A message used to describe the exception.
     */
    public ItemAlreadyExistsException(Throwable throwable, String message)
    {
        // The cause comes before the message, matching the ServiceException constructor this
        // calls.
        super(throwable,message);
    }
}
