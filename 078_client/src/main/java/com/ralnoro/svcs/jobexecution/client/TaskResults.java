package com.ralnoro.svcs.jobexecution.client;

import com.ralnoro.svcs.saslog.client.types.SASLogSummary;
import com.ralnoro.svcs.workspace.common.client.SASOutputVariables;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * An instance of this class represents the results of task execution. It allows clients to 
 * retrieve information about task-specific output parameters, its associated SAS log summary,
 * and execution metadata.
 * 
 */
public final class TaskResults
    implements Serializable, Cloneable
{           
    /** Serial version UID for this class. */    
    private static final long serialVersionUID = 1L;

    /**
     * The SAS_SYSCC macro variable is supported for releases earlier than SAS Intelligence Platform 9.3.
     * It is recommended that you use the SYSCC macro variable instead.
     */
    @Deprecated
    public static final String SAS_SYSCC = "SYSCC";

    /**
     * The SAS_SYSERR macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSERR macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSERR = "SYSERR";

    /**
     * If SAS_SYSERR is set to indicate an error condition, then SAS_SYSMSG is typically the error message.
     * The SAS_SYSMSG macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSMSG macro variable instead.
     */
    @Deprecated
    public static final String SAS_SYSMSG = "SYSMSG";

    /**
     * This output parameter captures the return code from a formal DATA or FILE step executed in a job step.
     * The SAS_SYSRC macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSRC macro variable instead.
     */
    @Deprecated
    public static final String SAS_SYSRC = "SYSRC";

    /**
     * The SAS_SYSDATE9 macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSDATE9 macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSDATE9 = "SYSDATE9";

    /**
     * The SAS_SYSTIME macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSTIME macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSTIME = "SYSTIME";

    /**
     * The SAS_SYSDSN macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSDSN macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSDSN = "SYSDSN";

    /**
     * The SAS_SYSLAST macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSLAST macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSLAST = "SYSLAST";

    /**
     * The SAS_SYSVER macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSVER macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSVER = "SYSVER";

    /** 
     * The SAS_SYSVLONG macro variable is supported for releases earlier than SAS Intelligence Platform 9.3. 
     * It is recommended that you use the SYSVLONG macro variable instead. 
     */
    @Deprecated
    public static final String SAS_SYSVLONG = "SYSVLONG";

    /**
     * The SERVERCONTEXTNAME name that is used to execute a job or task. This output parameter is only
     * available when the job or task is executed by LSF.
     */
    public static final String EXEC_SERVERCONTEXT_NAME = "sas.servercontext.name";

    /**
     * The LOGICALSERVER name that is used to execute a job or task. This output parameter is only
     * available when the job or task is executed by LSF or BI Service.
     */
    public static final String EXEC_LOGICALSERVER_NAME = "sas.logicalserver.name";

    /**
     * The persistence dropbox key for the data generated during the job submission. The dropbox
     * key allows access to the persisted result package of a prior job if required.
     */
    public static final String DROPBOX_KEY_NAME = "sas.dropbox.key";

    /**
     * The persistence dropbox key for the connection generated during the job submission. The dropbox
     * key allows access to the persisted LSF connection of a prior job if required.
     */
    public static final String CONNECTION_DROPBOX_KEY_NAME = "sas.connection.dropbox.key";

    // The instance variables
    private String _taskID;
    private String _taskName;
    /**
     * Only clone reassigns this map, so it is never null, and callers only ever receive copies of
     * it.
     */
    private Map<String,String> _outputs = new HashMap<String,String>();
    private SASLogSummary _sasLogSummary;
        
    /**
     * Creates a Task Results object with the specified task ID and task name.
     * 
     * @param taskID The unique ID of the task.
     * @param taskName The task name.
     * @throws IllegalArgumentException taskID is null.
     * @throws IllegalArgumentException taskName is null.
     */
    public TaskResults(final String taskID, final String taskName)
    {
        // Only the constructor rejects null; the public setters accept any value.
        if (taskID == null)
        {
            throw new IllegalArgumentException("A task ID must be specified.");                       
        }
        if (taskName == null)
        {
            throw new IllegalArgumentException("A task name must be specified.");                       
        }

        setTaskID(taskID);
        setTaskName(taskName);
    }
    
     /**
     * Returns the unique task ID associated with this task result object.
     * 
     * @return The unique task ID associated with this task result object.
     */
    public String getTaskID()
    {
        return _taskID;
    }

    /**
     * Sets the unique task ID associated with this task result object.
     * 
     * @param taskID The unique task ID associated with this task result object.
     */
    public void setTaskID(final String taskID)
    {
        _taskID = taskID;
    }

     /**
     * Returns the task name. This task name may not match with the name of the
     * task in the associated job object. The job execution service may aid in
     * the running of a job and in an attempt to assist within a transaction may
     * and modify a task's name or provide a unique task name in the case of a
     * duplicate name existing within a job object.
     * 
     * @return The task name.
     */
    public String getTaskName()
    {
        return _taskName;
    }

    /**
     * Sets the task name associated with this task result object.
     * 
     * @param taskName The task name associated with this task result object.
     */
    public void setTaskName(final String taskName)
    {
        _taskName = taskName;
    }

    /**
     * Returns the task output parameters for this task result object. Any declared output parameter that is not returned by
     * the server execution service will be stored as an empty string. This is true of the SAS output variables such as
     * SAS_SYSDATE9, SAS_SYSVER or some other declared output parameters whose value may not have been generated by the
     * SAS server session.
     * 
     * By default, the SAS output parameters contain the following information:
     * <ul>
     * <li>{@link #SAS_SYSCC}</li>
     * <li>{@link #SAS_SYSERR}</li>
     * <li>{@link #SAS_SYSMSG}</li>
     * <li>{@link #SAS_SYSRC}</li>
     * <li>{@link #SAS_SYSDATE9}</li>
     * <li>{@link #SAS_SYSTIME}</li>
     * <li>{@link #SAS_SYSDSN}</li>
     * <li>{@link #SAS_SYSLAST}</li>
     * <li>{@link #SAS_SYSVER}</li>
     * <li>{@link #SAS_SYSVLONG}</li>
     * </ul>
     * 
     * @return The list of output parameters for this task result object.
     */
    public Map<String, String> getOutputParameters()
    {
        // This returns a copy, so changes the caller makes do not reach this object; use
        // setOutputParameter or setOutputParameters to change the outputs.
        return new HashMap<String,String>(_outputs);
    }   
    
    /**
     * Sets the output parameter names and values for the task. These new output parameters will replace any output parameters
     * declared on the task itself.
     * 
     * @param outputParameters The map of output parameters.
     */
    public void setOutputParameters(final Map<String, String> outputParameters)
    {
        // Remove contents of our containers.
        _outputs.clear();
        // The map was cleared above, so passing null leaves no output parameters rather than
        // throwing.
        if (null != outputParameters)
        {
            _outputs.putAll(outputParameters);
        }
    }

    /**
     * Sets an output parameter's value for the task. If the name of the parameter is already contained in the output parameters
     * map, the old value is replaced. Specifying null for the value will cause the output parameter to be removed from the task.
     * 
     * @param name Name of the output parameter to add to the task.
     * @param value Value of the output parameter to add to the task. If null, remove the output parameter from the task.
     */
    public void setOutputParameter(final String name, final String value)
    {
        // Do not allow adding null keys to the output container.
        if (name != null)
        {
            // If the value is null, remove the output parameter from the container.
            if (value == null)
            {
                // A null value removes the entry, so this method never stores a null value and a
                // later lookup finds no key at all.
                _outputs.remove(name);
            }
            else
            {
                _outputs.put(name, value);
            }
        }
    }
    
    /**
     * Gets the standard SAS output variables.
     * 
     * @return The output parameter names.
     */
    public static Set<String> getStandardOutputParameters()
    {
        // Return a new copy of the standard SAS output parameters.
        return new HashSet<String>(SASOutputVariables.SAS_STANDARD_OUTPUT_VARS);
    }
   
    /**
     * Returns the SAS log summary that contains the following fields:
     * <ul>
     * <li>Amount of time taken to execute the task.</li>
     * <li>The error and warning messages generated while task execution.</li>
     * <li>Amount of Java.lang.OutOfMemoryErrors generated during task execution.</li>
     * <li>The SAS log files created during task execution.</li>
     * </ul>
     * A server data artifact such as the data set exists for this output parameter only if a client requests
     * that a server read the SAS log.
     * <p/>
     * The following example illustrates how to retrieve the SAS log summary from a result set:
     * 
     * <pre>
     * SASLogSummary summary = results.getSASLogSummary();
     * if (summary != null) {
     *   String errorAndWarningMsgs = summary.getLog().getLogMessages();
     *   
     * }
     * </pre>
     * 
     * @return The SAS log summary of a task.
     */
    public SASLogSummary getSASLogSummary()
    {
        return _sasLogSummary;
    }

    /**
     * Sets the SAS log summary generated during task execution. This value will be null if
     * the client chose not to retrieve the SAS log and/or listing for the task.
     * 
     * @param saslog The SAS log summary generated during task execution.
     */
    public void setSASLogSummary(final SASLogSummary saslog)
    {
        _sasLogSummary = saslog;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object object)
    {
        boolean isEqual = false;
        if (object != null)
        {
            // The same instance is equal without any field comparison.
            if (object == this)
            {
                isEqual = true;
            }
            else
            {
                try
                {
                    // The class is final, so any object that is not a TaskResults fails this cast
                    // and compares unequal through the catch below.
                    final TaskResults other = (TaskResults)object;

                    // Test the simple (non-null) properties.
                    isEqual = (Strings.equal(_taskID, other.getTaskID(), false, false)) && 
                              (Strings.equal(_taskName, other.getTaskName(), false, false)) &&
                              (_outputs.equals(other._outputs));

                    if (isEqual)
                    {
                        // Test the complex (maybe null) property.
                        if (_sasLogSummary == null)
                        {
                            // Two results that both lack a log summary count as equal.
                            isEqual = other._sasLogSummary == null;
                        }
                        else
                        {
                            isEqual = _sasLogSummary.equals(other._sasLogSummary);
                        }
                    }
                }
                catch (ClassCastException e)
                {
                    isEqual = false;
                }
            }
        }

        return isEqual;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // Every field that equals compares is folded in with XOR, starting from 17. The log
        // summary is skipped when null, which mirrors equals treating two null summaries as equal.
        int primeNumber = 17;
        int hashCode = primeNumber;

        hashCode ^= _taskID.hashCode();
        hashCode ^= _taskName.hashCode();
        hashCode ^= _outputs.hashCode();
        if (_sasLogSummary != null)
        {
            hashCode ^= _sasLogSummary.hashCode();
        }
        
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException
    {
        // super.clone copies fields shallowly. The outputs map is replaced below so the copy and
        // the original do not share it, while the log summary object stays shared.
        final TaskResults taskResults = (TaskResults)super.clone();

        // Copy objects and only clone objects when necessary.
        // The output parameters are always cloned, but not any lower objects.
        taskResults._outputs = new HashMap<String,String>(taskResults._outputs.size());
        for (Map.Entry<String, String> outputEntry : _outputs.entrySet() )
        {
            // Copying through setOutputParameter drops any null key or null-valued entry that
            // setOutputParameters let into the source map.
            taskResults.setOutputParameter(outputEntry.getKey(), outputEntry.getValue());
        }

        return taskResults;
    }
}
