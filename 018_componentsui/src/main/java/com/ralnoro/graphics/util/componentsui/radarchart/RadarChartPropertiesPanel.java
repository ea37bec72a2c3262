/*
 * Presents a Swing form that edits a RadarChart's graph model directly: shape, outline visibility,
 * thickness and color, filled polygons, reference circles and uniform axes. setObject builds the
 * three sections once through initialize and then loads their values from the chart through
 * initControls. The chartChanged flag is shared by all three listener classes: they ignore events
 * while it is false, so filling the controls from the model never writes back into it. After
 * loading, every user change is applied to the chart at once, and the enabled state of dependent
 * controls is recomputed from the shape selection.
 */
package com.ralnoro.graphics.util.componentsui.radarchart;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.ReferenceLineModel;
import com.ralnoro.graphics.components.radarchart.RadarChart;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/** 
 * Panel that controls the properties of a radar chart.
 */
public class RadarChartPropertiesPanel extends JPanel {
    /** Resource bundle key. */
    public static final String RB_KEY = "RadarChartPropertiesPanel.";

	// controls!
	JComboBox         shapeCombo;
	/**
	 * The six entries map by position to 1 to 6 px: index i stands for i+1 px, both when loading
	 * and when writing back.
	 */
	JComboBox         thicknessChoice;
	ColorEditorComponent outlineColorEditor;
	JCheckBox         showOutlineCbx;
	JLabel            thicknessLbl;
	JLabel            outlineColorLbl;

	// graph
	RadarChart chart;

	JCheckBox filledPolygonsCbx;
	JCheckBox referenceCirclesCbx;
	JCheckBox uniformAxesCbx;

	// layout stuff
	GridBagLayout gridBagLayout = new GridBagLayout();
	JLabel        shapeLbl;

	/**
	 * Guards initialize so that repeated setObject calls reuse the same controls instead of adding
	 * a second set of sections.
	 */
	boolean controlsAdded = false;
	/**
	 * False until the first initControls finishes. While false, all listeners return without
	 * touching the chart, which keeps programmatic setSelected calls from echoing back into the
	 * model.
	 */
	boolean chartChanged  = false;
	

    /**
     * Constructor
     * 
     * @param tabName the string on the tab for this panel
     */
    public RadarChartPropertiesPanel(String tabName) {
		// Each section added later uses gridwidth REMAINDER, so the sections stack vertically in
		// the order they are added.
		setLayout(gridBagLayout);
		setBorder(new EmptyBorder (10,10,10,10));
    }

    /** 
     * Initialize controls (top, outline and bottom sections), once
     */
	protected void initialize(){
		// Builds the sections in top, outline, bottom order, which is also their on-screen order.
		if (!controlsAdded){
			initTopPanel();  
	        initOutlinePanel(); 
		    initBottomPanel(); 

			controlsAdded = true;
		}
	}

    /**
     * Set the object the panel controls
     * 
     * @param bean the graph object
     */
    public void setObject(Object bean) {
        // Anything other than a RadarChart is ignored, leaving the previous chart and control
        // values in place.
        if (bean instanceof RadarChart) {
            chart = (RadarChart)bean;
			// The listeners read the chart field when an event fires, so controls built for an
			// earlier chart act on the new one after this call.
			initialize();
			initControls();

			chartChanged = true;
        }
    }

    /** 
     * initialize the select values for controls
     */
    public void initControls() {
		boolean tempChanged = chartChanged;
		// Lowered while the controls are filled so that the ActionEvents fired by setSelected and
		// setSelectedIndex are ignored by the listeners.
		chartChanged = false;

		initTopControls();

		initOutlineControls();

		initBottomControls();

		// Must run after the top and outline controls are loaded, because it reads the shape
		// selection and the show-outline box. It may disable outline controls that
		// initOutlineControls had just enabled.
		enableRadarControls(); 

		chartChanged = true;
	}

