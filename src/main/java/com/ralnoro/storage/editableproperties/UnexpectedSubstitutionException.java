package com.ralnoro.storage.editableproperties;

/**
 * Thrown when the substitution properties of an object cannot be read or written. It is unchecked,
 * as {@link UnexpectedLocalizationException} is.
 */
public class UnexpectedSubstitutionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnexpectedSubstitutionException(Throwable cause) {
        super(cause);
    }
}
