package com.ralnoro.workspace.imsmc.visuals;

import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * This is a customized JPanel that utilizes the GridBagLayout capabilities. This
 * panel has various convenience methods for adding individual components to the panel
 * in addition to modifying the constraints at the same time.
 */
public class GridBagPanel extends JPanel
{
	private static final long serialVersionUID = -7176915897823532390L;

	/**
	 * General purpose insets.
	 */
	private Insets m_insets = new Insets(0,0,6, 6);

	// labels use a smaller right inset
    private Insets m_textInsets = new Insets(0,0,6, 3);

    /**
	 * Creates a <code>GridBagPanel</code> with a <code>GridBagLayout</code>
	 * manager.
	 */
	public GridBagPanel()
	{
		// Every add method below passes GridBagConstraints, so the layout must stay a
		// GridBagLayout.
		super(new GridBagLayout());
	}
		
	/**
     * Adds a label to the panel.
     * 
     * @param column The column.
     * @param row The row.
     * @param text The text.
     * @return A <code>JLabel</code>
     */
    public JLabel addLabel(int column, int row, String text)
	{
		// A label weightX of 0.3 against 1 for fields means that, with a label column and a field
		// column, 130 extra pixels of width split as 30 to the label and 100 to the field.
		return addLabel(column, row, text, 1, 1, 0.3, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
	}
	
	/**
	 * Adds a label to the panel.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 *
	 * @return A <code>JLabel</code>
	 *
	 * @see GridBagConstraints
	 */
	public JLabel addLabel(int column, int row, String text, int colSpan, int rowSpan,
		                   double weightX, double weightY, int anchor, int fill)
	{
		// Null text adds nothing and returns null, so callers must check the result. Any non-null
		// text adds a label.
		JLabel label = null; 
 
		if(text != null)
		{	
			label = new JLabel(Util.getLabelWithoutMnemonic(text));
            
			// A mnemonic is set only when an index above -1 is reported for the text; otherwise
			// the label has none.
			if(Util.getDisplayedMnemonicIndex(text) > -1)
			{
				label.setDisplayedMnemonic(Util.getDisplayedMnemonic(text));
				label.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(text));
			}
			
			// Labels use the narrower text insets, a right gap of 3 instead of 6.
			add(label, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_textInsets, 0, 0));
		}