    /** 
     * initialize values for outside outline controls
     */
	protected void initOutlineControls(){
	    // ls is only dereferenced in the selected branch, which can only be reached when ls is
	    // non-null.
	    LineStyle ls = chart.getGraphModel().getDataElementStyles().getOutlineLineStyle();
		
		// visibility
		if ( ls != null ){
			int visibilityPolicy = ls.getVisibilityPolicy();
			// Policies ON and AUTO both count as shown. Any other value leaves the box
			// unchecked.
			boolean selected = ((visibilityPolicy == GraphConstants.ON) ||
				(visibilityPolicy == GraphConstants.AUTO));
			
			showOutlineCbx.setSelected(selected);
		} else {
			showOutlineCbx.setSelected(false);
		}

		// enable/disable controls depending on whether the outline is shown
		if ( !showOutlineCbx.isSelected() ){
			enableOutlineControls(false);
		} else {
			enableOutlineControls(true);
			
			
			// outline color
			outlineColorEditor.setColor(ls.getColor());
			
			// thickness into range 1...6
				
			int magnitude = (int)ls.getThickness().getMagnitude("px");
			// The magnitude is truncated by the int cast, so 2.9 px gives 2 and selects index 1.
			// Values outside 1 to 6, such as 0 or 8, fall back to index 0, which is 1 px.
			if ((magnitude < 7) && (magnitude > 0)) {
				thicknessChoice.setSelectedIndex(magnitude-1);
			} else {
				thicknessChoice.setSelectedIndex(0);	
			}
		}
	}

    /**
     * initialize values for "fill" / "reference circles" / "uniform axis" controls
     */
	protected void initBottomControls(){
		filledPolygonsCbx.setSelected(chart.getGraphModel().isFilledRadar());

    // compute reference circles flag
        ReferenceLineModel refCircles[] = chart.getGraphModel().getAxisModel().getReferenceLineModels();
        // Starts unchecked, so a null or empty array leaves the box off.
        referenceCirclesCbx.setSelected(false);
   
    // turn on the check box if at least one reference line is visible
        if (refCircles != null) {
            for (int i = 0; i < refCircles.length; i++) {
                if (refCircles[i].isVisible()) {
                    referenceCirclesCbx.setSelected(true);
                    break;
                }
            }
        }
		
		uniformAxesCbx.setSelected(chart.getGraphModel().isUniformAxes());
	}
  
    /**
     * select the shape combo box entry matching the chart's radar type
     */
	protected void initTopControls(){
		int radarType = chart.getGraphModel().getRadarType();
		// If no entry carries the model's radar type, the combo keeps whatever it already had
		// selected.
		for (int i = 0; i < shapeCombo.getItemCount(); i++){
			if (radarType == ((RadarTypePair) shapeCombo.getItemAt(i)).getId()){
				shapeCombo.setSelectedIndex(i);
				break;
			}
		}
	}

     /** 
      * Enable Outline section controls
      */ 
	protected void enableOutlineSection(){
		// The ids tested here are the ones paired with the Wedge and Polygon entries in
		// initTopPanel. For the other shapes, both the show-outline box and its dependent controls
		// are disabled.
		int shapeID = ((RadarTypePair) shapeCombo.getSelectedItem()).getId();
		// outlines only apply to polygon and wedge shapes
		if (( shapeID == 10902 ) || shapeID == 10903 ){
			showOutlineCbx.setEnabled(true);
			// Even when the shape allows outlines, thickness and color stay disabled unless the
			// box is checked.
			enableOutlineControls(showOutlineCbx.isSelected());
		} else {
			showOutlineCbx.setEnabled(false);
			enableOutlineControls(false);
		}
		
	}
    /** 
     * Enable Outline section controls
     *@param enabled true/false
     */ 
	protected void enableOutlineControls(boolean enabled){
		thicknessLbl.setEnabled(enabled);
		thicknessChoice.setEnabled(enabled);

		outlineColorEditor.setEnabled(enabled);
		outlineColorLbl.setEnabled(enabled);
	}

