package com.pririfen.exported;

import java.io.Serializable;

/**
 * An agricultural sensor of a satellite, found there by its id.
 */
public class AgspSensor implements Serializable{

	private static final long serialVersionUID = 744054054054L;
	private long id;

	public AgspSensor() {
		super();
	}

	/**
	 * @return the sensor id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the sensor id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

}
