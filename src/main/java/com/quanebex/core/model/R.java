package com.quanebex.core.model;

public final class R {
    private R() {
    }
}
