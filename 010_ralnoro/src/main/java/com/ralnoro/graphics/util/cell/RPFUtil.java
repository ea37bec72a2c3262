package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericTableModelVariable;
import com.ralnoro.graphics.util.gtk.OLAPMeasureVariable;
import com.ralnoro.rpf.ContextInterface;
import com.ralnoro.rpf.RuleInterface;
import com.ralnoro.rpf.data.DataVector;
import com.ralnoro.rpf.data.MissingValue;
import com.ralnoro.rpf.data.NumericValue;
import com.ralnoro.rpf.data.ValueInterface;
import com.ralnoro.rpf.data.Variable;
import com.ralnoro.rpf.expr.EvaluateException;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.ChainedException;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * Runs the rules of a rules context over a data source and marks each row or OLAP cell where a
 * rule executes true in the source's selection model. It also maps the returned target ID back to
 * a variable label.
 */
public class RPFUtil {
	
	/**
	 * Returns null if either argument is null or the context has no rules. Otherwise it returns
	 * "_R_" or "_L_" followed by the first variable name of the first rule. OLAP models take the
	 * cell-based path and all other models the row-based path.
	 */
	public static String applyExceptionHighlighting(ContextInterface rulesContext, DataSource ds) {
		String result = null;
		if (ds == null || rulesContext == null)
			return result;
		javax.swing.ListSelectionModel selModel = ds.getSelectionModel();
		ds.setRulesContext( rulesContext );
		if (ds.getModel() instanceof OLAPDataSetInterface) {
			result = applyExceptionHighlighting((OLAPDataSetInterface)ds.getModel(), ds, rulesContext, selModel);
		} else {
			result = applyExceptionHighlighting((TableModel)ds.getModel(), rulesContext, selModel);
		}
		return result;
	}
	
	/**
	 * Row-based path: selection index i is model row i. The selection is cleared before the empty
	 * check, so an empty context leaves nothing selected.
	 */
	private static String applyExceptionHighlighting (TableModel data,
			  ContextInterface rulesContext,
			  ListSelectionModel selectionList) {
	    boolean useResultSetID = true;
		String result = null;
		if (data == null || rulesContext == null || selectionList == null) return result;
		selectionList.clearSelection();
		if (rulesContext.isEmpty()) {
			return result; // clear exceptions and return
		}
		// Batches the selection changes that follow, so listeners can treat them as one
		// adjustment.
		selectionList.setValueIsAdjusting(true);
		Collection rules = rulesContext.getRules();
		Iterator ruleIt = rules.iterator();
		while (ruleIt.hasNext()) {
			RuleInterface curRule = (RuleInterface)ruleIt.next();
			if (curRule == null)
				continue;  
			Set ruleVars = null;
			try {
				ruleVars = curRule.extractVariables();
			} catch (EvaluateException evalException) {   
			  evalException.printStackTrace();
			  selectionList.setValueIsAdjusting(false);
			  return null;
			}
			// Filled in the set's iteration order, one entry per variable the rule references.
			NumericTableModelVariable[] gtkVars = new NumericTableModelVariable[ruleVars.size()];
			Iterator varIt = ruleVars.iterator();
			int varNum = 0;
			while(varIt.hasNext()) {
				Variable curVar = (Variable)varIt.next();
				gtkVars[varNum] = new NumericTableModelVariable();
				String colName = getValidColumnName(data, curVar.getName());
				// A rule naming a column the model lacks is removed from the context, and the pass
				// ends with null without evaluating later rules.
				if (findColumnIndex(data, colName) < 0) {
					// The rule is bogus, since this column name does not exist
					rulesContext.remove(curRule);
					selectionList.setValueIsAdjusting(false);
					return null;  // TBD - add report window for this...  
				}
			    gtkVars[varNum].connectFrom(data , colName);
				varNum++;
			}

			int numCols = gtkVars.length;
			for (int i = 0; i < data.getRowCount(); i++) {
				DataVector dataVec = new DataVector();
		           // for each data row, populate a data vector
                   // NOTE:  this means that we only support evaluation of
                   // one target declaration at this time TBD fix this !!
				for (int j = 0; j < numCols; j++) {
				    // use result set ID if possible
					String name = gtkVars[j].getResultSetId();
            		// The prefix covers the whole result: a single variable without a result set
            		// ID switches it to "_L_" for every rule.
            		if (name == null) {
            			name = gtkVars[j].getName();
            			useResultSetID = false;
            		}
				    ValueInterface value = null;
					try {
						 // A missing cell becomes a MissingValue, so the rule still runs on that
						 // row.
						 value = new NumericValue( gtkVars[j].value.getValue( i ));
					} catch (MissingValueException missingValueException) {
						value = new MissingValue();
					}
				    dataVec.setValue( name, value ); 
				}
				try {
					// A rule that throws leaves that row unselected and evaluation moves on.
					if( curRule.execute( dataVec )) {
						selectionList.addSelectionInterval( i, i );
					}
				} catch (ChainedException chainedException) {
				}
			}	
		}
		selectionList.setValueIsAdjusting(false);
    	if (useResultSetID)
    		result = "_R_";
    	else
    		result = "_L_";
    	// For example, "_R_" plus "Sales" gives "_R_Sales", which findRuleTargetVariableNameID
    	// parses back.
    	result = result + getTargetVariable(rulesContext).getName();
		return result;
	}

	
	/**
	 * Exact, case-sensitive match on column names; -1 when no column matches.
	 */
	private static int findColumnIndex(TableModel data, String colName) {
		for (int i = 0; i < data.getColumnCount(); i++) {
			if (colName.equals(data.getColumnName(i)))
				return i;
		}
		return -1;
	}
	

