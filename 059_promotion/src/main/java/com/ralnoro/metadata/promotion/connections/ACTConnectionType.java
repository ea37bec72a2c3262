/*
 * Defines the access-control-template member of the access-control connection family by passing
 * public type "ACT" and metadata type "AccessControlTemplate" to the shared base.
 * SecurityConnectionType creates one instance as one of its four subsidiary types.
 */
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;

class ACTConnectionType extends AbstractAccessControlConnectionType implements ConnectionTypeInterface 
{
	private static final String TYPE_NAME = "Access Control Template";

	/**
	 * @param promotionOperation
	 */
	public ACTConnectionType(PromotionInterface promotionOperation) {
		super("ACT", "AccessControlTemplate", promotionOperation);
	}
	
	public String getConnectionTypeName() {
		return TYPE_NAME;
	}
	
	public String getLocalizedTypeName() {
		// The key is the class-name prefix plus "TypeName.txt", the form RB's two-part overloads
		// also build.
		return RB.getStringResource("ACTConnectionType.TypeName.txt");
	}
}
