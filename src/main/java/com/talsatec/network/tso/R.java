package com.talsatec.network.tso;

public final class R {
    private R() {
    }
}
