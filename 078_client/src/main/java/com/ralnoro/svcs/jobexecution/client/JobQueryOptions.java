package com.ralnoro.svcs.jobexecution.client;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to indicate options that when used together provide 
 * a basic filter for querying jobs: keywords, execution type and
 * execution state. Filtering by keywords may be OR'ed instead of
 * ANDing all the keywords.
 */
public class JobQueryOptions
    implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The set is final, never null, and empty until keywords are added. Values are copied in and
     * out, so callers never hold it.
     */
    private final Set<String> _keywords = new HashSet<String>( 5 );
    /**
     * The default is false, so keywords are ANDed unless set otherwise.
     */
    private boolean _keywordsORed;
    /**
     * Type and state stay null when not set. toString prints a null as an empty value.
     */
    private JobExecutionType _executionType;
    private ExecutionState   _executionState;
    
    /**
     * Sets the keywords used to filter the jobs.
     * @param keywords the job keywords.
     */
    public void setKeywords(Set<String> keywords) {
        _keywords.clear();
        // A null set clears all keywords instead of throwing.
        if (null != keywords){
            _keywords.addAll(keywords);
        }
    }
    
    /**
     * Adds a single keyword used to filter the jobs.
     * @param keyword the job keyword.
     */
    public void addKeyword( String keyword ) {
        // A null keyword is ignored. Duplicates collapse because this is a set.
        if (null != keyword){
            _keywords.add(keyword);
        }
    }
    
    /**
     * Gets the keywords used to filter the jobs.
     * @return the job keywords.
     */
    public Set<String> getKeywords() {
        // The caller gets a copy, so changing it does not change the filter.
        return new HashSet<String>(_keywords);
    }
    
    /**
     * Specifies whether the keywords should be ORed when filtering jobs.
     * If the keywords are not ORed, they are ANDed instead. The default 
     * is to AND the keywords. 
     * @param keywordsORed specifies whether the keywords should be OR'ed.
     */
    public void setKeywordsORed(boolean keywordsORed){
        _keywordsORed = keywordsORed;
    }
    
    /**
     * Returns whether the keywords should be ORed when filtering jobs.
     * If the keywords are not ORed, they are ANDed instead. The default 
     * is to AND the keywords.
     * @return specifies whether the keywords should be OR'ed.
     */
    public boolean isKeywordsORed(){
        return _keywordsORed;
    }

    /**
     * Sets the job execution type.
     * @param executionType type of job: immediate, batch, scheduled
     */
    public void setExecutionType(JobExecutionType executionType){
        _executionType = executionType;
    }
    
    /**
     * Gets the job execution type.
     * @return type of job: immediate, batch, scheduled
     */
    public JobExecutionType getExecutionType(){
        return _executionType;
    }

    /**
     * sets the job execution state.
     * @param executionState execution state of the job: SUBMITTED, QUEUED, RUNNING, COMPLETED
     */
    public void setExecutionState(ExecutionState executionState){
        _executionState = executionState;
    }
    /**
     * gets the job execution state.
     * @return  execution state of the job: SUBMITTED, QUEUED, RUNNING, COMPLETED 
     */
    public ExecutionState getExecutionState(){
        return _executionState;
    }
    
    /**
     * Overridden <code>Object</code> method.
     * @return a string representation of this object.
     */
    public String toString()
    {
        final StringBuilder stringBuilder = new StringBuilder(256);
        stringBuilder.append( super.toString( ));
        stringBuilder.append("[executionType=");
        // A null value is printed as nothing, for example
        // "[executionType=][executionState=running]".
        if (null != _executionType){
            stringBuilder.append(_executionType.getType());
        }
        stringBuilder.append("][executionState=");
        if (null != _executionState){
            stringBuilder.append(_executionState.getState());
        }
        stringBuilder.append("][keywordsORed=");
        stringBuilder.append(_keywordsORed);
        stringBuilder.append("][keywords=");
        
        // Each keyword is printed in braces, such as "{a}{b}". The order follows HashSet iteration
        // and is not fixed.
        if (!_keywords.isEmpty()){
            for (String keyword : _keywords) {
                stringBuilder.append('{');
                stringBuilder.append(keyword);
                stringBuilder.append('}');
            }
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }    
}
