/*
 * Builds a small form holding a user name, a password and a combo box of Java batch servers, laid
 * out as a column of labels beside a column of fields. The constructor rejects a null BatchServers
 * and then runs initialize, which creates the widgets, fills the combo box from getServers,
 * preselects getSelectedIndex and prefills the user and password from the workspace file.
 * layoutWidgets then sizes and places the widgets. The getters read back the entered values for
 * the owning dialog.
 */
package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.metadata.Util;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Provides a panel containing the basic data needed to schedule jobs.
 */
public class TopPanel extends WAPanel
{
	static final Logger log = Logger.getLogger(TopPanel
    .class.getName());

	/**
	 * Each column panel is exactly as wide as one of its widgets (157 for labels, 338 for fields),
	 * so FlowLayout wraps every widget onto its own row and label n lines up beside field n.
	 */
	private static final int LABELS_WIDTH = 157;
	private static final int FIELDS_WIDTH = 338;
	private static final int ROW_HEIGHT = 20;
		
	private JLabel m_lblUserName;
    private JLabel m_lblPassword;
    private JLabel m_lblJavaBatchServers;
    
    private WATextField m_txtUserName;
    private WAPasswordField m_pwdPassword;
    private WAComboBox m_cboJavaBatchServers;
    
    private JPanel m_pnlLabels;
    private JPanel m_pnlTextFields;
    
    private static final Logger _log = Logger.getLogger(TopPanel.class
    		.getName());
    
    private BatchServers _batchServers;
	  
	public TopPanel(Component parent, BatchServers batchServers)
	{
		// Fails fast here because initialize dereferences _batchServers right away.
		if (batchServers == null) {
			throw new IllegalArgumentException("batchServers == null");
		}
		_batchServers = batchServers;  
		
		// Order matters: layoutWidgets adds the widgets that initialize creates, so swapping these
		// calls would throw a NullPointerException.
		initialize();
		layoutWidgets();
	}
	
	protected void initialize()
	{
		
		m_lblUserName = new JLabel(RB.getStringResource("TopPanel.UserName.txt"));
        m_lblUserName.setVerticalAlignment(JLabel.CENTER);
        
        m_txtUserName = new WATextField();
		m_lblUserName.setLabelFor(m_txtUserName);
        m_txtUserName.setToolTipText(RB.getStringResource(
                "TopPanel.UserName.ToolTip.txt"));
                
        m_lblPassword = new JLabel(RB.getStringResource("TopPanel.Password.txt"));
        m_lblPassword.setVerticalAlignment(JLabel.CENTER);

        m_pwdPassword = new WAPasswordField();
        m_lblPassword.setLabelFor(m_pwdPassword);
        m_pwdPassword.setToolTipText(RB.getStringResource(
        "TopPanel.Password.ToolTip.txt"));

		m_lblJavaBatchServers = new JLabel(RB.getStringResource(
				"TopPanel.ListJavaBatchServers.txt"));
        m_lblJavaBatchServers.setVerticalAlignment(JLabel.CENTER);

        m_cboJavaBatchServers = new WAComboBox();
		m_lblJavaBatchServers.setLabelFor(m_cboJavaBatchServers);
        m_cboJavaBatchServers.setToolTipText(RB.getStringResource(
        "TopPanel.ListJavaBatchServers.ToolTip.txt"));
        
        // A failure while filling the box or selecting the stored index is only logged, so the
        // panel still opens, possibly with an empty or unselected server list.
        try {
        	m_cboJavaBatchServers.addItems(_batchServers.getServers());
        	m_cboJavaBatchServers.setSelectedIndex(_batchServers.getSelectedIndex());
        } catch (Exception e) {
        	log.log(Level.WARNING, "initialize() failed", e);
        }
        
        m_pnlLabels = new JPanel();
        m_pnlTextFields = new JPanel();
        
        // Runs last because it writes into the text and password fields created above.
        initUserPassword();
	}
	    
