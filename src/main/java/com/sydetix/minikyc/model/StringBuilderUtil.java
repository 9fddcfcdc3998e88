/*
 * Wraps StringBuilder creation; a null argument yields a builder holding the text "null", because
 * that is how StringBuilder.append treats null.
 */
package com.sydetix.minikyc.model;

/**
 * Creates a StringBuilder that starts with the given text.
 */
public final class StringBuilderUtil
{
	public static StringBuilder newBuilder(String str)
	{
		return new StringBuilder().append(str);
	}
}
