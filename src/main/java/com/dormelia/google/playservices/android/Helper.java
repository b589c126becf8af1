/*
 * Parses text into a java.net.URI, yielding null for null or malformed input.
 */
package com.dormelia.google.playservices.android;

import java.net.URI;

public class Helper {
	static URI toUri(String uri) {
		URI retorno = null;
		try {
			retorno = new URI(uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retorno;
	}
}
