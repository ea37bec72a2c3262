/*
 * Rewrites the tuples of one OLAP axis so that, where the members in a tuple column do not all
 * share one known parent, a contextual element holding each member's parent is inserted before it.
 * getTuplesWithContext walks the columns from last to first and keeps each column's deepest
 * distinct members. It drops those whose ancestor info the TupleReader (the secondary cache)
 * already holds and sends an ANCESTOR query for the rest. needContext then decides and hasContext
 * inserts the context elements. Afterwards processTotals places the level names of totals and
 * setAxisHeaders rebuilds the hierarchy, dimension, label and unique-level-name arrays that the
 * public getters return.
 */
package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.models.SequentialCache;
import com.ralnoro.models.StaticCacheInterface;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.DimensionInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.IntHolder;

public class TupleCache extends SequentialCache{

	/**
	 * Zero makes setAxisHeaders look each level up in the metadata; any other value fills every
	 * header array with empty strings.
	 */
	private int contextType;
	private AxisInterface axis; 
	/**
	 * Indexed by tuple column; the length of a row sets the record size of each member in query
	 * results, which is five fixed values plus one per property.
	 */
	private String[][] propertyNames; 
	private String cubeName; 
	private MetadataInterface metadata;
	private ISession _session; 
	/**
	 * Same object as the secondary cache, used to hold parent properties keyed by member name and
	 * ancestor distance, and to supply the cube name hint.
	 */
	private AxisCache.TupleReader tupleReader; 
	private int tupleCount;  
	private String[] dimNames;
	private String[] hierNames; 
	private String[] axisHeaders; 
	private String[] uniqueLevelNames; 
	/**
	 * -1 means not yet known; createContextTuple sets it to the widened tuple depth and
	 * setAxisHeaders sets it to the header count.
	 */
	private int maximumTupleDepth; 

	private StringBuffer mdxStatement;
	/**
	 * Distance passed both to ANCESTOR in the query and to every ancestor-cache lookup, so the two
	 * stay keyed alike; reset to 1 on each contextualization pass.
	 */
	int ancestor; 
	
	
	public TupleCache(StaticCacheInterface secondaryCache, 
			int maxSize, int lookAheadSize, ISession _session, 
			int contextType, 
			AxisInterface axis, String[][] propertyNames, MetadataInterface
			metadata) throws OLAPException {
		super(secondaryCache, maxSize, lookAheadSize);
		this.contextType = contextType ; 
		this.axis = axis; 
		this.tupleCount = axis.getTupleCount(); 
		this.propertyNames = propertyNames;
		this._session  = _session; 
		// The secondary cache must be an AxisCache.TupleReader, otherwise this cast throws
		// ClassCastException.
		this.tupleReader = (AxisCache.TupleReader) secondaryCache; 
		this.maximumTupleDepth = -1;  
		this.metadata = metadata; 
	}

	

