/**
 * Applies the CodeSet annotation to every class in this package.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.shareddimension;

import com.ralnoro.codepolicy.CodeSet;
