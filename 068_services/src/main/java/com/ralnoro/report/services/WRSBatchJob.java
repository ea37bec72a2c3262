package com.ralnoro.report.services;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.scheduler.remote.BatchJob;
import com.ralnoro.scheduler.remote.DeployedFlow;
import com.ralnoro.scheduler.remote.DeployedJob;
import com.ralnoro.scheduler.remote.MetaUtilities;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A WRSBatchJob contains information about an OMR Report scheduled with the SAS Scheduler. And it what drives the execution of the report using
 * the allocated scheduling resources.
 * 
 * A WRSBatchJob can be used to modify characteristics of a job such as its user credentials, as well as delete it.
 * 
 * This class also acts as a factory for the WRSBatchJob classes.
 * 
 */
abstract public class WRSBatchJob extends com.ralnoro.scheduler.remote.BatchJob {
	/** This is what is used by the framework to create jobs */
	static private BatchJob.JobFactory mReportFactory = new WRSBatchJobFactory();

	/**
	 * Failure codes returned by the finders and editors. 0 means success; 3, 4 and 16 are also
	 * returned by some methods.
	 */
	public static final int Job_Missing_SBIPURL = 1000;
	public static final int Job_Report_Not_Found = 1001;
	public static final int Job_Missing_Output_List = 1003;
	public static final int Job_Missing_JobName = 1004;
	public static final int Job_DeployedJob_Not_Found = 1005;
	public static final int Job_Invalid_Party = 1006;
	public static final int Job_Missing_Report_Location = 1007;
	public static final int Job_Invalid_UserContext = 1008;
	public static final int Job_Unknown_Metadata_Type = 1009;
	public static final int Job_Entry_Does_Not_Contain_Metadata = 1010;
	public static final int Job_Same_Owner = 1011;
	public static final int Job_Different_Owner = 1012;
	public static final int Job_Unknown_Owner = 1013;

	/** Command line argument's for executing OMR reports */
	protected static final String mOLDJobIDParm = "-jobID";
	/**
	 * Old-style options with a single dash, read only when a job has neither --batch nor --burst.
	 * The -PersonEntityKey text is the same in both styles.
	 */
	protected static final String mOLDPersonEntityParm = "-PersonEntityKey";
	protected static final String mOLDEntityParm = "-metadatakey";
	protected static final String mOLDPdfParm = "-nopdf";
	protected static final String mOLDChannelParm = "-channels";

	/**
	 * Holds the key of the scheduled item. It is written by generateCommandLine and read by
	 * getReportEntityKey.
	 */
	protected static final String mScheduledItemEntityKeyParm = "--metadata-key";

	protected static final String mUserNameParm = "-username";
	protected static final String mPasswordParm = "-password";
	protected static final String mPersonEntityParm = "-PersonEntityKey";
	protected static final String mFQIDSourceParm = "--source";
	protected static final String mPdfParm = "--no-pdf";
	protected static final String mChannelParm = "--channels";
	protected static final String mPromptSetParm = "--prompt-sets";
	protected static final String mBatchParm = "--batch";
	protected static final String mBurstParm = "--burst";

	/**
	 * Name of the group passed along with the hidden command line arguments.
	 */
	protected static final String mAdminGroupName = "Scheduling Admins";

	/** this is the responsible party role used on scheduled jobs */
	protected static final String ResponsiblePartyRole = "Reporting_Scheduler_Job_Owner";

	/**
	 * Creates a job that is not bound to any deployed job.
	 */
	public WRSBatchJob() {
	}

