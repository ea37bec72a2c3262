/*
 * Declares an empty package-private class with no members of its own.
 */
package com.ralnoro.analytics.mfg.warranty.coreapi.event.client;

class ConnectionDownEvent$1
{}
