/*
 * Builds a Swing editor for one filter test node, in which the user picks a filter item,
 * optionally an OLAP qualifier, then a condition, and then one or two values through
 * interchangeable value pickers. The pickers include a check box list or tree, combo boxes, text
 * fields, date/time panels, relative time panels, system variable selectors and a user-defined
 * value editor. Listener callbacks feed the doItemSelected, doConditionSelected,
 * doQualifierSelected and doValuesSelected handlers, which update the selected* fields, write them
 * into the node from getChangableSelectionModel, refresh the expression preview and fire property
 * changes such as selectionComplete and filterComplete. updateValuePicker rebuilds the pickers
 * from the item, the condition and the two per-value option combos, and valuePickers lists the
 * active pickers in value order so values can be read and written by index. Most handlers read the
 * model field, so setModel is expected to run before the panel is used.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxListCellRenderer;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import com.ralnoro.dataselectors.filters.DataRetrievalError;
import com.ralnoro.dataselectors.filters.DefaultAdvancedFilterCondition;
import com.ralnoro.dataselectors.filters.DefaultFilterCondition;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.ExpandedFilterItemInterface;
import com.ralnoro.dataselectors.filters.ExpandedFilterSelectorModelInterface;
import com.ralnoro.dataselectors.filters.FilterConditionListInterface;
import com.ralnoro.dataselectors.filters.FilterElementProviderList;
import com.ralnoro.dataselectors.filters.FilterException;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierListInterface;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.dataselectors.filters.OLAPMemberTreePathFactoryInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.SystemVariableProviderInterface;
import com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterData;
import com.ralnoro.dataselectors.filters.timebased.TimeCondition;
import com.ralnoro.dataselectors.filters.timebased.TimePeriod;
import com.ralnoro.dataselectors.filters.timebased.TimePeriodType;
import com.ralnoro.dataselectors.filters.timebased.olap.OLAPTimeBasedFilterAdapterInterface;
import com.ralnoro.dataselectors.filters.tree.FilterReferenceNodeInterface;
import com.ralnoro.swing.dataselectors.editors.EditorInterface;
import com.ralnoro.swing.dataselectors.editors.ExpressionValueEditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemProviderInterface;
import com.ralnoro.swing.dataselectors.editors.FilterValueProviderInterface;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.text.SASDateTimeFormat;
import com.ralnoro.util.ChainedException;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JOptionPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.Document;
import javax.swing.text.View;

public class AdvancedFilterSelectorPanel 
extends JComponent 
implements 
  LayoutConstants,
  PropertyChangeListener,
  ComponentListener
{
  /**
   * Top component of a split pane. In the external-provider layout it is the top of lowerSplitPane
   * and holds the definition row, the combination buttons and the combinations panel. Otherwise it
   * is the top of upperSplitPane and holds the scrolling definition area and the combination
   * buttons.
   */
  private JPanel upperSplitPanePanel;
  /**
   * Set just before resizeWindow changes the window size, so that componentResized can tell this
   * resize from one made by the user. componentResized clears it again on the next resize event,
   * whatever caused that event.
   */
  private boolean internalResizingEvent;



  //
  //
  // Panel of Panels for work area.    
  //  
  //

  // Start of the upper split pane panel:
  //   - 3 selection panels (filter item, qualifier, condition)
  //   - the value panel (values)
  private JPanel itemSelectorPanel;
  /**
   * Wrapper panel around itemSelecter. It is kept so that setItemSelectable can put it back into
   * slot 0 of itemSelectorPanel after filterItemLabel was swapped in, since the combo itself never
   * sits directly in that panel.
   */
  private JPanel itemSelecterPanel;
  private JPanel conditionSelectorPanel;
  private AutoSizingGridLayout conditionSelectorPanelLayout;
  private JPanel qualifierSelectorPanel;
 
  //  Layout of the panel that contains all the value pickers below
  private AutoSizingGridLayout valuePickerOuterPanelLayout;
  
  //  These are valuePickers for the first value within range
  private JPanel value1SelectionPanel;
  private AutoSizingGridLayout value1SelectionPanelLayout;
  /**
   * Holds the active first-value picker in component slot 0 and its edit button panel in slot 1.
   * updateValuePicker and setUpDefaultValuePicker exchange pickers with remove(0) followed by
   * add(component, 0), so slot 0 must always be filled before the next swap.
   */
  private JPanel value1PickerPanel;
  private AutoSizingGridLayout value1PickerLayout;

  //  These are valuePickers for the optional second value within range
  private JPanel value2SelectionPanel;
  private AutoSizingGridLayout value2SelectionPanelLayout;
  private JPanel value2PickerPanel;
  private AutoSizingGridLayout value2PickerLayout;

  private JPanel value1LabelPanel;
  private JPanel value2LabelPanel;
  private AutoSizingGridLayout upperPanelLayout;
  
  //
  // Labels for the filter item, condition and value selectors
  private JLabel itemLabel;
  private JLabel conditionLabel;
  private JLabel filterItemLabel;
  /**
   * Created only in the external-provider layout. Every use of it is on a
   * useExternalValueProviders path, where it sits between the two value combos and shows the
   * condition's second argument label.
   */
  private JLabel betweenLabel;
  private JLabel value1Label;
  private JLabel value2Label;
  
  /**
   * Check box that turns qualifier selection on. Its selected state decides whether
   * qualifierSelecter is enabled. It also removes the list option from the value options, and it
   * changes argument counts and picker kinds in updateValuePicker.
   */
  private JCheckBox enableQualifiersChoice;
  
  //
  // Selection comboBoxes; 
  // - Filter Items
  // - Qualifiers 
  // - Filter Conditions   
  private JComboBox itemSelecter;
  private JComboBox qualifierSelecter;
  private JComboBox conditionSelecter;
   //
  // ValuePickers:
  // - textfields  (string, numeric) for the single selection
  // - checkBoxList for the list selection
  // - checkBoxTree for the tree selection.
  private CheckBoxList checkBoxListPicker;

  //
  // Expressions and buttons for handing value pickers vs users
  // expression editing.
  private JButton value1EditButton;
  private JButton value2EditButton;

  private JPanel   expressionPanel;
  private JPanel   lowerExpressionPanel;
  private JPanel   groupMessagePanel;
  private JTextArea expressionTextArea;
  /**
   * Toggle for the expression preview. Its current icon, expandIcon or collapseIcon, is the state
   * that processActionListenerEvent reads to decide whether to add or to remove
   * lowerExpressionPanel.
   */
  private JButton expressionTextAreaButton;
  private Icon     expandIcon;
  private Icon     collapseIcon;
  /**
   * Whether expressionPanel is the bottom component of lowerSplitPane. The two window size helpers
   * also add the expression panel's height only while this is set.
   */
  private boolean isExpressionAreaVisible;

  //
  // Error message to be displayed on top of the panel
  private ErrorPanel filterErrorPanel;

  //
  //
  // Models for the selection combo boxes and the value list. 
  // 
  //

  private CollectionToComboBoxModelAdapter listOfItemsCBoxModel;
  private CollectionToComboBoxModelAdapter listOfQualifiersCBoxModel;
  private CollectionToComboBoxModelAdapter listOfConditionsCBoxModel;
  private CollectionToListModelAdapter valuesListModel;
  
  //
  //
  // Model to store the selected item on the Filter Selector 
  //  Panel
  //
  //     
  
  /** The filter model */
  private AdvancedFilterModelInterface model;
      
  /** The selectionModel object to build the selections */
  private FilterLogicTestNodeInterface selectionModel;
      
  /** The filter item selected */
  private FilterItemInterface selectedItem;
  /**
   * Previous selected item, shared by setItemsList, setSelectedItem, doItemSelected and
   * setupConditions. setupConditions compares its item type with the new item's type to decide
   * whether the current values survive the condition refresh.
   */
  private FilterItemInterface oldSelectedItem;
  
  /** The qualifier choice selected */
  private FilterQualifierInterface selectedQualifier;
  
  /** The list of qualifiers */
  private List selectedQualifiers;
  
  /** The condition choice selected */
  private FilterConditionInterface selectedCondition;
  
  /**  The value to be associated with the condition */
  private List selectedValues;  
  
  /** Flag to indicate that a filter selection was created */
  private boolean selectionComplete;
  
  /** Flag to indicate that the filter condition was created */
  private boolean filterComplete;

  // Internationalized strings as default values
  // values shown in comboBox when nothing is selected.    
  public static final String RB_KEY = "AdvancedFilterSelectorPanel.";  
  /**
   * One shared separator instance. combineLists inserts it between editor-added entries and the
   * regular entries, SeparatorComboBox and the renderers recognise it as a JSeparator, and the
   * qualifier handler tests identity against it.
   */
  private static final JSeparator divider = new JSeparator();

  public static final String SELECT_PROMPT_TEXT = RB.getStringResource(RB_KEY, "selectPrompt.txt"); 
  public static final String SELECT_VALUE_TEXT = RB.getStringResource(RB_KEY, "selectValueDefault.txt");  
  /**
   * Placeholder texts put into a value combo when it holds no value. getComponentsSelectedValues
   * reads either text as no value, so a real string entry equal to one of them would also be read
   * as null.
   */
  public static final String SELECT_OR_ENTER_VALUE_TEXT = RB.getStringResource(RB_KEY, "selectOrEnterValueDefault.txt");

                                            
  /**
   * Options offered in the two value option combos. The code compares them by reference (==)
   * everywhere, so the option lists must hold these exact String instances rather than equal
   * copies.
   */
  protected static final String VALUE_OPTION_FROM_LIST       = RB.getStringResource(RB_KEY, "valueOption_list.txt");
  protected static final String VALUE_OPTION_USER_ENTERED    = RB.getStringResource(RB_KEY, "valueOption_userEntered.txt");
  protected static final String VALUE_OPTION_PROMPT          = RB.getStringResource(RB_KEY, "valueOption_prompt.txt");
  protected static final String VALUE_OPTION_EXPRESSION      = RB.getStringResource(RB_KEY, "valueOption_expression.txt");
  protected static final String VALUE_OPTION_SYSTEM_VARIABLE = RB.getStringResource(RB_KEY, "valueOption_system_variable.txt");
 
  
  /**
   * First entries of the prompt and expression value combos. Choosing one of them, compared by
   * identity, opens the matching editor instead of selecting a value.
   */
  protected static final String CREATE_EXPRESSION =  RB.getStringResource(RB_KEY, "createExpressionButton.txt");
  protected static final String CREATE_PROMPT =  RB.getStringResource(RB_KEY, "createPromptButton.txt");

  



  //
  //
  // Tool tip for components
  //
  // 
  private static final String editValueToolTipText = RB.getStringResource(RB_KEY, "editValueToolTip.txt");
  private static final String editPromptToolTipText =  RB.getStringResource(RB_KEY, "editPromptToolTip.txt");
  private static final String createPromptToolTipText = RB.getStringResource(RB_KEY, "createPromptToolTip.txt");
  private static final String editExpressionToolTipText =  RB.getStringResource(RB_KEY, "editExpressionToolTip.txt");
  private static final String createExpressionToolTipText = RB.getStringResource(RB_KEY, "createExpressionToolTip.txt");  
  



  // Label strings
  private String minValueLabel;
  private String maxValueLabel;
  private String startValueLabel;
  private String endValueLabel;
  private String valueLabel;
  
  /**
   * Button texts used once a prompt or expression has been chosen. doComboBoxValueSelected
   * compares the expression button's current text with editExpressionButtonText to avoid redoing
   * the layout when the button already shows it.
   */
  private String editPromptButtonText;
  private String editExpressionButtonText;
  
  /**
   * Read only by setModel. Qualifier controls are shown only when this is set and the new model is
   * an OLAP model, so changing it takes effect on the next setModel call.
   */
  private boolean isQualifiersVisible;
  

  // Parent window size variables:

  private Dimension preferredSize;    // the preferred size of the component
  private Dimension parentWindowInitialSize;    // if a parent exists, the initial size of the parent wnd
  private Dimension parentWindowCurrentSize;    // if a parent exists, the current size of the parent wnd
  /**
   * Last window size reported by componentResized that was not caused by resizeWindow.
   * resizeWindow never shrinks the window below it, and falls back to the initial size while it is
   * still null.
   */
  private Dimension parentWindowUserSize;       // if the user resizes the parent, the current size of the parent wnd.
  /**
   * Screen size captured once at construction. resizeWindow clamps the requested size and the
   * window position to it.
   */
  private Dimension desktopSize;              // Determined from the user's screen reso.
  
  /**
   * True once the delayed wait-cursor task has applied the cursor, so that undoAll runs only when
   * there is something to undo. The task writes it on the java.util.Timer thread, while
   * setCursorState reads it on the event thread.
   */
  boolean timerActive;
  
  // Selector group and filter item choice label components
  private JLabel nameLabel;
  private JLabel descriptionLabel;

  // These next items are moved into the value1 and value2SelectionPanels
        private JComboBox value1ComboBox;
        private JComboBox value2ComboBox;
        private CollectionToComboBoxModelAdapter value1ComboBoxModel;
        private CollectionToComboBoxModelAdapter value2ComboBoxModel;
        private ValueTextField value1TextField;
        private ValueTextField value2TextField;
        private CheckBoxTree checkBoxTreePicker;
        private TreeModel valuesTreeModel;
        private DateTimeValuePanel dateTimeValue1Picker;
        private DateTimeValuePanel dateTimeValue2Picker;
        private UserDefinedValueEditorPanel userValuePanel;
        private OLAPRelativeTimeFilterPanel olapTimeFilterPanel;
        private RelationalRelativeTimeFilterPanel relationalTimeFilterPanel;
        private SystemPropertyValueSelectorPanel systemPropertyValue1Picker;
        private SystemPropertyValueSelectorPanel systemPropertyValue2Picker;
        

  /**
   * Active picker components in value order: index 0 serves the first value and index 1 the
   * second. updateValuePicker clears and refills it. isSelectionComplete and
   * setFocusToIncompleteSelection use its size as the number of values expected.
   */
  private List valuePickers;
  private JScrollPane valuePickerScroller;  
  
  /**
   * Preferred height of the value picker panels. It is 150 while the name and description are
   * shown and 100 otherwise, as set by setNameDescriptionVisible.
   */
  private int valuePickerPreferredHeight;
 
  
  private AdvancedFilterCombinationPanel combinationsPanel;
  private JSplitPane upperSplitPane;
  private JSplitPane lowerSplitPane;
    /**
     * Created only in the layout without external providers. setSelectionModel swaps it with
     * readOnlyFilterPanel as the view of upperScrollPane.
     */
    private JPanel filterDefinitionPanel;
      private JScrollPane upperScrollPane;
      private JScrollPane descriptionScroller;
      private JPanel name_descriptionPanel;
    private JPanel readOnlyFilterPanel;
      private JTextArea readOnlyFilterTextArea;
      private JButton readOnlyEditExpressionButton;



  /**
   * When true, setSelectionModel prints the item, qualifiers, condition and values of each
   * incoming node to standard output.
   */
  private static boolean debug = false;
  /**
   * Values produced by value editors or value providers, keyed by filter item.
   * getValuesComboBoxModel lists them ahead of the regular values in the value combos, and
   * editedFilterValueListSize caps their number when it is positive.
   */
  private Map filterValueEditorListMap;
  /**
   * Items returned by item editors and providers. refreshItemListModel lists them ahead of the
   * data source items, and when editedFilterItemListSize is positive the oldest entries are
   * trimmed from the front.
   */
  protected List filterItemEditorList;                                              // list of all filter item editor types
  /**
   * Qualifiers added through the qualifier editor or through setSelectedQualifiers, keyed by
   * filter item. addToQualifierList keeps each of these lists free of duplicates.
   */
  private Map filterQualifierEditorMap;                                        // map of all qualifier editor
  /**
   * Cache keyed by the selected item. A null value records that fetching failed, and because the
   * check is containsKey, a failed item is not fetched again and its error dialog is not repeated.
   */
  private Map systemVariableValueMap;                                          // map of discrete values for system variable choice to be used as value to combo box

  private boolean isNameDescVisible;                          //  Visible in the filter selection
  private boolean isNameDescEditable;                         //   TRUE allows editing of name and description.
  
  private String selectedName;
  private String selectedDesc;
 
  private boolean isItemSelectable;
  /**
   * When set, validateFilter and setFocusToIncompleteSelection require a non-empty name, but only
   * while the name field is visible.
   */
  private boolean filterNameRequired;

  private boolean isPromptEditingAllowed;

  private JButton qualifierEditButton;
  private JButton itemEditButton;

  protected LimitedTextField nameTextField;
  
  protected LimitedTextField descriptionTextField;
  protected JTextArea descriptionTextArea;

  private JLabel buttonGroupLabel;
  /**
   * Raised while code sets text itself, in the value text fields, the combo editors and when
   * clearing expressions. InnerDocumentListener ignores all document events while it is set, so
   * those changes are not taken as user edits.
   */
  private boolean ignoreDocumentEvents;
  /**
   * Raised only while setupValueSelectionOptions puts the previously chosen option back into an
   * option combo, and lowered right after.
   */
  private boolean ignoreValueSelectionOptionTypeEvents;

  /**
   * Message from the last failed check in isSelectionComplete or validateFilter.
   * showIncompleteFilterErrorMessage displays it.
   */
  private String validationErrorMessage;
  ChangeCursorCommand changeCursorCommand;
  /**
   * Created lazily by createTimer and then reused for every delayed wait-cursor task.
   */
  private Timer timer;
  private TimerTask changeCursorTask;
  /**
   * True while setSelectionModel runs. The condition and option handlers then skip rebuilding or
   * clearing the value pickers, because setSelectedValues rebuilds them once at the end with the
   * node's values.
   */
  private boolean settingSelectionModel;
  private String errorDialogTitle;

  /**
   * Set by updateValuePicker when the list values cannot be fetched or are empty. It then turns
   * variable-argument conditions into single-value ones, and it makes both sides of a two-value
   * condition use text or date entry.
   */
  private boolean noValuesAvailable;

  /**
   * Caps on the editor-added item and value lists. The default is -1, and any value of 0 or below
   * means no cap, since trimming only runs for positive sizes.
   */
  private int     editedFilterItemListSize;
  private int     editedFilterValueListSize;

  private JComboBox value1ValueSelectionTypeCombo;
  private JComboBox value2ValueSelectionTypeCombo;

  private JLabel valuesTitleBorderLabel;
  private JPanel value1ComboBoxPanel;

  private JPanel value2ComboBoxPanel;
  
  /**
   * Chosen at construction and never changed afterwards. It selects the compact combo-box layout
   * in createComponents and the provider-based value path in updateValuePicker.
   */
  private boolean useExternalValueProviders;
    
  /**
   * Item list last passed to setItemsList. refreshItemListModel rebuilds the item combo from it
   * together with the editor-added items.
   */
  private List listOfItems;
  
  /**
   * Option last applied to each value by doSelectionTypeComboBoxValueSelected. It tells real
   * option changes from repeated events, and doItemSelected uses it to restore the option after
   * the item changes.
   */
  private Object currentValue1SelectionOption;
  private Object currentValue2SelectionOption;

  /**
   * Creates the panel with the full value-picker layout rather than the external value provider
   * layout.
   */
  public AdvancedFilterSelectorPanel() {
    this(false);
  }
  /**
   * Builds the pickers, then the layout, then the listeners, and only then installs empty item,
   * qualifier and condition lists. That order means every component exists before any listener can
   * fire.
   */
  public AdvancedFilterSelectorPanel(boolean useExternalValueProviders) {
    super();

    
    this.useExternalValueProviders = useExternalValueProviders;

    filterValueEditorListMap = new HashMap();
    filterItemEditorList = new ArrayList();
    filterQualifierEditorMap = new HashMap();
    systemVariableValueMap = new HashMap();

    selectedName = "";
    selectedDesc = "";

    valueLabel = RB.getStringResource(RB_KEY,"valueLabel.txt");
    minValueLabel = RB.getStringResource(RB_KEY,"minValueLabel.txt");
    maxValueLabel = RB.getStringResource(RB_KEY,"maxValueLabel.txt");
    startValueLabel = RB.getStringResource(RB_KEY,"startValueLabel.txt");
    endValueLabel = RB.getStringResource(RB_KEY,"endValueLabel.txt");
    editPromptButtonText = RB.getStringResource(RB_KEY,"editPromptButton.txt");
    editExpressionButtonText = RB.getStringResource(RB_KEY,"editExpressionButton.txt");
        
    isQualifiersVisible = false;
    isNameDescVisible = true;
    isNameDescEditable = true;
    isItemSelectable = true;
    isExpressionAreaVisible = true;

    valuePickerPreferredHeight = 150;
    // The value picker components must exist before createComponents runs, because it places them
    // into the panels and registers the check box list as the first picker.
    createValuePickerComponents();

    // General setup of the component and listeners 
    createComponents();
    setPromptEditingAllowed(true);
    setValuePickerComponentsEnabled(false);
    // Listeners are added only after all components exist. The empty item, qualifier and condition
    // lists below are installed with the listeners already attached, so any events they fire go
    // through the normal handlers.
    addListeners();

    setItemsList((List)null);
    setupQualifiers(null);
    setupConditions(null);

    // The preferred size is frozen here and returned by getPreferredSize. Only
    // setNameDescriptionVisible recomputes it, so later picker swaps do not change what the parent
    // layout sees.
    preferredSize = super.getPreferredSize();
    
    changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
    
    // The value -1 leaves both the editor-added item list and the editor-added value lists
    // unbounded.
    editedFilterItemListSize = -1;
    editedFilterValueListSize = -1;
    
    desktopSize = Toolkit.getDefaultToolkit().getScreenSize();
      
    internalResizingEvent = false;

    // Record the parent window size once the panel has been placed in a window
    SwingUtilities.invokeLater(
                               new Runnable() {
		public void run() {
                               // If the panel has no top-level ancestor yet, the initial size
                               // stays null. Both window size helpers and resizeWindow then do
                               // nothing, because they all check it first.
                               Window parentWindow = (Window)(AdvancedFilterSelectorPanel.this.getTopLevelAncestor());
                               if (parentWindow != null) {
                                 AdvancedFilterSelectorPanel.this.parentWindowInitialSize = parentWindow.getSize();
                                 AdvancedFilterSelectorPanel.this.parentWindowCurrentSize = AdvancedFilterSelectorPanel.this.parentWindowInitialSize;
                               }
                               }
                               }
                               );
    
  }
  /**  
   * Constructs a panel with the given visibility and editability of the name and description components.
   * @param isNameDescVisible.  If true the name and description components are visible in the UI.
   * @param isNameDescEditable.  If true the name and description components are editable in the UI.
   */
  public AdvancedFilterSelectorPanel(boolean isNameDescVisible,boolean isNameDescEditable) {
    // The no-argument constructor runs the full setup with name and description visible and
    // editable, and these two values are then overridden. The editable flag is stored and then
    // applied to the name and description components.
    this();
    // setNameDescriptionVisible acts only when the flag differs from the current value, which the
    // no-argument constructor left at true, so passing true here changes nothing.
    setNameDescriptionVisible(isNameDescVisible);
    this.isNameDescEditable = isNameDescEditable;
    nameTextField.setEditable(isNameDescEditable);
    descriptionTextField.setEditable(isNameDescEditable);
    descriptionTextArea.setEditable(isNameDescEditable);
  }

  /**
   * Returns the size captured at construction, or by setNameDescriptionVisible, instead of the
   * layout's live value. Parent containers therefore see a stable size while pickers of different
   * sizes are swapped in and out.
   */
  public Dimension getPreferredSize() {
     return preferredSize;
  }

/**
 * Creates every value picker component once. updateValuePicker later moves these instances in and
 * out of the picker panels instead of constructing new pickers, so their listeners stay attached.
 */
protected void createValuePickerComponents() {
  valuePickers = new ArrayList();

  // The first label immediately above the top left section of the valuePicker
  value1Label = new JLabel(RB.getStringResource(RB_KEY,"valueLabel.txt"));    	  

  value2Label = new JLabel(RB.getStringResource(RB_KEY,"maxValueLabel.txt"));
  
  //
  //
  // Set up the CheckBoxPicker Component 
  // 
  //
  valuePickerScroller = new JScrollPane();
  // With the vertical bar always shown, the viewport keeps the same width whether or not the list
  // overflows its visible rows.
  valuePickerScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
  valuePickerScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);    

  // Set a minimum initial width
  valuePickerScroller.setPreferredSize(new Dimension(330,100));

  checkBoxListPicker = new CheckBoxList();
  checkBoxListPicker.setVisibleRowCount(2);
  checkBoxListPicker.setCellRenderer(new CheckBoxValueRenderer(this));
  valuesListModel = new CollectionToListModelAdapter();
  checkBoxListPicker.setModel(valuesListModel);

// Set the viewport with the actual CheckBoxList component.  
  valuePickerScroller.setViewportView(checkBoxListPicker);

  value1TextField = new ValueTextField(this);
  value1TextField.setName("value1TextField");
  value2TextField =  new ValueTextField(this);
  value2TextField.setName("value2TextField");
  
  // Both value combos are editable and use ValueComboBoxEditor. Typed text therefore comes back
  // from getItem as a String, unless it still matches the text of the previous value object, in
  // which case that object is returned.
  value1ComboBox = new SeparatorComboBox(this);
  // The combo's own border is read before the editor is replaced, and only when the combo has one
  // are both editor text fields stripped of their borders below.
  Border value1ComboBoxBorder = value1ComboBox.getBorder();
  value1ComboBox.setEditable(true);
  value1ComboBox.setRenderer(new ComboBoxValueRenderer(this));
// Handle this as a text field, such as the Value1TextField
  value1ComboBox.setEditor(new ValueComboBoxEditor(value1ComboBox));
  value1ComboBoxModel = new CollectionToComboBoxModelAdapter();
  value1ComboBox.setModel(value1ComboBoxModel);

  value2ComboBox = new SeparatorComboBox(this);
  value2ComboBox.setRenderer(new ComboBoxValueRenderer(this));
  value2ComboBox.setEditable(true);
  value2ComboBox.setEditor(new ValueComboBoxEditor(value2ComboBox));
  value2ComboBoxModel = new CollectionToComboBoxModelAdapter();
  value2ComboBox.setModel(value2ComboBoxModel);

  // The combo boxes draw the border themselves, so their editors need none
  if (value1ComboBoxBorder != null) {
    ((JTextField)value1ComboBox.getEditor().getEditorComponent()).setBorder(null);
    ((JTextField)value2ComboBox.getEditor().getEditorComponent()).setBorder(null);
  }

  //
  //
  // Setup the CheckBoxTreePicker 
  // 
  //
  
  
  TreeNode rootNode = new DefaultMutableTreeNode();
  valuesTreeModel = new DefaultTreeModel(rootNode);
  // Tree picker whose isAlreadyChecked reports whether the given value equals the user object of
  // any node on the path, from the root down. Nodes whose user object is not a
  // FilterValueInterface are skipped, and every path element must be a DefaultMutableTreeNode. A
  // null path, or a path with no elements, counts as not checked.
  checkBoxTreePicker = new CheckBoxTree() {
    //
    //  Checks if the FilterValueInterface is equal to a user object on the given path.  
    //
    public boolean isAlreadyChecked(FilterValueInterface fvi, TreePath tp) {
      
      if (tp == null) {
        return false;
      }
      
      Object[] path = tp.getPath();
      if (path == null) {
        return false;
      }
      
      Object pathValue;

      for (int i = 0; i < path.length; i++) {
        pathValue = ((DefaultMutableTreeNode)path[i]).getUserObject();

        if (pathValue instanceof FilterValueInterface) {
          if (fvi.equals((FilterValueInterface)pathValue)) {
            return true;
          }          
        }        
      }
      
      return false;
    }
  };
  checkBoxTreePicker.setVisibleRowCount(2);
  checkBoxTreePicker.setShowsRootHandles(true);
  TreeCellRenderer tcrRenderer = checkBoxTreePicker.getCellRenderer();

  // Remove the folder and leaf icons from the wrapped renderer
  if (tcrRenderer instanceof CheckBoxTreeCellRendererWrapper) {
    tcrRenderer = ((CheckBoxTreeCellRendererWrapper)tcrRenderer).getCellRenderer();
    // The icons are cleared only when the tree's renderer is a CheckBoxTreeCellRendererWrapper and
    // its inner renderer is a DefaultTreeCellRenderer. Any other renderer keeps its folder and
    // leaf icons.
    if (tcrRenderer instanceof DefaultTreeCellRenderer) {
      DefaultTreeCellRenderer r = (DefaultTreeCellRenderer)tcrRenderer;
      r.setOpenIcon(null);
      r.setClosedIcon(null);
      r.setLeafIcon(null);
    }
  }

 
  checkBoxTreePicker.setModel(valuesTreeModel);

  dateTimeValue1Picker = new DateTimeValuePanel(null);
  dateTimeValue2Picker =new DateTimeValuePanel(null);

  userValuePanel = new UserDefinedValueEditorPanel();

  olapTimeFilterPanel = new OLAPRelativeTimeFilterPanel();

  relationalTimeFilterPanel = new RelationalRelativeTimeFilterPanel();
  relationalTimeFilterPanel.setBorder(new EmptyBorder(5,5,0,0));
  // Only the relational time panel gets this extra border, and it is registered for property
  // changes here. The other panels are registered in addListeners.
  relationalTimeFilterPanel.addPropertyChangeListener(this);

  systemPropertyValue1Picker = new SystemPropertyValueSelectorPanel();
  systemPropertyValue2Picker = new SystemPropertyValueSelectorPanel();

  // The read-only viewer is built now so that setSelectionModel can swap it into upperScrollPane
  // later without creating it.
  createReadOnlyFilterViewer();

}

/**
 * Builds the panel shown instead of the filter definition when the node's condition is the filter
 * item editor type. It has a label row, then a wrapped, non-editable text area next to a button
 * that reopens the item editor. The empty label fills the second cell of the first row, so the
 * scroller and the button line up in the second row.
 */
protected void createReadOnlyFilterViewer() {
  readOnlyFilterPanel = new JPanel();

  AutoSizingGridLayout readOnlyFilterPanelLayout =  new AutoSizingGridLayout(2,2,5,5,false,true,true);
  readOnlyFilterPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
  readOnlyFilterPanelLayout.setRemainderColumn(1);
  readOnlyFilterPanel.setLayout(readOnlyFilterPanelLayout);

  JPanel buttonPanel = new JPanel();
  buttonPanel.setOpaque(false);
  AutoSizingGridLayout buttonPanelLayout = new AutoSizingGridLayout(1,1,0,0,false,false,true);
  buttonPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
  buttonPanel.setLayout(buttonPanelLayout);
  
  readOnlyEditExpressionButton = new JButton();
  setComponentMnemonics(RB.getStringResource(RB_KEY,"editReadOnlyExpression.txt"),readOnlyEditExpressionButton);
  readOnlyEditExpressionButton.setToolTipText(RB.getStringResource(RB_KEY,"editReadOnlyExpressionToolTip.txt"));
  buttonPanel.add(readOnlyEditExpressionButton);

  JScrollPane scroller = new JScrollPane();

  readOnlyFilterTextArea = new JTextArea();
  readOnlyFilterTextArea.setFont(new Font("Dialog", Font.PLAIN, 12));
  
  // The area stays enabled while not editable, so its text can still be selected and it can take
  // focus, which drives the border cue on its scroller below.
  readOnlyFilterTextArea.setEnabled(true);
  readOnlyFilterTextArea.setLineWrap(true);
  readOnlyFilterTextArea.setWrapStyleWord(true);
  readOnlyFilterTextArea.setEditable(false);

  // Mark the scroller while the text area has the focus
  FocusAdapter focusAdapter = new FocusAdapter() {
    public void focusGained(FocusEvent fe) {
      scroller.setBorder(new LineBorder(Color.blue));
    }

    public void focusLost(FocusEvent fe) {
      scroller.setBorder(new EmptyBorder(1,1,1,1));
    }
  };

  readOnlyFilterTextArea.addFocusListener(focusAdapter);

  scroller.setViewportView(readOnlyFilterTextArea);
  scroller.setPreferredSize(new Dimension(100,50));

  //
  // The first row
  //
  //
  readOnlyFilterPanel.add(new JLabel(RB.getStringResource(RB_KEY,"editReadOnlyExpressionLabel.txt")));
  readOnlyFilterPanel.add(new JLabel(""));  // placeholder cell
  
  //
  // The second row
  //
  //
  readOnlyFilterPanel.add(scroller);
  readOnlyFilterPanel.add(buttonPanel);




}
  
