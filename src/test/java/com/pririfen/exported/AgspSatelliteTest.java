/*
 * Checks the satellite's text description, its sensor lookup by id, that the authentication
 * exception is caught as an AgspException with a prefixed message, and that satellites and login
 * contexts survive Java serialization. Each fixture call builds fresh objects, so the tests share
 * no state.
 */
package com.pririfen.exported;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class AgspSatelliteTest {

	private static AgspSensor sensor(long id) {
		AgspSensor sensor = new AgspSensor();
		sensor.setId(id);
		return sensor;
	}

	/**
	 * Every value here shows up in the expected description, so changing one means changing that
	 * test too.
	 */
	private static AgspSatellite satellite() {
		AgspSatellite sat = new AgspSatellite();
		sat.setName("north field");
		sat.setId(7);
		sat.setSerialNumber(1001);
		sat.setUserName("alice");
		sat.setLocation(new Coordinates(45.5, 4.8, 200));
		sat.setActivityEndDate(86400000L);
		List sensors = new ArrayList();
		sensors.add(sensor(3));
		sensors.add(sensor(4));
		sat.setAgspSensors(sensors);
		return sat;
	}

	@Test
	public void describesTheSatellite() {
		// The date part is built with new Date because its text depends on the default time zone.
		assertEquals("\n==== AGRIBASE DESCRIPTION ===\n"
				+ "name : north field\n"
				+ "internal id :7\n"
				+ "serial number :1001\n"
				+ "user name :alice\n"
				+ "coordinates :lat/long/alt : 45.5 / 4.8 /200.0\n"
				+ "last activity : " + new Date(86400000L) + "\n"
				+ "sensors count : 2", satellite().toString());
	}

	@Test
	public void findsASensorById() {
		AgspSatellite sat = satellite();
		// assertSame shows that the lookup returns the stored sensor itself; an absent id, here 5,
		// gives null.
		assertSame(sat.getAgspSensors().get(1), sat.getSensorById(4));
		assertNull(sat.getSensorById(5));
	}

	@Test
	public void authentificationErrorsArePrefixedAndCaughtAsAgspException() {
		try {
			throw new AgspAuthentificationException("bad password");
		} catch (AgspException e) {
			// The two spaces after the colon are part of the expected prefix.
			assertEquals("Authentification problem :  bad password", e.getMessage());
		}
	}

	@Test
	public void dataTypesCrossTheWire() throws Exception {
		// A round trip yields a new object, so it is compared by description with a fresh fixture;
		// the sensors and Coordinates must be serializable as well, or writing fails.
		AgspSatellite sat = (AgspSatellite) roundTrip(satellite());
		assertEquals(satellite().toString(), sat.toString());
		assertEquals(4, sat.getSensorById(4).getId());
		assertEquals(200, sat.getLocation().getAltitude(), 0);
		LoginContext context = (LoginContext) roundTrip(new LoginContext(42, "alice"));
		// The key is a Long object, so it is compared with a boxed 42.
		assertEquals(Long.valueOf(42), context.getKey());
		assertEquals("alice", context.getLogin());
	}

	private static Object roundTrip(Object value) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(value);
		// Closing flushes the stream, so the byte array holds the whole object before it is read
		// back.
		out.close();
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}
}
