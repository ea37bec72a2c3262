/*
 * Wraps a stored-process navigation node and builds a runnable WIPStoredProcess for it.
 * createStoredProcess creates a task from the stored-process definition at this node's navigation
 * path. It then gets a new job plus the value-retriever, navigation, folder, job-execution and
 * result-package services from the connection. These are passed, with the trimmed id, to the
 * WIPStoredProcess constructor.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.v920.StoredProcess;
import com.calmetix.sas.v920.StoredProcessMeta;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.content.folder.client.FolderService;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.navigation.client.NavigationService;
import com.ralnoro.svcs.formvr.client.ValueRetrieverServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobExecutionServiceInterface;
import com.ralnoro.svcs.jobexecution.client.JobInterface;
import com.ralnoro.svcs.jobexecution.client.JobRetrievalException;
import com.ralnoro.svcs.jobexecution.client.JobRetrievalServiceInterface;
import com.ralnoro.svcs.jobexecution.client.StoredProcessTaskInterface;
import com.ralnoro.svcs.resultpackage.client.ResultPackageFactoryServiceInterface;

import java.rmi.RemoteException;

public class WIPStoredProcessMeta extends WIPMetaBase implements StoredProcessMeta
{
	public WIPStoredProcessMeta (WIPConnection wip, NavigationNode stpNode) 
	{
		super (wip, stpNode);
	}

	public StoredProcess createStoredProcess () throws ServiceException, RemoteException
	{
		WIPConnection wip = getWipConnection ();
		// The navigation path names the definition that the task is created from.
		String stpPath = getPath ();
		
		ResultPackageFactoryServiceInterface rpfs = wip.getResultPackageFactoryService ();
		JobExecutionServiceInterface jes;
		JobInterface job;
		StoredProcessTaskInterface stp;

		ValueRetrieverServiceInterface vrs;
		NavigationService navs;
		FolderService fldrs;
		
		try 
		{
			jes = wip.getJobExecutionService ();
			JobRetrievalServiceInterface jrs = wip.getJobRetrievalService ();
			stp = jrs.newTaskFromStoredProcessDefinition (stpPath);

			vrs = wip.getValueRetrieverService (); 
			navs = wip.getNavService ();
			fldrs = wip.getFolderService ();
			
			job = jrs.newJob ();
			
		} catch (JobRetrievalException ex) {
			// Only job retrieval errors are wrapped in ServiceException here.
			throw new ServiceException (ex);
		}
		
		WIPStoredProcess retval =
			new WIPStoredProcess (getId(), stp, vrs, jes, job, rpfs, navs, fldrs, wip);

		return retval;
	}
}
