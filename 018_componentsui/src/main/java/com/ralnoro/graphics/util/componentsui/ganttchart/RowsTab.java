/*
 * Builds a Swing panel that edits the cell font, text color and background color of the gantt
 * chart's table axis, and its listeners write each change straight into the model. The constructor
 * lays out the controls, loads the model's values into them and snapshots those values with
 * saveChart, so restoreChart can later write the snapshot back. The updateControls flag stays
 * false while controls are being filled from the model, so listeners ignore the events that
 * loading raises. A background with alpha 0 is shown as an unchecked checkbox beside a disabled
 * editor that holds the same color made opaque.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChartModel;
import com.ralnoro.graphics.util.componentsui.ColorEditorComponent;
import com.ralnoro.graphics.util.componentsui.FontButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * RowsTab on gantt chart customizer dialog.
 */
public class RowsTab extends JPanel {
	/**
	 * Prefix passed with each label key to the resource lookup in initTopPanel.
	 */
	public static final String RB_KEY="RowsTab.";

	GanttChartModel ganttModel;

    ColorEditorComponent backgroundEditor;
    FontButton fontBtn;

    Font savedFont;
    Color savedFontColor;
    Color savedColor;

    /**
     * Every listener returns early while this is false; it only becomes true at the end of the
     * constructor.
     */
    boolean updateControls = false;

    JCheckBox backgroundCbx;

	public RowsTab(GanttChartModel newModel) {
		this.ganttModel = newModel;
		initialize();
        initControls();
        // Set last so events fired by the setters in initControls are not written back to the
        // model.
        updateControls = true;
	}

    protected void initControls() {

        // The caller's flag value is saved and put back at the end, so a later re-sync keeps
        // listeners enabled or disabled as they were.
        boolean tempUpdate = this.updateControls;
        this.updateControls = false;

        //get values from the gantt chart and update corresponding components
        fontBtn.setCurrentFont(ganttModel.getTableAxisModel().getCellFont());
        fontBtn.setColor(ganttModel.getTableAxisModel().getCellTextColor());

        Color possiblyTransparent = ganttModel.getTableAxisModel().getCellBackgroundColor();
        Color notTransparent = possiblyTransparent;

        // Example: model color (200,0,0,0) is shown in the editor as (200,0,0,255), with the
        // checkbox unchecked and the editor disabled.
        if(notTransparent.getAlpha() == 0) { 
          notTransparent = new Color(possiblyTransparent.getRed(),possiblyTransparent.getGreen(),possiblyTransparent.getBlue(),255);
        }  
        this.backgroundEditor.setColor(notTransparent);
        this.backgroundCbx.setSelected((possiblyTransparent.getAlpha()!=0));
        this.backgroundEditor.setEnabled(this.backgroundCbx.isSelected());
        
        // save off a copy of the chart in case of cancel
        saveChart();

        this.updateControls = tempUpdate;
    }

    
    /**
     * Keeps the model's current font and color objects, not copies made here; restoreChart sets
     * these same objects back.
     */
    protected void saveChart(){
    	savedFont = ganttModel.getTableAxisModel().getCellFont();
    	savedFontColor = ganttModel.getTableAxisModel().getCellTextColor();
    	savedColor = ganttModel.getTableAxisModel().getCellBackgroundColor();
    	
    }
    protected void restoreChart() {
    	ganttModel.getTableAxisModel().setCellFont(savedFont);
    	ganttModel.getTableAxisModel().setCellTextColor(savedFontColor);
    	ganttModel.getTableAxisModel().setCellBackgroundColor(savedColor);
    }
    
    protected void initialize() {
        setLayout(new BorderLayout(5,5));
        setBorder(new EmptyBorder(5,5,5,5));
        initTopPanel();
    }

    /**
     * Initializes the top panel content .
     */
    protected void initTopPanel(){

        // North ui components
        JPanel topPanel = new JPanel();
        // Zero rows with one column means each added panel becomes a new full-width row.
        topPanel.setLayout(new GridLayout(0,1,5,5));
        CompoundBorder border = new CompoundBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED),RB.getStringResource(RB_KEY,"Style.txt")),
            new EmptyBorder(5,5,5,5));

        topPanel.setBorder(border);
        
        JPanel backgroundPanel = new JPanel(new GridLayout(0, 2, 5, 5));
        backgroundCbx = new JCheckBox(RB.getStringResource(RB_KEY,"Background.txt"));

        backgroundPanel.add(backgroundCbx);
        backgroundCbx.addActionListener(new RowsTabCheckBoxListener());
        
        backgroundEditor = new ColorEditorComponent(null);
        backgroundPanel.add(backgroundEditor);
        backgroundEditor.addActionListener(new RowsTabColorListener());

        topPanel.add(backgroundPanel);

        //create Font panel
        JPanel fontPanel = new JPanel(new BorderLayout());
        fontBtn = new FontButton();
        fontPanel.add(fontBtn, BorderLayout.EAST);
        fontBtn.addFontListener(new RowsTabFontListener());

        topPanel.add(fontPanel);

        add(topPanel, BorderLayout.NORTH);
    }

    /**
     * Listens to Font Button.
     */
    class RowsTabFontListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {

        	if(!updateControls) {
        		return;
        	} 
            
            Object source = evt.getSource();

            // The font and text color are both taken from the button, since it carries both.
            if (source == fontBtn) {

              ganttModel.getTableAxisModel().setCellFont(fontBtn.getCurrentFont());
              ganttModel.getTableAxisModel().setCellTextColor(fontBtn.getColor());
            }

        }
    }
    /**
     * Listens to background color changes.
     */
    class RowsTabColorListener implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
        	
            Object source = evt.getSource();

            // Checked before the source test so that events fired while controls are being loaded
            // change nothing.
            if (!updateControls) {
                return;
            }
            if (source == backgroundEditor) {
              ganttModel.getTableAxisModel().setCellBackgroundColor(backgroundEditor.getColor());
            }
            
        }
    }
    /**
     * Checking the box writes the editor's opaque color into the model. Unchecking keeps the
     * model's RGB but sets alpha to 0, e.g. (10,20,30,255) becomes (10,20,30,0).
     */
    class RowsTabCheckBoxListener implements ActionListener {
        
        public void actionPerformed(ActionEvent evt) {

            Object source = evt.getSource();
            
            if (!updateControls) {
                return;
            }
            if(source == backgroundCbx) {
            	backgroundEditor.setEnabled(backgroundCbx.isSelected());
          	  // Re-checking applies the editor's color rather than the model's, so a color picked
          	  // while checked is kept.
          	  if(backgroundCbx.isSelected()) {
                ganttModel.getTableAxisModel().setCellBackgroundColor(backgroundEditor.getColor());
          	  }else {
          	    Color nonTransparent = ganttModel.getTableAxisModel().getCellBackgroundColor();
          	    Color transparent = new Color(nonTransparent.getRed(), nonTransparent.getGreen(),nonTransparent.getBlue(),0);
          	    ganttModel.getTableAxisModel().setCellBackgroundColor(transparent);
          	  }
            }
        }
    }
    
    
}
