/*
 * Shows the logical tests of an advanced filter model as a two-column table, with the test text in
 * one column and its AND/OR relation in the other. Buttons let the user add, update, edit, delete,
 * negate, group, split, move and relink these tests. Each button handler changes the model's
 * selection tree through the model's selection cursor. It then rebuilds every row with
 * FilterTableModel.updateRows, recomputes button states with enableButtons from the current row
 * selection, and sends the formatted expression to the companion AdvancedFilterSelectorPanel. The
 * fields isEditing, editTestNode and editFilterIndex track an edit in progress, and
 * ignoringTableChanges mutes the selection listener while rows are rebuilt. setModel must receive
 * a model before the buttons or the definition panel's "selectionComplete" events are handled,
 * since those paths dereference it.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.Util;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Listens for property changes on the definition panel. When the combinations area is shown,
 * labelPanel and combinationsPanel are this component's only two children, and that child count is
 * what isCombinationsAreaVisible and the fold toggle test.
 */
public class AdvancedFilterCombinationPanel extends JComponent implements LayoutConstants, PropertyChangeListener {

  /**
   * Prefix for every RB.getStringResource lookup in this panel.
   */
  public static final String RB_KEY = "AdvancedFilterCombinationPanel."; 

  /**
   * Action command strings. getButton finds buttons by these. AND_COMMAND and OR_COMMAND are also
   * the values stored in the relation column and the relation types passed to the tree.
   */
  public static final String AND_COMMAND = "AND";
  public static final String OR_COMMAND = "OR";
  public static final String NOT_COMMAND = "Not";
  public static final String GROUP_COMMAND = "Group";
  public static final String SPLIT_COMMAND = "Split";
  public static final String UP_COMMAND = "Up";
  public static final String DOWN_COMMAND = "Down";
  public static final String EDIT_COMMAND = "Edit";
  public static final String DELETE_COMMAND = "Delete";
  public static final String ADD_COMMAND = "Add";
  public static final String UPDATE_COMMAND = "Update";
  public static final String COMBINATIONS_COMMAND = "Combinations";

  /**
   * When true, the add and edit handlers print node details to standard output.
   */
  private static boolean debug = false;

  protected AdvancedFilterModelInterface model;
  protected TableView filterTable;
  protected FilterTableModel filterTableModel;

  protected JPanel combinationsPanel;
  protected JPanel labelPanel;
  protected JPanel upperButtonPanel;
  protected JPanel lowerButtonPanel;

  protected JButton andButton;
  protected JButton orButton;
  protected JButton notButton;
  protected JButton groupButton;
  protected JButton splitButton;
  protected JButton upButton;
  protected JButton downButton;
  protected JButton editButton;
  protected JButton deleteButton;
  protected JButton addButton;
  protected JButton updateButton;
  protected JButton combinationsButton;

  protected Icon foldIcon;
  protected Icon unfoldIcon;

  protected String andLabel;
  protected String orLabel;

  /**
   * Editor for column 1, the relation column; its item events are applied to the tree by
   * InnerItemListener.
   */
  protected JComboBox groupComboBoxEditor;

  protected AdvancedFilterSelectorPanel filterDefinitionPanel;

  protected JLabel filterTableTitleLabel;

  protected JScrollPane scrollPane;

  protected ListSelectionModel filterTableRowSelectionModel;

  /**
   * True from an Edit press, or from setModel's single-filter case, until Add, Update, Delete or
   * cancelEditing; propertyChange enables Update only while it is true.
   */
  private boolean isEditing;
  /**
   * Row index of the filter being edited, taken from the smallest selected row.
   */
  private int editFilterIndex;
  /**
   * The model's own node captured when editing starts, not a copy; the update handler finds its
   * row again by identity through getSelectionIndex.
   */
  private FilterLogicTestNodeInterface editTestNode;
  /**
   * Set for the whole of updateRows so that removing and re-adding rows does not make the
   * selection listener call enableButtons on a half-built table.
   */
  private boolean ignoringTableChanges;

  private static final String closeCombinationsToolTipText = RB.getStringResource(RB_KEY, "closeCombinationsToolTip.txt");
  private static final String openCombinationsToolTipText = RB.getStringResource(RB_KEY, "openCombinationsToolTip.txt");

  /**
   * Localized AND/OR labels; updateRows maps them back to the command strings, and the renderer
   * and cell transform map the commands to them for display.
   */
  private static final String andStr = com.ralnoro.dataselectors.filters.RB.getStringResource("Util.", "Boolean.AND.Label.txt");
  private static final String orStr = com.ralnoro.dataselectors.filters.RB.getStringResource("Util.", "Boolean.OR.Label.txt");

  /**
   * While true, setCombinationsVisible ignores requests to hide the combinations area.
   */
  private boolean isCombinationsAreaAlwaysShown;
  /**
   * All twelve buttons in creation order, searched by getButton.
   */
  private List buttonList;

  /**
   * The definition panel must be non-null, because createComponents calls it straight away to set
   * mnemonics; listeners are attached only after every component exists.
   */
  public AdvancedFilterCombinationPanel(AdvancedFilterSelectorPanel filterDefinitionPanel) {
    this.filterDefinitionPanel = filterDefinitionPanel;
    this.andLabel = RB.getStringResource(RB_KEY, "andLabel.txt");
    this.orLabel = RB.getStringResource(RB_KEY, "orLabel.txt");
    createComponents();
    addListeners();
    this.foldIcon = Resources.getImageIcon("Fold");
    this.unfoldIcon = Resources.getImageIcon("Unfold");
  }

