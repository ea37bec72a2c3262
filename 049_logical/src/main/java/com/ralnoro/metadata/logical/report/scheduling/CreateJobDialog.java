package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.Workspace;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;

/**
 * This class provides a dialog to schedule reports immediately or at a 
 * designated time.
 */
public class CreateJobDialog extends WAStandardDialog
{
	private static final Logger log = Logger.getLogger(CreateJobDialog
    .class.getName());
	
	private CreateJobPanel m_mainPanel;

	private boolean isOK = false;
	
	private DefaultListModel _reportListModel;
	private String _listLabel;
	private UserContextInterface _userContext;
	private BatchServers _batchServers;
	
	/**
	 * Creates the dialog.
	 * 
	 * @param reportListModel The list model that contains the reports.
	 * @param listLabel The label for the list.
	 * @param batchServers The available java batch servers.
	 */
	public CreateJobDialog(DefaultListModel reportListModel, String listLabel,
		BatchServers batchServers)
	{
		// The third argument makes the dialog modal; it is owned by the workspace window and takes
		// its title from RB.
		super(Workspace.getWorkspace(), RB.getStringResource(
				"CreateJobDialog.Title.txt"), true);

		_reportListModel = reportListModel;
		_listLabel = listLabel;
		_batchServers = batchServers;
		
		setHelpProduct("report");  // this is the product doc bundle "report"
		setHelpTopic("wrs_createschedulejobs");
	}
	
	/**
      * Set up the gui.
      */
	protected void initialize()
	{
		super.initialize();
        
		// The panel exists only from here on; getPassword, getUserName and
		// getSelectedJavaBatchServer throw NullPointerException if called earlier.
		m_mainPanel = new CreateJobPanel(_reportListModel,
		_listLabel,
		_batchServers);
		setMainPanel(m_mainPanel);
	}

    /**
     * Lays out the components.
     */
    protected void layoutWidgets()
    {
        super.layoutWidgets();
    }

    /**
	 * Logs in the entered user and stores the resulting user context.
	 */
    public boolean onOK()
    {
    	// Login is tried only after the base class accepts OK; every false return leaves isOK
    	// unchanged.
    	if (super.onOK())
    	{
			try
			{
			    UserServiceInterface _userService = CorePlatformServices
				.getUserService();
			    // If newUser throws, _userContext keeps its previous value.
			    _userContext = _userService.newUser(getUserName(),
				getPassword());
			}
			catch (CredentialLoginServiceException e)
			{
				// Wrong credentials get their own message; other failures are handled below.
				String msg = RBUtil.getStringResource(
					"CreateJobDialog.IncorrectUserError.txt");
				log.warning(msg);
				UtilGui.displayError(msg);
		    	return false;
			}
		    catch (Exception e)
		    {
		    	// The exception text fills the format key's {0}; the full stack trace goes to the
		    	// SEVERE log record.
		    	String msg = RBUtil.getStringResource(
		    	  "CreateJob.ErrorDialog.msg.fmt.txt",
		    	  e.toString());
		    	log.log(Level.SEVERE, msg, e);
		    	UtilGui.displayError(msg);
		    	return false;
		    }    
	
		    // Reached only after newUser returned, so a true isOK() means getUserContext() was
		    // assigned by this login.
		    isOK = true;
	        return true;
    	}

    	return false;
    }
    
    public boolean onCancel()
    {
        // Passes the base class result straight through.
        if (super.onCancel())
        {
        	return true;
        }

        return false;
    }
    
    public boolean isOK()
    {
    	return isOK;
    }
    
    public void setOK(boolean pIsOK)
    {
		isOK = pIsOK;    	
    }

    public String getPassword()
    {
    	return m_mainPanel.getTopPanel().getPassword();
    }

    public String getUserName()
    {
    	return m_mainPanel.getTopPanel().getUserName();
    }
    
    public UserContextInterface getUserContext()
    {
    	return _userContext;
    }
    
    public int getSelectedJavaBatchServer() 
    {
    	return m_mainPanel.getTopPanel().getSelectedJavaBatchServer();
    }
}
