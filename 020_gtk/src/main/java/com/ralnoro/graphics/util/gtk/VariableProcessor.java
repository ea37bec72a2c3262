package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gtk.datatree.DataTreeGroupNode;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeInfo;
import com.ralnoro.graphics.util.gtk.datatree.DataTreeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
    Class VariableProcessor acts as a container for Variable objects.
*/
public class VariableProcessor implements Pipe
{
  public static final int ORDER_FORWARD = 0;
  public static final int ORDER_REVERSE = 1;
  
  /**
    Stores a list of VEntry objects that hold
    the information for each Variable object.
  */
  private Vector variables;

  private SubsetProcessor subsetProcessor;

  /** Process the order parameter. */ 
  private OrderProcessor orderProcessor;  
  
  /** Process the where expression. */
  private WhereProcessor whereProcessor;

  /** a vector of group by variables */
  private Vector groupVariables;

  private SortProcessor sortProcessor;

  /** Process the group by parameters and form the hierarchical tree. */
  private GroupProcessor groupProcessor;

  public final IntegerPipe category;

  /** total number of values in all arrays */
  private int rawValueCount;
  
  /** private flag indicating whether values need to be re-processed */
  private boolean modified;
  
  /** private helper variable used to prevent the init() method
      from performing re-entrant processing.
  */
  private boolean initInProgress;
  
  /** constructor */
  public VariableProcessor() 
  {
    initInProgress = false;
    modified = false;
    variables = new Vector();
    subsetProcessor = new SubsetProcessor();
    sortProcessor = new SortProcessor();
    orderProcessor = new OrderProcessor();
    whereProcessor = new WhereProcessor();
    groupProcessor = new GroupProcessor();
    groupVariables = new Vector();
    // category is the same IntegerPipe object that groupProcessor exposes. It is assigned once,
    // here.
    category = groupProcessor.category;
  }
  
  /**
    @return true if the processor itself has been flagged as modified.
  */
  private boolean isModified()
  {
    return modified; 
  }
  
  /**
    Set the modified flag of the processor and of all its variables.
  */
  private void setModified(boolean trueOrFalse)
  {
    modified = trueOrFalse;
    setVariablesModified(trueOrFalse);
  }
  
  /**
    @return the hierarchical tree description of the group by variables.
  */
  public DataTreeGroupNode getTree()
  {
    // init() returns at once when nothing has changed, so repeated calls reuse the tree already
    // built.
    AInitAction ia = new AInitAction();
    init(ia);
    return groupProcessor.getTree();
  }

  /**
    This implementation of the Pipe interface method always
    returns null because there are no associated formatters.
  */
  public Formatter getFormatter()
  {
    return null; 
  }
  
  /**
   * Nothing in this processor holds reset state, so the action is ignored.
   */
  public void reset(AResetAction resetAction)
  {
    // There are no processors doing work in the reset path, so
    //   ignore the request.
  }

  /**
    If the variables have been modified process all
    associated variables to generate the observation
    indices, unique value indices, and tree structure.
  */
  public void init(AInitAction initAction) 
  {
    if (initInProgress) {
      return;
    }  
    // Set before any processing so that a call reaching init() again while this pass runs returns
    // at once instead of starting a nested pass over half-processed variables.
    initInProgress = true;
    
    if (isModified() == false && !areVariablesModified()) {
      // The guard must be cleared on this early return as well, otherwise every later init() would
      // return immediately and never reprocess.
      initInProgress = false;
      return; // nothing has changed
    }
      
    // Clear what was generated in the processing steps.
    unProcessVariables();
      
    // Initialize all of the variables.  
    initAllVariables(initAction);
  
    // Order, subset, and where.
    rawValueCount = orderProcessor.process(variables, rawValueCount);
    // The stages run in a fixed sequence: order, subset, where, group, sort. Each one receives the
    // value count left by the one before and returns the count that survives it.
    rawValueCount = subsetProcessor.process(variables, rawValueCount);
    rawValueCount = whereProcessor.process(variables, rawValueCount);

    // Group by values.    
    rawValueCount = groupProcessor.process(
      variables, 
      rawValueCount);
      
    // Sort values.    
    rawValueCount = sortProcessor.process(variables, rawValueCount);
    
    // The guard is cleared before the flags are reset. setModified(false) already clears every
    // variable's flag too.
    initInProgress = false;
    setModified(false);
    setVariablesModified(false);
  }
  
