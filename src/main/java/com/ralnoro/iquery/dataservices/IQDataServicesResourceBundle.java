package com.ralnoro.iquery.dataservices;

import com.ralnoro.iquery.util.impl.MessageFormatter;

import java.util.ResourceBundle;

/**
 * The messages of the data services, from the bundle "Resources" of this package.
 */
public class IQDataServicesResourceBundle
{
    public static String getStringResource(String key)
    {
        return ResourceBundle.getBundle("com.ralnoro.iquery.dataservices.Resources").getString(key);
    }

    public static MessageFormatter getMessageFormatter(String key, Object... arguments)
    {
        return new MessageFormatter(getStringResource(key), arguments);
    }
}
