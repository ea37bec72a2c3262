/*
 * Defines the user-group member of the access-control family: public type "UserGroup" and metadata
 * type "IdentityGroup". Roles use the same metadata type, so the @PublicType condition in
 * generated searches keeps the two kinds apart.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;

class UserGroupConnectionType extends AbstractAccessControlConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "User Group";

	/**
	 * @param promotionOperation
	 */
	public UserGroupConnectionType(PromotionInterface promotionOperation) {
		super("UserGroup", "IdentityGroup", promotionOperation);
	}
	
    public String getConnectionTypeName() {
		return TYPE_NAME;
    }
	
	public String getLocalizedTypeName() {
		return RB.getStringResource("UserGroupConnectionType.TypeName.txt");
	}	
}
