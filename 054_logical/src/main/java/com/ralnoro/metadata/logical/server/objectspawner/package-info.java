/**
 * Tags the objectspawner package with a code-set annotation.
 */
@CodeSet("sas.platform.platobj")
package com.ralnoro.metadata.logical.server.objectspawner;

import com.ralnoro.codepolicy.CodeSet;
