package com.ralnoro.swing.visuals;

import com.ralnoro.models.DefaultFontFamilyList;
import com.ralnoro.swing.visuals.util.JTextFieldValidator;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.swing.visuals.util.ValidationUtil;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.EqualSpacePartitioner;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//------------------------------------------------------------------------------
/**
 * A panel to change the attributes for a font.
 *
 */
public class FontPanel extends JPanel implements PropertyChangeListener
{
   protected static final String RB_KEY = "FontPanel.";

    protected JPanel topPanel;
    protected JPanel alignmentPanel;

    // font components
    protected JTextField fontText;
    protected JList fontList;
    protected JTextField styleText;
    protected JList styleList;
    protected JTextField sizeText;
    protected JList sizeList;

    // Used internally to recall what the current font is
    protected Font currentFont;

    // Sample text
    protected JLabel previewLabel;

    // Available font families
    protected DefaultFontFamilyList defaultFontFamilyList;

     // For internationalised applications, this will allow these strings to be
    // changed easily.
    protected String STYLE_REGULAR;
    protected String STYLE_ITALIC;
    protected String STYLE_BOLD;
    protected String STYLE_BOLDITALIC;

    protected boolean useFontNameRenderer;
    protected boolean useFontStyleRenderer;
    protected boolean useFontSizeRenderer;

    // Validates the size field
    protected JTextFieldValidator validator;

    // Allows easy changing of the preview text
    protected static final String prevString =
        RB.getStringResource(RB_KEY, "SampleText.txt");

    // Correspond to the styleList
    static int[] FontTypes = { Font.PLAIN, Font.ITALIC, Font.BOLD, Font.ITALIC + Font.BOLD };

    // The sizes in the sizeList
    protected static final int[] fontSizes = { 8, 10, 12, 14, 16, 18, 20,
                                  24, 28, 36, 48, 72 };

   public FontPanel ()
   {      
       // Must run before createComponents: the style strings and renderer flags set there are read
       // while the lists are built.
       setDefaultValues();
       createComponents();
   }

	/**
	  * Set default values for the FontPanel.
      *
	  */
	public void setDefaultValues()
	{
   	useFontNameRenderer = true;
      useFontStyleRenderer = true;
      useFontSizeRenderer = false;        
      
      setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      AutoSizingGridLayout outerLayout = new AutoSizingGridLayout(
         0, 1, 5, 5, true, true, true);
      setLayout(outerLayout);
        
      STYLE_REGULAR = "Plain";
      STYLE_ITALIC = "Italic";
      STYLE_BOLD = "Bold";
      STYLE_BOLDITALIC = "BoldItalic";
	}

	public void createComponents()
	{
   	createFontLists();      
      createPreview();      
   }      

