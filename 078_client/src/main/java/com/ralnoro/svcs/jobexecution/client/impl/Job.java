package com.ralnoro.svcs.jobexecution.client.impl;

import com.ralnoro.svcs.jobexecution.client.JobExecutionType;
import com.ralnoro.svcs.jobexecution.client.JobInterface;
import com.ralnoro.svcs.jobexecution.client.JobPriorityType;
import com.ralnoro.svcs.jobexecution.client.TaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskType;
import com.ralnoro.util.Strings;
import com.ralnoro.util.UsageVersion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base class for classes that implement the JobInterface.
 *
 * @see com.ralnoro.svcs.jobexecution.client.JobInterface
 */
public class Job implements JobInterface, Serializable {
   /**
    * OLDEST_VERSION and CURRENT_VERSION are public constants; subclasses declare their own under
    * the same names, which hide these.
    */
   private static final long serialVersionUID = 1L;
   public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
   public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

   private String _name;
   private String _desc;
   /**
    * Both type fields start non-null and their setters reject null, so equals and hashCode can
    * call methods on them without checks.
    */
   private JobExecutionType _jobType = JobExecutionType.IMMEDIATE;
   private JobPriorityType _jobPriorityType = JobPriorityType.NORMAL;
   /**
    * A set, so adding a keyword that is already present leaves the job unchanged.
    */
   private final Set<String> _keywords = new HashSet<String>(5);
   /**
    * The list of the tasks making up this job.
    */
   private final List<TaskInterface> _tasks = new ArrayList<TaskInterface>(5);

   /**
    * Connection reuse is on unless turned off.
    */
   private boolean _reusingConnections = true;
   /**
    * The time limits start at zero; their setters accept zero and reject only negative values.
    */
   private long _maxQueuedTime;
   private long _maxQueuedTimeForTasks;
   private long _maxExecutionTime;
   private long _maxExecutionTimeForTasks;
   /**
    * Unlike the time limits, this count has no range check, so negative values are stored as
    * given.
    */
   private int _numHistoryRecordsForScheduledTasks;
   private String _connectionKey;

   /**
    * Constructor for deserialization
    */
   public Job() {
   }

   /**
    * Constructs a Job with the given name.
    *
    * @param name
    *           the name of the Job
    */
   public Job(String name) {
      // Goes through setName, so a null name throws here; only the no-argument constructor can
      // leave the name null.
      setName(name);
   }

   /**
    * Constructs a Job with name and description.
    *
    * @param name
    *           the name of the Job
    *
    * @param desc
    *           the description of the Job
    */
   public Job(String name, String desc) {
      setName(name);
      setDescription(desc);
   }

   /**
    * Returns the description of this job.
    *
    * @return the description of the job
    */
   @Override
   public String getDescription() {
      return _desc;
   }

   /**
    * Sets the description of this job.
    *
    * @param description
    *           the description of the job
    */
   @Override
   final public void setDescription(String description) {
      _desc = description;
   }

   /**
    * Returns the name of this job.
    *
    * @return the name of the job
    */
   @Override
   public String getName() {
      return _name;
   }

   /**
    * Sets the name of this job.
    *
    * @param name
    *           the name
    */
   @Override
   final public void setName(String name) {
      // setName is final because the constructors call it; an override would run before a
      // subclass's fields are initialized.
      if (name == null) {
         throw new IllegalArgumentException(
               "A job name must be specified.");
      }
      _name = name;
   }

   /**
    * Returns a copy of this job's keywords. The caller of this method can make
    * changes to it without affecting the keywords on this job.
    *
    * @return a copy of the keywords associated with this job
    */
   @Override
   public Set<String> getKeywords() {
      // Returns a fresh set on every call; changes to it never reach _keywords.
      final HashSet<String> keywords = new HashSet<String>(_keywords.size());
      keywords.addAll(_keywords);
      return keywords;
   }

   /**
    * Sets the keywords on this job. The passed set is copied, so later changes
    * to it do not affect the keywords on this job.
    *
    * @param keywords
    *           the keywords for this job
    */
   @Override
   public void setKeywords(Set<String> keywords) {
      // The clear runs first, so passing null throws NullPointerException from addAll and leaves
      // the job with no keywords.
      _keywords.clear();
      _keywords.addAll(keywords);
   }

   /**
    * Adds a keyword to the Job.
    *
    * @param keyword
    *           keyword to be associated with the Job
    */
   @Override
   public void addKeyword(String keyword) {
      _keywords.add(keyword);
   }

