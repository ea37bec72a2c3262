/*
 * Stand-in for the platform's job execution service (job retrieval and execution), which the
 * clients of com.ralnoro.svcs.jobexecution.client submit SAS code and stored process jobs to. It
 * runs no SAS engine: each task's SAS code, or its stored process path and parameters, goes to
 * its SAS log, and the task ends normally. Jobs, their states, logs and results are kept in
 * memory, on this machine only.
 */
package com.ralnoro.stubs.svcs;

import com.ralnoro.svcs.jobexecution.client.CompletionCode;
import com.ralnoro.svcs.jobexecution.client.ExecutionState;
import com.ralnoro.svcs.jobexecution.client.JobExecutionException;
import com.ralnoro.svcs.jobexecution.client.JobExecutionServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobInterface;
import com.ralnoro.svcs.jobexecution.client.JobQueryOptions;
import com.ralnoro.svcs.jobexecution.client.JobResults;
import com.ralnoro.svcs.jobexecution.client.JobRetrievalServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobStatus;
import com.ralnoro.svcs.jobexecution.client.JobSubmissionException;
import com.ralnoro.svcs.jobexecution.client.SASTaskInterface;
import com.ralnoro.svcs.jobexecution.client.StoredProcessTaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskInterface;
import com.ralnoro.svcs.jobexecution.client.TaskResults;
import com.ralnoro.svcs.jobexecution.client.TaskStatus;
import com.ralnoro.svcs.jobexecution.client.TaskType;
import com.ralnoro.svcs.jobexecution.client.impl.Job;
import com.ralnoro.svcs.jobexecution.client.impl.SASTask;
import com.ralnoro.svcs.jobexecution.client.impl.StoredProcessTask;
import com.ralnoro.svcs.saslog.client.types.LineItemList;
import com.ralnoro.svcs.saslog.client.types.LogLineItemList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs each submitted job on a thread of its own, its tasks in order. Job ids are "JOB-n", task
 * ids "TASK-n". The status and results it answers are copies, as a remote service's are.
 */
public class JobExecutionServer implements JobExecutionServiceInterface, JobRetrievalServiceInterface {

	private final Map<String, SubmittedJob> jobs = new ConcurrentHashMap<String, SubmittedJob>();

	private final AtomicInteger counter = new AtomicInteger();

	/** A submitted job: its tasks' states, logs and results. */
	private class SubmittedJob implements Runnable {
		final String id;
		final String name;
		final List<TaskInterface> tasks;
		final List<TaskStatus> taskStatus = new ArrayList<TaskStatus>();
		final List<TaskResults> taskResults = new ArrayList<TaskResults>();
		final Map<String, List<String>> logs = new ConcurrentHashMap<String, List<String>>();
		final Thread thread = new Thread(this);
		ExecutionState state = ExecutionState.SUBMITTED;
		boolean canceled;

		SubmittedJob(JobInterface job) {
			id = "JOB-" + counter.incrementAndGet();
			name = job.getName();
			tasks = job.getTasks();
			for (TaskInterface task : tasks) {
				String taskID = "TASK-" + counter.incrementAndGet();
				TaskStatus status = new TaskStatus(taskID, task.getName());
				status.setSubmittedTime(new Date());
				taskStatus.add(status);
				taskResults.add(new TaskResults(taskID, task.getName()));
				logs.put(task.getName(), new ArrayList<String>());
			}
		}

