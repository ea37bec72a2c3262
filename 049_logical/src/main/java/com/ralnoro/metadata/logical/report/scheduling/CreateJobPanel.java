package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.DefaultListModel;

/**
 * Batch server description parameters as well the user
 * authentication information, above the list of selected reports.
 */
public class CreateJobPanel extends WAPanel {
    
    // User, password and JavaBatchServer
    private TopPanel m_topPanel;
    private ReportListPanel m_reportListPanel;
    // List of selected reports
    private DefaultListModel _reportListModel;
    private String _listLabel;
    private BatchServers _batchServers;
    /**
    * Constructor.
    */
    public CreateJobPanel( DefaultListModel reportListModel, String listLabel,
        BatchServers batchServers ) {
        
        _reportListModel = reportListModel;
        _listLabel = listLabel;
        _batchServers = batchServers;
        // The fields are assigned first because initialize reads them.
        initialize();
        layOutWidgets();
    }
    /**
     * Initialize panel.
     */
    public void initialize() {
	    // getParent() is null here because the panel is not yet in a container. TopPanel keeps no
	    // reference to it.
	    m_topPanel = new TopPanel( getParent(), _batchServers );
        // A width of 500 fits TopPanel's 157 label column plus its 338 field column, which total
        // 495.
        m_topPanel.setPreferredSize( new Dimension( 500, 85 ) );
        m_reportListPanel = new ReportListPanel( _reportListModel, _listLabel );
        m_reportListPanel.setPreferredSize( new Dimension( 500, 250 ));
    }
   /**
    *  Lay out the JPanel.
    */
   private void layOutWidgets() {
      setLayout( new BorderLayout() );
      // The top panel keeps its preferred height, and CENTER gives the report list all the
      // remaining space.
      add(m_topPanel,  BorderLayout.PAGE_START );
      add(m_reportListPanel, BorderLayout.CENTER );
   }
   /**
    * Obtain the edit panel.
    */
   public TopPanel getTopPanel() {
      return m_topPanel;
   }  
}
