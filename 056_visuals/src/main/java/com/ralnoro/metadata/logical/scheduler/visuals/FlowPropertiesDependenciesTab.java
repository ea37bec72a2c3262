package com.ralnoro.metadata.logical.scheduler.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.api.servers.Scheduler;
import com.ralnoro.scheduler.model.FlowInfo;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.visuals.swing.FlowTablePanel;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

/**
 * Dependency tab for flow properties.
 */
public class FlowPropertiesDependenciesTab extends WAPropertyTab
{
	private static final long	serialVersionUID	= 1L;
	
	/** reference to resource bundle */
	private static final ResourceBundle	m_bundle	= MetaUtilities.getMyResourceBundle(FlowPropertiesDependenciesTab.class);

	private FlowTablePanel  m_pnlFlowTablePanel;
	private Frame           m_frame;
	private DeployedFlow    m_flow;
	private String			m_message				= "";
	private boolean			m_readFromServer		= false;

	/**
	 * Construct by passing the metadata object we are editing
	 *
	 * @param frame reference to GUI frame
	 * @param flow flow to retrieve dependencies from
	 */
	public FlowPropertiesDependenciesTab(Frame frame, DeployedFlow flow) throws SchedulerException
	{
		// remember metadata
		m_frame = frame;
		m_flow = flow;
		setHelpProduct("shared");
		setHelpTopic("depend_tab");
		
		// add widgets
		initialize();

		// if the widget is ok ...
		if(m_pnlFlowTablePanel != null)
		{
			layOutWidgets();
		}
		else
		{
			String message=null;
			// m_message starts empty and is replaced only in the catch blocks, so the plain text
			// is used only when a caught exception gave no localized message; otherwise that
			// message is formatted into the text.
			if(m_message == null)
				message=m_bundle.getString("FlowPropertiesDependenciesTab.unableTocreateTableview.txt");
			else
				message=MetaUtilities.messageString(m_bundle.getString("FlowPropertiesDependenciesTab.unableTocreateTableview.fmt"), m_message);
			
			// The key and message argument also travel with the exception, so the text can be
			// rebuilt from them.
			throw new SchedulerException(message, FlowPropertiesDependenciesTab.class,
						"FlowPropertiesDependenciesTab.unableTocreateTableview.fmt",
						new Object[] { m_message });
		}
	}

	/**
	 * Work to be done after the dialog has been closed
	 */
	public void saveSettingsAndCleanUp()
	{
		super.saveSettingsAndCleanUp();
		
		// Clears every field, so after this no other method may be called on the tab; validateData
		// and setDataChanged would dereference null. The panel is never null here because a failed
		// constructor throws.
		m_pnlFlowTablePanel.saveSettingsAndCleanUp();
		m_pnlFlowTablePanel = null;
		
		m_frame = null;
		m_flow = null;
		m_message = null;
	}

	/**
	 * Create the widgets for the property tab
	 */
	public void initialize()
	{
		try
		{
			Scheduler scheduler = m_flow.getSchedulingServer();

			// A connection is attempted only for flows with time events. When the result is not 1,
			// a message is shown but the table is still built.
			if(m_flow.areTimeEvents())
			{
				// if we have time events then the scheduling server must be connected
				int connected = scheduler.makeConnection(new PromptUtilities());
				if(connected != 1)
				{
					MessageUtil.displayMessage(m_frame,
								m_bundle.getString("FlowPropertiesDependenciesTab.UnableToConnectToScheduler.txt"),
								m_bundle.getString("FlowPropertiesDependenciesTab.Title.txt"),
								2);
				}
			}

			FlowInfo info=m_flow.getInfo();
			
			// load flow into the table view provider
			m_pnlFlowTablePanel = new FlowTablePanel(info);
		}
		catch(SchedulerException ex)
		{
			// exception occurred while loading the table view
			m_pnlFlowTablePanel = null;
			// Each failure leaves the panel null and records a message, which makes the
			// constructor throw.
			m_message = ex.getLocalizedMessage();
		}
		catch(MdException ex)
		{
			// exception occurred while loading the table view
			m_pnlFlowTablePanel = null;
			m_message = ex.getLocalizedMessage();
		}
		catch(RemoteException ex)
		{
			// exception occurred while loading the table view
			m_pnlFlowTablePanel = null;
			m_message = ex.getLocalizedMessage();
		}
		catch(NullPointerException ex)
		{
			// exception occurred while reading the flow
			m_pnlFlowTablePanel = null;
			// Must come before the RuntimeException catch, which would otherwise already catch it
			// and make this block a compile error.
			ex.printStackTrace();
			m_message = m_bundle.getString("FlowPropertiesDependenciesTab.UnableToReadFlowInformation.txt");
		}
		catch(RuntimeException ex)
		{
			// exception occurred while reading the flow
			m_pnlFlowTablePanel = null;
			ex.printStackTrace();
			m_message = ex.getLocalizedMessage();
			// A runtime exception may have no message; toString always gives at least the class
			// name, so m_message is never null after this block.
			if(m_message == null)
			{
				m_message = ex.toString();
			}
		}
	}

