/*
 * Processes a workflow event directly on the caller's thread through
 * WorkflowEventHandler.processEvent, so the caller waits for it to finish and receives any
 * exception it throws, with no pool or runAs identity involved.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.workflow.handlers;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEvent;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEventHandler;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowHandler;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SynchronousHandler
    implements WorkflowHandler {

  private static Log log = LogFactory.getLog(SynchronousHandler.class);

  public void handle(WorkflowEvent event)
      throws MessagingException {

    log.debug(">>> handle {" + event + ")");

    WorkflowEventHandler.processEvent(event);

    log.debug("<<< handle");
  }
}
