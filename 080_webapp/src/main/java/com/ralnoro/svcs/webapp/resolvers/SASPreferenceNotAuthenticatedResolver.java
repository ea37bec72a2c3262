package com.ralnoro.svcs.webapp.resolvers;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.holders.RequestHolder;

import javax.servlet.http.HttpServletRequest;

import java.util.Properties;

/**
 * Subclass of the SASPreferenceResolver class, which does not consider the user context when attempting to resolve
 * preferences.
 * 
 */
public class SASPreferenceNotAuthenticatedResolver extends SASPreferenceResolver {

    /**
     * @see com.ralnoro.svcs.webapp.resolvers.SASPreferenceResolver#getPreference(java.lang.String)
     */
    protected Object getPreference(String name) {
        // Only application settings are read and the user profile is never consulted, so this
        // works before logon. It requires the settings to be non-null.
        HttpServletRequest request = (HttpServletRequest) RequestHolder.getRequest();
        Properties settings = FrameworkHelper.getApplicationSettings(request);
        return settings.getProperty(name);
    }

}
