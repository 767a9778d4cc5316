package com.garvolin.abbreviator.annotation.feature;

/**
 * Specifies access level.
 */
public enum Access {
	/**
	 * public.
	 */
	PUBLIC,

	/**
	 * protected.
	 */
	PROTECTED,

	/**
	 * default (no modifier).
	 */
	DEFAULT,

	/**
	 * private.
	 */
	PRIVATE,

	/**
	 * No access.
	 */
	NONE;
}
