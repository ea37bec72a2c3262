/*
 * Describes a String column whose cells are edited as free text with an optional length cap, or
 * through an editable combo box of suggested values. Cells may also show an icon read from another
 * model column. Every constructor chains to the six-argument one, filling in model index 0, width
 * 75, an empty identifier, no character limit, and an empty default or the first suggested value.
 * The create methods read the current fields, so setters called before the editor is built shape
 * it. setSuggestedValues and setSorted also push their change into an editor that already exists.
 */
package com.ralnoro.workspace;

import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WsStringTableColumn extends WsAbstractTableColumn
{
	/**
	 * Character limit for the text-field editor; Integer.MAX_VALUE means no limit is applied.
	 */
	protected int m_nMaximum;
	protected String m_sDefault;
	/**
	 * Suggested values; null selects the text-field editor instead of the combo box.
	 */
	protected String[] m_saValues;
	/**
	 * Starts false, so combo boxes keep the given order until setSorted is called.
	 */
	protected boolean m_bSorted;
	/**
	 * Model column holding each row's Icon, or -1 for none, which the main constructor sets.
	 */
	private int m_iIconColumn;

	public WsStringTableColumn()
	{
		this(0);
	}

	public WsStringTableColumn(int iModelIndex)
	{
		this(iModelIndex, 75);
	}

	public WsStringTableColumn(int iModelIndex, int iPreferredWidth)
	{
		this(iModelIndex, "", iPreferredWidth);
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth)
	{
		this(iModelIndex, sIdentifier, iPreferredWidth, Integer.MAX_VALUE);
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth, int nMaxCharacters)
	{
		this(iModelIndex, sIdentifier, iPreferredWidth, nMaxCharacters, "");
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth, String sDefault)
	{
		this(iModelIndex, sIdentifier, iPreferredWidth, Integer.MAX_VALUE, sDefault);
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth, int nMaxCharacters, String sDefault)
	{
		this(iModelIndex, sIdentifier, iPreferredWidth, nMaxCharacters, null, sDefault);
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth, String[] saSuggestedValues)
	{
		// The array needs at least one element, since its first entry becomes the default.
		this(iModelIndex, sIdentifier, iPreferredWidth, saSuggestedValues, saSuggestedValues[0]);
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth, String[] saSuggestedValues, String sDefault)
	{
		this(iModelIndex, sIdentifier, iPreferredWidth, Integer.MAX_VALUE, saSuggestedValues, sDefault);
	}

	public WsStringTableColumn(int iModelIndex, String sIdentifier, int iPreferredWidth, int nMaxCharacters, String[] saSuggestedValues, String sDefault)
	{
		super(iModelIndex, sIdentifier, iPreferredWidth);

		m_nMaximum = nMaxCharacters;
		m_sDefault = sDefault;
		m_saValues = saSuggestedValues;

		setColumnClass(String.class);
		setIconColumn(-1);
	}

	public Object createDefaultValue()
	{
		return m_sDefault;
	}

	public TableCellEditor createCellEditor()
	{
		TableCellEditor cellEditor;

		// free text without suggested values, an editable combo box otherwise
		if (m_saValues == null)
		{
			WATextField textField = new WATextField();
			// Integer.MAX_VALUE is the unlimited marker set by the shorter constructors, so no
			// limit is passed to the field.
			if (m_nMaximum != Integer.MAX_VALUE)
			{
				textField.setMaxCharacters(m_nMaximum);
			}

			cellEditor = new WsDefaultCellEditor(textField);
		}
		else
		{
			WAComboBox comboBox = new WAComboBox(m_saValues, m_bSorted);
			comboBox.setEditable(true);

			cellEditor = new WsDefaultCellEditor(comboBox);
		}

		return cellEditor;
	}

	protected TableCellRenderer createCellRenderer()
	{
		return new cIconStringCellRenderer();
	}

	public void setMaximumCharacters(int nMaximumCharacters)
	{
		m_nMaximum = nMaximumCharacters;
	}

	public int getMaximumCharacters()
	{
		return m_nMaximum;
	}

	public void setDefaultValue(String sDefault)
	{
		m_sDefault = sDefault;
	}

	public String getDefaultValue()
	{
		return m_sDefault;
	}

	public void setSuggestedValues(String[] saSuggestedValues)
	{
		m_saValues = saSuggestedValues;
		// An empty default is replaced by the first suggestion, e.g. {"A","B"} with default ""
		// gives "A".
		if (m_sDefault.length() == 0)
		{
			m_sDefault = saSuggestedValues[0];
		}

		// If an editor was already built with a combo box, the box is refilled to match; a
		// text-field editor is left as it was.
		if (m_edtCell != null)
		{
			Component comboBox = ((WsDefaultCellEditor) m_edtCell).getComponent();
			if (comboBox instanceof JComboBox)
			{
				((JComboBox) comboBox).removeAllItems();
				for (int i = 0; i < saSuggestedValues.length; i++)
				{
					((JComboBox) comboBox).addItem(saSuggestedValues[i]);
				}
			}
		}
	}

	public String[] getSuggestedValues()
	{
		return m_saValues;
	}

	public void setSorted(boolean bSorted)
	{
		m_bSorted = bSorted;

		if (m_edtCell != null)
		{
			Component comboBox = ((WsDefaultCellEditor) m_edtCell).getComponent();
			if (comboBox instanceof WAComboBox)
			{
				((WAComboBox) comboBox).setSorted(bSorted);
			}
		}
	}

	public boolean isSorted()
	{
		return m_bSorted;
	}

	public void setIconColumn(int iModelIndex)
	{
		m_iIconColumn = iModelIndex;
	}

	public int getIconColumn()
	{
		return m_iIconColumn;
	}

	protected class cIconStringCellRenderer extends WsDefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// the icon is taken from the model's icon column, -1 means none
			if (m_iIconColumn != -1)
			{
				if (table instanceof TableView)
				{
					// Sorting or filtering in a TableView can make the view row differ from the
					// model row, so it is converted before reading the model.
					row = ((TableView) table).convertRowIndexToModel(row);
				}

				Object iconValue = table.getModel().getValueAt(row, m_iIconColumn);
				// The icon column must hold Icon values or null, otherwise this cast fails.
				setIcon((Icon) iconValue);
			}

			return this;
		}
	}

}
