package com.ralnoro.metadata.promotion;

import com.ralnoro.util.ChainedException;

/**
 * A checked exception used within the Promotion Manager API to report errors.
 *
 */
public class MetadataPromotionException extends
		ChainedException {

	/**
	 * This value stays fixed so serialized instances remain readable after the class changes.
	 */
	private static final long serialVersionUID = -2751823133558092972L;

	/**
	 * Creates a Promotion Manager exception object with the specified message.
	 *
	 * @param message The specific exception message string
	 */
	public MetadataPromotionException(String message) {
		super(message);
	}

	/**
	 * Creates a Promotion Manager exception object with default values.
	 *
	 * @param nestedException The Throwable to encapsulate
	 */
	public MetadataPromotionException(Throwable nestedException) {
		// A null cause gives a null message instead of throwing while the exception is being
		// built.
		super(nestedException, nestedException == null ? null : nestedException.getMessage());
	}

	/**
	 * Creates a Promotion Manager exception object.
	 *
	 * @param nestedException The Throwable to encapsulate
	 * @param message The specific exception message string
	 */
	public MetadataPromotionException(Throwable nestedException, String message) {
		super(nestedException, message);
	}
}