	/**
	 * Falls back to the name as given when no column name is found for it.
	 */
	private static String getValidColumnName( TableModel data, String name ) {
		 String colName = NumericTableModelVariable.getColumnName( data, name );
		 if (colName == null)
			 colName = name;
		 return colName;
	}

	/**
	 * Falls back to the name as given when the factory has no unique level name for it.
	 */
	private static String getValidColumnName( com.ralnoro.graphics.util.gtk.OLAPVariableFactory ovf, String name ) {
		 String colName = ovf.getUniqueLevelName(name);
		 if (colName == null)
			 colName = name;
		 return colName;
	}
	
	/**
	 * OLAP path: selection indices are result-set cell indices, not row numbers. Returns null when
	 * no OLAP variable factory can be found.
	 */
	private static String applyExceptionHighlighting (
			  OLAPDataSetInterface data ,
			  DataSource dataSource,
			  ContextInterface rulesContext,
			  ListSelectionModel selectionList) {
	    boolean useResultSetID = true;
		String result = null;
		if (data == null || rulesContext == null || selectionList == null) return result;
		selectionList.clearSelection();
		if (rulesContext.isEmpty()) {
			return result; // clear exceptions and return
		}
		selectionList.setValueIsAdjusting(true);
		// For each rule, find exceptions
		Collection rules = rulesContext.getRules();
		Iterator ruleIt = rules.iterator();
		while (ruleIt.hasNext()) {
			RuleInterface curRule = (RuleInterface)ruleIt.next();
			Set ruleVars = null;
			try {
				ruleVars = curRule.extractVariables();
			} catch (EvaluateException evalException) {   
			  evalException.printStackTrace();
			  selectionList.setValueIsAdjusting(false);
			  return null;
			}
			OLAPMeasureVariable[] gtkVars = new OLAPMeasureVariable[ruleVars.size()];
			Iterator varIt = ruleVars.iterator();
			int varNum = 0;
			while(varIt.hasNext()) {
				Variable curVar = (Variable)varIt.next();
				gtkVars[varNum] = new OLAPMeasureVariable();
			    com.ralnoro.graphics.util.gtk.OLAPVariableFactory ovf = getOLAPVariableFactory( dataSource );
                if (ovf == null) { selectionList.setValueIsAdjusting(false); return result; }
			    String measureName = getValidColumnName(ovf ,curVar.getName());
			    List allMeasures = ovf.getMeasureNames();
			    // Only names in the factory's measure list are accepted; any other removes the
			    // rule and ends the pass with null.
			    if (!allMeasures.contains(measureName)) {
			    	// The rule is bogus, since this measure does not exist
			    	rulesContext.remove(curRule);
			    	selectionList.setValueIsAdjusting(false);
			    	return null; // TBD report to user
			    }
		 	    gtkVars[varNum] = ovf.newMeasureVariable( measureName );
				varNum++;
			}

			int numVars = gtkVars.length;
			// The value count of the first variable sets how many values are evaluated for every
			// variable of the rule.
			for (int i = 0;  i < gtkVars[0].getValueCount(); i++) {
				DataVector dataVec = new DataVector();
		           // for each data row, populate a data vector
                   // NOTE:  this means that we only support evaluation of
                   // one target declaration at this time TBD fix this !!
				for (int j = 0; j < numVars; j++) {
					int cellIndex = gtkVars[j].getCellIndex(i);
				    // use result set ID if possible
					String name = gtkVars[j].getResultSetId();
            		if (name == null) {
            			name = gtkVars[j].getName();
            			useResultSetID = false;
            		}
				    ValueInterface value = null;
					try {
						 value = new NumericValue( gtkVars[j].value.getValue( i ));
					} catch (MissingValueException missingValueException) {
						value = new MissingValue();
					}
				    dataVec.setValue( name, value ); 
				}
				// now add all the levels that are relevant to this cell
				for (int j = 0; j < numVars; j++) {
					int cellIndex = gtkVars[j].getCellIndex(i);
					try {
						ResultSetMetadataInterface rsMeta = data.getResultSetMetadata();
						// Turns the flat cell index into one tuple position per axis.
						int[] tupleCoords = OLAPUtil.calculateTupleCoordinates(rsMeta, cellIndex);
						// get all axes
						AxisInterface[] axes = rsMeta.getAxes(0, -1);
		                for (int axisIndex = 0; axisIndex < tupleCoords.length; axisIndex++) {
		                	AxisInterface axis = axes[axisIndex];
		                	TupleInterface t = axis.getTuple(tupleCoords[axisIndex]);
		                	TupleElementInterface[] tes = t.getElements( 0, -1);
		                	addLevels(dataVec, tes);
		                }
					} catch (OLAPException olapException) {
						olapException.printStackTrace();
					}
					try {
						if (curRule.execute( dataVec )) {  
							selectionList.addSelectionInterval(cellIndex, cellIndex);
						}
					} catch (ChainedException chainedException) {
					}
				}
			}	
		}
		selectionList.setValueIsAdjusting(false);
    	if (useResultSetID)
    		result = "_R_";
    	else
    		result = "_L_";
    	result = result + getTargetVariable(rulesContext).getName();
		return result;
	}

