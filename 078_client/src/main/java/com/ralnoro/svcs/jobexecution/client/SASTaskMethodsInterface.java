package com.ralnoro.svcs.jobexecution.client;

import java.util.List;

/**
 * The public methods of a SASTaskInterface.
 *
 */
public interface SASTaskMethodsInterface
{   
    /**
     * Adds SAS code associated with this task.
     * 
     * @param name The name of the SAS code to be added.
     * @param sasCode The SAS code to be added.
     * @throws NullPointerException No name or SAS code specified.
     */
    public void setSASCode(String name, String sasCode);
    
    /**
     * Sets the SAS code to execute when the task is executed.
     * 
     * @param sasCode The list of SAS code statements.
     */
    public void setSASCode(List<String> sasCode);

    /**
     * Returns the SAS code associated with this task.
     * 
     * @return The list of SAS code strings.
     */
    public List<String> getSASCode();
}
