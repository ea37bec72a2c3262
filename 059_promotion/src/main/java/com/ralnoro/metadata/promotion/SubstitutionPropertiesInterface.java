/*
 * Declares two getters that supply localized display names, one for a substitution and one for its
 * context.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

@SASScopeImplementation("sas")
public interface SubstitutionPropertiesInterface {
    public String getLocalizedSubstitutionName();
    
    public String getLocalizedContextName();
}
