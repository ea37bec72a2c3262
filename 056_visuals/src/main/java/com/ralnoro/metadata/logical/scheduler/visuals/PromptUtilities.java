/*
 * Answers scheduler prompt callbacks with Swing dialogs, all parented on the workspace frame
 * fetched when the object is built. The file and folder browsing methods return null. showResults
 * picks a plain or a scrollable message from the result count. promptMessage and promptLogin block
 * on dialogs and hand the user's choice back as an option index or a string array.
 */
package com.ralnoro.metadata.logical.scheduler.visuals;

import com.ralnoro.scheduler.model.BatchServerInfo;
import com.ralnoro.scheduler.model.PromptCallbackInterface;
import com.ralnoro.scheduler.model.SASFolder;
import com.ralnoro.scheduler.model.SchedulerResultSet;
import com.ralnoro.scheduler.model.SchedulerServerInfo;
import com.ralnoro.scheduler.visuals.swing.LoginDialog;
import com.ralnoro.scheduler.visuals.swing.MessageUtil;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;

import javax.swing.JOptionPane;

/**
 * Implementation of PromptCallbackInterface for Metadata scheduler integration
 *  
 */
public class PromptUtilities implements PromptCallbackInterface {
	
	/**
	 * Read once per instance, so every dialog below shares this parent frame.
	 */
	private Frame m_frame=Workspace.getWorkspace();
	
	public PromptUtilities() {
	}


	// these functions are not used by metadata
	
	public String browseFileSystem(BatchServerInfo sbinfo,String title,String initpath,String filesepchar,boolean multiselect) {
		return null;
	}

	public String browseFileSystem(SchedulerServerInfo sinfo,String title,String initpath,String filesepchar,boolean multiselect) {
		return null;
	}

	public SASFolder browseSASFolders(String initfolder) {
		return null;
	}

	public String launchDirChooser(BatchServerInfo bsinfo,String title) {
		return null;
	}

	public void showResults(String title, SchedulerResultSet results) {
	
		// A return value of 2 shows nothing; otherwise a count of 0 or 1 gets the plain message
		// and a count of 3 gets the scrollable one.
		if  ( 2!=results.getReturnValue() )	{
			int count=results.getCount();
			switch (count) {
			case 0:
			case 1:
				MessageUtil.displayMessage(m_frame,
											results.getMessage(),
											title,
											results.getReturnValue(),
											-1);
				break;
			default:
				MessageUtil.displayScrollableMessage(m_frame,
										results.getMessage(),
										title,
										results.getReturnValue(),
										-1);
				break;
			}
		}
	}

	public int warningMessageOKCancel( String message, String title) {
		return MessageUtil.displayMessage(m_frame,
											message,
											title,				
											2,
											2);
	}
	
	/**
	 * options[0] becomes the default choice, so an empty array throws
	 * ArrayIndexOutOfBoundsException; the result is the chosen index, or JOptionPane.CLOSED_OPTION
	 * (-1) when the dialog is closed.
	 */
	public int promptMessage(String prompt,String title,Object[] options) {
		return JOptionPane.showOptionDialog(m_frame,
                prompt,
                title,
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
				options,
                options[0]
                );
	}

	public String[] promptLogin(String title,String initUser,String initPassword) {
		
		LoginDialog dia=new LoginDialog(m_frame,title);
		dia.setUserName(initUser);
		dia.setPassword(initPassword);
		dia.makeVisible();
		// Order is the dialog return code as a decimal string, then user name, then password, all
		// read after makeVisible returns.
		String[] rc={ Integer.toString(dia.getReturnValue()), dia.getUserName(), dia.getPassword() };
		return rc;
	}


}