		public void run() {
			synchronized (this) {
				state = ExecutionState.RUNNING;
			}
			for (int i = 0; i < tasks.size(); i++) {
				TaskStatus status = taskStatus.get(i);
				synchronized (this) {
					if (canceled) {
						complete(status, CompletionCode.CANCELED);
						continue;
					}
					status.setExecutionState(ExecutionState.RUNNING);
					status.setStartedTime(new Date());
				}
				TaskInterface task = tasks.get(i);
				List<String> lines = new ArrayList<String>();
				if (task instanceof SASTaskInterface) {
					lines.addAll(((SASTaskInterface) task).getSASCode());
				} else if (task instanceof StoredProcessTaskInterface) {
					lines.add("Stored process " + ((StoredProcessTaskInterface) task).getStoredProcessPath());
					for (Map.Entry<String, List<String>> parameter : task.getParameters().entrySet()) {
						lines.add(parameter.getKey() + "=" + String.join(" ", parameter.getValue()));
					}
				}
				List<String> log = logs.get(task.getName());
				synchronized (log) {
					log.addAll(lines);
				}
				synchronized (this) {
					complete(status, canceled ? CompletionCode.CANCELED : CompletionCode.NORMAL);
				}
			}
			synchronized (this) {
				state = ExecutionState.COMPLETED;
			}
		}

		private void complete(TaskStatus status, CompletionCode code) {
			status.setExecutionState(ExecutionState.COMPLETED);
			status.setCompletionCode(code);
			status.setCompletedTime(new Date());
			status.incrementCompletedExecutions();
		}

		synchronized JobStatus status() {
			List<TaskStatus> copies = new ArrayList<TaskStatus>();
			for (TaskStatus status : taskStatus) {
				TaskStatus copy = new TaskStatus(status.getID(), status.getName(), status.getExecutionState(),
						status.getCompletionCode());
				copy.setSubmittedTime(status.getSubmittedTime());
				copy.setStartedTime(status.getStartedTime());
				copy.setCompletedTime(status.getCompletedTime());
				copy.setCompletedExecutions(status.getCompletedExecutions());
				copies.add(copy);
			}
			return new JobStatus(id, name, copies, state);
		}
	}

	private SubmittedJob find(String jobID) throws JobExecutionException {
		SubmittedJob job = jobs.get(jobID);
		if (job == null) {
			throw new JobExecutionException("No job has the id " + jobID);
		}
		return job;
	}

	public JobInterface newJob() {
		return new Job();
	}

	public TaskInterface newTask(TaskType taskType) {
		return taskType == TaskType.SAS_CODE ? new SASTask() : new StoredProcessTask();
	}

	/**
	 * The task is named by the last part of the path.
	 */
	public StoredProcessTaskInterface newTaskFromStoredProcessDefinition(String storedProcessPath) {
		StoredProcessTask task = new StoredProcessTask(
				storedProcessPath.substring(storedProcessPath.lastIndexOf('/') + 1), null);
		task.setStoredProcessPath(storedProcessPath);
		return task;
	}

	public String submitJob(JobInterface job) throws JobSubmissionException {
		if (job.getName() == null || job.getTasks().isEmpty()) {
			throw new JobSubmissionException("A job needs a name and at least one task.");
		}
		SubmittedJob submitted = new SubmittedJob(job);
		jobs.put(submitted.id, submitted);
		submitted.thread.start();
		return submitted.id;
	}

	public String submitJobAndWait(JobInterface job) throws JobSubmissionException {
		String jobID = submitJob(job);
		try {
			jobs.get(jobID).thread.join();
		} catch (InterruptedException e) {
			throw new JobSubmissionException(e);
		}
		return jobID;
	}

	public void cancelJob(String jobID) throws JobExecutionException {
		SubmittedJob job = find(jobID);
		synchronized (job) {
			job.canceled = true;
		}
	}

	public void releaseJob(String jobID) throws JobExecutionException {
		find(jobID);
		jobs.remove(jobID);
	}

	public JobStatus getJobStatus(String jobID) throws JobExecutionException {
		return find(jobID).status();
	}

	public List<JobStatus> getStatusForJobs(List<String> jobIDs) throws JobExecutionException {
		List<JobStatus> result = new ArrayList<JobStatus>();
		for (String jobID : jobIDs) {
			result.add(getJobStatus(jobID));
		}
		return result;
	}

