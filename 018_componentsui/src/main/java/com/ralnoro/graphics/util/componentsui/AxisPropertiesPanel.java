/*
 * Edits the axis settings of a Graph through Swing controls that write each change straight into
 * an AxisModel. setObject accepts a Graph and calls initialize, which builds the four bordered
 * sections once, fills the axis combo from GraphAxisInfo.getGraphAxisModels, and takes the
 * selected entry's AxisModel into the axisModel field. The init*Controls methods copy that model
 * into the widgets, and the inner listener classes push each user change back into whatever model
 * axisModel holds at that moment. Choosing another axis in the combo swaps axisModel and reloads
 * every control. The widget fields stay null until the first setObject call with a Graph.
 */
package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.graphics.components.AxisModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.graphics.components.TextStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A Java bean properties panel. This panel contains the axis properties for a
 * <code>Graph</code>. Users may choose which
 * axis/set of axes to edit from a combo box at the top of the panel.
 */
public class AxisPropertiesPanel extends JPanel {
	/**
	 * Prefix passed with each resource key to RB.getStringResource, so every caption this panel
	 * looks up shares one key namespace.
	 */
	public final static String RB_KEY = "AxisPropertiesPanel.";
	JComboBox           styleCombo;
	JCheckBox           reverseAxisCbx;
	JLabel              lineWidthLbl;
	JComboBox           lineWidthCombo;
	ColorEditorComponent lineColorEditor;
	JLabel              lineColorLbl;
	JCheckBox           majorTickMarkCbx;
	JCheckBox           specifyMajorTickCbx;
	JSpinner            numMajorTickMarksSbx;
	JCheckBox           minorTickMarkCbx;
	JCheckBox           specifyMinorTickCbx;
	JSpinner            numMinorTickMarksSbx;
	JCheckBox           textLabelCbx;
	FontButton          labelOptionsBtn;
	JCheckBox           textValueCbx;
	FontButton          valueOptionsBtn;
	JCheckBox           showAxisLineCbx;
	/**
	 * Outer layout; every section is added with gridwidth REMAINDER, so the sections stack one per
	 * row in the order the init*Panel methods run.
	 */
	GridBagLayout       layout = new GridBagLayout();
	Graph           chart;
	/**
	 * The one model all listeners edit; it starts as a fresh AxisModel and is replaced by the
	 * combo's selected entry, so edits reach a Graph's axis only after a Graph has been set and
	 * the combo holds at least one entry.
	 */
	AxisModel           axisModel = new AxisModel();
	/**
	 * Set once the sections exist, so later initialize calls refill the combo and reload values
	 * instead of adding a second copy of every section.
	 */
	boolean             controlsAdded = false;
	
	/**
	 * Only sets padding and the grid-bag layout; no controls exist until setObject receives a
	 * Graph.
	 */
	public AxisPropertiesPanel( String tabName ){
		// add padding
		setBorder( new EmptyBorder( 10, 10, 10, 10 ) );

		setLayout( layout );
	}
	
	/**
	 * An argument that is not a Graph, including null, is ignored and leaves the current chart,
	 * model and controls as they were.
	 */
	public void setObject( Object bean ){
		if( bean instanceof Graph ){
			chart = (Graph)bean;
			initialize();
		}
	}
	
	/**
	 * Controls are built only on the first call. Later calls only reload the values shown. The
	 * axis combo is refilled from the current chart on each later call.
	 */
	protected void initialize(){
		// add controls first time around
		if( !controlsAdded ){
			initTopPanel();
			initLinePanel();
			initTickMarksPanel();
			initTextPanel();
			controlsAdded = true;
		}
		else{
			// Emptying the combo clears its selection, and adding the first item to the empty
			// combo selects it and fires the combo listener, which already swaps axisModel and
			// reloads the controls before the lines below do the same again.
			styleCombo.removeAllItems();
			GraphAxisModelInfo[] models = GraphAxisInfo.getGraphAxisModels( chart );
			if( models != null )
				for( int i = 0; i < models.length; i++ ){
					styleCombo.addItem( models[ i ] );
				}
		}
		
		// With no axes the previous axisModel stays in place and the controls are reloaded from
		// it.
		if( styleCombo.getItemCount() > 0 )
			axisModel = ((GraphAxisModelInfo)styleCombo.getSelectedItem()).getAxisModel();
		
		initControls();
	}

