package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SubstitutionInterface;
import com.ralnoro.metadata.promotion.SubstitutionPropertiesInterface;
import com.ralnoro.metadata.promotion.SubstitutionTypeInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.text.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This class, along with SubstitutionPanelInterface is used to provide
 * an easy panel for substituting properties during an import. The
 * <strong>SubstitutionTypeInterface</strong> provides information about the
 * list of elements to be substituted 
 * (<strong>SubstitutionInterface</strong>), as well as what the users running
 * the import should see on this panel. 
 * 
 * @see ImportOperationInterface
 * @see SubstitutionTypeInterface
 * @see SubstitutionInterface
 *
 */
public abstract class AbstractSubstitutionPanel 
extends AbstractPromptingPanel implements SubstitutionPanelInterface {
 
  /**
   * Used to indicate that the selection type for the target column should be
   * similar to the AbstractConnectionPanel, and thus only allows direct input
   * of text.
   */
  public static final int SELECTION_TYPE_TEXTFIELD = 0;
  
  /**
   * Used to indicate that the selection type for the target column should be
   * a ComboBox with all of the possible selections.
   */
  public static final int SELECTION_TYPE_COMBOBOX  = 1;
  
  /**
   * Used to indicate that the selection type for the target column should use
   * the <strong>getTableCellRenderer</strong> and 
   * <strong>getTableCellEditor</strong> methods to obtain the
   * editor and renderer for the cell editor of the target value.
   */
  public static final int SELECTION_TYPE_CUSTOM  = 2;
  
  protected List _substitutions;
  protected SubstitutionTypeInterface _substitutionType;
  protected ConnectionPropertiesComponent _propertiesComponent = null;
  private Map _targetMapping;
  
  /**
   * Constructor which accepts an import operation, a substitution type interface,
   * and the list of substitution points.
   * 
   * @param operation
   * @param type
   * @param substitutions
   */
  public AbstractSubstitutionPanel(ImportOperationInterface operation, 
      SubstitutionTypeInterface type, List substitutions) {
    super(operation, type);
    _substitutionType = type;
    _substitutions = substitutions;
    // Both run from the constructor. Subclass overrides such as getSelectionType() therefore run
    // before the subclass's own fields are set.
    initialize();
    layoutWidgets();
  }

  /**
   * When this method is called, the implementing child of this abstract
   * class should return the substring that will be used to help look up
   * the help for this panel.
   * 
   * @return
   */
  public abstract String getHelpTopicSuffix();
  
  /**
   * When this method is called, the implementing child class should return
   * a descriptive string for the panel. This description is usually shown
   * at the top of the panel, describing what occurs during substition for
   * this panel.
   * 
   * @return
   */
  public abstract String getPanelDescription();
  
  /**
   * When this method is called, the implementing child class should return 
   * the title for the panel.
   * @return
   */
  public abstract String getPanelTitle();
  
  /**
   * When this method is called, the implementing child class should return
   * a String representing the label that should be placed on the border of the
   * Substitution List table.
   */
  public abstract String getPanelBorderLabel();
    
  /**
   * This method will be called when the table that is displayed for 
   * requesting substitutions is populated with data. If the user has run
   * a previous import, it is possible to remember which values were previously
   * used, and this method gives the children the ability to retrieve the 
   * previously used value and then place that value in the initial selection.
   * 
   * @return
   */
  public abstract String getDefaultSelectionValue();

  /**
   * Returns the substitution type associated with this panel.
   * 
   * @return SubstitutionTypeInterface
   */
  public final SubstitutionTypeInterface getSubstitutionType(){
      return _substitutionType;
  }  
  
  /**
   * Returns the list of substitutions associated with this panel.
   * 
   * @return List
   */
  public final List getSubstitutions(){
    return _substitutions;
  }  
  
  /**
   * After invoking the initialize and layout methods, we make a 
   * call to populate the panel. Subclasses should override this method
   * to initialize their components prior to populating the panel.
   * 
   */
  public void populatePanel() {
    
    // The properties table is shown only when the substitution type also implements
    // SubstitutionPropertiesInterface, and it is added before the parent populates the panel.
    if (_substitutionType instanceof SubstitutionPropertiesInterface) {
      SubstitutionPropertiesTableModel model = 
        new SubstitutionPropertiesTableModel((SubstitutionPropertiesInterface)_substitutionType);
      _propertiesComponent = new ConnectionPropertiesComponent(model);
      addInformativeComponent(_propertiesComponent);
    }
    super.populatePanel();
  }
  
  /**
   * Overridden to ensure that there is a selection for each column
   * besides the displayable value column.
   */
  public boolean validateData()  {
    // Stops an in-progress cell edit so the value being typed is committed to the table rather
    // than dropped.
    if (_mappingTable.isEditing()) {
      _mappingTable.getCellEditor().stopCellEditing();
    }
    try {
        // Stays null until getMappingsForTarget() is called. In that case nothing is checked and
        // validation passes.
        if (_targetMapping != null) {
            // default validation
            Iterator iter = _targetMapping.keySet().iterator();
            while (iter.hasNext()) {
              SubstitutionInterface substitution = 
                (SubstitutionInterface)iter.next();
              Object targetValue = _targetMapping.get(substitution);
              // A target counts as present when it is non-null and is either a non-String or a
              // non-empty String. Only String targets are copied onto the substitution.
              if (targetValue != null && 
                  (!(targetValue instanceof String) || ((String)targetValue).length() != 0)) {
                if (targetValue instanceof String) {
                  String target = (String)targetValue;
                  substitution.setTargetValue(target);      
                }
              } else {
                // A missing target blocks the page only for required substitutions. For optional
                // ones, an empty string is still copied to the substitution, while null leaves it
                // untouched.
                if (_substitutionType.isSubstitutionRequired(substitution)) {
                  String msg = Message.format(RB.getResources(), 
                          "AbstractConnectionPanel.SelectTarget.fmt.txt", 
                          _substitutionType.getLocalizedTypeName());
                  displayErrorMessage(msg);
                  return false;
                } else {
                  if (targetValue instanceof String) {
                    String target = (String)targetValue;
                    substitution.setTargetValue(target);
                  }
                }
              }
              // Type-specific validation runs for every substitution, including optional ones left
              // empty.
              ValidationResponse response = new ValidationResponse();
              _substitutionType.validate(response, _importOperation, 
                  substitution);
              boolean result = true;
              // Return code 1 is a warning that the user may accept or decline, and 2 is a failure
              // that stops validation. Any other code passes.
              switch (response.getReturnCode()) {
                case 1: // warning
                  _importOperation.getLogger().warn(response.getMessage());
                  String msg = Message.format(RB.getResources(), 
                      "AbstractConnectionPanel.WarningWithContinue.fmt.txt", 
                      response.getMessage());
                  // Declining the warning ends validation at once. Accepting it moves on to the
                  // next substitution.
                  result = displayValidationWarningMessage(msg);
                  if (!result) {
                    return result;
                  }
                  break;
                case 2: // failure
                  _importOperation.getLogger().error(response.getMessage());
                  result = displayErrorMessage(response.getMessage());
                  return result;
                default:
                  break;
              }
              
            }
        }
    } catch (Exception e) {
        // Any exception from a setter or the type's validate() shows its message and fails
        // validation.
        displayErrorMessage(e.getLocalizedMessage());
        return false;
    }
    return true;
  }
  
  /**
   * Overridden to return a map which contains the SubstitutionInterface
   * as its key, along with null, as a further place-holder for the target
   * values. This value is filled in as the panel is changed via either the 
   * combo-boxes or the text fields.
   * 
   */
  public Map getMappingsForTarget() {
    // Built once and then reused, so values entered on the panel persist across calls. Entries
    // follow the order of the substitution list, and elements that are not SubstitutionInterface
    // are skipped.
    if (_targetMapping == null) {
      _targetMapping = new LinkedHashMap();
      if (_substitutions != null) {
        Iterator iter = _substitutions.iterator();
        while (iter.hasNext()) {
          Object obj = iter.next();
          if (obj instanceof SubstitutionInterface) {
            SubstitutionInterface sub = (SubstitutionInterface)obj;
            // Null is the placeholder meaning no target chosen yet.
            _targetMapping.put(sub, null);
          }
        }
      }
    }
    return _targetMapping;
  }

  /**
   * This method is called during construction in order to initialize the
   * panel. When this is invoked, you will have access to the list of 
   * substitutions in order to initialize the panel.
   * 
   */
  public void initialize() {
    super.initialize();
    configureCellEditors();
  }
  
  /**
   * Creates the combo-box if specified.
   */
  private void configureCellEditors() {
    // An unrecognised type leaves the renderer and editor untouched here. setTableSelectionType()
    // rejects it later.
    int selectionType = getSelectionType();
    if (selectionType == SELECTION_TYPE_COMBOBOX) {
      configureComboBox();
    } else if (selectionType == SELECTION_TYPE_TEXTFIELD) {
      // Null renderer and editor leave the default text editing of the target cell in place.
      _tableRenderer = null;
      _cellEditor = null;
    } else if (selectionType == SELECTION_TYPE_CUSTOM) {
      _tableRenderer = getTableCellRenderer();
      _cellEditor = getTableCellEditor();
    }
  }
  
  /**
   * This method can be overridden in order to specify the type of 
   * selection that this panel will present. The valid values are 
   * <em>SELECTION_TYPE_TEXTFIELD</em>, 
   * <em>SELECTION_TYPE_COMBOBOX</em>, or
   * <em>SELECTION_TYPE_CUSTOM</em>.
   * 
   * @return
   */
  public int getSelectionType() {
    return SELECTION_TYPE_TEXTFIELD;
  }
  
  /**
   * Overridden to set the target column renderer and editor
   * to the appropriate combobox attributes.
   */
  public void setTableSelectionType() {
    int selectionType = getSelectionType();
    if (selectionType == SELECTION_TYPE_TEXTFIELD) {
      // do nothing.
    } else if (getSelectionType() == SELECTION_TYPE_COMBOBOX) {
      if (_tableRenderer != null) {
        _mappingTable.setCellRenderer(-1, -1, _tableRenderer);
      }
      if (_cellEditor != null) {
        // Column 2 is the target column.
        _mappingTable.setCellEditor(-1, 2,
                _cellEditor);
      }
    } else if (getSelectionType() == SELECTION_TYPE_CUSTOM) {
      // The custom renderer and editor are fetched again rather than taken from the fields, so
      // these methods may be called more than once.
      TableCellRenderer renderer = getTableCellRenderer();
      if (renderer != null) {
        _mappingTable.setCellRenderer(-1, 2, renderer);
      }
      TableCellEditor editor = getTableCellEditor();
      if (editor != null) {
        _mappingTable.setCellEditor(-1, 2, editor);
      }
    } else {
      // Reached for any value other than the three SELECTION_TYPE constants.
      throw new IllegalArgumentException("Invalid target selection type");
    }
  }
  
  /**
   * This method is called as the user switches pages. If the selection type
   * being used is SELECTION_TYPE_TEXTFIELD, then the user will have the
   * oportunity to type in a selection. This method allows the implemeting class
   * to check that selection. For example, if the user selected the 'cancel'
   * button on the current panel, when they return to the panel, we might have
   * them on the panel and a selection of '(New Target) domain'. This method
   * will give you the oportunity to then resolve the string '(New Target)' into
   * its current format.
   * 
   * You have to change the values in the passed in Map and not create a new Map.
   * 
   * @param mapping
   */
  public void updateMap(Map mapping) {
      if (mapping != null) {
          Set keys = mapping.keySet();
          Iterator iter = keys.iterator();
          while (iter.hasNext()) {
              Object sourceValue = iter.next();
              Object targetValue =  mapping.get(sourceValue);
              // A null target defaults to the substitution's own source value. Existing non-null
              // targets are left alone.
              if (targetValue == null && sourceValue instanceof SubstitutionInterface) {
                  SubstitutionInterface sub = (SubstitutionInterface)sourceValue;
                  // Only replaces the value of an existing key, which is not a structural change
                  // for a HashMap or an insertion-ordered LinkedHashMap, so the key iterator stays
                  // valid.
                  mapping.put(sourceValue, sub.getSourceValue());
              }
          }
      }
  }
  
  /**
   * Overridden to return an empty list so that we are not pre-loading any 
   * lists.
   */
  protected List getTargetValuesList(Object sourceKey) {
    // Empty so that no target values are loaded before the user chooses them.
    return new ArrayList();
  }
}
