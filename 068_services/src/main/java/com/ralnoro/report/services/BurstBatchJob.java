package com.ralnoro.report.services;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.scheduler.remote.DeployedFlow;
import com.ralnoro.scheduler.remote.DeployedJob;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 *
 * BurstBatchJob extends the {@link WRSBatchJob WRSBatchJob} class
 * to provide specific behavior for burst batch jobs.  The BurstBatchJob class
 * is used to create and run a server-side burst job that is scheduled to
 * run on a regular basis.
 * <p>
 * A burst job is used to burst a report using a specified metadata table.
 * The BurstBatchJob class is created using the burst report metadata
 * and an existing DeployJob and DeployedFlow.
 *
 */
public class BurstBatchJob extends WRSBatchJob {

	public BurstBatchJob() {
		super();	
	}

	public BurstBatchJob(DeployedJob dJob, DeployedFlow dFlow)
		throws RemoteException, MdException
	{
		super(dJob, dFlow);
	}

	/**
	 * A factory method for creating a WRS burst batch job. The new job
	 * is a regular BatchJob, but with the burst job attributes set.
	 * 
	 * @param   burstTransformation the Transformation that represents the 
	 *           metadata definition for the report being burst.
	 * @param   burstEntityKey the meta data entity key for the burst
	 * @param   batchServerComponent the sever to run this report job on, if this
	 *          value is null, the job is run on the local server
	 * @param   userContext the user context which must be populated with any
	 *          user specified macro variables.  May be null.
	 *
	 * @return	job return code value.
	 *
	 * @exception RemoteException if a cpmmunication error occurs.
	 * @exception Exception - if a bad parameter value is supplied for 
	 *        the job parameter
	 */
	public int createBurstJob(Transformation burstTransformation,
		String burstEntityKey,
		ServerComponent batchServerComponent,
		UserContextInterface userContext)
		throws RemoteException, Exception
	{
		WRSCommandOptions options = new WRSCommandOptions();

		options.setBurst(true);

		if (userContext == null)
			return 1008; // returned for null user context
		
		return (createReportJobHelper2(
			burstTransformation,
			burstEntityKey, 
			batchServerComponent,
			options,
			userContext));
	}

}