	/**
	 * Returns a new array in which tuples may be replaced by widened copies; the input array
	 * itself is only read.
	 */
	TupleInterface[] getTuplesWithContext(Object[] tuples) throws OLAPException {
    ancestor = 1; 
		TupleInterface[] currentTuples = new TupleInterface[tuples.length];
		if(tuples != null && tuples.length > 0 ) {
			System.arraycopy(tuples, 0, currentTuples, 0, currentTuples.length); 
		}
		else return currentTuples; 

		boolean isContextDefined = false, anyContextDefined = false; 
		int tupleDepth = ((Axis) axis).getTupleDepth(); 

		List uniqueLevelHeaders = new ArrayList(); 

		ISession sessionToUse = _session;
		if(sessionToUse == null) {
			sessionToUse = RemoteMetadata.createSession(this.metadata); 
		}

		List elementList = new ArrayList();

		mdxStatement = new StringBuffer(); 
		List totalList = new ArrayList();

		// Columns are walked from last to first because inserting at column i shifts only the
		// columns after it, so the indices still to be visited stay valid.
		for(int i=tupleDepth-1; i>=0; i--) {

			isContextDefined = false;  
			boolean isSameParent = true; 
			elementList.clear();  
			int maxDepth =1, minLDepth = 1;  
			for(int j=0; j< currentTuples.length; j++ ) { 

				// Tuples whose preceding element is already a context member are left out of this
				// column's analysis.
				if(i> 0 && currentTuples[j].getElement(i-1).isContextual() ) {	
					continue; 
				}
				TupleElementInterface element = currentTuples[j].getElement(i);

				String levelName = element.getUniqueLevelName(); 

				// Totals are prepended to totalList and skipped here; processTotals places their
				// level names once all columns are done.
				if(element.getType() == TupleElementType.TOTAL || element.getType() == TupleElementType.SUBTOTAL) {
					totalList.add(0,  element);
		        	continue;
				}
				if(!uniqueLevelHeaders.contains(levelName)) {
					uniqueLevelHeaders.add(0, levelName);
				}
				// maxDepth starts at 1 and only members deeper than minLDepth are kept. For depths
				// 2, 3, 3 the list becomes [2], then [first 3], then both depth-3 members, so it
				// ends up holding the distinct deepest members.
				int levelDepth = element.getLevelDepth();
				/* We have to get the minimum depth of all the elements in the column
				 * under consideration to contextualize them. unless we find the minimum 
				 * no elements can be contextualized. 
				 */
				if(levelDepth < minLDepth) minLDepth = levelDepth; 
				if(levelDepth ==  maxDepth) {	
					/*There is no need to pour in same element multiple times */
					if( elemBelongsTo(elementList, element.getName()) <0 && levelDepth > minLDepth) {
						// A continued member repeats the one above it, so only the first row or a
						// non-continued member adds a new entry.
						if(j == 0 || (j>0 &&  !element.isContinued())) elementList.add(element); 
					}
				}	
				else if( levelDepth > maxDepth) {
					elementList.clear();
					elementList.add(element);
				}
				if(levelDepth > 0 && levelDepth < maxDepth) {
					if(isSameParent) 
						isSameParent = false;
				}
				maxDepth = Math.max(levelDepth, maxDepth); 
			}

			/* elements whose ancestor info is already cached need no query */  
			TupleElementInterface[] elementArray = 	
				(TupleElementInterface[]) elementList.toArray(new TupleElementInterface[0]);
			// Loops over an array snapshot so that removing cached members from elementList does
			// not disturb the iteration.
			for(int l=0; l< elementArray.length; l++) {
				if(
						tupleReader.getAncestorInfo(elementArray[l].getName(), ancestor) != null

					)
				elementList.remove(elementArray[l]); 
			}

			String[] axisTupleProperties = null;

			// No query is sent when every deepest member already has cached ancestor info; the
			// later checks then read from the cache only.
			if(elementList.size() >= 1 ) {
				axisTupleProperties = executeParentQuery(sessionToUse, elementList);
			}

			boolean needContext;
			// needContext only decides; hasContext performs the insertion and also stores newly
			// queried parents in the cache.
			needContext = needContext(currentTuples, i, axisTupleProperties,
					elementList, maxDepth);
			if(needContext) {	 
				isContextDefined = hasContext(i, currentTuples, axisTupleProperties, elementList,
						maxDepth);
				if(isContextDefined) anyContextDefined = isContextDefined; 
			}

			/* a context element was inserted at i, so revisit this column */
			if(isContextDefined) i++;  
		}

		/* Since totals uniquelevelnames have to be inserted where appropriate. */ 
		if(!totalList.isEmpty()) {
			processTotals(totalList,uniqueLevelHeaders, currentTuples);
		}
		// Headers are built on the first pass that finds level names, and rebuilt whenever any
		// context element was inserted, since the column count changed.
		if(uniqueLevelHeaders.size() > 0 && axisHeaders == null || anyContextDefined) {
			// For axis number -1 the first tuple is passed so setAxisHeaders also sets the element
			// types of that tuple.
			if(axis.getAxisNumber() == -1) {	
				setAxisHeaders(uniqueLevelHeaders, currentTuples[0]);
			}
			else { 
				setAxisHeaders(uniqueLevelHeaders, null);
			}
		}
		RemoteMetadata.closeSession(sessionToUse);
		return currentTuples; 
	}
	/**
	 * A total level name not yet in the headers is inserted at the total's column index only when
	 * every tuple long enough to have that column holds a total or subtotal there. A name already
	 * present is moved to the later index: with headers [A,B,C] and level A at index 2, removing A
	 * gives [B,C], and inserting at min(2,2) gives [B,C,A].
	 */
	private void processTotals(List totalList, List uniqueLevelHeaders, TupleInterface[] currentTuples)
	throws OLAPException {

		int cnt = totalList.size();
		for(int listIndex=0; listIndex< cnt; listIndex++) {
			TupleElementInterface totalElement = (TupleElementInterface) totalList.get(listIndex);
			String levelName = totalElement.
			getUniqueLevelName(); 
			int index = totalElement.getTupleElementIndex();  
			if(!uniqueLevelHeaders.contains(levelName)) {
				int tupleIndex =0; 
				/* the header is added only when every element at this index is a total */
				for(tupleIndex =0; tupleIndex<currentTuples.length; tupleIndex++) {
					// Tuples too short to reach this index do not block the header.
					if(index < currentTuples[tupleIndex].getTupleDepth()) {
						TupleElementInterface elem = currentTuples[tupleIndex].getElement(index); 
						if(elem.getType() != TupleElementType.SUBTOTAL &&
								elem.getType() != TupleElementType.TOTAL) {  
							break; 
						}
					}
				}

				// tupleIndex reaches the array length only when the scan found no non-total
				// element.
				if(tupleIndex == currentTuples.length)
					uniqueLevelHeaders.add(index, levelName);
			}
			else {
				/* total elements that shud go at deep lvl */ 
				int levelIndex = uniqueLevelHeaders.indexOf(levelName);  	  
				if(index > levelIndex) {
					uniqueLevelHeaders.remove(levelIndex); 
					uniqueLevelHeaders.add(Math.min(index, uniqueLevelHeaders.size()), levelName);   
				}
			}
		}
	} 
	/**
	 * Builds the ANCESTOR statement, runs it, and returns the flat string sequence of tuple
	 * properties for the first axis. If the query call throws, the holder's untouched value is
	 * returned, and callers check that value for null before reading it.
	 */
	private String[] executeParentQuery(ISession _session, List tupleElementList) throws OLAPException{

		createMDXStatement(tupleElementList);

		StringSeqHolder axisTupleProps = new StringSeqHolder();

		boolean[] tuplePropInclusionMask; 
		int[] firstTuple,maxTuples; 
		LongSeqHolder axisNumRead; 

		if(mdxStatement != null && mdxStatement.length() > 0 ) {
			IntHolder axesHolder = new IntHolder();
			IMDDataSet dataSet = null; 
			try {
				dataSet = _session.MDXQuery(mdxStatement.toString(), axesHolder);
			}

			catch(Exception ex) {
				return axisTupleProps.value;
			}
			int nAxes = axesHolder.value;
			firstTuple = new int[nAxes]; 
			maxTuples = new int[nAxes]; 
			tuplePropInclusionMask = new boolean[0];   
			axisNumRead = new LongSeqHolder();

			for(int k=0; k< nAxes; k++ ) {
				// Only the first axis, where the ANCESTOR set sits, gets a non-zero tuple limit;
				// the other axes read no tuples.
				if(k == 0) {
					firstTuple[k] = 0; 
					maxTuples[k] = -1; 	
				}
				else {
					firstTuple[k] = 0; 
					maxTuples[k] = 0; 
				}
			}

			try {
				dataSet.ReadTuples(firstTuple,maxTuples,tuplePropInclusionMask,axisTupleProps, axisNumRead); 
				dataSet.Close();
			}
			catch(Exception ex ){ex.printStackTrace(); } 
		}
		return axisTupleProps.value;
	} 
	/**
	 * Finds the parent unique name of each non-total member in column i, taking it from the query
	 * record, from the cache, or, for a continued member at maxDepth, from the last queried
	 * element. It stops at the first unknown or differing parent. With no stop, it returns false,
	 * since every parent matched or the column held only totals; otherwise a context column is
	 * needed.
	 */
	private boolean needContext(TupleInterface[] currentTuples, int i,
			String[] axisTupleProperties, List elementList, int maxDepth)
			throws OLAPException {
		int axisTuplePropsOffset = 0, offset=0; 
		String savedMemberUniqueName =null, memberUniqueName = null;
		TupleElementInterface savedElement = null; 
		int u =0; 
		boolean isTotal = false; 
		for(;u<currentTuples.length; u++) {
			TupleElementInterface currentElement = currentTuples[u].getElement(i); 
			if(currentElement.getType() == TupleElementType.TOTAL ||
					currentElement.getType() == TupleElementType.SUBTOTAL) {
				isTotal = true; 
				continue; 
			}
			Map cachedProp = null;

			String currentElementName = currentElement.getName();
			offset = elemBelongsTo(elementList, currentElementName);

			int currentDepth = currentElement.getLevelDepth();
			if(currentDepth >=1 &&offset >=0	
					&& axisTupleProperties != null) { 
				// Records are laid out in query order with 5 + property-count strings each: with
				// two properties the third queried member (offset 2) starts at 7 * 2 = 14, and its
				// first string is the parent's unique name.
				axisTuplePropsOffset = (5+propertyNames[i].length) * offset;
				memberUniqueName =axisTupleProperties[axisTuplePropsOffset];
				savedElement = currentElement;  
			}	
			else if(currentDepth >= 1) {			
				cachedProp = tupleReader.getAncestorInfo(currentElement.getName(), ancestor); 
				if(cachedProp != null ) {
					memberUniqueName = (String)cachedProp.get("MemberUniqueName");	
				}
				else { 
					if(currentElement.isContinued() && currentDepth == maxDepth) {
						if(savedElement != null) {
							cachedProp = tupleReader.getAncestorInfo(savedElement.getName(), ancestor);
							if(cachedProp != null ) 
								memberUniqueName = (String)cachedProp.get("MemberUniqueName");
						}
					}
					else memberUniqueName = null; 
				}
			}
			else memberUniqueName = null; 

			// The first parent found is the reference that every later row must equal.
			if(savedMemberUniqueName == null) savedMemberUniqueName = memberUniqueName; 
			if(memberUniqueName == null ||
					!savedMemberUniqueName.equals(memberUniqueName)
			) break; 
		}
		/* No break means all tuples share the same ancestor */ 
		if(u == currentTuples.length) {
			if(isTotal) return false ; 
			if(Util.equal(savedMemberUniqueName, memberUniqueName)) 
				return false; 
		}
		return true ; 
	}
	/**
	 * Returns the position of the first element with this name, or -1 for a null, empty or
	 * non-matching list.
	 */
	private int elemBelongsTo(List elementList, String name) throws OLAPException{
		if(elementList == null || elementList.isEmpty() ) return -1; 
		int cnt = elementList.size();
		for(int i=0; i<cnt; i++) {
			if(name.equals(((TupleElementInterface)elementList.get(i)).getName())) return i; 	
		}
		return -1;
	}

