package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WsAppServer;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog displaying a code editor for viewing and editing a source code file.
 *   
 */
@SASScope
public class CodeEditorFileSystemDialog extends CodeEditorDialog
{
//###########################################################
//#	Class Variables and Class Methods
//###########################################################		

    /** Factory method for instantiating this class
     * 
     * @param parent	Look for an enclosing Component. Must be a Dialog or Frame.
     * @return the new dialog, or null if the enclosing container type is not supported
     */
    static CodeEditorFileSystemDialog createInstance(JComponent parent)
    {
    	// Dialog is tested before Frame, and JDialog and JFrame match through these AWT
    	// superclasses. Any other top-level container shows an error and yields null, so callers
    	// must handle a null result.
    	Container window = parent.getTopLevelAncestor();

    	if (window instanceof Dialog)
    	{
    		return new CodeEditorFileSystemDialog((Dialog) window);
    	} 
    	else if (window instanceof Frame)
    	{
    		return new CodeEditorFileSystemDialog((Frame) window);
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
    
    /** Server context of the source code repository */
    private ServerContext _serverContext;
    
    /** Name of the source code repository directory */
    private String _sourceCodeRepository;
    
    /** Name of source code file stored in the source code repository */
    private String _sourceFileName;
    
    /** Fully resolved name of the source code file */
    private String _fullPath;
    
//###########################################################
//#	Constructors
//###########################################################
    
	/** Constructor for when the parent component is a Dialog.
     * 
     * @param parent	The parent Dialog.
     */
    protected CodeEditorFileSystemDialog(Dialog parent) 
    {
    	super(parent);
    }
    
    
	/** Constructor for when the parent component is a Frame.
     * 
     * @param parent	The parent Frame.
     */
    protected CodeEditorFileSystemDialog(Frame parent) 
    {
    	super(parent);
    }

//###########################################################
//###########################################################
//#	Methods to override
//###########################################################
//###########################################################    

	public boolean initialize(Directory sourceCodeRepositoryDirectory, String sourceFileName, boolean isEditable) 
														throws RemoteException, MdException
	{    	
		
    	// Only the first deployed component is used, and it must be a ServerContext or the cast
    	// below throws ClassCastException. An empty list throws MdException before any field is
    	// assigned.
    	Iterator iterater = sourceCodeRepositoryDirectory.getDeployedComponents().iterator();
    	
    	if (iterater.hasNext() == false)
    	{
    		throw new MdException (
    					"Missing ServerContext object.  One should be associated with the Directory \"" +
    					sourceCodeRepositoryDirectory.getDirectoryName() +
    					"\" with FQID " +
    					sourceCodeRepositoryDirectory.getFQID()
    					);
    	}
		
		_serverContext = (ServerContext) iterater.next();
		
		// These fields are set before super.initialize, so the overrides in this class see them if
		// that call reaches them.
		_sourceCodeRepository = sourceCodeRepositoryDirectory.getDirectoryName();
		_sourceFileName = sourceFileName;
		
		return super.initialize(isEditable);
    }
    

    /**
     * Add the header rows showing the repository and the file name
     * 
     * @param optionPanel	the panel the rows are added to
     * @return the number of rows added
     */
	protected int layoutTopRows(JPanel optionPanel)
	{
		// Always adds exactly two rows, repository then file name, and returns 2. Column 0 keeps
		// its natural width, while column 1 has weightx 1 and horizontal fill, so it takes all
		// spare width.
		int row = 0;
    	
		JLabel lblRepository = new JLabel(Util.getLabelWithoutMnemonic(RB.getStringResource("NETVC.Lbl.Repo.txt")));
		JLabel txtRepository = new JLabel(_sourceCodeRepository);
		
		optionPanel.add(lblRepository, new GridBagConstraints(0, row, 1, 1, 0, 0, 
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
	    		LayoutConstants.FIRST_INSETS_IN_ROW, 0, 0));
	    optionPanel.add(txtRepository, new GridBagConstraints(1, row, 1, 1, 1, 0, 
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
	    		LayoutConstants.NEXT_INSETS_IN_ROW, 0, 0));
	    ++row;
	    
		JLabel lblFile = new JLabel(Util.getLabelWithoutMnemonic(RB.getStringResource("NETVC.Lbl.FilNm.txt")));
		JLabel txtFile = new JLabel(_sourceFileName);
		
		optionPanel.add(lblFile, new GridBagConstraints(0, row, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
				LayoutConstants.FIRST_INSETS_IN_ROW, 0, 0));
		optionPanel.add(txtFile, new GridBagConstraints(1, row, 1, 1, 1, 0, 
	    		GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
	    		LayoutConstants.NEXT_INSETS_IN_ROW, 0, 0));
		++row;
		
		return row;
	}


//###########################################################
//###########################################################
//#	Default Methods 
//###########################################################
//###########################################################    

	protected boolean readAndSetText()
	{    	
    	// create the application server for the server context

		WsAppServer wsAppServer = WsAppServer.createAppServer( _serverContext);
	   	
		// Without an app server nothing can be checked. The error names the server context, and if
		// reading that name throws, the RemoteException is shown instead.
		if (wsAppServer == null)
    	{
    		try 
    		{
    			String msg = UtilMisc.getMessage(
    					RB.getStringResource("CEFSD.cantCreatAppSrvr.fmt.txt"),
    					_serverContext.getName());
    			
    			UtilGui.displayError(msg);
    		}
    		catch (RemoteException e) 
    		{
    			UtilGui.displayRemoteException(e);
    		}
    		
    		return false;
    	}
    	
		// Every return from here on passes through the finally, so the app server is disposed on
		// each path, including failures.
		try
		{
	    	// Repository validation
	    	
	    	boolean fileExists;
	    	
	    	// The repository directory is checked before the file, so a missing repository is
	    	// reported as such rather than as a missing file.
	    	try
	    	{
	    		fileExists = wsAppServer.doesFileExist(_sourceCodeRepository);
	    	}
	    	catch (Exception e) 
	    	{
	    		String msg = UtilMisc.getMessage(
	    				RB.getStringResource("CEFSD.cantDetermineIfSCRExists.fmt.txt"),
	    				_sourceCodeRepository,
	    				e.getLocalizedMessage());
	    		UtilGui.displayError(msg);
	    		return false;
	    	}
	    	
	    	if ( !fileExists)
	    	{
	    		String msg = UtilMisc.getMessage(
	    				RB.getStringResource("CEFSD.SCRdoesntExist.fmt.txt"),
	    				_sourceCodeRepository);
	    		UtilGui.displayError(msg);
	    		return false;
	    	}
			
			
	    	// compute the full path name
	    	
	    	try
	    	{
	    		// _fullPath is assigned only here, and save writes to it, so save depends on this
	    		// method having got this far.
	    		_fullPath = wsAppServer.getFileFullPath(_sourceCodeRepository, _sourceFileName);
	    	}
	    	catch (Exception e) 
	    	{
	    		String msg = UtilMisc.getMessage(
	    				RB.getStringResource("CEFSD.cantComputeFileName.fmt.txt"),
	    				e.getLocalizedMessage());
	    		UtilGui.displayError(msg);
	    		return false;
	    	}
	    	
			try
			{
				fileExists = wsAppServer.doesFileExist(_fullPath);
			}
			catch (Exception e) 
			{
				String msg = UtilMisc.getMessage(
						RB.getStringResource("CEFSD.cantDetermineIfFileExists.fmt.txt"),
						_fullPath,
						e.getLocalizedMessage());
				UtilGui.displayError(msg);
				return false;
			}	


			if ( fileExists)
			{
				// read the file and set the code text
				
		    	String fileInString;
		    	
				try
				{
					fileInString = wsAppServer.readFile( _fullPath);
				}
				catch (Exception e) 
				{
					String msg = UtilMisc.getMessage(
							RB.getStringResource("CEFSD.readError.fmt.txt"),
							_fullPath,
							e.getLocalizedMessage());
					UtilGui.displayError(msg);
					return false;
				}
		
				_codeEditor.setText(fileInString);
				
				setTitle( RB.getStringResource( _isEditable ? "CEFSD.Title.txt" :
																	"CEFSD.TitleV.txt"));
				
				return true;
			}
			else
			{
				int ret = MessageUtil.displayMessage(
								UtilMisc.getMessage(
											RB.getStringResource( "CEFSD.createFile.fmt.txt"),
											_fullPath),
								RB.getStringResource( "CED.Title.txt"),
								MessageUtil.WARNING_MESSAGE,
								MessageUtil.YES_NO_OPTION);

				// Any answer other than NO_OPTION opens an empty editor with the new-file title
				// while _fullPath is already set, so a later save writes to that path. An answer of
				// NO_OPTION returns false.
				if (ret != MessageUtil.NO_OPTION)
				{
					// The source file does not exist in the source code repository so start with emptiness
				
					setTitle( RB.getStringResource( "CEFSD.TitleN.txt"));
					
					return true;
				}

				return false;
			}
		}
		finally
		{
			wsAppServer.dispose();
		}
    }


	protected boolean save()
	{
		// A fresh app server is created for each save and disposed in the finally below.
		WsAppServer wsAppServer = WsAppServer.createAppServer( _serverContext);
		
		if (wsAppServer == null)
		{
			try 
			{
				String msg = UtilMisc.getMessage(
						RB.getStringResource("CEFSD.cantCreatAppSrvr.fmt.txt"),
						_serverContext.getName());
				
				UtilGui.displayError(msg);
			}
			catch (RemoteException e) 
			{
				UtilGui.displayRemoteException(e);
    		}

			return false;
		}
		
		// Save the source code text to the file
		
		String fileInString = _codeEditor.getText();
		
		try
		{
			StoredProcessImportListener.writeFile(wsAppServer, fileInString, _fullPath);
			// This is reached only when writeFile returns normally, so a failed write leaves the
			// undo stack unmarked.
			_document.markUndoStack();
		}
		catch (Exception e)
		{
			String text = e.getLocalizedMessage();
			// Some exceptions carry no message. toString still gives at least the class name.
			if (text == null)
			{
				text = e.toString();
			}
			String msg = UtilMisc.getMessage(
								RB.getStringResource("CEFSD.writeError.fmt.txt"),
								_fullPath, text);
			UtilGui.displayError(msg);
			return false;
		}
		finally
		{
			wsAppServer.dispose();
		}
		
		return true;
	}	
}
