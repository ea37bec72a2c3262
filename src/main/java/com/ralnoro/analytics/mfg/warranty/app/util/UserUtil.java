package com.ralnoro.analytics.mfg.warranty.app.util;

import com.ralnoro.analytics.mfg.warranty.coreapi.client.WarrantyAnalysisApplication;
import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * What the client knows of the logged-on user.
 */
public class UserUtil {

    private static final Logger LOG = Logger.getLogger(UserUtil.class);

    /**
     * @return the locale the user chose on the server, or null before logon, when the user chose
     *         none or when the server cannot say
     */
    public static Locale getUserLocale() {
        WarrantyAnalysisApplication app = WarrantyAnalysisApplication.getInstance();
        if (app == null) {
            return null;
        }
        try {
            return app.getUserProxy().getUserLocale();
        } catch (WarrantyException e) {
            LOG.error("Failed to read the user's locale", e);
            return null;
        }
    }
}
