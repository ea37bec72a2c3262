package com.ralnoro.workflow.framework.client.impl;

import com.ralnoro.workflow.framework.client.TaskInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * A TaskInfo implementation
 */

public class TaskInfoObject extends WorkflowCommonObject implements TaskInfo, Serializable {

	/**
	 * Serial version UID used to identify this object when saving and restoring
	 * to local storage.
	 */
	private static final long serialVersionUID = 1L;


	/** EXPOSED - State of the underlying task. */
	protected TaskInfo.TaskState state;
	/** When the related process started */
	protected Date startDate;
	/** Related process end date */
	protected Date endDate;
	/** Title that this task wants to be known by. */
	protected String title;
	/** Version for this task */
	protected String version;

	/** If sub workflow, then the root task id. */
	protected String rootId;

	
	/**
	 * Default constructor for serialization.
	 */
	public TaskInfoObject() {
	}



	/**
	 * 
	 * @param id - identifier must be unique with values either containing a GUID or a hierarical id.
	 * @param label processes identified by this label.
	 * @param description the text description for this object
	 * @param state of the task; UNSTARTED if null.
	 * @param startDate when the process started
	 * @param endDate of the process
	 * @param title displayable title what this object wants to be known as.
	 * @param version specifiy the revision of this task
	 */
	public TaskInfoObject(String id, String label, String description,
			 TaskState state, Date startDate,
			Date endDate, String title, String version) {
		// The labeled-entity and resource-bundle arguments are passed as null, so only the plain
		// label and description are supplied.
		this(id,label, description,null,null,null,null,state,startDate,endDate,title, version);     
	}



	/**
	 * 
	 * @param id - identifier must be unique with values either containing a GUID or a hierarical id.
	 * @param label processes identified by this label.
	 * @param description the text description for this object
	 * @param labeledEntityIdForName this is the id of a labeled entity in the content repository for the name.
	 * @param labeledEntityIdForDescription  this is the id of a labeled entity in the content repository
	 *    for the description.
	 * @param resourceBundleKeyForName  this defines the key in the resource bundle for the name.
	 * @param resourceBundleKeyForDescription  this defines the key in the resource bundle for the description.
	 * @param state of the task; UNSTARTED if null.
	 * @param startDate when the process started
	 * @param endDate of the process
	 * @param title displayable title what this object wants to be known as.
	 * @param version specifiy the revision of this task
	 */
	public TaskInfoObject(String id, String label, String description,
			String labeledEntityIdForName, String labeledEntityIdForDescription,
			String resourceBundleKeyForName,String resourceBundleKeyForDescription, TaskState state, Date startDate,
			Date endDate, String title, String version) {
		super(id, label, description, labeledEntityIdForName, labeledEntityIdForDescription
				,resourceBundleKeyForName, resourceBundleKeyForDescription);
		// A null state becomes UNSTARTED only here. The default constructor and setState(null)
		// both leave state null, so getState() can still return null.
		if(null == state){
			this.state = TaskState.UNSTARTED;
		}else{
			this.state = state;
		}
		// Both dates are stored by reference, not copied, and neither is checked against the
		// other.
		this.startDate = startDate;
		this.endDate = endDate;
		this.title = title;
		// rootId is not set by any constructor; it stays null until setRootId is called.
		this.version = version;
	}

	/**
	 * User interface task title.
	 * @param title  details about this task.
	 */
	public void setTitle(String title){
		this.title = title;
	}

	/**
	 * Get the task title, or an empty string if none is set.
	 * 
	 * @return The task title.
	 */
	@Override
	public String getTitle(){
		// Never returns null. A missing title is returned as "", so callers cannot tell an unset
		// title from an empty one.
		return null == title?"":title;
	}

	/**
	 * Set the task state.
	 * 
	 * @param state of the task assocatied with this instance
	 */
	public void setState(TaskState state){
		// No defaulting happens here; null is stored as given.
		this.state = state;
	}

	/**
	 * The overall state of the work 
	 * @return the task state.
	 */
	@Override
	public TaskState getState(){
		return state;
	}

	/**
	 * Sets the date the task was started.
	 * 
	 * @param  startDate when the task was started.
	 */
	public void setStartDate(Date startDate){
		this.startDate = startDate;
	}

	/**
	 * Gets the task's start date.
	 * @return The date the task was started.
	 */
	@Override
	public Date getStartDate(){
		return startDate;
	}


	/**
	 * Sets the date the task was completed
	 * @param endDate the date the task was completed
	 */
	public void setEndDate(Date endDate){
		this.endDate = endDate;
	}

	/**
	 * Gets the task's end date.
	 * @return The date the task was completed.
	 */
	@Override
	public Date getEndDate(){
		return endDate;
	}

	/**
	 * Sets the version of this task.
	 * @param version represents the version for its task
	 */
	public void setVersion(String version){
		this.version = version;
	}
	/**
	 * Gets the version of this task.
	 * @return The version for its task.
	 */
	@Override
	public String getVersion(){
		return version;
	}

	/**
	 * set the root id.
	 * @param rootId The root id for this task.
	 */
	public void setRootId(String rootId){
		this.rootId = rootId;
	}
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.workflow.framework.client.TaskInfo#getRootId()
	 */
	@Override
	public String getRootId(){
		return rootId;
	}
	

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Shows only the label and id; state, dates, title and version are omitted.
		return "TaskInfoObject label:" + getLabel() + "  ID:" + getId();
	}



}