	/**
	 * The field starts non-null, so this guard only stops loading when a combo entry's
	 * getAxisModel returned null.
	 */
	protected void	initControls(){
		if( axisModel == null )
			return;
		
		initTopControls();
		initLineControls();
		initTickMarksControls();
		initTextControls();
	}
	
	/**
	 * setSelected on a check box fires no ActionEvent, so loading values here and in the other
	 * init*Controls methods does not echo them back through the check-box listeners.
	 */
	protected void	initTopControls(){
		reverseAxisCbx.setSelected( axisModel.getReverseDirection() );
	}
	
	protected void	initLineControls(){		
		int visiblePolicy = axisModel.getAxisLineStyle().getVisibilityPolicy();
		// Either of two policy codes counts as visible; any other code, including the 10202 the
		// check-box listener writes when hiding, leaves the box unchecked and the width and color
		// controls disabled.
		boolean visible = (visiblePolicy == 10201 || visiblePolicy == 10200);
		showAxisLineCbx.setSelected( visible );
		enableLineControls( visible );
		// Thickness is truncated to whole pixels and clamped to the six combo entries: 2.7 px
		// gives 2 and selects index 1, 9 px is cut to 6 and selects index 5, and 0 or a negative
		// value selects index 0.
		int lineWidth = (int)axisModel.getAxisLineStyle().getThickness().getMagnitude( "px" );
		if( lineWidth > 6 )
			lineWidth = 6;
		else if( lineWidth <= 0 )
			lineWidth = 1;
		lineWidthCombo.setSelectedIndex( lineWidth - 1 );
		lineColorEditor.setColor(axisModel.getAxisLineStyle().getColor() );
	}
	
	protected void	initTickMarksControls(){
		// major ticks
		int visiblePolicy = axisModel.getMajorTickStyle().getLineStyle().getVisibilityPolicy();
		boolean visible = (visiblePolicy == 10201 || visiblePolicy == 10200);
		majorTickMarkCbx.setSelected( visible );
		// Only policy 10701 counts as a chosen count; for any other policy the spinner shows 4
		// rather than the model's stored count.
		int majorTickPolicy = axisModel.getContinuousMajorTickPositionPolicy();
		specifyMajorTickCbx.setSelected( majorTickPolicy == 10701 );
		if( specifyMajorTickCbx.isSelected()){
			int value = axisModel.getContinuousMajorTickCount();
			// The check box is set before the spinner because a changed spinner value fires its
			// listener, which calls updateMajorTickCount and writes the policy implied by the
			// check box back into the model.
			numMajorTickMarksSbx.setValue( new Integer( value ));
		}
		else{
			numMajorTickMarksSbx.setValue( new Integer( 4 ));
		}
		specifyMajorTickCbx.setEnabled( visible );
		numMajorTickMarksSbx.setEnabled( specifyMajorTickCbx.isSelected());
		
		// minor ticks
		visiblePolicy = axisModel.getMinorTickStyle().getLineStyle().getVisibilityPolicy();
		visible = (visiblePolicy == 10201 || visiblePolicy == 10200);
		minorTickMarkCbx.setSelected( visible );
		// Minor ticks have no separate flag: a count of exactly 4 is read as not specified, so a
		// stored 4 leaves the box clear and shows 4, while a stored 7 checks the box and shows 7.
		int value = axisModel.getContinuousMinorTickCount();
		specifyMinorTickCbx.setSelected( value != 4 );
		if( specifyMinorTickCbx.isSelected()){
			numMinorTickMarksSbx.setValue( new Integer( value ));
		}
		else{
			numMinorTickMarksSbx.setValue( new Integer( 4 ));
		}
		specifyMinorTickCbx.setEnabled( visible );
		numMinorTickMarksSbx.setEnabled( specifyMinorTickCbx.isSelected());
	}
	
