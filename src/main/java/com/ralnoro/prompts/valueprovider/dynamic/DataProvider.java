package com.ralnoro.prompts.valueprovider.dynamic;

import com.ralnoro.prompts.DataProviderInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * The provider of the data that dynamic prompts list, read through the user's context (its
 * metadata and server connections).
 */
public class DataProvider implements DataProviderInterface {
    private final UserContextInterface userContext;

    /**
     * A provider that reads its data through services of its own rather than a user context.
     */
    protected DataProvider() {
        this(null);
    }

    public DataProvider(UserContextInterface userContext) {
        this.userContext = userContext;
    }

    public UserContextInterface getUserContext() {
        return userContext;
    }
}
