/*
 * Edits a bar chart's visual settings by reading and writing its graph model directly, so every
 * change takes effect on the chart at once. setObject stores the chart and then calls the
 * inherited initialize. Most accessors do nothing without a chart and return fallbacks such as -1,
 * 0, black or false. The data-label methods assume a chart is set. The orientation radio buttons
 * are built by initOrientationPanel, synced to the model by initOrientationControls, and write
 * back through the inner listener.
 */
package com.ralnoro.graphics.util.componentsui.barchart;

import com.ralnoro.graphics.components.AdvancedTextStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.graphics.components.barchart.BarChart;
import com.ralnoro.graphics.components.barchart.BarChartModel;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class BarChartPropertiesPanel extends BarPropertiesPanel {
	public static final String RB_KEY = "BarChartPropertiesPanel.";
		
	/**
	 * Stays null until setObject receives a BarChart, which is the condition the null checks below
	 * test.
	 */
	BarChart barChart;
	
	JRadioButton horizontalOrientationCbx;
	JRadioButton verticalOrientationCbx;
	
	public BarChartPropertiesPanel(String tabName) {
		super(tabName);
		
	}
		
	/**
	 * Any argument that is not a BarChart, including null, is ignored, so neither the field nor
	 * the controls change.
	 */
	public void setObject(Object bean) {
		if(bean instanceof BarChart) {
			barChart = (BarChart) bean;
			this.initialize();
		}
	}
	
	/**
	 * -1 signals that no chart is attached.
	 */
	public int getBarShape() {
		if(barChart != null) {
			return barChart.getGraphModel().getBarShape();
		}
		return -1;
	}

	public void setBarShape(int id) {
		if(barChart != null) {
			barChart.getGraphModel().setBarShape(id);
		}
	}	
	
	public void setOutlineThickness(BaseLength thickness) {
		if(barChart != null) {
			barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setThickness(thickness);
		}
	}
	
	/**
	 * The thickness is converted to "px" and truncated toward zero, so 1.8 px yields 1.
	 */
	public int getOutlineThicknessPixels() {
		if(barChart != null) {
			return (int) barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getThickness().getMagnitude("px");
		}
		return 0;
	}
	
	public void setOutlineColor(Color color) {
		if(barChart != null) {
			barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setColor(color);
		}
	}
	
	public Color getOutlineColor() {
		if(barChart != null) {
			return barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getColor();
		}
		return Color.black;
	}
	
	/**
	 * true stores 10201 and false stores 10202, both values that isOutlineVisible interprets
	 * consistently.
	 */
	public void setOutlineVisible(boolean outline) {
		if(barChart != null) {
			int visibilityPolicy = (outline==true?10201:10202);
			barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().setVisibilityPolicy(visibilityPolicy);
		
		}
	}
	
	/**
	 * Only 10201 and 10200 count as visible; any other stored policy, or a missing chart, reports
	 * false.
	 */
	public boolean isOutlineVisible() {
		if(barChart != null) {
			int visibilityPolicy = barChart.getGraphModel().getDataElementStyles().getOutlineLineStyle().getVisibilityPolicy();
			if( visibilityPolicy == 10201 ||
					 visibilityPolicy == 10200 ) {
				return true;
			} else {
				return false;
			}
			
		}
		return false;
	}
	
	public void setBarWidth(BaseLength length) {
		if(barChart != null) {
			barChart.getGraphModel().setBarWidth(length);
		}
	}
	
	/**
	 * As with outline thickness, the width in "px" is truncated, so 12.6 px yields 12.
	 */
	public int getBarWidthPixels() {
		if(barChart != null) {
			return (int) barChart.getGraphModel().getBarWidth().getMagnitude("px");
		}
		return 0;
	}
	
	/**
	 * This method and the other data-label methods use barChart without a null check, so setObject
	 * must already have received a BarChart.
	 */
	public void setDataLabels(boolean showDataLabels) {
		BarChartModel model = barChart.getGraphModel();
		if(showDataLabels) {
			model.setOutsideBarLabelContent(10603);
		} else {
			model.setOutsideBarLabelContent(10200);
		}
	}
	
	/**
	 * Reports false only for 10601 and 10200; any other value, such as the 10603 written by
	 * setDataLabels(true), reports true.
	 */
	public boolean isDataLabels() {
		BarChartModel model = barChart.getGraphModel();
		int dataId = model.getOutsideBarLabelContent();
		if(dataId == 10601 || dataId == 10200) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * The style is cast to AdvancedTextStyle before being stored, so passing any other TextStyle
	 * throws ClassCastException.
	 */
	public void setDataLabelTextStyle(TextStyle style) {
		BarChartModel model = barChart.getGraphModel();
		model.setOutsideBarLabelTextStyle((AdvancedTextStyle)style);
	}
	
	
	public TextStyle getDataLabelTextStyle() {
		return barChart.getGraphModel().getOutsideBarLabelTextStyle();
	}
	
	/**
	 * Builds a titled, padded group holding two radio buttons and adds it using the inherited
	 * gridBagLayout. The buttons start unselected until initOrientationControls runs.
	 */
	protected void initOrientationPanel() {
		JPanel bPanel = new JPanel();
	
		TitledBorder titleBorder = new TitledBorder(new EtchedBorder(), RB.getStringResource(RB_KEY, "Orientation.txt"));
		CompoundBorder border = new CompoundBorder(titleBorder, new EmptyBorder(5, 5, 5, 5));	
		bPanel.setBorder(border);
		bPanel.setLayout(new BorderLayout());
		
		JPanel firstPanel = new JPanel(new GridLayout(0, 2, 5, 5));
		
		//radio button group for the horizontal and vertical orientation buttons
		ButtonGroup depthGroup = new ButtonGroup();		
	
    
		horizontalOrientationCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Horizontal.txt"));			
		verticalOrientationCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Vertical.txt"));
		
		// Sharing one ButtonGroup makes the buttons mutually exclusive, so the listener only needs
		// to read horizontalOrientationCbx.
		depthGroup.add(horizontalOrientationCbx);
		depthGroup.add(verticalOrientationCbx);
		
		
		//Adding radio buttons to the panel
		firstPanel.add(horizontalOrientationCbx);
    firstPanel.add(verticalOrientationCbx);

		
		bPanel.add(firstPanel, BorderLayout.CENTER);
		
		
		//Need to add action listeners to the radio buttons
		horizontalOrientationCbx.addActionListener(new BarChartPropertiesCheckboxListener());
    // Each button gets its own listener instance, but both run the same logic.
    verticalOrientationCbx.addActionListener(new BarChartPropertiesCheckboxListener());

		//GridBag Constraints
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTH;
    // REMAINDER ends the grid row after this group, and the weights let it take a share of extra
    // space.
    constraints.gridwidth = GridBagConstraints.REMAINDER;
	  constraints.gridheight = 2;
    constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;

		gridBagLayout.setConstraints(bPanel, constraints);
		this.add(bPanel);
		
	}
	
	/**
	 * Orientation 0 selects Horizontal and any other value selects Vertical. Requires both
	 * setObject and initOrientationPanel to have run.
	 */
	protected void initOrientationControls() {
		int orientation = barChart.getGraphModel().getOrientation();
		boolean horizontal = (orientation == 0);		
		horizontalOrientationCbx.setSelected(horizontal);
		verticalOrientationCbx.setSelected(!horizontal);
	}
	
	/**
	 * Writes orientation 0 when Horizontal is selected and 1 otherwise, matching the reading in
	 * initOrientationControls.
	 */
	class BarChartPropertiesCheckboxListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			JRadioButton source = (JRadioButton)evt.getSource();
			// chartChanged is set before the source check, so it becomes true for any event this
			// listener receives.
			BarChartPropertiesPanel.this.chartChanged = true;
			if (source == BarChartPropertiesPanel.this.horizontalOrientationCbx || source == BarChartPropertiesPanel.this.verticalOrientationCbx){
				boolean horizontal = BarChartPropertiesPanel.this.horizontalOrientationCbx.isSelected();
				if(horizontal ) {					
					barChart.getGraphModel().setOrientation(0);
				} else {					
					barChart.getGraphModel().setOrientation(1);
				}
			} 
			
		}
   }	
}