	/**
	 * Walks every tuple in column i and looks for parent info for its member. If found, the tuple
	 * is replaced by a copy with the parent inserted at i; if not, it gets spans reset. Returns
	 * whether any tuple was widened.
	 */
	private boolean hasContext(int i, TupleInterface[] currentTuples,
			String[] axisTupleProperties, List elementList, int maxDepth)
	throws OLAPException {
		int axisTuplePropsOffset;
		axisTuplePropsOffset = 0;  

		boolean isContextDefined = false; 
		TupleElementInterface savedElement = null; 
		int savedDepth = 1; 
		for(int k=0; k< currentTuples.length; k++) {

			boolean found = false; 

			Map cachedProp = null; 
			TupleElementInterface currentElement = currentTuples[k].getElement(i);
			String currentElementName = currentElement.getName();
			int offset = elemBelongsTo(elementList, currentElementName);

			int currentDepth = currentElement.getLevelDepth(); 

			if(currentDepth >1 && offset >=0	
					&& axisTupleProperties != null  && currentDepth == maxDepth) { 
				// Turns the member's query record into a property map: five fixed keys, then the
				// extra properties in propertyNames order. It is cached by member name so later
				// passes and needContext can skip the query.
				axisTuplePropsOffset = (5+propertyNames[i].length) * offset;

				HashMap prop = new HashMap(5); 
				prop.put("MemberUniqueName",axisTupleProperties[axisTuplePropsOffset]);
				prop.put("MemberLabel",axisTupleProperties[axisTuplePropsOffset+1]);
				prop.put("LevelUniqueName",axisTupleProperties[axisTuplePropsOffset+2]);
				prop.put("LevelDepth",axisTupleProperties[axisTuplePropsOffset+3]);
				prop.put("DisplayInfo",axisTupleProperties[axisTuplePropsOffset+4]); 

				/* Handling properties */ 
				Map properties = new LinkedHashMap(propertyNames[i].length);
				int propIndex = 0;   
				while(propIndex< propertyNames[i].length) {
					properties.put(propertyNames[i][propIndex],  axisTupleProperties[axisTuplePropsOffset+5+propIndex]); 
					propIndex = propIndex +1; 
				}
				prop.put("Properties", properties); 
				tupleReader.setAncestorInfo(currentElement.getName(), ancestor, prop);  

				cachedProp = prop; 
				savedElement = currentElement; 
				savedDepth = savedElement.getLevelDepth(); 
				found = true; 				
			}
			/* This is for nonTOP tuples */ 
			else if(currentDepth >1) { 
				cachedProp = tupleReader.getAncestorInfo(currentElement.getName(), ancestor);
				if (cachedProp != null) {
					found = true; 
				}
				/* Is te depth of parent of the element less than minimum depth of the column 
				 * get its description 
				 */
				else if(currentElement.isContinued() && savedDepth >= currentDepth) {
					if(savedElement != null) {
						cachedProp = tupleReader.getAncestorInfo(savedElement.getName(), ancestor);
						if(cachedProp != null) {
							/* saving for later use */
							tupleReader.setAncestorInfo(currentElement.getName(), ancestor, cachedProp);  
							found = true; 

						}
					}
				}
			}
			if(found) {
				currentTuples[k] = createContextTuple(i , currentTuples[k], cachedProp);
				isContextDefined = true; 
			}
			else {
				currentTuples[k] = createNonContextTuple(i , currentTuples[k]);
				// Clearing savedElement keeps the next continued member from borrowing a parent
				// across a tuple that got no context.
				savedElement = null; 
			}
		}	
		return isContextDefined;
	}
	/**
	 * Returns a tuple one element deeper with a contextual element built from prop at index i.
	 * Elements after i keep their order one slot later and are repointed to the new tuple in
	 * place.
	 */
	private TupleInterface createContextTuple(int i, TupleInterface currentTuple, Map prop) throws OLAPException {
		Tuple rTuple = new Tuple(currentTuple.getAxis(), currentTuple.getTupleIndex()); 
		int tupleDepth= currentTuple.getTupleDepth(); 
		TupleElementInterface[] newElements = new TupleElementInterface[tupleDepth+1];

		int insertOffset = 0;  

		int l =0;  
		for(;l<tupleDepth; l++) {
			
			TupleElementInterface element = currentTuple.getElement(l);
			if( l+insertOffset != i)  {

				newElements[l+insertOffset] = element;
				((TupleElement) newElements[l+insertOffset]).setTupleElementIndex(l+insertOffset); 
				((TupleElement) newElements[l+insertOffset]).setTuple(rTuple); 
			}
			else {			

				/* create new element */  
				newElements[l] = new TupleElement(rTuple, i,
						(String) prop.get("MemberUniqueName"),  
						(String) prop.get("MemberLabel"),  
						(String) prop.get("LevelUniqueName") , 
						(String) prop.get("LevelDepth"),
						(String) prop.get("DisplayInfo"), 
						(Map) prop.get("Properties")
				);

				((TupleElement) newElements[l]).setContextual(true);
				insertOffset = insertOffset +1; 
				// Stepping l back makes the same source element be copied on the next pass into
				// the shifted slot. For depth 3 and i=1 this gives old0, context, old1, old2.
				l = l-1; 


			}
		}
		rTuple.setElements(newElements); 
		rTuple.setTupleDepth(newElements.length); 
		maximumTupleDepth = newElements.length; 
		return rTuple; 
	}

