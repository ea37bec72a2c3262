package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Displays general properties of the folder and provides ability to update some
 * of them (name, description).
 * 
 * <p>This class is intended to be used by creating an instance of it, and
 * passing the instance to the addTab() method of an existing
 * IPropertySheetContainerDialog implementation.
 * 
 * <p>It is important that a FolderGeneralPropertyTab tab never exist without
 * being added to a property sheet container.
 */
public class FolderGeneralPropertyTab extends GeneralPropertyTab {
	private static final long serialVersionUID = 1L;

	// ++++++++++++++++++++++++++++++++++++
	// ++ Instance Variable Declarations ++
	// ++++++++++++++++++++++++++++++++++++
	private Tree _containingTree;

	private TypeInterface _ti;

	/**
	 * Set once in the constructor. It controls the displayed type text and whether onParentOK is
	 * allowed.
	 */
	private boolean _isCompatible;

	// +++++++++++++
	// ++ Methods ++
	// +++++++++++++

	/**
	 * Constructor.
	 * 
	 * <p>This constructor creates the Folder General Property tab passing some of
	 * its context to the superclass implementation.
	 * 
	 * @param r
	 *            -- the root tree passed to the superclass implementation.
	 * @param containingTree
	 *            -- is the tree which should directly contain the folder being edited.
	 *            Note that this is not the object itself, it is the parent of it,
	 *            for computing the context string. If it is null the context is "/".
	 *            
	 * @param type
	 *            -- the type of metadata object passed to the superclass.
	 * @param loi
	 *            -- is the smart object requested by the container of this tab.
	 * @param config
	 *            -- the configuration passed to the superclass.
	 */
	public FolderGeneralPropertyTab(Tree r, Tree containingTree, int type, LogicalObjectInterface loi, Config config)
			throws java.rmi.RemoteException {
		super(r, type, config);
		_containingTree = containingTree;

		// loi must be non-null; its type interface supplies the icon and the display type.
		_ti = loi.getTypeInterface();
		setIconForType(_ti.getIcon(1));

		_isCompatible = loi.isCompatible();
		String displayType;
		// Compatible objects show the plain display type. A read-compatible object shows the type
		// formatted with its usage version. Any other object uses a different format with the same
		// two values.
		if (_isCompatible)
			displayType = _ti.getDisplayType();
		else if (loi.isReadCompatible())
			displayType = Message.format(RB.getStringResource("COM.VerTypRC.fmt.txt"), _ti.getDisplayType(), loi
					.getUsageVersion().toString());
		else
			displayType = Message.format(RB.getStringResource("COM.VerTypNS.fmt.txt"), _ti.getDisplayType(), loi
					.getUsageVersion().toString());
		setMetadataObjectDisplayType(displayType);
	} // end constructor

	/*
	 * ----------------------------------------------------------------
	 * -- Override this method returning its correct value since this
	 * -- class depends on superclass behavior which is only implemented
	 * -- once (in the superclass).
	 * ----------------------------------------------------------------
	 */
	protected String getContextLabel() {
		return RB.getStringResource("COM.Lbl.Loc.txt");
	}

	/*
	 * ----------------------------------------------------------------
	 * -- Override this method returning its correct value since this
	 * -- class depends on superclass behavior which is only implemented
	 * -- once (in the superclass).
	 * ----------------------------------------------------------------
	 */
	protected String getContext() throws MdException, java.rmi.RemoteException {
		// A null containing tree shows the root "/". Otherwise the parent path is shown, and that
		// path may be incomplete.
		return _containingTree == null ? "/" : UtilMetadata.getPathWhichMayBeIncomplete(_containingTree, false);
	}

	/**
	 * Folder version.
	 * 
	 * <p>Requests the keywords and responsible parties of the tree along with it.
	 */
	protected String getPopulateStoreTemplate(Root r) {
		// Asks the store to load the tree's Keywords and ResponsibleParties along with it. The
		// Root argument is not used.
		String t = "<Templates><Tree><Keywords/><ResponsibleParties/></Tree></Templates>";
		return t;
	}

	/**
	 * Behavior override which only allows objects which are compatible to be
	 * accepted with the OK button.
	 */
	public void onParentOK() {
		// Throws an unchecked exception before super.onParentOK runs, so nothing is committed for
		// an incompatible object.
		if (!_isCompatible)
			throw new UnsupportedOperationException("Logic error: Ok button should not be visible for object"
					+ " which is not compatible.");
		super.onParentOK();
	}
} // end class FolderGeneralPropertyTab
