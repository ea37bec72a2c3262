/*
 * Runs one scheduled job through a job-processing server when a Quartz trigger fires, then e-mails
 * the outcome. execute reads the schedule name, mail address, notification flags, pool and job
 * file URI from the job data map. It starts a job server and a selector server for the user id
 * found in the authentication table, connects to each listed domain, then starts, initializes and
 * runs the job and saves its log, optionally copying the log to a destination folder. Fields carry
 * the servers, job id, user and mail settings between execute and its helpers. handleSuccess and
 * handleError share the mailSent flag, so only the first outcome reported can send mail.
 */
package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.client.CodedMessageHelper;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorFactory;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.pacman.server.JobLog;
import com.ralnoro.ibiomatics.pacman.server.LogItem;
import com.ralnoro.ibiomatics.pacman.server.PaCManServerInterface;
import com.ralnoro.ibiomatics.selector.fileinfo.DestinationInfo;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.server.SelectorServerInterface;
import com.ralnoro.ibiomatics.utils.DateUtils;
import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * @description 			Job that is associated with a scheduled trigger.
 *                                      This is really a wrapper around PacMan, and it
 *                                      will run the particular job through PacMan.
 *                                      Job data coming in from JobDataMap - it will
 *                                      be a DomainFileURI of job file to be run, and
 *                                      and Authentication DomainURIs.
 *
 * @classname 				SDDSchedulableJob
 *
 */
public class SDDSchedulableJob implements SDDSchedulableJobInterface {
	
 	private static final Log logger =  LogFactory.getLog(SDDSchedulableJob.class.getName());

    /**
     * Created by startServers; every job call in execute goes through it, so it stays null until a
     * domain's authentication rows have been read.
     */
    private PaCManServerInterface pacmanServer  = null;
    private ResourceSupervisorInterface resourceSupervisor;
    protected SelectorServerInterface selectorServer = null;
    private FileInfo jobFile = null;
    private String jobId = null;
    /**
     * Set only after both applications are created, so servers are started at most once per
     * execution even when several domains are listed.
     */
    private boolean serversStarted = false;
    private String rsUsername = null;
    
