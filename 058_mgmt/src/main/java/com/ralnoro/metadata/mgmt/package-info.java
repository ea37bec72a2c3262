/**
 * Annotates the whole package with a code-policy set and scope.
 */
@CodeSet("sas.platform.oma")
@SASScope("sas.platform")
package com.ralnoro.metadata.mgmt;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
