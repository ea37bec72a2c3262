package com.ralnoro.svcs.aop.cache;

import java.io.Serializable;

/**
 * Asks the cache of the given name to drop all its entries. It is published as the message of an
 * InternalEvent and handed to {@link CacheInterceptor#handleMessage(CacheClearMessage)}.
 */
public class CacheClearMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	public CacheClearMessage(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return "CacheClearMessage[" + name + "]";
	}
}
