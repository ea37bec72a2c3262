package com.ralnoro.metadata.logical.cube;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

import java.util.List;

/**
 * A cube import item is used by the Import Wizard to track
 * information about an item the user is attempting to
 * import from a package to the current repository.
 *
 */
public class CubeImportItem extends DefaultImportItem 
{
	/**
	 * Cubes default to being rebuilt after import.
	 */
	private boolean bBuildCube       = true;
	private boolean bHasSharedDimensions = false;

	/**
	 * Constructor
	 * 
	 * @param name		Name of the object
	 * @param id		ID of the object
	 * @param itype 	Type interface information
	 */
	public CubeImportItem(String name, String id, TransportableTypeInterface itype) 
	{
		super(name, id, itype);
		_originalName = name;
	}

	/**
	 * This method is used to determine if this cube has any connections
	 * to a shared dimension.
	 * 
	 * @return boolean
	 */
	public boolean hasSharedDimensions()
	{
		// Returns true if any connection point has the public type "SharedDimension". Points with
		// a null type are skipped. Once set, the flag stays true on later calls.
		List connPoints = getConnectionPoints();
		for(int i=0; i<connPoints.size(); i++)
		{
			ConnectionPointInterface connPoint = (ConnectionPointInterface)connPoints.get(i);
			if (connPoint.getPublicType()!=null)
			{
				if(connPoint.getPublicType().equals("SharedDimension"))
				{
					bHasSharedDimensions = true;
					break;
				}
			}
		}
		
		return bHasSharedDimensions;
	}
	
	/**
	 * This method is used to determine if the current cube will be rebuilt or not.
	 * 
	 * @return boolean
	 */
	public boolean willCubeBeRebuilt()
	{
		return bBuildCube;
	}
	
	/**
	 * This method is used to set if the current cube will be rebuilt or not using
	 * ticking the check box on the ImportOptionsPanel.
	 * 
	 * @param bld true if the cube will be rebuilt
	 */
	public void setWillCubeBeRebuilt(boolean bld)
	{
		// Written by CubeImportOptionsPanel.saveSettings for every item at once.
		bBuildCube = bld;
	}
}