	public JobResults getJobResults(String jobID) throws JobExecutionException {
		SubmittedJob job = find(jobID);
		List<TaskResults> copies = new ArrayList<TaskResults>();
		for (TaskResults results : job.taskResults) {
			try {
				copies.add((TaskResults) results.clone());
			} catch (CloneNotSupportedException e) {
				throw new JobExecutionException(e);
			}
		}
		return new JobResults(job.id, job.name, copies);
	}

	/**
	 * Returns up to numberToRetrieve lines of the task's log from firstLine (0 is the first).
	 */
	public List<String> getSASLogLines(String jobID, String taskName, int firstLine, int numberToRetrieve)
			throws JobExecutionException {
		List<String> log = find(jobID).logs.get(taskName);
		if (log == null) {
			throw new JobExecutionException("Job " + jobID + " has no task " + taskName);
		}
		synchronized (log) {
			int from = Math.min(Math.max(firstLine, 0), log.size());
			return new ArrayList<String>(log.subList(from, Math.min(log.size(), from + numberToRetrieve)));
		}
	}

	public List<String> getJobsInSystem() {
		return new ArrayList<String>(jobs.keySet());
	}

	// What follows needs job definitions, schedules, queues or a listing, which the stand-in
	// does not keep.

	public String submitNamedJob(String jobName) {
		throw new UnsupportedOperationException("submitNamedJob");
	}

	public String submitNamedJobAndWait(String jobName) {
		throw new UnsupportedOperationException("submitNamedJobAndWait");
	}

	public void reconfigure() {
		throw new UnsupportedOperationException("reconfigure");
	}

	public void reload() {
		throw new UnsupportedOperationException("reload");
	}

	public void reloadQueues() {
		throw new UnsupportedOperationException("reloadQueues");
	}

	public void triggerScheduledJob(String jobName) {
		throw new UnsupportedOperationException("triggerScheduledJob");
	}

	public LogLineItemList getSASLogSegment(String jobID, String taskName, int firstLine, int numberToRetrieve) {
		throw new UnsupportedOperationException("getSASLogSegment");
	}

	public List<String> getSASListingLines(String jobID, String taskName, int firstLine, int numberToRetrieve) {
		throw new UnsupportedOperationException("getSASListingLines");
	}

	public LineItemList getSASListingSegment(String jobID, String taskName, int firstLine, int numberToRetrieve) {
		throw new UnsupportedOperationException("getSASListingSegment");
	}

	public List<String> getJobsInSystem(JobQueryOptions jobQueryOptions) {
		throw new UnsupportedOperationException("getJobsInSystem");
	}

	public List<TaskStatus> getTaskStatusHistory(String jobID, String taskName, int firstRecord, int numberToRetrieve) {
		throw new UnsupportedOperationException("getTaskStatusHistory");
	}

	public List<TaskResults> getTaskResultsHistory(String jobID, String taskName, int firstRecord,
			int numberToRetrieve) {
		throw new UnsupportedOperationException("getTaskResultsHistory");
	}

	public List<String> getServerNames() {
		throw new UnsupportedOperationException("getServerNames");
	}

	public JobInterface newJobFromDefinition(String jobDefinitionName) {
		throw new UnsupportedOperationException("newJobFromDefinition");
	}

	public TaskInterface newTaskFromDefinition(String taskDefinitionName) {
		throw new UnsupportedOperationException("newTaskFromDefinition");
	}

	public Set<String> getJobPaths(String baseDirectoryPath, Set<String> keywords) {
		throw new UnsupportedOperationException("getJobPaths");
	}

	public Set<String> getJobPathsForFolder(String baseDirectoryPath, Set<String> keywords, String folderName,
			boolean recursive) {
		throw new UnsupportedOperationException("getJobPathsForFolder");
	}

	public Set<String> getTaskPaths(String baseDirectoryPath, Set<String> keywords) {
		throw new UnsupportedOperationException("getTaskPaths");
	}

	public Set<String> getTaskPathsForFolder(String baseDirectoryPath, Set<String> keywords, String folderName,
			boolean recursive) {
		throw new UnsupportedOperationException("getTaskPathsForFolder");
	}
}
