package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TransportableTypeInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The default implementation of ImportItemInterface. 
 **/
public class DefaultImportItem extends DefaultPromotionItem implements ImportItemInterface {
    /** This import item's operation. */
    protected ImportOperationInterface _importOperation;

    /** The state of this import item. */
    protected int _importState = 1;

    /** The original name of this item. */
    protected String _originalName;
    
    /** The path of this import object in the target metadata repository. */
    protected String[] _targetPath;
    
    /** The object's id on the target server. */
    protected String _targetID;

    /** The list of substitutions for this object. */
    protected List<SubstitutionInterface> _substitutionList;
	
	/**
	 * Constructor.
	 * @param name the name of the item
	 * @param id the unique identifier (technical id) of the item
	 * @param type the type of the item
	 */
	public DefaultImportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
		// Captured once so that isRenamed() can compare later rename() calls against it.
		_originalName = name;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#getImportOperation()
	 */
	public ImportOperationInterface getImportOperation() {
		return _importOperation;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#setImportOperation(com.ralnoro.metadata.promotion.ImportOperationInterface)
	 */
	public void setImportOperation(ImportOperationInterface importOperation) {
		_importOperation = importOperation;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#getTargetID()
	 */
	public String getTargetID() {
		return _targetID;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#setTargetID(java.lang.String)
	 */
	public void setTargetID(String id) {
		_targetID = id;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#getTargetPath()
	 */
	public String[] getTargetPath() {
		return _targetPath;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#setTargetPath(java.lang.String[])
	 */
	public void setTargetPath(String[] path) {
		_targetPath = path;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#rename(java.lang.String)
	 */
	public void rename(String name) {
		_name = name;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#getOriginalName()
	 */
	public String getOriginalName() {
		return _originalName;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#isRenamed()
	 */
	public boolean isRenamed() {
		// A null original name never counts as renamed. Renaming back to the original name clears
		// the flag.
		return _originalName == null ? false : !_originalName.equals(_name);
	}

	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#getImportState()
	 */
	public int getImportState() {
		return _importState;
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ImportItemInterface#setImportState(int)
	 */
	public void setImportState(int state) {
		_importState = state;
	}

    /*
     * @see com.ralnoro.metadata.promotion.ImportItemInterface#getSubstitutions()
     */
	public List<SubstitutionInterface> getSubstitutions() {
	    if (_substitutionList == null) {
	        // The empty list from Collections.emptyList() cannot be modified. The other branch
	        // returns a copy, so callers never change this item's list.
	        return Collections.emptyList();
        } 

        return new ArrayList<SubstitutionInterface>(_substitutionList);
    }

	/**
	 * Adds the given substitution to the list of substitutions for this
	 * object.
	 * @param sub the substitution to add
	 */
    protected void addSubstitution(SubstitutionInterface sub) {
        if (_substitutionList == null) {
            // The list is created on first use.
            _substitutionList = new ArrayList<SubstitutionInterface>(5);
        }
        // Substitutions equal to one already held are ignored.
        if (!_substitutionList.contains(sub)) {
	        _substitutionList.add(sub);
        }
    }

    /** Return the import item's name + path as a string. */
    public String toString () {
        // Same layout as DefaultExportItem.toString(), but built from the target path and
        // getName().
        if (_targetPath == null) {
            return getName();
        }

        // If the target path exists, then display the path before the name of the object.
        StringBuffer sb = new StringBuffer();
        sb.append('/');
        int length = _targetPath.length;
        for (int index = 0; index < length; index++) {
            sb.append(_targetPath[index]).append('/');
        }
        sb.append(getName());
        return sb.toString();
    }
    /**
     * Adds the given nested item to this item's list of nested items.
     */
    public void addNestedItem(NestedImportItemInterface nestedItem) {
    	// Public entry point that accepts only nested import items; it delegates to the protected
    	// superclass method.
    	super.addNestedItem(nestedItem);
    }
}
