/*
 * Serves one OLAP axis's tuples from a sequential tuple cache. The cache is filled by the inner
 * TupleReader, which reads raw tuple strings from the data set and builds Tuple and TupleElement
 * objects. getTuples clamps each request to the axis and first tries the last result computed with
 * context (cTuples). Otherwise it reads from the tuple cache and then adds tuple context, span and
 * min/max coordinates. The constructor sizes the cache from PerformanceTuning settings chosen by
 * axis type. The reader also adjusts key ranges for look-ahead and tracks a read direction taken
 * from buffer hints.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.BufferHints;
import com.ralnoro.models.CacheException;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class AxisCache {

	/**
	 * constant used to generate a key for retrieving a value from Resource Bundle
	 */
	public static final String RB_KEY = "AxisCache."; //$NON-NLS-1$
	
	/**
	 * Sequential cache whose misses are filled by the TupleReader built in the constructor; every
	 * tuple lookup goes through it.
	 */
	private TupleCache tupleCache ;
	/**
	 * Supplies the performance tuning and holds ancestor and cube name state that TupleReader
	 * delegates to.
	 */
	private DataCache dataCache ;
	private AxisInterface axis;
	private IMDDataSet _mdDataSet = null ;
	private int nAxes  ;
	private String[][] propertyNames ;   
	private MetadataInterface metadata;
	/**
	 * Last tuple array with context computed by getTuples; it is reused only when it covers a
	 * whole later request and is cleared before each fresh read.
	 */
	TupleInterface[] cTuples = null;
	/**
	 * Axis tuple count read at construction; setAxis does not change it, and every range clamp in
	 * this class uses it.
	 */
	int tupleCount  ;
	/**
	 * Result set type; the value 1 makes getTuples return tuples without context and makes the
	 * reader store axis headers.
	 */
	private int contextType ;
	private int cacheType ;
	private static final int INVALID_TYPE = -2;
	
	/**
	 * Both buffer size and look-ahead come from the PerformanceTuning entry for this axis type.
	 * For example, on a 500 tuple axis a MAX_VALUE buffer becomes 500.
	 */
	public AxisCache(IMDDataSet cachedMdDataSet, DataCache dataCache, AxisInterface axis, int nAxes, int resultSetType, String[][] propertyNames, MetadataInterface metadata) throws OLAPException {
		this.contextType = resultSetType;
		this.axis = axis ;
		this.nAxes = nAxes ;
		this._mdDataSet = cachedMdDataSet ;
		this.propertyNames = propertyNames ; 
		this.dataCache = dataCache ;
		this.metadata = metadata;
		this.tupleCount = axis.getTupleCount() ;
		PerformanceTuning pf = dataCache.getPerformanceTuning() ;
		int cacheType = getType() ;
		
		// MAX_VALUE means the whole axis.
		int bufferSize = pf.getBufferSize(cacheType) ;
		if(bufferSize == PerformanceTuning.MAX_VALUE){
			bufferSize = tupleCount ;
		}
		int lookAhead = pf.getLookAhead(cacheType) ;
		if (lookAhead == PerformanceTuning.MAX_VALUE) {
			lookAhead = tupleCount ;
		}
		
		// The TupleReader is an inner instance, so it reads this object's data set, axis and tuple
		// count.
		tupleCache = new TupleCache(new TupleReader(), bufferSize, lookAhead, getSession(metadata), resultSetType, axis, propertyNames, metadata) ;
		// The look-ahead amount is still passed above; it is switched off here afterwards when
		// tuning disables it.
		if(!pf.isLookAheadEnabled(cacheType)) {
			tupleCache.disableLookAhead();
		}
	}
	
	
