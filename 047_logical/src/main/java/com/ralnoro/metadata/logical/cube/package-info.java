/**
 * Applies the CodeSet annotation, with the value shown here, to this whole package.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.codepolicy.CodeSet;
