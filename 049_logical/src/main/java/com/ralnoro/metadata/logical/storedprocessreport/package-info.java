/**
 * Assigns this package's classes a code set and a scope.
 */
@CodeSet("sas.platform.platobj")
@SASScope("sas")
package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
