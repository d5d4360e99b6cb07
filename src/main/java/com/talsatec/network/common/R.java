package com.talsatec.network.common;

public final class R {
    private R() {
    }
}
