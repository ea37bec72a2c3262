/*
 * Checks a job-cube export before it runs: each job must have its target cube among the cubes
 * exported in the same operation, and each job must be at usage version 1.0. For each item the job
 * is loaded through one shared object store, and the Cube target of its classifier maps is matched
 * by ID against the operation's "Cube" export items. Jobs that fail the cube check are collected
 * and reported together in one MdException after the loop. A job with an unsupported version
 * throws at once. The listener also creates the export items and uses the import listener's
 * connection types.
 */
package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.cube.CubeExportItem;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JobCubeExportListener
	extends AbstractExportListener
{
	public JobCubeExportListener(TransportableTypeInterface ti)
	{
		super(ti);
	}

	/**
	 * The array is JobCubeImportListener.CONNECTION_TYPES, which holds only
	 * AppServerConnectionType.
	 */
	public Class[] getConnectionTypes()
	{
		return JobCubeImportListener.CONNECTION_TYPES;
	}

	/**
	 * analyzeObjectsToExport casts every entry to JobCubeExportItem, so export items must come
	 * from here.
	 */
	public ExportItemInterface createExportItem(String sName,
											   String sID,
											   TransportableTypeInterface ti)
   {
	   return new JobCubeExportItem(sName, sID, ti);
   }

   /**
    * When this method returns, the result is 0. Both places that set rc to 8 end in a thrown
    * MdException.
    */
   public int analyzeObjectsToExport(ExportOperationInterface exportOperation, List objects)
   throws MdException
   {
	   int rc = 0;
	   String jobCubeNames = new String();
	   MdObjectStore omiStore = null;

	   try
	   {
	   // One store serves every item and is disposed in the finally block; the null guard there
	   // covers a failure in createObjectStore itself.
	   omiStore = exportOperation.getMetadataFactory().createObjectStore(null,
		   "JobCubeExportListener.analyzeobjectsToExport");
	   //loop through all objects that will be promoted to validate promotion.
	   final int nObjects = objects.size();
	   for (int iObject = 0; iObject < nObjects; iObject++)
	   {
		   JobCubeExportItem jobCubeExportItem = (JobCubeExportItem)objects.get(iObject);
		   try
		   {
			int iOptions = 284;

			Job mdJob = (Job)
				exportOperation.getMetadataFactory().getOMIUtil()
				.getMetadataAllDepths(omiStore,
									  "Job",
									  jobCubeExportItem.getID(),
									  null, null,
									  "<Templates><Job><Documents/><JobActivities/><Notes/></Job><ClassifierMap><ClassifierSources/><ClassifierTargets/><SourceSpecifications/></ClassifierMap><TransformationActivity><Steps/></TransformationActivity><TransformationStep><Documents/><Notes/><Transformations/></TransformationStep><WorkTable><TablePackage/></WorkTable></Templates>",
									  iOptions);

			if(mdJob == null)
			{
				String sMessage = RB.getStringResource("JobCubeExportItem.ObjNotFound.fmt");

				throw new MdException(UtilMisc.getMessage(
								sMessage,
								jobCubeExportItem.getName()));
			}
		   // need to verify there is a cube existing in the source for
		   // jobcube to be successful if there is an existing cube promotion
		   //

		   SimpleLogicalObject cubeForJob = null;
			// The version is decoded here but only checked after the cube check. For jobs A (cube
			// exported), B (cube missing) and C (version 2.0), B's name is recorded, then C throws
			// the version error and B is never reported.
			UsageVersion usageVersion = UsageVersion.decode(mdJob.getUsageVersion());

			List lActivities = mdJob.getJobActivities();
			if(!lActivities.isEmpty())
			{
				TransformationActivity mdActivity = (TransformationActivity)lActivities.get(0);
				List lSteps = mdActivity.getSteps();
				Iterator iterSteps = lSteps.iterator();
				while(iterSteps.hasNext())
				{
					TransformationStep mdStep = (TransformationStep)iterSteps.next();
					List lCMs = mdStep.getTransformations();
					Iterator iterCMs = lCMs.iterator();
					while(iterCMs.hasNext())
					{
						Transformation mdTransformation = (Transformation)iterCMs.next();
						if(mdTransformation instanceof ClassifierMap)
						{
							ClassifierMap mdCM = (ClassifierMap)mdTransformation;
							List lTargets = mdCM.getClassifierTargets();
							Iterator iterTargets = lTargets.iterator();
							while(iterTargets.hasNext())
							{
								Classifier mdClassifier = (Classifier)iterTargets.next();
								// If a job has several Cube targets, cubeForJob ends up holding
								// the last one found.
								if(mdClassifier instanceof Cube)
								{
									TypeInterface ti = Factory.getInstance().getTypeInterface("Cube");
									cubeForJob = new SimpleLogicalObject(
										mdClassifier.getName(),
										mdClassifier.getFQID(),
										ti);
								}
							}
						}
					}
				}
			}

		   // The export items are keyed by public type; the "Cube" entry is null when no cube is
		   // exported, and the job then fails the check.
		   Map items = exportOperation.getExportItems();
		   boolean found = false;
		   // get list of exported cubes
		   List cubes = (List)items.get("Cube");
		   if(cubes == null)
		   {
			  found = false;
		   }
		   else
		   {
			// is one of the exported cubes the target for this job?
			for(int i=0;i<cubes.size() && !found;i++)
			{
				CubeExportItem cubeItem = (CubeExportItem)cubes.get(i);
				// The FQID of the job's cube is compared with each exported cube's ID. With no
				// Cube target, cubeForJob stays null and the job fails.
				if((cubeForJob != null) && (cubeItem.getID().equals(cubeForJob.getID())))
					found = true;
			}
		   }

		   if(!found)
		   {
			   rc = 8;
			   // Failing names are joined with single spaces, for example "J1" and then "J1 J2".
			   if(jobCubeNames.length() != 0)
				jobCubeNames = jobCubeNames + " " + jobCubeExportItem.getName();
			else
				jobCubeNames = jobCubeNames + jobCubeExportItem.getName();
		   }

		   if (!usageVersion.equals(new UsageVersion(1, 0)))
		   {
			   rc = 8;
				String sMessage =
					RB.getStringResource("JobCubeExportListener.VersionNotSupported.fmt");

			   throw new MdException(UtilMisc.getMessage(sMessage,
				   jobCubeExportItem.getName()));
		   }
	   }
			catch (RemoteException e)
		{
				throw new MdException(e);
			}
			catch (LogicalTypeException le)
			{
			 throw new MdException(le);
		}
	}

	 // The combined error is raised only after every item has been checked.
	 if (rc == 8)
		{
			String sMessage = RB.getStringResource(
				"JobCubeExportListener.CubesNotExportedError.fmt");
			throw new MdException(UtilMisc.getMessage(sMessage,
				jobCubeNames));
   }

	   } catch (RemoteException e)
	   {
		   throw new MdException(e);
	}
	   finally
	   {
			 // An MdException from dispose in this finally block replaces any exception already
			 // leaving the try block.
			 try
		{
				if(omiStore != null)
					omiStore.dispose();
			}
			 catch (RemoteException e1)
			{
				throw new MdException(e1);
			}
	   }


	return rc;
   }
}
