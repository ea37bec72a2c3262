package com.ralnoro.services.logging;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * Exception thrown by the LoggingService when the user is accessing a missing output.
 */
public class MissingOutputException extends ServiceException implements
		Serializable {

	/**
	 * Keep this unchanged so serialized instances of this exception still deserialize.
	 */
	private static final long serialVersionUID = 7000692784883343887L;
    
    public MissingOutputException(String message) {
        super(message);
    }

    public MissingOutputException(Throwable throwable, String message) {
        super(throwable, message);
    }
}
