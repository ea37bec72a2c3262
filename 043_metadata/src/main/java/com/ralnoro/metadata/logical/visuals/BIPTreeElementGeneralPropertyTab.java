package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.rmi.RemoteException;
import java.util.List;

/**
 * General property tab for objects held in a tree. It shows the tree path as the location and
 * checks names against the containing folder.
 */
public class BIPTreeElementGeneralPropertyTab extends GeneralPropertyTab
{
	private static final long serialVersionUID = 1L;
  
	/**
	 * Owning tree, may be null if this is unpersisted.
	 */
	private Tree _containingTree;
	
	/**
	 * Cached TypeInterface for faster processing
	 */
	private TypeInterface _ti;
  
  /**
   * If this is true, then we can show a parent Ok button.
   */
	private boolean _isCompatible;
	
	/**
	 * Used when only a type is known, so the object is always treated as compatible and the parent
	 * OK button is allowed.
	 */
	public BIPTreeElementGeneralPropertyTab(Root root, Tree containingTree, int showType,
			TypeInterface ti, Config config) throws RemoteException
	{
		this(root, ti, containingTree, showType, config);
		// This is assigned after the shared constructor, so the flag is still false while the
		// superclass constructor runs.
		_isCompatible = true;
		setMetadataObjectDisplayType(_ti.getDisplayType());
	}

	/**
	 * The display type is the plain type only when the object is compatible. Otherwise it is
	 * formatted with the object's usage version, using one format for read-compatible objects and
	 * another for unsupported ones.
	 */
	public BIPTreeElementGeneralPropertyTab(Root root, Tree containingTree, int showType, LogicalObjectInterface loi, Config config) throws RemoteException
	{
		this(root, loi.getTypeInterface(), containingTree, showType, config);
		_isCompatible = loi.isCompatible();
    String displayType;
    if(_isCompatible)
    {
      displayType = _ti.getDisplayType();
    }
    else if(loi.isReadCompatible())
    {
      displayType = Message.format(RB.getStringResource("COM.VerTypRC.fmt.txt"), _ti.getDisplayType(), loi.getUsageVersion().toString());
    }
    else
    {
      displayType = Message.format(RB.getStringResource("COM.VerTypNS.fmt.txt"), _ti.getDisplayType(), loi.getUsageVersion().toString());
    }
    
		setMetadataObjectDisplayType(displayType);
	}
	
	/**
	 * _ti must be assigned before setIconForType reads it.
	 */
	private BIPTreeElementGeneralPropertyTab(Root root, TypeInterface ti, Tree containingTree, int showType, Config config) throws RemoteException
	{
		super(root, showType, config);

		_containingTree = containingTree;
		_ti = ti;
		setIconForType(_ti.getIcon(1));
	}

  protected String getContextLabel()
  {
    return RB.getStringResource("COM.Lbl.Loc.txt");
  }
  
	/**
	 * Get the repository pathname for this tab.  this may be null or a string.
	 */
	protected String getContext() throws MdException, RemoteException
	{
		// An unpersisted object has no tree, so placeholder text is shown instead of a path.
		if(_containingTree == null)
		{
			return RB.getStringResource("BITEGPT.noPath.txt");
		}
		
		// Get repository pathname.
		return UtilMetadata.getPathWhichMayBeIncomplete(_containingTree, false);
	}

	protected boolean checkForDuplicate(String nameToBeValidated) throws RemoteException,
			MdException, LogicalTypeException
	{
		// Without a tree the name cannot be checked, so it is reported as a duplicate, which
		// blocks it.
		if(_containingTree == null)
		{
			UtilGui.displayError(RB.getStringResource("BITEGPT.noParentCantDupCheck.txt"));
			return true;
		}
		// A false result means no duplicate was found, and only then is the folder itself
		// searched.
		boolean ret = super.checkForDuplicate(nameToBeValidated);
		if(ret == false)
		{
 			UtilPlatformServices.DetachedTransaction detachedTransaction = null;
 			try
 			{
 				// The transaction is used only for reading and is always rolled back in the
 				// finally block.
 				detachedTransaction = UtilPlatformServices.getDetachedTransaction();
	  			FolderInterface fi = (FolderInterface) detachedTransaction.getSmartObject(_containingTree);
	  			if(fi == null)
	  			{
	  				throw new LogicalTypeException("Could not obtain folder smart object for " + _containingTree.getFQID());
	  			}
  	
	  			// Check whether the folder already holds an object of this type with the name.
	  			try
	  			{
	  				ret = fi.hasDuplicate(nameToBeValidated, _ti.getPublicType());
	  			}
	  			catch(ServiceException se)
	  			{
	  				throw new LogicalTypeException(se);
	  			}
	  			
	  			if(ret == true)
	  			{
	  				// The user is told about the clash before true is returned.
	  				String text = Message.format(RB.getResources(), "COM.ExstsInv.fmt.txt", nameToBeValidated);
	  				MessageUtil.displayMessage(text, RB.getStringResource("COM.NameErr.title.txt"), MessageUtil.ERROR_MESSAGE);
	  			}
 			}
  			finally
  			{
  				if(detachedTransaction != null)
  				{
  					detachedTransaction.rollback();
  				}
  			}

		}
		
		// Ret will be false on success.
		return ret;
	}
	
	
	protected List<? extends Root> getOtherObjectsInContext() throws MdException, RemoteException
	{
		/**
		 * Return the objects of the given type in the containing tree,
		 * falling back to the default implementation when either is unknown.
		 */
		if(_ti == null || _containingTree == null)
		{
			return super.getOtherObjectsInContext();
		}
		
		return UtilMetadata.getBIObjectsFromTree(_ti, _containingTree);
	}
	
	/**
	 * Template used when populating the store for this object and its tree.
	 */
	protected String getPopulateStoreTemplate(Root root) throws RemoteException
	{
		String type = root.getCMetadataType();
		// For example, type "Report" gives
		// "<Templates><Report><Keywords/><ResponsibleParties/><Trees/></Report><Tree><ParentTree/></Tree></Templates>".
		String template = "<Templates><" + type + "><Keywords/><ResponsibleParties/><Trees/></" + type + "><Tree><ParentTree/></Tree></Templates>";
		return template;
	}

  /**
   * This method will be invoked when the parent Ok button is invoked, and should only
   * be called if this object is compatible.
   */
  public void onParentOK()
  {
    // The OK button should be shown only for compatible objects, so reaching this otherwise is a
    // programming error.
    if(_isCompatible == false)
    {
      throw new UnsupportedOperationException("Logic error: Ok button should not be visible for object which is not compatible.");
    }
  	super.onParentOK();
  }
}
