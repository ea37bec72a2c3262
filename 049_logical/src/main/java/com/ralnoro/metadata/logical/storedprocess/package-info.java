/**
 * Applies the shown code set and scope annotations to the whole package.
 */
@CodeSet("sas.platform.platobj")
@SASScope("sas")
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
