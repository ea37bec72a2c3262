package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/**
 * Thrown by a pipe for a missing value; carries which missing value it is (the plain missing
 * value "." unless set otherwise). It records no stack trace, since pipes throw it for ordinary
 * data.
 */
public class MissingValueException extends Exception {
    private MissingValues missingValue = MissingValues.Dot;

    public MissingValueException() {
        super(null, null, false, false);
    }

    public MissingValueException(MissingValues missingValue) {
        this();
        setMissingValue(missingValue);
    }

    /** A new exception for the plain missing value. */
    public static MissingValueException getDefaultMissingValueExeption() {
        return new MissingValueException();
    }

    public MissingValues getMissingValue() {
        return missingValue;
    }

    public void setMissingValue(MissingValues missingValue) {
        this.missingValue = missingValue;
    }

    public String getMessage() {
        return "Missing value " + missingValue;
    }
}