	public void createFontLists()
	{
      //====================================================================
      // start fonts
      //====================================================================
      topPanel = new JPanel();
      AutoSizingGridLayout topLayout = new AutoSizingGridLayout(
         1, 3, 15, 5, true, false, true);
      
      topLayout.setColumnSpacePartitioner(new EqualSpacePartitioner(true));
      topPanel.setLayout(topLayout);
      
      AutoSizingGridLayout asgl = new AutoSizingGridLayout(
         3, 1, 2, 2, true, true, true);

      JPanel subPanel = new JPanel(asgl);
      
      topPanel.add(subPanel);
      
      subPanel.add(new JLabel(RB.getStringResource(RB_KEY, "Font.txt")));

		subPanel.add(fontText = new JTextField());
      fontText.setEditable(false);
      fontText.setMargin (new Insets(0, 2, 0, 2));
      
      //Font list
		fontList = new JList ();
		defaultFontFamilyList = new DefaultFontFamilyList();
				
		DefaultListModel dlm = new DefaultListModel();
        	
		int cnt = defaultFontFamilyList.count();
		for (int i = 0; i < cnt; i++)
			dlm.addElement((String)defaultFontFamilyList.get(i));
       
      // The name and style lists get this renderer and the size list keeps the default, matching
      // the flags set in setDefaultValues.
      fontList.setCellRenderer(new FontListCellRenderer(this));         
		fontList.setModel(dlm);
		fontList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      
      JScrollPane sp1 = new JScrollPane(fontList);

      // The default pane is widened to 2x and cut to 85% height, e.g. 100 x 200 becomes 200 x 170.
      // The same size is used for all three panes so the columns match.
      Dimension panePreferredSize = 
		   new Dimension(
		      (int)(((double)sp1.getPreferredSize().getWidth())*2.0), 
		      (int)(((double)sp1.getPreferredSize().getHeight())*.85));
      
      sp1.setPreferredSize(panePreferredSize);   
      
      subPanel.add(sp1);
 
      subPanel = new JPanel(asgl);
      
      topPanel.add(subPanel);

      //Style list
      subPanel.add(new JLabel(RB.getStringResource(RB_KEY, "FontStyle.txt")));

   	subPanel.add(styleText = new JTextField());
      styleText.setEditable(false);
      styleText.setMargin (new Insets(0, 2, 0, 2));

      styleList = new JList ();

 		dlm = new DefaultListModel();
 		
 		dlm.addElement (STYLE_REGULAR);
 		dlm.addElement (STYLE_ITALIC);
 		dlm.addElement (STYLE_BOLD);
 		dlm.addElement (STYLE_BOLDITALIC);
             
      styleList.setCellRenderer(new FontListCellRenderer(this));   
		styleList.setModel(dlm);
		styleList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		sp1 = new JScrollPane(styleList);

      //Size the panes all the same
		sp1.setPreferredSize(panePreferredSize);
      subPanel.add(sp1);

      subPanel = new JPanel(asgl);
      topPanel.add(subPanel);

	      //Size list
	      subPanel.add(new JLabel(RB.getStringResource(RB_KEY, "Size.txt")));

		// Unlike the font and style fields, this one stays editable so a size outside the list can
		// be typed.
		subPanel.add(sizeText = new JTextField());
                     
	   sizeText.setMargin (new Insets(0, 2, 0, 2));

      topPanel.add(subPanel);
      
      sizeList = new JList();
 		dlm = new DefaultListModel();
 		
      int idx, selIndex = 0;
            
 		for (idx = 0; idx < fontSizes.length; idx++)
			dlm.addElement (String.valueOf(fontSizes[idx]));
            	
 		sizeList.setModel (dlm);

 		// Size 8 starts selected. No listener exists yet, so this neither rebuilds the font nor
 		// fills sizeText.
 		sizeList.setSelectedIndex(selIndex);
	 	sizeList.ensureIndexIsVisible(selIndex);
		sizeList.setSelectionMode (ListSelectionModel.SINGLE_SELECTION);

		sp1 = new JScrollPane(sizeList);
		sp1.setPreferredSize(panePreferredSize);
		subPanel.add(sp1);
      add(topPanel);
	}
   
   //--------------------------------------------------------------------------
   /**
    * Create the preview area of the panel.  This is the area that displays the
    *  text and allows the user to see how it looks.
    *
    */
   public void createPreview()
   {
      JPanel pp = new JPanel(new BorderLayout());
      pp.setBorder(Util.getGroupBoxBorder(
         RB.getStringResource(RB_KEY, "Sample.txt"), 10, 10, 10, 10));
      JPanel pp2 = new JPanel(new BorderLayout());
      pp.add(pp2, BorderLayout.CENTER);
      previewLabel = new JLabel(prevString);
      pp2.add(previewLabel, BorderLayout.CENTER);
      
      // Adds 10% to the preview height, e.g. 40 becomes 44.
      Dimension d = pp.getPreferredSize();
      pp.setPreferredSize(new Dimension(d.width, (int)(d.height * 1.1)));
      add(pp);
   }

	/**
	 * The constructor does not call this. Until it is called, list selections and typed sizes have
	 * no effect on the font or preview.
	 */
	public void initialize()
	{
		fontList.addListSelectionListener(new FontListListener(this));
		styleList.addListSelectionListener(new StyleListListener(this));
		sizeList.addListSelectionListener(new SizeListListener(this));
            
		// Sizes below 1 are rejected by the validator.
		validator = ValidationUtil.addJTextFieldValidator(sizeText, 1, Integer.MAX_VALUE);
		validator.addPropertyChangeListener(this);
	}
   
