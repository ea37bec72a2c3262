package com.ralnoro.ibiomatics.p21.server.messaging.workflow;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;

/**
 * Hands a workflow event on to be processed: on the caller's thread, on a pooled thread or
 * through a JMS topic.
 */
public interface WorkflowHandler {

    public void handle(WorkflowEvent event) throws MessagingException;
}