   /**
    * Removes a keyword from the Job.
    *
    * @param keyword
    *           keyword to be disassociated from the Job
    */
   @Override
   public void removeKeyword(String keyword) {
      _keywords.remove(keyword);
   }

   /**
    * Returns the job execution type.
    *
    * @return the job execution type.
    */
   @Override
   public JobExecutionType getExecutionType() {
      return _jobType; // Not null.
   }

   /**
    * Sets the job execution type.
    *
    * @param jobType
    *           the job execution type
    */
   @Override
   public void setExecutionType(JobExecutionType jobType) {
      if (jobType == null) {
         throw new IllegalArgumentException(
               "A non-null JobType must be specified.");
      }
      _jobType = jobType;
   }

   /**
    * Returns the job priority type.
    *
    * @return the job priority type.
    */
   @Override
   public JobPriorityType getPriorityType() {
      return _jobPriorityType; // Not null.
   }

   /**
    * Sets the job priority type.
    *
    * @param jobPriorityType
    *           the job priority type
    */
   @Override
   public void setPriorityType(JobPriorityType jobPriorityType) {
      if (jobPriorityType == null) {
         throw new IllegalArgumentException(
               "A non-null JobPriorityType must be specified.");
      }
      _jobPriorityType = jobPriorityType;
   }

   /**
    * Returns whether "reuse connections between tasks" execution option is set.
    *
    * @return <code>true</code> if the job will be run re-using connections
    *         between tasks; <code>false</code> otherwise
    */
   @Override
   public boolean isReusingConnections() {
      return _reusingConnections;
   }

   /**
    * Specifies whether connections between tasks should be re-used when
    * executing this job.
    *
    * @param reuse
    *           <code>true</code> if the job should be executed re-using
    *           connections between tasks; <code>false</code> otherwise
    */
   @Override
   public void setReusingConnections(boolean reuse) {
      _reusingConnections = reuse;
   }

   /**
    * Returns the maximum time (in milliseconds) that this Job is allowed to
    * remain on the queue.
    * 
    * @return the maximum time in milliseconds that this Job is permitted to
    *         remain on the queue
    */
   @Override
   public long getMaxQueuedTime() {
      return _maxQueuedTime;
   }

   /**
    * Sets the maximum time (in milliseconds) that this Job is permitted to
    * remain on the queue.
    *
    * @param maxQueuedTime
    *           the desired maximum time in milliseconds
    * 
    * @throws IllegalArgumentException
    *            if negative time durations are passed
    */
   @Override
   public void setMaxQueuedTime(long maxQueuedTime) {
      // Zero is accepted; only negative durations throw.
      if (maxQueuedTime < 0) {
         throw new IllegalArgumentException(
               "Invalid time duration was specified.");
      }
      _maxQueuedTime = maxQueuedTime;
   }

   /**
    * Returns the maximum time (in milliseconds) that this Job is allowed to be
    * in the "running" state.
    *
    * @return the maximum time in milliseconds that this Job is allowed to be in
    *         the "running" state
    */
   @Override
   public long getMaxExecutionTime() {
      return _maxExecutionTime;
   }

   /**
    * Sets the maximum time (in milliseconds) that this Job is allowed to be in
    * the "running" state.
    *
    * @param maxExecutionTime
    *           the desired maximum time in milliseconds
    * 
    * @throws IllegalArgumentException
    *            if negative time durations are passed
    */
   @Override
   public void setMaxExecutionTime(long maxExecutionTime) {
      if (maxExecutionTime < 0) {
         throw new IllegalArgumentException(
               "Invalid time duration was specified.");
      }
      _maxExecutionTime = maxExecutionTime;
   }

   /**
    * Returns the maximum time (in milliseconds) that this Job's Tasks are
    * allowed to remain on the queue.
    * 
    * @return the maximum time in milliseconds that this Job's Tasks are
    *         permitted to remain on the queue
    */
   @Override
   public long getMaxQueuedTimeForTasks() {
      return _maxQueuedTimeForTasks;
   }

   /**
    * Sets the maximum time (in milliseconds) that this Job's Tasks are
    * permitted to remain on the queue.
    * 
    * @param maxQueuedTimeForTasks
    *           the desired maximum time in milliseconds
    * 
    * @throws IllegalArgumentException
    *            if negative time durations are passed
    */
   @Override
   public void setMaxQueuedTimeForTasks(long maxQueuedTimeForTasks) {
      if (maxQueuedTimeForTasks < 0) {
         throw new IllegalArgumentException(
               "Invalid max queued time was specified.");
      }
      _maxQueuedTimeForTasks = maxQueuedTimeForTasks;
   }

