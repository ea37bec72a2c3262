/*
 * Gives the import model a leaf node type whose id, name and type descriptor are all handled by
 * the shared import-node base constructor.
 */
package com.ralnoro.metadata.promotion.model;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.MemberNodeInterface;

/**
 * A member (non-container) node of the import model.
 * 
 */
public class ImportMemberNode extends AbstractImportNode implements MemberNodeInterface {
	public ImportMemberNode(String id, String name, TypeDescriptorInterface type) {
		super(id, name, type);
	}
}