  /**
   * Builds the table, its combo-box relation editor, the buttons and the nested panels, and leaves
   * labelPanel and combinationsPanel as this component's two children.
   */
  protected void createComponents() {

    filterTableTitleLabel = new JLabel();
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "filterComboTableTitle.txt"), filterTableTitleLabel);
    filterTableTitleLabel.setName("filterTableTitleLabel");
    filterTable = new TableView() {
      /*
       * Show the combo box popup when the down arrow key is pressed while a
       * combo box cell editor is active.
       */
      protected boolean processKeyBinding(KeyStroke stroke, KeyEvent evt, int condition, boolean pressed) {
        // Key code 40 is KeyEvent.VK_DOWN; while a combo editor is active it opens the popup and
        // returns false so the table runs none of its own bindings for that key.
        Component cellEditorComp = getEditorComponent();
        if (cellEditorComp != null && cellEditorComp instanceof JComboBox && evt.getKeyCode() == 40) {
          JComboBox combo = (JComboBox) editorComp;
          if (!combo.isPopupVisible()) {
            combo.showPopup();
          }
          return false;
        } else {
          return super.processKeyBinding(stroke, evt, condition, pressed);
        }
      }

      /*
       * Change the processComponentKeyEvent code to handle the shift-tab issue
       */
      public void processComponentKeyEvent(KeyEvent e) {
        // Tab presses go to handleKeyEvent, which moves between relation cells and consumes the
        // event; every other key keeps the default handling.
        if (e.getKeyCode() == KeyEvent.VK_TAB && e.getID() == KeyEvent.KEY_PRESSED) {
          handleKeyEvent(e);
        } else {
          super.processComponentKeyEvent(e);
        }
      }

      // Reports a zero-size rectangle for row 1, column 2 and the normal rectangle for every other
      // cell.
      public java.awt.Rectangle getCellRect(int row, int column, boolean includeSpacing) {
        // don't give any rectangle for un-editable cell at 1,2
        if ((row == 1) && (column == 2)) {
          return new Rectangle(0, 0, 0, 0);
        } else {
          return super.getCellRect(row, column, includeSpacing);
        }

      }

    };
    filterTableTitleLabel.setLabelFor(filterTable);
    filterTable.setColumnHeaderVisible(false);
    filterTable.setRowHeaderVisible(false);
    filterTable.setPopupMenuEnabled(false);
    // The table model keeps a back-reference to this panel for use in updateRows; it has no filter
    // model yet, so the table starts empty.
    filterTableModel = new FilterTableModel(this);
    filterTable.setModel(filterTableModel);
    filterTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    filterTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    filterTable.getTableHeader().setReorderingAllowed(false);

    // Column 0 holds the test text and column 1 the relation; column 1 has its maximum width
    // capped at 60 below.
    filterTable.getColumnModel().getColumn(0).setPreferredWidth(225);
    filterTable.getColumnModel().getColumn(1).setPreferredWidth(60);
    // limiting the "and|or" column to its preferred width keeps that column
    // at a fixed size.
    filterTable.setRowSelectionAllowed(true);
    filterTable.getColumnModel().getColumn(1).setMaxWidth(60);
    DefaultTableCellRenderer tableRender = new DefaultTableCellRenderer();
    tableRender.setTransform(new LogicalConditionCellTransform());
    // The renderer's transform swaps the stored AND/OR command values for their localized labels
    // and passes any other value through unchanged.
    filterTable.setCellRenderer(-1, 2, tableRender);

    /*
     * The filter table "and|or" column uses a combo box editor. The contents of the table
     * must be resource supported for this to work. Therefore we hard code in the
     * logicalValues for resource lookup.
     */
    groupComboBoxEditor = new JComboBox() {

      /*
       * Change the processComponentKeyEvent code to handle the shift-tab issue
       */
      public void processComponentKeyEvent(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_TAB && e.getID() == KeyEvent.KEY_PRESSED) {
          handleKeyEvent(e);
        } else {
          super.processComponentKeyEvent(e);
        }
      }
    };

    // These literals are the same interned strings as AND_COMMAND and OR_COMMAND, so the identity
    // checks in the renderer and the cell transform match them.
    groupComboBoxEditor.addItem("AND");
    groupComboBoxEditor.addItem("OR"); // hard-coded values which are supported by resource.
    this.groupComboBoxEditor.setRenderer(new LogicalConditionComboBoxValueRenderer(this)); // display the values through the resource lookup
    // Installs the combo as the editor for column 1; FilterTableModel.isCellEditable limits
    // editing to that column on every row but the last.
    DefaultTableCellEditor conditionComboEditor = new DefaultTableCellEditor(groupComboBoxEditor);
    filterTable.getColumnModel().getColumn(1).setCellEditor(conditionComboEditor);

    scrollPane = new JScrollPane(filterTable);
    // Preferred size of 350 by 64 pixels, so the table area opens small and scrolls.
    scrollPane.setPreferredSize(new Dimension(350, 64));

    andButton = new JButton();
    andButton.setActionCommand(AND_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(andLabel, andButton);
    andButton.setToolTipText(RB.getStringResource(RB_KEY, "andToolTip.txt"));
    // The AND, OR, NOT, group, split, up and down buttons start disabled, and enableButtons sets
    // them once rows are selected.
    andButton.setEnabled(false);

    orButton = new JButton();
    orButton.setActionCommand(OR_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(orLabel, orButton);
    orButton.setToolTipText(RB.getStringResource(RB_KEY, "orToolTip.txt"));
    orButton.setEnabled(false);

    notButton = new JButton();
    notButton.setActionCommand(NOT_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "notLabel.txt"), notButton);
    notButton.setToolTipText(RB.getStringResource(RB_KEY, "notToolTip.txt"));
    notButton.setEnabled(false);

    groupButton = new JButton();
    groupButton.setActionCommand(GROUP_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "groupLabel.txt"), groupButton);
    groupButton.setToolTipText(RB.getStringResource(RB_KEY, "groupToolTip.txt"));
    groupButton.setEnabled(false);

    splitButton = new JButton();
    splitButton.setActionCommand(SPLIT_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "splitLabel.txt"), splitButton);
    splitButton.setToolTipText(RB.getStringResource(RB_KEY, "splitToolTip.txt"));
    splitButton.setEnabled(false);

    upButton = new JButton(Resources.getImageIcon("UpArrow"));
    upButton.setActionCommand(UP_COMMAND);
    upButton.setToolTipText(RB.getStringResource(RB_KEY, "upToolTip.txt"));
    upButton.setEnabled(false);

    downButton = new JButton(Resources.getImageIcon("DownArrow"));
    downButton.setActionCommand(DOWN_COMMAND);
    downButton.setToolTipText(RB.getStringResource(RB_KEY, "downToolTip.txt"));
    downButton.setEnabled(false);

    // Edit and delete start enabled here; enableButtons settles them after the first model is set
    // or the first row selection changes.
    editButton = new JButton();
    editButton.setActionCommand(EDIT_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "editLabel.txt"), editButton);
    editButton.setToolTipText(RB.getStringResource(RB_KEY, "editToolTip.txt"));
    editButton.setHorizontalTextPosition(SwingConstants.LEADING);
    Icon upIcon = Resources.getImageIcon("PointerUp");
    editButton.setIcon(upIcon);

    deleteButton = new JButton();
    deleteButton.setActionCommand(DELETE_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "deleteLabel.txt"), deleteButton);
    deleteButton.setToolTipText(RB.getStringResource(RB_KEY, "deleteToolTip.txt"));

    // Add and update share the down-pointer icon; both start disabled and are switched by
    // propertyChange when the definition becomes complete.
    addButton = new JButton();
    addButton.setActionCommand(ADD_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "addLabel.txt"), addButton);
    addButton.setToolTipText(RB.getStringResource(RB_KEY, "addToolTip.txt"));
    addButton.setHorizontalTextPosition(SwingConstants.LEADING);
    Icon downIcon = Resources.getImageIcon("PointerDown");
    addButton.setIcon(downIcon);
    addButton.setEnabled(false);

    updateButton = new JButton();
    updateButton.setActionCommand(UPDATE_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "updateLabel.txt"), updateButton);
    updateButton.setToolTipText(RB.getStringResource(RB_KEY, "updateToolTip.txt"));
    updateButton.setHorizontalTextPosition(SwingConstants.LEADING);
    updateButton.setIcon(downIcon);
    updateButton.setEnabled(false);

    // Toggles the combinations area; it starts with the open tooltip because the area is created
    // visible but empty.
    combinationsButton = new JButton();
    combinationsButton.setActionCommand(COMBINATIONS_COMMAND);
    this.filterDefinitionPanel.setComponentMnemonics(RB.getStringResource(RB_KEY, "combinationsLabel.txt"), combinationsButton);
    combinationsButton.setToolTipText(openCombinationsToolTipText);
    combinationsButton.setHorizontalTextPosition(SwingConstants.LEADING);
    combinationsButton.setIcon(unfoldIcon);

    LabelView groupingWarningMessage = new LabelView() {
      public JToolTip createToolTip() {
        return new MultiLineToolTip();
      }
    };

    groupingWarningMessage.setPreferredSpanSize(new Dimension(450, -1));
    groupingWarningMessage.setText(RB.getStringResource(RB_KEY, "groupingWarningMessage.txt"));
    groupingWarningMessage.setToolTipText(RB.getStringResource(RB_KEY, "groupingWarningToolTipMessage.txt"));
    groupingWarningMessage.setFont(groupingWarningMessage.getFont().deriveFont(java.awt.Font.ITALIC));
    groupingWarningMessage.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));

    // Two rows in one column for labelPanel and combinationsPanel; components that are not visible
    // take no space.
    AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
    mainLayout.setRemainderRow(2);
    mainLayout.setIgnoreSizeOfNonVisibleComponents(true);

    setLayout(mainLayout);

    // Holds the add, update and combinations buttons; it is not added to this component but
    // exposed through getCombinationsButtonPanel so a container can place it.
    upperButtonPanel = new JPanel();
    upperButtonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 3, 5));
    upperButtonPanel.setOpaque(false);
    FlowLayout upperButtonPanelLayout = new FlowLayout(FlowLayout.RIGHT, 0, 0);

    JPanel bPanel = new JPanel();
    bPanel.setOpaque(false);
    AutoSizingGridLayout bPanelLayout = new AutoSizingGridLayout(1, 1, 5, 5, false, false, false);
    bPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
    bPanel.setLayout(bPanelLayout);
    bPanel.add(addButton);
    bPanel.add(updateButton);
    bPanel.add(combinationsButton);

    upperButtonPanel.setLayout(upperButtonPanelLayout);
    upperButtonPanel.add(bPanel);

    labelPanel = new JPanel();
    labelPanel.setOpaque(false);
    AutoSizingGridLayout labelPanelLayout = new AutoSizingGridLayout(1, 1, 5, 5, false, false, false);
    labelPanel.setLayout(labelPanelLayout);
    labelPanel.add(filterTableTitleLabel);

    // Stacks the scrolling table above the row of logic buttons.
    JPanel filterTableAndButtonsPanel = new JPanel();
    filterTableAndButtonsPanel.setOpaque(false);
    AutoSizingGridLayout filterTableAndButtonsPanelLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
    filterTableAndButtonsPanelLayout.setRemainderRow(1);
    filterTableAndButtonsPanel.setLayout(filterTableAndButtonsPanelLayout);
    filterTableAndButtonsPanel.add(scrollPane);

    lowerButtonPanel = new JPanel();
    lowerButtonPanel.setOpaque(false);
    // One row of seven buttons; because hidden components are ignored, the group, not and split
    // buttons hidden for OLAP models leave no gap.
    AutoSizingGridLayout lowerButtonPanelLayout = new AutoSizingGridLayout(1, 7, 5, 5, true, false, false);
    lowerButtonPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 3, 0));
    lowerButtonPanelLayout.setIgnoreSizeOfNonVisibleComponents(true);
    lowerButtonPanel.setLayout(lowerButtonPanelLayout);
    lowerButtonPanel.add(andButton);
    lowerButtonPanel.add(orButton);
    lowerButtonPanel.add(notButton);
    lowerButtonPanel.add(groupButton);
    lowerButtonPanel.add(splitButton);
    lowerButtonPanel.add(upButton);
    lowerButtonPanel.add(downButton);
    filterTableAndButtonsPanel.add(lowerButtonPanel);

    JPanel edit_deleteButtonPanel = new JPanel();
    edit_deleteButtonPanel.setOpaque(false);
    AutoSizingGridLayout edit_deleteButtonPanelLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, false, false);
    edit_deleteButtonPanel.setLayout(edit_deleteButtonPanelLayout);
    edit_deleteButtonPanel.add(editButton);
    edit_deleteButtonPanel.add(deleteButton);

    // Puts the table area beside a column holding the edit and delete buttons.
    combinationsPanel = new JPanel();
    combinationsPanel.setOpaque(false);
    AutoSizingGridLayout combinationsPanelLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
    combinationsPanelLayout.setRemainderColumn(1);
    combinationsPanel.setLayout(combinationsPanelLayout);
    combinationsPanel.add(filterTableAndButtonsPanel);
    combinationsPanel.add(edit_deleteButtonPanel);

    // Adding these two children in this order matters: setCombinationsVisible re-adds them at
    // indices 0 and 1 and removes them by index.
    add(labelPanel);
    add(combinationsPanel);

    // add the buttons to the list to enable easy access by action command
    buttonList = new ArrayList();
    buttonList.add(andButton);
    buttonList.add(orButton);
    buttonList.add(notButton);
    buttonList.add(groupButton);
    buttonList.add(splitButton);
    buttonList.add(upButton);
    buttonList.add(downButton);
    buttonList.add(editButton);
    buttonList.add(deleteButton);
    buttonList.add(addButton);
    buttonList.add(updateButton);
    buttonList.add(combinationsButton);

  }

  /*
   * Provide access to buttons
   */
  public JButton getButton(String actionCommand) {
    Iterator iter = buttonList.iterator();
    JButton button;
    while (iter.hasNext()) {
      button = (JButton) iter.next();
      if (button.getActionCommand().equals(actionCommand)) {
        return button;
      }
    }
    return null;
  }

  /*
   * Add a toggle capability for combinationsButton, so that the combination
   * area could be always open.
   */
  public void setCombinationsAreaAlwaysShown(boolean isShown) {
    this.isCombinationsAreaAlwaysShown = isShown;
    if (isCombinationsAreaAlwaysShown) {
      setCombinationsVisible(true);
      combinationsButton.setVisible(false);
    }
  }

  /*
   * Provide access to the combinations button panel.
   */
  protected JPanel getCombinationsButtonPanel() {
    return upperButtonPanel;
  }

  /**
   * Shift+Tab moves backwards and Tab forwards; consuming the event stops default focus traversal
   * from leaving the table.
   */
  final void handleKeyEvent(KeyEvent e) {
    if (e.isShiftDown()) {
      tabToNextEditableTableCell(1);
    } else {
      tabToNextEditableTableCell(0);
    }
    e.consume();
  }

  /**
   * Direction 0 moves forward and any other value moves backward, with wrap-around at the ends.
   * For example, with 3 rows, forward from row 2 lands on row 0 and backward from row 0 lands on
   * row 2; with a single row the selection stays put.
   */
  private void tabToNextEditableTableCell(int direction) {
    int nextRow = filterTable.getSelectedRow();
    int numRows = filterTable.getRowCount();

    // need this to handle tab out of text fields on empty rows
    if (nextRow == -1 && numRows > 0) {
      nextRow = 0;
      filterTable.setCurrentRow(0);
      filterTable.setCurrentColumn(1);
    }

    if (nextRow >= 0) {
      if (direction == 0) // forwards
      {
        if (nextRow == numRows - 1) {
          if (numRows > 1) {
            nextRow = 0;
          }
        } else {
          nextRow++;
        }
      } else
      // backwards
      {
        // A single row, or row 0 with more rows, takes this branch; only the multi-row case wraps
        // to the last row.
        if (numRows == 1 || nextRow == 0) {
          if (numRows > 1) {
            nextRow = numRows - 1;
          }
        } else {
          nextRow--;
        }
      }

      // Always targets column 1, the relation column.
      filterTable.changeSelection(nextRow, 1, false, false);
      // this will take care of the selection, but not the editor if it's just
      // starting up
      if (filterTable.isCellEditable(nextRow, 1)) {
        filterTable.editCellAt(nextRow, 1);
        Component editorComp = filterTable.getEditorComponent();
        if (editorComp != null) {
          editorComp.requestFocus();
        }
      } else if (filterTable.isEditing()) {
        filterTable.editingCanceled(new ChangeEvent(this));
      }
    }
  }

  /**
   * One action listener serves every button and dispatches on the event source; the selection
   * listener sits on the table's row selection model.
   */
  protected void addListeners() {
    InnerActionListener myActionListener = new InnerActionListener(this);
    InnerListSelectionListener myListSelectionListener = new InnerListSelectionListener();
    ItemListener myItemListener = new InnerItemListener();

    groupComboBoxEditor.addItemListener(myItemListener);

    andButton.addActionListener(myActionListener);
    orButton.addActionListener(myActionListener);
    notButton.addActionListener(myActionListener);
    groupButton.addActionListener(myActionListener);
    splitButton.addActionListener(myActionListener);
    upButton.addActionListener(myActionListener);
    downButton.addActionListener(myActionListener);
    editButton.addActionListener(myActionListener);
    deleteButton.addActionListener(myActionListener);
    addButton.addActionListener(myActionListener);
    updateButton.addActionListener(myActionListener);
    combinationsButton.addActionListener(myActionListener);
    filterDefinitionPanel.addPropertyChangeListener(this);

    // Kept in a field because the handlers read the min and max selected rows from it rather than
    // from the table.
    filterTableRowSelectionModel = filterTable.getRowModel().getSelectionModel();
    filterTableRowSelectionModel.addListSelectionListener(myListSelectionListener);
  }

  /**
   * Ignores the same model and silently ignores objects of any other type; for null, only the
   * field and the "model" property event change and the table keeps its rows.
   */
  public void setModel(Object model) {
    if (this.model != model) {
      if (model instanceof AdvancedFilterModelInterface || model == null) {
        Object old = this.model;
        this.model = (AdvancedFilterModelInterface) model;
        if (model instanceof AdvancedFilterModelInterface) {
          // OLAP models hide group, not and split, which the lower button layout then skips.
          boolean isOLAP = ((AdvancedFilterModelInterface) model).isOLAP();
          groupButton.setVisible(!isOLAP);
          notButton.setVisible(!isOLAP);
          splitButton.setVisible(!isOLAP);

          // The table model must be set before enableButtons, because setModel rebuilds the rows
          // and may select row 0 for editing.
          filterTableModel.setModel(this.model);
          enableButtons();
          updateExpressionText();
        }
        firePropertyChange("model", old, this.model);
      }
    }
  }

  /**
   * Rebuilds every row from the current model's tree; it is a no-op before the table model exists.
   */
  public void refreshCombinations() {
    if (filterTableModel != null) {
      filterTableModel.updateRows();
    }
  }

  /**
   * Clears the edit state and disables add and update, but leaves the definition panel's contents
   * as they are.
   */
  public void cancelEditing() {
    isEditing = false;
    editTestNode = null;
    updateButton.setEnabled(false);
    addButton.setEnabled(false);
    if (filterTable.isEditing()) {
      filterTable.editingCanceled(new ChangeEvent(this));
    }
  }

  // retrieve the current filter model for the selector panel
  public Object getModel() {
    return model;
  }

  // the total number of filter nodes belonging to the current model.
  public int getFilterCount() {
    return filterTableModel.getRowCount();
  }

  /**
   * Every branch reads the row selection from filterTableRowSelectionModel and, apart from add,
   * expects a model to be set.
   */
  private class InnerActionListener implements ActionListener {
    private AdvancedFilterCombinationPanel panel;
    private LabelView deleteMessageLabel;
    private String groupDeleteDialogTitle;

    /**
     * The delete-confirmation label and dialog title are built once and reused for every
     * grouped-leaf deletion.
     */
    public InnerActionListener(AdvancedFilterCombinationPanel panel) {
      this.panel = panel;
      this.groupDeleteDialogTitle = RB.getStringResource(RB_KEY, "groupDeleteDialogTitle.txt");
      deleteMessageLabel = new LabelView();
      deleteMessageLabel.setPreferredSpanSize(new Dimension(400, -1));
      deleteMessageLabel.setText(RB.getStringResource(RB_KEY, "groupDeleteMessage.txt"));
    }

    public void actionPerformed(ActionEvent event) {
      Object source = event.getSource();
      // Add: validates the definition, ends any edit, appends a copy of the definition node, then
      // resets the definition panel.
      if (source == addButton) {
        // validate if the filter definition is complete and correct
        if (!filterDefinitionPanel.validateFilterDefinition()) {
          return;
        }
        isEditing = false;
        editTestNode = null;
        updateButton.setEnabled(false);
        // create a DefaultFilterLogicTestNode based on the filter definition
        // info
        FilterLogicTestNodeInterface node = filterDefinitionPanel.getChangableSelectionModel();
        // Copying means later changes in the definition panel do not alter the stored test.
        DefaultFilterLogicTestNode testNode = new DefaultFilterLogicTestNode(node);
        // add the selection to the model
        if (model != null && testNode != null) {
          if (debug) {
            System.out.println("\nAdding test node with this info:");
            System.out.println(testNode);
          }
          // add the filter
          model.addSelection(testNode);
          // For OLAP models or a non-selectable item, the panel is reset to a fresh node that
          // keeps only the filter item; for selectable non-OLAP items it is emptied further down.
          if (!filterDefinitionPanel.isItemSelectable() || model.isOLAP()) {
            DefaultFilterLogicTestNode newNode = new DefaultFilterLogicTestNode();
            newNode.setFilterItem(testNode.getFilterItem());
            filterDefinitionPanel.setSelectionModel(newNode);
          }
          // set the correct FilterItemSelector's state
          if (model.isOLAP()) {
            // For OLAP models the item selector stays enabled only while the model has no
            // selections, so after an add it is always disabled.
            boolean itemSelectorEnabled = model.getSelectionCount() > 0 ? false : true;
            filterDefinitionPanel.setFilterItemSelectorEnabledState(itemSelectorEnabled);
            // disable qualifier and prompt handling if the model has already
            // some selections
            if (model.getSelectionCount() > 1) {
              filterDefinitionPanel.setOLAPFieldsEnabled(false);
            }
          } else if (filterDefinitionPanel.isItemSelectable()) {
            filterDefinitionPanel.setSelectionModel(new DefaultFilterLogicTestNode());
          }
          if (debug) {
            System.out.println("selection count after add= " + model.getSelectionCount());
          }
        }
        if (filterTable.isEditing()) {
          filterTable.editingCanceled(new ChangeEvent(this));
        }
        // The rows are rebuilt first so that selectAndScrollToNode can find the new node's row by
        // identity.
        filterTableModel.updateRows();
        // scroll to the new node
        selectAndScrollToNode(testNode);
        enableButtons();
        // update expression text
        updateExpressionText();
      } else if (source == updateButton) {
        // validate if the filter definition is complete and correct
        if (!filterDefinitionPanel.validateFilterDefinition()) {
          return;
        }
        isEditing = false;
        updateButton.setEnabled(false);
        // create a DefaultFilterLogicTestNode based on the filter definition
        // info
        FilterLogicTestNodeInterface node = filterDefinitionPanel.getChangableSelectionModel();
        // Looks the row up by identity; getSelectionIndex also moves the cursor, which is why
        // setSelectionCursor is called again right after.
        int editNodeIndex = getSelectionIndex(editTestNode);
        model.setSelectionCursor(editNodeIndex);
        model.setSelection(new DefaultFilterLogicTestNode(node));
        // clear the edit node to mark the update as finished
        editTestNode = null;
        if (filterTable.isEditing()) {
          filterTable.editingCanceled(new ChangeEvent(this));
        }
        filterTableModel.updateRows();
        filterTableRowSelectionModel.clearSelection();
        filterTable.setRowSelectionInterval(editNodeIndex, editNodeIndex);
        if (filterDefinitionPanel.isItemSelectable() && !model.isOLAP()) {
          filterDefinitionPanel.setSelectionModel(new DefaultFilterLogicTestNode());
        } else {
          DefaultFilterLogicTestNode newNode = new DefaultFilterLogicTestNode();
          newNode.setFilterItem(node.getFilterItem());
          filterDefinitionPanel.setSelectionModel(newNode);
          // disable prompt handling if the model has already some selections
          if (model.isOLAP() && model.getSelectionCount() > 1) {
            filterDefinitionPanel.setOLAPFieldsEnabled(false);
          }
        }
        updateButton.setEnabled(false);
      } else if (source == combinationsButton) { // fold and unfold the
        // combinations pane
        boolean isVisible = getComponentCount() == 0;
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            setCombinationsVisible(isVisible);
          }
        });

      } else if (source == editButton) {
        // Edit: starts an edit on the smallest selected row; the model keeps its own node and the
        // definition panel works on a copy until Update.
        isEditing = true;
        updateButton.setEnabled(true);
        editFilterIndex = filterTableRowSelectionModel.getMinSelectionIndex();

        // copy the selected (by button press/mouse selection) node for editing
        if (debug) {
          System.out.println("\n\nEdit button clicked:");
          System.out.println("editing index=" + editFilterIndex);
          System.out.println("\n moving selection cursor to index " + editFilterIndex);
        }
        model.setSelectionCursor(editFilterIndex);

        editTestNode = model.getSelection();
        if (debug) {
          System.out.println("creating a new DefaultFilterLogicTestNode for editing for node info = " + editTestNode);
        }
        DefaultFilterLogicTestNode editableTestNode = new DefaultFilterLogicTestNode(editTestNode);
        filterDefinitionPanel.setSelectionModel(editableTestNode);
        // As in the add branch, the OLAP item selector is enabled only when the model holds no
        // selections.
        if (model.isOLAP()) {
          boolean itemSelectorEnabled = model.getSelectionCount() > 0 ? false : true;
          filterDefinitionPanel.setFilterItemSelectorEnabledState(itemSelectorEnabled);
        }
        if (filterTable.isEditing()) {
          filterTable.editingCanceled(new ChangeEvent(this));
        }
        // Reselecting the row fires the selection listener, which also refreshes the buttons.
        filterTable.setRowSelectionInterval(editFilterIndex, editFilterIndex);
        enableButtons();
        updateExpressionText();
      } else if (source == deleteButton) {
        // Delete: chooses what the definition panel shows afterwards. An active edit is dropped
        // and the panel is cleared, keeping only the filter item for OLAP or non-selectable items;
        // otherwise a copy of the current definition is kept.
        DefaultFilterLogicTestNode currentFilterDefinitionNode = null;
        if (isEditing) {
          currentFilterDefinitionNode = new DefaultFilterLogicTestNode();
          if (!filterDefinitionPanel.isItemSelectable() || model.isOLAP()) {
            if (editTestNode != null) {
              currentFilterDefinitionNode.setFilterItem(editTestNode.getFilterItem());
            }
          }
          isEditing = false;
          editTestNode = null;
          updateButton.setEnabled(false);
          addButton.setEnabled(false);
        } else {
          // a copy of the current definition, so the deletion does not touch
          // the underlying puppet panels.
          currentFilterDefinitionNode = new DefaultFilterLogicTestNode(filterDefinitionPanel.getChangableSelectionModel());

        }
        // delete selected filter
        int index = filterTableRowSelectionModel.getMinSelectionIndex();
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          boolean doDeleteFilter = true;
          // A leaf inside a group needs OK from a warning dialog; cancel or close leaves the tree
          // unchanged.
          if (tree.isLeafGrouped(index)) {
            int returnCode = JOptionPane.showConfirmDialog(panel, deleteMessageLabel, groupDeleteDialogTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
            if (returnCode != JOptionPane.OK_OPTION) {
              doDeleteFilter = false;
            }
          }
          if (doDeleteFilter) {
            tree.removeLeafAt(index);
            // With the cursor at -1, model.getSelection() supplies the node the definition panel
            // edits next, and it is filled from the saved definition.
            model.setSelectionCursor(-1);
            DefaultFilterLogicTestNode selNode = (DefaultFilterLogicTestNode) model.getSelection();
            // carry the current filter definition over to the model's selection
            selNode.setFilterItem(currentFilterDefinitionNode.getFilterItem());
            List qualifiers = currentFilterDefinitionNode.getFilterItemQualifiers();
            if (qualifiers != null && qualifiers.size() > 0) {
              // copy the list so the node keeps its own qualifiers
              selNode.setFilterItemQualifiers(new ArrayList(qualifiers));
            } else {
              selNode.setFilterItemQualifiers(null);
            }
            selNode.setCondition(currentFilterDefinitionNode.getCondition());
            if (currentFilterDefinitionNode.getTestValuesList() == null) {
              selNode.setTestValuesList(null);
            } else {
              selNode.setTestValuesList(new ArrayList(currentFilterDefinitionNode.getTestValuesList())); // copy of the values list
            }
            filterDefinitionPanel.setSelectionModel(selNode);
            if (filterTable.isEditing()) {
              filterTable.editingCanceled(new ChangeEvent(this));
            }
            filterTableModel.updateRows();
            // Clearing the selection leaves enableButtons with zero selected rows, which disables
            // every row button.
            filterTableRowSelectionModel.clearSelection();
            enableButtons();
            // Enable the add button for OLAP if there is at most one logical test
            if (model.isOLAP() && filterTable.getRowCount() < 2 && filterDefinitionPanel.isSelectionComplete()) {
              addButton.setEnabled(true);
            }
            // update the expression text
            updateExpressionText();
            // set the correct FilterItemSelector's state
            if (model.isOLAP()) {
              boolean itemSelectorEnabled = model.getSelectionCount() > 0 ? false : true;
              filterDefinitionPanel.setFilterItemSelectorEnabledState(itemSelectorEnabled);
              filterDefinitionPanel.setOLAPFieldsEnabled(true);

            }
          }
        }
      } else if (source == andButton || source == orButton) {
        // AND/OR: sets the relation of the selected row, then writes the command into the cell
        // directly instead of rebuilding the rows.
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          int selectedRow = filterTableRowSelectionModel.getMinSelectionIndex();
          String leafRelationType = source == andButton ? AND_COMMAND : OR_COMMAND;
          tree.setLeafConditionalRelationType(selectedRow, leafRelationType);
          tree.refreshNodeList();

          // The running editor is cancelled first so that it cannot write its old value back over
          // the new one.
          if (filterTable.isEditing()) {
            filterTable.editingCanceled(new ChangeEvent(this));
          }
          filterTable.setValueAt(leafRelationType, selectedRow, 1);
          filterTable.changeSelection(selectedRow, 1, false, false);

          enableButtons();
          // update the expression text
          updateExpressionText();
        }
      } else if (source == notButton) {
        // NOT: toggles negation on the selected row; reselecting after the rebuild fires the
        // selection listener, which refreshes the buttons and the expression text.
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          int selectedRow = filterTableRowSelectionModel.getMinSelectionIndex();
          boolean currentState = tree.isLeafNegated(selectedRow); // read the
          // current
          // state
          tree.setLeafNegated(selectedRow, !currentState);
          filterTableModel.updateRows();
          filterTable.setRowSelectionInterval(selectedRow, selectedRow);
        }
      } else if (source == groupButton) {
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          // Groups every row from the smallest to the largest selected index, including unselected
          // rows between them.
          int minRow = filterTableRowSelectionModel.getMinSelectionIndex();
          int maxRow = filterTableRowSelectionModel.getMaxSelectionIndex();
          tree.groupLeaves(minRow, maxRow);
          filterTableModel.updateRows();
          enableButtons();
          // update the expression text
          updateExpressionText();
        }
      } else if (source == splitButton) {
        // Split: ungroups the group holding the selected row, then reselects and scrolls to that
        // row.
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          int selectedRow = filterTableRowSelectionModel.getMinSelectionIndex();
          tree.splitGroup(selectedRow);
          filterTableModel.updateRows();
          filterTable.setRowSelectionInterval(selectedRow, selectedRow);
          filterTable.scrollRectToVisible(filterTable.getCellRect(selectedRow, 0, true));
          filterTable.requestFocus();
          enableButtons();
          // update the expression text
          updateExpressionText();
        }
      } else if (source == upButton || source == downButton) {
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          // The node is captured by identity before the move so that its new row can be found
          // afterwards.
          int moveFilterIndex = filterTableRowSelectionModel.getMinSelectionIndex();
          // move the selection cursor to moveFilterIndex
          model.setSelectionCursor(moveFilterIndex);
          FilterLogicTestNodeInterface movedTestNode = model.getSelection();
          if (source == upButton) {
            tree.moveLeafUp(moveFilterIndex);
          } else {
            tree.moveLeafDown(moveFilterIndex);
          }
          tree.refreshNodeList();
          filterTableModel.updateRows();
          int movedNodeIndex = getSelectionIndex(movedTestNode);
          filterTable.setRowSelectionInterval(movedNodeIndex, movedNodeIndex);
          filterTable.scrollRectToVisible(filterTable.getCellRect(movedNodeIndex, 0, true));
          selectAndScrollToNode(movedTestNode);
          enableButtons();
          // Focus goes back to the pressed button only while it is still enabled; for example,
          // moving a row to the top disables Up.
          if (((JButton) source).isEnabled()) {
            ((JButton) source).requestFocus();
          }
        }
      }
    }
  }

  /**
   * The model-changing core of the update branch, without any table refresh or button handling; it
   * relies on editTestNode still being one of the model's nodes.
   */
  protected void processUpdateAction() {
    FilterLogicTestNodeInterface node = filterDefinitionPanel.getChangableSelectionModel();
    int editNodeIndex = getSelectionIndex(editTestNode);
    model.setSelectionCursor(editNodeIndex);
    model.setSelection(new DefaultFilterLogicTestNode(node));

  }

  /**
   * Walks the model's selections by moving the cursor, so the cursor is left on the match or on
   * the last index. It compares by identity and returns -2 when there is no match or no model,
   * because -1 is a valid cursor value.
   */
  private int getSelectionIndex(FilterLogicTestNodeInterface testNode) {
    if (model != null) {
      int count = model.getSelectionCount();
      for (int i = 0; i < count; i++) {
        model.setSelectionCursor(i);
        FilterLogicTestNodeInterface currentNode = model.getSelection();
        if (testNode == currentNode) {
          return i;
        }
      }
      return -2; // return as an invalid index, since -1 is valid.
    } else {
      return -2;
    }
  }

  /**
   * Does nothing when the node is not found (-2); otherwise it selects, scrolls to and focuses
   * that row.
   */
  private void selectAndScrollToNode(FilterLogicTestNodeInterface testNode) {
    int movedNodeIndex = getSelectionIndex(testNode);
    if (movedNodeIndex != -2) {
      filterTable.setRowSelectionInterval(movedNodeIndex, movedNodeIndex);
      filterTable.scrollRectToVisible(filterTable.getCellRect(movedNodeIndex, 0, true));
      filterTable.requestFocus();
    }
  }

  /**
   * Needs a non-null model. With zero rows selected everything is off; with several rows only
   * group can be on, if the tree allows grouping the span. With one row the buttons depend on the
   * filter count and on the row's position.
   */
  protected void enableButtons() {
    int selectedRowCount = filterTable.getSelectedRowCount();
    int selectedRow = filterTableRowSelectionModel.getMinSelectionIndex();
    SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
    if (selectedRowCount != 1) {
      editButton.setEnabled(false);
      deleteButton.setEnabled(false);
      andButton.setEnabled(false);
      orButton.setEnabled(false);
      notButton.setEnabled(false);
      splitButton.setEnabled(false);
      upButton.setEnabled(false);
      downButton.setEnabled(false);
      // Zero selected rows turns group off without asking the tree, so the -1 minimum index is
      // never passed to it.
      boolean groupEnabled = selectedRowCount == 0 ? false : tree.canGroupLeaves(selectedRow, filterTableRowSelectionModel.getMaxSelectionIndex());
      groupButton.setEnabled(groupEnabled);
    } else if (selectedRowCount == 1) {

      int filterCount = model.getSelectionCount();
      // A lone filter cannot be linked, moved or split, so only edit, delete and not can be on.
      if (filterCount == 1) {
        // editable unless prompt editing is disallowed and the filter holds a
        // prompted value
        editButton.setEnabled(isFilterEditable(selectedRow));
        deleteButton.setEnabled(true);
        andButton.setEnabled(false);
        orButton.setEnabled(false);
        notButton.setEnabled(true);
        splitButton.setEnabled(false);
        upButton.setEnabled(false);
        downButton.setEnabled(false);
      } else {
        // editable unless prompt editing is disallowed and the filter holds a
        // prompted value
        editButton.setEnabled(isFilterEditable(selectedRow));
        deleteButton.setEnabled(true);
        andButton.setEnabled(true);
        orButton.setEnabled(true);
        notButton.setEnabled(true);
        boolean splitEnabled = tree.isLeafGrouped(selectedRow);
        splitButton.setEnabled(splitEnabled);
        upButton.setEnabled(true);
        downButton.setEnabled(true);
        // On the last row, down, AND and OR are off; with more than one filter the last row is
        // never row 0, so up stays on.
        if (filterTableModel.getRowCount() == selectedRow + 1) {
          downButton.setEnabled(false);
          andButton.setEnabled(false);
          orButton.setEnabled(false);
        } else {
          if (selectedRow == 0) {
            upButton.setEnabled(false);
          }
          SimpleFilterLogicTreeInterface logicTree = model.getSelectionTree();
          if (logicTree != null) {
            String conditionType = logicTree.getLeafConditionalRelationType(selectedRow);
            // Only the opposite of the current relation is offered: for a row set to "AND", AND is
            // disabled and OR enabled, and for any other value the reverse.
            boolean andEnabledState = AND_COMMAND.equals(conditionType) ? false : true;
            andButton.setEnabled(andEnabledState);
            orButton.setEnabled(!andEnabledState);
          }
        }
      }
      // Group is turned off for a single selected row.
      groupButton.setEnabled(false);
    }
  }

  /*
   * Determine if the filter node is editable based on the allowedPromptAction
   * value and whether or not the testValuesList contains a prompted value,
   * which can be erased inadvertently if edit is enabled in these conditions.
   */
  private boolean isFilterEditable(int selectionIndex) {
    // Moves the model cursor as a side effect. Returns false when there is no node or no
    // definition panel. It also returns false when prompt editing is disallowed and a test value
    // list of one or two entries contains a prompted value; otherwise it returns true.
    model.setSelectionCursor(selectionIndex);
    FilterLogicTestNodeInterface filter = model.getSelection();
    if (filter != null && filterDefinitionPanel != null) {
      if (!filterDefinitionPanel.isPromptEditingAllowed()) {
        List values = filter.getTestValuesList();
        if (values != null) {
          int size = values.size();
          if ((size == 1) || (size == 2)) { // only lists of one or two values
            // are checked for prompted values
            return !containsPromptedValue(values);
          }
        }
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * True as soon as the model reports any entry as a prompted value; a null list gives false.
   */
  private boolean containsPromptedValue(List values) {
    if (values != null) {
      Iterator iter = values.iterator();
      while (iter.hasNext()) {
        if (model.isPromptedValue(iter.next())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The area is visible exactly when both children, labelPanel and combinationsPanel, are present.
   */
  public boolean isCombinationsAreaVisible() {
    return getComponentCount() == 2 ? true : false;
  }

  /**
   * Hide requests are dropped while the area is always shown. Showing re-adds both panels at
   * indices 0 and 1, which moves them if they are already present; hiding removes them only when
   * exactly two children exist.
   */
  private void setCombinationsVisible(boolean isVisible) {
    if (!isVisible && isCombinationsAreaAlwaysShown) {
      return;
    }
    int count = getComponentCount();
    if (isVisible) {
      add(labelPanel, 0);
      add(combinationsPanel, 1);
    } else {
      if (count == 2) {
        remove(1);
        remove(0);
      }
    }

    // The fold toggle is enabled only while the table is empty, so a populated area cannot be
    // collapsed.
    boolean isFoldEnabled = filterTableModel.getRowCount() <= 0 ? true : false;
    Icon currentFoldIcon = isVisible ? foldIcon : unfoldIcon;
    String currentCombinationsToolTipText = isVisible ? closeCombinationsToolTipText : openCombinationsToolTipText;
    combinationsButton.setIcon(currentFoldIcon);
    combinationsButton.setToolTipText(currentCombinationsToolTipText);
    combinationsButton.setEnabled(isFoldEnabled);
    // Add and update follow the area's visibility, and the definition panel is told of the change
    // too.
    updateButton.setVisible(isVisible);
    addButton.setVisible(isVisible);
    filterDefinitionPanel.setCombinationsVisible(isVisible);
  }

  protected boolean isEditing() {
    return isEditing;
  }

  protected FilterLogicTestNodeInterface getEditTestNode() {
    return editTestNode;
  }

  /**
   * Does nothing without a model or a selection tree; otherwise it formats the whole tree for this
   * component's locale and sends the text to the definition panel.
   */
  private void updateExpressionText() {
    if (model != null) {
      SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
      if (tree != null) {
        String expText = Util.getFormattedExpressionString(tree, getLocale(), 1, -1, -1);
        filterDefinitionPanel.updateExpressionText(expText);
      }
    }
  }

  /**
   * Identity comparison works because the stored relation values are the AND_COMMAND and
   * OR_COMMAND constants or interned literals equal to them; any other value is passed through
   * unchanged.
   */
  class LogicalConditionCellTransform implements TransformInterface {
    public Object transform(Object obj) {

      if (obj == OR_COMMAND) {
        return orStr;
      } else if (obj == AND_COMMAND) {
        return andStr;
      }
      return obj;

    }
  }

  /*
   * Custom ComboBox value renderer to use resources
   */
  static class LogicalConditionComboBoxValueRenderer extends DefaultListCellRenderer {

    private final AdvancedFilterCombinationPanel owner;

    LogicalConditionComboBoxValueRenderer(AdvancedFilterCombinationPanel owner) {
      this.owner = owner;
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      Component component = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
      if (value == OR_COMMAND) {
        setText(orStr);
      } else if (value == AND_COMMAND) {
        setText(andStr);
      } else if (value != null) {
        setText((value).toString());
      }
      return component;
    }
  }

  /**
   * Ignores adjusting events and events fired during updateRows, so each finished selection change
   * refreshes the buttons and the expression once.
   */
  private class InnerListSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
      // only react when the ListSelectionEvent is finished, not multiple times.
      if (!(e.getValueIsAdjusting()) && !ignoringTableChanges) {
        enableButtons();
        updateExpressionText();
      }
    }
  }

  /**
   * Only picks made while the table is editing and the event came from the relation combo reach
   * the tree.
   */
  private class InnerItemListener implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      // update the model when the combo box editor selects a new value.
      if (filterTable.isEditing() && e.getSource() == groupComboBoxEditor) {
        if (e.getStateChange() == ItemEvent.SELECTED) {

          SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
          if (tree != null) {
            Object obj = groupComboBoxEditor.getSelectedItem();
            if ((obj instanceof String && obj.equals(OR_COMMAND)) || obj.equals(AND_COMMAND)) {
              // The new relation is applied to the smallest selected row; enableButtons then flips
              // the AND/OR buttons to match.
              int selectedRow = filterTableRowSelectionModel.getMinSelectionIndex();
              tree.setLeafConditionalRelationType(selectedRow, (String) obj);
              tree.refreshNodeList();
              enableButtons();
              updateExpressionText();
            }
          }
        }
      }
    }
  }

  /**
   * Reacts only to "selectionComplete" from the definition panel, and needs a model because it
   * checks isOLAP.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    Object source = evt.getSource();
    String property = evt.getPropertyName();
    // control the active/enable state of the "ADD" and "Update" button
    if (source == filterDefinitionPanel && property != null && property.equals("selectionComplete")) {
      boolean isSelectionComplete = ((Boolean) evt.getNewValue()).booleanValue();
      // For OLAP models with two or more rows, add is left as it is; otherwise it follows
      // completeness.
      if (!model.isOLAP() || filterTable.getRowCount() < 2) {
        addButton.setEnabled(isSelectionComplete);
      }
      // Update is enabled only when the definition is complete and an edit is in progress.
      if (!isSelectionComplete) {
        updateButton.setEnabled(false);
      } else {
        if (isEditing) {
          updateButton.setEnabled(true);
        } else {
          updateButton.setEnabled(false);
        }
      }
    }
  }

  /**
   * Two unnamed columns, test text then relation; the rows are never edited one by one but rebuilt
   * from the selection tree by updateRows.
   */
  static class FilterTableModel extends DefaultTableModel {
    AdvancedFilterModelInterface model;

    private final AdvancedFilterCombinationPanel owner;

    public FilterTableModel(AdvancedFilterCombinationPanel owner) {
      super();
      this.owner = owner;
      createColumns();
    }

    protected void createColumns() {
      addColumn("");
      addColumn("");
    }

    /**
     * Needs a non-null model. There are three cases: a single editable filter puts the panel into
     * edit mode on row 0; an empty model gives the definition panel the node at cursor -1;
     * otherwise it gets a fresh node, which for OLAP keeps the first node's filter item.
     */
    public void setModel(AdvancedFilterModelInterface model) {
      this.model = model;
      updateRows();
      int count = getRowCount();
      boolean combinationsVisible = count > 0 ? true : false;

      // isQualifiersVisible() tells whether the Qualifier or the Prompt
      // puppetPanel is current; use it to decide whether to show or hide the
      // combinations area.
      if (!owner.filterDefinitionPanel.isQualifiersVisible() && model.isOLAP()) {
        combinationsVisible = false;
      }
      owner.setCombinationsVisible(combinationsVisible);
      owner.filterTable.setFocusable(combinationsVisible);
      // isFilterEditable moves the cursor to 0, which the next line repeats explicitly before the
      // node is read.
      if (count == 1 && owner.isFilterEditable(0)) {
        // set the selection index to 0
        model.setSelectionCursor(0);
        // set the component to the EDIT mode based on the only filter
        owner.isEditing = true;
        owner.updateButton.setEnabled(true);
        owner.addButton.setEnabled(true);
        owner.editFilterIndex = 0;
        // copy the selected node for editing
        owner.editTestNode = model.getSelection();
        // create an editable node based on the current selections
        DefaultFilterLogicTestNode editableTestNode = new DefaultFilterLogicTestNode(owner.editTestNode);
        owner.filterDefinitionPanel.setSelectionModel(editableTestNode);
        owner.filterTable.setRowSelectionInterval(owner.editFilterIndex, owner.editFilterIndex);
      } else if (count == 0) // no need to change the filterDefinitionPanel if
      // there are existing filter definitions
      {
        model.setSelectionCursor(-1);
        owner.filterDefinitionPanel.setSelectionModel(model.getSelection());
      } else {
        DefaultFilterLogicTestNode newNode = new DefaultFilterLogicTestNode();
        if (model.isOLAP()) {
          model.setSelectionCursor(0);
          FilterLogicTestNodeInterface firstNode = model.getSelection();
          newNode.setFilterItem(firstNode.getFilterItem());
        }
        owner.filterDefinitionPanel.setSelectionModel(newNode);
      }

      // set the correct FilterItemSelector's state
      if (model.isOLAP()) {
        // With OLAP models the item selector is only usable on an empty model, and with more than
        // one filter add and the OLAP fields are also disabled.
        boolean itemSelectorEnabled = count > 0 ? false : true;
        owner.filterDefinitionPanel.setFilterItemSelectorEnabledState(itemSelectorEnabled);
        // disable add and all qualifier and prompt handling if the model has
        // already some selections
        if (count > 1) {
          owner.addButton.setEnabled(false);
          owner.filterDefinitionPanel.setOLAPFieldsEnabled(false);
        }
      }

    }

    /**
     * Removes every row, then adds one row per entry that Util.getExpressionInfo returns, taking
     * the "VirText" text and the "Cond" relation. It then sets the fold toggle and fires
     * "combinationsChanged".
     */
    public void updateRows() {
      owner.ignoringTableChanges = true;

      int numRows = getRowCount();
      if (numRows > 0) {
        // Removing from the last index down keeps the remaining indices valid.
        for (int k = numRows - 1; k >= 0; k--) {
          removeRow(k);
        }
      }

      if (model != null) {
        SimpleFilterLogicTreeInterface tree = model.getSelectionTree();
        if (tree != null) {
          // DefaultTableModel.addRow copies the array into a new Vector, so reusing vals across
          // rows is harmless.
          Object[] vals = new Object[2];
          List expressionInfo = Util.getExpressionInfo(tree, 1, owner.getLocale(), true);
          if (expressionInfo != null) {
            Iterator iter = expressionInfo.iterator();
            while (iter.hasNext()) {
              Map infoMap = (Map) iter.next();
              String filterInfo = (String) infoMap.get("VirText");
              String relationship = (String) infoMap.get("Cond");
              if (relationship != null) {
                // Localized relation labels go back to the command constants so that the
                // renderers, enableButtons and the item listener can compare them; a missing
                // relation becomes an empty string.
                if (relationship.equals(andStr)) {
                  relationship = AND_COMMAND;
                } else if (relationship.equals(orStr)) {
                  relationship = OR_COMMAND;

                }
              }
              vals[0] = filterInfo == null ? "" : filterInfo;
              vals[1] = relationship == null ? "" : relationship;
              addRow(vals);
            }
          }
        }
      }

      numRows = getRowCount();
      if (numRows > 0) {
        // With rows present the area cannot be folded; if the table is hidden, the area is opened
        // instead.
        if (owner.filterTable.isVisible()) {
          owner.combinationsButton.setEnabled(false);
          owner.combinationsButton.setIcon(owner.foldIcon);
          owner.combinationsButton.setToolTipText(closeCombinationsToolTipText);
        } else {
          owner.setCombinationsVisible(true);
        }
        owner.filterTable.setFocusable(true);
      } else {
        owner.combinationsButton.setEnabled(true);
        owner.filterTable.setFocusable(false);
        if (owner.filterTable.isVisible()) {
          owner.combinationsButton.setIcon(owner.foldIcon);
        } else {
          owner.combinationsButton.setIcon(owner.unfoldIcon);
        }

      }
      // The old and new values differ, so this event is always delivered on every rebuild.
      owner.firePropertyChange("combinationsChanged", false, true);

      owner.filterTable.repaint();

      // Cleared only at the end, so no selection events from the rebuild reach enableButtons.
      owner.ignoringTableChanges = false;
    }

    /**
     * Every column reports Object, so renderers and editors are chosen by the explicit column
     * settings rather than by value type.
     */
    public Class getColumnClass(int columnIndex) {
      return Object.class;
    }

    /**
     * For example, with 3 rows only cells (0,1) and (1,1) are editable; the last row never is.
     */
    public boolean isCellEditable(int row, int column) {
      // only the relation column is editable, and not on the last row
      if (column == 1 && row < getRowCount() - 1) {
        return true;
      }
      return false;
    }
  }
}
