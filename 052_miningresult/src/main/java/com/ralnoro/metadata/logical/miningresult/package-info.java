/**
 * Assigns every class in this package to the named code set.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.miningresult;

import com.ralnoro.codepolicy.CodeSet;
