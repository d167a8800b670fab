package io.dcloud.feature.uniapp.common;

/**
 * Stand-in for the uni-app runtime's base class of native modules; ApkSign calls none of its
 * members.
 */
public class UniModule {
}
