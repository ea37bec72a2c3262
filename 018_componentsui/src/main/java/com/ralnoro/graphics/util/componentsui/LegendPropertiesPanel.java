/*
 * Shows and edits a chart legend's settings: whether it is shown, its position, its background
 * fill, and its border line and shadow. It also opens a layout options dialog. Passing a Graph to
 * setObject builds the controls on the first call only, then reloads every control from that graph
 * through the GraphLegendPropertiesInfo getters. The inner listener classes send each user change
 * back to the same graph through the matching helpers, so there is no separate apply step. The
 * fields shared by all these methods are the current chart, the control references and the cached
 * layout options dialog.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ShadowStyle;
import com.ralnoro.visuals.Resources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Every control field stays null until initialize runs, so the refresh and listener code below
 * assumes setObject has already been called with a Graph.
 */
public class LegendPropertiesPanel extends JPanel
{
	// Key to use to display a resource string from the resource file
	public static final String RB_KEY = "LegendPropertiesPanel.";

	/**
	 * Enabled only when GraphLegendPropertiesInfo reports that a valid legend can be made; when
	 * selected, the legend is shown.
	 */
	JCheckBox legendCbx;
	/**
	 * All four position buttons share one ButtonGroup, so selecting one clears the other three.
	 */
	JRadioButton wPositionCbx;
	JRadioButton nPositionCbx;
	JRadioButton sPositionCbx;
	JRadioButton ePositionCbx;
	FillEditorComponent backgroundEditor;
	JCheckBox showBackgroundCbx;
	ColorEditorComponent borderLineEditor;
	ColorEditorComponent borderShadowEditor;
	/**
	 * Built the first time the layout options button is pressed and reused after that; setObject
	 * sets it back to null when a different graph arrives, so the next dialog is built over that
	 * graph's legend model.
	 */
	LayoutOptionsDialog layoutOptionsDialog = null;
    JButton layoutOptionsBtn; 
    GridBagLayout gridBagLayout = new GridBagLayout();
    Image legendIcon;
    JPanel positionPanel;
    JPanel backgroundPanel;
    JPanel borderPanel;
    JLabel colorLbl;
    JCheckBox borderLineCbx, borderShadowCbx;
    /**
     * Cleared on every refresh in initControls and set when the layout options button is pressed.
     */
    boolean chartChanged = false;
    /**
     * Graph being edited; while it is null, initControls returns without touching any control.
     */
    Graph chart;
    /**
     * These three title borders are kept so setLegendEnabled can recolour the panel titles to look
     * enabled or disabled.
     */
    TitledBorder positionTitleBorder;
    TitledBorder backgroundTitleBorder;
    TitledBorder borderTitleBorder;
    FillTypeDialog fillTypeDialog;
    /**
     * Makes sure the panels are built and added to this panel only once, however many graphs are
     * shown later.
     */
    boolean controlsAdded;
    
    /**
     * Sets only the layout, the margin and the icon; initPositionPanel later wraps legendIcon in
     * an ImageIcon, so the icon must be loaded here first.
     */
    public LegendPropertiesPanel(String tabName, 
                 FillTypeDialog dialog) {
		
		super();
		
		fillTypeDialog = dialog;

		setLayout(gridBagLayout);

		setBorder(new EmptyBorder(10,10,10,10));
		
		// load image for legend position icon
		legendIcon = Resources.getImage("ChartLegend.gif");

	}
    
    /**
     * The build calls run in screen order from top to bottom: each one appends a panel whose
     * gridwidth is REMAINDER, so each panel becomes its own row in the order the calls are made.
     */
    protected void initialize() {

    	if (!controlsAdded) {
	        initTopPanel();
	        positionPanel = initPositionPanel();
			backgroundPanel = initBackgroundPanel();
	        borderPanel = initBorderPanel();
	        initTextPanel();
    		controlsAdded = true;
    	}
    	
        // Runs on every call, so showing the same graph again still reloads its current values
        // into the controls.
        initControls();
    }

