/**
 * Applies the code set and scope annotations to the table package.
 */
@CodeSet("sas.platform.platobj")
@SASScope("sas.platform")
package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