	/**
	 * Finds the jobs that can be used to execute the specified report.
	 * 
	 * @param targetTransformation
	 *                The specified report.
	 * @param batchServerComponent
	 *                The SASApp server's BatchServer component object.
	 * @param schedulerServerComponent
	 *                The SASApp server's Scheduler component object.
	 * @param includeComplexJobs 
	 *                Whether complex jobs are included in the search.
	 * @param results
	 *                The jobs that can be used to execute the report. If there are no jobs, then the list is an
	 *                empty list.
	 * 
	 * @return The code describing the success or failure of the search.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public int findReportJobs(Transformation targetTransformation, ServerComponent batchServerComponent, ServerComponent schedulerServerComponent,boolean includeComplexJobs, List results) throws RemoteException, MdException {
		// The factory passed here decides which WRSBatchJob subclass each found job becomes.
		results.clear();
		int rc = findBatchJobs(targetTransformation, batchServerComponent, schedulerServerComponent,includeComplexJobs, results, mReportFactory);
		return rc;
	}

	/**
	 * Finds the jobs that can be used to execute the specified report.
	 * <p>
	 * This call is equivalent to calling
	 * {@link #findReportJobs(Transformation, ServerComponent, ServerComponent, boolean, List)}.
	 * 
	 * @param entry
	 *                The specified Entry.
	 * @param batchServerComponent
	 *                The SASApp server's BatchServer component object.
	 * @param schedulerServerComponent
	 *                The SASApp server's Scheduler component object.
	 * @param includeComplexJobs 
	 *                Whether complex jobs are included in the search.
	 * @param results
	 *                The jobs that can be used to execute the report. If there are no jobs, then the list is an
	 *                empty list.
	 * 
	 * @return The code describing the success or failure of the search.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public int findReportJobs(EntryInterface entry, ServerComponent batchServerComponent, ServerComponent schedulerServerComponent, boolean includeComplexJobs,List results) throws RemoteException, MdException {

		// Get the SAS metadata object behind the entry.
		MetadataInterface mdi = (MetadataInterface) entry.getMetadataObject();

		// An entry without metadata is reported as a code, not an exception.
		if (mdi == null) {
			return WRSBatchJob.Job_Entry_Does_Not_Contain_Metadata;
		}

		Object metaDataObject = mdi.getRepositoryEntity();
		if (metaDataObject == null) {
			return WRSBatchJob.Job_Entry_Does_Not_Contain_Metadata;
		}

		if (metaDataObject instanceof Transformation) {
			return WRSBatchJob.findReportJobs((Transformation) metaDataObject, batchServerComponent, schedulerServerComponent, includeComplexJobs, results);
		}
		// A Tree is wrapped in a Job first; if no job can be made, the report counts as not found.
		if (metaDataObject instanceof Tree) {
			Tree tree = (Tree) metaDataObject;
			 
			Job wrapperJob = BatchJob.makeJobFromTree(tree, tree.getObjectStore(), false);
			
			if ( wrapperJob == null) {
				return WRSBatchJob.Job_Report_Not_Found;
			}
			
			return findReportJobs(wrapperJob, batchServerComponent, schedulerServerComponent, includeComplexJobs,	results);
			
		}

		// Only Transformation and Tree entities are supported.
		return WRSBatchJob.Job_Unknown_Metadata_Type;
	}

	/**
	 * Finds the specified SAS scheduled job.
	 * <p>
	 * Note that the job is a JMI-obtained version of the SAS scheduled job. In a multi-user environment, the job
	 * might have changed by the time you receive this instance. Thus, you should not hold onto this result too long.
	 * 
	 * @param store
	 *                The store instance that references the repository.
	 * @param metaDataRepositoryID
	 *                The repository ID for the repository to search.
	 * @param jobID
	 *                The ID for the specified SAS scheduled job.
	 * @param results
	 *                The list the found job is written into.
	 * @return 0 if the job was found, otherwise the code describing the failure.
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public int findReportJob(MdStore store, String metaDataRepositoryID, String jobID, List results) throws RemoteException, MdException {

		// Unlike the other finders, a null list is reported as a code instead of failing on
		// clear().
		if (results == null) {
			return WRSBatchJob.Job_Missing_Output_List;
		}

		// Cleared before the jobID check, so no earlier entries remain on any failure code.
		results.clear();

		if (jobID == null) {
			return WRSBatchJob.Job_Missing_JobName;
		}

		// Search the repository for all of the scheduled jobs.
		// OMI query flags
		int flags = 8588;
		// The jobID is placed inside the quoted search expression as given.
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"JFJob[@Id='").append(jobID).append("']\"/>")
				.append("<Templates><JFJob></JFJob></Templates>").toString();

		// return all the JFJob objects in the repository
		List deployedJobs = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, metaDataRepositoryID, "JFJob", flags, selectXML);
		// (these are the matching jobs).
		Iterator iter = deployedJobs.iterator();
		JFJob jfJob;
		while (iter.hasNext()) {
			jfJob = (JFJob) (iter.next());
			// Re-checks the Id the query selected on. At most one job is added, and 0 is returned
			// with it.
			if (jfJob.getId().equals(jobID)) {
				DeployedJob dJob = new DeployedJob(jfJob);
				WRSBatchJob rJob;
				// Unlike WRSBatchJobFactory, the job found here is never bound to a flow, and an
				// old-style job is not converted.
				if (isBurstOperation(dJob) == true) {
					rJob = new BurstBatchJob(dJob, null);
				} else {
					rJob = new ReportBatchJob(dJob, null);
				}
				results.add(rJob);
				return 0;
			}
		}

		return WRSBatchJob.Job_DeployedJob_Not_Found;

	}

	/**
	 * Returns the target user ID from the specified job ID.

	 * 
	 * @param metaDataRepositoryID
	 *                The repository ID for the repository to search.
	 * @param jobID
	 *                The ID for the specified SAS scheduled job.
	 * @return The target user ID specified in the job or <code>
	 * null if none is found.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public String findTargetUserName(MdStore store, String metaDataRepositoryID, String jobID) throws RemoteException, MdException {


		// Search the repository for all of the scheduled jobs.
		// OMI query flags
		int flags = 8588;
		String selectXML = new StringBuffer().append("<XMLSELECT search=\"JFJob[@Id='").append(jobID).append("']\"/>")
				.append("<Templates><JFJob></JFJob></Templates>").toString();

		// return all the JFJob objects in the repository
		List deployedJobs = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, metaDataRepositoryID, "JFJob", flags, selectXML);
		// (these are the matching jobs).
		Iterator iter = deployedJobs.iterator();
		JFJob jfJob;
		while (iter.hasNext()) {
			jfJob = (JFJob) (iter.next());
			if (jfJob.getId().equals(jobID)) {

				// The user name is read from the encoded job args property rather than the hidden
				// args. null is returned when the job or the option is missing.
				String encodedCmdArgs = DeployedJob.getEncodedJobArgsProperty(jfJob);
				String userID = getArgValue(encodedCmdArgs, mUserNameParm);
				return userID;
			}
		}

		return null;

	}

	
	/**
	 * Returns true if the transformation that represents the deployed scheduled job
	 * represents a burst operation.
	 * 
	 * @param job
	 *                The DeployedJob instance. Must not be <code>null.
	 * @throws RemoteException
	 * @throws MdException
	 */
	static private boolean isBurstOperation(DeployedJob job) throws RemoteException, MdException {
		// This is a plain substring test over the whole argument string. A quoted value containing
		// "--burst" also marks the job as burst.
		String cmdLine = job.getJobArgs();
		boolean rval = (cmdLine.indexOf(mBurstParm) >= 0);
		return rval;
	}
	
	/**
	 * Returns true if the transformation that represents the deployed scheduled job
	 * represents a new-style batch operation.
	 * 
	 * @param job
	 *                The DeployedJob instance. Must not be <code>null.
	 * @throws RemoteException
	 * @throws MdException
	 */
	static private boolean isBatchOperation_newStyle(DeployedJob job) throws RemoteException, MdException {
		// This is a substring test like isBurstOperation. Callers check burst first, so a line
		// holding both strings counts as burst.
		String cmdLine = job.getJobArgs();
		boolean rval = (cmdLine.indexOf(mBatchParm) >= 0);
		return rval;
	}
	