	/**
	 * Any object that is not a Graph is ignored. Passing the same graph again keeps the cached
	 * layout dialog.
	 */
	public void setObject(Object bean)
	{
		if (bean instanceof Graph)
		{
			if (bean != chart) {
				layoutOptionsDialog = null;
			}
			chart = (Graph)bean;
			initialize();
		}
	}

	/**
	 * Reloads every control from the current chart. The enable state is set before the individual
	 * sections, so each section can then enable or disable its own editor according to its style's
	 * visibility.
	 */
	public void initControls() {
		
		if (chart == null) { return; }


		chartChanged = false;

		// if we can't create a valid legend,  disable the enable legend checkbox
		boolean legendExists = GraphLegendPropertiesInfo.isLegendValid(chart);
		
		// If no valid legend exists, the checkbox can't be used, but it still shows the reported
		// visibility.
		legendCbx.setEnabled(legendExists);
		  
		boolean legendVisible = GraphLegendPropertiesInfo.isLegendVisible(chart);
		legendCbx.setSelected(
			legendVisible);

		// enable panels	
		setLegendEnabled(legendVisible && legendExists);
		  
		setLegendPositionControls();
		 
		setLegendBackgroundControls();	
		  
		setLegendBorderControls();
	
	}

	protected void setLegendBorderControls() {

		// legend border properties
		LineStyle borderStyle = GraphLegendPropertiesInfo.getLegendBorder(chart);
		
		if (borderStyle != null) {

			borderLineEditor.setColor(borderStyle.getColor());
			  
			int visPolicy = borderStyle.getVisibilityPolicy();
		
			// The border line counts as visible only for these two policy values; any other value
			// shows the line as off.
			boolean visible = visPolicy == 10200 ||
								visPolicy == 10201;
	
			borderLineCbx.setSelected(visible);
		
			borderLineEditor.setEnabled(visible);
	
		
		} else {
			// With no border style, the line checkbox is cleared and its colour editor is
			// disabled, and the editor keeps its previous colour.
			borderLineCbx.setSelected(false);			
			borderLineEditor.setEnabled(false);
		}

		// shadow properties
		 ShadowStyle shadowStyle = 
		 	GraphLegendPropertiesInfo.getLegendShadow(chart);
		// Handled in the same way as the border line: the shadow's visible flag drives both the
		// checkbox and whether the shadow colour editor is enabled.
		if (shadowStyle != null) {
			borderShadowEditor.setColor(shadowStyle.getColor());
			boolean visible = shadowStyle.isVisible();
			borderShadowCbx.setSelected(visible);
			borderShadowEditor.setEnabled(visible);
		} else {
			borderShadowEditor.setEnabled(false);
			borderShadowCbx.setSelected(false);
		}
	}
	
	protected void setLegendBackgroundControls() {

		// legend fill background properties
		FillStyle backgroundColor = 
			GraphLegendPropertiesInfo.getLegendBackground(
				chart);
			
		// The style goes to the editor before the null check, so a null background reaches
		// FillEditorComponent.setStyle as it is.
		backgroundEditor.setStyle(backgroundColor);
				
		boolean enabled = true;
		// A null background is shown the same way as an invisible one: unchecked, with the colour
		// label and editor disabled.
		if (backgroundColor == null) {
			enabled = false;
		}
		else {
			enabled = backgroundColor.isVisible();
		}
		
		
		showBackgroundCbx.setSelected(enabled);  
		backgroundEditor.setEnabled(enabled);
		colorLbl.setEnabled(enabled);  
		
	}
	
	protected void setLegendPositionControls() {

		// legend position properties
		int position = 
			GraphLegendPropertiesInfo.getLegendPosition(
				chart);
				
		// Maps the stored value to a button: 3 selects east, 7 west, 1 north and 5 south. Any
		// other value leaves the group's selection unchanged.
		if (position == 3) {
			ePositionCbx.setSelected(true);		
		}
		else if (position == 7) {
			wPositionCbx.setSelected(true);		
		}
		else if (position == 1) {
			nPositionCbx.setSelected(true);		
		}
		else if (position == 5) {
			sPositionCbx.setSelected(true);		
		}		
	}