   /**
    * Returns the maximum time (in milliseconds) that this Job's Tasks are
    * allowed to be in the "running" state.
    *
    * @return the maximum time in milliseconds that this Job's Tasks are allowed
    *         to be in the "running" state
    */
   @Override
   public long getMaxExecutionTimeForTasks() {
      return _maxExecutionTimeForTasks;
   }

   /**
    * Sets the maximum time (in milliseconds) that this Job's Tasks are allowed
    * to remain in the "running" state.
    *
    * @param maxExecutionTimeForTasks
    *           the desired maximum time in milliseconds
    * 
    * @throws IllegalArgumentException
    *            if negative time durations are passed
    */
   @Override
   public void setMaxExecutionTimeForTasks(long maxExecutionTimeForTasks) {
      if (maxExecutionTimeForTasks < 0) {
         throw new IllegalArgumentException(
               "Invalid time duration was specified.");
      }
      _maxExecutionTimeForTasks = maxExecutionTimeForTasks;
   }

   /**
    * Returns the number of historical records that represent the most recent
    * prior executions that will be kept for each scheduled task.
    *
    * @return the number of recent executions to keep for each scheduled task
    */
   @Override
   public int getNumHistoryRecordsForScheduledTasks() {
      return _numHistoryRecordsForScheduledTasks;
   }

   /**
    * Sets the number of historical records that represent the most recent prior
    * executions that will be kept for each scheduled task.
    *
    * @param numHistoryRecordsForScheduledTasks
    *           the number of recent executions to keep for each scheduled task
    */
   @Override
   public void setNumHistoryRecordsForScheduledTasks(
         int numHistoryRecordsForScheduledTasks) {
      _numHistoryRecordsForScheduledTasks = numHistoryRecordsForScheduledTasks;
   }

   /**
    * The name is validated before the lock is taken, so an empty, null or duplicate name throws
    * before the list changes. A null task throws NullPointerException from getName.
    */
   @Override
   final public void addTask(TaskInterface task) {
      validateTaskName(task.getName());
      synchronized (_tasks) {
         _tasks.add(task);
      }
   }

   /**
    * Same name check as addTask; an index outside 0..size throws IndexOutOfBoundsException from
    * ArrayList after validation succeeds.
    */
   @Override
   public void addTask(TaskInterface task, int index) {
      validateTaskName(task.getName());
      synchronized (_tasks) {
         _tasks.add(index, task);
      }
   }

   /**
    * Removal uses the task's equals, so the first equal task goes, not necessarily this instance.
    */
   @Override
   public boolean removeTask(TaskInterface task) {
      boolean wasRemoved = false;
      synchronized (_tasks) {
         wasRemoved = _tasks.remove(task);
      }
      return wasRemoved;
   }

   /**
    * Returns the list of Tasks that have been added to this Job. Note that
    * adding or removing from this list will not affect this Job's set of Tasks.
    *
    * @return the list of Tasks added to this Job
    */
   @Override
   public List<TaskInterface> getTasks() {
      // The copy is made under the lock, so the caller gets a consistent snapshot it may change
      // freely.
      List<TaskInterface> tasks = null;
      synchronized (_tasks) {
         tasks = new ArrayList<TaskInterface>(_tasks);
      }
      return tasks;
   }

   /**
    * Returns the Task having taskName.
    *
    * @param taskName
    *           the name of the Task
    * 
    * @return the Task having taskName, or null if the Task is not added
    *         to the Job
    * 
    * @throws IllegalArgumentException
    *            if a null task name is passed
    */
   @Override
   public TaskInterface getTask(String taskName) {
      if (taskName == null) {
         throw new IllegalArgumentException(
               "A task name must be specified.");
      }
      TaskInterface matchingTask = null;
      List<TaskInterface> tasks = null;
      // A snapshot is taken under the lock and scanned outside it, so task getName calls never run
      // while _tasks is locked. The first task in list order with an exactly equal name wins.
      synchronized (_tasks) {
         tasks = new ArrayList<TaskInterface>(_tasks);
      }
      for (TaskInterface task : tasks) {
         if (task.getName().equals(taskName)) {
            matchingTask = task;
            break;
         }
      }
      return matchingTask;
   }

