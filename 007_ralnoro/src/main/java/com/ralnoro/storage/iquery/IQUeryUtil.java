package com.ralnoro.storage.iquery;

import com.ralnoro.dataselectors.MetadataProvider;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.util.BusinessQueryOLAPUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.sasmdx.OLAPDataSet;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Utility class for IQuery.
 */
public class IQUeryUtil 
{
	/**
	 * Keeps cache of already used metadata, so we don't go recollecting every time.
	 */
	private static final Map mapMetaDataCache = Collections.synchronizedMap(new LinkedHashMap(1000, .75f, true));
	
	private IQUeryUtil() {}
	
	/**
	 * Returns whether the data item is a time dimension.
	 * 
	 * @param businessModel The business model containing the data item.
	 * @param businessDataItem The data item to check on.
	 * @return Whether the data item is a time dimension.
	 * @throws OLAPException If there's an error going against OLAP.
	 */
	public static boolean isTimeDimension(BusinessModel businessModel, DataItem businessDataItem) throws OLAPException
	{
		boolean isDateTime = false;	
		/* Dimension type 1 is the time dimension. */
		if(getDimensionType(businessModel, businessDataItem) == 1)
		{
			isDateTime = true;
		}
		
		return isDateTime;
	}
	
	/**
	 * Returns the dimension type of the data item.
	 * 
	 * @param businessModel The business model containing the data item.
	 * @param businessDataItem The data item to check on.
	 * @return The dimension type of the data item, 4 if it can't be determined.
	 * @throws OLAPException If there's an error going against OLAP.
	 */
	public static int getDimensionType(BusinessModel businessModel, DataItem businessDataItem) throws OLAPException
	{
		// Returned when there is no cube, no metadata or no matching dimension, or on
		// MetadataException. An OLAPException from getDimension still propagates.
		int dimType = 4;
	
		try
		{	  	   	
	   		// The class is resolved on first use. Concurrent first calls may each resolve it, and
	   		// they assign the class for the same name.
	   		List dataSourceCubes = businessModel.getObjects(1, dataSourceCubeClass == null ? (dataSourceCubeClass = IQUeryUtil.classForName("com.ralnoro.iquery.metadata.business.DataSourceCube")) : dataSourceCubeClass);
	   		if(!dataSourceCubes.isEmpty())
	   		{
		    	/* Get the cube name and then the OLAP metadata. */
				DataSourceCube dataSourceCube = (DataSourceCube)dataSourceCubes.get(0);
				String cubeName = dataSourceCube.getCube().getCubeName();
					
				MetadataInterface metadata = MetadataProvider.getMetadata(businessModel);
				if(metadata != null)
				{
					businessDataItem.getExpression();
					String dimName = BusinessQueryOLAPUtil.getDimensionName(businessModel, businessDataItem);
					
					Filter filter = new Filter();
					filter.setCubeName(cubeName);
					filter.setDimensionName(dimName);
					DimensionInterface dimension = metadata.getDimension(filter);
					if(dimension != null)
						dimType = dimension.getType();
				}
	   		}
		}
		catch(MetadataException e)  
		{
			// Keep the default dimension type.
		}
			
		return dimType;
	}