	/**
	 * Picks one title colour for all three section borders: the button's foreground when enabled,
	 * otherwise the look and feel's disabled checkbox text colour.
	 */
	protected void setLegendEnabled(boolean enabled) {

	
		Color currentColor = null;;
		if (enabled) {
			currentColor = layoutOptionsBtn.getForeground();
		}
		else {
			currentColor = UIManager.getColor("CheckBox.disabledText");
			if (currentColor == null) {
				// Used when the look and feel defines no "CheckBox.disabledText" colour.
				currentColor = SystemColor.textInactiveText;
			}
		}


		enableBorder(positionTitleBorder,currentColor);
		enableBorder(backgroundTitleBorder,currentColor);
		enableBorder(borderTitleBorder,currentColor);
	
		// Walks each panel recursively, so the radio buttons, checkboxes, labels and editors
		// inside them all follow the legend checkbox.
		enableAllComponents(positionPanel,enabled);
		enableAllComponents(backgroundPanel,enabled);
		enableAllComponents(borderPanel,enabled);
		layoutOptionsBtn.setEnabled(enabled);		


	}


	
		
	public void enableBorder(TitledBorder titleBorder, Color currentColor) {
		      // After changing the title colour, this also swaps in a new etched border underneath
		      // the title.
		      titleBorder.setTitleColor(currentColor);; 
		      EtchedBorder b = new EtchedBorder();
		      titleBorder.setBorder(b);
	}
	
	/**
	 * Enables or disables c and then every descendant, depth first; for example, the position
	 * panel reaches its nine grid cells, including the empty corner labels.
	 */
	public void enableAllComponents(Component c, boolean enable) {

		
		c.setEnabled(enable);
	
		if (c instanceof Container) {

			Component[] arr = ((Container)c).getComponents(); 
			for (int j=0;j<arr.length;j++) {
				enableAllComponents(arr[j], enable);
			}
		}
	
	}	
	

	protected void initTopPanel() {
		// Two equal columns: the checkbox takes the left half and an empty label fills the right
		// half.
		GridLayout layout = new GridLayout(1, 2, 10, 10);
		JPanel bPanel = new JPanel(layout);  
		bPanel.setBorder(new EmptyBorder(2,0,2,0));
		legendCbx = new JCheckBox(RB.getStringResource(RB_KEY, "Legend.txt"));
		legendCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		GridBagConstraints constraints = new GridBagConstraints();
		// REMAINDER ends the row in this panel's GridBagLayout, so the next panel added starts a
		// new row below.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		gridBagLayout.setConstraints(bPanel, constraints);
		bPanel.add(legendCbx);
		bPanel.add(new JLabel());
		add(bPanel);
	}

