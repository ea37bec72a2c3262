package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Prompt;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.prompts.definitions.PromptDefinition;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.visuals.swing.designtime.BasePromptEditorTabbedPanel;
import com.ralnoro.prompts.visuals.swing.designtime.ConvertToTreeModelUtil;
import com.ralnoro.prompts.visuals.swing.designtime.OkEnabledOptionsDialog;
import com.ralnoro.prompts.visuals.swing.designtime.PropertiesCommunicator;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.PanelInterface;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * General property tab for a prompt. It adds an Edit button that opens the prompt editor. The
 * edited definition is kept in promptDefinitionInterface and written to the Prompt only by
 * moveDataToStore.
 */
class GeneralPromptDefinitionTabPanel extends BIPTreeElementGeneralPropertyTab implements PanelInterface 
{

	private Root root;
	protected LogicalObjectInterface logicalObject;
	/** Button used to edit the value for this property. */
    protected JButton _btnEdit;
    /* Locale for resources and formatting.
     */
    protected Locale locale;
    private SASJavaHelp javaHelp;
    private String helpID;
    protected PromptDefinitionInterface promptDefinitionInterface;
    
    
    /**
     * Constructor. Passes constructor parameters to the super class, sets up help
     * and enables the edit button only for a PromptDefinition.
     *
     * @param root is the MdObject associated with this tab.
     * @throws java.rmi.RemoteException RMI exception (connection problem).
     */
    public
    GeneralPromptDefinitionTabPanel(Root root,
                               LogicalObjectInterface logicalObject,
                               PromptDefinitionInterface promptDefinitionInterface,
                               Tree containingTree, 
                               TypeInterface ti,
                               Config userConfig)
    throws
        java.rmi.RemoteException
    {
        // _btnEdit is assigned only in initialize(), so that must already have run by the end of
        // this call, or the setEnabled call below throws NullPointerException.
        super(root, containingTree, 1, ti, userConfig);
        this.logicalObject = logicalObject;
        this.root = root;
        setHelpProduct("prompts");
        helpID = "prompt_generaltab";

        setHelpTopic(helpID);
        this.promptDefinitionInterface = promptDefinitionInterface;
        // Editing is enabled only for PromptDefinition, because the button handler casts to that
        // class.
        this._btnEdit.setEnabled(promptDefinitionInterface instanceof PromptDefinition);

        
    }
    
    
    /**
     * Adds the Edit button to this GUI component.
     *
     */
    protected void
    initialize()
    {
        // Superclass widgets are set up first, and the Edit button is created afterwards.
        super.initialize();
        //
        // Set locale for resources and formatting.
        //
        this.locale = java.util.Locale.getDefault();
        //
        // Create the edit button.
        
        this._btnEdit = UtilGui.createButton(RB.getStringResource("GeneralPromptDefinitionTabPanel.Edit.txt"));


        //
        // Add listener to initiate editing operation on depression.
        //
        this._btnEdit.addActionListener( new ActionListener() 
        {
            public 
            void 
            actionPerformed(ActionEvent event) 
            {
                try
                {
                	// A failed cast or any editor failure is caught below and shown as a message,
                	// so nothing propagates out of the event handler.
                	GeneralPromptDefinitionTabPanel.this.processEditButton((PromptDefinition)GeneralPromptDefinitionTabPanel.this.promptDefinitionInterface);
                }
                catch (Exception e)
                {
                    // The message names the prompt and includes the exception text.
                    String messageText = UtilMisc
                    .getMessage(RB
                                .getStringResource("GeneralPromptDefinitionTabPanel.editException.fmt.txt"),
                                                   GeneralPromptDefinitionTabPanel.this.promptDefinitionInterface.getPromptName(),
                                                   UtilMisc.getExceptionMessageText(e));
                    com.ralnoro.wadmin.viewdata2.CommonActionsFactory.ShowMessageExceptionHandler handler = 
                        new com.ralnoro.wadmin.viewdata2.CommonActionsFactory.ShowMessageExceptionHandler(
                               messageText);
                    handler.errorExecutingAction(e);
                }
            }
        } );
    }
    
