package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.ObjectContainer;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * Action for creating a folder underneath a content mapped folder.
 */
public final class ActionNewFolderUnderContentMappedRoot extends ActionNewFolderAbstract
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * @param parent Node where the new folder will go.
	 * @param frame Frame to be associated with this action.
	 */
	public ActionNewFolderUnderContentMappedRoot(FolderInterface parent, Frame frame, Factory factory,
			Config config, String repositoryName)
	{
		super(parent, frame, factory, config);
	}

	/**
	 * Perform the action, adds a new folder under the tree represented by this object.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The general tab fills this container. It is read only after the wizard returns.
		ObjectContainer loc = new ObjectContainer();
		NewFolderWizard wizard = new NewFolderWizard(loc);
		wizard.show();

		// If the OK button was pressed, notify the listeners.
		//
		if( wizard.getReturnValue() == WAWizardDialog.OK )
		{
			// Fired only when the wizard returns 1. The new value is whatever the tab stored,
			// which may be null.
			firePropertyChange(Factory.EVENT_FOLDER_ADDED, null, loc.getObject());
		}
	}
	
  /**
   * Class for new folder wizard.
   */
  private class NewFolderWizard extends WAWizardDialog
  {
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor.
		 * @param loc Container receiving the new folder object.
		 */
		NewFolderWizard(ObjectContainer loc)
		{
			super(_frame, true);
			String  strTitle       = RB.getStringResource("NFW.title.txt");;
			Icon icon = Images.getNameDescriptionWizardImage();

			setTitle(strTitle);

			addTab(   RB.getStringResource("COM.GPV.Tab.txt"),
								 RB.getStringResource("COM.GPV.Tab.txt"),
								 new FolderUnderContentMappedRootGeneralTab (_parent, _factory, loc),
								 "gen", icon, true);

		}
	}
	
}
