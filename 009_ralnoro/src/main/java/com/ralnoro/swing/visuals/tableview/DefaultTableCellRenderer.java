package com.ralnoro.swing.visuals.tableview;

import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.table.ColumnAlignmentInterface;
import com.ralnoro.util.Util;
import com.ralnoro.util.transforms.ObjectToStringTransform;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Locale;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 *  <p> The default renderer used by JTables. For performance reasons this class overrides <code>validate</code>,
 * <code>revalidate</code>, <code>repaint</code>, and
 * <code>firePropertyChange</code> to do (almost) nothing.</p>
 *
 * <p> A subclass of <code>DefaultTableCellRenderer</code> may use an icon instead of (or in addition to) text. In order to display an icon, a subclass must override the setValue()
 * method and call setIcon().</p>
 *
 *
 *  <p> <i>Notes :</i>
 *  <ul>
 * <li>an additional constructor takes a split character
 * <li>when a renderer is created, the transform object is set to an ObjectToStringTransform. If passed an object, the transform will be called on it before the object is placed in the text
 * display.
 *  </ul>
 *
 */
public class DefaultTableCellRenderer extends LabelView implements TableCellRenderer, Serializable
{
	/**
	 * Shared by all instances. setBorder compares against this exact object, so it must not be
	 * replaced by an equal but distinct border.
	 */
	protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
	
	/**
	 * The foreground used when the cell is not selected.
	 */
	protected Color unselectedForeground;
	
	/**
	 * The background used when the cell is not selected.
	 */
	protected Color unselectedBackground;

	
	/**
	 * The border set by the user, if any.
	 */
	protected Border border;
	
	/**
	 * The font set by the user, if any.
	 */
	protected Font font;

	/**
	 * Whether the cell being rendered is selected.
	 */
	protected boolean isSelected;
	
	/**
	* The transform used to convert objects to strings.
	*/
	protected TransformInterface transform; 
	
	/**
	 * Character replaced by a line break in the rendered text.
	 */
	protected Character splitCharacter;
	
	/**
	 * True while the renderer component is being configured for a cell.
	 */
	protected boolean gettingRenderer = false;
	
	 /**
	  * The locale for this table cell.
	  */
	protected Locale locale;

	 /**
	  * Records whether the current transform was set by default (this field is used to determine whether a new default should be generated when setLocale is called).
	  */
	 private boolean defaultTransform;
	 
	 /**
	  * Default Constructor.
	  * @see #getLocale
	  */
	 public DefaultTableCellRenderer()
	 {
	 	super();
	 	setOpaque(true);
	 	setBorder(noFocusBorder);
	 	setLineWrap(false);
	 	// The null string is set to empty below, so null cells render blank.
	 	transform = new ObjectToStringTransform();
	 	locale = null;
	 	// Marks the transform as generated here, so setLocale may replace it. setTransform clears
	 	// this flag.
	 	defaultTransform = true;
	 	((ObjectToStringTransform)transform).setNullString("");
	 }
	 
	 /**
	  * Special constructor taking a split character.
	  * @param splitCharacter A character used to split the cell up into multiple rows.
	  */
	 public DefaultTableCellRenderer(Character splitCharacter)
	 {
	 	this();
	 	this.splitCharacter = splitCharacter;
	 }
	 
	/**
	 * Set the Locale (and hence the decimal point) used by the transform.
	 * @param newLocale  new locale for multilingual
	 */
	 public void setLocale(Locale newLocale)
	 {
	 	locale = newLocale;
	 	// A null locale is stored but keeps the current transform. A transform set through
	 	// setTransform is never replaced here.
	 	if (defaultTransform && locale != null)
	 	{
			transform = new ObjectToStringTransform(locale);
			((com.ralnoro.util.transforms.ObjectToStringTransform) transform).setNullString("");
		}
	 }

	/**
	 * Get the current Locale (and hence the decimal point) used by the transform.
	 * @return locale for multilingual
	 */
	 public Locale getLocale()
	 {
		 return locale;
	 }
	 
	 /**
	  * Sets the split character.
	  * @param newValue The new split character.
	  */
	 public void setSplitCharacter(Character newValue)
	 {
	 	// Compares by reference, not equals. The event fired here is dropped by the
	 	// firePropertyChange override.
	 	if (splitCharacter != newValue)
	 	{
	 		Character oldChar = splitCharacter;
	 		splitCharacter = newValue;
	 		firePropertyChange("splitCharacter", oldChar, newValue);
	 	}
	 	
	 }
	 
	 /**
	  * Gets the split character.
	  * @return Character
	  */
	 public Character getSplitCharacter()
	 {
	 	return splitCharacter;
	 }
	 
