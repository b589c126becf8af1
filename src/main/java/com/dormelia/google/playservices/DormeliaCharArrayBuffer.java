/*
 * Holds its own clone of a character array plus how many leading characters are valid.
 */
package com.dormelia.google.playservices;

public class DormeliaCharArrayBuffer {
	public char[] data = null;
	public int sizeCopied = 0;

	public DormeliaCharArrayBuffer( char[] dat, int size  ) {
		this.data = dat.clone();
		this.sizeCopied = size;
	}
       
}
