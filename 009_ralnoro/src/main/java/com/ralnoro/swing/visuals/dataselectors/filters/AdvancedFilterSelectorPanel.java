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

public class AdvancedFilterSelectorPanel 
extends JComponent 
implements 
  LayoutConstants,
  PropertyChangeListener,
  ComponentListener
{
  private JPanel upperSplitPanePanel;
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
  private JPanel conditionSelectorPanel;
  private AutoSizingGridLayout conditionSelectorPanelLayout;
  private JPanel qualifierSelectorPanel;
 
  //  Layout of the panel that contains all the value pickers below
  private AutoSizingGridLayout valuePickerOuterPanelLayout;
  
  //  These are valuePickers for the first value within range
  private JPanel value1SelectionPanel;
  private AutoSizingGridLayout value1SelectionPanelLayout;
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
  private JLabel betweenLabel;
  private JLabel value1Label;
  private JLabel value2Label;
  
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
  private JButton expressionTextAreaButton;
  private Icon     expandIcon;
  private Icon     collapseIcon;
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
   * One separator is shared by all instances of the panel. A Swing component has only one parent
   * at a time, so adding it in one panel removes it from any other.
   */
  private static final JSeparator divider = new JSeparator();

  /**
   * These resource strings are resolved once, when the class loads, so they keep the locale that
   * was in effect at that time for every instance.
   */
  public static final String SELECT_PROMPT_TEXT = RB.getStringResource(RB_KEY, "selectPrompt.txt"); 
  public static final String SELECT_VALUE_TEXT = RB.getStringResource(RB_KEY, "selectValueDefault.txt");  
  public static final String SELECT_OR_ENTER_VALUE_TEXT = RB.getStringResource(RB_KEY, "selectOrEnterValueDefault.txt");

                                            
  protected static final String VALUE_OPTION_FROM_LIST       = RB.getStringResource(RB_KEY, "valueOption_list.txt");
  protected static final String VALUE_OPTION_USER_ENTERED    = RB.getStringResource(RB_KEY, "valueOption_userEntered.txt");
  protected static final String VALUE_OPTION_PROMPT          = RB.getStringResource(RB_KEY, "valueOption_prompt.txt");
  protected static final String VALUE_OPTION_EXPRESSION      = RB.getStringResource(RB_KEY, "valueOption_expression.txt");
  protected static final String VALUE_OPTION_SYSTEM_VARIABLE = RB.getStringResource(RB_KEY, "valueOption_system_variable.txt");
 
  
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
  
  private String editPromptButtonText;
  private String editExpressionButtonText;
  
  private boolean isQualifiersVisible;
  

  // Parent window size variables:

  private Dimension preferredSize;    // the preferred size of the component
  private Dimension parentWindowInitialSize;    // if a parent exists, the initial size of the parent wnd
  private Dimension parentWindowCurrentSize;    // if a parent exists, the current size of the parent wnd
  private Dimension parentWindowUserSize;       // if the user resizes the parent, the current size of the parent wnd.
  private Dimension desktopSize;              // Determined from the user's screen reso.
  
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
        

  private List valuePickers;
  private JScrollPane valuePickerScroller;  
  
  private int valuePickerPreferredHeight;
 
  
  private AdvancedFilterCombinationPanel combinationsPanel;
  private JSplitPane upperSplitPane;
  private JSplitPane lowerSplitPane;
    private JPanel filterDefinitionPanel;
      private JScrollPane upperScrollPane;
      private JScrollPane descriptionScroller;
      private JPanel name_descriptionPanel;
    private JPanel readOnlyFilterPanel;
      private JTextArea readOnlyFilterTextArea;
      private JButton readOnlyEditExpressionButton;



  private static boolean debug = false;
  private Map filterValueEditorListMap;
  protected List filterItemEditorList;                                              // list of all filter item editor types
  private Map filterQualifierEditorMap;                                        // map of all qualifier editor
  private Map systemVariableValueMap;                                          // map of discrete values for system variable choice to be used as value to combo box

  private boolean isNameDescVisible;                          //  Visible in the filter selection
  private boolean isNameDescEditable;                         //   TRUE allows editing of name and description.
  
  private String selectedName;
  private String selectedDesc;
 
  private boolean isItemSelectable;
  private boolean filterNameRequired;

  private boolean isPromptEditingAllowed;

  private JButton qualifierEditButton;
  private JButton itemEditButton;

  protected LimitedTextField nameTextField;
  
  protected LimitedTextField descriptionTextField;
  protected JTextArea descriptionTextArea;

  private JLabel buttonGroupLabel;
  private boolean ignoreDocumentEvents;
  private boolean ignoreValueSelectionOptionTypeEvents;

  private String validationErrorMessage;
  ChangeCursorCommand changeCursorCommand;
  private Timer timer;
  private TimerTask changeCursorTask;
  private boolean settingSelectionModel;
  private String errorDialogTitle;

  private boolean noValuesAvailable;

  private int     editedFilterItemListSize;
  private int     editedFilterValueListSize;

  private JComboBox value1ValueSelectionTypeCombo;
  private JComboBox value2ValueSelectionTypeCombo;

  private JLabel valuesTitleBorderLabel;
  private JPanel value1ComboBoxPanel;

  private JPanel value2ComboBoxPanel;
  
  private boolean useExternalValueProviders;
    
  private List listOfItems;
  
  private Object currentValue1SelectionOption;
  private Object currentValue2SelectionOption;

  public AdvancedFilterSelectorPanel() {
    // By default the panel does not use external value providers.
    this(false);
  }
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

    // This is the initial preferred height, in pixels, for the value picker area.
    valuePickerPreferredHeight = 150;
    // The value pickers are created first, so their fields are already assigned before the panels
    // that may hold them are built.
    createValuePickerComponents();

    // General setup of the component and listeners 
    createComponents();
    setPromptEditingAllowed(true);
    // The value pickers stay disabled until an item and a condition give them something to edit.
    setValuePickerComponentsEnabled(false);
    addListeners();

    // Starting from null lists leaves the item, qualifier and condition selectors empty until a
    // model is supplied.
    setItemsList((List)null);
    setupQualifiers(null);
    setupConditions(null);

    // The preferred size is captured once, after every child component, listener and empty model
    // is in place. getPreferredSize() returns this stored object itself, so later layout changes
    // do not alter it, and a caller that mutates the returned Dimension changes what every later
    // call sees.
    preferredSize = super.getPreferredSize();
    
    changeCursorCommand = new ChangeCursorCommand(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));  
    
    // A size of -1 cannot be a list size, so it marks the edited item and value list sizes as not
    // yet recorded.
    editedFilterItemListSize = -1;
    editedFilterValueListSize = -1;
    
    // The screen size is read only once, here, so a later change in screen resolution is not seen.
    desktopSize = Toolkit.getDefaultToolkit().getScreenSize();
      
    // This is false while no resize has been started by the panel itself.
    internalResizingEvent = false;

    // Record the parent window size once the panel has been placed in a window
    SwingUtilities.invokeLater(
                               new Runnable() {
		public void run() {
                               Window parentWindow = (Window)(AdvancedFilterSelectorPanel.this.getTopLevelAncestor());
                               if (parentWindow != null) {
                                 AdvancedFilterSelectorPanel.this.parentWindowInitialSize = parentWindow.getSize();
                                 // The current size is set to the same Dimension object as the
                                 // initial size, not to a copy of it.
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
    // editable, and these two values are then overridden. The editable flag is only stored here;
    // nothing in this constructor applies it to the components.
    this();
    setNameDescriptionVisible(isNameDescVisible);
    this.isNameDescEditable = isNameDescEditable;
  }

  public Dimension getPreferredSize() {
     return preferredSize;
  }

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
  // Because the vertical scrollbar is always shown, the viewport width stays the same as rows are
  // added or removed.
  valuePickerScroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
  valuePickerScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);    

  // Set a minimum initial width
  valuePickerScroller.setPreferredSize(new Dimension(330,100));

  checkBoxListPicker = new CheckBoxList();
  checkBoxListPicker.setVisibleRowCount(2);
  // The renderer calls back into this panel, so the list shows each value's display text rather
  // than its toString().
  checkBoxListPicker.setCellRenderer(new CheckBoxValueRenderer(this));
  valuesListModel = new CollectionToListModelAdapter();
  checkBoxListPicker.setModel(valuesListModel);

// Set the viewport with the actual CheckBoxList component.  
  valuePickerScroller.setViewportView(checkBoxListPicker);

  value1TextField = new ValueTextField(this);
  value1TextField.setName("value1TextField");
  value2TextField =  new ValueTextField(this);
  value2TextField.setName("value2TextField");
  
  value1ComboBox = new SeparatorComboBox(this);
  // The border is read before the editor is replaced, and the check below uses it.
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
  // Icons are removed only when the tree wraps a DefaultTreeCellRenderer. Any other renderer keeps
  // its icons unchanged.
  TreeCellRenderer tcrRenderer = checkBoxTreePicker.getCellRenderer();

  // Remove the folder and leaf icons from the wrapped renderer
  if (tcrRenderer instanceof CheckBoxTreeCellRendererWrapper) {
    tcrRenderer = ((CheckBoxTreeCellRendererWrapper)tcrRenderer).getCellRenderer();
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
  // This panel receives the relational panel's property changes through its own propertyChange
  // handling.
  relationalTimeFilterPanel.addPropertyChangeListener(this);

  systemPropertyValue1Picker = new SystemPropertyValueSelectorPanel();
  systemPropertyValue2Picker = new SystemPropertyValueSelectorPanel();

  createReadOnlyFilterViewer();

}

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
  
  // The area is left enabled but not editable, so it can still take focus and its text can be
  // selected and copied. A disabled area would never fire the focus events below.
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
  // The panel is filled two cells per row. This empty label keeps the scroller and the button on
  // the second row.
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
   * Values that are FilterValueInterface instances get the owner's display text. Any other value
   * keeps the text set by the superclass renderer.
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

}
