package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

/**
 * Checks and normalizes the values entered for a target (such as a table cell).
 */
public interface ValidationInterface {

    /** Whether the value is valid for the target; when it is not, the validation message says why. */
    boolean validateValue(Object target, Object value);

    /** The value in its normal form (for example trimmed). */
    Object normalizeValue(Object target, Object value);

    /** Why the last value was not valid. */
    Message getValidationMessage();

    /** The code of why the last value was not valid. */
    String getValidationMessageCode();
}
