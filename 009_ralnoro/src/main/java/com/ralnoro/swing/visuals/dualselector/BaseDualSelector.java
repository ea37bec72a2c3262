package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.text.Message;
import com.ralnoro.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public abstract class BaseDualSelector extends JComponent implements ActionListener
{
	static final long serialVersionUID = 3422201980233088388L;
	
	// this flag is set true once the control has been initialized
	protected boolean initialized;

	// flags indicating whether controls on the right should be visible
	protected boolean targetControlsVisible;
	protected boolean transferAllControlsVisible;

	protected boolean alternatingSingleButtonStyle;
	protected boolean alternatingMultipleButtonStyle;
	protected boolean clearSelection;
	protected boolean copyModeEnabled;
	protected boolean copyModeDuplicatesAllowed;
	protected boolean dragAndDropEnabled;

	protected Component dragGestureInitiator;

	// if set to value other than -1
	// the max number of items that can be placed in the target
	// list is limited to this value
	protected int targetMaximumCount;

	// main panel holding various UI components
	protected JPanel mainPanel;

	// grid layout containers for the source and the target
	protected JPanel sourceContainer;
	protected JPanel targetContainer;
	protected ProportionalSpacePartitioner partitioner;

	// mouse listeners attached to the source and target components
	protected MouseListener sourceMouseListener, targetMouseListener;

    // =======================================================================
    // UI Components
    // =======================================================================
	protected JLabel sourceLabel;
	protected JLabel targetLabel;

	// "choice" button 
	public JButton alternatingSingleButton;
	public static final String ALTERNATING_SINGLE_BUTTON = "alternatingSingleButton";
	
	public JButton leftButton;
	public JButton rightButton;
	
	// "ChoiceAll" button
	public JButton alternatingMultipleButton;
	public static final String ALTERNATING_MULTIPLE_BUTTON = "alternatingMultipleButton";
	
	// transfer all buttons, used when alternatingMultipleButtonStyle is off
	public JButton allRightButton;
	public JButton allLeftButton;

	public JButton targetDownButton;
	public JButton targetUpButton;

	protected DualSelectorInterface sourceAdapter;
	protected DualSelectorInterface targetAdapter;

    protected JPanel sourceTopButtonContainer;
    protected JPanel sourceBottomButtonContainer;

	protected List selectedItems;

	/**
	 * RIGHT (false) makes source to target the active direction, LEFT (true) target to source. It
	 * picks the alternating icons, the double-click action and which buttons are enabled.
	 */
	protected transient boolean direction;

	protected transient Icon leftArrow;
	protected transient Icon rightArrow;
	protected transient Icon doubleLeftArrow;
	protected transient Icon doubleRightArrow;

	protected static final boolean RIGHT = false;
	protected static final boolean LEFT = true;

	// this flag is true if the UI control is in a design time container
	protected boolean designTime;

	// transient variables
	private transient boolean defaultModelsSetCalled;
	private transient boolean linksSet;
	private transient Dimension preferredSize;

	/**
	 * One Insets instance is shared by every button of every selector.
	 */
	private static Insets nullInsets = new Insets(0, 0, 0, 0);

	// locations of the target up/down buttons
	public static final int TOP_RIGHT = 6;
	public static final int MIDDLE_BOTTOM = 264;

	private int targetButtonsLocation;

	public static final String RB_KEY = "BaseDualSelector.";

	/**
	 * Returns the extended bean info describing the properties of this component.
	 * @return extended bean info
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultOutputPropertyName = "targetItems";
		ebi.shortDescription = RB.getStringResource (RB_KEY, "shortDescription.txt");
		ebi.propertyMetadata =  new String[][][]
		{
			{
				{"Name", "model"},
				{"Description", RB.getStringResource(RB_KEY, "list1Model.pd.txt")},
				{"Property editor class", "com.ralnoro.beans.editors._SwingModelEditor"}
			},
			{
				{"Name", "sourceItems"},
				{"Description", RB.getStringResource(RB_KEY, "list1Items.pd.txt")}
			},
			{
				{"Name", "sourceLabel"},
				{"Description", RB.getStringResource(RB_KEY, "list1Label.pd.txt")}
			},
			{
				{"Name", "targetControlsVisible"},
				{"Description", RB.getStringResource(RB_KEY, "list2ControlsVisible.pd.txt")}
			},
			{
				{"Name", "targetItems"},
				{"Description", RB.getStringResource(RB_KEY, "list2Items.pd.txt")}
			},
			{
				{"Name", "targetLabel"},
				{"Description", RB.getStringResource(RB_KEY, "list2Label.pd.txt")}
			},
			{
				{"Name", "targetMaximumCount"},
				{"Description", RB.getStringResource(RB_KEY, "list2MaximumCount.pd.txt")}
			},
			{
				{"Name", "targetModel"},
				{"Description", RB.getStringResource(RB_KEY, "list2Model.pd.txt")},
				{"Property editor class", "com.ralnoro.beans.editors._SwingModelEditor"}
			},
			{
				{"Name", "transferAllControlsVisible"},
				{"Description", RB.getStringResource(RB_KEY, "transferAllControlsVisible.pd.txt")}
			},
			{
				{"Name", "opaque"},
				{"Hidden", "true"}
			}
		};
		return ebi;
	}

	protected void setDesignTime(boolean newValue) {
		designTime = newValue;
	}

	protected boolean isDesignTime() {
		return designTime;
	}

	// =======================================================================
	// Design Time Properties
	// =======================================================================

	/**
	 * Sets the alternatingSingleButtonStyle property.
	 * If the property is set true, which is default,
	 * then only one button is displayed in the center panel that allows
	 * the single transfers to occur depending on the current selection.
	 * If the property is set false then two buttons i.e. left and right
	 * are displayed that allow the selected items from the source/target to be
	 * transferred in the particular direction.
	 * @param style true to display one button that allows alternating transfer
	 * direction based on the current active list selection, false to display two
	 * buttons
	 */
	public void setAlternatingSingleButtonStyle(boolean style)
	{
		// The layout is rebuilt on every call, even with the same value; the event fires only when
		// the value changed.
		boolean oldValue = alternatingSingleButtonStyle;
		alternatingSingleButtonStyle = style;
		makeBaseDualSelector();
		firePropertyChange("alternatingSingleButtonStyle", oldValue, alternatingSingleButtonStyle);
	}

	/**
	 * Returns the value of the alternatingSingleButton property.
	 * If the property is set true, which is default,
	 * then only one button is displayed in the center panel that allows
	 * the single transfers to occur depending on the current selection.
	 * If the property is set false then two buttons i.e. left and right
	 * are displayed that allow the selected items from the source/target to be
	 * transferred in the particular direction.
	 */
	public boolean getAlternatingSingleButtonStyle()
	{
		return this.alternatingSingleButtonStyle;
	}

	/**
	 * Sets the alternatingMultipleButtonStyle property.
	 * If the property is set true, which is default,
	 * then only one button is displayed in the center panel that allows
	 * all the items to be transferred from the source list to the target list
	 * or vice-versa, depending on the current active list.
	 * If the property is set false then two buttons i.e. leftAll and rightAll
	 * are displayed that allow all the items to be transferred to the
	 * source/target list in the particular direction.
	 * @param style true to display one button that allows alternating transfer
	 * direction based on the current active list selection, false to display two
	 * buttons
	 */
	public void setAlternatingMultipleButtonStyle(boolean style)
	{
		boolean oldValue = alternatingMultipleButtonStyle;
		alternatingMultipleButtonStyle = style;
		// Rebuilt on every call, as for the single button style.
		makeBaseDualSelector();
		firePropertyChange("alternatingMultipleButtonStyle", oldValue, alternatingMultipleButtonStyle);
	}

	/**
	 * Returns the value of the alternatingMultipleButtonStyle property.
	 * If the property is set true, which is default,
	 * then only one button is displayed in the center panel that allows
	 * all the items to be transferred from the source list to the target list
	 * or vice-versa, depending on the current active list .
	 * If the property is set false then two buttons i.e. leftAll and rightAll
	 * are displayed that allow all the items to be transferred to the
	 * source/target list in the particular direction.
	 */
	public boolean getAlternatingMultipleButtonStyle()
	{
		return this.alternatingMultipleButtonStyle;
	}

	/**
	 * Sets the value for dragAndDropEnabled.
	 * @param enabled true to enable drag and drop, false to disable
	 */
	public void setDragAndDropEnabled(boolean enabled) {
		dragAndDropEnabled = enabled;
	}

	/**
	 * Gets dragAndDropEnabled property.
	 * @return true if dragAndDrop is enabled, false if disabled
	 */
	public boolean isDragAndDropEnabled() {
		return dragAndDropEnabled;
	}

	/**
	 * Tests item in the target model.
	 * @return true if the item is found, false otherwise
	 */
	public boolean isInTargetModel(Object item) {
		return targetAdapter.isInAdapter(item);
	}

	/**
	 * Tests item in the source model.
	 * @return true if the item is found, false otherwise
	 */
	public boolean isInSourceModel(Object item) {
		return sourceAdapter.isInAdapter(item);
	}

    /**
     * Returns the panel that holds action buttons above the source list.
     */
    public JPanel getSourceTopActionButtonContainer() {
        return sourceTopButtonContainer;
    }

    /**
     * Returns the panel that holds action buttons below the source list.
     */
    public JPanel getSourceBottomActionButtonContainer() {
        return sourceBottomButtonContainer;
    }

    /**
	 * Gets the source component
	 * @return source component
	 */
	public JComponent getSourceComponent() {
		if (sourceAdapter.getComponent() != null) {
			return sourceAdapter.getComponent();
		} else {
			return null;
		}
	}

	/**
	 * Gets the target component
	 * @return target component
	 */
	public JComponent getTargetComponent() {
		if (targetAdapter.getComponent() != null) {
			return targetAdapter.getComponent();
		} else {
			return null;
		}
	}

	/**
	 * Sets the value for copyModeEnabled.  The value will be true to enable items to be copied from the
	 * source to the target, leaving the source items intact.
	 * @param mode true to enable copy mode.
	 */
	public synchronized void setCopyModeEnabled(boolean mode) {
		// No rebuild is needed; the mode only affects later transfers.
		boolean oldValue = copyModeEnabled;
		this.copyModeEnabled = mode;
		firePropertyChange("copyModeEnabled", oldValue, this.copyModeEnabled);
	}

	/**
	 * Gets the copyModeEnabled property.  If this value is true, items may be copied rather than moved to the target.
	 * @return true if copy mode is enabled.
	 */
	public boolean isCopyModeEnabled() {
		return copyModeEnabled;
	}

	/**
	 * When copy mode is enabled, this property will allow duplicates in the target. If the property is false, items
	 * are not added to the target if that item already exists in the target.
	 * @param duplicates true to enable duplicates to be allowed, false to suppress duplicates.
	 */
	public synchronized void setCopyModeDuplicatesAllowed(boolean duplicates) {
		boolean oldValue = copyModeDuplicatesAllowed;
		this.copyModeDuplicatesAllowed = duplicates;
		firePropertyChange("copyModeDuplicatesAllowed", oldValue, this.copyModeDuplicatesAllowed);
	}

	/**
	 * Gets copyModeDuplicatesAllowed.
	 * @return true if duplicates are allowed.
	 */
	public boolean getCopyModeDuplicatesAllowed() {
		return copyModeDuplicatesAllowed;
	}

	/**
	 * Gets sourceLabel
	 * @return sourceLabel
	 */
	public JComponent getSourceLabelComponent() {
		return sourceLabel;
	}

	/**
	 * Gets targetLabel
	 * @return targetLabel
	 */
	public JComponent getTargetLabelComponent() {
		return targetLabel;
	}

	/**
	 * Getter for sourceLabel
	 * @return sourceLabel
	 */
	public String getSourceLabel()
	{
		return sourceLabel.getText();
	}

	/**
	 * Setter for sourceLabel
	 * @param newValue sourceLabel
	 */
	public void setSourceLabel(String newValue)
	{
	    String oldLabel = sourceLabel.getText();

		// only set if new value different
		if (!Util.equal(oldLabel, newValue)) {
			sourceLabel.setText(newValue);
			firePropertyChange("sourceLabel", oldLabel, newValue);
		}
	}

	/**
	 * Is the controls panel visible?
	 * @return true if the controls panel is visible
	 */
	public boolean isTargetControlsVisible()
	{
		return this.targetControlsVisible;
	}

	/**
	 * Sets whether the target list's controls panel will be visible, e.g. up and down buttons.
	 * This shows or hides the up and down buttons.
	 * @param newValue boolean to set the property
	 */
	public void setTargetControlsVisible(boolean newValue)
	{
		// only set if new value different
		if (newValue == targetControlsVisible) {
			return;
		}

		// set the flag
		targetControlsVisible = newValue;

        // notify visibility
        targetUpButton.setVisible(newValue);
		targetDownButton.setVisible(newValue);
        // Recomputed so that buttons shown now get a state matching the current selection.
        ensureButtonsEnabled();

		// validate & fire property change
		validate();
		repaint();
		// The early return guarantees a change, so the old value is simply the inverse of the new
		// one.
		firePropertyChange("targetControlsVisible", (targetControlsVisible)?Boolean.FALSE:Boolean.TRUE, (targetControlsVisible)?Boolean.TRUE:Boolean.FALSE);
	}

	/**
	 * Gets targetLabel
	 * @return targetLabel
	 */
	public String getTargetLabel()
	{
		return targetLabel.getText();
	}

	/**
	 * Sets targetLabel
	 * @param newValue targetLabel
	 */
	public void setTargetLabel(String newValue)
	{
		String oldValue = targetLabel.getText();
		// only set if new value different
		if (Util.equal(newValue, oldValue)) {
			return;		}

		targetLabel.setText(newValue);
		firePropertyChange("targetLabel", oldValue, newValue);
	}

	/**
	 * Gets targetMaximumCount
	 * @return targetMaximumCount
	 */
	public int getTargetMaximumCount()
	{
		return targetMaximumCount;
	}

	/**
	 * Sets targetMaximumCount
	 * @param newValue targetMaximumCount
	 */
	public void setTargetMaximumCount(int newValue)
	{
		// only set if new value different
		if (newValue == targetMaximumCount) {
			return;
		}

		// if setting to a value that is > -1 then check if items already exist
		// over the max count
		if (newValue != -1 && targetAdapter.getCount() > newValue) {
			throw new IllegalStateException (Message.format (
                RB.getStringResource (RB_KEY, "invalidCount.ex.txt"),
					new Integer(newValue),
					new Integer(2),
                new Integer (targetAdapter.getCount ())
            ));
		}

		// set the flag
		Integer oldValue = new Integer (targetMaximumCount);
		targetMaximumCount = newValue;
		firePropertyChange("targetMaximumCount", oldValue, new Integer(newValue));

        // ensure buttons are enabled/disabled accordingly
        ensureButtonsEnabled();
	}

	/**
	 * Sets whether the control and its children are enabled.
	 * Has no effect until the control has been initialized.
	 * @param e true to enable, false to disable
	 */
    public void setEnabled(boolean e)
    {
        // Ignored before initialization and when the value is unchanged; otherwise every child
        // gets the same state.
        if (e != isEnabled () && initialized) {
            super.setEnabled(e);
            com.ralnoro.swing.visuals.util.Util.setEnabledOnContainer (this, e);
        }
    }

	/**
	 * Is the allXXXX button panel visible?
	 * @return true if the allXXXX button panel is visible
	 */
	public boolean isTransferAllControlsVisible()
	{
		return this.transferAllControlsVisible;
	}

	/**
	 * Sets whether the transfer all buttons are present.
	 * This shows or hides the transfer all buttons.
	 * @param newValue boolean to set the property
	 */
	public void setTransferAllControlsVisible(boolean newValue)
	{
		// only set if value is different
		if (newValue == transferAllControlsVisible) {
			return;
		}

		// set the flag
		transferAllControlsVisible = newValue;

		// notify visibility
		if (allRightButton != null) {
			allRightButton.setVisible(transferAllControlsVisible);
		}
		if (allLeftButton != null) {
			allLeftButton.setVisible(transferAllControlsVisible);
		}
		if (alternatingMultipleButton != null) {
			alternatingMultipleButton.setVisible(transferAllControlsVisible);
		}

		// validate & fire property change
		validate();
		repaint();
		firePropertyChange("transferAllControlsVisible", (transferAllControlsVisible)?Boolean.FALSE:Boolean.TRUE, (transferAllControlsVisible)?Boolean.TRUE:Boolean.FALSE);
	}

    /**
     * Sets the tooltip text on this control and on the given component
     * @param component component to set the tooltip text on
     * @param text text to set as the tooltip text
     */
    public void setToolTipText (JComponent component, String text)
    {
        // the base class must also have tool text set
        super.setToolTipText (text);
        // The text goes on both this control and the given component.
        component.setToolTipText (text);
    }

	/**
	 * Sets the MouseListener for the source component
	 * @param mouseListener <code>MouseListener</code> to add to the source component
	 */
	public void setSourceMouseListener(MouseListener mouseListener)
	{
		// Only the previous listener is detached before the new one is added; the component must
		// be non-null.
		JComponent component = getSourceComponent();
		// get rid of old one
		component.removeMouseListener(sourceMouseListener);
		// add the new one
		this.sourceMouseListener = mouseListener;
		component.addMouseListener(sourceMouseListener);
	}

	/**
	 * Sets the MouseListener for the target component
	 * @param mouseListener <code>MouseLister</code> to add to the target component
	 */
	public void setTargetMouseListener(MouseListener mouseListener)
	{
		JComponent component = getTargetComponent();
		// get rid of old one
		component.removeMouseListener(targetMouseListener);
		// add the new one
		this.targetMouseListener = mouseListener;
		component.addMouseListener(targetMouseListener);
	}

	/**
	 * Gets the source mouse listener
	 * @return sourceMouseListener <code>MouseListener</code> for the source
	 */
	public MouseListener getSourceMouseListener()
	{
		return sourceMouseListener;
	}

	/**
	 * Gets the target mouse listener
	 * @return targetMouseListener <code>MouseListener</code> for the target
	 */
	public MouseListener getTargetMouseListener()
	{
		return targetMouseListener;
	}

	/**
	 * Moves an item in the selected list either up or down
	 * @param moveItemUp true to move item up, false to move item down
	 */
	protected synchronized void moveTargetItem(boolean moveItemUp)
	{
		// gets the indices of selected item in the target
		int selectedIndices [] = ((DualSelectorUpDownInterface)this.targetAdapter).getSelectedIndices();

		// if an index appears to be selected
		if (selectedIndices != null)
		{
			if (selectedIndices.length > 0)
			{
				// targetAdapter must implement DualSelectorUpDownInterface, or the cast above
				// fails. -1 moves the selected rows up one, +1 down one.
				int offset = (moveItemUp) ? -1 : 1;
				((DualSelectorUpDownInterface)this.targetAdapter).moveItems(selectedIndices, offset);
			}
		}

		// ensure buttons are enabled/disabled appropriately
		ensureButtonsEnabled();
	}

	/**
	 * Transfers all items from one adapter to another.
	 * @param fromAdapter adapter containing items to be moved
	 * @param toAdapter adapter to receive items to be moved
	 */
	protected synchronized void transferAllItems(DualSelectorInterface fromAdapter, DualSelectorInterface toAdapter)
	{
		// lock fromAdapter (e.g. sourceAdapter) and toAdapter (e.g. targetAdapter)
		synchronized (fromAdapter)
		{
			synchronized (toAdapter)
			{
				// check the max count of target if this is the source
				// e.g. comparing the target's max count with that of the target's count
				// otherwise allow all items to be transferred
				int count = fromAdapter.getCount() + toAdapter.getCount();
				// The limit applies only when moving out of the source, and count is both lists
				// together. Example: limit 10, source 4, target 5 gives 9, so all four move; with
				// target 7 it is 11 and nothing happens.
				int maxCount = -1;
				if (fromAdapter == this.sourceAdapter)
				{
					maxCount = this.getTargetMaximumCount();
				}

				if (maxCount == -1 || count <= maxCount)
				{
					// get the items that can be moved
					List allItems = fromAdapter.getAllMoveableItems();

					// Same removal rule as transferItems: copying out of the source leaves it
					// intact.
					if (!copyModeEnabled || (copyModeEnabled && fromAdapter == targetAdapter))
					{
						// remove items from previous list
						fromAdapter.removeItems(allItems);
					}

					// If copyModeDuplicatesAllowed is off and copyMode is on and transferring from source,
					// then remove any duplicate items (items that already exist in target) from the set of
					// items being copied
					if (!this.copyModeDuplicatesAllowed && this.copyModeEnabled && fromAdapter == this.sourceAdapter)
					{
						// Get set of items in target
						List toItems = toAdapter.getAllItems();
						toItems.size();

						// Remove from allItems any items contained in toItems
						for (int i = allItems.size() -1; i >= 0; i--)
						{
							if (toItems.contains(allItems.get(i)))
							{
								allItems.remove(i);
							}
						}
					}

					// add items to new list
					if ((this.copyModeEnabled && fromAdapter == this.sourceAdapter) || ! this.copyModeEnabled)
					{
						toAdapter.addItems(allItems);
					}

					// select first index in target or source
					toAdapter.setSelectedIndex(0);

					// buttons must be enabled/disabled appropriately
					ensureButtonsEnabled();

					// A null old value makes these events fire every time. Each event carries
					// its own list, whatever the direction of the transfer.
					firePropertyChange("sourceItems", null, this.sourceAdapter.getAllMoveableItems());
					firePropertyChange("targetItems", null, this.targetAdapter.getAllItems());
				}
			}
		}
	}

	/**
	 * Transfers all source items to the target
	 * Note that the max count of the target determines how many itmes can be transferred
	 */
	public synchronized void transferAllSourceItems()
	{
		if (canTransferAllSourceItems()) {
			transferAllItems(this.sourceAdapter, this.targetAdapter);
		}
	}

	/**
	 * Moves the selected items from an adapter to another.
	 * @param fromAdapter adapter to move items from
	 * @param toAdapter adapter to move items to
	 */

	protected synchronized void transferItems(DualSelectorInterface fromAdapter, DualSelectorInterface toAdapter)
	{
		this.transferItems (fromAdapter, toAdapter, null);
	}

	/**
	 * Moves one or more items from an adapter to another.
	 * @param fromAdapter adapter to move items from
	 * @param toAdapter adapter to move items to
	 * @param passedItems List of items to be transferred, or null to transfer the selected items
	 */

	protected synchronized void transferItems(DualSelectorInterface fromAdapter, DualSelectorInterface toAdapter, List passedItems)
	{
		int maxCnt = -1;

		// grab the current max count but only if the adapter is source adapter
		// i.e. int the case of source items being transfered to the target
		if (fromAdapter == this.sourceAdapter)
		{
			maxCnt = this.getTargetMaximumCount();
		}

		int selectedCount;
		int index;

		// A passed list replaces the current selection, and index is set to its size rather than
		// to a row.
		if (passedItems == null)
		{
			this.selectedItems = fromAdapter.getSelectedItems();
			selectedCount = fromAdapter.getSelectedCount();
			index = fromAdapter.getLastSelectedIndex();
		}
		else
		{
			this.selectedItems = passedItems;
			selectedCount = passedItems.size();
			index = selectedCount;
		}

		// With nothing to transfer the method returns without touching the selection, the buttons
		// or listeners.
		if (selectedItems != null)
		{
			// make sure there are selected indices to allow manipulation of the list
			if (selectedCount > 0)
			{
				// lock fromAdapter (e.g. sourceAdapter) and toAdapter (e.g. targetAdapter) so that no changes are
				// made to them until we finish modifying them
				synchronized (fromAdapter)
				{
					synchronized (toAdapter)
					{
						// The limit check counts every requested item, including ones dropped
						// below as duplicates. maxCnt stays -1 for target-to-source transfers, so
						// those are never limited.
						int count = selectedItems.size() + toAdapter.getCount();

						// comparing the target's max count with that of the target's count
						// otherwise allow selected items to be transferred
						if (maxCnt == -1 || count <= maxCnt)
						{
							// Items leave the from list unless copying from the source. In copy
							// mode a transfer out of the target still removes the items there.
							if (!copyModeEnabled || (copyModeEnabled && fromAdapter == targetAdapter))
							{
								// delete items from previous list
								fromAdapter.removeItems(selectedItems);
							}

							// If copyModeDuplicatesAllowed is off, then check if any items to transfer
							// are already in the destination and remove them from the selectedItems list
							// so they won't be added
							if (!copyModeDuplicatesAllowed)
							{
								// Get set of items in the destination
								List toItems = toAdapter.getAllItems();
								// This filter runs whether or not copy mode is on. It removes
								// entries from selectedItems in place, which is the caller's own
								// list when one was passed. Walking i downward keeps the unvisited
								// indices valid after a removal.
								int cnt, i;

								cnt = toItems.size();
								int j;

								// Remove from selectedItems any items contained in toItems
								for (i = selectedItems.size() -1; i >= 0; i--)
								{
									for (j=0; j <= cnt -1; j++)
									{
										// equals is called on the transferred item, so every
										// transferred item must be non-null.
										if (selectedItems.get(i).equals(toItems.get(j)))
										{
											selectedItems.remove(i);
											break;
										}
									}
								}
							}

							// add items to new list, unless number of items is now 0 because of
							// removing duplicates as the result of copyModeDuplicates = false
							if (selectedItems.size() > 0)
							{
								// Copying out of the target adds nothing to the source, so those
								// items only disappear from the target.
								if ((this.copyModeEnabled && fromAdapter == this.sourceAdapter) || !this.copyModeEnabled)
								{
									toAdapter.addItems(selectedItems);
								}
							}

							// The code below selects the index of the list after removing
							// the items selected so far from it. This is only necessary if we're
							// having to move the items (i.e. not copying)
							if (! this.copyModeEnabled)
							{
								// In the event that the current selected value was transferred, we
								// must offset our index by the count of selections. Note: this
								// assumes selections are continuous.
								index = index - selectedCount + 1;
							}

							// In move mode the index was shifted back by the selection count less
							// one, so it lands on the row after the moved block. Example: rows 3
							// to 5 selected, last index 5, count 3, gives 3, which after removal
							// holds the row that followed 5. With a passed list the index starts
							// at the list size, so in move mode it becomes 1.
							int currentCount = fromAdapter.getCount();

							// if the index selected will be out of bounds (i.e. last was selected) then use the last index
							if (index >= currentCount)
							{
								// Clamps to the last remaining row. Example: moving rows 3 and 4
								// out of five gives index 3, but only three rows are left, so it
								// becomes 2.
								index = currentCount - 1;
							}

							// select the next index in the source, or the first in the destination if the source is empty
							if (currentCount > 0)
							{
								fromAdapter.setSelectedIndex(index);
							}
							else
							{
								// When the from list is now empty, index would be -1, so row 0 of
								// the destination is selected instead.
								toAdapter.setSelectedIndex(0);
							}

							// buttons must be enabled/disabled appropriately
							ensureButtonsEnabled();

							// With both values null the event is always delivered, so listeners
							// must read the items themselves.
							firePropertyChange("sourceItems", null, null);
							firePropertyChange("targetItems", null, null);

							// reset selectedItems
							selectedItems = null;
						}
					}
				}
			}
		}
	}

	/**
	 * Transfers item selected in the source list to the target list
	 */
	public synchronized void transferSourceItems()
	{
		if (canTransferSelectedSourceItems()) {
			transferItems(this.sourceAdapter, this.targetAdapter);
		}
	}

	/**
	 * Transfers all of the target list's contents back to the source list
	 */
	public synchronized void transferAllTargetItems()
	{
		if (canTransferAllTargetItems()) {
			transferAllItems(this.targetAdapter, this.sourceAdapter);
		}
	}

	/**
	 * Transfers item selected in the target list to the source list
	 */
	public synchronized void transferTargetItems()
	{
		if (canTransferSelectedTargetItems()) {
			transferItems(this.targetAdapter, this.sourceAdapter);
		}
	}

	/**
	 * Transfers one or more items to the target model
	 * @param objectArray objects to transfer, the items must be already in the source model
	 */
	public void transferToTargetModel(Object [] objectArray)
	{
		List items = new ArrayList ();

		// Objects that are not in the source are dropped silently; if none remain, the transfer
		// does nothing.
		for (int i = 0; i <= objectArray.length -1; i++) {
			if (isInSourceModel(objectArray[i])) {
				items.add (objectArray[i]);
			}
		}

		if (canTransferSourceItems(items)) {
			transferItems(this.sourceAdapter, this.targetAdapter, items);
		}
	}

	/**
	 * Transfers one or more items to the source model
	 * @param objectArray objects to transfer, the items must already be in the target model
	 */
	public void transferToSourceModel(Object [] objectArray)
	{
		List items = new ArrayList ();

		// Objects that are not in the target are dropped silently.
		for (int i = 0; i <= objectArray.length -1; i++) {
			if (isInTargetModel(objectArray[i])) {
				items.add (objectArray[i]);
			}
		}

		if (canTransferTargetItems(items)) {
			transferItems(this.targetAdapter, this.sourceAdapter, items);
		}
	}

	/**
	 * Is it possible to transfer item selected in the source list to the target list?
	 * @return true if it is possible to transfer, false otherwise
	 */
	public boolean canTransferSelectedSourceItems()
	{
		// gets the source and target count
		int selCount = this.sourceAdapter.getSelectedCount();
		if (selCount < 0) {
			selCount = 0;
		}
		int targetCount = this.targetAdapter.getCount();
		int targetMaxCnt = this.getTargetMaximumCount();

		// Example: limit 5, target 3, two selected gives 5, which is allowed; three selected is
		// refused.
		return (targetMaxCnt == -1 || targetCount + selCount <= targetMaxCnt);
	}

	/**
	 * Is it possible to transfer item selected in the target list to the source list?
	 * @return true if it is possible to transfer, false otherwise
	 */
	public boolean canTransferSelectedTargetItems()
	{
		// must have something selected in target to transfer
		return (this.targetAdapter.getSelectedCount() > 0);
	}

	/**
	 * Is it possible to transfer all items from source list to the target list?
	 * @return true if it is possible to transfer all items, false otherwise
	 */
	public boolean canTransferAllSourceItems()
	{
		// gets the source and target count
		int targetCount = this.targetAdapter.getCount();
		int sourceCount = this.sourceAdapter.getCount();
		int targetMaxCnt = this.getTargetMaximumCount();

		// if max count is -1, then infinite number of items can be added
		// if max count is specified, then check if all items, which exist
		// in the source, can be accommodated
		return (targetMaxCnt == -1 || sourceCount + targetCount <= targetMaxCnt);
	}

	/**
	 * Is it possible to transfer all items from target list to the source list?
	 * @return true if it is possible to transfer all items, false otherwise
	 */
	public boolean canTransferAllTargetItems()
	{
		// must have something selected in target to transfer
		return (this.targetAdapter.getSelectedCount() > 0);
	}

	/**
	 * Is it possible to transfer one or more items from the source to target list?
	 * @return true if it is possible to transfer all items, false otherwise
	 */
	public boolean canTransferSourceItems(List items)
	{
		// A null list is refused; an empty list passes the check.
		if (items != null)
		{
			// gets the target count
			int targetCount = this.targetAdapter.getCount();

			// Check that the items fit within the target's max count
			if (targetCount + items.size() <= this.getTargetMaximumCount() || this.getTargetMaximumCount() == -1)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Is it possible to transfer one or more items from the target to source list?
	 * @return true if it is possible to transfer all items, false otherwise
	 */
	public boolean canTransferTargetItems(List items)
	{
		// the source has no limit, so items can always be transferred
		return true;
	}

	/**
	 * Checks and enables or disables transfer buttons depending on whether
	 * it is possible to transfer item(s) between the lists
	 */
	protected void ensureButtonsEnabled()
	{
		int selCount = 0;
		int sourceCount = this.sourceAdapter.getCount();
		int targetCount = this.targetAdapter.getCount();

		// if either models are empty then return number of items selected as zero
		if ((direction == RIGHT && sourceCount > 0) || (direction == LEFT && targetCount > 0) )
		{
			selCount = (direction == RIGHT) ? this.sourceAdapter.getSelectedCount() : this.targetAdapter.getSelectedCount();
			// A negative selected count from the adapter counts as none.
			if (selCount < 0)
			{
				selCount = 0;
			}
		}
		else
		{
			selCount = 0;
		}

		if (selCount == 0)
		{
			// nothing is selected, so disable the single transfer buttons
			if (alternatingSingleButtonStyle)
			{
				if (alternatingSingleButton.isEnabled())
				{
					alternatingSingleButton.setEnabled(false);
				}
			}
			else
			{
				if (leftButton.isEnabled())
				{
					leftButton.setEnabled(false);
				}
				if (rightButton.isEnabled())
				{
					rightButton.setEnabled(false);
				}
			}

			// and the transfer all buttons
			if (alternatingMultipleButtonStyle)
			{
				if (alternatingMultipleButton.isEnabled())
				{
					alternatingMultipleButton.setEnabled(false);
				}
			}
			else
			{
				if (allLeftButton.isEnabled())
				{
					allLeftButton.setEnabled(false);
				}

				if (allRightButton.isEnabled())
				{
					allRightButton.setEnabled(false);
				}
			}
		}
		else
		{
			// something is selected
			if (isEnabled())
			{
				boolean enable = false;

				// figure out whether alternating singleButton should be enabled
				if (direction == RIGHT)
				{
					enable = canTransferSelectedSourceItems();
				}
				else
				{
					enable = canTransferSelectedTargetItems();
				}

				if (alternatingSingleButtonStyle)
				{
					if (alternatingSingleButton.isEnabled() != enable)
					{
						alternatingSingleButton.setEnabled(enable);
					}
				}
				else
				{
					// We need to disable the button that is transferring from source to target or vice-versa
					if (direction == RIGHT)
					{
						// leftButton is not enabled while rightButton should always be
						if (leftButton.isEnabled())
						{
							// In the two-button style the single buttons follow direction alone;
							// the limit check held in enable is not applied to them.
							leftButton.setEnabled(false);
						}

						if (!rightButton.isEnabled())
						{
							rightButton.setEnabled(true);
						}
					}
					else
					{
						// rightButton is not enabled while leftButton should always be
						if (!leftButton.isEnabled())
						{
							leftButton.setEnabled(true);
						}

						if (rightButton.isEnabled())
						{
							rightButton.setEnabled(false);
						}
					}
				}

				// figure out whether alternating allButton should be enabled
				if (direction == RIGHT)
				{
					enable = canTransferAllSourceItems();
				}
				else
				{
					enable = canTransferAllTargetItems();
				}

				if (alternatingMultipleButtonStyle)
				{
					if (alternatingMultipleButton.isEnabled() != enable)
					{
						alternatingMultipleButton.setEnabled(enable);
					}
				}
				else
				{
					// allLeftButton needs direction LEFT with a selection, and allRightButton
					// needs direction RIGHT with a non-empty source; the inactive one is always
					// disabled.
					if (selCount > 0 && direction == LEFT)
					{
						if (allLeftButton.isEnabled() != enable)
						{
							allLeftButton.setEnabled(enable);
						}
					}
					else
					{
						if (allLeftButton.isEnabled())
						{
							allLeftButton.setEnabled(false);
						}
					}

					if (sourceCount > 0 && direction == RIGHT)
					{
						if (allRightButton.isEnabled() != enable)
						{
							allRightButton.setEnabled(enable);
						}
					}
					else
					{
						if (allRightButton.isEnabled())
						{
							allRightButton.setEnabled(false);
						}
					}
				}
			}
		}

		// Enable up and down arrows correctly
		if (direction == LEFT && selCount > 0)
		{
			// Up and down are only managed while visible and only when the target adapter supports
			// moving rows; hidden buttons keep their state.
			if (targetAdapter instanceof DualSelectorUpDownInterface && targetControlsVisible)
			{
				// Moving needs at least two rows with only some of them selected; selecting every
				// row disables both buttons.
				if (selCount >= 0 && targetCount > 1 && selCount != targetCount)
				{
					int [] selectedIndices = ((DualSelectorUpDownInterface)this.targetAdapter).getSelectedIndices();

					boolean canMove = false;

					// up button
					canMove = ((DualSelectorUpDownInterface)this.targetAdapter).canMove(selectedIndices, -1);
					if (canMove)
					{
						targetUpButton.setEnabled(true);
					}
					else
					{
						targetUpButton.setEnabled(false);
					}

					// down button
					canMove = ((DualSelectorUpDownInterface)this.targetAdapter).canMove(selectedIndices, 1);
					if (canMove)
					{
						targetDownButton.setEnabled(true);
					}
					else
					{
						targetDownButton.setEnabled(false);
					}
				}
				else if (targetControlsVisible) {
					targetUpButton.setEnabled(false);
					targetDownButton.setEnabled(false);
				}
			}
			else if (targetControlsVisible) {
				targetUpButton.setEnabled(false);
				targetDownButton.setEnabled(false);
			}
		}
		else if (targetControlsVisible) {
			targetUpButton.setEnabled(false);
			targetDownButton.setEnabled(false);
		}
	}

	/**
	 * Initializes the base dual selector
	 */
	protected void initializeBaseDualSelector()
	{
		// Order matters here. initialized stays false until every button exists, because
		// setBackground, setFont, setForeground and setEnabled test it. sourceAdapter and
		// targetAdapter must already be set, since the labels and the layout read their
		// components.
		this.initialized = false;
		targetControlsVisible = false;
		this.transferAllControlsVisible = true;
		this.alternatingSingleButtonStyle = true;
		this.alternatingMultipleButtonStyle = true;
		this.copyModeEnabled = false;
		this.copyModeDuplicatesAllowed = true;
		setOpaque(true);
		targetButtonsLocation = MIDDLE_BOTTOM;
		this.grouping = false;
		// The icon maps must exist before the setAlternating icon setters below, which also need
		// their button created first.
		this.alternatingSingleButtonIcons = new HashMap();
		this.alternatingMultipleButtonIcons = new HashMap();

        this.sourceMouseListener = new MouseAdapter () {
            // transfer source items on a left double click
            public void mouseClicked(MouseEvent event) {
                if (SwingUtilities.isLeftMouseButton(event)) {
                    if (event.getClickCount() == 2) {
                        // When the transfer-all buttons are visible and direction is RIGHT, a
                        // double click moves every source item, not just the clicked one.
                        if (transferAllControlsVisible && !direction) {
                            if (canTransferAllSourceItems()) {
                                transferAllSourceItems ();
                            }
                        } else if (canTransferSelectedSourceItems()) {
                            transferSourceItems ();
                        }
                    }
                }
            }
        };
        this.targetMouseListener = new MouseAdapter () {
            // transfer target items on a left double click
            public void mouseClicked (MouseEvent event) {
                if (SwingUtilities.isLeftMouseButton(event)) {
                    if (event.getClickCount() == 2) {
                        // Likewise, with direction LEFT a double click in the target moves all
                        // target items back, which still needs a target selection.
                        if (transferAllControlsVisible && direction) {
                            if (canTransferAllTargetItems()) {
                                transferAllTargetItems ();
                            }
                        } else if (canTransferSelectedTargetItems()) {
                            transferTargetItems ();
                        }
                    }
                }
            }
        };
	
		leftArrow = Resources.getImageIcon("LeftArrow");
		rightArrow = Resources.getImageIcon("RightArrow");
		doubleLeftArrow = Resources.getImageIcon("DoubleLeftArrow");
		doubleRightArrow = Resources.getImageIcon("DoubleRightArrow");

		// Create source and target labels
		sourceLabel = createSourceLabel();
		targetLabel = createTargetLabel();

		alternatingSingleButton = new JButton((String)null);
		setAlternatingSingleButtonIcons (rightArrow, leftArrow);
		alternatingSingleButton.setMargin(nullInsets);
		alternatingSingleButton.setDefaultCapable(false);
		alternatingSingleButton.setToolTipText(RB.getStringResource(RB_KEY, "alternatingSingleButton.txt"));

		// left and right buttons
		// mnemonics are set in the labels
		leftButton = new JButton((String)null);
		leftButton.setIcon(leftArrow);
		leftButton.setMargin(nullInsets);
		leftButton.setDefaultCapable(false);
		leftButton.setToolTipText(RB.getStringResource(RB_KEY, "leftButton.txt"));

		rightButton = new JButton((String)null);
		rightButton.setIcon(rightArrow);
		rightButton.setMargin(nullInsets);
		rightButton.setDefaultCapable(false);
		rightButton.setToolTipText(RB.getStringResource(RB_KEY, "rightButton.txt"));

		// CHOICE ALL button is created
		alternatingMultipleButton = new JButton((String)null);
		setAlternatingMultipleButtonIcons (doubleRightArrow, doubleLeftArrow);
		alternatingMultipleButton.setMargin(nullInsets);
		alternatingMultipleButton.setDefaultCapable(false);
		alternatingMultipleButton.setToolTipText(RB.getStringResource(RB_KEY, "alternatingMultipleButton.txt"));

		// left and right all buttons
		// mnemonics are set in the labels
		allLeftButton = new JButton((String)null);
		allLeftButton.setIcon(doubleLeftArrow);
		allLeftButton.setMargin(nullInsets);
		allLeftButton.setDefaultCapable(false);
		allLeftButton.setToolTipText(RB.getStringResource(RB_KEY, "allLeftButton.txt"));

		allRightButton = new JButton((String)null);
		allRightButton.setIcon(doubleRightArrow);
		allRightButton.setMargin(nullInsets);
		allRightButton.setDefaultCapable(false);
		allRightButton.setToolTipText(RB.getStringResource(RB_KEY, "allRightButton.txt"));

		// up and down buttons
		// mnemonics are set in the labels
		targetUpButton = new JButton((String)null);
		Icon icon = Resources.getImageIcon("UpArrow");
		targetUpButton.setIcon(icon);
		targetUpButton.setMargin(nullInsets);
		targetUpButton.setDefaultCapable(false);
		targetUpButton.setToolTipText(RB.getStringResource(RB_KEY, "targetUpButton.txt"));

		targetDownButton = new JButton((String)null);
		icon = Resources.getImageIcon("DownArrow");
		targetDownButton.setIcon(icon);
		targetDownButton.setMargin(nullInsets);
		targetDownButton.setDefaultCapable(false);
		targetDownButton.setToolTipText(RB.getStringResource(RB_KEY, "targetDownButton.txt"));

		// The layout is built only after every component exists; makeBaseDualSelector creates no
		// buttons itself.
		this.initialized = true;
		makeBaseDualSelector();
	}

    protected void addListeners ()
    {
		// remove previously added listeners and add them again so they get added only once
		alternatingSingleButton.removeActionListener(this);
		alternatingSingleButton.addActionListener(this);

		leftButton.removeActionListener(this);
		leftButton.addActionListener(this);

		rightButton.removeActionListener(this);
		rightButton.addActionListener(this);

		alternatingMultipleButton.removeActionListener(this);
		alternatingMultipleButton.addActionListener(this);

		allRightButton.removeActionListener(this);
		allRightButton.addActionListener(this);

		allLeftButton.removeActionListener(this);
		allLeftButton.addActionListener(this);

		// keyboard shortcuts
		MyKeyAdapter keyAdapter = new MyKeyAdapter(this);
		// The key adapter and the focus listeners below are new instances on each call, so calling
		// this again attaches them again instead of replacing them.
		sourceAdapter.getComponent().addKeyListener(keyAdapter);
		targetAdapter.getComponent().addKeyListener(keyAdapter);

		targetUpButton.removeActionListener(this);
		targetUpButton.addActionListener(this);

		targetDownButton.removeActionListener(this);
		targetDownButton.addActionListener(this);

		FocusListener sourceFocusListener = new FocusAdapter()
			{
				public void focusGained(FocusEvent e) {}

				public void focusLost(FocusEvent e)
				{
					sourceLabel.repaint();
				}
			};

		FocusListener targetFocusListener = new FocusAdapter()
			{
				public void focusGained(FocusEvent e) {}

				public void focusLost(FocusEvent e)
				{
					targetLabel.repaint();
				}
			};

		// add the focus listeners to the source and target lists
		sourceAdapter.getComponent().addFocusListener(sourceFocusListener);
		targetAdapter.getComponent().addFocusListener(targetFocusListener);
    }


	/**
	 * MyKeyAdapter - catches key events.
	 */
	public static class MyKeyAdapter extends KeyAdapter
    {
		private final BaseDualSelector owner;
		/**
		 * The owner's adapters are read on each event, so replacing them later is still seen here.
		 */
		public MyKeyAdapter (BaseDualSelector owner) {
			this.owner = owner;
		}

		public void keyReleased(KeyEvent e)
		{
			Object source = e.getSource();
			Object sourceComponent = owner.sourceAdapter.getComponent();
			Object targetComponent = owner.targetAdapter.getComponent();
			
			// The modifiers must equal Ctrl exactly; Ctrl together with Shift or Alt does not
			// match. All shortcuts act on key release.
			if (e.getModifiers() == KeyEvent.CTRL_MASK)
			{
				if ((e.getKeyCode() == KeyEvent.VK_RIGHT && source == sourceComponent))
				{
					owner.transferSourceItems();
				}
				else if (e.getKeyCode() == KeyEvent.VK_LEFT && source == targetComponent)
				{
					owner.transferTargetItems();
				}
				else if (e.getKeyCode() == KeyEvent.VK_UP && source == targetComponent)
				{
					owner.moveTargetItem(true);
				}
				else if (e.getKeyCode() == KeyEvent.VK_DOWN && source == targetComponent)
				{
					owner.moveTargetItem(false);
				}
			}

			// This test is independent of the one above. Delete in the target moves the selected
			// items back whenever the modifiers are not exactly Ctrl+Shift, including when Ctrl
			// alone is held.
			if (e.getModifiers() == KeyEvent.CTRL_MASK + KeyEvent.SHIFT_MASK)
			{
				if ((e.getKeyCode() == KeyEvent.VK_RIGHT && source == sourceComponent))
				{
					owner.transferAllSourceItems();
				}
				else if (e.getKeyCode() == KeyEvent.VK_LEFT && source == targetComponent)
				{
					owner.transferAllTargetItems();
				}
			}
			else
			{
				if (e.getKeyCode() == KeyEvent.VK_DELETE && source == targetComponent)
				{
					owner.transferTargetItems();
				}
			}
		}
    }

	// builds the layout of the source, buttons and target panels
	private void makeBaseDualSelector()
	{
		// Every call discards all children and builds new containers, including the two source
		// action button panels, so anything callers added to those panels is lost. The buttons,
		// labels and adapter components are reused.
		removeAll();

        int margins = 5;

		// Preferred and minimum size are reset to 250 by 250 on every rebuild.
		setPreferredSize (new Dimension (250, 250));
		setMinimumSize (getPreferredSize());

		AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(1, 1, 0, 0, true, true, true);
		setLayout(mainLayout);

		mainPanel = new JPanel();
		mainPanel.setOpaque(false);

		AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 3, margins, margins, true, true, true);
		partitioner = new ProportionalSpacePartitioner(new double[]{0.5, -2, 0.5});

		layout.setIgnoreSizeOfNonVisibleComponents(true);

		layout.setRemainderRow(1);
		mainPanel.setLayout(layout);

		// Define three columns for source, buttons, target.
		layout.setColumnSpacePartitioner(partitioner);

		// Create a panel for the source/left side portion of the UI.
		sourceContainer = new JPanel();
		sourceContainer.setOpaque(false);

		AutoSizingGridLayout sourceLayout;
		sourceLayout = new AutoSizingGridLayout(4, 1, margins, margins, true, true, true);
		sourceLayout.setRemainderRow(3);

		sourceLayout.setIgnoreSizeOfNonVisibleComponents(true);

		sourceContainer.setLayout(sourceLayout);

		// Create a panel for the added "button" row in the center of the panel.
		JPanel middleContainer = new JPanel();
		middleContainer.setOpaque(false);

		AutoSizingGridLayout middleLayout = new AutoSizingGridLayout(1, 1, margins, margins);
		middleLayout.setIgnoreSizeOfNonVisibleComponents(true);
		middleLayout.setGridGravity(AutoSizingGridLayout.CENTER);
		middleContainer.setLayout(middleLayout);

		// Create a panel for the buttons in the center of the panel
		JPanel middleInsideContainer = new JPanel();
		middleInsideContainer.setOpaque(false);

		AutoSizingGridLayout middleInsideLayout;
		// Each branch has enough rows for the buttons added below: two for the two alternating
		// buttons, three for one alternating button plus the two all buttons, five otherwise.
		if (this.alternatingSingleButtonStyle && alternatingMultipleButtonStyle)
		{
			// 2 rows
			middleInsideLayout = new AutoSizingGridLayout(2, 1, margins, margins);
		}
		else if (this.alternatingSingleButtonStyle && !alternatingMultipleButtonStyle)
		{
			// 3 rows
			middleInsideLayout = new AutoSizingGridLayout(3, 1, margins, margins);
		}
		else
		{
			// 5 rows
			middleInsideLayout = new AutoSizingGridLayout(5, 1, margins, margins);
		}

		middleInsideContainer.setLayout(middleInsideLayout);

		targetContainer = new JPanel();
		targetContainer.setOpaque(false);

		// layout for the target label and the target list with its buttons
		AutoSizingGridLayout targetLayout = new AutoSizingGridLayout(2, 1, margins, margins, true, true, true);
		targetLayout.setRemainderRow(2);

		targetLayout.setIgnoreSizeOfNonVisibleComponents(true);

		targetContainer.setLayout(targetLayout);

		JPanel targetInnerContainer = new JPanel();
		targetInnerContainer.setOpaque(false);

		AutoSizingGridLayout targetInnerContainerLayout = null;
		// TOP_RIGHT places the up/down panel beside the target list; any other value puts it
		// below.
		if (targetButtonsLocation == TOP_RIGHT)
		{
			targetInnerContainerLayout = new AutoSizingGridLayout(1, 2, margins, margins, true, true, true);
		}
		else
		{
			targetInnerContainerLayout = new AutoSizingGridLayout(2, 1, margins, margins, true, true, true);
		}

		targetInnerContainerLayout.setRemainderRow(1);
		targetInnerContainerLayout.setRemainderColumn(1);

		targetInnerContainerLayout.setIgnoreSizeOfNonVisibleComponents(true);
		targetInnerContainer.setLayout(targetInnerContainerLayout);

		JPanel targetUpDownContainer = new JPanel();
		targetUpDownContainer.setOpaque(false);

		AutoSizingGridLayout targetUpDownLayout = null;
		// Below the list the up/down buttons sit side by side; beside it they are stacked.
		if (targetButtonsLocation == MIDDLE_BOTTOM)
		{
			targetUpDownLayout = new AutoSizingGridLayout(1, 2, margins, margins);

			targetUpDownLayout.setIgnoreSizeOfNonVisibleComponents(true);
			targetUpDownLayout.setGridGravity(AutoSizingGridLayout.CENTER);
		}
		else
		{
			targetUpDownLayout = new AutoSizingGridLayout(2, 1, margins, margins);
		}

		targetUpDownContainer.setLayout(targetUpDownLayout);

		targetUpDownContainer.add(targetUpButton);
		// Visibility is reapplied from the flag because the buttons are placed again on each
		// rebuild.
		targetUpButton.setVisible(targetControlsVisible);
		targetUpDownContainer.add(targetDownButton);
		targetDownButton.setVisible(targetControlsVisible);
		
		sourceTopButtonContainer = new JPanel();
        sourceTopButtonContainer.setOpaque(false);

        AutoSizingGridLayout sourceTopButtonLayout = new AutoSizingGridLayout(1, 2, margins, margins);

        sourceTopButtonLayout.setIgnoreSizeOfNonVisibleComponents(true);
        sourceTopButtonLayout.setGridGravity(AutoSizingGridLayout.WEST);

        sourceTopButtonContainer.setLayout(sourceTopButtonLayout);

        sourceBottomButtonContainer =new JPanel();
        sourceBottomButtonContainer.setOpaque(false);

        AutoSizingGridLayout sourceBottomButtonLayout = new AutoSizingGridLayout(1, 2, margins, margins);
        sourceBottomButtonLayout.setIgnoreSizeOfNonVisibleComponents(true);
        sourceBottomButtonLayout.setGridGravity(AutoSizingGridLayout.WEST);
        sourceBottomButtonContainer.setLayout(sourceBottomButtonLayout);

        
		// Add elements to the source container.
		sourceContainer.add(sourceLabel);
        sourceContainer.add(sourceTopButtonContainer);
		sourceContainer.add(sourceAdapter.getContainerComponent());
		sourceContainer.add(sourceBottomButtonContainer);
		sourceContainer.requestFocus();

		// Group the directional buttons together when both alternating styles are off
		// and grouping is requested
		if (this.alternatingSingleButtonStyle == false && this.alternatingMultipleButtonStyle == false && grouping)
		{
			middleInsideContainer.add(this.rightButton);
			middleInsideContainer.add(this.allRightButton);
			middleInsideContainer.add(this.leftButton);
			middleInsideContainer.add(this.allLeftButton);
		} else
		{
			// Without grouping, the all buttons are added left first, then right; the grouped
			// order is right, all right, left, all left.
			if (this.alternatingSingleButtonStyle)
			{
				middleInsideContainer.add(this.alternatingSingleButton);
			}
			else
			{
				middleInsideContainer.add(this.rightButton);
				middleInsideContainer.add(this.leftButton);
			}

			if (this.alternatingMultipleButtonStyle)
			{
				middleInsideContainer.add(this.alternatingMultipleButton);
			}
			else
			{
				middleInsideContainer.add(this.allLeftButton);
				middleInsideContainer.add(this.allRightButton);
			}
		}

		middleContainer.add(middleInsideContainer);

		targetInnerContainer.add(targetAdapter.getContainerComponent());
		targetInnerContainer.add(targetUpDownContainer);

		targetContainer.add(targetLabel);
		targetContainer.add(targetInnerContainer);
		
		mainPanel.add(sourceContainer);
		mainPanel.add(middleContainer);
		mainPanel.add(targetContainer);

		add (mainPanel);
	}

	protected void paintComponent (Graphics g)
	{
		super.paintComponent (g);

		// When opaque the whole bounds are filled with the background colour.
		if (isOpaque ()) {
			g.setColor (getBackground ());
			g.fillRect (0, 0, getBounds ().width, getBounds ().height);
		}
	}

    public JLabel createSourceLabel ()
    {
        JLabel sourceLabel = new JLabel (RB.getStringResource (RB_KEY, "available.txt"));

        // The mnemonic resource is looked up as a key name with a VK_ prefix.
        Integer keyEvent = new Integer(
            com.ralnoro.swing.visuals.util.Util.getKeyMapping(
                "VK_" + RB.getStringResource (RB_KEY, "availableMnemonic.txt")
        ));
        
        sourceLabel.setDisplayedMnemonic(keyEvent.intValue ());
        // sourceAdapter must be set before this is called.
        sourceLabel.setLabelFor (sourceAdapter.getComponent ());
        return sourceLabel;
    }

    public JLabel createTargetLabel ()
    {
        JLabel targetLabel = new JLabel (RB.getStringResource (RB_KEY, "selected.txt"));
        // targetAdapter must be set before this is called.
        targetLabel.setLabelFor(targetAdapter.getComponent());

        Integer keyEvent = new Integer(
            com.ralnoro.swing.visuals.util.Util.getKeyMapping(
                "VK_" + RB.getStringResource (RB_KEY, "selectedMnemonic.txt")
        ));
        
        targetLabel.setDisplayedMnemonic (keyEvent.intValue ());

        return targetLabel;
    }

	/**
	 * Set the background color of the components in the base dual selector.  This method is overidden
	 * so that all components in the BaseDualSelector may have their background color set.
	 * @param Color to set the background color
	 */
	public void setBackground(Color color)
	{
		// This may be called from the superclass constructor before the components
		// exist, so we check for initialized.
		if (initialized)
		{
			// Only the buttons of the current styles get the colour; the others keep their old
			// one, and a later rebuild does not reapply it.
			sourceLabel.setBackground(color);
			targetLabel.setBackground(color);
			if (this.alternatingSingleButtonStyle)
			{
				this.alternatingSingleButton.setBackground(color);
			}
			else {
				leftButton.setBackground (color);
				rightButton.setBackground (color);
			}
			if (this.alternatingMultipleButtonStyle)
			{
				this.alternatingMultipleButton.setBackground (color);
			}
			else {
				allLeftButton.setBackground (color);
				allRightButton.setBackground (color);
			}
			targetUpButton.setBackground(color);
			targetDownButton.setBackground (color);
			mainPanel.setBackground(color);
		}
		super.setBackground(color);
	}

	/**
	 * Set the font of the components in the base dual selector.  This method is overidden
	 * so that all components in the BaseDualSelector may have their font set.
	 * @param Font to set
	 */
	public void setFont(Font font)
	{
		// This may be called from the superclass constructor before the components
		// exist, so we check for initialized.
		if (initialized)
		{
			// Before initialization super.setFont is never called, so a font set then is dropped,
			// unlike with setBackground and setForeground.
			Font oldFont = getFont();
			super.setFont (font);
			sourceLabel.setFont(font);
			targetLabel.setFont(font);
			sourceAdapter.getComponent().setFont(font);
			targetAdapter.getComponent().setFont(font);

			// Layout is redone only when a font was already set and the new one differs.
			if (oldFont != null && !oldFont.equals(font))
			{
				invalidate();
				validate();
			}
		}
	}

	/**
	 * Set the foreground of the components in the base dual selector.  This method is overidden
	 * so that all components in the BaseDualSelector may have their foreground color set.
	 * @param Color to set the foreground color
	 */
	public void setForeground(Color color)
	{
		// This may be called from the superclass constructor before the components
		// exist, so we check for initialized.
		if (initialized)
		{
			sourceLabel.setForeground(color);
			targetLabel.setForeground(color);
			sourceAdapter.getComponent().setForeground(color);
			targetAdapter.getComponent().setForeground(color);
			mainPanel.setForeground(color);
		}
		super.setForeground(color);
	}


	/**
	 * Set the location of the buttons relative to the target
	 * The two values are
	 * - "Middle/Bottom"
	 * - "Top/Right"
	 *
	 * @param location Location of the buttons relative to the target
	 */
	public void setTargetButtonsLocation (int location)
	{
		// Any value other than TOP_RIGHT falls back to MIDDLE_BOTTOM. The layout is rebuilt even
		// when the value is unchanged.
		if (location == TOP_RIGHT)
		{
			this.targetButtonsLocation = location;
		}	else
		{
			this.targetButtonsLocation = MIDDLE_BOTTOM;
		}

		makeBaseDualSelector();
	}

	// -------------------------------------------
	// property - groupDirectionalButtonsTogether
	// -------------------------------------------

	private boolean grouping;

	/**
	 * Gets the value of the property whether to align all the buttons
	 * such that the left or right all buttons are assembled together with
	 * regular left or right buttons.
	 * @return grouping value
	 */
	public boolean isGroupDirectionalButtonsTogether() {
		return grouping;
	}

	/**
	 * Sets the property whether to align all the buttons
	 * such that the left or right all buttons are assembled together with
	 * regular left or right buttons.
	 * @param grouping value
	 */
	public void setGroupDirectionalButtonsTogether(boolean grouping) {
		if (this.grouping != grouping) {
			this.grouping = grouping;
			makeBaseDualSelector ();
		}
	}

	// -------------------------------------------
	// Alternating button icons
	// -------------------------------------------

	private static final String RIGHT_DIRECTION = "rightDirection";
	private static final String LEFT_DIRECTION = "leftDirection";
	private Map alternatingSingleButtonIcons;
	private Map alternatingMultipleButtonIcons;

	/**
	 * Gets icons corresponding to different directions of alternating buttons.
	 * @param buttonConstant Name of a button
	 * @param direction Current direction of a button
	 * @return Icon
	 */
	protected Icon getAlternatingButtonIcon (String buttonConstant, boolean direction)
	{
		// Compared by reference, so the constants themselves must be passed; an equal string built
		// at runtime gets the IllegalArgumentException. A false direction means right.
		if (buttonConstant == ALTERNATING_SINGLE_BUTTON)
		{
			if (!direction)
			{
				return (Icon) alternatingSingleButtonIcons.get (RIGHT_DIRECTION);
			}
			return (Icon) alternatingSingleButtonIcons.get (LEFT_DIRECTION);
		}

		else if (buttonConstant == ALTERNATING_MULTIPLE_BUTTON)
		{
			if (!direction)
			{
				return (Icon) alternatingMultipleButtonIcons.get (RIGHT_DIRECTION);
			}
			return (Icon) alternatingMultipleButtonIcons.get (LEFT_DIRECTION);
		}
		else {
			// we cannot take buttonConstant other than ALTERNATING_MULTIPLE_BUTTON or
			// ALTERNATING_SINGLE_BUTTON
			throw new IllegalArgumentException (MessageFormat.format (
				Util.getCommonStringResource ("InvalidValue.ex.txt"), new Object[] { buttonConstant }));
		}
	}

	/**
	 * Sets icons for states of alternating single button in the UI.
	 * @param Icon Right icon
	 * @param Icon Left icon
	 */
	public void setAlternatingSingleButtonIcons (Icon rightIcon, Icon leftIcon)
	{
		alternatingSingleButtonIcons.put (RIGHT_DIRECTION, rightIcon);
		alternatingSingleButtonIcons.put (LEFT_DIRECTION, leftIcon);
		// The button's icon is updated at once for the current direction, so the button must
		// already exist.
		if ( direction == RIGHT )
			this.alternatingSingleButton.setIcon( rightIcon );
		else
			this.alternatingSingleButton.setIcon ( leftIcon );

	}

	/**
	 * Sets icons for states of alternating multiple button in the UI.
	 * @param Icon Right icon
	 * @param Icon Left icon
	 */
	public void setAlternatingMultipleButtonIcons (Icon rightIcon, Icon leftIcon)
	{
		alternatingMultipleButtonIcons.put (RIGHT_DIRECTION, rightIcon);
		alternatingMultipleButtonIcons.put (LEFT_DIRECTION, leftIcon);
		if ( direction == RIGHT )
			this.alternatingMultipleButton.setIcon( rightIcon );
		else
			this.alternatingMultipleButton.setIcon ( leftIcon );
	}



	/**
	 * Performs the transfer or move that belongs to the pressed button
	 * @param e event from the action
	 */
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		Object source = e.getSource();
		if (source == this.allRightButton)
		{
			transferAllSourceItems();
		}
		else if (source == this.alternatingSingleButton)
		{
			if (direction == RIGHT)
			{
				transferSourceItems();
			}
			else if (direction == LEFT)
			{
				transferTargetItems();
			}
		}
		else if (source == this.allLeftButton)
		{
			transferAllTargetItems();
		}
		else if (source == this.alternatingMultipleButton)
		{
			// if the transfer is from sourceAdapter to targetAdapter
			if (direction == RIGHT)
			{
				transferAllSourceItems();
			}

			// if the transfer is from targetAdapter to sourceAdapter
			else if (direction == LEFT)
			{
				transferAllTargetItems();
			}
		}
		else if (source == this.targetUpButton)
		{
			moveTargetItem(true);
		}
		else if (source == this.targetDownButton)
		{
			moveTargetItem(false);
		}
		else if (source == this.leftButton) {
			transferTargetItems ();
		}
		else if (source == this.rightButton) {
			transferSourceItems ();
		}
	}
}
