package com.ralnoro.svcs.jobexecution.client;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * This class represents an event that has occurred.  The name of the event
 * as well as a description of the event's action will be contained in this
 * object.
 */
public class Event
    implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Property indicating the name of the event.
     */
    public static final String EVENT_NAME = "name";

    /**
     * Value for the property {@link #EVENT_NAME} indicating a job execution
     * event.
     */
    public static final String EVENT_NAME_EXECUTION = "jes.execution";

    /**
     * Value for the property {@link #EVENT_NAME} indicating a job scheduling
     * event.
     */
    public static final String EVENT_NAME_SCHEDULING = "jes.scheduling";

    /**
     * Property indicating the event's action.
     */
    public static final String EVENT_ACTION = "action";

    /**
     * Value for the property {@link #EVENT_ACTION} indicating a job
     * has been triggered by the scheduler.
     */
    public static final String EVENT_ACTION_TRIGGERED = "triggered.by.scheduler";

    /**
     * Value for the property {@link #EVENT_ACTION} indicating a job
     * has been queued for execution.
     */
    public static final String EVENT_ACTION_QUEUED = "queued.for.execution";

    /**
     * Value for the property {@link #EVENT_ACTION} indicating job
     * execution has been started.
     */
    public static final String EVENT_ACTION_STARTED = "execution.started";

    /**
     * Value for the property {@link #EVENT_ACTION} indicating job
     * execution has been completed.
     */
    public static final String EVENT_ACTION_COMPLETED = "execution.completed";

    private String _name;
    private String _action;
    private Date   _time;
    private String _jobid;
    private String _jobname;
    /**
     * The set is final and owned by this object. The setter copies into it and the getter copies
     * out, so callers never hold the live set.
     */
    private final Set<String> _jobKeywords = new HashSet<String>( 5 );

    /**
     * Sets the event's name.
     * @param name event name.
     */
    public void setName( String name )
    {
        _name = name;
    }

    /**
     * Returns the event name.
     * @return event name.
     */
    public String getName()
    {
        return _name;
    }

    /**
     * Sets the event's action.
     * @param action action taken when this event was created.
     */
    public void setAction( String action )
    {
        _action = action;
    }

    /**
     * Returns the event's action.
     * @return the event's action.
     */
    public String getAction()
    {
        return _action;
    }

    /**
     * Sets the time at which the action occurred.
     * @param time time of the event.
     */
    public void setTime( Date time )
    {
        // The Date is stored as given, so later changes to the passed Date show through this
        // event.
        _time = time;
    }

    /**
     * Returns the time at which the action occurred.
     * @return time of the event.
     */
    public Date getTime()
    {
        return _time;
    }


    /**
     * Sets the job ID.
     * 
     * @param jobid
     *            job ID
     */
    public void setJobId(String jobid)
    {
        _jobid = jobid;
    }

    /**
     * Returns the job ID.
     * 
     * @return job ID.
     */
    public String getJobId()
    {
        return _jobid;
    }
    
    /**
     * Sets the job name
     * 
     * @param jobname
     *            job name.
     */
    public void setJobName(String jobname)
    {
        _jobname = jobname;
    }

    /**
     * Returns the job name.
     * 
     * @return job name.
     */
    public String getJobName()
    {
        return _jobname;
    }

    /**
     * Sets the keywords associated with this job.
     * @param jobKeywords keywords associated with the job.
     */
    public void setJobKeywords( Set<String> jobKeywords )
    {
        // This replaces the keywords rather than merging them. A null set throws
        // NullPointerException from addAll, but only after clear has already emptied the old
        // keywords.
        _jobKeywords.clear();
        _jobKeywords.addAll( jobKeywords );
    }

    /**
     * Returns the keywords associated with this job.
     * @return keywords associated with the job.
     */
    public Set<String> getJobKeywords()
    {
        // The caller gets a copy, so changes to the returned set do not affect this event.
        return new HashSet<String>( _jobKeywords );
    }

    /**
     * Overridden <code>Object</code> method.
     * @return a string representation of this object.
     */
    public String toString()
    {
        // Only job ID, job name, action and time are printed. The event name and keywords are left
        // out.
        StringBuilder stringBuilder = new StringBuilder( 256 );
        stringBuilder.append( super.toString( ));
        stringBuilder.append( "[jobID=" );
        stringBuilder.append( _jobid );
        stringBuilder.append( "][jobName=" );
        stringBuilder.append( _jobname );
        stringBuilder.append( "][action=" );
        stringBuilder.append( _action );
        stringBuilder.append( "][date=" );
        stringBuilder.append( _time );
        stringBuilder.append( ']' );
        return stringBuilder.toString( );
    }
}
