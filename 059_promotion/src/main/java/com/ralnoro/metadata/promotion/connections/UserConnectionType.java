/*
 * Defines the user member of the access-control family by passing public type "User" and metadata
 * type "Person" to the shared base. It reports a fixed and a localized type name for display.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;

class UserConnectionType extends AbstractAccessControlConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "User";

	/**
	 * @param promotionOperation
	 */
	public UserConnectionType(PromotionInterface promotionOperation) 
	{
		super("User", "Person", promotionOperation);
	}
	
    public String getConnectionTypeName() {
		return TYPE_NAME;
    }
	
	public String getLocalizedTypeName() {
		return RB.getStringResource("UserConnectionType.TypeName.txt");
	}	
}
