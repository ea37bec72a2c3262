package com.ralnoro.swing.visuals.olaptableview;

import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.Filter;
import com.ralnoro.storage.olap.HierarchyInterface;
import com.ralnoro.storage.olap.LevelInterface;
import com.ralnoro.storage.olap.MemberInterface;
import com.ralnoro.storage.olap.MemberLevelComparator;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This class is used to retrieve the drill drownup state info of an existing OLAP data set. 
 */
public class OLAPDrillStateUtil {
    public final static int NONE = 0;
    public final static int DIMENSION = 1;
    public final static int HIERARCHY = 2;

    /**
     * getDrillDownState returns a list of all ancestors for all drilled tuple elements in the given dataset/tuples passed in. 
     * Each element in the list is the ancestor information list returned by getAncestorInfo.
     * @param dataSet - the data set instance (not OLAPDataSet) to get the drill down information from
     * @param showAll - true if all level should be shown.
     * @return List - List of all drilled Ancestors
     */
    public static List getOLAPDrillStateInfo(OLAPDataSetInterface dataSet, boolean showAll) {
        return getOLAPDrillStateInfo(dataSet, showAll, false);
    }

    /**
     * getDrillDownState returns a list of all ancestors for all drilled tuple elements in the given dataset/tuples passed in. 
     * Each element in the list is the ancestor information list returned by getAncestorInfo.
     * @param dataSet - the data set instance (not OLAPDataSet) to get the drill down information from
     * @param showAll - true if all level should be shown.
     * @param useCachedTuples - true if cached tuples should be used when getting drill information
     * @return List - List of all drilled Ancestors
     */
    public static List getOLAPDrillStateInfo(OLAPDataSetInterface dataSet, boolean showAll, boolean useCachedTuples) {
        List drillStateInfoList = new ArrayList();
        
        // axis 1 is processed before axis 0
        if (!useCachedTuples) {           
            // Both axes append to the same list, so axis 1 entries always come before axis 0
            // entries.
            getAxisDrillStateInfo(dataSet, getDrilledDimensionElements(1, dataSet), showAll, drillStateInfoList);
            getAxisDrillStateInfo(dataSet, getDrilledDimensionElements(0, dataSet), showAll, drillStateInfoList);             
        }
        else {
            getAxisDrillStateInfo(dataSet, getDrilledDimensionElements(1, dataSet, true), showAll, drillStateInfoList);
            getAxisDrillStateInfo(dataSet, getDrilledDimensionElements(0, dataSet, true), showAll, drillStateInfoList);             
        }
        
        return drillStateInfoList;
    }

    /**
     *  Return all top level drilled elements for all drilled dimensions of the cube.
     */
    public static List getDrilledDimensionElements(int axisType, OLAPDataSetInterface dataSet) {
        return getDrilledDimensionElements(axisType, dataSet, false);
    }

    /**
     *  Return all top level drilled elements for all drilled dimensions of the cube.
     */
    public static List getDrilledDimensionElements(int axisType, OLAPDataSetInterface dataSet, boolean useCachedTuples) {
        HashMap drilledElements = new HashMap();

        // The embedded OLAPDataSet implementation yields no drill state, so it gets the same empty
        // result as a null data set.
        if (dataSet == null || dataSet instanceof OLAPDataSet) {
            return new ArrayList(drilledElements.values());
        }
        try {
        ResultSetMetadataInterface resultSetMetadata = dataSet.getResultSetMetadata();
            
        AxisInterface[] axes = resultSetMetadata.getAxes( axisType, 1 );
        if (axes == null || axes.length == 0) {
            return new ArrayList();
        }
        // get the first axis
        AxisInterface axis = axes[0];
        //get all the tuples on this axis
        TupleInterface[] tuples = null;
        if (useCachedTuples) tuples = axis.getTuples(-12, -18);
        else tuples = axis.getTuples(0, -1);
            
        //For every level position get the ancestors from each tuple
        //says up to which level of the tuple does this axis have keys
        int maxLevelCount = axis.getMaximumTupleDepth();
        //tells are the dimensions of the tuples
        String[] dimensions = axis.getDimensionNames();

        // For each tuple position, keep one element per dimension: the one with the smallest
        // nonzero level depth. Elements at depth 0 are never recorded.
        for (int level = 0; level < maxLevelCount; level++) {
            Object [] tupleElements = OLAPUtil.getTupleElementsForLevel(level, tuples );
            for (int j = 0; j < tupleElements.length; j++) {
                TupleElementInterface tupleElement = (TupleElementInterface) tupleElements[j];
                int elementLevelDepth = tupleElement.getLevelDepth();
                // Dimension names are indexed by tuple position, so there must be at least
                // maxLevelCount of them.
                String dimension = dimensions[level];
                if (elementLevelDepth != 0) {
                     //No top levels shown, Outer dimension case
                    if (!drilledElements.containsKey(dimension) || elementLevelDepth < ((TupleElementInterface)drilledElements.get(dimension)).getLevelDepth()) {
                        // Totals and subtotals are never recorded, but their span still advances
                        // the level.
                        if (tupleElement.getType() != TupleElementType.TOTAL && tupleElement.getType() != TupleElementType.SUBTOTAL)
                            drilledElements.put(dimension, tupleElement);
                    }

                    // If the tupleElement spans over multiple members we are not interested in the spanned members
                    int span = tupleElement.getSpan();
                    if (span > 1) {
                        // Together with the loop increment, this moves past every position the
                        // element covers. For example, a span of 3 at level 1 makes level 4 the
                        // next one examined. The break skips the rest of this level's elements.
                        level += span - 1;
                        break;
                    }
                }
             }
        }
        }
        catch( Exception e ) {
            // Any failure discards everything collected so far and returns an empty list.
            return new ArrayList();
        }
        
        // Holds at most one element per dimension, in HashMap order, so the order across
        // dimensions is unspecified.
        return new ArrayList(drilledElements.values());
    }