	/**
	 * Returns the levels for the given business model data item
	 * @param diBusinessModel the data item to return the levels for
	 * @return the levels of the data item's hierarchy, or null if they can't be determined
	 */
	public static LevelInterface[] getLevels(DataItem diBusinessModel) {
		LevelInterface[] levels = null;
		if(diBusinessModel != null){
			try {
				BusinessModel busModel = diBusinessModel.getBusinessModel();
				List dataSourceCubes = busModel.getObjects(1, dataSourceCubeClass == null ? (dataSourceCubeClass = IQUeryUtil.classForName("com.ralnoro.iquery.metadata.business.DataSourceCube")) : dataSourceCubeClass); 
		   		if(dataSourceCubes.isEmpty() == false)
		   		{
		   			DataSourceCube dataSourceCube = (DataSourceCube)dataSourceCubes.get(0);
		   			String cubeNameForDataItem = dataSourceCube.getCube().getCubeName();
		   				MetadataInterface metadata = MetadataProvider.getMetadata(busModel);
		   				if(metadata != null)
		   				{
		   					diBusinessModel.getExpression();
		   					String hierarchyName = BusinessQueryOLAPUtil.getHierarchyName(busModel, diBusinessModel);
		   					Filter filter = new Filter();
		   					filter.setCubeName(cubeNameForDataItem);
		   					filter.setUniqueHierarchyName(hierarchyName);
		   					try {
		   						// On an OLAPException the levels stay null.
		   						levels = metadata.getLevels(filter);
		   					} catch (OLAPException e) {}    	
		   				}
		   		}
			}
			catch(MetadataException e)  
			{
				// The levels stay null.
			}
		}
		return levels;
	}

    /**
     * Gets the meta data for the information map that refers to the given entityKey.
     * @param entityKey the entity key of the information map for which you want the meta data.
     * @param modifyTime the modify time of the information map for which you want the meta data. 
     * @param repos the repository containing the information map to search for the meta data
     * @return the meta data (an InformationMapMetaData) for the information map.
     */
    public static InformationMapMetaData getInfoMapMetaData(String entityKey, long modifyTime, RepositoryInterface repos) {
        if(entityKey == null){
            return null;            
        }
        InformationMapMetaData to_return = null;
        // The key joins the entity key with the modify time, so "abc" and 123 give "abc123". A
        // newer modify time misses the cache, and the older entry stays until it is evicted.
        String token = entityKey+modifyTime; //only retrieve again if modification time is newer      
        try{
        	// Locks the synchronized map's own monitor for the whole lookup, fetch, put and
        	// eviction, so two callers missing on the same token do not both fetch and insert. The
        	// repository fetch runs under this lock, so concurrent callers wait for each other.
        	synchronized (mapMetaDataCache)
        	{
	            to_return = (InformationMapMetaData)mapMetaDataCache.get(token);
        	
        		if(to_return != null){
        			return to_return;
        		}        		
	            // Checked only on a miss, so cached entries are still returned without a
	            // repository.
	            if(repos == null){
	                return null;
	            }
	            Object object = repos.fetch(entityKey);
	            // Nothing is cached when the fetched object is not a BriefInformationMap or has no
	            // structure, so the next call fetches again.
	            if (object instanceof BriefInformationMap) {
	                BriefInformationMap infoMap = (BriefInformationMap) object;                
	                StructureOfData structure = infoMap.getStructure();
	                if(structure != null){
	                    to_return = new InformationMapMetaData();
	                    to_return.setOLAP(structure.isOLAP());
	                    to_return.setRelational(structure.isRelational());   
	                    mapMetaDataCache.put(token, to_return);
	                    // Once the cache reaches 500 entries, the 100 least recently used are
	                    // dropped, leaving 400.
	                    enforceCacheMaxSize(mapMetaDataCache, 500, 100);
	                }
	            }
	        }
        }
        catch (ServiceException se) 
        {
        	// Fetch failures are logged and the method returns null.
        	getLog().error(se);
        } 
        catch (RemoteException re) 
        {
        	getLog().error(re);
        }
        
        return to_return;
    }
    
