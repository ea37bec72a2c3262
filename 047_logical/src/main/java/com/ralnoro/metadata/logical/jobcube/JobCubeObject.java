/*
 * Logical object for a metadata Job that feeds a cube, with a fixed usage version of 1.0. delete
 * loads the job into a temporary store and removes it through the workspace metadata factory.
 * rename runs the standard rename and, only if the name really changed, reloads the job and
 * touches and updates its target cube. The cube is found by following the first activity, step,
 * transformation and target. Each operation opens its own object store and disposes it in a
 * finally block.
 */
package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObject;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.OperationUserInteractionInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;

public class JobCubeObject extends LogicalObject {

	/**
	 * This is also the only version the import and export listeners accept; both compare against a
	 * new UsageVersion(1, 0).
	 */
	public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);

	public JobCubeObject(Job mdoJob, TypeInterface ti, Factory factory) throws RemoteException {
		super(mdoJob, ti, factory);
		// The minimum and maximum compatible versions are both set to the current version.
		setCompatibility(CURRENT_VERSION, CURRENT_VERSION);
	}

	/**
	 * Returns true only after deleteMetadataObject completes; every failure is thrown, so false is
	 * never returned.
	 */
	public boolean delete(OperationUserInteractionInterface oui)
	throws LogicalTypeException, RemoteException
	{
		oui.updateProgress(UtilMisc.getMessage(
			RB.getStringResource("JobCubeObject.Progress.Deleting.fmt.txt"), getName()));


		boolean deleted = false;
		MdObjectStore objectStore = null;
		try
		{
			objectStore = Workspace.getMdFactory().createObjectStore(null,
				"JobCubeObject.delete");
			Job jomaJob = getJomaJob(oui, objectStore);
			Workspace.getMdFactory().deleteMetadataObject(jomaJob);
			deleted = true;
		}
		catch(MdException error)
		{
			throw new LogicalTypeException(error);
		}
		finally
		{
			if(objectStore != null) objectStore.dispose();
		}

		return deleted;
	}

	   @Override
	   public void rename(String sNewName, OperationUserInteractionInterface opUI)
	   throws LogicalTypeException
   {
		// The old name is kept so the cube update runs only when super.rename actually changed the
		// name.
		String oldName = getName();
		try
		{
		// do the standard rename, then touch and update the job's
		// target cube
		   super.rename(sNewName, opUI);
		}
		catch(RemoteException error)
		{
		throw new LogicalTypeException(error);
		}

		if(!oldName.equals(getName()))
		{
			try
			{
				 MdObjectStore objectStore = null;
				try
				{
					objectStore = Workspace.getMdFactory().createObjectStore(null,
				"JobCubeObject.rename");
					Job jomaJob = getJomaJob(opUI, objectStore);
				// Both the job and its cube may be absent; in either case the rename ends with no
				// cube update.
				if(jomaJob != null)
					{
						Cube jomaCube = getJomaCube(opUI, jomaJob);
						if(jomaCube != null)
						{
							jomaCube.touch();
							jomaCube.updateMetadataAll();
						}
					}
			}
			catch(MdException error)
			{
				throw new LogicalTypeException(error);
					}
					finally
					{
						if(objectStore != null) objectStore.dispose();
					}
				}
				catch(RemoteException ex)
			{
					// A RemoteException during the cube update goes to the workspace handler
					// rather than being thrown, so rename returns normally and the new name stays.
					Workspace.handleRemoteException(ex);
			}
		}

	}

	/**
	 * Looks only at the first element of each list in turn and returns null as soon as one is
	 * empty or the target is not a Cube. The first transformation must be a ClassifierMap, or the
	 * cast throws ClassCastException.
	 */
	private Cube getJomaCube(OperationUserInteractionInterface opUI, Job jomaJob)
	throws RemoteException, MdException
	{
		Cube jomaCube = null;
		AssociationList activities = jomaJob.getJobActivities();
		if(!activities.isEmpty())
		{
			TransformationActivity activity = (TransformationActivity)activities.get(0);
			AssociationList steps = activity.getSteps();
			if(!steps.isEmpty())
			{
				TransformationStep step = (TransformationStep)steps.get(0);
				AssociationList transformations = step.getTransformations();
				if(!transformations.isEmpty())
				{
					ClassifierMap map = (ClassifierMap)transformations.get(0);
					AssociationList targets = map.getClassifierTargets();
					if(!targets.isEmpty())
					{
						Object target = targets.get(0);
						if(target instanceof Cube)
							jomaCube = (Cube)target;
					}
				}
			}
		}
		return jomaCube;
	}

	/**
	 * Loads the job by this object's ID and its type's metadata type, with no template and the
	 * flag value 264. The result may be null; rename checks for that, and delete passes it on as
	 * it is.
	 */
	private Job getJomaJob(OperationUserInteractionInterface oui,
		MdObjectStore objectStore)
			throws MdException, RemoteException
	{
		Job jomaJob = null;

		jomaJob = (Job)Workspace.getMdFactory().getOMIUtil().getMetadataAllDepths(
			objectStore,
			getTypeInterface().getMetadataType(),
			this.getID(),
			null,
			null,
			null,
			264);

		return jomaJob;
	}


}
