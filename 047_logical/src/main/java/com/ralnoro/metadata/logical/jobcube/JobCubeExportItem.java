/*
 * Gathers the objects that must travel with a job-cube job when it is exported. getRelatedObjects
 * loads the job and the associations it walks in one template fetch, from a temporary object store
 * that is disposed in every case. Relationship type 0 yields the job's notes, its documents and
 * one logical Cube object for each Cube target of a classifier map in its first activity.
 * Relationship type 1 yields logical objects for the job's JFJobs. Metadata and remote failures
 * are rethrown as LogicalTypeException.
 */
package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.logical.document.DocumentUtil;
import com.ralnoro.metadata.logical.note.NoteUtil;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Cube;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JobCubeExportItem extends DefaultExportItem implements RelatedObjectsInterface

{
	public JobCubeExportItem(String sName, String sID, TransportableTypeInterface ti)
		{
		super(sName, sID, ti);
		}

	/**
	 * Any relationship type other than 0 or 1 still loads the job and still fails on a missing
	 * job, but returns an empty list.
	 */
	public List getRelatedObjects(int iRelationshipType) throws LogicalTypeException
		{

		List relObjects = new ArrayList();

		try
			{
			MdFactory factory = _exportOperation.getMetadataFactory();
			// The store holds the fetched job graph; the finally block disposes it after both
			// success and MdException, and a RemoteException from dispose reaches the outer catch.
			MdObjectStore mdStore = factory.createObjectStore(null, "JobCubeExportItem.getRelatedObjects");


			int iOptions = 284;
			try
				{
			// The template names each association the traversal below reads: JobActivities, Steps,
			// Transformations and ClassifierTargets.
			Job mdJob = (Job)factory.getOMIUtil().getMetadataAllDepths(mdStore,
								"Job",
								getID(), null ,null,
			"<Templates><Job><Documents/><JobActivities/><Notes/></Job><ClassifierMap><ClassifierSources/><ClassifierTargets/><SourceSpecifications/></ClassifierMap><TransformationActivity><Steps/></TransformationActivity><TransformationStep><Documents/><Notes/><Transformations/></TransformationStep><WorkTable><TablePackage/></WorkTable></Templates>",
			iOptions);
			// A null result means no Job has this ID; the message is built from the item's name.
			if(mdJob == null)
			{
				String sMessage = UtilMisc.getMessage(
					"JobCubeExportItem.ObjNotFound.txt",
					getName());
				throw new LogicalTypeException(sMessage);
			}


				if(iRelationshipType == 0)
					{
					relObjects.addAll(NoteUtil.getDependentNotes(mdJob));
					relObjects.addAll(DocumentUtil.getDependentDocuments(mdJob));

					List lActivities = mdJob.getJobActivities();
					// Only the first job activity is examined, so a job with no activities
					// contributes just its notes and documents.
					if(!lActivities.isEmpty())
						{
						TransformationActivity mdActivity = (TransformationActivity)lActivities.get(0);
						List lSteps = mdActivity.getSteps();
						Iterator iterSteps = lSteps.iterator();

						while(iterSteps.hasNext())
							{
							TransformationStep mdStep = (TransformationStep)iterSteps.next();
							List lCMs = mdStep

						.getTransformations();
						Iterator iterCMs = lCMs.iterator();
						while(iterCMs.hasNext())
							{
							Transformation mdTransformation = (Transformation)iterCMs.next();
							// Transformations that are not classifier maps are skipped. Each Cube
							// target adds its own entry, so a cube targeted from two steps appears
							// twice.
							if(mdTransformation instanceof ClassifierMap)
								{
								ClassifierMap mdCM = (ClassifierMap)mdTransformation;


								List lTargets = mdCM.getClassifierTargets();
								Iterator iterTargets = lTargets.iterator();
								while(iterTargets.hasNext())
									{
									Classifier mdClassifier = (Classifier)iterTargets.next();
									if(mdClassifier instanceof Cube)
										{

										TypeInterface ti =
											Factory.getInstance().getTypeInterface("Cube");

										SimpleLogicalObject simpleCube = new SimpleLogicalObject(
											mdClassifier.getName(),
											mdClassifier.getFQID(),
											ti);

										relObjects.add(simpleCube);

										}
									}
								}

							}

							}

						}

					}
				else if(iRelationshipType == 1)
					{
					// JFJobs that the utility cannot turn into a logical object come back null and
					// are left out.
					List jfJobs = mdJob.getJFJobs();
					Iterator iterator = jfJobs.iterator();
					while (iterator.hasNext())
						{
						JFJob jfJob = (JFJob) iterator.next();
						SimpleLogicalObjectInterface simpleJfJob
							= PrivateObjectImportUtility.getLogicalFromJOMAObject(jfJob);
						if (simpleJfJob != null)
							relObjects.add(simpleJfJob);
						}
					}


				}

			catch (MdException mde)
				{
				// The MdException is wrapped only after the finally block has disposed the store.
				throw new LogicalTypeException(mde);
				}
			finally
				{
				mdStore.dispose();
				}

			}
		catch (RemoteException e)
			{
			throw new LogicalTypeException(e);
			}


		return relObjects;
		}
	}
