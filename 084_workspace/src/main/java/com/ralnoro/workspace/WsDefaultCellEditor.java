/*
 * A single editor used for tables, trees and lists, which forwards every editing call to a
 * delegate picked by the component type: plain text, integer, decimal, check box or combo box. To
 * start editing, a get...CellEditorComponent method calls the delegate's layout hook, loads the
 * value with setValue and returns the component. When editing ends, stopCellEditing lets the
 * delegate refuse bad input; otherwise it fires editingStopped, and getCellEditorValue reads the
 * result back from the delegate. The missing value is state shared with the numeric delegates: it
 * is shown as empty text, and empty text is returned as it.
 */
package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.AbstractCellEditor;
import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

/**
 * Each cell editor is its own component rather than one component that
 * determines the editor based on an index parameter. Each editor should explicitly
 * determine get and set value based on its type.  It is the responsibility of the
 * column to determine the appropriate editor for its column class.  Set missing
 * value is a part of the api of the editor so that it is not implied in each get value.
 */

public class WsDefaultCellEditor extends AbstractCellEditor implements
        TableCellEditor, TreeCellEditor, WsListCellEditor
{
	private static final long serialVersionUID=1L;
	private static WAdminResource bundle = WAdminResource.getBundle(WsDefaultCellEditor.editorClass==null?WsDefaultCellEditor.editorClass=WsDefaultCellEditor.loadClass("com.ralnoro.workspace.WsDefaultCellEditor"):WsDefaultCellEditor.editorClass);

	protected JComponent m_cmpEditor;

	protected cEditorDelegate m_delegate;

	/**
	 * This is the mouse click count that starts editing. It defaults to 3 and is 1 for check
	 * boxes.
	 */
	protected int m_nClicksToStart;

	/**
	 * The numeric delegates read this field directly, so it applies to the next setValue or
	 * getValue call.
	 */
	private Object m_oMissingValue;

	static Class editorClass;

	/**
	 * No delegate is set here, yet every forwarded call uses m_delegate, so a subclass must assign
	 * it before the editor is used.
	 */
	protected WsDefaultCellEditor()
	{
		this.m_nClicksToStart = 3;
	}

	protected WsDefaultCellEditor(JComponent component)
	{
		this.m_cmpEditor = component;
		this.m_nClicksToStart = 3;
		this.m_cmpEditor.setBorder(new LineBorder(Color.black));
	}

	/**
	 * The initialize overload is chosen at compile time from the argument's static type, so each
	 * public constructor gets the setup for its component kind.
	 */
	public WsDefaultCellEditor(JTextField component)
	{
		super();
		this.initialize(component, new cTextFieldDelegate(component));
	}
	
	public WsDefaultCellEditor(WATextField component)
	{
		super();
		this.initialize(component, new cTextFieldDelegate(component));
	}

    public WsDefaultCellEditor(WAIntTextField component)
	{
		super();
		this.initialize(component, new cIntTextFieldDelegate(component));
	}

    public WsDefaultCellEditor(WADecimalTextField component)
	{
		super();
		this.initialize(component, new cDecimalTextFieldDelegate(component));
	}

	/**
	 * initialize(JCheckBox, ...) makes its own cCheckBoxDelegate and does not use the one passed
	 * here.
	 */
	public WsDefaultCellEditor(JCheckBox component)
	{
		super();
		this.initialize(component, new cCheckBoxDelegate(component));

	}

	public WsDefaultCellEditor(JComboBox component)
	{
		super();
		this.initialize(component, new cComboBoxDelegate(component));
	}

	/**
	 * The delegate is stored before the overloads below register it as a listener; in the other
	 * order they would add a null listener.
	 */
	protected void initialize(JComponent component, cEditorDelegate delegate)
	{
		this.m_cmpEditor = component;
		this.m_nClicksToStart = 3;
		this.m_delegate = delegate;
		this.m_cmpEditor.setBorder(new LineBorder(Color.black));
	}

	protected void initialize(JTextField component, cEditorDelegate delegate)
	{
		initialize((JComponent)component, delegate);
		// Pressing Enter in the field fires an action, and the delegate passes it on to
		// stopCellEditing, which commits the edit.
		component.addActionListener(this.m_delegate);
	}
    
	protected void initialize(WATextField component, cEditorDelegate delegate)
	{
		initialize((JTextField)component, delegate);
		component.setAutoSelect(false);
	}

	protected void initialize(JComboBox component, cEditorDelegate delegate)
	{
		initialize((JComponent)component, delegate);
		// Swing's combo box UI reads this client property to treat the combo as a table cell
		// editor.
		component.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		// Choosing an item fires an action, which the delegate turns into stopCellEditing, so the
		// choice commits at once.
		component.addActionListener(this.m_delegate);
        
		if(component instanceof WAComboBox) ((WAComboBox)component).setAutoSelect(false);
        
		// Only editable combos get WsForwardInputMap installed between the combo and its editor's
		// component.
		if(component.isEditable())
		{
			WsForwardInputMap.install(component,(JComponent)component.getEditor().getEditorComponent());
		}
	}

	/**
	 * A check box starts editing on a single click and is centered.
	 * It is not opaque, so the cell background shows through. Space is bound to a full
	 * press-and-release.
	 */
	protected void initialize(JCheckBox component, cEditorDelegate delegate)
	{
		this.m_cmpEditor = component;
		this.m_nClicksToStart = 1;
		this.m_delegate = new cCheckBoxDelegate(component);
		component.addActionListener(this.m_delegate);
		component.setHorizontalAlignment(SwingConstants.CENTER);
		component.setOpaque(false);
		// Space is bound to an arm, press and release on the button model, which gives the same
		// toggle and action event as a mouse click, and so also commits the edit.
		component.getInputMap().put(KeyStroke.getKeyStroke(' '), "pressedandreleased");
		component.getActionMap().put("pressedandreleased", new cPressedAndReleasedAction(component));

	}

	public JComponent getComponent()
	{
		return this.m_cmpEditor;
	}

	public void setClicksToStart(int nClicksToStart)
	{
		this.m_nClicksToStart = nClicksToStart;
	}

	public int getClicksToStart()
	{
		return this.m_nClicksToStart;
	}

	public void setCellEditorValue(Object value)
	{
		this.m_delegate.setValue(value);
	}

	/**
	 * The type check looks at m_cmpEditor, so call this after construction. Null is always
	 * accepted and means no missing value.
	 */
	public void setMissingValue(Object oMissing)
	{
		if(oMissing != null)
		{
			if(this.m_cmpEditor instanceof WAIntTextField && !(oMissing instanceof Integer))
				throw new IllegalArgumentException("Missing value must be an Integer for a WAIntTextField editor");
			if(this.m_cmpEditor instanceof WADecimalTextField && !(oMissing instanceof Double))
				throw new IllegalArgumentException("Missing value must be a Double for a WADoubleTextField editor");
		}
		m_oMissingValue = oMissing;
	}
    
    public Object getMissingValue()
    {
    	return this.m_oMissingValue;
    }

	public Object getCellEditorValue()
	{
		return this.m_delegate.getValue();
	}

	/**
	 * Mouse events need at least m_nClicksToStart clicks. With the default of 3, a double-click
	 * does not start editing, while a single click does for a check box. Other events always start
	 * editing.
	 */
	public boolean isCellEditable(EventObject event)
	{
		return this.m_delegate.isCellEditable(event);
	}

	public boolean shouldSelectCell(EventObject event)
	{
		return this.m_delegate.shouldSelectCell(event);
	}

	public boolean stopCellEditing()
	{
		return this.m_delegate.stopCellEditing();
	}

	public void cancelCellEditing()
	{
		this.m_delegate.cancelCellEditing();
	}

	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row)
	{
		// Tree values are turned into text first, so the delegate always gets a String here.
		String text=tree.convertValueToText(value, isSelected, expanded, leaf, row, false);
		this.notify(tree, row);
		this.m_delegate.setValue(text);
		return this.m_cmpEditor;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The layout hook runs before the value is loaded, so a delegate can size or place the
		// component first.
		this.notify(table, row, column);
		this.m_delegate.setValue(value);
		return this.m_cmpEditor;
	}

	public Component getListCellEditorComponent(JList list, Object value, boolean isSelected, int index)
	{
		this.notify(list, index);
		this.m_delegate.setValue(value);
		return this.m_cmpEditor;
	}

	public void notify(JTable table, int row, int column)
	{
		this.m_delegate.layout(table, row, column);
	}

	public void notify(JTree tree, int row)
	{
		this.m_delegate.layout(tree, row);
	}

	public void notify(JList list, int index)
	{
		this.m_delegate.layout(list, index);
	}
	
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}

	}

	/**
	 * A button model fires its action when it is released while still armed. The
	 * arm-press-release-disarm order here makes that happen, and a toggle model flips its
	 * selection on the same release.
	 */
	static class cPressedAndReleasedAction extends AbstractAction
	{
		private static final long serialVersionUID=1L;
		protected AbstractButton m_btn;

		public cPressedAndReleasedAction(AbstractButton btn)
		{
			this.m_btn = btn;
		}

		public void actionPerformed(ActionEvent event)
		{
			ButtonModel model=this.m_btn.getModel();
			model.setArmed(true);
			model.setPressed(true);
			model.setPressed(false);
			model.setArmed(false);
		}

		/**
		 * The action follows the button's enabled state, so space does nothing on a disabled check
		 * box.
		 */
		public boolean isEnabled()
		{
			return this.m_btn.getModel().isEnabled();
		}
	}

	/**
	 * This combo maps Boolean values to indexes, so the combo must hold the false item at index 0
	 * and the true item at index 1.
	 */
	protected class cBooleanComboDelegate extends WsDefaultCellEditor.cComboBoxDelegate
	{
		public cBooleanComboDelegate(WAComboBox cmbEditor)
		{
			super(cmbEditor);
		}

		public void setValue(Object value)
		{
			int i;
			// Null and non-Boolean values select index 0, the same as false.
			if (value!=null && value instanceof Boolean)
			{
				if (((Boolean)value).booleanValue())
					i=1;
				else
					i=0;
			}else
				i=0;
			this.m_cmbEditor.setSelectedIndex(i);
		}

		public Object getValue()
		{
			// Only index 1 reads as true; any other index, including -1 when nothing is selected,
			// gives false.
			return Boolean.valueOf(this.m_cmbEditor.getSelectedIndex()==1);
		}
	}

	protected class cDecimalTextFieldDelegate extends WsDefaultCellEditor.cEditorDelegate
	{
        protected WADecimalTextField m_txtEditor = null;
        
		public cDecimalTextFieldDelegate(WADecimalTextField txtEditor)
        {
            super();
            m_txtEditor=txtEditor;
        }
		
		public void setValue(Object value)
		{
			// Null or the missing value shows as an empty field. Text from a tree is parsed as a
			// double. selectAll at the end means typing replaces the whole value.
			if (value == null || value.equals(m_oMissingValue))
			{
                m_txtEditor.setText("");
			}else if(value instanceof Double)
            {
                m_txtEditor.setValue(((Double)value).doubleValue());
            }else if (value.toString().length() != 0)
            {
                m_txtEditor.setValue(Double.parseDouble(value.toString()));
            }else
            {
                this.m_txtEditor.setText("");
            }
			this.m_txtEditor.selectAll();
		}

		public Object getValue()
		{
			// Blank text, after trimming, stands for the missing value only when one is set;
			// without one, it goes to the field's own parsing.
			if (this.m_txtEditor.getText().trim().length()==0 && m_oMissingValue!=null)
            {
                return m_oMissingValue;
            }
			try
			{
				return new Double(this.m_txtEditor.getValue());
			}
			catch (WADecimalTextField.IllegalDecimalException e)
			{
                // Text that cannot be parsed comes back as Double.MAX_VALUE instead of an
                // exception.
                return new Double(Double.MAX_VALUE);
			}
		}


		/**
		 * getValue is called here only to see whether it throws. On bad text an error message
		 * shows the text and false is returned, which keeps the editor open.
		 */
		public boolean stopCellEditing()
		{
			if (this.m_txtEditor.getText().trim().length() == 0 && m_oMissingValue!=null)
            {
                return super.stopCellEditing();
            }
			try
			{
				this.m_txtEditor.getValue();
			}
			catch (WADecimalTextField.IllegalDecimalException e)
			{
				MessageUtil.displayMessage(bundle.formatString("WsDefaultCellEditor.DecimalException.Error.txt", this.m_txtEditor.getText()), MessageUtil.ERROR_MESSAGE);
				return false;
			}
			return super.stopCellEditing();
		}
	}

	protected class cIntTextFieldDelegate extends cEditorDelegate
	{
        WAIntTextField m_txtEditor = null;

		public cIntTextFieldDelegate(WAIntTextField txtEditor)
        {
            super();
            m_txtEditor=txtEditor;
        }
		
		public void setValue(Object value)
		{
			// This mirrors the decimal delegate, using Integer, parseInt and getValue2. Unparsable
			// text in getValue yields Integer.MAX_VALUE.
			if (value == null || value.equals(m_oMissingValue))
			{
                m_txtEditor.setText("");
			}
            else if(value instanceof Integer)
            {
                m_txtEditor.setValue(((Integer)value).intValue());
            }
			else if (value.toString().length() != 0)
            {
                m_txtEditor.setValue(Integer.parseInt(value.toString()));
            }else
            {
            	this.m_txtEditor.setText("");
            }
            
			this.m_txtEditor.selectAll();
		}

		public Object getValue()
		{
			if (this.m_txtEditor.getText().trim().length()==0 && m_oMissingValue!=null)
            {
                return m_oMissingValue;
            }
			try
			{
				return new Integer(this.m_txtEditor.getValue2());
			}
			catch (WAIntTextField.IllegalIntegerException e)
			{
				return new Integer(Integer.MAX_VALUE);
			}
		}

		/**
		 * As in the decimal delegate, blank text with a missing value commits at once, and text
		 * that does not parse shows an error and blocks the commit.
		 */
		public boolean stopCellEditing()
		{
			if (this.m_txtEditor.getText().trim().length() == 0 && m_oMissingValue!=null)
            {
                return super.stopCellEditing();
            }
			try
			{
				this.m_txtEditor.getValue2();
			}
			catch (WAIntTextField.IllegalIntegerException e)
			{
				MessageUtil.displayMessage(bundle.formatString("WsDefaultCellEditor.IntegerException.Error.txt", this.m_txtEditor.getText()), MessageUtil.ERROR_MESSAGE);
				return false;
			}
			return super.stopCellEditing();
		}
    }

	protected class cComboBoxDelegate extends WsDefaultCellEditor.cEditorDelegate
	{
		protected JComboBox m_cmbEditor;

		public cComboBoxDelegate(JComboBox cmbEditor)
		{
			super();
			this.m_cmbEditor = cmbEditor;
		}

		public void setValue(Object value)
		{
			this.m_cmbEditor.setSelectedItem(value);
			// The editor text is selected so that typing into an editable combo replaces it.
			this.m_cmbEditor.getEditor().selectAll();
		}

		public Object getValue()
		{
			return this.m_cmbEditor.getSelectedItem();
		}

		public boolean shouldSelectCell(EventObject event)
		{
			if (event instanceof MouseEvent)
			{
				MouseEvent mouseEvent=(MouseEvent)event;
				// Dragging over the combo does not change the table selection.
				return mouseEvent.getID() != MouseEvent.MOUSE_DRAGGED;
			}
			return true;
		}

		/**
		 * For an editable combo, calling actionPerformed makes JComboBox take the typed editor
		 * text as the selected item before the commit reads getSelectedItem.
		 */
		public boolean stopCellEditing()
		{
			if (this.m_cmbEditor.isEditable())
				this.m_cmbEditor.actionPerformed(new ActionEvent(WsDefaultCellEditor.this, 0, ""));
			return super.stopCellEditing();
		}
	}


	protected class cCheckBoxDelegate extends WsDefaultCellEditor.cEditorDelegate
	{
		protected JCheckBox m_ckbEditor;

		public cCheckBoxDelegate(JCheckBox ckbEditor)
		{
			super();
			this.m_ckbEditor = ckbEditor;
		}

		public void setValue(Object value)
		{
			boolean bool;
			// Strings count as true only when they are exactly "true", which is case-sensitive,
			// and all other values are false.
			if (value instanceof Boolean)
				bool=((Boolean)value).booleanValue();
			else if (value instanceof String)
				bool=value.equals("true");
			else
				bool=false;
			this.m_ckbEditor.setSelected(bool);
		}

		public Object getValue()
		{
			return new Boolean(this.m_ckbEditor.isSelected());
		}
	}

	protected class cTextFieldDelegate extends WsDefaultCellEditor.cEditorDelegate
	{
		protected JTextField m_txtEditor;

		public cTextFieldDelegate(JTextField txtEditor)
		{
			super();
			this.m_txtEditor = txtEditor;
		}

		public void setValue(Object value)
		{
			// Null shows as empty text, and getValue always returns a String.
			this.m_txtEditor.setText(value != null ? value.toString() : "");
			this.m_txtEditor.selectAll();
		}

		public Object getValue()
		{
			return this.m_txtEditor.getText();
		}
	}

	/**
	 * The base delegate keeps the value itself. Action and item events are routed to the outer
	 * stopCellEditing, so commits always go through the subclass's checks.
	 */
	protected class cEditorDelegate implements ActionListener, ItemListener
	{
		protected Object m_value;

		public Object getValue()
		{
			return this.m_value;
		}

		public void setValue(Object value)
		{
			this.m_value = value;
		}

		public boolean isCellEditable(EventObject event)
		{
			if (event instanceof MouseEvent)
				return ((MouseEvent)event).getClickCount() >= WsDefaultCellEditor.this.m_nClicksToStart;
			return true;
		}

		public boolean shouldSelectCell(EventObject event)
		{
			return true;
		}

		public boolean startCellEditing(EventObject event)
		{
			return true;
		}

		/**
		 * Subclasses call this after their own checks pass; it fires editingStopped and reports
		 * success.
		 */
		public boolean stopCellEditing()
		{
			WsDefaultCellEditor.this.fireEditingStopped();
			return true;
		}

		public void cancelCellEditing()
		{
			WsDefaultCellEditor.this.fireEditingCanceled();
		}

		public void actionPerformed(ActionEvent event)
		{
			WsDefaultCellEditor.this.stopCellEditing();
		}

		public void itemStateChanged(ItemEvent event)
		{
			WsDefaultCellEditor.this.stopCellEditing();
		}

		/**
		 * These layout hooks do nothing by default; subclasses override them to adjust the
		 * component for each row, cell or index.
		 */
		public void layout(JTree tree, int row)
		{}

		public void layout(JTable table, int row, int column)
		{}

		public void layout(JList list, int index)
		{}
	}
}
