package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.util.NumericFormat;
import com.ralnoro.graphics.util.gtk.Categorizer;
import com.ralnoro.graphics.util.gtk.GTKFormat;
import com.ralnoro.graphics.util.gtk.IntegerPipe;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericVariable;
import com.ralnoro.graphics.util.gtk.StringVariable;
import com.ralnoro.graphics.util.gtk.Variable;
import com.ralnoro.graphics.util.gtk.VariableProcessor;
import com.ralnoro.graphics.util.gtk.VariableProcessor.VariableEntry;
import com.ralnoro.rpf.ContextInterface;
import com.ralnoro.text.SASFormat;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *
 * Provides methods for systematically
 * creating and accessing variables which are used
 * in drawing and manipulating data based graphics.
 *
 */
public class DataSource implements Cloneable {

  /**
   * Converts DataSource selection to background model selection.
   */
  public class DataSourceListSelectionModel implements ListSelectionModel {
    private static final int ADD = 0;
    private static final int SET = 1;
    private static final int REMOVE = 2;

    ListSelectionModel delegate;

    /**
     * Simple delegator for all the non-selection methods.
     */
    DataSourceListSelectionModel(ListSelectionModel dlsm) {
      delegate = dlsm;
    }

    public void setSelectionInterval(int s, int e) {
      List indexList = convert(s, e, null);
      updateSelection(indexList, null, SET);
    }

    public void setSelectionInterval(int s, int e, String name) {
      List indexList = convert(s, e, name);
      updateSelection(indexList, name, SET);
    }

    public void addSelectionInterval(int s, int e) {
      List indexList = convert(s, e, null);
      updateSelection(indexList, null, ADD);
    }

    public void addSelectionInterval(int s, int e, String name) {
      List indexList = convert(s, e, name);
      updateSelection(indexList, name, ADD);
    }

    public void removeSelectionInterval(int s, int e) {
      List indexList = convert(s, e, null);
      updateSelection(indexList, null, REMOVE);
    }

    public void removeIndexInterval(int s, int e) {
    }

    /**
     * For setSelectionInterval, addSelectionInterval, and
     * removeSelectionInterval invokes the appropriate set, add, and or remove
     * method in the delegate.
     */
    private void updateSelection(List indexList, String name, int updateType) {
      // Only SET clears the delegate. After that SET adds indices exactly as ADD does, one
      // single-index interval per converted index.
      if (updateType == SET) {
        delegate.clearSelection();
      }
      boolean adjusting = delegate.getValueIsAdjusting();
      delegate.setValueIsAdjusting(true);
      int n = indexList.size();
      for (int i = 0; i < n; i++) {
        int index = ((Integer) indexList.get(i)).intValue();
        // Copies and views wrap the original's converting model, so the delegate can itself be a
        // DataSourceListSelectionModel. The measure name is passed down so the next level converts
        // for the same measure.
        if (delegate instanceof DataSourceListSelectionModel) {
          switch (updateType) {
            case ADD:
            case SET:
              ((DataSourceListSelectionModel) delegate).addSelectionInterval(
                index, index, name);
              break;
            case REMOVE:
              ((DataSourceListSelectionModel) delegate).removeSelectionInterval(
                index, index);
              break;
          }
        } else {
          switch (updateType) {
            case ADD:
            case SET:
              delegate.addSelectionInterval(index, index);
              break;
            case REMOVE:
              delegate.removeSelectionInterval(index, index);
              break;
          }
        }
      }
      delegate.setValueIsAdjusting(adjusting);
    }

    /**
     * Converts selected rows of this data source into the corresponding
     * indices prior to processing (cell indices for OLAP factories).
     */
    private List convert(int s, int e, String name) {
      // The returned list is the shared temp field, not a new list. Each call overwrites it, and
      // temp2 as well, so a caller must consume the result before converting again.
      temp.clear();
      int ii;
      for (ii = s; ii <= e; ii++) {
        List l =
          variableProcessor.getIndicesPriorToProcessing(ii);
        temp.addAll(l);
      }

      // OLAP factories address cells, not rows, so every row index is expanded once per measure.
      // Rows {3, 4} with measures {A, B} give the cells for (3,A), (4,A), (3,B), (4,B), grouped by
      // measure. A non-null name restricts the expansion to that one measure.
      if (getVariableFactory() instanceof OLAPVariableFactory) {
        List measureNames;
        if (name != null) {
          scratchNameList.clear();
          scratchNameList.add(name);
          measureNames = scratchNameList;
        } else {
          measureNames =
              ((OLAPVariableFactory) variableFactory).getGtkOLAPVariableFactory()
              .getMeasureNames();
        }

        int nameCount = measureNames.size();
        int indexCount = temp.size();

        temp2.clear();
        for (int nameIndex = 0; nameIndex < nameCount; nameIndex++) {
          String measureName = (String) measureNames.get(nameIndex);
          for (ii = 0; ii < indexCount; ii++) {
            int valueIndex = ((Integer) temp.get(ii)).intValue();
            int cellIndex =
                    ((OLAPVariableFactory) variableFactory).getCellIndex(
                    valueIndex, measureName);
            temp2.add(new Integer(cellIndex));
          }
        }
      temp.clear();
      temp.addAll(temp2);
      }
      return temp;
    }

    private List scratchNameList = new ArrayList();


    //
    // Misc. delegate only methods.
    //

    public void clearSelection() {
      delegate.clearSelection();
    }

    public void setValueIsAdjusting(boolean v) {
      delegate.setValueIsAdjusting(v);
    }

    public boolean getValueIsAdjusting() {
      return delegate.getValueIsAdjusting();
    }

    public void setSelectionMode(int m) {
      delegate.setSelectionMode(m);
    }

    public int getSelectionMode() {
      return delegate.getSelectionMode();
    }

    //
    // All boilerplate.
    //

    public void insertIndexInterval(int startIndex, int endIndex,
                                    boolean insertBefore) {}

    /**
     * These queries keep no state of their own and are not forwarded to the delegate, so they
     * always report an empty selection.
     */
    public boolean isSelectedIndex(int index) {
      return false;
    }

    public boolean isSelectionEmpty() {
      return true;
    }

    public void setAnchorSelectionIndex(int anchorIndex) {}

    public int getAnchorSelectionIndex() {
      return -1;
    }

    public int getLeadSelectionIndex() {
      return -1;
    }

    public int getMaxSelectionIndex() {
      return -1;
    }

    public int getMinSelectionIndex() {
      return -1;
    }

    public void setLeadSelectionIndex(int l) {
      delegate.setLeadSelectionIndex(l);
    }

    public void addListSelectionListener(ListSelectionListener l) {}

    public void removeListSelectionListener(ListSelectionListener l) {}

  }

  /* quick empty int array for setSubsetByObservation */
  private static final int[] NOTHING_SELECTED = new int[0];

  private DataSourceListSelectionListener dataSourceListSelectionListener;