    /**
     * Adds the ancestor information of each drilled element (for a row/column axis) to the given list
     */
    private static void getAxisDrillStateInfo(OLAPDataSetInterface dataSet, List drilledElements, boolean showAll, List drillStateInfoList) {
        if (dataSet == null || drilledElements == null || drillStateInfoList == null || dataSet instanceof OLAPDataSet) {
            return;
        }
        Iterator it = drilledElements.iterator();
        while (it.hasNext()) {
            
            TupleElementInterface tupleElement = (TupleElementInterface) it.next();
            
            List drillInfo = getAncestorInfo(tupleElement, dataSet, showAll);
            // Elements with no ancestor information are dropped rather than added as empty
            // entries.
            if (!drillInfo.isEmpty()) {
                drillStateInfoList.add(drillInfo);
            }
        }
    }

    /**
     * Get a list with the label of the parent level of the given element's level
     */
    public static List getAncestorAxisHeaders(TupleElementInterface elem, OLAPDataSetInterface dataSet) {
        List result = new ArrayList();

        if (dataSet == null || elem == null || dataSet instanceof OLAPDataSet) {
            return result;
        }
        try {
        MetadataInterface metadata = dataSet.getDatabaseMetadata();

        String cubeName = dataSet.getCubeName();
        if (cubeName == null || metadata == null) {
            return result;
        }
        // for business query DRW don't allow unless olap only
        BusinessQuery iq = null; 
        if (dataSet instanceof BusinessQueryProviderInterface){
            iq = ((BusinessQueryProviderInterface)dataSet).getBusinessQuery();
            // A business query provider with no query, or with a relational input structure,
            // yields no header.
            if ((iq == null) || (iq.getInputStructure().isRelational()))
                return result;
        }
       
        Filter filter = new Filter();
        String levelName = elem.getUniqueLevelName();
        int levelDepth = elem.getLevelDepth();

        
        filter.setCubeName(cubeName);
        filter.setUniqueLevelName(levelName);

        LevelInterface[] levels = metadata.getLevels(filter);
            // The hierarchy is taken from the first level that matches the unique level name.
            LevelInterface[] hierarchyLevels = levels[0].getHierarchy().getLevels();
        String parentName = null;
        
        // The parent level sits one index above the element's depth. For example, depth 2 gives
        // the label of hierarchyLevels[1]. Depth 0 has no parent, so the result holds at most one
        // label.
        if (levelDepth > 0 && levelDepth < hierarchyLevels.length) {
            LevelInterface level = hierarchyLevels[levelDepth-1];
            parentName = level.getLabel();
            result.add(parentName);
        }
        }
        catch(OLAPException olapExc) {
            // just catch the exception;
        }

        return result;
    }

