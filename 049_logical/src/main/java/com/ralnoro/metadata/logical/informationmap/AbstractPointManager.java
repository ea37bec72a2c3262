/*
 * Stores a promotion operation together with the logger and connection manager taken from it, for
 * subclasses, and offers a helper that renders a source path as a string.
 */
package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.services.logging.LoggerInterface;

public class AbstractPointManager
{
	protected PromotionInterface		_operation					= null;
	protected LoggerInterface			_logger						= null;
	protected ConnectionManagerInterface	_connectionManager			= null;

	/**
	 * A null operation throws a NullPointerException at the logger lookup, before any field but
	 * the operation is set.
	 */
	public AbstractPointManager(PromotionInterface operation)
	{
		_operation = operation;
		_logger = _operation.getLogger().getLogger();
		_connectionManager = operation.getConnectionManager();
	}

	/**
	 * Passes all three arguments straight to BIPTreeUtil.pathToString.
	 */
	protected String getPathValueFromArray(String[] sourcePath, String spName, String publicType)
	{
		return BIPTreeUtil.pathToString(sourcePath, spName, publicType);
	}
}
