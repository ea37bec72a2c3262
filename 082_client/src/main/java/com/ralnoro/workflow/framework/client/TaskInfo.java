/*
 * Adds start and end dates, state, title, version and root id to the common workflow fields;
 * TaskState converts to and from the integer codes 1 to 4.
 */
package com.ralnoro.workflow.framework.client;

import java.util.Date;

public interface TaskInfo extends WorkflowCommon
{
  public enum TaskState
  {

    UNSTARTED, STARTED, FINISHED, TERMINATED;

    /**
     * fromValue and intValue are inverses: 3 gives FINISHED and FINISHED.intValue() gives 3, while
     * any code outside 1..4, such as 0, throws IllegalArgumentException.
     */
    public static TaskState fromValue(final int state) {
      TaskState ps = null;
      if (1 == state) {
        ps = TaskState.UNSTARTED;
      } else if (2 == state) {
        ps = TaskState.STARTED;
      } else if (3 == state) {
        ps = TaskState.FINISHED;
      } else if (4 == state) {
        ps = TaskState.TERMINATED;
      } else {
        throw new IllegalArgumentException("Invalid ProcessState value: " + state);
      }
      return ps;
    }

    public int intValue()
    {
      switch(this) {
      case UNSTARTED:
        return 1;
      case STARTED:
        return 2;
      case FINISHED:
        return 3;
      case TERMINATED:
        return 4;
      default:
        throw new IllegalArgumentException("Unsupported TaskState: " + this);
      }
    }
  };

  Date getEndDate();
  Date getStartDate();

  TaskState getState();

  String getTitle();
  String getVersion();
  String getRootId();

}