	/**
	 * The tuple keeps its depth; only every element's span is reset to 1.
	 */
	private TupleInterface createNonContextTuple(int i, TupleInterface currentTuple) throws OLAPException {
		int tupleDepth = currentTuple.getTupleDepth();  
		int l =0;  
		for(;l<tupleDepth; l++) {
			TupleElementInterface element = currentTuple.getElement(l); 
			((TupleElement) element).setSpan(1);
		}
		return  currentTuple;
	}

	/**
	 * Produces, for example, "SELECT {ANCESTOR( m1, 1),ANCESTOR( m2, 1)} DIMENSION PROPERTIES p1,
	 * p2 ON COLUMNS FROM [cube]". The property names come from the first listed element only, and
	 * the cube name is fetched once from the reader's hint.
	 */
	private void createMDXStatement(List elementList) throws OLAPException {
		//append the ancestor functions.
		mdxStatement.delete(0, mdxStatement.length());
		if(elementList.size() > 0) {
			//Get the cube name. 
			if(cubeName == null) 
				cubeName = tupleReader.getCubeNameHint();  

			mdxStatement.append("SELECT {");
			Iterator iterator = elementList.iterator(); 
			Iterator iter2 = elementList.iterator();
			while(iterator.hasNext()) { 
				String name = ((TupleElementInterface)iterator.next()).getName();
				mdxStatement.append("ANCESTOR( "); 
				mdxStatement.append(name); 
				mdxStatement.append(", "); 
				mdxStatement.append(ancestor);
				mdxStatement.append("),"); 
			}
			// The trailing comma exists whenever at least one ANCESTOR call was appended, so this
			// branch finishes the statement.
			if(mdxStatement.charAt(mdxStatement.length()-1) == ',') { 
				mdxStatement.deleteCharAt(mdxStatement.length()-1);
				mdxStatement.append("} "); 
				TupleElement element = (TupleElement) iter2.next(); 
				Map properties = element.getProperties();
				String propName = "";
				if(properties != null && !properties.isEmpty()) {
					Iterator i= properties.keySet().iterator(); 
					while(i.hasNext()) {
						propName = propName + i.next(); 
						if(i.hasNext()) propName = propName + ", "; 
					}  
				}
				if(propName.length() > 0) {
					mdxStatement.append("DIMENSION PROPERTIES ");
					mdxStatement.append(propName); 
				}
				mdxStatement.append(" ON COLUMNS FROM ");
				mdxStatement.append("["); 
				mdxStatement.append(cubeName); 
				mdxStatement.append("]"); 	
			}
		}
	}

