/**
 * Applies the CodeSet annotation, with its given string value, to this whole package.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.promotion.connections;

import com.ralnoro.codepolicy.CodeSet;