	 /**
	  * @param c
	  * @see javax.swing.JComponent#setForeground(Color)
	  */
	 public void setForeground(Color c) {
	 	super.setForeground(c);
	 	// Colors applied during rendering are per cell, and UIResource colors come from the look
	 	// and feel. Neither is kept as the user's unselected color.
	 	if (!gettingRenderer && !(c instanceof javax.swing.plaf.UIResource))
	 	{
	 		unselectedForeground = c;	 		
	 	}

	 }
	 
	 /**
	  * @see javax.swing.JComponent#setBackground(Color)
	  */
	 public void setBackground(Color c)
	 {
	 	super.setBackground(c);
	 	if (!gettingRenderer && !(c instanceof javax.swing.plaf.UIResource))
	 	{
	 		unselectedBackground = c;
	 	}
	 }
	 
	 /**
	  * @see javax.swing.JComponent#setBorder(Border)
	  */
	 public void setBorder(Border newBorder)
	 {
	 	super.setBorder(newBorder);
	 	// noFocusBorder is excluded by identity, so the constructor's default padding is never
	 	// mistaken for a user border.
	 	if (!gettingRenderer && !(newBorder instanceof javax.swing.plaf.UIResource) && !(newBorder == noFocusBorder))
	 	{
	 		border = newBorder;	 		
	 	}

	 }
	 
	 /**
	  * @see javax.swing.JComponent#setFont(Font)
	  */
	 public void setFont(Font newFont)
	 {
	 	super.setFont(newFont);
	 	if (!gettingRenderer && !(newFont instanceof javax.swing.plaf.UIResource))
	 	{
	 		font = newFont;
	 	}
	 }
	 
	 /**
	  * Set the transform, and fire a property change event with property name "transform".
	  * @param newTransform the new transform for multilingual
	  */
	 public void setTransform(TransformInterface newTransform)
	 {
		// Any transform set here, including null, stops setLocale from generating a locale-based
		// one.
		if (transform != newTransform)
		{
			TransformInterface old = transform;
			transform = newTransform;
			defaultTransform = false;
			firePropertyChange("transform", old, newTransform);
		}
	 }
	 
	 /**
	  * Return the transform object used by this renderer to set values.
	  * @return TransformInterface
	  */
	 public TransformInterface getTransform()
	 {
		 return transform;
	 }
	   
	 /**
	  * This method is just overridden here.  The reason is to set the super background and foreground to null.  In this way, we can determine if the background and
	  * foreground have been set by the renderer.
	  * @see javax.swing.JComponent#updateUI
	  */
	 public void updateUI()
	 {
	 	super.updateUI();
	 	// Calls the superclass setter directly, so the cleared color does not overwrite
	 	// unselectedForeground. With the colors null, rendering falls back to the table colors
	 	// unless the user set a color.
	 	super.setForeground(null);
	 	super.setBackground(null);
	 }
	 
	 /**
	  * Records the selection state so subclasses can know whether a cell is selected or not.
	  * @param b
	  */
	 protected void setSelected(boolean b)
	 {
	 	isSelected = b;
	 }
	 
	 /**
	 * Returns the default table cell renderer.
	 * @return component
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)
	 */
	public Component getTableCellRendererComponent(
								JTable table, 
								Object value,
								boolean isSelected, 
								boolean hasFocus, 
								int row, 
								int column)
	{
		try
		{
			// Set before any styling so that setters reached while configuring this cell are not
			// recorded as user settings. The finally block clears it even if the table or model
			// throws.
			gettingRenderer = true;
			TableModel model = table.getModel();
			if (model instanceof ColumnAlignmentInterface) {
			  // Alignment is looked up by model column, so it stays with a column after the
			  // columns are reordered.
			  int mColumn = table.convertColumnIndexToModel(column);
			  int alignment = ((ColumnAlignmentInterface)model).getColumnAlignment(mColumn);
			  setHorizontalAlignment(alignment);
			}
			setSelected(isSelected);
			if (isSelected)
			{
				// These super setters bypass the recording overrides. Selection colors take
				// priority over the colors the user set.
				super.setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			}
			else
			{
				super.setForeground(unselectedForeground != null ? unselectedForeground : table.getForeground());
				super.setBackground(unselectedBackground != null? unselectedBackground : table.getBackground());
			}

			super.setFont (font != null? font : table.getFont());

			if (hasFocus)
			{
				// A user-set border also replaces the focus highlight, so a focused cell then
				// looks the same as an unfocused one.
				super.setBorder(border != null? border : UIManager.getBorder("Table.focusCellHighlightBorder"));
				// Focused editable cells take the look-and-feel focus colors, overriding both the
				// selection colors and the user colors.
				if (table.isCellEditable(row, column)) 
				{
					super.setForeground(UIManager.getColor("Table.focusCellForeground"));
					super.setBackground(UIManager.getColor("Table.focusCellBackground"));
				}
			}
			else 
			{
				super.setBorder(border != null? border : noFocusBorder);
			}
			if ((value != null) && (splitCharacter != null))
			{
				// The value becomes a String before the transform sees it. Example: with split
				// character ';', the value "a;b" is shown as two lines, "a" and "b".
				value = value.toString().replace(splitCharacter.charValue(), '\n');
			}
			setValue(value);
		}
		finally
		{
			gettingRenderer = false;
		}
		return this;
	}