	/**
	 * Copies font, color and visibility of the axis label text and of the value text into the two
	 * font buttons and their check boxes.
	 */
	protected void	initTextControls(){
		labelOptionsBtn.setCurrentFont( axisModel.getLabelTextStyle().getFont() );
		labelOptionsBtn.setColor( axisModel.getLabelTextStyle().getColor() );
		valueOptionsBtn.setCurrentFont( axisModel.getValueTextStyle().getFont() );
		valueOptionsBtn.setColor( axisModel.getValueTextStyle().getColor() );
		textLabelCbx.setSelected( axisModel.getLabelTextStyle().isVisible() );
		textValueCbx.setSelected( axisModel.getValueTextStyle().isVisible() );
	}

	/**
	 * Initialize the top panel with the axis combo and
	 * the reverse axis checkbox.
	 *
	 **/
	protected void initTopPanel(){
		// Two-by-two grid: caption and axis combo on the first row, an empty cell and the reverse
		// check box on the second.
		JPanel topPanel = new JPanel( new GridLayout( 2, 2, 5, 5 ));
		topPanel.setBorder( new EmptyBorder( 0, 2, 0, 2 ) );
						
		String axisString = RB.getStringResource( RB_KEY, "AxisLabel.txt" );
		JLabel axisLabel = new JLabel( Util.getLabelWithoutMnemonic( axisString ) );
		topPanel.add( axisLabel );
		GraphUtil.setMnemonic( axisLabel, axisString );
		
		styleCombo = new JComboBox();
		axisLabel.setLabelFor( styleCombo );
		
		GraphAxisModelInfo[] models = GraphAxisInfo.getGraphAxisModels( chart );
		if( models != null )
			for( int i = 0; i < models.length; i++ ){
				styleCombo.addItem( models[ i ] );
			}
		// The listener is attached only after the combo is filled, so adding these first items
		// cannot call initControls while the controls of the later sections are still null.
		styleCombo.addActionListener( new AxisPropertiesComboListener() );
		topPanel.add( styleCombo );
		
		// dummy label for spacing
		topPanel.add( new JLabel() );
		
		String reverseString = RB.getStringResource( RB_KEY, "ReverseAxis.txt" );
		reverseAxisCbx = new JCheckBox( Util.getLabelWithoutMnemonic( reverseString ));
		GraphUtil.setMnemonic( reverseAxisCbx, reverseString );
		topPanel.add( reverseAxisCbx );
		reverseAxisCbx.addActionListener( new AxisPropertiesCheckBoxListener() );
		
		// add the whole thing
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.weightx = 0;
		layout.setConstraints( topPanel, constraints );
		add( topPanel );
	}
	
	/**
	 * Used both when loading and when the show-line box is toggled; it needs the four controls
	 * created by initLinePanel, so it must not run before the first initialize.
	 */
	public void	enableLineControls( boolean enabled ){
		lineWidthLbl.setEnabled( enabled );
		lineWidthCombo.setEnabled( enabled );
		lineColorLbl.setEnabled( enabled );
		lineColorEditor.setEnabled( enabled );
	}
	
