package com.ralnoro.report.services;

import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.scheduler.remote.BatchJob;
import com.ralnoro.scheduler.remote.DeployedFlow;
import com.ralnoro.scheduler.remote.DeployedJob;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 *
 * ReportBatchJob extends the {@link WRSBatchJob WRSBatchJob} class
 * to provide specific behavior for report batch jobs.  The ReportBatchJob class
 * is used to create and run a server-side report job that renders and saves a
 * data item that can be opened in the BI Portal Viewer.  This report job is
 *  scheduled to run on a regular basis.
 * <p>
 * A report job is used to render a report using a specified metadata definition.
 * The ReportBatchJob class is created using the report metadata and an existing
 * DeployJob and DeployedFlow.
 * <p>
 * 
 * @see EntryInterface
 *
 */
public class ReportBatchJob extends WRSBatchJob {


	/**
	 * Creates a new empty object.
         */
    public ReportBatchJob() {
        super();
    }

	/**
	 * Creates a new ReportBatchJob object.
	 *
	 * @param   dJob the DeployedJob object associated with this batch job.
	 * @param   dFlow the DeployedFlow object associated with this batch job.
	 * @exception RemoteException if a communication error occurs.
	 */
	public ReportBatchJob(DeployedJob dJob, DeployedFlow dFlow)
		throws RemoteException, MdException
	{
		super(dJob, dFlow);
	}

	void convertToV31() throws RemoteException, MdException {
		WRSCommandOptions options = getCurrentCommandLineInfo();
		generateAndSetCommandLine(options);
	}

	/**
	 * A factory method for creating a WRS report package job. The new job
	 * is a regular BatchJob, but with the report job attributes set. (This 
	 * packaging method is used for packages generated from both report and
	 * burst report definitions.)
	 * <p>  
	 * @param   entryInterface the Entry interface for a Transformation object
	 *             that represents the metadata definition for this report.
	 * @param   batchServerComponent the sever to run this report job on, if this
	 *          value is null, the job is run on the local server
	 * @param   omrUserName - DEPRECATED - no user should be specified
	 * @param   omrPassword - DEPRECATED - no user should be specified
	 *
	 * @return	job return code value.
	 *
	 * @exception RemoteException if a cpmmunication error occurs.
	 * @exception Exception - if a bad parameter value is supplied for 
	 *        the job parameter
	 *
         */
    public int createReportJob(EntryInterface entryInterface,
                               ServerComponent batchServerComponent,
                               String omrUserName,
                               String omrPassword,
                               boolean generatePDF,
                               UserContextInterface userContext)
        throws RemoteException, Exception {
        return createReportJob(entryInterface, batchServerComponent,
                               generatePDF, userContext);
    }

	/**
	 * A factory method for creating a WRS report package job. The new job
	 * is a regular BatchJob, but with the report job attributes set. (This 
	 * packaging method is used for packages generated from both report and
	 * burst report definitions.)
	 * <p>  
	 * @param   entryInterface the Entry interface for a Transformation object
	 *             that represents the metadata definition for this report.
	 * @param   batchServerComponent the sever to run this report job on, if this
	 *          value is null, the job is run on the local server
	 * @param   userContext the user context which must be populated with any user specified
	 *          macro variables.  May be null.
	 *
	 * @return	job return code value.
	 *
	 * @exception RemoteException if a cpmmunication error occurs.
	 * @exception Exception - if a bad parameter value is supplied for 
	 *        the job parameter
	 *
	 */
	public int createReportJob(EntryInterface entryInterface,
		ServerComponent batchServerComponent,
		boolean generatePDF,
		UserContextInterface userContext)
		throws RemoteException, Exception
	{
		WRSCommandOptions options = new WRSCommandOptions();

		options.setBatch(true);
		options.setGeneratePDF(generatePDF);

		if (userContext == null)
			return 1008; // returned for null user context

		MetadataInterface mdi = (MetadataInterface) (entryInterface.getMetadataObject());
		if (mdi == null)
			return 1010;

                Object metaDataObject = mdi.getRepositoryEntity();
		if (metaDataObject == null)
			return 1010;

		if (metaDataObject instanceof Transformation) {
			return createReportJobHelper2(
				(Transformation) metaDataObject,
				mdi.getEntityKey(), 
				batchServerComponent,
				options,
				userContext);
		} else if (metaDataObject instanceof Tree) {
			Tree tree = (Tree) metaDataObject;
			Job wrapperJob = BatchJob.makeJobFromTree(tree, tree.getObjectStore(), true);
			return createReportJobHelper2(
				wrapperJob,
				mdi.getEntityKey(), 
				batchServerComponent,
				options,
				userContext);
		} else {
			return 1009;
		}
	}
}
