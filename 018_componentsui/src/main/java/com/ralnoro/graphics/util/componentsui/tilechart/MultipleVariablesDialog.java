/*
 * Lets the user choose which table columns make up a tile chart's id variable, using two lists:
 * available column names on the left and assigned names on the right. It applies only when the
 * chart's data model is a TileChartTableDataModel; otherwise the lists are not filled and nothing
 * is written back. Each time the dialog is shown, initControls rebuilds both lists from the
 * current id variable and saveChart snapshots that variable. Every move in
 * VariableDualListSelector fires a "listItems" property change, and the dialog listener then sets
 * a new ClassificationVariableList on the model straight away. Cancel puts back the snapshot
 * through restoreChart, while OK keeps the current assignment.
 */
package com.ralnoro.graphics.util.componentsui.tilechart;

import com.ralnoro.graphics.components.ClassificationVariable;
import com.ralnoro.graphics.components.ClassificationVariableList;
import com.ralnoro.graphics.components.tilechart.TileChart;
import com.ralnoro.graphics.components.tilechart.TileChartDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.visuals.Resources;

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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ListModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

public class MultipleVariablesDialog extends JDialog {

    public static final String RB_KEY = "MultipleVariablesDialog."; //$NON-NLS-1$
    JButton cancelBtn;
    JButton okBtn;
    /**
     * Shared with the selector, which reads automaticString through its back-reference to this
     * dialog.
     */
    VariableDualListSelector dualLists;
    TileChart tileChart;
    /**
     * Set only at construction, and only for a table data model. updateVariableLists does nothing
     * while it is null.
     */
    TableModel table;
    /**
     * Placeholder shown alone in the right list when no column is assigned. The code recognises it
     * by exact string equality, both when moving items and when building the id variable.
     */
    protected String automaticString;
    /**
     * Snapshot of the id variable taken each time the dialog is shown. Cancel writes this value
     * back.
     */
    ClassificationVariable savedVariables;
    /**
     * Stays false until createDialog has finished. initControls clears it while it runs and then
     * puts back the previous value.
     */
    boolean updateChart = false;

    public MultipleVariablesDialog(Frame parent, TileChart tileChart) {
        super(parent);
        createDialog(tileChart);
    }

    public MultipleVariablesDialog(Dialog parent, TileChart tileChart) {
        super(parent);
        createDialog(tileChart);
    }

    @Override
    public void setVisible(boolean visible) {
        // Rebuilds the lists and takes a new snapshot before each showing, because the modal super
        // call blocks until the dialog is hidden.
        if (visible) initControls();
        super.setVisible(visible);
    }

    protected void saveChart() {
        TileChartDataModel dataModel = tileChart.getDataModel();

        if (dataModel instanceof TileChartTableDataModel)
            savedVariables = ((TileChartTableDataModel)dataModel).getIdVariable();
    }


    private void createDialog(TileChart tileChart) {

        setSize(350, 325);
        setResizable(false);
        // Resolved once here because both the selector and the property listener compare list
        // entries against this exact string.
        automaticString = RB.getStringResource(RB_KEY, "Automatic.txt"); //$NON-NLS-1$

        setModal(true);
        setTitle(RB.getStringResource(RB_KEY, "MultipleVariables.txt")); //$NON-NLS-1$
        this.tileChart = tileChart;

        TileChartDataModel dataModel = tileChart.getDataModel();

        if (dataModel instanceof TileChartTableDataModel)
            table = ((TileChartTableDataModel)dataModel).getModel();

        getContentPane().setLayout(new BorderLayout(10, 10));
        JPanel buttonPanel = getButtonPanel();
        initTopPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Fills the lists and takes the first snapshot before updateChart is set to true on the
        // next line.
        initControls();
        updateChart = true;

    }


    protected void initTopPanel() {
        JPanel topPanel = new JPanel(new BorderLayout(5,5));
        topPanel.setBorder(new EmptyBorder(10, 10, 0, 10));

        dualLists = new VariableDualListSelector(this);
        dualLists.addPropertyChangeListener(new MultipleVariablesDialogListListener());
        topPanel.add(dualLists);

        getContentPane().add(topPanel);
    }


