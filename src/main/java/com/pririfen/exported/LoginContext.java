package com.pririfen.exported;

import java.io.Serializable;

/**
 * Holds the session key and login that login returns. The no-arg constructor leaves the key at 0
 * and the login null.
 */
public class LoginContext implements Serializable{

	private static final long serialVersionUID = 644054054054L;
	private long key;
	private String login;
	
	public LoginContext() {
		super();
	}

	/**
	 * @param key
	 * @param login
	 */
	public LoginContext(long key, String login) {
		super();
		this.key = key;
		this.login = login;
	}

	

		/**
	 * @return the logincontext key
	 */
	public Long getKey() {
		// Returns the key boxed. There is no setter, so the key stays fixed after construction.
		return new Long(key);
	}



		/**
	 * @return the login
	 */
	public String getLogin() {
		return login;
	}



	/**
	 * @param login the login to set
	 */
	public void setLogin(String login) {
		this.login = login;
	}

}
