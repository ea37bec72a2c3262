/*
 * Exception for property validation problems. Each constructor passes its arguments unchanged to
 * the ChainedException constructor with the same parameters, which handles the message, code and
 * cause.
 */
package com.ralnoro.ibiomatics.p21.server.common.validation;

import com.ralnoro.ibiomatics.common.exception.ChainedException;

public class PropertyValidatorException extends ChainedException {
    public PropertyValidatorException(String pMsg) {
        super(pMsg);
    }

    public PropertyValidatorException(Throwable pEx) {
        super(pEx);
    }

    public PropertyValidatorException(String pMsg, Throwable pEx) {
        super(pMsg, pEx);
    }

    public PropertyValidatorException(String pCode, String pMsg) {
        super(pCode, pMsg);
    }

    public PropertyValidatorException(String pCode, String pMsg, Throwable pEx) {
        super(pCode, pMsg, pEx);
    }
}
