package com.ralnoro.swing.visuals.tableview;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.metal.MetalBorders;

/**
 * Draws the column and row headers of the table, using the header colors and font
 * and the look-and-feel header cell border.
 */
public class DefaultTableHeaderRenderer extends DefaultTableCellRenderer
{
	protected Border focusBorder; //The border shown when hasFocus = true.
	protected Border nonFocusBorder; // The border shown when hasFocus = false.
	protected Border headerOutsideBorder; // our compound border is built from headerOutsideBorder and DefaultTableCellRenderer.noFocusBorder
	
	/**
	 * Constructor.
	 * Aligns the text to the west and centers it vertically.
	 */
	public DefaultTableHeaderRenderer()
	{
		super();
		setHorizontalAlignment(SwingConstants.WEST);
		setVerticalAlignment(SwingConstants.CENTER);
		 
		//
		// Get LaF to make use of it
		//
		headerOutsideBorder = UIManager.getBorder("TableHeader.cellBorder");
		// The Metal header border is replaced by a subclass that reports a right inset of 2
		// whenever the look and feel reports 0.
		if(headerOutsideBorder instanceof MetalBorders.TableHeaderBorder){
			headerOutsideBorder = new MetalBorders.TableHeaderBorder(){
				public Insets getBorderInsets(Component comp) {
					Insets insets = super.getBorderInsets(comp);
					if( insets.right == 0 ) {
						insets.right = 2;
					}
					return insets;
				}
			};
		}
	
		// Both borders are built once from the look and feel in effect at construction. Rendering
		// always uses them, so a user-set border has no effect on headers.
		nonFocusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder, DefaultTableCellRenderer.noFocusBorder);
        focusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder, UIManager.getBorder("Table.focusCellHighlightBorder"));

		setLineWrap(false);
		
	}

	/**
	 * Constructor taking a split character.
	 * @param splitCharacter
	 */
	public DefaultTableHeaderRenderer(Character splitCharacter)
	{
		this();
		this.splitCharacter = splitCharacter;
	}
	
	/**
	 * Reloads the border from the look and feel.
	 */
	public void updateUI() 
	{
		super.updateUI();
		// Goes through the recording setBorder, so a non-UIResource border set here outside
		// rendering is stored as the user border.
		setBorder(UIManager.getBorder("TableHeader.cellBorder")); // this would have been set by the super updateUI to DefaultTableCellRenderer.noFocusBorder
	}
	
	/**
	 * Overridden to use the header's colors and font and the header focus and non-focus borders.
	 * @param table the table whose header is rendered
	 * @param value the header value
	 */
	public Component getTableCellRendererComponent(	JTable table,
												Object value, 	
		                                            boolean isSelected, 
		                                            boolean hasFocus,
		                                            int row,
		                                            int column) 
	{
		try
		{
			gettingRenderer = true;
			if (table != null)
			{
				JComponent header = null;
				// A column of -1 marks a row header cell. The table header is used only for real
				// columns, and otherwise the TableView row header supplies the colors and font.
				if ((column != -1) && (table.getTableHeader() != null)) // normal case
				{
					header = table.getTableHeader();
				}
				else if (table instanceof TableView) // row header
				{
					header = ((com.ralnoro.swing.visuals.tableview.TableView)table).getRowHeader();
				}
				if (header != null)
				{
					
					if (isSelected)
					{
		                super.setForeground(table.getSelectionForeground());
		                super.setBackground(table.getSelectionBackground());
					}
					else
					{
		                super.setForeground(unselectedForeground != null? unselectedForeground : header.getForeground());
		                super.setBackground(unselectedBackground != null? unselectedBackground : header.getBackground());
					}
					super.setFont (font != null? font : header.getFont());
				}
			}
			
			if ((value != null) && (splitCharacter != null))
			{
				value = value.toString().replace(splitCharacter.charValue(), '\n');
			}

			// The value is passed to setValue as a String, so the transform never sees the raw
			// cell object. A null value becomes an empty string.
			setValue((value == null) ? "" : value.toString());

			if (hasFocus)
			{
				super.setBorder(focusBorder);
			} 
			else 
			{
                super.setBorder(nonFocusBorder); // referencing my nonFocusBorder, not DefaultTableCellRenderer.noFocusBorder
			}
		}
		finally 
		{
			gettingRenderer = false;
		}
		return this;
	}

	public Insets getInsets()
	{
		Insets ins = super.getInsets();
		// The same right-inset adjustment as in the constructor, applied when the Metal header
		// border itself is installed on this component.
		if( ins.right == 0 && getBorder() instanceof MetalBorders.TableHeaderBorder )
		ins.right = 2;
		return ins;
	}
	
		public Insets getInsets(Insets insets)
		{
			// Fills and returns the caller's Insets object rather than allocating a new one.
			super.getInsets(insets);
			if( insets.right == 0 && getBorder() instanceof MetalBorders.TableHeaderBorder)
			{
				insets.right = 2;
			}
			return insets;
		}
}
