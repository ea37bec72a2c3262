/*
 * Runs workflow events off the caller's thread through a bounded thread pool that is built once
 * from the sdd-server properties when the class loads. handle wraps each event in an
 * EventHandlerThread, hands it to the pool and returns at once. The pool later calls its run
 * method, which looks up the user's password in SecurityCache and runs a SecureEvent under that
 * identity through SecurityContext.runAs. Failures to queue and failures during processing are
 * only logged, so callers are never told whether an event was processed.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.workflow.handlers;

import EDU.oswego.cs.dl.util.concurrent.BoundedBuffer;
import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEvent;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowHandler;
import com.ralnoro.ibiomatics.p21.server.security.SecurityCache;
import com.ralnoro.ibiomatics.security.SecurityContext;
import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AsynchronousHandler
    implements WorkflowHandler {

  private static Log log = LogFactory.getLog(AsynchronousHandler.class);

  private static final String RESOURCE = "sdd-server";
  private static final String BRANCH = "event.handler.asynchronous.thread.pool";
  private static final String POOL_QUEUE = BRANCH + ".queue";
  private static final String POOL_MIN = BRANCH + ".min";
  private static final String POOL_MAX = BRANCH + ".max";
  private static final String POOL_START = BRANCH + ".start";
  private static final String POOL_TIMEOUT = BRANCH + ".timeout";

  private static PooledExecutor pool;

  static {

    log.info("Initializing thread pool");

    // A null result means no configuration was found; an empty Properties makes every lookup below
    // fall back to its default. A value that is not a whole number makes the Integer constructor
    // throw, which fails class initialization.
    Properties props = PropertyUtils.getProperties(RESOURCE, BRANCH);
    if (props == null) {
      log.info("Thread pool parameters were not provided, using defaults");
      props = new Properties();
    }
    Integer queue = new Integer(props.getProperty(POOL_QUEUE, "5"));
    Integer min = new Integer(props.getProperty(POOL_MIN, "2"));
    Integer max = new Integer(props.getProperty(POOL_MAX, "10"));
    Integer start = new Integer(props.getProperty(POOL_START, "2"));
    Integer timeout = new Integer(props.getProperty(POOL_TIMEOUT, "5"));

    log.info("Thread pool settings:");
    log.info("  pool queue -> " + queue + " buffered requests");
    log.info("  pool minimum -> " + min + " threads");
    log.info("  pool maximum -> " + max + " threads");
    log.info("  pool starting size -> " + start + " threads");
    log.info("  pool timeout -> " + timeout + " minutes");

    BoundedBuffer buffer = new BoundedBuffer(queue.intValue());
    pool = new PooledExecutor(buffer);
    pool.setMinimumPoolSize(min.intValue());
    pool.setMaximumPoolSize(max.intValue());
    pool.createThreads(start.intValue());
    // The timeout setting is in minutes and the keep-alive is in milliseconds, so the default of 5
    // gives 60 * 1000 * 5 = 300000 ms.
    pool.setKeepAliveTime(60 * 1000 * timeout.intValue());
  }

  public void handle(WorkflowEvent event)
      throws MessagingException {

    log.debug(">>> handle {" + event + ")");

    // Starting a thread here just means the
    // current thread can return control to the caller.
    String name = "SDD-AsynchronousHandler." + event.getType() + "_" + System.currentTimeMillis();
    if (name == null || name.equals("")) {
      name = "AsynchronousHandler";
    }
    EventHandlerThread t = new EventHandlerThread(name, event);
    t.setPriority(Thread.MIN_PRIORITY);

    // Pool the thread in a thread pool.
    try {
      // The EventHandlerThread is passed as a Runnable, so its run method executes on a pool
      // worker thread and is not started on its own. A queueing failure is logged and swallowed,
      // and that event is never processed.
      pool.execute(t);
    } catch (Exception e) {
      log.error("Failed to pool thread", e);
    }

    log.debug("<<< handle");
  }

  private class EventHandlerThread
      extends Thread {

    WorkflowEvent event = null;

    public EventHandlerThread(String name, WorkflowEvent event) {

      // Name the thread.
      super(name);

      log.debug("Creating EventHandlerThread [" + name + "." + hashCode() + "]");
      this.event = event;
    }

    public void run() {

      String username = (String) event.getParameters().get("username");
      String password = (String) event.getParameters().get("password");
      // The password parameter is removed from the event before it is processed further. The
      // password used for runAs comes from SecurityCache, keyed by the username parameter.
      event.getParameters().remove("password");

      // Retrieve the password from the cache.
      password = (String) SecurityCache.get(username);

      SecureEvent sa = new SecureEvent(event);
      try {
        // Exceptions from the secured processing stop here and are logged along with the event
        // parameters, which no longer hold the password.
        SecurityContext.runAs(username, password, sa);
      } catch (Exception e) {
        log.error("Error invoking secure action -> " + event.getParameters());
        log.error("Error invoking secure action", e);
      }
    }
  }
}