	protected JPanel initPositionPanel() {
		JPanel bPanel = new JPanel();
		positionTitleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Position.txt"));
		CompoundBorder border = new CompoundBorder(positionTitleBorder, 
					  new EmptyBorder(5, 5, 5, 5));		
		bPanel.setBorder(border);
		GridBagLayout layout = new GridBagLayout();
		bPanel.setLayout(layout);    
		// The position grid has three columns: a narrow column with weight 1 anchored east, a
		// middle column with weight 5 spanning five cells, and a column with weight 1 anchored
		// west that ends each row.
		GridBagConstraints leftConstraint = new GridBagConstraints();
		leftConstraint.anchor = GridBagConstraints.EAST;
		leftConstraint.weightx = 1.0;

		GridBagConstraints middleConstraint = new GridBagConstraints();
		middleConstraint.anchor = GridBagConstraints.CENTER;
		middleConstraint.weightx = 5.0;
		middleConstraint.gridwidth = 5;

		GridBagConstraints rightConstraint = new GridBagConstraints();
		rightConstraint.weightx = 1.0;
		rightConstraint.anchor = GridBagConstraints.WEST;
		rightConstraint.gridwidth = GridBagConstraints.REMAINDER;

		// Empty labels fill the four corner cells, so the three buttons on each side and the icon
		// land in the right cells.
		JLabel nwPositionCbx = new JLabel();
		JLabel swPositionCbx = new JLabel();
		wPositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "West.txt"));
		layout.setConstraints(nwPositionCbx, leftConstraint);
		layout.setConstraints(wPositionCbx, leftConstraint);
		layout.setConstraints(swPositionCbx, leftConstraint);

		nPositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "North.txt"));
		sPositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "South.txt"));
		layout.setConstraints(nPositionCbx, middleConstraint);
		layout.setConstraints(sPositionCbx, middleConstraint);
		ImageIcon legendIC = new ImageIcon(this.legendIcon);
		JLabel legendIcon = new JLabel(legendIC);
		layout.setConstraints(legendIcon, middleConstraint);

		ePositionCbx = new JRadioButton(RB.getStringResource(RB_KEY, "East.txt"));
		JLabel nePositionCbx = new JLabel();
		JLabel sePositionCbx = new JLabel();
		layout.setConstraints(nePositionCbx, rightConstraint);
		layout.setConstraints(ePositionCbx, rightConstraint);
		layout.setConstraints(sePositionCbx, rightConstraint);

		// Without the group, several positions could be selected at once and the listener's
		// if-else order would decide which one is stored.
		ButtonGroup group = new ButtonGroup();
		group.add(nPositionCbx);
		group.add(sPositionCbx);
		group.add(wPositionCbx);
		group.add(ePositionCbx);
		nPositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		sPositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		ePositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		wPositionCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		// The order of these adds sets the grid: the top row is blank, north, blank; the middle
		// row is west, icon, east; the bottom row is blank, south, blank. Each right-column cell
		// ends its row.
		bPanel.add(nwPositionCbx);
		bPanel.add(nPositionCbx);
		bPanel.add(nePositionCbx);
		bPanel.add(wPositionCbx);
		bPanel.add(legendIcon);
		bPanel.add(ePositionCbx);
		bPanel.add(swPositionCbx);
		bPanel.add(sPositionCbx);
		bPanel.add(sePositionCbx);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridheight = 1;
		constraints.fill = GridBagConstraints.BOTH;
		// Extra height is shared out by weighty: the top row 1, position 11, background 5, border
		// 8 and button row 1, so this panel gets 11 of the 26 parts.
		constraints.weighty = 11.0;
		constraints.weightx = 1.0;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);	  
			
		return bPanel;	
	}

	protected JPanel initBackgroundPanel() {
		JPanel bPanel = new JPanel();
		Border titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Background.txt"));
		backgroundTitleBorder = (TitledBorder)titleBorder;
		CompoundBorder border = new CompoundBorder(titleBorder, 
					  new EmptyBorder(5, 5, 5, 5));		
		bPanel.setBorder(border);
		// Two rows: the show-background checkbox on top, and below it a row holding the colour
		// label and the fill editor.
		GridLayout layout = new GridLayout(2, 1, 5, 5);
		bPanel.setLayout(layout);    
		layout.setHgap(5);
		layout.setVgap(5);
		showBackgroundCbx = 
			new JCheckBox(RB.getStringResource(RB_KEY, "ShowBackground.txt"));
		bPanel.add(showBackgroundCbx);
		showBackgroundCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		
		JPanel newPanel = new JPanel(new GridLayout(1, 2, 5, 5));

		colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
		newPanel.add(colorLbl);
		backgroundEditor = 
			new FillEditorComponent(
				fillTypeDialog, 
				RB.getStringResource(RB_KEY, "LegendBackground.txt"));
		newPanel.add(backgroundEditor);
		bPanel.add(newPanel);
		// Any change made in the fill editor is written straight to the chart through
		// LegendPropertiesFillListener.
		backgroundEditor.addActionListener(new LegendPropertiesFillListener());
		GridBagConstraints constraints = new GridBagConstraints(); 
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 5.0;
		constraints.weightx = 1.0;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);
		
		return bPanel;
	}

	protected JPanel initBorderPanel() {
		JPanel bPanel = new JPanel();
		Border titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Border.txt"));
		borderTitleBorder = (TitledBorder)titleBorder;
		
		CompoundBorder border = new CompoundBorder(titleBorder, 
					  new EmptyBorder(5, 5, 5, 5));		
		bPanel.setBorder(border);
		// With rows fixed at 2 and columns set to 0, four components give two columns, so the line
		// checkbox and its editor form the first row and the shadow checkbox and its editor the
		// second.
		GridLayout layout = new GridLayout(2, 0, 5, 5);
		bPanel.setLayout(layout);    
		borderLineCbx = 
			new JCheckBox(RB.getStringResource(RB_KEY, "Line.txt"));
		bPanel.add(borderLineCbx);
		borderLineCbx.addActionListener(new LegendPropertiesCheckBoxListener());
		// Blue is only a starting value; setLegendBorderControls replaces it with the border's
		// colour when a border style exists.
		borderLineEditor = new ColorEditorComponent(Color.blue);
		bPanel.add(borderLineEditor);
		borderLineEditor.addActionListener(new LegendPropertiesColorListener());
		borderShadowCbx = 
			new JCheckBox(RB.getStringResource(RB_KEY, "Shadow.txt"));
			
		bPanel.add(borderShadowCbx);
		borderShadowCbx.addActionListener(new LegendPropertiesCheckBoxListener());

		borderShadowEditor = new ColorEditorComponent(Color.blue);
		bPanel.add(borderShadowEditor);        
		borderShadowEditor.addActionListener(new LegendPropertiesColorListener());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 8.0;
		constraints.weightx = 1.0;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);	  
			
		return bPanel;
	}

	protected void initTextPanel() {
		
		GridLayout layout = new GridLayout(1, 2, 5, 5);
		JPanel bPanel = new JPanel(layout);  
		bPanel.setBorder(new EmptyBorder(5,2,0,2));

		layoutOptionsBtn = new JButton(RB.getStringResource(RB_KEY, "LayoutOptions.txt"));
		// The empty label pushes the layout options button into the right half of the row.
		bPanel.add(new JLabel());
		bPanel.add(layoutOptionsBtn);
		layoutOptionsBtn.addActionListener(new LegendButtonListener());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1.0;
		constraints.weightx = 1.0;
		gridBagLayout.setConstraints(bPanel, constraints);
		add(bPanel);
		
	}


	/**
	 * Replaces the legend background with the style now held by the editor.
	 */
	class LegendPropertiesFillListener  implements ActionListener
	{

		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();
			if (source  == backgroundEditor) {

		 		GraphLegendPropertiesInfo.setLegendBackground(
		 			chart,
		 			backgroundEditor.getStyle());
				
			}
			
		}    
	} // class LegendPropertiesFillListener


	/**
	 * Reads the current style, changes only its colour and writes the style back, so its other
	 * settings are kept. If no style exists, nothing happens.
	 */
	class LegendPropertiesColorListener  implements ActionListener
	{

		public void actionPerformed(ActionEvent evt)
		{
			
			Object source = evt.getSource();
														
			if (source  == borderLineEditor) {
				
				LineStyle style = 
					GraphLegendPropertiesInfo.getLegendBorder(chart);
				if (style == null) { return; }
				style.setColor(borderLineEditor.getColor());
				GraphLegendPropertiesInfo.setLegendBorder(chart, style);
								

			} 
			else if (source  == borderShadowEditor) {

				ShadowStyle  style = 
					GraphLegendPropertiesInfo.getLegendShadow(chart);
				if (style == null) { return; }
				style.setColor(borderShadowEditor.getColor());
				// Choosing a shadow colour also makes the shadow visible; the shadow checkbox is
				// not updated here.
				style.setVisible(true);
				GraphLegendPropertiesInfo.setLegendShadow(chart, style);
								
			 

			}
				
			
		} // actionPerformed 
		
	} // class LegendPropertiesColorListener
	
	
	class LegendButtonListener implements ActionListener
	{

		public void actionPerformed(ActionEvent evt)
		{
			 chartChanged = true;
			  // Create the LayoutOptionsDialog if none exists yet
			 if(layoutOptionsDialog == null)
			 {
			 	 // get parent frame or dialog
			 	 Container parent = getParent();
			 	 // Climbs the container tree until it reaches the enclosing Dialog or Frame, or
			 	 // null, which is then used as the dialog's owner.
			 	 while (!(parent instanceof Dialog || parent instanceof Frame || parent == null)) {
			 	 		parent = parent.getParent();
			 	 }	
			 	 if (parent instanceof Dialog) {
					layoutOptionsDialog = new LayoutOptionsDialog((Dialog)parent, 
					          GraphLegendPropertiesInfo.getLegendModel(chart));       
			 	 }
			 	 else {
					layoutOptionsDialog = new LayoutOptionsDialog((Frame)parent, 
					          GraphLegendPropertiesInfo.getLegendModel(chart));       
				 }  
				layoutOptionsDialog.addLayoutListener(new LegendPropertiesLayoutListener());
			 }
			 // The dialog is reused if it already exists, and it is placed relative to the button
			 // each time it opens.
			 layoutOptionsDialog.setLocationRelativeTo(layoutOptionsBtn);

			 layoutOptionsDialog.setVisible(true);
	    }  
		
	} // class LegendButtonListener


	class LegendPropertiesLayoutListener  implements ActionListener
	{

		public void actionPerformed(ActionEvent evt)
		{

			if (evt.getSource() == layoutOptionsDialog) {
			}
		    
		}    
	} // class LegendPropertiesLayoutListener


	class LegendPropertiesCheckBoxListener  implements ActionListener
	{

		/**
		 * Sorts the event by its source control: a position button, the legend checkbox, or one of
		 * the background and border checkboxes.
		 */
		public void actionPerformed(ActionEvent evt)
		{
			Object source = evt.getSource();

	    	if ((source == ePositionCbx) || 
	    		(source == wPositionCbx) ||  
		        (source == nPositionCbx) ||  
		        (source == sPositionCbx)) {  
	     	 	// South's value 5 is the default, so only east, west and north need checks; for
	     	 	// example, clicking south leaves 5.
	     	 	int position = 5;
	        	if (ePositionCbx.isSelected()) {
					position = 3;
				}
	        	else if (wPositionCbx.isSelected()) {
					position = 7;
				}
	        	else if (nPositionCbx.isSelected()) {
					position = 1;
				}
	     	 	GraphLegendPropertiesInfo.setLegendPosition(
				chart, 
				position);
	    	} 
	    	else 
			if (source == legendCbx) {
				
				// The legend's visibility is saved first, and then every section follows the new
				// state.
				GraphLegendPropertiesInfo.setLegendVisible(
					chart, 
					legendCbx.isSelected());

				setLegendEnabled(legendCbx.isSelected());
				
	    	} 
	    	
			else {

		
				if (source == showBackgroundCbx) {

					
					// A null background style still updates the colour label and editor, so the
					// controls follow the checkbox in any case.
					FillStyle style = GraphLegendPropertiesInfo.getLegendBackground(chart);
					boolean enabled = showBackgroundCbx.isSelected();
					if (style != null) {
						style.setVisible(enabled);
					}
					colorLbl.setEnabled(enabled);  
					backgroundEditor.setEnabled(enabled);
					
				} 
				else 
				if (source == borderShadowCbx ) {
				
					// The shadow checkbox only toggles the existing style's visible flag; with no
					// style, it only enables or disables the editor.
					boolean enabled = borderShadowCbx.isSelected();
	
					ShadowStyle style = 
						GraphLegendPropertiesInfo.getLegendShadow(chart);
					if (style != null) { 
						style.setVisible(enabled);
					}
					borderShadowEditor.setEnabled(enabled);				
					
	
				} 
				else  
		
				if (source == borderLineCbx) {
				
					LineStyle style = 
							GraphLegendPropertiesInfo.getLegendBorder(chart);
							
					 // With no border style, the listener returns before changing the line
					 // editor's enabled state.
					 if (style == null) { 
					 	return; 
					 }
							 
					boolean enabled = borderLineCbx .isSelected();
					
					if (enabled) {
						// Setting this value makes setLegendBorderControls show the line as on;
						// the value 10202 set below makes it show the line as off.
						style.setVisibilityPolicy(10201);						
					} 
					else {	
						style.setVisibilityPolicy(10202);
					}
					
					borderLineEditor.setEnabled(enabled);	
				
 						
				}  
   
		    } // else

		 
		 } // actionPerformed
		 
	} // class LegendPropertiesCheckBoxListener

  
}
