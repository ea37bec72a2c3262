/*
 * Wraps a workflow event as a privileged action so it can run under a chosen identity. It
 * processes the event through WorkflowEventHandler with a fresh resource supervisor that is
 * registered for the duration and then disposed of.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.workflow.handlers;

import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEvent;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEventHandler;

import java.security.PrivilegedExceptionAction;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecureEvent
    implements PrivilegedExceptionAction {

  private static Log log = LogFactory.getLog(SecureEvent.class.getName());

  private WorkflowEvent event = null;

  public SecureEvent(WorkflowEvent event) {

    this.event = event;
  }

  public Object run()
      throws Exception {

    log.debug(">>> run");
    
    ResourceSupervisorInterface rs = null;
    try {
      // Get a resource supervisor
      rs = ResourceSupervisorFactory.createResourceSupervisor(event.getClass().getName() + "-" + new Date().getTime());
      ResourceSupervisorFactory.setResourceSupervisor(rs);

      WorkflowEventHandler.processEvent(event);
    } finally {
      // Dispose of the resource supervisor
      if(rs != null) {
        // Runs even when processEvent throws, so the supervisor is unregistered and shut down
        // before the exception reaches the caller of run.
        ResourceSupervisorFactory.clearResourceSupervisor();
        rs.shutDown();
      }
    }
    
    log.debug("<<< run");
    return Boolean.TRUE;
  }
}
