/*
 * Selection model for a check-box list where each row is unselected, selected, or selected and
 * mixed, kept in two BitSets beside the superclass's own selection. Clicks arrive as
 * setSelectionInterval, which advances each row through a cycle; the add and remove methods update
 * the superclass first and then the bits. minIndex and maxIndex bound the rows that hold any
 * state, with MAX and MIN as the empty marker, and setStates keeps them current. Insertions and
 * removals shift the bits so each state stays with its row.
 */
package com.ralnoro.swing.visuals;

import java.util.BitSet;

public class TriStateCheckBoxListSelectionModel
        extends CheckBoxListSelectionModel {
    private static final int MIN = -1;
    private static final int MAX = Integer.MAX_VALUE;
    /**
     * Empty bounds are deliberately reversed (MAX above MIN), so the first setStates call with a
     * set state replaces both through min and max.
     */
    private int minIndex = MAX;
    private int maxIndex = MIN;

    private BitSet mixedValue = new BitSet(32);
    private BitSet selectedValue = new BitSet(32);

    protected boolean cycleEnabled = true;
    protected boolean updateEnabled = true;

    // values: 0 = unselected, 1 = selected and mixed, 2 = selected only
    public void setSelectedIndexValue(int index, int value) {
        // Values other than 0, 1 and 2 are ignored and leave the row unchanged.
        if (value == 1) {
            this.setStates(index, true, true);
        } else if (value == 2) {
            this.setStates(index, false, true);
        } else if (value == 0) {
            this.setStates(index, false, false);
        }
    }

    public int getSelectedIndexValue(int index) {
        if (this.selectedValue.get(index)) {
            if (this.mixedValue.get(index)) {
                return 1;
            } else {
                return 2;
            }
        }

        return 0;
    }

    public void setSelectionInterval(int index0, int index1) {
        int minIntervalIndex = Math.min(index0, index1);
        int maxIntervalIndex = Math.max(index0, index1);

        // With updates on, each row advances 0 to 1 to 2 to 0, or 0 to 2 to 0 when cycling is off;
        // with updates off, the second loop rewrites each row's stored state through the add and
        // remove methods instead.
        if (this.isUpdateEnabled()) {
            for (int i = minIntervalIndex; i <= maxIntervalIndex; i++) {
                if (this.getSelectedIndexValue(i) == 1) {
                    this.addSelectionInterval(i, i);
                } else if (this.getSelectedIndexValue(i) == 2) {
                    this.removeSelectionInterval(i, i);
                } else if (this.isCycleEnabled()) {
                    this.addMixedSelectionInterval(i, i);
                } else {
                    this.addSelectionInterval(i, i);
                }
            }
        }

        else {
            for (int i = minIntervalIndex; i <= maxIntervalIndex; i++) {
                if (this.getSelectedIndexValue(i) == 0) {
                    this.removeSelectionInterval(i, i);
                } else if (this.getSelectedIndexValue(i) == 2) {
                    this.addSelectionInterval(i, i);
                } else {
                    this.addMixedSelectionInterval(i, i);
                }
            }
        }
    }

    public void addMixedSelectionInterval(int index0, int index1) {
        // The superclass is updated first; an index of -1 returns before any bits change and
        // before the change event.
        super.addSelectionInterval(index0, index1);
        if (index0 == -1 || index1 == -1) {
            return;
        }

        int minIntervalIndex = Math.min(index0, index1);
        int maxIntervalIndex = Math.max(index0, index1);
        for (int i = minIntervalIndex; i <= maxIntervalIndex; i++) {
            this.setSelectedIndexValue(i, 1);
        }
        fireValueChanged(index0, index1);
    }

    public void addSelectionInterval(int index0, int index1) {
        super.addSelectionInterval(index0, index1);
        if (index0 == -1 || index1 == -1) {
            return;
        }

        int minIntervalIndex = Math.min(index0, index1);
        int maxIntervalIndex = Math.max(index0, index1);
        for (int i = minIntervalIndex; i <= maxIntervalIndex; i++) {
            this.setSelectedIndexValue(i, 2);
        }
        fireValueChanged(index0, index1);
    }

    public void removeSelectionInterval(int index0, int index1) {
        super.removeSelectionInterval(index0, index1);
        if (index0 == -1 || index1 == -1) {
            return;
        }

        int minIntervalIndex = Math.min(index0, index1);
        int maxIntervalIndex = Math.max(index0, index1);
        for (int i = minIntervalIndex; i <= maxIntervalIndex; i++) {
            this.setSelectedIndexValue(i, 0);
        }
        fireValueChanged(index0, index1);
    }

    public void clearSelection() {
        // When nothing is tracked, maxIndex is -1, so removeSelectionInterval takes its early
        // return without touching the bits.
        this.removeSelectionInterval(this.minIndex, this.maxIndex);
    }

    public void insertIndexInterval(int index, int length, boolean before) {
        super.insertIndexInterval(index, length, before);
        // For index 2, length 3 and before true, the new rows are 2 to 4; with before false they
        // are 3 to 5.
        int insMinIndex = before ? index : index + 1;
        int insMaxIndex = insMinIndex + length - 1;
        // Walking down from the top copies each state length rows up without overwriting rows not
        // yet moved; the start is read once, so maxIndex growing through setStates does not extend
        // the loop.
        for (int i = this.maxIndex; i >= insMinIndex; i--) {
            this.setStates(i + length, this.mixedValue.get(i),
                    this.selectedValue.get(i));
        }

        // Read after the shift, but rows at or above insMinIndex are only copied, never cleared,
        // so index still holds its own state and each inserted row takes that state.
        boolean setMixedInsertedValues = this.mixedValue.get(index);
        boolean setSelectedInsertedValues = this.selectedValue.get(index);
        for (int i = insMinIndex; i <= insMaxIndex; i++) {
            this.setStates(i, setMixedInsertedValues,
                    setSelectedInsertedValues);
        }

    }

    public void removeIndexInterval(int index0, int index1) {
        super.removeIndexInterval(index0, index1);
        int rmMinMixedIndex = Math.min(index0, index1);
        int rmMaxMixedIndex = Math.max(index0, index1);
        // Removing rows 3 to 4 gives a gap of 2, so row 3 takes row 5's state and so on; the top
        // rows read past the used bits, clearing them, and the loop bound shrinks as maxIndex is
        // pulled down.
        int gapLength = rmMaxMixedIndex - rmMinMixedIndex + 1;
        for (int i = rmMinMixedIndex; i <= this.maxIndex; i++) {
            this.setStates(i, this.mixedValue.get(i + gapLength),
                    this.selectedValue.get(i + gapLength));
        }
    }

    protected void setStates(int index, boolean mixedState,
            boolean selectedState) {
        this.setMixedState(index, mixedState);
        this.setSelectedState(index, selectedState);

        if (mixedState || selectedState) {
            this.minIndex = Math.min(this.minIndex, index);
            this.maxIndex = Math.max(this.maxIndex, index);
        } else {
            // When a boundary row is cleared, the bound moves inward to the nearest row that still
            // has either state.
            if (index == this.minIndex) {
                this.minIndex++;
                while (this.minIndex <= this.maxIndex &&
                        !this.selectedValue.get(this.minIndex) &&
                        !this.mixedValue.get(this.minIndex)) {
                    this.minIndex++;
                }
            }

            if (index == this.maxIndex) {
                this.maxIndex--;
                while (this.minIndex <= this.maxIndex &&
                        !this.selectedValue.get(this.maxIndex) &&
                        !this.mixedValue.get(this.maxIndex)) {
                    this.maxIndex--;
                }
            }

            // Relies on the superclass's selection, so callers update the superclass before
            // setStates, as the add and remove methods do.
            if (this.isSelectionEmpty()) {
                this.minIndex = MAX;
                this.maxIndex = MIN;
            }
        }

    }

    protected void setMixedState(int index, boolean state) {
        if (state) {
            if (this.mixedValue.get(index)) {
                return;
            }

            this.mixedValue.set(index);
        } else {
            if (!this.mixedValue.get(index)) {
                return;
            }

            this.mixedValue.clear(index);
        }

    }

    protected void setSelectedState(int index, boolean state) {
        if (state) {
            if (this.selectedValue.get(index)) {
                return;
            }

            this.selectedValue.set(index);
        } else {
            if (!this.selectedValue.get(index)) {
                return;
            }

            this.selectedValue.clear(index);
        }

    }

    /**
     * Only affects setSelectionInterval's choice for an unselected row: mixed when enabled, plain
     * selected when not.
     */
    public void setCycleEnabled(boolean b) {
        if (this.isCycleEnabled() != b) {
            this.cycleEnabled = b;
        }
    }

    public boolean isCycleEnabled() {
        return this.cycleEnabled;
    }

    public void setUpdateEnabled(boolean b) {
        if (this.isUpdateEnabled() != b) {
            this.updateEnabled = b;
        }
    }

    public boolean isUpdateEnabled() {
        return this.updateEnabled;
    }
}
