package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.swing.visuals.TriStateCheckBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * 
 * <p>
 * The CubeImportOptionsPanel class is a panel that contains options for cube import operations.
 * </p>
 */
public class CubeImportOptionsPanel extends JPanel 
{
	/**
	 * Handle a serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * This check box determines if the cube will be rebuilt after import.
	 * </p>
	 */
	private TriStateCheckBox ckbBuildCube = new TriStateCheckBox(RB.getStringResource("CubeImportOptionsPanel.BuildCube.txt"));
	
	/**
	 * <p>
	 * keeps the initial state of the ckbBuildCube.
	 * </p>
	 */
	private int iInitialContent;
	
	/**
	 * Reference to all the imported items.
	 */
	private SimpleLogicalObjectInterface[] aImportItems;
	
	/**
	 * <p>
	 * Constructor
	 * </p>
	 */
	public CubeImportOptionsPanel() 
	{
		ckbBuildCube.setToolTipText(RB.getStringResource("CubeImportOptionsPanel.BuildCube.tip"));

		this.setLayout(new GridBagLayout());
		// The check box sits on row 0 and spans two columns. The filler on row 2 takes weight 1 in
		// both directions, so it absorbs all extra space.
		this.add(ckbBuildCube, new GridBagConstraints(0, 0, 2, 1, 1, 0
			, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5),0,0));
			
		/*
		 * Add a panel that sucks up all the extra space, so that all the components
		 * maintain their preferred size.
		 */
		this.add(new JPanel(), new GridBagConstraints(0, 2, 2, 1, 1, 1
			, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0),0,0));
	}

	/**
	 * <p>
	 * This method populates the import options from 
	 * the selected objects.
	 * @param aItems ImportItemInterface[] objects that will be imported
	 */

	public void populateImportOptions(ImportItemInterface[] aItems)
	{
		/*
		 * Look for cubes that will be added and do not have
		 * connections to shared dimensions, if every object in 
		 * the package is good then enable option
		 */
		boolean allAdd = true;
		// One item that is not an add, or that has shared dimensions, disables the option for the
		// whole package. Every item must be a CubeImportItem, or the cast throws.
		for(int i=0; i<aItems.length; i++)
		{
			CubeImportItem cube = (CubeImportItem)aItems[i];
			//If it will not be an Add operation
			if(cube.getImportState()!= ImportItemInterface.STATE_ADD)
			{
				allAdd=false;
				break;
			}
			//If it has Shared Dimensions
			if (cube.hasSharedDimensions())
			{
				allAdd=false;
				break;
			}
		}
		if(allAdd)
		{
			ckbBuildCube.setEnabled(true);
			// Tri-state value, for example two cubes rebuilt and one not gives 1 (mixed).
			iInitialContent = determineCheckBoxState(aItems);
			// The items are kept so saveSettings can write back to them. Null means there is
			// nothing to write.
			ckbBuildCube.setSelectedValue(iInitialContent);
			//keep reference to objects
			aImportItems = (SimpleLogicalObjectInterface[])(Object)aItems;
		}
		else
		{
			/*
			 * We will disable selection of the check box and leave its value unchanged
			 */
			ckbBuildCube.setEnabled(false);
			//No objects to apply settings to
			aImportItems = null;
		}
	}

	/**
	 * <p>
	 * Applies the current rebuild setting to the import items.
	 */
	public void saveSettings()
	{
		//get the state of the view check box
		int iState = ckbBuildCube.getSelectedValue();
		//if a different selection is selected that before this applies the settings
		//avoids a lot of silly set calls
		if((iInitialContent != iState) && (aImportItems!=null))
		{
			// Every item gets the same isSelected value. The initial state is then updated, so a
			// second save with no change writes nothing.
			for(int i=0; i<aImportItems.length; i++)
			{
				CubeImportItem cube = (CubeImportItem)aImportItems[i];
				cube.setWillCubeBeRebuilt(ckbBuildCube.isSelected());
			}
			iInitialContent = iState;
		}
	}
	
	/**
	 * <p>
	 * Calculates the default checkbox state.
	 * </p>
	 * @param aItems ImportItemInterface objects being imported
	 * @return Checkbox state (2 all on, 0 all off, 1 mixed)
	 */
	private int determineCheckBoxState(ImportItemInterface[] aItems)
	{
		boolean bAllOn = true;
		boolean bAllOff = true;
		for (int i = 0; i < aItems.length; i++) 
		{
			CubeImportItem it = (CubeImportItem)aItems[i];
			boolean bOn = it.willCubeBeRebuilt();
			bAllOn &= bOn;
			bAllOff &= !bOn;
		}
		
		// An empty array leaves both flags true and so returns 2.
		if (bAllOn)
			return 2;
		else if (bAllOff)
			return 0;
		else
			return 1;
	}
}
