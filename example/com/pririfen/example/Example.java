/*
 * Builds an in-memory PririfenWS server holding one user, two satellites and three days of hourly
 * measures, then drives it as a client would: a connection test, a rejected and an accepted login,
 * the satellite list, and three time-series queries. Every call after login passes the returned
 * context, so the login must come first. The host and satellite methods fill the server, and print
 * writes out each returned series.
 */
package com.pririfen.example;

import java.util.ArrayList;
import java.util.List;

import org.jfree.data.time.TimeSeries;

import com.pririfen.exported.AgspException;
import com.pririfen.exported.AgspSatellite;
import com.pririfen.exported.AgspSensor;
import com.pririfen.exported.Coordinates;
import com.pririfen.exported.LoginContext;
import com.pririfen.exported.PririfenWS;
import com.pririfen.stubs.PririfenWSStandIn;

/**
 * The library as a client uses it, against the in-memory stand-in for the remote server.
 */
public class Example {

	/**
	 * One hour in milliseconds, the unit every time here is counted in.
	 */
	private static final long HOUR = 3600000L;
	private static final long START = 1767225600000L; // 2026-01-01T00:00:00Z
	/**
	 * Three days later; the host loop stops before it, giving 72 measures per sensor at hours 0 to
	 * 71.
	 */
	private static final long END = START + 3 * 24 * HOUR;

	public static void main(String[] args) throws AgspException {
		PririfenWS ws = host();

		System.out.println("connection : " + ws.testConnection());
		try {
			// The wrong password makes login throw; the message is printed and the run goes on.
			ws.login("alice", "wrong");
		} catch (AgspException e) {
			System.out.println(e.getMessage());
		}
		LoginContext context = ws.login("alice", "secret");
		System.out.println("logged : " + ws.isLogged(context));
		List<AgspSatellite> satellites = ws.getSatellites(context);
		for (AgspSatellite satellite : satellites) {
			System.out.println(satellite);
		}
		// Index 0 is serial number 1001, since satellites come back in the order they were added.
		System.out.println("sensor 2 of serial number 1001 : " + satellites.get(0).getSensorById(2).getId());

		// Millisecond means of sensor 1, keeping the items at hours 0, 12, 24 and so on, 6 of 72,
		// valued 10, 22, 10 and so on.
		print(ws.query(context, START, END, 1, 12));
		// Daily means of sensor 1; days follow the default time zone, so in UTC each day averages
		// 10..33 to 21.5.
		print(ws.dailyQuery(context, START, END, 1, 1));
		// Satellite 1002 has only sensor 3, whose value is the hour; in UTC its daily means are
		// 11.5, 35.5 and 59.5.
		print(ws.dailyQueryBySatelliteSerialNumber(context, START, END, 1002, 1));
	}

	/** The host's part: a user, two satellites with sensors, and hourly measures over three days. */
	private static PririfenWS host() {
		PririfenWSStandIn server = new PririfenWSStandIn();
		server.addUser("alice", "secret");
		server.addSatellite(satellite(1001, "north field", new Coordinates(45.5, 4.8, 200), 1, 2));
		server.addSatellite(satellite(1002, "south field", new Coordinates(45.4, 4.8, 180), 3));
		for (long time = START; time < END; time += HOUR) {
			// Taking the hour modulo 24 makes sensor 1 climb from 10 to 33 and sensor 2 fall from
			// 60 to 37 each day.
			long hour = (time - START) / HOUR;
			server.addMeasure(1, time, 10 + hour % 24);
			server.addMeasure(2, time, 60 - hour % 24);
			server.addMeasure(3, time, hour);
		}
		return server;
	}

	/**
	 * The id is the serial number minus 1000, so 1001 gets 1 and 1002 gets 2.
	 */
	private static AgspSatellite satellite(long serialNumber, String name, Coordinates location, long... sensorIds) {
		AgspSatellite satellite = new AgspSatellite();
		satellite.setId(serialNumber - 1000);
		satellite.setSerialNumber(serialNumber);
		satellite.setName(name);
		satellite.setUserName("alice");
		satellite.setLocation(location);
		// Set to the time of the last measure.
		satellite.setActivityEndDate(END - HOUR);
		List sensors = new ArrayList();
		for (long id : sensorIds) {
			AgspSensor sensor = new AgspSensor();
			sensor.setId(id);
			sensors.add(sensor);
		}
		satellite.setAgspSensors(sensors);
		return satellite;
	}

	private static void print(TimeSeries series) {
		// The key is the series name, such as "sensor 1" or "satellite 1002".
		System.out.println("\n" + series.getKey() + " :");
		for (int i = 0; i < series.getItemCount(); i++) {
			System.out.println(series.getTimePeriod(i) + " : " + series.getValue(i));
		}
	}
}
