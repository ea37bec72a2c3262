/*
 * Builds a job on the JobExecutionServer test server, which implements both the retrieval and the
 * execution interface. The job holds a task created from a stored process path and a code task.
 * The test submits the job, polls until it completes, then reads its logs and results. After the
 * job is released, polling it again must fail. Two further tests check the naming rules for jobs
 * and tasks, the poll interval limit, and that a cloned task is independent of its original.
 */
package com.ralnoro.svcs.jobexecution.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.stubs.svcs.JobExecutionServer;
import com.ralnoro.svcs.jobexecution.client.impl.SASTask;
import com.ralnoro.svcs.jobexecution.client.impl.StoredProcessJob;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A stored process job as the WIP stored process submits it: a task from the stored process's
 * path, its parameters, the job's status polled until done, then its log and results.
 */
class JobStatusPollerTest {

	/**
	 * JUnit creates a new test instance for each method, so every test gets an empty server.
	 */
	private final JobExecutionServer server = new JobExecutionServer();

	@Test
	void storedProcessJobRunsToCompletion() throws Exception {
		JobRetrievalServiceInterface retrieval = server;
		JobExecutionServiceInterface execution = server;
		// The task takes its name from the last path segment, "Sales Summary", which the status
		// and log lookups below use.
		StoredProcessTaskInterface task = retrieval.newTaskFromStoredProcessDefinition("/Shared Data/Sales Summary");
		// Several values for one parameter show up in the log joined by a space, as "region=East
		// West".
		task.setParameter("region", Arrays.asList("East", "West"));
		JobInterface job = retrieval.newJob();
		job.setName("WIP: Sales Summary");
		job.addTask(task);
		SASTask sas = new SASTask();
		// The second argument is the regular expression that splits the text, so the task gets two
		// lines; line index 1 is "proc print; run;".
		sas.setSASCode("data a; x=1; run;|proc print; run;", "\\|");
		job.addTask(sas);

		String jobID = execution.submitJob(job);
		JobStatusPoller poller = new JobStatusPoller(execution, jobID);
		// Polling every 20 ms keeps the wait short.
		poller.setPollInterval(20);
		JobStatus status = poller.waitForJobToComplete();

		assertTrue(status.isCompleted());
		assertEquals(CompletionCode.NORMAL, status.getStatusForTask("Sales Summary").getCompletionCode());
		// The arguments are the job, the task name, the first line index and the number of lines
		// to read.
		assertEquals(Arrays.asList("Stored process /Shared Data/Sales Summary", "region=East West"),
				execution.getSASLogLines(jobID, "Sales Summary", 0, 10));
		assertEquals(Arrays.asList("proc print; run;"), execution.getSASLogLines(jobID, "SAS Task", 1, 10));
		assertEquals("Sales Summary", execution.getJobResults(jobID).getResultsForTask("Sales Summary").getTaskName());

		execution.releaseJob(jobID);
		JobStatusPoller released = new JobStatusPoller(execution, jobID);
		released.setPollInterval(20);
		// Once released, the server no longer knows the job, so polling is expected to throw.
		assertThrows(JobExecutionException.class, released::waitForJobToComplete);
	}

	@Test
	void jobsRefuseTasksOfTheSameOrNoName() {
		StoredProcessJob job = new StoredProcessJob();
		assertEquals("Stored Process Job", job.getName());
		assertEquals("Stored Process Task", job.getStoredProcessTask().getName());
		// The name is already used by the job's own stored process task.
		assertThrows(IllegalArgumentException.class, () -> job.addTask(new SASTask("Stored Process Task", null)));
		assertThrows(IllegalArgumentException.class, () -> new SASTask(" ", null));
		// A poll interval of zero is refused.
		assertThrows(IllegalArgumentException.class, () -> new JobStatusPoller(server, "JOB-1").setPollInterval(0));
		// A job with no tasks cannot be submitted.
		assertThrows(JobSubmissionException.class, () -> server.submitJob(server.newJob()));
	}

	@Test
	void aClonedTaskEqualsItsOriginalAndChangesAlone() throws Exception {
		SASTask sas = new SASTask("SAS Task", null);
		sas.setSASCode(Arrays.asList("proc print; run;"));
		sas.setParameter("year", "2024");
		// The copy must equal the original and share its hash code, yet later changes to the
		// copy's code or output parameters must leave the original unchanged.
		SASTask copy = (SASTask) sas.clone();
		assertEquals(sas, copy);
		assertEquals(sas.hashCode(), copy.hashCode());
		copy.setSASCode(Arrays.asList("proc means; run;"));
		copy.addOutputParameter("total");
		assertEquals(Arrays.asList("proc print; run;"), sas.getSASCode());
		assertTrue(sas.getOutputParameters().isEmpty());
	}
}