	/**
	 * Reports the component as non-opaque when its background matches that of the opaque table behind it.
	 * @return boolean
	 */
	public boolean isOpaque()
	{

		Color back = getBackground();
		Component p = getParent(); 
		if (p != null)
		p = p.getParent();
		// p should now be the JTable
		boolean colorMatch = (back != null) && (p != null) && back.equals(p.getBackground()) && p.isOpaque();
		// With no grandparent or a null background, this returns the superclass opacity, which the
		// constructor sets to true.
		return !colorMatch && super.isOpaque();
	}


	 
	 /* The following methods are overridden as a performance measure to
	  * to prune code-paths are often called in the case of renders
	  * but which we know are unnecessary.  Great care should be taken
	  * when writing your own renderer to weigh the benefits and
	  * drawbacks of overriding methods like these.
	  */

	/**
	 * Overridden for performance reasons.
	 */
	public void validate() {}

	/**
	 * Overridden for performance reasons.
	 */
	public void revalidate() {}

	/**
	 * Overridden for performance reasons.
	 */
	public void repaint(long tm, int x, int y, int width, int height) {}

	/**
	 * Overridden for performance reasons.
	 */
	public void repaint(Rectangle r) { }

	/**
	 * Overridden for performance reasons; only "text" changes are fired.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// Only "text" reaches listeners. Every other event fired by this class is dropped here,
	// including "splitCharacter" and "transform".
	if (propertyName != null && propertyName.equals("text")) {
	        super.firePropertyChange(propertyName, oldValue, newValue);
	    }
	}
	
	/**
	 * Sets the string for this cell.  The value is passed through the transform, if any, and its string form is set on the label.
	 * @param value the cell value
	 */
	protected void setValue(Object value)
	{
		if (transform != null)
		{
			try
			{
				// A failing transform is ignored, and the value's own toString is shown instead.
				value = transform.transform(value);
			}
			catch(TransformException ex)
			{}
	
		}
		// A null result from the transform, or a null value with no transform, is shown as an
		// empty string.
		setText((value == null) ? "" : value.toString());
	}

	/**
	 *  Checks the equality of two DefaultTableCellRenderers
	 *
	 * @param  o  the object to compare with
	 * @return    true if (all) of the following is true
	 * <UL>
	 * <LI>o is a DefaultTableCellRenderer
	 * <LI>either   this == o OR
	 *		<UL>
	 *		<LI>font fields are the same or they are both UIResources
	 *		<LI>splitCharacter fields are the same
	 *		<LI>foreground fields are the same or they are both UIResources
	 *		<LI>background fields are the same or they are both UIResources
	 *		<LI>border fields are the same or they are both UIResources
	 *		</UL>
	 * </UL>
	 */
	public boolean equals(Object o)
	{
		// Compares the component's current font, colors and border, which reflect the last
		// rendered cell. Transform and locale are not compared.
		if (o instanceof DefaultTableCellRenderer)
		{
			DefaultTableCellRenderer rend = (DefaultTableCellRenderer)o;
			if (this == rend)
			{
				return true;
			}
			// Look-and-feel supplied values (UIResources) are treated as equal to each other
			if ( Util.equal(getFont(),rend.getFont()) || ((getFont() instanceof javax.swing.plaf.UIResource) && (rend.getFont() instanceof javax.swing.plaf.UIResource)))
			{	
				// Split characters are compared by reference, not with equals.
				if (getSplitCharacter() == rend.getSplitCharacter())
				{
					if (Util.equal(getForeground(), rend.getForeground()) || ((getForeground() instanceof javax.swing.plaf.UIResource) && (rend.getForeground() instanceof javax.swing.plaf.UIResource)))
					{	
						if (Util.equal(getBackground(), rend.getBackground()) || ((getBackground() instanceof javax.swing.plaf.UIResource) && (rend.getBackground() instanceof javax.swing.plaf.UIResource)))
						{	
							if (Util.equal(getBorder(), rend.getBorder()) || ((getBorder() instanceof javax.swing.plaf.UIResource) && (rend.getBorder() instanceof javax.swing.plaf.UIResource)))
							{	
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	A subclass of DefaultTableCellRenderer that implements UIResource. DefaultTableCellRenderer doesn't implement UIResource directly so that applications can safely override the cellRenderer
	property with subclasses of DefaultTableCellRenderer.
	*/
	public static class UIResource extends DefaultTableCellRenderer implements javax.swing.plaf.UIResource {
	}

}
