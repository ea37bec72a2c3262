/*
 * Shows a modal message dialog with a checkbox that lets the user stop the message from appearing
 * again, keyed by a boolean property in the workspace application defaults file. The static show
 * methods skip that check when bForce is set; otherwise they test the property, where true or
 * missing means show. They then build a dialog, keep it in a shared static field and display it.
 * The cancelable variants also expose the Cancel button and return the dialog's return value. The
 * inner panel loads the message and the inverted property into its widgets, and on transfer writes
 * the inverted checkbox state back under the same key.
 */
package com.ralnoro.workspace;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;

public class WsCheckToIgnoreDialog extends WAStandardDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Supplies the default checkbox label when no custom checkbox text is given.
	 */
	private static WAdminResource m_bundle = WAdminResource.getBundle(com.ralnoro.workspace.WsCheckToIgnoreDialog.class);
	protected String m_sMessageText;
	protected String m_sKey;
	

	protected String m_sCkbText;
	protected String m_sCkbMnemonic;
	protected String m_sCkbToolTip;
	/**
	 * Set only by the seven-argument constructor; it makes the panel build its checkbox from the
	 * custom text, mnemonic and tooltip.
	 */
	protected boolean m_bSetCheckBoxInfo = false;

	/**
	 * Holds the dialog most recently built by a static show method; each such call replaces it.
	 */
	protected static WsCheckToIgnoreDialog s_dlgCheckBoxMessage;

	public WsCheckToIgnoreDialog(Frame frame, String title, String message, String key) {
		super(Workspace.getWorkspace(), title, true);
		m_sMessageText = message;
		m_sKey = key;
		setResizable(true);
		setCancelButtonVisible(false);
		setHelpButtonVisible(false);
	}
	
	/**
	 * ckbMnemonic must be non-null and non-empty, because the panel uses its first character.
	 */
	public WsCheckToIgnoreDialog(Frame frame, String title, String message,
			String key, String ckbText, String ckbMnemonic, String ckbToolTip) {
		
		this(frame, title, message,key);
		
		m_sCkbText = ckbText;
		m_sCkbMnemonic = ckbMnemonic;
		m_sCkbToolTip = ckbToolTip;
		m_bSetCheckBoxInfo = true;
	}

	protected void initialize() {
		super.initialize();
		setMainPanel(createMainPanel());
	}
	
	protected WAPanel createMainPanel() {
		return new cMainPanel();		
	}

    /**
     * Without bForce, the dialog appears only if the property under key is true, and a missing
     * property counts as true, so a new key keeps showing until the user ticks the box.
     */
    public static void showCheckToIgnoreDialog(boolean bForce, String title, String message, String key){
    	// check to see if we should show dialog
    	if (bForce ? bForce : Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(key, true) == true)
    	{
    		// show dialog
		    s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, title, message, key);    	
		    s_dlgCheckBoxMessage.doShow(bForce);
    	}        
    }
    
    public static void showCheckToIgnoreDialog(boolean bForce, String title, String message, String key, String ckbText, String ckbMnemonic, String ckbToolTip){
    	// check to see if we should show dialog
    	if (bForce ? bForce : Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(key, true) == true)
    	{
    		// show dialog
		    s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, title, message, key, ckbText, ckbMnemonic, ckbToolTip);    	
		    s_dlgCheckBoxMessage.doShow(bForce);
    	}        
    }
    
    public static int showCancelableCheckToIgnoreDialog(boolean bForce, String title, String message, String key){
    	// Stays -1 when the stored property suppresses the dialog, so callers can tell it was not
    	// shown.
    	int nRetCode = -1;
    	// check to see if we should show dialog
    	if (bForce ? bForce : Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(key, true) == true)
    	{
    		// show dialog
		    s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, title, message, key);  
		    s_dlgCheckBoxMessage.setCancelButtonVisible(true);
		    s_dlgCheckBoxMessage.doShow(bForce);
		    nRetCode = s_dlgCheckBoxMessage.getReturnValue();
    	}    
    	
    	 return nRetCode;
    }
    
    public static int showCancelableCheckToIgnoreDialog(boolean bForce, String title, String message, String key, String ckbText, String ckbMnemonic, String ckbToolTip){
    	int nRetCode = -1;
    	// check to see if we should show dialog
    	if (bForce ? bForce : Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(key, true) == true)
    	{
    		// show dialog
		    s_dlgCheckBoxMessage = new WsCheckToIgnoreDialog(null, title, message, key, ckbText, ckbMnemonic, ckbToolTip);    	
		    s_dlgCheckBoxMessage.setCancelButtonVisible(true);
		    s_dlgCheckBoxMessage.doShow(bForce);
		    nRetCode = s_dlgCheckBoxMessage.getReturnValue();
    	}    
    	
    	 return nRetCode;
    }

	/**
	 * The property is checked again here, so calling doShow directly on an instance still honours
	 * the stored setting.
	 */
	public void doShow(boolean bForce) {
		if (bForce ? bForce : Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(m_sKey, true) == true)
			show();
	}
	
	protected class cMainPanel extends WAPanel {

		private static final long serialVersionUID = 1L;
		protected WATextArea m_fullText;
		protected JScrollPane m_fullTextPane;
		protected JCheckBox m_ckbDisable;

		public cMainPanel() {
			initialize();
			layoutWidgets();
		}

		protected void initialize() {
			m_fullText = new WATextArea(10, 40);
			m_fullText.setBehavior(1);
			m_fullText.setLineWrap(true);
			m_fullText.setWrapStyleWord(true);
			m_fullText.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));

			if(!m_bSetCheckBoxInfo) {
				m_ckbDisable = WsUIUtilities.createCheckBox(m_bundle,"WsCheckToIgnoreDialog.Disable");				
			} else {
				cCheckBoxAction action = new cCheckBoxAction();
	        	action.setText(m_sCkbText);
	        	action.setMnemonic(m_sCkbMnemonic.charAt(0));
	        	action.setToolTipText(m_sCkbToolTip);
	        	m_ckbDisable = WsUIUtilities.createCheckBox(action);
			}
		}
		
        protected class cCheckBoxAction extends WsAbstractToggleAction {
            private static final long serialVersionUID = 1L;

            public cCheckBoxAction(){}

            /**
             * Ticking has no immediate effect; the checkbox state is read only when data is moved
             * to the store.
             */
            public void actionPerformed( ActionEvent e ){}
        }
		
		protected void layoutWidgets() {
			setLayout(new GridBagLayout());
			// The text area takes all extra space, while the checkbox row keeps its preferred
			// size, anchored left with a 5-pixel gap above.
			add(m_fullText, new GridBagConstraints(0, 0, 1, 1, 1., 1., GridBagConstraints.NORTH,
							GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));		
			add(m_ckbDisable, new GridBagConstraints(0, 1, 1, 1, 0., 0., GridBagConstraints.WEST,
							GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));		
		}
		
        /**
         * True copies the checkbox into the defaults file; false loads the message and current
         * setting into the widgets; success is always reported.
         */
        public boolean doDataExchange( boolean bTransferData ) {
        	if( bTransferData ) {
                moveDataToStore();
            } else {
                moveDataToView();
            }
            return true;
        }

        public void moveDataToView() {
        	
        	m_fullText.setText(m_sMessageText);
        	// The checkbox shows the inverse of the property, so a stored false appears ticked.
        	WorkspaceFile wsFile = Workspace.getWorkspace().getAppDefaultsFile();
        	//Set to true of False based on if the dialog will be shown again or not
        	m_ckbDisable.setSelected(!wsFile.getPropertyBoolean(m_sKey, true));
       	
        }
        
        public void moveDataToStore() {
        	WorkspaceFile wsFile = Workspace.getWorkspace().getAppDefaultsFile();
            // Ticked stores false, which makes later non-forced calls skip the dialog; unticked
            // stores true and re-enables it.
            wsFile.setPropertyBoolean( m_sKey, !m_ckbDisable.isSelected());
        }
        
        public boolean validateData() {
        	return true;
        }

	}

	
}
