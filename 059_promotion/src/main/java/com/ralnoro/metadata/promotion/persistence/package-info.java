/**
 * Applies the CodeSet annotation to every class in this persistence package.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.codepolicy.CodeSet;
