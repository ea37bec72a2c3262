/**
 * Applies the CodeSet and SASScope code-policy annotations to this package.
 */
@CodeSet("sas.platform.platobj")
@SASScope("sas")
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