	protected void initLinePanel(){
		JPanel bPanel = new JPanel();
		Border border = new TitledBorder( new EtchedBorder(), RB.getStringResource( RB_KEY, "Line.txt" ));
		CompoundBorder compBorder = new CompoundBorder( border, new EmptyBorder( 0, 5, 5, 5 ));
		bPanel.setBorder( compBorder );
		// Three rows: the show-line check box beside a blank cell, the width caption and combo,
		// the color caption and editor.
		bPanel.setLayout( new GridLayout( 3, 0, 5, 5 ));
		
		// add show axis line first row
		String showAxisString = RB.getStringResource( RB_KEY, "ShowAxisLine.txt" );
		showAxisLineCbx = new JCheckBox( Util.getLabelWithoutMnemonic( showAxisString ));
		bPanel.add( showAxisLineCbx );
		showAxisLineCbx.addActionListener( new AxisPropertiesCheckBoxListener() );
		GraphUtil.setMnemonic( showAxisLineCbx, showAxisString );
		
		// add dummy label for spacing
		bPanel.add( new JLabel() );

		// add width row
		String widthString = RB.getStringResource( RB_KEY, "Width.txt" );
		lineWidthLbl = new JLabel( Util.getLabelWithoutMnemonic( widthString ));
		bPanel.add( lineWidthLbl );
		GraphUtil.setMnemonic( lineWidthLbl, widthString );
		
		// Six width captions read from keys Point1.txt to Point6.txt; entry index i stands for a
		// thickness of i+1 px, matching the clamp in initLineControls.
		String widths[] = new String[ 6 ];
		for( int i=0; i<widths.length; i++ )
			widths[ i ] = RB.getStringResource( RB_KEY, "Point" + (i+1) + ".txt" );
		lineWidthCombo = new JComboBox();
		lineWidthLbl.setLabelFor( lineWidthCombo );
		for( int i=0; i<widths.length; i++ )
			lineWidthCombo.addItem( widths[ i ] );
		bPanel.add( lineWidthCombo );
		lineWidthCombo.addActionListener( new AxisPropertiesComboListener() );
		
		// add line color row
		String lineColorString = RB.getStringResource( RB_KEY, "Color.txt" );
		lineColorLbl = new JLabel( Util.getLabelWithoutMnemonic( lineColorString ));
		bPanel.add( lineColorLbl );
		GraphUtil.setMnemonic( lineColorLbl, lineColorString );	
		
		lineColorEditor = new ColorEditorComponent( null );
		lineColorLbl.setLabelFor( lineColorEditor );
		bPanel.add( lineColorEditor );
		lineColorEditor.addActionListener( new AxisPropertiesColorListener() );
	
		// add the whole thing
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.weightx = 0;
		layout.setConstraints( bPanel, constraints );
		add( bPanel );
	}
	
	/**
	 * Clearing "specify" stores the default 4 rather than the spinner value, which is what lets
	 * initTickMarksControls read a count of 4 as not specified.
	 */
	protected void updateMinorTickCount(){
		if( specifyMinorTickCbx.isSelected()){
			int value = ((Integer)numMinorTickMarksSbx.getValue()).intValue();
			axisModel.setContinuousMinorTickCount( value );
		}
		else
			axisModel.setContinuousMinorTickCount( 4 );
	}
	
	/**
	 * Unlike the minor count, the major count is left as stored when "specify" is cleared; only
	 * the position policy changes from 10701 to 10700.
	 */
	protected void updateMajorTickCount(){
		if( specifyMajorTickCbx.isSelected()){
			int value = ((Integer)numMajorTickMarksSbx.getValue()).intValue();
			axisModel.setContinuousMajorTickPositionPolicy( 10701 );
			axisModel.setContinuousMajorTickCount( value );
		}
		else
			axisModel.setContinuousMajorTickPositionPolicy( 10700 );
	}
	
