/**
 * Tags this package with two codepolicy annotations; it declares no types.
 */
@CodeSet("sas.platform.platobj")
@SASScope("sas")
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.codepolicy.CodeSet;
import com.ralnoro.codepolicy.SASScope;
