package com.ralnoro.swing.visuals.dualselector;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A dual selector of two lists: the items of the source list (its model) can be moved to the
 * target list (the target model) and back. The list models should be DefaultListModel or
 * com.ralnoro.swing.models.CollectionToListModelAdapter, which the sides can change.
 */
public class DualListSelector extends BaseDualSelector implements ListSelectionListener {

    private final JList sourceList = new JList();
    private final JList targetList = new JList();

    public DualListSelector() {
        sourceList.setModel(new javax.swing.DefaultListModel());
        targetList.setModel(new javax.swing.DefaultListModel());
        sourceAdapter = new JListDualSelectorAdapter(sourceList, this);
        targetAdapter = new JListDualSelectorAdapter(targetList, this);
        // no limit on the target's items; the buttons, keys and double clicks move them
        targetMaximumCount = -1;
        initializeBaseDualSelector();
        addListeners();
        setSourceMouseListener(sourceMouseListener);
        setTargetMouseListener(targetMouseListener);
        sourceList.addListSelectionListener(this);
        targetList.addListSelectionListener(this);
    }

    /**
     * A selection in one list makes the transfers go from it (the alternating buttons point that
     * way) and drops the other list's selection.
     */
    public void valueChanged(ListSelectionEvent e) {
        JList list = (JList) e.getSource();
        if (list.isSelectionEmpty()) {
            return;
        }
        direction = list == targetList ? LEFT : RIGHT;
        alternatingSingleButton.setIcon(getAlternatingButtonIcon(ALTERNATING_SINGLE_BUTTON, direction));
        alternatingMultipleButton.setIcon(getAlternatingButtonIcon(ALTERNATING_MULTIPLE_BUTTON, direction));
        (list == targetList ? sourceList : targetList).clearSelection();
        ensureButtonsEnabled();
    }

    public ListModel getModel() {
        return sourceList.getModel();
    }

    /** Sets the items of the source list. */
    public void setModel(ListModel model) {
        sourceList.setModel(model);
        // The side reads its list's model when it is made, so the side is made again and the
        // selector laid out again around it.
        sourceAdapter = new JListDualSelectorAdapter(sourceList, this);
        setAlternatingSingleButtonStyle(getAlternatingSingleButtonStyle());
    }

    public ListModel getTargetModel() {
        return targetList.getModel();
    }

    /** Sets the items of the target list. */
    public void setTargetModel(ListModel model) {
        targetList.setModel(model);
        targetAdapter = new JListDualSelectorAdapter(targetList, this);
        setAlternatingSingleButtonStyle(getAlternatingSingleButtonStyle());
    }

    public void setSourceCellRenderer(ListCellRenderer renderer) {
        sourceList.setCellRenderer(renderer);
    }

    public void setTargetCellRenderer(ListCellRenderer renderer) {
        targetList.setCellRenderer(renderer);
    }
}
