package com.ralnoro.metadata.imp;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

/**
 * Table cell editor that displays a Combo Box in the table.
 * This is used to fill the whole cell with a combo box
 */
public class ComboBoxEditor extends DefaultCellEditor 
{
	/**
	 * Each edit chooses from elements, listed in array order.
	 */
	public ComboBoxEditor(String[]elements) 
	{
		super(new JComboBox(elements));
	}
}