  /**
    @return true if the where expression is valid for the variables
    currently set in VariableProcessor object.
  */
  public boolean isWhereExpressionValid()
  {
    return whereProcessor.isExpressionValid(variables);
  }
  
  /**
    @return true if any of the variables has been flagged as modified.
  */
  private boolean areVariablesModified()
  {
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      if (ve.variable.isModified()) {
        return true;
      }
    }
    
    return false;
  }
  
  /**
    Set the modified flag of all variables.
  */
  private void setVariablesModified(boolean trueOrFalse)
  {
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      ve.variable.setModified(trueOrFalse);
    }
  }
  
  /**
    Reset the variables so that they don't reflect 
    the group/order/subset/sort processing.
  */
  private void unProcessVariables()
  {
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      // Clearing the processed pipe with (null, 0) returns the variable to its unprocessed values.
      if (ve.variable instanceof NumericVariable) {
        NumericVariable nv = (NumericVariable) ve.variable;
        nv.setProcessedValuePipe(null, 0);
      } else { // Assume String variable.
        StringVariable sv = (StringVariable) ve.variable;
        sv.setProcessedValuePipe(null, 0);
      }
    }        
  }
  
  /**
    Create the frequency variable "selectedPercentage",
    add it to the variable list, and return it.
  */
  public NumericVariable newSelectedPercentageVariable()
  {
    FrequencyVariable selectedPercentageVariable = 
      new FrequencyVariable();
    final String n = "selectedPercentage";
    selectedPercentageVariable.setName(n);
    selectedPercentageVariable.setLabel(n);
    // A default frequency of 1 is used when no other frequency is set.
    selectedPercentageVariable.setDefaultFrequency(1);
    // Statistic 0 is stored because no statistics are computed for this entry.
    addVariableEntry(
      selectedPercentageVariable, 
      0,  // Won't really do any stats with it.
      VariableEntry.SELECTED_PERCENTAGE);
    return selectedPercentageVariable;
  }
  
  /**
    Add a response variable to the list of variables.
  */
  public void addVariable(Variable variable)
  {
    // Statistic SUM is the default. For a new FrequencyVariable it becomes FREQUENCY, since only
    // FREQUENCY to CUMULATIVE_PERCENT are accepted.
    addVariable(variable, Statistic.SUM);
  }

  /**
    Add a response variable to the list of variables,
    and associate a particular statistic.
    Be sure to specify only allowable statistics.
  */
  public void addVariable(Variable variable, int statistic)
  {
    // The variable 'variable' may have been previously added.
    int index;
    // Lookup is by identity (==), so an equal but distinct Variable object gets its own entry.
    if ((index = findVariable(variable)) < 0) {
      if (variable instanceof FrequencyVariable) {
        // A FrequencyVariable only accepts statistics FREQUENCY to CUMULATIVE_PERCENT; anything else
        // becomes FREQUENCY.
        switch(statistic) {
          case Statistic.FREQUENCY:
          case Statistic.PERCENT:
          case Statistic.CUMULATIVE_FREQUENCY:
          case Statistic.CUMULATIVE_PERCENT:
            break;
          default:
            statistic = Statistic.FREQUENCY;
            break;
        }
      }
      addVariableEntry(variable, statistic, VariableEntry.RESPONSE);
      
      // Reset the flag.
      variable.setCalculateUniqueValuesByFormattedValue(false);
    }
    else { 
      // An entry that already exists gets the new statistic, and a group entry becomes a response.
      // It is also taken out of groupVariables, so getGroupVariableCount no longer counts it.
      VEntry ve = (VEntry) variables.elementAt(index);
      ve.statistic = statistic;
      if (ve.type == VariableEntry.GROUP) {
        ve.type = VariableEntry.RESPONSE;
      }
      groupVariables.removeElement(variable);
      setModified(true);
    }
  }

  /**
    Add a group variable to the list of variables.
  */
  public void addGroupVariable(Variable groupVariable)
  {
    // A group variable should sort by the formatted values.
    groupVariable.setCalculateUniqueValuesByFormattedValue(true);
    
    // If the variable has already been added, then
    // set the type to GROUP.  Otherwise add a new entry
    // to the variable list.
    int index;
    // An existing entry is retyped to GROUP but keeps its statistic and its position in the list.
    if ((index = findVariable(groupVariable)) >= 0) {
      VEntry ve = (VEntry) variables.elementAt(index);
      ve.type = VariableEntry.GROUP;
    }  
    else {
      addVariableEntry(groupVariable, Statistic.NONE, VariableEntry.GROUP);
    }
    
    // groupVariables holds each group variable once, even if addGroupVariable() is called
    // repeatedly.
    if (! groupVariables.contains(groupVariable)) {
      groupVariables.addElement(groupVariable);
    }
  }
    
  /**
    Set the NumericVariable to be used as a selection
    variable, replacing any existing selection variable.
  */
  public void setSelectionVariable(NumericVariable selectionVariable)
  {
    int index;
    // Only one SELECTION entry is kept. A new selection variable takes over the slot of the first
    // one found, keeping its position in the list.
    if ((index = findSelectionVariable()) >= 0) {
      VEntry ve = (VEntry) variables.elementAt(index);
      ve.variable = selectionVariable;
    }
    else {
      addVariableEntry(
        selectionVariable, 0, VariableEntry.SELECTION);    
    }
  }

  /** 
    Remove all variables from the VariableProcessor object.
  */
  public void removeAllVariables()
  {
    // Inform the variable they will no longer be processed.
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      removeVariableProcessor(ve.variable);
      ve.variable.setCalculateUniqueValuesByFormattedValue(false);
    }

    variables.removeAllElements();
    groupVariables.removeAllElements();

    // The list is already empty here, so this flags only the processor itself, forcing the next
    // init() to run.
    setModified(true);
  }
  
  /**
    Remove a variable from the VariableProcessor object.
    Do nothing if the variable hasn't been added yet.
    Clean up references as appropriate for the variable.
  */
  public void removeVariable(Variable variable)
  {
    int i;
    if ((i = findVariable(variable)) >= 0) {
      VEntry ve = (VEntry) variables.elementAt(i);
      if (ve.type == VariableEntry.GROUP) {
        groupVariables.removeElement(ve.variable);
      }
      variables.removeElementAt(i);

      removeVariableProcessor(ve.variable);
      ve.variable.setCalculateUniqueValuesByFormattedValue(false);
    }
    // The processor is flagged even when the variable was never added, so the next init() always
    // does a full pass.
    setModified(true);
  }
  
  /**
    Helper method for removeVariable() and removeAllVariables().
  */
  private void removeVariableProcessor(Variable variable)
  {
    // Detaching marks the variable modified and drops its processed pipe, so it is reprocessed
    // under any processor it is added to later. A non-numeric variable is assumed to be a
    // StringVariable.
    variable.setVariableProcessor(null);
    variable.setModified(true);
    if (variable instanceof NumericVariable) {
      NumericVariable nv = (NumericVariable) variable;
      nv.setProcessedValuePipe(null, 0);
    } else { // Assume a StringVariable.
      StringVariable sv = (StringVariable) variable;
      sv.setProcessedValuePipe(null, 0);
    }
  }
  
  /**
    Retrieve a VariableEntry array describing the variables.
  */
  public VariableEntry[] getVariables()
  {
    int n = variables.size();
    VariableEntry[] result = new VariableEntry[n];
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      // Each entry is copied into a new VariableEntry, so callers cannot change the internal
      // VEntry list through the array. The Variable objects themselves are shared, not copied.
      result[i] = new VariableEntry();
      result[i].variable = ve.variable;
      result[i].statistic = ve.statistic;
      result[i].type = ve.type;
    }
    
    return result;
  }
  
  /**
    Get the variable count.
    @return the number of variables in the variable processor.
  */
  public int getVariableCount()
  {
    return variables.size();
  }
  
  /**
    Add a new VEntry to the internal list here and
    call setModified(true).
    @return the newly added VEntry object.
  */
  private VEntry addVariableEntry(
    Variable variable, 
    int statistic, 
    int type)
  {
    VEntry ve = new VEntry();
    ve.variable = variable;
    ve.type = type;
    ve.statistic = statistic;

    // The entry is appended before the statistic check, so the check below changes the stored
    // entry. For example, a StringVariable response added with the default statistic SUM is stored
    // with NONE.
    variables.addElement(ve);
    
    // A response StringVariable only allows statistic NONE or N; anything else becomes NONE.
    if (ve.type == VariableEntry.RESPONSE && 
        ve.variable instanceof StringVariable &&
        statistic != Statistic.NONE && statistic != Statistic.N) 
    {
      ve.statistic = Statistic.NONE;
    }
        
    // Flag self as modified and set self as a processor.
    variable.setModified(true);
    // The variable points back to this processor until it is detached in
    // removeVariableProcessor().
    variable.setVariableProcessor(this);
        
    setModified(true);
    
    return ve;
  }
  
  /**
    @return the index of the specified Variable in the variable list,
      or -1 if the variable hasn't been added.
  */
  private int findVariable(Variable variable)
  {
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      if (ve.variable == variable) {
        return i;
      }
    }
    
    return -1;    
  }

  /**
    @return the index of the selection variable in the variable list,
      or -1 if no selection variable exists.
  */
  private int findSelectionVariable()
  {
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      if (ve.type == VariableEntry.SELECTION) {
        return i;
      }
    }
    
    return -1;    
  }
  
  /**
    Specify the Variable to use for sorting and the sort order.
    Adds the variable to the list of variables if it hasn't been added yet.

    @param sortVariable may be a NumericVariable, StringVariable, or 
      an already defined StatisticVariable.
    
    @param sortOrder is one of ASCENDING, DESCENDING, or NONE
  */
  public void setSort(Variable sortVariable, int sortOrder)
  {
    // A sort variable not yet added is added as a response with the default statistic.
    if (findVariable(sortVariable) == -1) {
      addVariable(sortVariable);
    }
    sortProcessor.setSortVariable(sortVariable);
    sortProcessor.setSortOrder(sortOrder);

    setModified(true);
  }

  /**
    Set the order processor to either FORWARD or REVERSE.
  */
  public void setOrder(int order)
  {
    orderProcessor.setOrder(order);
    setModified(true);
  }  
  
  /**
    Set to the variable processor to apply the where
    expression to its values.
  */
  public void setWhereExpression(String expression)
  {
    whereProcessor.setExpression(expression);
    setModified(true);
  }
  
  /**
    Subset the values associated with each variable by the 
    specified range.
    [lowIndex, highIndex] designates the range of values
    to display.
  */
  public void setSubsetByObservation(int lowIndex, int highIndex)
  {  
    // Setting a range enables subsetting. clearSubsetByObservation() disables it again.
    subsetProcessor.setLowObs(lowIndex);
    subsetProcessor.setHighObs(highIndex);
    subsetProcessor.setEnabled(true);
    
    setModified(true);
  }
  
  /**
    Subset the values associated with each variable by the 
    specified list of values indices.
  */
  public void setSubsetByObservation(int[] valueIndicesToInclude,
    int valueCount)
  {  
    // The include list is handed over together with its valueCount, and subsetting is enabled.
    subsetProcessor.setObsIncludeList(
      valueIndicesToInclude, valueCount);
    subsetProcessor.setEnabled(true);
        
    setModified(true);
  }

  /**
    Removes any observation subset processing.
  */
  public void clearSubsetByObservation()
  {  
    subsetProcessor.setEnabled(false);
        
    setModified(true);
  }
  
  /**
    @return the current where expression.
  */
  public String getWhereExpression()
  {
    return whereProcessor.getExpression();
  }
  
  /**
    @return the number of variables that the 
      groupProcessor treats like group variables. 
  */
  public int getGroupVariableCount()
  {
    return groupVariables.size();
  }
  
  /**
    initialize all of the hierarchy of pipes that feed
    into each variable's formattedValue and each of
    those formatters.
  */
  private void initAllVariables(AInitAction initAction)
  {
    // rawValueCount is read between pushValueCount and popValueCount, so it holds the count
    // gathered while the value pipes below were initialized.
    initAction.pushValueCount();
    
    // Note that modified and cached flags are ignored here, 
    //   since processing has been completely disturbed.
    int n = variables.size();
    for (int i = 0; i < n; i++) {
      VEntry ve = (VEntry) variables.elementAt(i);
      // Cached and modified flags are ignored here. Any variable that is not a NumericVariable is
      // cast to StringVariable, so any other Variable subtype throws ClassCastException.
      if (ve.variable instanceof NumericVariable) {
        NumericVariable nv = (NumericVariable) ve.variable;
        nv.value.init(initAction);
      }
      else { // assume StringVariable
        StringVariable sv = (StringVariable) ve.variable;
        sv.value.init(initAction);
      }
    }      
    
    rawValueCount = initAction.getValueCount();
    
    initAction.popValueCount();
  }

  /**
    Force all variables to cache their data now.
  */
  public void cacheData()
  {
    int nVariables = variables.size();
    if (nVariables > 0) {
      // Get the number of observations from one of the variables.
      VEntry ve = (VEntry) variables.elementAt(0);
      // The first variable's raw value count is the reference. A variable with a different count
      // throws, but only after the variables before it have already had beginDataCache() called.
      int nObs = ve.variable.getRawValueCount();

      // Opens a cache for each variable
      nVariables = variables.size();
      for (int i = 0; i < nVariables; i++) {
        ve = (VEntry) variables.elementAt(i);
        if (ve.variable.getRawValueCount() != nObs) {
          // Every Variable must have the same value count.
          throw new RuntimeException();
        }
        ve.variable.beginDataCache();
      }

      // Caching is by observation: observation i is cached for every variable before observation i
      // + 1 is cached.
      for (int i = 0; i < nObs; i++) {
        // Insert all of the raw values into the cache for each variable.
        for (int j = 0; j < nVariables; j++) {
          ve = (VEntry) variables.elementAt(j);
          ve.variable.cacheDataAt(i);
        }
      }

      // Close each cache for each variable
      for (int i = 0; i < nVariables; i++) {
        ve = (VEntry) variables.elementAt(i);
        ve.variable.endDataCache();
        // Marked modified so the next init() reprocesses from the cached data. With no variables,
        // cacheData() does nothing.
        ve.variable.setModified(true);
      }
    }
  }
  
  /**
    Return the original data index for the filtered data index.
  */
  public int getIndexWithoutWhereProcessing(int index)
  {
    // init() brings the where mapping up to date before the index is translated.
    init(tempIA);
    return whereProcessor.getIndex(index);    
  }

  /**
    Given a value index (i.e., a raw index for the first variable),
    return a list of value indices of raw values that
    match the supplied value index.
  */
  public List getIndicesPriorToProcessing(int valueIndex)
  {    
    init(tempIA);
    // The list from groupProcessor is rewritten in place: each value index is replaced by its
    // index before where filtering.
    List result = groupProcessor.getValueIndices(valueIndex);
    
    // Map the indices back through the where processing;
    //   subsetting is not accounted for.
    int n = result.size();
    for (int i = 0; i < n; i++) {
      Integer bigI = whereProcessor.getIndex(((Integer) result.get(i)));
      result.set(i, bigI);

    }

    return result;
  }
  
  // general purpose AInitAction created and reset within this class.
  private AInitAction tempIA = new AInitAction();
  
  /**
    @param trueOrFalse true if argument should be enabled, 
    otherwise false.
  */
  public void setSubgroupStyleCumulativeStatistics(boolean trueOrFalse)
  {  
    groupProcessor.setPerformCumulativeStatsByObservation(trueOrFalse);
  }
  
  /**
    @return true if the subgroup style of processing
      is enabled, otherwise false.
  */
  public boolean isSubgroupStyleCumulativeStatistics()
  {
    return groupProcessor.isPerformCumulativeStatsByObservation();
  }
  
  /**
    This method is available primarily for debugging purposes.
  */
  public void dumpUniqueValues()
  {
    StringBuffer dumpBuffer = new StringBuffer();
    
    int variableCount = variables.size();
    String indent = "    ";
    System.out.println(
      "--- Unique Values: " + this + " ------");
    if (variableCount > 0) {
      VEntry ve;
      Variable v = ((VEntry) variables.elementAt(0)).variable;
      for (int j = 0; j < variableCount; j++) {
        ve = (VEntry) variables.elementAt(j);
        v = ve.variable;
        int n = v.getUniqueValueCount();
        String sortType = "";
        // Sort code SORT_ASCENDING prints as ascending, SORT_DESCENDING as descending, and anything
        // else as none.
        switch (v.getUniqueValueSort()) {
          case Variable.SORT_ASCENDING:
            sortType = "ascending";
            break;
          case Variable.SORT_DESCENDING:
            sortType = "descending";
            break;
          default:
            sortType = "none";
            break;
        }
        dumpBuffer.setLength(0);
        dumpBuffer.append(indent)
                  .append("--- ")
                  .append(v.getName())
                  .append(" n=")
                  .append(n)
                  .append(" sort=")
                  .append(sortType)
                  .append(" sortByFormattedValue=")
                  .append(v.getSortByFormattedValues());
        // Entry types are shown only when grouping is active. Otherwise every variable prints as
        // unsummarized.
        if (groupVariables.size() > 0) {
          if (ve.type == VariableEntry.GROUP) {
            dumpBuffer.append(" group variable");
          }
          else if (ve.type == VariableEntry.RESPONSE) {
            // ve.statistic is used directly as an index into Statistic.getNames().
            dumpBuffer.append(" statistic=")
              .append(Statistic.getNames()[ve.statistic]);
          }
          else if (ve.type == VariableEntry.SELECTION) {
            dumpBuffer.append(" selection variable");
          }
        }
        else {
          dumpBuffer.append("(no summarization)");
        }
        dumpBuffer.append(" ---");
        System.out.println(dumpBuffer);

        for (int i = 0; i < n; i++) {
          try {
            if (v instanceof NumericVariable) {
              NumericVariable nv = (NumericVariable) v;
              System.out.println(indent + nv.uniqueValue.getValue(i));
            }
            else {
              StringVariable sv = (StringVariable) v;
              System.out.println(indent + sv.uniqueValue.getValue(i));
            }
          } catch (MissingValueException e) {
            System.out.println(indent + e.getMissingValue());
          }
        }
      }
    }
    System.out.println("---------");
    System.out.println(" ");
  }
  
  /**
    This method is available primarily for debugging purposes.
  */
  public void dump()
  {
    StringBuffer dumpBuffer = new StringBuffer();
    
    int variableCount = variables.size();
    String indent = "    ";
    if (variableCount > 0) {
      Variable v = ((VEntry) variables.elementAt(0)).variable;
      // The row count for the dump comes from the first variable's value count.
      int n = v.getValueCount();
      System.out.println(
        "--- Values: n=" + n + " :" + this + " ------");
      System.out.println(
        "--- Where expression: \"" + 
        whereProcessor.getExpression() + 
        "\" ------");
      for (int i = 0; i < variableCount; i++) {
        VEntry ve = (VEntry) variables.elementAt(i);
        v = ve.variable;
       
        dumpBuffer.setLength(0);
        dumpBuffer.append("--- column ").append(i).append(": ");
      
        if (groupVariables.size() > 0) {
          if (ve.type == VariableEntry.GROUP) {
            dumpBuffer.append(labelAndName(v))
                      .append(" is a group variable");
          }
          else if (ve.type == VariableEntry.RESPONSE) {
            dumpBuffer.append(labelAndName(v))
                      .append(" statistic=")
                      .append(Statistic.getNames()[ve.statistic]);
          }
          else if (ve.type == VariableEntry.SELECTION) {
            dumpBuffer.append(labelAndName(v))
                      .append(" is a selection variable");
          }
          else if (ve.type == VariableEntry.SELECTED_PERCENTAGE) {
            dumpBuffer.append(labelAndName(v))
                      .append(" is a selection percentage variable");
          }
        }
        else {
          dumpBuffer.append(labelAndName(v)).append(" (no summarization)");
        }
        
        System.out.println(dumpBuffer);
      }
        
      for (int i = 0; i < n; i++) {
        dumpBuffer.setLength(0);
        dumpBuffer.append(indent);
        for (int j = 0; j < variableCount; j++) {
          v = ((VEntry) variables.elementAt(j)).variable;
          try {
            if (v instanceof NumericVariable) {
              NumericVariable nv = (NumericVariable) v;
              dumpBuffer.append(nv.formattedValue.getValue(i))
                        .append(" ");
            }
            else {
              StringVariable sv = (StringVariable) v;
              dumpBuffer.append(sv.formattedValue.getValue(i))
                        .append(" ");
            }
          } catch (MissingValueException e) {
            dumpBuffer.append(e.getMissingValue())
                      .append(" ");
          }     
        }
        System.out.println(dumpBuffer.toString());
      }
      System.out.println("---------");
      System.out.println("");
    }
  }
  
  private String labelAndName(Variable v) 
  {
    return
      "label=\"" + v.getLabel() +
      "\" name=\"" + 
      v.getName() + "\"";
  }
  
  /**
    Get the minimum negative and maximum positive sum of all response 
    variables.
    
    @return a double[2] with the 0'th element the minimum, and the 1st
    element the maximum.
  */
  public double[] getMinAndMaxSignedSums()
  {
    // The minimum starts at Double.MAX_VALUE and the maximum at -Double.MAX_VALUE. With no numeric
    // response variables or no values, these starting values are what gets returned.
    double[] result = {Double.MAX_VALUE, -Double.MAX_VALUE };

    // First capture all of the numeric response variables.
    NumericVariable[] nvList = 
      new NumericVariable[variables.size() - groupVariables.size()];
    VEntry ve;
    int n = variables.size();
    int nvCount = 0;
    for (int i = 0; i < n; i++) {
      ve = (VEntry) variables.elementAt(i);
      if (ve.type == VariableEntry.RESPONSE && 
        ve.variable instanceof NumericVariable)
      {
        nvList[nvCount++] = (NumericVariable) ve.variable;
      }
    }

    // Now compute the sums across variables while iterating over 
    // the values.
    if (nvCount > 0) {
      // The value count comes from the first numeric response. Every other response is read at the
      // same indices.
      int valueCount = nvList[0].getValueCount();
      double posSum, negSum;
      NumericVariable nv;
      for (int i = 0; i < valueCount; i++) {
        posSum = 0;
        negSum = 0;
        for (int j = 0; j < nvCount; j++) {
          try {
            nv = nvList[j];
            // Missing values are skipped. For example, values 3, -2 and 5 at one index give posSum
            // 8 and negSum -2.
            double r = nv.value.getValue(i);
            if (r >= 0) {
              posSum += r;
            }
            else {
              negSum += r;
            }
          } catch (MissingValueException e) {
            // ignore
          }     
        }
        // negSum is 0 at any index with no negative value, so once one index is processed,
        // result[0] is never above 0 and result[1] is never below 0.
        result[0] = Math.min(result[0], negSum);
        result[1] = Math.max(result[1], posSum);
      }
    }

    return result;
  }

  /**
    init the specified variable.
    @param v is a Variable, NumericVariable, or a 
    StringVariable.
  */
  private static void initVar(Variable v, AInitAction ia)
  {
    // Any v that is not a NumericVariable is cast to StringVariable.
    if (v instanceof NumericVariable) {
      ((NumericVariable) v).value.init(ia);         
    }
    else {
      ((StringVariable) v).value.init(ia);         
    }    
  }
  
  /**
    Create the row (group) and column trees.
    
    The rowVars and columnVars are arrays of Variables, NumericVariables,
    and StringVariables.
    
    @return an array of 2 DataTreeGroupNode objects. The first is the row 
    tree and the second the column tree.
  */
  public static DataTreeGroupNode[] createRowColumnTrees(
    Variable[] rowVars, Variable[] columnVars)
  {
    ArrayList columnPath = null;
    ArrayList rowPath = null;
    DataTreeGroupNode[] result = new DataTreeGroupNode[2];

    DataTreeGroupNode columnRoot = null;
    DataTreeGroupNode rowRoot = null;

    // shared init action that collects the value count
    AInitAction ia = new AInitAction();
        
    // bin the row values into a path list
    rowRoot = new DataTreeGroupNode();
    result[0] = rowRoot;
    ArrayList groupList = new ArrayList();
    int valueIndex;
    // A null rowVars or columnVars leaves that tree as a root with an empty group list and no
    // children.
    if (rowVars != null) {
      for (int i = 0; i < rowVars.length; i++) {
        // Row and column variables share one AInitAction, so valueCount below is what it collects
        // across both sets.
        initVar(rowVars[i], ia);
        groupList.add(rowVars[i]);
      }
    }
    rowRoot.setValue(new DataTreeInfo(groupList, null));
    
    // bin the column values into a path list
    columnRoot = new DataTreeGroupNode();
    result[1] = columnRoot;
    groupList = new ArrayList();
    if (columnVars != null) {
      for (int i = 0; i < columnVars.length; i++) {
        initVar(columnVars[i], ia);
        groupList.add(columnVars[i]);
      }
    }
    columnRoot.setValue(new DataTreeInfo(groupList, null));
    int valueCount = ia.getValueCount();

    if (columnVars != null) {
      // Allocate the tree path
      columnPath = new ArrayList(columnVars.length);
      // One path node per level is allocated once and reused for every value index.
      for (int i = 0; i < columnVars.length; i++) {
        columnPath.add(new DataTreeGroupNode());
      }
    }

    if (rowVars != null) {
      rowPath = new ArrayList(rowVars.length);
      for (int i = 0; i < rowVars.length; i++) {
        rowPath.add(new DataTreeGroupNode());
      }
               
    }
    
    DataTreeGroupNode pe;
    Object value;
    String formattedValue;
    for (valueIndex = 0; valueIndex < valueCount; valueIndex++) {
      // Give the tree path the current value.
      if (columnPath != null) {
        for (int i = 0; i < columnVars.length; i++) {
          pe = (DataTreeGroupNode) columnPath.get(i);
          value = Variable.getValue(columnVars[i], valueIndex, false);
          formattedValue = 
            (String) Variable.getValue(columnVars[i], valueIndex, true);
          pe.setValue(value);
          pe.setFormattedValue(formattedValue);
          // Clearing the indices before adding the current one means each path passed to
          // addGroupPath carries only one value index.
          pe.clearValueIndices();
          pe.addValueIndex(valueIndex);
          pe.setLevelIndex(i);
        }
        DataTreeUtil.addGroupPath(columnRoot, columnPath, true);  // Build tree
      }
      if (rowPath != null) {
        for (int i = 0; i < rowVars.length; i++) {
          pe = (DataTreeGroupNode) rowPath.get(i);
          value = Variable.getValue(rowVars[i], valueIndex, false);
          formattedValue = 
            (String) Variable.getValue(rowVars[i], valueIndex, true);
          pe.setValue(value);
          pe.setFormattedValue(formattedValue);
          pe.clearValueIndices();
          pe.addValueIndex(valueIndex);
          pe.setLevelIndex(i);
        }
        DataTreeUtil.addGroupPath(rowRoot, rowPath, true);  // Build tree
      }
    }
    
    // sort both trees according to their variables.
    GroupProcessor.sort(columnRoot, columnVars);
    // Both trees are sorted after all value indices have been added.
    GroupProcessor.sort(rowRoot, rowVars);
    return result;
  }
  
  /**
    A helper class that describes an individual variable.
  */
  static class VEntry
  {
    /** a variable used in the graph */
    public Variable variable;

    /** one of GROUP, RESPONSE, SELECTION or SELECTED_PERCENTAGE */
    public int type;

    /** index of the statistic applied to the variable */
    public int statistic;

    public int responseIndex;
       
    public int groupIndex; 

    public int selectPercentageIndex;
    
    public int uniqueValueCount;
    
    public IntegerPipe category;

    public NumericPipe numericValuePriorToGrouping;
  }

  /**
    Use VariableEntry to store the necessary state about
    a Variable information contained by the VariableProcessor.
  */
  public static class VariableEntry
  {
    /** one of GROUP, RESPONSE, SELECTION or SELECTED_PERCENTAGE */
    public static final int GROUP = 0;
    public static final int RESPONSE = 1;
    public static final int SELECTION = 2;
    public static final int SELECTED_PERCENTAGE = 3;

    /**
      index of the statistic applied to the variable
    */
    public int statistic;
    
    /** a variable used in the graph */
    public Variable variable;

    /** one of GROUP, RESPONSE, SELECTION or SELECTED_PERCENTAGE */
    public int type;
  }
}