	protected void initTickMarksPanel(){
		JPanel bPanel = new JPanel();
		Border border = new TitledBorder( new EtchedBorder(), RB.getStringResource( RB_KEY, "TickMarks.txt" ));
		CompoundBorder compBorder = new CompoundBorder( border, new EmptyBorder( 0, 5, 5, 5 ));
		bPanel.setBorder( compBorder );
		// Four rows: major check box, indented specify row for major, minor check box, indented
		// specify row for minor.
		bPanel.setLayout( new GridLayout( 4, 0, 5, 5 ));
		
		// major ticks row
		String majorTickString = RB.getStringResource( RB_KEY, "MajorTicks.txt" );
		majorTickMarkCbx = new JCheckBox( Util.getLabelWithoutMnemonic( majorTickString ));
		bPanel.add( majorTickMarkCbx );
		majorTickMarkCbx.addActionListener( new AxisPropertiesCheckBoxListener() );
		GraphUtil.setMnemonic( majorTickMarkCbx, majorTickString );
		
		// add specify major ticks row
		JPanel majorTickPanel = new JPanel( new BorderLayout());
		
		// add some extra space to show major/minor hierarchy
		majorTickPanel.add( new JLabel( "   " ), BorderLayout.WEST );
		
		String specifyMajorString = RB.getStringResource( RB_KEY, "SpecifyNumber.txt" );
		specifyMajorTickCbx = new JCheckBox( Util.getLabelWithoutMnemonic( specifyMajorString ));
		specifyMajorTickCbx.addActionListener( new AxisPropertiesCheckBoxListener());
		GraphUtil.setMnemonic( specifyMajorTickCbx, specifyMajorString );
		JPanel majorTickPanel2 = new JPanel( new BorderLayout());
		// need to use the dummy panels because otherwise they'll
		// get stretched to fill the panel
		JPanel dummyPanel = new JPanel( new BorderLayout());
		dummyPanel.add( specifyMajorTickCbx, BorderLayout.EAST );
		// add fixed width so the major tick spinner box will be positioned
		// at the same place as the minor tick spinner box
		dummyPanel.add( Box.createHorizontalStrut( 50 ), BorderLayout.WEST );
		
		majorTickPanel2.add( dummyPanel, BorderLayout.WEST );
		
		// Major count runs from 2 to 30 in steps of 1 and shows 5 until a model is loaded.
		numMajorTickMarksSbx = new JSpinner();
		Integer value = new Integer( 5 );
		Integer min = new Integer( 2 );
		Integer max = new Integer( 30 );
		Integer step = new Integer( 1 );
		SpinnerNumberModel model = new SpinnerNumberModel( value, min, max, step );
		numMajorTickMarksSbx.setModel( model );				
		majorTickPanel2.add( numMajorTickMarksSbx, BorderLayout.EAST );
		
		majorTickPanel.add( majorTickPanel2 );
		bPanel.add( majorTickPanel );
		numMajorTickMarksSbx.addChangeListener( new AxisPropertiesSpinnerListener());
		
		// minor ticks row
		String minorTickString = RB.getStringResource( RB_KEY, "MinorTicks.txt" );
		minorTickMarkCbx = new JCheckBox( Util.getLabelWithoutMnemonic( minorTickString ));
		bPanel.add( minorTickMarkCbx );
		GraphUtil.setMnemonic( minorTickMarkCbx, minorTickString );
		minorTickMarkCbx.addActionListener( new AxisPropertiesCheckBoxListener());
		
		// add specify minor ticks row
		JPanel minorTickPanel = new JPanel( new BorderLayout());
		// add some extra space to show major/minor hierarchy
		minorTickPanel.add( new JLabel( "   " ), BorderLayout.WEST );
        JPanel minorTickPanel2 = new JPanel( new BorderLayout());
        dummyPanel = new JPanel( new BorderLayout());
		String specifyMinorString = RB.getStringResource( RB_KEY, "SpecifyNumberMinor.txt" );
		specifyMinorTickCbx = new JCheckBox( Util.getLabelWithoutMnemonic( specifyMinorString ));
		dummyPanel.add( specifyMinorTickCbx, BorderLayout.EAST );
		// add fixed width so the spinner box is the same width
		// as the major tick spinner box
		dummyPanel.add( Box.createHorizontalStrut( 50 ), BorderLayout.WEST );
		
		GraphUtil.setMnemonic( specifyMinorTickCbx, specifyMinorString );
		specifyMinorTickCbx.addActionListener( new AxisPropertiesCheckBoxListener());
		minorTickPanel2.add( dummyPanel, BorderLayout.WEST );		
		
		// Minor count range starts at 1, one lower than the major range, with the same step and
		// upper bound.
		numMinorTickMarksSbx = new JSpinner();
		value = new Integer( 5 );
		min = new Integer( 1 );
		max = new Integer( 30 );
		step = new Integer( 1 );
		model = new SpinnerNumberModel( value, min, max, step );
		numMinorTickMarksSbx.setModel( model );				
		numMinorTickMarksSbx.addChangeListener( new AxisPropertiesSpinnerListener());
		minorTickPanel2.add( numMinorTickMarksSbx, BorderLayout.EAST );
		
		minorTickPanel.add( minorTickPanel2 );
		bPanel.add( minorTickPanel );
		
		// add the whole thing
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weighty = 0;
		constraints.weightx = 0;
		layout.setConstraints( bPanel, constraints );
		add( bPanel );
	}
	