    // variables for parsing environment and notifications from the job data map
    private SchedulerEmail schedEmail = null;
    private String email = null;
    private String scheduleName = null;
    private String appID = null;
    /**
     * Default false: with no flag in the data map, the matching outcome mail is built but not
     * sent.
     */
    private boolean notifyOnSuccess = false;
    private boolean notifyOnFailure = false;
    private CodedMessage broughtToYouBycm = null;
    private CodedMessage todayIscm =  null;
    private CodedMessage sddUrl = null;
    private String pool = null;
    private String regURL = null;
    /**
     * Latched by whichever of handleSuccess or handleError runs first; later calls do nothing,
     * even if that first call chose not to send.
     */
    private boolean mailSent = false;

    
    /**
     * Order is: read settings, authenticate and start servers, start/initialize/run the job, save
     * and copy the log, report, then release the applications and shut down the supervisor in
     * finally.
     */
    public void execute(JobExecutionContext context) throws JobExecutionException {

    	String uri = null;
    	FileInfo destFolder = null;
    	String destRootName = null;
    	String destExtension = null;
    	
    	// The millisecond suffix makes each run's application id distinct; a pool name may be
    	// appended below.
    	appID = "_SDD_SCHED_" + new Date().getTime();
    	
    	try {
    		schedEmail = new SchedulerEmail();
    		// Builds the closing mail lines before the data map is read, with regURL still null
    		// and so empty, so an early failure mail still has them.
    		setDefaultEndingEmailText();
    	}
    	catch (Exception e) {
    		logger.error("Error instantiating SchdedulerEmail, will not be able to send email: ",e);
    	}
    	
    	logger.debug("!!!!!!!!!!!!!!!!!Running Scheduled Job!!!!!!!!!!!!!!!!!!!!");
    	logger.debug("JobExecutionContext of schedule job: " + context);
    	DestinationInfo jobLogDest = null;
    	Hashtable jobAuthInfo = null;
    	String [][] parms = null;
    	logger.debug("JobDetail on context is: " + context.getJobDetail() );
    	logger.debug("Calling context.getJobDetail().getJobDataMap() ");
    	JobDataMap jobDataMap = context.getJobDetail().getJobDataMap();
    	logger.debug("JobDataMap on context is: " + jobDataMap);
    		
    	if (null != jobDataMap) {
    		scheduleName = (String) jobDataMap.get("scheduleName");
    		logger.debug("scheduleName on jobDataMap is: " + scheduleName);
    		
			email = (String) jobDataMap.get("emailAddress");
						
			regURL = (String)jobDataMap.get("productURL");			
			// Called again so the closing line picks up the product URL just read from the map.
			setDefaultEndingEmailText();
			
			
			if (jobDataMap.get("notifyOnSuccess") != null ) {
				notifyOnSuccess = ((Boolean)jobDataMap.get("notifyOnSuccess")).booleanValue();
			}
			
			if (jobDataMap.get("notifyOnFailure")  != null ) {
				notifyOnFailure = ((Boolean)jobDataMap.get("notifyOnFailure")).booleanValue();
			}
			// Example: with appID "_SDD_SCHED_123" and pool "p1", appID becomes
			// "_SDD_SCHED_123sddpoolingflag_POOLNAME_p1".
			if (jobDataMap.get("pool") != null) {
				pool= (String)jobDataMap.get("pool");
				// the pool name is carried in the application id
				appID+= "sddpoolingflag" + "_POOLNAME_" 
				+ pool ;
			}
			
			logger.debug("pool on jobDataMap is: " + pool);
			logger.debug("emailAddress on jobDataMap is: " + email);
			
			
    		uri = (String) jobDataMap.get("jobFileDomainURI");
    		// The URI is wrapped as an item-type FileInfo; a null map entry is passed through as
    		// is.
    		jobFile = new FileInfo(uri, "Item");
    		logger.debug("Job file on jobDataMap is: " + jobFile);
    		
			try {
				if (null == jobFile) {
					logger.error("jobFile on schedule is NULL");
					handleError(1);
					
				}
    			else {
    				jobAuthInfo = (Hashtable) jobDataMap.get("jobAuthentication");
    				String domainId = null;
    				parms = null;
    				logger.debug("Attempting to get domain auth for job and establish connections");
  		
					try {
	    							    				
	    				// The table maps each domain id to rows of name/value pairs; each domain
	    				// is connected in turn and a failure is reported without stopping the
	    				// loop.
	    				if (null != jobAuthInfo) {
	    					Enumeration e = jobAuthInfo.keys();
	    					while (e.hasMoreElements()) {
	    						domainId = (String) e.nextElement();
	    						logger.debug("Getting jobAuthInfo for domain: " + domainId);
	    						parms = (String [][]) jobAuthInfo.get(domainId);
	    						
	    						if (!serversStarted) {
	    								
	    								// Looks for the "userid" row to pick the user the server
	    								// applications are created for; with no rows, nothing is
	    								// started here.
	    								for (int i = 0, pLen = (parms == null ? 0 : parms.length); i < pLen; ++i) {
	    									String[] parm = parms[i];
	    									if (parm[0].equals("userid"))
	    									{
	    										rsUsername = parm[1];
	    									}
	    									
		    								startServers(rsUsername);
		    								break;
	    								}
	    						}
	    						
	    						logger.debug("Calling domainConnect for: " + domainId);
	    						// The credentials are decrypted first, then passed to
	    						// domainConnect; a non-null return is treated as a failed
	    						// connection.
	    						parms = selectorServer.decryptUserInfo(parms);
	    						parms = selectorServer.domainConnect(domainId, parms, true, false);
	    						if (null != parms) {
		    						logger.debug("Could not connect to: " + domainId);
		    						handleError(5);
		    						continue;
	    						}
	    						else {
	    							logger.debug("Successfully connected to: " + domainId);
	    						}
	    						
	    					}
	    				}
	    							
					}
					catch (Exception e) {
						logger.error("Error occurred while attempting to authenticate to job domains: " + e );
						handleError(5);
					}
					
					CodedMessageReturnValue cmrv = null;
  				    
  				    logger.debug("Calling pacmanServer.startJob with: " + jobFile);
					List jobMsgs = new ArrayList();
					List jobLogMsgs = new ArrayList();
					CodedMessage cms[] = null;
						  						  				    
					try {
						cmrv = pacmanServer.startJob(jobFile,null);
						// startJob's return value is passed straight into initializeJob, whose
						// return values carry the job id as a String.
						cmrv = pacmanServer.initializeJob(cmrv);
						jobId = (String)cmrv.getReturnValues();
						logger.debug("Job id from startJob is: " + jobId +", calling runJob...");
						JobLog jobLog = null;
						
						if (null != jobId) {
							boolean attemptRun = true;
							cms = cmrv.getCodedMessages();
							
							// Message types above 3 count as errors; one such message from start
							// or initialization reports code 1 and skips the run.
							for (int i = 0 ; i < (cms == null ? 0 : cms.length); ++i) {
								logger.debug("CodedMessage froms startJob: " + cms[i].getDefaultMessage());
								if (cms[i].getMessageType() > 3) {
									handleError(1);
									attemptRun = false;
									break;
								}
							}
							if (attemptRun) {
								// Each child LogItem of the log is one task; its error messages
								// are collected as "task - message" lines for the outcome mail.
								jobLog = pacmanServer.runJob(jobId,true);
								jobLog.setLabel("Run of "+jobFile.getName());
								logger.debug("SDDScheduableJob, after runJob, jobLog is : " + jobLog +", calling saveJobLog...");
								for ( Enumeration e = jobLog.children() ; e.hasMoreElements() ; ) {
									LogItem logItem = (LogItem)e.nextElement();
									String taskName = logItem.getLabel();
									cms= logItem.getMessages(true);
									for (int i = 0 ; i < (cms == null ? 0 : cms.length); ++i) {
										if (cms[i].getMessageType() > 3) {
											jobLogMsgs.add( taskName+" - "+ CodedMessageHelper.getMessage(cms[i]));
										}
									}
								}
			
								// The log is first saved on the server, and the returned FileInfo
								// gives the path that is copied to the destination below.
								cmrv = pacmanServer.saveJobLog(jobLog);
								FileInfo serverPath = (FileInfo)cmrv.getReturnValues();
								
								logger.debug("SDDScheduableJob, saveJobLog returned serverPath:  " + serverPath);
								
								uri = (String) jobDataMap.get("jobLogDestinationDomainURI");
								
								if (null != uri) {
									destRootName = (String) jobDataMap.get("jobLogDestinationRootName");
									destExtension = (String) jobDataMap.get("jobLogDestinationExtension");
									// A copy is made only when the URI, root name and extension
									// are all present; a "RELATIVE" folder is resolved against the
									// job file's location.
									if (null != destRootName && null != destExtension) {
										destFolder = new FileInfo(uri, "Container");
										jobLogDest = new DestinationInfo(
													"RELATIVE".equals(destFolder.getSource()) ? 
														destFolder.resolveRelativePathToBase(jobFile) 
														: destFolder, 
													destRootName, 
													destExtension);
										logger.debug("jobLogDest on jobDataMap is: " + jobLogDest);
									}
									if (null != jobLogDest) {
										// Error messages from the copy are kept as CodedMessages
										// and listed in the mail with the task error lines.
										cmrv = selectorServer.saveServerFile(serverPath.getPath(), jobLogDest, true);
										cms = cmrv.getCodedMessages();
										
										for (int i = 0 ; i < (cms == null ? 0 : cms.length); ++i) {
											logger.debug("CodedMessage from runJob: " + cms[i].getDefaultMessage());
											if (cms[i].getMessageType() > 3) {
												jobMsgs.add(cms[i]);
											}
										}
									}
								}
								// Reached even when error lines were collected; handleSuccess then
								// uses a different subject text.
								handleSuccess((CodedMessage[])jobMsgs.toArray(new CodedMessage[jobMsgs.size()]),jobLogMsgs);
							}
						}
						else {
							logger.error ("jobId returned null when calling pacmanServer.startJob with this file: " + jobFile);
							handleError(1);
							
						}						
					}
					catch (Exception e) {
						logger.error("ERROR running job", e);
						handleError(4);
					}
					
					try
					{
						// Each call repeats the user, class name and application id used in
						// startServers, so the same two applications are released.
						resourceSupervisor.removeApplication(rsUsername, "com.ralnoro.ibiomatics.pacman.server.PaCManServer",appID);
						resourceSupervisor.removeApplication(rsUsername, "com.ralnoro.ibiomatics.selector.server.SelectorServer", "1");
					} catch (Exception ex)
					{
						logger.error("Error removing PacmanServer and/or SelectorServer from SDDScheduableJob:", ex);
					}
    			
    			
    			}
			}
			finally {
			
				// Runs after every path inside the try, including early errors, but only when
				// startServers got as far as creating the supervisor.
				if (resourceSupervisor != null) {
					try {
						// The factory's shared supervisor is cleared before the instance is shut
						// down.
						ResourceSupervisorFactory.clearResourceSupervisor();
						resourceSupervisor.shutDown();
					}
					catch (Exception e) {
						logger.error("Shutting down resource supervisor", e);
					}
				}
			}
    	}
    	else {
    		logger.error ("NULL: jobDataMap is null");
    		// The job file is unknown here, so this call goes to handleError with no job data
    		// read.
    		handleError(3);
    	}
    }
    
