package com.ralnoro.ibiomatics.p21.server.messaging.workflow;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;

import java.util.Hashtable;

/**
 * An action that a workflow step performs with the parameters of its event.
 */
public interface WorkflowAction {

    public void perform(Hashtable parameters) throws MessagingException;
}
