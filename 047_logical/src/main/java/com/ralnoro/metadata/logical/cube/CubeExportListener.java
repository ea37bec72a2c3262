package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.jobcube.JobCubeExportItem;
import com.ralnoro.metadata.logical.olapschema.OLAPSchemaConnectionType;
import com.ralnoro.metadata.logical.table.TableConnectionType;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The CubeExportListener class is used when exporting a Cube metadata object that can be used as a source to 
 * build Cube metadata objects.
 *
 */
public class CubeExportListener extends AbstractExportListener 
{
	/**
	 * Fetch template for getMetadataAllDepths. It follows Cube to its target classifier maps, then
	 * their steps, activities and jobs, which is the path walked below to find the cube's build
	 * job.
	 */
	public static final String CUBE_DEPENDENCIES_TEMPLATE =
		"<Templates><Cube><TargetClassifierMaps/></Cube>" +
		"<ClassifierMap><Steps/></ClassifierMap>" +
		"<TransformationActivity><Jobs/></TransformationActivity>" +
		"<TransformationStep><Activities/></TransformationStep>" +
		"</Templates>";

	/**
	 * <p>
	 * The connection object types for this Cube export operation.
	 */
	protected static final Class[] CONNECTION_TYPES = new Class[] 
	{
		OLAPSchemaConnectionType.class,
		TableConnectionType.class
	};
	
	/**
	 * <p>
	 * Constructor
	 */
	public CubeExportListener(TransportableTypeInterface itype) 
	{
		super(itype);
	}
	
	/**
	 * <p>
	 * @see com.ralnoro.metadata.promotion.AbstractExportListener#createExportItem(java.lang.String, java.lang.String,
	 * com.ralnoro.metadata.logical.TransportableTypeInterface)
	 */
	public ExportItemInterface createExportItem(String sName, String sExportID, TransportableTypeInterface itype)
	{
		return new CubeExportItem(sName, sExportID, itype);
	}
	
	/**
	 * <p>
	 * @see com.ralnoro.metadata.promotion.ExportListener#getConnectionTypes()
	 */
	public Class[] getConnectionTypes()
	{
		// Every caller gets this same static array instance.
		return CONNECTION_TYPES;
	}
	
