/*
 * Import item for a job cube that also stores its given name as its original name.
 */
package com.ralnoro.metadata.logical.jobcube;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

public class JobCubeImportItem extends DefaultImportItem
{
	public JobCubeImportItem(String sName,
							String sID,
							TransportableTypeInterface ti)
	{
		super(sName, sID, ti);
		_originalName = sName;
	}
}
