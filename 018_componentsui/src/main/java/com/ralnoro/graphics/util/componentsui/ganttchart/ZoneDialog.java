/*
 * A modal dialog for choosing which table-axis zones a Gantt chart uses, and in what order; a zone
 * is either a column variable or a tree level. Each time the dialog is shown, initControls
 * rebuilds three lists from the chart's current columns, data level count and zones, then
 * saveChart snapshots the zones. The DualListSelector moves items between the two source lists and
 * the target list, and the move buttons reorder the target list; every such change calls
 * updateZone, which writes the target list's order straight into the chart's table axis model. OK
 * only hides the dialog, while Cancel first writes the snapshot back. The updateControls flag
 * turns off updateZone and the listeners while the lists are being filled by code.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.TableAxisColumn;
import com.ralnoro.graphics.components.TableAxisZone;
import com.ralnoro.graphics.components.Variable;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.text.Message;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Parent-window constructors both delegate to createDialog, so the dialog is built the same way
 * whichever kind of owner it has.
 */
public class ZoneDialog extends JDialog {
    /**
     * Key prefix passed with every text key in this dialog, including the ones used by
     * DualListSelector.
     */
    public static final String RB_KEY = "ZoneDialog.";

    JButton cancelBtn;
    JButton okBtn;
    GanttChartTableDataModel ganttModel;

    /**
     * Stays false until createDialog has built every widget, and initControls sets it to false
     * while it refills the lists; updateZone, the move buttons and the target-list selection
     * listener all do nothing while it is false.
     */
    boolean updateControls = false;

    ClassificationVariable savedSortVariable;

    DualListSelector selector;
    JButton moveUpBtn;
    JButton moveDownBtn;

    protected TableAxisZone[] savedZones; // used to restore on Cancel button

    /**
     * Backing models for the top source list (variables), the bottom source list (tree levels) and
     * the target list, whose order is the zone order. Each holds item objects, or only noneString
     * when it would otherwise be empty.
     */
    protected DefaultListModel variableListModel;
    protected DefaultListModel levelListModel;
    protected DefaultListModel selectedListModel;

    String noneString;

    GanttChart ganttChart;

    public ZoneDialog(Frame parent, GanttChart newModel) {
        super(parent);
        createDialog(newModel);
    }

    public ZoneDialog(Dialog parent, GanttChart newModel) {
        super(parent);
        createDialog(newModel);
    }

    /**
     * Order matters here: the models and chart are stored first, initialize builds the panels, and
     * only then is updateControls switched on, so events raised while widgets are created cannot
     * push zones to the chart.
     */
    private void createDialog(GanttChart newModel)
    {
        this.setResizable(false);
        this.setModal(true);

        noneString = RB.getStringResource(RB_KEY, "None.txt");
        // The cast through Object compiles whatever getDataModel is declared to return; at run
        // time it throws ClassCastException unless the chart's model is a
        // GanttChartTableDataModel.
        ganttModel = (GanttChartTableDataModel) (Object) newModel.getDataModel();
        ganttChart = newModel;
        setTitle(RB.getStringResource(RB_KEY, "Zone.txt"));

        this.getContentPane().setLayout(new BorderLayout(10, 10));
        initialize();
        updateControls = true;
        this.pack();
    }

