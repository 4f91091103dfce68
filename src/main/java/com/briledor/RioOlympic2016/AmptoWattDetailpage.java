package com.briledor.RioOlympic2016;

/**
 * Watts from amps and volts: W = A x V.
 */
public class AmptoWattDetailpage extends TwoValueCalculator {

	public AmptoWattDetailpage() {
		super(R.layout.activity_ampto_watt_detailpage);
	}

	@Override
	String Answer(double dblAmp, double dblVolt) {
		return "Watt : " + (dblAmp * dblVolt);
	}
}