	/**
	 * <p>
	 * @see com.ralnoro.metadata.promotion.ExportListener#analyzeObjectsToExport(com.ralnoro.metadata.promotion.ExportOperationInterface, java.util.List)
	 */
	public int analyzeObjectsToExport(ExportOperationInterface operation, List objects) throws MdException
	{
		// For each selected cube, find the build job reachable through its first target map, and
		// require a "Job.CubeBuild" item with the same ID in this export. Cubes without one are
		// collected and reported together after the loop. A version or generation failure throws
		// at once for that cube. Returns 0 when every cube passes.
		int rc = 0;
		String cubeNames = new String();
		boolean longListOfCubes = false;
		boolean errorNoMatchingJobs = false;
		
		MdObjectStore mdStore = null;
		try
		{
			// The finally block disposes this store on every exit, including the early return of
			// 8.
			mdStore = operation.getMetadataFactory().createObjectStore(null, "CubeExportListener.analyzeobjectsToExport");
			//Loop through the objects to export to see whether we have all the jobs
			for(int i=0; i<objects.size(); i++)
			{
				//Pull the selected Cube object to export
				CubeExportItem cubeExportItem = (CubeExportItem)objects.get(i);
				//If the cube has jobs, store the last one found here
				SimpleLogicalObject jobForCube = null;
				UsageVersion usageVersion;
				com.ralnoro.metadata.remote.Cube nextGeneration;
				//Get information about the cube
				try
				{
					int iOptions  = 284;
					com.ralnoro.metadata.remote.Cube mdCube = (com.ralnoro.metadata.remote.Cube)operation.getMetadataFactory().getOMIUtil().
						getMetadataAllDepths(mdStore, "Cube", cubeExportItem.getID(), null, null, CUBE_DEPENDENCIES_TEMPLATE, iOptions);
					// A cube that cannot be read returns 8 without an exception.
					if (mdCube==null)
					{
						rc = 8;
						return rc;
					}
					
					//Check the version
					usageVersion = UsageVersion.decode(mdCube.getUsageVersion());

					//Check if this is the current generation
					nextGeneration = mdCube.getNextGeneration();
					
					//Get the first classifier map of the cube (will be a target)
					List lmaps = mdCube.getTargetClassifierMaps( );
					if (!lmaps.isEmpty())
					{
						// Only the first target map is examined. Jobs reached through any other
						// map are never matched.
						ClassifierMap mdCM = (ClassifierMap)lmaps.get(0);
						List lSteps = mdCM.getSteps();
						Iterator iterSteps = lSteps.iterator();
						while(iterSteps.hasNext())
						{
							TransformationStep mdStep = (TransformationStep)iterSteps.next();
							List lTAs = mdStep.getActivities();
							Iterator iterTAs = lTAs.iterator();
							while(iterTAs.hasNext())
							{
								TransformationActivity mdActivity = (TransformationActivity)iterTAs.next();
								List lJobs = mdActivity.getJobs();
								Iterator iterTargets = lJobs.iterator();
								while(iterTargets.hasNext())
								{
									Job mdJob = (Job)iterTargets.next();
									TypeInterface ti = Factory.getInstance().getTypeInterface("Job.CubeBuild");
									jobForCube = new SimpleLogicalObject(mdJob.getName(), mdJob.getFQID(), ti);
								}
							}
						}
					}
				}
				catch (RemoteException e)
				{
					throw new MdException(e);
				}
				catch ( LogicalTypeException le)
				{
					throw new MdException(le);
				}
				
				//Now go to the export items hashmap and get the build cube jobs
				Map items = operation.getExportItems();
				boolean found = false;
				//Get all jobs
				List jobs = (List)items.get("Job.CubeBuild");
				// If no "Job.CubeBuild" list is exported, or the cube had no job (jobForCube is
				// null), found stays false and the cube is reported.
				if (jobs!=null)
				{
					for(int j=0; j<jobs.size() && !found; j++)
					{
						JobCubeExportItem cubeItem = (JobCubeExportItem)jobs.get(j);
						if ((jobForCube!=null) && (cubeItem.getID().equals(jobForCube.getID())))
						{
							found = true;
						}
					}
				}

				//If no matching job is being exported, record this cube
				if (!found)
				{
					//Add to a list of cubes with no matching job
					rc = 8;
					errorNoMatchingJobs = true;
					//Limit 2000 chars. 
					if (cubeNames.length()>2000)
					{
						// Names stop being added once the text is longer than 2000 characters. The
						// name that crosses the limit is kept. From then on the longer-list
						// message is used.
						longListOfCubes = true;
					}
					else
					{
						if (cubeNames.length()!=0)
						{
							cubeNames = cubeNames + ", " + cubeExportItem.getName();
						}
						else
						{
							cubeNames = cubeNames + cubeExportItem.getName();
						}
					}
				}
				//Check if this is a valid cube that can be exported
				if ((usageVersion.equals(new UsageVersion(4, 0))) || 
					(usageVersion.equals(new UsageVersion(4, 1))) ||
                    usageVersion.equals(new UsageVersion(5, 0))
                    )
				{
					//Check if this cube is a current generation
					if (nextGeneration!=null)
					{
						// Versions 4.0, 4.1 and 5.0 are exported only if they are the current
						// generation. A cube with a next generation ends the whole analysis.
						rc = 8;
						String msg = RB.getStringResource("CubeExportListener.CubeIsNotCurrentGeneration.fmt");
						throw new MdException(UtilMisc.getMessage(msg, cubeExportItem.getName()));
					}
				}
				else
				{
					//Do not let export this cube
					rc = 8;
					// Any other usage version ends the whole analysis.
					String msg = RB.getStringResource("CubeExportListener.VersionNotSupported.fmt");
					throw new MdException(UtilMisc.getMessage(msg, cubeExportItem.getName()));
				}
			}
			
			//If there are cube without matching jobs then return error
			if(rc==8)
			{
				// rc can only be 8 here because of a missing job, since every other path that sets
				// 8 returns or throws.
				if (errorNoMatchingJobs)
				{
					String msg = "";
					if (longListOfCubes)
					{
						msg = RB.getStringResource("CubeExportListener.JobsNotExportedError2.fmt");
					}
					else
					{
						msg = RB.getStringResource("CubeExportListener.JobsNotExportedError.fmt");
					}
					// cubeNames is a comma-separated list, for example "Sales, Stock".
					throw new MdException(UtilMisc.getMessage(msg, cubeNames));
				}
			}
		}
		catch (RemoteException e)
		{
			throw new MdException(e);
		}
		finally
		{
			try
			{
				// Null when createObjectStore itself threw.
				if (mdStore!=null)
					mdStore.dispose();
			}
			catch (RemoteException e)
			{
				// An exception from dispose replaces any exception already propagating.
				throw new MdException(e);
			}
		}
		
		return rc;
	}
}
