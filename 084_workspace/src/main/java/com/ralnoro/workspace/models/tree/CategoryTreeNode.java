/*
 * Non-editable folder node that groups other nodes under a category object. Its icon comes from
 * that object when it is a TypeDescriptorInterface that supplies one, and otherwise from setIcon.
 */
package com.ralnoro.workspace.models.tree;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.visuals.Resources;

import javax.swing.Icon;

public class CategoryTreeNode
	extends AbstractTreeNode
	implements ITreeNode
{

	private Object  m_categoryObject;
	private Icon    m_icon;

	public CategoryTreeNode( Object userObject )
	{
		super( userObject, true );
		setEditable( false );
	}

	public void setCategoryObject( Object o )
	{
		m_categoryObject = o;
	}

	public Object getCategoryObject()
	{
		return m_categoryObject;
	}

	/**
	 * Any exception or null icon from the descriptor falls back to the stored icon, which may
	 * itself be null.
	 */
	public Icon getIcon()
	{
		if ( m_categoryObject instanceof TypeDescriptorInterface )
		{
			try
			{
				Icon icon = ((TypeDescriptorInterface)m_categoryObject).getIcon();
				if ( icon != null )
					return icon;
			}
			catch ( Exception e )
			{
				// ignore icon exceptions and return default
			}
		}
		
		return m_icon;
	}
	
	public void setIcon( Icon icon )
	{
		m_icon = icon;
	}
	
	public boolean isFolder()
    {
		return true;
	}
}