    /**
     * The middle panel goes into the content pane's BorderLayout center by default, and the
     * OK/Cancel row goes below it.
     */
    protected void initialize() {
        initMiddlePanel();
        JPanel buttonPanel = getButtonPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    protected void initMiddlePanel() {
        // Create the middle panel, which consists of the DualListSelector and the
        // up and down buttons
        JPanel middlePanel = new JPanel();
        EmptyBorder border = new EmptyBorder(10, 10, 0, 10);
        middlePanel.setBorder(border);
        middlePanel.setLayout(new BorderLayout(5, 5));
        selector = new DualListSelector(this);

        variableListModel = new DefaultListModel();
        levelListModel = new DefaultListModel();
        selectedListModel = new DefaultListModel();

        // Wires the three models into the selector: variables feed the top list, levels the bottom
        // list, and selectedListModel backs the target list whose items become zones.
        selector.setTopModel(variableListModel);
        selector.setTargetModel(selectedListModel);
        selector.setBottomModel(levelListModel);

        new GanttChart();
        middlePanel.add(selector, BorderLayout.WEST);

        // Only the target list drives the move buttons; selecting a row there re-evaluates which
        // direction is allowed.
        selector.getTargetComponent().addListSelectionListener(new ZoneDialogListSelectionListener());

        // Create panel on the right side for the up and down buttons.
        JPanel rightPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        rightPanel.setLayout(layout);
        GridBagConstraints constraints = new GridBagConstraints();
        // REMAINDER with weightx and weighty of 1.0 and a CENTER anchor gives the single button
        // column all spare space, so it sits centred vertically beside the selector while filling
        // its width.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.CENTER;

        // Vertical panel containing the up and down buttons.
        JPanel moveButtonPanel = new JPanel(new GridLayout(0, 1, 5, 5));

        moveUpBtn = new JButton(RB.getStringResource(RB_KEY, "MoveUp.txt"));
        moveButtonPanel.add(moveUpBtn);
        // Each move button gets its own listener instance; that works because the listener tells
        // buttons apart by comparing the event source with the button fields.
        moveUpBtn.addActionListener(new SortDialogButtonListener());
        moveDownBtn = new JButton(RB.getStringResource(RB_KEY, "MoveDown.txt"));
        moveButtonPanel.add(moveDownBtn);
        layout.setConstraints(moveButtonPanel, constraints);
        rightPanel.add(moveButtonPanel);
        moveDownBtn.addActionListener(new SortDialogButtonListener());

        middlePanel.add(rightPanel, BorderLayout.CENTER);

        getContentPane().add(middlePanel);
    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        // Four equal cells in one row; the two empty labels fill the first two, which pushes OK
        // and Cancel into the right half.
        GridLayout gridLayout = new GridLayout(1, 4, 5, 5);
        buttonPanel.setLayout(gridLayout);
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

        JLabel filler = new JLabel();

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
        buttonPanel.add(filler);
        buttonPanel.add(new JLabel());
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        SortDialogButtonListener listener = new SortDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    /**
     * Overridden so every showing rebuilds the lists from the chart's current zones and takes a
     * fresh Cancel snapshot. Because the dialog is modal, super.setVisible(true) blocks until OK
     * or Cancel hides it.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            initControls();
        }
        super.setVisible(visible);
    }

    protected void initControls() {
        // The previous flag value is restored at the end rather than forced to true, so a call
        // made during construction leaves the flag off.
        boolean tempUpdate = updateControls;
        updateControls = false;

        // Populate the top list with all visible variables that are not currently zones
        TableAxisColumn[] columns = ganttChart.getGraphModel().getTableAxisModel().getColumns();
        variableListModel.removeAllElements();
        levelListModel.removeAllElements();
        selectedListModel.removeAllElements();
        TableAxisZone[] zones = ganttChart.getGraphModel().getTableAxisModel().getZones();
        if (columns != null) {
            for (int i = 0; i < columns.length; i++) {
               // A column is offered only if it is visible and its variable is not already a zone;
               // the match is by column name through isZone.
               if (columns[i].isVisible() && !isZone(columns[i].getVariable(), zones)) {
                   variableListModel.addElement(new VariableItem(columns[i].getVariable()));
               }
            }
        }

        // Populate the bottom list with the tree levels that are not currently zones
        int level = ganttChart.getDataLevelCount();
        // Levels start at 1 and stop before the count, so a data level count of 4 offers levels 1,
        // 2 and 3 (minus any already used as zones); level 0 is never offered.
        for (int i = 1; i < level; i++) {
            if (!isZone(i, zones)) {
                levelListModel.addElement(new LevelItem(i));
            }
        }

        // Populate the selected list with the current zones
        if (zones != null) {
            for (int i = 0; i < zones.length; i++) {
                if (zones[i] != null) {
                    selectedListModel.addElement(new ZoneItem(zones[i]));
                }
            }
        }
        // An empty list shows the "None" placeholder
        if (variableListModel.getSize() <= 0) {
            variableListModel.addElement(noneString);
        }
        if (levelListModel.getSize() <= 0) {
            levelListModel.addElement(noneString);
        }
        if (selectedListModel.getSize() <= 0) {
            selectedListModel.addElement(noneString);
        }

        // Sets the move buttons from the target list's current selection, turning both off when
        // nothing there is selected.
        toggleMoveBtns();
        // The snapshot is taken after the lists are filled and before the user can change
        // anything, so Cancel returns to the zones as they were when the dialog opened.
        saveChart();

        updateControls = tempUpdate;
    }

    /**
     * Matches only zones that carry a variable, comparing column names with equals; zones without
     * a variable (tree-level zones) are skipped. A null array yields false, and var must be
     * non-null whenever some zone has a variable.
     */
    public boolean isZone(Variable var, TableAxisZone [] zone) {
        if (zone == null) {
            return false;
        }
        for (int i = 0; i < zone.length; i++) {
            if (zone[i] != null) {
                Variable variable = zone[i].getVariable();
                if (variable != null) {
                    if (variable.getColumnName().equals(var.getColumnName()))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The counterpart for tree levels: only zones whose variable is null are compared, by tree
     * level. For example, a variable zone that reports level 2 does not make level 2 count as a
     * zone.
     */
    public boolean isZone(int level, TableAxisZone [] zone) {
        if (zone == null) {
            return false;
        }
        for (int i = 0; i < zone.length; i++) {
            if (zone[i] != null) {
                Variable variable = zone[i].getVariable();
                if (variable == null) {
                    if (level == zone[i].getTreeLevel())
                    {
                        return true;
                    }
                }
            }
        }
      return false;
    }

    protected void restoreChart() {
        // Writes the snapshot back as it stands, so if no zones existed when the dialog opened,
        // the chart's zones become null again.
        ganttChart.getGraphModel().getTableAxisModel().setZones(savedZones);
    }

    protected void saveChart() {
        // Keep a copy of the current zones so Cancel can restore them.
        TableAxisZone [] zones = ganttChart.getGraphModel().getTableAxisModel().getZones();
        if (zones == null) {
            savedZones = null;
        } else {
            // The snapshot has the same length as the live array but holds new TableAxisZone
            // objects, each created with level 0 and then given the live zone's settings through
            // apply, instead of holding the live zone objects themselves.
            savedZones = new TableAxisZone[zones.length];
            for (int i = 0; i < zones.length; i++) {
                savedZones[i] = new TableAxisZone(0);
                savedZones[i].apply(zones[i]);
            }
        }
    }

    /**
     * Rebuilds the zone array from the target list in display order and applies it at once. For
     * example, a target list showing a level-2 item and then a Region item gives a two-element
     * array with the level-2 zone first.
     */
    public void updateZone() {
        if (!updateControls) {
            return;
        }

        int zoneSize = selectedListModel.getSize();
        TableAxisZone zones[] = new TableAxisZone[zoneSize];
        // The noneString marker only appears when the list would otherwise be empty, because every
        // addition to the target list removes it first; so a String at index 0 means there are no
        // zones, the chart's zones are cleared, and the casts below only ever see ZoneItem
        // entries.
        Object selectedObj = selectedListModel.getElementAt(0);
        if (selectedObj instanceof String) {
            ganttChart.getGraphModel().getTableAxisModel().setZones(null);
            return;
        }
        for (int i = 0; i < zoneSize; i++) {
            ZoneItem zone = (ZoneItem)selectedListModel.getElementAt(i);
            zones[i] = zone.getZone();
        }
        ganttChart.getGraphModel().getTableAxisModel().setZones(zones);
    }

    /**
     * Wraps a zone for display in the target list; the list shows toString, which is the column
     * name for a variable zone and otherwise the formatted tree-level text.
     */
    class ZoneItem {
        private TableAxisZone zone;

        public ZoneItem(TableAxisZone newZone) {
            zone = newZone;
        }

        public TableAxisZone getZone() {
            return zone;
        }

        public String toString() {
            Variable variable = zone.getVariable();
            if (variable != null) {
                return variable.getColumnName();
            } else {
                // Appending an empty string turns the int tree level into the String argument
                // passed to Message.format.
                return Message.format(RB.getStringResource(RB_KEY, "TreeLevel.fmt.txt"), zone.getTreeLevel() + "");
            }
        }
    }

    /**
     * Source-list entry for a column variable; it is turned into a new variable zone when moved to
     * the target list.
     */
    class VariableItem {
        private Variable variable;

        public VariableItem(Variable var) {
            variable = var;
        }

        public Variable getVariable() {
            return variable;
        }

        public String toString() {
            return variable.getColumnName();
        }
    }

    /**
     * Source-list entry for a tree level; it is turned into a new level zone when moved to the
     * target list, and shows the same formatted text that ZoneItem uses for level zones.
     */
    class LevelItem {
        private int level;

        public LevelItem(int newLevel) {
            level = newLevel;
        }

        public int getLevel() {
            return level;
        }

        public String toString() {
            return Message.format(RB.getStringResource(RB_KEY, "TreeLevel.fmt.txt"), level + "");
        }
    }

    class SortDialogComboBoxListener implements ActionListener {
        public void actionPerformed (ActionEvent evt) {
            if (!updateControls) return;
            evt.getSource();
        }
    }

    /**
     * Handles OK, Cancel and the two move buttons. OK simply hides the dialog, because every edit
     * has already been written to the chart by updateZone; Cancel puts the snapshot back first.
     */
    class SortDialogButtonListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton) evt.getSource();
            if ((source == cancelBtn) || (source == okBtn)) {
                if (source == cancelBtn) {
                    restoreChart();
                }
                setVisible(false);
            } else if (source == moveUpBtn || source == moveDownBtn) {
                if (!updateControls) return;
                // Move buttons are enabled only while a target row is selected, and toggleMoveBtns
                // keeps them off when the lone marker row is selected, so the selection here is a
                // ZoneItem.
                ZoneItem zone = (ZoneItem) selector.getTargetComponent().getSelectedValue();
                if (zone == null) {
                    return;
                }
                // Worked case: with items A, B, C and B selected at index 1, Up gives position 0;
                // removing B leaves A, C and inserting at 0 yields B, A, C. The enabled-state
                // rules keep position within 0 to size-1.
                int position = selectedListModel.indexOf(zone);
                if (source == moveUpBtn) {
                    position--;
                } else {
                    position++;
                }
                // The flag is dropped while the element is removed, reinserted and reselected so
                // the selection listener does not react mid-change; the button states are then set
                // directly from the new position.
                updateControls = false;
                selectedListModel.removeElement(zone);
                selectedListModel.insertElementAt(zone, position);
                selector.getTargetComponent().setSelectedValue(zone, true);
                moveUpBtn.setEnabled(position != 0);
                moveDownBtn.setEnabled(position != selector.getTargetComponent().getModel().getSize() - 1);
                updateControls = true;
                // Called after the flag is back on, so the new order reaches the chart.
                updateZone();
            }
        }
    }

    /**
     * With no selection both buttons are off; otherwise Up is off on the first row and Down on the
     * last. For a list of 3 items, index 0 enables only Down and index 2 enables only Up.
     */
    public void toggleMoveBtns() {
        int position = selector.getTargetComponent().getSelectedIndex();
        if (position < 0) {
            moveUpBtn.setEnabled(false);
            moveDownBtn.setEnabled(false);
            return;
        }
        moveUpBtn.setEnabled(position != 0);
        moveDownBtn.setEnabled(position != selector.getTargetComponent().getModel().getSize() - 1);
    }

    class ZoneDialogListSelectionListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent evt) {
            // Ignored while lists are refilled by code, because initControls calls toggleMoveBtns
            // itself once filling is done.
            if (!updateControls) return;
            toggleMoveBtns();
        }
    }

/**
 * Presents two source lists on the left (variables and tree levels) and a target list
 * of zones on the right, with buttons that move the selected item between them.
 */
    static class DualListSelector extends JPanel implements ActionListener, ListSelectionListener {
        Image rightArrowIcon, leftArrowIcon;
        JButton rightBtn, leftBtn;

        JList bottomLeftLbx;
        JList topLeftLbx;
        JList rightLbx;

        JLabel topLeftLbl;
        JLabel bottomLeftLbl;
        JLabel selectedLbl;

        JPanel buttonPanel;
        JPanel leftPanel;
        JPanel rightPanel;

        boolean selectionChanging;

        /**
         * The owning dialog, kept because this nested class is static: it is needed to read
         * noneString, to create the dialog's inner item classes through zoneDialog.new, and to
         * call updateZone after each move.
         */
        private final ZoneDialog zoneDialog;

        public DualListSelector(final ZoneDialog zoneDialog) {
            this.zoneDialog = zoneDialog;
            selectionChanging = false;

            setBorder(new EmptyBorder(5, 5, 5, 5));
            // Buttons and labels must exist before initLists runs, since initLists places the
            // labels into its panels, and the three panels must exist before they are added below.
            initButtons();
            initLabels();
            initLists();

            this.setLayout(new BorderLayout(5, 5));
            this.add(leftPanel, BorderLayout.WEST);
            this.add(rightPanel, BorderLayout.EAST);
            this.add(buttonPanel);
        }

        public void setBottomModel(ListModel model) {
            bottomLeftLbx.setModel(model);
        }

        public void setTopModel(ListModel model) {
            topLeftLbx.setModel(model);
        }

        public void setTargetModel(ListModel model) {
            rightLbx.setModel(model);
        }

        public JList getTopSourceComponent() {
            return topLeftLbx;
        }

        public JList getBottomSourceComponent() {
            return bottomLeftLbx;
        }

        public JList getTargetComponent() {
            return rightLbx;
        }

        public JButton getLeftButton() {
            return leftBtn;
        }

        public JButton getRightButton() {
            return rightBtn;
        }

        protected void initLists() {
            // Create the lists and the enclosing scrollpanes.
            topLeftLbx = new JList();
            bottomLeftLbx = new JList();
            rightLbx = new JList();

            // Single selection in every list means each arrow button acts on exactly one item.
            topLeftLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            bottomLeftLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            rightLbx.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            JScrollPane topLeftScrollPane = new JScrollPane(topLeftLbx);
            JScrollPane bottomLeftScrollPane = new JScrollPane(bottomLeftLbx);
            JScrollPane rightScrollPane = new JScrollPane(rightLbx);

            // Fixed cell widths keep each list's width from changing as items with longer or
            // shorter names are added and removed.
            topLeftLbx.setFixedCellWidth(120);
            bottomLeftLbx.setFixedCellWidth(120);
            rightLbx.setFixedCellWidth(160);

            // Create the panel that contains the top left list and label
            leftPanel = new JPanel(new GridLayout(0, 1, 5, 5));
            JPanel topLeftPanel = new JPanel(new BorderLayout(5, 5));
            topLeftPanel.add(topLeftLbl, BorderLayout.NORTH);
            topLeftPanel.add(topLeftScrollPane);
            leftPanel.add(topLeftPanel);

            // Create the panel that contains the bottom left list and label
            JPanel bottomLeftPanel = new JPanel(new BorderLayout(5, 5));
            bottomLeftPanel.add(bottomLeftLbl, BorderLayout.NORTH);
            bottomLeftPanel.add(bottomLeftScrollPane);
            leftPanel.add(bottomLeftPanel);

            // Create the panel that contains the right list and label.
            rightPanel = new JPanel(new BorderLayout(5, 5));
            rightPanel.add(selectedLbl, BorderLayout.NORTH);
            rightPanel.add(rightScrollPane);

            // Need to know once a selection is made in either of the two sources lists
            topLeftLbx.addListSelectionListener(this);
            bottomLeftLbx.addListSelectionListener(this);
        }

        protected void initLabels() {
            // Create the labels.
            topLeftLbl = new JLabel(RB.getStringResource(RB_KEY, "Variables.txt"));
            bottomLeftLbl = new JLabel(RB.getStringResource(RB_KEY, "TreeLevels.txt"));
            selectedLbl = new JLabel(RB.getStringResource(RB_KEY, "ZoneBy.txt"));
        }

        protected void initButtons() {
            // Create the < and > buttons.
            rightBtn = new JButton(">");
            leftBtn = new JButton("<");
            GridBagLayout layout = new GridBagLayout();
            buttonPanel = new JPanel(layout);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.SOUTH;
            // REMAINDER puts each arrow button on its own row, so > sits above <; the selector
            // itself handles both clicks in actionPerformed.
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.insets = new Insets(5, 5, 5, 5);
            layout.setConstraints(rightBtn, constraints);
            buttonPanel.add(rightBtn);

            constraints = new GridBagConstraints();
            constraints.anchor = GridBagConstraints.NORTH;
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.insets = new Insets(5, 5, 5, 5);
            layout.setConstraints(leftBtn, constraints);
            buttonPanel.add(leftBtn);

            rightBtn.addActionListener(this);
            leftBtn.addActionListener(this);
        }

        /**
         * Keeps at most one source list selected, so the > button has a single item to move. The
         * check for a selected index of -1 stops the clearSelection call on the other list, which
         * fires its own event, from clearing this list in return.
         */
        public void valueChanged(ListSelectionEvent evt) {
            // Selection made in one of the sources lists, need to deselect items from the other source list.
            if (selectionChanging) return;
            Object source = evt.getSource();
            if (source == topLeftLbx) {
                if (topLeftLbx.getSelectedIndex() != -1) {
                    bottomLeftLbx.clearSelection();
                }
            } else if (source == bottomLeftLbx) {
                if (bottomLeftLbx.getSelectedIndex() != -1) {
                    topLeftLbx.clearSelection();
                }
            }
        }

        /**
         * Handle the button clicks that move items between lists.
         */
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton) evt.getSource();
            // left button clicked, so move selected item from the right list to a left list
            if (source == leftBtn) {
                Object selectedObj = rightLbx.getSelectedValue();
                // Nothing selected, or the marker row selected, means there is nothing to move
                // back.
                if (selectedObj == null || selectedObj instanceof String) {
                    return;
                }
                DefaultListModel rightMdl = (DefaultListModel) rightLbx.getModel();
                TableAxisZone zone = ((ZoneItem)selectedObj).getZone();
                Variable variable = zone.getVariable();
                DefaultListModel leftMdl;
                // The zone returns to the list that matches its kind: a variable zone goes to the
                // top list as a new VariableItem, a level zone to the bottom list as a new
                // LevelItem. It is added at the end, not at its earlier position.
                if (variable != null) {
                    leftMdl = (DefaultListModel) topLeftLbx.getModel();
                    // The marker is removed before adding so it never sits beside a real item.
                    leftMdl.removeElement(zoneDialog.noneString);
                    leftMdl.addElement(zoneDialog.new VariableItem(variable));
                } else {
                    leftMdl = (DefaultListModel) bottomLeftLbx.getModel();
                    leftMdl.removeElement(zoneDialog.noneString);
                    leftMdl.addElement(zoneDialog.new LevelItem(zone.getTreeLevel()));
                }
                rightMdl.removeElement(selectedObj);
                // Once the last zone leaves, the marker goes back so updateZone sees the String
                // and clears the chart's zones.
                if (rightMdl.getSize() <= 0) {
                    rightMdl.addElement(zoneDialog.noneString);
                }

                zoneDialog.updateZone();
            }
            // Right button, either top or bottom list's selected value moved to right list.
            if (source == rightBtn) {
                // The top list is checked first and the bottom list only when the top has no real
                // selection; valueChanged normally leaves just one of them selected.
                Object selectedObj = topLeftLbx.getSelectedValue();
                if (selectedObj == null || selectedObj instanceof String) {
                    selectedObj = bottomLeftLbx.getSelectedValue();
                }
                if (selectedObj == null || selectedObj instanceof String) {
                    return;
                }

                DefaultListModel rightMdl = (DefaultListModel) rightLbx.getModel();
                if (selectedObj instanceof VariableItem) {
                    VariableItem varItem = (VariableItem) selectedObj;
                    // A fresh zone is built from the variable; the source item is removed so the
                    // same variable cannot be added twice.
                    TableAxisZone zone = new TableAxisZone(varItem.getVariable());
                    DefaultListModel leftMdl = (DefaultListModel) topLeftLbx.getModel();
                    rightMdl.removeElement(zoneDialog.noneString);
                    leftMdl.removeElement(selectedObj);
                    rightMdl.addElement(zoneDialog.new ZoneItem(zone));
                    if (leftMdl.size() <= 0) {
                        leftMdl.addElement(zoneDialog.noneString);
                    }
                }
                // A separate if rather than else-if, but an item cannot be both a VariableItem and
                // a LevelItem, so at most one branch runs.
                if (selectedObj instanceof LevelItem) {
                    LevelItem levelItem = (LevelItem) selectedObj;
                    TableAxisZone zone = new TableAxisZone(levelItem.getLevel());
                    DefaultListModel leftMdl = (DefaultListModel) bottomLeftLbx.getModel();
                    rightMdl.removeElement(zoneDialog.noneString);
                    leftMdl.removeElement(selectedObj);
                    rightMdl.addElement(zoneDialog.new ZoneItem(zone));
                    // If the level list was emptied, the marker is put back so the list is not
                    // left blank.
                    if (leftMdl.size() <= 0) {
                        leftMdl.addElement(zoneDialog.noneString);
                    }
                }

                // Pushes the target list, now holding the new zone at its end, to the chart.
                zoneDialog.updateZone();
            }
        }
    } // DualListSelector
}
