/*
 * Keeps an ordered list of strings as private configurable properties on the metadata object named
 * by a product ID, and reads that list back in order. addProperties loads the object's existing
 * public and private properties, adds one numbered private key per value and writes both maps
 * back. loadConfigurationProperties picks out the keys that carry the same prefix, sorts them by
 * their numeric suffix and appends their values to the caller's list. Each method opens its own
 * object store and disposes it in a finally block. Both return 4 without opening a store when the
 * product ID is not exactly 17 characters long.
 */
package com.ralnoro.metadata.logical.batch;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.util.ConfigurablePropertiesUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.Option;
import org.apache.logging.log4j.Logger;

@SASScope
public class ConfigPropertiesInstaller2
{
	public static final String PROPERTY_KEY = "installed.object";
	public static final String OPTION_CONFIG_PRODUCT_ID = "configProductID";
	public static final String OPTION_CONFIG_PRODUCT_KEY = "configProductKey";

	private Logger _logger;
	private MdFactory _factory;
	private String _productID;

	public ConfigPropertiesInstaller2(String productID, MdFactory factory, Logger logger)
	{
		_productID = productID;
		_factory = factory;
		_logger = logger;
	}

	/**
	 * Each call opens a new store, so the caller must dispose it; both public methods do this in
	 * their finally blocks.
	 */
	private MdObjectStore createObjectStore() throws RemoteException
	{
		return _factory.createObjectStore(null, "ConfigPropertiesInstaller2");
	}

	public static Option getProductIDOption()
	{
		Option option = new Option(OPTION_CONFIG_PRODUCT_ID, true, RB.getStringResource("ConfigPropertiesInstaller.ProdID.Desc.txt"));
		option.setArgName(RB.getStringResource("ConfigPropertiesInstaller.ProdID.ArgName.txt"));
		return option;
	}

	public static Option getProductKeyOption()
	{
		Option option = new Option(OPTION_CONFIG_PRODUCT_KEY, true, RB.getStringResource("ConfigPropertiesInstaller.ProdKey.Desc.txt"));
		option.setArgName(RB.getStringResource("ConfigPropertiesInstaller.ProdKey.ArgName.txt"));
		return option;
	}

	/**
	 * A null product key leaves the product segment out of the property keys.
	 */
	public int addProperties(List<String> propertyValues) throws MdException, RemoteException
	{
		return addProperties(propertyValues, null);
	}

	public int addProperties(List<String> propertyValues, String productKey) throws MdException, RemoteException
	{
		int rc = 0;
		MdObjectStore store = null;

		try
		{
			_logger.info(RB.getStringResource("ConfigPropertiesInstaller.SettingConfigProperties.txt"));

			// This check runs before a store is created, so on this early return the finally block
			// has nothing to dispose.
			if (_productID.length() != 17)
			{
				_logger.warn(Message.format(RB.getResources(), "ConfigPropertiesInstaller.SettingConfigProperties.fmt.txt", _productID));
				return 0x0004;
			}

			store = createObjectStore();

			_logger.info(RB.getStringResource("ConfigPropertiesInstaller.GetConfigProperties.txt"));

			Map<String, String> publicProps = new HashMap<String, String>();
			Map<String, String> privateProps = new HashMap<String, String>();

			// The existing properties are loaded first so that setObjectProperties writes them
			// back along with the new entries.
			ConfigurablePropertiesUtil.getObjectProperties(store, _productID, publicProps, privateProps);

			if (publicProps.size() == 0 && privateProps.size() == 0)
				_logger.info(Message.format(RB.getResources(), "ConfigPropertiesInstaller.NoProperties.fmt.txt", _productID));

			// With product key "abc" the prefix is "installed.object.abc."; with null it is
			// "installed.object.".
			String key = PROPERTY_KEY + "." + (productKey == null ? "" : productKey + ".");
			int length = propertyValues.size();

			for (int index = 0; index < length; index++)
			{
				String path = propertyValues.get(index);
				// Numbering starts at 1, so the first value gets "installed.object.abc.1"; a key
				// that already exists with the same number is overwritten.
				privateProps.put(key + String.valueOf(index + 1), path);

				if (_logger.isDebugEnabled())
					_logger.debug("Adding property - " + key + ":" + path);
			}

			_logger.info(RB.getStringResource("ConfigPropertiesInstaller.AddProperties.fmt.txt"));
			ConfigurablePropertiesUtil.setObjectProperties(store, _productID, publicProps, privateProps);
		}
		finally
		{
			if (store != null)
				store.dispose();
		}

		return rc;
	}