   /**
    * Returns the list of TaskInterface objects having the taskType.
    *
    * @param taskType
    *           the type of the task that will be returned
    * 
    * @return the list of TaskInterface objects having the taskType. The list
    *         will be empty if there are no matches.
    *
    * @throws IllegalArgumentException
    *            if null task type is passed
    */
   @Override
   public List<TaskInterface> getTasks(TaskType taskType) {
      if (taskType == null) {
         throw new IllegalArgumentException(
               "A task type must be specified.");
      }
      List<TaskInterface> tasks = null;
      synchronized (_tasks) {
         tasks = new ArrayList<TaskInterface>(_tasks);
      }
      // The result keeps list order and is sized for the case where every task matches.
      List<TaskInterface> matchingTasks = new ArrayList<TaskInterface>(
            tasks.size());
      for (TaskInterface task : tasks) {
         if (task.getType().equals(taskType)) {
            matchingTasks.add(task);
         }
      }
      return matchingTasks;
   }

   /**
    * Compares every field except _connectionKey, and hashCode also leaves it out, so jobs
    * differing only in connection key are equal. The task lists are compared in order, and any Job
    * subclass instance can equal a plain Job.
    */
   @Override
   public boolean equals(Object object) {
      boolean isEqual = false;
      if (object != null) {
         if (object == this) {
            isEqual = true;
         } else if (object instanceof Job) {
            try {
               final Job other = (Job) object;
               isEqual = Strings.equal(_name, other.getName(), false, false)
                     && Strings.equal(_desc, other.getDescription(), false,
                           false) && _jobType.equals(other.getExecutionType())
                     && _jobPriorityType.equals(other.getPriorityType())
                     && _reusingConnections == other.isReusingConnections()
                     && _keywords.equals(other.getKeywords())
                     && _maxQueuedTime == other.getMaxQueuedTime()
                     && _maxExecutionTime == other.getMaxExecutionTime()
                     && _maxQueuedTimeForTasks == other
                           .getMaxQueuedTimeForTasks()
                     && _maxExecutionTimeForTasks == other
                           .getMaxExecutionTimeForTasks()
                     && _numHistoryRecordsForScheduledTasks == other
                           .getNumHistoryRecordsForScheduledTasks()
                     && _tasks.equals(other._tasks);
            } catch (ClassCastException cce) {
               isEqual = false;
            }
         }
      }
      return isEqual;
   }

   /**
    * Combines the same fields as equals by XOR, starting from 17. Fields with identical hashes
    * cancel: if name and description are both "a", their two XORs undo each other.
    */
   @Override
   public int hashCode() {
      final int primeNumber = 17;
      int hashCode = primeNumber;
      if (_name != null) {
         hashCode ^= _name.hashCode();
      }
      if (_desc != null) {
         hashCode ^= _desc.hashCode();
      }
      hashCode ^= _jobType.hashCode();
      hashCode ^= _jobPriorityType.hashCode();
      hashCode ^= Boolean.valueOf(_reusingConnections).hashCode();
      hashCode ^= _keywords.hashCode();
      hashCode ^= Long.valueOf(_maxQueuedTime).hashCode();
      hashCode ^= Long.valueOf(_maxExecutionTime).hashCode();
      hashCode ^= Long.valueOf(_maxQueuedTimeForTasks).hashCode();
      hashCode ^= Long.valueOf(_maxExecutionTimeForTasks).hashCode();
      hashCode ^= Integer.valueOf(_numHistoryRecordsForScheduledTasks)
            .hashCode();

      hashCode ^= _tasks.hashCode();

      return hashCode;
   }

   /**
    * Sets the Tasks that comprise this Job.
    *
    * @param taskList
    *           the List of Tasks to set to the Job
    */
   @Override
   public void setTasks(List<TaskInterface> taskList) {
      // Entries are copied as given, without the name checks addTask makes. A null list throws
      // after the clear, leaving the job with no tasks.
      _tasks.clear();
      _tasks.addAll(taskList);
   }

   /**
    * Returns the connection key.
    *
    * {@inheritDoc}
    */
   @Override
   public String getConnectionKey() {
      return _connectionKey;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setConnectionKey(String connectionKey) {
      _connectionKey = connectionKey;
   }

   /**
    * No two Tasks of a single job can have the same name. This method
    * validates the name of a Task so that it may not be added to the job if it
    * is already used by another Task.
    *
    * @param taskName
    *           the name of the Task to be added
    */
   private void validateTaskName(String taskName) {
      // Null and "" are rejected; a whitespace-only name is accepted.
      if (null == taskName || taskName.equals("")) {
         throw new IllegalArgumentException(
               "A non-null and non-empty task name must be specified "
                     + "when adding a task to job \"" + getName() + "\".");
      }
      // getTask takes its own snapshot, so this duplicate check uses exact, case-sensitive
      // String.equals.
      if (null != getTask(taskName)) {
         throw new IllegalArgumentException("Unable to add task \"" + taskName
               + "\" since a task by that name has already been "
               + "added to job \"" + getName() + "\".");
      }
   }

}
