package com.ralnoro.ibiomatics.common;

import java.io.Serializable;

/**
 * What a server call returns: its messages and the value it computed.
 */
public class CodedMessageReturnValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private final CodedMessage[] codedMessages;

    private final Serializable returnValues;

    public CodedMessageReturnValue(CodedMessage codedMessage) {
        this(new CodedMessage[] { codedMessage }, null);
    }

    public CodedMessageReturnValue(CodedMessage[] codedMessages, Serializable returnValues) {
        this.codedMessages = codedMessages;
        this.returnValues = returnValues;
    }

    /**
     * The messages, or null when there are none.
     */
    public CodedMessage[] getCodedMessages() {
        return codedMessages;
    }

    public Serializable getReturnValues() {
        return returnValues;
    }
}