	/**
	 * Returns the scheduled jobs defined in the specified repository. The actual type of instances returned are
	 * determined by the factory used.
	 * 
	 * @param store
	 *                The store instance that reference repository.
	 * @param metaDataRepositoryID
	 *                The repository ID that defines where the search is to be conducted.
	 * @param requireFlow 
	 *                If true, only jobs associated with flows are returned; if false, all jobs are returned
	 *                whether they are associated with flows or not.
	 * @param results
	 *                The list to write the found batch jobs into. This list is cleared first.
	 * 
	 * @return The code indicating the success or failure of the search.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public int findReportJobs(MdStore store, String metaDataRepositoryID,boolean requireFlow, List results) throws RemoteException, MdException {

		results.clear();

		// Search the repository for all of the scheduled jobs.
		// OMI query flags
		int flags = 8588;
		
		// Selects scheduler jobs only; getReportJobsFromJFJobs checks the role again.
		String selectXML = "<XMLSELECT search=\"JFJob[@TransformRole='SCHEDULER_JOB']\"/>"
		+ "<Templates><JFJob></JFJob></Templates>";

		// return all the JFJob objects in the repository
		List scheduledJobs = store.getFactory().getOMIUtil().getMetadataObjectsSubset(store, metaDataRepositoryID, "JFJob", flags, selectXML);


		
		// Always returns 0; jobs that cannot be read are left out instead of failing the call.
		return getReportJobsFromJFJobs(scheduledJobs, requireFlow,results);
	}

	/**
	 * Returns the list of all the jobs which belong to the context user. 
	 * @param userContext The UserContext. Must not be <code>null.
	 * @param requireFlow
	 *                If true, only jobs associated with flows are returned; if false, all jobs are returned
	 *                whether they are associated with flows or not.
	 * @param results
	 *                The list to write the jobs into. This list is cleared first.

	 * @return
	 * 		The code indicating the success or failure of the operation.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	static public int findReportJobs(UserContextInterface userContext, boolean requireFlow, List results) throws RemoteException,  MdException{
		// Cleared before the null check, so results must be non-null even when userContext is
		// null.
		results.clear();

		if (userContext == null) {
			return WRSBatchJob.Job_Invalid_UserContext;
		}
		
		// getResponsibleParty creates and stores a ResponsibleParty when the person has none.
		// Listing jobs can therefore write metadata.
		ResponsibleParty party = getResponsibleParty(userContext);
		if (party == null) {
			return WRSBatchJob.Job_Invalid_UserContext;
		}
		
		// all the objects the party is responsible for
		 List scheduledJobs = party.getObjects();

		return getReportJobsFromJFJobs(scheduledJobs, requireFlow, results);
	}
	
	/**
	 * Create a report job in the repository.
	 * <p>
	 * This is a HELPER method that is called from methods of the ReportBatchJob class.
	 * 
	 * @param transformation
	 *                A Transformation representing the report to execute on the batch Server.
	 * @param scheduledItemEntityKey
	 *                The entity key of the repository entry that the scheduled job reports against.
	 * @param batchServerComponent
	 *                The ServerComponent defining the BatchServer used by this job.
	 * @param options
	 *                The options defining the parameters to create the report job with.
	 * @param userContext
	 *                The context that defines the user that will run the job.
	 * 
	 * @return The error code that represents the operation that was attempted.
	 * 
	 * @throws MdException
	 * @throws IllegalStateException
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	protected int createReportJobHelper2(Transformation transformation, String scheduledItemEntityKey, ServerComponent batchServerComponent,
			WRSCommandOptions options, UserContextInterface userContext) throws MdException, IllegalStateException, ServiceException,RemoteException {

		// The key is stored into the caller's options before any check, so it is set even when an
		// error code is returned.
		options.setScheduledItemEntityKey(scheduledItemEntityKey);
		int rc = 0;
		if (userContext == null) {
			return WRSBatchJob.Job_Invalid_UserContext;
		}
		if (transformation == null) {
			// Returns 16 when there is no transformation and 4 when the person has no login user
			// ID.
			return 16;
		}
	
		String omrUser = getUserNameFromUCI(userContext);
		
		if (omrUser == null || omrUser.length()==0 ) {
			return 4;
		}
	
		// The job name is built from the report and the user ID, so it differs per user.
		String jobName = BatchJob.createUniqueName(transformation, omrUser);
	
		// Throws IllegalArgumentException if the options specify neither batch nor burst.
		String commandLine = generateCommandLine(options);
		String hiddenCommandLine = generateHiddenCommandLine(userContext);
		
		ResponsibleParty responsibleParty = null;
		// Always true here, because a null context already returned above.
		if (userContext != null) {
			responsibleParty = getResponsibleParty(userContext);
			if (responsibleParty == null) {
				return WRSBatchJob.Job_Invalid_UserContext;
			}

		}
	
		rc = createJob(transformation, batchServerComponent, jobName, commandLine, hiddenCommandLine, responsibleParty);
			
		if (rc == 0) {

			// The job ID only exists after createJob succeeds. Re-reading the options from the new
			// job picks it up as the --source value, and the line is then written again. The
			// caller's options are replaced by this parsed copy.
			options = this.getCurrentCommandLineInfo();
			generateAndSetCommandLine(options);
			// The boolean result is not checked, so rc stays 0 even if setting the hidden args
			// fails.
			generateHiddenCommandLineInfo(userContext);
	
		}

		return rc;
	}
	

	/**
	 * Change the credentials associated with the OMR user of the scheduled job. This also changes the metadata for
	 * the job.
	 * <p>
	 * This call does nothing if the BatchJob is not valid,
	 * 
	 * @param newUser
	 *                The context describing the new credentials of the job
	 * 
	 * @return A boolean indicating success.
	 * 
	 * @throws IllegalStateException
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean changeOMRCredentials(UserContextInterface newUser) throws IllegalStateException, ServiceException, RemoteException, MdException {
		// Returns false without changes when the job is invalid, the context is null, the person
		// has no login, or no party can be found or created.
		if (isValid() == false)
			return false;

		if (newUser == null) {
			return false;
		}
		
		String userName = getUserNameFromUCI(newUser);
		
		if (userName == null || userName.length()==0 ) {
			return false;
		}
			
		ResponsibleParty party = getResponsibleParty(newUser);
		if (party == null) {
			return false;
		}
		AssociationList parties = this.getDeployedJob().getDeployedJobObject().getResponsibleParties();
		// All existing parties are removed, so the new party becomes the only owner.
		parties.clear();
		parties.add(party);

		this.getDeployedJob().getDeployedJobObject().setResponsibleParties(parties);
		// Parties are saved before the hidden args are rewritten. If the rewrite fails, false is
		// returned but the owner change stays.
		this.getDeployedJob().getDeployedJobObject().updateMetadataAll();

		return generateHiddenCommandLineInfo(newUser);
	}

	/**
	 * Get the user name of the current owner of the scheduled job if the person in the UCI is not that owner.
	 * 
	 * @param uci
	 *                The context describing the new credentials of the job
	 * @param results
	 *                Receives the name of the current job owner when it differs from the person in the UCI.
	 * 
	 * @return The code indicating the same owner, a different owner, an unknown owner, or the kind of failure.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	public int getUserNameIfNotCurrentOwner(UserContextInterface uci, List results) throws RemoteException, MdException {

		// clear the list
		results.clear();

		// 3 means the job is not valid; the same code is used by clearResponsibleParties and
		// addResponsibleParty.
		if (this.isValid() == false)
			return 3;

		ResponsibleParty newParty = getResponsibleParty(uci);
		if (newParty == null) {
			return WRSBatchJob.Job_Invalid_UserContext;
		}

		DeployedJob dJob = this.getDeployedJob();
		ResponsibleParty currentOwner = null;
		// cycle through all the parties who are either the same or not the owner.
		if (dJob != null) {
		List parties = dJob.getResponsibleParties();
		Iterator iter = parties.iterator();
		while (iter.hasNext()) {
			ResponsibleParty party = (ResponsibleParty) iter.next();
				// Returns as soon as any party matches by Id. Otherwise currentOwner ends as the
				// last non-matching party. For example, parties [A, B] checked against person C
				// report B.
				if (party.getId().equals(newParty.getId()) == true) {
					return WRSBatchJob.Job_Same_Owner;
				}
				// If not the same party then they are the current owner.
				currentOwner = party;
			}
		}

		// Reached when the job has no parties or no deployed job.
		if (currentOwner == null) {
			return WRSBatchJob.Job_Unknown_Owner;
		}
	
		results.add(currentOwner.getName());
		return WRSBatchJob.Job_Different_Owner;

	}
	
	
	/**
	 * Extracts the user name from the UCI.

	 * 
	 * @param uci
	 *                The UserContextInterface instance. Must not be <code>null.
	 *              
	 * @throws RemoteException
	 * @throws MdException
	 */
	private String getUserNameFromUCI( UserContextInterface uci) throws RemoteException, MdException {
		if (uci == null) {
			return null;
		}
	
		IdentityInterface identity;

		identity = uci.getPerson();
		if (identity == null) {
			return null;
		}
		// The identity's repository entity must be a Person; any other type fails the cast.
		Person person = (Person) identity.getRepositoryEntity();
		if (person == null) {
			return null;
		}

		// Use the first login.
		List logins = person.getLogins();

		// Only the first login is used. A person without logins yields null, which callers treat
		// as a failure.
		if (logins.size() > 0) {
			Login login = (Login) logins.get(0);
			String userID = login.getUserID();
			
			return userID;
		}
		
		return null;
	}