	// most recently obtained OLAP Variable Factory; kept when the data source has none
	private static com.ralnoro.graphics.util.gtk.OLAPVariableFactory ovf = null;
	
	/**
	 * Returns the gtk factory of this source when it has a cell OLAPVariableFactory. Otherwise it
	 * returns the one last found from any source, or null if none has been found yet.
	 */
	public static com.ralnoro.graphics.util.gtk.OLAPVariableFactory getOLAPVariableFactory( DataSource ds ) {
		
		if (ds.getVariableFactory() instanceof com.ralnoro.graphics.util.cell.OLAPVariableFactory) {
			ovf = ((com.ralnoro.graphics.util.cell.OLAPVariableFactory)ds.getVariableFactory()).getGtkOLAPVariableFactory();
		}
		return ovf;
	}
	
	/**
	 * Splits each non-measure unique level name on "]" and skips the "].[" separators. For
	 * example, "[Time].[Cal].[Year]" gives dim "Time", hierarchy "Cal" and level "Year". A
	 * two-part name such as "[Time].[Year]" takes its second part as the level and looks the
	 * hierarchy up on the axis.
	 */
	private static void addLevels(DataVector dataVector, TupleElementInterface[] tuples) throws OLAPException {
		for (int i = 0; i < tuples.length; i++) {
        	TupleElementInterface tuple = tuples[i];
        	if (tuple.getType() != TupleElementType.MEASURE)
        	{
                // For now, (just for now) assume this is a Member
        		// since we will not support sets anyway...
        		String uLevelName = tuple.getUniqueLevelName();
        		int index1 = uLevelName.indexOf(']', 1);
        		String dim = uLevelName.substring( 1, index1 );
       			int index2 = uLevelName.indexOf(']', index1+1 );
        		String hierarchy = uLevelName.substring(index1 + 3, index2 );
        		int index3 = uLevelName.indexOf(']', index2 + 1 );
        		String level = null;
        		if (index3 < 0) { // default member and/or level
        			// hard to tell which this is
        			level = hierarchy;
        			hierarchy = "*";  // default hierarchy's name
        			String startingDim = uLevelName.substring(0, index1+1);
        			hierarchy = findHierarchyForDimension( tuple, startingDim );
        		} else {
        			level = uLevelName.substring(index2 + 3, index3);
        		}
        		dataVector.setDrillLevel( dim, hierarchy, level );
        	}
        }
	}
	
