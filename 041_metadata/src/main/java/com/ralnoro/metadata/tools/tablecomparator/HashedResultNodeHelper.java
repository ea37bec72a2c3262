/*
 * Static helpers for hash-based table comparison results: a shared six-level nested result map set
 * through setResultMap, and conversions between string import states, ImportState values and
 * location codes. createDeletedNestedItem reads the PublicType, Name and Id attributes from a
 * comparison node through getComparisonValue and turns them into a nested import item under a
 * parent. main builds a small sample map, passes it to
 * HashedComparisonResultNode.constructRootNode and prints attribute results.
 */
package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.comparison.AttributeComparisonResult;
import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateFactory;
import com.ralnoro.metadata.logical.comparison.ComparisonTemplateNodeInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.NestedImportItem;
import com.ralnoro.metadata.promotion.NestedImportItemInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HashedResultNodeHelper {

	//Result Map to represent hash based comparison results
	private static Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>>  result;

	/**
	 * Attribute names that createDeletedNestedItem looks up on a comparison node.
	 */
	static final String ATTR_PUBLIC_TYPE = "PublicType";
	static final String ATTR_NAME = "Name";
	static final String ATTR_ID = "Id";
	
	/**
	 * Private with an empty body, so no instance can be made outside the class; the argument is
	 * not stored.
	 */
	private HashedResultNodeHelper(Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>>  result){
		
	}
	
     /**
      * method sets the result map with the result map passed
      * @param dataResult
      */
	static void setResultMap(Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>>  dataResult){
		result = dataResult;
	}
	

	public static void main(String[] args){
		
	
		Map<String,String> attValues1 = new HashMap<String,String>();
		attValues1.put("xmlValue","abc");
		attValues1.put("MetadataValue","abc");
		attValues1.put("Result","equal");	
		
		Map<String,String> attValues2 = new HashMap<String,String>();
		attValues2.put("xmlValue","xyz");
		attValues2.put("MetadataValue","xyz");
		attValues2.put("Result","equal");
		
		Map<String,String> attValues3 = new HashMap<String,String>();
		attValues3.put("xmlValue","111");
		attValues3.put("MetadataValue","1111");
		attValues3.put("Result","notequal");
		
		Map<String,Map<String,String>> attribNames = new HashMap<String,Map<String,String>>();
		
		attribNames.put("SASFormat", attValues1);
		attribNames.put("SASInformat", attValues2);
		attribNames.put("EndPosition",attValues3);
		
		attribNames.put("MultiAssoc_A58I6RYU.BB0002FS",null);
		
		Map<String,Map<String,Map<String,String>>> columnNames = new HashMap<String,Map<String,Map<String,String>>>();
		columnNames.put("Delete Column", attribNames);
	
		Map<String,Map<String,Map<String,Map<String,String>>>> status = new HashMap<String,Map<String,Map<String,Map<String,String>>>>();
		status.put("Added",null);
		status.put("Modified",null);
		status.put("Deleted",columnNames);
		
		Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>> assocs = new HashMap<String,Map<String,Map<String,Map<String,Map<String,String>>>>>();
		
		
		assocs.put("Columns", status);
		assocs.put("Keys", null);
		assocs.put("Indexes", null);
		
		Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>> rootId = new HashMap<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>>();
		rootId.put("CUSTOMER", assocs);
		
		// constructRootNode takes a map one level deeper, so the sample goes under the single key
		// ROOTMAP, while setResultMap gets the unwrapped rootId.
		Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>>> flatMap = new HashMap<String,Map<String,Map<String,Map<String,Map<String,Map<String,Map<String,String>>>>>>>();
		
		flatMap.put("ROOTMAP", rootId);
		
		setResultMap(rootId);
	    
		ComparisonResultNodeInterface node =  HashedComparisonResultNode.constructRootNode(flatMap, null);
		System.err.println(node.getAssociations());
		
		
		
		// The sample marks SASFormat as equal and EndPosition (111 against 1111) as notequal.
		Collection<ComparisonResultNodeInterface> col = node.getComparisonResults("Columns");
		Iterator<ComparisonResultNodeInterface> i = col.iterator();
		while(i.hasNext()){
		 ComparisonResultNodeInterface node1 = i.next();
		 System.err.println(node1.getAttributeComparison("SASFormat").getResult());
		 
			 node1.getAssociations();

		 System.err.println(node1.getAttributeComparison("EndPosition").getResult());
		 
		}
		
		
	}
	
	
    /**
     * The factory singleton supplies the root template for the logical type from
     * ComparisonControllerFactory, and that root yields the child named by association;
     * configuration problems surface as ComparisonConfigurationException.
     */
    public static ComparisonTemplateNodeInterface  getComparisonTemplateNode(String association) throws ComparisonConfigurationException{
    	ComparisonTemplateFactory factory = ComparisonTemplateFactory.getInstance();
    	ComparisonTemplateNodeInterface root  = factory.getTemplateRootNode(ComparisonControllerFactory.getLogicalType());
    	return root.getTemplateNode(association);
    }
	
	
    /**
     * Null gives null; other text goes through Integer.parseInt, which throws
     * NumberFormatException if it is not numeric. Codes 1, 2 and 3 give ON and any other number
     * OFF, keeping the parsed code, e.g. "3" gives ON with state 3 and "0" gives OFF with state 0.
     */
    public static PromotionComparisonNodeInterface.ImportState converToImportState(String importState){
    	PromotionComparisonNodeInterface.ImportState imState = null;
    	if(importState != null){
	    	int iState = Integer.parseInt(importState);
	
	    	if(iState == 1 || iState == 2 || iState == 3){
	    		imState = PromotionComparisonNodeInterface.ImportState.ON;
	    		imState.setState(iState);
	    	}
	    	else{
	    		imState = PromotionComparisonNodeInterface.ImportState.OFF;
	    		imState.setState(iState);
	    	}
	    	return imState;
    	}
    	return null;
    	}
    
    /**
     * ON holding state 2 becomes "2".
     */
    public static String convertToPromotionState(PromotionComparisonNodeInterface.ImportState state){
    	return String.valueOf(state.getState());
    }
    
    /**
     * Passing false makes getComparisonValue read the second-source values; Id serves as both item
     * id and target id. The parent must be non-null, since its import operation resolves
     * PublicType to a transportable type. The Boolean true user object is what
     * NestedItemMergeManager.targetOnly tests for.
     */
    static NestedImportItemInterface createDeletedNestedItem(ComparisonResultNodeInterface node, ImportItemInterface parent){
	  	 NestedImportItemInterface deleted = null;
	  	 String publicType = null;
	  	 String name=null;
	  	 String id=null;
	  	 ImportOperationInterface operation = parent.getImportOperation();
	  
	  	  publicType = getComparisonValue(node, ATTR_PUBLIC_TYPE, false /*target*/);
	  	  name = getComparisonValue(node, ATTR_NAME, false /*target*/);
	  	  id = getComparisonValue(node, ATTR_ID, false /*target*/);
	  	 TransportableTypeInterface type = operation.getTransportableType(publicType);
	  	 deleted = new NestedImportItem(name, id, type);
	  	 //add to parent
	  	 deleted.setParent(parent);
	  	 
	  	 //add targetID
	  	 deleted.setTargetID(id);
	  	 //to differntiate deleted nestests
	  	 deleted.setUserObject(Boolean.valueOf(true));
	  	 return deleted;
	   }
    
    
    /**
     * True reads getSource1Val and false getSource2Val; a missing attribute comparison gives null.
     */
    static String getComparisonValue(ComparisonResultNodeInterface node, String attribName, boolean source){
    	 String value = null;
    	 AttributeComparisonResult nestedAttrib  = node.getAttributeComparison(attribName);
    	 if(nestedAttrib!= null){
    		 value = source ? nestedAttrib.getSource1Val() : nestedAttrib.getSource2Val();
    	 }
    	 return value;
    }

    /**
     * SOURCE1 gives 1, BOTH 2 and SOURCE2 3, the codes converToImportState treats as ON; any other
     * location leaves -1.
     */
    static int mapLocationToState(ComparisonResultNodeInterface.Location location){
	  	int state = -1;
	  	switch(location){
			case SOURCE1 : state=1; break;//New Nestest
			case SOURCE2 : state=3; break; //deleted
			case BOTH : state=2 ; break; //Modified nested type	  	
	  	}
	  	return state;
	}
 
}
