/*
 * Shows an application server's settings in a modal dialog, with an AppServerPanel below an
 * optional info message. initialize creates the panel, the label and the center panel, and
 * layoutWidgets places them in a grid. Validation and data exchange are passed straight to the
 * panel. Metadata and remote errors from the exchange are reported here and returned as false.
 * Cancelling clears the panel's changed flag and, once the base dialog accepts the cancel,
 * terminates the server.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.visuals.AppServerPanel;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;

import javax.swing.JLabel;
import javax.swing.JSeparator;

public class AppServerDialog extends WAStandardDialog 
{
	private static final long serialVersionUID = 1L;
	private static WAdminResource bundle = WAdminResource.getBundle(AppServerDialog.class);
	protected WAPanel m_centerPanel;
	protected JLabel m_infoText;
	protected AppServerPanel m_appServerPanel;
	protected AppServer m_appServer;
	protected String m_strInfo;

	public AppServerDialog(Frame parent, AppServer appServer)
	{
		this(parent, appServer, null);
	}

	public AppServerDialog(Frame parent, AppServer appServer, String strInfo)
	{
		super(parent, bundle.getString("AppServerDialog.Title.txt"), true);
		m_strInfo = strInfo;
		m_appServer = appServer;
	}

	protected void initialize() 
	{				
		m_appServerPanel = new AppServerPanel(m_appServer, false, false);
		m_infoText = new JLabel();
		
		// With no info string the label stays empty but is still placed in the top row of the
		// grid.
		if (m_strInfo != null) 
			m_infoText.setText(m_strInfo);
		
		// The center panel takes the embedded panel's help topic so both show the same help.
		m_centerPanel = new WAPanel();
		m_centerPanel.setHelpTopic(m_appServerPanel.getHelpTopic());

		super.initialize();
		
		setHelpTopic(m_appServerPanel.getHelpTopic()); // Set after the call to super.initialize()
	}

	protected void layoutWidgets() 
	{
		super.layoutWidgets();

        m_centerPanel.setLayout(new GridBagLayout());

        // Layout the elements of this panel within the center panel.
        m_centerPanel.add(m_infoText,
          new GridBagConstraints(0, 0, 4, 4, 1.0, 1.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
            new Insets(0, 0, 5, 0), 0, 0));

        JSeparator sep = new JSeparator();
        m_centerPanel.add(sep,
              new GridBagConstraints(0, 4, 1, 4, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 5, 0), 0, 0));
		
    	m_centerPanel.add(m_appServerPanel,
   		      new GridBagConstraints(0, 5, 4, 4, 1.0, 1.0,
   		        GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
   		        new Insets(10, 0, 0, 0), 0, 0));
	      
        // Set this as the center panel of the dialog.     
        setMainPanel(m_centerPanel);
	}

	public boolean doDataExchange(boolean isSaving) 
	{
		try 
		{
			// Returns the panel's own success flag; each catch below also returns false, so the
			// caller only sees whether the exchange completed.
			return(m_appServerPanel.doDataExchange(isSaving));			
		} 
		catch (MdException e) 
		{
			// "Accessing" is passed as the operation named in the displayed error.
			MessageUtil.displayMetadataExceptionMessage(e, "Accessing");
			return false;
		} 
		catch (RemoteException e) 
		{
			Workspace.handleRemoteException(e);
			return false;
		}
	}

	public boolean validateData()
	{
		return(m_appServerPanel.validateData());		
	}	

	public boolean onCancel() 
	{
		// Reset the panel's changed state and perform the cancel operation.
		m_appServerPanel.setDataChanged(false);
		// The panel flag is cleared first because hasDataChanged falls back to the panel, so any
		// change check made during the base cancel no longer sees panel edits.
		if (super.onCancel())
		{
			// term/free existing server
			m_appServer.termAppServer();
			// The server is terminated only when the base dialog accepts the cancel; on false it
			// is left running.
			return (true);
		}
		else
			return (false);
	}
	
	public boolean hasDataChanged() 
	{
		// Fall back to the appserver panel if the base dialog reports no change
		boolean bDataChanged = super.hasDataChanged();
		
		// The base dialog's state wins, and the panel is asked only when the base reports no
		// change, so base false and panel true gives true.
		if (bDataChanged == false)
		{
			bDataChanged = m_appServerPanel.hasDataChanged();
		}
		
		return(bDataChanged);		
	}
}
