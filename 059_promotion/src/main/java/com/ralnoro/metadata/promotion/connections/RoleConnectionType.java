/*
 * Defines the role member of the access-control family: public type "Role" and metadata type
 * "IdentityGroup". Because roles share that metadata type with user groups, only the @PublicType
 * condition tells their searches apart.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;

class RoleConnectionType extends AbstractAccessControlConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "Role";
	
	/**
	 * @param promotionOperation
	 */
	public RoleConnectionType(PromotionInterface promotionOperation) {
		super("Role", "IdentityGroup", promotionOperation);
	}
	
    public String getConnectionTypeName() {
		return TYPE_NAME;
    }
	
	public String getLocalizedTypeName() {
		return RB.getStringResource("RoleConnectionType.TypeName.txt");
	}	
	
}
