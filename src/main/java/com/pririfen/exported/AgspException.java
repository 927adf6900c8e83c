package com.pririfen.exported;

/**
 * Base checked exception thrown by every PririfenWS call except testConnection and isLogged.
 */
public class AgspException extends Exception {

	private static final long serialVersionUID = 214054054054L;

	public AgspException() {
		super();
	}
	
	/**
	 * @param text
	 */
	public AgspException(String text) {
		super(text);
	}

}