	/**
	 * With startingDim "[Time]" and hierarchy "[Time].[Cal]", this returns "Cal". The closing
	 * bracket in startingDim keeps "[Timezone]..." from matching. Returns null if no hierarchy
	 * name starts with it.
	 */
	private static String findHierarchyForDimension( TupleElementInterface tuple, String startingDim ) throws OLAPException {
		String[] hiers = tuple.getTuple().getAxis().getHierarchyNames();
		// find one with the startingDim, such as "[MyDim" in it
		for (int j = 0; j < hiers.length; j++) {
			String hier = hiers[j];
			if (hier.startsWith( startingDim )) {
				// the hierarchy name inside a dim is "hier"
				// but it can be ambigious with a level named
				// the same, so the uniqueHierarchyName is
				// returned instead: "[Dim].[Hier]"
				return hier.substring(startingDim.length() + 2, hier.length() - 1 );
			}
		}
		return null;
		
	}

	/**
	 * Returns the first variable, in iteration order, of the first rule. Returns null for a null
	 * or empty context.
	 */
	public static Variable getTargetVariable(ContextInterface rulesContext) {
		if (rulesContext == null || rulesContext.isEmpty()) return null;
		Collection rules = rulesContext.getRules();
		Iterator ruleIt = rules.iterator();
		RuleInterface curRule = null;
		if (ruleIt.hasNext()) {
			curRule = (RuleInterface)ruleIt.next();
		}
		Set ruleVars = null;
		try {
			ruleVars = curRule.extractVariables();
		} catch (EvaluateException evalException) {   
		  evalException.printStackTrace();
		  return null;
		}
		Iterator varIt = ruleVars.iterator();
		Variable firstVar = null;
		if (varIt.hasNext()) {
			firstVar = (Variable)varIt.next();
		}
		return firstVar;
	}
	

	/**
	 * Find the variable name that matches the ID.
	 * 
	 * The ID can be one of these:
	 * _L_varLabel - look at the label of each variable (simplest)
     * _R_id - look at the result set ID (safest)
	 * 
	 * @param dataSource - the DataSource used in the visualization
	 * @param role - the VariableRole, allows constraints to be applied
	 * @param ruleNameID -  the ID of the Target variable of the rule
	 * @return the label of the variable, or null if it is not found
	 */
	public static String findRuleTargetVariableNameID(DataSource dataSource, String role,  String ruleNameID) {
		if (dataSource == null || role == null || ruleNameID == null)
			return null;
		String ruleVariableName = null;
		com.ralnoro.graphics.util.gtk.Variable[] variableArray = dataSource.getVariable(role);
		if (variableArray == null ) return null;
		for (int i = 0; i < variableArray.length; i++) {
			// Drops the three-character prefix, so IDs must be at least three characters long once
			// the role has variables.
			ruleVariableName = ruleNameID.substring(3);
			if (ruleNameID.startsWith("_L_")) {
				if (ruleVariableName.equals(variableArray[i].getLabel())) {
					// this is a guaranteed match - exact variable (perhaps not result set ID which may be different...)
					return variableArray[i].getLabel();
				}
			} else if (ruleNameID.startsWith("_R_")) {
				// check further to make sure it is a match
				if ((Object)variableArray[i] instanceof NumericTableModelVariable) {
					String rsi = ((NumericTableModelVariable)(Object)variableArray[i]).getResultSetId();
					if (ruleVariableName.equals(rsi)) {
						return variableArray[i].getLabel();
					}
				} else if (variableArray[i] instanceof OLAPMeasureVariable) {
				  String rsi = ((OLAPMeasureVariable)variableArray[i]).getResultSetId();
				  if (ruleVariableName.equals(rsi)) {
					  return variableArray[i].getLabel();
				  }
			    } 
			}
		}
		return null;
	}
	
	/**
	 * Find the variable name that matches the ID.
	 * 
	 * The ID can be one of these:
	 * _L_varLabel - look at the label of each variable (simplest)
     * _R_id - look at the result set ID (safest)
	 * 
	 * @param dataSource - the DataSource used in the visualization
	 * @param roles - the VariableRoles to search, in order
	 * @param ruleNameID -  the ID of the Target variable of the rule
	 * @return the label of the variable, or null if it is not found
	 */
	public static String findRuleTargetVariableNameID(DataSource dataSource, String[] roles,  String ruleNameID) {
		String ruleVariableName = null;
		// Roles are tried in order and the first label found wins.
		for (int i = 0; i < roles.length; i++) {
			ruleVariableName = findRuleTargetVariableNameID(dataSource, roles[i], ruleNameID);
			if (ruleVariableName != null) break;
		}
		return ruleVariableName;
	}

		

}
