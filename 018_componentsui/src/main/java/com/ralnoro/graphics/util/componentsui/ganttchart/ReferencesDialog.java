package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.ganttchart.GanttChartModel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * This component is used to edit the reference lines of the currently selected Gantt Chart.
 * This component can be created within any JDialog or any JFrame.
 * The ganttChartModel instance is needed.
 */
 
public class ReferencesDialog extends JDialog 
{ 
	public static final String RB_KEY = "ReferenceLinesDialog.";
	JTabbedPane tabs = new JTabbedPane();
	
	//DIALOG BUTTONS
	JButton cancelBtn;
	JButton okBtn;
	
	//REFERENCE LINES TABS
	TimenowTab timenowTab;
	WeekendsTab weekendsTab;
	HolidaysTab holidaysTab;
	
	
	//the graph
	GanttChartModel ganttModel;
	
	public ReferencesDialog(Frame parent, GanttChartModel newModel) 
	{
		super(parent);
		createDialog(newModel);
	}
	
	public ReferencesDialog(Dialog parent, GanttChartModel newModel) 
	{
		super(parent);
		createDialog(newModel);
	}
	private void createDialog(GanttChartModel newModel)
	{
		setResizable(false);
		// Because the dialog is modal, setVisible(true) blocks the caller until OK or Cancel hides
		// it.
		setModal(true);
		ganttModel = newModel;
		
		setTitle(RB.getStringResource(RB_KEY, "References.txt")); // "References"
		
		getContentPane().setLayout(new BorderLayout(10, 10));
		
		// create the reference line tabs
		timenowTab =  new TimenowTab(ganttModel);
		weekendsTab =  new WeekendsTab(ganttModel);
		holidaysTab =  new HolidaysTab(ganttModel);
		
		// add the tabs
		tabs.setBorder(new EmptyBorder(10, 10, 0, 10));
		tabs.addTab(RB.getStringResource(RB_KEY, "Timenow.txt"), timenowTab); // "Timenow"
		tabs.addTab(RB.getStringResource(RB_KEY, "Weekends.txt"), weekendsTab); // "Weekends"
		tabs.addTab(RB.getStringResource(RB_KEY, "Holidays.txt"), holidaysTab); // "Holidays"
		
		JPanel buttonPanel = getButtonPanel();
		
		getContentPane().add(tabs);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		
		// pack runs after every component is added, so the fixed-size dialog fits its tabs and
		// buttons.
		pack();
	}

	private JPanel getButtonPanel()
	{
		JPanel buttonPanel = new JPanel();
		// The filler cell pushes OK and Cancel into the two right-hand cells, each the same width.
		GridLayout gridLayout = new GridLayout(1, 3, 5, 5);
		buttonPanel.setLayout(gridLayout);
		buttonPanel.setBorder( new  EmptyBorder(0, 10, 10, 10) );
		
		JLabel filler = new JLabel();
		cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt")); // "Cancel"
		okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt")); // "OK"
		
		buttonPanel.add( filler );
		buttonPanel.add( okBtn );
		buttonPanel.add( cancelBtn );
		
		//add the dialog button listener
		ReferenceLinesDialogButtonListener listener = new ReferenceLinesDialogButtonListener();
		okBtn.addActionListener(listener);
		cancelBtn.addActionListener(listener);
		
		return buttonPanel;
	}
	
	/**
	 * The time-now, weekends and holidays tabs are restored here.
	 */
	protected void restoreChart(){
		timenowTab.restoreChart();
		weekendsTab.restoreChart();
		holidaysTab.restoreChart();
	}
	
	/**
	 * Each time the dialog opens, the weekends and holidays snapshots are retaken before the
	 * controls reload. Cancel therefore reverts to the state at the latest opening, not at
	 * construction.
	 */
	public void setVisible(boolean v){
		if (v == true){
			weekendsTab.saveChart();
			timenowTab.initControls();
			weekendsTab.initControls();
			
			//holidays tab
			holidaysTab.saveChart();
			holidaysTab.initControls();
		}
		super.setVisible(v);
	}
	
	//----------------------------- BUTTON LISTENER -------------------------------------//
	class ReferenceLinesDialogButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt) 
		{
			JButton source = (JButton) evt.getSource();
			
			if (source == cancelBtn)
				restoreChart();
			
			// OK and Cancel both just hide the dialog. On OK the edits already applied to the
			// chart stay.
			setVisible(false);
		}
	}
}
