/*
 * A messaging failure built on ChainedException; each constructor passes its arguments unchanged
 * to the ChainedException constructor of the same shape.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

/**
 * Thrown when a message or a workflow action cannot be handled.
 */
public class MessagingException extends ChainedException {

    public MessagingException() {
        super();
    }

    public MessagingException(String pMsg) {
        super(pMsg);
    }

    public MessagingException(Throwable pEx) {
        super(pEx);
    }

    public MessagingException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public MessagingException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
    }
}
