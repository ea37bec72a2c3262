package com.ralnoro.storage.editableproperties;

/**
 * Thrown when the localizable properties of an object cannot be read or written, for example when
 * the stored definition that holds them cannot be parsed. It is unchecked, so that the nested
 * {@link LocalizableProperties} of an object can be gathered without a throws clause at each level.
 */
public class UnexpectedLocalizationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UnexpectedLocalizationException(Throwable cause) {
        super(cause);
    }
}
