/**
 * Marks this package with the code policy CodeSet annotation.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.bicommon;

import com.ralnoro.codepolicy.CodeSet;