  /**
   * Converts data source selection to a subset definition.
   * Makes subsetByObservation updates on the data source listselectionModel.
   */
  private class DataSourceListSelectionListener implements
    ListSelectionListener {

    DataSourceListSelectionListener() {}

    /* Source index should not be less than zero */
    private int[] isSelected;

    /* the number of used entries in the isSelected array */
    private int isSelectedLength;
    private boolean isSubsetDataOnSelection = false;

    /** This method requires that variableProcessor is already initialized. */
    public void setSubsetDataOnSelection(boolean subsetDataOnSelection) {
      if (subsetDataOnSelection != this.isSubsetDataOnSelection) {
        this.isSubsetDataOnSelection = subsetDataOnSelection;
        if (this.isSubsetDataOnSelection) {
          // Turning subsetting on starts from an empty subset, so no observations are in the
          // processor subset until the list reports a selection.
          this.isSelected = NOTHING_SELECTED;
          this.isSelectedLength = 0;
          variableProcessor.setSubsetByObservation(isSelected,
            isSelectedLength);
        }
      }
    }

    public boolean isSubsetDataOnSelection() {
      return isSubsetDataOnSelection;
    }

    public void valueChanged(ListSelectionEvent e) {
      if (isSubsetDataOnSelection) {
        subsetSelectedObservations(e);
      }
    }

    /**
     * Rebuilds the observation subset from the list rows this event covers. Entries outside the
     * event range are kept as they were, and rows inside it are read again from
     * listSelectionModel. For example, isSelected {2, 7, 9} and an event over rows 5..7 keep {2,
     * 9}. If rows 5 and 6 are now selected, they are appended to give {2, 9, 5, 6}, which is
     * sorted to {2, 5, 6, 9}.
     */
    private void subsetSelectedObservations(ListSelectionEvent e) {
      int first = e.getFirstIndex();
      // The event's last index is inclusive, so last is one past it and the range is the half-open
      // [first, last).
      int last = e.getLastIndex() + 1;
      /*
       * isSortNeeded is true if low numbers are appended to a tail of high
       * ones for the purpose of preserving the original order of the
       * non-unique values.
       */
      boolean isSortNeeded = false;
      /* start the selected array in the same state of the last update */
      int sc = 0; /* subset count*/
      if (isSelected != null) {
        for (int ii = 0; ii < isSelectedLength; ii++) {
          /*
           * Identify all of the elements of isSelected which are not being
           * updated and move them to the front of the array.
           */
          if ((isSelected[ii] < first) || (isSelected[ii] >= last)) {
            if (sc != ii) { /* compact the array */
              isSelected[sc] = isSelected[ii];
            }
            // Rows appended below are all below last, so a kept entry at or beyond last puts the
            // array out of order and forces the sort at the end.
            if ((isSortNeeded == false) && (isSelected[sc] >= last)) {
              isSortNeeded = true;
            }
            sc++;
          }
        }
      } else {
        isSelected = new int[last - first];
      }
      isSelectedLength = sc;

      /* Append all the updated selected elements after the kept ones. */
      for (int ii = first; ii < last; ii++) {
        if (listSelectionModel.isSelectedIndex(ii)) {
          // The array grows only when full, by the count of rows still to scan, which is enough
          // for every remaining row. The shared empty NOTHING_SELECTED array has length 0, so it
          // is always replaced here before anything is written into it.
          if (isSelectedLength >= isSelected.length) {
            int[] s = new int[isSelected.length + (last - ii)];
            System.arraycopy(isSelected, 0, s, 0, isSelected.length);
            isSelected = s;
          }
          isSelected[isSelectedLength++] = ii;
        }
      }

      // The subset passed to the processor must be ascending. Without a kept entry at or above
      // last, kept and appended rows are already in order.
      if (isSortNeeded) {
        Util.quickSort(isSelected, 0, isSelectedLength - 1);
      }
      variableProcessor.setSubsetByObservation(isSelected, isSelectedLength);
    }

  }


  private final VariableProcessor variableProcessor = new VariableProcessor();
  private final Categorizer categorizer = new Categorizer();
  private NumericVariable selectedPercentageVariable;

  /* Selection model supplied by the caller */
  private ListSelectionModel listSelectionModel;
  /*
   * Converts selections on this data source to the supplied selection model;
   * null when selection subsets the data instead.
   */
  ListSelectionModel dataSourceListSelectionModel;

  private Object legendRole = null;
  private Object legendFromRole = null;
  private Variable legendVariable = null;

  private final Hashtable role2VarDef = new Hashtable();
  private final Hashtable varDef2Variable = new Hashtable();
  private final Hashtable varDef2HighVariable = new Hashtable();
  private final Hashtable varDef2LowVariable = new Hashtable();
  private final Vector groupVariables = new Vector();
  private final Vector nonFormattedVariables = new Vector();

  private boolean autoFormatEnabled = true;
  private boolean commitPending = false;

  private final List temp = new ArrayList();
  private final List temp2 = new ArrayList();

  // Shares varDef2Variable, which also maps generated string variables to their numeric bases
  private final Hashtable stringVariable2numericVariable = varDef2Variable;

  /**
   * A handle on the data source model, a VariableFactory object, which
   * creates the variables from the underlying data.
   */
  private final VariableFactory variableFactory;

  private final boolean sortEnabled;
  private final boolean statisticEnabled;
  private String removeIfAllMissingClause;
  private String removeIfAnyMissingClause;
  private String removeIfAllLEZeroClause;
  private String userSpecifiedWhereClause;

  private ContextInterface rulesContext;
  private int ruleTargetIndex;

  /**
   * Constructs a new data source given an interface to a variable factory.
   *
   * @param newVariableFactory   interface to a data source.
   */
  public DataSource(VariableFactory newVariableFactory) {
    this(newVariableFactory, true, true);
  }

   /**
    * Same as above but with parameters to disable sorting and/or statistics.
    * @param newVariableFactory   interface to the data.
    * @param newSortEnabled       set to false to disable sorting.
    * @param newStatisticEnabled  set to false to disable statistics.
    */
  public DataSource(VariableFactory newVariableFactory,
                    boolean newSortEnabled,
                    boolean newStatisticEnabled) {
    variableFactory = newVariableFactory;
    sortEnabled = newSortEnabled;
    statisticEnabled = newStatisticEnabled;
  }

  /**
   * Constructs a memory copy of the specified DataSource.
   * @param originalDataSource -- NON null original DataSource
   * @param newVariableFactory -- NON null variable factory which MUST maintain
   * data source integrity with the originalDataSource.
   */
  public DataSource(DataSource originalDataSource,
                    VariableFactory newVariableFactory) {

    this(newVariableFactory, true, true);

    // Settings are replayed through the setters so that the new factory creates its own variables.
    // The selection model passed on is the original's converting model, which may be null.
    setSelectionModel(originalDataSource.getDataSourceSelectionModel(), false);
    setRulesContext(originalDataSource.getRulesContext());
    Enumeration keys = originalDataSource.role2VarDef.keys();
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      setVariableDefinition(key,
          (VariableDefinition) originalDataSource.role2VarDef.get(key));
    }
    // The legend is set after the definitions because it looks up the first variable of
    // legendFromRole.
    if (originalDataSource.legendRole != null) {
      setLegendVariable(originalDataSource.legendRole,
        originalDataSource.legendFromRole);
    }

