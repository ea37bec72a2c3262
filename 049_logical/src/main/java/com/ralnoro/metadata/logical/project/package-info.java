/**
 * Marks the whole package with the CodeSet annotation and value shown.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.project;

import com.ralnoro.codepolicy.CodeSet;
