package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TransportableTypeInterface;

/**
 * The default implementation of ExportItemInterface. 
 **/
public class DefaultExportItem extends DefaultPromotionItem implements ExportItemInterface {
	/** The export operation for this item. */
	protected ExportOperationInterface _exportOperation;
	
	/**
	 * Constructor.
	 * @param name the name of the item
	 * @param id the unique identifier (technical id) of the item
	 * @param type the type of the item
	 */
	public DefaultExportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
	}
	
	/*
	 * @see com.ralnoro.metadata.promotion.ExportItemInterface#getExportOperation()
	 */
	public ExportOperationInterface getExportOperation() {
		return _exportOperation;
	}

	/*
	 * @see com.ralnoro.metadata.promotion.ExportItemInterface#setExportOperation(com.ralnoro.metadata.promotion.ExportOperationInterface)
	 */
	public void setExportOperation(ExportOperationInterface exportOperation) {
		_exportOperation = exportOperation;
	}

	public String toString () {
	    // Without a source path only the name is shown. Otherwise every path element is followed
	    // by a slash after a leading slash: {"a","b"} with name "x" gives "/a/b/x", and an empty
	    // path gives "/x".
	    if (_sourcePath == null) {
	        return _name;
        }

	    // If the source path exists, then display the path before the name of the object.
	    StringBuffer sb = new StringBuffer();
	    sb.append('/');
        int length = _sourcePath.length;
        for (int index = 0; index < length; index++) {
            sb.append(_sourcePath[index]).append('/');
        }
        sb.append(_name);
        return sb.toString();
    }
}