// Shows the display value of filter values in the check box list
static class CheckBoxValueRenderer
extends CheckBoxListCellRenderer {
  
  private final AdvancedFilterSelectorPanel owner;
  
  CheckBoxValueRenderer(AdvancedFilterSelectorPanel owner) {
    this.owner = owner;
  }

  /**
   * Lets the base renderer set up the check box and its state first. Only for FilterValueInterface
   * values is the text replaced with the owner's getFilterValueDisplayValue, so other values keep
   * the base renderer's text. checkBox is the field inherited from CheckBoxListCellRenderer.
   */
  public Component getListCellRendererComponent(JList list,
                                                Object value,
                                                int index,
                                                boolean isSelected,
                                                boolean cellHasFocus) {
    Component component = super.getListCellRendererComponent(list, 
                                                              value, 
                                                              index, 
                                                              isSelected, 
                                                              cellHasFocus);
                                                              
      if (value instanceof FilterValueInterface) { 
        String text = owner.getFilterValueDisplayValue((FilterValueInterface)value);
        checkBox.setText(text);
      }
    return component;
  }
}

    
    
 
 
  
    /**
     * used for title border on the value panel
     */
    public static class ValuePanelTitleBorder extends EtchedBorder {
        
        private final AdvancedFilterSelectorPanel outerPanel;
        
        public ValuePanelTitleBorder(AdvancedFilterSelectorPanel outerPanel){
            super();
            this.outerPanel=outerPanel;
        }
        
        /**
         * Paints an etched frame whose top edge starts 10 pixels down, so the top band stays free
         * of the frame. One etch color draws the rectangle and the other draws the inner lines,
         * offset by one pixel, which gives the etched look. For a 200 by 100 border at (0,0), the
         * rectangle spans x 0 to 198 and y 10 to 98. The graphics origin is translated to (x, y)
         * first and back at the end.
         */
        public void paintBorder( Component c, Graphics g, int x, int y,
                                    int width, int height ){
            int w = width;
            int h = height;
            
            g.translate( x, y );

            g.setColor( etchType == EtchedBorder.LOWERED ? 
			getShadowColor( c ) : getHighlightColor( c ));
            g.drawRect(0, 10, w-2, h-2-10);
            
            g.setColor( etchType == EtchedBorder.LOWERED ? 
			getHighlightColor( c ) : getShadowColor( c ));
            
            g.drawLine( 1, h-3, 1, 11 );
            g.drawLine( 1, 11, w-3, 11);
            g.drawLine( 0, h-1, w-1, h-1 );
            g.drawLine( w-1, h+9, w-1, 10 );

	    g.translate( -x, -y );
        }
    }
  

	/**
	 * Creates the selector controls and assembles one of two layouts. With external value
	 * providers, item, condition and value combos share one row above the combinations panel.
	 * Otherwise labelled item, qualifier and condition rows and a titled values section sit in a
	 * scroll pane, split from the combinations panel. In both layouts the lower split pane puts
	 * the expression preview below, and the component holds the name/description panel and that
	 * split pane. createValuePickerComponents must have run first.
	 */
	protected void createComponents() {	
        //	filter name label
        filterItemLabel = new JLabel();

		this.nameTextField = new LimitedTextField();
		nameTextField.setName("nameTextField");
		nameTextField.setEditable(isNameDescEditable);
		nameTextField.setVisible(isNameDescVisible);

		this.nameLabel = new JLabel();
		nameLabel.setName("nameLabel");
		nameLabel.setLabelFor(nameTextField);
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "filterNameLabel.txt"), 
		                           nameLabel);
		nameLabel.setVisible(isNameDescVisible);

		descriptionTextField = new LimitedTextField();
		
		descriptionTextField.setName("descriptionTextField");
		descriptionTextField.setEditable(isNameDescEditable);
		descriptionTextField.setVisible(isNameDescVisible);
		
		//text area sharing the text field's document
		descriptionTextArea = new JTextArea(1, 40);
		descriptionTextArea.setFont(descriptionTextField.getFont());
		// Because the document is shared, text typed in either component is the same text, and the
		// document listener added later to the field's document also sees edits made in the area.
		// setDescriptionFieldRowSize decides which of the two is on screen.
		descriptionTextArea.setDocument(descriptionTextField.getDocument());
		descriptionTextArea.setName("descriptionTextField");
		descriptionTextArea.setEditable(isNameDescEditable);
		descriptionTextArea.setVisible(isNameDescVisible);
		
		//permit the description to be multi-line
		descriptionTextArea.setLineWrap(true);
		descriptionTextArea.setWrapStyleWord(true);
		
		// The scroller is not placed here. setDescriptionFieldRowSize puts it into the
		// name/description panel when more than one row is wanted.
		descriptionScroller = new JScrollPane();
		descriptionScroller.setViewportView(descriptionTextArea);
		descriptionScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		descriptionScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		this.descriptionLabel= new JLabel();
        descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
		descriptionLabel.setName("descriptionLabel");
		descriptionLabel.setLabelFor(descriptionTextField);
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "descriptionLabel.txt"), 
		                           descriptionLabel);
		descriptionLabel.setVisible(isNameDescVisible);

        //	item selection area	
        itemSelecter = new SeparatorComboBox(this);
        itemSelecter.setName("itemSelecter");
        itemSelecter.setToolTipText(RB.getStringResource(
                            "AdvancedFilterSelectorPanel.", "pickItemToolTip.txt" ));
        itemSelecter.setRenderer(new HintCellRenderer(this, 
                                    RB.getStringResource("AdvancedFilterSelectorPanel.", "pickItemDefault.txt"),
                                    itemSelecter));

        itemLabel = new JLabel();
        itemLabel.setLabelFor( itemSelecter );
        itemLabel.setName("itemLabel");
		setComponentMnemonics( RB.getStringResource( "AdvancedFilterSelectorPanel.", "subsetLabel.txt" ), 
                                   itemLabel);

        itemEditButton = new JButton();
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit1.txt"), 
                                  itemEditButton );
        itemEditButton.setToolTipText(RB.getStringResource("AdvancedFilterSelectorPanel.", "editSubsetToolTip.txt" ));
        itemEditButton.setEnabled(false);
        
        //	qualifier selection area and labels     
        enableQualifiersChoice = new JCheckBox(RB.getStringResource("AdvancedFilterSelectorPanel.", "basedOnLabel.txt")); //$NON-NLS-1$
        enableQualifiersChoice.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        enableQualifiersChoice.setHorizontalAlignment(SwingConstants.LEFT);
        enableQualifiersChoice.setName("enableQualifiersChoice");
        enableQualifiersChoice.setSelected(false);
        // The qualifier check box stays hidden until setModel finds an OLAP model while qualifiers
        // are enabled.
        enableQualifiersChoice.setVisible(false);

        // A plain JComboBox rather than a SeparatorComboBox, so the divider can be selected here.
        // processActionListenerEvent handles that case by jumping to the first entry.
        qualifierSelecter = new JComboBox();

        qualifierSelecter.setName("qualifierSelecter");
        qualifierSelecter.setEnabled(false);

        qualifierEditButton = new JButton();
        qualifierEditButton.setToolTipText(RB.getStringResource("AdvancedFilterSelectorPanel.", "editQualifierToolTip.txt" ));
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit1.txt"), qualifierEditButton);
        qualifierEditButton.setEnabled(false);
        
        //	condition selection area and label
	        
        conditionSelecter = new SeparatorComboBox(this);
        conditionSelecter.setName("conditionSelecter");
        conditionLabel = new JLabel();
		conditionLabel.setName("conditionLabel");

        conditionLabel.setLabelFor( conditionSelecter );
		setComponentMnemonics(RB.getStringResource( "AdvancedFilterSelectorPanel.", "conditionLabel.txt" ), 
                                   conditionLabel);
        
        //invisible button that keeps the condition row aligned with the edit buttons
        JButton fakeButton = new JButton( //
        		Util.getLabelWithoutMnemonic(RB.getStringResource("AdvancedFilterSelectorPanel.", "edit1.txt")));
        fakeButton.setVisible(false);
        
	 	//	button area and label
        buttonGroupLabel = new JLabel();
        setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "valueLabel.txt"), buttonGroupLabel);
                
        value1EditButton = new JButton();
        value1EditButton.setToolTipText( editValueToolTipText );
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value1edit.txt"), value1EditButton);
        
        value2EditButton = new JButton();
        value2EditButton.setToolTipText( editValueToolTipText );
        setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value2edit.txt"), value2EditButton);
        

        // Both edit buttons start enabled. setValuePickerComponentsEnabled and updateValuePicker
        // later change their visibility and text, not their enabled state.
        value1EditButton.setEnabled(true);
        value2EditButton.setEnabled(true);
            
        // expression preview text area
        JScrollPane scroller = new JScrollPane();
        // Enabling or disabling the preview text area also enables or disables the scroll pane
        // that wraps it.
        expressionTextArea = new JTextArea() {      
            public void setEnabled(boolean b) {
                    super.setEnabled(b);
                    scroller.setEnabled(b);
            }
    	}; 	
        expressionTextArea.setFont(new Font("Dialog", 0, 12));
        expressionTextArea.setEnabled(true);
        expressionTextArea.setLineWrap(true);
        expressionTextArea.setWrapStyleWord(true);
        expressionTextArea.setBackground(getBackground());
        expressionTextArea.setEditable(false);
        expressionTextArea.setName("expressionTextArea");
        
        FocusAdapter focusAdapter = new FocusAdapter(){
                    public void focusGained(FocusEvent fe){
                        scroller.setEnabled(true);
                        expressionTextArea.setEnabled(true);
                    }
        };
        expressionTextArea.addFocusListener(focusAdapter);
        
        
        // The button starts with expandIcon, and lowerExpressionPanel, which holds the text area,
        // is not added to expressionPanel until the button is first pressed.
        collapseIcon = Resources.getImageIcon("Collapse");
        expandIcon = Resources.getImageIcon("Expand");
        expressionTextAreaButton = new JButton();
		setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "expressionPanelLabel.txt"), 
                                   expressionTextAreaButton);
        expressionTextAreaButton.setContentAreaFilled(false);
        expressionTextAreaButton.setHorizontalTextPosition(SwingConstants.TRAILING);
        expressionTextAreaButton.setIcon(expandIcon);
        expressionTextAreaButton.setFocusPainted(false);                        
        expressionTextAreaButton.setFocusable(false);
        expressionTextAreaButton.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        expressionTextAreaButton.setBorderPainted(false);
        
        
        
        scroller.setViewportView(expressionTextArea);
        scroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scroller.setPreferredSize(new Dimension(100, 50));

        
        //at this point, the combinationsPanel gets created and configured,
        //but not yet placed
        combinationsPanel = new AdvancedFilterCombinationPanel(this);

        //////////
        // outer panel
 
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        AutoSizingGridLayout mainLayout = 	new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
        mainLayout.setRemainderRow(2);
        mainLayout.setIgnoreSizeOfNonVisibleComponents( true );
        setLayout(mainLayout);

        //name_descriptionPanel
		name_descriptionPanel = new JPanel();
        name_descriptionPanel.setOpaque(false);
        AutoSizingGridLayout name_descriptionPanelLayout = new AutoSizingGridLayout( 2, 2, 5, 5, true, true, true );
        name_descriptionPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        name_descriptionPanel.setLayout(name_descriptionPanelLayout);
		
		//itemSelectorPanel
        itemSelectorPanel = new JPanel();
        itemSelectorPanel.setOpaque(false);
        AutoSizingGridLayout itemSelectorPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, false, true );
        itemSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        itemSelectorPanelLayout.setRemainderColumn( 1 );
        itemSelectorPanel.setLayout( itemSelectorPanelLayout );
        
        //conditionSelectorPanel
        conditionSelectorPanel = new JPanel();
        conditionSelectorPanel.setOpaque(false);
        conditionSelectorPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, false, true );
        conditionSelectorPanelLayout.setRemainderColumn( 1 );
        conditionSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        conditionSelectorPanel.setLayout( conditionSelectorPanelLayout );
        
        //qualifierSelectorPanel
        qualifierSelectorPanel = new JPanel();
        qualifierSelectorPanel.setOpaque(false);
        AutoSizingGridLayout qualifierSelectorPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, true, true );
        qualifierSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents(true );
        qualifierSelectorPanelLayout.setRemainderColumn( 1 );
        qualifierSelectorPanel.setLayout( qualifierSelectorPanelLayout );
        
        //value1ValueSelectionTypeCombo
        value1ValueSelectionTypeCombo = new SeparatorComboBox(this);
        value1ValueSelectionTypeCombo.setRenderer( new HintCellRenderer( this,
            RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt"), 
            value1ValueSelectionTypeCombo));
        
        //value2ValueSelectionTypeCombo
        value2ValueSelectionTypeCombo = new SeparatorComboBox(this);
        value2ValueSelectionTypeCombo.setRenderer( new HintCellRenderer( this, 
            RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt"), 
            value2ValueSelectionTypeCombo));
        
        //value1PickerPanel
        value1PickerPanel = new JPanel();
        value1PickerPanel.setOpaque(false);
        value1PickerPanel.setPreferredSize( 
                new Dimension( value1PickerPanel.getPreferredSize().width,
                                    valuePickerPreferredHeight ));
        value1PickerLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, true, true );
        value1PickerLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value1PickerLayout.setRemainderColumn( 1 );
        value1PickerPanel.setLayout(value1PickerLayout );        
                
        //value1LabelPanel      
        value1LabelPanel = new JPanel();
        value1LabelPanel.setOpaque(false);
        AutoSizingGridLayout value1LabelPanelLayout = new AutoSizingGridLayout(1, 1, 0, 0, false, false, false );
        value1LabelPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value1LabelPanel.setLayout(value1LabelPanelLayout );
        
        //value1EditButtonPanel
        JPanel value1EditButtonPanel = new JPanel();
        value1EditButtonPanel.setOpaque(false);
        
        AutoSizingGridLayout value1EditButtonPanelLayout = new AutoSizingGridLayout(1,1,0,0,false,false,true);
        value1EditButtonPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value1EditButtonPanel.setLayout(value1EditButtonPanelLayout);
        
        //value2 components
        //value2PickerPanel
        value2PickerPanel = new JPanel();
        value2PickerPanel.setOpaque(false);
        value2PickerPanel.setPreferredSize( 
                new Dimension( value2PickerPanel.getPreferredSize().width,
                                    valuePickerPreferredHeight ));
        value2PickerLayout = new AutoSizingGridLayout( 1, 2, 5, 5, true, false, true );
        value2PickerLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value2PickerLayout.setRemainderColumn( 1 );
        value2PickerPanel.setLayout(value2PickerLayout);
        value2PickerPanel.setVisible(false);

        value2PickerLayout.setInterlockedColumnContainers(
            new Container[]{value1PickerPanel, value2PickerPanel } );
        value1PickerLayout.setInterlockedColumnContainers(
            new Container[]{value1PickerPanel, value2PickerPanel } );
        
        //button label panel
        JPanel labelPanel = new JPanel();
        labelPanel.setOpaque(false);
        AutoSizingGridLayout labelPanelLayout = new AutoSizingGridLayout(1, 1, 0, 0, false, false, false );
        labelPanel.setLayout(labelPanelLayout);
 
        //expressionPanel
        expressionPanel = new JPanel();
        expressionPanel.setOpaque(false);
        expressionPanel.setBorder(BorderFactory.createEmptyBorder(2, 0, 0, 0));
        
        
        AutoSizingGridLayout expressionLayout = 
            new AutoSizingGridLayout(2, 1, 5,5, true, true, true   );
        expressionLayout.setRemainderRow(2);
        expressionPanel.setLayout(expressionLayout);
       
        lowerExpressionPanel = new JPanel();
        lowerExpressionPanel.setOpaque(false);
        
        AutoSizingGridLayout lowerExpressionLayout = new AutoSizingGridLayout(2,1,5,5,true,true,true);
        lowerExpressionLayout.setRemainderRow(1);
        lowerExpressionPanel.setLayout(lowerExpressionLayout);
        

        // layout handler panels
        JPanel panel1 = new JPanel();
        // One layout instance is shared by four wrapper panels: the item combo, the condition
        // combo and both value combos.
        AutoSizingGridLayout wrapperPanelLayout = new AutoSizingGridLayout( 1, 1, 0, 0, false, false, true );
        wrapperPanelLayout.setGridGravity( 256 );
        panel1.setLayout( wrapperPanelLayout );
        panel1.add(itemSelecter );    
        // Kept so that setItemSelectable can restore the combo's wrapper after showing the label
        // instead.
        itemSelecterPanel = panel1;
        
        itemSelectorPanel.add( panel1 );      
        itemSelectorPanel.add( itemEditButton );
 
        // Hidden until setModel shows them for OLAP models with qualifiers enabled.
        qualifierSelecter.setVisible(false);
        qualifierEditButton.setVisible(false);
        qualifierSelectorPanel.add(qualifierSelecter);
        qualifierSelectorPanel.add(qualifierEditButton);
        
        JPanel panel2 = new JPanel();
        panel2.setLayout(wrapperPanelLayout);  
        panel2.add( conditionSelecter );
         
        conditionSelectorPanel.add( panel2 );
        
        //throwaway combo box; the instance is not kept
        new JComboBox() {
        };
        
        //invisible placeholder label
        JLabel emptyLabel = new JLabel( "" );
        emptyLabel.setVisible(false);
        
        conditionSelectorPanel.add( fakeButton );

        
        
        valuesTitleBorderLabel = new JLabel();
        setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "valueLabel.txt"), valuesTitleBorderLabel);
        
        
        value1ComboBoxPanel = new JPanel();
        value1ComboBoxPanel.setLayout(wrapperPanelLayout);
        value1ComboBoxPanel.add(value1ComboBox);
        
        value2ComboBoxPanel = new JPanel();
        value2ComboBoxPanel.setLayout(wrapperPanelLayout);
        value2ComboBoxPanel.add(value2ComboBox);
        
        value1LabelPanel.add( value1Label );

        // The check box list is registered as the first picker here, so valuePickers is not empty
        // before the first updateValuePicker call.
        valuePickers.add(checkBoxListPicker);
        value1PickerPanel.add( valuePickerScroller );
        value1EditButtonPanel.add( value1EditButton );
        value1PickerPanel.add( value1EditButtonPanel );
        
        value2PickerPanel.add( value2ComboBoxPanel );
        JPanel value2EditButtonPanel = new JPanel();
        value2EditButtonPanel.setOpaque(false);
        
        AutoSizingGridLayout value2EditButtonPanelLayout = new AutoSizingGridLayout(1,1,0,0,true,true,true);
        value2EditButtonPanel.setLayout(value2EditButtonPanelLayout);
        value2EditButtonPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
        value2EditButtonPanel.add( value2EditButton );
        
        value2PickerPanel.add( value2EditButtonPanel );
        
        labelPanel.add( expressionTextAreaButton );
        
        
        //create displays to show validation messages
        LabelView groupingWarningMessage = new LabelView(){
            //the grouping warning message is wrapped into
            //lines instead of ellipsizing the ending
            public Dimension getPreferredSpan(int axis) {
                // For the horizontal axis the preset span is returned when there is one (450 wide,
                // set below, with a height of -1), otherwise the inherited span. preferredSpanSize
                // is the field inherited from LabelView.
                if (axis == View.X_AXIS) {
                    if (preferredSpanSize != null)
                        return preferredSpanSize;
                    return super.getPreferredSpan(axis);
                }
                // For the vertical axis the inherited height is divided by 5 and truncated back to
                // an int, so a height of 47 becomes 9.
                Dimension span = (Dimension) super.getPreferredSpan(axis);
                span.height /= 5.0;
                return span;
            }
            
        };

        groupingWarningMessage.setPreferredSpanSize(new Dimension(450, -1));
 
        //for localized message
        groupingWarningMessage.setText(RB.getStringResource("AdvancedFilterSelectorPanel.", "groupingWarningMessage.txt"));
        groupingWarningMessage.setToolTipText(RB.getStringResource("AdvancedFilterSelectorPanel.", "groupingWarningToolTipMessage.txt"));
        groupingWarningMessage.setFont( groupingWarningMessage.getFont().deriveFont( Font.ITALIC ) );
        groupingWarningMessage.setBorder(BorderFactory.createEmptyBorder(0,0,3,0));

        // Holds the grouping warning below the preview. setModel hides it for OLAP models.
        this.groupMessagePanel = new JPanel();
        this.groupMessagePanel.setOpaque(false);
        this.groupMessagePanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        AutoSizingGridLayout groupMessagePanelLayout = new AutoSizingGridLayout(1,1,0,0,true,true,true);
        groupMessagePanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        groupMessagePanel.setLayout(groupMessagePanelLayout);
        groupMessagePanel.add(groupingWarningMessage);
         
        // The preview scroller and the grouping message go into lowerExpressionPanel, which the
        // toggle button adds to or removes from expressionPanel.
        lowerExpressionPanel.add( scroller );
        lowerExpressionPanel.add(groupMessagePanel);       
        expressionPanel.add( labelPanel );
        
        
        //name_description
        name_descriptionPanel.add( nameLabel );
        name_descriptionPanel.add( nameTextField );
        
        name_descriptionPanel.add( descriptionLabel );
		name_descriptionPanel.add( descriptionTextField );
		
        //value2LabelPanel       
        value2LabelPanel = new JPanel();
        value2LabelPanel.setOpaque(false);
        
        AutoSizingGridLayout value2LabelPanelLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, false, false );
        value2LabelPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
        value2LabelPanel.setLayout(value2LabelPanelLayout);

        value2LabelPanel.add( value2Label );
        value2LabelPanel.setVisible(false);

        
        // create the split pane
        lowerSplitPane = new SelectorSplitPane( this, JSplitPane.VERTICAL_SPLIT );
        lowerSplitPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
         
        // A resize weight of 1.0 gives all extra height to the top component, so the expression
        // panel keeps its size when the window grows. The 21-pixel minimum matches the collapsed
        // preview, and the toggle switches it to 80 when expanded.
        lowerSplitPane.setResizeWeight(1.0);
        lowerSplitPane.setDividerSize(3);
        expressionPanel.setMinimumSize(new Dimension(expressionPanel.getPreferredSize().width,21));
       
        
        JPanel upperPanel = new JPanel();
        upperPanel.setOpaque(false);
 
        // External-provider layout: the item, condition, first value, between label and second
        // value components share one row of upperPanel, whose column widths come from a
        // proportional space partitioner.
        if( useExternalValueProviders ){
            
            conditionSelectorPanelLayout.setIgnoreSizeOfNonVisibleComponents( true        );
            upperPanelLayout = new AutoSizingGridLayout( 1, 5, 5,5,true,true,true);
            
            // One entry per column, matching the five components added to upperPanel below.
            // updateValuePicker and setUpDefaultValuePicker later swap in other percentage arrays
            // depending on the argument count.
            final double[] percentages = new double[]{ .333, -2, .333, -2, .333  };
            final int[] mins = new int[]{ 100, 100, 100, -1, -1 };
            final int[] max = new int[]{ -1, -1, -1, -1, -1 };

            upperPanelLayout.setColumnSpacePartitioner(new ProportionalSpacePartitioner( percentages, mins, max ) );
            upperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            upperPanel.setLayout(upperPanelLayout);
            
            final JPanel definitionPanel = new JPanel();
            AutoSizingGridLayout definitionPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5,true,true,true);
            definitionPanelLayout.setRemainderColumn(2);
            definitionPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            definitionPanel.setLayout(definitionPanelLayout );
            
            // Links the column widths of definitionPanel and name_descriptionPanel in both
            // directions, so the item label column lines up with the name and description labels.
            name_descriptionPanelLayout.setInterlockedColumnContainers(
               new Container[]{definitionPanel, name_descriptionPanel} );
            definitionPanelLayout.setInterlockedColumnContainers(
               new Container[]{definitionPanel, name_descriptionPanel} );

            definitionPanel.add( itemLabel );
            definitionPanel.add( upperPanel );

            upperPanel.add( itemSelecter );     
            upperPanel.add( conditionSelecter);
            
            upperPanel.add( value1ComboBox );
            // Created only in this branch; every other use of it is on an external-provider path.
            betweenLabel = new JLabel();
       
            upperPanel.add( betweenLabel);
         
            upperPanel.add( value2ComboBox );
            upperSplitPanePanel = new JPanel();
            
            // Three rows: the definition row, the combination buttons and the combinations panel
            // itself.
            AutoSizingGridLayout panelLayout = new AutoSizingGridLayout( 3, 1, 5,5,true,true,true);
            
            panelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            upperSplitPanePanel.setLayout(panelLayout);
            panelLayout.setRemainderRow( 3 );
            upperSplitPanePanel.add( definitionPanel );
            upperSplitPanePanel.add( combinationsPanel.getCombinationsButtonPanel() );
            upperSplitPanePanel.add( combinationsPanel );
         
            // Here the combinations panel sits directly in upperSplitPanePanel and upperSplitPane
            // stays null, so setCombinationsVisible falls back to toggling its visibility.
            lowerSplitPane.setTopComponent( upperSplitPanePanel );
            lowerSplitPane.setBottomComponent( expressionPanel );
            add( name_descriptionPanel );
            add( lowerSplitPane );
            
        } else {
            // A one-character prototype makes the preferred width of these combos independent of
            // their longest entry, so long values do not widen the grid.
            value1ComboBox.setPrototypeDisplayValue("A");
            value2ComboBox.setPrototypeDisplayValue("A");
            itemSelecter.setPrototypeDisplayValue("A");
            
            filterDefinitionPanel = new JPanel();
            AutoSizingGridLayout outerUpperPanelLayout = //
                new AutoSizingGridLayout(2, 1, 5,0,true,true,true);
            outerUpperPanelLayout.setRemainderRow(2);
            outerUpperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            filterDefinitionPanel.setLayout(outerUpperPanelLayout );
          
            // Three label and control rows are added below: the item, the qualifier check box with
            // its combo, and the condition.
            upperPanelLayout = new AutoSizingGridLayout( 3, 2, 5,5, true, false, true );
            upperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            upperPanel.setLayout(upperPanelLayout);
            
            name_descriptionPanelLayout.setInterlockedColumnContainers(
               new Container[]{upperPanel, name_descriptionPanel} );
            upperPanelLayout.setInterlockedColumnContainers(
               new Container[]{upperPanel, name_descriptionPanel} );

            upperPanel.add( itemLabel );
            upperPanel.add( itemSelectorPanel );

            upperPanel.add( enableQualifiersChoice );
            upperPanel.add( qualifierSelectorPanel );


            upperPanel.add( conditionLabel );

            upperPanel.add( conditionSelectorPanel );
            
            JPanel valuePickerOuterPanel = new JPanel();
            // Rows alternate between label with option combo, and spacer with picker panel, first
            // for value 1 and then for value 2. updateValuePicker switches the remainder row
            // between the first picker row (2) and the second picker row (4) depending on whether
            // the second value is shown.
            valuePickerOuterPanelLayout = new AutoSizingGridLayout(4, 2, 5,5,true,true,true );
            valuePickerOuterPanelLayout.setRemainderRow(3);
            valuePickerOuterPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            valuePickerOuterPanel.setLayout(valuePickerOuterPanelLayout);
            valuePickerOuterPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 1));  
            //right border is 1 pixel wide to allow for border around value panel to be the right size when bottom component visible in split pane
            //the rest of the bottom border handled in ValuePanelTitleBorder class paintBorder method
            
            value1SelectionPanel = new JPanel();
            value1SelectionPanelLayout = new AutoSizingGridLayout( 1, 2, 5, 5, 
                                                        true, true, true );
            value1SelectionPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            value1SelectionPanelLayout.setRemainderColumn( 1 );
            value1SelectionPanel.setLayout(value1SelectionPanelLayout);
            value1SelectionPanel.add(value1ValueSelectionTypeCombo);
            value1SelectionPanel.add(new JLabel(""));
            valuePickerOuterPanel.add(value1LabelPanel);
            valuePickerOuterPanel.add(value1SelectionPanel);
            valuePickerOuterPanel.add( new JLabel( "" ));  //space
            valuePickerOuterPanel.add(value1PickerPanel);  //value picker grid
          
            value2SelectionPanel = new JPanel();
            value2SelectionPanelLayout = new AutoSizingGridLayout(  1, 2, 5, 5, 
                                                        true, true, true );
            value2SelectionPanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            value2SelectionPanelLayout.setRemainderColumn( 1 );
            value2SelectionPanel.setLayout(value2SelectionPanelLayout);
            value2SelectionPanel.add(value2ValueSelectionTypeCombo);
            value2SelectionPanel.add(new JLabel(""));
            
      
            // Each of these panels links its column widths with all the others, so option combos,
            // pickers, item and condition controls line up. interlockValue1PickerLayout later
            // unlinks and relinks a value's layouts when a wide picker is shown.
            value1SelectionPanelLayout.setInterlockedColumnContainers(
               new Container[]{itemSelectorPanel, value2SelectionPanel, value1PickerPanel, 
                                    value2PickerPanel, conditionSelectorPanel } );
               
            value2SelectionPanelLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, itemSelectorPanel, value1PickerPanel,//
                                value2PickerPanel, conditionSelectorPanel } );
               
            itemSelectorPanelLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, value2SelectionPanel, value1PickerPanel, //
                                    value2PickerPanel, conditionSelectorPanel } );
               
            value2PickerLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, itemSelectorPanel,//
                                value2SelectionPanel,  value1PickerPanel, conditionSelectorPanel } );
            
            interlockValue1PickerLayout( 1, true );
            
            conditionSelectorPanelLayout.setInterlockedColumnContainers(
               new Container[]{value1SelectionPanel, itemSelectorPanel, value2SelectionPanel, //
                                    value1PickerPanel, value2PickerPanel } );
            
            //value 2 rows of valuePickerOuterPanel
            valuePickerOuterPanel.add(value2LabelPanel);
            valuePickerOuterPanel.add(value2SelectionPanel);
            valuePickerOuterPanel.add( new JLabel( "" ));  //space
            valuePickerOuterPanel.add(value2PickerPanel);   

            JPanel lowerUpperPanel = new JPanel();
            AutoSizingGridLayout lowerUpperPanelLayout = 
                new AutoSizingGridLayout( 2, 1, 5, 5, 
                                            true, true, true);
            lowerUpperPanelLayout.setRemainderRow(2);
            lowerUpperPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);        
            lowerUpperPanel.setLayout(lowerUpperPanelLayout);

            // The values section draws its frame with ValuePanelTitleBorder, and the title label
            // row is added as its first row.
            lowerUpperPanel.setBorder(new ValuePanelTitleBorder(this));
            
            valuesTitleBorderLabel.setLabelFor( value1ValueSelectionTypeCombo );
            valuesTitleBorderLabel.setBorder(//
                    BorderFactory.createEmptyBorder(//
                                   0, 2, 0, 2 ));

            JPanel valuesTitleBorderLabelPanel = new JPanel();

            valuesTitleBorderLabelPanel.setOpaque(false);
            
            AutoSizingGridLayout myLabelLayout = //
                new AutoSizingGridLayout( 1,2,5,5,false,true,true );
            myLabelLayout.setRemainderColumn(2);
            valuesTitleBorderLabelPanel.setLayout(myLabelLayout);
            valuesTitleBorderLabelPanel.add( valuesTitleBorderLabel );  
            valuesTitleBorderLabelPanel.add( new JLabel( "" ));  //space
            valuesTitleBorderLabel.setOpaque(true);  
            
            lowerUpperPanel.add( valuesTitleBorderLabelPanel );
            lowerUpperPanel.add( valuePickerOuterPanel);
            
            filterDefinitionPanel.add(upperPanel);
            filterDefinitionPanel.add(lowerUpperPanel);

            // create the split pane
            upperSplitPane = new SelectorSplitPane( this, JSplitPane.VERTICAL_SPLIT );
            upperSplitPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
           
            upperSplitPane.setResizeWeight(1.0);
            upperSplitPane.setDividerSize(3);
            upperPanel.setPreferredSize(new Dimension(100, //
                    upperPanel.getPreferredSize().height));
 
            upperScrollPane = new JScrollPane(filterDefinitionPanel, 
                                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            upperScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 2, 0));
            
            upperSplitPanePanel = new JPanel();
            AutoSizingGridLayout panelLayout = new AutoSizingGridLayout( 2, 1, 5,5,
                                                                    true,true,true);
            panelLayout.setIgnoreSizeOfNonVisibleComponents( true );
            
            upperSplitPanePanel.setLayout(panelLayout);
            panelLayout.setRemainderRow(1);
            upperSplitPanePanel.add( upperScrollPane );
            upperSplitPanePanel.add( combinationsPanel.getCombinationsButtonPanel() );
            
            // The 64-pixel minimum limits how far the upper split divider can be dragged upward.
            int minHeight = 64;
            upperSplitPanePanel.setMinimumSize( new Dimension( //
                    upperPanel.getPreferredSize().width, minHeight ) );

            upperSplitPane.setTopComponent( upperSplitPanePanel );
            upperSplitPane.setBottomComponent( combinationsPanel );
         
            lowerSplitPane.setTopComponent( upperSplitPane );
            lowerSplitPane.setBottomComponent( expressionPanel );
            
            add( name_descriptionPanel );
            add( lowerSplitPane );
        }
	}
    
    /**
     * Forwards focus events to processFocusEvent, which commits the name or description when its
     * field loses focus.
     */
    private class InnerFocusListener
        implements FocusListener { 

        public void focusGained(FocusEvent focusEvent) {
            processFocusEvent(true, focusEvent);
        }
        
        public void focusLost(FocusEvent focusEvent) {
            processFocusEvent(false, focusEvent);
        }
    }
    
    /**
     * ListSelectionListener listens for changes to the check box list.
     */
    private class InnerListSelectionListener
        implements ListSelectionListener {
        /**
         * Forwards selection changes of the check box list picker.
         */
        public void valueChanged(ListSelectionEvent event) {
            Object  obj = event.getSource();
            
            if (obj == checkBoxListPicker) {
                processListSelectionChangedEvent(event);
            }
        }
    }
    
    /**
     * A single instance handles action events from all combos, buttons, the qualifier check box,
     * the text fields and the combo editors. processActionListenerEvent dispatches on the event
     * source.
     */
    private class InnerActionListener
        implements ActionListener {
        public InnerActionListener() {
        }
        
        public void actionPerformed(ActionEvent event) {
            processActionListenerEvent(event);
        }
    }

    /**
     * Listens for check changes on the check box tree.
     */
    private class InnerTreeSelectionListener
        implements 
            TreeSelectionListener {

        /**
         * Registered on the tree's checked model rather than its ordinary selection model, so
         * checking or unchecking a node re-reads all pickers and records the values.
         */
        public void valueChanged(TreeSelectionEvent e) {
            List values = getSelectedValues();
            
            doValuesSelected(values);
        }
    }

    /**
     * Links the column widths of the given value's picker and selection layouts
     * with the other selector panels, or unlinks them.
     */
    protected void interlockValue1PickerLayout(int valueNumber, boolean interlock) {
        AutoSizingGridLayout valuePickerLayout = (valueNumber == 2 ? value2PickerLayout : value1PickerLayout);
        AutoSizingGridLayout valueSelectionPanelLayout = (valueNumber == 2 ? value2SelectionPanelLayout : value1SelectionPanelLayout);
        
        // With valueNum 2 the second value's layouts are changed, otherwise the first value's.
        // When linking, each layout is linked with every other panel of the grid except its own
        // container. Unlinking clears the links of both the picker layout and the option combo
        // layout of that value.
        if (interlock) {
            if (valueNumber == 1) {
                value1PickerLayout.setInterlockedColumnContainers(new Container[] {value1SelectionPanel,
                    itemSelectorPanel, value2SelectionPanel, value2PickerPanel, conditionSelectorPanel});
                value1SelectionPanelLayout.setInterlockedColumnContainers(new Container[] {itemSelectorPanel,
                    value2SelectionPanel, value1PickerPanel, value2PickerPanel, conditionSelectorPanel});
            }
            else {
                value2PickerLayout.setInterlockedColumnContainers(new Container[] {value2SelectionPanel,
                    itemSelectorPanel, value1SelectionPanel, value1PickerPanel, conditionSelectorPanel});
                value2SelectionPanelLayout.setInterlockedColumnContainers(new Container[] {value1SelectionPanel,
                    itemSelectorPanel, value1PickerPanel, value2PickerPanel, conditionSelectorPanel});
            }
        }
        else {
            valuePickerLayout.setInterlockedColumnContainers(null);
            valueSelectionPanelLayout.setInterlockedColumnContainers(null);
        }
    }
        
    /**
     * These setters take label strings with a mnemonic marker; setComponentMnemonics splits them
     * into display text and mnemonic.
     */
    public void setFilterItemLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, itemLabel);
    }
    
    public void setConditionLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, conditionLabel);
    }
    
    public void setDescriptionLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, descriptionLabel);
    }
    
    public void setNameLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, nameLabel);
    }

    /**
     * In the layout without external providers the combinations panel is removed from or restored
     * to upperSplitPane's bottom slot, and the outer split pane is reset to its preferred sizes.
     * In the external layout the panel is only hidden or shown.
     */
    protected void setCombinationsVisible(boolean isVisible) {
        Component comp = (isVisible ? combinationsPanel : null);
        
        if (upperSplitPane != null) {
            upperSplitPane.setBottomComponent(comp);
            lowerSplitPane.resetToPreferredSizes();
        }
        else {
            combinationsPanel.setVisible(isVisible);
        }
    }
    
    /**
     * Wires every control to a small set of shared inner listeners, which all end in
     * processActionListenerEvent, processDocumentEvent, the popup listener or propertyChange. It
     * must run after both component builders.
     */
    protected void addListeners() {
        combinationsPanel.addPropertyChangeListener(this);
        dateTimeValue1Picker.addPropertyChangeListener(this);
        dateTimeValue2Picker.addPropertyChangeListener(this);
        olapTimeFilterPanel.addPropertyChangeListener(this);

        // we share a single listener for all ui components to keep object overhead to a minimum
        InnerActionListener       myActionListener = new InnerActionListener();

        // listener for the check box list
        InnerListSelectionListener   myListSelectionListener = new InnerListSelectionListener();

        // focus listener for the name and description fields
        InnerFocusListener       myFocusListener = new InnerFocusListener();
        
        // listener for text edits
        InnerDocumentListener        myDocumentListener = new InnerDocumentListener();

        InnerTreeSelectionListener   myTreeSelectioListener = new InnerTreeSelectionListener();
        
        // listener for the combo box popups
        InnerPopupMenuListener     myPopupMenuListener = new InnerPopupMenuListener();
        
        
        // add listeners to the combo boxes
        itemSelecter.addActionListener(myActionListener);
        // Combos that also get a popup listener have their choice applied when the popup closes.
        // The action handlers skip events while the popup is showing, so moving through the list
        // does not apply every row.
        itemSelecter.addPopupMenuListener(myPopupMenuListener);

        conditionSelecter.addActionListener(myActionListener);
        conditionSelecter.addPopupMenuListener(myPopupMenuListener);

        qualifierSelecter.addActionListener(myActionListener);
        // The qualifier combo has no popup listener, so its choice is applied through action
        // events only, while the combo is enabled.
        enableQualifiersChoice.addActionListener(myActionListener);
        
        value1ValueSelectionTypeCombo.addActionListener(myActionListener);
        value1ValueSelectionTypeCombo.addPopupMenuListener(myPopupMenuListener);
        
        value2ValueSelectionTypeCombo.addActionListener(myActionListener);
        value2ValueSelectionTypeCombo.addPopupMenuListener(myPopupMenuListener); 
        
        readOnlyEditExpressionButton.addActionListener(myActionListener);
                
        nameTextField.addFocusListener(myFocusListener);
        nameTextField.getDocument().addDocumentListener(myDocumentListener);
        descriptionTextField.addFocusListener(myFocusListener);
        descriptionTextField.getDocument().addDocumentListener(myDocumentListener);
        
        // add listener to the check box list picker for selection
        checkBoxListPicker.addListSelectionListener(myListSelectionListener);

        value1ComboBox.addActionListener(myActionListener);
        value1ComboBox.addPopupMenuListener(myPopupMenuListener);
        // we also care when user edits the entry field; listen for editor actions
        value1ComboBox.getEditor().addActionListener(myActionListener);
        // for the text field editor, listen to the document's changes
        JTextField value1ComboBoxEditor = (JTextField)value1ComboBox.getEditor().getEditorComponent();
        value1ComboBoxEditor.getDocument().addDocumentListener(myDocumentListener);

        value2ComboBox.addActionListener(myActionListener);
        value2ComboBox.addPopupMenuListener(myPopupMenuListener);
        // we also care when user edits the entry field; listen for editor actions
        value2ComboBox.getEditor().addActionListener(myActionListener);
        // for the text field editor, listen to the document's changes
        JTextField value2ComboBoxEditor = (JTextField)value2ComboBox.getEditor().getEditorComponent();
        value2ComboBoxEditor.getDocument().addDocumentListener(myDocumentListener);

        // we care when user hits return, too
        value1TextField.addActionListener(myActionListener);
        value1TextField.getDocument().addDocumentListener(myDocumentListener);

        // we care when user hits return, too
        value2TextField.addActionListener(myActionListener);
        value2TextField.getDocument().addDocumentListener(myDocumentListener);

        qualifierEditButton.addActionListener(myActionListener);
        itemEditButton.addActionListener(myActionListener);
        value1EditButton.addActionListener(myActionListener);
        value2EditButton.addActionListener(myActionListener);
        
        expressionTextAreaButton.addActionListener(myActionListener);
        
        checkBoxTreePicker.getCheckedModel().addTreeSelectionListener(myTreeSelectioListener);

        userValuePanel.addPropertyChangeListener(this);
        systemPropertyValue1Picker.addPropertyChangeListener(this);
        systemPropertyValue2Picker.addPropertyChangeListener(this);
        
        // Listening to its own resize events lets componentResized track the size of the enclosing
        // window.
        addComponentListener(this);
    }
    
    public AdvancedFilterCombinationPanel getCombinationsPanel() {
        return combinationsPanel;
    }
    
    /**
     * Read by setupValueSelectionOptions, so a change only affects the options offered after the
     * next rebuild.
     */
    public void setPromptEditingAllowed(boolean isAllowed) {
        isPromptEditingAllowed = isAllowed;
    }

    public boolean isPromptEditingAllowed() {
        return isPromptEditingAllowed;
    }

    /**
     * Takes effect on the next setModel call, which is the only reader of the flag.
     */
    public void setQualifiersVisible(boolean visible) {
        isQualifiersVisible = visible;
    }

    public boolean isQualifiersVisible() {
        return isQualifiersVisible;
    }
    
    /**
     * Sets the AdvancedFilterModelInterface used by the selector; other model types are ignored.
     * Previous component states are discarded.
     */
    public void setModel(Object model) {
        // Ignored when the same model is passed again, or when the object is neither an
        // AdvancedFilterModelInterface nor null.
        if (this.model != model && ((model instanceof AdvancedFilterModelInterface) || 
            (model == null))) {
            Object old = this.model;
            this.model = (AdvancedFilterModelInterface)model;
            
            if (model instanceof AdvancedFilterModelInterface) {
                // discard old states
                filterValueEditorListMap.clear();
                filterItemEditorList.clear();
                filterQualifierEditorMap.clear();
                
                // Rebuilding the item list clears the item selection and resets the qualifier and
                // condition combos to empty lists.
                setItemListModel();
                
                boolean isOLAP = ((AdvancedFilterModelInterface)model).isOLAP();
                // Qualifier controls appear only for OLAP models, and only when qualifiers are
                // enabled.
                boolean showQualifiers = isQualifiersVisible && isOLAP;
                
                enableQualifiersChoice.setVisible(showQualifiers);
                qualifierSelecter.setVisible(showQualifiers);
                qualifierEditButton.setVisible(showQualifiers);
                qualifierSelectorPanel.setVisible(showQualifiers);
                
                // The combination buttons are hidden for OLAP models unless qualifiers are shown,
                // and are always shown for other models.
                combinationsPanel.getCombinationsButtonPanel().setVisible(!isOLAP || showQualifiers);

                boolean isItemEditorAvailable = this.model.getFilterItemEditor() != null;

                // The item edit button is usable only for non-OLAP models that provide a filter
                // item editor.
                itemEditButton.setEnabled(!isOLAP && isItemEditorAvailable);
                itemEditButton.setVisible(!isOLAP && isItemEditorAvailable);

                enableQualifiersChoice.setEnabled(false);
                qualifierSelecter.setEnabled(false);
                qualifierEditButton.setEnabled(false);

                groupMessagePanel.setVisible(!isOLAP);

                combinationsPanel.setModel(this.model);
                
                // this.model is not null on this branch, so name and description come from the
                // model. The two setters also write them back to the model.
                String name = (this.model != null ? this.model.getFilterLabel() : null);
                String description = (this.model != null ? this.model.getFilterDescription() : null);
                
                setSelectedName(name);
                setSelectedDesc(description);
            }
            else {
                // With a null model the item combo is emptied and the selection model cleared.
                setItemListModel();
                setSelectionModel(null);
            }
            
            firePropertyChange("model", old, this.model);            
        }
    }
    
    public Object getModel() {
        return model;
    }
    
    /**
     * Sets the filter test node shown by this selector.  A node whose condition is the
     * filter item editor is shown in the read-only filter view.
     * 
     * @param testNode FilterLogicTestNodeInterface
     */
    public void setSelectionModel(FilterLogicTestNodeInterface testNode) {
        // settingSelectionModel keeps the condition and option handlers from rebuilding pickers
        // part-way through. setSelectedValues at the end rebuilds them once, using the node's
        // values.
        settingSelectionModel = true;

        // Clearing the item first makes the later setSelectedItem(item) register as a change even
        // when the node's item equals the current one, so conditions and options are rebuilt for
        // it.
        setSelectedItem(null);
        
        FilterLogicTestNodeInterface oldSelectionModel = selectionModel;
        selectionModel = testNode;
        if (testNode != oldSelectionModel) {
            firePropertyChange("selectionModel", oldSelectionModel, testNode);
        }

        FilterItemInterface    item = (testNode != null ? testNode.getFilterItem() : null);
        FilterConditionInterface   operator = (testNode != null ? testNode.getCondition() : null);
        List   qualifierList = (testNode != null ? testNode.getFilterItemQualifiers() : null);
        List   values = testNode != null ? testNode.getTestValuesList() : null;
        // The node's value list is copied, so setSelectedValues works on its own list rather than
        // on the node's list.
        values = (values != null ? new ArrayList(values) : null);

        if (debug) {
            System.out.println("\n\nFilterDefinitionPanel.setSelectionModel(): selection model set with the following info:");
            System.out.println(" item="+item);
            System.out.println(" qualifiers="+qualifierList);
            System.out.println(" condition="+operator);
            System.out.println(" values="+values);
        }

        // a condition holding the filter item editor type is shown in the read-only filter view
        if (operator != null && operator.getCondition() == FilterItemEditorInterface.class
            && !useExternalValueProviders) {
            selectedItem = item;
            selectedCondition = operator;

            // upperScrollPane exists only without external providers, which the condition above
            // requires.
            upperScrollPane.setViewportView(readOnlyFilterPanel);
            readOnlyFilterTextArea.setText(testNode.toString());

            boolean oldComplete = selectionComplete;
            selectionComplete = isSelectionComplete();

            if (oldComplete != selectionComplete) {
                firePropertyChange("selectionComplete", oldComplete, selectionComplete);
            }
        }
        else {
            if (!useExternalValueProviders && upperScrollPane.getViewport().getView() != filterDefinitionPanel) {
                upperScrollPane.setViewportView(filterDefinitionPanel);
            }

            setSelectedItem(item);

            // Order matters: the item sets up the conditions, the condition sets up the value
            // options, and the qualifiers can reload the conditions, before the values are placed
            // into the pickers.
            setSelectedCondition(operator);

            setSelectedQualifiers(qualifierList);

            // The wait cursor is scheduled before setting the values, which may fetch value lists,
            // and cancelled below. If the work takes under 250 ms the cursor never appears.
            setCursorState(true);

            setSelectedValues(values);
        }
        
        setCursorState(false);

        settingSelectionModel = false;
    }
    
    /**
     * Rebuilds the item combo from the model and resets the qualifiers and conditions to empty
     * lists.
     */
    protected void setItemListModel() {
        List    items = getItemList(model);
        
        setItemsList(items);

        setupQualifiers(null);
    
        setupConditions(null);
    }
    
    /**
     * Re-creates the item combo model with the editor-added items in front of the base list and a
     * divider between them. For example, base [A, B] with editor items [X] gives [X, divider, A,
     * B].
     */
    protected void refreshItemListModel() {
        
        List itemList; 
        
        if (listOfItems != null) 
            itemList = listOfItems;
        else 
            itemList = getItemList(model);
        
        // A fresh model is created each time; the item selection of the previous model is not
        // carried over.
        listOfItemsCBoxModel = getComboBoxModel(itemList, filterItemEditorList);
        itemSelecter.setModel(listOfItemsCBoxModel);
    }
    
    /**
     * Joins the data source's items with, for expanded models, the item providers. It returns null
     * when neither list exists, and setItemsList turns that into an empty list.
     */
    protected List getItemList(AdvancedFilterModelInterface afModel) {
        
        List itemList = null;
        
        if (afModel != null) {
            FilterItemListInterface dataSource = afModel.getDataSource();
            if (dataSource != null && dataSource.getFilterItemList() != null) {
                itemList = new ArrayList();
                itemList.addAll(dataSource.getFilterItemList());
            }
            
            if (afModel instanceof ExpandedFilterSelectorModelInterface) {
                FilterElementProviderList providerList = ((ExpandedFilterSelectorModelInterface)afModel).getFilterItemProviderList();
                if (providerList != null && providerList.getProviderList() != null) {
                    if (itemList == null)
                        itemList = new ArrayList();
                    itemList.addAll(providerList.getProviderList());
                }
            }
        }
        
        return itemList;
        
    }
    
    public void setItemSelectable(boolean isSelectable) {
        
        isItemSelectable = isSelectable;
        
        // Slot 0 of the item selector panel holds the item control: the combo box's wrapper panel
        // when selectable, the label otherwise.
        if (!isItemSelectable) {
            // Slot 0 is replaced whatever it currently holds, so calling this twice with the same
            // value just puts the same component back.
            itemSelectorPanel.remove(0);
            itemSelectorPanel.add(filterItemLabel, 0);
        }
        else {
            itemSelectorPanel.remove(0);
            itemSelectorPanel.add(itemSelecterPanel, 0);
        }
    }
    
    public boolean isItemSelectable() {
        return isItemSelectable;
    }
        
    /** replaces the list of filter items and clears the current item selection. */
    private void setItemsList(List items) {
        // A null list becomes an empty list, so the combo model never wraps null.
        if (items == null) {
            items = new ArrayList();
        }
        
        if (listOfItemsCBoxModel == null) {
            listOfItemsCBoxModel = new CollectionToComboBoxModelAdapter();
        }

        // clear the selection before installing the new list
        oldSelectedItem = selectedItem;
        // The selection is cleared and announced before the new list is installed in the combo
        // model.
        selectedItem = null;
        listOfItemsCBoxModel.setSelectedItem(null);
        firePropertyChange("selectedItem", oldSelectedItem, selectedItem);

        listOfItems = items;
        listOfItemsCBoxModel.setModel(items);
        itemSelecter.getModel();
        itemSelecter.setModel(listOfItemsCBoxModel);
    }
    
    protected FilterItemInterface getSelectedItem() {
        return selectedItem;
    }
    
    /**
     * Sets the text and mnemonic of a button or label from a label string.
     */
    protected void setComponentMnemonics(String item, JComponent comp) {
        // Splits a label string with a mnemonic marker into display text and mnemonic through
        // Util. Buttons and labels get both; any other component is left unchanged. Without a
        // marker, when the index is -1, only the text is set.
        String displayText = Util.getLabelWithoutMnemonic(item);
        int      index = Util.getDisplayedMnemonicIndex(item);
        int      mnemonic;
        
        if (comp instanceof AbstractButton) {
            ((AbstractButton)comp).setText(displayText);
            
            if (index > -1) {
                mnemonic = Util.getDisplayedMnemonic(item);
                
                ((AbstractButton)comp).setMnemonic(mnemonic);
                ((AbstractButton)comp).setDisplayedMnemonicIndex(index);
            }
        }
        else if (comp instanceof JLabel) {
            ((JLabel)comp).setText(displayText);
            
            if (index > -1) {
                mnemonic = Util.getDisplayedMnemonic(item);
                
                ((JLabel)comp).setDisplayedMnemonic(mnemonic);
                ((JLabel)comp).setDisplayedMnemonicIndex(index);
            }
        }
    }

    /**
     * Sets the currently selected filter item.
     * 
     * @param item
     *            the FilterItemInterface to set as selected
     */
    public void setSelectedItem(FilterItemInterface item) {

        // Only a different item triggers the combo update and doItemSelected. The completeness
        // flags are recomputed on every call, and filterComplete is also true whenever the
        // combinations panel already holds filters.
        oldSelectedItem = this.selectedItem;

        boolean oldComplete = this.selectionComplete;

        if (item != oldSelectedItem) {
            // filterItemLabel mirrors the item for the non-selectable layout; a null item shows
            // the text "null".
            String filterItemText = (item != null) ? item.toString() : "null";
            filterItemLabel.setText(filterItemText);
            // Index -1 clears the combo, while a real item is selected through the combo's model.
            if (item == null) {
                itemSelecter.setSelectedIndex(-1);
            } else {
                listOfItemsCBoxModel.setSelectedItem(item);
            }

            doItemSelected(item);

            doUpdateSelectionModelItem();

            firePropertyChange("selectedItem", oldSelectedItem, this.selectedItem); //$NON-NLS-1$
        }

        // set to current value
        selectionComplete = this.isSelectionComplete();

        if (oldComplete != selectionComplete) {
            firePropertyChange("selectionComplete", oldComplete, selectionComplete); //$NON-NLS-1$
        }

        boolean oldFilterComplete = this.filterComplete;
        this.filterComplete = selectionComplete || (combinationsPanel.getFilterCount() > 0);
        if (oldFilterComplete != filterComplete) {
            firePropertyChange("filterComplete", oldFilterComplete, filterComplete); //$NON-NLS-1$
        }

    }

    /**
     * Switches to the busy cursor after a short delay, or cancels the pending switch and restores the cursor.
     * 
     * @param state
     *            true for the busy cursor
     */
    protected void setCursorState(boolean state) {
        // Showing is delayed: the scheduled task applies the wait cursor to the top-level
        // container after 250 ms. Hiding cancels a pending task and, if the cursor was already
        // applied, undoes it. Nothing happens while the panel has no top-level ancestor.
        final Container c = this.getTopLevelAncestor();

        if (c != null) {
            if (state) {
                createTimer(c);
                timer.schedule(changeCursorTask, 250L);
            } else {
                if (changeCursorTask != null) {
                    changeCursorTask.cancel();
                    changeCursorTask = null;
                }
                if (timerActive) {
                    timerActive = false;
                    changeCursorCommand.undoAll();
                }
            }
        }
    }

    private void createTimer(final Container c) {

        final Container container = c;

        // The Timer is created once, while each call makes a fresh TimerTask, because a TimerTask
        // cannot be scheduled twice. A previous task is cancelled and its cursor undone first. The
        // task runs on the Timer thread rather than the event thread.
        if (timer == null) {
            timer = new Timer();
        }
        // In case the task has already executed
        // call cancel to allow for new task & delay.
        if (changeCursorTask != null) {
            changeCursorTask.cancel();
            if (timerActive) {
                timerActive = false;
                changeCursorCommand.undoAll();
            }
        }

        changeCursorTask = new TimerTask() {

            public void run() {

                timerActive = true;
                changeCursorCommand.apply(container);
            }

        };
    }

    /**
     * Handles a newly selected object. A filter item provider gets its editor shown and its result added; a filter
     * item becomes the selected item and the qualifiers, conditions and value selection options are set up for it.
     * 
     * @param newValue
     *            the selected object
     */
    private void doItemSelected(Object newValue) {
        // oldSelectedItem is overwritten here even when setSelectedItem already set it before
        // calling.
        this.oldSelectedItem = getSelectedItem();

        if (newValue instanceof FilterItemProviderInterface) {
            FilterItemProviderInterface provider = (FilterItemProviderInterface) newValue;
            provider.setFilterItem(this.oldSelectedItem);
            Frame frame = Util.getParentAWTFrame(this);
            provider.showEditor(frame);

            if (provider.isEditOK()) {
                try {
                    FilterItemInterface newFilterItem = provider.getFilterItem();

                    if (newFilterItem != null) {
                        Object itemObject = newFilterItem.getItem();

                        // A filter logic node returned by the provider is handled separately:
                        // reference nodes are ignored, a test node is loaded into this selector as
                        // a copy, and other nodes are added to the model's selection tree, after
                        // which the selector is reset to an empty node.
                        if (itemObject instanceof FilterLogicBaseNodeInterface) {
                            // need to handle base / test model differently

                            if (itemObject instanceof FilterReferenceNodeInterface) {
                                // this is not supported
                            } else if (itemObject instanceof FilterLogicTestNodeInterface) {
                                DefaultFilterLogicTestNode testNode = new DefaultFilterLogicTestNode(
                                        (FilterLogicTestNodeInterface) itemObject);

                                setSelectionModel(testNode);

                            } else {
                                model.getSelectionTree().add((FilterLogicBaseNodeInterface) itemObject);
                                combinationsPanel.cancelEditing();
                                combinationsPanel.refreshCombinations();
                                combinationsPanel.enableButtons();

                                // set the new selected filter item
                                setSelectionModel(new DefaultFilterLogicTestNode());
                                // now set the selected field
                                itemSelecter.setSelectedIndex(-1);

                                updateExpressionText();
                            }
                        } else {
                            // alter the item list model and the new set item
                            // only add if it isnt in yet
                            if (!this.filterItemEditorList.contains(newFilterItem)) {
                                // Editor-made items are remembered once each. When the cap is
                                // positive the oldest are dropped from the front, so a cap of 3
                                // with [A, B, C] plus D keeps [B, C, D].
                                this.filterItemEditorList.add(newFilterItem);

                                if (editedFilterItemListSize > 0
                                        && this.filterItemEditorList.size() > this.editedFilterItemListSize) {
                                    while (this.filterItemEditorList.size() > this.editedFilterItemListSize) {
                                        this.filterItemEditorList.remove(0);
                                    }
                                }

                                refreshItemListModel();
                            }
                            // Selecting the new item fires the combo's action event, which comes
                            // back into doItemSelected with the real item.
                            itemSelecter.setSelectedItem(newFilterItem);
                        }
                    }
                } catch (DataRetrievalError dre) {
                    showExceptionErrorMessageDialog(
                            RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalErrorTitle.ex.txt"), RB //$NON-NLS-1$
                                    .getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalError.ex.txt"),
                            dre, true);
                }
            } else {
                // When the editor is cancelled the combo goes back to the item selected before.
                itemSelecter.setSelectedItem(this.oldSelectedItem);
            }

        }

        if ((newValue == null) || newValue instanceof FilterItemInterface) {
            // The rest runs only for null or a FilterItemInterface; selectedItem changes only
            // here.
            this.selectedItem = (FilterItemInterface) newValue;

            if (oldSelectedItem != selectedItem) {
                doUpdateSelectionModelItem();

                // if selected item is a datetime item set up olap time filter
                // panel
                if (model.isOLAP() && this.isDateTimeFilterItem()) {
                    // For OLAP date/time items the OLAP time panel gets its model once, from the
                    // first possible value when that value is a time adapter, and then the data of
                    // the current item.
                    if (this.olapTimeFilterPanel.getModel() == null) {
                        FilterValuesInterface filterValues = this.selectedItem.getPossibleValues();
                        if (filterValues != null) {
                            List possibleValuesList = filterValues.getFirstValues(0L);
                            Object adapter = possibleValuesList.get(0);
                            if (adapter instanceof OLAPTimeBasedFilterAdapterInterface) {
                                this.olapTimeFilterPanel.setModel(adapter);
                            }
                        }
                    }
                    this.olapTimeFilterPanel.setDataItem(this.selectedItem.getItem());
                }

                setupQualifiers(this.selectedItem);
                // clear the expression values only if there is no selected item
                // or
                // the old selected item is for a different column
                if ((this.selectedItem == null)
                        || ((this.oldSelectedItem != null) && (this.oldSelectedItem.getItemType() != this.selectedItem
                                .getItemType()))) {
                    clearFilterEditorExpressions(true, true);
                }

                Object curCondition = this.selectedCondition;

                // only reinit conditions if there is no qual selected, or we
                // are not using olap
                if ((!this.model.isOLAP() || (this.selectedQualifier == null))) {
                    setupConditions(this.selectedItem);
                }

                // Each value's last chosen option is restored when the new option list still holds
                // it; otherwise the first option is selected.
                if (this.value1ValueSelectionTypeCombo.getModel().getSize() > 0) {
                    if (this.currentValue1SelectionOption != null) {
                        this.value1ValueSelectionTypeCombo.setSelectedItem(this.currentValue1SelectionOption);
                    }
                    if ((this.value1ValueSelectionTypeCombo.getSelectedIndex() == -1)
                            || (this.currentValue1SelectionOption == null)) {
                        this.value1ValueSelectionTypeCombo.setSelectedIndex(0);
                    }
                }
                if (this.value2ValueSelectionTypeCombo.getModel().getSize() > 0) {
                    if (this.currentValue2SelectionOption != null) {
                        this.value2ValueSelectionTypeCombo.setSelectedItem(this.currentValue2SelectionOption);
                    }
                    if ((this.value2ValueSelectionTypeCombo.getSelectedIndex() == -1)
                            || (this.currentValue2SelectionOption == null)) {
                        this.value2ValueSelectionTypeCombo.setSelectedIndex(0);
                    }
                }

                updateExpressionText();

                firePropertyChange("selectedItem", oldSelectedItem, this.selectedItem); //$NON-NLS-1$
            }
        }

    }

    private void updateExpressionText() {
        // Shows the current node alone when there are no combined filters or the model is OLAP;
        // otherwise the whole selection tree is formatted. Nothing changes while there is no
        // model.
        if (this.model != null) {
            if ((this.combinationsPanel.getFilterCount() == 0) || this.model.isOLAP()) {
                String text = getChangableSelectionModel().toString();
                expressionTextArea.setText(text);
            } else {
                SimpleFilterLogicTreeInterface tree = this.model.getSelectionTree();
                if (tree != null) {
                    String expText = com.ralnoro.dataselectors.filters.Util.getFormattedExpressionString(tree,
                            getLocale(), 1, -1, -1);
                    updateExpressionText(expText);
                }
            }
        }
    }

    public void updateExpressionText(List expressionList, int minRow, int maxRow) {
        String text = ""; //$NON-NLS-1$
        // An empty or null list, or a null formatted result, shows empty text.
        if ((expressionList != null) && (expressionList.size() > 0)) {
            text = com.ralnoro.dataselectors.filters.Util.getFormattedExpressionString(expressionList,
                    1, minRow, maxRow);
        }
        if (text == null) {
            text = ""; //$NON-NLS-1$
        }
        expressionTextArea.setText(text);
    }

    public void updateExpressionText(String text) {
        expressionTextArea.setText((text == null) ? "" : text); //$NON-NLS-1$
    }

    private void setValuePickerComponentsEnabled(boolean enabled) {
        // Enables or disables the values area. The edit buttons become visible only when enabling
        // with a condition selected and the value uses a prompt or an expression, which never
        // happens for OLAP models (see isValueEditButtonEnabled).
        value1Label.setEnabled(enabled);
        valuesTitleBorderLabel.setEnabled(enabled);

        valuePickerScroller.getHorizontalScrollBar().setEnabled(enabled);
        valuePickerScroller.getVerticalScrollBar().setEnabled(enabled);
        Component view = valuePickerScroller.getViewport().getView();
        if (view != null) {
            view.setEnabled(enabled);
        }
        if (enabled && (this.selectedCondition != null)) {
            this.value1EditButton.setVisible(isValueEditButtonEnabled(1));
            this.value2EditButton.setVisible(isValueEditButtonEnabled(2));
        } else {
            this.value1EditButton.setVisible(false);
            this.value2EditButton.setVisible(false);
        }

        this.value1ValueSelectionTypeCombo.setEnabled(enabled);
        this.value2ValueSelectionTypeCombo.setEnabled(enabled);
    }

    protected void setOLAPFieldsEnabled(boolean isEnabled) {
        // Enabling selects the first condition; disabling clears the condition and puts the
        // default empty check box list back. The qualifier combo follows the check box state
        // either way, and the qualifier edit button follows whether a qualifier is selected.
        int selectedIndex = isEnabled ? 0 : -1;
        conditionSelecter.setSelectedIndex(selectedIndex);
        conditionSelecter.setEnabled(isEnabled);
        conditionLabel.setEnabled(isEnabled);
        enableQualifiersChoice.setEnabled(isEnabled);
        // always sets from current value
        qualifierSelecter.setEnabled(enableQualifiersChoice.isSelected());
        qualifierEditButton.setEnabled(qualifierSelecter.getSelectedItem() != null);
        if (!isEnabled) {
            setUpDefaultValuePicker();
        }
        setValuePickerComponentsEnabled(isEnabled);
    }

    private boolean isPromptingAllowed(Object item) {
        // Accepts any item, so prompt availability depends only on the other checks in
        // setupValueSelectionOptions.
        boolean isPromptingAllowed = true;
        return isPromptingAllowed;
    }

    private boolean isValueEditButtonEnabled(int valueNum) {
        // False for OLAP models; otherwise true when that value's option combo is visible and set
        // to prompt or expression.
        boolean isEnabled = false;
        if (this.model.isOLAP()) {
            return false;
        }
        if (this.selectedCondition != null) {
            isEnabled = isPromptingForValue(valueNum) || isUsingExpressionForValue(valueNum);
        }
        return isEnabled;
    }

    /**
     * Sets up the valueSelectionOptions based on the item and the selectedCondition, and also the currently selected
     * option for any condition that supports these options.
     * <p>
     * If the previously selected option is no longer applicable then the first one in the list of applicable value
     * selection options gets selected.
     * 
     * @param item
     *            the FilterItemInterface to setup
     */
    private void setupValueSelectionOptions(FilterItemInterface item) {
        Object oldValue1SelectedOption = this.value1ValueSelectionTypeCombo.getSelectedItem();
        Object oldValue2SelectedOption = this.value2ValueSelectionTypeCombo.getSelectedItem();

        List value1SelectionOptions = new ArrayList(4);
        List value2SelectionOptions = new ArrayList(4);
        if (item != null) {
            boolean olapRelativeTimeConditionSelected = isOLAPRelativeTimeConditionSelected();
            boolean isOLAP = this.model.isOLAP();

            // User-entered values are offered for the OLAP relative time condition, or for
            // non-OLAP items that accept user values. The second value skips this option when a
            // date or date-time item has the time range condition.
            boolean userValueAllowed = (this.selectedItem != null) ? this.selectedItem.isUserValueAllowed() : false;
            // add to allow user entered option
            if (olapRelativeTimeConditionSelected || (userValueAllowed && (!isOLAP))) {
                value1SelectionOptions.add(VALUE_OPTION_USER_ENTERED);
                if (!isDateOrDateTimeFilterItem() || !isTimeRangeConditionSelected()) {
                    value2SelectionOptions.add(VALUE_OPTION_USER_ENTERED);
                }
            }

            // The list option needs a condition that allows lists, an item with actual or possible
            // values, no OLAP relative time condition, and qualifiers not in use.
            boolean valuesListAllowed = (this.selectedCondition != null) ? this.selectedCondition.isValueListAllowed()
                    : false;
            // add to allow from list option
            if (!olapRelativeTimeConditionSelected && valuesListAllowed
                    && ((item.getActualValues() != null) || (item.getPossibleValues() != null))
                    && (!this.enableQualifiersChoice.isVisible() || !this.enableQualifiersChoice.isSelected())) {
                value1SelectionOptions.add(VALUE_OPTION_FROM_LIST);
                value2SelectionOptions.add(VALUE_OPTION_FROM_LIST);
            }

            // Prompts are offered only when prompt editing is allowed, the model has a prompt
            // editor, and the condition allows prompt values.
            boolean promptEditorAvailable = ((this.model != null) && (this.model.getPromptValueEditor() != null));
            boolean promptsAllowedForCondition = (this.selectedCondition != null) ? this.selectedCondition
                    .isPromptValueAllowed() : false;

            // add to allow expression option (prompt)
            if (isPromptEditingAllowed() && isPromptingAllowed(item) && promptEditorAvailable
                    && promptsAllowedForCondition) {
                value1SelectionOptions.add(VALUE_OPTION_PROMPT);
                value2SelectionOptions.add(VALUE_OPTION_PROMPT);
            }

            // Expressions count as allowed when the condition allows them or takes a variable
            // number of arguments (-1); the model must also provide an expression editor.
            boolean expressionEditorAvailable = ((this.model != null) && (this.model.getExpressionValueEditor() != null));
            boolean expressionAllowed = (this.selectedCondition != null) ? (this.selectedCondition
                    .isExpressionValueAllowed() || (!this.selectedCondition.isExpressionValueAllowed()
                    && (this.selectedCondition.getConditionArgumentCount() == -1))) : false;

            // add to allow expression option (expression)
            if (!isOLAP && userValueAllowed && expressionEditorAvailable && expressionAllowed
                    && isExpressionValueAllowedForTimeCondition()) {
                value1SelectionOptions.add(VALUE_OPTION_EXPRESSION);
                value2SelectionOptions.add(VALUE_OPTION_EXPRESSION);
            }

            // System variables are fetched once per selected item and cached. The option is
            // offered only when at least one value exists for that item.
            if (this.model instanceof SystemVariableProviderInterface) {
                try {
                    if (!systemVariableValueMap.containsKey(this.selectedItem)) {
                        List valueList = ((SystemVariableProviderInterface) this.model)
                                .getSystemVariableValueList(getChangableSelectionModel());
                        systemVariableValueMap.put(this.selectedItem, valueList);
                    }

                    List systemVals = (List) systemVariableValueMap.get(this.selectedItem);
                    if ((systemVals != null) && (systemVals.size() > 0)) {
                        value1SelectionOptions.add(VALUE_OPTION_SYSTEM_VARIABLE);
                        value2SelectionOptions.add(VALUE_OPTION_SYSTEM_VARIABLE);
                    }
                } catch (FilterException fe) {
                    // A failed fetch is cached as null, so this item is not fetched again and the
                    // error dialog is not repeated.
                    systemVariableValueMap.put(this.selectedItem, null);
                    String message = RB.getStringResource("AdvancedFilterSelectorPanel.",
                            "errorRetrievingSystemProperties.ex.txt"); //$NON-NLS-1$
                    showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.",
                            "dataRetrievalErrorTitle.ex.txt"), message, fe, false);
                }
            }
        }

        // New combo models are built on every call; the options appear in the order of the checks
        // above: user entered, list, prompt, expression, system variable.
        CollectionToComboBoxModelAdapter listOfValue1SelectionOptionsCBoxModel = new CollectionToComboBoxModelAdapter();
        CollectionToComboBoxModelAdapter listOfValue2SelectionOptionsCBoxModel = new CollectionToComboBoxModelAdapter();

        listOfValue1SelectionOptionsCBoxModel.setModel(value1SelectionOptions);
        this.value1ValueSelectionTypeCombo.setModel(listOfValue1SelectionOptionsCBoxModel);

        listOfValue2SelectionOptionsCBoxModel.setModel(value2SelectionOptions);
        this.value2ValueSelectionTypeCombo.setModel(listOfValue2SelectionOptionsCBoxModel);

        // The previous option is kept when it is still offered; otherwise the first option of the
        // new list is selected.
        if (value1SelectionOptions.contains(oldValue1SelectedOption)) {
            ignoreValueSelectionOptionTypeEvents = true;
            this.value1ValueSelectionTypeCombo.setSelectedItem(oldValue1SelectedOption);
            ignoreValueSelectionOptionTypeEvents = false;
        } else if (listOfValue1SelectionOptionsCBoxModel.getSize() > 0) {
            listOfValue1SelectionOptionsCBoxModel.setSelectedItem(listOfValue1SelectionOptionsCBoxModel.getElementAt(0));
        }

        if (value2SelectionOptions.contains(oldValue2SelectedOption)) {
            ignoreValueSelectionOptionTypeEvents = true;
            this.value2ValueSelectionTypeCombo.setSelectedItem(oldValue2SelectedOption);
            ignoreValueSelectionOptionTypeEvents = false;
        } else if (listOfValue2SelectionOptionsCBoxModel.getSize() > 0) {
            this.value2ValueSelectionTypeCombo.setSelectedIndex(0);
        }
    }

    private void setupConditions(FilterItemInterface usingItem)
    {
	// remember the old condition so we can fire prop change
	FilterConditionInterface oldCondition = selectedCondition;

	// Replaces the condition list with the item's conditions. When the current condition is still
	// present it is kept and the pickers are refreshed, keeping the values when the old and new
	// items have the same type. Otherwise a range time condition maps to plain between and plain
	// between maps to time between, when the new list has the target; failing that the first
	// condition is chosen, or null for an empty list. Only that second path fires
	// selectedCondition.
	FilterConditionListInterface newConditionModel = (usingItem != null) ? usingItem.getConditionList() : null;

	List newConditions = (newConditionModel != null) ? newConditionModel.getConditionList() : new ArrayList();

	// blow away model -- create new model with the items
	listOfConditionsCBoxModel = new CollectionToComboBoxModelAdapter();
	listOfConditionsCBoxModel.setModel(newConditions);

	conditionSelecter.setModel(listOfConditionsCBoxModel);

	// Condition identity is tested with contains, that is with equals on the list's conditions.
	if (newConditions.contains(selectedCondition))
	    {
		listOfConditionsCBoxModel.setSelectedItem(selectedCondition);

		// repopulate the value pickers, keeping the values if the item type is unchanged
		boolean retainCurrentSelectedValues = false;
		if ((oldSelectedItem != null) && (usingItem != null) && (oldSelectedItem.getItemType() == usingItem.getItemType()))
		    {
			retainCurrentSelectedValues = true;
		    }
		if (!settingSelectionModel)
		    updateValuePicker(retainCurrentSelectedValues, retainCurrentSelectedValues, retainCurrentSelectedValues);
	    }
	else
	    {
		// we have to handle a couple of special cases here
		// user may select between this and that option
		// and then they change the item. we need to preserve this selection
		boolean needToSelectItem = true;
		// The special mappings look up the target conditions by their label text rather than by
		// identity, and reset both remembered value options.
		if (oldCondition != null && oldCondition.getCondition() != null)
		    {
			String isBetweenLabel = DefaultFilterCondition.IS_BETWEEN.getConditionLabel();
			FilterConditionInterface isBetweenCondition = getConditionFromListViaLabel(isBetweenLabel, newConditions);

			FilterConditionInterface isBetweenTimeCondition =
			    getConditionFromListViaLabel(DefaultAdvancedFilterCondition.IS_BETWEEN_TIME.getConditionLabel(), newConditions);

			if (oldCondition.getCondition() == TimeCondition.CONDITION_RANGE && isBetweenCondition != null)
			    {
				currentValue1SelectionOption = null;
				currentValue2SelectionOption = null;
				selectedCondition = isBetweenCondition;
				listOfConditionsCBoxModel.setSelectedItem(selectedCondition);
				needToSelectItem = false;
			    }
			else if (oldCondition.getConditionLabel().equals(isBetweenLabel) && isBetweenTimeCondition != null)
			    {
				currentValue1SelectionOption = null;
				currentValue2SelectionOption = null;
				selectedCondition = isBetweenTimeCondition;
				listOfConditionsCBoxModel.setSelectedItem(selectedCondition);
				needToSelectItem = false;
			    }
		    }

		// we didnt handle specially -- do default
		if (needToSelectItem)
		    {
			FilterConditionInterface newCondition =
			    (listOfConditionsCBoxModel.getSize() > 0) ? (FilterConditionInterface) listOfConditionsCBoxModel.getElementAt(0)
							       : null;

			// Selecting through the combo fires its action event, which can reach
			// doConditionSelected before selectedCondition is assigned on the next line.
			conditionSelecter.setSelectedItem(newCondition);
			selectedCondition = newCondition;
		    }

		firePropertyChange("selectedCondition", oldCondition, selectedCondition);
	    }
	// The condition combo and label are enabled only while the list has conditions.
	conditionSelecter.setEnabled(newConditions.size() > 0);
	conditionLabel.setEnabled(newConditions.size() > 0);
    }

    private FilterConditionInterface getConditionFromListViaLabel(String conditionLabel, List conditionList)
    {
	// Linear search by label text, where the first match wins. Entries that are not conditions are
	// skipped, and null comes back when no label matches or the list is empty or null.
	if (conditionList != null && conditionList.size() != 0)
	    {
		for (int i = 0; i < conditionList.size(); i++)
		    {
			Object o = conditionList.get(i);
			if (o instanceof FilterConditionInterface)
			    {
				FilterConditionInterface fci = (FilterConditionInterface) o;
				if (fci.getConditionLabel().equals(conditionLabel))
				    {
					return fci;
				    }
			    }
		    }
		return null;
	    }
	return null;
    }

    /**
     * UPDATE THE QUALIFIER COMBO
     * 
     */
    private void setupQualifiers(FilterItemInterface usingItem)
    {
	FilterQualifierListInterface newQualifierModel = (usingItem != null) ? usingItem.getQualifierList() : null;

	List newQualifiers = (newQualifierModel != null) ? newQualifierModel.getFilterQualifierList() : new ArrayList();

	if (listOfQualifiersCBoxModel == null)
	    {
		listOfQualifiersCBoxModel = new CollectionToComboBoxModelAdapter();
	    }

	// Qualifiers previously added for this item through editors are listed in front of the item's
	// own qualifiers.
	List filterQualifiers = (List) filterQualifierEditorMap.get(usingItem);
	listOfQualifiersCBoxModel = getComboBoxModel(newQualifiers, filterQualifiers);
	qualifierSelecter.setModel(listOfQualifiersCBoxModel);

	// The current qualifier is kept when it is still offered. Otherwise it is cleared and
	// selectedQualifiers becomes a one-element list holding null, not an empty list.
	if (newQualifiers.contains(selectedQualifier))
	    {
		listOfQualifiersCBoxModel.setSelectedItem(selectedQualifier);
	    }
	else
	    {
		selectedQualifier = null;
		listOfQualifiersCBoxModel.setSelectedItem(selectedQualifier);

		List oldQualifierList = selectedQualifiers;
		selectedQualifiers = new ArrayList();
		selectedQualifiers.add(selectedQualifier);

		firePropertyChange("selectedQualifiers", oldQualifierList, selectedQualifiers);
	    }
	boolean isEnabled = (newQualifiers.size() > 0);

	enableQualifiersChoice.setEnabled(isEnabled);
	// The check box is ticked only while a qualifier is selected, and the combo is enabled only
	// while the box is ticked.
	enableQualifiersChoice.setSelected(selectedQualifier != null);

	qualifierSelecter.setEnabled(enableQualifiersChoice.isSelected());

	qualifierEditButton.setEnabled(qualifierSelecter.getSelectedItem() != null);
    }

    private void doQualifierSelectionEnabled(boolean enable)
    {
	// Ticking enables the combo and edit button and selects the first qualifier; unticking clears
	// the qualifiers. The values are cleared in both cases.
	if (enable)
	    {
		qualifierSelecter.setEnabled(true);

		qualifierEditButton.setEnabled(true);

		if (qualifierSelecter.getItemCount() > 0)
		    {
			qualifierSelecter.setSelectedIndex(0);
		    }
	    }
	else
	    {
		setSelectedQualifiers(null);
	    }

	setSelectedValues(null);
    }

    protected boolean isQualifierSelectionEnabled()
    {
	return enableQualifiersChoice.isSelected();
    }

    private void doQualifierSelected(Object newValue)
    {
	// Records the qualifier as a one-element list, or null. When a qualifier replaces none, the
	// conditions are rebuilt for the qualified item that the selected item returns. Completeness
	// is then recomputed, the qualifiers are written into the node and the preview refreshed.
	FilterQualifierInterface oldQualifier = selectedQualifier;

	if (newValue != selectedQualifier)
	    {
		selectedQualifier = (FilterQualifierInterface) newValue;
	    }

	FilterQualifierInterface newQualifier = (FilterQualifierInterface) newValue;

	Object oldValue = selectedQualifiers;

	if (newQualifier != null)
	    {
		selectedQualifiers = new ArrayList();

		selectedQualifiers.add(newQualifier);
	    }
	else
	    selectedQualifiers = null;

	firePropertyChange("selectedQualifiers", oldValue, selectedQualifiers);

	// Only the change from no qualifier to a qualifier reloads the conditions; switching between
	// two qualifiers keeps the current condition list.
	if ((oldQualifier == null) && (selectedItem != null))
	    {
		FilterItemInterface usingItem = selectedItem;

		if (selectedItem != null && enableQualifiersChoice.isSelected())
		    {
			usingItem = selectedItem.getQualifiedItem(selectedQualifiers);
		    }

		setupConditions(usingItem);
	    }

	boolean oldComplete = selectionComplete;

	selectionComplete = isSelectionComplete();

	if (oldComplete != selectionComplete)
	    {
		firePropertyChange("selectionComplete", oldComplete, selectionComplete);
	    }

	boolean oldFilterComplete = filterComplete;

	filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;

	if (oldFilterComplete != filterComplete)
	    {
		firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
	    }
	doUpdateSelectionModelQualifiers();

	updateExpressionText();
    }

    public void setSelectedQualifiers(List qualifiers)
    {
	// Only the first qualifier of the list is used.
	FilterQualifierInterface newItem = null;

	if (qualifiers != null && qualifiers.size() > 0)
	    {
		newItem = (FilterQualifierInterface) qualifiers.get(0);
	    }

	qualifierSelecter.setSelectedItem(newItem);

	int selectedIndex = qualifierSelecter.getSelectedIndex();

	// A qualifier that the combo cannot select is added to this item's editor qualifiers, and the
	// combo is rebuilt around it before it is selected again.
	if (newItem != null && selectedIndex == -1)
	    {
		// we have a new qualifier list
		// (that isn't part of set)
		List filterItemQualifiers = addToQualifierList(selectedItem, newItem);

		FilterQualifierListInterface newQualifierModel = (selectedItem != null) ? selectedItem.getQualifierList() : null;

		List qualifierList = (newQualifierModel != null) ? newQualifierModel.getFilterQualifierList() : new ArrayList();

		listOfQualifiersCBoxModel = getComboBoxModel(qualifierList, filterItemQualifiers);
		qualifierSelecter.setModel(listOfQualifiersCBoxModel);
		qualifierSelecter.setSelectedItem(newItem);
	    }

	boolean isEnabled = (newItem != null);

	// The check box is enabled when a qualifier is set, but not disabled when the qualifiers are
	// cleared.
	if (isEnabled)
	    {
		enableQualifiersChoice.setEnabled(isEnabled);
	    }

	enableQualifiersChoice.setSelected(isEnabled);

	qualifierSelecter.setEnabled(isEnabled);

	qualifierEditButton.setEnabled(isEnabled);

	doQualifierSelected(newItem);
    }

    private List addToQualifierList(FilterItemInterface item, FilterQualifierInterface qualifier)
    {
	// Returns the item's editor qualifier list after adding the qualifier if it is absent. With a
	// null item or qualifier it returns null and leaves the map untouched.
	List qualifiers = null;

	if (item != null)
	    {
		if (qualifier != null)
		    {
			qualifiers = (List) filterQualifierEditorMap.get(item);

			if (qualifiers == null)
			    {
				qualifiers = new ArrayList();

				filterQualifierEditorMap.put(item, qualifiers);
			    }

			if (!qualifiers.contains(qualifier))
			    qualifiers.add(qualifier);
		    }
	    }
	return qualifiers;
    }

    protected void doConditionSelected(Object newValue)
    {
	// On a real change: stores the condition, rebuilds the value options, writes the condition
	// into the node, clears values that no longer fit, rebuilds the pickers (unless a selection
	// model is being loaded), refreshes the preview and fires selectedCondition. The same
	// condition only rebuilds the options. Completeness is recomputed either way.
	FilterConditionInterface newCondition = (FilterConditionInterface) newValue;

	Object oldValue = selectedCondition;

	int argCount = -1;

	if (selectedCondition != newCondition)
	    {
		selectedCondition = newCondition;

		setupValueSelectionOptions(selectedItem);

		doUpdateSelectionModelCondition();

		// A null condition counts as zero arguments, which clears both values below.
		argCount = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() : 0;

		boolean isPromptingForValue1 = isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 1);
		boolean isPromptingForValue2 = isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 2);
		// 1. condition switched -- nullify value if no longer
		// appropriate
		if ((selectedCondition == null) || (argCount == 0))
		    {
			clearFilterEditorExpressions(true, true);
		    }
		// 2. do automated cleanup on switch to/from 'between'
		// case (handled by case below)
		if (oldValue instanceof FilterConditionInterface)
		    {
			int oldArgCount = ((FilterConditionInterface) oldValue).getConditionArgumentCount();

			// Leaving a two-argument condition clears the second value. The size is checked a
			// second time because clearing re-reads the pickers and may already have replaced
			// selectedValues.
			if (oldArgCount == 2 && (argCount != 2))
			    {
				if (selectedValues != null && selectedValues.size() == 2)
				    {
					clearFilterEditorExpressions(false, true);
				    }
				if (selectedValues != null && selectedValues.size() == 2)
				    {
					// ok remove second item from list
					selectedValues.remove(1);
				    }
			    }

		    }
		else if (!selectedCondition.isPromptValueAllowed())
		    {
			// When the previous value was not a condition and the new condition disallows prompts,
			// prompt values are cleared. If neither value was prompting, the final branch still
			// clears the second value.
			if (isPromptingForValue1 && isPromptingForValue2)
			    {
				clearFilterEditorExpressions(true, true);
			    }
			else if (isPromptingForValue1)
			    {
				clearFilterEditorExpressions(true, false);
			    }
			else
			    {
				clearFilterEditorExpressions(false, true);
			    }
		    }

		// refresh the value pickers
		if (!settingSelectionModel)
		    {
			updateValuePicker(true, true, true);
		    }

		updateExpressionText();

		firePropertyChange("selectedCondition", oldValue, selectedCondition);
	    }
	else
	    {
		setupValueSelectionOptions(selectedItem);
		// argCount is still -1 on this path, so the second value's remembered option is reset
		// here.
		if (argCount != 2)
		    currentValue2SelectionOption = null;
	    }

	boolean oldComplete = selectionComplete;

	selectionComplete = isSelectionComplete();

	if (oldComplete != selectionComplete)
	    {
		firePropertyChange("selectionComplete", oldComplete, selectionComplete);
	    }

	boolean oldFilterComplete = filterComplete;

	filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;

	if (oldFilterComplete != filterComplete)
	    {
		firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
	    }

    }

    private boolean isSelectionOptionChanged(JComboBox combo)
    {
	// used to detect if the selection option of the combo differs
	// from the one last recorded for that value
	int valueNum = (combo == value1ValueSelectionTypeCombo) ? 1 : 2;

	// Compares by identity with the option last recorded for that value. Any combo other than the
	// first value's option combo counts as the second.
	Object currentSelection = combo.getSelectedItem();

	if ((valueNum == 1 && currentSelection == currentValue1SelectionOption)
		|| (valueNum == 2 && currentSelection == currentValue2SelectionOption))
	    {
		return false;
	    }
	else
	    {
		return true;
	    }
    }

    private void doSelectionTypeComboBoxValueSelected(JComboBox combo)
    {
	// Repeated events for an option that is already recorded are ignored.
	if (!isSelectionOptionChanged(combo))
	    return; // selection didnt really change

	// Rebuilds the picker for one value when its option changes. The updateValuePicker flags
	// restore the earlier values only into the other value's picker, because the changed one is
	// false.
	int valueNum = (combo == value1ValueSelectionTypeCombo) ? 1 : 2;

	if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)
		|| isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum))
	    {
		if (!settingSelectionModel)
		    {
			// prompt or expression chosen -- set the value to null
			ValueTextField textField = (combo == value1ValueSelectionTypeCombo) ? value1TextField : value2TextField;
			// Prompt and expression options start with no typed value, so the text field for this
			// value is emptied before the rebuild.
			textField.setValueObject(null);
			updateValuePicker(true, !(valueNum == 1), !(valueNum == 2));
		    }
		List values = getSelectedValues();
		doValuesSelected(values);
	    }
	else if (isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST, valueNum))
	    {
		if (!settingSelectionModel)
		    {
			ValueTextField textField = (combo == value1ValueSelectionTypeCombo) ? value1TextField : value2TextField;
			textField.setValueObject(null);
			setCursorState(true);
			updateValuePicker(true, !(valueNum == 1), !(valueNum == 2));
			setCursorState(false);
		    }
		List values = getSelectedValues();

		doValuesSelected(values);
	    }
	else if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, valueNum)
		|| isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE, valueNum))
	    {
		if (!settingSelectionModel)
		    {
			// A system variable rebuilds both pickers and restores values into both, because its
			// selector changes the layout of the whole values grid.
			if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE, valueNum))
			    {
				updateValuePicker(true, true, true);
			    }
			else
			    {
				updateValuePicker(true, !(valueNum == 1), !(valueNum == 2));
			    }
		    }
		List values = getSelectedValues();
		doValuesSelected(values);
	    }

	boolean oldComplete = selectionComplete;

	selectionComplete = isSelectionComplete();

	if (oldComplete != selectionComplete)
	    {
		firePropertyChange("selectionComplete", oldComplete, selectionComplete);
	    }

	boolean oldFilterComplete = filterComplete;

	filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;

	if (oldFilterComplete != filterComplete)
	    {
		firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
	    }

	// The option is recorded only after the rebuild, so isSelectionOptionChanged still saw the
	// previous option above.
	if (valueNum == 1)
	    currentValue1SelectionOption = combo.getSelectedItem();
	else if (valueNum == 2)
	    currentValue2SelectionOption = combo.getSelectedItem();
    }

    protected FilterConditionInterface getSelectedCondition()
    {
	return selectedCondition;
    }

    public void setSelectedCondition(FilterConditionInterface operation)
    {
	// Sets the combo, which may already run doConditionSelected through its action event, and then
	// calls the handler only if the condition is still not the current one.
	conditionSelecter.setSelectedItem(operation);
	if (selectedCondition != operation)
	    {
		doConditionSelected(operation);
	    }
    }
   
   /**
    * Rebuilds the value pickers for the selected item and condition. The first flag says whether
    * the values read before the rebuild are pushed back into the new pickers; the other two limit
    * that to the first or second picker. valuePickers is cleared and refilled in value order.
    * Afterwards the panel is relaid and the window resized, to the time panel size when one is
    * shown and back to the user or initial size otherwise.
    */
   private void updateValuePicker(boolean updateSelectedValuesList, boolean updateValue1Picker, boolean updateValue2Picker ) {
      Dimension windowSize = null;
      // Values are read before the pickers are replaced so they can be restored at the end.
      List oldSelectedValues = getSelectedValues();
      // External providers: the value combos sit in one row, filled from the item's value
      // providers plus, when the condition allows lists, the actual values or else the possible
      // values.
      if (useExternalValueProviders) {
         int argumentCount = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() : 0;
         // Typing is allowed only when both the item and the condition accept user values.
         boolean allowUserTyped = (selectedItem != null) ? (selectedItem.isUserValueAllowed() && (selectedCondition != null && selectedCondition.isUserValueAllowed())) : false;  
         valuePickers.clear();
         if (selectedCondition == null) {
            setUpDefaultValuePicker();
         } else {
            List modelValues = null;
            if (selectedItem instanceof ExpandedFilterItemInterface) {
               FilterElementProviderList valueProviders = ((ExpandedFilterItemInterface) selectedItem).getFilterValueProviderList();
               modelValues = valueProviders.getProviderList();
            } else if (selectedItem != null) {
            }
            if (argumentCount != 0) {
               valuePickers.add(value1ComboBox);               
               List actualValues = null;
               List possibleValues = null;

               boolean valuesListAllowed = (selectedCondition != null) ? selectedCondition.isValueListAllowed() : false;
               if (valuesListAllowed && selectedItem != null) {               
                  FilterValuesInterface newActualValues = selectedItem.getActualValues();
                  FilterValuesInterface newPossibleValues = selectedItem.getPossibleValues();
                  actualValues = newActualValues != null ? newActualValues.getFirstValues(0) : null;
                  possibleValues = newPossibleValues != null ? newPossibleValues.getFirstValues(0) : null;
                  // Empty value lists count as missing.
                  if (actualValues != null && (actualValues.size() == 0)) { actualValues = null; }
                  if (possibleValues != null && (possibleValues.size() == 0)) { possibleValues = null; }
               }

               if (actualValues != null || possibleValues != null) {
                  List additionalValues = actualValues != null ? actualValues : possibleValues;
                  modelValues = combineLists(modelValues, additionalValues);
               }
               value1ComboBoxModel = getValuesComboBoxModel(modelValues);
               value1ComboBox.setModel(value1ComboBoxModel);
               value1ComboBox.setEditable(allowUserTyped);
               value1ComboBox.setVisible(true);
               value1ComboBox.setEnabled(true);               
               // Two arguments show the second combo and the label between the two combos. The
               // label takes the condition's second argument label when it has at least two
               // labels.
               boolean isComboBox2Visible = (argumentCount == 2);
               betweenLabel.setVisible(isComboBox2Visible);
               value2ComboBox.setVisible(isComboBox2Visible);
               value2ComboBox.setEnabled(isComboBox2Visible);
               value2ComboBox.setEditable(allowUserTyped);                   
               if (isComboBox2Visible) {
                  if (selectedCondition != null) {
                     String[] labels = selectedCondition.getConditionArgumentLabels();
                     if (labels != null && labels.length >= 2) {
                        betweenLabel.setText(labels[1]);
                     }
                  }
                  // The second combo is registered as the second picker, so it receives the second
                  // value.
                  valuePickers.add(value2ComboBox);
                  ((com.ralnoro.visuals.adapters.ProportionalSpacePartitioner) upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[] {0.333,-2,0.333,-2,0.333});
                  value2ComboBoxModel = getValuesComboBoxModel(modelValues);
                  value2ComboBox.setModel(value2ComboBoxModel);
               } else {
                  ((com.ralnoro.visuals.adapters.ProportionalSpacePartitioner) upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[] {0.5,-2,0.5 ,0,0});  
               }
            } else {
               value1ComboBox.setVisible(false);
               betweenLabel.setVisible(false);
               value2ComboBox.setVisible(false); 
               ((com.ralnoro.visuals.adapters.ProportionalSpacePartitioner) upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[] {0.5,0.5,0,0,0});
            }
            // If the condition popup is still showing after the rebuild, it is shown again later
            // on the event thread.
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  if (conditionSelecter.isPopupVisible()) {
                     conditionSelecter.showPopup();
                  }
               }
            });
         }
      } else {
         // Without external providers the picker kind follows the argument count (0 for none, -1
         // for a variable number, 1 or 2) and each value's selection option.
         noValuesAvailable = false;
         setValuePickersVisible(true);   
         int argumentCount = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() : 0;
         if (argumentCount != 0) {
            value1ValueSelectionTypeCombo.setVisible(true);
         }
         boolean newAllowUserTyped = (selectedItem != null) ? selectedItem.isUserValueAllowed() : false;
         long itemType = (selectedItem != null) ? selectedItem.getItemType() : -1;
         boolean valueListRequired = false;
         // Value lists are fetched only when one of the two values uses the list option.
         if (isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,1) || isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,2)) {
            valueListRequired = true;
         }
         // get values from selected filter item
         FilterValuesInterface newActualValues = null;
         FilterValuesInterface newPossibleValues = null;
         List actualValues = null;
         List possibleValues = null;
         if (valueListRequired) {                     
            if (selectedItem != null) {
               newActualValues = selectedItem.getActualValues();
               newPossibleValues = selectedItem.getPossibleValues();
            }
            try { 
               actualValues = newActualValues != null ? newActualValues.getFirstValues(0) : null;
               possibleValues = newPossibleValues != null ? newPossibleValues.getFirstValues(0) : null;
               // An empty fetched list marks its source as missing but keeps the list itself; when
               // both sources are missing while a list is required, noValuesAvailable is set
               // below.
               if (actualValues != null && (actualValues.size() == 0)) { newActualValues = null; }
               if (possibleValues != null && (possibleValues.size() == 0)) { newPossibleValues = null; }
               // OLAP date/time items ignore the possible values.
               if (isDateTimeFilterItem() && model.isOLAP()) {
                  newPossibleValues = null;
                  possibleValues = null;
               }
            } catch (com.ralnoro.dataselectors.filters.DataRetrievalError dre) {
               showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalErrorTitle.ex.txt"),RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalError.ex.txt"), dre, true);
               noValuesAvailable = true;
            }
         } 
         
         // handle null type condition selections
         if ((valueListRequired && newActualValues == null && newPossibleValues == null) || (noValuesAvailable && newAllowUserTyped)) {
            // With no list values, a variable-argument condition falls back to a single value.
            if (argumentCount == -1) {
               argumentCount = 1;
            }
            noValuesAvailable = true;
         }

         // The first value's columns are linked again by default; branches below unlink them for
         // wide pickers.
         interlockValue1PickerLayout(1, true);
         // The component in slot 0 before the rebuild. The two-argument branch reads it to decide
         // what to remove.
         Component picker1Component = value1PickerPanel.getComponent(0);
         valuePickers.clear();
         value1Label.setEnabled(true);
         // pre determine the default number of arguments when condition allows for variable number of argument types
         if (argumentCount == -1 && (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,1) ||
                                     isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 1) ||
                                     isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION,1) ||
                                     (enableQualifiersChoice.isShowing() && enableQualifiersChoice.isSelected()) )) {
            argumentCount = 1;
         }
         // pre determine the default number of arguments when condition allows for date/time types
         if (isDateTimeFilterItem() && isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 1) && argumentCount == -1) {
            argumentCount = 1;
         }
         // A time range on a date/time item without user entry for the first value forces two
         // values.
         if (isDateTimeFilterItem() && isTimeRangeConditionSelected() && !isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 1)) {
            argumentCount = 2;
         }
         // No arguments: the values area is hidden when a condition is set, and the default empty
         // list picker is restored when there is none.
         if (argumentCount == 0) {
            if (selectedCondition != null) {
               value1ValueSelectionTypeCombo.setVisible(false);
               setValuePickersVisible(false);
            } else {
               setUpDefaultValuePicker();
            }
         } else if (argumentCount == -1) {
            // Variable count: a check box list, or for OLAP models a check box tree, for list
            // selection; otherwise the user-defined value editor.
            if (isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,1)) {
               value1ValueSelectionTypeCombo.setVisible(true);
               
               // set up variable number value pickers
               value1PickerLayout.setUseRowRemainder(true);
               value1PickerPanel.remove(0);   
               value1PickerPanel.add(valuePickerScroller, 0); 
               // set content of picker from list, multi-list as tree or multi-list depending on model type
               if (model.isOLAP()) {
                  try { 
                     // The possible-value source is preferred whenever a possible-value list was
                     // fetched; otherwise the actual-value source is used.
                     FilterValuesInterface modelValues = possibleValues  != null ?  newPossibleValues : newActualValues;
                     // A value source that already is a TreeModel is used directly; any other is
                     // wrapped in a tree model adapter.
                     if (modelValues instanceof TreeModel) {
                        valuesTreeModel = (TreeModel) modelValues;
                     } else {
                        valuesTreeModel = new com.ralnoro.dataselectors.filters.FilterValuesToTreeModelAdapter(modelValues, false);
                     }
                     if (valuesTreeModel != null) {
                        // When the source is itself a single FilterValueInterface, the root is
                        // hidden and parent nodes get check boxes.
                        boolean areAllNodesChecked = modelValues instanceof FilterValueInterface;
                        checkBoxTreePicker.setRootVisible(!areAllNodesChecked);
                        checkBoxTreePicker.setCheckBoxOnParentNodes(areAllNodesChecked);
                        checkBoxTreePicker.setModel(valuesTreeModel);
                        checkBoxTreePicker.getCheckedModel().clearSelection();
                        valuePickerScroller.setViewportView(checkBoxTreePicker);
                        valuePickers.add(checkBoxTreePicker);
                     }
                  } catch (com.ralnoro.dataselectors.filters.DataRetrievalError dre) {
                     // On a fetch error the default picker is restored, no values are pushed back
                     // and the argument count becomes zero.
                     showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalErrorTitle.ex.txt"),RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalError.ex.txt"), dre, true);
                     updateSelectedValuesList = false;
                     argumentCount = 0;
                     setUpDefaultValuePicker();
                     valuesTreeModel = null;
                  }
               } else {
                  List modelValues = possibleValues != null ? possibleValues : actualValues;
                  valuesListModel = new CollectionToListModelAdapter(modelValues);
                  checkBoxListPicker.setModel(valuesListModel);                           
                  valuePickerScroller.setViewportView(checkBoxListPicker);
                  valuePickers.add(checkBoxListPicker);
               }
            } else { 
               // set  up variable number value picker
               userValuePanel.setSelectedValues(null);
               value1PickerLayout.setUseRowRemainder(true);
               value1PickerPanel.remove(0);   
               value1PickerPanel.add(userValuePanel, 0);
               valuePickers.add(userValuePanel);
               userValuePanel.requestFocusInWindow();
            }
         } else if (argumentCount == 1) {
            // One value: user entry uses the OLAP time panel, the relational relative time panel,
            // a date/time picker or a text field, depending on item type and model. System
            // variables use their selector, and prompt, expression and list use the first value
            // combo.
            value1ValueSelectionTypeCombo.setVisible(true);
            value1PickerLayout.setUseRowRemainder(false);
            // Item types 4, 5 and 6 take the date/time paths; every other type gets the plain text
            // field.
            if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED,1)) {
               if (isDateTimeFilterItem()) {
                  if (isDateOrDateTimeFilterItem()) {
                     if (model.isOLAP() && isOLAPRelativeTimeConditionSelected()) {
                        // set up OLAP time filter panel and numeric fields
                        value1PickerLayout.setUseRowRemainder(true);
                        value1PickerPanel.remove(0);   
                        value1PickerPanel.add(valuePickerScroller, 0);
                        valuePickerScroller.setViewportView(olapTimeFilterPanel);
                        valuePickers.add(olapTimeFilterPanel);
                        windowSize = getOLAPTimeFilterPanelSize();
                     } else if (isRelationalRelativeTimeFiltersSupported()) {
                        // The relational time panel is unlinked from the grid columns and scrolls
                        // inside valuePickerScroller.
                        interlockValue1PickerLayout(1, false);
                        value1PickerLayout.setUseRowRemainder(true);
                        value1PickerPanel.remove(0);
                        value1PickerPanel.add(valuePickerScroller, 0);
                        valuePickerScroller.setViewportView(relationalTimeFilterPanel);
                        valuePickers.add(relationalTimeFilterPanel);
                        // When values will not be restored from the old pickers, the panel is
                        // filled from the test node. Otherwise the condition's defaults are used,
                        // and setComponentsSelectedValues fills it again afterwards.
                        configureRelationalTimeFilterPanel(!updateSelectedValuesList);
                        windowSize = getRelationalTimeFilterPanelSize();
                     } else {
                        // set up date/time picker
                        value1PickerPanel.remove(0);
                        value1PickerPanel.add(dateTimeValue1Picker, 0);
                        // The end field is shown only when the condition itself takes two
                        // arguments.
                        boolean showEndDateField = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() == 2 : false;
                        dateTimeValue1Picker.setUpDateTimeFields(showEndDateField, itemType);
                        valuePickers.add(dateTimeValue1Picker);
                     }    
                  } else {
                     value1PickerPanel.remove(0);
                     value1PickerPanel.add(dateTimeValue1Picker, 0);
                     boolean showEndDateField = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() == 2 : false;
                     dateTimeValue1Picker.setUpDateTimeFields(showEndDateField, itemType);
                     valuePickers.add(dateTimeValue1Picker);
                  }
               } else {
                  // set up text field
                  value1PickerPanel.remove(0);
                  value1PickerPanel.add(value1TextField, 0);
                  valuePickers.add(value1TextField);
               }
            } else if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,1)) {
               interlockValue1PickerLayout(1, false);
               value1PickerLayout.setUseRowRemainder(true);
               // set up available system value selector
               List systemVals = (List) systemVariableValueMap.get(selectedItem);
               systemPropertyValue1Picker.setAvailableValues(systemVals);
               value1PickerPanel.remove(0);
               value1PickerPanel.add(systemPropertyValue1Picker, 0);
               valuePickers.add(systemPropertyValue1Picker);
            } else { // VALUE_OPTION_PROMPT or VALUE_OPTION_EXPRESSION or VALUE_OPTION_FROM_LIST
               // The prompt combo puts the model's prompts in front of the create entry, with a
               // divider between them, so one prompt P gives [P, divider, create]. The combo is
               // enabled only with more than two entries, that is when at least one prompt exists.
               if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT,1)) {
                  value1EditButton.setText(CREATE_PROMPT);
                  value1EditButton.setToolTipText(createPromptToolTipText);
                  List prompts = model.getPromptValueList(getChangableSelectionModel());
                  List createPromptList = new java.util.ArrayList(1);
                  createPromptList.add(CREATE_PROMPT);
                  value1ComboBoxModel = getComboBoxModel(createPromptList, prompts);
                  boolean enabled = value1ComboBoxModel.getSize()>2;
                  value1ComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectPromptDefault.txt"), value1ComboBox));
                  value1ComboBox.setModel(value1ComboBoxModel);
                  value1ComboBox.setEnabled(enabled);
                  value1ComboBox.setEditable(false);
               } else if(isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION,1)) {
                  // The expression combo lists the expressions remembered for this item in front
                  // of the create entry, with the same rule for enabling it.
                  value1EditButton.setVisible(true);
                  value1EditButton.setText(CREATE_EXPRESSION);
                  value1EditButton.setToolTipText(createExpressionToolTipText);
                  List expressions = new java.util.ArrayList();
                  expressions.add(0,CREATE_EXPRESSION);  
                  value1ComboBoxModel = getValuesComboBoxModel(expressions);
                  boolean enabled = value1ComboBoxModel.getSize()>2;
                  value1ComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectExpressionDefault.txt"), value1ComboBox));
                  value1ComboBox.setModel(value1ComboBoxModel);
                  value1ComboBox.setEnabled(enabled);
                  value1ComboBox.setEditable(false);
               } else if(isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,1)) {
                  // Possible values are preferred over actual values for the list combo.
                  List modelValues = possibleValues != null ? possibleValues : actualValues;                              
                  value1ComboBoxModel = getComboBoxModel(modelValues, null);
                  value1ComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt"), value1ComboBox));
                  value1ComboBox.setModel(value1ComboBoxModel);
                  value1ComboBox.setEnabled(true);
                  value1ComboBox.setEditable(false);
               }
               // set up combo box with prompts or expressions or selectable values
               value1PickerPanel.remove(0);
               value1PickerPanel.add(value1ComboBoxPanel, 0);
               valuePickers.add(value1ComboBox);
            }
         } else if (argumentCount == 2) {
            // Two values: each side gets a date/time picker or text field for user entry,
            // qualifiers or missing lists; a system variable selector; or a combo for prompt,
            // expression or list values.
            value1ValueSelectionTypeCombo.setVisible(true);
            value2ValueSelectionTypeCombo.setVisible(true);
            // This condition holds for every component, so both slot-0 pickers are removed before
            // the loop adds new ones.
            if (picker1Component != value1ComboBox || picker1Component != value1TextField) {
               if (picker1Component == valuePickerScroller) {
                  value1PickerLayout.setUseRowRemainder(false);
               }
               value1PickerPanel.remove(0);
               value2PickerPanel.remove(0);
            }
            // Pass 0 handles the first value and pass 1 the second, with the matching components
            // chosen at the top of each pass.
            for (int i = 0; i < 2; i++) {
               JComboBox valueSelectionComboBox = (i==0) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
               boolean isPromptingForValues = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_PROMPT ; 
               boolean isUserEnteredValue = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_USER_ENTERED; 
               boolean isCreatingExpressionValue = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_EXPRESSION; 
               boolean isUsingSystemVariable = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_SYSTEM_VARIABLE; 
               JButton valueEditButton = (i==0) ? value1EditButton : value2EditButton;
               JPanel valuePickerPanel = (i==0) ? value1PickerPanel : value2PickerPanel;
               JTextField valueTextField = (i==0) ? value1TextField : value2TextField;
               JComboBox valueComboBox = (i==0) ? value1ComboBox : value2ComboBox;
               JPanel valueComboBoxPanel = (i==0) ? value1ComboBoxPanel : value2ComboBoxPanel;
               CollectionToComboBoxModelAdapter valueComboBoxModel = (i==0) ? value1ComboBoxModel : value2ComboBoxModel;
               AutoSizingGridLayout valuePickerLayout = (i==0) ? value1PickerLayout : value2PickerLayout;
               
               // User entry, active qualifiers or missing list values all lead to manual entry: a
               // date/time picker for types 4 to 6, a text field otherwise.
               if (isUserEnteredValue || (enableQualifiersChoice.isVisible() && enableQualifiersChoice.isSelected()) || noValuesAvailable) {
                  if (isDateTimeFilterItem()) {
                     // set up date picker
                     DateTimeValuePanel dateTimeValuePicker = (i==0) ? dateTimeValue1Picker : dateTimeValue2Picker;
                     valuePickerPanel.add(dateTimeValuePicker, 0);
                     valuePickerLayout.setUseRowRemainder(true);      
                     dateTimeValuePicker.setUpDateTimeFields(false, itemType);
                     valuePickers.add(dateTimeValuePicker);
                  } else {
                     // set up text field
                     interlockValue1PickerLayout(i+1, true);
                     valuePickerLayout.setUseRowRemainder(false);   
                     valuePickerPanel.add(valueTextField, 0);
                     valuePickers.add(valueTextField);
                  }
               } else if (isUsingSystemVariable) {
                  // The system variable selector unlinks its columns and gets the values cached
                  // for the selected item.
                  SystemPropertyValueSelectorPanel systemVariablePicker = (i==0) ? systemPropertyValue1Picker : systemPropertyValue2Picker;
                  valuePickerPanel.add(systemVariablePicker, 0);
                  interlockValue1PickerLayout(i+1, false);   
                  valuePickerLayout.setUseRowRemainder(true);   
                  List systemVals = (List) systemVariableValueMap.get(selectedItem);
                  systemVariablePicker.setAvailableValues(systemVals);
                  valuePickers.add(systemVariablePicker);
               } else {
                  // Prompt, expression and list values all use this side's combo inside its
                  // wrapper panel, with linked columns.
                  valuePickerLayout.setUseRowRemainder(false);   
                  // set up combo box with prompts or expressions or selectable values
                  interlockValue1PickerLayout(i+1, true);
                  valuePickerPanel.add(valueComboBoxPanel, 0);
                  // The enabling rule matches the single-value case: more than two entries means
                  // at least one real prompt exists.
                  if (isPromptingForValues) {
                     valueEditButton.setVisible(true);
                     valueEditButton.setText(CREATE_PROMPT);
                     valueEditButton.setToolTipText(createPromptToolTipText);
                     List prompts = model.getPromptValueList(getChangableSelectionModel());
                     List createPromptList = new java.util.ArrayList(1);
                     createPromptList.add(CREATE_PROMPT);
                     valueComboBoxModel = getComboBoxModel(createPromptList, prompts);
                     boolean enabled = valueComboBoxModel.getSize() > 2;
                     valueComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectPromptDefault.txt"), valueComboBox));
                     valueComboBox.setModel(value1ComboBoxModel);
                     valueComboBox.setEnabled(enabled);
                     valueComboBox.setEditable(false);
                  } else if(isCreatingExpressionValue) {
                     valueEditButton.setVisible(true);
                     valueEditButton.setText(CREATE_EXPRESSION);
                     valueEditButton.setToolTipText(createExpressionToolTipText);
                     List expressions = new java.util.ArrayList();
                     expressions.add(0,CREATE_EXPRESSION);  
                     valueComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectExpressionDefault.txt"), valueComboBox));
                     valueComboBoxModel = getValuesComboBoxModel(expressions);
                     boolean enabled = valueComboBoxModel.getSize()>2;
                     valueComboBox.setEnabled(enabled);
                     valueComboBox.setEditable(false);
                  } else {
                     List vals = possibleValues != null ? possibleValues : actualValues;
                     valueComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.","selectValueDefault.txt"), valueComboBox));
                     valueComboBox.setEnabled(true);
                     valueComboBoxModel = getComboBoxModel(vals, null);
                     actualValues = newActualValues != null ? newActualValues.getFirstValues(0) : null;
                     possibleValues = newPossibleValues != null ? newPossibleValues.getFirstValues(0) : null;
                     valueComboBox.setEditable(false);
                  }
                  valueComboBox.setModel(valueComboBoxModel);
                  valuePickers.add(valueComboBox);
               }
            }
         }
         // One value hides the second row and its labels. Two values show both rows with min/max
         // labels, or start/end labels for date/time items, and size each picker panel to its
         // content.
         if (argumentCount != 2) {
            //resize the value1pickerPanel
            currentValue2SelectionOption = null;
            value2ValueSelectionTypeCombo.setVisible(false);
            value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, valuePickerPreferredHeight));
            value1Label.setText(valueLabel);
            value1Label.setVisible(false);
            value2LabelPanel.setVisible(false);
            value2PickerPanel.setVisible(false);
            valuePickerOuterPanelLayout.setRemainderRow(2);
         } else {               
            //resize the value1pickerPanel
            value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, itemSelectorPanel.getPreferredSize().height));
            // Both picker panels first take the item row's height; date/time and system variable
            // pickers then override it with their own preferred heights.
            value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width, itemSelectorPanel.getPreferredSize().height));
            value1Label.setVisible(true);
            value1Label.setText(minValueLabel);
            value2Label.setText(maxValueLabel);
            // Date/time items always end up with the start and end labels, whatever the options
            // are.
            if (isDateTimeFilterItem()) {
               if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED,1)) {
                  value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, dateTimeValue1Picker.getPreferredSize().height));    
                  value1Label.setText(startValueLabel);
               }
               if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED,2)) {
                  value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width, dateTimeValue2Picker.getPreferredSize().height));            
                  value2Label.setText(endValueLabel);
               }
               value1Label.setText(startValueLabel);
               value2Label.setText(endValueLabel);
            }
            if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,1)) {
               value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, systemPropertyValue1Picker.getPreferredSize().height));
            }
            if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,2)) {
               value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width, systemPropertyValue2Picker.getPreferredSize().height));
            }
            value2LabelPanel.setVisible(true);
            value2PickerPanel.setVisible(true);
            valuePickerOuterPanelLayout.setRemainderRow(4);
         }
         if (argumentCount != 0) {
            setValuePickerComponentsEnabled(true);
         }
      }   
      // Restores the values read at the top into the new pickers, limited by the two picker flags.
      if (updateSelectedValuesList) {
         updateValuePickerSelectedValues(oldSelectedValues, updateValue1Picker, updateValue2Picker);
      }

      value1ValueSelectionTypeCombo.invalidate();
      value2ValueSelectionTypeCombo.invalidate();
      revalidate(); 
      repaint();
      // A null size returns the window to the user or initial size; the time panel branches pass
      // their larger size.
      resizeWindow(windowSize);
   }
		
	/**
	 * Configures the relational time filter panel.
	 * 
	 * @param useTestNodeValues true to take the values from the current test node,
	 * false to use the default values of the selected condition
	 */
	protected void configureRelationalTimeFilterPanel(boolean useTestNodeValues)
	{
		// The selected condition must be set; its value decides between test node values and
		// defaults.
		Object conditionObject = selectedCondition.getCondition();
		
		List valuesList = null;
		
		if(useTestNodeValues)
		{
			// get the saved test nodes (if not null)
			FilterLogicEditableTestNodeInterface testNode = getChangableSelectionModel();
			if (testNode!=null){
				// A node with an empty value list leaves valuesList null.
				if(testNode.getTestValuesList().size()>0)
				{
					valuesList=testNode.getTestValuesList();
				}
			}
		} else {			
			if(conditionObject instanceof TimeCondition)
			{
				// load the default values for that time condition
				valuesList = ((TimeCondition)conditionObject).getDefaultValueData();				
			} else {
				// Conditions that are not time conditions default to the current date, converted
				// from the local zone's clock fields to GMT and truncated to the minute.
				valuesList = new ArrayList(1);
				valuesList.add(new Date());
				valuesList = convertDatesToTimeZone(valuesList, null, TimeZone.getTimeZone("GMT"));
			}
		}
		
		configureRelationalTimeFilterPanel(valuesList);
		
	}
	
	/**
	 * Determines whether or not relational or relative time filters are
	 * supported.
	 * 
	 * @return True if relational/relative time date filters are
	 * suported, false otherwise.
	 */
	private boolean isRelationalRelativeTimeFiltersSupported()
	{
		// must be true
		// 1) not an olap model 
		// 2) selected model is a business model
		   
		boolean isSupported = false;
		
		// The model's runtime class name must equal this fixed name exactly, so a subclass of that
		// adapter does not qualify.
		if((model!=null) && (!model.isOLAP())
				&& "com.ralnoro.dataselectors.filters.BusinessModelToAdvancedFilterModelAdapter".equals(model.getClass().getName()))
		{								
			isSupported = true;
		}
		
		return isSupported;
	}
	
	
	/**
	 * Configure the relational time filter panel from the passed in valuesList.
	 * 
	 * @param valuesList List of values (and type data) to configure the relational/relative
	 * time panel with.
	 */
	protected void configureRelationalTimeFilterPanel(List valuesList)
	{
		
		// ShowNPeriodsPanel data
		int nPeriodsPanelType                  = -1;  // which radio button is selected
		TimePeriodType nPeriodsType            = null; // combo box (MONTHS, DAYS, etc)
		int nPeriodsValue                      = -1; // combo box: (last 3 Months, next 1 days, etc)
		
				
		// Derives the panel settings from the condition. Equals and not-equals give a single-day
		// result; after and before-or-equal set the start day selection to 2. The to-date
		// conditions disable the end panel, and last/next N periods disable both date panels and
		// read the period type and multiplier from a value. For time items the fixed end of the
		// range is set to the current date-time. Values are converted from GMT before display.
		boolean enableDate1Panel=true;
		boolean enableDate2Panel=true;
		boolean enableSingleDayResult = false;
		int daySelectedStarting=1;
		int daySelectedEnding=2;
		
		Object conditionObject = selectedCondition.getCondition();
		
		// The conditions are matched by their label text, not by identity.
		if(selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_EQUALS.getConditionLabel()) ||
		   selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_NOT_EQUALS.getConditionLabel())){

			// equality conditions give a single day result
			enableSingleDayResult=true;
		} else if(selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_AFTER.getConditionLabel()) || 
				  selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_BEFORE_OR_EQUAL.getConditionLabel()) ){
			daySelectedStarting=2;
		}
		
		
		// The time condition kinds are compared by identity with the TimeCondition constants.
		if(conditionObject==TimeCondition.CONDITION_YEAR_TO_DATE)
		{
			
			// disable the second panel
			enableDate2Panel=false;
			daySelectedEnding = 0;
			
			// Set the 2nd parameter to current datetime			
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>1)
			{
				// For time items, the second value of a year-to-date range is set to the current
				// date-time period. The data object in the list is changed in place.
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);				
				}
			}			
			
		} else if(conditionObject==TimeCondition.CONDITION_MONTH_TO_DATE)
		{

			// disable the second panel
			enableDate2Panel=false;
			daySelectedEnding = 0;

			// Set the 2nd parameter to current datetime			
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>1)
			{
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);					
				}
			}			
						
		} else if(conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS)	{	
			
			// 0 = last n periods, 1 = next n periods
			nPeriodsPanelType = 0;

			// Set the n-periods type combo (MONTHS, DAYS, etc) and the value (3 months, 1 days, etc)
			if(valuesList!=null && valuesList.size()>0)
			{
				// Last N periods reads the type and multiplier from the first value, while next N
				// reads them from the second.
				Object value = valuesList.get(0);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					nPeriodsType = data.getPeriodType();
					nPeriodsValue = data.getMultiplier();
				}
			}
			
			// disable both date panels
			enableDate1Panel=false;
			enableDate2Panel=false;
			// set the Ending day
			daySelectedEnding = 0;
			
			// Set the 2nd parameter to current datetime			
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>1)
			{
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);				
				}
			}			
						
		} else if(conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS)	{	
						
			// 0 = last n periods, 1 = next n periods
			nPeriodsPanelType = 1;

			// Set the n-periods type combo (MONTHS, DAYS, etc) and the value (3 months, 1 days, etc)
			if(valuesList!=null && valuesList.size()>1)
			{
				// Next N periods fixes the start instead: the first value becomes the current
				// date-time for time items.
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					nPeriodsType = data.getPeriodType();
					nPeriodsValue = data.getMultiplier();
				}
			}
			
			// disable both date panels
			enableDate1Panel=false;
			enableDate2Panel=false;
			// set the Starting day
			daySelectedStarting = 0;

			// Set the 1st parameter to current datetime
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>0)
			{
				Object value = valuesList.get(0);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);
				}
			}			

		}
		
		
		
		// show or hide the n-periods panel
		relationalTimeFilterPanel.showNPeriodsPanel(nPeriodsPanelType!=-1);
		
		if(nPeriodsPanelType!=-1)
		{
			// set the selected radio button (last n or next n)
			relationalTimeFilterPanel.setShowNPeriodsType(nPeriodsPanelType);			
							
			// set the period type (days, weeks, months, quarters, etc)
			if(nPeriodsType!=null) relationalTimeFilterPanel.setShowLastNPeriodsType(nPeriodsType);
			// set the period value for the period type (3 days, 5 weeks, etc)
			if(nPeriodsValue!=-1) relationalTimeFilterPanel.setShowLastNPeriodsValue(nPeriodsValue);
			
		}
		
		// The panel is told whether the item has a time part, that is item type 5 or 6.
		relationalTimeFilterPanel.setTimeBased(isTimeFilterItem());
		relationalTimeFilterPanel.setSingleDayResult(enableSingleDayResult);		
		relationalTimeFilterPanel.setDaySelectedInStartTimePeriod(daySelectedStarting);
		relationalTimeFilterPanel.setDaySelectedInEndTimePeriod(daySelectedEnding);
		
		// values are held in GMT; convert them from GMT before showing them
		relationalTimeFilterPanel.setSelectedValues(convertDatesToTimeZone(valuesList, TimeZone.getTimeZone("GMT"), null));
		// enable or disable the start/end panel
		relationalTimeFilterPanel.getDate1Panel().setEnabled(enableDate1Panel);
		// The enable flags are applied after the values, so the date panels end up in the state
		// the condition demands.
		relationalTimeFilterPanel.getDate2Panel().setEnabled(enableDate2Panel);
					
	}		
	
	/**
	 * Returns the Dimensions that should be used for displaying the Relational and Relative time panel,
	 * based on the initial size of the parent window.
	 * 
	 * @return the size, or null if the initial window size is not known
	 */
	protected Dimension getRelationalTimeFilterPanelSize()
	{		
		// Grows from the initial window size: width +40 for start/end conditions; height +50 for
		// last/next N or +30 otherwise, +35 for time items, plus the heights of the visible
		// combinations and expression areas. An initial 600x400 window with last N periods on a
		// time item, and both areas hidden, gives 640x485.
		if(parentWindowInitialSize==null) return null;
		// initial size at start of dialog
		
		int width = parentWindowInitialSize.width + (isTimeStartEndConditionSelected()?40:0);
		int height = parentWindowInitialSize.height + (isNPeriodsConditionSelected()?50:30);
		
		if(isTimeFilterItem()) height+=35;
		
		if(combinationsPanel.isCombinationsAreaVisible()) height +=  combinationsPanel.getSize().getHeight();						
		if(isExpressionAreaVisible) 	height += expressionPanel.getSize().getHeight();
		
		return new Dimension(width,height);
	}
	
	/**
	 * Resize for the OLAP Time Filters panel.
	 * 
	 * @return the size, or null if the initial window size is not known
	 */
	protected Dimension getOLAPTimeFilterPanelSize()
	{		
		// The initial size plus 30 pixels of height and the heights of the visible combinations
		// and expression areas; the width is unchanged.
		if(parentWindowInitialSize==null) return null;
		// initial size at start of dialog
				
		int width = parentWindowInitialSize.width;
		int height = parentWindowInitialSize.height + 30;
		
		if(combinationsPanel.isCombinationsAreaVisible()) height +=  combinationsPanel.getSize().getHeight();						
		if(isExpressionAreaVisible) 	height += expressionPanel.getSize().getHeight();
		
		return new Dimension(width,height);
	}
		
	
	/**
	 * Determines whether the selected condition is CONDITION_RANGE
	 * 
	 * @return true if the range condition is selected
	 */
	protected boolean isTimeRangeConditionSelected(){
		
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
		
			return (conditionObject==TimeCondition.CONDITION_RANGE);			
		}
		return false;
	}
	
	/**
	 * Determines whether the selected condition requires a start/end date combination.
	 */
	protected boolean isTimeStartEndConditionSelected(){
		
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
			
			return (conditionObject==TimeCondition.CONDITION_RANGE
						|| conditionObject==TimeCondition.CONDITION_YEAR_TO_DATE
						|| conditionObject==TimeCondition.CONDITION_MONTH_TO_DATE
						|| conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS
						|| conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS);
			
		}
		return false;
	}

	
	/**
	 * Determines whether the last n/next n condition is currently selected
	 * @return true if a last n or next n condition is selected
	 */
	protected boolean isNPeriodsConditionSelected()
	{
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
			
			return conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS
				|| conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS;			
		}
		return false;
	}
	
	/**
	 * Determines whether the current condition allows entering an expression value. 
	 * 
	 * @return true if an expression value is allowed
	 */
	protected boolean isExpressionValueAllowedForTimeCondition() {
		
		if(selectedCondition!=null){
		
			// Without a condition expressions are not ruled out. Only the to-date and last/next N
			// conditions exclude them.
			Object conditionObject = selectedCondition.getCondition();
			
			return !(conditionObject==TimeCondition.CONDITION_YEAR_TO_DATE
						|| conditionObject==TimeCondition.CONDITION_MONTH_TO_DATE						
						|| conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS
						|| conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS);
		}
		return true;
	}
	
	
	protected void setUpDefaultValuePicker(){
		// Set up a default picker, a check box list.
		if(useExternalValueProviders) {
			// for useExternalValueProviders, use a drop down, disabled until it has values in it.
			value1ComboBox.setVisible(true);
			// External providers: an empty, disabled first combo with the second combo and the
			// between label hidden.
			value1ComboBox.setModel(new DefaultComboBoxModel());
			value1ComboBox.setSelectedItem("");
			value1ComboBox.setEnabled(false);
			value2ComboBox.setVisible(false);
			betweenLabel.setVisible(false);

			((ProportionalSpacePartitioner)upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[]{0.5, -2, 0.5, 0, 0});

		} else {
			// Puts the empty check box list back into slot 0 and resets both edit buttons' text
			// and tooltip.
			Component picker1Component = value1PickerPanel.getComponent(0);


			setValuePickerComponentsEnabled(false);
			value2ValueSelectionTypeCombo.setVisible(false);
		
			// Need to reset the button names back to the original name.
			setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value1edit.txt"), value1EditButton);
			setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value2edit.txt"), value2EditButton);
			// And reset the tip text
			value1EditButton.setToolTipText(editValueToolTipText);
			value2EditButton.setToolTipText(editValueToolTipText);
		
			if(picker1Component!=valuePickerScroller){
				// add the original scroller
				value1PickerLayout.setUseRowRemainder(true);
				// Remove the old picker panel
				value1PickerPanel.remove(0);
				// Replace with the picker scroller
				value1PickerPanel.add(valuePickerScroller,0);			
			}
		
			// keep the same picker, set the model
			if(valuePickerScroller.getViewport().getView()!=checkBoxListPicker){
				valuePickerScroller.setViewportView(checkBoxListPicker);
			}
			// The list is appended to valuePickers; updateValuePicker clears that list before it
			// reaches this method.
			valuePickers.add(checkBoxListPicker);
		
			valuesListModel = new CollectionToListModelAdapter();
			checkBoxListPicker.setModel(valuesListModel);
			value1Label.setEnabled(false);
			valuesTitleBorderLabel.setEnabled(false);

		}
	}
	
	private void setValuePickersVisible(boolean isVisible) {
		// Shows or hides both value rows together and enables the section title to match.
		valuesTitleBorderLabel.setEnabled(isVisible);

		value1LabelPanel.setVisible(isVisible);
		value1PickerPanel.setVisible(isVisible);
		value2LabelPanel.setVisible(isVisible);
		value2PickerPanel.setVisible(isVisible);
	}
	
	private CollectionToComboBoxModelAdapter getComboBoxModel(List actualValues, List additionalItems) {
		// A new combo model over combineLists(actualValues, additionalItems); neither argument
		// list is changed.
		return new CollectionToComboBoxModelAdapter(combineLists(actualValues, additionalItems));

	}
	// Puts the items of the second list in front of the first list, separated by a divider.
	private List combineLists(List firstList, List secondList) {
		// The result is a new list. The second list's items are inserted one by one at index 0, so
		// they appear in reverse order: first [A, B] and second [X, Y] give [Y, X, divider, A, B].
		// The divider is added only when the first list is non-empty, so [] and [X] give [X].
		List baseList;

		if (firstList==null) {
			baseList = new ArrayList();
		} else {
			baseList = new ArrayList(firstList);
		}

		if (secondList!=null) {
			Iterator iter = secondList.iterator();
			if (iter.hasNext()) {
				if (baseList.size()>0) {
					baseList.add(0, divider);
				}
				while(iter.hasNext()) {
					baseList.add(0, iter.next());
				}
			}
		}
		return baseList;
	}
	
	private CollectionToComboBoxModelAdapter getValuesComboBoxModel(List actualValues) {
		ArrayList additionalItems = null;

		// The editor-made values remembered for the selected item go in front of the given values.
		if (selectedItem!=null)	{
			additionalItems = (ArrayList)filterValueEditorListMap.get(selectedItem);
		}
		return getComboBoxModel(actualValues, additionalItems);
	}


	private void addItemToComboBoxModel(JComboBox comboBox, Object item) {

		// Puts a non-empty item at the front of the combo's backing collection, adding the divider
		// first if it is missing. Null and empty strings are ignored, and an item already present
		// is not added again.
		if ((item==null) || ((item instanceof String) && ((String)item).length()==0)) {
			return;
		}
		
		Collection collection = ((CollectionToListModelAdapter)comboBox.getModel()).getModel();
		
		if (!collection.contains(item)) {
			if (collection instanceof ArrayList) {
				if (!collection.contains(divider)) {
					((ArrayList)collection).add(0, divider);
				}
				((ArrayList)collection).add(0, item);
			} else {
				((ArrayList)collection).add(item);
			}
		}
	}

	private void updateValuePickerSelectedValues(List selectedValues) {
		
		// Pushes the same list into every active picker; each picker takes its own element from
		// it.
		Iterator it = valuePickers.iterator();
		while (it.hasNext()) {
			Object component = it.next();
			setComponentsSelectedValues(component, selectedValues);
		}
	}

	// Updates the first and/or the second value picker with the selected values.
	private void updateValuePickerSelectedValues(List selectedValues, boolean updateValue1Picker, boolean updateValue2Picker) {
		
		// Index 0 of valuePickers is the first value's picker and index 1 the second's; a missing
		// picker is skipped.
		if (valuePickers==null) return;
		
		if (updateValue1Picker && valuePickers.size()>=1) {
			setComponentsSelectedValues(valuePickers.get(0), selectedValues);
		}
		if (updateValue2Picker && valuePickers.size()>=2) {
			setComponentsSelectedValues(valuePickers.get(1), selectedValues);
		}
	}

	/* Update the class with info about the fact that combobox value has been selected */
	private void doComboBoxValueSelected(final JComboBox comboBox)
	{
		// Handles a value chosen in one of the two value combos. With the prompt option, a real
		// prompt switches the button to edit mode, and the same prompt is rejected on both sides;
		// the create entry opens the prompt editor with that slot emptied and restores the old
		// values on cancel. The expression option works the same way without the duplicate check.
		// Any other choice is read later on the event thread.
		Object currentSelectedValue = comboBox.getSelectedItem();

		JComboBox valueSelectionOptionBox = comboBox == value1ComboBox ? value1ValueSelectionTypeCombo
				: value2ValueSelectionTypeCombo;
		boolean isPromptingForValues = valueSelectionOptionBox.getSelectedItem() == VALUE_OPTION_PROMPT;
		boolean isUserEnteredValue = valueSelectionOptionBox.getSelectedItem() == VALUE_OPTION_USER_ENTERED;
		boolean isCreatingExpressionValue = valueSelectionOptionBox.getSelectedItem() == VALUE_OPTION_EXPRESSION;

		if (isPromptingForValues)
		{
			JButton button = comboBox == value1ComboBox ? value1EditButton : value2EditButton;

			// A selected entry other than the create entry is a real prompt.
			if (comboBox.getSelectedIndex() != -1 && comboBox.getSelectedItem() != CREATE_PROMPT)
			{
				button.setText(editPromptButtonText);
				button.setToolTipText(editPromptToolTipText);

				value1ValueSelectionTypeCombo.invalidate();
				value2ValueSelectionTypeCombo.invalidate();
				AdvancedFilterSelectorPanel.this.revalidate();
				AdvancedFilterSelectorPanel.this.repaint();

				/* Evaluate if the user enter the same prompt expression for both operands */
				Object obj = comboBox.getSelectedItem();
				/* If user picking data for the value2 combox box, */
				if (button == value2EditButton)
				{
					/* If value1's promptExpression is also selected it shall be invalid */
					Object val1 = value1ComboBox.getSelectedItem();
					// The same prompt on both sides is rejected with a dialog, and this combo is
					// cleared again.
					if (obj instanceof FilterValueInterface && obj.equals(val1))
					{
						String promptMessage = Message.format(RB
								.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptMessage.txt"),
								getFilterValueDisplayValue((FilterValueInterface) obj));
						showErrorDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptTitle.txt"),
								promptMessage, JOptionPane.ERROR_MESSAGE);

						comboBox.setSelectedIndex(-1);
						button.setText(CREATE_PROMPT);
						button.setToolTipText(createPromptToolTipText);
					}
				}
				else
				{
					/* If value2's promptExpression is also selected it shall be invalid */
					if (valuePickers.size() == 2) /*
													 * in case value2 doesn't
													 * exist
													 */
					{
						Object val2 = value2ComboBox.getSelectedItem();
						if (obj instanceof FilterValueInterface && obj.equals(val2))
						{
							String promptMessage = Message.format(RB
									.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptMessage.txt"),
									getFilterValueDisplayValue((FilterValueInterface) obj));
							showErrorDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptTitle.txt"),
									promptMessage, JOptionPane.ERROR_MESSAGE);

							comboBox.setSelectedIndex(-1);
							button.setText(CREATE_PROMPT);
							button.setToolTipText(createPromptToolTipText);
						}
					}
				}
			}
			else if (comboBox.getSelectedItem() == CREATE_PROMPT)
			{
				// The slot being edited is set to null in the node's own value list, so the editor
				// starts with that slot empty, while oldValues keeps a copy to restore. A second
				// slot is emptied only when the list holds exactly two values.
				List values = getChangableSelectionModel().getTestValuesList();
				List oldValues = new ArrayList();

				if (values != null)
				{
					oldValues.addAll(values);
				}

				Object oldValue = null;

				if (button == value1EditButton)
				{
					if (values.size() >= 1)
					{
						oldValue = values.remove(0);

						values.add(0, null); // Fill this slot with null
					}
				}
				else if (button == value2EditButton)
				{
					if (values.size() == 2)
					{
						oldValue = values.remove(1);

						values.add(1, null); // Fill this slot with null
					}
				}
				boolean editOK = doLaunchPromptValueEditor(button);

				// On cancel the old values come back, or the combo is cleared when that slot had
				// no value.
				if (!editOK)
				{
					if (oldValue == null)
					{
						comboBox.setSelectedIndex(-1);
					}
					else
					{
						setSelectedValues(oldValues);
					}
				}

				if (comboBox.getSelectedIndex() > -1)
				{
					button.setText(editPromptButtonText);
					button.setToolTipText(editPromptToolTipText);
				}
				else
				{
					button.setText(CREATE_PROMPT);
					button.setToolTipText(createPromptToolTipText);
				}
				return;
			}
		}

		if (isCreatingExpressionValue)
		{
			JButton button = comboBox == value1ComboBox ? value1EditButton : value2EditButton;

			// The text check skips the relayout when the button already shows the edit text.
			if (comboBox.getSelectedIndex() != -1 && comboBox.getSelectedItem() != CREATE_EXPRESSION
					&& !button.getText().equals(editExpressionButtonText))
			{
				button.setText(editExpressionButtonText);
				button.setToolTipText(editExpressionToolTipText);

				value1ValueSelectionTypeCombo.invalidate();
				value2ValueSelectionTypeCombo.invalidate();
				AdvancedFilterSelectorPanel.this.revalidate();
				AdvancedFilterSelectorPanel.this.repaint();
			}
			else if (comboBox.getSelectedItem() == CREATE_EXPRESSION)
			{
				List values = getChangableSelectionModel().getTestValuesList();
				List oldValues = new ArrayList();

				if (values != null)
				{
					oldValues.addAll(values);
				}

				Object oldValue = null;

				if (button == value1EditButton)
				{
					if (values.size() >= 1)
					{
						oldValue = values.remove(0);

						values.add(0, null); // Fill this slot with null
					}
				}
				else if (button == value2EditButton)
				{
					if (values.size() == 2)
					{
						oldValue = values.remove(1);

						values.add(1, null); // Fill this slot with null
					}
				}
				boolean editOK = doLaunchExpressionValueEditor(button);

				if (!editOK)
				{
					if (oldValue == null)
					{
						comboBox.setSelectedIndex(-1);
					}
					else
					{
						setSelectedValues(oldValues);
					}
				}

				if (comboBox.getSelectedIndex() > -1)
				{
					button.setText(editExpressionButtonText);
					button.setToolTipText(editExpressionToolTipText);
				}
				else
				{
					button.setText(CREATE_EXPRESSION);
					button.setToolTipText(createExpressionToolTipText);
				}
				return;
			}
		}

		// The picker panels are laid out now, while reading the values is left to a task on the
		// event thread.
		value2PickerPanel.invalidate();
		value1PickerPanel.invalidate();
		value2PickerPanel.validate();
		value1PickerPanel.validate();

		final JComboBox combo = comboBox;
		SwingUtilities.invokeLater(new Runnable() /* Put this on the event queue */
		{
			public void run()
			{
				List oldValues = getChangableSelectionModel().getTestValuesList();
				List valuesList = new ArrayList();

				if (oldValues != null)
				{
					valuesList.addAll(oldValues);
				}

				// A value provider entry opens its editor for this value's index. On OK a single
				// value is stored as itself and several values as a list in that slot, so a new
				// value x from the second combo turns [a] into [a, x].
				if (currentSelectedValue instanceof FilterValueProviderInterface)
				{
					int valueIndex = 0;
					if (combo == value1ComboBox)
					{
						valueIndex = 0;
					}
					else
					{
						valueIndex = 1;
					}
					FilterValueProviderInterface provider = (FilterValueProviderInterface) currentSelectedValue;
					Frame frame = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
					provider.setValueProviderInfo(selectionModel, valueIndex);
					provider.showEditor(frame);
					if (provider.isEditOK())
					{
						List values = provider.getFilterValues();
						Object newValue = null;
						if (values.size() == 1)
						{
							newValue = values.get(0);
						}
						else
						{
							newValue = values;
						}
						if (valuesList == null)
						{
							valuesList = new ArrayList();
						}
						while (valuesList.size() <= valueIndex)
						{
							valuesList.add(null);
						}
						valuesList.set(valueIndex, newValue);
						// The new value is remembered for this item, and when
						// editedFilterValueListSize is positive the oldest entries are trimmed
						// from the front.
						ArrayList list = (ArrayList) filterValueEditorListMap.get(selectedItem);
						if (list == null)
						{
							list = new ArrayList();
							filterValueEditorListMap.put(selectedItem, list);
						}
						if (!list.contains(newValue))
						{
							list.add(newValue);
							if (editedFilterValueListSize > 0 && list.size() > editedFilterValueListSize)
							{
								while (list.size() > editedFilterValueListSize)
								{
									list.remove(0);
								}
							}
						}
						// The pickers are rebuilt so the combo lists the new value before it is
						// selected.
						updateValuePicker(false, false, false);
						setSelectedValues(valuesList);
					}
					else
					{
						// On cancel the previous values are set again, which replaces the provider
						// entry shown in the combo.
						setSelectedValues(valuesList);
					}
				}
				else
				{
					valuesList = getSelectedValues();
					doValuesSelected(valuesList);
				}
			}
		});
	}

	protected void doValuesSelected(Object newValue)
	{
		// Records new values only when they differ from the current ones in size or in content in
		// either direction, or when a visible value text field holds no value. Order is ignored,
		// so [a, b] to [b, a] is no change. On a change it fires selectedValues, recomputes
		// completeness, writes the list into the node and refreshes the preview.
		if (newValue == null)
		{
			newValue = new ArrayList();
		}
		List newValues = (List) newValue;
		if (selectedValues == null)
			selectedValues = new ArrayList();
		List oldValues = selectedValues;
		boolean usingUserDefined = (value1TextField.isVisible() && value1TextField.getValueObject() == null)
				|| (value2TextField.isVisible() && value2TextField.getValueObject() == null);/* If any value is being user defined, we want to execute the code below. */
		// Compared with containsAll both ways plus size, so [a, a, b] and [a, b, b] also count as
		// the same values.
		if (oldValues.size() != newValues.size() || !oldValues.containsAll(newValues)
				|| !newValues.containsAll(oldValues) || usingUserDefined)
		{
			selectedValues = newValues;
			firePropertyChange("selectedValues", oldValues, selectedValues);
			boolean oldComplete = selectionComplete;
			selectionComplete = isSelectionComplete();
			if (oldComplete != selectionComplete)
				firePropertyChange("selectionComplete", oldComplete, selectionComplete);
			boolean oldFilterComplete = filterComplete;
			filterComplete = selectionComplete || (combinationsPanel.getFilterCount() > 0);
			if (oldFilterComplete != filterComplete)
				firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
			doUpdateSelectionModelValues();
			updateExpressionText();
		}
	}

	/* Get the selected values for the value pickers */
	private List getSelectedValues()
	{
		// Collects the values from the active pickers, in order, into a new list. A combo adds
		// exactly one entry, possibly null, while text fields, lists and trees add zero or more.
		List vals = new ArrayList();
		Iterator valuePickerIterator = valuePickers.iterator();
		while (valuePickerIterator.hasNext())
		{
			getComponentsSelectedValues(valuePickerIterator.next(), vals);
		}

		return vals;
	}

	/* get a component's selected values. Add all values to the list */
	private void getComponentsSelectedValues(Object component, List list)
	{
		// The first matching type wins, so the date/time and relative time panels are tested
		// before the generic provider panel interface.
		if (component instanceof DateTimeValuePanel)
		{
			DateTimeValuePanel dateTimeValuePanel = (DateTimeValuePanel) component;
			List vals = dateTimeValuePanel.getSelectedValues();
			list.addAll(vals);
		}
		else if (component instanceof RelationalRelativeTimeFilterPanel)
		{
			RelationalRelativeTimeFilterPanel relativePanel = (RelationalRelativeTimeFilterPanel) component;
			List vals = relativePanel.getSelectedValues();
			list.addAll(vals);
		}
		else if (component instanceof FilterValueProviderPanelInterface)
		{
			List vals = ((FilterValueProviderPanelInterface) component).getSelectedValues();
			list.addAll(vals);
		}
		else if (component instanceof JComboBox)
		{
			JComboBox comboBox = (JComboBox) component;
			int valueNum = comboBox == value1ComboBox ? 1 : 2;
			// Prompt and expression combos report their selected entry by index and add null when
			// nothing is selected.
			if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)
					|| isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum))
			{
				Object currentSelectedItem = null;
				if (comboBox.getSelectedIndex() >= 0)
					currentSelectedItem = comboBox.getSelectedItem();
				list.add(currentSelectedItem);
			}
			else
			{
				Object currentSelectedValue = null;

				// Editable combos are read through their editor, so typed text arrives as a
				// String, or as the previous value object when unchanged (see
				// ValueComboBoxEditor.getItem).
				if (comboBox.isEditable())
				{
					currentSelectedValue = comboBox.getEditor().getItem();
				}
				else
				{
					currentSelectedValue = comboBox.getSelectedItem();
				}

				// Empty text and the two placeholder texts count as null.
				if (currentSelectedValue instanceof String)
				{
					if (((String) currentSelectedValue).length() == 0)
					{
						list.add(null);
					}
					else
					{
						if (currentSelectedValue.equals(SELECT_OR_ENTER_VALUE_TEXT)
								|| currentSelectedValue.equals(SELECT_VALUE_TEXT))
						{
							list.add(null);
						}
						else
						{
							list.add(currentSelectedValue);
						}
					}
				}
				else
				{
					list.add(currentSelectedValue);
				}
			}
		}
		else if (component instanceof ValueTextField)
		{
			ValueTextField textField = (ValueTextField) component;
			Object currentSelectedValue = textField.getValueObject();

			// A text field adds nothing for empty text, whereas a combo adds null.
			if (currentSelectedValue instanceof String)
			{
				if (((String) currentSelectedValue).length() > 0)
				{
					list.add(currentSelectedValue);
				}
			}
			else
			{
				list.add(currentSelectedValue);
			}
		}
		else if (component instanceof CheckBoxList)
		{
			JList jlist = (JList) component;
			ListModel listModel = jlist.getModel();
			// An empty list model adds nothing.
			if (listModel.getSize() > 0)
			{
				Object[] selectedValues = ((JList) component).getSelectedValues();
				for (int i = 0; i < selectedValues.length; i++)
				{
					list.add(selectedValues[i]);
				}
			}
		}
		else if (component instanceof CheckBoxTree)
		{
			CheckBoxTree tree = (CheckBoxTree) component;
			// Each checked tree entry adds its FilterValueInterface, a tree node's user object, or
			// the object itself.
			Object[] selectedValues = tree.getCheckedObjects();
			for (int i = 0; i < selectedValues.length; i++)
			{
				if (selectedValues[i] instanceof FilterValueInterface)
					list.add(selectedValues[i]);
				else if (selectedValues[i] instanceof DefaultMutableTreeNode)
					list.add(((DefaultMutableTreeNode) selectedValues[i]).getUserObject());
				else
					list.add(selectedValues[i]);
			}
		}
	}

    // Pushes the given values into a value picker component (panel, combo box, text field, list or tree).
    private void setComponentsSelectedValues(Object component, List list) {
        // A null list is treated as an empty one, which clears pickers that have nothing to show.
        if (list == null || list.size() == 0)
            list = new ArrayList();

        if (component instanceof DateTimeValuePanel) {
            DateTimeValuePanel dateTimeValuePanel = (DateTimeValuePanel) component;
            // A date picker takes one element: index 0 for the first picker and index 1 for the
            // other. A shorter list gives an empty selection.
            int valueIndex = component == dateTimeValue1Picker ? 0 : 1;
            List values = new ArrayList(1);
            if (list.size() > valueIndex) {
                values.add(list.get(valueIndex));
            }
            dateTimeValuePanel.setSelectedValues(values);
        } else if (component instanceof RelationalRelativeTimeFilterPanel) {
            RelationalRelativeTimeFilterPanel relativePanel = (RelationalRelativeTimeFilterPanel) component;
            // Relative time values are unwrapped to their raw objects. A Double raw value becomes
            // a Date for item types 4 and 6 through the formatter's conversions; for other item
            // types that Date keeps the current time. Elements that are not FilterValueInterface
            // values are dropped.
            List values = new ArrayList(list.size());
            for (int i = 0; i < list.size(); i++) {
                Object value = list.get(i);
                if (value instanceof FilterValueInterface) {
                    Object relativeTimeValue = ((FilterValueInterface) value).getUnformattedValue();
                    if (relativeTimeValue instanceof Double && selectedItem != null) {
                        Date date = new Date();
                        double doubleValue = ((Double) relativeTimeValue).doubleValue();
                        SASDateTimeFormat formatter = (SASDateTimeFormat) SASDateTimeFormat.getInstance("DATETIME20",
                                Locale.getDefault());
                        if (formatter != null) {
                            TimeZone oldZone = formatter.getTimeZone();
                            // The formatter's zone is switched to GMT under a class-wide lock
                            // while the conversion runs, and the old zone is set back afterwards.
                            synchronized (SASDateTimeFormat.class) {
                                formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                                long type = selectedItem.getItemType();
                                long javaValue;
                                if (type == 4L) {
                                    javaValue = SASDateTimeFormat.SASDateToJavaDate(doubleValue);
                                    date.setTime(javaValue);
                                } else if (type == 6L) {
                                    javaValue = SASDateTimeFormat.SASDateTimeToJavaDate(doubleValue);
                                    date.setTime(javaValue);
                                }
                                formatter.format(date);
                            }
                            formatter.setTimeZone(oldZone);
                        }
                        relativeTimeValue = date;
                    }
                    values.add(relativeTimeValue);
                }
            }
            configureRelationalTimeFilterPanel(values);
            // The window is resized later on the event thread to fit the relative time panel.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    resizeWindow(getRelationalTimeFilterPanelSize());
                }
            });
        } else if (component instanceof FilterValueProviderPanelInterface) {
            // For item type 3 the user-defined editor gets quoted text for values the model marks
            // as quoted, subject to quoteSQLString's own check; for example the raw value O'Brien
            // becomes 'O''Brien'. Other values pass through as they are.
            if (component instanceof UserDefinedValueEditorPanel && selectedItem != null
                    && selectedItem.getItemType() == 3L) {
                if (list != null && list.size() > 0) {
                    List valueList = new ArrayList(list.size());
                    Iterator iter = list.iterator();
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        Object listValue = obj;
                        if (obj instanceof FilterValueInterface) {
                            FilterValueInterface filterValue = (FilterValueInterface) obj;
                            Object unformattedValue = filterValue.getUnformattedValue();
                            if (unformattedValue != null) {
                                if (model != null && model.isQuotedValue(filterValue)) {
                                    String text = unformattedValue.toString().trim();
                                    listValue = quoteSQLString(text);
                                } else {
                                    listValue = filterValue;
                                }
                            }
                        }
                        valueList.add(listValue);
                    }
                    list = valueList;
                }
                ((FilterValueProviderPanelInterface) component).setSelectedValues(list);
            } else if (component instanceof SystemPropertyValueSelectorPanel) {
                // A system variable picker takes the first or the second element; with a
                // one-element list the second picker gets an empty list.
                int valueNum = component == systemPropertyValue1Picker ? 1 : 2;
                List systemProps = new ArrayList(1);
                if (list != null && list.size() > 0) {
                    if (valueNum == 1) {
                        systemProps.add(list.get(0));
                    } else if (list.size() >= 2) {
                        systemProps.add(list.get(1));
                    }
                    list = systemProps;
                }
            }
            ((FilterValueProviderPanelInterface) component).setSelectedValues(list);
        } else if (component instanceof JComboBox) {
            Object object = null;
            JComboBox comboBox = (JComboBox) component;
            int valueNum = comboBox == value1ComboBox ? 1 : 2;

            // The first combo takes element 0 and the second takes the last element when there are
            // at least two. An empty list clears the selection.
            int size = list.size();
            if (size == 0) {
                comboBox.setSelectedIndex(-1);
                return;
            }

            if (comboBox == value1ComboBox) {
                object = list.get(0);
            } else if (comboBox == value2ComboBox && list.size() >= 2) {
                object = list.get(list.size() - 1);
            }
            if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)) {
                comboBox.setSelectedItem(object);
                if (object == null && comboBox.getSelectedIndex() != -1)
                    comboBox.setSelectedIndex(-1);
            } else {
                comboBox.setSelectedItem(object);
                int selectedIndex = comboBox.getSelectedIndex();
                // An expression value missing from the combo is remembered for the item, the
                // pickers are rebuilt to include it, and the value is selected again. The first
                // combo's selection is saved and restored around this, because the rebuild
                // replaces its model.
                if (object != null && selectedIndex == -1 && model.isEditedExpressionValue(object)) {
                    ArrayList editlist = (ArrayList) filterValueEditorListMap.get(selectedItem);
                    if (editlist == null) {
                        editlist = new ArrayList();
                        filterValueEditorListMap.put(selectedItem, editlist);
                    }
                    editlist.add(object);
                    Object value1ComboCurrentSelectedItem = value1ComboBox.getSelectedItem();
                    updateValuePicker(false, false, false);
                    comboBox.setSelectedItem(object);
                    if (comboBox != value1ComboBox && valuePickers.contains(value1ComboBox)) {
                        value1ComboBox.setSelectedItem(value1ComboCurrentSelectedItem);
                    }
                }
                if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)
                        || isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum)) {
                    // Prompt and expression combos stay enabled only while they list more than the
                    // create entry and the divider.
                    boolean enabled = comboBox.getModel().getSize() > 2;
                    comboBox.setEnabled(enabled);
                }
                // The editor is set explicitly to the object as well as the combo's selection.
                comboBox.getEditor().setItem(object);
            }
        } else if (component instanceof ValueTextField) {
            Object obj = null;
            ValueTextField textField = (ValueTextField) component;
            // The first text field takes element 0; the second takes element 1 only when exactly
            // two values are given.
            if (list.size() != 0) {
                if (textField == value1TextField)
                    obj = list.get(0);
                else if (textField == value2TextField && list.size() == 2)
                    obj = list.get(1);
            }
            textField.setValueObject(obj);
        } else {
            boolean match;
            // Check box list: each FilterValueInterface value selects the first row whose trimmed
            // raw value text matches, or whose trimmed text matches for rows that are not filter
            // values. If values were given but none matched, the selection is reset to empty and
            // announced.
            if (component instanceof CheckBoxList) {
                JList jlist = (JList) component;
                jlist.clearSelection();
                ListModel listModel = jlist.getModel();
                int size = listModel.getSize();
                ArrayList selectedIndices = new ArrayList();
                boolean foundValues = false;
                match = false;
                Iterator iter = list.iterator();
                while (true) {
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        if (obj instanceof FilterValueInterface) {
                            FilterValueInterface val = (FilterValueInterface) obj;

                            for (int i = 0; i < size; i++) {
                                Object val2 = listModel.getElementAt(i);
                                if (val2 == null && val == null) {
                                    match = true;
                                } else if (val != null && val2 instanceof FilterValueInterface) {
                                    Object selectedValueObject = val.getUnformattedValue();
                                    Object val2Object = ((FilterValueInterface) val2).getUnformattedValue();
                                    if (selectedValueObject == null && val2Object == null) {
                                        match = true;
                                    } else if (selectedValueObject != null && val2Object != null) {
                                        String valString = selectedValueObject.toString();
                                        String val2String = val2Object.toString();
                                        if (valString == null && val2String == null) {
                                            match = true;
                                        } else if (valString != null && val2String != null) {
                                            match = valString.trim().equals(val2String.trim());
                                        }
                                    }
                                } else if (val != null && val2 != null) {
                                    String valString = val.toString();
                                    String val2String = val2.toString();
                                    if (valString == null && val2String == null) {
                                        match = true;
                                    } else if (valString != null && val2String != null) {
                                        match = valString.trim().equals(val2String.trim());
                                    }
                                }

                                if (match) {
                                    foundValues = true;
                                    match = false;
                                    selectedIndices.add(new Integer(i));
                                    break;
                                }
                            }
                        }
                    }

                    if (foundValues) {
                        int foundCount = selectedIndices.size();
                        int[] newSelectedIndices = new int[foundCount];
                        for (int i = 0; i < foundCount; i++) {
                            newSelectedIndices[i] = ((Integer) selectedIndices.get(i)).intValue();
                        }
                        jlist.setSelectedIndices(newSelectedIndices);
                        return;
                    }

                    // selectedValues is replaced directly rather than through doValuesSelected,
                    // and selectionComplete is announced with the opposite value as the old one,
                    // so listeners get an event every time.
                    if (list != null && list.size() > 0) {
                        selectedValues = new ArrayList();
                        firePropertyChange("selectedValues", null, selectedValues);
                        selectionComplete = isSelectionComplete();
                        firePropertyChange("selectionComplete", !selectionComplete, selectionComplete);
                        boolean oldFilterComplete = filterComplete;
                        filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                        if (oldFilterComplete != filterComplete) {
                            firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
                        }
                        doUpdateSelectionModelValues();
                        updateExpressionText();
                    }
                    return;
                }
            }

            if (component instanceof CheckBoxTree) {
                CheckBoxTree tree = (CheckBoxTree) component;
                tree.getCheckedModel().clearSelection();
                TreeModel treeModel = tree.getModel();
                // Models that can build member paths are checked through each value's own path;
                // values without a path are left unchecked.
                if (treeModel instanceof OLAPMemberTreePathFactoryInterface) {
                    OLAPMemberTreePathFactoryInterface pathFactory = (OLAPMemberTreePathFactoryInterface) treeModel;
                    Iterator iter = list.iterator();

                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        if (obj instanceof FilterValueInterface) {
                            try {
                                // The last element of the path list is the value's own node.
                                List pathList = pathFactory.getTreePathNodeList((FilterValueInterface) obj);
                                DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) pathList
                                        .get(pathList.size() - 1);
                                TreePath path = new TreePath(currentNode.getPath());
                                tree.checkPath(path, true, true);
                            } catch (FilterException fe) {
                                // values without a tree path are left unchecked
                            }
                        }
                    }

                    return;
                }

                Object root = tree.getModel().getRoot();
                Iterator iter = list.iterator();
                // Otherwise a breadth-first search from the root checks the first node whose raw
                // value text matches. The label lets an exhausted search continue straight with
                // the next value.
                l2: while (iter.hasNext()) {
                    Object obj = iter.next();
                    if (obj instanceof FilterValueInterface && root instanceof DefaultMutableTreeNode) {
                        Enumeration e = ((DefaultMutableTreeNode) root).breadthFirstEnumeration();
                        FilterValueInterface val = (FilterValueInterface) obj;
                        boolean found = false;

                        DefaultMutableTreeNode currentNode;
                        do {
                            if (!e.hasMoreElements()) {
                                continue l2;
                            }
                            currentNode = (DefaultMutableTreeNode) e.nextElement();
                            Object val2 = currentNode;
                            if (!(val2 instanceof FilterValueInterface)) {
                                val2 = currentNode.getUserObject();
                            }

                            if (val2 instanceof FilterValueInterface) {
                                Object valObject = val.getUnformattedValue();
                                Object val2Object = ((FilterValueInterface) val2).getUnformattedValue();
                                ((FilterValueInterface) val2).getFormattedValue();
                                if (valObject == null && val2Object == null) {
                                    found = true;
                                } else if (valObject != null && val2Object != null) {
                                    String valString = valObject.toString();
                                    String val2String = val2Object.toString();
                                    found = valString.equals(val2String);
                                }
                            } else if (val2 != null) {
                                String valString = val.toString();
                                String val2String = val2.toString();
                                found = valString.equals(val2String);
                            }
                        } while (!found);

                        TreePath path = new TreePath(currentNode.getPath());
                        tree.checkPath(path, true, true);
                    }
                }
            }
        }
    }

    private void setSelectedValues(List values) {
        // Chooses each value's option from the kind of value, rebuilds the pickers, pushes the
        // values into them and records what the pickers then report.
        boolean valuePickerUpdated = false;
        if (values == null) {
            values = new ArrayList();
        }
        int size = values.size();

        int argCount = selectedCondition != null ? selectedCondition.getConditionArgumentCount() : 0;
        // Two values on a date/time item with the time range condition count as two arguments,
        // whatever the condition reports.
        if (isDateTimeFilterItem() && isTimeRangeConditionSelected() && size == 2)
            argCount = 2;

        if (size == 0) {
            // With no values, each option combo that has nothing selected gets its first option.
            if (value1ValueSelectionTypeCombo.getModel().getSize() > 0) {
                if (value1ValueSelectionTypeCombo.getSelectedIndex() == -1)
                    value1ValueSelectionTypeCombo.setSelectedIndex(0);
                if (value2ValueSelectionTypeCombo.getSelectedIndex() == -1)
                    value2ValueSelectionTypeCombo.setSelectedIndex(0);
            }

            values = new ArrayList();
        } else {
            Object value1 = values.get(0);
            Object value2 = size == 2 ? values.get(1) : null;

            // Two-argument conditions set both options. One-value and variable conditions set only
            // the first and clear the second, and zero-argument conditions clear both.
            if (argCount != 1 && argCount != -1) {
                if (argCount == 2) {
                    setSelectedOptionForValue(value1, value1ValueSelectionTypeCombo);
                    setSelectedOptionForValue(value2, value2ValueSelectionTypeCombo);
                } else {
                    value1ValueSelectionTypeCombo.setSelectedIndex(-1);
                    value2ValueSelectionTypeCombo.setSelectedIndex(-1);
                }
            } else {
                setSelectedOptionForValue(value1, value1ValueSelectionTypeCombo);
                value2ValueSelectionTypeCombo.setSelectedIndex(-1);
            }
        }

        updateValuePicker(false, false, false);
        updateValuePickerSelectedValues(values, true, true);
        // The recorded values are what the pickers now hold, so values the pickers cannot show are
        // dropped.
        doValuesSelected(getSelectedValues());
    }

    // Selects the value option in the combo that matches the kind of the given value.
    private void setSelectedOptionForValue(Object value, JComboBox combo) {
        // Tests run in priority order: system variable, prompt, expression, user created, any
        // other non-null value, and finally null.
        if (model instanceof SystemVariableProviderInterface
                && ((SystemVariableProviderInterface) model).isSystemVariableValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_SYSTEM_VARIABLE) {
                combo.setSelectedItem(VALUE_OPTION_SYSTEM_VARIABLE);
            }
        } else if (model.isPromptedValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_PROMPT) {
                combo.setSelectedItem(VALUE_OPTION_PROMPT);
            }
        } else if (model.isEditedExpressionValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_EXPRESSION) {
                combo.setSelectedItem(VALUE_OPTION_EXPRESSION);
            }
        } else if (model.isUserCreatedValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_USER_ENTERED) {
                combo.setSelectedItem(VALUE_OPTION_USER_ENTERED);
            }
        } else if (value != null) {
            if (combo.getSelectedItem() != VALUE_OPTION_FROM_LIST) {
                combo.setSelectedItem(VALUE_OPTION_FROM_LIST);
            }
            // Selecting an option that a non-editable combo does not list leaves its selection as
            // it was, which this second check detects before falling back to user entry.
            if (combo.getSelectedItem() != VALUE_OPTION_FROM_LIST) {
                combo.setSelectedItem(VALUE_OPTION_USER_ENTERED);
            }
        } else {
            // A null value restores the option remembered for that value, or the first option when
            // there is none or it is no longer listed.
            Object currentOption = combo == value1ValueSelectionTypeCombo ? currentValue1SelectionOption
                    : currentValue2SelectionOption;
            if (combo.getModel().getSize() > 0 && combo.getSelectedIndex() != 0) {
                if (currentOption != null) {
                    combo.setSelectedItem(currentOption);
                    if (combo.getSelectedIndex() == -1)
                        combo.setSelectedIndex(0);
                } else {
                    combo.setSelectedIndex(0);
                }
            }
        }
    }
    
    public boolean isSelectionComplete()
    {
        // Checks in order: an item, no required subitem, and then either a qualifier when the item
        // requires one, or a condition with enough non-null values for the active pickers. The
        // first failure stores its message in validationErrorMessage. Conditions with no
        // arguments, and the filter item editor condition, need no values.
        if ( getSelectedItem() == null )
        {
            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidItem.txt");
            return false;
        }
        else if ( getSelectedItem().isSubitemRequired() )
        {
            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "subitemRequired.txt");
            return false;
        }
        
        // When a qualifier is required, having one is enough; the condition and values are not
        // checked.
        if ( getSelectedItem().isQualifierRequired() )
        {
            if ( selectedQualifier == null )
            {
                validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidQualifier.txt");
                return false;
            }
        }
        else
        {
            // a condition must be selected
            if ( getSelectedCondition() == null )
            {
                validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidCondition.txt");
                return false;
            }
            else if ( getSelectedCondition().getConditionArgumentCount() != 0 &&
                 getSelectedCondition().getCondition() != FilterItemEditorInterface.class )
            {
                // if values are required but the value pickers list is not set up yet, the user
                // did not specify any values
                if ( valuePickers.size() < 1 )
                {
                    validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                    return false;
                }
                else if ( valuePickers.size() == 1 )
                {
                    // no values, or a single null value, means this item is incomplete
                    int valuesCount = selectedValues == null ? 0 : selectedValues.size();
                    // With one picker, no values or a single null value is incomplete, so [null]
                    // fails.
                    if ( valuesCount == 0 ||
                         ( valuesCount == 1 && selectedValues.get(0) == null ) )
                    {
                        validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                        return false;
                    }
                    
                    if ( isDateTimeFilterItem() )
                    {
                        int argCount = selectedCondition.getConditionArgumentCount();
                        // For date/time items the OLAP time panel must report itself complete, and
                        // two-argument conditions need two non-null values even with one picker.
                        if ( valuePickers.get(0) == olapTimeFilterPanel &&
                             ! olapTimeFilterPanel.isSelectionComplete() )
                        {
                            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                            return false;
                        }
                        else if ( argCount == 2 &&
                                  ( valuesCount != 2 ||
                                    ( valuesCount == 2 &&
                                      ( selectedValues.get(0) == null ||
                                        selectedValues.get(1) == null ) ) ) )
                        {
                            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                            return false;
                        }
                    }
                }
                else if ( valuePickers.size() == 2 )
                {
                    // filter expects two values; if the size of the selectedValues is not equal to two, then it is incomplete
                    boolean isValid = true;
                    // With two pickers exactly two values are needed and neither may be null, so
                    // [a, null] fails.
                    if ( selectedValues.size() == 2 )
                    {
                        Iterator it = selectedValues.iterator();
                        for ( ; it.hasNext(); )
                        {
                            // if any value is null, assume this is incomplete
                            if ( it.next() == null )
                            {
                                isValid = false;
                                break;
                            }
                        }
                    }
                    else
                    {
                        isValid = false;
                    }
                    
                    if ( ! isValid )
                    {
                        validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                        return false;
                    }
                }
                else if ( valuePickers.size() == 1 &&
                          ( selectedValues == null || selectedValues.size() < 1 ) )
                {
                    validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                    return false;
                }
            }
        }
        
        return true;
    }
    
    public boolean isFilterComplete()
    {
        // Complete as soon as the combinations panel holds any filter, even when the current
        // selection is not complete.
        if ( combinationsPanel.getFilterCount() > 0 )
        {
            return true;
        }
        else
        {
            return isSelectionComplete();
        }
    }
    
    protected void setFocusToIncompleteSelection()
    {
        // Moves focus to the first missing part, in the same order as isSelectionComplete and
        // starting with a required name. With two pickers, no values focuses the first picker and
        // a single value focuses the second.
        if ( nameTextField.isVisible() &&
             isFilterNameRequired() &&
             ( nameTextField.getText() == null || nameTextField.getText().length() == 0 ) )
        {
            nameTextField.requestFocus();
        }
        else if ( getSelectedItem() == null )
        {
            itemSelecter.requestFocus();
        }
        else if ( getSelectedItem().isSubitemRequired() )
        {
            itemSelecter.requestFocus();
        }
        else if ( getSelectedItem().isQualifierRequired() )
        {
            if ( selectedQualifier == null )
            {
                qualifierSelecter.requestFocus();
            }
        }
        else if ( selectedCondition == null )
        {
            conditionSelecter.requestFocus();
        }
        else
        {
            // Missing values send focus to the picker that still needs one.
            int valuePickerCount = valuePickers.size();
            if ( valuePickerCount == 1 )
            {
                if ( selectedValues == null || selectedValues.size() < 1 )
                {
                    ((JComponent)valuePickers.get(0)).requestFocus();
                }
            }
            else if ( valuePickerCount == 2 )
            {
                if ( selectedValues == null || selectedValues.size() < 1 )
                {
                    ((JComponent)valuePickers.get(0)).requestFocus();
                }
                else if ( selectedValues.size() < 2 )
                {
                    ((JComponent)valuePickers.get(1)).requestFocus();
                }
            }
        }
    }
    
    public FilterLogicEditableTestNodeInterface getChangableSelectionModel()
    {
        // Returns the selection model itself when it is editable; otherwise a new node on each
        // call, blank when there is no model and a copy otherwise. The doUpdateSelectionModel
        // helpers therefore only reach the stored node when it is editable.
        FilterLogicEditableTestNodeInterface changableSelection = null;
        if ( selectionModel == null )
        {
            changableSelection = new DefaultFilterLogicTestNode();
        }
        else if ( selectionModel instanceof FilterLogicEditableTestNodeInterface )
        {
            changableSelection = (FilterLogicEditableTestNodeInterface) selectionModel;
        }
        else
        {
            changableSelection = new DefaultFilterLogicTestNode(selectionModel);
        }
        return changableSelection;
    }
    
    public void updateSelectionModel()
    {
        // Adds the current node to the model only when the selection is complete and no combined
        // filters exist.
        if ( isSelectionComplete() && combinationsPanel.getFilterCount() == 0 )
        {
            model.addSelection(getChangableSelectionModel());
        }
    }

    private void doUpdateSelectionModelItem()
    {
        // Each of these four helpers writes one part of the current selection into the node from
        // getChangableSelectionModel.
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setFilterItem(selectedItem);
    }
    
    private void doUpdateSelectionModelQualifiers()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setFilterItemQualifiers(selectedQualifiers);
    }
    
    private void doUpdateSelectionModelCondition()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setCondition(selectedCondition);
    }
    
    private void doUpdateSelectionModelValues()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setTestValuesList(selectedValues);
    }
    
    /**
     * Dispatches an action event to the handler for the component that fired it.
     */
    void processActionListenerEvent(java.awt.event.ActionEvent event)
    {
        // Sources are compared by identity with the panel's own components.
        Object source = event.getSource();
            
        if (source == enableQualifiersChoice) 
        {
            doQualifierSelectionEnabled(((JCheckBox)source).isSelected());
        } 
        else if ((source == value1ComboBox) || (source == value2ComboBox)) 
        {
            // Combo events while the popup is open are skipped; InnerPopupMenuListener applies the
            // choice when the popup closes.
            if (!((JComboBox)source).isPopupVisible()) 
            {
                JComboBox combo = (JComboBox) source;
                doComboBoxValueSelected(combo);
            }
        } 
        else if (source == itemSelecter) 
        {
            if (!itemSelecter.isPopupVisible()) 
            {
                doItemSelected(((JComboBox)source).getSelectedItem());
            }
        } 
        else if (source == qualifierSelecter) 
        {
            if (qualifierSelecter.isEnabled()) 
            { 
                // The qualifier combo can show the divider between editor-added and regular
                // qualifiers; choosing it jumps to the first entry instead.
                if (qualifierSelecter.getSelectedItem() == divider)
                {
                    qualifierSelecter.setSelectedIndex(0);
                    return;
                }
                else
                {
                    doQualifierSelected(((JComboBox)source).getSelectedItem());
                }    
            }
        } 
        else if (source == conditionSelecter) 
        {
            if (! conditionSelecter.isPopupVisible() ) 
            {
                doConditionSelected(((JComboBox)source).getSelectedItem());
            }
        } 
        else if ( source == value1ValueSelectionTypeCombo ||
                  source == value2ValueSelectionTypeCombo )
        {
            if (! ((JComboBox) source).isPopupVisible())
            {
                JComboBox combo = (JComboBox) source;
                doSelectionTypeComboBoxValueSelected(combo);
            }
        }
        else if (source == qualifierEditButton) 
        {
            doLaunchQualifierEditor();
        } 
        else if (source == itemEditButton)
        {
            doLaunchFilterItemEditor();
        }
        else if ( source == value1EditButton ||
                  source == value2EditButton )
        {
            int valueNum = source == value1EditButton ? 1 : 2;
            // An edit button opens the prompt or expression editor, depending on the option chosen
            // for its value; any other option does nothing.
            if ( isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum) )
            {
                doLaunchPromptValueEditor((JButton)source);
            }
            else if ( isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum) )
            {
                doLaunchExpressionValueEditor((JButton)source);
            }
        }
        else if ( source == readOnlyEditExpressionButton )
        {
            doLaunchFilterItemEditor();
        }
        else if ( source == value1ComboBox.getEditor() ||
                  source == value2ComboBox.getEditor() )
        {
            // value has been entered
            List values = getSelectedValues();
            // Pressing Enter in a value combo's editor records the typed value.
            doValuesSelected(values);
        }
        else if ( source == expressionTextAreaButton )
        {
            // show or hide expression text area
            AbstractButton button = (AbstractButton) source;
            Icon icon = button.getIcon();
            if ( icon == expandIcon )
            {
                // Index 1 puts the preview below the toggle row. The minimum height follows the
                // state: 80 when expanded and 21 when collapsed.
                expressionPanel.add(lowerExpressionPanel,1);
                button.setIcon(collapseIcon);
                expressionPanel.setMinimumSize(new Dimension(expressionPanel.getPreferredSize().width, 80));
                lowerSplitPane.resetToPreferredSizes();
                revalidate();
                repaint();
            }
            else if ( icon == collapseIcon )
            {
                expressionPanel.remove(1);
                button.setIcon(expandIcon);
                expressionPanel.setMinimumSize(new Dimension(expressionPanel.getPreferredSize().width,
                                                             21));
                lowerSplitPane.resetToPreferredSizes();
                revalidate();
                repaint();
            }
        }
    }
    
    private void doLaunchFilterItemProvider()
    {
        // Treats the selected item entry as a filter item editor and shows it. On OK the item the
        // model builds from the edited node is remembered in the editor list and selected.
        FilterItemEditorInterface editor = (FilterItemEditorInterface) itemSelecter.getSelectedItem();
        if (editor != null)
        {
            model.setFilterItemEditorInfo(getChangableSelectionModel());
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                try
                {
                    FilterItemInterface newFilterItem = model.applyFilterItemEditorChanges(getChangableSelectionModel());
                    if (newFilterItem != null)
                    {
                        if (!filterItemEditorList.contains(newFilterItem)) 
                        {
                            filterItemEditorList.add(newFilterItem);
                        }
                        // select item
                        itemSelecter.setSelectedItem(newFilterItem);
                    }
                }
                catch (DataRetrievalError dre)
                {
                    showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalErrorTitle.ex.txt"),
                        RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalError.ex.txt"), dre, true);
                }
                
            }
        }
    }
    
    private void doLaunchFilterItemEditor()
    {
        // Opens the model's item editor on the current node. On OK the read-only view is refreshed
        // when the node uses the editor condition; otherwise the new item is added once to the
        // editor list and the item combo rebuilt. The returned item is then selected.
        FilterItemEditorInterface editor = model.getFilterItemEditor();
        if (editor != null)
        {
            model.setFilterItemEditorInfo(getChangableSelectionModel());
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                try
                {
                    FilterItemInterface newFilterItem = model.applyFilterItemEditorChanges(getChangableSelectionModel());
                    if (newFilterItem != null)
                    {
                        // Nodes using the filter item editor condition are shown read-only, so
                        // only their text is refreshed here.
                        if (selectedCondition != null &&
                            selectedCondition.getCondition() == FilterItemEditorInterface.class)
                        {
                            readOnlyFilterTextArea.setText(getChangableSelectionModel().toString());
                        }
                        else
                        {
                            if (!filterItemEditorList.contains(newFilterItem)) 
                            {
                                filterItemEditorList.add(newFilterItem);
                                refreshItemListModel();
                            }
                        }
                        // select item
                        itemSelecter.setSelectedItem(newFilterItem);
                    }
                }
                catch (DataRetrievalError dre)
                {
                    showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalErrorTitle.ex.txt"),
                        RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalError.ex.txt"), dre, true);
                }
                
            }
        }
    }
    
    private void doLaunchQualifierEditor()
    {
        // Opens the model's qualifier editor. On OK the returned qualifier is added to this item's
        // editor qualifiers, the combo rebuilt and the qualifier selected, which reaches
        // doQualifierSelected through the combo's action event while the combo is enabled.
        QualifiersEditorInterface editor = model.getFilterQualifierEditor();
        if (editor != null)
        {
            model.setFilterQualifierEditorInfo(getChangableSelectionModel());
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                FilterQualifierInterface  newFilterQualifier = 
                    model.applyFilterQualifierEditorChanges(getChangableSelectionModel());
                if (newFilterQualifier != null)
                {
                    java.util.List filterItemQualifiers = addToQualifierList(selectedItem, newFilterQualifier);
                    
                    FilterQualifierListInterface newQualifierModel =
                        selectedItem != null ? selectedItem.getQualifierList() : null;
                    
                    java.util.List qualifierList = newQualifierModel != null ?
                        newQualifierModel.getFilterQualifierList() : new ArrayList();
                    
                    listOfQualifiersCBoxModel = getComboBoxModel(qualifierList, filterItemQualifiers);
                    qualifierSelecter.setModel(listOfQualifiersCBoxModel);
                    
                    // Selecting the new qualifier is what applies it; nothing else here updates
                    // selectedQualifier.
                    qualifierSelecter.setSelectedItem(newFilterQualifier);
                }
            }
        }
    }
    
    private boolean doLaunchPromptValueEditor(JButton source)
    {
        // Opens the prompt editor for value index 0 or 1 on the current node and returns true when
        // the user accepts.
        boolean returnCode = false;
        EditorInterface editor = model.getPromptValueEditor();
        if (editor != null)
        {
            boolean oldComplete = selectionComplete;
            boolean oldFilterComplete = filterComplete;
            
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            FilterLogicTestNodeInterface testNode = getChangableSelectionModel();
            int listIndex = source == value1EditButton ? 0 : 1;
                
            // The node and slot are passed to the model before the editor is shown, so the editor
            // works on that value.
            model.setPromptValueEditorInfo(testNode, listIndex);

            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                returnCode = true;
                
                Object newValue = null;
                
                FilterValueInterface filterValue = model.applyPromptValueEditorChanges(testNode, listIndex);
                
                List valuesList = testNode != null ? testNode.getTestValuesList() : null;
                List newValues = valuesList != null ? new ArrayList(valuesList) : null;
                
                // When the model returns a prompt, the pickers are rebuilt, the node's values are
                // copied back in, the button switches to edit mode and completeness is recomputed.
                if (filterValue != null)
                {
                    updateValuePicker(false, false, false);
                    setSelectedValues(newValues);
                    source.setText(editPromptButtonText);
                    source.setToolTipText(editPromptToolTipText);
                    updateExpressionText();
                }

                selectionComplete = isSelectionComplete();
                if ( oldComplete != selectionComplete )
                {
                    firePropertyChange("selectionComplete", oldComplete, selectionComplete);
                }
                
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if ( oldFilterComplete != filterComplete )
                {
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
                }
            }
            else
            {
                // On cancel a combo still on the create entry is cleared, and its button goes back
                // to create mode.
                JComboBox combo = source == value1EditButton ? value1ComboBox : value2ComboBox;
                if ( combo.getSelectedItem() == CREATE_PROMPT )
                {
                    combo.setSelectedIndex(-1);
                    source.setText(CREATE_PROMPT);
                    source.setToolTipText(createPromptToolTipText);
                }
            }
        }
        return returnCode;
    } 

    /**
     * Shows the expression value editor for the value picker belonging to the given edit button
     * and applies the edited value. Returns true if the user accepted the edit.
     */
    private boolean doLaunchExpressionValueEditor(JButton source) {
        boolean returnCode = false;
        ExpressionValueEditorInterface editor = model.getExpressionValueEditor();
        if ( editor != null ) {
            Frame frame = Util.getParentAWTFrame(this);
            FilterLogicTestNodeInterface testNode = getChangableSelectionModel();
            int listIndex = (source == value1EditButton) ? 0 : 1;
            model.setExpressionValueEditorInfo(testNode, listIndex);
            editor.showEditor(frame);
            if ( editor.isEditOK() ) {
                returnCode = true;
                Object outputData = null;
                // Unlike the prompt editor, the changes are applied to a copy of the node; the
                // copy's values then go through setSelectedValues.
                DefaultFilterLogicTestNode editableTestNode = new DefaultFilterLogicTestNode(testNode);
                FilterValueInterface filterValue = model.applyExpressionValueEditorChanges(editableTestNode, listIndex);
                List valuesList = (editableTestNode != null) ? editableTestNode.getTestValuesList() : null;
                List newValues = (valuesList != null) ? new ArrayList(valuesList) : null;
                if ( filterValue != null ) {
                    // Only a combo picker remembers the value for the item, at the front of the
                    // list, before the pickers are rebuilt.
                    Component picker = (source == value1EditButton) ? (Component) valuePickers.get(0) : (Component) valuePickers.get(1);
                    if ( picker instanceof JComboBox ) {
                        // remember the edited value for this item so the combo offers it first
                        ArrayList list = (ArrayList) filterValueEditorListMap.get(selectedItem);
                        if ( list == null ) {
                            list = new ArrayList();
                            filterValueEditorListMap.put(selectedItem, list);
                        }
                        list.add(0, filterValue);
                        updateValuePicker(false, false, false);
                        setSelectedValues(newValues);
                    }
                }
            }
        }
        return returnCode;
    }

    protected void setFilterItemSelectorEnabledState(boolean state) {
        itemSelecter.setEnabled(state);
    }

    protected void clearFilterEditorExpressions(boolean clearValue1, boolean clearValue2) {
        // Clears the chosen values' text fields and any prompt combo selection, or all value
        // combos with external providers, while document events are suppressed. It then records
        // what the pickers hold.
        ignoreDocumentEvents = true;
        if ( clearValue1 ) {
            value1TextField.setValueObject(null);
            if ( isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 1) && value1ComboBox.getItemCount() > 0 ) {
                value1ComboBox.setSelectedIndex(-1);
            }
        }
        if ( clearValue2 ) {
            value2TextField.setValueObject(null);
            if ( isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 2) && value2ComboBox.getItemCount() > 0 ) {
                value2ComboBox.setSelectedIndex(-1);
            }
        }
        // With external providers both value combos are cleared regardless of which values were
        // asked for.
        if ( useExternalValueProviders ) {
            value1ComboBox.setSelectedIndex(-1);
            value2ComboBox.setSelectedIndex(-1);
        }
        List values = getSelectedValues();
        doValuesSelected(values);
        ignoreDocumentEvents = false;
    }

    private void processListSelectionChangedEvent(ListSelectionEvent event) {
        Object source = event.getSource();
        // Only the check box list is expected here; other sources are ignored.
        if ( source == checkBoxListPicker ) {
            List values = getSelectedValues();
            doValuesSelected(values);
        }
    }

    private void processFocusEvent(boolean gainedFocus, FocusEvent event) {
        Object source = event.getSource();
        // Name and description are committed when their fields lose focus; gaining focus does
        // nothing.
        if ( !gainedFocus ) {
            if ( source == nameTextField ) {
                doNameSelected(nameTextField.getText());
            }
            else if ( source == descriptionTextField ) {
                doDescSelected(descriptionTextField.getText());
            }
        }
    }

	/**
	 * Validates the filter being defined. When a filter in the list is being edited and has
	 * been changed, the user is asked whether to apply the changes. Returns false if the
	 * filter is not valid or the user cancelled.
	 */
	public boolean validateFilter() {
		// With combined filters, only an edit in progress is checked. Without them, the current
		// definition must be valid on its own.
		int filterCount = combinationsPanel.getFilterCount();
		boolean validationError = false;
		
		// A required name is checked first, using selectedName, which the document listener keeps
		// current.
		if (nameTextField.isVisible() && isFilterNameRequired() && (selectedName == null||selectedName.length() == 0)) {
		    validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "nameRequired.txt");
		    showIncompleteFilterErrorMessage();
		    return false;
		}

		// An incomplete edit asks whether to continue, and cancel stops. A changed complete edit
		// asks whether to apply it: yes validates and updates, no continues, and cancel stops with
		// focus on the missing part.
		if ( filterCount > 0 ){
		    if ( combinationsPanel.isEditing() )  {
		        if ( !isSelectionComplete() )  {
		            StringBuffer sb = new StringBuffer();
		            sb.append( RB.getStringResource("AdvancedFilterSelectorPanel.", "filterIncomplete.txt" ));
		            sb.append("\n\n");
		            sb.append( RB.getStringResource("AdvancedFilterSelectorPanel.", "incompleteFilterEditMessage.txt" ));
		            String message = sb.toString();        	    
		            int returnCode = showConfirmationMessageDialog(RB.getStringResource("AdvancedFilterSelector.", "filterDialogTitle.txt")	    		
		                    , message, JOptionPane.OK_CANCEL_OPTION );

		            if ( returnCode == JOptionPane.CANCEL_OPTION ) {
		                validationError = true;
		            }
		        }
		        else {
		            // The edit counts as changed when the edited node is not equal to the current
		            // node.
		            if ( !combinationsPanel.getEditTestNode().equals(getChangableSelectionModel()) ) {
		                int returnCode = showConfirmationMessageDialog(RB.getStringResource("AdvancedFilterSelector.", "filterDialogTitle.txt")	    		
		                        , RB.getStringResource("AdvancedFilterSelectorPanel.", "updateFilterMessage.txt" ), JOptionPane.YES_NO_CANCEL_OPTION );

		                if ( returnCode == JOptionPane.YES_OPTION ){
		                    boolean isValid = validateFilterDefinition();
		                    if ( !isValid ) {
		                        validationError = true;
		                    }
		                    else {
		                        combinationsPanel.processUpdateAction();
		                    }
		                }
		                else if ( returnCode == JOptionPane.CANCEL_OPTION ){
		                    setFocusToIncompleteSelection();
		                    validationError = true;
		                }
		            }
		        }
		    }

		    if ( validationError ) {
		        return false;
		    }
		    return true;
		}		
		else {
			return validateFilterDefinition();
		}		
	}

    /**
     * If the user has made changes to the current selected item then possibly before making any
     * action we will validate the changes that have been made.
     */
    public boolean validateFilterDefinition() {
        // Completeness comes first, then the date order, then the model's check of typed values.
        if ( !isSelectionComplete() ) {
            showIncompleteFilterErrorMessage();        	
            return false;        	
        }
        else if ( isDateTimeFilterItem()
                && selectedCondition.getConditionArgumentCount() == 2) {
            // For two-value date/time conditions the end must not be earlier than the start. Raw
            // values are unwrapped and compared only when both are Dates.
            Object date1 = selectedValues.get(0);
            Object date2 = selectedValues.get(1);
            if ( date1 instanceof FilterValueInterface ) {
                date1 = ((FilterValueInterface) date1).getUnformattedValue();
            }
            if ( date2 instanceof FilterValueInterface ) {
                date2 = ((FilterValueInterface) date2).getUnformattedValue();
            }
            
            // Other value types pass this check, leaving them to validateValues.
            if ( date1 instanceof Date 
                    && date2 instanceof Date ){
                if ( ((Date) date2).compareTo(((Date) date1)) < 0 ) {
                    showErrorDialog( RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValue.txt"), 
                            RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidStartEndValueMessage.txt")
                            , JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        if ( !validateValues() ) {
        	return false;
        }
        
        return true;
    }

    // item types 4, 5 and 6 are date, time and date-time items
    private boolean isDateTimeFilterItem() {
        if ( selectedItem != null ) {
            long itemType = selectedItem.getItemType();
            if (itemType == 4L 
                    || itemType == 5L 
                    || itemType == 6L )
                return true;
        }
        return false;
    }
    
    private boolean isDateOrDateTimeFilterItem() {
        if ( selectedItem != null ) {
            long itemType = selectedItem.getItemType();
            if (itemType == 4L 
                    || itemType == 6L )
                return true;
        }
        return false;
    }
    
    private boolean isTimeFilterItem() {
        if ( selectedItem != null ) {
            long itemType = selectedItem.getItemType();
            if (itemType == 5L 
                    || itemType == 6L )
                return true;
        }
        return false;
    }
    
    /**
     * Returns true if the value at the specified index is going to be prompted for at runtime.
     * @return boolean
     */
    private boolean isPromptingForValue(int valueNum) {
        JComboBox valueOptionSelectionCombo = (valueNum == 1) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
        if ( valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_PROMPT )
        {
            return true;
        }
        return false;
    }

    private boolean isUsingExpressionForValue(int valueNum) {
        JComboBox valueOptionSelectionCombo = (valueNum == 1) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
        if ( valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_EXPRESSION )
        {
            return true;
        }
        return false;
    }        
    
    /**
     * Returns boolean true if the OLAP Relative Time Filter panel is the editor used
     * @return
     */
    protected boolean isOLAPRelativeTimeConditionSelected() {
        // Reads the condition combo rather than selectedCondition, so the answer follows the combo
        // even before the handler has run.
        FilterConditionInterface filterCondition = (FilterConditionInterface) conditionSelecter.getSelectedItem();
        if ( filterCondition != null 
                &&  filterCondition.getCondition() == OLAPRelativeTimeFilterPanel.class )
        {
            return true;
        }
        
        return false;
    }
    
	private boolean isUsingSelectionOptionForValue(String selectionOption, int valueNum) {
	    
        // True only when that value's option combo is visible and its selection is the given
        // option constant, compared by identity. A valueNum other than 1 or 2, or an option string
        // that is not one of the constants, gives false.
        if (valueNum == 1 || valueNum == 2) {
        	JComboBox valueOptionSelectionCombo = (valueNum == 1) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
            if ( selectionOption == VALUE_OPTION_EXPRESSION ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_EXPRESSION);    
            }
            else if ( selectionOption == VALUE_OPTION_FROM_LIST ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_FROM_LIST );
            }
            else if ( selectionOption == VALUE_OPTION_PROMPT ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_PROMPT);
            }
            else if ( selectionOption == VALUE_OPTION_USER_ENTERED ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_USER_ENTERED);
            }
            else if ( selectionOption == VALUE_OPTION_SYSTEM_VARIABLE ) {
	            return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_SYSTEM_VARIABLE);
        	}
	    }
        
        return false;	
	}
    /**
     * Validates the parameters provided by the user. This definition is a slight variation of what happens 
     * when a user adds a filter to the list and is also used for filters. In this case the error messages
     * are displayed and the caller is given an indication of success/failure.
     */
    private boolean validateValues() {
        boolean isValid = true;

        // Only user-entered values are checked against the model.
        if (  isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 1)
            	|| isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 2)) {
        	
            List values = getSelectedValues();
            int count = values.size();
            boolean validationRequired = false;
            
            // verify that the user hand entered a string value that they intended as a literal.
            if ( !isDateTimeFilterItem() ) {			
                // Typed strings on non-date items, and any user entry on date/time items except
                // with the OLAP relative time panel, are sent to the model for checking.
                for (Iterator iter = values.iterator(); iter.hasNext();) {
                    Object element = iter.next();
                    if ( element instanceof String ) {
                        validationRequired = true;
                        break;
                    }
                }
            }
            else {
                // Date/time entries are checked even when they are not strings.
                validationRequired = true;
                if ( model.isOLAP() 
                        && isOLAPRelativeTimeConditionSelected() ) {
                    validationRequired = false;
                }
            }
                

            if ( validationRequired ) {

                // The wait cursor covers the model check and is reset on both the error and the
                // normal path.
                try {
                    setCursorState(true);
                    isValid = model.isValidFilter( getChangableSelectionModel() ) ;
                }
                catch ( FilterException fe ) {
                    // For non-OLAP items of type 3, a hint about quoting is added when any value
                    // is a string that needsQuoting reports.
                    String message = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValue.txt");
                    // item type 3 is a string item
            		if ( selectedItem != null && selectedItem.getItemType() == 3L && !model.isOLAP() ) {
            			for (Iterator iter = values.iterator(); iter.hasNext();) {
                    		Object element = iter.next();
            				if ( needsQuoting( element) ) {
            					message =  message +  " " + RB.getStringResource("AdvancedFilterSelectorPanel.", "stringMayNeedQuotes.txt");					
            					break;
            	            }
                    	}        			
                    }
                    showExceptionErrorMessageDialog( RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValueTitle.ex.txt"), message , fe, false  );
                    setCursorState(false);
                    return false;
                }
                // A false result without an exception shows the plain invalid-value message.
                setCursorState(false);

                if ( !isValid ) {
                    showErrorDialog( RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValueTitle.ex.txt"), 
                            RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValue.txt"), JOptionPane.ERROR_MESSAGE);
                }
            }
        }

        return isValid;
    }

	/**
	 * The value does not need quoting if it is not a String or begins with a quote and ends with one
	 */
    private boolean needsQuoting(Object value) {
        boolean needsQuoting = false;        
        // For example 'abc' or "abc" needs no quoting, while abc or a lone quote character does;
        // values that are not Strings never do.
        if ( value instanceof String ) {
            needsQuoting = true;
            String val = (String) value;
            int size = val.length();
            if ( size >= 2  &&  ( val.charAt(0) == '\'' && val.charAt(size-1) == '\'' ||
                   val.charAt(0) == '\"' && val.charAt(size-1) == '\"')) {
                needsQuoting = false;
            }        
        }                
        return needsQuoting;
    }
    
    /** 
     * Notifies the user that the filter is incomplete and moves the focus to the incomplete selection.
     *
     */
    private void showIncompleteFilterErrorMessage(){        	    
        String title = (errorDialogTitle != null ) ? errorDialogTitle : RB.getStringResource( "AdvancedFilterSelectorPanel.", "filterIncompleteTitle.txt" );

        showErrorDialog(title, validationErrorMessage, JOptionPane.WARNING_MESSAGE);
        setFocusToIncompleteSelection();        
    }	

    
    public void setErrorDialogTitle(String title) {
    	errorDialogTitle = title;
    }
    
    public String getErrorDialogTitle() {
    	return errorDialogTitle;
    }
    
    private void showErrorDialog(String title, String errorMessage, int type) {        
        LabelView errorMessageLabel = new LabelView();
        errorMessageLabel.setPreferredSpanSize( new Dimension(400, -1) );
        errorMessageLabel.setText(errorMessage);
        JOptionPane.showMessageDialog(this,  errorMessageLabel, title, type);
    }

    private void showExceptionErrorMessageDialog(String title, String message, Throwable exception, boolean showTrace) {
    	// One ErrorPanel is created lazily and reused for every exception dialog.
    	if ( filterErrorPanel == null ) {
    		filterErrorPanel = new ErrorPanel(this);
    	}
        
    	filterErrorPanel.setErrorMessage(message);
        filterErrorPanel.setErrorDetails(getExceptionDetails(exception, showTrace));
        JOptionPane.showMessageDialog( this, filterErrorPanel, title, JOptionPane.ERROR_MESSAGE );            
    }
    
	private String getExceptionDetails(Throwable e, boolean showTrace) {
		String message = "";
		if ( e != null ) {
			// Uses the root cause's message when there is one, otherwise the exception's own
			// message, trimmed. With showTrace the stack trace of the direct cause, not the root,
			// follows after a blank line. A null exception gives an empty string.
			Throwable root = ChainedException.getRootException(e);
			
			message = (root != null) ? root.getMessage() : e.getMessage();
			
			message = (message != null) ? message.trim() : "";
			
			// Without a direct cause no trace is added, even when showTrace is set.
			if ( showTrace ) {
				Throwable t = e.getCause();
				if ( t != null ) {
					StringWriter strWriter = new StringWriter();
					PrintWriter pwrtr = new PrintWriter(strWriter);
					t.printStackTrace(pwrtr);
					if ( message.length() > 0 ) {
						message += "\n\n";
					}                	
					message += strWriter.toString();
				}
			}
		}
		return message; 
	}

    private int showConfirmationMessageDialog(String title, String message, int optionType) {
        LabelView messageLabel = new LabelView();
        messageLabel.setPreferredSpanSize( new Dimension(400, -1) );
        messageLabel.setText(message);
        return JOptionPane.showConfirmDialog(this, messageLabel, title, optionType, JOptionPane.WARNING_MESSAGE);            
    }

    /* Runtime Name/Desc Change Event Processing */
	public boolean isFilterNameRequired() {
	    return filterNameRequired;
	}
	
	public void setFilterNameRequired(boolean isRequired) {
	    filterNameRequired = isRequired;
	}
	
	public String getSelectedName() {
		return selectedName;
	}
	
	public void setSelectedName(String newValue) {
        Object oldValue = selectedName;

        // Updates when the name differs or the new name is null, then sets the field text, fires
        // selectedName and writes the label to the model.
        if (newValue == null || (oldValue == null || !oldValue.equals(newValue))) {
            selectedName = newValue;
            // Setting the text also triggers the document listener, which calls doNameSelected
            // with the same text.
            nameTextField.setText(newValue);
            firePropertyChange("selectedName", oldValue, newValue);
            model.setFilterLabel(selectedName);
        }
	}
	
	/**
	 * Records whatever the user typed, even when unchanged. The property change is suppressed by
	 * the component when old and new are equal, but the label is still written to the model.
	 */
	private void doNameSelected(Object newValue) {
		String newName = null;
		if ( newValue != null ) {
		    newName = (String) newValue;
		}
		
		Object oldValue = getSelectedName();            
		// A null text is stored as a null name.
		selectedName = newName;
		firePropertyChange("selectedName", oldValue, newName);
		model.setFilterLabel(selectedName);
	}
	

	public String getSelectedDesc() {
		return selectedDesc;
	}
	
	public void setNameDescriptionVisible(boolean isVisible) {
		// Only the field, the name controls and the labels change visibility; descriptionTextArea
		// and its scroller are not touched.
		if ( isVisible != isNameDescVisible) {
			isNameDescVisible = isVisible;
			nameTextField.setVisible(isVisible);
			nameLabel.setVisible(isVisible);
			descriptionTextField.setVisible(isVisible);
			descriptionLabel.setVisible(isVisible);

			// The picker height and the frozen preferred size are updated, the latter after the
			// visibility change.
			valuePickerPreferredHeight = (isVisible) ? 150 : 100;
			preferredSize = super.getPreferredSize();
		}
	}
	
	public void setMaxDescriptionLength(int maxLength) {
	    descriptionTextField.setMaxCharacters(maxLength);
	}



    /** Sets the number of rows that the description field will display. */
    public void setDescriptionFieldRowSize(int rowSize) {
        // Values below 1 count as 1. Slot 3 of the name/description grid holds the description
        // component, after the name label, the name field and the description label. One row shows
        // the single-line field and more rows show the area in its scroller, so 3 gives a
        // three-row area. The row count is applied only when switching from the field to the area.
        if (rowSize <= 0) {
            rowSize = 1;
        }
        javax.swing.text.Document doc = descriptionTextField.getDocument();
        // The shared document's filterNewlines property follows the component shown.
        if (rowSize == 1 && name_descriptionPanel.getComponent(3) != descriptionTextField) {
            name_descriptionPanel.remove(3);
            name_descriptionPanel.add(descriptionTextField, 3);
            // The description field does not take multiple lines of content.
            doc.putProperty("filterNewlines", Boolean.TRUE);
        }
        else if (rowSize > 1 && name_descriptionPanel.getComponent(3) != descriptionScroller) {
            name_descriptionPanel.remove(3);
            name_descriptionPanel.add(descriptionScroller, 3);
            descriptionTextArea.setRows(rowSize);
            // The description field takes multiple lines of content.
            doc.putProperty("filterNewlines", Boolean.FALSE);
        }
    }

    /** Returns the maximum number of characters allowed in the description field. */
    public int getMaxDescriptionLength() {
        return descriptionTextField.getMaxCharacters();
    }



    /** Sets the beep enabled state of the name and description text fields.
     @param beepEnabled true if you want the name and description text fields to beep when the maximum number of characters are entered; otherwise false.
     @see #isNameDescriptionFieldsBeepEnabled */
    public void setNameDescriptionFieldsBeepEnabled(boolean beepEnabled) {
        nameTextField.setBeepEnabled(beepEnabled);
        descriptionTextField.setBeepEnabled(beepEnabled);
    }

    /** Gets the beep enabled state of the name and description text fields.
     @return true if you want the name and description text fields to beep when the maximum number of characters are entered; otherwise false.
     @see #setNameDescriptionFieldsBeepEnabled */
    public boolean isNameDescriptionFieldsBeepEnabled() {
        return nameTextField.isBeepEnabled();
    }

    /** Sets the maximum allowed length of characters for the name field. */
    public void setMaxNameLength(int maxLength) {
        nameTextField.setMaxCharacters(maxLength);
    }

    /** Returns the maximum number of characters allowed in the name field. */
    public int getMaxNameLength() {
        return nameTextField.getMaxCharacters();
    }

    public void setExpressionAreaVisible(boolean isVisible) {
        // Removes expressionPanel from, or restores it to, the lower split pane's bottom slot; the
        // flag also feeds the window size helpers.
        if (isVisible != isExpressionAreaVisible) {
            isExpressionAreaVisible = isVisible;
            if (isExpressionAreaVisible) {
                lowerSplitPane.setBottomComponent(expressionPanel);
            }
            else {
                lowerSplitPane.setBottomComponent(null);
            }
        }
    }

    /** Called by client code to change the description.
     @param newValue The new description. */
    public void setSelectedDesc(String newValue) {
        Object oldValue = selectedDesc;
        // Skips when old and new are equal non-null strings; otherwise sets the field, fires
        // selectedDesc and writes the model.
        if ((newValue != null) && (oldValue != null) && oldValue.equals(newValue))
            return;

        selectedDesc = newValue;
        descriptionTextField.setText(newValue);
        firePropertyChange("selectedDesc", oldValue, newValue);
        model.setFilterDescription(selectedDesc);
    }

    /** Called internally when the user enters a new description.
     @param newValue The new description. */
    private void doDescSelected(Object newValue) {
        String newDesc = null;
        if (newValue != null)
            newDesc = (String)newValue;

        Object oldValue = getSelectedDesc();

        selectedDesc = newDesc;
        firePropertyChange("selectedDesc", oldValue, newDesc);
        model.setFilterDescription(selectedDesc);
    }

    /** Handles property changes from the value panels, the combinations panel and the relative time panels. */
    public void propertyChange(PropertyChangeEvent evt) {
        Object source = evt.getSource();
        String property = evt.getPropertyName();

        // Dispatches by source: date pickers, system variable selectors, other provider panels,
        // the combinations panel, the relational time panel and the OLAP time panel.
        if (source instanceof DateTimeValuePanel) {
            if (property.equals("selectionComplete")) {
                // Date picker completeness is recomputed here, but forwarded with the picker's own
                // old and new values.
                selectionComplete = isSelectionComplete();
                firePropertyChange("selectionComplete", evt.getOldValue(), evt.getNewValue());
                boolean oldFilterComplete = filterComplete;
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if (oldFilterComplete != filterComplete)
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
            }
            else if (property.equals("selectionChanged")) {
                // Get the user selection. 
                java.util.List values = ((DateTimeValuePanel)source).getSelectedValues();
                Object value = null;
                if (values.size() > 0)
                    value = values.get(0);

                // Start from an empty list if there is none yet.
                // Store/update the values in the array
                int valueIndex = (source == dateTimeValue1Picker) ? 0 : 1;
                // A date picker change updates only its own slot, index 0 or 1, padding with
                // nulls, so a second-picker value d with no current values gives [null, d]. The
                // list edited is selectedValues itself, not a copy.
                List newValuesList = selectedValues;
                if (newValuesList == null)
                    newValuesList = new ArrayList();

                while (newValuesList.size() <= valueIndex)
                    newValuesList.add(null);
                newValuesList.set(valueIndex, value);

                doValuesSelected(newValuesList);
                return;
            }
        }
        else if (source instanceof SystemPropertyValueSelectorPanel) {
            if (property.equals("selectionChanged")) {
                // Get the user selection.
                java.util.List values = ((SystemPropertyValueSelectorPanel)source).getSelectedValues();
                Object value = null;
                if (values.size() > 0)
                    value = values.get(0);

                // Start from an empty list if there is none yet.
                // Store/update the values in the array
                int valueIndex = (source == systemPropertyValue1Picker) ? 0 : 1;
                // System variable selectors update their slot the same way as the date pickers.
                List newValuesList = selectedValues;
                if (newValuesList == null)
                    newValuesList = new ArrayList();

                while (newValuesList.size() <= valueIndex)
                    newValuesList.add(null);
                newValuesList.set(valueIndex, value);

                doValuesSelected(newValuesList);
                return;
            }
        }
        else if (source instanceof FilterValueProviderPanelInterface) {
            if ((property != null) && property.equals("selectionChanged")) {
                // Get the user selection
                FilterValueProviderPanelInterface valueProvider = (FilterValueProviderPanelInterface)source;
                // Provider panels report their own completeness, which replaces the value
                // isSelectionComplete would compute.
                java.util.List values = valueProvider.getSelectedValues();

                doValuesSelected(values);

                boolean oldSelectionComplete = selectionComplete;
                // selectionComplete here comes from the panel itself.
                selectionComplete = valueProvider.isSelectionComplete();

                firePropertyChange("selectionComplete", oldSelectionComplete, selectionComplete);

                boolean oldFilterComplete = filterComplete;
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if (oldFilterComplete != filterComplete)
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);

            }
        }
        else if (source == combinationsPanel) {
            if ((property != null) && property.equals("combinationsChanged")) {
                // A change in the combined filters can change filterComplete even when the current
                // selection is unchanged.
                boolean oldComplete = selectionComplete;
                selectionComplete = isSelectionComplete();
                if (oldComplete != selectionComplete)
                    firePropertyChange("selectionComplete", oldComplete, selectionComplete);

                boolean oldFilterComplete = filterComplete;
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if (oldFilterComplete != filterComplete)
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
            }
        }
        else if (source == relationalTimeFilterPanel) {
            if (property.equals("selectionChanged")) {
                // Relative time values are converted from local clock fields to GMT before
                // recording, matching the conversion back in configureRelationalTimeFilterPanel.
                doValuesSelected(
                        convertDatesToTimeZone(
                                relationalTimeFilterPanel.getSelectedValues(),
                                null,
                                java.util.TimeZone.getTimeZone("GMT")));
            }
        }
        else if (source == olapTimeFilterPanel) {
            if (property.equals("selectionChanged")) {
                doValuesSelected(olapTimeFilterPanel.getSelectedValues());
            }
        }
    }

    public void componentResized(ComponentEvent evt) {
        // Tracks the enclosing window's size; a resize not flagged by resizeWindow is taken as the
        // user's chosen size.
        Window parentWindow = (Window)getTopLevelAncestor();
        if (parentWindow != null) {
            parentWindowCurrentSize = parentWindow.getSize();
            // The flag is cleared on every resize event, so only the first event after
            // resizeWindow is treated as internal.
            if (!internalResizingEvent)
                parentWindowUserSize = parentWindow.getSize();
            internalResizingEvent = false;
        }
    }


    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    public void componentHidden(ComponentEvent e) {
    }


    /** Wraps the string in single quotes and doubles embedded quotes, unless the model says values are not quoted. */
    private String quoteSQLString(String s) {
        // Null passes through, and so does any string when an expanded model reports that values
        // are not quoted.
        if ((s == null) || (model instanceof ExpandedFilterSelectorModelInterface
                && !((ExpandedFilterSelectorModelInterface)model).isQuotedValues()))
            return s;

        StringBuffer buffer = new StringBuffer(s);
        int length = buffer.length();
        // Each embedded quote is doubled and the index skips past the inserted one, so it's
        // becomes it''s and then 'it''s'.
        for (int i=0;i<length;i++) {
            if (buffer.charAt(i) == '\'') {
                buffer.insert(i, '\'');
                i++;
                length++;
            }
        }
        buffer.append('\'');
        buffer.insert(0,'\'');
        return buffer.toString();
    }

    /** Method which gets the displayed String value of a FilterValueInterface.
     * Normally it is the formatted value followed by the unformatted value in the form
     * "    [XXXX]" where XXXX is the unformatted value. Prompted values show only the prompt name.
     * For data types 4, 5 and 6 only the formatted value is shown, unless the unformatted value
     * is a Double or is ".". Override this method to provide customized strings of filter values. */
    protected String getFilterValueDisplayValue(FilterValueInterface fv) {
        String formatted = fv.getFormattedValue();
        Object unformatted = fv.getUnformattedValue();

        // Handle prompts.
        if (model.isPromptedValue(fv)) {
            // A prompt shows its raw value text, or the formatted value when the raw value is
            // null.
            String promptName = unformatted != null ? unformatted.toString() : (formatted == null ? null : formatted);
            return promptName;
        }

        // Display should be the formatted value and the unformatted value.
        long dataType = fv.getDataType();
        String unformattedString = (unformatted == null) ? "" : unformatted.toString().trim();

        // The model indicates whether the value should be quoted.
        if (model != null && model.isQuotedValue(fv))
            unformattedString = quoteSQLString(unformattedString);

        // For these data types show only the formatted value.
        String formatMsg = "{0}    [{1}]";
        // Types 4, 5 and 6 show only the formatted text unless the raw value is a Double or the
        // text is "."; for other types, formatted Total with raw 12 gives "Total    [12]".
        if ((dataType == 4L
                || dataType == 5L
                || dataType == 6L) &&
                !(unformatted instanceof Double) &&
                !unformattedString.equals("."))
            formatMsg = "{0}";

        // Both arguments are strings, so MessageFormat inserts them as they are.
        String text = MessageFormat.format(formatMsg, new Object[] {formatted, unformattedString});

        return text;
    }


    /** get the edited ListSize
     * @return size of the list
     */
    public int getEditedFilterItemListSize() {
        return editedFilterItemListSize;
    }

    /**set the  edited ListSize
     * @param filterItemListSize sets size of the list
     */
    public void setEditedFilterItemListSize(int filterItemListSize) {
        // Values of 0 or less leave the list unbounded; the cap takes effect the next time an item
        // is added.
        editedFilterItemListSize = filterItemListSize;
    }

    /** get the edited ListSize
     * @return size of the list
     */
    public int getEditedFilterValueListSize() {
        return editedFilterValueListSize;
    }

    /**set the  edited ListSize
     * @param filterValueListSize sets size of the list
     */
    public void setEditedFilterValueListSize(int filterValueListSize) {
        // Values of 0 or less leave the value lists unbounded; the cap takes effect the next time
        // a value is added.
        editedFilterValueListSize = filterValueListSize;
    }

    /** Resizes the window to the specified size later on the event thread.
     @param size The size to try to make the window.  Will not make the window smaller than the user
     * or initial size, nor larger than the desktop. Null will change window to the user or initial size. */
    protected void resizeWindow(Dimension size) {
        final Dimension newSize = size;

        // Runs later on the event thread and does nothing until the window and its initial size
        // are known.
        SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {

                        // Get the parent window.
                        Window parentWindow = (Window)getTopLevelAncestor();
                        if (parentWindow != null && parentWindowInitialSize != null) {

                            // Get the user defined size (if any), otherwise use the initial size.
                            Dimension minSize = parentWindowUserSize != null ? parentWindowUserSize : parentWindowInitialSize;

                            // Choose the largest of the newSize and minSize, within the desktop.
                            double w, h;
                            // The requested size is raised to the user size (or initial size) and
                            // capped by the desktop. With initial 600x400, no user size and a
                            // request of 500x700 on a 1280x1024 desktop, the result is 600x700.
                            if (newSize != null) {
                                w = newSize.getWidth();
                                h = newSize.getHeight();
                                w = Math.max(w, minSize.getWidth());
                                h = Math.max(h, minSize.getHeight());
                                w = Math.min(w, desktopSize.getWidth());
                                h = Math.min(h, desktopSize.getHeight());
                            }
                            else {
                                w = minSize.getWidth();
                                h = minSize.getHeight();
                            }

                            // Change size of window if we need to and remember its current size.
                            if (w != parentWindowCurrentSize.getWidth() || h != parentWindowCurrentSize.getHeight()) {
                                // Only a real change resizes the window, flagging
                                // internalResizingEvent so componentResized keeps
                                // parentWindowUserSize.
                                internalResizingEvent = true;
                                parentWindow.setSize((int)w, (int)h);
                                parentWindowCurrentSize = new Dimension((int)w, (int)h);

                                // Reposition dialog if it now will go off the right or bottom edges of the desktop.
                                Point screenPt = parentWindow.getLocationOnScreen();
                                // The window is then moved to stay on screen: left and top at
                                // least 0, right and bottom within the desktop. An x of 900 with
                                // width 600 on a 1280-wide desktop moves to 680.
                                screenPt.x = Math.max(0, screenPt.x);
                                screenPt.y = Math.max(0, screenPt.y);
                                screenPt.x = Math.min((int)(desktopSize.getWidth() - w), screenPt.x);
                                screenPt.y = Math.min((int)(desktopSize.getHeight() - h), screenPt.y);
                                parentWindow.setLocation(screenPt);
                            }
                        }
                    }
                });
    }



    /** convert a list of date-based Object values
     * from one time zone to another time zone.
     * If either inputTimeZone or outputTimeZone is null, the system's
     * default timezone is used in that role.
     */
    protected java.util.List convertDatesToTimeZone(
            java.util.List values,
            java.util.TimeZone inputTimeZone,
            java.util.TimeZone outputTimeZone) {
        // Null or empty input is returned as it is; entries that are not Dates pass through
        // unchanged.
        if (values == null || values.size() == 0)
            return values;
        java.util.List newList = new ArrayList(values.size());
        java.util.Iterator i = values.iterator();
        while (i.hasNext()) {
            Object value = i.next();
            if (value instanceof Date) {
                Date date = (Date)value;
                java.util.GregorianCalendar inputGC;
                if (inputTimeZone != null)
                    inputGC = new java.util.GregorianCalendar(inputTimeZone);
                else
                    inputGC = new java.util.GregorianCalendar();
                // The clock fields from year to minute are read in the input zone and set in the
                // output zone, so the instant shifts by the zone offset. 10:30 read in the local
                // zone becomes 10:30 GMT.
                inputGC.setTime(date);

                java.util.GregorianCalendar outputGC;
                if (outputTimeZone != null)
                    outputGC = new java.util.GregorianCalendar(outputTimeZone);
                else
                    outputGC = new java.util.GregorianCalendar();
                // The output calendar starts at the current time, and every field that matters is
                // overwritten below.
                outputGC.set(java.util.Calendar.YEAR , inputGC.get(java.util.Calendar.YEAR));
                outputGC.set(java.util.Calendar.MONTH , inputGC.get(java.util.Calendar.MONTH));
                outputGC.set(java.util.Calendar.DAY_OF_MONTH, inputGC.get(java.util.Calendar.DAY_OF_MONTH));
                outputGC.set(java.util.Calendar.HOUR_OF_DAY, inputGC.get(java.util.Calendar.HOUR_OF_DAY));
                outputGC.set(java.util.Calendar.MINUTE, inputGC.get(java.util.Calendar.MINUTE));
                // Seconds and milliseconds are always zeroed.
                outputGC.set(java.util.Calendar.SECOND, 0);
                outputGC.set(java.util.Calendar.MILLISECOND, 0);
                newList.add(outputGC.getTime());
            }
            else
                newList.add(value);
        }

        return newList;
    }

    /** A combobox that doesn't show the separator as the selected value, like a toolbar does.
     */
    public static class SeparatorComboBox extends JComboBox {
        /**
         * Index of the last non-separator selection, used to decide which way to skip a separator.
         */
        private int prevIndex;
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public SeparatorComboBox(AdvancedFilterSelectorPanel owner) {
            this.owner = owner;
            prevIndex = -1;
        }

        /** Sets the selected index.  If it is a separator and the previous
         index was greater than it, sets the selected index to index - 1.
         Otherwise sets the selected index to index + 1.
         @param index The index which to try to set the selected index.*/
        public void setSelectedIndex(int index) {
            // Index -1 clears the selection and resets the direction memory.
            if (index == -1) {
                prevIndex = index;
                super.setSelectedIndex(index);
                return;
            }
            // Indexes past the end are ignored.
            if (index >= getItemCount()) {
                return;
            }
            Object selectedObject = getItemAt(index);
            if (selectedObject instanceof JSeparator) {
                int separatorIndex = index;
                // skip the separator in the direction the selection moved
                if (separatorIndex < prevIndex) {
                    // Moving up from index 3 to a separator at 2 selects 1, and moving down from 1
                    // selects 3. A separator at the end, reached going down, leads past the end
                    // and is ignored; one at index 0 reached going up clears the selection.
                    setSelectedIndex(separatorIndex - 1);
                }
                else {
                    setSelectedIndex(separatorIndex + 1);
                }

            }
            else {
                prevIndex = index;
                super.setSelectedIndex(index);
            }
        }

        /** Sets the selected item and remembers its index.
         @param anObject The object which to try to select.*/
        public void setSelectedItem(Object anObject) {
            // Keeps prevIndex in step when a selection is made by item rather than by index.
            super.setSelectedItem(anObject);
            prevIndex = getSelectedIndex();
        }


        public void processComponentKeyEvent(KeyEvent e) {
            // Down arrow opens a closed popup and is otherwise consumed here; all other key events
            // get the default handling.
            if (e.getKeyCode() == KeyEvent.VK_DOWN && e.getID() == KeyEvent.KEY_PRESSED) {
                if (!isPopupVisible()) {
                    showPopup();
                }
            }
            else
                super.processComponentKeyEvent(e);
        }

    }

    /**
     * Split pane that paints its own divider over the children: a control-colored band with a
     * light top and left line and a shadow bottom and right line. Nothing is painted while there
     * is no bottom component.
     */
    public static class SelectorSplitPane extends JSplitPane {
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public SelectorSplitPane(AdvancedFilterSelectorPanel owner, int orientation) {
            super(orientation);
            this.owner = owner;
        }

        @SuppressWarnings("PMD.MethodArgumentCouldBeFinal")
        public void paintChildren(Graphics g) {
            super.paintChildren(g);

            // The divider band starts at the divider location and is getDividerSize() pixels high.
            int location = getDividerLocation();
            int leftOffset = 0;
            int rightOffset = 1;

            // If there is no bottom component, don't paint the border.
            if (getBottomComponent() != null) {
                g.setColor(SystemColor.control);
                g.fillRect(0, location, getWidth(), getDividerSize());

                g.setColor(SystemColor.controlLtHighlight);
                g.drawLine(leftOffset, location + getDividerSize(), leftOffset, location);
                g.drawLine(leftOffset, location, getWidth()-rightOffset, location);

                g.setColor(SystemColor.controlShadow);
                g.drawLine(getWidth()-rightOffset, location, getWidth()-rightOffset, location+getDividerSize());
                g.drawLine(getWidth()-rightOffset, location+getDividerSize(), leftOffset, location+getDividerSize());
            }
        }
    }

    /**
     * Dialog content showing a wrapped message, then a details label and scrollable details text
     * in three rows; setErrorDetails hides the details parts when there are none.
     */
    public static class ErrorPanel extends JPanel {

        LabelView errorMessage;
        javax.swing.JTextArea errorPanelDetailsTextArea;
        JLabel detailsLabel;
        JScrollPane scrollPane;
        @SuppressWarnings("unused")
        private final AdvancedFilterSelectorPanel owner;

        public ErrorPanel(AdvancedFilterSelectorPanel owner) {
            this.owner = owner;
            AutoSizingGridLayout errorPanelLayout = new AutoSizingGridLayout(3, 1, 5, 5, true, true, true);
            errorPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
            setLayout(errorPanelLayout);

            // The message label is 400 wide so long messages keep the dialog narrow.
            errorMessage = new LabelView();
            errorMessage.setPreferredSpanSize(new Dimension(400, -1));
            add(errorMessage);

            detailsLabel = new JLabel(RB.getStringResource("AdvancedFilterSelectorPanel.", "details.txt"));
            add(detailsLabel);

            errorPanelDetailsTextArea = new javax.swing.JTextArea(6, 40);
            errorPanelDetailsTextArea.setLineWrap(true);
            errorPanelDetailsTextArea.setBackground(SystemColor.control);
            errorPanelDetailsTextArea.setWrapStyleWord(true);
            errorPanelDetailsTextArea.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
            errorPanelDetailsTextArea.setCaretPosition(0);
            errorPanelDetailsTextArea.setEditable(false);

            scrollPane = new JScrollPane(errorPanelDetailsTextArea);
            add(scrollPane);
        }

        public void setErrorMessage(String message) {
            errorMessage.setText(message);
        }

        public void setErrorDetails(String details) {
            // Null or empty details hide the label, the text area and its scroller.
            if ((details == null) || (details.length() == 0)) {
                errorPanelDetailsTextArea.setVisible(false);
                scrollPane.setVisible(false);
                detailsLabel.setVisible(false);
            }
            else {
                errorPanelDetailsTextArea.setVisible(true);
                scrollPane.setVisible(true);
                detailsLabel.setVisible(true);

                errorPanelDetailsTextArea.setEditable(true);
                errorPanelDetailsTextArea.setText(details);
                errorPanelDetailsTextArea.setEditable(false);
                // The caret goes back to 0 so long details open at their start.
                errorPanelDetailsTextArea.setCaretPosition(0);
            }
        }

    }
	
	/**
	 * Text field that remembers the value object it shows. The document listener replaces that
	 * object with the typed text when the user edits it.
	 */
	static class ValueTextField extends JTextField {
		protected Object valueObject;
		private final AdvancedFilterSelectorPanel panel;
		
		public ValueTextField(final AdvancedFilterSelectorPanel panel) {
			super();
			this.panel = panel;
			setValueObject(null);
		}

		/**
		 * Accepts strings and FilterValueInterface objects; any other object
		 * is shown as empty text.
		 */
		public void setValueObject(final Object obj) {
			String displayText = ""; //$NON-NLS-1$
			boolean isEditable = true;

			// The object is stored before the text is set.
			this.valueObject = obj;
			if (obj instanceof FilterValueInterface) {
				// Prompts show their formatted value. Other values show the raw value text, or the
				// formatted text when the raw value is null, and are read-only when the model
				// marks them as edited expressions.
				if (panel.model.isPromptedValue(obj)) {					
					displayText = ((FilterValueInterface)obj).getFormattedValue();
				} else {
					Object o = ((FilterValueInterface)obj).getUnformattedValue();
					if ( o == null )
						displayText = ((FilterValueInterface)obj).getFormattedValue();
					if ( o != null)
						displayText = o.toString();
					
					if ( obj == null )
						isEditable = true;
					else
						isEditable = !panel.model.isEditedExpressionValue(obj);
				}
			} else if (obj instanceof String) {
				displayText = (String)obj;
			}
			// Document events are suppressed while the text is set, so the listener does not
			// replace valueObject with the text.
			this.panel.ignoreDocumentEvents = true;
			this.setText(displayText);
			this.setEditable( isEditable );
			this.panel.ignoreDocumentEvents = false;
		}
		
		/**
		 * Returns the object last set, or the edited text as a string once the
		 * text has been changed.
		 */
		public Object getValueObject() {
			// Returns the object last set, or the text stored by the document listener after a
			// user edit.
			return this.valueObject;
		}
	}


	/**
	 * Combo editor that shows filter values as text and hands back the original value object
	 * unless the user changed the text. It is an inner class, so it reads the outer panel's model
	 * and ignoreDocumentEvents.
	 */
	public class ValueComboBoxEditor implements ComboBoxEditor {
		protected JTextField editor;
		private Object oldValue;
		JComboBox comboBox;

		public ValueComboBoxEditor(JComboBox comboBox) {
			this.comboBox = comboBox;
			editor = new JTextField("") //$NON-NLS-1$
			{
				public void setText(final String s) {
					// setText is skipped when the text is unchanged, so no document events fire
					// for it.
					if (getText().equals(s)) {
						return;
					}
					super.setText(s);
				}
			};
			editor.addFocusListener(new FocusListener() {
			    public void focusGained (FocusEvent e) {
			    	// A read-only editor passes focus to the combo and enables that value's option
			    	// combo.
			    	if ( editor.isEditable() )
			    		editor.requestFocus();
			    	else
			    	{
				    	if ( comboBox == value1ComboBox )
				    		value1ValueSelectionTypeCombo.setEnabled( true );
				    	if ( comboBox == value2ComboBox ) 
				    		value2ValueSelectionTypeCombo.setEnabled( true );
	
			    		comboBox.requestFocus();
			    	}
			    }
			    
			    public void focusLost (FocusEvent e) {
			    	// The option combo is disabled only when focus has left both the editor and
			    	// the combo.
			    	if (comboBox.hasFocus() || editor.hasFocus() ) 
		    		{
		    			return;
		    		}

			    	if ( comboBox == value1ComboBox )
			    		value1ValueSelectionTypeCombo.setEnabled( false );
			    	if ( comboBox == value2ComboBox ) 
			    		value2ValueSelectionTypeCombo.setEnabled( false );
			    }
			});
		}

		public Component getEditorComponent() {
			return editor;
		}

		public void setItem(Object value) {
			String text = ""; //$NON-NLS-1$
			Object unformattedValue;
			boolean isEditable = true;

			// Filter values on date/time items prefer the formatted text. Other items show the
			// trimmed raw value, quoted when the model says so, and are read-only for edited
			// expressions.
			if (value instanceof FilterValueInterface) {
				FilterValueInterface filterValue = (FilterValueInterface) value;
				unformattedValue = filterValue.getUnformattedValue();
				String formattedValue = filterValue.getFormattedValue();
				// isDateTimeFilterItem looks at the outer panel's selected item.
				if ( isDateTimeFilterItem() ) {
					if ( formattedValue != null)
						text = formattedValue;
					else if ( unformattedValue != null )
						text = unformattedValue.toString().trim();
				} else {
					if ( unformattedValue != null )
					{
						text = unformattedValue .toString().trim();
						if ( model != null && model.isQuotedValue(filterValue) ) {
							text = quoteSQLString(text);
						}
					}
					else
					{
						text = ((FilterValueInterface)value).getFormattedValue();
					}

					if ( value == null )
					{
						isEditable = true;
					}
					else
						isEditable = !model.isEditedExpressionValue(value);
				}	
				if (text == null) {
					text = value.toString();
				}
			} else if (value instanceof FilterValueProviderInterface) {
				// Provider entries show their label and are read-only.
				text = ((FilterValueProviderInterface) value).getLabel();
				isEditable = false;
			} else if (value != null) {
				text = value.toString();
			}

			text = text.trim();
			ignoreDocumentEvents = true;
	
			// A null value puts a placeholder into the combo instead of text. Editable combos get
			// the select-or-enter text, with the first combo taking focus and selecting it; others
			// get the select-value text.
			if ( value != null )
			{
				editor.setText(text);
			}
			else
			{
				if ( isEditable ) {
					comboBox.setSelectedItem(SELECT_OR_ENTER_VALUE_TEXT);
								
					if (comboBox == value1ComboBox) {
						editor.requestFocus();
						editor.selectAll();
					}
				} else {
					comboBox.setSelectedItem(SELECT_VALUE_TEXT);
				}
			}

			
			ignoreDocumentEvents = false;
			// Date/time items are read-only in this editor unless external providers are used.
			if ( isDateTimeFilterItem() && !useExternalValueProviders )
				isEditable = false;

			editor.setEditable(isEditable);
			
			// oldValue is kept for getItem, and provider entries do not replace it.
			if (!(value instanceof FilterValueProviderInterface)) {
				oldValue = value;
			}
		}

		public Object getItem() {
			Object newValue;
			// Returns the typed text, unless after trimming it matches the previous value's text
			// (quoted the same way as setItem), in which case the previous object comes back. A
			// previous raw value 42 with text " 42 " returns the value object.
			if ( editor.isEditable() ) {
				newValue = editor.getText();
				if ( oldValue instanceof FilterValueInterface ) {
					Object old = ((FilterValueInterface)oldValue).getUnformattedValue();
					old = ( old == null ) ? ((FilterValueInterface)oldValue).getFormattedValue() : old.toString();
					old = ( (String) old ).trim();
					if ( model != null && model.isQuotedValue(oldValue)  ) {
						old = quoteSQLString((String) old);
					}
					// The typed text is trimmed only for the comparison; the untrimmed text is
					// returned when it differs.
					if ( ((String)newValue).trim().equals(old) )
						return oldValue;
				}
			} else {
				// A read-only editor always returns the previous object.
				newValue = oldValue;
			}
			return newValue;
		}

		public void selectAll() {
			editor.selectAll();
			editor.requestFocus();
		}

		public void addActionListener(ActionListener l) {
			editor.addActionListener(l);
		}

		public void removeActionListener(ActionListener l) {
			editor.removeActionListener(l);
		}
	}

	/**
	 * Renderer for the value combos: filter values use the panel's display text, providers their
	 * localized label, the separator is returned as itself so it draws as a line, and an empty
	 * closed combo shows the select-value text.
	 */
	static class ComboBoxValueRenderer extends DefaultListCellRenderer {
		private final AdvancedFilterSelectorPanel panel;
		
		ComboBoxValueRenderer(final AdvancedFilterSelectorPanel panel) {
			super();
			this.panel = panel;
		}
		
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {

			Component component = super.getListCellRendererComponent(list, value,
					index, isSelected, cellHasFocus);

			// Display text is trimmed before it is shown.
			if (value instanceof FilterValueInterface) {
				String text = panel.getFilterValueDisplayValue((FilterValueInterface)value);
				text = text.trim();
				setText(text);
			} else if (value instanceof FilterValueProviderInterface) {
				String text = ((FilterValueProviderInterface) value).getLabel(getLocale());
				text = text.trim();			
				setText(text);
			} else if (value instanceof JSeparator) {
				// The shared separator is returned as the cell component itself.
				return (Component)value;
			}

			// Index -1 with a null value is the closed combo with nothing selected.
			if (value == null && index == -1) {
				setText(SELECT_VALUE_TEXT);
			}
			return component;
		}
	}


	/**
	 * Renderer that shows a hint in the closed combo while nothing is selected, provider labels
	 * for provider entries, and the separator component itself.
	 */
	static class HintCellRenderer extends BasicComboBoxRenderer implements ListCellRenderer<Object> {
        public String hint = null;
        public JComboBox comboBox;
		private final AdvancedFilterSelectorPanel panel;

        public HintCellRenderer(final AdvancedFilterSelectorPanel panel, String newHint, JComboBox comboBox) {
			this.panel = panel;
			hint = newHint;
            this.comboBox = comboBox;
        }
        
        public String getToolTipText(MouseEvent e) {
        	// The tooltip shows the full text only while the combo is narrower than the label's
        	// preferred width.
        	int preferredLabelWidth = getPreferredSize().width;

        	if (comboBox != null && comboBox.getSize().width < preferredLabelWidth) {
        		return getText();
        	} else {
        		return null;
        	}
        }

        public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected,boolean cellHasFocus) 
        {
            super.getListCellRendererComponent(list, value, index,isSelected, cellHasFocus);
            // The hint appears only for the closed combo, index -1, with no value.
            if (hint != null && value == null && index == -1) {
                setText(hint);
            } else if (value instanceof FilterItemProviderInterface) 
            {
                String text = ((FilterItemProviderInterface)value).getLabel();
                text = text.trim();
                setText(text);
            } else if (value instanceof JSeparator) 
            {
                return (Component)value;
            }                          
            return this;
        }
    }
	

	/**
	 * Receives notifications whenever one of the panel's documents has changed.
	 */
	private class InnerDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			processDocumentEvent(e);
		}
	
		public void removeUpdate(DocumentEvent e) {
			processDocumentEvent(e);
		}
	
		public void changedUpdate(DocumentEvent e) {
			processDocumentEvent(e);
		}
	
		/**
		 * This method will take different actions depending on what document has
		 * changed.
		 * 
		 * @param e Event which indicates what document was changed and how
		 */
	    protected void processDocumentEvent(DocumentEvent e) 
	    {
			// All document changes are ignored while the panel is setting text itself.
			if (!ignoreDocumentEvents) 
			{
				Document d = e.getDocument();
				// A value text field edit first replaces its stored object with the raw text, and
				// then all values are re-read.
				if (d == value1TextField.getDocument() || d == value2TextField.getDocument()) 
				{
					if ( d == value1TextField.getDocument()) 
						value1TextField.valueObject = value1TextField.getText();
					else if (d == value2TextField.getDocument()) 
						value2TextField.valueObject = value2TextField.getText();
					List values = getSelectedValues();
					doValuesSelected(values);
				} 
				else if (d == nameTextField.getDocument()) 
				{
					doNameSelected(nameTextField.getText());
				} 					
				else if (d == descriptionTextField.getDocument()) 
				{
					doDescSelected(descriptionTextField.getText());
				} 
				else 
				{
					// The only other documents registered are the two value combo editors, so
					// their edits also re-read the values.
					List values = getSelectedValues();
					doValuesSelected(values);
				}
			}
	    }
	}


	/**
	 * Applies a combo choice when its popup closes, or restores the previous choice when the popup
	 * was cancelled.
	 */
	private class InnerPopupMenuListener implements PopupMenuListener {

		/**
		 * Set by popupMenuCanceled, read when the popup closes, and reset each time the popup
		 * opens.
		 */
		private boolean wasCancelled = false;

		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			wasCancelled = false;
			return;
		}

		public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
			Object source = e.getSource();

			if (!wasCancelled) {
				// Item handling is deferred to the event queue; the wait cursor is requested only
				// while the popup is still reported visible.
				if (source == itemSelecter) {
				    if (itemSelecter.isPopupVisible())
					{
				        setCursorState( true );       
					}
					
					SwingUtilities.invokeLater( new Runnable() { public void run() {
						doItemSelected(itemSelecter.getSelectedItem());                                                
						setCursorState( false );
					}});
					
				} else if (source == value1ComboBox || source == value2ComboBox) {
					// A value combo choice is handled straight away.
					final JComboBox combo = (JComboBox)source;
					doComboBoxValueSelected(combo);
				} else if ( source == value1ValueSelectionTypeCombo || source == value2ValueSelectionTypeCombo) 
				{
					doSelectionTypeComboBoxValueSelected((JComboBox)source);
				} 
				else if (source == conditionSelecter) {
					Object newItem = ((JComboBox)source).getSelectedItem();
					doConditionSelected(newItem);
				}
			} else {
				// Cancelling restores the recorded selection in the combo that was closed.
				if (source == itemSelecter) {
					itemSelecter.setSelectedItem(selectedItem);
				} else if (source == value1ComboBox) {
					// The first value combo restores element 0 of the recorded values, and the
					// second combo restores element 1 only when two values are recorded.
					Object value = ( selectedValues.size() >= 1) ? selectedValues.get(0) : null;
					value1ComboBox.setSelectedItem(value);
				} else if (source == value2ComboBox) {
					Object value = ( selectedValues.size() == 2) ? selectedValues.get(1) : null;
					value2ComboBox.setSelectedItem(value);
				} else if (source == conditionSelecter) {
					conditionSelecter.setSelectedItem(selectedCondition);
				}
			}
		}

		public void popupMenuCanceled(final PopupMenuEvent e) {
			// Only marks the cancel; the restore happens in popupMenuWillBecomeInvisible.
			wasCancelled = true;
		}
	}
}