	/**
	 * Returns the user name that should be used to execute this scheduled job.
	 * 
	 * 
	 * @return The OMR user name that will execute this job.
	 * @throws RemoteException
	 * @throws MdException
	 */
	public String getOMRUserName() throws RemoteException, MdException {
		String userName = getHiddenArgValue(mUserNameParm);
		if (userName == null)
			return "";
		return userName;
	}

	/**
	 * Returns the entity key of the Person object that is associated with the scheduled job.
	 * 
	 * @return The entity key of the Person object that is associated with the scheduled job.
	 * 
	 */
	public String getOMRPersonEntityKey() {

		// Read failures are printed and swallowed, so callers always get a string, "" when
		// unknown.
		String entityKey = null;

		try {
			entityKey = getHiddenArgValue(mPersonEntityParm);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (MdException e) {
			e.printStackTrace();
		}

		if (entityKey == null)
			return "";

		return entityKey;
	}

	/**
	 * Returns the password stored with the scheduled job.
	 * 
	 * @return The password that will execute this job.
	 * @throws MdException
	 * @throws RemoteException
	 * 
	 * 
	 */
	public String getOMRPassword() throws RemoteException, MdException {
		String password = getHiddenArgValue(mPasswordParm);
		if (password == null)
			return "";
		return password;
	}

	/**
	 * Returns the OMR reportEntityKey this scheduled job will report against.
	 * 
	 * @return The key of the report this job will execute.
	 * @throws MdException
	 * @throws RemoteException
	 * 
	 * 
	 */
	public String getReportEntityKey() throws RemoteException, MdException {
		// Reads only the new-style --metadata-key. Old-style jobs keep the key under -metadatakey,
		// which the converter reads.
		String key = getArgValue(mScheduledItemEntityKeyParm);
		if (key == null)
			return null;
		return key;

	}

	/**
	 * Returns the reportKey this scheduled job will report against.
	 * 
	 * @return The key of the report this job will execute.
	 * @throws MdException
	 * @throws RemoteException
	 * 
	 * 
	 */
	public String getReportKey() throws RemoteException, MdException {
		return getReportEntityKey();
	}

	/**
	 * Returns the unique ID for this JFjob
	 * 
	 * @return the Id of Deployed Job
	 * @throws MdException
	 * @throws RemoteException
	 * 
	 * 
	 */
	public String getJobID() throws RemoteException, MdException {

		String id;
		try {
			// Any runtime failure, such as a missing deployed job, is returned as "".
			id = this.getDeployedJob().getDeployedJobObject().getId();
		} catch (RuntimeException e) {
			
			id = "";
		}

		return id;
	}

	/**
	 * Gets the name of the prompt that will be used to load and run this scheduled job with.
	 * 
	 * @return The name of the prompt set that will be used.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public String getPromptSet() throws RemoteException, MdException {
		String promptSetName = getArgValue(mPromptSetParm);
		return promptSetName;
	}

	/**
	 * Set the name of the prompt that will be used when executing this scheduled job. This does change the
	 * underlying metadata for this job.
	 * 
	 * @param promptSetName
	 *                The name of the prompt set that this scheduled job will use. If this job does not use prompt
	 *                values pass in empty string.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public void setPromptSet(String promptSetName) throws RemoteException, MdException {
		// Read-modify-write: the current options are parsed, one field is changed, and the whole
		// line is regenerated. An old-style job is parsed as batch, so this rewrites it in the new
		// --batch form.
		WRSCommandOptions oldOptions = this.getCurrentCommandLineInfo();
		oldOptions.setPromptSetName(promptSetName);
		generateAndSetCommandLine(oldOptions);
	}

	/**
	 * Determines whether the scheduled job will do a burst rather than just execute a report.
	 * 
	 * @return A boolean indicating if the scheduled job does bursting.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean isBurst() throws RemoteException, MdException {
		// Only presence matters: any non-null value marks the job as burst.
		String argValue = getArgValue(mBurstParm);
		boolean rval;
		if ( argValue == null ) {
			rval = false;
		}
		else {
		    rval =  true;
		}
		return rval;
	}
	
	/**
	 * Determines whether the scheduled job will run in batch mode. Note that Burst mode is explicitly parsed
	 * separate from batch mode.
	 * 
	 * @return A boolean indicating if the scheduled job runs in batch mode.
	 * 
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean isBatch() throws RemoteException, MdException {
		String argValue = getArgValue(mBatchParm);
		boolean rval;
		if ( argValue == null ) {
			rval = false;
		}
		else {
		    rval =  true;
		}
		return rval;
	}

	/**
	 * Removes all the responsible parties for this scheduled job.
	 * 
	 * @return An integer good for is understanding the results of the operation.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public int clearResponsibleParties() throws RemoteException, MdException {
		if (this.isValid() == false)
			return 3;

		DeployedJob dJob = this.getDeployedJob();
		// Removes every party and saves the store. The job then has no owner until one is added.
		dJob.getResponsibleParties().clear();
		dJob.getStore().updatedMetadataAll();

		return 0;
	}
	
	/**
	 * Adds a responsible party created using the specified user context.
	 * <p>
	 * Before the responsible party is inserted, this method first searches for an existing ResponsibleParty for the
	 * schedulePerson. If one is found it is used, rather than creating a new responsibility.
	 * <p>
	 * 
	 * @param userContext
	 *                The user context that contains the identity that should be made a responsible party for the scheduled
	 *                job.
	 *                 
	 * @return The code indicating the success or failure of the operation.
	 * @throws RemoteException
	 * @throws MdException
	 *                 
	 */
	public int  addResponsibleParty(UserContextInterface userContext) throws RemoteException, MdException {
		
		if (this.isValid() == false)
			return 3;

		if (userContext == null) {
			return WRSBatchJob.Job_Invalid_UserContext;
		}
	
		// The party can be null here. The inner code Job_Invalid_Party is not passed on, and 0 is
		// returned.
		ResponsibleParty party = WRSBatchJob.getResponsibleParty(userContext);
		this.addResponsibleParty(party);
		
		return 0;
	}


	/**
	 * Instantiate a WRSBatchJob instance defines for accessing information about scheduled OMR reports.
	 * <p>
	 * If isValid() returns false, then the job is not properly initialized and the contents of this job should not
	 * be used.
	 * 
	 * @param dJob
	 *                The DeployedJob metadata instance that is accessible within the SAS Server context (as opposed
	 *                to JMI).
	 * @param dFlow
	 *                The DeployedFlow metadata instance that is accessible from within the SAS Server context.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	public WRSBatchJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException {

		super(dJob, dFlow);

		if (this.isValid() == false)
			return;

	}

	/**
	 * Add the user name and person entity key of the user to the hidden command line properties of the scheduled job.
	 * This information of course then will be stored in the repository as well.
	 * 
	 * @param uci
	 *                The name of the user that will be the eventual owner of th job
	 * @return
	 * 		true if successful.
	 * @throws MdException
	 * @throws IllegalStateException
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	protected boolean generateHiddenCommandLineInfo(UserContextInterface uci ) throws MdException, IllegalStateException, ServiceException, RemoteException{
	
		String hiddenCommandLine = generateHiddenCommandLine(uci);

		// The admin group is looked up by name. The search scope is "A0000001." followed by the
		// job's repository ID; for repository R1 that is "A0000001.R1".
		IdentityGroup adminGroup = MetaUtilities.getIdentityGroup(
				mAdminGroupName,
				this.getDeployedJob().getDeployedJobObject().getObjectStore(),
				new StringBuffer().append("A0000001.").append(
						this.getDeployedJob().getDeployedJobObject().getRepositoryID()).toString());

		// The hidden line is stored together with the admin group found above.
		boolean success = setHiddenCommandLineArgs(hiddenCommandLine, adminGroup);
		return success;
	}

	

	/**
	 * Parses the current command line to extract the information that can be set by the WRSCommandOptions class.
	 * 
	 * @return The WRSCommandOptions instance that hopefully represents the values stored in the current command
	 *         line.
	 * @throws RemoteException
	 * @throws MdException
	 */
	protected WRSCommandOptions getCurrentCommandLineInfo() throws RemoteException, MdException {
		WRSCommandOptions rval = new WRSCommandOptions();
		
		// guess what kind of job this is
		rval.setBatch(this.isBatch());
		rval.setBurst( this.isBurst());
		
		// A line with neither --batch nor --burst is read as old style through the converter's
		// single-dash options. The prompt set is not carried over in that case.
		if (! rval.isBatch() && ! rval.isBurst() ) {
			// old style.
			V21_ScheduleConverter converter = new V21_ScheduleConverter();
			rval = converter.convertToV31();
		}
		else {

			String jobID = getJobID();
			// The job's own metadata Id becomes the --source value when the line is regenerated.
			rval.setJfjobFQID_reportID(jobID);
			rval.setScheduledItemEntityKey(getReportEntityKey());
			rval.setPromptSetName(getPromptSet());
			
			// get the stuff specific to batch or burst
			if ( rval.isBatch()) {
				rval.setGeneratePDF(isGeneratingPDF());
				String[] channelArray = getPublishChannels();
				if ( channelArray != null && channelArray.length > 0) {
					// only one channel is allowed.
					rval.setChannel(channelArray[0]);
				}
			}
			else if( rval.isBurst() ) {
				// do nothing right now.
			}
		}
		
		return rval;
	}
	
	
	
	/**
	 * Set whether or not this scheduled job should generate a PDF when running.
	 * 
	 * @param generatePDF
	 *                A boolean indicating if the PDF should be generated from the report when run.
	 * @returns true if successful
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean generatePDF(boolean generatePDF) throws RemoteException, MdException {

		// Same read-modify-write as setPromptSet. The return value is always true.
		WRSCommandOptions oldOptions = this.getCurrentCommandLineInfo();
		oldOptions.setGeneratePDF(generatePDF);
		generateAndSetCommandLine(oldOptions);
		return true;
	}

	/**
	 * Returns true if the scheduled job will generate the SASReport as a PDF.
	 * 
	 * @return A boolean indicating whether this scheduled job will generate a PDF.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public boolean isGeneratingPDF() throws RemoteException, MdException {
		// PDF output is on by default; only the presence of --no-pdf turns it off.
		String argValue = getArgValue(mPdfParm);
		if (argValue == null)
			return true;
		return false;
	}
	
	/**
	 * Sets which publish channels should be used when the report is executed.
	 * 
	 * Note that only one channel is allowed in the metadata.
	 * 
	 * @param channelNames
	 *                A list of the names of the publishing channels. If this is empty no publishing channels will be
	 *                used. The call is performed even if the channelNamesList is null.
	 * @returns true if successful
	 * @throws RemoteException
	 * @throws MdException
	 */
	public boolean setPublishChannels(String[] channelNames) throws RemoteException, MdException {
		
		// Same read-modify-write. Only the first channel is kept; the rest are dropped. A null or
		// empty array removes the channel.
		WRSCommandOptions oldOptions = this.getCurrentCommandLineInfo();
		if (channelNames == null || channelNames.length == 0) {
			oldOptions.setChannel(null);
		} else {
			oldOptions.setChannel(channelNames[0]);
		}
		generateAndSetCommandLine(oldOptions);
		return true;
	}

	/**
	 * Return the publishing channels associated with the scheduled job. It is possible, though unlikely, for a
	 * scheduled job to have no publishing channels assigned to it.
	 * 
	 * @return A list of Strings describing the publishing channels associated with the scheduled job.
	 * @throws MdException
	 * @throws RemoteException
	 */
	public String[] getPublishChannels() throws RemoteException, MdException {
		// Never returns null, so callers only need to check the length.
		String[] channelStrings = getArgMultiValue(mChannelParm);
		if (channelStrings == null)
			return new String[0];
		return channelStrings;
	}
	

	/**
	 * Returns all the values that follow the named option on the command line, up to the next option.
	 */
	protected String[] getArgMultiValue(String argName) throws RemoteException, MdException {

		String commandLine = getCommandLineArgs();
		if (commandLine == null) {
			return null;
		}

		String argumentName = argName.trim();

		if (argumentName.length() == 0) {
			return null;
		}

		List argValues = new ArrayList();

		// indexOf finds the first occurrence anywhere in the line, including inside a longer
		// option or a quoted value. For example, "-channels" is also found inside "--channels".
		// Returns null only for a missing command line or a blank name; otherwise it returns an
		// array that may be empty.
		int argIndex = commandLine.indexOf(argumentName);
		if (argIndex >= 0) {
			char currentChar;
			// A value list ends at the next token that starts with the name's first character. For
			// "--channels" that is '-', so a value beginning with '-' is read as the next option
			// and stops the list.
			char optionChar = argumentName.charAt(0);
			currentChar = '\0';

			int endIndex;
			// Scanning starts right after the matched name, so text glued to it is read as a
			// value. For example, "--channelsX" yields "X".
			int index = argIndex + argumentName.length();

			/* Extract all arguments for the one command line option. */
			while (index >= 0 && index < commandLine.length()) {

				/* Skip leading whitespace. */
				for (; index < commandLine.length(); index++) {
					currentChar = commandLine.charAt(index);
					if (!Character.isWhitespace(currentChar))
						break;
				}

				/* Have we hit the end of the command line? If so... */
				if (index >= commandLine.length())
					break;

				/* Did we hit another command line option? If so... */
				if (currentChar == optionChar) {
					break;
				} else if (currentChar == '"') {
					/* Handle argument enclosed in double quotes. */
					endIndex = commandLine.indexOf('"', index + 1);
					if (endIndex >= 0) {
						// A quoted value loses its quotes. For example, `--channels "A B" C
						// --no-pdf` yields ["A B", "C"]. An unterminated quote ends the scan
						// and drops that value.
						String argValue = commandLine.substring(index + 1, endIndex);
						if (argValue.length() > 0)
							argValues.add(argValue);
						index = endIndex + 1;
					} else
						break;
				} else {
					/* No quote; find the end of this argument value. */
					endIndex = index + 1;
					for (; endIndex < commandLine.length(); endIndex++) {
						currentChar = commandLine.charAt(endIndex);
						if (Character.isWhitespace(currentChar))
							break;
					}
					String argValue = commandLine.substring(index, endIndex);
					if (argValue.length() > 0)
						argValues.add(argValue);
					index = endIndex;
				}
			} // while
		}

		return (String[]) argValues.toArray(new String[0]);
	}
	

	/**
	 * Creates batch jobs for the scheduler jobs in the list, with or without their flows, and adds them to the
	 * results.
	 * 
	 * @return Always 0.
	 * @throws RemoteException
	 * @throws MdException
	 */
	static private int getReportJobsFromJFJobs(List scheduledJobs, boolean requireFlow, List results)
			throws RemoteException, MdException {
		try {
			
			Iterator iter = scheduledJobs.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				if (element instanceof JFJob) {
					JFJob deployedJob = (JFJob) element;
					List flows = null;
					try {
						// Only SCHEDULER_JOB jobs are kept. A job whose role or flows cannot be
						// read is skipped silently.
						if (deployedJob.getTransformRole().equals("SCHEDULER_JOB") == false) {
							continue;
						}
						flows = DeployedJob.getListofFlows(deployedJob);
					} catch (Exception e) {
						// This also skips jobs whose transform role is null.
						continue; // jobs that cannot be read are skipped
					}

					// A job with no flow is returned without a flow, unless requireFlow asks for
					// flows only.
					if (flows.size() == 0) {
						// no flow: create the job on its own
						if (requireFlow == true) {
							continue;
						}
						DeployedJob dJob = null;
						try {
							dJob = new DeployedJob(deployedJob);

							if (dJob != null) {
								// The factory picks BurstBatchJob or ReportBatchJob from the job's
								// arguments.
								BatchJob rJob = mReportFactory.createJob( dJob, null);
								results.add(rJob);
							}
						} catch (Exception e) {
							e.printStackTrace();
							continue;
						}
					} else {
						// for each of these flow's jobs
						// look for deployedJob
						Iterator iterator = flows.iterator();
						Iterator iterator1;
						while (iterator.hasNext()) {
							JFJob flowJob = (JFJob) iterator.next();
							try {
								// Each flow that contains this job adds its own entry. A job
								// deployed in two flows appears twice in results, each bound to a
								// different flow.
								DeployedFlow flow = new DeployedFlow(flowJob, deployedJob.getObjectStore());
								List containedJobs = flow.getJobs();
								iterator1 = containedJobs.iterator();
								while (iterator1.hasNext()) {
									DeployedJob dJob = (DeployedJob) iterator1.next();
									// Jobs are matched by metadata Id, and only the first match in
									// a flow is used.
									if (dJob.getDeployedJobObject().getId().equals(deployedJob.getId())) {
										BatchJob rJob = mReportFactory.createJob(dJob, flow);
										results.add(rJob);
										break;
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
								continue;
							}
						}
					}
				}
			}
		} catch (InvalidParameterException e) {
			// This ends the whole scan. Entries added so far stay in results, and 0 is still
			// returned.
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * This method searches for a ResponsibleParty by a person. If it finds the ResponsibleParty then it is returned.
	 * If not found then one is created for the person and stored in the repository.
	 * 
	 * @param user
	 *                The UserContextInterface instance. Must not be <code>null.
	 * @throws RemoteException
	 * @throws MdException
	 */
	static private ResponsibleParty getResponsibleParty(UserContextInterface user) throws RemoteException, MdException {

		if (user == null) {
			return null;
		}
		IdentityInterface identity;

		identity = user.getPerson();
		if (identity == null) {
			return null;
		}
		Person person = (Person) identity.getRepositoryEntity();
		if (person == null) {
			return null;
		}
		
		AssociationList parties = person.getResponsibilities();
		Iterator iter = parties.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
			if (element instanceof ResponsibleParty) {
				ResponsibleParty party = (ResponsibleParty) element;
				// Only a party with exactly this role is reused. Parties with other roles are
				// ignored.
				if (party.getRole().equals(ResponsiblePartyRole)) {
					return party;
				}
			}
		}
		
		// No party with ResponsiblePartyRole was found, so a new one is created in the person's
		// repository.
		MdFactory factory = person.getObjectStore().getFactory();
		
		
		// did not find it. So create it and add it to the person object as well.
		String rpName = person.getName();
		// An empty person name falls back to the first login's user ID. With no logins the name
		// stays empty.
		if ( rpName.length() == 0 ) {
			List logins  = person.getLogins();
			if ( logins.size() > 0 ) {
				Login login = (Login) logins.get(0);
				rpName = login.getUserID();
			}
		}
		
		// The new party is linked to the person and saved with updatedMetadataAll before it is
		// returned. A later failure does not undo it.
		ResponsibleParty schedulerParty = (ResponsibleParty) factory.createComplexMetadataObject(
				(MdObjectStore) person.getObjectStore(), null,
				rpName, 
				"ResponsibleParty", person.getRepositoryID());
		
		schedulerParty.setRole( ResponsiblePartyRole);
		AssociationList persons = schedulerParty.getPersons();
		persons.add(person);
		
		schedulerParty.setPersons(persons);
		
		person.getObjectStore().updatedMetadataAll();
		return schedulerParty;
	}

	/**
	 * This method searches the Scheduling Job for the specified responsible party. If it does not find it, then
	 * adds the responsible party and updates the metadata.
	 * 
	 * @param schedulerParty
	 *                The responsible party to add. Must not be <code>null.
	 * @throws RemoteException
	 * @throws MdException
	 */
	private int  addResponsibleParty(ResponsibleParty schedulerParty) throws RemoteException, MdException {
		
		if ( schedulerParty == null) {
			return WRSBatchJob.Job_Invalid_Party;
		}

		DeployedJob deployedJob = this.getDeployedJob();

		AssociationList currentParties = deployedJob.getResponsibleParties();
		boolean alreadyExists = false;

		Iterator iter = currentParties.iterator();
		while (iter.hasNext()) {
			ResponsibleParty party = (ResponsibleParty) iter.next();
			// Parties are compared by metadata Id. An existing party is not added twice, and
			// metadata is saved only when one is added.
			if (party.getId().equals(schedulerParty.getId())) {
				alreadyExists = true;
				break;
			}
		}

		if (alreadyExists == false) {
			currentParties.add(schedulerParty);
			deployedJob.getStore().updatedMetadataAll();
		}
		return 0;
	}

	/**
	 * Generates the hidden command line options for the scheduled job, holding the user name and person entity key.
	 * 
	 * @param uci
	 *               The user context that will credentials with which the job will be generated.
	 * @returns A string that contains the hidden command line options for the scheduled job.
	 * @throws IllegalStateException
	 * @throws ServiceException
	 * @throws RemoteException
	 * @throws MdException
	 * 
	 */
	protected String generateHiddenCommandLine( UserContextInterface uci) throws IllegalStateException,
			ServiceException, RemoteException, MdException {

		String omrUserName = getUserNameFromUCI(uci);
		String commandLine = " " + mUserNameParm + " ";
		// Example: for user ID u1 and a person whose entity key is K, the result is ` -username
		// "u1" -PersonEntityKey "K"`. A null user name is appended as the text "null". uci must
		// not be null, since getPerson is called on it.
		commandLine = new StringBuffer().append(commandLine).append('"').append(omrUserName).append('"').toString();
		
		IdentityInterface identity = uci.getPerson();
		if ( identity != null) {
			String personEntityKey = identity.getEntityKey();
			commandLine = new StringBuffer().append(commandLine).append(" ").append(mPersonEntityParm).append(" ").
					toString();
			commandLine = new StringBuffer().append(commandLine).append('"').append(personEntityKey).append('"').toString();
		}
		
		return commandLine;
	}

	/**
	 * Generates the command line from the options and stores it on the job.
	 * 
	 * @throws RemoteException
	 * @throws MdException
	 */
	protected void generateAndSetCommandLine(WRSCommandOptions options) throws RemoteException, MdException {
		String commandLine = generateCommandLine(options);
		setCommandLineArgs(commandLine);

	}

	/**
	 * Generates the command line options described in the WRSCommandOptions for the scheduled OMR job.
	 * 
	 * @param options
	 *                An object this job is basically created based on.
	 * @returns A string that contains the command line options for the scheduled job.
	 * @throws IllegalArgumentException
	 *                If the options specify neither batch nor burst.
	 * @throws RemoteException
	 * @throws MdException
	 * 
	 */
	protected String generateCommandLine(WRSCommandOptions options) throws RemoteException, MdException {
		// Builds the option string from the options. For batch with PDF off, channel Ch, prompt
		// set PS, job ID J and key K it gives ` --source "J"  --batch --no-pdf --channels "Ch"
		// --prompt-sets "PS" --metadata-key "K" `. A burst job gets only --burst between --source
		// and --metadata-key; its PDF, channel and prompt set are never written.
		StringBuffer rval = new StringBuffer(200);
		rval.append(" ");
		
		String jobFQID = options.getJfjobFQID_reportID();
		if (isEmpty(jobFQID) == false) {
			rval.append(mFQIDSourceParm).append(" \"").append(options.getJfjobFQID_reportID()).append("\" ");
		}
		if (options.isBatch()) {
			rval.append(" ").append(WRSBatchJob.mBatchParm);
			if (options.isGeneratePDF() == false) {
				rval.append(" ").append(WRSBatchJob.mPdfParm);
			}
			if (isEmpty(options.getChannel()) == false) {
				// The channel is written in quotes so that a name containing whitespace is read
				// back whole through getArgMultiValue.
				rval.append(" ").append(WRSBatchJob.mChannelParm).append(" \"").append(options.getChannel()).append("\"");
			}
			if (isEmpty(options.getPromptSetName()) == false) {
				rval.append(" ").append(WRSBatchJob.mPromptSetParm).append(" \"").append(options.getPromptSetName()).append("\"");
			}
		}
		else if (options.isBurst() ) {
			rval.append(" ").append(WRSBatchJob.mBurstParm);
		}
		else {
			throw new IllegalArgumentException("CODE BUG: Must specify batch or burst");
		}
		if (isEmpty(options.getScheduledItemEntityKey()) == false) {
			rval.append(" ").append(WRSBatchJob.mScheduledItemEntityKeyParm).append(" \"");
			rval.append(options.getScheduledItemEntityKey()).append("\" ");
		}

		return rval.toString();
	}

	private boolean isEmpty(String s) {
		if (s == null || s.length() == 0)
			return true;
		return false;
	}

	/**
	 * Compose the WRS path to a report from the PathUrl instance.
	 * <p>
	 * 
	 * @param sbipURL
	 *                The PathUrl instance, not <code> null.
	 * @return The WRS path for the id from the SBIPURL
	 */
	private static String getReportPathFromURL(PathUrl sbipURL) {
		StringBuffer returnPath = new StringBuffer();
		// Example: root R, path a/b and name N give "R/a/b/N". A null path gives "R/N".
		returnPath.append(sbipURL.getRootTree());
		returnPath.append('/');
		if (sbipURL.getPath() != null) {
			returnPath.append(sbipURL.getPath());
			returnPath.append('/');
		}
		returnPath.append(sbipURL.getName());
		return returnPath.toString();
	}


	/**
	 * Class implements the methods used to create the different WRSBatchJob instances.
	 */
	private static class WRSBatchJobFactory implements BatchJob.JobFactory {

		/***
		 * Create the right kind of BatchJob instance. The actual BatchJob instance created depends on which operation 
		 * the dJob will perform.
		 */
		public BatchJob createJob(DeployedJob dJob, DeployedFlow dFlow) throws RemoteException, MdException {

			WRSBatchJob rJob;
			boolean isBurst = isBurstOperation(dJob);
			boolean isBatch = isBatchOperation_newStyle(dJob);
			if (isBurst == false && isBatch == false) {
				// is it is not one of the new style batch or burst operations then
				// assume that it is a v21 report job.
				ReportBatchJob batchJob = new ReportBatchJob(dJob, dFlow);
				// A job with neither --batch nor --burst is treated as old style and goes through
				// convertToV31 before it is returned.
				batchJob.convertToV31();
				rJob = batchJob;
			} else {
				// Same test as isBurst above, which was already false here.
				if (isBurstOperation(dJob) == true) {
					rJob = new BurstBatchJob(dJob, dFlow);
				} else {
					rJob = new ReportBatchJob(dJob, dFlow);
				}
			}
			return rJob;
		}
	}
	
	
	/**
	 * Reads the options of an old-style scheduled job from its command line.
	 */
	private class V21_ScheduleConverter {
	
		/**
		 * getJobID is the outer job's, but the key, PDF and channel reads below use the old
		 * single-dash options. The result is always marked batch.
		 */
		WRSCommandOptions convertToV31() throws RemoteException, MdException {
			String jobID = getJobID();
			String reportEntityKey = getReportEntityKey();
			boolean fPDF = isGeneratingPDF();
			String[] channelArray = getPublishChannels();
	
			WRSCommandOptions rval = new WRSCommandOptions();
	
			// Old-style jobs are treated as batch jobs, so options regenerated from this object
			// use the new --batch form.
			rval.setBatch(true);
			if (channelArray != null && channelArray.length > 0) {
				// only one channel is allowed.
				rval.setChannel(channelArray[0]);
			}
			rval.setGeneratePDF(fPDF);
			rval.setJfjobFQID_reportID(jobID);
			rval.setScheduledItemEntityKey(reportEntityKey);
	
			return rval;
	
		}
	
		/**
		 * Returns the entity key of the report this scheduled job will report against.
		 * 
		 * @return The entity key of the report this job will execute.
		 * @throws MdException
		 * @throws RemoteException
		 * 
		 * 
		 */
		public String getReportEntityKey() throws RemoteException, MdException {
			// Reads the old-style -metadatakey option from the enclosing job.
			String key = WRSBatchJob.this.getArgValue(WRSBatchJob.mOLDEntityParm);
	
			return key;
		}
	
		
	
	
		/**
		 * Determines whether the scheduled job will generate a PDF from the referenced SAS Report when it is run.
		 * 
		 * @return A boolean indicating if the PDF represents what would be generated by the current SAS Report.
		 * @throws MdException
		 * @throws RemoteException
		 */
		public boolean isGeneratingPDF() throws RemoteException, MdException {
			// As in the outer class, PDF is on unless -nopdf is present.
			String argValue = WRSBatchJob.this.getArgValue(WRSBatchJob.mOLDPdfParm);
			if (argValue == null)
				return true;
			return false;
		}
		
		
	
	
		/**
		 * Return the publishing channels associated with the scheduled job. It is possible, though unlikely, for a
		 * scheduled job to have no publishing channels assigned to it.
		 * 
		 * @return A ArrayList of Strings describing the publishing channels associated with the scheduled job.
		 * @throws MdException
		 * @throws RemoteException
		 */
		public String[] getPublishChannels() throws RemoteException, MdException {
			String[] channelStrings = getArgMultiValue(WRSBatchJob.mOLDChannelParm);
			if (channelStrings == null)
				return new String[0];
			return channelStrings;
		}
	
	}



}