	protected void initTextPanel(){
		JPanel bPanel = new JPanel();
		Border border = new TitledBorder( new EtchedBorder(), RB.getStringResource( RB_KEY, "Text.txt" ));
		CompoundBorder compBorder = new CompoundBorder( border, new EmptyBorder( 0, 5, 5, 5 ));
		bPanel.setBorder( compBorder );
		// Two-by-two grid: each kind of axis text gets a visibility check box and a font button
		// beside it.
		GridLayout gridLayout = new GridLayout( 2, 2, 5, 5 );
		bPanel.setLayout( gridLayout );

		gridLayout.setHgap( 5 );
		gridLayout.setVgap( 5 );		
		
		// add label row
		String labelString = RB.getStringResource( RB_KEY, "Label.txt" );
		textLabelCbx = new JCheckBox( Util.getLabelWithoutMnemonic( labelString ));
		bPanel.add( textLabelCbx );
		GraphUtil.setMnemonic( textLabelCbx, labelString );
		textLabelCbx.addActionListener( new AxisPropertiesCheckBoxListener() );
		
		labelOptionsBtn = new FontButton();
		bPanel.add( labelOptionsBtn );
		labelOptionsBtn.addFontListener( new AxisPropertiesFontListener() );
		
		// add value row
		String valueString = RB.getStringResource( RB_KEY, "Value.txt" );
		textValueCbx = new JCheckBox( Util.getLabelWithoutMnemonic( valueString ));
		bPanel.add( textValueCbx );
		textValueCbx.addActionListener( new AxisPropertiesCheckBoxListener() );
		
		valueOptionsBtn = new FontButton();
		bPanel.add( valueOptionsBtn );
		valueOptionsBtn.addFontListener( new AxisPropertiesFontListener() );
		
		// add the whole thing
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// Only this last section gets weight, so it absorbs all spare height and width and,
		// anchored north, keeps the stacked sections pressed to the top of the panel.
		constraints.weighty = 1;
		constraints.weightx = 1;
		constraints.anchor = GridBagConstraints.NORTH;
		layout.setConstraints( bPanel, constraints );
		add( bPanel );
	}

	/**
	 * One class serves both font buttons; the event source decides whether the label or the value
	 * text style receives that button's font and color.
	 */
	class AxisPropertiesFontListener implements ActionListener{
		public void	actionPerformed( ActionEvent evt ){
			Object source = evt.getSource();
			if( source == labelOptionsBtn ){
				axisModel.getLabelTextStyle().setFont( labelOptionsBtn.getCurrentFont());
				axisModel.getLabelTextStyle().setColor( labelOptionsBtn.getColor());
			}
			else if( source == valueOptionsBtn ){
				axisModel.getValueTextStyle().setFont( valueOptionsBtn.getCurrentFont());
				axisModel.getValueTextStyle().setColor( valueOptionsBtn.getColor());
			}
		}
	}
	
