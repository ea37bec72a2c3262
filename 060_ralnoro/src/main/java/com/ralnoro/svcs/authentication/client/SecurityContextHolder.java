package com.ralnoro.svcs.authentication.client;

import com.ralnoro.framework.commons.holders.HolderStrategy;
import com.ralnoro.framework.commons.holders.HolderStrategyFactory;

/**
 * A data holder associating the current {@link SecurityContext} with the
 * current execution context, using a {@link HolderStrategy}. The strategy
 * can be chosen using the System Property
 * {@link SecurityContextHolder#SYSTEM_PROPERTY}. The choices for this system
 * property value are : <ol> <li> {@link #MODE_THREADLOCAL}</li> <li>
 * {@link #MODE_INHERITABLETHREADLOCAL}</li> <li> {@link #MODE_GLOBAL}</li>
 * </ol>
 *
 * @see com.ralnoro.framework.commons.holders.HolderStrategy
 * @see com.ralnoro.framework.commons.holders.HolderStrategyFactory
 */
@Deprecated
public class SecurityContextHolder {

	public static final String MODE_THREADLOCAL = "MODE_THREADLOCAL";

	public static final String MODE_INHERITABLETHREADLOCAL = "MODE_INHERITABLETHREADLOCAL";

	public static final String MODE_GLOBAL = "MODE_GLOBAL";

	public static final String SYSTEM_PROPERTY = "sas.security.context.strategy";

	/**
	 * Read once, when the class loads. If the property is unset, null is passed on to the factory.
	 */
	private static final String DEFAULT_STRATEGY = System.getProperty(SYSTEM_PROPERTY, null);

  private static HolderStrategy<SecurityContext> strategy;

	static {
		// This must run before any get or set, or strategy would be null and every call would
		// throw.
		setStrategyName(DEFAULT_STRATEGY);
	}


	private SecurityContextHolder() {
	}

	/**
	 * Every later get, set and clear uses the strategy chosen here.
	 */
	public static void setStrategyName(String name) {
    strategy = HolderStrategyFactory.getStrategy(SecurityContext.class, name);
	}

  /**
   * Sets the current security context for the current execution context.
   *
   * @param securityContext The new security context
   */
	public static void set(SecurityContext securityContext) {
		// The context is always stored. Spring's holder is overwritten only for a non-null context
		// that carries a Spring context, so set(null) leaves Spring's holder untouched.
		strategy.set(securityContext);

		// also set the spring sec security context.
		if ((securityContext != null)
				&& (securityContext.getSpringSecurityContext() != null)) {
			org.springframework.security.core.context.SecurityContextHolder
					.setContext(securityContext.getSpringSecurityContext());
		}
	}

  /**
   * Gets the current security context for the current execution context.
   *
   * @return The current SecurityContext, possibly null
   */
	public static SecurityContext get() {
    return strategy.get();
	}

  /**
   * @see #set(SecurityContext)
   * @param securityContext The new security context
   */
	public static void setSecurityContext(SecurityContext securityContext) {
		// Same behaviour as set(SecurityContext).
		strategy.set(securityContext);

		// also set the spring sec security context.
		if ((securityContext != null)
				&& (securityContext.getSpringSecurityContext() != null)) {
			org.springframework.security.core.context.SecurityContextHolder
					.setContext(securityContext.getSpringSecurityContext());
		}
	}

  /**
   * @see #get()
   */
	public static SecurityContext getSecurityContext() {
    return strategy.get();
	}

  /**
   * Clears only this holder. Spring's SecurityContextHolder keeps its context.
   */
  public static void clear() {
    strategy.clear();
  }
}
