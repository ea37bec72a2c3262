/*
 * Declares a named context that, given a substitution and the import operation, supplies that
 * substitution's target context value.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

@SASScopeImplementation("sas")
public interface SubstitutionContextInterface {
    public String getContextName();
    
    public String getTargetContextValue(SubstitutionInterface parameterSubstitution,
            ImportOperationInterface operation);
}