   public void setUseFontNameRenderer(boolean b) {
      // The renderer is replaced only when the flag actually changes.
      if (useFontNameRenderer != b) {
         useFontNameRenderer = b;
         if (b) {
            fontList.setCellRenderer(new FontListCellRenderer(this));         
         } else {
            fontList.setCellRenderer(new DefaultListCellRenderer());
         }
      }
   }
   
   public boolean getUseFontNameRenderer()
   {
      return useFontNameRenderer;
   }
   
   public void setUseFontStyleRenderer(boolean b) {
      if (useFontStyleRenderer != b) {
         useFontStyleRenderer = b;
         if (b) {
            styleList.setCellRenderer(new FontListCellRenderer(this));
         } else {
            styleList.setCellRenderer(new DefaultListCellRenderer());
         }
      }
   }
   public boolean getUseFontStyleRenderer()
   {
      return useFontStyleRenderer;
   }
   
   public void setUseFontSizeRenderer(boolean b) {
      if (useFontSizeRenderer != b) {
         useFontSizeRenderer = b;
         if (b) {
            sizeList.setCellRenderer(new FontListCellRenderer(this));         
         } else {
            sizeList.setCellRenderer(new DefaultListCellRenderer());
         }
      }
   }
   public boolean getUseFontSizeRenderer()
   {
      return useFontSizeRenderer;
   }
   
   
	protected void updateFont ()
	{
		// A bound property should be fired when the font has been edited.
		firePropertyChange("selectedFont", null, getSelectedFont());         
	}

	//-----------------------------------------------------------------------
	/* This get Function Returns the recently created new font from style, size and name */

	public Font getSelectedFont ()
	{
		return currentFont;
	}

	//-----------------------------------------------------------------------
	/* Sets the current font and fires a selectedFont property change */

	public void setSelectedFont (Font ft)
	{
		setCurrentFont (ft);
      // A null old value makes the event fire on every call, even for an unchanged font.
      // setCurrentFont has already fired one through updateFont, so each call fires twice.
      firePropertyChange("selectedFont", null, ft);
	}

	//-----------------------------------------------------------------------
   /**
    * This function is used to set the current font style
	*/
   
	protected void setSelectedStyle (int style)
	{
		// A negative style clears both the list selection and the text.
		if (style >= 0)
		{
			int index = 0;
			
            // If style is bold and italic
			if ((1 + 2) == style)
			{
         	styleText.setText(STYLE_BOLDITALIC);
				index = 3;
         }
			else if (1 == style)
			{
				styleText.setText(STYLE_BOLD);
            index = 2;
         }
			else if (2 == style)
			{
				styleText.setText(STYLE_ITALIC);
            index = 1;
         }
			else 
			{
				styleText.setText(STYLE_REGULAR);
            index = 0;
         }
                  
         styleList.setSelectedIndex(index);
		 	styleList.ensureIndexIsVisible(index);
		}
      else
      {
         styleList.clearSelection();
         styleText.setText("");
      }

   }

	//-----------------------------------------------------------------------
   /**
		* This function is used to set the current font name
	*/
	protected void setSelectedName (String name)
	{
      // name must not be null; an empty name clears the selection.
      if (!name.equals("")) {
         
			int index = defaultFontFamilyList.getIndex(name, 0);
         fontList.setSelectedIndex(index);
		 	fontList.ensureIndexIsVisible(index); 

		 	fontText.setText(name);
      }
      else
      {
         fontList.clearSelection();
       	fontText.setText("");
		}
   }

	//-----------------------------------------------------------------------
   /* This set function puts the font size into the size field and highlights
     the size in the list if it is one of the listed sizes. */
	protected void setSelectedSize  (int size)
	{
		if (size >= 0)
		{
			String val = String.valueOf (size);
	
			DefaultListModel dlm = (DefaultListModel)sizeList.getModel ();
         // Sizes not in the list, e.g. 11, still show in the text field but leave the list
         // unselected. getCurrentFontSize then reads the text instead.
         if (dlm.contains(val))
			{
            // Once listeners are installed, selecting here fires SizeListListener, which also
            // writes sizeText and rebuilds the font.
            sizeList.setSelectedValue(val, true);
           	sizeText.setText (val);
			}
         else
         {
			   sizeText.setText (val);
			   sizeList.clearSelection();
         }
		}
      else
      {
         sizeList.clearSelection();
       	sizeText.setText("");
		}
	}

