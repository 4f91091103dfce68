package com.briledor.RioOlympic2016;

/**
 * Amps from watts and volts: A = W / V.
 */
public class WatttoAmpDetailpage extends TwoValueCalculator {

	public WatttoAmpDetailpage() {
		super(R.layout.activity_wattto_amp_detailpage);
	}

	@Override
	String Answer(double dblWatt, double dblVolt) {
		return "Amps : " + (dblWatt / dblVolt);
	}
}
