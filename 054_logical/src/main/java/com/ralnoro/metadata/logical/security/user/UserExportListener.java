package com.ralnoro.metadata.logical.security.user;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

/**
 * Export listener for users. Its items are UserExportItem, so related groups and ACTs come from
 * getRelatedObjects.
 */
public class UserExportListener extends AbstractExportListener
{

	/**
	 * The default constructor. Note that the type argument is required.
	 * 
	 * @param type
	 *            The type of the objects managed by this listener.
	 */
	public UserExportListener(TransportableTypeInterface type)
	{
		super(type);
	}

	/**
	 * This factory method instantiates an export item for this listener.
	 * 
	 * @param name
	 *            The display name.
	 * @param id
	 *            The ID of the promotion item.
	 * @param type
	 *            The type for the item.
	 * @return The ExportItem for this user.
	 */
	@Override
	public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type)
	{
		// A new item on every call. Nothing is cached.
		return new UserExportItem(name, id, type);
	}

}