    protected void initControls() {


        boolean tempUpdate = updateChart;
        updateChart = false;

        // The lists are rebuilt before saveChart runs, so both reflect the same id variable.
        updateVariableLists();
        saveChart();
        updateChart = tempUpdate;
    }


    protected void updateVariableLists() {
        // With no table there are no column names, so both lists are left as they are.
        if (table == null)
            return;

        JList selectionComponent = dualLists.getSourceComponent();
        JList classificationComponent = dualLists.getTargetComponent();

        DefaultListModel selectionModel = (DefaultListModel) selectionComponent.getModel();
        DefaultListModel classificationModel = (DefaultListModel) classificationComponent.getModel();

        TileChartDataModel dataModel = tileChart.getDataModel();

        if (!(dataModel instanceof TileChartTableDataModel)) return;

        TileChartTableDataModel td = (TileChartTableDataModel)dataModel;
        ClassificationVariable classificationVariable = td.getIdVariable();
        // A plain variable is wrapped into a one-element array, while a ClassificationVariableList
        // is expanded into its parts, so the matching loop below handles both cases the same way.
        ClassificationVariable[] variables = { classificationVariable };
        if (classificationVariable instanceof ClassificationVariableList) {
            variables = ((ClassificationVariableList)classificationVariable).asArray();
        }

        // Both lists are cleared so that reopening the dialog starts from the model rather than
        // from earlier edits.
        selectionModel.removeAllElements();
        classificationModel.removeAllElements();

        // Fill the all available variables component
        for (int c=0; c<table.getColumnCount(); c++) {
            table.getColumnClass(c);


            // Every column name is listed first, in table column order. Assigned names are then
            // moved across, which keeps the unassigned ones in column order.
            selectionModel.addElement(table.getColumnName(c));
        }

        // Put the previously assigned variables into the assigned variable component
        for (int i=0; i<variables.length; i++) {
            // Names are trimmed and matched without regard to case, and only the first matching
            // entry is moved. The right list receives the variable's trimmed name rather than the
            // table's spelling. For example, variable " region" against column "Region" removes
            // "Region" from the left and adds "region" on the right. A name that matches no column
            // is dropped.
            String colName = variables[i].getColumnName();
            if (colName != null) {
                colName = colName.trim();
                for (int c=0; c < selectionModel.getSize(); c++) {
                    if (colName.equalsIgnoreCase(((String)selectionModel.getElementAt(c)).trim())) {
                        selectionModel.removeElementAt(c);
                        classificationModel.addElement(colName);
                        break;
                    }
                }
            }
        }

        // If nothing was matched, the placeholder keeps the right list from being empty.
        if (classificationModel.getSize() == 0)
            classificationModel.addElement(automaticString);


    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel(new BorderLayout(5, 5));
        buttonPanel.setBorder(new EmptyBorder(0, 10, 10, 10));

        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt")); //$NON-NLS-1$
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt")); //$NON-NLS-1$

        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        panel.add(okBtn);
        panel.add(cancelBtn);
        buttonPanel.add(panel, BorderLayout.EAST);

        MultipleVariablesDialogButtonListener listener = new MultipleVariablesDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }


    protected void restoreChart() {
        TileChartDataModel dataModel = tileChart.getDataModel();
        if (dataModel instanceof TileChartTableDataModel)
            ((TileChartTableDataModel)dataModel).setIdVariable(savedVariables);
    }


    class MultipleVariablesDialogButtonListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent evt) {
            JButton source = (JButton)evt.getSource();
            if (source == cancelBtn || source == okBtn) {
                // Cancel restores the snapshot before the dialog hides. OK just hides, because
                // each move has already been applied to the model.
                if (source == cancelBtn) restoreChart();
                setVisible(false);
            }
        }
    }


    class MultipleVariablesDialogListListener implements PropertyChangeListener {
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            String property = evt.getPropertyName();
            // The selector fires this property after every button move that passes its early
            // checks. Other property changes are ignored.
            if (!property.equalsIgnoreCase("listItems")) //$NON-NLS-1$
                return;
            JList list = dualLists.getTargetComponent();
            DefaultListModel dataListModel = (DefaultListModel)list.getModel();
            Object[] objArray = dataListModel.toArray();
            // A right list that holds only the placeholder becomes a single null name, so the
            // model receives a ClassificationVariableList of one null entry. Otherwise each entry
            // is passed on in list order; for example, ["Region", "Year"] becomes a list of those
            // two names.
            if (objArray.length == 1 &&
                ((String)objArray[0]).equals(automaticString))
                objArray = null;
            if (objArray == null) objArray = new String[] { null };
            String[] strArray = new String[objArray.length];
            for (int i=0; i<strArray.length; i++)
                strArray[i] = (String)objArray[i];

            ClassificationVariable cv = new ClassificationVariableList( strArray );
            TileChartDataModel dataModel = tileChart.getDataModel();
            if (dataModel instanceof TileChartTableDataModel)
                ((TileChartTableDataModel)dataModel).setIdVariable(cv);
        }
    }

    /**
     * A reusable two-list panel. Selecting in one list clears the selection in the other, the
     * arrow buttons move selected items between lists or reorder the right list, and each
     * completed move fires "listItems".
     */
    static class VariableDualListSelector extends JPanel implements ActionListener, ListSelectionListener {

        Image rightArrowIcon;
        Image leftArrowIcon;
        Image upArrowIcon;
        Image downArrowIcon;

        JButton rightBtn;
        JButton leftBtn;
        JButton upBtn;
        JButton downBtn;
        JList  leftLbx;
        JList  rightLbx;
        JLabel availableLbl;
        JLabel selectedLbl;

        JPanel buttonPanel;
        JPanel leftPanel;
        JPanel rightPanel;

        /**
         * Used only to read the dialog's placeholder string.
         */
        private final MultipleVariablesDialog dialog;

        public VariableDualListSelector(MultipleVariablesDialog dialog) {
            super();

            this.dialog = dialog;

            // The order matters. The button icons need the images loaded first, and initLists
            // places the labels, so the labels must exist before the lists.
            initImages();
            initButtons();
            initLabels();
            initLists();

            GridBagLayout gbl = new GridBagLayout();
            this.setLayout( gbl );
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.BOTH;
            // The two list panels get weight 7 horizontally, while the button column is added with
            // default constraints and weight 0, so extra width goes to the lists.
            gbc.gridwidth = 7;
            gbc.weightx = 7.0;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(5, 5, 5, 5);
            gbl.setConstraints(leftPanel, gbc);
            gbl.setConstraints(rightPanel, gbc);
            gbc = new GridBagConstraints();
            gbc.gridwidth = 1;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(5, 5, 5, 5);

            // GridBagLayout places components in the order they are added, giving left list,
            // buttons, right list from left to right.
            this.add( leftPanel );
            this.add( buttonPanel );
            this.add( rightPanel );

            enableButtons();
        }

        /**
         * actionPerformed and the dialog cast both models to DefaultListModel, so any replacement
         * model must be of that type.
         */
        public void setModel(ListModel listModel) {
            leftLbx.setModel(listModel);
        }

        public void setTargetModel(ListModel listModel) {
            rightLbx.setModel(listModel);
        }

        public JList getSourceComponent() {
            return leftLbx;
        }

        public JList getTargetComponent() {
            return rightLbx;
        }

        public JButton getUpButton() {
            return upBtn;
        }

        public JButton getDownButton() {
            return downBtn;
        }

        public JButton getLeftButton() {
            return leftBtn;
        }

        public JButton getRightButton() {
            return rightBtn;
        }

        protected void initLists() {
            leftLbx = new JList();
            rightLbx = new JList();

            JScrollPane leftScr = new JScrollPane(leftLbx);
            JScrollPane rightScr = new JScrollPane(rightLbx);

            // Both lists start with empty DefaultListModels, which the dialog fills through
            // getSourceComponent and getTargetComponent.
            leftLbx.setModel(new DefaultListModel());
            rightLbx.setModel(new DefaultListModel());

            leftPanel = new JPanel(new BorderLayout(5, 5));
            leftPanel.add(availableLbl, BorderLayout.NORTH);
            leftPanel.add(leftScr);
            rightPanel = new JPanel(new BorderLayout(5, 5));
            rightPanel.add(selectedLbl, BorderLayout.NORTH);
            rightPanel.add(rightScr);

            leftLbx.getSelectionModel().addListSelectionListener(this);
            rightLbx.getSelectionModel().addListSelectionListener(this);
        }

        protected void initLabels() {
            availableLbl = new JLabel(RB.getStringResource(RB_KEY, "Available.txt")); //$NON-NLS-1$
            selectedLbl = new JLabel(RB.getStringResource(RB_KEY, "Selected.txt")); //$NON-NLS-1$
        }

        protected void initButtons() {
            rightBtn = new JButton(new ImageIcon(rightArrowIcon));
            leftBtn = new JButton(new ImageIcon(leftArrowIcon));
            upBtn = new JButton(new ImageIcon(upArrowIcon));
            downBtn = new JButton(new ImageIcon(downArrowIcon));

            rightBtn.setToolTipText(RB.getStringResource(RB_KEY, "SelectVariables.txt")); //$NON-NLS-1$
            leftBtn.setToolTipText(RB.getStringResource(RB_KEY, "RemoveVariables.txt")); //$NON-NLS-1$
            upBtn.setToolTipText(RB.getStringResource(RB_KEY, "MoveUp.txt")); //$NON-NLS-1$
            downBtn.setToolTipText(RB.getStringResource(RB_KEY, "MoveDown.txt")); //$NON-NLS-1$

            // A single column holds, from top to bottom, the move-right and move-left pair, a
            // horizontal separator, then move-up and move-down.
            JPanel p = new JPanel(new GridLayout(0, 1, 5, 5));
            p.add(rightBtn);
            p.add(leftBtn);

            JPanel separator = new JPanel();
            GridBagLayout gbl = new GridBagLayout();
            separator.setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            JSeparator seps = new JSeparator();
            gbl.setConstraints(seps, gbc);
            separator.add(seps);
            p.add(separator);

            p.add(upBtn);
            p.add(downBtn);

            buttonPanel = new JPanel(new BorderLayout());
            buttonPanel.add(p);

            rightBtn.addActionListener(this);
            leftBtn.addActionListener(this);
            upBtn.addActionListener(this);
            downBtn.addActionListener(this);
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            JButton btn = (JButton)evt.getSource();
            DefaultListModel leftModel = (DefaultListModel)leftLbx.getModel();
            DefaultListModel rightModel = (DefaultListModel)rightLbx.getModel();
            if (btn == rightBtn) {
                // Nothing is fired when no item is selected, because of the early return.
                Object[] objs = leftLbx.getSelectedValues();
                if (objs == null || objs.length < 1) return;
                // When the right list holds only the placeholder, it is cleared first so that real
                // names never sit beside it.
                if (rightModel.getSize() == 1 &&
                    ((String)rightModel.getElementAt(0)).equals(dialog.automaticString))
                    rightModel.removeAllElements();
                for (int i=0; i<objs.length; i++) {
                    leftModel.removeElement(objs[i]);
                    rightModel.addElement(objs[i]);
                }
                // After moving everything out of the left list, the move-right button is disabled,
                // and moving back becomes possible. enableButtons below then recomputes all four
                // states from the selections.
                if (leftModel.size() <= 0) {
                    rightBtn.setEnabled(false);
                }
                leftBtn.setEnabled(true);
            }
            else if (btn == leftBtn) {
                Object[] objs = rightLbx.getSelectedValues();
                if (objs == null || objs.length < 1) return;
                // The placeholder only ever appears alone, so if it is selected it is the first
                // selected value. It is never moved into the available list.
                if (((String)objs[0]).equals(dialog.automaticString)) return;
                for (int i=0; i<objs.length; i++) {
                    rightModel.removeElement(objs[i]);
                    leftModel.addElement(objs[i]);
                }
                // Emptying the right list puts the placeholder back, which keeps it from ever
                // being empty.
                if (rightModel.size() <= 0) {
                    leftBtn.setEnabled(false);
                    rightModel.addElement(dialog.automaticString);
                }
                rightBtn.setEnabled(true);
            }
            else if (btn == upBtn) {
                Object obj = rightLbx.getSelectedValue();
                if (obj == null) return;
                // enableButtons allows Up only for a single selected item that is not at index 0,
                // so the insert index is at least 0. For example, with ["A","B","C"] and B
                // selected, the list becomes ["B","A","C"] and B stays selected at index 0.
                int curIndex = rightModel.indexOf(obj);
                rightModel.removeElement(obj);
                rightModel.insertElementAt(obj, curIndex-1);
                rightLbx.setSelectedIndex(curIndex-1);
            }
            else if (btn == downBtn) {
                Object obj = rightLbx.getSelectedValue();
                if (obj == null) return;
                int curIndex = rightModel.indexOf(obj);
                // After removal the list is one item shorter, so inserting at curIndex+1 places
                // the item one slot lower. For example, with ["A","B","C"] and B at index 1,
                // removing gives ["A","C"] and inserting at 2 gives ["A","C","B"].
                rightModel.removeElement(obj);
                rightModel.insertElementAt(obj, curIndex+1);
                rightLbx.setSelectedIndex(curIndex+1);
            }
            enableButtons();
            // Both values are null, and AWT skips the event only when the old and new values are
            // equal and non-null, so it still reaches the dialog's listener.
            firePropertyChange("listItems", null, null); //$NON-NLS-1$
        }

        protected void initImages() {
            rightArrowIcon = Resources.getImage("RightArrow.gif"); //$NON-NLS-1$
            leftArrowIcon = Resources.getImage("LeftArrow.gif"); //$NON-NLS-1$
            upArrowIcon = Resources.getImage("UpArrow.gif"); //$NON-NLS-1$
            downArrowIcon = Resources.getImage("DownArrow.gif"); //$NON-NLS-1$
        }

        @Override
        public void valueChanged(ListSelectionEvent evt) {
            Object source = evt.getSource();
            // Keeps selection to one list at a time. Clearing the other list raises its own event,
            // but that event finds no selection there and changes nothing further.
            if (source == leftLbx.getSelectionModel()) {
                if (leftLbx.getSelectedIndices().length > 0)
                    rightLbx.clearSelection();
            }
            else {
                if (rightLbx.getSelectedIndices().length > 0)
                    leftLbx.clearSelection();
            }
            enableButtons();
        }

        public void enableButtons() {
            int[] leftSelected = leftLbx.getSelectedIndices();
            int[] rightSelected = rightLbx.getSelectedIndices();

            // Move-right needs at least one selected item on the left, and move-left needs at
            // least one on the right.
            rightBtn.setEnabled( leftSelected != null && leftSelected.length != 0 );
            leftBtn.setEnabled( rightSelected != null && rightSelected.length != 0 );
            // Up and Down need exactly one selected item in the right list, and that item must not
            // already be first (for Up) or last (for Down). For example, in a three-item list with
            // index 2 selected, Up is enabled and Down is not.
            upBtn.setEnabled( rightSelected != null && rightSelected.length == 1 &&
                !rightLbx.isSelectedIndex(0) );
            downBtn.setEnabled( rightSelected != null && rightSelected.length == 1 &&
                !rightLbx.isSelectedIndex( rightLbx.getModel().getSize()-1) );
        }
    }

}
