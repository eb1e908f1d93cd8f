/*
 * Base URL for API requests; mutable, and the tests point it at a local server.
 */
package com.alsavo.commons.constants;

public class DDConstants {
	public static String API_HOST = "http://localhost:8080/";
}
