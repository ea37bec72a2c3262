package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Display a JList and a JLabel to describe what is displayed in the JList.
 */
public class ReportListPanel  extends WAPanel {
	private JLabel m_lblDescription;
	private JList _reportList;
	private JScrollPane m_listScroller;
	
	// List of selected reports
	private DefaultListModel _reportListModel;
	private String _listLabel;
	
	/**
	 * Require a labels, selected report list  
	 */
	public ReportListPanel(DefaultListModel reportListModel, 
			               String listLabel ) {
		// The model is shared, not copied, so later changes the caller makes to it show in the
		// list.
		_reportListModel = reportListModel;
		_listLabel = listLabel;
		
		initialize();
		layoutWidgets();
	}
	
	/**
	 * Initialze the UI widgets.
	 */
	protected void initialize() {
		m_lblDescription = new JLabel( _listLabel );
		m_lblDescription.setHorizontalAlignment(JLabel.LEFT);
		
		_reportList = new JList(_reportListModel);
		// Users can select one contiguous run of rows, but not scattered rows.
		_reportList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        _reportList.setLayoutOrientation(JList.VERTICAL);
        _reportList.setVisibleRowCount(-1);
        // The list sits in a scroll pane, so a long report list scrolls within the height
        // CreateJobPanel gives it.
        m_listScroller = new JScrollPane(_reportList);

	} 
	
	/**
	 * Lay out the UI widgets.
	 */
	protected void layoutWidgets() {
		setLayout(new BorderLayout());
		m_lblDescription.setPreferredSize( new Dimension( 170, 20 ));
		add(m_lblDescription, BorderLayout.PAGE_START);
		add(m_listScroller, BorderLayout.CENTER);
	}
}
