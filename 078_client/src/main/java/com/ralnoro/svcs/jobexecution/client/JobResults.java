package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class models the interpretable results from a job.
 * It is essentially just a container holding the ID and name of
 * the job and a list of TaskResults objects.
 */
public class JobResults implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;
    
    private String _jobID;
    private String _jobName;
    
    /**
     * The list is kept by reference. Neither the constructor nor the setter copies it, so the
     * caller's list is shared.
     */
    private List<TaskResults> _taskResults;
    
    /**
     * Constructs a <code>JobResults</code> with the specified identifiers
     * and a list of task results.
     * 
     * @param id the job ID.  This value may not be <code>null</code>
     * @param jobName the job definition name.  This value may not be <code>null</code>
     * @param taskResults list of task results.  This value may not be <code>null</code>
     * @exception IllegalArgumentException thrown if any parameter is <code>null</code>.
     */
    public JobResults(
        String id,
        String jobName,
        List<TaskResults> taskResults )
    {
        // Only null is rejected here, so an empty ID or job name is accepted. The setters
        // themselves check nothing.
        if( id == null )
        {
            throw new IllegalArgumentException(
             "A job ID must be specified.");
        }
        if (jobName == null)
        {
            throw new IllegalArgumentException(
                          "A job name must be specified.");
        }
        if (taskResults == null)
        {
            throw new IllegalArgumentException(
                          "Task results must be specified.");
        }

        // The setters are final, so subclasses cannot override them during construction.
        setJobID(id);
        setJobName(jobName);
        setTaskResults(taskResults);
    }

    /**
     * Returns the ID associated with this object.
     * @return ID.
     */
    public String getJobID()
    {
        return _jobID;
    }

    /**
     * Sets the ID associated with this execution
     * environment.
     * @param id a unique identifier for this object.
     */
    public final void setJobID( String id )
    {
        _jobID = id;
    }

    /**
     * Returns the logical job name.
     * @return the job name.
     */
    public String getJobName()
    {
        return _jobName;
    }

    /**
     * Sets the logical job name for this job
     * @param name the job name.
     */
    public final void setJobName(String name)
    {
        _jobName = name;
    }

    /**
     * Returns a copy of the list of TaskResults objects for this job.
     * The returned list is a snapshot taken at the time of calling.
     *
     * @return the list of task results.
     */
    public List<TaskResults> getTaskResults()
    {
        List<TaskResults> taskResults = null;
        // This locks on the list itself, so it only excludes other code that synchronizes on the
        // same list instance. The copy is the snapshot that is returned.
        synchronized(_taskResults) 
        {
            taskResults= new ArrayList<TaskResults>(_taskResults);
        }
        return taskResults;
        
    }
    /**
     * Sets the list of TaskResults objects to be 
     * modeled by this object.  
     * 
     * @param taskResults a list of <code>TaskResults</code>.
     */
    public final void setTaskResults( List<TaskResults>taskResults )
    {
        _taskResults = taskResults;
    }

    /**
     * Gets the results for the specifically named task.
     * @param taskName the name of the task whose results we want.
     * @return the results for taskName, or <code>null</code> if no
     * task results exist for the specified <code>taskName</code>.
     */
    public TaskResults getResultsForTask(String taskName)
    {
        TaskResults taskResults = null;

        for( TaskResults aTaskResults : getTaskResults() )
        {
            // The first match wins. A null taskName matches nothing and yields null. A result with
            // a null task name throws NullPointerException here.
            if (aTaskResults.getTaskName().equals(taskName))
            {
                taskResults = aTaskResults;
                break;
            }
        }
        return taskResults;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException
    {
        // super.clone copies the fields shallowly. The list is replaced and each element is
        // replaced with its own clone, so the copy shares no TaskResults with the original.
        JobResults jobResults = (JobResults) super.clone();
        
        jobResults._taskResults =
            new ArrayList<TaskResults>(jobResults._taskResults);
        for( int i = 0; i < jobResults._taskResults.size(); i++ )
        {
           jobResults._taskResults.set(
               i,
               (TaskResults)jobResults._taskResults.get(i).clone());
        }
        return jobResults;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
        boolean isEqual = false;
        
        if(object != null)
        {
            if(object == this)
            {
                isEqual = true;
            }
            else
            {
                try
                {
                    // A non-JobResults argument throws ClassCastException, which is caught below
                    // as "not equal".
                    JobResults other = (JobResults) object;

                         // Sizes are compared first so that the loop can index the other list
                         // safely. Each getTaskResults call on the other object makes a new copy.
                         isEqual = 
                             Strings.equal( _jobID, other.getJobID(), false, false ) &&
                             Strings.equal( _jobName, other.getJobName(), false, false ) &&
                             _taskResults.size() == other.getTaskResults().size();
                    if (isEqual)
                    {
                        for (int i = 0 ; i < _taskResults.size() ; i++)
                        {
                            // Order matters: the same results in a different order are not equal.
                            isEqual = _taskResults.get(i).equals(other.getTaskResults().get(i));
                            if ( !isEqual )
                            {
                                break;
                            }
                        }
                    }
                }
                catch(ClassCastException ex)
                {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // this is not a good hashing algorithm, but it'll work
         int primeNumber = 17;
         // The fields are combined by XOR. If the ID and name are the same string, their hashes
         // cancel, leaving 17 ^ the list hash.
         int hashCode = primeNumber;
         
         if(null != _jobID)
         {
             hashCode ^= _jobID.hashCode();
         }

         if(null != _jobName)
         {
             hashCode ^= _jobName.hashCode();
         }

         if( null != _taskResults)
         {
             hashCode ^= _taskResults.hashCode();
         }
         
         return hashCode;
    }    
}
