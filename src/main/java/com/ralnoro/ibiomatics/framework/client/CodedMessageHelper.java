package com.ralnoro.ibiomatics.framework.client;

import com.ralnoro.ibiomatics.common.CodedMessage;

/**
 * Helpers for the messages that the servers hand back.
 */
public class CodedMessageHelper {

    public static String getMessage(CodedMessage cm) {
        return cm.getDefaultMessage();
    }

    /**
     * The highest type of the messages, 0 when there are none.
     */
    public static int getMostSeriousType(CodedMessage[] messages) {
        int ret = 0;
        for (int i = 0; messages != null && i < messages.length; i++) {
            ret = Math.max(ret, messages[i].getMessageType());
        }
        return ret;
    }
}