	/**
	 * Each check box gets its own instance of this class; every branch matches its source by
	 * identity and writes only that one setting into the current axisModel.
	 */
	class AxisPropertiesCheckBoxListener implements ActionListener{
		public void	actionPerformed( ActionEvent evt ){
			Object source = evt.getSource();
			if( source == showAxisLineCbx ){
				LineStyle style = axisModel.getAxisLineStyle();
				// Hiding writes 10202, which initLineControls does not count as visible, so a
				// hidden line reloads with the box unchecked.
				int visibilityPolicy = (showAxisLineCbx.isSelected() ?
							10201 : 10202);
				style.setVisibilityPolicy( visibilityPolicy );
				enableLineControls( showAxisLineCbx.isSelected());
			}
			else if( source == textLabelCbx ){
				TextStyle style = axisModel.getLabelTextStyle();
				style.setVisible( textLabelCbx.isSelected() );
			}
			else if( source == textValueCbx ){
				TextStyle style = axisModel.getValueTextStyle();
				style.setVisible( textValueCbx.isSelected() );
			}	
			else if( source == reverseAxisCbx)
				axisModel.setReverseDirection( reverseAxisCbx.isSelected() );
			else if( source == majorTickMarkCbx ){
				boolean visible = majorTickMarkCbx.isSelected();
				int visibilityPolicy = (visible ? 10201 : 10202 );
				axisModel.getMajorTickStyle().getLineStyle().setVisibilityPolicy( visibilityPolicy );
				// Showing ticks re-applies the specify state and spinner value to the model;
				// hiding changes only the visibility policy and leaves the stored count alone.
				if( visible )
					updateMajorTickCount();
				specifyMajorTickCbx.setEnabled( visible );
				// The spinner is enabled only while ticks are visible and "specify" is checked, so
				// visible ticks with "specify" clear leave it disabled.
				numMajorTickMarksSbx.setEnabled( specifyMajorTickCbx.isSelected() && visible );
			}
			else if( source == minorTickMarkCbx ){
				boolean visible = minorTickMarkCbx.isSelected();
				int visibilityPolicy = (visible ? 10201 : 10202 );
				axisModel.getMinorTickStyle().getLineStyle().setVisibilityPolicy( visibilityPolicy );
				if( visible )
					updateMinorTickCount();
				specifyMinorTickCbx.setEnabled( visible );
				// Same rule as for major ticks: the minor spinner is usable only when minor ticks
				// are shown and their count is specified.
				numMinorTickMarksSbx.setEnabled( specifyMinorTickCbx.isSelected() && visible );
			}
			else if( source == specifyMajorTickCbx){
				updateMajorTickCount();
				numMajorTickMarksSbx.setEnabled( specifyMajorTickCbx.isSelected());
			}
			else if( source == specifyMinorTickCbx){
				updateMinorTickCount();
				numMinorTickMarksSbx.setEnabled( specifyMinorTickCbx.isSelected());
			}
		}
	}
	
	/**
	 * Every spinner value change, whether typed, stepped or set while loading, passes through here
	 * and rewrites the matching count into axisModel.
	 */
	class AxisPropertiesSpinnerListener implements ChangeListener{
		public void	stateChanged( ChangeEvent evt ){
			Object source = evt.getSource();
			if( source == numMajorTickMarksSbx ){
				updateMajorTickCount();
			}
			else if( source == numMinorTickMarksSbx ){
				updateMinorTickCount();
			}
		}
	}
	
	/**
	 * Copies the editor's color into the axis line style each time the editor fires.
	 */
	class AxisPropertiesColorListener implements ActionListener{
		public void	actionPerformed( ActionEvent evt ){
			Object source = evt.getSource();
			if( source == lineColorEditor ){
				axisModel.getAxisLineStyle().setColor( lineColorEditor.getColor() );
			}
		}
	}
	
	class AxisPropertiesComboListener implements ActionListener{
		public void	actionPerformed( ActionEvent evt ){
			Object source = evt.getSource();
			if( source == styleCombo )
			{
				// removeAllItems in initialize leaves the combo without a selection and can fire
				// this listener, hence the null check; a real selection replaces axisModel and
				// reloads every control, so later edits go to the newly chosen axis.
				if( styleCombo.getSelectedItem() != null ){
					axisModel = ((GraphAxisModelInfo)styleCombo.getSelectedItem()).getAxisModel();
					initControls();
				}
			}
			else if( source == lineWidthCombo ){
				// Index 0 to 5 becomes 1 to 6 px, the inverse of the clamp in initLineControls, so
				// a width chosen here is always a whole number of pixels.
				axisModel.getAxisLineStyle().setThickness( new BaseLength( lineWidthCombo.getSelectedIndex() + 1, "px" ));
			}
		}
	}
}
