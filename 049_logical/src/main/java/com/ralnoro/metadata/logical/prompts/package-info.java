/**
 * Tags the whole package with a CodeSet annotation naming the set shown.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.codepolicy.CodeSet;