	public int loadConfigurationProperties(List<String> propertyValues) throws MdException, RemoteException
	{
		return loadConfigurationProperties(propertyValues, null);
	}

	/**
	 * Results are appended to the caller's list, so it must be modifiable; a null list returns 0
	 * without any store access.
	 */
	public int loadConfigurationProperties(List<String> propertyValues, String productKey) throws MdException, RemoteException
	{
		if (propertyValues == null)
			return 0;

		MdObjectStore store = null;

		try
		{
			_logger.info(RB.getStringResource("ConfigPropertiesInstaller.GettingConfigProperties.txt"));

			if (_productID.length() != 17)
			{
				_logger.warn(Message.format(RB.getResources(), "ConfigPropertiesInstaller.InvalidID.fmt.txt", _productID));
				return 0x0004;
			}

			store = createObjectStore();

			_logger.info(RB.getStringResource("ConfigPropertiesInstaller.GetConfigProperties.txt"));

			Map<String, String> publicProps = new HashMap<String, String>();
			Map<String, String> privateProps = new HashMap<String, String>();

			ConfigurablePropertiesUtil.getObjectProperties(store, _productID, publicProps, privateProps);

			// An object with no private properties gives return code 4, while addProperties only
			// logs this case.
			if (privateProps.size() == 0)
			{
				_logger.warn(Message.format(RB.getResources(), "ConfigPropertiesInstaller.NoProperties.fmt.txt", _productID));
				return 0x0004;
			}

			List<PropertyValue> values = new ArrayList<PropertyValue>();
			String propKey = PROPERTY_KEY + "." + (productKey == null ? "" : productKey + ".");

			for (String key : privateProps.keySet())
			{
				// With a null product key the prefix "installed.object." also matches keys written
				// with a product key, such as "installed.object.abc.1".
				if (key.startsWith(propKey))
				{
					// The index comes from the text after the last dot; a suffix that is not a
					// number gives -1, which sorts first.
					int propIndex = getPropertyIndex(key);
					values.add(new PropertyValue(privateProps.get(key), propIndex));
				}
			}

			Collections.sort(values, new PropertySorter());

			for (PropertyValue property : values)
			{
				propertyValues.add(property.getValue());

				if (_logger.isDebugEnabled())
					_logger.debug("Found configuration property: " + property.getValue());
			}
		}
		finally
		{
			if (store != null)
				store.dispose();
		}

		return 0;
	}

	/**
	 * For example, "installed.object.abc.12" gives 12, while "installed.object.x" or a key with no
	 * dot gives -1.
	 */
	private int getPropertyIndex(String propertyKey)
	{
		int propertyIndex = -1;
		int index = propertyKey.lastIndexOf('.');

		if (index > -1)
		{
			String sIndex = propertyKey.substring(index + 1);

			try
			{
				propertyIndex = Integer.parseInt(sIndex);
			}
			catch (NumberFormatException nfe)
			{
				// not a numeric suffix; the index stays -1
			}
		}

		return propertyIndex;
	}

	/**
	 * Sorts by numeric index in ascending order, with null entries placed first; entries with
	 * equal indexes compare as 0 and stay in the order the HashMap key set gave them.
	 */
	class PropertySorter implements Comparator<PropertyValue>
	{
		@Override
		public int compare(PropertyValue value1, PropertyValue value2)
		{
			if (value1 == value2)
				return 0;
			else if (value1 == null)
				return -1;
			else if (value2 == null)
				return 1;
			else
				return runCompare(value1, value2);
		}

		private int runCompare(PropertyValue value1, PropertyValue value2)
		{
			int path1Index = value1.getIndex();
			int path2Index = value2.getIndex();

			if (path1Index < path2Index)
				return -1;
			else if (path1Index > path2Index)
				return 1;
			else
				return 0;
		}
	}

	/**
	 * Pairs a stored property value with the numeric index parsed from its key, so the values can
	 * be sorted by that index.
	 */
	class PropertyValue
	{
		private String _value = null;
		private int _index = -1;

		public PropertyValue(String value, int index)
		{
			_value = value;
			_index = index;
		}

		public String getValue()
		{
			return _value;
		}

		public int getIndex()
		{
			return _index;
		}
	}
}