	//-----------------------------------------------------------------------
	/* This function is used to set the details of the current font and the
     changes will be made at the realtime to user to view the changes
     he been making */

	public void setCurrentFont (Font font)
	{
   	currentFont = font;
      
		// font must not be null. Once initialize has run, each selection below can fire a list
		// listener whose RecreateFont replaces currentFont with a font rebuilt from the lists.
		setSelectedName (font.getName());
		setSelectedStyle (font.getStyle());
		setSelectedSize (font.getSize());
		currentFont = font;
		    
		previewLabel.setFont(currentFont);
		updateFont ();
	}
   
   /**
    * Return the current font selected or being created.
    *
    * @return currentFont 
    */
   public Font getCurrentFont()
   {
		return currentFont;
	}

	//-----------------------------------------------------------------------
	/* This function is used to set the font name and recreate the font */

	public void setCurrentFontName (String s)
	{
		setSelectedName (s);
      RecreateFont();
	}

	//-----------------------------------------------------------------------
	/* This function used to return the font name */	

	public String getCurrentFontName ()
	{
      // Reads the list selection, not fontText.
      if (fontList.isSelectionEmpty()) 
         return "";      
		else
			return (String)fontList.getSelectedValue();
	}

	//-----------------------------------------------------------------------
   /**
    * This function is used to set the specified font size by the user 
	*/
   
	public void setCurrentFontSize (int s)
	{
		setSelectedSize (s);
      RecreateFont();
	}

	//---------------------------------------------------------------------
	/* This function is used to return the font size */

	public int getCurrentFontSize ()
	{
      if (sizeList.isSelectionEmpty()) {
         int size = -1;
         if (sizeText.getText() != null && sizeText.getText().length() > 0) {
         // If the editable text is not an integer, or with no list selection and an empty
         // field, the size is -1.
         try {
         size = new Integer(sizeText.getText()).intValue();
         } catch (NumberFormatException e) {
            size = -1;
         }
         }
         return size;
      }
		else
         return fontSizes[sizeList.getSelectedIndex()];
	}

	//--------------------------------------------------------------------
	/* This function is used to set the font style and this is performed by
     using the local function */

	public void setCurrentFontStyle (int s)
	{
		setSelectedStyle (s);
      RecreateFont();
	}

	//---------------------------------------------------------------------
	/* This function is used to return the font style by use of local
     font type function in the program */

	public int getCurrentFontStyle ()
	{
      if (styleList.isSelectionEmpty()) {
			return -1;
      }    
      else return FontTypes[styleList.getSelectedIndex()];
	}
   
	public void propertyChange(PropertyChangeEvent evt)
	{
      // Only a change to valid = true, meaning an integer of at least 1, rebuilds the font from
      // the typed text.
      if (evt.getSource() == validator) {
         if (evt.getPropertyName().equals("valid"))
            if (evt.getNewValue() instanceof Boolean && 
               ((Boolean)evt.getNewValue()).booleanValue()) {
               setCurrentFontSize(
                  new Integer(sizeText.getText()).intValue());
            }            
         
      }
   }

   //------------------------------------------------------------------------
   static class FontListListener extends KeyAdapter implements ListSelectionListener 
   {
   	private final FontPanel fontPanel;

      //-----------------------------------------------------------------------------------------------------------------
      // FontListListener:  This listener gets called when a font is selected from the font list component.  
      //-----------------------------------------------------------------------------------------------------------------

       FontListListener(FontPanel fontPanel) {
        this.fontPanel = fontPanel;
     }

		public void valueChanged(ListSelectionEvent evt)
      {                           
			JList source = (JList)evt.getSource();
                  
         // Events fired while a selection is still adjusting are skipped, so the font is rebuilt
         // once per final choice.
         if (!evt.getValueIsAdjusting())
			{        
            // A null value comes from a cleared selection, as in setSelectedName(""), and leaves
            // the font untouched.
            if (source.getSelectedValue()==null)
					return;
                     
            String selItem = (String)source.getSelectedValue();
       				
            fontPanel.fontText.setText (selItem);
            
            fontPanel.RecreateFont();
         }
      }

   }

