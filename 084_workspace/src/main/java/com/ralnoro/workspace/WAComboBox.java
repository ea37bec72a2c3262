package com.ralnoro.workspace;


import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

// Only selectable items are considered when traversing the box.
// Introduces a SEPARATOR object type that when added to a combobox model
// is rendered as a horizontal separator (instead of a text value).
public class WAComboBox
	extends JComboBox
	implements FocusListener
	{
	private static final long serialVersionUID = 1L;

	protected cComboBoxModel m_Model;
	protected boolean m_bFocusViaKeyboard = false;

	/**
	 * Compared by identity everywhere (==), so only this exact object acts as a separator; another
	 * object with the same text is an ordinary item.
	 */
	public static Object SEPARATOR = new Object();

	public WAComboBox()
		{
		this(false);
		}

	public WAComboBox(boolean bSorted)
		{
		this(bSorted, true);
		}

	/**
	 * Replaces the default model created by JComboBox, so all items pass through the sorting
	 * model.
	 */
	public WAComboBox(boolean bSorted, boolean bAscending)
		{
		m_Model = new cComboBoxModel(bSorted, bAscending);
		setModel(m_Model);
		}

	public WAComboBox(Object[] aItems)
		{
		this(aItems, false);
		}

	public WAComboBox(Object[] aItems, boolean bSorted)
		{
		this(aItems, bSorted, true);
		}

	public WAComboBox(Object[] aItems, boolean bSorted, boolean bAscending)
		{
		m_Model = new cComboBoxModel(aItems, bSorted, bAscending);
		setModel(m_Model);
		}

	/**
	 * Update the UI to the appropriate ComboBoxUI for this L&F.
	 *
	 */
	public void updateUI()
		{
		ComboBoxUI cui;

		// Get the current look-and-feel implementation class.
		LookAndFeel cLaf = UIManager.getLookAndFeel();

		if ("Windows".equals(cLaf.getID()))
			cui = new WAComboBox.cWindowsComboBoxUI();
		else if ("Motif".equals(cLaf.getID()))
			cui = new WAComboBox.cMotifComboBoxUI();
		else
			cui = new WAComboBox.cBasicComboBoxUI();

		// Set the UI.
		setUI(cui);
		}

	//
	//---- FocusListener Implementation ----------------------------------------------------
	//

	/**
	 * Invoked when this component loses the keyboard focus.
	 * @param fe
	 * 		The triggered FocusEvent.
	 */
	public void focusLost(FocusEvent fe)
		{
		}

	/**
	 * Invoked when this component gets the keyboard focus.
	 * @param fe
	 * 		The triggered FocusEvent.
	 */
	public void focusGained(FocusEvent fe)
		{
		}

	public void setAutoSelect(boolean bAutoSelect)
		{
		Component c = getEditor().getEditorComponent();
		if (c instanceof WATextField)
			((WATextField) c).setAutoSelect(bAutoSelect);
		}

	/**
	 * Returns false whenever the editor is not a WATextField; setAutoSelect does nothing in that
	 * case.
	 */
	public boolean isAutoSelect()
		{
		Component c = getEditor().getEditorComponent();
		if (c instanceof WATextField)
			{
			WATextField cEditor = (WATextField) c;
			return cEditor.isAutoSelect();
			}
		else
			return false;
		}

	public int getIndexOf(Object cItem)
		{
		return m_Model.getIndexOf(cItem);
		}

	public boolean hasItems()
		{
		return getItemCount() > 0;
		}

	public void setSorted(boolean bSorted)
		{
		m_Model.setSorted(bSorted);
		}

	public boolean getSorted()
		{
		return m_Model.getSorted();
		}

	public void setOrder(boolean bAscending)
		{
		m_Model.setOrder(bAscending);
		}

	public boolean getOrder()
		{
		return m_Model.getOrder();
		}

	/**
	 * Throws ClassCastException if the editor component is not a JTextField. The editors installed
	 * here are WATextField, which extends JTextField.
	 */
	public JTextField getTextComponent()
		{
		return (JTextField) getEditor().getEditorComponent();
		}

	public String getText()
		{
		return getTextComponent().getText();
		}

	/**
	 * Clears the selection after the model is emptied, so no stale selected item remains.
	 */
	public void removeAllItems()
		{
		// Remove all items, then clear the selection.
		super.removeAllItems();
		setSelectedIndex(-1);
		}

	public void addItems(List cItems)
		{
		m_Model.addElements(cItems.toArray());
		}
	
	public void addItems(Object[] aoItems)
		{
		m_Model.addElements(aoItems);
		}
	
	/**
	 * Stores the selected item under szPrefix + "0", then the other items in list order. Example:
	 * items [a, b, c] with b selected and a maximum of 3 give prefix0=b, prefix1=a, prefix2=c.
	 * Items equal to the selection are skipped, so duplicates of it are not stored twice. Nothing
	 * is written when the selection is null or its text is empty.
	 */
	public void saveItems(String szPrefix, int nMaxCount)
		{
		// Get access to the defaults file.
		WorkspaceFile cDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
	
		// Get the currently selected item.
		Object cSelected = getSelectedItem();
		
		// If nothing is selected, ignore this request.
		if (cSelected == null)
		    return;
		
		// Get the selected item as string.
		String sSelected = cSelected.toString();
		
		// If the selected string is empty, ignore this request.
		if (sSelected.length() == 0)
		    return;
		
		// Counter for giving the saved items indexed properties.
		int nCount = 0;
		
		// First, save the currently selected item.
		cDefaultsFile.setPropertyString(szPrefix + nCount, sSelected);
		nCount++;
		
		// Retrieve all items present in the combobox.
		for (int nIndex = 0; nIndex < getItemCount(); nIndex++)
		    {
		    Object cItem = getItemAt(nIndex);
		    
		    // Only save non-selected items.
		    if (!cSelected.equals(cItem))
			    {
				cDefaultsFile.setPropertyString(szPrefix + nCount, cItem.toString());
				nCount++;
				
				// Respect the maximum.
				if (nCount >= nMaxCount)
				    break;
			    }
		    }
		}
	
	/**
	 * Reads prefix0, prefix1 and so on, stopping at the first missing or empty entry. Items are
	 * appended to the current contents through addItem, so a sorted model places them in order.
	 */
	public void loadItems(String szPrefix, int nMaxCount)
		{
		// Get access to the defaults file.
		WorkspaceFile cDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
	
		// Retrieve all available items.
		for (int nIndex = 0; nIndex < nMaxCount; nIndex++)
		    {
		    String sItem = cDefaultsFile.getPropertyString(szPrefix + nIndex, "");
		    
		    // If not found, we're done.
		    if (sItem.length() == 0)
		        break;
		    
		    // Add the item to the combobox.
		    addItem(sItem);
		    }
		}
	
	/**
	 * Ignoring the separator keeps the previous selection when a separator row is picked in the
	 * popup or reached by index. Null still passes through to clear the selection.
	 */
	public void setSelectedItem(Object oItem) {
		// if the item is a separator, ignore
		if (oItem != SEPARATOR)
			super.setSelectedItem(oItem);
	}
	
	/**
	 * Shared by the three UI classes so all look-and-feels use the same popup and renderer.
	 */
	protected static ComboPopup createPopup(JComboBox cBox)	{
		return new cComboPopup(cBox);
	}
	
	protected static BasicComboBoxRenderer createRenderer()	{
		return new cComboBoxRenderer();
	}

	//---------------------------------------------------------------------
	//  Combo Box Model
	//---------------------------------------------------------------------
	protected class cComboBoxModel extends DefaultComboBoxModel
		{
		private static final long serialVersionUID = 1L;
		
		protected boolean m_bSorted;
		protected boolean m_bAscending;

		public cComboBoxModel(boolean bSorted, boolean bAscending)
			{
			m_bSorted = bSorted;
			m_bAscending = bAscending;
			}

		/**
		 * A null array yields an empty model. Items go through addElement, so they are sorted when
		 * sorting is on.
		 */
		public cComboBoxModel(Object[] aItems, boolean bSorted, boolean bAscending)
			{
			m_bSorted = bSorted;
			m_bAscending = bAscending;

			if (aItems != null)
				{
				for (Object item : aItems)
					addElement(item);
				}
			}

		public void setSorted(boolean bSorted)
			{
			if (bSorted != m_bSorted)
				{
				// The flag must be set before re-adding, so that addElement places each item in
				// sorted position. Turning sorting off keeps the current order.
				m_bSorted = bSorted;
				
				if (bSorted && getSize() > 0)
					{
					// Get a list of all current items in the combo box model.
					int nCount = getSize();
					
					List cList = new ArrayList(nCount);
					int nIndex;
					for (nIndex = 0; nIndex < nCount; nIndex++)
					    cList.add(getElementAt(nIndex));
					
					// Clear the combobox.
					removeAllItems();
					
					// Now add them back to the combobox in sorted order.
					for (nIndex = 0; nIndex < nCount; nIndex++)
					    addElement(cList.get(nIndex));
					}
				}
			}
		public boolean getSorted()
			{
			return m_bSorted;
			}
		
		/**
		 * The order can only change while the model is unsorted and empty; otherwise this throws.
		 * Passing the current order is always accepted.
		 */
		public void setOrder(boolean bAscending)
			{
			if (bAscending != m_bAscending)
				{
				if (m_bSorted)
					throw new UnsupportedOperationException("Cannot change sort-order of a non-sorted combobox model.");
				else if (getSize() > 0)
					throw new UnsupportedOperationException("Cannot change sort-order of a non-empty combobox model.");
				else
					m_bAscending = bAscending;
				}
			}
		
		/**
		 * Throws for an unsorted model rather than returning a meaningless flag.
		 */
		public boolean getOrder()
			{
			if (!m_bSorted)
				throw new UnsupportedOperationException("Cannot get the sort order of an unsorted combobox.");
			
			return m_bAscending;
			}
		
		@SuppressWarnings("unchecked")
		public void addElement(Object item)
			{
			if (m_bSorted)
				{
				int nIndex, nCount;
				String sItem = item.toString();
				
				nCount = getSize();
				for (nIndex = 0; nIndex < nCount; nIndex++)
					{
					String sExisting = getElementAt(nIndex).toString();
					int nComp = sItem.compareToIgnoreCase(sExisting);
					
					if (m_bAscending ? (nComp < 0) : (nComp > 0))
						break;
					}
				
				// Calls the super method directly, because the override below rejects inserts on a
				// sorted model.
				super.insertElementAt(item, nIndex);
				}
			else
				super.addElement(item);
			}
		@SuppressWarnings("unchecked")
		public void insertElementAt(Object item, int index)
			{
			if (m_bSorted)
				throw new UnsupportedOperationException("Cannot insert elements in a sorted combobox model");
			else
				super.insertElementAt(item, index);
			}
		/**
		 * A null array throws.
		 */
		public void addElements(Object[] items)
			{
			for (Object item : items)
				addElement(item);
			}
		}

	//---------------------------------------------------------------------
	//  Customizable Combo Box UI
	//---------------------------------------------------------------------
	public static class cBasicComboBoxUI extends BasicComboBoxUI
		{
		private boolean m_bTableEditor;

		protected ComboBoxEditor createEditor()
			{
			return new cComboBoxEditor();
			}

		protected ComboPopup createPopup()
			{
			return WAComboBox.createPopup(comboBox);
			}

		protected ListCellRenderer createRenderer()
			{
			return WAComboBox.createRenderer();
			}
		
		/**
		 * The table-editor flag is read once at install time and only changed when the client
		 * property is present.
		 */
		public void installUI(JComponent cComponent)
			{
			super.installUI(cComponent);
			
			// Check if we are installed as UI on a table cell editor.
			Boolean bIsTableCellEditor = (Boolean)cComponent.getClientProperty("JComboBox.isTableCellEditor");
			if (bIsTableCellEditor != null)
				m_bTableEditor = bIsTableCellEditor.booleanValue();
			}

		/**
		 * Starting with no selection (-1) the search begins at index 0. Separators are skipped; if
		 * only separators remain below, the selection stays put.
		 */
		protected void selectNextPossibleValue()
			{
			int nSelectedIndex = (m_bTableEditor ? listBox.getSelectedIndex()
					:comboBox.getSelectedIndex());
			nSelectedIndex++;
	
			int nItemCount = comboBox.getItemCount();
			
			// Search for the next selectable index.
			while (nSelectedIndex < nItemCount)
				{
				Object item = comboBox.getItemAt(nSelectedIndex);
				if (item != WAComboBox.SEPARATOR)
					break;
				
				// This was a separator, continue searching...
				nSelectedIndex++;			
				}
			
			// If nothing selectable found, quit.
			if (nSelectedIndex >= nItemCount)
				return;
			
			// As a table cell editor only the popup list's selection moves, and the combo box's
			// selected item is left unchanged.
			if (m_bTableEditor)
				{
				listBox.setSelectedIndex(nSelectedIndex);
				listBox.ensureIndexIsVisible(nSelectedIndex);
				}
			else
				comboBox.setSelectedIndex(nSelectedIndex);
	
			comboBox.repaint();
			}
	
		/**
		 * Starting with no selection (-1) the index becomes -2 and nothing changes. The scan stops
		 * at index 0 without checking that item.
		 */
		protected void selectPreviousPossibleValue()
			{
			int nSelectedIndex = (m_bTableEditor ? listBox.getSelectedIndex()
					:comboBox.getSelectedIndex());
			nSelectedIndex--;
	
			// Search for the previous selectable index.
			while (nSelectedIndex > 0)
				{
				Object item = comboBox.getItemAt(nSelectedIndex);
				if (item != WAComboBox.SEPARATOR)
					break;
				
				// This was a separator, continue searching...
				nSelectedIndex--;			
				}
			
			// If nothing selectable found, quit.
			if (nSelectedIndex < 0)
				return;
			
			if (m_bTableEditor)
				{
				listBox.setSelectedIndex(nSelectedIndex);
				listBox.ensureIndexIsVisible(nSelectedIndex);
				}
			else
				comboBox.setSelectedIndex(nSelectedIndex);
	
			comboBox.repaint();
			}
		}

	public static class cWindowsComboBoxUI extends BasicComboBoxUI
		{
		private boolean m_bTableEditor;

		protected ComboBoxEditor createEditor()
			{
			return new cComboBoxEditor();
			}
		
		protected ComboPopup createPopup()
			{
			return WAComboBox.createPopup(comboBox);
			}

		protected ListCellRenderer createRenderer()
			{
			return WAComboBox.createRenderer();
			}
		
		public Dimension getMinimumSize(JComponent c)
			{
			Dimension cSize = super.getMinimumSize(c);
			// Widens the Windows minimum size by a fixed 4 pixels.
			cSize.width += 4;
			
			return cSize;
			}

		public void installUI(JComponent cComponent)
			{
			super.installUI(cComponent);
			
			// Check if we are installed as UI on a table cell editor.
			Boolean bIsTableCellEditor = (Boolean)cComponent.getClientProperty("JComboBox.isTableCellEditor");
			if (bIsTableCellEditor != null)
				m_bTableEditor = bIsTableCellEditor.booleanValue();
			}

		protected void selectNextPossibleValue()
			{
			int nSelectedIndex = (m_bTableEditor ? listBox.getSelectedIndex()
					:comboBox.getSelectedIndex());
			nSelectedIndex++;
	
			int nItemCount = comboBox.getItemCount();
			
			// Search for the next selectable index.
			while (nSelectedIndex < nItemCount)
				{
				Object item = comboBox.getItemAt(nSelectedIndex);
				if (item != WAComboBox.SEPARATOR)
					break;
				
				// This was a separator, continue searching...
				nSelectedIndex++;			
				}
			
			// If nothing selectable found, quit.
			if (nSelectedIndex >= nItemCount)
				return;
			
			if (m_bTableEditor)
				{
				listBox.setSelectedIndex(nSelectedIndex);
				listBox.ensureIndexIsVisible(nSelectedIndex);
				}
			else
				comboBox.setSelectedIndex(nSelectedIndex);
	
			comboBox.repaint();
			}
	
		protected void selectPreviousPossibleValue()
			{
			int nSelectedIndex = (m_bTableEditor ? listBox.getSelectedIndex()
					:comboBox.getSelectedIndex());
			nSelectedIndex--;
	
			// Search for the previous selectable index.
			while (nSelectedIndex > 0)
				{
				Object item = comboBox.getItemAt(nSelectedIndex);
				if (item != WAComboBox.SEPARATOR)
					break;
				
				// This was a separator, continue searching...
				nSelectedIndex--;			
				}
			
			// If nothing selectable found, quit.
			if (nSelectedIndex < 0)
				return;
			
			if (m_bTableEditor)
				{
				listBox.setSelectedIndex(nSelectedIndex);
				listBox.ensureIndexIsVisible(nSelectedIndex);
				}
			else
				comboBox.setSelectedIndex(nSelectedIndex);
	
			comboBox.repaint();
			}
		}

	public static class cMotifComboBoxUI extends BasicComboBoxUI
		{
		private static final long serialVersionUID = 1L;
		private boolean m_bTableEditor;

		protected ComboBoxEditor createEditor()
			{
			return new cComboBoxEditor();
			}
		
		protected ComboPopup createPopup()
			{
			return WAComboBox.createPopup(comboBox);
			}

		protected	ListCellRenderer createRenderer()
			{
			return WAComboBox.createRenderer();
			}
		
		public void installUI(JComponent cComponent)
			{
			super.installUI(cComponent);
			
			// Check if we are installed as UI on a table cell editor.
			Boolean bIsTableCellEditor = (Boolean)cComponent.getClientProperty("JComboBox.isTableCellEditor");
			if (bIsTableCellEditor != null)
				m_bTableEditor = bIsTableCellEditor.booleanValue();
			}

		protected void selectNextPossibleValue()
			{
			int nSelectedIndex = (m_bTableEditor ? listBox.getSelectedIndex()
					:comboBox.getSelectedIndex());
			nSelectedIndex++;
	
			int nItemCount = comboBox.getItemCount();
			
			// Search for the next selectable index.
			while (nSelectedIndex < nItemCount)
				{
				Object item = comboBox.getItemAt(nSelectedIndex);
				if (item != WAComboBox.SEPARATOR)
					break;
				
				// This was a separator, continue searching...
				nSelectedIndex++;			
				}
			
			// If nothing selectable found, quit.
			if (nSelectedIndex >= nItemCount)
				return;
			
			if (m_bTableEditor)
				{
				listBox.setSelectedIndex(nSelectedIndex);
				listBox.ensureIndexIsVisible(nSelectedIndex);
				}
			else
				comboBox.setSelectedIndex(nSelectedIndex);
	
			comboBox.repaint();
			}
	
		protected void selectPreviousPossibleValue()
			{
			int nSelectedIndex = (m_bTableEditor ? listBox.getSelectedIndex()
					:comboBox.getSelectedIndex());
			nSelectedIndex--;
	
			// Search for the previous selectable index.
			while (nSelectedIndex > 0)
				{
				Object item = comboBox.getItemAt(nSelectedIndex);
				if (item != WAComboBox.SEPARATOR)
					break;
				
				// This was a separator, continue searching...
				nSelectedIndex--;			
				}
			
			// If nothing selectable found, quit.
			if (nSelectedIndex < 0)
				return;
			
			if (m_bTableEditor)
				{
				listBox.setSelectedIndex(nSelectedIndex);
				listBox.ensureIndexIsVisible(nSelectedIndex);
				}
			else
				comboBox.setSelectedIndex(nSelectedIndex);
	
			comboBox.repaint();
			}
		}

	//---------------------------------------------------------------------
	//  Customizable Combo Box Editor
	//---------------------------------------------------------------------
	public static class cComboBoxEditor
		extends javax.swing.plaf.basic.BasicComboBoxEditor
		{
		public cComboBoxEditor()
			{
			super();
			// Replaces the field created by super() so the editor is a WATextField. The border is
			// removed because the combo box draws its own.
			editor = new WATextField();
			editor.setBorder(null);
			}
		}

	//---------------------------------------------------------------------
	//  Customizable Combo Popup
	//---------------------------------------------------------------------
	protected static class cComboPopup
		extends BasicComboPopup
		{
		private static final long serialVersionUID = 1L;

		public cComboPopup(JComboBox cBox)
			{
			super(cBox);
			}

		// Shows the popup at the location computed by getPopupLocation().
		public void show()
			{
			Point cLocation = getPopupLocation();
			show(comboBox, cLocation.x, cLocation.y);
			}

		// Computes the popup bounds, sizes the scrollpane accordingly
		// (adding room for a horizontal scrollbar when the list is wider
		// than the popup) and returns the popup location.
		private Point getPopupLocation()
			{
			Insets cInsets = getInsets();

			// Calculate initial popup location and size.
			int nLeft = 0;
			int nTop = comboBox.getHeight();
			int nWidth = comboBox.getWidth() - (cInsets.left + cInsets.right);
			int nHeight = getPopupHeightForRowCount(comboBox.getMaximumRowCount());

			// Width taken by the vertical scrollbar, if one is needed.
			int nScrollBarWidth = 0;
			if (comboBox.getItemCount() > comboBox.getMaximumRowCount())
				nScrollBarWidth = scroller.getVerticalScrollBar().getPreferredSize().width;

			// Make room for the horizontal scrollbar if the list is too wide.
			if (list.getPreferredSize().width > (nWidth - nScrollBarWidth))
				nHeight += scroller.getHorizontalScrollBar().getPreferredSize().height;

			// Calculate bounds for the popup to stay within screen bounds.
			Rectangle cBounds = computePopupBounds(nLeft, nTop, nWidth, nHeight);

			// computePopupBounds may move or shrink the popup to fit the screen. Minimum,
			// preferred and maximum size are all set so the scroller keeps exactly that size.
			Dimension cSize = cBounds.getSize();

			// Set the size.
			scroller.setMaximumSize(cSize);
			scroller.setPreferredSize(cSize);
			scroller.setMinimumSize(cSize);

			list.revalidate();

			// Scroll to selected entry.
			int nSelectedIndex = comboBox.getSelectedIndex();
			if (nSelectedIndex != -1)
				list.ensureIndexIsVisible(nSelectedIndex);

			return cBounds.getLocation();
			}

		protected JScrollPane createScroller()
			{
			// The inner scrollpane is the one just inside of the popup.
			// We want to add a horizontal scrollpane there only as needed.
			return new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			}

		protected void configureScroller()
			{
			super.configureScroller();
			// Keeps the horizontal scrollbar from taking keyboard focus away from the combo box.
			scroller.getHorizontalScrollBar().setFocusable(false);
			}
		}

		// Renders the SEPARATOR item as a horizontal separator.
		private static class cComboBoxRenderer extends BasicComboBoxRenderer
		{
			private static final long serialVersionUID = 1L;
			/**
			 * One separator instance is returned for every separator row.
			 */
			JSeparator m_separator = new JSeparator(JSeparator.HORIZONTAL);

			public cComboBoxRenderer() { super(); }

			public Component getListCellRendererComponent(
					JList list,
					Object value,
					int index,
					boolean isSelected,
					boolean cellHasFocus)
			{
				if (value == WAComboBox.SEPARATOR) 
					return m_separator;

				return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			}
		}
	}
