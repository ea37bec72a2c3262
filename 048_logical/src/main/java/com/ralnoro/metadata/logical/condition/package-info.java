/**
 * Attaches the CodeSet annotation, with the value shown, to the condition package.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.condition;

import com.ralnoro.codepolicy.CodeSet;