    // Apply same subsetting
    setWhereClause( originalDataSource.getWhereClause() != null ?
                        originalDataSource.getWhereClause() : null );

  }

  /**
   * Returns all variable definitions, optionally excluding selection
   * and frequency variable definitions.
   */
  private VariableDefinition[] _getVariableDefinitions(boolean legitimateVariablesFilterEnabled) {
    ArrayList list = new ArrayList(varDef2Variable.size());
    for (Enumeration keys = varDef2Variable.keys(); keys.hasMoreElements(); ) {
      Object key = keys.nextElement();
      // Keys that are string variables, added for variant bit 2, are skipped.
      if (key instanceof VariableDefinition) {
        if (legitimateVariablesFilterEnabled) {
          if (!(
              (key instanceof SelectionVariableDefinition) ||
              (key instanceof FreqVariableDefinition))) {
            list.add(key);
          }
        } else {
          list.add(key);
        }
      }
    }

    return (VariableDefinition[]) list.toArray(new VariableDefinition[list.size()]);
  }

  /**
   * Returns the value count for this data source.
   */
  public int getValueCount() {
    VariableEntry[] variableEntries =
      variableProcessor.getVariables();
    if (variableEntries != null) {
      // Returns the first count other than -1 reported by a registered variable, and 0 when no
      // variable reports one.
      for (int ii = 0; ii < variableEntries.length; ii++) {
        if (variableEntries[ii] != null) {
          if (variableEntries[ii].variable != null) {
            int valueCount =
              variableEntries[ii].variable.getValueCount();
            if (valueCount != -1) {
              return valueCount;
            }
          }
        }
      }
      return 0;
    }
    return 0;
  }

  /**
   * Disconnects all variables for the data source.
   */
  public void disconnect() {
    // The entries are fetched before removeAllVariables so that each variable can still be
    // disconnected afterwards.
    VariableEntry[] variableEntries =
      variableProcessor.getVariables();
    variableProcessor.removeAllVariables();
    if (variableEntries != null) {
      for (int ii = 0; ii < variableEntries.length; ii++) {
        if (variableEntries[ii] != null) {
          if (variableEntries[ii].variable != null) {
            variableEntries[ii].variable.disconnect();
          }
        }
      }
    }
  }

  /**
   * Provides access to the selected percentage variable.
   * @return <code>selectedPercentageVariable</code>
   */
  public NumericVariable getSelectedPercentageVariable() {
    // Created lazily and kept once created. A view connects to its parent's variable, which may in
    // turn come from its own parent. For factories other than views and table models the result
    // stays null, and the lookup is repeated on every call.
    if (selectedPercentageVariable == null) {
      if (variableFactory instanceof DataSourceVariableFactory) {
        DataSource parentDataSource =
          ((DataSourceVariableFactory) variableFactory).getDataSource();
        // Note this can get tricky when selection of double rows is
        // possible at different hierarchy levels.
        NumericVariable parentSelectedPercentageVariable =
          parentDataSource.getSelectedPercentageVariable();
        if (parentSelectedPercentageVariable != null) {
          selectedPercentageVariable = new NumericVariable();
          selectedPercentageVariable.connectFrom(
            parentSelectedPercentageVariable);
          variableProcessor.addVariable(selectedPercentageVariable);
        }
      } else if (variableFactory instanceof TableModelVariableFactory) {
        selectedPercentageVariable = variableProcessor.newSelectedPercentageVariable();
      }
    }
    return selectedPercentageVariable;
  }

  /**
   * @return The model from the variableFactory
   */
  public Object getModel() {
    return (variableFactory != null) ? variableFactory.getModel() : null;
  }

  /**
   * @return <code>variableFactory</code>
   */
  public VariableFactory getVariableFactory() {
    return variableFactory;
  }

  /**
   * @return Locale obtained from the factory or default Locale.
   */
  public Locale getLocale() {
    return (variableFactory != null) ? variableFactory.getLocale() : Locale.getDefault();
  }

  public SASFormat newSASFormat(String formatName) {
    return Util.newSASFormat(formatName, getLocale());
  }

  public GTKFormat newGTKFormat(String formatName) {
    return GTKUtil.newGTKFormat(formatName, getLocale());
  }

  /**
   * Sets the selection model without observation subsetting.
   * @param ls the list selection model
   */
  public void setSelectionModel(ListSelectionModel ls) {
    setSelectionModel(ls, false);
  }

  /**
   * Sets the intention to interact with the variables in
   * the data source either by direct selection or direct observation
   * subsetting.
   * @param ls the list selection model
   * @param subsetingEnabled true to subset observations on selection,
   * false to convert selections to the supplied model.
   */
  public void setSelectionModel(ListSelectionModel ls, boolean subsetingEnabled) {
    // Models are compared by identity. Passing the same model again changes nothing, even when
    // subsetingEnabled differs from the earlier call.
    if (listSelectionModel != ls) {
      if (listSelectionModel != null && dataSourceListSelectionListener != null) {
        listSelectionModel.removeListSelectionListener(
          dataSourceListSelectionListener);
      }
      listSelectionModel = ls;
      dataSourceListSelectionModel = null;
      if (listSelectionModel != null) {
        if (subsetingEnabled) {
          if (dataSourceListSelectionListener == null) {
            dataSourceListSelectionListener =
              new DataSourceListSelectionListener();
          } else {
            // Resetting an existing listener to false first makes the later call with true a real
            // change. That clears the subset left from the previous selection model and pushes an
            // empty one to the processor.
            dataSourceListSelectionListener.setSubsetDataOnSelection(false);
          }
          listSelectionModel.addListSelectionListener(
            dataSourceListSelectionListener);
          // This runs after the listener is attached, so the emptied subset is in place before the
          // new model can fire events.
          dataSourceListSelectionListener.setSubsetDataOnSelection(subsetingEnabled);
        } else {
          // Without subsetting, selections go through a converting model that wraps the supplied
          // one, and no listener is attached.
          dataSourceListSelectionModel =
            new DataSourceListSelectionModel(listSelectionModel);
        }
      }
    }
  }

  /**
   * Retrieves the supplied ListSelectionModel.
   */
  public ListSelectionModel getSelectionModel() {
    return listSelectionModel;
  }

  /**
   * Retrieves the converting ListSelectionModel, or null.
   */
  public ListSelectionModel getDataSourceSelectionModel() {
    return dataSourceListSelectionModel;
  }

  /**
   * Sets the legend variable.  The legend variable is used to separate groups
   * of data into subordinate graphics (sub-groups). The variable can be
   * numeric or string.
   * @param role Identifies the Group Sub-group role variable.
   * @param fromRole the role whose first variable the legend variable is
   * connected from.
   */
  public void setLegendVariable(Object role, Object fromRole) {

    if (role != null && fromRole != null) {

      // Auto-format is switched off around the lookup so that fetching the source variable does
      // not compute formats yet. The same pattern is used in sortBy and the removeIf methods.
      boolean afState = autoFormatEnabled;
      autoFormatEnabled = false;

      Variable v = getVariable(fromRole, 0);

      autoFormatEnabled = afState;

      if (v != null) {
        Variable variable = null;
        if (v instanceof StringVariable) {
          NumericVariable baseNV = getBaseVariable((StringVariable) v);
          if (baseNV == null) {
            StringVariable sv = new StringVariable();
            sv.connectFrom((StringVariable) v);
            sv.setUniqueValueSort(1);
            sv.setFormat(v.getFormat());
            sv.setSortByFormattedValues(true);
            sv.setLabel(v.getLabel());
            variable = sv;
          } else {
            // A string variable with a numeric base is rebuilt as a numeric variable sorted by raw
            // values with a string view on top. The view gets sort 0, so its order follows the
            // numeric sort rather than the text.
            NumericVariable nv = new NumericVariable();
            nv.connectFrom(baseNV);
            nv.setFormat(baseNV.getFormat());
            nv.setUniqueValueSort(1);
            nv.setSortByFormattedValues(false);
            nv.setLabel(v.getLabel());
            StringVariable sv = new StringVariable();
            sv.connectFrom(nv);
            sv.setUniqueValueSort(0);
            sv.setLabel(v.getLabel());
            variable = sv;
            // Recording the base lets getBaseVariable work on the legend variable as well.
            stringVariable2numericVariable.put(variable, nv);
          }
        } else if (v instanceof NumericVariable) {
          NumericVariable nv = new NumericVariable();
          nv.connectFrom((NumericVariable) v);
          nv.setUniqueValueSort(1);
          nv.setSortByFormattedValues(false);
          nv.setLabel(v.getLabel());
          variable = nv;
        }
        // The previous legend settings are kept when no variable could be built, for example when
        // fromRole has no variable.
        if (variable != null) {
          legendRole = role;
          legendFromRole = fromRole;
          legendVariable = variable;
        }
      }
    }

  }

  /**
   * Registers a (role, variable definition) for future processing.
   * @param role The defined role.
   * @param varDef the variable definition
   */
   public void setVariableDefinition(Object role, VariableDefinition varDef) {
    if (role != null) {
      // Binding a role removes its previous definition and variables first. Passing a null
      // definition therefore just unbinds the role.
      _remove(role);
      if (varDef != null) {
        role2VarDef.put(role, varDef);
        _createVariables(varDef);
      }
    }
  }

  /**
   * Returns the handle on the variable definition at the specified index
   * for the role that was previously bound using <code>setVariableDefinition</code>.
   * @param role The role bound to the variable definition returned by
   * this method.
   * @param index The index in the chain of definitions for the role.
   * @return A handle on an existing variable definition for the specified role,
   * or null.
   */
  public synchronized VariableDefinition getVariableDefinition(Object role, int index) {
    // Index 0 is the bound definition itself, and each later index follows getNext one more step.
    // An index past the chain end returns null.
    VariableDefinition varDef = getVariableDefinition(role);
    int ii = 0;
    while (varDef != null) {
      if (ii == index) return varDef;
      ii++;
      varDef = varDef.getNext();
    }
    return null;
  }

  /**
   * Returns the handle on the variable definition for the role that
   * was previously bound using <code>setVariableDefinition</code>.
   * @param role The role bound to the variable definition returned by
   * this method.
   * @return A handle on an existing variable definition for the specified role,
   * or null.
   */
  public synchronized VariableDefinition getVariableDefinition(Object role) {
    return (role == null) ? null : (VariableDefinition) role2VarDef.get(role);
  }

  /**
   * Removes all variable definitions and all variables created
   * from all of these variable definitions.
   */
  public synchronized void removeAll() {
    variableProcessor.removeAllVariables();
    categorizer.removeAllVariables();
    varDef2Variable.clear();
    varDef2HighVariable.clear();
    varDef2LowVariable.clear();
    role2VarDef.clear();
  }

  /**
   * Removes the variable definition and all variables created
   * from all of these variable definitions for the specified role.
   * @param role The role for which the variable definition is to be removed.
   */
  public synchronized void remove(Object role) {
    _remove(role);
  }

  /**
   * Removes the variable definition and all variables created
   * from all of these variable definitions for the specified role.
   * @param role The role for which the variable definition is to be removed.
   */
  private void _remove(Object role) {
    if (role != null) {
      VariableDefinition varDef = (VariableDefinition) role2VarDef.remove(role);
      if (varDef != null) {
        // Only classification variables were registered with the categorizer, so only they are
        // removed from it.
        boolean removeFromCategorizer =
          (varDef instanceof ClassificationVariableDefinition);
        // Walks the whole chain, removing the main, high and low variables of every linked
        // definition.
        do {
          _removeVariable((Variable) varDef2Variable.remove(varDef), removeFromCategorizer);
          _removeVariable((Variable) varDef2HighVariable.remove(varDef), removeFromCategorizer);
          _removeVariable((Variable) varDef2LowVariable.remove(varDef), removeFromCategorizer);
        } while ((varDef = varDef.getNext()) != null);
      }
    }
  }

  private void _removeVariable(Variable v, boolean removeFromCategorizer) {
    if (v != null) {
      variableProcessor.removeVariable(v);
      if (removeFromCategorizer) {
        categorizer.removeVariable(v);
      }
    }
  }

  /**
   * Removes the specified variable, looking it up among the main, high and
   * low variables, together with its variable definition mapping.
   * @param v variable to be removed.
   */
  public void removeVariable(Variable v) {
    if (!_removeVariable(v, varDef2Variable)) {
      if (!_removeVariable(v, varDef2HighVariable)) {
        _removeVariable(v, varDef2LowVariable);
      }
    }
  }
  /**
   * Compares by identity and stops at the first definition mapped to v.
   */
  private boolean _removeVariable(Variable v, Hashtable varDef2Var) {
    for (Enumeration varDefs = varDef2Var.keys(); varDefs.hasMoreElements();) {
      Object key = varDefs.nextElement();
      if (!(key instanceof VariableDefinition)) {
        continue;
      }
      VariableDefinition varDef = (VariableDefinition) key;
      if (v == (Variable) varDef2Var.get(varDef)) {
        varDef2Var.remove(varDef);
        _removeVariable(v, varDef instanceof ClassificationVariableDefinition);
        return true;
      }
    }
    return false;
  }

  /**
   * returns true if and only if all specified variables are numeric.
   * If variable array is null or empty then this will return false.
   */
  public static synchronized boolean isNumericVariable(Variable[] vars) {
    // A null array, an empty array or any null element gives false.
    boolean isNumeric = false;
    if (vars != null) {
      for (int ii = 0; ii < vars.length; ii++) {
        if (vars[ii] == null || !(vars[ii] instanceof NumericVariable)) {
          return false;
        } else {
          isNumeric = true;
        }
      }
      return isNumeric;
    } else {
      return isNumeric;
    }
  }

  /**
   * returns true if and only if all specified variables are string.
   * If variable array is null or empty then this will return false.
   */
  public static synchronized boolean isStringVariable(Variable[] vars) {
    boolean isString = false;
    if (vars != null) {
      for (int ii = 0; ii < vars.length; ii++) {
        if (vars[ii] == null || !(vars[ii] instanceof StringVariable)) {
          return false;
        } else {
          isString = true;
        }
      }
      return isString;
    } else {
      return isString;
    }
  }

  private static final String PERCENT_FLAG = "percentFlag";

  /**
   * Computes the auto-format state of the variables bound to the role,
   * based on the list of variables awaiting a computed format.
   * @param role with which variables are required to be associated.
   * @return 0 if none of the variables is auto-formatted, 2 if all are
   * auto-formatted as percentages, and 1 otherwise.
   */
  public synchronized int getComputedFormatState(Object role) {
    // Each variable of the role is looked up in the list of variables awaiting a computed format.
    // PERCENT_FLAG marks the entry that follows it as a percentage.
    int type = -1;
    Variable[] v = getVariable(role);
    if (v != null) {
      for (int jj = 0; jj < v.length; jj++) {
        int vType = -1;
        boolean percentFormat = false;
        for (int ii = 0; (vType <= 0) && (ii < nonFormattedVariables.size()); ii++) {
          Object o = nonFormattedVariables.get(ii);

          if ((o instanceof String) && (PERCENT_FLAG.equals(o))) {
            percentFormat = true;
          } else {
            if (o instanceof NumericVariable) {
              if (((Variable) o) == v[jj]) {
                vType = percentFormat ? 2 : 1;
              } else {
                vType = 0;
              }
            }
            percentFormat = false;
          }

        }
        // Combining per-variable states: the first state found is kept, and any disagreement later
        // gives 1. Variables with no state found are ignored, and a role with none returns 0.
        if (vType >= 0) {
          if (type < 0) {
            type = vType;
          } else {
            if (type != vType) {
              type = 1;
            }
          }
        }
      }
    }
    return (type < 0) ? 0 : type;
  }

  /**
   * Returns the numeric variable the specified string variable was
   * created from, or null.
   * @param v The string variable
   */
  public synchronized NumericVariable getBaseVariable(StringVariable v) {
    return (v == null) ? null : (NumericVariable) stringVariable2numericVariable.get(v);
  }

  /**
   * Returns the data variable for the specified index/role.
   * @param role The role for which the variable is requested.
   * @param index The index associated with the role.
   * @return The handle on an existing variable for the specified role, or
   * null.
   */
  public synchronized Variable getVariable(Object role, int index) {
    Variable[] variableArray = getVariable(role);
    return ((variableArray != null) && (variableArray.length > index)) ?
      variableArray[index] : null;
  }

  /**
   * Returns the data variable for the specified role.
   * @param role The role for which the variable is requested.
   * @return The handle on an existing variable for the specified role, or
   * null.
   */
  public synchronized Variable[] getVariable(Object role) {
    Variable[] vars = (Variable[]) null;

    if (role != null) {

      // The legend role takes precedence over any definition bound to the same role.
      if (legendRole != null && legendRole.equals(role)) {
        vars = new Variable[] {legendVariable};
      } else {
        vars = _getVariable((VariableDefinition) role2VarDef.get(role), varDef2Variable, false, varDef2Variable);
      }

      // An array made only of null entries is reported as null.
      if (vars != null)
      {
        for (int ii = 0; ii < vars.length; ii++)
          if (vars[ii] != null) return vars;
        return null;
      }
    }
    return null;
  }

  /**
   * Returns the high variable for the specified index/role.
   * @param role The role for which the variable is requested.
   * @param index The index associated with the role.
   * @return The handle on an existing variable for the specified role, or
   * null.
   */
  public synchronized NumericVariable getHighVariable(Object role, int index) {
    NumericVariable[] variableArray = getHighVariable(role);
    return ((variableArray != null) && (variableArray.length > index)) ?
      variableArray[index] : null;
  }

  /**
   * Returns the high variable for the specified role.
   * @param role The role for which the variable is requested.
   * @return The handle on an existing variable for the specified role or null.
   */
  public synchronized NumericVariable[] getHighVariable(Object role) {
    return (role == null) ? null :
      (NumericVariable[]) _getVariable((VariableDefinition) role2VarDef.get(role), varDef2HighVariable, true, varDef2Variable);
  }

  /**
   * Returns the low variable for the specified index/role.
   * @param role The role for which the variable is requested.
   * @param index The index associated with the role.
   * @return The handle on an existing variable for the specified role,
   * or null.
   */
  public synchronized NumericVariable getLowVariable(Object role, int index) {
    NumericVariable[] variableArray = getLowVariable(role);
    return ((variableArray != null) && (variableArray.length > index)) ?
      variableArray[index] : null;
  }

  /**
   * Returns the low variable for the specified role.
   * @param role The role for which the variable is requested.
   * @return The handle on an existing variable for the specified role,
   * or null.
   */
  public synchronized NumericVariable[] getLowVariable(Object role) {
    return (role == null) ? null :
      (NumericVariable[]) _getVariable((VariableDefinition) role2VarDef.get(role), varDef2LowVariable, true, varDef2Variable);
  }

  /**
   * The result length is the count of consecutive chain entries that have a main variable, taken
   * from mainVarDef2Var. High and low arrays therefore line up index by index with the main array
   * and hold null where no high or low variable exists. A chain whose first entry has no main
   * variable yields null.
   */
  private Variable[] _getVariable(VariableDefinition varDef,
                                  Hashtable   varDef2Var,
                                  boolean     isNumeric,
                                  Hashtable   mainVarDef2Var) {

    Variable[] variableArray = (Variable[]) null;
    if (varDef != null) {
      // Pending group variables and computed formats are applied before any variable is handed
      // out.
      if (commitPending) {
        commit();
      }
      int size = 0;
      VariableDefinition vd = varDef;
      while ((vd != null) && (mainVarDef2Var.get(vd) != null)) {
        vd = vd.getNext();
        size++;
      }
      if (size > 0) {
        variableArray = (isNumeric) ?
                        new NumericVariable[size] : new Variable[size];
      }
      if (variableArray != null) {
        int ii = 0;
        for (vd = varDef;
             (vd != null) && (ii < variableArray.length);
             vd = vd.getNext(), ii++) {

          variableArray[ii] = (Variable) varDef2Var.get(vd);

        }
      }
    }
    return variableArray;
  }

  //
  // These should be used back end only for matching from Variable to VariableDefinition
  //
  protected synchronized Variable getVariable(VariableDefinition varDef) {
    if (commitPending) {
      commit();
    }
    return (Variable) varDef2Variable.get(varDef);
  }

  protected synchronized Variable getHighVariable(VariableDefinition varDef) {
      return (Variable) varDef2HighVariable.get(varDef);
  }

  protected synchronized Variable getLowVariable(VariableDefinition varDef) {
    return (Variable) varDef2LowVariable.get(varDef);
  }

  /**
   * Returns the rules context linked to this data source.
   * @return Context linked to this Data Source
   */
  public ContextInterface getRulesContext() {
    return rulesContext;
  }

  /**
   * Links context to data source.
   * @param rulesContext context to associate with this data source.
   */
  public void setRulesContext(ContextInterface rulesContext) {
    this.rulesContext = rulesContext;
  }

  public int getRuleTargetIndex() {
    return ruleTargetIndex;
  }

  public void setRuleTargetIndex(int rti) {
    ruleTargetIndex = rti;
  }


  /**
   * Creates and returns a copy of this object.
   */
  public Object clone() {
    VariableFactory variableFactoryClone =
      variableFactory != null ? (VariableFactory) variableFactory.clone() : null;
    DataSource dataSourceClone =
      new DataSource(variableFactoryClone, sortEnabled, statisticEnabled);
    // The clone's converting model wraps this data source's converting model, not the supplied
    // one.
    dataSourceClone.setSelectionModel(this.getDataSourceSelectionModel(), false);
    dataSourceClone.setRulesContext(getRulesContext());
    Enumeration keys = role2VarDef.keys();
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      dataSourceClone.setVariableDefinition(key,
          (VariableDefinition) role2VarDef.get(key));
    }
    if (legendRole != null) {
      dataSourceClone.setLegendVariable(legendRole, legendFromRole);
    }
    dataSourceClone.setWhereClause(this.getWhereClause());

    return dataSourceClone;
  }

  /**
   * Factory method used to create a DataSource view.  Also, used to
   * create a DataSource that limits processing based on a where clause.
   * This method filters new DataSource using a where clause (possibly null).
   * @param clause The where clause
   * @return A new DataSource associated with this data source
   */
  public DataSource newDataSourceViewWhere(String clause) {
    return newDataSourceViewWhere(clause, sortEnabled, false);
  }

  /**
   * Creates a view of this data source filtered by the where clause.
   * The statistics and sorting provisions are specified by parameters.
   */
  public DataSource newDataSourceViewWhere(String clause, boolean sortEnabled, boolean statisticEnabled) {
    DataSource newDataSource =
      new DataSource(new DataSourceVariableFactory(this),
          sortEnabled,
          statisticEnabled);
    // A view's variables connect to the parent's, so computed formats are not calculated again
    // here.
    newDataSource.autoFormatEnabled = false;
    newDataSource.setSelectionModel(this.getDataSourceSelectionModel(), false);
    newDataSource.setRulesContext(getRulesContext());

    Enumeration keys = role2VarDef.keys();
    while (keys.hasMoreElements()) {
      Object key = keys.nextElement();
      newDataSource.setVariableDefinition(key,
          (VariableDefinition) role2VarDef.get(key));
    }
    if (legendRole != null) {
      newDataSource.setLegendVariable(legendRole, legendFromRole);
    }
    // The where clause is applied last, after all variables of the view exist.
    newDataSource.setWhereClause(clause);

    return newDataSource;
  }

  /**
   * Sets user where clause and applies user and other specified where clauses
   * to the data source processor (variableProcessor). 
   * @param clause String representing the where clause
   */
  public void setWhereClause(String clause) {
    userSpecifiedWhereClause = clause;
    _applyWhereClause();
  }

  /**
   * This will retrieve a user specified where clause.
   *
   * @return String (null,if user did not specify one)
   */
  public String getWhereClause() {
    return userSpecifiedWhereClause;
  }

  /**
   * Creates a where expression which filters out data where all
   * specified role variables are less than or equal to zero.
   * The negated expression is and'ed to the other where expressions.
   * @param roles Each of these role is converted to a variable with its
   * values excluded if the value is less than or equal to zero.
   */
  public void removeIfAllLEZero(Object[] roles) {
    // Each call replaces the previous clause of this kind. A null array, or roles without
    // variables, clears it. Variables X and Y give "(not ((X LE 0) and (Y LE 0)))".
    removeIfAllLEZeroClause = null;
    if (roles != null) {
      for (int ii = 0; ii < roles.length; ii++) {
        if (roles[ii] != null) {
          boolean afState = autoFormatEnabled;
          autoFormatEnabled = false;
          Variable[] vs = getVariable(roles[ii]);
          autoFormatEnabled = afState;
          if (vs != null) {
            for (int jj = 0; jj < vs.length; jj++) {
              if (vs[jj] != null) {
                String nm = new StringBuffer("(").
                  append(vs[jj].getName()).
                  append(" LE 0)").
                  toString();

                removeIfAllLEZeroClause =
                  (removeIfAllLEZeroClause != null) ?
                  new StringBuffer(removeIfAllLEZeroClause).append(" and ").append(nm).toString() : nm;
              }
            }
          }
        }
      }
    }

    if (removeIfAllLEZeroClause != null) {
      removeIfAllLEZeroClause =
        new StringBuffer("(not (").
        append(removeIfAllLEZeroClause).
        append("))").
        toString();
    }
    _applyWhereClause();
  }

  /**
   * Creates a where expression which filters out data where all
   * specified role variables are missing.
   * The negated expression is and'ed to the other where expressions.
   * @param roles Each of these role is converted to a variable with its
   * values excluded if the value is missing.
   */
  public void removeIfAllMissing(Object[] roles) {
    removeIfAllMissingClause = null;
    if (roles != null) {
      for (int ii = 0; ii < roles.length; ii++) {
        if (roles[ii] != null) {
          boolean afState = autoFormatEnabled;
          autoFormatEnabled = false;
          Variable[] vs = getVariable(roles[ii]);
          autoFormatEnabled = afState;
          if (vs != null) {
            for (int jj = 0; jj < vs.length; jj++) {
              if (vs[jj] != null) {
                String nm = new StringBuffer("(").
                  append(vs[jj].getName()).
                  append(" is missing)").
                  toString();

                removeIfAllMissingClause =
                  (removeIfAllMissingClause != null) ?
                  new StringBuffer(removeIfAllMissingClause).append(" and ").append(nm).toString() : nm;
              }
            }
          }
        }
      }
    }

    if (removeIfAllMissingClause != null) {
      removeIfAllMissingClause =
        new StringBuffer("(not (").
        append(removeIfAllMissingClause).
        append("))").
        toString();
    }
    _applyWhereClause();
  }

  /**
   * Creates a where expression which filters out data where any
   * of the specified role variables are missing.
   * The negated expression is and'ed to the other where expressions.
   * @param roles Each of these role is converted to a variable with its
   * values excluded if the value is missing.
   */
  public void removeIfAnyMissing(Object[] roles) {
    removeIfAnyMissingClause = null;
    if (roles != null) {
      for (int ii = 0; ii < roles.length; ii++) {
        if (roles[ii] != null) {
          boolean afState = autoFormatEnabled;
          autoFormatEnabled = false;
          Variable[] vs = getVariable(roles[ii]);
          autoFormatEnabled = afState;
          if (vs != null) {
            for (int jj = 0; jj < vs.length; jj++) {
              if (vs[jj] != null) {
                String nm = new StringBuffer("(").
                  append(vs[jj].getName()).
                  append(" is missing)").
                  toString();

                // Joined with "or" rather than "and", so a row is dropped when any variable is
                // missing. Variables X and Y give "(not ((X is missing) or (Y is missing)))".
                removeIfAnyMissingClause =
                  (removeIfAnyMissingClause != null) ?
                  new StringBuffer(removeIfAnyMissingClause).append(" or ").append(nm).toString() : nm;
              }
            }
          }
        }
      }
    }

    if (removeIfAnyMissingClause != null) {
      removeIfAnyMissingClause =
        new StringBuffer("(not (").
        append(removeIfAnyMissingClause).
        append("))").
        toString();
    }
    _applyWhereClause();
  }

  /**
   * Sets where expression taking into account user specified where expression
   * and the internally generated where expressions.
   */
  private void _applyWhereClause() {
    // The user clause is wrapped in parentheses, and the generated clauses are and'ed after it in
    // a fixed order: all-missing, any-missing, then LE-zero. If all of them are null, null is
    // passed and no where expression applies.
    String wc = (userSpecifiedWhereClause != null) ?
      new StringBuffer("(").append(userSpecifiedWhereClause).append(")").
      toString() : null;

    if (removeIfAllMissingClause != null) {
      wc =
        (wc == null) ?
        removeIfAllMissingClause :
        new StringBuffer(wc).append(" and ").append(removeIfAllMissingClause).
        toString();
    }

    if (removeIfAnyMissingClause != null) {
      wc =
        (wc == null) ?
        removeIfAnyMissingClause :
        new StringBuffer(wc).append(" and ").append(removeIfAnyMissingClause).
        toString();
    }

    if (removeIfAllLEZeroClause != null) {
      wc =
        (wc == null) ?
        removeIfAllLEZeroClause :
        new StringBuffer(wc).append(" and ").append(removeIfAllLEZeroClause).
        toString();
    }

    variableProcessor.setWhereExpression(wc);

  }

  public void dumpData() {
    }

    public int getIndexWithoutWhereProcessing ( int index ) {
        return variableProcessor.getIndexWithoutWhereProcessing(index);
    }

    public List getIndicesPriorToProcessing(int index) {
        return variableProcessor.getIndicesPriorToProcessing(index);
    }

    public boolean getSummarizationEnabled() {
        return statisticEnabled;
    }

    /**
     * Links the categorizer of this data source to the categorizer of
     * the given data source.  d2 may be null to break the link.
     */

    public void linkCategoryValues(DataSource d2) {
      // A null argument breaks any existing link.
      if (d2 == null) {
        categorizer.linkTo(null);
      } else {
        categorizer.linkTo(d2.getCategorizer());
      }
    }

    /**
     * Returns the data source categorizer
     */
    public Categorizer getCategorizer() {
        return categorizer;
    }

    public IntegerPipe getCategoryPipe() {
        return categorizer.category;
    }


  /**
   * Creates variables for the supplied definition.
   * @param varDef (non null)
   */
  private void _createVariables(VariableDefinition varDef) {
    if (varDef != null && variableFactory != null) {
      do {
        // Definitions added while auto-format is off do not mark a commit as pending by
        // themselves.
        if (autoFormatEnabled) {
          commitPending = true;
        }

        _connectVariable (
            variableFactory.newVariable(varDef),
            varDef,
            varDef2Variable,
            variableProcessor,
            categorizer,
            sortEnabled,
            statisticEnabled,
            groupVariables,
            nonFormattedVariables,
            getDataStructure() );

        _connectVariable (
            variableFactory.newHighVariable(varDef),
            varDef,
            varDef2HighVariable,
            variableProcessor,
            categorizer,
            sortEnabled,
            statisticEnabled,
            groupVariables,
            nonFormattedVariables,
            getDataStructure() );

        _connectVariable (
            variableFactory.newLowVariable(varDef),
            varDef,
            varDef2LowVariable,
            variableProcessor,
            categorizer,
            sortEnabled,
            statisticEnabled,
            groupVariables,
            nonFormattedVariables,
            getDataStructure() );

        // Creates the selected percentage variable as soon as a selection definition is added.
        if (varDef instanceof SelectionVariableDefinition) {
          getSelectedPercentageVariable();
        }

        varDef = varDef.getNext();

      } while (varDef != null);
    }
  }

  /**
   * Called lazily from the variable getters, so that group variables are added to the processor
   * only after all definitions are registered. The group list is emptied on every call.
   */
  private void commit() {
    for (int ii = 0; ii < groupVariables.size(); ii++) {
      variableProcessor.addGroupVariable((Variable) groupVariables.get(ii));
    }
    groupVariables.removeAllElements();
    // commitPending is cleared only when auto-format is on. Getters called while callers have
    // auto-format switched off still add group variables but leave the formats pending for a later
    // call.
    if (autoFormatEnabled && commitPending) {
      boolean percentFormat = false;
      for (int ii = 0; ii < nonFormattedVariables.size(); ii++) {
        Object o = nonFormattedVariables.get(ii);
        if ((o instanceof String) && (PERCENT_FLAG.equals(o))) {
          percentFormat = true;
        } else {
          if (o instanceof NumericVariable) {
            NumericVariable numericVariable = (NumericVariable) nonFormattedVariables.get(ii);
            if (numericVariable.getFormat() == null) {
              // Formats are computed from the variable's unique values, with missing values passed
              // as NaN. A null format name falls back to the BEST format.
              double[] values = new double[numericVariable.getUniqueValueCount()];
              for (int jj = 0; jj < values.length; jj++) {
                try {
                  values[jj] = numericVariable.value.getValue(jj);
                } catch (MissingValueException e) {
                  values[jj] = Double.NaN;
                }
              }
              String formatName = NumericFormat.getFormatName(values, -1, percentFormat);
              GTKFormat gtkFormat = (formatName != null) ?
                                                         newGTKFormat(formatName) : GTKUtil.newGTKFormat_BEST();
              numericVariable.setFormat(gtkFormat);
            }
          }
          // The percent marker applies only to the entry right after it, so it is reset after
          // every non-marker entry.
          percentFormat = false;
        }
      }
      commitPending = false;
    }
  }

  private static void _connectVariable (
        Variable variable,
        VariableDefinition varDef,
        Hashtable varDef2Var,
        VariableProcessor variableProcessor,
        Categorizer categorizer,
        boolean sortEnabled,
        boolean statisticEnabled,
        Vector groupVariables,
        Vector nonFormattedVariables,
        int dataStructure) {

    if (variable != null) {
      if (sortEnabled && varDef.getSort() != null) {
          variable.setUniqueValueSort(varDef.asGTKSort());
          variable.setSortByFormattedValues(varDef.isSortByFormattedValue(variable));
      }

      if (varDef instanceof ClassificationVariableDefinition) {
        // With statistics on, classification variables are held back as group variables until
        // commit. Variant bit NOT_GROUP_VARIABLE sends them straight to the processor as plain variables instead.
        if (statisticEnabled && (((varDef.getVariant() & VariableDefinition.NOT_GROUP_VARIABLE) == 0))) {
          groupVariables.add(variable);
        } else {
          variableProcessor.addVariable(variable);
        }
        if (variable.getFormat() == null && variable instanceof NumericVariable) {
          variable.setFormat(GTKUtil.newGTKFormat_BEST());
        }
        categorizer.addVariable(variable);
      } else if (varDef instanceof AnalysisVariableDefinition) {
        int gtkStat = ((AnalysisVariableDefinition) varDef).asGTKStatistic();
        // A column bound to the definition turns the statistic into its frequency-weighted form
        if ((varDef.getColumnName() != null) || (varDef.getColumnIndex() != null)) {
          switch (gtkStat) {
          case 2:
            ((NumericVariable) variable).setFreqVariable(true);
            gtkStat = 6;
            break;
          case 3:
            ((NumericVariable) variable).setFreqVariable(true);
            gtkStat = 7;
            break;
          case 4:
            ((NumericVariable) variable).setFreqVariable(true);
            gtkStat = 8;
            break;
          case 5:
            ((NumericVariable) variable).setFreqVariable(true);
            gtkStat = 9;
            break;
          }
        }
        if (statisticEnabled) {
          variableProcessor.addVariable(variable, gtkStat);
        } else {
          variableProcessor.addVariable(variable);
        }
        // Statistics 3, 5, 7 and 9 are the ones checked for a percent format.
        switch (gtkStat) {
        case 3:
        case 5:
        case 7:
        case 9:
          // Without a percent format, mark the variable for a computed percent format
          GTKFormat formats = variable.getFormat();
          String pattern =
            (formats != null && formats.getFormats()[0] instanceof SASFormat) ?
            ((SASFormat) formats.getFormats()[0]).getName().toUpperCase() : "";
          boolean isPercent =
            pattern.startsWith("PERCENT") || pattern.startsWith("NLPCT");
          // Percent statistics whose first format is not a SAS PERCENT or NLPCT format lose that
          // format. A PERCENT_FLAG marker goes into the list first, and because the format is now
          // null, the check below appends the variable right after the marker. commit and
          // getComputedFormatState rely on that marker-then-variable pairing.
          if (!(formats != null && isPercent)) {
            nonFormattedVariables.add(PERCENT_FLAG);
            variable.setFormat(null);
          }
        // Cases 3, 5, 7 and 9 fall through to this default, which only ends the switch.
        default:
          break;
        }

        if (variable.getFormat() == null) {
          nonFormattedVariables.add(variable);
        }
      } else if (varDef instanceof SelectionVariableDefinition && dataStructure == 0) {
        // Selection definitions become the processor's selection variable only for data structure
        // 0. For any other structure they fall to the last branch and are added as ordinary
        // variables.
        variableProcessor.setSelectionVariable((NumericVariable) variable);
      } else {
        variableProcessor.addVariable(variable);
        if (!statisticEnabled && variable.getFormat() == null && variable instanceof NumericVariable) {
          variable.setFormat(GTKUtil.newGTKFormat_BEST());
        }
      }

      // Variant bit 2 wraps a numeric result in a string view. The map then holds the string
      // variable as a key with its numeric base as the value, which is what getBaseVariable reads.
      // The map also holds the string view as the variable for the definition.
      if ((varDef.getVariant() & 2) > 0 &&
          (variable instanceof NumericVariable)) {
        StringVariable stringVariable = new StringVariable();
        stringVariable.connectFrom((NumericVariable) variable);
        stringVariable.setLabel(variable.getLabel());
        // Because of this entry, varDef2Variable keys are not all VariableDefinitions, so code
        // enumerating the keys has to check their type.
        varDef2Var.put(stringVariable, variable);
        variable = stringVariable;
      }

      // Any one definition with variant bit SUBGROUP turns cumulative subgroup statistics on for the
      // whole processor. Removing the definition does not turn it off here.
      if ((varDef.getVariant() & VariableDefinition.SUBGROUP) > 0) {
        variableProcessor.setSubgroupStyleCumulativeStatistics(true);
      }

      varDef2Var.put(varDef, variable);
    }
  }

    /**
     * Returns the data structure of the variable factory.
     */

    public int getDataStructure() {
        return variableFactory.getDataStructure();
    }

  /**
   * Sorts by variable for role.
   * @param role variable of interest.
   */

  public void sortBy(Object role) {
    VariableDefinition varDef = (VariableDefinition) role2VarDef.get(role);
    if (varDef != null) {
      Variable variable = (Variable) varDef2Variable.get(varDef);
      if (variable != null) {
        variableProcessor.setSort(variable, varDef.asGTKSort());
      }
    }
  }

  /**
   * Sorts data using this role's variable.
   * Note that the GTK variable sort may differ from
   * the variable definition sort.
   * @param role variable of interest.
   * @param index role index.
   * @param sortOrder sort option code, converted to a GTK sort order.
   */

  public void sortBy(Object role, int index, int sortOrder) {
    Variable variable = (Variable) null;

    boolean afState = autoFormatEnabled;
    autoFormatEnabled = false;

    variable = getVariable(role, index);

    autoFormatEnabled = afState;

    if (variable != null) {
      // Codes 10401 and 10402 sort by formatted values only for string variables, 10403 and 10404
      // always sort by formatted values, and every other code sorts by raw values.
      switch (sortOrder) {
      case 10401:
      case 10402:
        variable.setSortByFormattedValues((variable instanceof StringVariable));
        break;
      case 10403:
      case 10404:
        variable.setSortByFormattedValues(true);
        break;

      case 10405:
      case 10406:
      default:
        variable.setSortByFormattedValues(false);
        break;
      }
      // Odd codes map to GTK sort 1 and even codes to 2. Unknown codes map to 0 but are still
      // passed to setSort.
      switch (sortOrder) {
      case 10401:
      case 10403:
      case 10405:
        sortOrder = 1;
        break;
      case 10402:
      case 10404:
      case 10406:
        sortOrder = 2;
        break;
      default:
        sortOrder = 0;
        break;
      }
      variableProcessor.setSort(variable, sortOrder);
    }
  }

}
