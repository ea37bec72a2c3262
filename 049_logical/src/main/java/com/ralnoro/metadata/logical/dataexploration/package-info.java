/**
 * Applies the CodeSet annotation, with the value shown, to this package.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.codepolicy.CodeSet;
