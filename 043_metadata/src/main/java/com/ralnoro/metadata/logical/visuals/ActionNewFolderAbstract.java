package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.remote.Tree;

import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;

/**
 * Action for new folder object.
 */

abstract class ActionNewFolderAbstract extends AbstractAction implements NewObjectActionInterface
{
	private static final long serialVersionUID = 1L;
	
	protected Factory _factory;
	protected Config _config;
	protected Frame _frame;
  protected FolderInterface _parent;

	/**
	 * Constructor.
	 * @param parent Node to insert into.
	 * @param frame Parent frame for a wizard.
	 * @param factory Factory, can be null.
	 * @param config Factory config. Can be null.
	 */
	protected ActionNewFolderAbstract(FolderInterface parent, Frame frame, Factory factory, Config config)
	{
		_parent = parent;
		_frame = frame;
		_factory = factory;
		// A null config becomes an empty Config, so subclasses can use _config without null
		// checks.
		if (config == null)
		{
			config = new Config();
		}
		_config = config;
		UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource("ANFA.CtxtMenuItm.txt"));
		putValue(AbstractAction.SMALL_ICON, Images.getNewFolderIcon16());
		putValue(AbstractAction.SHORT_DESCRIPTION, RB.getStringResource("ANFA.ToolTip.txt"));
	}

  /**
   * Link new Tree to parent nodes visual.  
   */
  protected void linkNewTreeToParentVisual(Tree newTree) throws RemoteException
  {
    try
    {
      // Listeners get the new folder's logical object as the new value, with null as the old
      // value. If it cannot be obtained, the error is shown and no event fires.
      LogicalObjectInterface loi = Factory.getInstance().getObject(newTree);
      firePropertyChange(Factory.EVENT_FOLDER_ADDED, null, loi);
    }
    catch(LogicalTypeException e)
    {
      UtilGui.displayExceptionError(e);
    }

  }
	/**
	 * Get menu item label for this action.
	 */
	public String getActionLabel()
	{
		return RB.getStringResource("ANFA.NewMenuLabel.txt");
	}

}
