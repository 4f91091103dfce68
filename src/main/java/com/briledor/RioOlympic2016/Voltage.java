package com.briledor.RioOlympic2016;

/**
 * Volts from watts and amps: V = W / A.
 */
public class Voltage extends TwoValueCalculator {

	public Voltage() {
		super(R.layout.activity_voltage);
	}

	@Override
	String Answer(double dblWatt, double dblAmp) {
		return "Volt : " + (dblWatt / dblAmp);
	}
}