	protected void layoutWidgets()
	{
		m_pnlLabels.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		m_lblUserName.setPreferredSize(new Dimension(LABELS_WIDTH, ROW_HEIGHT));
		m_pnlLabels.add(m_lblUserName);
		
		m_lblPassword.setPreferredSize(new Dimension(LABELS_WIDTH, ROW_HEIGHT));
		m_pnlLabels.add(m_lblPassword);
		
		m_lblJavaBatchServers.setPreferredSize(new Dimension(LABELS_WIDTH,
			ROW_HEIGHT));
		m_pnlLabels.add(m_lblJavaBatchServers);
		
		m_pnlTextFields.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		m_txtUserName.setPreferredSize(new Dimension(FIELDS_WIDTH, ROW_HEIGHT));
		m_pnlTextFields.add(m_txtUserName);
        
        m_pwdPassword.setPreferredSize(new Dimension(FIELDS_WIDTH, ROW_HEIGHT));
		m_pnlTextFields.add(m_pwdPassword);
        
        m_cboJavaBatchServers.setPreferredSize(new Dimension(FIELDS_WIDTH,
        	ROW_HEIGHT));
		m_pnlTextFields.add(m_cboJavaBatchServers);
		
		setLayout(new BorderLayout());
		
		// A height of 80 fits three 20-pixel rows with FlowLayout's default 5-pixel vertical gaps:
		// 5 + 3 × (20 + 5) = 80.
		m_pnlLabels.setPreferredSize(new Dimension(LABELS_WIDTH,
			80));
		// BEFORE_LINE_BEGINS places the labels on the leading side, which is the left in
		// left-to-right locales.
		add(m_pnlLabels, BorderLayout.BEFORE_LINE_BEGINS);
		
		m_pnlTextFields.setPreferredSize(new Dimension(FIELDS_WIDTH,
			80));
		add(m_pnlTextFields, BorderLayout.CENTER);
	}
	
    /**
	 * Find workspace to get initial values for user and password but don't
	 * automatically login yet.
     */
	private void initUserPassword()
	{
		log.fine("begin user/pw processing");
		String user = null;
		String pass = null;
		// Any failure while reading the workspace is logged and swallowed, so the fields stay
		// empty rather than blocking the dialog.
		try {
			if (user == null && pass == null) {
				// Get user and password from workspace
				WorkspaceFile ws = Workspace.getWorkspace().getWorkspaceFile();
				user = ws.getPropertyString("userid");
				pass = Util.decrypt(ws.getPropertyString("password"));
			}
			_log.fine("_DEBUG_:user = " + user);
		} catch (Exception e) {
			_log.fine("_DEBUG_: FAILED= " + e);
			e.printStackTrace();
		}  
		
		// Null values skip setText, so a missing workspace property leaves that field at its empty
		// default.
		if (user != null) {
			m_txtUserName.setText(user);
		}
		if (pass != null) {
			m_pwdPassword.setText(pass);
		}
	}
	
	/**
	 * Returns the password.
	 * @return The Password
	 */
	public String getPassword()
	{
		// The String is built before the char array is zeroed, so the returned value still holds
		// the password while this array copy is wiped.
		char[] pwArray = m_pwdPassword.getPassword();
	    String pwStr = new String(pwArray);
    
		// Clear the password character array
	    for (int i = 0; i < pwArray.length; i++)
	    {
			pwArray[i] = 0;
	    }
    
        return pwStr;	
	}
    
	/**
	 * Returns the user name.
	 * @return The User Name
	 */
	public String getUserName()
	{
		return m_txtUserName.getText();	
	}
	
	/**
	 * Returns the selected java batch server.
	 * @return The server
	 */
	public int getSelectedJavaBatchServer()
	{
		// The combo box was filled from getServers in list order, so this index matches
		// BatchServers.get; it is -1 when nothing is selected.
		return m_cboJavaBatchServers.getSelectedIndex();	
	}
}