    /**
	 * Makes sure the cache isn't more than the max. If it is then the oldest numToRemove entries are removed from
	 * the cache.
	 * @param cache the cache to enforce the cache on
	 * @param max maximum number of items, can be bigger, not less then numToRemove
	 * @param numToRemove entries to remove, can be less then, not bigger then max
	 * Nothing happens if cache.size() < max
	 */
	private static void enforceCacheMaxSize(Map cache, int max, int numToRemove)
	{
		int size = cache.size();
		// Eviction already happens at exactly max entries, not only above it.
		if(size < max)
			return;
		int count = 0;
		// Removing through the key set iterator also removes the map entries. The caller must hold
		// the lock on mapMetaDataCache, because iterating a synchronized map is not guarded by the
		// map itself.
		for(Iterator iter = mapMetaDataCache.keySet().iterator(); iter.hasNext(); )
		{
			iter.next();
			iter.remove();
			// Stops after numToRemove removals. If the map holds fewer entries, it is emptied.
			if(++count >= numToRemove)
				return;
		}
	}

    /** The logger. */
    private static Log log = null;
    
    /**
     * Gets the logger.
     * @return a Log object.
     */
    private static final Log getLog() 
    {
        if (log == null)
		{
			log = Log.getInstance(IQUeryUtil.class.getName());
		}
        return log;
    }	
    
	
	public static void main(String[] args) {
	}
	
	/**
	 * Gets the first or last member in a time level via MDX calls.
	 * Uses OPENINGPERIOD for first (true passed) and CLOSINGPERIOD for last (false passed).
	 * 
	 * @param isFirstWanted Whether the method will return the first (true) or last (false).
	 * @param cubeName Cube name containing the time level.
	 * @param uniqueLevelName Unique name for the time level in which to get the first or last member.
	 * @param connection Connection object that will be used to run the MDX query
	 * @return The unique name of the first or last member, or null if it can't be determined.
	 */
	public static String getFirstLastMemberUniqueNameViaMDX(boolean isFirstWanted, String cubeName, String uniqueLevelName, Object connection){
		String firstLastMemberUniqueName = null;
		
		StringBuffer query = null;
		
		if(cubeName != null	&& !cubeName.trim().equals(""))
		{
			if(uniqueLevelName != null	&& !uniqueLevelName.trim().equals(""))
			{
				if(connection != null)
				{
					query = new StringBuffer("SELECT ");
					if(isFirstWanted)
						query.append("OPENINGPERIOD(");
					else
						query.append("CLOSINGPERIOD(");
					// For true, "[Time].[Year]" and "Cube" this builds "SELECT
					// OPENINGPERIOD([Time].[Year]) ON COLUMNS FROM [Cube]". The level name is
					// inserted as given, and the cube name is bracketed here.
					query.append(uniqueLevelName).append(") ON COLUMNS FROM ").append("[").append(cubeName).append("]");
				}
			}
		}
		
		// A blank name or a null connection returns null without running a query.
		if(query == null)
			return firstLastMemberUniqueName;
		
		OLAPDataSet olapDataSet = null;
		try
		{
			olapDataSet = new OLAPDataSet(connection, query.toString());			
			
			AxisInterface columnAxis = olapDataSet.getResultSetMetadata().getAxes(0, 1)[0];
			TupleInterface[] tempTuples = columnAxis.getTuples(0, -1);
			if(tempTuples.length > 0)
			{
				// The member name is taken from the first element of the first column tuple.
				TupleElementInterface[] tupleElements = tempTuples[0].getElements(0, -1);
				if(tupleElements.length > 0)
					firstLastMemberUniqueName = tupleElements[0].getName();
			}
		}
		catch (OLAPException ole){}
		finally
		{
			// The dataset is closed even when the query fails. Close errors are ignored so they do
			// not replace the result.
			try{
				if(olapDataSet != null)
					olapDataSet.close();
			}catch (OLAPException e){}
		}
		
		return firstLastMemberUniqueName;
	}
	
	
	static Class dataSourceCubeClass;
	
	static Class classForName(String className) {
	        try {
	                return Class.forName(className);
	        } catch (ClassNotFoundException e) {
	                // Rethrows as an Error so callers need not declare ClassNotFoundException. It
	                // is not caught by the MetadataException handlers.
	                throw new NoClassDefFoundError(e.getMessage());
	        }
	}

}
