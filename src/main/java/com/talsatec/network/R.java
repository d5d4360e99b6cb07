package com.talsatec.network;

public final class R {
	private R() {
	}
}
