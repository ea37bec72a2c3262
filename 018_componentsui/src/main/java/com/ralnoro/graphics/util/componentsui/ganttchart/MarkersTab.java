/*
 * Builds a Swing panel that edits the marker styles of a Gantt chart. Each entry of the type combo
 * pairs a label with a MarkerStyle taken from the chart model, and the listeners write every
 * control change into the style of the selected entry. The constructor lays out the top, style and
 * filler rows, then initControls copies the selected style into the controls. The shared
 * updateControls flag stays false while controls are filled from a style, so the events those
 * changes fire are ignored. saveChart keeps a copy of each style, and restoreChart applies those
 * copies back in combo order.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.measures.BaseLength;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public  class MarkersTab extends JPanel
{
	public static final String RB_KEY = "MarkersTab.";
	//the graph
	GanttChartModel ganttModel;
	
	/**
	 * Gate checked first by every listener. It is false during construction and while initControls
	 * fills the controls, so their setSelected and setValue events do not write back into the
	 * style. It becomes true when the constructor ends.
	 */
	boolean updateControls = false;
	
	JComboBox   markerCombo;
	JComboBox   symbolCombo;
	ColorEditorComponent  colorEditor;
	JSlider     sizeSlider;
	JLabel      symbolLbl, colorLbl, sizeLbl, typeLbl;
	JRadioButton automaticCbx, specifyCbx;
	JCheckBox   showMarkerCbx;
	/**
	 * Copies of the marker styles, held in the same order as markerCombo. saveChart fills it, and
	 * restoreChart reads it by the same index.
	 */
	MarkerStyle[] savedMarkers;
	
	/**
	 * Its duration and target variables decide which marker types initTopPanel offers.
	 */
	GanttChartTableDataModel ganttData;
	
	/**
	 * The data model is cast to GanttChartTableDataModel, so a chart with another data model type
	 * fails here. ganttData must be set before initialize, because initTopPanel reads it.
	 */
	public MarkersTab(GanttChart newModel){
		ganttModel = newModel.getGraphModel();
		ganttData = (GanttChartTableDataModel) newModel.getDataModel();
		// Field initializers run before the constructor body, so gridBagLayout already exists
		// here.
		setLayout(gridBagLayout);
		setBorder(new EmptyBorder(5, 5, 5, 5));
		initialize();
		initControls();
		updateControls = true;
	}
	
	protected void initControls(){
		initControls(false);
	}
	
	/**
	 * The previous flag value is kept and restored on both exits. A call made from a listener,
	 * when the flag is true, therefore leaves it true afterwards. With saveChart set, the copies
	 * are taken after the controls are filled.
	 */
	protected void initControls(boolean saveChart){
		boolean tempUpdate = updateControls;
		updateControls = false;
		
		// The combo is empty when the data has neither a duration nor a target variable. In that
		// case every control is disabled and no style is read.
		if (markerCombo.getItemCount() < 1){
			enableStyleControls(false);
			showMarkerCbx.setEnabled(false);
			markerCombo.setEnabled(false);
			
		    typeLbl.setEnabled(false);
			updateControls = tempUpdate;
			
			return;
		}

		MarkerPair pair = (MarkerPair)markerCombo.getSelectedItem(); 
		MarkerStyle style = pair.getStyle();
		
		//initialize size
		int markerSize = (int)style.getSize().getMagnitude("px");
		// A size of 0 px means Automatic. For example, 8 px selects Specify and moves the slider
		// to 8, while 0 px selects Automatic and leaves a disabled slider at 12. The cast
		// truncates, so 0.6 px also counts as Automatic. A value above 25 is clamped by the
		// slider, but the clamped value is not written back while the flag is false.
		boolean specifySize = (markerSize != 0);
		sizeSlider.setEnabled(specifySize);
		specifyCbx.setSelected(specifySize);
		automaticCbx.setSelected(!specifySize);
		sizeSlider.setValue(specifySize ? markerSize : 12);
		
		//initialize visibility
		showMarkerCbx.setSelected(style.isVisible());

		
		//initialize color
		colorEditor.setColor(style.getColor());
	
		// initialize symbol
		int symbolId = style.getSymbol();
		// Clearing first means a symbol id missing from the list leaves nothing selected, instead
		// of the previous marker's symbol. The loop stops at the first entry whose id matches.
		symbolCombo.setSelectedIndex(-1);
		
		for (int i = 0; i < symbolCombo.getItemCount(); i++){
			SymbolPair symbolPair = (SymbolPair)symbolCombo.getItemAt(i);
			if (symbolId == symbolPair.getType()){
				symbolCombo.setSelectedIndex(i);
				break;
			}
		}
		
		// Runs after the radio buttons are set, so the slider's enabled state reflects the size
		// just loaded.
		enableStyleControls(showMarkerCbx.isSelected());

		if (saveChart)
			saveChart();
		
		updateControls = tempUpdate;
	}
	
	protected void saveChart(){
		// Each entry is a fresh MarkerStyle with the current style applied to it. It is a separate
		// object from the one the controls edit.
		savedMarkers = new MarkerStyle[markerCombo.getItemCount()];
		
		for (int i = 0; i < savedMarkers.length; i++){
			savedMarkers[i] = new MarkerStyle();
			MarkerPair pair = (MarkerPair)markerCombo.getItemAt(i);
			savedMarkers[i].apply(pair.getStyle());
		}
	}
	
	
	/** Call this to restore graph style if the user cancels the dialog*/
	public void restoreChart(){
	    // Needs copies from saveChart, which only initControls(true) triggers. The combo must also
	    // have the same items as when those copies were taken, since item i receives copy i.
	    for (int i = 0; i < markerCombo.getItemCount(); i++){
	    	MarkerPair pair = (MarkerPair)markerCombo.getItemAt(i);
	    	pair.getStyle().apply(savedMarkers[i]);
	    }
	}
	
	/**
	 * Each init*Panel method sets constraints on this layout before adding its row to the panel.
	 */
	GridBagLayout gridBagLayout = new GridBagLayout();
	/**
	 * The order of calls sets the top-to-bottom order of the rows, because each row uses a
	 * REMAINDER gridwidth. It also creates markerCombo and the style controls, which initControls
	 * needs afterwards.
	 */
	protected void initialize(){
		initTopPanel();
		initStylePanel();
		initEmptyPanel();
	}
	
	protected void initEmptyPanel(){
		JPanel aPanel = new JPanel(new BorderLayout());
		aPanel.add(new JLabel());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// With weighty 1.0 this filler takes all extra height and keeps the other panels at the
		// top.
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		gridBagLayout.setConstraints(aPanel, gbc);
		add(aPanel);
	}
	
	protected void initStylePanel(){
		JPanel aPanel = new JPanel();
		
		CompoundBorder border = new CompoundBorder(
				new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
								 RB.getStringResource(RB_KEY, "Style.txt")), // "Style"
								 new EmptyBorder(5, 5, 5, 5));
		
		aPanel.setBorder(border);
		// Two columns with as many rows as needed. Components go in as label/control pairs, and
		// blank labels keep the right column aligned.
		aPanel.setLayout(new GridLayout(0, 2, 5, 5));
		JLabel label; 
		
		//Symbol combo
		symbolLbl = new JLabel(RB.getStringResource(RB_KEY, "Symbol.txt")); // "Symbol"
		aPanel.add(symbolLbl);
		 
		// Each entry pairs display text with a symbol id. The listener passes that id to
		// setSymbol, and initControls selects the entry whose id equals the style's symbol. Adding
		// order is only the display order.
		symbolCombo = new JComboBox();
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Triangle.txt"), 18)); // "Triangle"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "TriangleDown.txt"), 21)); // "TriangleDown"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "TriangleLeft.txt"), 105)); // "TriangleLeft"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "TriangleRight.txt"), 106)); // "TriangleRight"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Square.txt"), 19)); // "Square"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Diamond.txt"), 22)); // "Diamond"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "DiamondNarrow.txt"), 109)); // "DiamondNarrow"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Home.txt"), 107)); // "Home"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "HomeDown.txt"), 108)); // "HomeDown"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Hourglass.txt"), 120)); // "Hourglass"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Star.txt"), 23)); // "Star"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "ArrowWide.txt"), 113)); // "ArrowWide"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "ArrowWideDown.txt"), 114)); // "ArrowWideDown"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleArrowWide.txt"), 115)); // "CircleArrowWide"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleArrowWideDown.txt"), 116)); // "CircleArrowWideDown"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleTriangle.txt"), 117)); // "CircleTriangle"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleTriangleDown.txt"), 118)); // "CircleTriangleDown"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "CircleOdd.txt"), 119)); // "CircleOdd"
		
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "HomeNarrow.txt"), 110)); // "HomeNarrow"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "HomeNarrowDown.txt"), 111)); // "HomeNarrowDown"
		
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Cross.txt"), 17)); // "Cross"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Flag.txt"), 81)); // "Flag"

		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "FemaleFigure.txt"), 128)); // "FemaleFigure"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "MaleFigure.txt"), 129)); // "MaleFigure"
		

		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Plus.txt"), 1)); // "Plus"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Asterisk.txt"), 58)); // "Asterisk"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Dagger.txt"), 80)); // "Dagger"
		symbolCombo.addItem(new SymbolPair(RB.getStringResource(RB_KEY, "Vertical.txt"), 34)); // "Vertical"
		
		aPanel.add(symbolCombo); 
		symbolCombo.addActionListener(new MarkersTabComboListener());
		
		//add the color editor and label
		colorLbl = new JLabel(RB.getStringResource(RB_KEY, "Color.txt")); // "Color"
		aPanel.add(colorLbl);
		colorEditor = new ColorEditorComponent(null); 
		aPanel.add(colorEditor);
		colorEditor.addActionListener(new MarkersTabColorListener());
		
		// add size controls
		sizeLbl = new JLabel(RB.getStringResource(RB_KEY, "Size.txt")); // "Size"
		aPanel.add(sizeLbl);
		automaticCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Automatic.txt")); // "Automatic"
		aPanel.add(automaticCbx);
		// Blank left cell, so Specify appears under Automatic in the right column.
		label = new JLabel(); //placeholder
		aPanel.add(label);
		specifyCbx = new JRadioButton(RB.getStringResource(RB_KEY, "Specify.txt")); // "Specify"
		aPanel.add(specifyCbx);
		// The group makes Automatic and Specify mutually exclusive. Each button gets its own
		// listener instance, and both listeners check both buttons.
		ButtonGroup group = new ButtonGroup();
		group.add(specifyCbx);
		group.add(automaticCbx);
		automaticCbx.addActionListener(new MarkersTabRadioButtonListener());
		specifyCbx.addActionListener(new MarkersTabRadioButtonListener());
		
		label = new JLabel(); //placeholder
		aPanel.add(label);
		sizeSlider = new JSlider();
		sizeSlider.setBorder(new EmptyBorder(0, 10, 0, 0));
		// The slider range is 1 to 25 px. A size of 0 can only come from choosing Automatic.
		sizeSlider.setMinimum(1);
		sizeSlider.setMaximum(25);
		aPanel.add(sizeSlider);
		sizeSlider.addChangeListener(new MarkersTabChangeListener());
		
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		gridBagLayout.setConstraints(aPanel, gbc);
		add(aPanel);
	}
	
	protected void initTopPanel(){
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new GridLayout(0, 2, 5, 5));
		topPanel.setBorder(new EmptyBorder(10, 3, 10, 3));
		
		// add markers combo
		typeLbl = new JLabel(RB.getStringResource(RB_KEY, "Type.txt")); // "Type"
		topPanel.add(typeLbl);
		// Only marker types backed by a variable are added. When both are present, Milestone is
		// item 0 and Target is item 1.
		markerCombo = new JComboBox();
		
		// add milestone marker style - unless there is no duration variable
		if (ganttData.getDurationVariable() != null){
			markerCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Milestone.txt"), ganttModel.getMilestoneMarkerStyle())); // "Milestone"
		}
		
		// add target marker style - unless there is no target variable
		MarkerStyle[] markerStyles = ganttModel.getDataElementStyles().getMarkerStyles();
		// Target edits element 0 of the data element marker styles, which is fetched before the
		// check.
		if (ganttData.getTargetVariable() != null){
			markerCombo.addItem(new MarkerPair(RB.getStringResource(RB_KEY, "Target.txt"), markerStyles[0])); // "Target"
		}
		
		topPanel.add(markerCombo);
		// The listener is attached after the items are added, and updateControls is still false.
		// The automatic selection of the first item therefore triggers nothing.
		markerCombo.addActionListener(new MarkersTabComboListener());
		
		// add show markers checkbox
		showMarkerCbx = new JCheckBox(RB.getStringResource(RB_KEY, "ShowMarker.txt")); // "Show Marker"
		topPanel.add(showMarkerCbx);
		showMarkerCbx.addActionListener(new MarkersTabCheckBoxListener());
		
		// Blank cell that completes the second row of the two-column grid.
		JLabel label = new JLabel(); //placeholder
		topPanel.add(label);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
		gridBagLayout.setConstraints(topPanel, gbc);
		add(topPanel);
	}
	
	//enable controls
	public void enableStyleControls(boolean enabled){
		 colorEditor.setEnabled(enabled);
		 // The slider is enabled only when the marker is shown and Specify is chosen. This matches
		 // the rule the radio listener applies.
		 sizeSlider.setEnabled(enabled && specifyCbx.isSelected());
		 symbolCombo.setEnabled(enabled);
		 symbolLbl.setEnabled(enabled);
		 colorLbl.setEnabled(enabled);
		 automaticCbx.setEnabled(enabled);
		 specifyCbx.setEnabled(enabled);
		 sizeLbl.setEnabled(enabled);
	}
	
	//update the marker size
	public void updateMarkerSize(){
		//read the size (always in PX for markers)		
		BaseLength markerSize = new BaseLength(sizeSlider.getValue(), "px");
		//get the current selected marker type (milestone, target)
		MarkerPair pair = (MarkerPair)markerCombo.getSelectedItem();
		//update the marker size
		MarkerStyle style = pair.getStyle();
	    // The slider value becomes a size in px on the selected marker only. For example, a slider
	    // at 10 sets 10 px.
	    style.setSize(markerSize);
	}
	
	//----------------------------------------------------------------------------------
										   // Listeners
	//----------------------------------------------------------------------------------
	class MarkersTabComboListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			if (updateControls == false)
				return;
			
			Object source = evt.getSource();
			// Changing the marker type writes nothing. It reloads every control from the newly
			// selected style.
			if (source == markerCombo){
				initControls();
			}else if(source == symbolCombo){
				// The id of the chosen entry is written into the style of the marker selected in
				// markerCombo.
				SymbolPair pair = (SymbolPair)symbolCombo.getSelectedItem(); 
				int type = pair.getType();
				// Update the selected marker
				MarkerPair markerPair = (MarkerPair)markerCombo.getSelectedItem(); 
   	            MarkerStyle style = markerPair.getStyle();
	            style.setSymbol(type);
			}
		}
	}
	
	class MarkersTabColorListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			if (updateControls == false)
				return;
			
			Object source = evt.getSource();
			
			// The selected style is read before the source check. This assumes markerCombo is
			// non-empty, which holds while the style controls are enabled.
			MarkerPair pair = (MarkerPair)markerCombo.getSelectedItem(); 
   	        MarkerStyle style = pair.getStyle(); 
   	        
			if ((source == colorEditor)){
				style.setColor(colorEditor.getColor()); 
			}
		}
	}
	
	class MarkersTabChangeListener implements ChangeListener{
		public void stateChanged(ChangeEvent evt){
			if (updateControls == false)
				return;
			
			Object source = evt.getSource();
			// A drag fires many change events, and each one writes the current slider value to the
			// style.
			if (source == sizeSlider){
				updateMarkerSize();
			}
		}
	}
	
	
	class MarkersTabCheckBoxListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			if (updateControls == false)
				return;
			
			Object source = evt.getSource();
			if (source == showMarkerCbx){
				MarkerPair pair = (MarkerPair)markerCombo.getSelectedItem(); 
				MarkerStyle style = pair.getStyle();
				// Visibility is stored in the style, and the style controls are enabled only while
				// the marker is shown.
				style.setVisible(showMarkerCbx.isSelected());
				enableStyleControls(showMarkerCbx.isSelected());
			}
		}
	}
	
	class MarkersTabRadioButtonListener implements ActionListener{
		public void actionPerformed(ActionEvent evt){
			if (updateControls == false)
				return;
			
			Object source = evt.getSource();
			if (source == specifyCbx ||
				source == automaticCbx){
				
				
				// The method reads the group's current state rather than the source, so both
				// buttons share one path.
				boolean specify = specifyCbx.isSelected();
				sizeSlider.setEnabled(specify);
				if (specify){
					//set the specific size
					updateMarkerSize();
				}else{
					//set the size to 0
					BaseLength markerSize = new BaseLength(0, "px");
					// Automatic stores 0 px, which initControls later reads back as Automatic with
					// the slider disabled.
					MarkerPair pair = (MarkerPair)markerCombo.getSelectedItem();
			        MarkerStyle style = pair.getStyle();
			        style.setSize(markerSize);
		
				}
			}
		}
	}
	
	// Helper class
	class SymbolPair{
		String name;
		int type;
		
		public SymbolPair(String newName, int newType){
			type = newType;
			name = newName;
		}
		public String getName(){
			return name;
		}
		public int getType(){
			return type;
		}
		
		/**
		 * The combo shows this text for each entry.
		 */
		public String toString(){
			return name;
		}
	}
	
	// Helper class
	class MarkerPair{
		/**
		 * Holds the style object passed from the model. Listeners call setters on this object, and
		 * restoreChart applies the saved copies to it.
		 */
		MarkerStyle style;
		String name;
		
		public MarkerPair(String newName, MarkerStyle newStyle){	
			style = newStyle;
			name = newName;
		}
		public String getName(){
			return name;
		}
		public MarkerStyle getStyle(){
			return style;
		}
		
		public String toString(){
			return name;
		}
	}
	
}