    /**
     * Inherits super class widgets and adds a separator and the Edit button to this panel.
     *
     */
    protected void
    layoutWidgets()
    {
        // The superclass lays out its rows first, so the shared row counter points past them.
        super.layoutWidgets();
       
       
        //
        // Add a horizontal separator.
        //
        javax.swing.JSeparator separator = new javax.swing.JSeparator();
           separator.setOrientation(javax.swing.SwingConstants.HORIZONTAL);
           // Pre-incrementing _layoutRowCount puts the separator on a new row. A gridwidth of 0 is
           // GridBagConstraints.RELATIVE.
           this.add(separator, new java.awt.GridBagConstraints(0, ++this._layoutRowCount, 0 //gridwidth
                                                               , 1 //gridheight
                                                               , 1.0 //weightx
                                                               , 0.0 //weighty
                                                               , java.awt.GridBagConstraints.NORTHWEST //anchor
                                                               , java.awt.GridBagConstraints.HORIZONTAL
                                                               , new java.awt.Insets(10, 0, 0, 0) //insets
                                                               , 0 //ipadx
                                                               , 0 //ipady
 ));

        // The button goes on its own row below the separator, at its natural size and aligned
        // left.
        this.add(this._btnEdit, new java.awt.GridBagConstraints(0, ++this._layoutRowCount, 1 //gridwidth
                                                                , 1 //gridheight
                                                                , 0.0 //weightx
                                                                , 0.0 //weighty
                                                                , java.awt.GridBagConstraints.NORTHWEST //anchor
                                                                , java.awt.GridBagConstraints.NONE
                                                                , FIRST_INSETS_IN_ROW
                                                                , 0 //ipadx
                                                                , 0 //ipady
 ));

        
    
    }
    
    /**
     * Passes write mode to super class and shows "View" on the edit button
     * when not editable.
     *
     * @param value is true if the widgets on this object should be editable.
     */
    public
    void
    setEditable(boolean value)
    {
        super.setEditable(value);

        // When the tab is read-only the button keeps working as "View". The editor's components
        // are disabled through the communicator in processEditButton.
        if (!value)
        {
            this._btnEdit.setText(RB.getStringResource("GeneralPromptDefinitionTabPanel.View.txt"));
        }
        
        
    }

    /**
     * Implementation of interface method to copy the data from the screen to the
     * datastore.
     *
     * @exception MdException Metadata exception.
     * @exception java.rmi.RemoteException RMI exception (connection problem).
     */
    public void
    moveDataToStore()
    throws MdException, java.rmi.RemoteException
    {
        // Inherited general fields are stored before the prompt definition is updated.
        super.moveDataToStore();
        
        try
        {
            // Only Prompt roots get the definition written. Other roots get only the inherited
            // data.
            if(root instanceof com.ralnoro.metadata.remote.Prompt){
            	PromptTypesUtil.updatePromptWithPromptDefinition((Prompt)root, 
            											 promptDefinitionInterface,
            											 logicalObject.getTypeInterface().getObjectFactory().
            											 getFactory().getMdFactory());
            }
        } 
        catch (Exception e)
        {
            // Every failure is wrapped, so callers see only MdException or RemoteException.
            throw new MdException(e);
        }
    }
    