/**
    * This method retrieves the session that is specified when getConnection is invoked on
    * the metadata.
    * 
    * @param metadata
    * @return the ISession object or null if not found.
    */
    private ISession getSession(MetadataInterface metadata){ 
        ISession _session = null;
        try{
            // Any exception from getConnection is discarded, and a connection that is not an
            // ISession also gives null.
            Object o = metadata.getConnection();
            if(o instanceof ISession){
                _session = (ISession)o;
            }
        }catch(Exception ex){
        	
        }
        return _session;
    } 
    
    
	/**
	 * private method that gets the cached tuples from the tupleCache
	 * @param index
	 * @param count
	 * @return the cached tuples, or an empty array if the cache is empty
	 * @throws OLAPException
	 */
	private TupleInterface[] getCachedTuples(int index, int count) throws OLAPException{
		// An empty tuple cache yields this zero length array rather than null.
		TupleInterface[] cachedTuples = new TupleInterface[0];
		try{
			if(tupleCache.count() > 0){
				long[] keys = tupleCache.getCacheKeys();
				// An index of -12 starts at the lowest cached key. For example, with cached keys
				// 10..19 the start is 10.
				long start = (index == -12 ? keys[0] : index );
				// A count of -18 or -1 runs to the last cached key: with keys 10..19 and start 10,
				// cnt = 19 - 10 + 1 = 10.
				int cnt = ((count == -18 || count == -1) ? (int)(keys[keys.length-1] - start + 1) : count);
				long endIndex = start + cnt-1; 
				// Clamp the end to the last axis tuple and shrink cnt to match, so the copy below
				// never runs past the axis.
				if (endIndex > 0 && endIndex > (tupleCount-1)) {
					endIndex = (tupleCount-1) ;
					cnt = (int)(endIndex - start + 1);
				}
			    // The returned block can begin before start, so the position whose tuple index
			    // equals start is searched for. If none matches, si stays at start.
			    Object[] temp = tupleCache.getFromCache(start, endIndex, true);
				int si = (int)start ;
				for(int i = 0; i < temp.length; i++){
					if(start == ((TupleInterface)temp[i]).getTupleIndex()){
						si = i ;
						break;
					}
				}
				cachedTuples= new TupleInterface[cnt];
			    System.arraycopy(temp, si, cachedTuples, 0, cnt);
			}
			return cachedTuples;	
		}catch(CacheException ce){
			throw new OLAPException(ce);
		}

		
	}
	/**
	 * This method gets tuples from the axis; if the tuples are available in the tupleCache, they 
	 * are returned from there.
	 *		
	 * @return a list of retrieved <code>TupleInterface</code> objects
	 */
	  public TupleInterface[] getTuples(int index, int count) throws OLAPException {

		// A zero count or an empty axis returns an empty array before any cache access.
		if(count == 0 || tupleCount == 0){
			return new TupleInterface[0];
		}
	    if(index == -12 || count == -18){
	    	// Only the exact -12/-18 pair may return the stored cTuples as they are; a mixed pair
	    	// recomputes context over the cached tuples.
	    	if(cTuples != null && cTuples.length > 0 && index == -12 && count == -18){
	    		return cTuples;
	    	}
	    	cTuples = tupleCache.getTuplesWithContext(getCachedTuples(index, count));
	    	OLAPUtil.calculateSpan(cTuples);		    									
			OLAPUtil.calculateMinMaxCoordinates(cTuples);	    	
			return cTuples; 
	    }	
	    
	    // A count of -1 asks for the whole axis from index.
	    if(count == -1){
	    	count = tupleCount;
	    }
	    int endIndex = index + count - 1; 
		// Example: with 50 tuples, index 45 and count 10, endIndex is 54 and is clamped to 49, so
		// count becomes 5.
		if (endIndex > 0 && endIndex > (tupleCount-1)) {
			    endIndex = (tupleCount-1) ;
			    count = endIndex - index + 1;
		}
		 TupleInterface[] returnTuples = new TupleInterface[count];
		if(cTuples != null && cTuples.length > 0){
			for(int i=0; i<cTuples.length ; i++){
				// Reuse needs the matching start position; on a mismatch the loop stops and falls
				// through to a fresh read.
				if(index == cTuples[i].getTupleIndex()){
					// Reuse requires at least count stored tuples from position i, and the entry at
					// position i + count - 1 must carry tuple index endIndex.
					if(cTuples.length >= i + count && cTuples[i + count - 1].getTupleIndex() == endIndex){
						System.arraycopy(cTuples, i, returnTuples, 0, count);
						return returnTuples; 
					}
					break;
				}
			}
		}

		// Clear the stored result and the axis headers first; the reader sets headers again when
		// it builds tuples.
		cTuples = null;
		tupleCache.setAxisHeaders(null, null);

		try {
		    Object[] temp = tupleCache.getFromCache(index, endIndex, false);
		    // All currently cached tuples, used when they cover more than the block just read.
		    TupleInterface[] ct = getCachedTuples(-12, -18);
		    
		    // Use the full cached set instead of the fresh block when it is larger. Also use it
		    // when the block is larger but still fits in cache capacity, since the block is then
		    // presumably cached too.
		    if(ct.length > temp.length || ( (temp.length > ct.length) && tupleCache.getCacheCapacity() > temp.length)){
		    	temp = new TupleInterface[ct.length];
		    	System.arraycopy(ct, 0, temp, 0, ct.length);
		    }

			// Find the requested index inside temp; the copies below start there.
			int si = index ;
			for(int i = 0; i < temp.length; i++){
				if(index == ((TupleInterface)temp[i]).getTupleIndex()){
					si = i ;
					break;
				}
			}

		    // Without context the requested tuples are returned as they are.
			if (this.contextType == 1){
				System.arraycopy(temp, si, returnTuples, 0, returnTuples.length);				
				OLAPUtil.calculateMinMaxCoordinates(returnTuples);	
				return returnTuples;
			}
						
			// Context is computed over all of temp, not just the requested slice, and the result
			// is kept in cTuples for reuse.
			cTuples = tupleCache.getTuplesWithContext(temp);
			OLAPUtil.calculateSpan(cTuples);		    									
			OLAPUtil.calculateMinMaxCoordinates(cTuples);	
			System.arraycopy(cTuples, si, returnTuples, 0, returnTuples.length);
			// A block larger than the cache contents is not kept for reuse.
			if(temp.length > ct.length){
				cTuples = null;
			}
		    return returnTuples;
		} catch (CacheException ex) {
			throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
		}
	    
	  }

	  public SequentialCache getTupleCache() {
	    return tupleCache;
	  }
	  
	  /**
	   * Passes the new axis on to the tuple cache as well; tupleCount stays the construction-time
	   * value.
	   */
	  public void setAxis(AxisInterface axis) {
	    this.axis = axis;
	    tupleCache.setAxis(axis);
	  }


	  public AxisInterface getAxis() {
		return axis;
	  }
	  
	  public String[] getAxisHeaders() throws OLAPException {
	    return tupleCache.getAxisHeaders();
	  }

	  public String[] getUniqueLevelNames() throws OLAPException {
	    return tupleCache.getUniqueLevelNames();
	  }


	  public String[] getDimensionNames() throws OLAPException {
	    return tupleCache.getDimensionNames();
	  }

	  public String[] getHierarchyNames() throws OLAPException {
	    return tupleCache.getHierarchyNames();
	  }

	  public int getMaximumTupleDepth() throws OLAPException {
	    return tupleCache.getMaximumTupleDepth();
	  }

	  /**
	   * Maps the axis number to a PerformanceTuning axis type: -1 is slicers, 0 to 4 are columns
	   * through chapters, and any other number gives INVALID_TYPE.
	   */
	  private int getType() throws OLAPException {
		int axisNumber = (axis).getAxisNumber();
		int type;
		
		switch(axisNumber) {
			case -1:
			type = PerformanceTuning.SLICERS_AXIS_TYPE;
			break;
			case 0:
			type = PerformanceTuning.COLUMNS_AXIS_TYPE;
			break;
			case 1:
			type = PerformanceTuning.ROWS_AXIS_TYPE;
			break;
			case 2:
			type = PerformanceTuning.PAGES_AXIS_TYPE;
			break;
			case 3:
			type = PerformanceTuning.SECTIONS_AXIS_TYPE;
			break;
			case 4:
			type = PerformanceTuning.CHAPTERS_AXIS_TYPE;
			break;
			default:
			type = INVALID_TYPE;
		}
		return type;
		
	  }

	  public int getDirection() {
		// The cast relies on the tuple cache's secondary cache being the TupleReader given at
		// construction.
		return ((TupleReader)this.tupleCache.getSecondaryCache()).direction;
	  } 
		 
	  /**
	   * This inner class specifies the method(s) to use when populating the axis cache.
	   * 
	   */
	  public class TupleReader implements StaticCacheInterface {
		  /**
		   * Read direction, replaced by useBufferHints when a matching hint arrives.
		   */
		  int direction = 256;
		  
			  
	      /* (non-Javadoc)
       * @see com.ralnoro.models.StaticCacheInterface#getFromCache(long)
       */
      public Object getFromCache(long key) throws CacheException
      {
          // A single key is read as a one element range; an out-of-range key yields null.
          Object[] tuples = getFromCache(key, key, false);
          return tuples.length > 0 ? tuples[0] : null;
      }

      /* (non-Javadoc)
       * @see com.ralnoro.models.StaticCacheInterface#getFromCache(long[], boolean)
       */
      public Object[] getFromCache(long[] keys, boolean readCacheHint) throws CacheException
      {
          // Only the first and last keys are used, so the keys must be non-empty and ascending,
          // and the range between them is read in full.
          return getFromCache(keys[0], keys[keys.length-1], readCacheHint);
      }

	    /**
	     * Read the tuples for the specified start tuple & end tuple 
	     * @param startKey tuple number from 0..n
	     * @param endKey
	     * @return A list of <code>TupleInterface</code> that matches the range requested
	     */
	    public Object[] getFromCache(long startKey, long endKey, boolean readCacheHint) throws CacheException {    
	      try
	      {
		      // A range that starts below zero or ends past the last tuple returns an empty array
		      // instead of reading.
		      if ( (startKey >= 0) && endKey < tupleCount)
			      return(getTuplesWithoutContext((int)startKey, (int)endKey));
		      else return OLAPUtil.EMPTY_OBJECT_ARRAY ;
	      }
	      catch (OLAPException oe)
	      {
		      throw new CacheException(OLAPUtil.getExceptionMessage(oe)) ;
	      }
	    }

	    /**
		 *Method to retrieve the members from a region of an axis without the tuple context.
		 */
		private TupleInterface[] getTuplesWithoutContext(int startKey, int endKey) throws OLAPException{
		    TupleInterface[] tuples = null;
			// The data set reads every axis at once; only this axis gets a nonzero start and
			// count.
			int firstTuple[] = new int[nAxes];
			int maxTuples[] = new int[nAxes];
			boolean[] tuplePropInclusionMask =  OLAPUtil.EMPTY_BOOLEAN_ARRAY;
			StringSeqHolder axisTupleProps = new StringSeqHolder();
			LongSeqHolder axisNumRead = new LongSeqHolder();
			int axisNumber = axis.getAxisNumber();
			
			// The slicer axis is the last one in the data set.
			if(axisNumber == -1){
				axisNumber = nAxes-1;
			}

			for (int i = 0; i < nAxes; i++) {
				if(i == axisNumber){
				  firstTuple[i] = startKey;
				  // For example, keys 5..14 request 10 tuples starting at 5, never more than the
				  // axis holds.
				  maxTuples[i] = Math.min(endKey-startKey+1, tupleCount);
				}
				else {
					firstTuple[i] = 0;
					maxTuples[i] = 0;
				}
			}
			try {
				
				// ReadTuples fills one flat string sequence for all tuples and the per-axis counts
				// actually read.
				_mdDataSet.ReadTuples(firstTuple, maxTuples, tuplePropInclusionMask, axisTupleProps, axisNumRead);
			} catch (Exception ex) {
				throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
			}
			
			int[] numTuples = axisNumRead.value;
			// The number built is the smaller of what the server returned and the requested range
			// length.
			int cnt = Math.min(numTuples[axisNumber], Math.abs(endKey-startKey+1));
			tuples = new TupleInterface[cnt];
			int axisTuplePropsOffset = 0;
			String[] axisTupleProperties = axisTupleProps.value;
			// Each element takes five fixed strings and then one value per property name at its
			// depth. For example, at depth 2 with one property at depth 0 and none at depth 1, a
			// tuple uses 6 + 5 = 11 strings.
			int tupleDepth = ((Axis)axis).getTupleDepth();
			ArrayList uniqueLevelHeaders = new ArrayList(tupleDepth);
			for (int i = 0; i < tuples.length; i++) {
				String [] memberUniqueNames = new String[tupleDepth];
				String [] memberLabels = new String[tupleDepth];
				String [] levelUniqueNames = new String[tupleDepth];
				String [] levelDepths = new String[tupleDepth];
				String [] displayInfos = new String[tupleDepth];
				LinkedHashMap [] properties = new LinkedHashMap[tupleDepth];
				TupleElementType [] types = new TupleElementType[tupleDepth];		
				for (int j = 0; j < tupleDepth; j++) {
					memberUniqueNames[j] = axisTupleProperties[axisTuplePropsOffset];
					memberLabels[j] = axisTupleProperties[axisTuplePropsOffset+1];
					
					// A label prefixed with "&" carries a two character type marker.
					if(memberLabels[j].startsWith("&")){
						// The second character picks the type: T is total, S is subtotal, a digit
						// is measure. For a measure the same two-character prefix is removed from
						// the unique name.
						char c = memberLabels[j].charAt(1);
						if(c == 'T'){
							types[j] = TupleElementType.TOTAL;
						}else if(c == 'S'){
							types[j] = TupleElementType.SUBTOTAL;
						}else if(Character.isDigit(c)){
							types[j] = TupleElementType.MEASURE;
							memberUniqueNames[j] = memberUniqueNames[j].replaceFirst(memberLabels[j].substring(0,2), "");						
						}						
						// The two-character marker is removed from the label whatever its type.
						memberLabels[j] = memberLabels[j].substring(2, memberLabels[j].length());
			    	}
					levelUniqueNames[j] = axisTupleProperties[axisTuplePropsOffset+2];
					levelDepths[j] = axisTupleProperties[axisTuplePropsOffset+3];
					displayInfos[j] = axisTupleProperties[axisTuplePropsOffset+4];
					// A LinkedHashMap keeps property values in propertyNames order.
					properties[j] = new LinkedHashMap(propertyNames[j].length);
					


					for(int k = 0; k < propertyNames[j].length; k++){
						properties[j].put(propertyNames[j][k], axisTupleProps.value[axisTuplePropsOffset+5+k]);					

					}
					// Advance past this element's fixed fields and its property values to the next
					// element.
					axisTuplePropsOffset += 5 + propertyNames[j].length ;
				}

				 // Tuple indexes run consecutively from startKey.
				 tuples[i] = new Tuple(axis, startKey++);
				 TupleElementInterface[] tupleElements = new TupleElementInterface[tupleDepth];
				
				
				for(int j= 0; j < tupleDepth; j++){
					tupleElements[j] = new TupleElement(tuples[i], j, 
							memberUniqueNames[j], 
							memberLabels[j],
							levelUniqueNames[j], 
							levelDepths[j], 
							displayInfos[j], 
							properties[j], 
							types[j]);
					// Level headers and the maximum tuple depth come from the first tuple only.
					if(i == 0){
						uniqueLevelHeaders.add(levelUniqueNames[j]);
					}
				}
				((Tuple)tuples[i]).setElements(tupleElements);
				((Tuple)tuples[i]).setTupleDepth(tupleElements.length) ;
				if(i == 0){
					tupleCache.setMaximumTupleDepth(tuples[i].getElements(0, -1).length);
				}
			}	
			
			// Set the axis headers in the tuple cache.
			if (contextType == 1){
				tupleCache.setAxisHeaders(uniqueLevelHeaders, null);
			}
			return tuples;
		}


	public long[] computeCacheKeyRange(long requestedStart, long requestedEnd, int lookAheadAmount) throws CacheException {
	      long[] keys ;
	      int count = tupleCount ;
	      // An end of -1 or past the tuple count is clamped to the last tuple.
	      if ((requestedEnd == -1) || (requestedEnd > count)) {
	    	  	requestedEnd = count - 1 ;
	      }

	      // When both ends are already cached, no look-ahead is added.
	      if((tupleCache.cacheContainsKey((int)requestedStart)) && (tupleCache.cacheContainsKey((int)requestedEnd))){
	          	keys = SequentialCache.computeSequentialKeyRange(requestedStart, requestedEnd, 0);
	      }else{
	    	  int range = (int)(requestedEnd - requestedStart);
	    	  // A request longer than the look-ahead keeps its end and passes the look-ahead
	    	  // through.
	    	  if (lookAheadAmount > 0 && range > lookAheadAmount) {
	    		  if(range > count) {
		    		  requestedEnd = count - 1 ;
	    		  }
	    	  }else {
	    		  // A shorter request is widened to the look-ahead length and look-ahead is then
	    		  // zeroed. For example, with 100 tuples, start 10, end 12 and look-ahead 20, the
	    		  // end becomes 29. A range equal to the look-ahead, or a look-ahead of zero or
	    		  // less, is left unchanged.
	    		  if (lookAheadAmount > 0 && (range < lookAheadAmount)) {
	    			  if (requestedStart + lookAheadAmount > count) {
	    				  requestedEnd = count - 1 ;
	    			  }else {
	    				  requestedEnd = requestedStart + lookAheadAmount - 1 ;
	    			  }
	    			  lookAheadAmount = 0 ;
	    		  }
	    	  }
	    	  keys = SequentialCache.computeSequentialKeyRange(requestedStart, requestedEnd, lookAheadAmount);
	      }

	      return keys ;
	}

	/**
	 * The reader stores no entries, so the key, containment and count queries report nothing
	 * cached.
	 */
	public long[] getCacheKeys() throws CacheException { return null; }


	public boolean cacheContainsKey(long key) throws CacheException { return false; }


	public int getCacheKeyUse() { return 0; }


	public void configureCache(int cacheSize, int aheadAmount, int agingScheme, int capacity, int refreshMode) throws CacheException {}


	public void useBufferHints(BufferHints hints) {
		// Walks the whole hint chain; the last hint with code 16384 sets the direction.
		while (hints != null){
			if(hints.what == 16384){
				direction = hints.how;
			}
			hints = hints.moreHints ;
		}
	}


	public int count() { return 0; }


	public StaticCacheInterface getSecondaryCache() { return null; }
	
	/**
	 * Ancestor info and the cube name hint are held by the shared DataCache, not by the reader.
	 */
	public void setAncestorInfo( String level, int direction, Map cachedProp) throws OLAPException{
		dataCache.setAncestorInfo( level,  direction,  cachedProp);
	}
	
	public Map getAncestorInfo( String level, int direction) throws OLAPException{
		return dataCache.getAncestorInfo( level,  direction);
	}
	

	public void setCubeNameHint(String cubeName) {
		dataCache.setCubeNameHint(cubeName);
	}
	
	public String getCubeNameHint() {
		return dataCache.getCubeNameHint();
	}
	
	}
}
