package com.ralnoro.util.validators;

import com.ralnoro.text.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the validators. A subclass adds its messages in createValidationMessages (run when it
 * is made) and sets the message and code of a failure in validateValue.
 */
public abstract class Validator implements ValidationInterface, Serializable {

    static final long serialVersionUID = 1L;

    /** The messages of the failures, in the order createValidationMessages adds them. */
    protected List messages = new ArrayList();

    private Message validationMessage;
    private String validationMessageCode;

    protected Validator() {
        createValidationMessages();
    }

    /** Adds the messages of the validator's failures to messages. */
    public void createValidationMessages() {
    }

    protected Message newValidationMessage(String pattern) {
        return new Message(pattern);
    }

    public abstract boolean validateValue(Object target, Object value);

    public Object normalizeValue(Object target, Object value) {
        return value;
    }

    public Message getValidationMessage() {
        return validationMessage;
    }

    protected void setValidationMessage(Message message) {
        this.validationMessage = message;
    }

    /** The code of the last failure, such as "IntegerStringValidator.InvalidFormat". */
    public String getValidationMessageCode() {
        return validationMessageCode;
    }

    protected void setValidationMessageCode(String code) {
        this.validationMessageCode = code;
    }
}