    /**
     * Opens the modal prompt editor. If the user clicks OK, promptDefinitionInterface is replaced.
     * Nothing reaches metadata until moveDataToStore.
     */
    protected void processEditButton(PromptDefinition promptDefinition)
    {

        javax.swing.JFrame frame = com.ralnoro.swing.visuals.util.Util.getParentFrame(this);
           
    
        // Proxy for the property object. 
         PropertiesCommunicator communicator = new PropertiesCommunicator();
        // The editor's components follow this tab's editable state.
        communicator.setComponentsEnabled(isEditable());
        communicator.setUserContext(UtilPlatformServices
                                      .getUserContext());
        communicator.setDefaultParentFrame(frame);
        
        // Build the GUI.
        BasePromptEditorTabbedPanel promptPanel = new BasePromptEditorTabbedPanel(promptDefinition,
                                                                                  communicator);
        promptPanel.setHelpProduct("dtprompt");
     
        
        // Created on the first edit and reused on later ones.
        if (javaHelp == null) {
			javaHelp =
			new SASJavaHelp(this.getHelpProduct(), getLocale());
		}
        
       
        OkEnabledOptionsDialog dialog =
        new OkEnabledOptionsDialog(frame,
                    RB.getStringResource("GeneralPromptDefinitionTabPanel.editPrompt.txt"), true,
                   11,
                   4,
                   javaHelp); 
        
        // Positions the dialog relative to this panel.
        ConvertToTreeModelUtil.tileDialog(dialog, this);
        dialog.setPanel(promptPanel);
        dialog.pack();
        // A modal dialog blocks here until it closes, so wasCancelled is read after the user has
        // finished.
        dialog.setVisible(true);

    
        // If the user cancels, the current definition is left untouched.
        if (!dialog.wasCancelled())
        {
            // Get the edited property type descriptor.
            PromptDefinitionInterface editedPromptDefinitionInterface = 
                ((com.ralnoro.prompts.visuals.swing.designtime.GetPromptDefinitionInterface)dialog.getPanel())
                .getPromptDefinition();

            // Copy the prompt-id to the edited definition when both are of the same class.
            if(editedPromptDefinitionInterface instanceof PromptDefinition){
                PromptDefinition editedPromptDefinition = (PromptDefinition)editedPromptDefinitionInterface;
                // An exact class match is required. A changed definition class does not receive
                // the old prompt ID.
                if (editedPromptDefinition.getClass() == promptDefinition.getClass()) {
                    editedPromptDefinition.setPromptID(promptDefinition.getPromptID());
                }
               
            }
            // Update the instance of the panel's prompt definition. 
            promptDefinitionInterface = editedPromptDefinitionInterface;
        }
    }
    
    /**   
     * Return the title for the dialog.
     * @return The title for the dialog.
     */
    public String getDialogTitle(){
    	return null;
    }
    /** Return the help id to use for the dialog.
	 * @return The help id to use for the dialog.
	 */
	public String getHelpID(){
		// Set once in the constructor.
		return helpID;
	}
	/**
	 * Called with the dialog is closed.   The panel can release any allocated resources.
	 */
	public void onClose(){
		
	}
	/**
	 * Last check to see that the contents are valid.
	 * @return True if the contents are valid; false otherwise.
	 */
	public boolean isContentsValid(){
		return true;
	}
	/**
	 * Set whether the contents are valid, i.e. to enable and disable OK button.
	 * @param newValue is whether the contents are valid.
	 */
	public void setContentsValid(boolean newValue){
		
	}
	/**
	 * Return the GUI component for the panel.
	 * @return The GUI component for the panel.
	 */
	public JComponent getPanel(){
		return null;
	}
	/**
	 * Return the title for the tab.
	 *  @return The title for the tab.
	 */
	public String getTabTitle(){
		return null;
	}
	/**
	 * Determine whether the dialog is in YesNo mode, i.e. it has Yes/No and Cancel Button instead
	 * Ok and Cancel buttons.
	 * @return True if the dialog is in YesNo mode.
	 */	
	public boolean isYesNo(){
		return false;
	}
	/**
	 * Called when apply is requested; nothing to do.
	 *
	 */	
	public void onApply(){
	}
	/**
	 * Called when the dialog is cancelled; nothing to do.
	 */
	public void onCancel(){
	}


}