   static class StyleListListener extends KeyAdapter implements ListSelectionListener 
   { 
   	private final FontPanel fontPanel;

      //-----------------------------------------------------------------------------------------------------------------
      // StyleListListener:  This listener gets called when a style is selected from the list component.
      //-----------------------------------------------------------------------------------------------------------------
      
       StyleListListener(FontPanel fontPanel) {
        this.fontPanel = fontPanel;
     }

		public void valueChanged(ListSelectionEvent evt)
		{
			JList source = (JList)evt.getSource();
               
         if (!evt.getValueIsAdjusting())
			{
            if (source.getSelectedValue()==null)
					return;
             
            String selItem = (String)source.getSelectedValue();
            	
         	fontPanel.styleText.setText (selItem);            
            fontPanel.RecreateFont();
         }
		}
   }

   static class SizeListListener extends KeyAdapter implements ListSelectionListener 
   {
   	private final FontPanel fontPanel;

      //-----------------------------------------------------------------------------------------------------------------
      // SizeListListener:  This listener gets called when a new size is selected from the list component.
      //  It copies the new size into the size box and then recreates the font.
      //-----------------------------------------------------------------------------------------------------------------
       SizeListListener(FontPanel fontPanel) {
        this.fontPanel = fontPanel;
     }

		public void valueChanged(ListSelectionEvent evt)
		{          
			JList source = (JList)evt.getSource();
            
 			if (!evt.getValueIsAdjusting())
			{
				if (source.getSelectedValue()==null)
					return;
                  
 				String selItem = (String)source.getSelectedValue();
            fontPanel.sizeText.setText (selItem);
                    
				fontPanel.RecreateFont();
			}
		}
	}         

	//====================================================================
	// Renders each list entry in its own font name, style or size
	//====================================================================
	static class FontListCellRenderer extends DefaultListCellRenderer
	{
		private final FontPanel fontPanel;

		FontListCellRenderer(FontPanel fontPanel) {
			this.fontPanel = fontPanel;
		}
		
		public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
         // Each entry is drawn in the face, style or size it names. The style and size branches
         // index FontTypes and fontSizes by row, which relies on the list models keeping the array
         // order.
         if (value instanceof String) {
            String temp = (String)value;
            if (list == fontPanel.fontList) {
               this.setFont(new Font(temp, list.getFont().getStyle(), list.getFont().getSize()));
            } else if (list == fontPanel.styleList) {
               this.setFont(new Font(list.getFont().getFontName(),
                  FontPanel.FontTypes[index], list.getFont().getSize()));
            } else if (list == fontPanel.sizeList) {
               this.setFont(new Font(list.getFont().getFontName(),
                  list.getFont().getStyle(), FontPanel.fontSizes[index]));
            }
         }
			return this;
		}
	}
	
		//-----------------------------------------------------------------------
	/* This function is used to re-create the font on addition of specified font style,
     size and name */
	void RecreateFont ()
	{
		// The preview is hidden while no font or style is chosen, or while the size is not
		// positive.
		if (fontList.isSelectionEmpty() || styleList.isSelectionEmpty())
		{
			previewLabel.setVisible(false);
		}
      else
		{
         // create font
         int size = getCurrentFontSize();
         // A size of -1 or 0 hides the preview and leaves currentFont as it was.
         if (size > 0)
			{
           	
				currentFont = new Font ((String)fontList.getSelectedValue(), FontTypes[styleList.getSelectedIndex()], size);
				previewLabel.setFont(currentFont);
              	
				if (!previewLabel.isVisible())
				{
					previewLabel.setVisible(true);
						
               //repaint is needed if is is just toggled on
					previewLabel.invalidate();
					// Validating the parent makes the label, hidden until now, get laid out with
					// the new font.
					previewLabel.getParent().validate();
				}
			}
         else
				previewLabel.setVisible(false);
      }
      // Fires on every call, even when the preview was hidden, and then reports the previous
      // currentFont.
      updateFont();
	}

}
