package com.ralnoro.services;

/**
 * Thrown when a message or file cannot be carried to or from a server (network, protocol or
 * encoding failure). The cause, when there is one, is kept as the chained exception.
 */
public class TransportException extends ServiceException {
    private static final long serialVersionUID = 1L;

    public TransportException() {
        super();
    }

    public TransportException(String message) {
        super(message);
    }

    public TransportException(Throwable cause, String message) {
        super(cause, message);
    }
}