		return label;
	}
	
   /**
	* Adds a label to the panel.
	* 
	* @param column The column.
	* @param row The row.
	* @param text The text.
	* @param colSpan The column span.
	* @param rowSpan The row span.
	* @param weightX The weight X.
	* @param weightY The weight Y.
	* @param anchor The anchor.
	* @param fill The fill direction.
	* @param top Top inset value
	* @param left Left inset value
	* @param bottom Bottom inset value
	* @param right Right inset value
	*
	* @return A <code>JLabel</code>
	*
	* @see GridBagConstraints
	*/
	public JLabel addLabel(int column, int row, String text, int colSpan, int rowSpan,
		                   int weightX, int weightY, int anchor, int fill, int top, int left, int bottom, int right)
	{
		JLabel label = null; 
 
		if(text != null)
		{	
			label = new JLabel(Util.getLabelWithoutMnemonic(text));
            
			if(Util.getDisplayedMnemonicIndex(text) > -1)
			{
				label.setDisplayedMnemonic(Util.getDisplayedMnemonic(text));
				label.setDisplayedMnemonicIndex(Util.getDisplayedMnemonicIndex(text));
			}
			
			add(label, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, new Insets(top, left, bottom, right), 0, 0));
		}

		return label;
	}

    /**
     * Adds an empty label to the panel. This label is used to fill a region.
     * 
     * @param column The column.
     * @param row The row.
     * @param weightX The weight X.
     * @param weightY The weight Y.
     * 
     * @return A <code>JLabel</code>
     */
    public JLabel addFiller(int column, int row, int weightX, int weightY)
    {
        // Passes non-null text so the null guard still adds the label. Fill BOTH lets it take
        // whatever space its weights claim.
        return addLabel(column, row, "", 1, 1, weightX, weightY, GridBagConstraints.CENTER, GridBagConstraints.BOTH);
    }
	
    /**
	 * Adds a button to the panel using common default constraints.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * 
	 * @return a <code>JButton</code>
	 */
	public JButton addButton(int column, int row, String text)
	{
		// No weight, so the button keeps its cell size while the panel grows. The cell insets
		// 0,0,6,6 match the general insets.
		return addButton(column, row, text, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 0, 0, 6, 6);
	}
		
	/**
	 * Adds a button to the panel.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * @param top Top inset value
	 * @param left Left inset value
	 * @param bottom Bottom inset value
	 * @param right Right inset value
	 * 
	 * @return a <code>JButton</code>
 	 *
	 * @see GridBagConstraints
	 */
	public JButton addButton(int column, int row, String text, int colSpan, int rowSpan,
		                     int weightX, int weightY, int anchor, int fill, int top, int left, int bottom, int right)
	{
		JButton button = null;

		// Null text adds nothing and returns null.
		if(text != null)
		{
			button = new JButton(Util.getLabelWithoutMnemonic(text));

			int mnemonicIndex = Util.getDisplayedMnemonicIndex(text);

			if(mnemonicIndex > -1)
			{    
				// A button takes its mnemonic through setMnemonic, while labels use
				// setDisplayedMnemonic.
				button.setMnemonic(Util.getDisplayedMnemonic(text));
				button.setDisplayedMnemonicIndex(mnemonicIndex);
            }

            add(button, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, new Insets(top, left, bottom, right), 0, 0));
		}

		return button;
	}
	
	/**
	 * Adds a button to the panel using common default constraints.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param icon The Icon.
	 * 
	 * @return a <code>JButton</code>
	 */
	public JButton addButton(int column, int row, Icon icon)
	{
		return addButton(column, row, icon, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 0, 0, 6, 6);
	}

	/**
	 * Adds a button to the panel using common default constraints.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param icon The icon.
	 * @param insets The button margin.
	 * 
	 * @return a <code>JButton</code>
	 */
	public JButton addButton(int column, int row, Icon icon, Insets insets)
	{
		// The insets argument is the margin inside the button. The cell insets stay 0,0,6,6.
		return addButton(column, row, icon, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 0, 0, 6, 6, insets);
	}
		  
	/**
	 * Adds a button to the panel.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param icon The icon
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * @param top Top inset value
	 * @param left Left inset value
	 * @param bottom Bottom inset value
	 * @param right Right inset value
	 * 
	 * @return a <code>JButton</code>
 	 *
	 * @see GridBagConstraints
	 */
	public JButton addButton(int column, int row, Icon icon, int colSpan, int rowSpan,
                             int weightX, int weightY, int anchor, int fill, int top, int left, int bottom, int right)
	{
		JButton button = null;

		// A null icon adds nothing and returns null.
		if(icon != null)
		{
			button = new JButton(icon);

            add(button, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, new Insets(top, left, bottom, right), 0, 0));
		}

		return button;
	}
	 
	/**
	 * Adds a button to the panel.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param icon The icon
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * @param top Top inset value
	 * @param left Left inset value
	 * @param bottom Bottom inset value
	 * @param right Right inset value
	 * @param insets The button margin.
	 * 
	 * @return a <code>JButton</code>
 	 *
	 * @see GridBagConstraints
	 */	
	public JButton addButton(int column, int row, Icon icon, int colSpan, int rowSpan,
                             int weightX, int weightY, int anchor, int fill, int top, int left, int bottom, int right, Insets insets)
	{
		JButton button = null;

		if(icon != null)
		{
			button = new JButton(icon);
			button.setMargin(insets);

            add(button, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, new Insets(top, left, bottom, right), 0, 0));
		}

		return button;
	}
	 
	 /**
	 * Adds a radio button to the panel. This method uses some default
	 * constraints.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * 
	 * @return a <code>JRadioButton</code>
	 */
	public JRadioButton addRadioButton(int column, int row, String text)
	{
		// Default radio buttons keep their preferred size (fill NONE, no weight) and sit at the
		// left of the cell.
		return addRadioButton(column, row, text, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE);
	}
		 
	/**
	 * Adds a radio button to the panel.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * 
	 * @return a <code>JRadioButton</code>
 	 * 
	 * @see GridBagConstraints
	 */
	public JRadioButton addRadioButton(int column, int row, String text, int colSpan, int rowSpan,
		                               int weightX, int weightY, int anchor, int fill)
	{
		JRadioButton button = null;
      
        // Null text adds nothing and returns null.
        if(text != null)
		{
            button = new JRadioButton(Util.getLabelWithoutMnemonic(text));  
			
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(text);
			
			if(mnemonicIndex > -1)
			{	
                button.setMnemonic(Util.getDisplayedMnemonic(text));
				button.setDisplayedMnemonicIndex(mnemonicIndex);
            }

			add(button, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_insets, 0, 0));
		}

		return button;
	}
	
    /**
     * Adds a checkbox to the panel.
     * @param column The column.
     * @param row The row.
     * @param text The text.
     * @return A <code>JCheckBox</code>
     */
	public JCheckBox addCheckBox(int column, int row, String text)
	{
		// weightX 1 with horizontal fill lets the checkbox row take extra width.
		return addCheckBox(column, row, text, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
	}
	
  	/**
  	 * Adds a checkbox to the panel.
  	 * 
  	 * @param column The column.
  	 * @param row The row.
  	 * @param text The text.
  	 * @param colSpan The column span.
   	 * @param rowSpan The row span.
  	 * @param weightX The weight X.
  	 * @param weightY The weight Y.
  	 * @param anchor The anchor.
  	 * @param fill The fill direction.
  	 *
  	 * @return a <code>JCheckBox</code>
  	 *
  	 * @see GridBagConstraints
  	 */
	public JCheckBox addCheckBox(int column, int row, String text, int colSpan, int rowSpan, 
		                         int weightX, int weightY, int anchor, int fill)
	{
		JCheckBox button = null;
     
	    // Null text adds nothing and returns null.
	    if(text != null)
		{
            button = new JCheckBox(Util.getLabelWithoutMnemonic(text)); 
			
			// clear out the default border
			button.setBorder(BorderFactory.createEmptyBorder());
		
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(text);
			
			if(mnemonicIndex > -1)
			{	
				button.setMnemonic(Util.getDisplayedMnemonic(text));
				button.setDisplayedMnemonicIndex(mnemonicIndex);
            }

			add(button, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_insets, 0, 0));
		}

		return button;
	}
	
	/**
	 * Adds a checkbox to the panel.
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param colSpan The column span.
 	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * @param top Top inset value
	 * @param left Left inset value
	 * @param bottom Bottom inset value
	 * @param right Right inset value
	 *
	 * @return a <code>JCheckBox</code>
	 *
	 * @see GridBagConstraints
	 */
	public JCheckBox addCheckBox(int column, int row, String text, int colSpan, int rowSpan,
                                 int weightX, int weightY, int anchor, int fill, int top, int left, int bottom, int right)
	{
		JCheckBox button = null;
     
		// Null text adds nothing and returns null. The given insets replace the general insets.
		if(text != null)
		{
			button = new JCheckBox(Util.getLabelWithoutMnemonic(text)); 
			
			// clear out the default border
			button.setBorder(BorderFactory.createEmptyBorder());
		
			int mnemonicIndex = Util.getDisplayedMnemonicIndex(text);
			
			if(mnemonicIndex > -1)
			{	
				button.setMnemonic(Util.getDisplayedMnemonic(text));
				button.setDisplayedMnemonicIndex(mnemonicIndex);
            }

			add(button, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, new Insets(top, left, bottom, right), 0, 0));
		}

		return button;
	}
	
    /**
     * Adds a combo box to the panel. This method uses some default
      * constraints.
     * 
     * @param column The column.
     * @param row The row.
     * @return a <code>BaseComboBox</code>
     */
	public BaseComboBox addComboBox(int column, int row)
	{
		// weightX 1 with horizontal fill makes the combo box stretch with the panel width.
		return addComboBox(column, row, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
	}
	
	 /**
	  * Adds a combo box to the panel.
	  * 
	  * @param column The column.
	  * @param row The row.
	  * @param colSpan The column span.
	  * @param rowSpan The row span.
	  * @param weightX The weight X.
	  * @param weightY The weight Y.
	  * @param anchor The anchor.
	  * @param fill The fill direction.
	  * 
	  * @return a <code>BaseComboBox</code>
	  * 
	  * @see GridBagConstraints
	  */
	public BaseComboBox addComboBox(int column, int row, int colSpan, int rowSpan, int weightX, int weightY, int anchor, int fill) 
	{ 
		BaseComboBox combo = null;
	  
		// Always creates and adds a combo box. There is no null case, unlike the text-based
		// methods.
		combo = new BaseComboBox();
		add(combo, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_insets, 0, 0));	
		
		return combo;
	}
    
	/**
	 * Adds a text field to the panel. This method uses some default
	 * constraints.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * 
	 * @return a <code>JTextField</code>
	 */
	public JTextField addTextField(int column, int row, String text)
	{
		return addTextField(column, row, text, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
	}
  
	/**
	 * Adds a text field to the panel. 
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * 
	 * @return a <code>JTextField</code>
	 *
	 * @see GridBagConstraints
	 */
	public JTextField addTextField(int column, int row, String text, int colSpan, int rowSpan,
		                           int weightX, int weightY, int anchor, int fill)
	{
		JTextField textfield = null;
		
		// The field is always added. Null text only leaves it empty.
		textfield = new JTextField();
		
		if(text != null)
			textfield.setText(text);
		
		add(textfield, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_insets, 0, 0));
		
		return textfield;
	}

	/**
	 * Adds a text area to the panel. This method uses some default
	 * constraints.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param lineWrap Line wrap flag
	 * @param wrapOnWord Wrap at word flag
	 *
	 * @return a <code>BaseTextArea</code>
	 */
	public BaseTextArea addTextArea(int column, int row, String text, boolean lineWrap, boolean wrapOnWord)
	{
		// Weights 1,1 with fill BOTH let the text area take extra space in both directions.
		return addTextArea(column, row, text, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, lineWrap, wrapOnWord);
	}
  
	/**
	 * Adds a text area to the panel.
	 * 
	 * @param column The column.
	 * @param row The row.
	 * @param text The text.
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * @param lineWrap Line wrap flag
	 * @param wrapOnWord Wrap at word flag
	 * 
	 * @return a <code>BaseTextArea</code>
	 *
	 * @see GridBagConstraints
	 */
	public BaseTextArea addTextArea(int column, int row, String text, int colSpan, int rowSpan, 
		                            int weightX, int weightY, int anchor, int fill, boolean lineWrap, boolean wrapOnWord)
	{
		BaseTextArea textarea = null;
		JScrollPane sp = null;
		
		textarea = new BaseTextArea (lineWrap, wrapOnWord);
		
		if(text != null)
			textarea.setText(text);
		
		// wrap it in a scroll pane
		sp = textarea.createScrollPane(3, true);
		
		// The scroll pane goes into the grid, not the text area. The caller gets the text area, so
		// removing or re-laying it out means going through its scroll pane parent.
		add(sp, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_insets, 0, 0));
		
		return textarea;
	}

	/**
	 * Adds the component to the panel using the supplied constraints.
	 * 
	 * @param column The column
	 * @param row The row
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 *
	 * @see GridBagConstraints
	 */
	public void addComponent(int column, int row, Component component, int colSpan, int rowSpan,
		                     double weightX, double weightY, int anchor, int fill)
	{
		// A null component is ignored without error.
		if(component != null)
		{
			add(component, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, m_insets, 0, 0));
		}
	}
	
	/**
	 * Adds the component to the panel using the supplied constraints.
	 * 
	 * @param column The column
	 * @param row The row
	 * @param colSpan The column span.
	 * @param rowSpan The row span.
	 * @param weightX The weight X.
	 * @param weightY The weight Y.
	 * @param anchor The anchor.
	 * @param fill The fill direction.
	 * @param top Top inset value
	 * @param left Left inset value
	 * @param bottom Bottom inset value
	 * @param right Right inset value
	 *
	 * @see GridBagConstraints
	 */
	public void addComponent(int column, int row, Component component, int colSpan, int rowSpan,
		                     double weightX, double weightY, int anchor, int fill, int top, int left, int bottom, int right)
	{
		// A null component is ignored. The given insets replace the general insets.
		if(component != null)
			add(component, new GridBagConstraints(column, row, colSpan, rowSpan, weightX, weightY, anchor, fill, new Insets(top, left, bottom, right), 0, 0));
	}		
	
	/**
	 * Make a component scrollable by putting it in a ScrollPane. Returns the scroll pane that
	 * now contains the component.
	 * @param component Component to make scrollable
	 * @return JScrollPane
	 */
	public static JScrollPane makeScrollableComponent(Component component)
	{
		JScrollPane scroller = null;
		
		if(component != null)
		{ 
			// Scroll bars appear only when the component outgrows the viewport.
			scroller = new JScrollPane(component, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			
			// Scroll bars are taken out of the focus order, so Tab moves straight past the scroll
			// pane.
			scroller.getVerticalScrollBar().setFocusable(false);
			scroller.getHorizontalScrollBar().setFocusable(false);
		}	
		// Returns null when the component is null.
		return scroller;
	}
}
