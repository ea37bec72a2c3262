package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * Describes a validator that may be used to validate connection points during an import operation,
 * populating the {@link ValidationResponse} with any issues encountered.
 */
@SASScopeImplementation("sas")
public interface ConnectionValidatorInterface {

	/**
	 * Validates the given connection point against connections on the target machine, and then reports any connection conflicts through the given ValidationResponse.
	 * @param response the ValidationResponse to populate with any collected issues or messages.
	 * @param operation the import operation that defines the current import operation.
	 * @param connectionPoint the connection point to validate.
	 */
	void validate(ValidationResponse response, com.ralnoro.metadata.promotion.ImportOperationInterface operation,
			com.ralnoro.metadata.promotion.ConnectionPointInterface connectionPoint);
	
	/**
	 * Returns the name of the connection type used by connections using this validator.
	 * @return the name of the connection type used by connections using this validator.
	 */
	String getConnectionTypeName();
}