    /**
     * Throws after logging if either application cannot be created; execute's authentication catch
     * then reports code 5.
     */
    private void startServers(String user) throws Exception {
    	rsUsername = user;
    	logger.debug("Starting pacmanServer and selectorServer with: " + user + ", and appID: " + appID);
		
		try {
			// The supervisor is registered with the factory right away, so later lookups through
			// the factory find it.
			resourceSupervisor = ResourceSupervisorFactory.createResourceSupervisor(jobId + "-" + (new Date().getTime()));
			ResourceSupervisorFactory.setResourceSupervisor(resourceSupervisor);             
			pacmanServer = (PaCManServerInterface)resourceSupervisor.createApplication(user, "com.ralnoro.ibiomatics.pacman.server.PaCManServer",appID);
			
			// The pool read from the data map, possibly null, is passed on unchanged.
			pacmanServer.startSASSession(pool);
			
		} catch (Exception ex) {
			logger.error("Error creating pacmanServer:", ex);
			serversStarted = false;
			throw ex;
		}
	    
		try {
			selectorServer = (SelectorServerInterface)resourceSupervisor.createApplication(user, "com.ralnoro.ibiomatics.selector.server.SelectorServer","1");
		} catch (Exception ex) {
			logger.error("Error creating selectorServer:", ex);
			serversStarted = false;
			throw ex;
		}
		serversStarted = true;
	}
    
