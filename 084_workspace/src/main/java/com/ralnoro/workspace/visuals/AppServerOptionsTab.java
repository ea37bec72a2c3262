package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Class that displays the app server property tab in the options window
 * */

public class AppServerOptionsTab extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;
    AppServerPanel m_appPanel;
	AppServer m_appServer;
	JLabel topLabel = new JLabel();
	/**
     * Default constructor - creates a new blank AppServer object
     */
    public AppServerOptionsTab()
    {
        super();
        // The panel built in _initialize wraps m_appServer, so the server must be created before
        // _initialize runs.
        m_appServer = new AppServer();
        _initialize();
    }
    /**
     * Constructor that sets the Metadata ObjectStore and creates a new Appserver
     * @param ms
     */
    public AppServerOptionsTab(MdObjectStore ms)
    {
    	super();
        // App server package relies on the session's metadata object store
        m_appServer = new AppServer(ms);
        _initialize();
    }
    /**
     * Forces data exchange between this class and the appserver class
     * @return
     * @throws com.ralnoro.metadata.remote.MdException
     * @throws java.rmi.RemoteException
     */
    public boolean doDataExchange(boolean exchange) throws MdException, RemoteException
    {
        // Passes the exchange direction through unchanged. The result is always true, so failures
        // reach the caller only as thrown exceptions.
        m_appPanel.doDataExchange(exchange);
        return true;
    }
    // For initially populating the widgets. Does not read prefs file.
	public void _initialize()
	{
		m_appPanel = new AppServerPanel(m_appServer, false);
        setLayout(new GridBagLayout());
        add(m_appPanel, new GridBagConstraints(0, 0, 3, 3, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // This empty filler row takes all the vertical weight (1.0). That keeps the server panel,
        // whose weight is 0, pinned to the top left instead of centered.
        add(new JPanel(), new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        
        this.setHelpTopic("options_sasserver_tab");
	}
    /**
     * Validates the data of the app server panel
     * @return
     */
    public boolean validateData()
    {
    	return m_appPanel.validateData();
    }
    
    public void saveSettingsAndCleanUp()
    {
    	// The tab's own settings are saved first. Then the panel cleans up, which ends the app
    	// server session.
    	super.saveSettingsAndCleanUp();
    	m_appPanel.saveSettingsAndCleanUp();
    }
	/**
	 * Sets the panel to editable when options window is being displayed
	 */
    public void setEditable(boolean lock)
    {
        super.setEditable(lock);
        m_appPanel.setEditable(lock);
    }
}