    /**
     *  Given a drilled tuple element fill in the values into the 'compResult' list:
     *  dimension label, hierarchy label, completely collapsed flag, labels, unique names,
     *  the tuple element and the showAll flag.
     */
    public static List getAncestorInfo(TupleElementInterface elem, OLAPDataSetInterface dataSet, boolean showAll) {
        // The seven entries end up as: dimension label, hierarchy label, collapsed flag, labels,
        // unique names, element, showAll flag.
        List compResult = new ArrayList( 7 );

        if (dataSet == null || elem == null || dataSet instanceof OLAPDataSet) {
            return compResult;
        }
        try {
        MetadataInterface metadata = dataSet.getDatabaseMetadata();
    
        String cubeName = dataSet.getCubeName();
        if (cubeName == null || metadata == null) {
            return compResult;
        }
        // for business query DRW don't allow unless olap only
        BusinessQuery iq = null; 
        if (dataSet instanceof BusinessQueryProviderInterface){
            iq = ((BusinessQueryProviderInterface)dataSet).getBusinessQuery();
            if ((iq == null) || (iq.getInputStructure().isRelational()))
                return compResult;

        }

        Filter filter = new Filter();
        boolean showAllDimension = showAll;
        // Ancestors plus self, so the element itself is always among the returned members.
        filter.setTreeOperator(Filter.ANCESTORS_TREE_OPERATOR | Filter.SELF_TREE_OPERATOR );
        filter.setUniqueMemberName( elem.getName());
        filter.setCubeName(cubeName);
        
        // get all the ancestors od the memer + member itself
        MemberInterface[] members = metadata.getMembers( filter, 0, -1 );
                
        // we want to sort this list - returns hierarchy list asccending from the level given in the filter
        Arrays.sort(members, MemberLevelComparator.defaultInstance);
        
        // After the sort the element itself is last, so this counts only its ancestors. For
        // example, All, Year, Quarter gives 2.
        int numLevels = members.length - 1;

        // if there are no levels, or only the element  (self) level as result, don't expand (no successor)
        if (numLevels>=1){
            List labels =  new ArrayList();
            List uniqueNames = new ArrayList();
            // Placeholder for the collapsed flag at index 0. The two labels inserted at 0
            // afterwards shift it to index 2.
            compResult.add(Boolean.FALSE );
            compResult.add( labels );
            compResult.add( uniqueNames );
            compResult.add( elem );    
            compResult.add( new Boolean(showAll) );

            for (int levelIndex = 0; levelIndex < numLevels; levelIndex++) {
                // Only the topmost ancestor decides the flag and the dimension and hierarchy
                // labels. Deeper ancestors add just their own label and unique name.
                if (levelIndex == 0) {
                    LevelInterface level = members[levelIndex].getLevel();
                    boolean isAllLevel = OLAPUtil.isAllLevel(level);
                    if (isAllLevel && showAll) {
                        labels.add(level.getLabel());
                        uniqueNames.add(level.getUniqueName());
                        compResult.set(0, Boolean.TRUE);
                        // for the all label we will use the the child all level name
                        LevelInterface childLevel = members[levelIndex+1].getLevel();
                        labels.add(childLevel.getLabel());
                        uniqueNames.add(childLevel.getUniqueName());
                    }
                    else if (isAllLevel && !showAll && members.length > 2) {
                        LevelInterface childLevel = members[levelIndex+1].getLevel();
                        labels.add(childLevel.getLabel());
                        uniqueNames.add(childLevel.getUniqueName());
                        compResult.set(0, Boolean.FALSE);
                    }                                
                    else if (!isAllLevel) {
                        labels.add(level.getLabel());
                        uniqueNames.add(level.getUniqueName());
                        compResult.set(0, Boolean.FALSE);

                        // This level has not been drilled down so keep the member as the child
                        labels.add(members[levelIndex].getLabel());
                        uniqueNames.add(members[levelIndex].getUniqueName());
                    }
                   
                    HierarchyInterface hierarchy = level.getHierarchy();
                    String hierarchyName = hierarchy.getLabel();
                    String dimensionName = hierarchy.getDimension().getLabel();
                    
                    // the dimension label ends up first, followed by the hierarchy label
                    compResult.add(0, hierarchyName);
                    compResult.add(0, dimensionName);
                }
                else {
                    labels.add(members[levelIndex].getLabel());
                    uniqueNames.add(members[levelIndex].getUniqueName());
                }
            }
        }
        }
        catch(OLAPException olapExc) {
            // just catch the exception;
        }


        // If a metadata call fails partway, whatever entries were already added are returned.
        return compResult;
    }
    
}