    /**
     * msgs holds error CodedMessages from copying the log; jobLogMsgs holds "task - message"
     * strings from the job log.
     */
    private void handleSuccess (CodedMessage[] msgs, List jobLogMsgs) {
    	logger.debug("handleSuccess - email is: " + email + ", scheduleName is: " + scheduleName);
    	
    	if (!mailSent) {
    		CodedMessage emailSubjectCm = null;
    		CodedMessage successOrErrorSubject = null;
			CodedMessage emailBodycm = null;
    		String jobMsgs = null;
    		
    		// A header line from message 56 is added once, before the first error from either
    		// list.
    		if (null != msgs && msgs.length > 0) {
    			jobMsgs = (new CodedMessage(56, 1)).getDefaultMessage() + "\n";
    			for (int i = 0; i < msgs.length; ++i) {
    				jobMsgs += CodedMessageHelper.getMessage(msgs[i]) +"\n" ;
    			}
    		}
    		
    		if (null != jobLogMsgs && !jobLogMsgs.isEmpty()) {
    			if (null == jobMsgs) {
    				jobMsgs = ( new CodedMessage(56,
                            1)).getDefaultMessage() + "\n";

    			}
    			
    			for (int i = 0; i < jobLogMsgs.size(); ++i)
    				jobMsgs += (String)jobLogMsgs.get(i) +"\n" ;
    		}
    		
    		// A non-null jobMsgs means at least one error was gathered, so subject text 55 is used
    		// instead of 54.
    		if (null != jobMsgs) {
    			successOrErrorSubject = new CodedMessage(55, 
    					1);    			
    			
    		} else {
    			successOrErrorSubject = new CodedMessage(54,
				1);
    			    			
    		}
    		
    		// Subject and body both embed the chosen success-or-error text; the body also names
    		// the job file's version, parent and system.
    		emailSubjectCm = new CodedMessage(50,
					1, successOrErrorSubject.getDefaultMessage(),jobFile.getName());
			emailBodycm = new CodedMessage(51,
					1, successOrErrorSubject.getDefaultMessage(), jobFile.getName() + "-" + jobFile.getVersion() 
					+  "(" + jobFile.getParent() + ") from " + jobFile.getSystem() );
			
			try {
				logger.debug("Attempting to send email to : " + email);
				// The mail is sent only when notifyOnSuccess is set; a send failure is logged and
				// does not reach execute.
				if (notifyOnSuccess)
					schedEmail.sendMail(email, CodedMessageHelper.getMessage(emailSubjectCm),
						CodedMessageHelper.getMessage(emailBodycm) + "\n\n" +
						(jobMsgs != null ? jobMsgs + "\n" : "") +
						CodedMessageHelper.getMessage(broughtToYouBycm) + "\n\n" + 
						CodedMessageHelper.getMessage(todayIscm));
			}
			catch (Exception e) {
				logger.error("Error sending email to : " + email + ", exception is: ", e);
			}
			
			// Set even if no mail was sent, so a later handleError in the same run stays silent.
			mailSent=true;
    	}
    	
    }

