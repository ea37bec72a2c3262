/*
 * Carries a task start or finish notification. The event type is fixed at construction because it
 * has no setter, while tags, label, task id, version, user and root task id are set afterwards.
 * toString joins them into one line of text.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * The WorkflowEvent class represents a clonable event.
 */
public class WorkflowEvent
	implements Serializable, Cloneable 
{
  private static final long serialVersionUID = 1L;

  public enum WorkflowEventType {
    TaskStarted,
        TaskFinished
  }

  private WorkflowEventType eventType;

  /**
   * Starts as an empty set, so getTags returns null only after setTags(null). getTags hands back
   * this same set, so adding to it changes the event.
   */
  private Set<String> tags = new HashSet<String>();
  private String label;

  private String taskId;
  private String version;
  private String user;
  private String rootTaskId;

  public WorkflowEvent(WorkflowEventType eventType) {
    this.eventType = eventType;
  }

  public WorkflowEventType getEventType() {
    return eventType;
  }
  
  public void setTags(Set<String> tags) {
	this.tags = tags;
  }

  public String getRootTaskId() {
    return rootTaskId;
  }
  
  public void setRootTaskId(String rootTaskId) {
	    this.rootTaskId = rootTaskId;
  }
  
  public Set<String> getTags() {
    return tags;
  }

  public String getLabel() {
	return label;
  }

  public void setLabel(String label) {
	this.label = label;
  }

  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  @Override
  public String toString() {
    // A null user or rootTaskId is skipped and adds nothing, while a null label, version or taskId
    // appends the text null. For example, a TaskStarted event with only taskId "t1" set gives
    // "WorkflowEvent- type='TaskStarted', label='null', version='null', tags=[]', user='',
    // taskId='t1', rootTaskId=".
    StringBuilder builder = new StringBuilder(128);
    builder.append("WorkflowEvent");
    builder.append("- type='");
    builder.append(eventType);
    builder.append("', label='");
    builder.append(label);
    builder.append("', version='");
    builder.append(version);
    builder.append("', tags=");
    builder.append(tags);
    builder.append("', user='");
    if (null != user) {
      builder.append(user);
    }
    builder.append("', taskId='");
    builder.append(taskId);

    builder.append("', rootTaskId=");
    if (null != rootTaskId) {
      builder.append(rootTaskId);
    }
    return builder.toString();
  }

}