	/**
	 * Layout controls in the panel
	 */
	private void layOutWidgets()
	{
		GridBagConstraints		table_gbc;

		// The table fills the tab from cell 0,0 across 7 columns and 10 rows. Weights of 100 in
		// both directions give it all extra space, with a 15 pixel gap above.
		table_gbc  = new GridBagConstraints(0, 0, 7, 10, 100.0f, 100.0f,
										   GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
										   new Insets(15, 0, 0, 0), 0, 0);
		setLayout(new GridBagLayout());

		add(m_pnlFlowTablePanel, table_gbc);
	}

	/**
	 * move all data into the store and then move it into the view if necessary
	 * @param bSaveToModel flag to indicate if data should just be loaded or saved
	 */
	public boolean doDataExchange(boolean bSaveToModel)
	{
		if(bSaveToModel)
		{
			moveDataToStore();
		}
		else
		{
			populateStore();
			moveDataToView();
		}
		return true;
	}

	/**
	 * see superclass
	 */
	public void populateStore()
	{
		// The store is marked populated only once per tab. Change listening is off while that
		// happens and on again afterwards.
		if(isStorePopulated())
			return;
			
		setListeningForChanges(false);

		setStorePopulated(true);

		setListeningForChanges(true);
	}

	/**
	 * see superclass
	 */
	public void moveDataToView()
	{
		// Passing false skips the table reload in setDataChanged.
		setDataChanged(false);
	}

	/**
	 * see superclass
	 */
	public void moveDataToStore()
	{
	}

	/**
	 * Validate data on dialog OK
	 *
	 * @return <code>boolean</code> which indicates if the data valid
	 */
	public boolean validateData()
	{
		return m_pnlFlowTablePanel.validateData();
	}

	/**
	 * Mark the flow to be reloaded from the server on the next refresh.
	 */
	public void onParentCancel()
	{
		super.onParentCancel();
		// The next setDataChanged(true) will refresh the flow from the server before reloading the
		// table; onParentOK clears this again.
		m_readFromServer = true;
	}

	/**
	 * Reset the cache variable used for cancel button behavior.
	 */
	public void onParentOK()
	{
		super.onParentOK();
		m_readFromServer = false;
	}

	/**
	 * Override to refresh the table view when the data has changed.
	 * @param bDataChanged boolean representing new data changed state.
	 */
	public void setDataChanged(boolean bDataChanged)
	{
		// Any failure returns before super is called, so the changed state is not recorded. A
		// RemoteException returns without any message.
		if(bDataChanged)
		{
			try
			{
				// reload the flow after the dialog was cancelled
				if(m_readFromServer)
				{
					m_flow.refresh();
				}

				ServerComponent sc = m_flow.getSchedulerComponent();
				Scheduler scheduler = MetaUtilities.getSchedulingServer(sc);

				scheduler.makeConnection(new PromptUtilities());

				// refresh table
				m_pnlFlowTablePanel.refreshData(m_flow.getInfo());

			}
			catch(SchedulerException ex)
			{
				MessageUtil.displayMessage(null,
											  ex.getLocalizedMessage(),
											  m_bundle.getString("FlowPropertiesDependenciesTab.Title.txt"),
											  2);
				return;
			}
			catch(MdException ex)
			{
				MessageUtil.displayMetadataExceptionMessage(ex,
											  m_bundle.getString("FlowPropertiesDependenciesTab.Title.txt"),
											  2);
				return;
			}
			catch(RemoteException ex)
			{
				return;
			}

		}
		super.setDataChanged(bDataChanged);
	}

}