    /**
     * initialize the bottom panel (filled / reference circles / uniform axes)
     */
	protected void initBottomPanel(){
		JPanel panel = new JPanel();
		// Zero rows with one column lays the three check boxes out in a single column that grows
		// as needed.
		panel.setLayout(new GridLayout(0,1, 5, 5));
		filledPolygonsCbx =  new JCheckBox(RB.getStringResource(RB_KEY, "FilledPolygons.txt"));
		referenceCirclesCbx =  new JCheckBox(RB.getStringResource(RB_KEY, "ReferenceCircles.txt"));
		uniformAxesCbx = new JCheckBox(RB.getStringResource(RB_KEY, "UniformAxes.txt"));
		panel.add(filledPolygonsCbx);
		panel.add(referenceCirclesCbx);
		panel.add(uniformAxesCbx);
		// All three boxes share one listener class, which tells them apart by comparing the event
		// source.
		filledPolygonsCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());		
		uniformAxesCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());
		referenceCirclesCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());

		GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTH;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
		// weighty 1 makes this last section take the spare vertical space. With anchor NORTH, the
		// check boxes stay at its top edge rather than floating in the middle.
		gbc.gridheight = 3;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
       	gbc.weighty = 1;
		gridBagLayout.setConstraints(panel, gbc);
        add(panel);
	}

    /**
     * initialize the outline panel  (show outline & it's controls)
     */
    protected void initOutlinePanel(){
		JPanel panel = new JPanel();
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(),  
			RB.getStringResource(RB_KEY,"Outline.txt"));
		
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5,5,5,5));
		
		panel.setBorder(border);
		panel.setLayout(new BorderLayout() );
		
		JPanel lowerPanel = new JPanel();
		lowerPanel.setLayout(new GridLayout(2, 2, 5, 5));
		
		thicknessLbl = new JLabel(RB.getStringResource(RB_KEY, "Thickness.txt")); 
		lowerPanel.add(thicknessLbl);
		
	    thicknessChoice = new JComboBox();
		thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point1.txt"));
		thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point2.txt"));
		thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point3.txt"));
		thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point4.txt"));
		thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point5.txt"));
		thicknessChoice.addItem(RB.getStringResource(RB_KEY, "Point6.txt"));
		lowerPanel.add(thicknessChoice);
		thicknessChoice.addActionListener(new RadarChartPropertiesComboListener());
		
		outlineColorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt"));
	    lowerPanel.add(outlineColorLbl);
		// Starts black. initOutlineControls replaces the color only when the outline is shown.
		outlineColorEditor = new ColorEditorComponent( Color.black);
		lowerPanel.add(outlineColorEditor);
		outlineColorEditor.addActionListener(new RadarChartPropertiesColorListener());
		 
		
		panel.add(lowerPanel, BorderLayout.CENTER);
		showOutlineCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowOutline.txt"));
		panel.add( showOutlineCbx, BorderLayout.NORTH);
		showOutlineCbx.addActionListener(new RadarChartPropertiesCheckBoxListener());
		
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
       	gbc.weighty = 0;
		gridBagLayout.setConstraints(panel, gbc);
        add(panel);
    }

    /** 
     * initialize the top panel (combo box for shape).
     */
   	protected void initTopPanel(){
		JPanel newPanel = new JPanel();
		newPanel.setBorder(new EmptyBorder (0,2,0,2));
		newPanel.setLayout (new GridLayout(0,2, 5, 5));

		shapeLbl = new JLabel(RB.getStringResource(RB_KEY, "StarShape.txt"));
		newPanel.add(shapeLbl);

		shapeCombo = new JComboBox();
		// The combo displays each pair through RadarTypePair.toString, and the listeners and
		// loaders match on getId.
		shapeCombo.addItem(new RadarTypePair( RB.getStringResource(RB_KEY, "Wedge.txt") , 10903));
		shapeCombo.addItem(new RadarTypePair( RB.getStringResource(RB_KEY, "Spoke.txt") , 10901));
		shapeCombo.addItem(new RadarTypePair( RB.getStringResource(RB_KEY, "Radial.txt") , 10900));
		shapeCombo.addItem(new RadarTypePair( RB.getStringResource(RB_KEY, "Polygon.txt") , 10902));
        
		newPanel.add(shapeCombo);
		shapeCombo.addActionListener(new RadarChartPropertiesComboListener());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0;
       	gbc.weighty = 0;
		gridBagLayout.setConstraints(newPanel, gbc);
        add(newPanel);
	}

    /**
     * Enable Radar Controls based on state 
     */
	protected void enableRadarControls(){
		enableOutlineSection();

		// filling only applies to wedge and polygon shapes
		int shapeID = ((RadarTypePair) shapeCombo.getSelectedItem()).getId();
		// Unlike the outline section, this only changes whether the box is enabled; its checked
		// state and the model's filled flag are left alone.
		filledPolygonsCbx.setEnabled(( shapeID == 10903 ) || ( shapeID == 10902 ) );

	}

     /**
     * inner class to hold a radar type's display name and id
     */
    class RadarTypePair {
        String name;
        int id;
        public RadarTypePair(String newName, int newId) {
            name = newName;
            id = newId;
        }
        /**
         * Gives the localized label that JComboBox renders for this entry.
         */
        public String toString() {
            return name;
        }
        public int getId() {
            return id;
        }
    }

     /**
     * inner class that handles changes to checkboxes
     */
	class RadarChartPropertiesCheckBoxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged) {
				return;
			}
			Object source = evt.getSource();
		
			// Checked maps to ON, and unchecked to OFF. The loader also treats AUTO as shown, so
			// an AUTO policy becomes ON or OFF once the box is toggled.
			if (source == showOutlineCbx){
				// visibilty
				int visibilityPolicy = showOutlineCbx.isSelected() ? GraphConstants.ON : GraphConstants.OFF;
			
				LineStyle ls = chart.getGraphModel().getDataElementStyles().getOutlineLineStyle();
				ls.setVisibilityPolicy(visibilityPolicy);
				
				enableOutlineControls(showOutlineCbx.isSelected());				
			} else if (source == filledPolygonsCbx){
				chart.getGraphModel().setFilledRadar(filledPolygonsCbx.isSelected());
			} else if (source == uniformAxesCbx){
				boolean enabled = uniformAxesCbx.isSelected();
				chart.getGraphModel().setUniformAxes(enabled);
			} else if (source == referenceCirclesCbx){
				boolean enabled = referenceCirclesCbx.isSelected();
		        ReferenceLineModel[] refCircles = chart.getGraphModel().getAxisModel().getReferenceLineModels();
				// Reference lines are created only when none exist and the box is turned on. With
				// a null array and the box turned off, nothing is changed.
				if ((refCircles == null) && enabled) {
                    
                    // create 3 reference lines
                    refCircles = new ReferenceLineModel[3];
                    // With three lines, the increment is 1.0 / 2 = 0.5, giving positions 0.0, 0.5
                    // and 1.0.
                    double dPosIncrement = 1.0 / (refCircles.length - 1);
                    for (int i = 0; i < refCircles.length; i++) {
                        refCircles[i] = new ReferenceLineModel();
                        refCircles[i].setPosition(i * dPosIncrement);
                    }
                    chart.getGraphModel().getAxisModel().setReferenceLineModels(refCircles);
                    
                
                } else if (refCircles != null) {
                    // toggle the visibility on the existing ones
                     for (int i = 0; i < refCircles.length; i++) {
                        // Existing lines are shown or hidden together, and their positions are
                        // kept. An empty array is left as it is.
                        refCircles[i].setVisible(enabled);
                    }

                }
			}
		}
	}

     /**
     * inner class that handles changes to combo boxes
     */
	class RadarChartPropertiesComboListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged) {
				return;
			}
			Object source = evt.getSource();
		
			if (source == shapeCombo){
				int shapeID = ((RadarTypePair) shapeCombo.getSelectedItem()).getId();
				// After the type is written, the fill and outline controls are re-enabled or
				// disabled to match the new shape.
				chart.getGraphModel().setRadarType(shapeID);
				enableRadarControls();
			} else if (source == thicknessChoice){
				LineStyle ls = chart.getGraphModel().getDataElementStyles().getOutlineLineStyle();
				// Index 0 writes 1 px and index 5 writes 6 px, the inverse of the mapping used in
				// initOutlineControls.
				ls.setThickness(new BaseLength((thicknessChoice.getSelectedIndex()+1), "px"));
			}
		}
	}

    /**
     * inner class that handles changes to color combos
     */
	class RadarChartPropertiesColorListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			if (!chartChanged) {
				return;
			}
			Object source = evt.getSource();
		
			if (source == outlineColorEditor){
				LineStyle ls = chart.getGraphModel().getDataElementStyles().getOutlineLineStyle();
				// Writes the editor's color straight into the model's outline line style.
				// Cancelling the dialog restores the saved model.
				ls.setColor(outlineColorEditor.getColor());
			}
		}
	}
}
