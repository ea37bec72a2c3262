package com.ralnoro.svcs.webapp.resolvers;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.framework.commons.holders.LocaleHolder;
import com.ralnoro.framework.commons.resolvers.LocaleResolverInterface;
import com.ralnoro.framework.webapp.holders.RequestHolder;
import com.ralnoro.framework.webapp.resolvers.BasicPreferenceResolver;
import com.ralnoro.svcs.config.client.ConfigurationServiceInterface;
import com.ralnoro.svcs.prefs.client.SASPreferences;
import com.ralnoro.svcs.prefs.client.SASPreferencesAdmin;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.servlet.LocaleResolver;

/**
 * Code which allows access to current user and application preferences, using the functionality of the SAS Platform.
 * 
 */
public class PreferenceResolver extends BasicPreferenceResolver implements LocaleResolverInterface, LocaleResolver {

    /**
     * The logger for this class.
     */
    private static final Logger logger = LogManager.getLogger(PreferenceResolver.class);

    /**
     * Helper class used to retrieve preferences.
     */
    private SASPreferences preferences;

    /**
     * Helper class used to retrieve preferences.
     */
    private SASPreferencesAdmin preferencesAdmin;

    /**
     * Service used to retrieve application configuration details.
     */
    private ConfigurationServiceInterface configService;

    /**
     * @param preferences the preferences to set
     */
    @Autowired
    public void setPreferences(SASPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * @param preferencesAdmin the preferences to set
     */
    @Autowired
    public void setPreferencesAdmin(SASPreferencesAdmin preferencesAdmin) {
        this.preferencesAdmin = preferencesAdmin;
    }

    /**
     * @param configService the configService to set
     */
    @Autowired
    public void setConfigurationService(ConfigurationServiceInterface configService) {
        this.configService = configService;
    }

    /**
     * @see com.ralnoro.framework.webapp.resolvers.BasicPreferenceResolver#getPreference(java.lang.String)
     */
    protected Object getPreference(String name) {
        // Settings are read under the application name held for the current thread. getSettings
        // must return non-null Properties, otherwise p.getProperty throws.
        Properties p = configService.getSettings(getApplicationName());
        return preferences.getPreference(name, p.getProperty(name));
    }

    /**
     * Root preference getter method.
     * 
     * @see com.ralnoro.framework.webapp.resolvers.BasicPreferenceResolver#getPreference(java.lang.String, java.lang.String)
     */
    public String getPreference(String userid, String name) {
        // This is the same settings lookup as the one-argument form, but it reads the preference
        // for the given userid through the admin helper instead of the current user.
        Properties p = configService.getSettings(getApplicationName());
        return preferencesAdmin.getPreference(userid, name, p.getProperty(name));
    }

    /**
     * Retreives existing user preferences, using the name provided. Note the SAS implementation does not allow multiple
     * preferences to be stored under a single name, unlike other preference mechanisms.
     * 
     * @param name the name of the preference to obtain.
     * @return a list of preferences associated with this user.
     */
    public List getPreferences(String name) {
        // The result is always a one-element list. A missing preference gives a list holding null,
        // never an empty list, and the list cannot be modified.
        Object preference = getPreference(name);
        return Collections.singletonList(preference);
    }

    /**
     * @see com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface#setPreference(java.lang.String,
     *      java.lang.Object)
     */
    public void setPreference(String name, Object value) {
        // Any non-String value fails with ClassCastException. A null value passes the cast.
        preferences.setPreference(name, (String) value);
    }

    /**
     * @see com.ralnoro.framework.commons.resolvers.LocaleResolverInterface#getUserLocale()
     */
    public Locale getUserLocale() {
        // The locale comes from the thread-held locale first, then the current request's locale,
        // then the JVM default, so the result is never null.
        Locale locale = LocaleHolder.getLocale();
        if (null == locale && null != RequestHolder.getRequest()) {
            logger.info("LocaleHolder doesn't currently contain a locale, using a request based one.");
            locale = RequestHolder.getRequest().getLocale();
        }
        if (null == locale) {
            logger.info("LocaleHolder doesn't currently contain a locale, using the default of the VM.");
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Obtains the application name for the current application.
     * 
     * @return this application's name.
     */
    private String getApplicationName() {
        String application = ClientApplicationNameHolder.get();
        if (null == application) {
            // This fixed name is used whenever no client application name is held for the current
            // thread, so settings are then read under it.
            application = "SAS Application Infrastructure";
        }
        return application;
    }

    /**
     * @see org.springframework.web.servlet.LocaleResolver#resolveLocale(javax.servlet.http.HttpServletRequest)
     */
    public Locale resolveLocale(HttpServletRequest request) {
        // The request argument is ignored. The locale comes from the holders, as in getUserLocale.
        return getUserLocale();
    }

    /**
     * @see org.springframework.web.servlet.LocaleResolver#setLocale(javax.servlet.http.HttpServletRequest,
     *      javax.servlet.http.HttpServletResponse, java.util.Locale)
     */
    public void setLocale(HttpServletRequest request, HttpServletResponse response, Locale l) {
        // A null locale is ignored, leaving any locale already held for the thread in place. The
        // request and response are not used.
        if (l != null) {
            LocaleHolder.set(l);
        }
    }

}
