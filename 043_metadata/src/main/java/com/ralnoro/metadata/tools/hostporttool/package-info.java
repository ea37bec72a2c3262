/**
 * Tags the hostporttool package declaration with the imported CodeSet annotation and value.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.tools.hostporttool;

import com.ralnoro.codepolicy.CodeSet;
