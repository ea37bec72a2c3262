package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * WorkListElement represents a work item with a label/object pair of data 
 */
public class WorkListElement
      implements Serializable
{
  /**
   * Changing this value breaks deserialization of elements serialized before. All three fields
   * stay null until their setters are called.
   */
  private static final long serialVersionUID = -6534792011204255658L;
  
  /* The ID of the task */
  private String taskId;
  /* The label for the Data Object */
  private String dataObjectLabel;
  /* The object value itself. */
  private Object dataObjectValue;

  public String getTaskId()
  {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public String getDataObjectLabel() {
    return dataObjectLabel;
  }

  public void setDataObjectLabel(String dataObjectLabel) {
    this.dataObjectLabel = dataObjectLabel;
  }

  public Object getDataObjectValue() {
    return dataObjectValue;
  }

  public void setDataObjectValue(Object dataObjectValue) {
    this.dataObjectValue = dataObjectValue;
  }
}
