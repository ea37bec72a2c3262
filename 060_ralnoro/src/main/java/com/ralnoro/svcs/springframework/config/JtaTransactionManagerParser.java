package com.ralnoro.svcs.springframework.config;

import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.transaction.config.JtaTransactionManagerBeanDefinitionParser;
import org.w3c.dom.Element;

/**
 * Configures a Spring Framework instance of <code>JtaTransactionManager</code>. When running on
 * vFabric tc Server, the transaction manager is looked up under
 * <code>java:comp/env/TransactionManager</code>.
 */
public class JtaTransactionManagerParser extends JtaTransactionManagerBeanDefinitionParser {
	/**
	 * Each parser instance has its own identifier, consulted once per parsed element.
	 */
	ApplicationServerIdentifier containerIdentifier = new ApplicationServerIdentifier();
	
	@Override
	protected void doParse(Element element, BeanDefinitionBuilder builder) {
		// The name is set only on vFabric tc Server; elsewhere the manager's own lookup applies.
		if(containerIdentifier.isVfabricTCSvr()) {
			builder.addPropertyValue("transactionManagerName", "java:comp/env/TransactionManager");
		}
		super.doParse(element, builder);
	}
}
