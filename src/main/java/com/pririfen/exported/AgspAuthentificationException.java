/*
 * Checked AgspException subtype whose text constructor prefixes the message with a fixed
 * authentication-problem label.
 */
package com.pririfen.exported;

public class AgspAuthentificationException extends AgspException {

	private static final long serialVersionUID = 354054054054L;

	public AgspAuthentificationException() {
		super();
	}
	/**
	 * @param text
	 */
	public AgspAuthentificationException(String text) {
		super("Authentification problem :  "+  text);
	}

}
