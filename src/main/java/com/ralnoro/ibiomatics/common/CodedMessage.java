package com.ralnoro.ibiomatics.common;

import java.io.Serializable;

/**
 * A message that a server hands back to its client: a code, a type (the higher, the more
 * serious: 1 information up to 4 error) and the values that the text of the message names.
 */
public class CodedMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int code;

    private final int messageType;

    private final String[] parameters;

    public CodedMessage(int code, int messageType, Object... parameters) {
        this.code = code;
        this.messageType = messageType;
        this.parameters = new String[parameters == null ? 0 : parameters.length];
        for (int i = 0; i < this.parameters.length; i++) {
            this.parameters[i] = String.valueOf(parameters[i]);
        }
    }

    public int getCode() {
        return code;
    }

    public int getMessageType() {
        return messageType;
    }

    public String[] getParameters() {
        return parameters.clone();
    }

    /**
     * The text of the message: its code, then its values, separated by commas.
     */
    public String getDefaultMessage() {
        StringBuffer text = new StringBuffer("Message ").append(code);
        for (int i = 0; i < parameters.length; i++) {
            text.append(i == 0 ? ": " : ", ").append(parameters[i]);
        }
        return text.toString();
    }

    public String toString() {
        return "[" + messageType + "] " + getDefaultMessage();
    }
}
