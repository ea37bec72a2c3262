package com.ralnoro.swing.visuals.dataselectors.sort;

import com.ralnoro.dataselectors.sort.SortSelectorInterface;
import com.ralnoro.swing.visuals.dataselectors.BaseSwingSelectorPanel;
import com.ralnoro.swing.visuals.dualselector.DualListSelector;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.SortDirectionInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Used to order the list of items, columns etc.
 * The items can be sorted in ascending or descending order. Items appear in the sort by list in order of importance with the first item in the
 * list having the highest importance.
 * <p>
 * This class uses a SortSelectorInterface model to retrieve information and display it to the user. It allows a user to select items and
 * order them for sorting.
 */
public class SortSelector extends BaseSwingSelectorPanel implements LayoutConstants, ListSelectionListener, ListDataListener, ActionListener,
        SortDirectionInterface {
    /** resource bundle properties key. */
    public static final String RB_KEY = "SortSelector.";

    /** Dual list that handles the majority of user interaction. */
    private DualListSelector dualSelector;

    /** Container for the ascending and descending buttons. */
    private JPanel sortDirectionPanel;

    /** Radio button specifying ascending sort direction. */
    private JRadioButton ascendingButton;

    /** Radio button specifying descending sort direction. */
    private JRadioButton descendingButton;

    /** Invisible radio button used to show when no radio button should be selected. */
    private JRadioButton noneButton;

    /** Button group containing the ascending, descending and hidden "none" buttons. */
    private ButtonGroup directionGroup;

    /** Sorted items. */
    private DefaultListModel sortedListModel;

    /** Partitioner used to keep columns the same width. */
    private EqualSpacePartitioner partitioner;

    /** Default constructor. */
    public SortSelector() {
        // Listeners are added after the components exist, because addListeners refers to them.
        createComponents();
        addListeners();
    }

    /** Initializes the GUI components for this class. */
    protected void createComponents() {
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(2, 1, 5, 5, true, true, true);
        mainLayout.setRemainderRow(1);
        setLayout(mainLayout);

        dualSelector = new DualListSelector();
        dualSelector.setSourceLabel(RB.getStringResource(RB_KEY, "availableColumnsLabel.txt"));
        dualSelector.setTargetLabel(RB.getStringResource("sortBy.txt"));
        dualSelector.setTransferAllControlsVisible(false);
        dualSelector.setTargetControlsVisible(true);
        dualSelector.setAlternatingSingleButtonStyle(false);
        dualSelector.setTargetCellRenderer(new SortSelectorRenderer());
        sortDirectionPanel = new JPanel();

        // create outer direction panel
        JPanel outerDirectionPanel = new JPanel();
        outerDirectionPanel.setBorder(INDENTED_BORDER);
        AutoSizingGridLayout outerLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, true);
        outerDirectionPanel.setLayout(outerLayout);

        // create inner direction panel
        AutoSizingGridLayout directionLayout = new AutoSizingGridLayout(1, 2, 5, 5, true, true, false);
        sortDirectionPanel.setLayout(directionLayout);

        ascendingButton = new JRadioButton(RB.getStringResource("ascending.txt"));
        descendingButton = new JRadioButton(RB.getStringResource("descending.txt"));
        // This button is added to the group but never to a panel. Selecting it clears both visible
        // buttons, because a ButtonGroup cannot be set to have no selection.
        noneButton = new JRadioButton();
        directionGroup = new ButtonGroup();
        directionGroup.add(ascendingButton);
        directionGroup.add(descendingButton);
        directionGroup.add(noneButton);
        sortDirectionPanel.add(ascendingButton);
        sortDirectionPanel.add(descendingButton);
        // The buttons stay disabled until exactly one sorted item is selected.
        Util.setEnabledOnContainer(sortDirectionPanel, false);
        // An empty panel fills the left column, so the direction buttons sit in the right half.
        outerDirectionPanel.add(new JPanel());
        outerDirectionPanel.add(sortDirectionPanel);

        partitioner = new EqualSpacePartitioner(false);
        outerLayout.setColumnSpacePartitioner(partitioner);
        add(dualSelector);
        add(outerDirectionPanel);
    }

    /** @see JPanel#doLayout() */
    public void doLayout() {
        // Cap each column of the direction row at half the panel width, less the 5-pixel gap. A
        // 405-pixel-wide panel gives (405 - 5) / 2 = 200. This runs before super.doLayout() so the
        // layout uses the current width.
        partitioner.setMaximumSize((getSize().width - 5) / 2);
        super.doLayout();
    }

    /** Sets up listeners on the GUI components. */
    protected void addListeners() {
        ((JList) dualSelector.getTargetComponent()).addListSelectionListener(this);
        ascendingButton.addActionListener(this);
        descendingButton.addActionListener(this);
    }

    /**
     * Sets the model for this selector. The model must implement the SortSelectorInterface or else nothing will happen when this method is called.
     * @param model the model for this selector
     */
    public void setSelectorModel(Object model) {
        // Setting the same model again, or a model that is not a SortSelectorInterface, is
        // ignored.
        if (selectorModel != model && model instanceof SortSelectorInterface) {
            Object old = selectorModel;
            selectorModel = (SortSelectorInterface) model;

            // add existing selections
            sortedListModel = new DefaultListModel();
            Object[] sortedCols = ((SortSelectorInterface) model).getSortedItems();
            ((SortSelectorInterface) model).getSortedDirections();
            for (int i = 0; i < sortedCols.length; i++) {
                sortedListModel.addElement(sortedCols[i]);
            }
            dualSelector.setTargetModel(sortedListModel);
            // The listener is attached only after the list is filled, so loading existing
            // selections does not call updateModel and write them back to the model. Each model
            // gets a fresh list, so no earlier list keeps firing into this panel.
            sortedListModel.addListDataListener(this);

            // add available
            DefaultListModel availListModel = new DefaultListModel();
            Object[] availCols = ((SortSelectorInterface) model).getAvailableItems();
            for (int i = 0; i < availCols.length; i++) {
                // Items already in the sort-by list are left out here, so an item appears in only
                // one of the two lists.
                if (!sortedListModel.contains(availCols[i])) {
                    availListModel.addElement(availCols[i]);
                }
            }
            dualSelector.setModel(availListModel);

            firePropertyChange("selectorModel", old, selectorModel);
        }
    }

    /**
     * Returns the title of the dialog that should contain the sort selector.
     * @return the title of the dialog that should contain the sort selector
     */
    public String getDialogTitle() {
        return RB.getStringResource("sort.txt");
    }

    /**
     * Method from ListSelectionListener. When a single sort item is selected, the ascending and descending buttons are enabled and show the
     * item's direction. When multiple items or no items are selected, the ascending and descending buttons are disabled until a single item is
     * selected.
     * @param e the ListSelectionEvent object
     */
    public void valueChanged(ListSelectionEvent e) {
        JList list = (JList) dualSelector.getTargetComponent();
        int size = list.getModel().getSize();
        // The buttons are enabled only for a single selection in a non-empty list. Every other
        // case disables them and clears the shown direction.
        if (list.getSelectedIndices().length == 1 && size > 0) {
            Util.setEnabledOnContainer(sortDirectionPanel, true);

            // set the selected index to within range if we have a select all
            // and the array was shrunk
            int index = list.getSelectedIndex();
            // After a select-all followed by a removal, the selected index can point past the end
            // of the shrunken list, so move it to the last row.
            if (index >= size) {
                list.setSelectedIndex(size - 1);
            }

            Object item = list.getSelectedValue();
            if (item instanceof SortedItem) {
                // Direction 0 means ascending and any other value means descending, matching the
                // 0/1 that actionPerformed writes.
                if (((SortedItem) item).getDirection() == 0) {
                    ascendingButton.setSelected(true);
                } else {
                    descendingButton.setSelected(true);
                }
            }
        } else {
            Util.setEnabledOnContainer(sortDirectionPanel, false);

            // We set noneButton selected to avoid having any of the
            // radio buttons appear filled in. This is the only way
            // we can do this since the radio buttons are contained
            // in a button group.
            noneButton.setSelected(true);
        }
    }

    /**
     * Method from ActionListener. When a change is made to the ascending or descending button, the selected sort item has its direction
     * updated.
     * @param e the ActionEvent object
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == ascendingButton || source == descendingButton) {
            JList list = (JList) dualSelector.getTargetComponent();
            Object item = list.getSelectedValue();
            if (item instanceof SortedItem) {
                if (ascendingButton.isSelected()) {
                    ((SortedItem) item).setDirection(0);
                } else {
                    ((SortedItem) item).setDirection(1);
                }
                updateModel();
                // setDirection changes the item without a list event, so repaint the list to show
                // the new direction.
                list.repaint();
            }
        }
    }

    /**
     * Method from ListDataListener. Fired when a sorted item is modified.
     * @param e the ListDataEvent object
     */
    public void contentsChanged(ListDataEvent e) {
        updateModel();
        // The event argument is not read. This refreshes the direction buttons after the list
        // contents change.
        valueChanged(null);
    }

    /**
     * Method from ListDataListener. Fired when a sorted item is added so that the model is updated.
     * @param e the ListDataEvent object
     */
    public void intervalAdded(ListDataEvent e) {
        updateModel();
        valueChanged(null);
    }

    /**
     * Method from ListDataListener. Fired when a sorted item is removed so that the model is updated.
     * @param e the ListDataEvent object
     */
    public void intervalRemoved(ListDataEvent e) {
        updateModel();
        valueChanged(null);
    }

    /** Updates the model based on the contents of this Selector. */
    private void updateModel() {
        Object[] items = sortedListModel.toArray();
        int[] dirs = null;
        if (items != null) {
            dirs = new int[items.length];
            for (int i = 0; i < items.length; i++) {
                // Every element of the sorted list must be a SortedItem, or this cast throws
                // ClassCastException.
                dirs[i] = ((SortedItem) items[i]).getDirection();
            }
        }

        ((SortSelectorInterface) selectorModel).setSortedItems(items);
        ((SortSelectorInterface) selectorModel).setSortedDirections(dirs);
    }
}
