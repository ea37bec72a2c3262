package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.cube.CubeImportItem;
import com.ralnoro.metadata.logical.server.AppServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.util.UsageVersion;

import java.util.Iterator;
import java.util.List;

/**
 * Before import, checks that each job-cube is at usage version 1.0 and that the cube it names is
 * among the items being promoted.
 */
public class JobCubeImportListener
	extends AbstractImportListener
{

	protected static final Class[] CONNECTION_TYPES = new Class[]
		{
		AppServerConnectionType.class,
	};

	 public JobCubeImportListener(TransportableTypeInterface ti)
	  {
			super(ti);
	  }

	  public Class[] getConnectionTypes()
  {
			return CONNECTION_TYPES;
	  }

	  public ImportItemInterface createImportItem(String sName,
										  String sID,
										  TransportableTypeInterface ti)
		{
		return new JobCubeImportItem(sName, sID, ti);
	}

	public int analyzeObjectsToImport(ImportOperationInterface importOperation,
								  List objects)
	throws com.ralnoro.metadata.promotion.MetadataPromotionException
	{
		int iRC = 0;
		Iterator iterImportItems = objects.iterator();
		//loop through all objects that will be promoted, check for
	    //version and cube dependency.
		while (iterImportItems.hasNext() && iRC == 0)
		{
			JobCubeImportItem jobcubeImportItem =
				(JobCubeImportItem)iterImportItems.next();
			UsageVersion version = jobcubeImportItem.getUsageVersion();

			// The first item with another version throws and stops the check of the remaining
			// items.
			if(!version.equals(new UsageVersion(1, 0)))
		  {
				iRC = 8;
				String sMessage =
				RB.getStringResource(
				 "JobCubeImportListener.VersionNotSupported.fmt");

				throw new MetadataPromotionException(
										UtilMisc.getMessage(sMessage,
										jobcubeImportItem.getName()));
			}

		  // need to verify there is a cube existing in the target for
		  // jobcube to be successful if there is not an existing cube
		  // promotion
		  // first get the name of the cube that is for this job to
		  // do this, I need to know the location of the cube name
		  // in the importItem.
		  List connectionPoints = jobcubeImportItem.getConnectionPoints();
		  boolean cubeFound = false;
		  String cubeName = "";
		  for(int i=0;i<connectionPoints.size() && !cubeFound;i++)
		  {
			 ConnectionPointInterface conn =
			   (ConnectionPointInterface)connectionPoints.get(i);

			 // Only connection points of public type Cube carry the cube name, and others are
			 // skipped.
			 String publicType = conn.getPublicType();
			 if((publicType != null) && (publicType.equals("Cube")))
			 {
				// Expects the form *[@Name='<name>'], so "*[@Name='Sales']" gives "Sales". A
				// string shorter than the prefix, or one lacking "']", makes substring throw.
				String sCubeSearch = conn.getSourceSearchString();
				String temp =
					sCubeSearch.substring("*[@Name='".length());
				cubeName = temp.substring(0,
					temp.indexOf("']"));

				// does this cube name exist in the promotions?
				List allObjects = importOperation.getAllPromotionItems();
				for(int j=0;j<allObjects.size() && !cubeFound;j++)
				{
					DefaultImportItem item =
					(DefaultImportItem)allObjects.get(j);
			  	 // The match is on the cube's original name, with exact, case-sensitive
			  	 // comparison.
			  	 if((item instanceof CubeImportItem) &&
				   (item.getOriginalName().equals(cubeName)))
				 {
					cubeFound = true;
				 }
			   }
			  }
		   }

		   // Also thrown when no Cube connection point exists, and then the message carries no
		   // cube name.
		   if(!cubeFound)
		   {
				String sMessage = RB.getStringResource(
					"JobCubeImportListener.CubeNotImportedError.fmt");
				throw new MetadataPromotionException(
					UtilMisc.getMessage(sMessage, cubeName));
		}
	}

	  return iRC;
}

}
