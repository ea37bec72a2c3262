package com.ralnoro.svcs.webapp.resolvers;

import com.ralnoro.framework.commons.holders.LocaleHolder;
import com.ralnoro.framework.commons.resolvers.LocaleResolverInterface;
import com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.holders.RequestHolder;
import com.ralnoro.framework.webapp.resolvers.BasicPreferenceResolver;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import javax.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Code which allows access to current user and application preferences, using the functionality of the SAS Platform.
 * Values stored in the user's profile take precedence over the application settings.
 * 
 */
public class SASPreferenceResolver extends BasicPreferenceResolver implements PreferenceResolverInterface,
        LocaleResolverInterface {

    /**
     * The default profile name to use for SAS implementations.
     */
    private static final String DEFAULT_PROFILE_NAME = "SAS";

    /**
     * The logger for this class.
     */
    private static final Logger logger = LogManager.getLogger(SASPreferenceResolver.class);

    /**
     * Wrapper for SAS services.
     */
    private WebappServicesFacadeInterface services;

    /**
     * Setter for the services bean.
     * 
     * @param srvcs the services bean to set.
     */
    public void setServices(WebappServicesFacadeInterface srvcs) {
        services = srvcs;
    }

    /**
     * Obtains the provider profile referenced to the current request and user.
     * 
     * @param request the servlet request for the current action.
     * @return the profile of the current user, or null if none can be obtained.
     */
    private ProfileInterface getProfile(HttpServletRequest request) {
        // Returns null if the facade throws before a profile is obtained. If a later step throws,
        // a profile is returned without the refreshed marker, so the next call tries again.
        ProfileInterface profile = null;
        try {
            profile = services.getProfile(request);
            //
            // If the profile is still dirty we should force a refresh so that updated preferences
            // are returned properly. However, once refreshed we need to make sure this code doesn't
            // call it again.
            //
            // This next check will ensure that if any attribute is set in the profile during a request
            // that a refresh is not called again for subsequent operations.
            //
            Object o = request.getAttribute("sas.framework.ProfileRefreshed");
            // The request attribute limits persist and refresh to once per request. Later calls in
            // the same request use the profile as it stands.
            if (null == o) {
                // The dirty flag comes from setPreference in an earlier request. Pending changes
                // are persisted before refresh is called, and only then is the flag cleared.
                if (null != request.getSession().getAttribute("sas.framework.ProfileDirty")) {
                    profile.persist(null, true);
                    request.getSession().removeAttribute("sas.framework.ProfileDirty");
                }
                profile.refresh();
                // The marker is set whether or not a persist happened.
                request.setAttribute("sas.framework.ProfileRefreshed", Boolean.TRUE);
            }

        } catch (Exception e) {
            logger.warn("A profile cannot be obtained for the "
                    + "current user, which is only valid before a user is authenticated.");
        }
        return profile;
    }

    /**
     * Obtains the profile name associated with the user.
     * 
     * @param request the servlet request for the current action.
     * @return the profile name associated with the user.
     */
    private String getProfileName(HttpServletRequest request) {
        Properties settings = FrameworkHelper.getApplicationSettings(request);
        if (null == settings) {
            if (logger.isWarnEnabled()) {
                logger.warn("Unable to retrieve settings for the application, "
                        + "using a default profile name of 'SAS'.");
            }
            // The default is used only when settings are missing. If settings exist but lack
            // App.ProfileKey, null is returned, not "SAS".
            return DEFAULT_PROFILE_NAME;
        }
        return settings.getProperty("App.ProfileKey");
    }

    /**
     * Obtains the SAS setting/attribute associated with this user.
     * 
     * @param name the name of the setting/attribute to obtain.
     * @return the current value of the provided setting/attribute.
     */
    protected Object getPreference(String name) {
        // A value from the profile takes precedence. The application setting is used only when the
        // profile yields null or any step throws.
        HttpServletRequest request = (HttpServletRequest) RequestHolder.getRequest();
        String preference = null;
        Properties settings = FrameworkHelper.getApplicationSettings(request);
        try {
            ProfileInterface pi = getProfile(request);
            String profileName = getProfileName(request);
            preference = pi.getAttribute(profileName, name);
        } catch (Exception e) {
            logger.warn("A profile cannot be obtained for the current user, which is only valid before a user is authenticated.");
        }
        if (null == preference) {
            // This fallback requires non-null settings, even though getProfileName tolerates null
            // settings.
            preference = settings.getProperty(name);
        }
        return preference;
    }

    /**
     * Retreives existing user preferences, using the name provided.
     * 
     * @param name the name of the preference to obtain.
     * @return a list of preferences associated with this user.
     */
    public List getPreferences(String name) {
        HttpServletRequest request = (HttpServletRequest) RequestHolder.getRequest();
        List l = null;
        Properties settings = FrameworkHelper.getApplicationSettings(request);
        try {
            ProfileInterface pi = getProfile(request);
            String profileName = getProfileName(request);
            // A list returned by the profile, even an empty one, is used as is. The fallback
            // applies only to null and produces a one-element list. Null is returned when neither
            // source has a value.
            l = pi.getAttributes(profileName, name);
        } catch (Exception e) {
            logger.warn("A profile cannot be obtained for the current user, which is only valid before a user is authenticated.");
        }
        if (null == l) {
            String preference = settings.getProperty(name);
            if (null != preference) {
                l = new ArrayList();
                l.add(preference);
            }
        }
        return l;
    }

    /**
     * @see com.ralnoro.framework.commons.resolvers.PreferenceResolverInterface#setPreference(java.lang.String,
     *      java.lang.Object)
     */
    public void setPreference(String name, Object value) {
        HttpServletRequest request = (HttpServletRequest) RequestHolder.getRequest();
        ProfileInterface pi = getProfile(request);
        String profileName = getProfileName(request);
        try {
            // Null removes the attribute. A Collection passes each element, as a string, to
            // addAttribute. Any other value is passed to setAttribute in its String.valueOf form.
            if (null == value) {
                pi.setAttribute(profileName, name, null);
            } else {
                if (value instanceof Collection) {
                    Collection c = (Collection) value;
                    Iterator it = c.iterator();
                    while (it.hasNext()) {
                        pi.addAttribute(profileName, name, String.valueOf(it.next()));
                    }
                } else {
                    pi.setAttribute(profileName, name, String.valueOf(value));
                }
            }
            // This flag makes getProfile persist the change in a later request. The current
            // request is already marked refreshed, so it does not persist here.
            request.getSession().setAttribute("sas.framework.ProfileDirty", Boolean.TRUE);
        } catch (Exception e) {
            //
            // Transform this into a runtime only exception as there's no way to resolve the issue.
            //
            throw new RuntimeException("Unable to store object in profile, name=" + name + ", value=" + value);
        }
    }

    /**
     * @see com.ralnoro.framework.commons.resolvers.LocaleResolverInterface#getUserLocale
     */
    public Locale getUserLocale() {
        // The precedence is the thread-held locale, then the request locale, then the JVM default,
        // so the result is never null.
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

}
