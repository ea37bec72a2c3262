package com.ralnoro.report.models.promptoverride;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Messages of the prompts.
 */
public class CommonUtils
{
    /**
     * The message of the given key of this package's bundle "Resources", with the message of the
     * exception as its argument.
     */
    public static String processFormat(String key, Exception exception, Locale locale)
    {
        String pattern = ResourceBundle.getBundle("com.ralnoro.report.models.promptoverride.Resources", locale).getString(key);
        return new MessageFormat(pattern, locale).format(new Object[] {exception.getMessage()});
    }
}