    /**
     * code becomes the message number for the mail body; execute passes 1, 3, 4 or 5.
     */
    private void handleError(int code) {
    	logger.debug("HandleError - code is: " + code + ", email is: " + email + ", scheduleName is: " 
    			+ scheduleName + ", jobFile is: " + jobFile.toString());
    	if (!mailSent) {
	    	CodedMessage emailSubjectCm = null;
			CodedMessage emailBodycm = null;
			
			emailSubjectCm = new CodedMessage(0,
					4, jobFile.getName());
			// Example: handleError(5) from a failed domain connection runs before startJob, so
			// jobId is null and the body names scheduleName instead of the job file details.
			emailBodycm = new CodedMessage(code,
					4,
					(jobFile == null || jobId == null ?  scheduleName
							: jobFile.getName() + "-" + jobFile.getVersion()
							+ "(" + jobFile.getParent() + ") from "
							+ jobFile.getSystem()));    	
	    	
			try {
				logger.debug("Attempting to send email to : " + email);
				// Sent only when notifyOnFailure is set; the body ends with the same two closing
				// lines as the success mail.
				if (notifyOnFailure)
					schedEmail.sendMail(email, CodedMessageHelper.getMessage(emailSubjectCm),
						CodedMessageHelper.getMessage(emailBodycm) + "\n\n" +
						CodedMessageHelper.getMessage(broughtToYouBycm) + "\n\n" + 
						CodedMessageHelper.getMessage(todayIscm));
			}
			catch (Exception e) {
				logger.error("Error sending email to : " + email + ", exception is: ", e);
			}
	    	
			mailSent=true;
    	}
    }
    
    /**
     * Rebuilds both closing messages each call, so the date line shows when the closing text was
     * last built.
     */
    private void setDefaultEndingEmailText() {
		final String PROPERTIES_RESOURCE = "sdd-server" ;
		String productName = PropertyUtils.getProperty(PROPERTIES_RESOURCE, "sdd.server.email.product.fullname");
		
		// The property value is used when present; otherwise a fixed product name is used.
		if (productName == null)
			productName = "SAS Drug Development";
		
		if (regURL == null)
			regURL = "";
		
		broughtToYouBycm = new CodedMessage (52,
				1,productName,regURL);
		todayIscm = new CodedMessage (53,1, 
				DateUtils.dateToLongString(new Date()));
		
	}
    
}
