/**
 * Tags this package with a code-set name via CodeSet.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.security.role;

import com.ralnoro.codepolicy.CodeSet;
