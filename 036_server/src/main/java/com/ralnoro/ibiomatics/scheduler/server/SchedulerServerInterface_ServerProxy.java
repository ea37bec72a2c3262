/*
 * Turns a remote call into a direct call on a SchedulerServerInterface target. The Integer in
 * args[0] picks one of twenty methods, and args[1] to args[3] are cast to the parameter types that
 * method needs. Primitive results are boxed as Boolean or Integer. setTarget must run before
 * invoke, because target starts as null. Exceptions thrown inside the dispatch are logged and
 * handed back as the return value rather than rethrown.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.framework.remote.Remotable;
import com.ralnoro.ibiomatics.framework.server.remote.ServerProxy;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * dispatches calls to the Scheduler.
 */
public class SchedulerServerInterface_ServerProxy extends com.ralnoro.ibiomatics.framework.server.remote.ServerProxy {
  private static Log logger = LogFactory.getLog(com.ralnoro.ibiomatics.scheduler.server.SchedulerServerInterface_ServerProxy.class.getName());
  private SchedulerServerInterface target = null;

  /**
   * executes the call selected by the method index in args[0].
   */
  public Object invoke(Object[] args) throws Exception {
    // This cast sits outside the try, so a missing or non-Integer index throws to the caller
    // instead of being returned as a value.
    int method = ((Integer) args[0]).intValue();
    Object ret = null;

    try {
      // An index outside 0–19 matches no case and leaves ret null, the same result that the void
      // operations (7, 8, 9, 15) produce.
      switch (method) {
        // getJob(String userId,String jobName,boolean includeTriggers)
        case 0:
          // booleanValue throws NullPointerException if args[3] is null; that exception is caught
          // below and returned.
          ret = target.getJob(((String) args[1]), ((String) args[2]), ((Boolean) args[3]).booleanValue());
          break;
        // getJob(String jobName)
        case 1:
          ret = target.getJob(((String) args[1]));
          break;
        // getJobs(String userId)
        case 2:
          ret = target.getJobs(((String) args[1]));
          break;
        // getJobs()
        case 3:
          ret = target.getJobs();
          break;
        // getJobs(String[] jobNames)
        case 4:
          ret = target.getJobs(((String[]) args[1]));
          break;
        // getAllJobs()
        case 5:
          ret = target.getAllJobs();
          break;
        // setJob(SDDJobDetail jobDetail,Boolean deleteJob,Boolean pauseJob)
        case 6:
          // These flags are passed on as Boolean objects, so a null in args[2] or args[3] reaches
          // setJob unchanged.
          ret = target.setJob(((SDDJobDetail) args[1]), ((Boolean) args[2]), ((Boolean) args[3]));
          break;
        // deleteJob(SDDJobDetail jobDetail)
        case 7:
          target.deleteJob(((SDDJobDetail) args[1]));
          break;
        // pauseJob(SDDJobDetail jobDetail)
        case 8:
          target.pauseJob(((SDDJobDetail) args[1]));
          break;
        // resumeJob(SDDJobDetail jobDetail)
        case 9:
          target.resumeJob(((SDDJobDetail) args[1]));
          break;
        // scheduleExists(String jobName)
        case 10:
          ret = new Boolean(target.scheduleExists(((String) args[1])));
          break;
        // getTriggerStatus(String userId, String triggerName)
        case 11:
          ret = new Integer(target.getTriggerStatus(((String) args[1]), ((String) args[2])));
          break;
        // getTriggerStatus(SDDJobTrigger jobTrigger)
        case 12:
          ret = new Integer(target.getTriggerStatus(((SDDJobTrigger) args[1])));
          break;
        // isAdmin()
        case 13:
          ret = new Boolean(target.isAdmin());
          break;
        // isAdmin(String asAdminUserId)
        case 14:
          ret = new Boolean(target.isAdmin(((String) args[1])));
          break;
        // setAdmin(String userName)
        case 15:
          target.setAdmin(((String) args[1]));
          break;
        // getAdmins()
        case 16:
          ret = target.getAdmins();
          break;
        // getEmailAddress(String userId)
        case 17:
          ret = target.getEmailAddress(((String) args[1]));
          break;
        // getEmailAddress()
        case 18:
          ret = target.getEmailAddress();
          break;
        // getRemotedInterface()
        case 19:
          ret = target.getRemotedInterface();
          break;
      }
    } catch (Exception e) {
      logger.error("in execute", e);
      // A failure, such as a bad argument cast or a null target, comes back as the Exception
      // object, so the result's type shows whether the call failed.
      ret = e;
    }

    return ret;
  }

  /**
   * needs to be set prior to use.
   */
  protected void setTarget(Remotable obj) {
    // A Remotable that does not implement SchedulerServerInterface fails this cast with
    // ClassCastException.
    target = (SchedulerServerInterface) obj;
  }

  /**
   * returns the target.
   */
  protected Remotable getTarget() {
    return target;
  }

  protected boolean useResourceSupervisor() {
    return false;
  }
}