	/**
	 * Fills four parallel arrays, one entry per level name: hierarchy unique name, dimension name,
	 * level label and level unique name. A null list clears only axisHeaders and leaves the other
	 * arrays unchanged.
	 */
	void setAxisHeaders(List levelNamesList, TupleInterface tuple) throws OLAPException{
		if(levelNamesList == null) {
			axisHeaders = null; 
			return; 
		}

		int cnt = levelNamesList.size();
		List levelsList = new ArrayList(cnt); 
		String[][] headersList = new String[4][cnt];
		axisHeaders = new String[cnt];
		uniqueLevelNames = new String[cnt]; 
		if(contextType == 0) {
			Filter levelFilter = new Filter();
			if(cubeName == null) cubeName = tupleReader.getCubeNameHint(); 
			if(cubeName != null) levelFilter.setCubeName(cubeName);

			for(int m=0; m<cnt; m++) { 
				Object o = levelNamesList.get(m); 
				String levelUName = (String) o;
				levelFilter.setUniqueLevelName(levelUName);
				LevelInterface level = null; 
				// Metadata is created from the session on first need and kept in the field for
				// later calls.
				if(metadata == null) metadata = new Metadata(_session); 
				level = ((Metadata) metadata).getLevel(levelFilter);

				// Each new level goes in at the end, minus one position for every level already
				// placed that is in the same hierarchy and deeper. With [H.L3] placed, adding H.L2
				// of depth 2 yields [H.L2, H.L3].
				int insertIndex = levelsList.size();  

				for(int i=levelsList.size()-1; i>=0; i--) {  
					LevelInterface tempL = (LevelInterface) levelsList.get(i);

					if(level.getHierarchy().getUniqueName().equals(
							tempL.getHierarchy().getUniqueName()
					)	&& level.getDepth() < tempL.getDepth()
					) insertIndex --; 
				}
				levelsList.add(insertIndex, level); 
			}	


			int size =levelsList.size(); 
			for(int k=0; k<size; k++) { 
				Level l = (Level) levelsList.get(k); 
				HierarchyInterface hier = l.getHierarchy(); 
				headersList[0][k] = hier.getUniqueName(); 

				DimensionInterface dim = hier.getDimension();

				if(tuple != null) {
					//store the type of the element. 
					if(dim.getType() == 2) 
						((TupleElement)tuple.getElements(k,1)[0]).setType(TupleElementType.MEASURE); 
					else 
						((TupleElement)tuple.getElements(k,1)[0]).setType(TupleElementType.UNSPECIFIED); 
				}
				headersList[1][k] = dim.getName(); 
				headersList[2][k] = l.getLabel(); 
				headersList[3][k] = l.getUniqueName(); 
			}		
		}
		else {
			// Non-metadata contexts still get arrays of the right length, filled with empty
			// strings.
			for(int i=0; i< headersList.length; i++) 
				Arrays.fill(headersList[i], ""); 
		}

		hierNames = headersList[0]; 
		dimNames = headersList[1];
		axisHeaders = headersList[2];
		uniqueLevelNames = headersList[3];
		this.maximumTupleDepth = headersList[0].length; 
	}
	/**
	 * An axis with no tuples reports depth 0. While the depth is still -1, the first tuple is
	 * requested through the axis, and the field is returned as it stands afterward.
	 */
	public int getMaximumTupleDepth() throws OLAPException {
		if(tupleCount == 0 )
			maximumTupleDepth = 0; 
		if(maximumTupleDepth == -1) {
			axis.getTuples(0, 1);
		}
		
		return maximumTupleDepth; 
	}
	void setMaximumTupleDepth(int depth) {
		this.maximumTupleDepth = depth; 
	}

	public String[] getUniqueLevelNames() throws OLAPException {
		if(uniqueLevelNames == null && tupleCount > 0) {
			axis.getTuples(0, 1);
		}
		// An empty array is returned when the axis has no tuples or the names were never filled.
		return (uniqueLevelNames ==  null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY :  uniqueLevelNames;
	}
	public String[] getAxisHeaders() throws OLAPException {
		if(axisHeaders == null && tupleCount > 0 ) {
			axis.getTuples(0, 1);
		}
		return (axisHeaders ==  null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : axisHeaders;
	}

	public String[] getDimensionNames() throws OLAPException {
		if(dimNames == null && tupleCount > 0 ) { 
			axis.getTuples(0, 1);
		}
		return (dimNames ==  null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : dimNames;
	}
	public String[] getHierarchyNames() throws OLAPException {
		if(hierNames == null && tupleCount > 0) {
			axis.getTuples(0, 1);
		}
		return (hierNames ==  null || tupleCount == 0) ? OLAPUtil.EMPTY_STRING_ARRAY : hierNames;
	}
	public void setAxis(AxisInterface axis) {
		this.axis = axis; 
	}


}
