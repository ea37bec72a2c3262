/*
 * Registry paths chain by string concatenation: the user branch extends the application branch,
 * and the default-user branch extends the user branch.
 */
package com.ralnoro.ibiomatics.de.server;

import com.ralnoro.ibiomatics.common.Constants;

public class DEConstants extends Constants{
    public final static String REGISTRY_APP_BRANCH = "/system/sas/ibiomatics/DE";
    public final static String REGISTRY_USER_BRANCH = REGISTRY_APP_BRANCH + "/user";
    public final static String REGISTRY_DEFAULT_USER_BRANCH = REGISTRY_USER_BRANCH + "/default";  
}
