package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.JComponent;

/**
 * A dialog displaying a code editor for viewing and editing stored 
 * source code.
 *   
 */
@SASScope
public class CodeEditorMetadataRepositoryDialog extends CodeEditorDialog
{
//###########################################################
//#	Class Variables and Class Methods
//###########################################################		

    /** Factory method for instantiating this class
     * 
     * @param parent	Look for an enclosing Component. Must be a Dialog or Frame.
     * @return the new dialog, or null if the enclosing container type is not supported
     */
    static CodeEditorMetadataRepositoryDialog createInstance(JComponent parent)
    {
    	// Dialog is tested before Frame. Any other top-level container shows an error and returns
    	// null, which callers must handle.
    	Container window = parent.getTopLevelAncestor();

    	if (window instanceof Dialog)
    	{
    		return new CodeEditorMetadataRepositoryDialog((Dialog) window);
    	} 
    	else if (window instanceof Frame)
    	{
    		return new CodeEditorMetadataRepositoryDialog((Frame) window);
    	} 
    	else
    	{
    		MessageUtil.displayMessage("Unsupported container type : " + window.getClass().getName(), 
    							  	   RB.getStringResource("COM.ErrDlgTitle.txt"),
    							  	   MessageUtil.ERROR_MESSAGE);

    		return null;
    	}
    }
    
   
//###########################################################
//#	Instance Variables
//###########################################################
    
    /** Source code database storage */
    private TextStore _textStore;
    
 
    
//###########################################################
//#	Constructors
//###########################################################
    
	/** Constructor for when the parent component is a Dialog.
     * 
     * @param parent	The parent Dialog.
     */
    protected CodeEditorMetadataRepositoryDialog(Dialog parent) 
    {
    	super(parent);
    }
    
    
	/** Constructor for when the parent component is a Frame.
     * 
     * @param parent	The parent Frame.
     */
    protected CodeEditorMetadataRepositoryDialog(Frame parent) 
    {
    	super(parent);
    }

//###########################################################
//###########################################################
//#	Methods to override
//###########################################################
//###########################################################    
    
//###########################################################
//#	For metadata dialog
//###########################################################    

	public boolean initialize(TextStore textStore, boolean isEditable) 
														throws RemoteException, MdException
	{    	
		// Only the reference is kept here. The text itself is fetched in readAndSetText.
		_textStore = textStore;
		
		return super.initialize( isEditable);
    }
    

    
//###########################################################
//###########################################################
//#	Abstract Methods implementations
//###########################################################
//###########################################################    
    
//###########################################################
//#	For metadata dialog
//###########################################################    

    protected String getSaveButtonString()
    {
		return RB.getStringResource( "CEMRD.BtnOK.txt");
    }
    

	protected boolean readAndSetText()
	{    	
		String fileInString;
		
		try
		{
			// A RemoteException leaves the editor text untouched and reports failure by returning
			// false.
			fileInString = _textStore.getStoredText();
		}
		catch (RemoteException e) 
		{
			UtilGui.displayRemoteException(e);
			return false;
		}

		_codeEditor.setText( fileInString);
		
		// The read-only title is used when the dialog is not editable.
		setTitle( RB.getStringResource( _isEditable ? "CEMRD.Title.txt" :
															"CEMRD.TitleV.txt"));
		
		return true;
	}


	protected boolean save()
	{
		String fileInString = _codeEditor.getText();
		try
		{
			// Without MULTILINE, $ matches only at the very end or before a final line terminator,
			// so only the spaces that end the whole text are stripped. For example, "run;   "
			// becomes "run;" and "run;  \n" becomes "run;\n". Trailing spaces on earlier lines and
			// trailing tabs stay.
			fileInString = fileInString.replaceAll(" +$", "");
			_textStore.setStoredText( fileInString);
		}
		catch (RemoteException e) 
		{
			// On failure the editor keeps the typed text and false is returned, so nothing is
			// lost.
			UtilGui.displayRemoteException(e);
			return false;
		}
		
		return true;
	}	
}
