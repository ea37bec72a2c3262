package com.ralnoro.workflow.engine.mediation;

import java.util.Date;

/**
 * A data object of a process with its value: a Date for the data type "Date", a Number for
 * "Number", text for the others.
 */
public class Operand extends ProcessMediationObject {

    private static final long serialVersionUID = 1L;

    private final String dataType;

    private final Object value;

    public Operand(String label, String dataType, Object value) {
        super(label);
        this.dataType = dataType;
        this.value = value;
    }

    public String getDataType() {
        return dataType;
    }

    public Date getDate() {
        return (Date) value;
    }

    public Number getNumber() {
        return (Number) value;
    }

    public String getText() {
        return (null == value) ? null : value.toString();
    }
}
