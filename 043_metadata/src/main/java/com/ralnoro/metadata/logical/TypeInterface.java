package com.ralnoro.metadata.logical;

import javax.swing.Icon;

/**
 * Defines the base interface for types.
 */
public interface TypeInterface {
	/**
	 * Type.getIcon accepts only icon kinds 1 to 3 below and throws IllegalArgumentException for
	 * any other value. NEW and UPDATE icons are derived from the DEFAULT icon and are null
	 * whenever it is null.
	 */
	public static final String METADATA_OBJECT_TYPE = "MetadataObjectType";

	/**
	 * The icon image for the type.
	 */
	public final static int DEFAULT_ICON = 1;

	/**
	 * The icon image for a new object.
	 */
	public final static int NEW_ICON = 2;

	/**
	 * The icon image for a modified (and unpublished) object.
	 */
	public final static int UPDATE_ICON = 3;

	/**
	 * Returns the metadata type's display type.
	 * <p>
	 * In some cases, the metadata type is "Text" and the display type is
	 * "TextList".
	 * @return Returns the metadata type's display type. The value might be
	 *         returned null.
	 */
	public String getDisplayType();

	/**
	 * Gets the Public type.
	 * @return The public type. (Same as the type provided by the IOM generic
	 *         client.)
	 */
	public String getPublicType();

	/**
	 * Gets the metadata type of this type.
	 * @return Returns the metadata type.
	 */
	public String getMetadataType();

	/**
	 * Gets the ObjectFactory configured for this type.
	 * @return Returns the ObjectFactory configured for this type.
	 */
	public ObjectFactoryInterface getObjectFactory();

	/**
	 * Gets the icon image the corresponds to the specified type.
	 * @param type One of {@link TypeInterface#DEFAULT_ICON}
	 *            {@link TypeInterface#NEW_ICON},
	 *            {@link TypeInterface#UPDATE_ICON}
	 * @return Returns the icon image the corresponds to the specified type. The
	 *         value might be returned null.
	 */
	public Icon getIcon(int type);
}
