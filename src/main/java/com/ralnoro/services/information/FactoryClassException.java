package com.ralnoro.services.information;

/**
 * Thrown when the class that the factory maps a repository object to cannot be found.
 */
public class FactoryClassException extends FactoryException {

    private static final long serialVersionUID = 1L;

    public FactoryClassException(Throwable throwable, String message) {
        super(throwable, message);
    }
}
